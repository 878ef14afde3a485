package cn.com.norsavio.excel.two.Activity;

/**
 * 登录: the title bar alone.
 */
public class LoginWQActivity extends TitleBarActivity {
}
