package cn.com.norsavio.excel.two.Activity;

/**
 * 客服中心: the title bar alone.
 */
public class CustomerActivity extends TitleBarActivity {
}
