/*
 * Writes an RxErrorHandler into a PassWordPresenter's errorHandler field. PassWordPresenterFactory
 * calls it right after constructing the presenter.
 */
package velrero;

import com.wellaria.zenverex.eclient.module_login.mvp.presenter.PassWordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class PassWordPresenterMembersInjector implements Holder<PassWordPresenter> {
    public static void injectErrorHandler(PassWordPresenter passWordPresenter, RxErrorHandler errorHandler) {
        passWordPresenter.errorHandler = errorHandler;
    }
}
