/*
 * Lets a user set a new password with their phone number and an SMS code. It resets the password
 * when no token is stored and changes it when one is. initData picks the mode from the stored
 * TOKEN, fills in and locks the phone field when a userTel is also stored, and sets the SMS type.
 * Text watchers group the phone digits, keep the get-code and commit buttons in step with the four
 * fields, and share a countdown flag with the timer so a running countdown keeps its label. Clicks
 * go through onClick to the presenter: first to send a code, then to submit the password's MD5
 * string and the code as one JSON args entry, while hideLoading3 starts the 60-second resend
 * countdown.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.newloginview;

import app.res.StringIds;
import app.res.LoginLayoutRes;
import app.res.ResourceIds;
import app.res.DrawableIds;
import app.res.ColorIds;

import app.login.component.NewLoginSetPsdComponent;

import distribution.mvp.LoadingView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.eclient.module_login.R2;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.PassWordPresenter;
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Screen reached through the router path below; its views are bound by annotation and its
 * presenter is injected in setupActivityComponent.
 */
@Route(path = "/login/NewLoginSetPsdActivity")
public class NewLoginSetPsdActivity extends LoginModuleBaseActivity<PassWordPresenter> implements LoadingView, View.OnClickListener {

    @BindView(R2.id.iv_show1)
    public ImageView iv_show1;
    @BindView(R2.id.iv_show2)
    public ImageView iv_show2;
    @BindView(R2.id.tv_get_code)
    public TextView tv_getcode;
    @BindView(R2.id.et_code)
    public EditText et_code;
    @BindView(R2.id.et_pass1)
    public EditText et_pass1;
    @BindView(R2.id.et_pass2)
    public EditText et_pass2;
    @BindView(R2.id.btn_commit)
    public Button btn_commit;
    @BindView(R2.id.clickBack)
    public FrameLayout clickBack;
    @BindView(R2.id.btn_ll_othernum)
    public LinearLayout btn_ll_othernum;

    @BindView(R2.id.iv_clear1)
    public ImageView iv_clear1;
    @BindView(R2.id.iv_clear2)
    public ImageView iv_clear2;

    @BindView(R2.id.ll_learn_about)
    public LinearLayout ll_learn_about;
    @BindView(R2.id.telephone_delete)
    public ImageView telephone_delete;
    @BindView(R2.id.et_phone)
    public EditText et_phone;

    /**
     * Sixty-second resend countdown, created in initData and cancelled in onDestroy. The field
     * shares its name with its type, and inside a new expression Java still resolves that name to
     * the class.
     */
    public CountDownTimer CountDownTimer;
    /**
     * True from the first tick until the countdown finishes. While it is true, the phone watcher
     * leaves the get-code button alone so the remaining seconds stay visible.
     */
    public boolean isFinishCountDowner = false;
    /**
     * Set in initData from whether a TOKEN is stored. It chooses changePassword over resetPassword
     * on submit and decides whether showLoading3 acts.
     */
    public boolean isLogined = false;
    /**
     * Whether each password field currently shows plain text; flipped only by the two toggle
     * methods.
     */
    public boolean isShowPassword1 = false;
    public boolean isShowPassword2 = false;
    /**
     * SMS type passed to sendSmsCode: 3 by default and whenever no TOKEN is stored, 5 when both a
     * TOKEN and a stored userTel are present.
     */
    public int smsType = 3;

    // 手机输入框
    public TextWatcher etTelTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Rebuilds the number as 3-4-4 groups. Spaces are kept only at positions 3 and 8,
            // other spaces are dropped, and a space is inserted before the 4th and 9th kept
            // character, so typing the fourth digit of 1381 builds 138 1.
            if (s != null && s.length() != 0) {
                StringBuilder numberBuilder = new StringBuilder();
                // 去掉第3、8位以外的空格
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                        numberBuilder.append(s.charAt(i));
                        if (numberBuilder.length() == 4 || numberBuilder.length() == 9) {
                            if (numberBuilder.charAt(numberBuilder.length() - 1) != ' ') {
                                numberBuilder.insert(numberBuilder.length() - 1, ' ');
                            }
                        }
                    }
                }
                // Rewrites only when the text changed. setText fires this watcher again, and on
                // that pass the text already matches, which ends the recursion.
                if (!numberBuilder.toString().equals(s.toString())) {
                    // The cursor goes just past the edited character, skipping over a space that
                    // was inserted while typing or stepping back over one while deleting. Typing 1
                    // at start 3 into 138 gives index 4, then 5 because position 3 is now a space,
                    // which puts the cursor after 138 1.
                    int index = start + 1;
                    if (start < numberBuilder.length() && numberBuilder.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        // A single deleted character away from a space moves the cursor back to
                        // the deletion point.
                        if (before == 1) {
                            index--;
                        }
                    }
                    et_phone.setText(numberBuilder.toString());
                    // Clamped because the rebuilt text can be shorter than the computed position.
                    et_phone.setSelection(Math.min(index, numberBuilder.length()));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshSubmitButton();

            // getPageTitle returns the digits with spaces removed, so the formatted 138 1234 5678
            // counts as 11 characters.
            String phone = getPageTitle();
            if (!isFinishCountDowner) {
                // Enables sending only for 11 digits starting with 1. This is skipped while the
                // countdown runs so the resend label is not overwritten.
                if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
                    tv_getcode.setEnabled(false);
                    tv_getcode.setTextColor(getColor(ColorIds.color_8990A3));
                    tv_getcode.setText(StringIds.login_str_hint_get_verification_code);
                } else {
                    tv_getcode.setEnabled(true);
                    tv_getcode.setTextColor(getColor(ColorIds.color_3377FF));
                    tv_getcode.setText(StringIds.login_str_hint_get_verification_code);
                }
            }
            if (!EStringUtil.isEmpty(phone)) {
                telephone_delete.setVisibility(View.VISIBLE);
            } else {
                telephone_delete.setVisibility(View.INVISIBLE);
            }
            // Bold once the field has text, normal when it is empty; the code and password fields
            // follow the same rule.
            et_phone.setTypeface(null, (!EStringUtil.isEmpty(phone)) ? Typeface.BOLD : Typeface.NORMAL);
        }
    };
    // 验证码
    public TextWatcher etCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every field change re-evaluates the commit button, since its state depends on all
            // four fields.
            refreshSubmitButton();
            et_code.setTypeface(null, (!EStringUtil.isEmpty(et_code.getText().toString().trim())) ? Typeface.BOLD : Typeface.NORMAL);
        }
    };
    // 密码输入框
    public TextWatcher etPassWord1TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon shows only while this field has focus and non-blank text; the focus
            // listener applies the same rule when focus moves.
            if (!EStringUtil.isEmpty(et_pass1.getText().toString().trim()) && et_pass1.hasFocus()) {
                iv_clear1.setVisibility(View.VISIBLE);
            } else {
                iv_clear1.setVisibility(View.INVISIBLE);
            }
            refreshSubmitButton();
            et_pass1.setTypeface(null, (!EStringUtil.isEmpty(et_pass1.getText().toString().trim())) ? Typeface.BOLD : Typeface.NORMAL);
        }
    };
    /**
     * Mirrors the first password watcher for the confirmation field and its own clear icon.
     */
    public TextWatcher etPassWord2TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!EStringUtil.isEmpty(et_pass2.getText().toString().trim()) && et_pass2.hasFocus()) {
                iv_clear2.setVisibility(View.VISIBLE);
            } else {
                iv_clear2.setVisibility(View.INVISIBLE);
            }
            refreshSubmitButton();
            et_pass2.setTypeface(null, (!EStringUtil.isEmpty(et_pass2.getText().toString().trim())) ? Typeface.BOLD : Typeface.NORMAL);
        }
    };

    /**
     * Enables commit only when the phone has 11 digits starting with 1, the code has exactly 4
     * characters and both passwords are non-blank after trimming. Password length and whether the
     * two match are checked later, in submitNewPassword.
     */
    public final void refreshSubmitButton() {
        String phone = getPageTitle();
        String code = et_code.getText().toString().trim();
        String password1 = et_pass1.getText().toString().trim();
        String password2 = et_pass2.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
            btn_commit.setEnabled(false);
        } else if (TextUtils.isEmpty(code) || code.length() != 4) {
            btn_commit.setEnabled(false);
        } else if (TextUtils.isEmpty(password1)) {
            btn_commit.setEnabled(false);
        } else if (TextUtils.isEmpty(password2)) {
            btn_commit.setEnabled(false);
        } else {
            btn_commit.setEnabled(true);
        }
    }

    /**
     * Swaps between masked and plain display along with the matching eye icon, then puts the
     * cursor back at the end of the text.
     */
    public final void togglePass1Visibility() {
        if (isShowPassword1) {
            isShowPassword1 = false;
            iv_show1.setImageResource(DrawableIds.ic_newpassword_show);
            et_pass1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isShowPassword1 = true;
            iv_show1.setImageResource(DrawableIds.ic_newpassword_hide);
            et_pass1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        et_pass1.setSelection(et_pass1.getText().length());
    }

    /**
     * Same toggle for the confirmation field, with its own flag and icon.
     */
    public final void togglePass2Visibility() {
        if (isShowPassword2) {
            isShowPassword2 = false;
            iv_show2.setImageResource(DrawableIds.ic_newpassword_show);
            et_pass2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isShowPassword2 = true;
            iv_show2.setImageResource(DrawableIds.ic_newpassword_hide);
            et_pass2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        et_pass2.setSelection(et_pass2.getText().length());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LoginLayoutRes.activity_new_pass_word;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners are bound before the stored phone is set below. That way setText runs the
        // phone watcher, which formats the number and computes the button states.
        bindListeners();
        tv_getcode.setEnabled(false);
        isLogined = !EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""));
        if (isLogined) {
            String userTel = KVManager.getDefaultKV().get("userTel", "");
            et_phone.setText(EStringUtil.isEmpty(userTel) ? "" : userTel);
            // With a known number, the field is locked, sending is enabled right away even before
            // any check, and SMS type 5 is used. When a token exists, the other-number link is
            // hidden whether or not a number is stored.
            if (!EStringUtil.isEmpty(userTel)) {
                et_phone.setEnabled(false);
                tv_getcode.setEnabled(true);
                smsType = 5;
                telephone_delete.setVisibility(View.INVISIBLE);
            }
            btn_ll_othernum.setVisibility(View.GONE);
        } else {
            smsType = 3;
            btn_ll_othernum.setVisibility(View.VISIBLE);
        }

        // 60000 ms in total with 1000 ms ticks. The label shows whole seconds left, for example 59
        // on the first tick.
        CountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_getcode.setText(getString(StringIds.login_new_resend, millisUntilFinished / 1000 + ""));
                // Set on every tick, so the button stays disabled and the flag stays true for the
                // whole countdown.
                tv_getcode.setEnabled(false);
                tv_getcode.setTextColor(getColor(ColorIds.color_8990A3));
                isFinishCountDowner = true;
            }

            @Override
            public void onFinish() {
                // Re-enables sending with the reacquire label and clears the flag, so the phone
                // watcher controls the button again.
                tv_getcode.setEnabled(true);
                tv_getcode.setText(StringIds.login_str_reacquire);
                tv_getcode.setTextColor(getColor(ColorIds.color_3377FF));
                isFinishCountDowner = false;
            }
        };
    }

    /**
     * Makes this activity the click handler for the buttons and icons, and attaches the four text
     * watchers and the two password filters. It also adds focus listeners that show each clear
     * icon only while its field is focused and non-empty. The click and focus handlers also report
     * to the analytics SDK.
     */
    public void bindListeners() {
        btn_commit.setOnClickListener(this);
        tv_getcode.setOnClickListener(this);
        iv_clear1.setOnClickListener(this);
        iv_show1.setOnClickListener(this);
        iv_clear2.setOnClickListener(this);
        iv_show2.setOnClickListener(this);
        clickBack.setOnClickListener(this);
        btn_ll_othernum.setOnClickListener(this);
        ll_learn_about.setOnClickListener(this);

        et_phone.addTextChangedListener(etTelTextWatcher);
        et_code.addTextChangedListener(etCodeTextWatcher);
        et_pass1.addTextChangedListener(etPassWord1TextWatcher);
        et_pass2.addTextChangedListener(etPassWord2TextWatcher);
        addPasswordFilter(et_pass1);
        addPasswordFilter(et_pass2);
        et_phone.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });//手机号输入框单击
        et_pass2.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });//新密码确认输入框单击
        et_phone.setOnFocusChangeListener((v, hasFocus) -> {
            if (et_phone == null) return;
            if (hasFocus) {
                SensorsDataAPI.sharedInstance().trackViewAppClick(et_phone);
                Editable text = et_phone.getText();
                String s = text == null ? "" : text.toString();
                if (s.length() > 0) {
                    telephone_delete.setVisibility(View.VISIBLE);
                } else {
                    telephone_delete.setVisibility(View.INVISIBLE);
                }
            } else {
                if (telephone_delete != null) {
                    telephone_delete.setVisibility(View.INVISIBLE);
                }
            }
        });//手机号输入框焦点改变
        et_pass1.setOnFocusChangeListener((v, hasFocus) -> {
            if (et_pass1 == null) return;
            if (hasFocus) {
                SensorsDataAPI.sharedInstance().trackViewAppClick(et_pass1);
                Editable text = et_pass1.getText();
                String s = text == null ? "" : text.toString();
                if (s.length() > 0) {
                    iv_clear1.setVisibility(View.VISIBLE);
                } else {
                    iv_clear1.setVisibility(View.INVISIBLE);
                }
            } else {
                if (iv_clear1 != null) {
                    iv_clear1.setVisibility(View.INVISIBLE);
                }
            }
        });//新密码输入框焦点改变
        et_pass2.setOnFocusChangeListener((v, hasFocus) -> {
            if (et_pass2 == null) return;
            if (hasFocus) {
                SensorsDataAPI.sharedInstance().trackViewAppClick(et_pass2);
                Editable text = et_pass2.getText();
                String s = text == null ? "" : text.toString();
                if (s.length() > 0) {
                    iv_clear2.setVisibility(View.VISIBLE);
                } else {
                    iv_clear2.setVisibility(View.INVISIBLE);
                }
            } else {
                if (iv_clear2 != null) {
                    iv_clear2.setVisibility(View.INVISIBLE);
                }
            }
        });//新密码确认输入框焦点改变
        // Clearing through setText also runs the phone watcher, which hides this icon and disables
        // commit. Unless a countdown is running, it also disables get-code.
        telephone_delete.setOnClickListener(v -> {
            et_phone.setText("");
            telephone_delete.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });//清除手机号
    }

    /**
     * Installs a single filter; setFilters replaces any filters the field already had. Returning
     * empty text drops the input and null keeps it, so a typed single space is rejected, and
     * nothing is accepted once the field already holds 32 characters.
     */
    public final void addPasswordFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return source.equals(" ") || dest.toString().length() >= 32 ? "" : null;
            }
        }});
    }

    public final void submitNewPassword() {
        // Checks connectivity first, then code length, password length of 6 to 32 and equality.
        // Only the first failing check shows a toast, and nothing is sent.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showLongToast(getString(StringIds.network_error));
            return;
        }
        String phone = getPageTitle();
        String code = et_code.getText().toString().trim();
        String password1 = et_pass1.getText().toString().trim();
        String password2 = et_pass2.getText().toString().trim();

        if (code.length() != 4) {
            HllToast.showShortToast(getString(StringIds.login_str_enter_confirmation_code));
        } else if (password1.length() < 6 || password1.length() > 32) {
            HllToast.showShortToast(getString(StringIds.login_str_25));
        } else if (!password1.equals(password2)) {
            HllToast.showAlertToast(getString(StringIds.login_str_inconsistent_password));
        } else {
            // The request body is one entry, args, which holds the inner map as a JSON string. Of
            // the password, only its MD5 string, lowercased, is placed in the map.
            HashMap<String, String> params = new HashMap<>();
            HashMap<String, Object> paramsAll = new HashMap<>();
            params.put("phone_no", phone);
            params.put("new_pwd_md5", ZenverexUtils.encodeToMD5(password1).toLowerCase());
            params.put("sms_code", code);
            paramsAll.put("args", new Gson().toJson(params));
            showLoadingDialog();
            // Stores the phone under tempUserPhone before the request, as the get-code branch does
            // before sending a code.
            KVManager.getDefaultKV().put("tempUserPhone", phone);

            // A stored token selects the change-password request; otherwise the reset request is
            // used.
            if (isLogined) {
                mPresenter.changePassword(paramsAll, phone);
            } else {
                mPresenter.resetPassword(paramsAll, phone);
            }
        }
    }

    @Override
    public void showLoading3() {
        // Acts only in logged-in mode, where it posts the logout event and opens the login flow;
        // in reset mode it does nothing.
        if (isLogined) {
            EventBus.getDefault().post("", "action_logout_success");
            EOneKeyLoginUtil.getInstance(this).jumpToLogin(null, new HllLibProgressDialog(this), this);
        }
    }

    @Override
    public void hideLoading3() {
        // Reports the code as sent and starts the 60-second countdown, which keeps the get-code
        // button disabled until it finishes.
        HllToast.showSuccessToast(getString(StringIds.login_toast_sms_success));
        CountDownTimer.start();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NewLoginSetPsdComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showRequestError(int code, String msg) {
        // Every request error is shown as an alert except code 50001, which shows nothing.
        if (code != 50001) {
            HllToast.showAlertToast(msg);
        }
    }

    @Override
    public String getPageTitle() {
        // Returns the phone field's text trimmed and with all spaces removed, or an empty string
        // when the field is blank. Every phone check in this class goes through it.
        String phone = "";
        if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            phone = et_phone.getText().toString().trim().replace(" ", "");
        }
        return phone;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Dispatches by view id; the branches are exclusive, and the analytics call at the end
        // runs for every click.
        if (view.getId() == ResourceIds.iv_show1) {
            togglePass1Visibility();
        } else if (view.getId() == ResourceIds.iv_show2) {
            togglePass2Visibility();
        } else if (view.getId() == ResourceIds.btn_commit) {
            submitNewPassword();
        } else if (view.getId() == ResourceIds.tv_get_code) {
            // Checks the number again before sending, since the button can be enabled without this
            // check, as initData does for a stored number.
            String phone = getPageTitle();
            if (TextUtils.isEmpty(phone) || !phone.startsWith("1") || phone.length() != 11) {
                HllToast.showAlertToast(getString(StringIds.login_str_32));
            } else {
                KVManager.getDefaultKV().put("tempUserPhone", phone);
                mPresenter.sendSmsCode(smsType);
            }
        } else if (view.getId() == ResourceIds.clickBack) {
            finish();
        } else if (view.getId() == ResourceIds.btn_ll_othernum) {
            // Posts the finish-page event before closing, so subscribers to that tag can react as
            // well.
            EventBus.getDefault().post("", "action_new_login_finish_page");
            finish();
        } else if (view.getId() == ResourceIds.iv_clear1) {
            et_pass1.setText("");
            iv_clear1.setVisibility(View.INVISIBLE);
        } else if (view.getId() == ResourceIds.iv_clear2) {
            et_pass2.setText("");
            iv_clear2.setVisibility(View.INVISIBLE);
        } else if (view.getId() == ResourceIds.ll_learn_about) {
            // Opens the intro page in a web view. It passes the URL with base parameters filled
            // in, the stored token (empty when there is none), the device id and a flag marking
            // the login origin.
            Bundle bundle = new Bundle();
            bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, ESharedUtil.getMeta().getH5_list().getM_intro()));
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
            bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
            bundle.putBoolean("intent_isfrom_login", true);
            ESkipUtil.jumpToWebView(this, bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Closes this screen when an event with this tag is posted through EventBus.
     */
    @Subscriber(tag = "event_finishcurrentactivity")
    public void closeCurrent(String message) {
        HllLog.i("关闭了当前页面：NewLoginSetPsdActivity");
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update the views; this relies on initData
        // having created the timer.
        CountDownTimer.cancel();
    }
}
