/*
 * Builds MyDriversPresenter objects for dependency injection from three providers: a view, a data
 * model and an RxErrorHandler. create only wraps the given providers in a new factory. get
 * delegates to createPresenter, which draws a fresh value from each provider, passes the view and
 * model to the presenter constructor, then hands the error handler to PresenterInjector. Every
 * method body is bracketed by AppMethodBeat.i and AppMethodBeat.o calls sharing one id, with the o
 * call made just before the return.
 */
package app.drivers.factory;

import app.client.modules.setting.mvp.drivers.contract.DriversDataModel;
import app.client.modules.setting.mvp.drivers.contract.DriversView;

import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DriversPresenterFactory implements Factory<MyDriversPresenter> {
  /**
   * Providers are held rather than their values, so each presenter gets whatever the providers
   * return at the moment it is built.
   */
  public final Provider<DriversView> driversViewProvider;

  public final Provider<DriversDataModel> dataModelProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public DriversPresenterFactory(Provider<DriversView> driversViewProvider,
      Provider<DriversDataModel> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.driversViewProvider = driversViewProvider;
    this.dataModelProvider = dataModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static DriversPresenterFactory create(Provider<DriversView> driversViewProvider,
      Provider<DriversDataModel> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    AppMethodBeat.i(4755944, "com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory.create");
    DriversPresenterFactory factory = new DriversPresenterFactory(driversViewProvider, dataModelProvider, errorHandlerProvider);
    AppMethodBeat.o(4755944, "com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory.create (Ljavax.inject.Provider;Ljavax.inject.Provider;Ljavax.inject.Provider;)Lcom.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory;");
    return factory;
  }

  @Override
  public MyDriversPresenter get() {
    AppMethodBeat.i(4490348, "com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory.get");
    MyDriversPresenter presenter = createPresenter();
    AppMethodBeat.o(4490348, "com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory.get ()Ljava.lang.Object;");
    return presenter;
  }

  public MyDriversPresenter createPresenter() {
    AppMethodBeat.i(4529037, "com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory.get");
    // Nothing is cached, so two calls to get give two presenters, each from new provider lookups
    // in view, model, error-handler order.
    MyDriversPresenter instance = new MyDriversPresenter(driversViewProvider.get(), dataModelProvider.get());
    // The error handler is injected after construction, so the presenter constructor cannot rely
    // on it being set.
    PresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AppMethodBeat.o(4529037, "com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter_Factory.get ()Lcom.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter;");
    return instance;
  }
}
