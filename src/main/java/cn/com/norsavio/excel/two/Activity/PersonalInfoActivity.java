package cn.com.norsavio.excel.two.Activity;

/**
 * 个人信息: the title bar alone.
 */
public class PersonalInfoActivity extends TitleBarActivity {
}
