/*
 * Sets the RxErrorHandler on a WayBillPresenter by writing its errorHandler field directly; the
 * class holds no state.
 */
package app.order.injector;

import inject.Injector;

import com.wellaria.zenverex.eclient.module_order.mvp.persenter.WayBillPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WayBillPresenterInjector implements Injector<WayBillPresenter> {
    public static void injectErrorHandler(WayBillPresenter wayBillPresenter, RxErrorHandler rxErrorHandler) {
        wayBillPresenter.errorHandler = rxErrorHandler;
    }
}
