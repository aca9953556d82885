/*
 * Sets the mErrorHandler field of a NewLoginPsdPresenter. Its factory calls this after the
 * LoginCommonPresenter injection, so both handler fields are filled.
 */
package velrero;

import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginPsdPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class NewLoginPsdPresenterMembersInjector implements Holder<NewLoginPsdPresenter> {
    public static void injectErrorHandler(NewLoginPsdPresenter newLoginPsdPresenter, RxErrorHandler errorHandler) {
        newLoginPsdPresenter.mErrorHandler = errorHandler;
    }
}
