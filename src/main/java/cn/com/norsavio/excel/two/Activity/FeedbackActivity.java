package cn.com.norsavio.excel.two.Activity;

/**
 * 意见反馈: the title bar alone.
 */
public class FeedbackActivity extends TitleBarActivity {
}
