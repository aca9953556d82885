/*
 * Writes an RxErrorHandler into the errorHandler field reached through a LoginCommonPresenter. The
 * NewLogin, NewLoginOtherNum and NewLoginPsd factories call it right after construction.
 */
package velrero;

import com.wellaria.zenverex.eclient.module_login.mvp.presenter.LoginCommonPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class LoginCommonPresenterMembersInjector implements Holder<LoginCommonPresenter> {
    public static void injectErrorHandler(LoginCommonPresenter loginCommonPresenter, RxErrorHandler errorHandler) {
        loginCommonPresenter.errorHandler = errorHandler;
    }
}
