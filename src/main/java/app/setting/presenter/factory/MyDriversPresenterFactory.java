/*
 * Builds a new MyDriversPresenter on every get call. Each build asks the providers for the API
 * service and repository to pass to the constructor, then injects the error handler into the
 * finished presenter. The static create method only wraps the constructor.
 */
package app.setting.presenter.factory;

import app.setting.presenter.data.ApiService;
import app.setting.presenter.data.DriverRepository;

import lib.inject.InstanceFactory;

import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyDriversPresenterFactory implements InstanceFactory {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<DriverRepository> repositoryProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MyDriversPresenterFactory(
          Provider<ApiService> apiServiceProvider,
          Provider<DriverRepository> repositoryProvider,
          Provider<RxErrorHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(4490348);
    // get returns Object to satisfy InstanceFactory and delegates the typed build to
    // provideInstance.
    MyDriversPresenter myDriversPresenter =provideInstance();
    AppMethodBeat.o(4490348);
    return myDriversPresenter;
  }

  public MyDriversPresenter provideInstance() {
    AppMethodBeat.i(4529037);
    // The providers are called again for each presenter, so whether instances are shared depends
    // on them.
    MyDriversPresenter myDriversPresenter = new MyDriversPresenter( apiServiceProvider.get(),  repositoryProvider.get());
    // The error handler is set after construction, so the presenter's constructor cannot use it.
    PresenterInjector.injectErrorHandler(myDriversPresenter,  errorHandlerProvider.get());
    AppMethodBeat.o(4529037);
    return  myDriversPresenter;
  }

  public static MyDriversPresenterFactory create(
      Provider<ApiService> apiServiceProvider,
          Provider<DriverRepository> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    AppMethodBeat.i(4755944);
    // Each call returns a new factory; nothing is cached.
    MyDriversPresenterFactory setPresenterFactory = new MyDriversPresenterFactory(apiServiceProvider,repositoryProvider, errorHandlerProvider);
    AppMethodBeat.o(4755944);
    return setPresenterFactory;
  }
}
