package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.pop.listener.OrderRemarkDialog;
import app.resources.ColorResources;
import app.resources.StringResourceIds;
import app.resources.ViewIds;
import order.contract.OrderDetailView;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.constant.OrderTypeConst;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.customview.DriverInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderInfoAndAddressView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderRefundView;
import com.wellaria.zenverex.eclient.module_order.customview.UserEvaluateDialog;
import com.wellaria.zenverex.eclient.module_order.customview.cargoinfo.CargoInfoDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.LongDistanceDispatchServiceWindow;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.utils.OrderStatusTextHelper;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;

import hll.design.HllDesignButton;
import java.util.HashMap;
import java.util.Observer;
import kotlin.jvm.functions.Function0;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailView, Observer, DriverInfoView.OrderEventListener {

    @BindView(9680)
    NestedScrollView scrollView;

    @BindView(7943)
    Button btn_send_all_driver;

    @BindView(9123)
    LinearLayout layout_submit_pay;

    @BindView(7949)
    TextView btn_submit_pay;

    @BindView(7924)
    HllDesignButton btn_modify_price;

    @BindView(7900)
    TextView btn_cost_question;

    public String orderUuid;
    public int orderStatus;
    public int remarkMode;

    public DriverInfoView driverInfoView;
    public OrderInfoAndAddressView orderInfoAddressView;
    public ViewGroup container;
    public TextView statusTextView;

    public UnifyPairView unifyPairView;

    public OrderDetailInfo orderDetailInfo;

    public OrderRemarkDialog bottomDialog;
    public CargoInfoDialog cargoInfoDialog;

    public boolean highInsuranceShown;
    public Runnable cargoInfoRunnable;
    public Runnable pendingRunnable;
    public int detailOrderStatus;
    public OrderLifeCycle orderLifeCycle;
    public LongDistanceDispatchServiceWindow longDistanceWindow;
    public WalletDetailModel walletDetail;
    public OrderRefundView orderRefundView;
    public boolean fromReactNative;
    public int pushWindowType;
    public final String orderNo;
    public boolean hasWalletDetail;
    public String balanceMessage;

    /**
     * The event's argument is ignored. The quotation list is refreshed for the order on screen,
     * and only when that order queries driver quotations.
     */
    @Subscriber(tag = "event_refresh_driver_quotation")
    private void refreshBargainDriverQuotation(String orderUuid) {
        if (orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid()) && orderDetailInfo.isQueryDriverQuotationList()) {
            HllLog.iOnline("订单详情上议价单的刷新报价司机列表执行刷新 uuid:" + orderDetailInfo.getOrderUuid());
            mPresenter.requestDriverQuotations(orderDetailInfo.getOrderUuid(), 2);
        }
    }

    @Subscriber(tag = "action_to_order_remark_popupwindow")
    private void remarkPopup(String orderUuid){
        if (mPresenter!=null){
            if (orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid())) {
                HllLog.iOnline("订单备注弹窗 uuid:" + orderDetailInfo.getOrderUuid());
                mPresenter.requestRemarkLabels(orderDetailInfo.getCityId(), orderDetailInfo.getOrderVehicleId());
                // Posted on the scroll view's queue, so the refresh runs on the main thread 100 ms
                // after the label request is sent.
                scrollView.postDelayed(() ->{
                    refreshPresenterData();
                },100);
            }
        }
    }

    @Subscriber(tag = "action_order_detail_tips")
    private void showTipForCancelOrder(String out) {
        if (orderDetailInfo!= null) {
            // Takes the latest order status before the tips popup. Without loaded details the
            // previous value is kept.
            detailOrderStatus = orderDetailInfo.getOrderStatus();
        }
        showCancelRefundTipsPopup();
    }

    @Subscriber(tag = "action_show_usercar_push_window")
    private void showUserCarPushDialogEvent(GetuiPush getuiPush) {
        try {
            HllLog.iOnline("showUserCarPushDialogEvent,进入了司机确认修改");
            HllLog.iOnline("showUserCarPushDialogEvent,进入了司机确认修改" + orderDetailInfo.getOrderUuid());
            HllLog.iOnline("showUserCarPushDialogEvent,进入了司机确认修改" + getuiPush.getData().getOrderUuid());
            // Only a push for the order on screen is handled. The time window is closed and the
            // push window type is stored before the refresh event is posted. Any exception here is
            // caught and printed, so a bad push never reaches the event bus.
            if (orderDetailInfo != null && orderDetailInfo.getOrderUuid().equals(getuiPush.getData().getOrderUuid())) {
                HllLog.iOnline("showUserCarPushDialogEvent,进入了司机确认修改");
                EventBus.getDefault().post("", "action_close_time_window");
                pushWindowType = getuiPush.getData().getPushVerifyTimeType();
                EventBus.getDefault().post("", "action_order_detail_refresh");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "action_modify_other_info_success")
    private void verifyOrderInfo(String s) {
        reloadOrderInfo();
    }

    @Override
    public void showOrderLifeCycle(OrderLifeCycle orderLifeCycle) {
        this.orderLifeCycle = orderLifeCycle;
        driverInfoView.setOrderLifeCycle(orderLifeCycle);
        if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
            unifyPairView.getPairPresenter().onLifeCycleChanged(orderLifeCycle);
        }
    }

    @Override
    public void showDefaultState() {
        resetPairStatus();
        // Inter-city and long-distance orders are reloaded after cancel. Other orders are marked
        // cancelled (status 3) locally and broadcast to other listeners without waiting for the
        // server.
        if (mPresenter.isInterCity || mPresenter.isLongDistance) {
            HllToast.showShortToast("取消成功");
            mPresenter.refreshOrderAfterCancel(orderUuid);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_uuid", orderUuid);
            map.put("orderStatus", 3);
            EventBus.getDefault().post(map, "event_reset_order_status");
            // The status is set before the bottom sheet update, the detail refresh and the tips
            // popup, so those calls run with the cancelled status.
            this.orderStatus = 3;
            statusTextView.setVisibility(View.GONE);
            updateBottomSheetState();
            refreshDetail("cancel_order");
            showCancelRefundTipsPopup();
        }
    }

    @Override
    public void refreshOrderInfo() {
        orderInfoAddressView.setRemarkImages(null, this);
    }

    @Override
    public void showCancelDialog() {
        btn_send_all_driver.setEnabled(true);
    }

    @Override
    public void showStatus(int mode) {
        remarkMode = mode;
        if (bottomDialog != null) {
            // The upload area shows only for mode 1. The mode is stored even without a dialog, so
            // a dialog created later can still read it.
            bottomDialog.showUploadArea(mode == 1);
        }
    }

    @Override
    public void hideProgress() {
        driverInfoView.setDriverInfoData(orderDetailInfo, orderUuid, this, true);
    }

    @Override
    public void showWalletDetail(WalletDetailModel walletDetail) {
        // A loaded wallet clears any pending balance message.
        this.hasWalletDetail = true;
        this.balanceMessage = null;
        this.walletDetail = walletDetail;
    }

    @Override
    public void showRetry() {
        if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
            unifyPairView.getPairPresenter().refreshPairView();
        }
    }

    /**
     * Requires orderDetailInfo to be loaded. The button shows only for non-mature,
     * non-long-distance orders in status 13 or 14 that allow an appeal and are not extra-bill
     * matched. Appeal status 2 or 4 switches to the follow-up wording.
     */
    public final void updateCostQuestionButton() {
        if (orderDetailInfo.isMature() || mPresenter.isLongDistance) {
            btn_cost_question.setVisibility(View.GONE);
            return;
        }
        if (orderDetailInfo.getOrderStatus() != 13 && orderDetailInfo.getOrderStatus() != 14) {
            btn_cost_question.setVisibility(View.GONE);
            return;
        }
        if (!orderDetailInfo.showAppeal() || "USER_ADD_EXTRA_BILL".equals(orderDetailInfo.getMatchMakingStrategy())) {
            btn_cost_question.setVisibility(View.GONE);
            return;
        }
        btn_cost_question.setVisibility(View.VISIBLE);
        int appealStatus = orderDetailInfo.getAppealStatus();
        btn_cost_question.setText(appealStatus == 2 || appealStatus == 4 ? StringResourceIds.order_str_question_about_cost_still : StringResourceIds.order_str_question_about_cost_extra);
        btn_cost_question.setOnClickListener(view -> onOptionClicked(appealStatus, view));
    }

    public final void loadOrderDetail() {
        if (orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid())) {
            mPresenter.requestOrderDetail(this, orderDetailInfo.getOrderUuid());
        }
    }

    public final void refreshPaySection() {
        if (orderStatus == 14) {
            btn_submit_pay.setEnabled(false);
            btn_submit_pay.setText(getString(StringResourceIds.order_str_expense_processing));
            layout_submit_pay.setVisibility(View.VISIBLE);
            btn_modify_price.setVisibility(View.GONE);
        } else if (orderStatus == 13 || orderStatus == 10) {
            layout_submit_pay.setVisibility(View.VISIBLE);
            // Wallet state is reset before the pay-info request, so a balance left from an earlier
            // load is not shown while the new one is pending.
            hasWalletDetail = false;
            balanceMessage = null;
            mPresenter.requestPayInfo();
            if (orderDetailInfo.getHitOnePriceAndRearPayEnable() == 1) {
                updatePayButton();
            } else {
                if (orderStatus == 13) {
                    updatePayButtonText();
                } else if (orderStatus == 10) {
                    btn_submit_pay.setEnabled(false);
                    btn_submit_pay.setText(getString(StringResourceIds.order_str_driver_completed));
                }
            }
            if (orderDetailInfo.isMature()) {
                btn_modify_price.setVisibility(View.VISIBLE);
                btn_modify_price.setOnClickListener(this);
                // For mature orders this text replaces the one set above. Status 10 waits for the
                // driver; otherwise an unpaid amount is converted from fen to yuan (1250 fen is
                // 12.5 yuan), and zero unpaid reads as confirm complete.
                String payContentText = orderStatus == 10 ? "司机确认费用中" :
                    orderDetailInfo.getPriceInfo().getUnpaid_total_fen() > 0 ? "去支付 " + EConverterUtil.fen2Yuan(orderDetailInfo.getPriceInfo().getUnpaid_total_fen()) + "元" : "确认完成";
                btn_submit_pay.setText(payContentText);
            }
        } else {
            // Outside statuses 10, 13 and 14, the section is shown only for index 2 orders with a
            // positive unpaid amount. A null price info hides it.
            if (orderDetailInfo.orderIndex == 2) {
                if (orderDetailInfo.getPriceInfo() != null && orderDetailInfo.getPriceInfo().getUnpaid_total_fen() > 0) {
                    layout_submit_pay.setVisibility(View.VISIBLE);
                    btn_submit_pay.setText("去支付 " + "¥" + EConverterUtil.fen2Yuan(orderDetailInfo.getPriceInfo().getUnpaid_total_fen()) + "元");
                    mPresenter.requestPayInfo();
                } else {
                    layout_submit_pay.setVisibility(View.GONE);
                }
            } else {
                layout_submit_pay.setVisibility(View.GONE);
            }
        }
        // 需要审批审，不显示支付费用模块
        if (orderDetailInfo.getApprovalInfo() != null && orderDetailInfo.getApprovalInfo().getNeedApproval() == 1) {
            layout_submit_pay.setVisibility(View.GONE);
        }
        if ("USER_ADD_EXTRA_BILL".equals(orderDetailInfo.getMatchMakingStrategy())) {
            layout_submit_pay.setVisibility(View.GONE);
        }
        //  无人车不显示支付费用模块
        if (orderDetailInfo.isUnmannedVehicle()) {
            layout_submit_pay.setVisibility(View.GONE);
        }
        refreshPayPanel();
    }

    public final void showEvaluateDialog() {
        HllLog.iOnline("OrderDetailActivity", "跳转到评分");

        (new UserEvaluateDialog(this, orderDetailInfo)).setBackground(new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229))).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    /**
     * Returns an empty name unless opened from React Native. Long distance is checked before
     * inter-city, so an order flagged as both gets the long-distance name.
     */
    public final String getOrderTypeName() {
        if (!fromReactNative) {
            return "";
        }
        if (mPresenter.isLongDistance) {
            return OrderTypeConst.Companion.getORDER_TYPE_MAP().get(3);
        } else if (mPresenter.isInterCity) {
            return OrderTypeConst.Companion.getORDER_TYPE_MAP().get(6);
        } else {
            return OrderTypeConst.Companion.getORDER_TYPE_MAP().get(0);
        }
    }

    /**
     * Aviation and mature orders always get a fixed title instead of the status text.
     */
    public final String getTitleText() {
        if (orderDetailInfo != null && (orderDetailInfo.isAviationMainB() || orderDetailInfo.isMature())) {
            return "订单详情";
        }
        return OrderStatusTextHelper.getInstance().getStatusText(orderStatus);
    }

    public final void showTipsDialog(OrderDetailInfo orderDetailInfo) {
        mPresenter.updateOrderInfo(orderDetailInfo);
        mPresenter.bindTitleTips(orderDetailInfo, new Function0<String>() {
            @Override
            public String invoke() {
                // Returns an empty string while the driver view is not created, so the title tips
                // never call into a null view.
                return driverInfoView != null ? driverInfoView.getTextByResId(ViewIds.title_tips)
                    : "";
            }
        });
    }

    public final void scheduleCargoInfoPopup(OrderDetailInfo orderDetailInfo) {
        if (highInsuranceShown) {
            return;
        }

        // These checks read the stored detail, while the key and the popup use the argument, so
        // both should describe the same order.
        if (this.orderDetailInfo == null || this.orderDetailInfo.getOrderGoods() == null || this.orderDetailInfo.getOrderGoods().getGoods_popup_time() == null) {
            return;
        }
        long goodsPopupTime = this.orderDetailInfo.getOrderGoods().getGoods_popup_time();
        HllLog.iOnline("goodsPopupTime", String.valueOf(goodsPopupTime));
        if (goodsPopupTime < 0) {
            return;
        }

        // The shown flag is keyed per order UUID, so the cargo popup appears at most once per
        // order and stays suppressed across later refreshes once the flag is set.
        String kSpKey = "order_cargo_info_shown_" + orderDetailInfo.getOrderUuid();
        if (KVManager.getDefaultKV().get(kSpKey, false)) {
            return;
        }
        // Only one cargo popup may be pending. The earlier runnable is removed before a new one is
        // posted, so repeated detail loads do not stack popups.
        if (cargoInfoRunnable != null) {
            EHandlerUtil.getHandler().removeCallbacks(cargoInfoRunnable);
        }
        cargoInfoRunnable = () -> showCargoInfoDialog(orderDetailInfo, kSpKey);
        // The popup time is used as a handler delay in milliseconds. A value of 0 shows the popup
        // on the next loop pass. Negative values never reach this point.
        EHandlerUtil.postDelayed(cargoInfoRunnable, goodsPopupTime);
    }

    public final void postOrderStatusUpdate(int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_uuid", orderUuid);
        map.put("orderStatus", status);
        map.put("isReceiptStatus", OrderDetailUtils.needConfirmReceipt(orderDetailInfo));
        EventBus.getDefault().post(map, "event_update_order_status");
    }

    /**
     * Clears only the pending runnable held here and nulls it, so calling this twice is harmless.
     */
    public final void cancelCargoInfoPopup() {
        if (pendingRunnable != null) {
            EHandlerUtil.getHandler().removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }
}
