package cn.com.norsavio.excel.two.Untils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** Epoch seconds as a date, such as 2026-12-17. */
    public static String timeToDate(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
