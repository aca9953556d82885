/*
 * Sets the presenter field of a BaseActivity from a Provider. create wraps the provider; each
 * injectMembers call gets a value from it and assigns it through injectMPresenter.
 */
package com.wellaria.zenverex.common.base;

import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import app.util8.Holder;

public final class BaseActivity_MembersInjector<P extends IPresenter> implements Holder<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> Holder<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
    AppMethodBeat.i(4823186);
    Holder<BaseActivity<P>> r = new BaseActivity_MembersInjector<>(mPresenterProvider);
    AppMethodBeat.o(4823186);
    return r;
  }

  /**
   * Untyped entry point with an unchecked cast, so passing anything but a BaseActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object t) {
    AppMethodBeat.i(34342791);
    injectMembers((BaseActivity) t);
    AppMethodBeat.o(34342791);
  }

  public void injectMembers(BaseActivity<P> instance) {
    AppMethodBeat.i(4585398);
    injectMPresenter(instance, mPresenterProvider.get());
    AppMethodBeat.o(4585398);
  }

  /**
   * Static, so the field can be set directly with an already obtained presenter without going
   * through the provider.
   */
  public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
