/*
 * Drives MainActivity under Robolectric against the loopback API from Api.start(), checking the
 * template list in three steps: it loads a first page and then a second page when scrolled to the
 * end, it drops back to one page when the swipe-refresh listener fires, and tapping the first row
 * starts ShopInfoActivity with that template's id and name, which its title then shows. Each load
 * is awaited through Api.until with a condition on the adapter's item count.
 */
package cn.com.norsavio.excel.two;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.norsavio.excel.two.Activity.ShopInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    @Test
    public void pagesRefreshesAndOpensTemplate() throws Exception {
        Api.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView templates = main.findViewById(R.id.recycler_view);
        // 34 templates of category 3 in stubs/server/templates.csv: 30 on page 1, 4 on page 2
        Api.until(() -> templates.getAdapter().getItemCount() == 30);
        // A scroll far past the list's height brings the last row into view, after which the count
        // must grow from 30 to 34.
        templates.scrollBy(0, 100000);
        Api.until(() -> templates.getAdapter().getItemCount() == 34);

        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe);
        // The listener is read from SwipeRefreshLayout's private field mListener and called
        // directly, in place of a pull gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // Advances the main looper by 800 ms so that tasks posted with a delay up to that long run
        // before the wait below.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        // A count of 30 rather than 64 shows the refresh replaced the list instead of appending to
        // it.
        Api.until(() -> templates.getAdapter().getItemCount() == 30);

        templates.scrollToPosition(0);
        // Idling lets RecyclerView lay out position 0; otherwise
        // findViewHolderForAdapterPosition(0) could give null.
        shadowOf(Looper.getMainLooper()).idle();
        templates.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopInfoActivity.class.getName(), info.getComponent().getClassName());
        // The server sorts newest recommendTime first, so row 0 is the newest template of the
        // category.
        assertEquals(25, info.getIntExtra("id", 0));
        assertEquals("物料清单", info.getStringExtra("name"));
        TextView title = Robolectric.buildActivity(ShopInfoActivity.class, info).setup().get().findViewById(R.id.tvTitle);
        assertEquals("物料清单", title.getText().toString());
    }
}
