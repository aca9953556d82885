package com.wellaria.zenverex.eclient.module_order.mvp.view;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Posted by the paid handler. It reloads the callback's activity with that callback's order and
 * pay ids and a false flag.
 */
public class OrderConfirm2ndActivity$PayResultCallback$PaySuccessRunnable implements Runnable {
  public final OrderConfirm2ndActivity$PayResultCallback callback;

  public OrderConfirm2ndActivity$PayResultCallback$PaySuccessRunnable(OrderConfirm2ndActivity$PayResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    AppMethodBeat.i(4856247);
    OrderConfirm2ndActivity.reloadWithFlag(this.callback.activity, this.callback.orderId, this.callback.payId, false);
    AppMethodBeat.o(4856247);
  }
}
