package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.pop.listener.OrderRemarkDialog;
import app.resources.StringResourceIds;

import contract.OrderDetailViewContract;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wellaria.zenverex.common.api.SecurityTipsCallback;
import com.wellaria.zenverex.common.customview.security.SecurityCenterHelper;
import com.wellaria.zenverex.common.customview.security.SecurityCenterTipsView;
import com.wellaria.zenverex.common.entity.SecurityPopupBean;
import com.wellaria.zenverex.common.entity.SecurityTipsBean;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.bean.OrderContactInfo;
import com.wellaria.zenverex.eclient.module_order.customview.CancelOrderWindow;
import com.wellaria.zenverex.eclient.module_order.customview.DriverInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderCostDetailView;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.HighInsuranceWindow;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderMapPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Observer;
import java.util.Set;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailViewContract, Observer, DriverInfoView.OrderEventListener {

    @BindView(R2.id.ll_order_cancle_risk_control) LinearLayout ll_order_cancle_risk_control;
    @BindView(R2.id.tv_order_cancle_risk_control) TextView tv_order_cancle_risk_control;
    @BindView(R2.id.tv_appeal_control_risk) TextView tv_appeal_control_risk;
    @BindView(R2.id.order_cancle_tips) TextView orderCancleTips;

    @BindView(R2.id.btn_submit_pay) TextView btn_submit_pay;

    @BindView(R2.id.scrollview) NestedScrollView scrollView;

    public long lastPopupTimestamp;

    public String pageTitle;
    public boolean showTipsForTime;
    public int pushWindowType;
    public boolean driverCancelled;

    //订单联系人列表
    public List<OrderContactInfo> contactInfoList;
    public PayResultReceiver payResultReceiver;
    public int peekHeightDp;
    public BottomSheetBehavior bottomSheetBehavior;
    public ViewGroup container;
    public DriverInfoView driverInfoView;
    public CancelOrderWindow cancelOrderWindow;
    public UnifyPairView unifyPairView;
    //声明一个观察者集合
    public Set<IOrderDetailViewListener> viewListeners;
    public TextView statusTextView;
    public OrderRemarkDialog bottomDialog;
    public OrderMapPresenter lifecycleHelper;
    public boolean isPairing;
    public OrderCostDetailView costDetailView;
    public SecurityCenterTipsView securityTipsView;
    public HighInsuranceWindow highInsuranceWindow;
    public String pendingOrderUuid;
    public String orderUuid;
    public int orderStatus;
    public OrderDetailInfo orderDetailInfo;
    public boolean highInsuranceShown;


    public class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(1498696764);
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // The action is checked again because onReceive is shared with the filter's single
            // action. Any other intent is ignored.
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                // A missing "pay_result" extra defaults to 3. Only 1 counts as success, so an
                // absent or unknown value is treated as a failed payment.
                int pay_result = intent.getIntExtra("pay_result", 3);
                boolean resultPay = pay_result == 1;
                String payOrderUuid = intent.getStringExtra("pay_uuid");
                HllLog.iOnline("OrderDetailActivity", "PayReceiver    resultPay=" + resultPay + "    payOrderUuid=" + payOrderUuid);
                HashMap<String, Object> orderMap = new HashMap<>();
                orderMap.put("payResult", resultPay);
                orderMap.put("orderUuid", payOrderUuid);
                onPayResult4(orderMap);
            }
            AppMethodBeat.o(1498696764);
        }
    }

    public final void initIntentData() {
        AppMethodBeat.i(4788201);
        Intent intent = getIntent();

        if (null == intent) {
            AppMethodBeat.o(4788201);
            return;
        }

        orderUuid = intent.getStringExtra("intent_order_uuid");
        // -1 marks a missing status extra, and 147 uses -1 the same way for the aviation order
        // index.
        orderStatus = intent.getIntExtra("intent_order_status", -1);
        setUpTitle(getTitleText());
        showTipsForTime = intent.getBooleanExtra("intent_show_tips_for_time", false);
        pushWindowType = intent.getIntExtra("intent_show_tips_updatetimerejecttype", 0);    //推送过来的窗口类型
        driverCancelled = intent.getBooleanExtra("intent_adrivercancle", false);
        pageTitle = intent.getStringExtra("intent_show_tips");

        mPresenter.isMatureCar = intent.getBooleanExtra("intent_mature_car_order", false);
        mPresenter.aviationOrderIndex = intent.getIntExtra("intent_aviation_order_index", -1);
        mPresenter.isAviation = intent.getBooleanExtra("intent_aviation_order", false);
        mPresenter.isConsignee = intent.getBooleanExtra("intent_received_order", false);

        HllLog.iOnline("OrderDetailActivity", "initData    orderUuid=" + orderUuid + "    orderStatus=" + orderStatus
                + "    showTips=" + pageTitle + "    showTipsForTime=" + showTipsForTime + "   showPushWIndow=" + pushWindowType + "   aDriverCancle=" + driverCancelled
                + " isMatureCar=" + mPresenter.isMatureCar + " isAviation=" + mPresenter.isAviation+ " isConsignee=" +mPresenter.isConsignee);
        // finish() does not return, so the rest of this method still runs with an empty orderUuid.
        // Nothing after this point may assume a uuid is present.
        if (EStringUtil.isEmpty(orderUuid)) {
            HllToast.showAlertToast("orderUuid为空");
            finish();
        }

        if (mPresenter.isConsignee) {
            OrderSensorsReporter.reportReceivingDetailsExpo();
        }

        //全局弹窗数据
        if (intent.getSerializableExtra("intent_overall_popup_datt") != null) {
            // Any exception from the cast or the bean getters is logged and dropped, so a
            // malformed popup extra never stops the page from opening.
            try {
                SecurityPopupBean serializableExtra = (SecurityPopupBean) intent.getSerializableExtra("intent_overall_popup_datt");
                // Popups are throttled to one per 2000 ms. lastPopupTimestamp starts at 0, so the
                // first popup always passes. The timestamp is updated even when the popupId then
                // turns out to be a repeat.
                if (null != serializableExtra && ENeedAbandonedUtil.getCurrentTimeStamp() - lastPopupTimestamp > 2000) {
                    lastPopupTimestamp = ENeedAbandonedUtil.getCurrentTimeStamp();
                    // pendingOrderUuid holds the last shown popupId, not an order uuid. The same
                    // popup delivered twice is shown only once.
                    if (!serializableExtra.getPopupId().equals(pendingOrderUuid)) {
                        pendingOrderUuid = serializableExtra.getPopupId();
                        HllLog.iOnline("OrderDetailActivity", "全局弹窗：popupId=" + serializableExtra.getPopupId() + " orderId=" + serializableExtra.getOrderUuid() + " timestamp=" + lastPopupTimestamp);
                        // The popup is posted 300 ms later through the toolbar rather than shown
                        // inline.
                        toolbar.postDelayed(() -> showOverallPopup(serializableExtra), 300);
                    }
                }
            } catch (Exception e) {
                HllLog.eOnline("OrderDetailActivity", "initData   Exception=" + e);
            }
        }
        AppMethodBeat.o(4788201);
    }

    public void onPayResult4(Object orderObj) {
        AppMethodBeat.i(4488502);
        HllLog.iOnline("OrderDetailActivity", "订单详情界面 统一收银台支付结果 onPayResult() orderMap=" + EGsonUtil.getEmptyGson().toJson(orderObj));
        if (orderObj == null) {
            AppMethodBeat.o(4488502);
            return;
        }
        HashMap<String, Object> orderMap = (HashMap<String, Object>) orderObj;
        // A missing "payResult" key means failure, and a missing "orderUuid" key becomes "". The
        // receiver always fills both keys.
        boolean payResult = orderMap.containsKey("payResult") ? (boolean) orderMap.get("payResult") : false;
        String payOrderUuid = orderMap.containsKey("orderUuid") ? (String) orderMap.get("orderUuid") : "";
        HllLog.iOnline("OrderDetailActivity", "订单详情界面 统一收银台支付结果 onPayResult()  payResult=" + payResult + "    payOrderId=" + payOrderUuid + "    orderUuid=" + orderUuid);


        // The home refresh is posted for every non-null result, including payments for other
        // orders.
        EventBus.getDefault().post("", "event_refresh_home_fragment");  //刷新首页


        // For aviation orders any non-empty pay uuid is accepted, even if it differs from
        // orderUuid. An empty pay uuid never triggers a local update.
        if (!TextUtils.isEmpty(payOrderUuid)
                && (payOrderUuid.equals(orderUuid)
                || mPresenter.isAviation)) {  //航空支付或者当前订单支付
            if (payResult) {
                onOrderPaidOrConfirmed();
            } else {
                HllToast.showAlertToast(getString(StringResourceIds.order_str_payment_failed));
                EventBus.getDefault().post("", "action_order_detail_refresh");
                EventBus.getDefault().post("", "action_updata_list");
            }
        }
        AppMethodBeat.o(4488502);
    }

    public final void notifyPairWait() {

        AppMethodBeat.i(1237853959);
        // The wait event is sent only while pairing, with a loaded order and a live pair
        // presenter. Any other state is a silent no-op.
        if (null == orderDetailInfo || mPresenter == null) {
            AppMethodBeat.o(1237853959);
            return;
        }

        if (!isPairing || unifyPairView == null || unifyPairView.getPairPresenter() == null) {
            AppMethodBeat.o(1237853959);
            return;
        }

        unifyPairView.getPairPresenter().onPageEvent("page_wait", new HashMap<>());
        AppMethodBeat.o(1237853959);
    }

    /**
     * Hiding the loading view also closes the remark dialog and the cancel window if they are
     * open.
     */
    @Override
    public void hideLoadingView() {
        AppMethodBeat.i(428186213);
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }

        if (cancelOrderWindow != null) {
            cancelOrderWindow.dismiss();
        }

        AppMethodBeat.o(428186213);
    }


    public final void addViewListener(IOrderDetailViewListener listener) {
        AppMethodBeat.i(312243798);
        // viewListeners must already be created before this is called. Being a Set, it ignores
        // adding the same listener twice.
        viewListeners.add(listener);
        AppMethodBeat.o(312243798);
    }

    public final void refreshPairView() {
        AppMethodBeat.i(157385270);
        if (unifyPairView != null) {
            unifyPairView.refresh();
        }
        AppMethodBeat.o(157385270);
    }


    public final void registerPayReceiver() {
        AppMethodBeat.i(4808378);
        // Each call creates a new receiver and overwrites the field, so only the latest instance
        // is reachable from here. The LocalBroadcastManager registration only delivers broadcasts
        // sent within this process.
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.wellaria.zenverex.hllpay_result");
        LocalBroadcastManager.getInstance(this).registerReceiver(payResultReceiver, filter);
        AppMethodBeat.o(4808378);
    }

    public void setupToolbar() {
        AppMethodBeat.i(1620577589);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4471527);
                OrderDetailActivity.handleNavigationClick(OrderDetailActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4471527);
            }
        });
        AppMethodBeat.o(1620577589);
    }

    public final void expandBottomSheet() {
        AppMethodBeat.i(4471183);
        driverInfoView.setWaitFeeVisible(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        int barHeight = ENeedAbandonedUtil.getStatusBarHeight(this);
        // Setting the peek height to the full display height plus the status bar keeps the sheet
        // from collapsing below full screen. For example, a 2340 px display with an 80 px status
        // bar gives 2420 px.
        bottomSheetBehavior.setPeekHeight(getWindowManager().getDefaultDisplay().getHeight() + barHeight);
        onToolbarScrolled(1);
        AppMethodBeat.o(4471183);
    }

    public final void loadSecurityCenter() {
        AppMethodBeat.i(4786507);
        // Unmanned vehicles hide the tips here, but a later onGetData with data can make them
        // visible again.
        if (null != orderDetailInfo && orderDetailInfo.isUnmannedVehicle()) {
            securityTipsView.setVisibility(View.GONE);
        }

        SecurityCenterHelper.INSTANCE.getAllSafeCenterMessage(this, orderDetailInfo, new SecurityTipsCallback() {
            @Override
            public void onGetData(@Nullable SecurityTipsBean securityTipsBean) {
                // The tips view is hidden first and shown again only when there are detail items
                // or an icon. Empty data leaves it hidden.
                AppMethodBeat.i(4491670);
                securityTipsView.setVisibility(View.GONE);

                // 兜底
                if (securityTipsBean != null && (EKUtil.listNotEmpty(securityTipsBean.getSecurityDetail()) || securityTipsBean.getIconData() != null)) {
                    securityTipsView.setVisibility(View.VISIBLE);
                    securityTipsView.setData(securityTipsBean, orderDetailInfo.getOrderId(), orderDetailInfo.getSafeCenter().getRiskScene(), this);
                }
                AppMethodBeat.o(4491670);
            }

            @Override
            public void onTaskCompleted(@Nullable String pageOrderId, boolean pageExit) {
                AppMethodBeat.i(4775731);
                // On page exit the tips are hidden and the floating window is destroyed. Otherwise
                // the security center is refreshed for the given order id.
                if (pageExit) {
                    securityTipsView.setVisibility(View.GONE);

                    SecurityCenterHelper.INSTANCE.destroyFloatingWindow();
                } else {
                    SecurityCenterHelper.INSTANCE.updateSecurityCenter(pageOrderId);
                }
                AppMethodBeat.o(4775731);
            }
        });
        AppMethodBeat.o(4786507);
    }


    /**
     * This rewrites orderStatus in place, so every later status check in this class sees 2 for
     * these consignee statuses.
     */
    public final void applyConsigneeOrderStatus() {
        if (mPresenter.isConsignee) {
            // 收货人订单的 10/11/13/14 状态统一按 2 处理
            if (orderStatus == 10 || orderStatus == 11 || orderStatus == 13 || orderStatus == 14) {
                orderStatus = 2;
            }
        }
    }

    public final void updatePayButton() {
        AppMethodBeat.i(4841766);
        btn_submit_pay.setEnabled(true);
        if (EKUtil.listNotEmpty(orderDetailInfo.getPriceInfo().getUnpaid())) {
            // The amount arrives in fen and is shown in yuan. For example, 12345 fen becomes
            // 123.45. fromHtml is used because the formatted string resource carries markup.
            int unpaid_total_fen = orderDetailInfo.getPriceInfo().getUnpaid_total_fen();
            btn_submit_pay.setText(Html.fromHtml(getString(StringResourceIds.order_str_179, EConverterUtil.doubleTrans(EConverterUtil.fen2Yuan((double) unpaid_total_fen)))));
        } else {
            btn_submit_pay.setText(getString(StringResourceIds.order_str_pay_extra_cost));
        }
        AppMethodBeat.o(4841766);
    }

    public final void updateRiskControlView() {
        AppMethodBeat.i(4788210);
        // Status 1 shows the red banner with the appeal link. Status 2 shows the orange banner
        // without it. Any other value falls back to the cancellation reasons by orderStatus.
        if (orderDetailInfo != null && orderDetailInfo.riskAppealStatus == 1) {
            ll_order_cancle_risk_control.setVisibility(View.VISIBLE);
            tv_order_cancle_risk_control.setVisibility(View.VISIBLE);
            tv_order_cancle_risk_control.setText(StringResourceIds.order_ticket_risk_control_tips1);
            tv_order_cancle_risk_control.setTextColor(Color.parseColor("#F23041"));
            tv_appeal_control_risk.setVisibility(View.VISIBLE);
            ll_order_cancle_risk_control.setBackgroundColor(Color.parseColor("#FFE7E8"));
        } else if (orderDetailInfo != null && orderDetailInfo.riskAppealStatus == 2) {
            ll_order_cancle_risk_control.setVisibility(View.VISIBLE);
            tv_order_cancle_risk_control.setVisibility(View.VISIBLE);
            tv_order_cancle_risk_control.setText(StringResourceIds.order_ticket_risk_control_tips2);
            tv_order_cancle_risk_control.setTextColor(Color.parseColor("#E07F00"));
            tv_appeal_control_risk.setVisibility(View.GONE);
            ll_order_cancle_risk_control.setBackgroundColor(Color.parseColor("#FFF0D8"));
        } else {
            tv_order_cancle_risk_control.setVisibility(View.GONE);
            tv_appeal_control_risk.setVisibility(View.GONE);
            orderCancleTips.setVisibility(View.VISIBLE);
            if (orderStatus == 4
                    && orderDetailInfo != null && orderDetailInfo.getSubset() == 2) {       //司机取消订单
                ll_order_cancle_risk_control.setVisibility(View.VISIBLE);
                orderCancleTips.setText(StringResourceIds.str_order_calcle_bdriver_cancle);
            } else if (orderStatus == 5) {                //无司机接单取消订单
                ll_order_cancle_risk_control.setVisibility(View.VISIBLE);
                orderCancleTips.setText(StringResourceIds.str_order_calcle_nodriver_cancle);
            } else if (orderStatus == 8) {              //超时取消订单（5天）
                ll_order_cancle_risk_control.setVisibility(View.VISIBLE);
                orderCancleTips.setText(StringResourceIds.str_order_calcle_outtime_5d);
            } else if (orderStatus == 9) {      //超时取消订单（10天）
                ll_order_cancle_risk_control.setVisibility(View.VISIBLE);
                orderCancleTips.setText(StringResourceIds.str_order_calcle_outtime_10d);
            } else {
                // orderCancleTips was made visible above, but its container is hidden here, so no
                // cancel reason shows for these statuses.
                ll_order_cancle_risk_control.setVisibility(View.GONE);
            }
        }

        // The listener is attached in every branch, but the appeal view is visible only when
        // riskAppealStatus is 1.
        tv_appeal_control_risk.setOnClickListener(this);
        AppMethodBeat.o(4788210);
    }

    public final void updateBottomSheetState() {
        AppMethodBeat.i(1437596113);
        if (orderStatus == 0) {
            // Status 0 uses a peek 5 dp shorter than the other collapsed states. For example,
            // peekHeightDp 200 gives 195 dp, converted to px.
            bottomSheetBehavior.setPeekHeight(EDisplayUtil.dp2px(this, peekHeightDp - 5));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            scrollView.scrollTo(0, 0);
            updateToolbarStyle(8);
        } else if (orderStatus == 1
                || orderStatus == 15
                || orderStatus == 7
                || orderStatus == 16) {
            bottomSheetBehavior.setPeekHeight(EDisplayUtil.dp2px(this, peekHeightDp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            scrollView.scrollTo(0, 0);
            driverInfoView.setWaitFeeVisible(true);
            updateToolbarStyle(8);
        } else {
            expandBottomSheet();
        }

        // This runs after the status branch, so an aviation main order always ends up expanded,
        // whatever its status.
        if (isAviationMainOrder()) {
            expandBottomSheet();
        }

        AppMethodBeat.o(1437596113);
    }

    public final void updateHighInsurance() {
        AppMethodBeat.i(4796403);
        HllLog.i("setHighInsurance：" + orderDetailInfo.getOrderStatus());
        // Shown at most once per order. The KV key "insurance_a_" + orderId and the
        // highInsuranceShown flag both gate it.
        if (!highInsuranceShown && orderDetailInfo != null && orderDetailInfo.getIsMyOrder() == 1
                && orderDetailInfo.getInsuranceInfo() != null
                && orderDetailInfo.getInsuranceInfo().isInsuranceAFlag()
                && !KVManager.getDefaultKV().get("insurance_a_" + orderDetailInfo.getOrderId(), Boolean.FALSE)) {
            highInsuranceWindow = new HighInsuranceWindow(OrderDetailActivity.this);
            highInsuranceWindow.showInsuranceTips(orderDetailInfo);
        }
        // Once the status leaves 0 and 1, the window is dismissed and the per-order key is
        // removed.
        if (orderDetailInfo.getOrderStatus() != 0 && orderDetailInfo.getOrderStatus() != 1) {
            // isFinishing is checked so the window is not dismissed while the activity is being
            // torn down.
            if (!isFinishing() && highInsuranceWindow != null && highInsuranceWindow.isShowing()) {
                highInsuranceWindow.dismiss();
            }
            KVManager.getDefaultKV().remove("insurance_a_" + orderDetailInfo.getOrderId());
        }
        AppMethodBeat.o(4796403);
    }

    public final void updatePairingCancel() {
        AppMethodBeat.i(4862680);
        statusTextView.setVisibility(View.GONE);
        // && binds tighter than ||, so this reads as (not aviation and status 0) or a pending
        // aviation stage. The second case shows the cancel button whatever orderStatus is.
        if (!mPresenter.isAviation && orderStatus == 0 || hasPendingAviationStage()) {
            HllLog.iOnline("OrderDetailActivity", "配对中绘制右上角取消按钮");
            showCancelOrderButton();
        }
        AppMethodBeat.o(4862680);
    }


    @Subscriber(tag = "orderdetail_close")
    public void closeActivity(String place) {
        AppMethodBeat.i(487481825);
        // The map helper is released before finish() when another page posts "orderdetail_close".
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }
        finish();
        AppMethodBeat.o(487481825);
    }


}
