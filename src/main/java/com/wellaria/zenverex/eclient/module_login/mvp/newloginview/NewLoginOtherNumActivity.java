/*
 * Lets the user request a login code for a number and hands that request to
 * NewLoginOtherNumPresenter. The number comes from the "phone" extra or the stored "userTel". A
 * request fires only through a chain of callbacks: the phone view's select callback installs the
 * agreement callback, and the agreement view then calls it. The bottom view offers a switch to
 * password login. The component built in setupActivityComponent injects the presenter, and the
 * screen finishes on the shared login-exit event.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.newloginview;

import app.login.component.NewLoginOtherNumComponent;
import app.res.LoginLayoutRes;
import app.res.StringIds;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_login.constants.ELoginType;
import com.wellaria.zenverex.eclient.module_login.manager.LoginNavigation;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginOtherNumPresenter;
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.view.NewLoginAgreementView;
import com.wellaria.zenverex.eclient.module_login.mvp.view.NewLoginBottomView;
import com.wellaria.zenverex.eclient.module_login.mvp.view.NewLoginPhoneAccountView;

import distribution.mvp.PlainView;

import org.simple.eventbus.Subscriber;

/**
 * Code login: the number is typed (or handed in as "phone"), a login code is sent to it, and the
 * code-input screen opens. The app comes here when one-key login can't be used.
 */
@Route(path = "/login/NewLoginOtherNumActivity")
public class NewLoginOtherNumActivity extends LoginModuleBaseActivity<NewLoginOtherNumPresenter> implements PlainView, NewLoginBottomView.OnItemClickListener {
    public NewLoginPhoneAccountView phoneView;
    public NewLoginAgreementView agreementView;
    public NewLoginBottomView bottomView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter, which the agreement callback in initData calls.
        NewLoginOtherNumComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LoginLayoutRes.activity_new_login_other_num;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringIds.login_str_verification_code_login);
        phoneView = findViewById(R.id.phoneAccountView);
        agreementView = findViewById(R.id.loginAgreementView);
        bottomView = findViewById(R.id.bottomView);
        String phone = getIntent().getStringExtra("phone");
        // A null or empty extra falls back to the stored "userTel", whose default is an empty
        // string.
        phoneView.setPhoneText(TextUtils.isEmpty(phone) ? KVManager.getDefaultKV().get("userTel", "") : phone);
        // The agreement listener is installed only when the phone view reports a selection. The
        // agreement view then calls it with its checked state.
        phoneView.setOnSelectListener(() -> agreementView.setAgreementListener(checked -> {
            // The number is stored as "tempUserPhone" before the request is made, whether or not
            // the request later succeeds.
            KVManager.getDefaultKV().put("tempUserPhone", phoneView.getPhoneNum());
            mPresenter.requestSmsCode(phoneView.getPhoneNum(), checked);
        }));
        // Marks SMS as the current login type in the bottom view.
        bottomView.setButton(ELoginType.SMS.getValue());
        bottomView.setOnItemClickListener(this);
    }

    @Override
    public void onLoginTypeSelected(int type) {
        // Only the password type leads to another screen, and it carries over the number currently
        // typed. Every other type is ignored.
        if (type == ELoginType.PASSWORD.getValue()) {
            LoginNavigation.jumpPwdLoginActivity(phoneView.getPhoneNum());
        }
    }

    /**
     * showLoading and hideLoading let the presenter drive this activity's loading dialog through
     * PlainView.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Subscriber(tag = "event_exit_loginpage")
    public void eventLoginPage(String loginName) {
        finish();
    }
}
