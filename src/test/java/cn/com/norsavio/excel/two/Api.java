package cn.com.norsavio.excel.two;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telririx.bklib.fragment.BaseFragment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/** Points the app at the API stand-in in stubs/ and waits for its answers. */
public class Api {

    public static void start() throws IOException {
        if (System.getProperty(BaseFragment.API_URL_PROPERTY) == null) {
            System.setProperty(BaseFragment.API_URL_PROPERTY, ApiServer.start());
        }
    }

    /** Runs the main looper until done holds: answers come back on the network thread. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
