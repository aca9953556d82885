/*
 * The activity signs a user in with a phone number and either an SMS code or a password, and
 * changelogin switches between the two forms. Text watchers call inputCheck on every edit, so the
 * login button follows the phone field and the active second field. toLogin requires the agreement
 * checkbox, then hands off to LoginPresenter, which reads the fields through the
 * LoginContract.View getters and is answered through methods such as getSmsCodeSuccess,
 * IntentWebViewActivity and IntentHomeActivity. A 60-second CountDownTimer locks the get-code
 * button, and isCountTime stops phoneWatcher from re-enabling it while the countdown runs.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.env.ChooseSiteDialog;
import com.wellaria.zenverex.common.service.HllAppService;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.utils.SensorsDataUtils;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.eclient.module_login.R;
import com.wellaria.zenverex.eclient.module_login.R2;
import com.wellaria.zenverex.eclient.PassWordActivity;
import com.wellaria.zenverex.eclient.module_login.customview.LoginAgreementTipsDialog;
import com.wellaria.zenverex.eclient.module_login.di.component.DaggerLoginComponent;
import com.wellaria.zenverex.eclient.module_login.mvp.contract.LoginContract;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.LoginPresenter;
import com.wellaria.zenverex.eclient.uitoolkit.widgets.gesture.ActionGestureUtils;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/***
 * 登录页
 ***/
public class LoginActivity extends LoginModuleBaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener, View.OnLongClickListener {

    /**
     * Root layout. setUpContentView pads its top by the status bar height because the content is
     * laid out under a transparent status bar.
     */
    @BindView(R2.id.bg_login_rl)
    public RelativeLayout bg_login_rl;
    /**
     * Close button. onClick routes to HomeActivity and finishes this screen without logging in.
     */
    @BindView(R2.id.close)
    public FrameLayout close;
    /**
     * Tab that selects SMS mode through changelogin(true); login_password selects password mode.
     */
    @BindView(R2.id.login_verification_code)
    public TextView login_verification_code;

    /**
     * Bound to the login_password_hidden id; tapping it calls changePassShow.
     */
    @BindView(R2.id.login_password_hidden)
    public ImageView iv_show_pass;
    /**
     * iv_left is visible in SMS mode and iv_right in password mode, as set by changelogin.
     */
    @BindView(R2.id.iv_left)
    public ImageView iv_left;
    @BindView(R2.id.iv_right)
    public ImageView iv_right;

    /**
     * Get-code button. phoneWatcher sets its text, colour and enabled state, and while the
     * countdown runs the timer sets them instead.
     */
    @BindView(R2.id.login_get_verification_code)
    public TextView tv_getcode;

    @BindView(R2.id.login_password)
    public TextView login_password;

    @BindView(R2.id.login_login)
    public Button btn_login;
    @BindView(R2.id.tv_forget_pass)
    public TextView tv_forget_pass;
    @BindView(R2.id.tv_register_agreement)
    public TextView tv_register_agreement;
    @BindView(R2.id.tv_learn_about)
    public TextView tv_learn_about;
    @BindView(R2.id.login_input_verification_code)
    public EditText login_input_verification_code;
    @BindView(R2.id.et_pass)
    public EditText et_pass;
    @BindView(R2.id.login_telephone_input)
    public EditText login_telephone_input;
    @BindView(R2.id.login_telephone_delete)
    public ImageView login_telephone_delete;
    @BindView(R2.id.ll_code)
    public LinearLayout ll_code;
    @BindView(R2.id.ll_pass)
    public LinearLayout ll_pass;
    /**
     * Agreement checkbox. toLogin stops and shows the agreement dialog while this is unchecked.
     */
    @BindView(R2.id.checkbox_department)
    public CheckBox checkbox_department;

    /**
     * Created in initData. getSmsCodeSuccess starts it, and IntentHomeActivity and onDestroy
     * cancel it, so none of these may run before initData.
     */
    private CountDownTimer timer;

    /**
     * True selects the SMS-code form. Only changelogin writes it; inputCheck and toLogin read it.
     */
    private boolean mIsSmsLogin = true;

    /**
     * Whether the password is shown as plain text. It starts false, so the first toggle shows the
     * password.
     */
    private boolean isPassShow = false;

    /**
     * Response saved by IntentWebViewActivity and later passed to handleLogin when the
     * "action_perfec_information_success" event arrives; null until then.
     */
    private JsonObject loginJsonObject;

    /**
     * True from the first tick until onFinish. phoneWatcher checks it so that typing does not
     * overwrite the seconds shown on tv_getcode.
     */
    private boolean isCountTime = false;

    private String login_type;
    /**
     * Request code for PassWordActivity, matched in onActivityResult.
     */
    private final int FORGET_PASS = 1;
    /**
     * Taken from the "login_jump_type" extra, with "" as default. When non-empty it is added as
     * "button_source" to both analytics reports.
     */
    private String jumpType;
    /**
     * Stays -1 only when the intent has no extras at all.
     */
    private int jumpPopWindow = -1;
    /**
     * City from the last known location, substituted into the "{$e_city}" placeholder of the login
     * page URL. A null value becomes an empty string there.
     */
    private String e_city;
    /**
     * Read from "intent_app_link_route" at launch and again in onNewIntent. IntentHomeActivity
     * forwards it when firstRealName is true.
     */
    private String appLinkRoute;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a LoginComponent on the app component with this activity as the contract view,
        // then injects this activity's dependencies.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource id returned for the base class to inflate.
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        HllLog.i("LoginActivity = " + getActivity().getTaskId());
        // Reads the launch extras, reports page exposure, styles the window, builds the agreement
        // spans and attaches listeners. It then pre-fills the phone, selects SMS mode and creates
        // the timer, in that order.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appLinkRoute = extras.getString("intent_app_link_route", null);
            jumpType = extras.getString("login_jump_type", "");
            // getInt without a default returns 0 for a missing key, so any intent with extras but
            // no such key leaves jumpPopWindow at 0, not -1.
            jumpPopWindow = extras.getInt("login_jump_from_popup_window");
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("act_type", "登陆注册页面曝光");
        if (!StringUtils.isEmpty(jumpType)) {
            hashMap.put("button_source", jumpType);
        }
        SensorsDataUtils.reportSensorsData("login_page_act", hashMap);
        // setUpContentView runs before initListener, so the window and padding are set before any
        // view listener exists.
        setUpContentView();
        initPrompt();
        initListener();
        tv_getcode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_getcode.getPaint().setAntiAlias(true);
        // The phone number saved under "userTel" is placed in the field. initListener has already
        // attached phoneWatcher, so this setText also sets the get-code button state for the
        // pre-filled number.
        String phone = DataHelper.getStringSF(this, "userTel", "");
        login_telephone_input.setText(StringUtils.isEmpty(phone) ? "" : phone);
        // Puts the cursor after the pre-filled digits.
        login_telephone_input.setSelection(login_telephone_input.getText().length());
        // Starts in SMS mode; this also runs inputCheck so the login button matches the pre-filled
        // phone.
        changelogin(true);
        // Counts down 60 s in steps of 1 s. onTick shows whole seconds left, so 59 999 ms left
        // displays as "59s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tv_getcode != null) {
                    tv_getcode.setText(millisUntilFinished / 1000 + "s");
                    tv_getcode.setEnabled(false);
                }
                isCountTime = true;
            }

            @Override
            public void onFinish() {
                if (tv_getcode != null) {
                    tv_getcode.setEnabled(true);
                    tv_getcode.setText(R.string.login_str_reacquire);
                }
                isCountTime = false;
            }
        };
        // This click listener only forwards the view to the two tracking calls.
        login_telephone_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // While focused, the delete icon shows only if the phone field has text; losing focus
        // hides it. inputCheck shows it again on the next edit whenever the text is non-empty,
        // whatever the focus.
        login_telephone_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (login_telephone_input == null) {
                    return;
                }
                if (hasFocus) {
                    SensorsDataAPI.sharedInstance().trackViewAppClick(login_telephone_input);
                    Editable text = login_telephone_input.getText();
                    String editable = (text == null) ? "" : text.toString();
                    if (editable.length() > 0) {
                        login_telephone_delete.setVisibility(View.VISIBLE);
                    } else {
                        login_telephone_delete.setVisibility(View.INVISIBLE);
                    }
                } else if (login_telephone_delete != null) {
                    login_telephone_delete.setVisibility(View.INVISIBLE);
                }
            }
        });
        login_input_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        login_input_verification_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SensorsDataAPI.sharedInstance().trackViewAppClick(login_input_verification_code);
                }
            }
        });
        // Writes "user_loginout" = true every time this screen is set up.
        DataHelper.setBooleanSF(this, "user_loginout", true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only appLinkRoute is refreshed from a new intent; jumpType and jumpPopWindow keep their
        // launch values.
        super.onNewIntent(intent);
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                appLinkRoute = extras.getString("intent_app_link_route", null);
            }
        }
    }

    private void initListener() {
        // All taps go to onClick, which branches on the view id. The phone field gets
        // phoneWatcher, while the code and password fields share completeWather.
        login_verification_code.setOnClickListener(this);
        login_password.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
        iv_show_pass.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_forget_pass.setOnClickListener(this);
        tv_learn_about.setOnClickListener(this);
        login_telephone_delete.setOnClickListener(this);
        close.setOnClickListener(this);
        login_telephone_input.addTextChangedListener(phoneWatcher);
        login_input_verification_code.addTextChangedListener(completeWather);
        et_pass.addTextChangedListener(completeWather);
        debugSetup();
    }

    private void debugSetup(){
        // Only in debuggable builds: a long press on tv_learn_about opens the site chooser, and
        // the global gesture listener is applied.
        if(Utils.isDebuggable(getApplication())){
            tv_learn_about.setOnLongClickListener(this);
            ActionGestureUtils.applyListener(this);//注入全局手势识别
        }
    }

    //内容布局
    private void setUpContentView() {
        // Calls EActivityManager.returnToHomePage with this class name, then posts an empty string
        // on the "orderdetail_close" EventBus tag.
        EActivityManager.returnToHomePage("module_login.mvp.view.LoginActivity");
        EventBus.getDefault().post("", "orderdetail_close");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // FULLSCREEN and STABLE layout flags let content draw under the status bar, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint that bar transparent.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int statusBarHeight = Utils.getStatusBarHeight(this);
            bg_login_rl.setPadding(0,statusBarHeight,0,0);
            // On API 24 and above, reflection sets the internal DecorView field
            // mSemiTransparentStatusBarColor to transparent. Any exception is ignored, which
            // leaves the default tint.
            if (Build.VERSION.SDK_INT >= 24) {
                try{
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);
                }catch (Exception e){
                }
            }
        }
        // Last known location only; with none, e_city stays null.
        HLLLocation hllLastLocation = HLLLocationClient.getLastLocation();
        if (hllLastLocation != null) {
            e_city = hllLastLocation.getCity();
        }
    }

    @Subscriber(tag = "event_exit_app")
    public void eventExitApp(String msg) {
        // Closes this screen when "event_exit_app" is posted.
        finish();
    }

    @Subscriber(tag = "action_perfec_information_success")
    public void onEventLogin(String msg) {
        // Passes the saved response and login_type to the presenter once the info page reports
        // success.
        mPresenter.handleLogin(loginJsonObject, login_type);
    }

    //切换验证码登录和密码登录
    private void changelogin(boolean issms) {
        // Shows one form and hides the other, with the matching indicator and the forgot-password
        // link in password mode. It then re-runs inputCheck because the two modes need different
        // fields.
        mIsSmsLogin = issms;
        if (issms) {
            iv_left.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.GONE);
            ll_code.setVisibility(View.VISIBLE);
            ll_pass.setVisibility(View.GONE);
            tv_forget_pass.setVisibility(View.GONE);
        } else {
            iv_left.setVisibility(View.GONE);
            iv_right.setVisibility(View.VISIBLE);
            ll_code.setVisibility(View.GONE);
            ll_pass.setVisibility(View.VISIBLE);
            tv_forget_pass.setVisibility(View.VISIBLE);
        }
        inputCheck();
    }

    //判断输入框内容是完整
    private void inputCheck() {
        // Returns early once finishing or while the views are null, so later watcher callbacks
        // touch no views.
        if (isFinishing() || login_telephone_input == null || login_telephone_delete == null) {
            return;
        }
        // Trims the phone, code and password values. The delete icon follows whether the phone
        // field has text.
        String s = login_telephone_input.getText().toString().trim();
        Editable editable = login_input_verification_code.getText();
        String s2 = editable.toString().trim();
        String s3 = et_pass.getText().toString().trim();

        if (!StringUtils.isEmpty(s)) {
            login_telephone_delete.setVisibility(View.VISIBLE);
        } else {
            login_telephone_delete.setVisibility(View.INVISIBLE);
        }

        if (mIsSmsLogin) {
            // SMS mode requires an 11-digit phone starting with "1" and a 4-character code. For
            // example, "12345678901" with "1234" enables the button, while the same phone with
            // "123" disables it.
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s2) && s.startsWith("1") && s.length() == 11 && s2.length() == 4) {
                btn_login.setEnabled(true);
            } else {
                btn_login.setEnabled(false);
            }
        } else {
            // Password mode requires the same phone check and any non-empty trimmed password.
            if (!TextUtils.isEmpty(s) && s.startsWith("1") && s.length() == 11 && !TextUtils.isEmpty(s3)) {
                btn_login.setEnabled(true);
            } else {
                btn_login.setEnabled(false);
            }
        }
    }

    //getstring 处理
    private void initPrompt() {
        // Formats login_prompt with the two link labels, strips the HTML with
        // Html.fromHtml(...).toString(), and passes the plain text on so the labels can be found
        // by position.
        String descopption = getString(R.string.login_str_30);
        String faqopption = getString(R.string.login_str_31);
        String protocal = getString(R.string.login_prompt, descopption, faqopption);
        Spanned spanned = Html.fromHtml(protocal);
        setTextColor(tv_register_agreement, spanned.toString(), descopption, faqopption);
    }

    //部分文字变更颜色带链接
    private void setTextColor(TextView textView, String text, String s, String s2) {
        // Finds the first occurrence of each label. If either is missing, it returns without
        // calling setText, so the view keeps its layout text.
        SpannableString ss = new SpannableString(text);
        int first = text.indexOf(s);
        int last = text.indexOf(s2);
        if (first == -1 || last == -1) {
            return;
        }
        // Each span covers [index, index + length). For the text "see A and B" with label "A" at
        // index 4, the span is 4..5.
        int pos = s.length() + first;
        int pos2 = s2.length() + last;
        ss.setSpan(new MyClickableSpan(s), first, pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new MyClickableSpan(s2), last, pos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#f16622")), first, pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#f16622")), last, pos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
        // would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //密码显示和隐藏
    private void changePassShow() {
        // Toggles between masking and plain text and swaps the eye icon.
        if (isPassShow) {
            isPassShow = false;
            iv_show_pass.setImageResource(R.drawable.ic_password_hide);
            et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isPassShow = true;
            iv_show_pass.setImageResource(R.drawable.ic_password_show);
            et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end after the transformation changes.
        et_pass.setSelection(et_pass.getText().length());
    }

    /**
     * Link span that opens a web page chosen by its label. Text containing login_str_30 opens the
     * clause URL, and text containing login_str_31 opens the privacy-policy URL.
     */
    class MyClickableSpan extends ClickableSpan {

        public MyClickableSpan(String content) {
            this.content = content;
        }

        public String content;

        @Override
        public void onClick(View widget) {
            if (content.contains(getString(R.string.login_str_30))) {
                Bundle bundle = new Bundle();
                // Each page gets its URL after H5UrlReplaceBaseParams, the "TOKEN" preference
                // (default ""), and the device id.
                bundle.putString("url", Utils.H5UrlReplaceBaseParams(LoginActivity.this, SharedUtils.getMeta(LoginActivity.this).getH5_list().getClause()));
                bundle.putString("token", DataHelper.getStringSF(LoginActivity.this, "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId(LoginActivity.this));
                ARouter.getInstance().build("/common/WebViewActivity").with(bundle).navigation(LoginActivity.this);
            } else if (content.contains(getString(R.string.login_str_31))) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Utils.H5UrlReplaceBaseParams(LoginActivity.this, SharedUtils.getMeta(LoginActivity.this).getH5_list().getPrivacy_policy()));
                bundle.putString("token", DataHelper.getStringSF(LoginActivity.this, "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId(LoginActivity.this));
                ARouter.getInstance().build("/common/WebViewActivity").with(bundle).navigation(LoginActivity.this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Does not call super, so the default link colour and underline are not applied; the
            // colour comes from the ForegroundColorSpan set in setTextColor.
            ds.setUnderlineText(false);
        }
    }


    @Override
    public String getUserName() {
        // Trimmed phone number read by the presenter; the other two getters likewise return the
        // trimmed password and code.
        return login_telephone_input.getText().toString().trim();
    }

    @Override
    public String getPassWorld() {
        return et_pass.getText().toString().trim();
    }

    @Override
    public String getSmsCode() {
        return login_input_verification_code.getText().toString().trim();
    }

    @Override
    public void getSmsCodeSuccess() {
        // Starts the 60-second countdown that locks tv_getcode.
        timer.start();
    }

    @Override
    public void toastJudge(String phone) {
        // Replaces the phone text, which fires phoneWatcher and inputCheck, then shows toast_login
        // formatted with that phone.
        login_telephone_input.setText(phone);
        HllToast.showAlertToast(this, getString(R.string.toast_login, phone));
    }

    @Override
    public void showRequestError(String tips) {
        HllToast.showAlertToast(this, tips);
    }

    @Override
    public void showLoginSuccessToast(String tips) {
        HllToast.showLongToast(this, tips);
    }

    @Override
    public void IntentWebViewActivity(JsonObject asJsonObject, String login_type) {
        hideLoadingDialog();
        loginJsonObject = asJsonObject;
        // The response must contain a "data" object with a "token" string. Gson returns null for a
        // missing member, so a missing one throws here before anything opens.
        String token = asJsonObject.getAsJsonObject("data").getAsJsonPrimitive("token").getAsString();

        String url = SharedUtils.getMeta(this).getH5_list().getLogin();

        url = Utils.H5UrlReplaceBaseParams(this, url);
        // The login page URL first gets the base parameters, then "{$e_city}" is replaced with the
        // city or "". The "PerfecInformation" source tells the web view where it was opened from.
        url = url.replace("{$e_city}", e_city == null ? "" : e_city);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("token", token);
        bundle.putString("deviceid", Utils.getDeviceId(this));
        bundle.putString("intent_source", "PerfecInformation");

        ARouter.getInstance().build("/common/WebViewActivity").with(bundle).navigation(this);
    }

    @Override
    public void IntentHomeActivity(boolean firstRealName) {
        // Stops the countdown and routes to HomeActivity with CLEAR_TOP and NEW_TASK. When
        // firstRealName is true and a route is present, the route is passed on and
        // "event_login_success" is not posted; otherwise that event is posted with "loginSuccess".
        timer.cancel();
        hideLoadingDialog();
        Bundle bundle;
        if (firstRealName && !StringUtils.isEmpty(appLinkRoute)) {
            bundle = new Bundle();
            bundle.putSerializable("intent_app_link_route", appLinkRoute);
            ARouter.getInstance().build("/main/HomeActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).with(bundle).navigation(this);
        } else {
            EventBus.getDefault().post("loginSuccess", "event_login_success");
            ARouter.getInstance().build("/main/HomeActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
        }
        // Hides the soft keyboard before finishing.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        finish();

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public Activity getActivity() {
        // Returns this activity; initData uses it to log the task id.
        return this;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // When PassWordActivity returns RESULT_OK with data, its "phone" extra is written into the
        // phone field and the cursor is moved to its end.
        if (requestCode == FORGET_PASS && resultCode == RESULT_OK) {
            if (intent != null) {
                login_telephone_input.setText(intent.getExtras().getString("phone"));
                login_telephone_input.setSelection(login_telephone_input.getText().length());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks after destroy. The keyboard is also hidden.
        timer.cancel();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public boolean onLongClick(View v) {
        // Only attached in debug builds. Returning true consumes the long press, so the normal
        // click on tv_learn_about does not also fire.
        if (v.getId() == R.id.tv_learn_about) {
            chooseSite();
            return true;
        }
        return false;
    }

    private void chooseSite() {
        // When the site changes, the "META2_CACHE_2" key is removed from "hllconfig" with commit,
        // which writes synchronously and so completes before the process is killed. Then every
        // activity finishes, the chat route service is reset with -1, HllAppService is stopped,
        // MainActivity starts in a fresh task, and the process exits.
        new ChooseSiteDialog(this, (dialog, which, modifySite) -> {
            if (modifySite) {
                ZenverexUtils.getContext().getSharedPreferences("hllconfig", Context.MODE_PRIVATE)
                        .edit().remove("META2_CACHE_2").commit();
                finish();
                EActivityManager.finishAll();
                // 重置聊天环境
                RouteService routeService = (RouteService) ARouter.getInstance().build("/im/chatrouteservice").navigation();
                routeService.set(new Integer[]{-1});
                stopService(new Intent(this, HllAppService.class));
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(ZenverexUtils.getContext().getPackageName(),
                        "com.wellaria.zenverex.eclient.MainActivity"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ZenverexUtils.getContext().startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            } else {
                HllLog.iOnline(TAG, "未修改环境");
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, and every branch ends in the tracking call at the bottom.
        ArgusHookContractOwner.hookViewOnClick(v);
        int id = v.getId();
        if (id == R.id.login_verification_code) {
            changelogin(true);
        } else if (id == R.id.login_password) {
            changelogin(false);

        } else if (id == R.id.login_get_verification_code) {
            // The phone must be 11 characters and start with "1". It is stored as "tempUserPhone"
            // before the presenter requests the code.
            String phone = login_telephone_input.getText().toString().trim();
            if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
                Toast.makeText(this, R.string.login_str_32, Toast.LENGTH_SHORT).show();
            } else {
                DataHelper.setStringSF(LoginActivity.this, "tempUserPhone", phone);
                mPresenter.apiSmsCode();
            }

        } else if (id == R.id.login_telephone_delete) {
            // Clearing the text also fires phoneWatcher, which disables the get-code button.
            login_telephone_input.setText("");
            login_telephone_delete.setVisibility(View.INVISIBLE);
        } else if (id == R.id.login_password_hidden) {
            changePassShow();
        } else if (id == R.id.login_login) {
            toLogin();
        } else if (id == R.id.tv_forget_pass) {
            // Uses FORGET_PASS so onActivityResult can pre-fill the phone from the result.
            startActivityForResult(new Intent(this, PassWordActivity.class), FORGET_PASS);
        } else if (id == R.id.tv_learn_about) {
            Bundle bundle = new Bundle();
            bundle.putString("url", Utils.H5UrlReplaceBaseParams(this, SharedUtils.getMeta(this).getH5_list().getM_intro()));
            bundle.putString("token", DataHelper.getStringSF(this, "TOKEN", ""));
            bundle.putString("deviceid", Utils.getDeviceId(this));
            ARouter.getInstance().build("/common/WebViewActivity").with(bundle).navigation(this);
        } else if (id == R.id.close) {
            // Goes to HomeActivity without passing a context, then finishes.
            ARouter.getInstance().build("/main/HomeActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void toLogin() {
        // The click is reported to analytics before any check, so blocked attempts are counted
        // too.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("act_type", "登陆按钮点击");
        if (!StringUtils.isEmpty(jumpType)) {
            hashMap.put("button_source", jumpType);
        }
        SensorsDataUtils.reportSensorsData("login_page_act", hashMap);
        // Unchecked agreement shows the dialog, whose agree button checks the box and calls
        // toLogin again.
        if (!checkbox_department.isChecked()) {
            showAgreementDialog();
            return;
        }
        String phone = login_telephone_input.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
            Toast.makeText(this, R.string.login_str_32, Toast.LENGTH_SHORT).show();
        } else {
            // Clears "first_app_login" the first time a valid login is attempted.
            if (DataHelper.getBooleanSF(this, "first_app_login", true)) {
                DataHelper.setBooleanSF(this, "first_app_login", false);
            }
            DataHelper.setStringSF(LoginActivity.this, "tempUserPhone", phone);
            // This path passes (1, 1) to the presenter; the agreement-tips dialog passes (2, 1).
            if (mIsSmsLogin) {
                mPresenter.smsLogin(1, 1);
            } else {
                mPresenter.passLogin(1, 1);
            }
        }
    }

    private void showAgreementDialog() {
        // Same formatting as initPrompt but with login_prompt2. The plain text is given to
        // setAgreementTextColor so the label positions can be found.
        String descopption = getString(R.string.login_str_30);
        String faqopption = getString(R.string.login_str_31);
        String protocal = getString(R.string.login_prompt2, descopption, faqopption);
        Spanned spanned = Html.fromHtml(protocal);
        TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.login_prompt2, descopption, faqopption), getString(R.string.login_tips), getString(R.string.login_str_agree), getString(R.string.login_str_disagree), false);
        dialog.setAgreementTextColor(spanned.toString(), descopption, faqopption);
        dialog.setOkColor(Color.parseColor("#3377FF"));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                // Finds the checkbox again if the bound field is null, then checks it so the
                // repeated toLogin gets past the agreement check.
                if (checkbox_department == null) {
                    checkbox_department = findViewById(R.id.checkbox_department);
                }
                checkbox_department.setChecked(true);
                toLogin();
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Set after show so that tapping outside does not dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
    }

    //封装监听事件
    private TextWatcher completeWather = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Shared by the code and password fields; each edit re-evaluates the login button.
        @Override
        public void afterTextChanged(Editable s) {
            inputCheck();
        }
    };

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // inputCheck runs first. While counting down, the method returns so the seconds text
            // stays. Otherwise a valid phone such as "12345678901" enables the button with the
            // main_top_bg colour, and anything else greys it and disables it.
            inputCheck();
            if (isCountTime || login_telephone_input == null) {
                return;
            }
            String phone = login_telephone_input.getText().toString().trim();
            if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
                tv_getcode.setTextColor(getResources().getColor(R.color.color_a0a0a0));
                tv_getcode.setText(R.string.login_str_hint_get_verification_code);
                tv_getcode.setEnabled(false);
            } else {
                tv_getcode.setTextColor(getResources().getColor(R.color.main_top_bg));
                tv_getcode.setText(R.string.login_str_hint_get_verification_code);
                tv_getcode.setEnabled(true);
            }
        }
    };

    @Override
    public void loginAgreementTips(boolean isSmsLogin) {
        // Dialog requested by the presenter. Agree stores the phone again and retries the current
        // mode with 2 as the first argument; clause and privacy open the same pages as the link
        // spans.
        LoginAgreementTipsDialog dialog = new LoginAgreementTipsDialog(this);
        dialog.setDialogItemClickListener(new LoginAgreementTipsDialog.DialogItemListener() {
            @Override
            public void ok() {//进行登录
                dialog.dismiss();
                DataHelper.setStringSF(LoginActivity.this, "tempUserPhone", login_telephone_input.getText().toString().trim());
                if (isSmsLogin) {
                    mPresenter.smsLogin(2, 1);
                } else {
                    mPresenter.passLogin(2, 1);
                }
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void clause() {
                Bundle bundle = new Bundle();
                bundle.putString("url", Utils.H5UrlReplaceBaseParams(LoginActivity.this, SharedUtils.getMeta(LoginActivity.this).getH5_list().getClause()));
                bundle.putString("token", DataHelper.getStringSF(LoginActivity.this, "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId(LoginActivity.this));
                ARouter.getInstance().build("/common/WebViewActivity").with(bundle).navigation(LoginActivity.this);
            }

            @Override
            public void privacy() {
                Bundle bundle = new Bundle();
                bundle.putString("url", Utils.H5UrlReplaceBaseParams(LoginActivity.this, SharedUtils.getMeta(LoginActivity.this).getH5_list().getPrivacy_policy()));
                bundle.putString("token", DataHelper.getStringSF(LoginActivity.this, "TOKEN", ""));
                bundle.putString("deviceid", Utils.getDeviceId(LoginActivity.this));
                ARouter.getInstance().build("/common/WebViewActivity").with(bundle).navigation(LoginActivity.this);
            }
        });
        dialog.show();
    }
}
