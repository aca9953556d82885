/*
 * Makes PersonalPersenter objects for injection. A UserInfoModel and a UserInfoView from the first
 * two providers feed the constructor. A handler from the RxErrorHandler provider is then passed to
 * the members injector's injectErrorHandler. Every get call goes through createPresenter and so
 * returns a newly built presenter.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import app.mvp.contract.UserInfoModel;
import app.mvp.contract.UserInfoView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class PersonalPresenterFactory implements Factory<PersonalPersenter> {
  public final Provider<UserInfoModel> firstProvider;

  public final Provider<UserInfoView> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public PersonalPresenterFactory(Provider<UserInfoModel> firstProvider,
      Provider<UserInfoView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static PersonalPresenterFactory create(Provider<UserInfoModel> firstProvider,
      Provider<UserInfoView> secondProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // Both AppMethodBeat calls in each method use one shared number. Here they enclose only the
    // creation of the factory.
    AppMethodBeat.i(4441019);
    PersonalPresenterFactory factory = new PersonalPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    AppMethodBeat.o(4441019);
    return factory;
  }

  @Override
  public PersonalPersenter get() {
    AppMethodBeat.i(4800854);
    PersonalPersenter result = createPresenter();
    AppMethodBeat.o(4800854);
    return result;
  }

  public PersonalPersenter createPresenter() {
    AppMethodBeat.i(1341805020);
    // Construction comes first because the error handler is injected into an existing instance.
    // The constructor therefore runs before that handler is available.
    PersonalPersenter personalPresenter = new PersonalPersenter(firstProvider.get(), secondProvider.get());
    PersonalPersenterMembersInjector.injectErrorHandler(personalPresenter, errorHandlerProvider.get());
    AppMethodBeat.o(1341805020);
    return personalPresenter;
  }
}
