/*
 * Sets the mErrorHandler field of a NewLoginOtherNumPresenter. Its factory calls this after the
 * LoginCommonPresenter injection, so both handler fields get filled.
 */
package velrero;

import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginOtherNumPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class NewLoginOtherNumPresenterMembersInjector implements Holder<NewLoginOtherNumPresenter> {
    public static void injectErrorHandler(NewLoginOtherNumPresenter newLoginOtherNumPresenter, RxErrorHandler errorHandler) {
        newLoginOtherNumPresenter.mErrorHandler = errorHandler;
    }
}
