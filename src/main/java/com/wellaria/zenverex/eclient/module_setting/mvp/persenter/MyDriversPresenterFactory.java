/*
 * Supplies MyDriversPresenter objects for injection. A DriverInfoModel and a DriverInfoView2 from
 * the first two providers go into the constructor, and an RxErrorHandler from the third provider
 * is set through MyDriversPresenterMembersInjector. get passes straight through to
 * createPresenter, which builds a new presenter and fills in its error handler each time.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import app.mvp.contract.DriverInfoModel;
import app.mvp.contract.DriverInfoView2;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class MyDriversPresenterFactory implements Factory<MyDriversPresenter> {
  public final Provider<DriverInfoModel> firstProvider;

  public final Provider<DriverInfoView2> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MyDriversPresenterFactory(Provider<DriverInfoModel> firstProvider,
      Provider<DriverInfoView2> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MyDriversPresenterFactory create(Provider<DriverInfoModel> firstProvider,
      Provider<DriverInfoView2> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // AppMethodBeat.i and AppMethodBeat.o take the same number, one before and one after the
    // factory is constructed.
    AppMethodBeat.i(4755944);
    MyDriversPresenterFactory factory = new MyDriversPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    AppMethodBeat.o(4755944);
    return factory;
  }

  @Override
  public MyDriversPresenter get() {
    AppMethodBeat.i(4490348);
    MyDriversPresenter result = createPresenter();
    AppMethodBeat.o(4490348);
    return result;
  }

  public MyDriversPresenter createPresenter() {
    AppMethodBeat.i(4529037);
    // The constructor gets the model and view first. The error handler is written only after it
    // returns, so anything the constructor runs cannot use that handler yet.
    MyDriversPresenter myDriversPresenter = new MyDriversPresenter(firstProvider.get(), secondProvider.get());
    MyDriversPresenterMembersInjector.injectErrorHandler(myDriversPresenter, errorHandlerProvider.get());
    AppMethodBeat.o(4529037);
    return myDriversPresenter;
  }
}
