/*
 * Robolectric tests of the "my" tab against the test API server. A user saved as JSON in shared
 * preferences is loaded at start and shown with a VIP end date only while that date is still
 * ahead. A signed-out user is asked to log in instead of reaching feedback. A signed-in user opens
 * feedback and the about page. A confirmed sign-out posts event 4001 and clears the user from
 * memory, preferences and DaoManager.userId.
 */
package cn.com.norsavio.excel.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.com.norsavio.excel.two.Activity.FeedbackActivity;
import cn.com.norsavio.excel.two.Activity.LoginWQActivity;
import cn.com.norsavio.excel.two.Activity.WebPreviewActivity;
import cn.com.norsavio.excel.two.Event.DocEventMsg;
import cn.com.norsavio.excel.two.Fragment.ShopFragment;
import cn.com.norsavio.excel.two.Sqlite.DaoManager;

import com.telririx.bklib.utils.SharedUtils;
import com.telririx.bklib.utils.UserContact;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Epoch seconds taken once when the class loads; adding a day or subtracting one second puts
     * the VIP end after or before the moment the test runs.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;
    private MainActivity main;
    private DocEventMsg posted;

    @Before
    public void signedOut() throws Exception {
        Api.start();
        // Static state lives on between tests in one JVM, so the in-memory user and the stored id
        // are reset before each test.
        UserContact.userBean = null;
        DaoManager.userId = 0;
    }

    /** Starts the app with this user saved, or none, and shows the "my" tab. */
    private void start(Long vipEndTime) {
        // A null vipEndTime saves nothing, so the app starts signed out. Otherwise a user with id
        // 7 is saved as JSON with the fields UserBean declares.
        if (vipEndTime != null) {
            SharedUtils.setUserInfo(RuntimeEnvironment.getApplication(), "{\"id\":7,\"nickname\":\"小王\","
                    + "\"user_avatar\":{\"imgUrl\":\"\"},\"user_vip\":{\"vipEndTime\":" + vipEndTime + "}}");
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Shows the "my" tab directly, since the activity starts on the shop tab.
        main.setReplace(1);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent tap(int id) {
        main.findViewById(id).performClick();
        // Returns null when the click started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void savedUserShowsWithVipEndDateOnlyWhileFuture() {
        start(NOW + 86400);
        assertEquals("小王", text(R.id.perTitle));
        // The expected date is formatted with the same yyyy-MM-dd pattern, so the check follows
        // the test machine's time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date((NOW + 86400) * 1000)), text(R.id.tvVipEndTime));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvSignOut).getVisibility());
        assertEquals(7, DaoManager.userId);

        // Cleared so the second start reads the newly saved user, whose VIP ended one second ago
        // and so shows an empty date.
        UserContact.userBean = null;
        start(NOW - 1);
        assertEquals("", text(R.id.tvVipEndTime));
    }

    @Test
    public void signedOutAsksForLoginAndOpensNothing() {
        start(null);
        assertEquals("点击登录", text(R.id.perTitle));
        assertEquals(View.GONE, main.findViewById(R.id.tvSignOut).getVisibility());
        // Tapping feedback while signed out starts nothing and shows a login dialog instead;
        // confirming that dialog opens LoginWQActivity.
        assertNull(tap(R.id.llyijian));
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(login.isShowing());
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the confirm click queued before the started
        // activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginWQActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInOpensFeedbackAndAbout() {
        // 0L saves a user whose VIP end is zero: signed in, but with no running membership.
        start(0L);
        Intent feedback = tap(R.id.llyijian);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        TextView title = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get().findViewById(R.id.tvTitle);
        assertEquals("意见反馈", title.getText().toString());

        Intent about = tap(R.id.llabout);
        // The about URL carries the app info as a JSON value after appInfo=.
        assertTrue(about.getStringExtra("url").startsWith("http://m.docs.example/pages/about/about?appInfo={"));
        WebPreviewActivity web = Robolectric.buildActivity(WebPreviewActivity.class, about).setup().get();
        assertEquals("关于我们", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        // The WebView must have loaded exactly the URL passed in the intent.
        assertEquals(about.getStringExtra("url"), shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void confirmedSignOutClearsUserAndGoesToFirstTab() throws Exception {
        start(0L);
        // The test registers itself so onDocEvent catches what sign-out posts; unregistering in
        // finally keeps it off the bus for later tests even if waiting fails.
        EventBus.getDefault().register(this);
        try {
            main.findViewById(R.id.tvSignOut).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The sign-out request goes to the test API server, so the test polls the main looper
            // until the answer has led to the event.
            Api.until(() -> posted != null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(4001, posted.getType());
        assertNull(UserContact.userBean);
        assertNull(SharedUtils.getUserInfo(main));
        assertEquals(0, DaoManager.userId);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        // After sign-out the app has switched back to the shop tab.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof ShopFragment);
    }

    @Subscribe
    public void onDocEvent(DocEventMsg msg) {
        posted = msg;
    }
}
