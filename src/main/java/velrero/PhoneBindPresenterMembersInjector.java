/*
 * Writes an RxErrorHandler into a PhoneBindPresenter's errorHandler field.
 * PhoneBindPresenterFactory calls it after construction.
 */
package velrero;

import com.wellaria.zenverex.eclient.module_login.mvp.presenter.PhoneBindPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util8.Holder;

public final class PhoneBindPresenterMembersInjector implements Holder<PhoneBindPresenter> {
    public static void injectErrorHandler(PhoneBindPresenter phoneBindPresenter, RxErrorHandler errorHandler) {
        phoneBindPresenter.errorHandler = errorHandler;
    }
}
