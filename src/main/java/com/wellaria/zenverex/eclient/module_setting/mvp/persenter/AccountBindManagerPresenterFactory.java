/*
 * Builds AccountBindManagerPresenter objects for dependency injection from three providers. A
 * ThirdPartyBindModel and a ThirdPartyBindView go into the presenter's constructor, and an
 * RxErrorHandler is set afterwards through AccountBindManagerPresenterMembersInjector. get hands
 * the work to createPresenter, which reads every provider again and returns a new presenter on
 * each call.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import app.mvp.contract.ThirdPartyBindModel;
import app.mvp.contract.ThirdPartyBindView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class AccountBindManagerPresenterFactory implements Factory<AccountBindManagerPresenter> {
  public final Provider<ThirdPartyBindModel> firstProvider;

  public final Provider<ThirdPartyBindView> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public AccountBindManagerPresenterFactory(Provider<ThirdPartyBindModel> firstProvider,
      Provider<ThirdPartyBindView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static AccountBindManagerPresenterFactory create(
      Provider<ThirdPartyBindModel> firstProvider, Provider<ThirdPartyBindView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // create, get and createPresenter each wrap their work in AppMethodBeat.i and AppMethodBeat.o
    // calls that share one number. Each method uses its own number, so the pair must be changed
    // together.
    AppMethodBeat.i(4824270);
    AccountBindManagerPresenterFactory factory = new AccountBindManagerPresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    AppMethodBeat.o(4824270);
    return factory;
  }

  @Override
  public AccountBindManagerPresenter get() {
    AppMethodBeat.i(933210238);
    AccountBindManagerPresenter result = createPresenter();
    AppMethodBeat.o(933210238);
    return result;
  }

  public AccountBindManagerPresenter createPresenter() {
    AppMethodBeat.i(4493852);
    // The constructor needs the model and view up front. The error handler is assigned only after
    // the constructor returns, so code running inside the constructor still sees the field before
    // injection.
    AccountBindManagerPresenter accountBindManagerPresenter = new AccountBindManagerPresenter(firstProvider.get(), secondProvider.get());
    AccountBindManagerPresenterMembersInjector.injectErrorHandler(accountBindManagerPresenter, errorHandlerProvider.get());
    AppMethodBeat.o(4493852);
    return accountBindManagerPresenter;
  }
}
