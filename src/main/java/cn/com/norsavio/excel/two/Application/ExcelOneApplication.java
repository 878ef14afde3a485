/*
 * Sets up process-wide state when the application starts, before any activity runs. Crash
 * reporting starts only if the agreement flag is set. It then sets up the downloader, saves the
 * screen size and internal files path in static fields, and creates the default folder and then
 * the default root file, each with its own retry budget. Last, it registers ".xlsx" as a known
 * format.
 */
package cn.com.norsavio.excel.two.Application;

import android.content.Context;
import android.view.WindowManager;

import cn.com.norsavio.excel.two.Sqlite.DaoManager;
import cn.com.norsavio.excel.two.Untils.Config;

import com.liulishuo.filedownloader.FileDownloader;
import com.telririx.bklib.activity.BaseApplication;
import com.telririx.bklib.utils.SharedUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class ExcelOneApplication extends BaseApplication {

    /**
     * Static, so other classes can read the size once onCreate has run. Until then it is zero.
     */
    public static int width;
    public static int height;
    public static String AppPath;
    private static final int MAX_RETRIES = 3;
    private int folderRetries;
    private int rootFileRetries;

    @Override
    public void onCreate() {
        super.onCreate();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if(SharedUtils.getAgreement(this)){
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
        FileDownloader.setupOnApplicationOnCreate(this);
        width = windowManager.getDefaultDisplay().getWidth();
        height = windowManager.getDefaultDisplay().getHeight();
        // Path of the app's private internal storage directory, for example
        // /data/user/0/<package>/files.
        AppPath = getFilesDir().getPath();
        createDefalutFolder();
        createDefalutRootFile();
        initFormats();
    }

    private void initFormats(){
        Config.formats.add(".xlsx");
    }

    // Retries up to MAX_RETRIES times until the default folder has been created
    private void createDefalutFolder(){
        boolean result = DaoManager.getInstance(this).createDefalutFolder();
        // The counter is post-incremented, so a run of failures goes 0<3, 1<3, 2<3 and then 3<3 is
        // false. That makes four attempts at most, and the counter ends at 4. The counter is never
        // reset.
        if(!result && folderRetries++ < MAX_RETRIES){
            createDefalutFolder();
        }
    }

    // Retries up to MAX_RETRIES times until the default root file has been created
    private void createDefalutRootFile(){
        boolean result = DaoManager.getInstance(this).createDefalutRootFile(this);
        if(!result && rootFileRetries++ < MAX_RETRIES){
            createDefalutRootFile();
        }
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
