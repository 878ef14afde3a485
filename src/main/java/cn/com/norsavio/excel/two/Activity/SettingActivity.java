package cn.com.norsavio.excel.two.Activity;

/**
 * 设置: the title bar alone.
 */
public class SettingActivity extends TitleBarActivity {
}
