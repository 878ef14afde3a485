package cn.com.norsavio.excel.two.Activity;

import android.view.View;
import android.widget.TextView;

import cn.com.norsavio.excel.two.R;

import com.telririx.bklib.activity.BaseActivity;

/**
 * A screen with the title bar: its back button finishes, its title is the activity's title (the
 * manifest's label unless set before initDatas).
 */
public class TitleBarActivity extends BaseActivity {

    private TextView navTitle;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_title_bar);
    }

    @Override
    public void initViews() {
        navTitle = findViewById(R.id.tvTitle);
    }

    @Override
    public void initDatas() {
        navTitle.setText(getTitle());
    }

    @Override
    public void setDatas() {

    }

    @Override
    public void setListener() {
        findViewById(R.id.ibtnBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtnBack) {
            finish();
        }
    }
}
