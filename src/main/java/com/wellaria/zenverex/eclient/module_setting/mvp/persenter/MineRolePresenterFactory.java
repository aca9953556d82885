/*
 * Creates MineRolePresenter objects for injection. The presenter's constructor receives a
 * RoleIndustryModel and a RoleIndustryView taken from the first two providers. Afterwards
 * MineRolePresenterMembersInjector stores an RxErrorHandler from the third provider in its
 * errorHandler field. get simply returns the result of createPresenter, so each call produces a
 * separate presenter.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import app.mvp.contract.RoleIndustryModel;
import app.mvp.contract.RoleIndustryView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class MineRolePresenterFactory implements Factory<MineRolePresenter> {
  public final Provider<RoleIndustryModel> firstProvider;

  public final Provider<RoleIndustryView> secondProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public MineRolePresenterFactory(Provider<RoleIndustryModel> firstProvider, Provider<RoleIndustryView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MineRolePresenterFactory create(Provider<RoleIndustryModel> firstProvider,
      Provider<RoleIndustryView> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The matching AppMethodBeat.i and AppMethodBeat.o calls share one number. Every method in
    // this class uses a different number.
    AppMethodBeat.i(4790386);
    MineRolePresenterFactory factory = new MineRolePresenterFactory(firstProvider, secondProvider, errorHandlerProvider);
    AppMethodBeat.o(4790386);
    return factory;
  }

  @Override
  public MineRolePresenter get() {
    AppMethodBeat.i(4794089);
    MineRolePresenter result = createPresenter();
    AppMethodBeat.o(4794089);
    return result;
  }

  public MineRolePresenter createPresenter() {
    AppMethodBeat.i(4774591);
    // The model and view are fetched from their providers on each call. The error handler is
    // injected only once the constructor has finished, so the constructor cannot rely on it.
    MineRolePresenter mineRolePresenter = new MineRolePresenter(firstProvider.get(), secondProvider.get());
    MineRolePresenterMembersInjector.injectErrorHandler(mineRolePresenter, errorHandlerProvider.get());
    AppMethodBeat.o(4774591);
    return mineRolePresenter;
  }
}
