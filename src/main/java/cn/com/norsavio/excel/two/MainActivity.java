/*
 * Launcher screen that swaps between the two tab fragments in one content frame and marks the
 * matching tab label selected. Both fragments are created with the activity and reused on each
 * switch. initDatas shows the shop tab first, and tab clicks go through setReplace.
 */
package cn.com.norsavio.excel.two;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.norsavio.excel.two.Fragment.MyFragment;
import cn.com.norsavio.excel.two.Fragment.ShopFragment;

import com.telririx.bklib.activity.BaseActivity;

/**
 * The launcher: hosts the shop tab (index 0) and the "my" tab (index 1).
 */
public class MainActivity extends BaseActivity {

    private final Fragment[] tabs = {new ShopFragment(), new MyFragment()};
    private TextView[] tabViews;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initViews() {
        tabViews = new TextView[]{findViewById(R.id.tvTabShop), findViewById(R.id.tvTabMy)};
    }

    @Override
    public void initDatas() {
        setReplace(0);
    }

    @Override
    public void setDatas() {

    }

    @Override
    public void setListener() {
        for (TextView tabView : tabViews) {
            tabView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click other than the "my" tab, including the shop tab, picks index 0.
        setReplace(v.getId() == R.id.tvTabMy ? 1 : 0);
    }

    /** Shows the tab at index. */
    public void setReplace(int index) {
        // commitNow applies the replace at once, so the new fragment is already in flContent when
        // setReplace returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, tabs[index]).commitNow();
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
    }
}
