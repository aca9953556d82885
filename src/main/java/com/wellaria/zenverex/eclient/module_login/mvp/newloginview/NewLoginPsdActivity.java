/*
 * Signs in with a phone number and password through NewLoginPsdPresenter. As on the code-login
 * screen, the phone view's select callback installs the agreement callback, and the agreement
 * callback starts the sign-in with the checked state. The forgotten-password link opens the
 * set-password route, and the bottom view switches to code login. The injected component supplies
 * mPresenter, and the screen finishes on the shared login-exit event.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.newloginview;

import app.login.component.NewLoginPsdComponentImpl;
import app.res.LoginLayoutRes;
import app.res.StringIds;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_login.constants.ELoginType;
import com.wellaria.zenverex.eclient.module_login.manager.LoginNavigation;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginPsdPresenter;
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.view.NewLoginAgreementView;
import com.wellaria.zenverex.eclient.module_login.mvp.view.NewLoginBottomView;
import com.wellaria.zenverex.eclient.module_login.mvp.view.NewLoginPhoneAccountView;

import distribution.mvp.PlainView;

import org.simple.eventbus.Subscriber;

import router.RouteNavigator;

/**
 * Password login: number (handed in as "intent_login_phone_input") and password; a forgotten
 * password is set anew on the set-password screen.
 */
@Route(path = "/login/NewLoginPsdActivity")
public class NewLoginPsdActivity extends LoginModuleBaseActivity<NewLoginPsdPresenter> implements PlainView, NewLoginBottomView.OnItemClickListener {
    public NewLoginPhoneAccountView phoneView;
    public NewLoginAgreementView agreementView;
    public NewLoginBottomView bottomView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component, which injects mPresenter.
        NewLoginPsdComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LoginLayoutRes.activity_new_login_psd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringIds.login_str_password_login);
        phoneView = findViewById(R.id.phoneAccountView);
        agreementView = findViewById(R.id.loginAgreementView);
        bottomView = findViewById(R.id.bottomView);
        // The extra is used as given, with no fallback to a stored number, unlike the code-login
        // screen.
        phoneView.setPhoneText(getIntent().getStringExtra("intent_login_phone_input"));
        // passwordLogin receives the number and password read when the agreement view fires, not
        // when the listener is installed.
        phoneView.setOnSelectListener(() -> agreementView.setAgreementListener(checked ->
                mPresenter.passwordLogin(phoneView.getPhoneNum(), phoneView.getPsd(), checked)));
        // Navigates without finishing, so this screen stays beneath the set-password screen.
        findViewById(R.id.tv_forget_pass).setOnClickListener(v ->
                RouteNavigator.getInstance().build("/login/NewLoginSetPsdActivity").navigation(this));
        bottomView.setButton(ELoginType.PASSWORD.getValue());
        bottomView.setOnItemClickListener(this);
    }

    @Override
    public void onLoginTypeSelected(int type) {
        // Only the SMS type switches screens, and it passes the number currently typed.
        if (type == ELoginType.SMS.getValue()) {
            LoginNavigation.jumpPhoneSmsLoginActivity(phoneView.getPhoneNum());
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Finishes on the shared exit event. loginName is not read.
     */
    @Subscriber(tag = "event_exit_loginpage")
    public void eventLoginPage(String loginName) {
        finish();
    }
}
