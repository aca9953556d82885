/*
 * Signs a user in by phone number with either an SMS code or a password, then stores the returned
 * credentials and returns to HomeActivity. Clicks flow through onClick: the phone number is
 * checked, smsLogin or passLogin posts parameters built from the input fields, and a ret of 0
 * hands the response to getUserInfo. If the response does not mark the profile as complete, the
 * response is parked in loginJsonObject and a web registration page opens; a later completion
 * event on either event bus finishes the login through handleLogin. The mIsSmsLogin flag, set by
 * changelogin, decides which fields inputCheck validates and which request the login button sends,
 * while a 60-second timer and isCountTime govern the get-code label.
 */
package com.wellaria.zenverex.eclient;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.APIServiceUtils;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.OrderUtil;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.keywordsearch.view.ClearEditText;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.im.chat.utils.UserUtil;
import com.wellaria.zenverex.model.Meta;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.model.WebViewInfo;
import com.ellenia.wp.lib.mqtt.utils.SignUtils;
import com.wellaria.zenverex.common.utils.ChannelUtil;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.extral.LocateUtilBd;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import rx.functions.Action1;

/**
 * Views are injected by ButterKnife in setUpContentView, so none of the bound fields below may be
 * touched before that bind call.
 */
public class LoginActivity extends BaseCommonActivity implements View.OnClickListener {

    @BindView(R.id.tv_code_login)
    public TextView tv_code_login;
    @BindView(R.id.tv_pass_login)
    public TextView tv_pass_login;
    @BindView(R.id.tv_forget_pass)
    public TextView tv_forget_pass;
    @BindView(R.id.ll_code)
    public LinearLayout ll_code;
    @BindView(R.id.ll_pass)
    public LinearLayout ll_pass;
    @BindView(R.id.tv_learn_about)
    public TextView tv_learn_about;
    @BindView(R.id.tv_get_code)
    public TextView tv_getcode;
    @BindView(R.id.iv_show)
    public ImageView iv_show_pass;
    @BindView(R.id.btn_login)
    public Button btn_login;
    @BindView(R.id.tv_register_agreement)
    public TextView tv_register_agreement;
    @BindView(R.id.et_phone)
    public ClearEditText et_phone;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.et_pass)
    public EditText et_pass;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.bg_login_rl)
    public RelativeLayout bg_login_rl;

    /**
     * True selects SMS-code mode and false password mode; only changelogin writes it, and
     * inputCheck and the login click read it.
     */
    private boolean mIsSmsLogin = true;
    private boolean isPassShow = false;
    /**
     * Set while the resend countdown runs, so phoneWatcher leaves the get-code label and its
     * enabled state to the timer instead of resetting them.
     */
    private boolean isCountTime = false;
    /**
     * Request code for PassWordActivity; onActivityResult reads the returned phone only for this
     * code.
     */
    private final int FORGET_PASS = 1;
    /**
     * City from the location callback; it stays null until a fix arrives, so getUserInfo
     * substitutes an empty string.
     */
    private String e_city;

    /**
     * Binds the layout, registers with both event buses, makes the status bar transparent and
     * starts locating so a city may be known before login finishes.
     */
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_login, -1, 2);
        // Must run before any bound view is used, including bg_login_rl further down.
        ButterKnife.bind(this);
        //返回首页时处理
        EActivityManager.returnToHomePage(getLocalClassName());
        // Two buses are registered: EventBusUtils delivers HashMapEvent to onEvent, and the
        // AndroidEventBus default instance delivers tagged posts to perfecInformationSuccess;
        // onDestroy unregisters both.
        EventBusUtils.register(this);
        EventBus.getDefault().register(this);
        //沉浸式状态栏
        if (Build.VERSION.SDK_INT >= 21){
            Window window = getWindow();
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option =View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // These flags let the content draw under the status bar, which is why the layout is
            // padded down afterwards.
            decorView.setSystemUiVisibility(option);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色为透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int statusBarHeight = DisplayUtils.getStatusBarHeight(this);
            // Top padding equals the status bar height, so the login content starts below the
            // transparent bar rather than beneath it.
            bg_login_rl.setPadding(0,statusBarHeight,0,0);
            //将mSemiTransparentStatusBarColor设置为透明色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    // On API 24 and above, a hidden DecorView field holding the semi-transparent
                    // bar color is set to transparent through reflection; any exception is
                    // swallowed, leaving that color as the system set it.
                    Class windowClass = Class.forName("com.android.internal.policy.DecorView");
                    Field field = windowClass.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                } catch (Exception e) {}
            }
        }
        // Started early because e_city is filled only asynchronously, and getUserInfo reads
        // whatever value is present at that moment.
        initLocate();
    }

    /**
     * Relies on views already bound in setUpContentView.
     */
    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * Wires the listeners, prefills the last used phone number and builds the resend timer.
     */
    private void initView() {
        initPrompt();
        tv_code_login.setOnClickListener(this);
        tv_pass_login.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
        iv_show_pass.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_forget_pass.setOnClickListener(this);
        tv_learn_about.setOnClickListener(this);
        tv_register_agreement.setOnClickListener(this);
        // Watchers are attached before the phone is prefilled, so the setText below already runs
        // phoneWatcher, enabling the get-code link and updating the login button for a stored
        // valid number.
        et_phone.addTextChangedListener(phoneWatcher);
        et_code.addTextChangedListener(completeWather);
        et_pass.addTextChangedListener(completeWather);
        //设置获取验证码下划线
        tv_getcode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_getcode.getPaint().setAntiAlias(true);//抗锯齿
        String userTel = SharedUtil.getStringValue(ZenverexUtils.getContext(), "userTel", "");
        // userTel is written by getUserInfo, handleLogin and toastJudge, so this is the last
        // number that reached the server successfully or was returned by it.
        et_phone.setText(StringUtils.isEmpty(userTel) ? "" : userTel);
        et_phone.setSelection(et_phone.getText().length());
        //默认验证码登录
        changelogin(true);
        // A 60000 ms countdown ticking every 1000 ms; only apiSmsCode starts it, on ret 0, and
        // onDestroy cancels it. Each tick shows whole seconds left, e.g. 42500 ms left shows 42s,
        // because integer division truncates.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_getcode.setText(millisUntilFinished / 1000 + "s");
                tv_getcode.setEnabled(false);
                isCountTime = true;
            }

            @Override
            public void onFinish() {
                // Re-enables the link with a retry label and clears isCountTime so phone edits
                // again drive the label.
                tv_getcode.setEnabled(true);
                tv_getcode.setText("重新获取");
                isCountTime = false;
            }
        };
    }

    /**
     * All clickable views share this dispatcher keyed by view id; ids not listed fall through and
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back://返回
                // NEW_TASK with CLEAR_TOP brings an existing HomeActivity forward and drops
                // activities above it, then this screen finishes.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_code_login://验证码登录
                changelogin(true);
                break;
            case R.id.tv_pass_login://密码登录
                changelogin(false);
                break;
            case R.id.tv_get_code://获取验证码
                String phoneNo = et_phone.getText().toString().trim();
                // Only emptiness, a leading 1 and exactly 11 characters are checked: an
                // 11-character string starting with 1 passes, while a 10-character one shows the
                // toast.
                if (!TextUtils.isEmpty(phoneNo) && phoneNo.startsWith("1") && phoneNo.length() == 11){
                    apiSmsCode();
                }else {
                    Toast.makeText(this,"请输入正确手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_show://密码显示隐藏
                changePassShow();
                break;
            case R.id.btn_login:
                String phoneNo1 = et_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(phoneNo1) && phoneNo1.startsWith("1") && phoneNo1.length() == 11){
                    //登录数据上报点
                    if (SharedUtil.getBooleanValue(this, "first_app_login", true)) {
                        // getBooleanValue defaults to true, so this report goes out on the first
                        // qualifying tap only and the flag is then cleared for good.
                        UploadMessageHttp.sendDataReport("epapplogin_01");
                        SharedUtil.saveBoolean(this, "first_app_login", false);
                    }
                    // The request sent follows the mode chosen by changelogin, and each mode sends
                    // its own report code right after starting its request.
                    if (mIsSmsLogin){
                        smsLogin();
                        UploadMessageHttp.sendDataReport("epapplogin_03");
                    }else {
                        passLogin();
                        UploadMessageHttp.sendDataReport("epapplogin_02");
                    }
                }else {
                    Toast.makeText(this,"请输入正确手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_register_agreement:
                Intent registerIntent = new Intent(this, WebViewActivity.class);
                WebViewInfo webViewInfo = new WebViewInfo();
                // The link is the meta web prefix with the clause route appended; the info object
                // travels as a JSON string under webInfo.
                webViewInfo.setLink_url(ApiUtils.getMeta(this).getEappweb_url_prefix()+"/#/clause");
                registerIntent.putExtra("webInfo",new Gson().toJson(webViewInfo));
                startActivity(registerIntent);
                UploadMessageHttp.sendDataReport("epappregister_01");
                break;
            case R.id.tv_forget_pass://忘记密码
                Intent forgetIntent = new Intent(this,PassWordActivity.class);
                // The chosen phone comes back through onActivityResult under FORGET_PASS.
                startActivityForResult(forgetIntent,FORGET_PASS);
                break;
            case R.id.tv_learn_about://了解企业版
                Intent learnIntent = new Intent(this,RegisterActivity.class);
                // Only a relative route is passed, together with a page title.
                learnIntent.putExtra("url","/#/m-intro?hidden_title=true");
                learnIntent.putExtra("title","了解企业版");
                startActivity(learnIntent);
                break;
        }
    }

    /**
     * The hardware back key is routed to the back icon's click, so it returns to HomeActivity
     * instead of just popping this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            iv_back.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful PassWordActivity result with data is used; its phone extra is copied
        // into the field with the cursor at the end.
        if (requestCode == FORGET_PASS && resultCode == Activity.RESULT_OK && data != null){
            String phoneNo = data.getExtras().getString("phone");
            et_phone.setText(phoneNo);
            et_phone.setSelection(et_phone.getText().length());
        }
    }

    /**
     * Switches the visible input group, indicator image and links for the mode, then reruns
     * inputCheck because the rule for enabling login differs per mode.
     */
    private void changelogin(boolean isSms){
        mIsSmsLogin = isSms;
        if (isSms){
            iv_left.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.GONE);
            ll_code.setVisibility(View.VISIBLE);
            ll_pass.setVisibility(View.GONE);
            tv_forget_pass.setVisibility(View.GONE);
            tv_register_agreement.setVisibility(View.VISIBLE);
        }else {
            iv_left.setVisibility(View.GONE);
            iv_right.setVisibility(View.VISIBLE);
            ll_code.setVisibility(View.GONE);
            ll_pass.setVisibility(View.VISIBLE);
            tv_forget_pass.setVisibility(View.VISIBLE);
            tv_register_agreement.setVisibility(View.GONE);
        }
        inputCheck();
    }

    /**
     * Created in initView and shared by apiSmsCode, which starts it, and onDestroy, which cancels
     * it.
     */
    private CountDownTimer timer;
    //获取验证码
    private void apiSmsCode() {
        // Both the success and error callbacks dismiss the loading dialog. The countdown starts
        // only on ret 0, so a rejected request leaves the link usable and shows the server
        // message.
        showLoadingDialog();
        APIService.attachErrorHandler(APIService.getInstance(true, false).getSmsCode(getSmsCodeParams()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        disMissLoadingDialog();
                        JsonResult result = new Gson().fromJson(jsonObject, JsonResult.class);
                        if (result.getRet() == 0) {
                            timer.start();
                            Toast.makeText(LoginActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(LoginActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        disMissLoadingDialog();
                        //处理异常
                        Toast.makeText(LoginActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Unlike the login maps, this one starts from APIServiceUtils.getNewBasePra and adds the _m
     * and _a keys naming account and sms_code; the phone and a type of 1 are serialized as a JSON
     * string under args.
     */
    private Map<String, Object> getSmsCodeParams() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("phone_no", et_phone.getText().toString().trim());
        params.put("type", 1);
        Map<String, Object> rootMap = APIServiceUtils.getNewBasePra();
        rootMap.put("_m", "account");
        rootMap.put("_a", "sms_code");
        rootMap.put("args", new Gson().toJson(params));
        return rootMap;
    }

    /**
     * Builds a map whose only key is args, a JSON string with the trimmed phone, the SMS code and
     * the channel, with zenverex used when the channel is empty.
     */
    public Map<String, Object> smsLoginParams(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        Map<String, Object> rootMap = new HashMap<>();
        params.put("phone_no", et_phone.getText().toString().trim());
        params.put("sms_code", et_code.getText().toString().trim());
        String channel = ChannelUtil.getChannel(this);
        channel = StringUtils.isEmpty(channel) ? "zenverex" : channel;
        params.put("ref", channel);
        rootMap.put("args", new Gson().toJson(params));
        return rootMap;
    }

    /**
     * Same shape as smsLoginParams, but the trimmed password is sent as its SignUtils.md5 digest,
     * lower-cased, under pwd_md5 rather than as typed.
     */
    public Map<String, Object> passLoginParams(){
        HashMap<String, Object> params = new HashMap<String, Object>();
        Map<String, Object> rootMap = new HashMap<String, Object>();
        params.put("phone_no", et_phone.getText().toString().trim());
        String pass = et_pass.getText().toString().trim();
        params.put("pwd_md5", SignUtils.md5(pass).toLowerCase());
        String channel = ChannelUtil.getChannel(this);
        channel = StringUtils.isEmpty(channel) ? "zenverex" : channel;
        params.put("ref", channel);
        rootMap.put("args", new Gson().toJson(params));
        return rootMap;
    }

    /**
     * On ret 0 the response goes to getUserInfo; on ret 20001 toastJudge shows and stores the
     * phone returned in data; any other ret shows the server message, and transport errors show
     * the network error string.
     */
    private void smsLogin(){
        showLoadingDialog();
        APIService.attachErrorHandler(APIService.getInstance(true).smsLogin(smsLoginParams()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        disMissLoadingDialog();
                        JsonResult result = new Gson().fromJson(jsonObject, JsonResult.class);
                        if (result.getRet() == 0) {
                            getUserInfo(jsonObject);
                        }else if (result.getRet() == 20001){
                            toastJudge(jsonObject);
                        }else {
                            HllToast.showAlertToast(LoginActivity.this, result.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        disMissLoadingDialog();
                        //处理异常
                        Toast.makeText(LoginActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same response handling as smsLogin; only the endpoint and the parameter map differ.
     */
    private void passLogin(){
        showLoadingDialog();
        APIService.attachErrorHandler(APIService.getInstance(true).passLogin(passLoginParams()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        disMissLoadingDialog();
                        JsonResult result = new Gson().fromJson(jsonObject, JsonResult.class);
                        if (result.getRet() == 0) {
                            getUserInfo(jsonObject);
                        }else if (result.getRet() == 20001){
                            toastJudge(jsonObject);
                        }else {
                            HllToast.showAlertToast(LoginActivity.this, result.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        disMissLoadingDialog();
                        //处理异常
                        Toast.makeText(LoginActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Saves the phone and reads data.token, which must be present. An is_perfect value of "1"
     * completes the login at once; a missing or other value parks the whole response in
     * loginJsonObject and opens RegisterActivity on the login route with the token and city, so
     * the login finishes only when a completion event arrives.
     */
    private void getUserInfo(JsonObject jsonObject){
        if (jsonObject != null){
            SharedUtil.saveString(this, "userTel", et_phone.getText().toString().trim());
            JsonObject jsonObject2 = jsonObject.getAsJsonObject("data");
            String token = jsonObject2.getAsJsonPrimitive("token").getAsString();
            String is_perfect = "";
            if (jsonObject2.has("is_perfect")){
                is_perfect = jsonObject2.getAsJsonPrimitive("is_perfect").getAsString();
            }
            if ("1".equals(is_perfect)){
                handleLogin(jsonObject);
            }else {
                //先暂存登录对象
                loginJsonObject = jsonObject;
                Intent intent = new Intent(this,RegisterActivity.class);
                // With no city yet the route ends in an empty e_city value; Uri.encode escapes
                // spaces and non-ASCII characters in a city name for the URL.
                intent.putExtra("url","/#/login?token="+token+"&e_city="+ (e_city == null ? "" : Uri.encode(e_city)));
                intent.putExtra("token",token);
                intent.putExtra("source","PerfecInformation");
                intent.putExtra("title","完善信息");
                startActivity(intent);
            }
        }
    }

    /**
     * Colors the text from the first 《 through the next 》 in the login prompt; the +1 makes the
     * exclusive end include the closing bracket, e.g. brackets at 5 and 12 color characters 5 to
     * 12.
     */
    private void initPrompt(){
        String temp = getString(R.string.login_prompt);
        SpannableString msp = new SpannableString(temp);
        int index = temp.indexOf("《");
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#2FA0ED")), index, temp.indexOf("》", index) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_register_agreement.setText(msp);
    }

    /**
     * Shared by the code and password fields, so every edit of either re-evaluates the login
     * button.
     */
    private TextWatcher completeWather = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            inputCheck();
        }
    };

    /**
     * In SMS mode login is enabled only for a valid phone and a code of exactly 4 characters, so a
     * 3- or 5-character code keeps it disabled; password mode needs a valid phone and any
     * non-empty trimmed password.
     */
    private void inputCheck(){
        String phoneNo = et_phone.getText().toString().trim();
        String smsCode = et_code.getText().toString().trim();
        String pwdMd5 = et_pass.getText().toString().trim();
        if (mIsSmsLogin){
            if (!TextUtils.isEmpty(phoneNo) && !TextUtils.isEmpty(smsCode) && phoneNo.startsWith("1")
                    && phoneNo.length() == 11 && smsCode.length() == 4){
                btn_login.setEnabled(true);
            }else {
                btn_login.setEnabled(false);
            }
        }else {
            if (!TextUtils.isEmpty(phoneNo) && phoneNo.startsWith("1") && phoneNo.length() == 11
                    && !TextUtils.isEmpty(pwdMd5)){
                btn_login.setEnabled(true);
            }else {
                btn_login.setEnabled(false);
            }
        }
    }

    /**
     * Besides rerunning inputCheck, refreshes the get-code link unless a countdown is running: a
     * valid phone gives it the main color and enables it, anything else greys and disables it.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            inputCheck();
            if (!isCountTime){
                String phoneNo = et_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(phoneNo) && phoneNo.startsWith("1") && phoneNo.length() == 11){
                    tv_getcode.setTextColor(getResources().getColor(R.color.main_top_bg));
                    tv_getcode.setText("获取验证码");
                    tv_getcode.setEnabled(true);
                }else {
                    tv_getcode.setTextColor(getResources().getColor(R.color.color_a0a0a0));
                    tv_getcode.setText("获取验证码");
                    tv_getcode.setEnabled(false);
                }
            }
        }
    };

    /**
     * Reads data.phone_no when present, puts it into the phone field, shows it inside the
     * toast_login string and saves it as userTel; without phone_no nothing happens.
     */
    private void toastJudge(JsonObject jsonObject){
        JsonObject object = jsonObject.getAsJsonObject("data");
        if (object.has("phone_no")){
            String phone = object.getAsJsonPrimitive("phone_no").getAsString();
            // Setting the field also runs phoneWatcher, so the login button and get-code link
            // follow the new number.
            et_phone.setText(phone);
            HllToast.showAlertToast(this,getString(R.string.toast_login, phone));
            SharedUtil.saveString(this, "userTel", phone);
        }
    }

    /**
     * Finishes a login from a fresh or parked response: saves token and sig, which must both be in
     * data, and user_fid, user_name, avatar_pic_url and role only when present. Does nothing for
     * null, as when a completion event arrives before any response was parked.
     */
    private void handleLogin(JsonObject jsonObject){
        if (jsonObject != null){
            SharedUtil.saveString(this, "userTel", et_phone.getText().toString().trim());
            JsonObject jsonObject1 = jsonObject.getAsJsonObject("data");
            String token = jsonObject1.getAsJsonPrimitive("token").getAsString();
            String sig = jsonObject1.getAsJsonPrimitive("sig").getAsString();
            //将token sig 存起来
            ApiUtils.saveToken(this,token);
            // The token must be saved before toUpdatePush runs further down, because that method
            // reads it back and skips push registration when it is empty.
            ApiUtils.saveSig(this,sig);
            if (jsonObject1.has("user_fid")){
                String fid = jsonObject1.getAsJsonPrimitive("user_fid").getAsString();
                ApiUtils.saveFid(this,fid);
            }
            if (jsonObject1.has("user_name")){
                String userName = jsonObject1.getAsJsonPrimitive("user_name").getAsString();
                SharedUtil.saveString(this,"userinfo_name",userName);
            }
            if(jsonObject1.has("avatar_pic_url")){
                String avatarPicUrl = jsonObject1.getAsJsonPrimitive("avatar_pic_url").getAsString();
                SharedUtil.saveString(this,"userinfo_headimg",avatarPicUrl);
            }
            if(jsonObject1.has("role")){
                String role = jsonObject1.getAsJsonPrimitive("role").getAsString();
                SharedUtil.saveString(this,"role",role);
            }
            Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            //关闭详情界面
            EventBusUtils.post(new HashMapEvent("orderdetail_close"));
            //已登录再进入发单情况下，将发单缓存信息清空
            OrderUtil.clearOrderInfo(this, false);
            //登录成功后更新push token
            toUpdatePush(ApiUtils.getPushID(this));
            //登录IM
            UserUtil.loginIM();
            //进入主界面
            Intent intent = new Intent(this, HomeActivity.class);
            // Same home navigation as the back button.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Toggles between masked and plain password display and swaps the eye icon to match
     * isPassShow.
     */
    private void changePassShow(){
        if (isPassShow) {
            isPassShow = false;
            iv_show_pass.setImageResource(R.drawable.ic_password_hide);
            et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isPassShow = true;
            iv_show_pass.setImageResource(R.drawable.ic_password_show);
            et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // 切换后将EditText光标置于末尾
        CharSequence charSequence = et_pass.getText();
        et_pass.setSelection(charSequence.length());
    }

    /**
     * Receives HashMapEvent from the EventBusUtils bus; only the information-success event
     * finishes the parked login.
     */
    public void onEvent(HashMapEvent data) {
        String event = data.getEvent();
        if ("action_perfec_information_success".equals(event)) {
            handleLogin(loginJsonObject);
        }
    }

    // The information page's bridge (PerfecInfomationJsBridge) posts its end on AndroidEventBus.
    @Subscriber(tag = "action_perfec_information_success")
    public void perfecInformationSuccess(String msg) {
        // Uses the response that getUserInfo parked when the profile was incomplete.
        handleLogin(loginJsonObject);
    }

    /**
     * Written only by getUserInfo for an incomplete profile and read by both completion handlers.
     */
    private JsonObject loginJsonObject;//把登录跳转loginJsonObject暂存，等待完善信息后，再获取token sig 这个

    /**
     * Clears isPushOK first, so a stale marker is gone even if no request is sent. The request
     * goes out only when a token is saved and the meta has an API prefix; success stores the cid,
     * an underscore and the current milliseconds, e.g. abc_ followed by the time, and failure
     * clears it again.
     */
    public void toUpdatePush(String clientID) {
        //如果登录成功的情况下。清除已传标志
        String tokenID = ApiUtils.getToken(this);
        if (!TextUtils.isEmpty(tokenID)) {
            SharedUtil.saveString(this, "isPushOK", "");
            final Meta meta = ApiUtils.getMeta(this);
            if (meta != null && !StringUtils.isEmpty(meta.getApi_url_prefix())) {
                APIService.attachErrorHandler(APIService.getInstance(true).vanPushCid(getPushTokenParam(clientID))).subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (ApiUtils.isSuccessCode(jsonObject)) {
                            SharedUtil.saveString(LoginActivity.this, "isPushOK", clientID + "_" + System.currentTimeMillis());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        SharedUtil.saveString(LoginActivity.this, "isPushOK", "");
                    }
                });
            }
        }
    }

    /**
     * 设备推送cid参数
     */
    public HashMap<String, Object> getPushTokenParam(String cid) {
        // Wraps the cid in a JSON string under args, the same shape as the login parameter maps.
        HashMap<String, Object> params = new HashMap<String, Object>();
        HashMap<String, Object> rootMap = new HashMap<String, Object>();
        params.put("cid", cid);
        rootMap.put("args", new Gson().toJson(params));
        return rootMap;
    }

    /**
     * Kept so onDestroy can stop locating.
     */
    private LocateUtilBd locateUtil;

    //定位的城市
    public void initLocate() {
        // Located stores the city whatever Success says; a timeout changes nothing, so e_city
        // keeps its last value, possibly null.
        locateUtil = new LocateUtilBd(this, false);
        locateUtil.setILocation(new LocateUtilBd.ILocation() {
            @Override
            public void Located(boolean Success, BDLocation location) {
                e_city = location.getCity();
            }

            @Override
            public void LocateTimeOut() {
            }
        });
        locateUtil.startLocate();
    }

    /**
     * Unregisters from both buses, removes this activity from EActivityManager, stops locating and
     * cancels the countdown so no tick updates views after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        EventBus.getDefault().unregister(this);
        EActivityManager.removeActivity(this);
        if (locateUtil != null){
            locateUtil.stopLocate();
        }
        if (timer != null){
            timer.cancel();
        }
    }
}
