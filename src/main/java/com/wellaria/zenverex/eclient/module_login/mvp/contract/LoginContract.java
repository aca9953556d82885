package com.wellaria.zenverex.eclient.module_login.mvp.contract;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.mvp.IModel;
import com.wellaria.zenverex.common.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The code and password login screen (/login/LoginActivity) and its presenter.
 */
public interface LoginContract {

    interface View extends IView {
        Activity getActivity();

        /** The number typed. */
        String getUserName();

        String getPassWorld();

        String getSmsCode();

        /** The code was sent: the resend countdown starts. */
        void getSmsCodeSuccess();

        /** The number is another account's sign-in: it is filled in and told. */
        void toastJudge(String phone);

        void showRequestError(String tips);

        void showLoginSuccessToast(String tips);

        /** Signed in, but the account's information is not complete: its web page opens. */
        void IntentWebViewActivity(JsonObject asJsonObject, String login_type);

        void IntentHomeActivity(boolean firstRealName);

        /** The API wants the agreements confirmed before it signs the number in. */
        void loginAgreementTips(boolean isSmsLogin);
    }

    interface Model extends IModel {
        Observable<JsonObject> sendSmsCode(String phone);

        Observable<JsonObject> smsLogin(Map<String, Object> params);

        Observable<JsonObject> passLogin(Map<String, Object> params);
    }
}
