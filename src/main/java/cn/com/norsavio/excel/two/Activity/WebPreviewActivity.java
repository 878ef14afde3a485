package cn.com.norsavio.excel.two.Activity;

import android.webkit.WebView;

import cn.com.norsavio.excel.two.R;

/**
 * Loads the "url" extra in a WebView under the "title" extra.
 */
public class WebPreviewActivity extends TitleBarActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_web_preview);
    }

    @Override
    public void initDatas() {
        setTitle(getIntent().getStringExtra("title"));
        super.initDatas();
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
