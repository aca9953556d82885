/*
 * Sets a fragment's mPresenter field from a Provider. create wraps the provider in an injector.
 * Each injectMembers call asks the provider for a presenter and hands it to the static
 * injectMPresenter, which only assigns the field. That static method can also be called directly
 * with a presenter already in hand.
 */
package com.wellaria.zenverex.common.base;

import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import app.util8.Holder;

public final class BaseFragement_MembersInjector<P extends IPresenter>
    implements Holder<BaseFragement<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragement_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> Holder<BaseFragement<P>> create(
      Provider<P> mPresenterProvider) {
    AppMethodBeat.i(1028853302);
    BaseFragement_MembersInjector injector = new BaseFragement_MembersInjector<>(mPresenterProvider);
    AppMethodBeat.o(1028853302);
    return injector;
  }

  public void injectMembers(BaseFragement<P> instance) {
    AppMethodBeat.i(2011149406);
    // A presenter is fetched on every call, so injecting twice may give the fragment a different
    // instance, depending on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
    AppMethodBeat.o(2011149406);
  }

  public static <P extends IPresenter> void injectMPresenter(BaseFragement<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
