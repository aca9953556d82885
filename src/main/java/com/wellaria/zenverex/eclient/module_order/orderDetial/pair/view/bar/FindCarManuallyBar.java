/*
 * Shows a tappable bar that lets the user ask for a manual vehicle search on one order, and posts
 * that request to the order API. bindDetailInfo decides from the order details whether the bar
 * appears: a countdown of zero shows it at once, a positive countdown keeps the in-progress bar up
 * until a runnable posted to the shared handler swaps the two, and a missing or negative value
 * hides it. A tap opens a confirm sheet, and confirming sends the request. A success stores a
 * per-order timestamp, so ClickCooldownGuard turns later taps into a toast.
 */
package com.wellaria.zenverex.eclient.module_order.orderDetial.pair.view.bar;

import order.wait.display.WaitSensorsReporter;
import order.wait.display.ClickCooldownGuard;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import order.api.OrderApi;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderInProgressBar;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import app.dialog4.BottomSheetDialog;
import app.dialog4.DialogOptions;

public class FindCarManuallyBar extends LinearLayout {

    /**
     * Pending countdown task on the shared handler. While it is non-null no second countdown is
     * scheduled, and only bindDetailInfo hiding the bar or cancelCountDown clears it.
     */
    @Nullable
    public Runnable countDownRunnable;
    /**
     * Default confirm-sheet text, replaced by any non-empty dialogText from the order details and
     * kept after that.
     */
    public String dialogText = "人工找车时，可能涉及订单价格变动，您确认后，稍后调度专员将联系您并提供服务。";
    public String orderId;
    public TextView titleView;
    public FindCarManuallyBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void setContentView(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public final void initView(Context context) {
        setContentView(LayoutRes2.view_find_car_manually_top_bar);
        // The root may be absent from the inflated layout, so the tap listener is attached only
        // when it is found; titleView may likewise stay null.
        ConstraintLayout constraintLayout = findViewById(ViewIds.cl_find_car_manually_root);
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(this::onFindCarClick);
        }
        titleView = findViewById(ViewIds.tv_find_car_manually_title);
    }

    private void onFindCarClick(View view) {
        // a request already sent for this order blocks another one for a while
        if (ClickCooldownGuard.isCooldownElapsed(orderId)) {
            showConfirmDialog();
        } else {
            HllToast.showAlertToast("已为您联系人工找车， 请耐心等待");
        }
    }

    /**
     * The loading dialog belongs to the hosting activity, so it is only touched when the bar sits
     * in an OrderDetailActivity that is not finishing; anywhere else, showLoading and hideLoading
     * do nothing.
     */
    public void showLoading() {
        if (getContext() != null && getContext() instanceof OrderDetailActivity && !((OrderDetailActivity) getContext()).isFinishing()) {
            ((OrderDetailActivity) getContext()).showLoadingDialog();
        }
    }

    public void hideLoading() {
        if (getContext() != null && getContext() instanceof OrderDetailActivity && !((OrderDetailActivity) getContext()).isFinishing()) {
            ((OrderDetailActivity) getContext()).hideLoadingDialog();
        }
    }

    public final void findCarManually(String orderId) {
        // An empty id, for example when the sheet is confirmed before applyDetailInfo has run, is
        // only logged; no request is sent and no loading dialog opens.
        if (TextUtils.isEmpty(orderId)) {
            HllLog.iOnline("FindCarManuallyTopBar", "findCarManually orderId is empty...");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        showLoading();
        // The call runs on the io scheduler and its result comes back on the main thread, where
        // the toasts and the loading dialog are handled.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, FindCarManuallyBar::requestFindCarManually).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(final HttpResult<Object> result) {
                hideLoading();
                // A ret of 0 counts as success, and only then is the cooldown timestamp stored;
                // any other ret shows the server message and leaves taps allowed.
                if (result.getRet() == 0) {
                    HllToast.showSuccessToast("已为您联系人工找车， 请耐心等待");
                    ClickCooldownGuard.recordTimestamp(orderId);
                } else {
                    HllToast.showAlertToast(result.getMsg());
                }
            }

            // A failed call only closes the loading dialog; no toast is shown and no timestamp is
            // stored, so the user can tap again at once.
            @Override
            public void onError(Throwable e) {
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });


    }

    /**
     * Returns whether the bar takes part in this order's display. A countDownTime of -1, or no
     * manual-search block at all, cancels any pending countdown, hides the bar and returns false.
     */
    public boolean bindDetailInfo(final OrderDetailInfo orderDetailInfo, OrderInProgressBar orderInProgressBar) {
        if (orderDetailInfo != null && orderDetailInfo.findCayManually != null && orderDetailInfo.findCayManually.countDownTime >= 0) {
            applyDetailInfo(orderDetailInfo, orderInProgressBar);
            return true;
        }
        if (countDownRunnable != null) {
            EHandlerUtil.getHandler().removeCallbacks(countDownRunnable);
            countDownRunnable = null;
        }
        setVisibility(View.GONE);
        return false;
    }

    public final void applyDetailInfo(OrderDetailInfo orderDetailInfo, final OrderInProgressBar orderInProgressBar) {
        orderId = orderDetailInfo.getOrderId();
        if (titleView != null && !TextUtils.isEmpty(orderDetailInfo.findCayManually.popText)) {
            titleView.setText(orderDetailInfo.findCayManually.popText);
        }
        if (!TextUtils.isEmpty(orderDetailInfo.findCayManually.dialogText)) {
            dialogText = orderDetailInfo.findCayManually.dialogText;
        }
        // Example: a countDownTime of 0 shows the bar now, while 30 keeps the in-progress bar for
        // 30 * 1000 = 30000 ms and then swaps. A repeated bind with a positive value does not
        // restart the timer while countDownRunnable is held.
        if (orderDetailInfo.findCayManually.countDownTime == 0) {
            showBar(orderInProgressBar);
        } else if (orderDetailInfo.findCayManually.countDownTime > 0 && countDownRunnable == null) {
            // show the in-progress bar first and switch to this bar once the countdown (seconds) runs out
            orderInProgressBar.showOrderInProgressBarByPair(orderDetailInfo);
            // The lambda captures the in-progress bar passed in with this bind, so that bar is the
            // one hidden when the delay ends.
            countDownRunnable = () -> onCountDownFinished(orderInProgressBar);
            EHandlerUtil.getHandler().removeCallbacks(countDownRunnable);
            EHandlerUtil.postDelayed(countDownRunnable, orderDetailInfo.findCayManually.countDownTime * 1000);
        }
    }

    private void onCountDownFinished(OrderInProgressBar orderInProgressBar) {
        showBar(orderInProgressBar);
    }

    /**
     * The visibility check makes the swap and the exposure report happen once; later calls while
     * the bar is already shown do nothing.
     */
    public final void showBar(OrderInProgressBar orderInProgressBar) {
        if (getVisibility() != VISIBLE) {
            orderInProgressBar.setVisibility(GONE);
            setVisibility(VISIBLE);
            WaitSensorsReporter.reportManualSearchExpose();
        }
    }

    public void cancelCountDown() {
        if (countDownRunnable != null) {
            EHandlerUtil.getHandler().removeCallbacks(countDownRunnable);
            countDownRunnable = null;
        }
    }

    /**
     * Sheet exposure is reported each time the sheet opens. Option -2 cancels and -1 confirms, and
     * each click is reported as "0" or "1".
     */
    public final void showConfirmDialog() {
        WaitSensorsReporter.reportManualSearchPopExpose();
        BottomSheetDialog.newBuilder(getContext())
                .addText(dialogText)
                .addOption(new DialogOptions.Option(-2, "我再想想", FindCarManuallyBar::onCancelDialogClick))
                .addOption(new DialogOptions.Option(-1, "确认找车", this::onConfirmDialogClick))
                .build().show();
    }

    public static void onCancelDialogClick(DialogInterface dialogInterface, int which, @Nullable Object obj) {
        WaitSensorsReporter.reportManualSearchPopClick("0");
        dialogInterface.dismiss();
    }

    /**
     * Sends the request for the orderId stored by the last applyDetailInfo, then closes the sheet;
     * findCarManually handles the loading dialog and the result toast.
     */
    private void onConfirmDialogClick(DialogInterface dialogInterface, int which, @Nullable Object obj) {
        WaitSensorsReporter.reportManualSearchPopClick("1");
        findCarManually(orderId);
        dialogInterface.dismiss();
    }

    /**
     * Passed to EGNetUtil as the request factory; EGNetUtil supplies the OrderApi and the body,
     * and this maps the call to manuallyMatchTriggerTask.
     */
    public static Observable requestFindCarManually(OrderApi orderApi, RequestBody body) {
        return orderApi.manuallyMatchTriggerTask(body);
    }

}
