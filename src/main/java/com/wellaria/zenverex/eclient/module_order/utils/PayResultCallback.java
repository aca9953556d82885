/*
 * Receives the outcome of the payment-result query started by showQueryPayResult and routes it
 * back into UnmannedOrderConfirmPaymentUtil, using the activity, order info and UUID fixed at
 * construction. A paid status is posted to the handler as an OnOrderPaidRunnable, so order
 * completion runs as a separate task rather than inside this callback. Both loading calls act on
 * the utility's one shared progress dialog.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.view.QueryPayResultView2;
import com.wellaria.zenverex.eclient.module_order.utils.UnmannedOrderConfirmPaymentUtil.UnmannedOrderInfo;

public class PayResultCallback implements QueryPayResultView2.QueryPayResultListener {
        public final AppCompatActivity activity;
        public final UnmannedOrderInfo orderInfo;
        public final String orderUuid;

        public PayResultCallback(AppCompatActivity activity, UnmannedOrderInfo orderInfo, String orderUuid) {
            this.activity = activity;
            this.orderInfo = orderInfo;
            this.orderUuid = orderUuid;
        }
        @Override
        public void onOrderStatusPaid3() {
            HllLog.iOnline("UnmannedOrderConfirmPaymentUtil", "确认订单界面 请求支付结果成功 onOrderStatusPaid()");
            EHandlerUtil.post(new OnOrderPaidRunnable(this));
        }

        @Override
        public void onShowNoResultPage3() {
            HllLog.iOnline("UnmannedOrderConfirmPaymentUtil", "确认订单界面 请求支付结果失败 onShowNoResultPage()");
            // Passing false makes showQueryPayResult only show the view without querying again, so
            // a failed query does not start another request.
            UnmannedOrderConfirmPaymentUtil.showQueryPayResult(activity, orderInfo, orderUuid, false);
        }

        @Override
        public void hideLoading() {
            UnmannedOrderConfirmPaymentUtil.hideLoading();

        }

        @Override
        public void showLoading() {
            UnmannedOrderConfirmPaymentUtil.showLoading(activity);
        }
}
