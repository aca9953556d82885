package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.corporate.common.util.timer.AppTimer;

import android.util.Log;

import com.wellaria.zenverex.common.log.HllLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Holds a strong reference to the activity, keeping it reachable for as long as this callback or
 * its posted runnable is held.
 */
public class OrderConfirm2ndActivity$PayResultCallback implements QueryPayResultView2.OrderPayCallback {
  public final OrderConfirm2ndActivity activity;
  public final String orderId;
  public final String payId;

  public OrderConfirm2ndActivity$PayResultCallback(OrderConfirm2ndActivity activity, String orderId, String payId) {
    this.activity = activity;
    this.orderId = orderId;
    this.payId = payId;
  }

  @Override
  public void onOrderStatusPaid2() {
    AppMethodBeat.i(1998353150);
    Log.i("orderStatusPaySucc", "======orderStatusPaySucc===-1==");
    HllLog.iOnline("确认订单界面 请求支付结果成功 onOrderStatusPaid()");
    // The paid path defers the reload through AppTimer. The no-result path below calls
    // forwardUpdate immediately.
    AppTimer.post(new OrderConfirm2ndActivity$PayResultCallback$PaySuccessRunnable(this));
    AppMethodBeat.o(1998353150);
  }

  @Override
  public void onShowNoResultPage2() {
    AppMethodBeat.i(4811144);
    Log.i("orderStatusPaySucc", "onShowNoResultPage========");
    HllLog.iOnline("确认订单界面 请求支付结果失败 onShowNoResultPage()");
    OrderConfirm2ndActivity.forwardUpdate(this.activity, this.orderId, this.payId, false);
    AppMethodBeat.o(4811144);
  }

  @Override
  public void hideLoading() {
    AppMethodBeat.i(4831640);
    // Both loading calls pass straight through to the activity.
    this.activity.hideLoadingDialog();
    AppMethodBeat.o(4831640);
  }

  @Override
  public void showLoading() {
    AppMethodBeat.i(4831667);
    this.activity.showLoadingDialog();
    AppMethodBeat.o(4831667);
  }
}
