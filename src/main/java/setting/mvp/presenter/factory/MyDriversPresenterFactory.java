/*
 * Builds MyDriversPresenter instances for dependency injection. The three providers are stored
 * unchanged. Each get call asks the model and view providers for their values, constructs a new
 * presenter from them, and then sets the error handler from the third provider through the members
 * injector before returning it. create only wraps the constructor.
 */
package setting.mvp.presenter.factory;

import app.logistics.business.client.setting.mvp.contract.MyDriversModel;
import app.logistics.business.client.setting.mvp.contract.MyDriversView;

import OooO.OOO0.OOOo;

import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyDriversPresenterFactory implements OOOo {
  public final Provider<MyDriversModel> modelProvider;

  public final Provider<MyDriversView> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MyDriversPresenterFactory(Provider<MyDriversModel> modelProvider,
      Provider<MyDriversView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MyDriversPresenter get() {
      // The i and o calls use the same id and must stay paired around the return.
      AppMethodBeat.i(4529037, "com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory.get");
    MyDriversPresenter instance = new MyDriversPresenter(modelProvider.get(), viewProvider.get());
    // The handler is injected after construction, so it is not yet set while the
    // MyDriversPresenter constructor runs.
    MyDriversPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
      AppMethodBeat.o(4529037, "com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory.get ()Lcom.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter;");
    return instance;
  }

  public static MyDriversPresenterFactory create(Provider<MyDriversModel> modelProvider, Provider<MyDriversView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
      AppMethodBeat.i(4755944, "com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory.create");
    // No instance is cached; providers passed here are asked for values only when get runs, once
    // per call.
    MyDriversPresenterFactory myDriversPresenterFactory = new MyDriversPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
      AppMethodBeat.o(4755944, "com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory.create (Ljavax.inject.Provider;Ljavax.inject.Provider;Ljavax.inject.Provider;)Lcom.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory;");
    return myDriversPresenterFactory;
  }

}
