/*
 * Builds WayBillPresenter only through the static newInstance, which passes the model and listener
 * to the constructor and leaves errorHandler unset. The instance method get always throws.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import order.contract.ResultListener;
import order.contract.WayBillModelContract;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

public final class WayBillPresenterFactory implements Factory<WayBillPresenter> {
  public static WayBillPresenter newInstance(WayBillModelContract model, ResultListener resultListener) {
    AppMethodBeat.i(4494461);
    WayBillPresenter presenter = new WayBillPresenter(model, resultListener);
    AppMethodBeat.o(4494461);
    return presenter;
  }

  /** Nothing asks it: DaggerWayBillComponent makes the presenter by newInstance. */
  @Override
  public WayBillPresenter get() {
    // The exception message names newInstance, the method that actually builds a presenter.
    throw new UnsupportedOperationException("WayBillPresenterFactory.newInstance");
  }
}
