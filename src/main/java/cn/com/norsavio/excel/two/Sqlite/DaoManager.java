package cn.com.norsavio.excel.two.Sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telririx.bklib.bean.UserBean;
import com.telririx.bklib.utils.UserContact;

import java.io.File;

/**
 * The app's SQLite store: the document folders and the signed-in user.
 */
public class DaoManager extends SQLiteOpenHelper {

    private static final String DB_NAME = "excel.db";
    private static final String DEFAULT_FOLDER = "默认文件夹";
    /** The id of the signed-in user; 0 when signed out. */
    public static long userId;
    private static DaoManager manager;
    private final Context context;

    private DaoManager(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /** One manager per application. */
    public static synchronized DaoManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (manager == null || manager.context != app) {
            manager = new DaoManager(app);
        }
        return manager;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE folder (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL UNIQUE)");
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY, nickname TEXT, avatar TEXT, vipEndTime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Adds the default folder unless it is there; true once it exists. */
    public boolean createDefalutFolder() {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", DEFAULT_FOLDER);
        db.insertWithOnConflict("folder", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        return DatabaseUtils.queryNumEntries(db, "folder", "name = ?", new String[]{DEFAULT_FOLDER}) == 1;
    }

    /** Makes the root folder of the app's files; true once it exists. */
    public boolean createDefalutRootFile(Context context) {
        File root = new File(context.getFilesDir(), UserContact.ProjectName);
        return root.isDirectory() || root.mkdirs();
    }

    /** Stores UserContact.userBean and makes it the signed-in user. */
    public void addUser() {
        UserBean user = UserContact.userBean;
        ContentValues values = new ContentValues();
        values.put("id", user.getId());
        values.put("nickname", user.getNickname());
        values.put("avatar", user.getUser_avatar().getImgUrl());
        values.put("vipEndTime", user.getUser_vip() == null ? 0 : user.getUser_vip().getVipEndTime());
        getWritableDatabase().replace("user", null, values);
        userId = user.getId();
    }
}
