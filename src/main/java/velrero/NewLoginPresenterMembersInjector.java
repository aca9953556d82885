/*
 * Sets the mErrorHandler field of a NewLoginPresenter. Its factory calls this second, after the
 * LoginCommonPresenter injection.
 */
package velrero;

import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class NewLoginPresenterMembersInjector implements Holder<NewLoginPresenter> {
    public static void injectErrorHandler(NewLoginPresenter newLoginPresenter, RxErrorHandler errorHandler) {
        newLoginPresenter.mErrorHandler = errorHandler;
    }
}
