package cn.com.norsavio.excel.two.Untils;

import java.util.ArrayList;
import java.util.List;

public class Config {

    /** The file suffixes the app opens. */
    public static List<String> formats = new ArrayList<>();
}
