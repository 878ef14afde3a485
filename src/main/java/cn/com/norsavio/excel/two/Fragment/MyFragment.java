/*
 * Drives the account tab: it shows the signed-in user's avatar, nickname and VIP end date, and
 * routes taps to settings, profile, VIP, customer service, feedback and an about page. Sign-in
 * state lives in the static UserContact.userBean, which setLoginUser fills on demand from the JSON
 * kept by SharedUtils. Most entries open a login prompt when that field is null. Signing out runs
 * as a chain: the sign-out tap opens a confirm dialog, onDialogConfirm sends the quit request,
 * onSuccess hands the reply to the handler, and the handler clears the stored user and resets the
 * screen. Views are found in initViews and must exist before setListener wires them to onClick.
 */
package cn.com.norsavio.excel.two.Fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.norsavio.excel.two.Activity.CustomerActivity;
import cn.com.norsavio.excel.two.Activity.FeedbackActivity;
import cn.com.norsavio.excel.two.Activity.LoginWQActivity;
import cn.com.norsavio.excel.two.Activity.PersonalInfoActivity;
import cn.com.norsavio.excel.two.Activity.SettingActivity;
import cn.com.norsavio.excel.two.Activity.VipActivity;
import cn.com.norsavio.excel.two.Activity.WebPreviewActivity;
import cn.com.norsavio.excel.two.Event.DocEventMsg;
import cn.com.norsavio.excel.two.MainActivity;
import cn.com.norsavio.excel.two.R;
import cn.com.norsavio.excel.two.Sqlite.DaoManager;
import cn.com.norsavio.excel.two.Untils.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.longtu.base.util.StringUtils;
import com.longtu.base.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.telririx.bklib.bean.CommonBean;
import com.telririx.bklib.bean.UserBean;
import com.telririx.bklib.fragment.BaseFragment;
import com.telririx.bklib.utils.DisplayUtils;
import com.telririx.bklib.utils.SharedUtils;
import com.telririx.bklib.utils.UserContact;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class MyFragment extends BaseFragment {
    private ImageButton setting, perInfo;
    private LinearLayout perll,llVip,llkefu,llyijian,llabout;
    private ImageView perImg;
    private TextView perName;
    private TextView tvAccount,tvVipEndTime ,tvSignOut ;
    private RelativeLayout vipClick;
    /**
     * Rebuilt in every onSuccess call, so a message already queued is not changed by a later
     * response.
     */
    private Message msg;
    private DocEventMsg docEventMsg;
    /**
     * A Handler built without arguments binds to the looper of the thread that creates the
     * fragment, so the view updates below run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled, and onSuccess sets that only when the body is a
            // CommonBean; other bodies are dropped here.
            if (msg.what == 1) {
                commonBean = (CommonBean) msg.obj;
                if (commonBean != null) {
                    // The server message is toasted whatever the state code, but the local
                    // sign-out below runs only for state code 0.
                    ToastUtils.show(getActivity(),commonBean.getMsg());
                    if ( commonBean.getStateCode()==0){
                        // Clears the persisted user JSON, the in-memory copy and the DaoManager
                        // user id together; if the JSON stayed, setLoginUser would restore the
                        // user on the next tap.
                        SharedUtils.setUserInfo(getActivity(), null);
                        UserContact.userBean = null;
                        DaoManager.userId=0L;
                        tvVipEndTime.setText("");
                        tvSignOut.setVisibility(View.GONE);
                        perName.setText("点击登录");
                        perImg.setImageResource(R.mipmap.icon_sign);
                        // Posts an event of type 4001 to EventBus subscribers, then switches
                        // MainActivity to tab 0; the cast requires the host activity to be
                        // MainActivity.
                        docEventMsg=new DocEventMsg();
                        docEventMsg.setType(4001);
                        EventBus.getDefault().post(docEventMsg);
                        ((MainActivity)getActivity()).setReplace(0);
                    }

                }
            }
        }
    };
    /**
     * Holds the most recent reply body the handler received.
     */
    private CommonBean commonBean;


    @Override
    public void setContentView() {
        layout = R.layout.my_fragment;
    }

    @Override
    public void initViews() {
        // All lookups go through the base class's inflated view, so this depends on the layout
        // chosen in setContentView having been inflated.
        setting = view.findViewById(R.id.setting);
        perInfo = view.findViewById(R.id.perInfo);
        perll = view.findViewById(R.id.perll);
        perImg = view.findViewById(R.id.perImg);
        perName = view.findViewById(R.id.perTitle);
        vipClick = view.findViewById(R.id.clickVip);
        tvAccount = view.findViewById(R.id.tvAccount);
        llVip = view.findViewById(R.id.llVip);
        tvVipEndTime = view.findViewById(R.id.tvVipEndTime);
        llkefu = view.findViewById(R.id.llkefu);
        llyijian = view.findViewById(R.id.llyijian);
        llabout = view.findViewById(R.id.llabout);
        tvSignOut = view.findViewById(R.id.tvSignOut);




    }

    @Override
    public void initDatas() {
        // Restores a saved user from preferences, if one exists, into UserContact.userBean.
        setLoginUser();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting:
                // 设置
                Log.d("TAG", "onClick: 设置");
                Jump(SettingActivity.class);
                break;
            case R.id.tvSignOut:
                // 退出登录
                dialogType = 1;
                showDialog("退出提醒", "确定退出当前账号？", null, "退出", R.color.themeRed);
                break;
            case R.id.perInfo:
                // 登录信息点击
                Log.d("TAG", "onClick: 用户信息");
                // Runs first so that a user still saved in preferences counts as signed in even
                // when the static field is null.
                setLoginUser();
                // 用户登录
                Log.d("TAG", "onClick: 用户登录");
                if (UserContact.userBean != null) {
                    Jump(PersonalInfoActivity.class);
                } else {
                    // Unlike the title tap, this asks through a confirm popup before opening the
                    // login screen.
                    loginIn();
                }
                break;
            case R.id.perTitle:
                setLoginUser();
                // 用户登录
                Log.d("TAG", "onClick: 用户登录");
                if (UserContact.userBean != null) {
                    Jump(PersonalInfoActivity.class);
                } else {
                    // Goes straight to the login screen, without the confirm popup the other
                    // entries use.
                    Jump(LoginWQActivity.class);
                }
                break;
            case R.id.clickVip:
                Log.d("TAG", "onClick: 会员");
                if (UserContact.userBean != null) {
                    Jump(VipActivity.class);
                } else {
                    loginIn();
                }
                break;
            case R.id.tvAccount:
                // 账号管理
                Log.d("TAG", "onClick: 账号管理");
                setLoginUser();
                if (UserContact.userBean != null) {
                    Jump(PersonalInfoActivity.class);
                } else {
                    loginIn();
                }
                break;
            case R.id.llVip:
                // 会员中心
                Log.d("TAG", "onClick: 会员中心");
                if (UserContact.userBean != null) {
                    Jump(VipActivity.class);
                } else {
                    loginIn();
                }
                break;
            case R.id.llkefu:
                // 客服中心
                Log.d("TAG", "onClick: 客服中心");
                Jump(CustomerActivity.class);
                break;
            case R.id.llyijian:
                //意见反馈
                Log.d("TAG", "onClick: 意见反馈");
                setLoginUser();
                // Feedback requires a signed-in user; without one the popup is shown and the break
                // skips the jump.
                if (UserContact.userBean == null) {
                    loginIn();
                    break;
                }
                Jump(FeedbackActivity.class);
                break;
            case R.id.llabout:
                // 关于我们
                Log.d("TAG", "onClick: 关于我们");


                // The about page gets its data as a JSON object of name, description, version and
                // logo URL, appended to the page address as the appInfo query value; for example,
                // the version becomes "v " followed by UserContact.appVer.
                params = new HashMap<>();
                params.put("name", getString(R.string.app_name));
                params.put("desc", "文档创建编辑管理工具");
                params.put("version", "v "+ UserContact.appVer);
                params.put("iconUrl", SharedUtils.getLogoUrl(getActivity()));

                intent = new Intent(getActivity(), WebPreviewActivity.class);
                intent.putExtra("url", "http://m.docs.example/pages/about/about?appInfo=" +new Gson().toJson(params));
                intent.putExtra("title", "关于我们");
                // The type value 1 goes to WebPreviewActivity along with the URL and title.
                intent.putExtra("type", 1);
                Jump(intent);
                break;
        }
    }
    private void loginIn(){
        // Confirm popup with cancel and go-to-login buttons; only confirm navigates, and cancel
        // does nothing.
        new XPopup.Builder(getActivity())
                .asConfirm("登录提醒", "您未登录，请先进行登录","取消", "去登录",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Jump(LoginWQActivity.class);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false)
                .show();
    }
    @Override
    protected void onDialogConfirm() {
        super.onDialogConfirm();
        // Only dialog type 1, the sign-out prompt, sends a request; its reply arrives later in
        // onSuccess under request code 1.
        if (dialogType==1){
            sendParams(apiAskService.userQuit(),1);
        }
    }

    @Override
    public void setDatas() {
        if (UserContact.userBean != null) {
            // Avatar corners are rounded by 30 dp converted to pixels; the sign-in icon serves as
            // both placeholder and fallback when loading fails.
            RoundedCorners roundedCorners = new RoundedCorners((int) DisplayUtils.dp2px(getActivity(), 30f));
            RequestOptions requestOptions = new RequestOptions().bitmapTransform(roundedCorners).error(R.mipmap.icon_sign).placeholder(R.mipmap.icon_sign);
            Glide.
                    with(getActivity())
                    .load(UserContact.userBean.getUser_avatar().getImgUrl())
                    .apply(requestOptions)
                    .into(perImg);
            perName.setText(UserContact.userBean.getNickname());
            // The VIP end time is compared with the clock divided by 1000, so it is treated as
            // seconds; a missing or expired VIP blanks the field, so an end time one second in the
            // past shows nothing.
            if (UserContact.userBean.getUser_vip()!=null&&(UserContact.userBean.getUser_vip().getVipEndTime()>System.currentTimeMillis()/1000)){
                tvVipEndTime.setText(TimeUtils.timeToDate(UserContact.userBean.getUser_vip().getVipEndTime()));
            }else {
                tvVipEndTime.setText("");
            }
        } else {
            perName.setText("点击登录");
            perImg.setImageResource(R.mipmap.icon_sign);

        }
    }
    /**
     * Renders the same way as setDatas, and also shows or hides the sign-out entry to match the
     * sign-in state.
     */
    @Override
    public void ResumeDatas() {
        if (UserContact.userBean != null) {
            tvSignOut.setVisibility(View.VISIBLE);
            RoundedCorners roundedCorners = new RoundedCorners((int) DisplayUtils.dp2px(getActivity(), 30f));
            RequestOptions requestOptions = new RequestOptions().bitmapTransform(roundedCorners).error(R.mipmap.icon_sign).placeholder(R.mipmap.icon_sign);
            Glide.with(getActivity())
                    .load(UserContact.userBean.getUser_avatar().getImgUrl())
                    .apply(requestOptions)
                    .into(perImg);
            perName.setText(UserContact.userBean.getNickname());
            if (UserContact.userBean.getUser_vip()!=null&&(UserContact.userBean.getUser_vip().getVipEndTime()>System.currentTimeMillis()/1000)){
                tvVipEndTime.setText(TimeUtils.timeToDate(UserContact.userBean.getUser_vip().getVipEndTime()));
            }else {
                tvVipEndTime.setText("");
            }
        } else {
            perName.setText("点击登录");
            perImg.setImageResource(R.mipmap.icon_sign);
            tvSignOut.setVisibility(View.GONE);
        }

    }
    /**
     * Resets only the header views and hides sign-out; UserContact.userBean and the saved JSON are
     * left as they are.
     */
    public void loginOut(){
        perName.setText("点击登录");
        perImg.setImageResource(R.mipmap.icon_sign);
        tvSignOut.setVisibility(View.GONE);

    }

    @Override
    public void setListener() {
        // Every view shares this fragment's onClick, which tells them apart by view id.
        setting.setOnClickListener(this);
        perInfo.setOnClickListener(this);
        perll.setOnClickListener(this);
        perImg.setOnClickListener(this);
        perName.setOnClickListener(this);
        vipClick.setOnClickListener(this);
        tvAccount.setOnClickListener(this);
        llVip.setOnClickListener(this);
        tvVipEndTime.setOnClickListener(this);
        llkefu.setOnClickListener(this);
        llyijian.setOnClickListener(this);
        llabout.setOnClickListener(this);
        tvSignOut.setOnClickListener(this);


    }

    protected void setLoginUser() {
        // Loads only when nothing is in memory, so an existing user object is never replaced by
        // the saved copy; an empty or missing string leaves the user null.
        if (UserContact.userBean == null) {
            String userInfo = SharedUtils.getUserInfo(getActivity());
            if (!StringUtils.isEmpty(userInfo)) {
                UserContact.userBean = new Gson().fromJson(userInfo, UserBean.class);
                // After parsing, the restored user is also registered with the database manager.
                DaoManager.getInstance(getActivity()).addUser();
            }
        }
    }

    @Override
    public void onSuccess(Response response, int requestCode) {
        super.onSuccess(response, requestCode);
        msg = new Message();
        // what stays 0 for any body that is not a CommonBean, and a null body also fails
        // instanceof, so the handler ignores both.
        if (response.body() instanceof CommonBean) msg.what = 1;
        msg.obj = response.body();
        handler.sendMessage(msg);
    }
}
