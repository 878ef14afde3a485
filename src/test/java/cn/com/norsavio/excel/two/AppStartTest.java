/*
 * Robolectric test that launches MainActivity and checks what app start sets up: the screen size
 * and file path statics, the file formats, the root files folder, a single default folder row in
 * the database, and tab switching.
 */
package cn.com.norsavio.excel.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;

import cn.com.norsavio.excel.two.Application.ExcelOneApplication;
import cn.com.norsavio.excel.two.Fragment.MyFragment;
import cn.com.norsavio.excel.two.Fragment.ShopFragment;
import cn.com.norsavio.excel.two.Sqlite.DaoManager;
import cn.com.norsavio.excel.two.Untils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startKeepsScreenAndFilesAndSwitchesTabs() throws Exception {
        Api.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ExcelOneApplication);
        assertTrue(ExcelOneApplication.width > 0 && ExcelOneApplication.height > 0);
        assertEquals(app.getFilesDir().getPath(), ExcelOneApplication.AppPath);
        assertTrue(Config.formats.contains(".xlsx"));
        File root = new File(app.getFilesDir(), "exceltwo");
        assertTrue(root.isDirectory());
        // Running onCreate a second time checks that adding the default folder again still leaves
        // one row.
        app.onCreate();
        assertEquals(1, DatabaseUtils.queryNumEntries(DaoManager.getInstance(app).getReadableDatabase(), "folder"));
        // delete succeeds only on an empty directory. Creating a file under the same name leaves a
        // path that mkdirs can't turn into a folder.
        assertTrue(root.delete() && root.createNewFile());
        app.onCreate(); // the root folder can't be made: start gives up instead of recursing forever

        // setup already ran initDatas, so the shop tab shows without any click.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof ShopFragment);
        main.setReplace(1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof MyFragment);
        assertTrue(main.findViewById(R.id.tvTabMy).isSelected());
    }
}
