package cn.com.norsavio.excel.two.Activity;

/**
 * 会员中心: the title bar alone.
 */
public class VipActivity extends TitleBarActivity {
}
