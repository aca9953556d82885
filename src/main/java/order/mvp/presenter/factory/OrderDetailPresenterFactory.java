/*
 * Builds OrderDetailPresenter instances for dependency injection. The three providers are stored
 * as given. Each get call pulls a model and a view to construct a new presenter, then sets its
 * error handler through the members injector before returning it. create is a static shortcut to
 * the constructor.
 */
package order.mvp.presenter.factory;

import OooO.OOO0.OOOo;

import app.logistics.business.client.order.mvp.contract.OrderDetailModel;
import app.logistics.business.client.order.mvp.contract.OrderDetailView;

import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenterFactory implements OOOo {
  public final Provider<OrderDetailModel> modelProvider;

  public final Provider<OrderDetailView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderDetailPresenterFactory(Provider<OrderDetailModel> modelProvider,
      Provider<OrderDetailView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // The i and o calls share one id and must stay paired around the return.
    AppMethodBeat.i(4504416, "com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter_Factory.get");
    // Only the model and view reach the constructor; the error handler is set afterwards, so the
    // presenter's constructor cannot use it.
    OrderDetailPresenter instance = new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
    OrderDetailPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AppMethodBeat.o(4504416, "com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter_Factory.get ()Lcom.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;");
    return instance;
  }

  public static OrderDetailPresenterFactory create(Provider<OrderDetailModel> modelProvider, Provider<OrderDetailView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    AppMethodBeat.i(1972575587, "com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter_Factory.create");
    // The factory keeps no presenter, so every get builds a new one; sharing depends only on what
    // the providers return.
    OrderDetailPresenterFactory orderDetailPresenterFactory = new OrderDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
    AppMethodBeat.o(1972575587, "com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter_Factory.create (Ljavax.inject.Provider;Ljavax.inject.Provider;Ljavax.inject.Provider;)Lcom.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter_Factory;");
    return orderDetailPresenterFactory;
  }
}
