/*
 * Pairs a WayBillModelContract model with a ResultListener as BasePresenter's view type, and adds
 * only an injected error handler.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import order.contract.ResultListener;
import order.contract.WayBillModelContract;

import com.wellaria.zenverex.common.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WayBillPresenter
    extends BasePresenter<WayBillModelContract, ResultListener>
{

  /**
   * The constructor does not set this field, so it stays null until
   * WayBillPresenterMembersInjector.injectErrorHandler writes it.
   */
  @Inject
  public RxErrorHandler errorHandler;
  
  @Inject
  public WayBillPresenter(WayBillModelContract model, ResultListener view) {
    super(model, view);
  }
}
