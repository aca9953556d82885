/*
 * Wraps a PayResultCallback so that, when a handler later runs this task, it passes the callback's
 * activity, order info and order UUID to handleOrderPlacedDefault.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

public class OnOrderPaidRunnable implements  Runnable {

        public final PayResultCallback payResultCallback;

        public OnOrderPaidRunnable(PayResultCallback payResultCallback) {
            this.payResultCallback = payResultCallback;
        }

        @Override
        public void run() {
            UnmannedOrderConfirmPaymentUtil.handleOrderPlacedDefault(payResultCallback.activity, payResultCallback.orderInfo, payResultCallback.orderUuid);
        }
}
