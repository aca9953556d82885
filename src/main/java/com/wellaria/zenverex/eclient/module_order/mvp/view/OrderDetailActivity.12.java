package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.order.di.DaggerOrderDetailComponent;

import resources.LayoutRes2;

import app.resources.ColorResources;

import contract.OrderDetailViewContract;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.constant.EventBusAction;
import com.wellaria.zenverex.common.constant.OrderConstKt;
import com.wellaria.zenverex.common.customview.security.SecurityCenterTipsView;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.eclient.module_order.customview.CancelOrderWindow;
import com.wellaria.zenverex.eclient.module_order.customview.DriverInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderCostDetailView;
import com.wellaria.zenverex.eclient.module_order.customview.VerifyOrderTimeWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.helper.LongDistanceDispatchHelper;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderMapPresenter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wellaria.zenverex.shipment.track.model.BadWeatherData;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 类描述： 订单详情
 */
@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailViewContract, Observer, DriverInfoView.OrderEventListener {

    public boolean isDetailShown;
    public int orderStatus;
    public boolean isLoading;
    public boolean waitReportStatusChanged;
    public boolean dispatchFlag;
    public int detailOrderStatus;
    public String orderUuid;
    public WalletDetailModel walletDetail;
    public String lastMessage;
    /**
     * Last perquisite value read from the presenter's order cache; showSize compares against it.
     */
    public int perquisiteFen;
    public boolean helperNotReady;
    /**
     * Set elsewhere; showSize clears it once it asks the pair presenter to refresh.
     */
    public boolean driverCancelled;
    public List<String> stringList;
    public TextView statusTextView;
    public OrderCostDetailView costDetailView;
    public UnifyPairView unifyPairView;
    public OrderDetailInfo orderDetailInfo;
    public SecurityCenterTipsView securityTipsView;
    public OrderMapPresenter lifecycleHelper;
    public LongDistanceDispatchHelper longDistanceHelper;
    public OrderLifeCycle orderLifeCycle;
    public PayResultReceiver payResultReceiver;
    public CountDownTimer countDownTimer;
    public Runnable pendingRunnable;
    public CancelOrderWindow cancelOrderWindow;
    public final String pageTag;
    public DriverInfoView driverInfoView;
    public ViewGroup container;

    @Override
    public void showAddress(String address) {
        AppMethodBeat.i(291417687);
        HllToast.showAlertToast("" + address);
        AppMethodBeat.o(291417687);
    }

    @Override
    public void showSize(int size, int num) {
        AppMethodBeat.i(4848032);
        // Pair view updates and the perquisite check run only once details are loaded and
        // orderStatus is 0.
        if (orderDetailInfo != null && orderStatus == 0) {
            if (orderDetailInfo.getSubset() == 2
                    && driverCancelled
                    && !OrderConstKt.isBid(orderDetailInfo.getServiceCategory())) {

                // driverCancelled is cleared only when unifyPairView exists, so the one-shot
                // refresh request waits until the pair view is there.
                if (unifyPairView != null) {
                    driverCancelled = false;
                    if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
                        unifyPairView.getPairPresenter().setNeedRefresh(true);
                    }
                }
            }
            if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
                unifyPairView.getPairPresenter().updateOrderInfo(orderDetailInfo, OrderDetailActivity.this, size, num);
            }

            int isPerquisite = 0;
            try {
                // Any failure here (missing cache entry, non-numeric value) leaves the value at 0,
                // so a missing entry resets a non-zero perquisiteFen to 0 and fires
                // onPerquisiteChanged.
                isPerquisite = Integer.parseInt(mPresenter.getOrderCacheMap().get(orderUuid + "_perquisite_fen").toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onPerquisiteChanged runs only when the cached value differs from the last one seen,
            // not on every call.
            if (isPerquisite != perquisiteFen) {
                perquisiteFen = isPerquisite;
                onPerquisiteChanged();
            }
        }
        AppMethodBeat.o(4848032);
    }

    @Override
    public void showResult(int status, String err) {
        AppMethodBeat.i(4862223);
        hideLoadingDialog();
        // Status 50001 closes the loading dialog without a toast; every other status shows err.
        if (status != 50001) {
            HllToast.showShortToast(err);
        }
        AppMethodBeat.o(4862223);
    }

    @Subscriber(tag = "action_refresh_balance")
    public void refreshBalance(String order) {
        AppMethodBeat.i(4795825);
        mPresenter.requestWalletBalance();
        AppMethodBeat.o(4795825);
    }

    @Subscriber(tag = "action_order_detail_refresh")
    public void refreshDetail(String order) {
        AppMethodBeat.i(288417768);
        boolean showLoading = true;
        // An empty payload just refreshes with the loading indicator shown.
        if (!TextUtils.isEmpty(order)) {
            if ("cancel_order".equals(order)) { //专门用于取消订单刷新
                EventBus.getDefault().post("", "action_updata_list");
            } else {
                // Only a parsed event with both eventType and orderUuid set may switch off the
                // loading indicator and reach the presenter.
                EventBusAction.OrderDetailRefreshEventType action = EGsonUtil.getEmptyGson().fromJson(order, EventBusAction.OrderDetailRefreshEventType.class);
                if (action != null && !TextUtils.isEmpty(action.eventType) && !TextUtils.isEmpty(action.orderUuid)) {
                    showLoading = action.showLoading;
                    mPresenter.handleRefreshEvent(action.orderUuid, action.eventType);
                }
            }
        }
        // Every branch ends here, so any refresh event always re-requests the detail.
        requestOrderDetail(false, showLoading);
        AppMethodBeat.o(288417768);
    }

    @Subscriber(tag = "action_order_statue_inconsisitent")
    public void refreshDetailStatue(boolean isDetialShown) {
        AppMethodBeat.i(4454537);
        // The flag is stored before refreshing so the refresh sees the new value.
        this.isDetailShown = isDetialShown;
        refreshOrderDetail(false);
        AppMethodBeat.o(4454537);
    }

    @Subscriber(tag = "action_order_statue_fresh_private")
    public void refreshPrivateStatue(String owner) {
        AppMethodBeat.i(4569502);
        // prepareRefresh runs before isLoading is set; the request reuses lastMessage.
        prepareRefresh();
        isLoading = true;
        mPresenter.refreshPrivateStatus(lastMessage);
        // Only these two owner strings are reported; any other owner still refreshes but logs
        // nothing.
        if ("OrderDetailVerifyTimeBar".equals(owner)) {
            OrderSensorsReporter.reportModifyTimeSelectClick(orderDetailInfo, "联系司机", -1);
        } else if ("OrderDetailVerifyTimeWindow".equals(owner)) {
            OrderSensorsReporter.reportModifyTimeClick(orderDetailInfo, "联系司机", "");
        }
        AppMethodBeat.o(4569502);
    }

    @Subscriber(tag = "action_submit_service")
    public void setSubmitService(String msg) {
        AppMethodBeat.i(4486792);
        mPresenter.submitService(msg);
        AppMethodBeat.o(4486792);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_order_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AppMethodBeat.i(4452062);
        // Passes the activity itself to the component's module, then injects the presenter and
        // other dependencies.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
        AppMethodBeat.o(4452062);
    }

    @Subscriber(tag = "action_show_usercar_window")
    public void showUseCarTime(String str) {
        AppMethodBeat.i(4824877);
        HllLog.iOnline("eventbus展示修改时间弹窗");
        if (orderDetailInfo == null || orderDetailInfo.getUpdateUseCarTime() == null || orderDetailInfo.getUpdateUseCarTime().getUpdateUserCarPopup() == null) {
            HllLog.iOnline("eventbus展示修改时间弹窗失败，无数据");
            AppMethodBeat.o(4824877);
            return;
        }
        // Single-element array so the anonymous dismiss listener can destroy the window and clear
        // the reference; a plain local would have to be final and could not be set to null.
        final VerifyOrderTimeWindow[] orderTimeWindow = {new VerifyOrderTimeWindow(this, orderDetailInfo)};
        ColorDrawable drawable = new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229));
        orderTimeWindow[0]
                .setBackground(drawable)
                .setPopupGravity(80)
                .showPopupWindow();
        orderTimeWindow[0].setOnModifyTimeListener(new VerifyOrderTimeWindow.OnModifyTimeListener() {
            @Override
            public void onModifyTime() {
                AppMethodBeat.i(1545940839);
                OrderDetailUtils.getInstance().showTimeModifyPicker(orderLifeCycle);
                AppMethodBeat.o(1545940839);
            }
        });
        // On dismiss the window is destroyed and dropped, so every event creates a fresh window.
        orderTimeWindow[0].setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppMethodBeat.i(4862778);
                orderTimeWindow[0].onDestroy();
                orderTimeWindow[0] = null;
                AppMethodBeat.o(4862778);
            }
        });
        AppMethodBeat.o(4824877);
    }

    public final void unRegisterLocalBroadcastReceiver() {
        AppMethodBeat.i(462221277);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payResultReceiver);
        AppMethodBeat.o(462221277);
    }

    @Override
    public void update(Observable observable, Object data) {
        AppMethodBeat.i(4475619);
        if (observable instanceof CheckCounterObservable) {
            HllPayInfo hllPayInfo = ((CheckCounterObservable) observable).getData();
            // Types 8 and 9 are handled the same way: forward the pay kit's event with its data;
            // other types are ignored.
            if (hllPayInfo != null && hllPayInfo.type == 8) {
                String eventName = hllPayInfo.eventName;
                Map<String, String> eventDatas = hllPayInfo.eventDatas;
                JSONObject jsonObject = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : eventDatas.entrySet()) {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                    // order_uuid is put after the loop, so it overrides any same key in
                    // eventDatas.
                    jsonObject.put("order_uuid", orderUuid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ESensorsDataUtil.reportSensorsData(eventName, jsonObject);
            } else if (hllPayInfo != null && hllPayInfo.type == 9) {
                String eventName = hllPayInfo.eventName;
                Map<String, String> eventDatas = hllPayInfo.eventDatas;
                JSONObject jsonObject = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : eventDatas.entrySet()) {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                    jsonObject.put("order_uuid", orderUuid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ESensorsDataUtil.reportSensorsData(eventName, jsonObject);
            }

        } else {
            // For other observables a null payload is ignored; any non-null payload only refreshes
            // the driver's unread message count.
            if (data == null) {
                AppMethodBeat.o(4475619);
                return;
            }
            driverInfoView.getUnreadMsg();
        }
        AppMethodBeat.o(4475619);
    }

    /**
     * 初始化数据处理
     */
    public final void initData() {
        AppMethodBeat.i(4820477);
        // Order info and toolbar are set up before the first refresh, which runs on every entry.
        initOrderInfo();
        setupToolbar();
        // 进页面后触发一次默认刷新
        refreshOrderDetail(true);
        // Initial data is loaded only once per presenter, even if initData runs again.
        if (!mPresenter.loaded) {
            mPresenter.loadInitialData();
        }
        // Deferred 500 ms via the toolbar, so onInitDelayed runs after the first layout pass, not
        // inside initData.
        toolbar.postDelayed(() -> onInitDelayed(), 500);
        AppMethodBeat.o(4820477);
    }

    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(1498696764);
            // Passes the broadcast to the Sensors tracking helper before any handling.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Other actions are ignored.
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                // A missing pay_result defaults to 3; only 1 counts as a successful payment.
                int resultCode = intent.getIntExtra("pay_result", 3);
                boolean resultPay = resultCode == 1;
                String payOrderUuid = intent.getStringExtra("pay_uuid");
                HllLog.iOnline("OrderDetailActivity", "PayReceiver    resultPay=" + resultPay + "    payOrderUuid=" + payOrderUuid);
                HashMap<String, Object> result = new HashMap<>();
                result.put("payResult", resultPay);
                result.put("orderUuid", payOrderUuid);
                // Passes the payment result to onPayResult4 as a map with payResult and orderUuid.
                OrderDetailActivity.this.onPayResult4(result);
            }
            AppMethodBeat.o(1498696764);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onWeathersUpdated(List<BadWeatherData> list) {
    }

    @Subscriber(tag = "refreshPageWaitReportStatus")
    public void refreshPageWaitReportStatus(String status) {
        // Only sets the flag; nothing is refreshed here.
        waitReportStatusChanged = true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onReStartPage() {
    }

}
