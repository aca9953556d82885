package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.pop.listener.OrderRemarkDialog;

import order.contract.OrderDetailView;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.collection.ArraySet;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wellaria.zenverex.common.constant.BundleConstant;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.customview.security.SecurityCenterHelper;
import com.wellaria.zenverex.common.customview.security.SecurityCenterTipsView;
import com.wellaria.zenverex.common.entity.MaturePriceBean;
import com.wellaria.zenverex.common.entity.SecurityPopupBean;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.RiskImageBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchItem;
import com.wellaria.zenverex.eclient.module_order.bean.OrderContactInfo;
import com.wellaria.zenverex.eclient.module_order.customview.ApprovalUserCarView;
import com.wellaria.zenverex.eclient.module_order.customview.ApproveBtnView;
import com.wellaria.zenverex.eclient.module_order.customview.ApproveView;
import com.wellaria.zenverex.eclient.module_order.customview.CancelOrderWindow;
import com.wellaria.zenverex.eclient.module_order.customview.CostStatusMatureView;
import com.wellaria.zenverex.eclient.module_order.customview.CostStatusView;
import com.wellaria.zenverex.eclient.module_order.customview.DriverInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.ElectronicReceiptView;
import com.wellaria.zenverex.eclient.module_order.customview.InsuranceView;
import com.wellaria.zenverex.eclient.module_order.customview.NewVppealCostView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderCostDetailView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderDetailInsuranceInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderInfoAndAddressView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderLoadGoodsView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderRefundView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderTaskView;
import com.wellaria.zenverex.eclient.module_order.customview.ReceiptVoucherView;
import com.wellaria.zenverex.eclient.module_order.customview.UnmannedVehicleBtnView;
import com.wellaria.zenverex.eclient.module_order.customview.UserSendBillBtnView;
import com.wellaria.zenverex.eclient.module_order.customview.UserSendBillCostStatusView;
import com.wellaria.zenverex.eclient.module_order.customview.cargoinfo.CargoInfoDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.helper.LongDistanceDispatchHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.HighInsuranceWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.LongDistanceDispatchServiceWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderContactPopWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderDetailRealNameAuthPopWindow;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderCompleteBar;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderInProgressBar;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderMapPresenter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Observer;
import java.util.Set;

import kotlin.Unit;

import app.dialog4.PriorityDialogManager;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ARouter opens this page by this path string. Callers that navigate by path stop resolving if it
 * changes.
 */
@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailView, Observer, DriverInfoView.OrderEventListener {

    public Runnable mapInitTask;
    public SecurityCenterTipsView securityTipsView;
    public OrderTaskView orderTaskView;
    public OrderRefundView orderRefundView;
    public LongDistanceDispatchServiceWindow longDistanceWindow;
    public OrderDetailInsuranceInfoView insuranceInfoView;
    public CargoInfoDialog cargoInfoDialog;
    public NewVppealCostView appealCostView;
    public OrderCostDetailView costDetailView;
    public String pendingOrderUuid;
    public long lastPopupTimestamp;
    public OrderLoadGoodsView loadGoodsView;
    public LongDistanceDispatchHelper longDistanceHelper;
    public ViewGroup container;
    public OrderDetailRealNameAuthPopWindow realNameAuthPopWindow;
    public ApprovalUserCarView approvalCarView;
    public OrderContactPopWindow contactPopWindow;
    public boolean isOrderDetailLoaded;
    public boolean isFromPush;
    public TextView tipTextView;
    public HighInsuranceWindow highInsuranceWindow;
    public String lastMessage;
    public PayResultReceiver payResultReceiver;
    public OrderInfoAndAddressView orderInfoAddressView;
    public Bundle savedBundle;
    public Runnable refreshRunnable;
    public UnifyPairView unifyPairView;
    public CancelOrderWindow cancelOrderWindow;
    public OrderRemarkDialog orderRemarkDialog;
    public InsuranceView insuranceView;
    public Runnable cargoInfoRunnable;
    public int orderStatus;
    public RiskImageBean riskImageBean;
    public ElectronicReceiptView electronicReceiptView;
    public ApproveView approveView;
    public UserSendBillCostStatusView userSendBillCostStatusView;
    public OrderCompleteBar completeBar;
    public ReceiptVoucherView receiptVoucherView;
    public DriverInfoView driverInfoView;
    public CostStatusMatureView costStatusMatureView;
    public OrderInProgressBar inProgressBar;
    public CostStatusView costStatusView;
    @BindView(7781)
    public View bgMask;
    @BindView(7900)
    TextView btn_cost_question;
    @BindView(7924)
    HllDesignButton btn_modify_price;
    @BindView(7943)
    Button btn_send_all_driver;
    @BindView(7949)
    TextView btn_submit_pay;
    @BindView(8476)
    public FrameLayout flMap;
    @BindView(9123)
    LinearLayout layout_submit_pay;
    @BindView(9282)
    LinearLayout ll_call_driver;
    @BindView(9353)
    LinearLayout ll_order_cancle_risk_control;
    @BindView(9356)
    LinearLayout ll_order_detail;
    @BindView(9407)
    LinearLayout ll_send_all_driver;
    @BindView(7728)
    ApproveBtnView mApproveBtnView;
    @BindView(11318)
    UnmannedVehicleBtnView mUnmannedVehicleBtnView;
    @BindView(11326)
    UserSendBillBtnView mUserSendBillBtnView;
    public boolean isPageVisible;
    public boolean needRefresh;
    public boolean forceRefresh;
    public OrderDetailInfo orderDetailInfo;
    public CountDownTimer countDownTimer;
    public WalletDetailModel walletDetailModel;
    public String addTipMessage;
    public CountDownTimer payCountDownTimer;
    public OrderLifeCycle orderLifeCycle;
    public BottomSheetBehavior bottomSheetBehavior;
    public String orderUuid;
    public OrderMapPresenter lifecycleHelper;
    public List<String> itemList;
    public String orderTips;
    public String sourcePage;
    public int orderType;
    @BindView(9742)
    TextView orderCancleTips;
    @BindView(9680)
    NestedScrollView scrollView;
    @BindView(10759)
    TextView tv_appeal_control_risk;
    @BindView(10792)
    TextView tv_call_driver;
    @BindView(11060)
    TextView tv_order_cancle_risk_control;
    public final String pageTag;
    public boolean isDetailShown;
    public boolean fromReactNative;
    public boolean hasReportedExpo;
    public boolean isPaying;
    public String pendingMessage;
    public int refreshIntervalMs;
    public int bottomPeekHeight;
    public boolean isFirstResume;
    public boolean isFirstLoad;
    public int pushWindowType;
    public boolean hasShownCargoDialog;
    public Set<IOrderDetailViewListener> viewListeners;
    public int retryCount;
    public int scrollOffset;
    public List<OrderContactInfo> contactInfoList;
    public boolean isContactPopupShown;
    public boolean hasRequestedWallet;
    public boolean isRefreshing;

    /**
     * Every method pairs AppMethodBeat.i and AppMethodBeat.o with the same id, including on early
     * returns. Keep that pairing when adding exits.
     */
    public OrderDetailActivity() {
        AppMethodBeat.i(4474917);
        pageTag = "OrderDetailActivity";
        isDetailShown = false;
        fromReactNative = false;
        hasReportedExpo = false;
        isPaying = false;
        pendingMessage = null;
        refreshIntervalMs = 5000;
        bottomPeekHeight = 380;
        isFirstResume = true;
        isFirstLoad = true;
        pushWindowType = 0;
        hasShownCargoDialog = false;
        // The listeners are kept in a set, so adding the same listener twice stores it once.
        viewListeners = new ArraySet<>();
        retryCount = 0;
        scrollOffset = 0;
        // The contact list starts empty rather than null, so it can be edited before any data
        // arrives.
        contactInfoList = new ArrayList<>();
        isContactPopupShown = false;
        hasRequestedWallet = false;
        isRefreshing = false;
        AppMethodBeat.o(4474917);
    }

    private void onCancelConfirmed() {
        AppMethodBeat.i(4809310);
        cancelOrder(0);
        AppMethodBeat.o(4809310);
    }

    private void refreshSilently() {
        AppMethodBeat.i(4483421);
        // This refresh is not forced, unlike forceRefreshOrderDetail.
        refreshOrderDetail(false);
        AppMethodBeat.o(4483421);
    }

    private void showOverallPopup(SecurityPopupBean bean) {
        AppMethodBeat.i(4492108);
        SecurityCenterHelper.INSTANCE.showOverallPopup(this, bean);
        AppMethodBeat.o(4492108);
    }

    private void confirmDepart() {
        AppMethodBeat.i(4605373);
        // Nothing is sent when the order or its uuid is not yet loaded. The action is identified
        // by the enum's API code.
        if (orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid())) {
            mPresenter.operateUnmannedVehicle(orderDetailInfo.getOrderUuid(),
                    UnmannedVehicleBtnView.BtnClickType.CONFIRM_DEPART.getApiStrCode(), 0);
        }
        AppMethodBeat.o(4605373);
    }

    private void onCancelOrderClick() {
        AppMethodBeat.i(4580577);
        cancelOrder(0);
        AppMethodBeat.o(4580577);
    }

    private void requestOrderDetailSilently() {
        AppMethodBeat.i(4454929);
        requestOrderDetail(false, false);
        AppMethodBeat.o(4454929);
    }

    private void reloadFromPresenter() {
        AppMethodBeat.i(4789785);
        // The presenter is read once into a local, and the call is skipped when there is none.
        IPresenter presenter = this.mPresenter;
        if (presenter != null) {
            ((OrderDetailPresenter) presenter).reloadOrderData();
        }
        AppMethodBeat.o(4789785);
    }

    private void runDelayedRefresh() {
        AppMethodBeat.i(4805808);
        // The pending reference is cleared first, so it is released even when the page is already
        // closing. The request itself is skipped after teardown.
        refreshRunnable = null;
        if (!isFinishing() && !isDestroyed()) {
            requestOrderDetail(false, false);
        }
        AppMethodBeat.o(4805808);
    }

    private void onLoadingFinished() {
        AppMethodBeat.i(4812779);
        // Both hiding the loading dialog and the forced refresh are skipped once the page is
        // finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            hideLoadingDialog();
            refreshOrderDetail(true);
        }
        AppMethodBeat.o(4812779);
    }

    private void forceRefreshOrderDetail() {
        AppMethodBeat.i(4494566);
        refreshOrderDetail(true);
        AppMethodBeat.o(4494566);
    }

    private void startOrderPay() {
        AppMethodBeat.i(1303850563);
        mPresenter.startPay(orderDetailInfo, walletDetailModel, false, false, false);
        AppMethodBeat.o(1303850563);
    }

    /**
     * An absent key reads as false.
     */
    public static boolean isGaryUserCar() {
        AppMethodBeat.i(932257144);
        boolean isGary = KVManager.getDefaultKV().get("is_gary_user_car", Boolean.FALSE, boolean.class)
                .booleanValue();
        AppMethodBeat.o(932257144);
        return isGary;
    }

    private void completeUnload() {
        AppMethodBeat.i(4518342);
        if (orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid())) {
            mPresenter.operateUnmannedVehicle(orderDetailInfo.getOrderUuid(),
                    UnmannedVehicleBtnView.BtnClickType.COMPLETE_UNLOAD.getApiStrCode(), 0);
        }
        AppMethodBeat.o(4518342);
    }

    private void requestOverallPopup() {
        AppMethodBeat.i(4443391);
        SecurityCenterHelper.INSTANCE.getOverallPopup(this);
        AppMethodBeat.o(4443391);
    }

    // Only submits when the driver price actually changed
    private void onMaturePriceChanged(MaturePriceBean bean) {
        AppMethodBeat.i(4791642);
        if (orderDetailInfo.getPriceInfo().getPay_driver_fen() != bean.getMaturePrice()) {
            mPresenter.modifyMaturePrice(orderUuid, bean.getTotalPrice(), bean.getMaturePrice(), bean.getServerPrice());
        }
        AppMethodBeat.o(4791642);
    }

    /**
     * This returns null because the Kotlin callback expects Unit and ignores the value. Nothing is
     * submitted when there is no presenter.
     */
    private Unit onCargoInfoSelected(OrderDetailInfo info, CargoInfoSearchItem item) {
        AppMethodBeat.i(4849640);
        IPresenter presenter = this.mPresenter;
        if (presenter != null) {
            ((OrderDetailPresenter) presenter).submitCargoInfo(this, info, item);
        }
        AppMethodBeat.o(4849640);
        return null;
    }

    private void submitContactOrder(BasePopupWindow window) {
        AppMethodBeat.i(4626870);
        ((OrderDetailPresenter) mPresenter).updateOrderContacts(orderUuid, orderDetailInfo.getOrderPayType() == 1, contactInfoList);
        OrderSensorsReporter.reportContactPopup(false, "");
        AppMethodBeat.o(4626870);
    }

    /**
     * Reports the exposure of the cargo info half page with a fixed page_name. It returns null so
     * it can serve as a Unit-returning callback.
     */
    public static Unit reportCargoInfoDialogExpo() {
        AppMethodBeat.i(913173288);
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "\u8d27\u7269\u4fe1\u606f\u586b\u5199\u5f39\u7a97\u534a\u9875");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.PAGE_WAIT_EP_CARGO_INFORMATION_HALFPAGE_EXPO, map);
        AppMethodBeat.o(913173288);
        return null;
    }

    private void handlePayExtraCostClick(View view) {
        AppMethodBeat.i(1738246781);
        onPayExtraCostClick();
        AppMethodBeat.o(1738246781);
    }

    // Shows the cargo info dialog once and remembers under the given key that it was shown
    private void showCargoInfoDialog(OrderDetailInfo info, String shownKey) {
        AppMethodBeat.i(4795234);
        if (!isFinishing() && !isDestroyed()) {
            if (cargoInfoDialog == null) {
                cargoInfoDialog = new CargoInfoDialog(this, "", info, () -> reportCargoInfoDialogExpo(),
                        item -> onCargoInfoSelected(info, item));
            }
            if (!cargoInfoDialog.isShowing()) {
                // The shown key is recorded only after the show request.
                PriorityDialogManager.getInstance().showDialog(cargoInfoDialog, 80);
                KVManager.getDefaultKV().put(shownKey, Boolean.TRUE);
            }
        }
        AppMethodBeat.o(4795234);
    }

    @SensorsDataInstrumented
    private void onTimeOptionClick(int timeType, View v) {
        AppMethodBeat.i(4555236);
        // The click is tracked after the option is applied.
        selectTimeOption(timeType);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4555236);
    }

    /**
     * The tags on these subscribers must match the strings used by the posting side exactly, or
     * the events never arrive.
     */
    @Subscriber(tag = "action_order_detail_click_verify_time")
    private void beforeClickVerifyTime(String message) {
        AppMethodBeat.i(173446502);
        OrderDetailUtils.getInstance().showTimeModifyPicker(orderLifeCycle);
        AppMethodBeat.o(173446502);
    }

    @Subscriber(tag = "action_order_change_driver")
    private void changeDriver(String s) {
        AppMethodBeat.i(4444253);
        OrderDetailUtils.getInstance().openChangeDriver();
        AppMethodBeat.o(4444253);
    }

    @Subscriber(tag = "action_order_detail_senser")
    private void changeTimeEvent(String s) {
        AppMethodBeat.i(4469354);
        OrderSensorsReporter.reportModifyTimeToastExpo(orderDetailInfo, s);
        AppMethodBeat.o(4469354);
    }

    @Subscriber(tag = "action_return_order_contact_phone_number")
    private void contactPhoneNumber(Bundle data) {
        AppMethodBeat.i(4799023);
        // A missing position reads as 0. The contact is edited in place in contactInfoList, the
        // list the confirm action later submits. It is skipped when no popup exists or the
        // position is past the end.
        String phone = data.getString(BundleConstant.INTENT_RESULT_PHONE);
        String name = data.getString(BundleConstant.INTENT_RESULT_NAME);
        int position = data.getInt("intent_order_modify_contact_position");
        if(contactPopWindow != null &&contactInfoList != null && position < contactInfoList.size()){
            OrderContactInfo contactInfo = contactInfoList.get(position);
            contactInfo.setContact_phone_no(phone);
            contactInfo.setContact_name(name);
            contactPopWindow.notifyContactChanged(position);
        }
        AppMethodBeat.o(4799023);
    }

    @Subscriber(tag = "action_to_order_contact_popupwindow")
    private void contactPopup(String s) {
        AppMethodBeat.i(4446916);
        // This needs a loaded order with more than one address entry. Each event builds a new
        // popup, which replaces the reference used by contactPhoneNumber.
        if(orderDetailInfo !=null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid()) && orderDetailInfo.getAddrInfo() != null && orderDetailInfo.getAddrInfo().size() > 1){
            contactPopWindow = new OrderContactPopWindow(this,getContactList());
            contactPopWindow.showPopupWindow();
            // The confirm listener is attached after the popup is shown.
            contactPopWindow.setConfirmListener(window -> submitContactOrder(window));
            OrderSensorsReporter.reportContactPopup(true, "\u63a5\u5355\u540e");
        }

        AppMethodBeat.o(4446916);
    }

    @Subscriber(tag = "action_order_detail_leave_or_back")
    private void leaveOrBackApp(String s) {
        AppMethodBeat.i(4807589);
        // Until driverInfoView exists, leave and return events are ignored. "in" does a non-forced
        // refresh and "out" stops the driver view's countdown tasks. Any other value does nothing.
        if (driverInfoView == null) {
            AppMethodBeat.o(4807589);
            return;
        }
        if ("in".equals(s)) {
            refreshOrderDetail(false);
        } else if ("out".equals(s)) {
            driverInfoView.clearCountTasks();
        }
        AppMethodBeat.o(4807589);
    }

    @Subscriber(tag = "action_push_refresh_orderdetail")
    private void pushRefreshOrderDetail(Intent intent) {
        AppMethodBeat.i(4569240);
        // The push is handled only when it carries the overall popup extra or names this page's
        // order uuid. Any other push is ignored, and so is any push that arrives before an order
        // uuid is known.
        if (orderDetailInfo != null && intent != null) {
            if (EStringUtil.isEmpty(orderDetailInfo.getOrderUuid())) {
                AppMethodBeat.o(4569240);
                return;
            }
            Boolean isOverall = null != intent.getSerializableExtra("intent_overall_popup_datt");
            Boolean needRefresh = orderDetailInfo.getOrderUuid().equals(intent.getStringExtra("intent_order_uuid"));
            if (!isOverall && !needRefresh) {
                AppMethodBeat.o(4569240);
                return;
            }
            HllLog.iOnline("推送过来了，是当前页面，执行刷新 uuid:" + orderDetailInfo.getOrderUuid());
            // The time window is closed before the page state is re-read from the push.
            EventBus.getDefault().post("", "action_close_time_window");
            isOrderDetailLoaded = true;
            // setIntent must come before initIntentData so that the push extras replace the launch
            // extras. The refresh then runs only when the push names an order uuid, so an
            // overall-popup push without one just re-reads the intent.
            setIntent(intent);
            initIntentData();
            if (!EStringUtil.isEmpty(intent.getStringExtra("intent_order_uuid"))) {
                refreshOrderDetail(false);
            }
        }
        AppMethodBeat.o(4569240);
    }


    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(1498696764);
            // The tracking hook runs before the action is checked, so every broadcast reaching
            // this receiver is seen by it.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Only this pay-result action is handled, and any other action is dropped.
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                // A missing pay_result falls back to 3, and only 1 counts as success. A broadcast
                // without the extra is therefore reported as a failed payment.
                int result = intent.getIntExtra("pay_result", 3);
                boolean resultPay = result == 1;
                String payOrderUuid = intent.getStringExtra("pay_uuid");

                HllLog.iOnline("OrderDetailActivity", "PayReceiver    resultPay=" + resultPay + "    payOrderUuid=" + payOrderUuid);

                Map<String, Object> eventParams = new HashMap<>();
                eventParams.put("payResult", resultPay);
                eventParams.put("orderUuid", payOrderUuid);
                // The result is passed on as a map keyed "payResult" and "orderUuid". The uuid can
                // be null when the broadcast omits pay_uuid.
                OrderDetailActivity.this.onPayResult4(eventParams);
            }
            AppMethodBeat.o(1498696764);
        }
    }
}
