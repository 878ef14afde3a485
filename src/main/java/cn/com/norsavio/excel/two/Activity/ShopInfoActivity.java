package cn.com.norsavio.excel.two.Activity;

/**
 * One template of the shop, titled with its "name" extra.
 */
public class ShopInfoActivity extends TitleBarActivity {

    @Override
    public void initDatas() {
        setTitle(getIntent().getStringExtra("name"));
        super.initDatas();
    }
}
