/*
 * Takes the code sent to a phone number and submits it as soon as four characters are typed.
 * initData reads the extras, wires the text watcher and the resend link, and starts a one-minute
 * countdown that gates resending. The fromPage extra decides two things: which request submitCode
 * sends, and which code type resendCode asks for. Every request subscription goes into one
 * CompositeDisposable, and onDestroy disposes it and cancels the timer.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.newloginview;

import app.res.ColorIds;
import app.res.LoginLayoutRes;
import app.res.ResourceIds;
import app.res.StringIds;
import app.resource3.StringResources;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_login.common.SmsCodeLoginResultHandler;
import com.wellaria.zenverex.eclient.module_login.common.WxLoginResultHandler;
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity;
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.AccountBindManagerModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

/**
 * The login code's input (route /login/NewLoginInputCodeFragment): the code sent to "phone" is
 * typed, and at its fourth digit the screen signs in with it, or, coming from the phone-bind
 * screen ("fromPage" PhoneBindPage), binds the WeChat account to the number, or, coming from the
 * account-binding screen ("fromPage" AccountBindManagerPage, a type-9 code), unbinds WeChat with it
 * and returns RESULT_OK, on which that screen reloads its list.
 */
@Route(path = "/login/NewLoginInputCodeFragment")
public class NewLoginInputCodeActivity extends LoginModuleBaseActivity<IPresenter> {
    /**
     * The watcher submits at this length. Typing the fourth character submits once, and deleting a
     * character and retyping it submits again.
     */
    public static final int CODE_LENGTH = 4;
    /** The third-party type of WeChat, as the account-binding screen unbinds it. */
    private static final int TYPE_WECHAT = 1;
    public String phone;
    /**
     * Chooses both the submit branch and the resend code type. The values are "PhoneBindPage",
     * "AccountBindManagerPage", or anything else, null included, for a plain sign-in.
     */
    public String fromPage;
    /**
     * Comes from the "isAgreementPhone" extra and is false when the extra is absent. It is sent as
     * the agreement flag on sign-in and on resend.
     */
    public boolean isAgreementPhone;
    public EditText etCode;
    public TextView tvGetCode;
    /**
     * A single countdown is reused. It starts in initData, restarts after each successful resend,
     * and is cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Collects every request here so onDestroy can drop all answers still in flight at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LoginLayoutRes.activity_new_login_input_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringIds.new_login_input_code);
        phone = getIntent().getStringExtra("phone");
        fromPage = getIntent().getStringExtra("fromPage");
        isAgreementPhone = getIntent().getBooleanExtra("isAgreementPhone", false);
        ((TextView) findViewById(ResourceIds.tel_tv)).setText(getString(StringIds.new_login_input_sms_code_send_tips, phone));
        etCode = findViewById(ResourceIds.et_code);
        tvGetCode = findViewById(ResourceIds.tv_get_code);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The test is equality, not >=, so typing a fifth character does not submit again.
                if (s.length() == CODE_LENGTH) {
                    submitCode(s.toString());
                }
            }
        });
        // Clicks only take effect once the countdown has finished, because onTick disables the
        // view and onFinish enables it again.
        tvGetCode.setOnClickListener(v -> resendCode());
        // Runs 60000 ms in total with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setEnabled(false);
                tvGetCode.setTextColor(getColor(ColorIds.color_8990A3));
                // The label shows whole seconds left. For example, 42500 ms left shows 42.
                tvGetCode.setText(getString(StringIds.login_new_resend, millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setTextColor(getColor(ColorIds.color_3377FF));
                tvGetCode.setText(StringIds.login_str_reacquire);
            }
        };
        // Started at once, so the first resend is possible only after a full minute.
        countDownTimer.start();
    }

    public void submitCode(String code) {
        // On the unbind path the dialog is hidden by onUnbindResult. On any thrown error it is
        // hidden by onRequestFailed. On the other success paths the result handlers get the
        // answer.
        showLoadingDialog();
        if ("PhoneBindPage".equals(fromPage)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("phoneNo", phone);
            params.put("smsCode", code);
            // Sends the number and the code to bind the WeChat sign-in. WxLoginResultHandler
            // receives this activity so it can act on the answer.
            disposables.add(LoginApiUtils.bindPhoneNumber(params).subscribe(new WxLoginResultHandler(this), this::onRequestFailed));
        } else if ("AccountBindManagerPage".equals(fromPage)) {
            // Builds its own AccountBindManagerModel from the app component's repository manager
            // and unbinds type 1 (WeChat) with the code. Only this branch sets threads: the
            // request runs on io and the answer arrives on the main thread, where the toast,
            // setResult and finish run.
            disposables.add(new AccountBindManagerModel(ZenverexUtils.obtainAppComponentFromContext(this).repositoryManager())
                    .unbindAccount(TYPE_WECHAT, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUnbindResult, this::onRequestFailed));
        } else {
            // Code sign-in: confirmAgree is 1, isAgreement is 1 or 0 from the extra, and the
            // remaining arguments are fixed.
            disposables.add(LoginApiUtils.postSmsLogin(LoginApiUtils.buildRegisterParams(1, isAgreementPhone ? 1 : 0, phone, code, 1, true, "", true))
                    .subscribe(new SmsCodeLoginResultHandler(this, phone), this::onRequestFailed));
        }
    }

    /**
     * The unbinding's answer: ret 0 closes the page with RESULT_OK; any other shows the server's message.
     */
    private void onUnbindResult(JsonObject jsonObject) {
        hideLoadingDialog();
        // Parsed into HttpResult only to read ret and msg.
        HttpResult<?> result = EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult.class);
        if (result.getRet() == 0) {
            HllToast.showSuccessToast(getString(StringResources.mine_unbind_wx_success));
            // The account-binding screen waits for RESULT_OK before it reloads its list.
            setResult(RESULT_OK);
            finish();
        } else {
            HllToast.showAlertToast(EStringUtil.isEmpty(result.getMsg()) ? getString(StringIds.network_error) : result.getMsg());
        }
    }

    public void resendCode() {
        // The code type follows the origin: 8 for the phone-bind screen, 9 for account binding,
        // and 1 otherwise. For example, a null fromPage gives 1.
        int type = "PhoneBindPage".equals(fromPage) ? 8 : "AccountBindManagerPage".equals(fromPage) ? 9 : 1;
        disposables.add(LoginApiUtils.requestSmsCode(phone, type, isAgreementPhone).subscribe(jsonObject -> {
            HttpResult<?> result = EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult.class);
            // Only a success restarts the countdown, so after a failed resend the link stays
            // enabled for another try.
            if (result.getRet() == 0) {
                HllToast.showSuccessToast(getString(StringIds.login_toast_sms_success));
                countDownTimer.start();
            } else if (result.getRet() != 50001) {
                HllToast.showAlertToast(EStringUtil.isEmpty(result.getMsg()) ? getString(StringIds.network_error) : result.getMsg());
            }
        }, this::onRequestFailed));
    }

    /**
     * This is the shared failure path for every request on this screen: any thrown error shows
     * only the generic network-error toast.
     */
    private void onRequestFailed(Throwable e) {
        hideLoadingDialog();
        HllToast.showAlertToast(getString(StringIds.network_error));
    }

    /**
     * Closes this screen when the "event_exit_loginpage" event arrives. The name argument is not
     * read.
     */
    @Subscriber(tag = "event_exit_loginpage")
    public void eventLoginPage(String loginName) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops ticks from touching the views after destruction. Disposing
        // drops any answers still in flight.
        super.onDestroy();
        countDownTimer.cancel();
        disposables.dispose();
    }
}
