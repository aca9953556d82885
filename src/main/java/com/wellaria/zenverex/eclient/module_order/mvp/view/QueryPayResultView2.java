/*
 * Checks with the server whether an order has been paid, and shows a blocking dialog when no
 * payment is confirmed. startQuery calls showLoading, posts the order id, runs the request on the
 * io scheduler and reports on the main thread. There hideLoading comes first, then
 * onOrderStatusPaid2 when paid or onShowNoResultPage2 otherwise, including on error. show and
 * dismiss manage the dialog built around view, whose retry button closes it and queries again.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.R;

import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import order.api.OrderApi;

/**
 * The pay result check after the cashier closed (layout libpay_queryresultlayout): startQuery asks
 * the order's pay status (order_pay_status, pay_status 1 = paid) and tells the callback whether
 * the order is paid; show opens the "no result yet" dialog, whose button asks again.
 */
public class QueryPayResultView2 {

    /**
     * Apart from showLoading, which runs on the caller's thread, these are invoked on the Android
     * main thread.
     */
    public interface OrderPayCallback {
        void onOrderStatusPaid2();

        void onShowNoResultPage2();

        void hideLoading();

        void showLoading();
    }

    public final Activity activity;
    public final View view;
    public final String orderUuid;
    public final OrderPayCallback callback;
    /**
     * The latest dialog built by show; a fresh Dialog replaces it each time, and it is never reset
     * to null.
     */
    public Dialog dialog;

    public QueryPayResultView2(Activity activity, View view, String orderUuid, OrderPayCallback callback) {
        this.activity = activity;
        this.view = view;
        this.orderUuid = orderUuid;
        this.callback = callback;
        // Retry closes the dialog first, then starts a new query with the same order id.
        view.findViewById(R.id.btnQueryAgain).setOnClickListener(v -> {
            dismiss();
            startQuery();
        });
        view.findViewById(R.id.btnQueryClose).setOnClickListener(v -> dismiss());
    }

    /** Asks the order's pay status; paid tells onOrderStatusPaid2, anything else onShowNoResultPage2. */
    public void startQuery() {
        callback.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderUuid);
        params.put("order_type", 2);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, OrderApi::payStatus)
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        callback.hideLoading();
                        JsonObject data = result.getData();
                        // The order counts as paid only if ret is 0, data exists and has
                        // pay_status, and that equals 1; e.g. ret 0 with pay_status 2, or a
                        // missing field, counts as not paid.
                        boolean paid = result.getRet() == 0 && data != null && data.has("pay_status")
                                && data.get("pay_status").getAsInt() == 1;
                        HllLog.iOnline("确认订单界面 查询支付结果 order_uuid=" + orderUuid + " paid=" + paid);
                        if (paid) {
                            callback.onOrderStatusPaid2();
                        } else {
                            callback.onShowNoResultPage2();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error that reaches here is treated like an unpaid result, so the
                        // caller still gets onShowNoResultPage2.
                        callback.hideLoading();
                        callback.onShowNoResultPage2();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Opens the dialog; querying shows that the result is being asked, else that none came yet. */
    public void show(boolean querying) {
        ((TextView) view.findViewById(R.id.tvQueryResult)).setText(querying ? "支付结果查询中..." : "暂未查询到支付结果，如已支付请重新查询");
        view.findViewById(R.id.btnQueryAgain).setEnabled(!querying);
        // The text and the button are updated even when the activity is finishing, but no dialog
        // is opened then.
        if (activity.isFinishing()) {
            return;
        }
        // Closes any dialog still showing, so two are never stacked.
        dismiss();
        // A View can have only one parent; detaching it from the previous dialog's window keeps
        // setContentView from throwing.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        // Not cancelable, so the back key and outside taps do not close it; only the two buttons
        // or dismiss do.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when no dialog has been built yet or the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
