/*
 * Runs one order's detail screen. It takes the order uuid and mode flags from the launching
 * Intent, asks OrderDetailPresenter for the order, and in showOrderDetail passes the result to
 * refreshOrderData. refreshOrderData binds each section view, and refreshOrderViews then arranges
 * those views inside ll_order_detail by order status. While the status is 0, two one-day
 * CountDownTimers poll the notified-driver count and the order status; onPause stops them and
 * onResume starts them again. Many EventBus subscribers, a local pay-result receiver, two
 * java.util.Observable sources and the presenter callbacks end in requestOrderDetail, which leads
 * back to showOrderDetail, so orderDetailInfo, orderStatus and orderUuid are the state nearly
 * every method shares.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.pop.listener.OrderRemarkDialog;
import order.contract.OrderDetailViewContract;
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
import com.wellaria.zenverex.common.entity.DriverInfo;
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
import order.detail.callback.OrderDetailView;
import order.detail.pair.UnifyPairPresenter;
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
import app.resources.ColorResources;
import app.resources.StringResourceIds;
import app.resources.ViewIds;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import com.wellaria.zenverex.common.constant.OrderTypeConst;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.eclient.module_order.customview.UserEvaluateDialog;
import com.wellaria.zenverex.eclient.module_order.utils.OrderStatusTextHelper;
import kotlin.jvm.functions.Function0;
import app.resources.DrawableIds;
import router.RouteNavigator;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.MatureCarPaymentPopWindow;
import android.graphics.Color;
import android.net.Uri;
import androidx.appcompat.widget.Toolbar;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.GetuiPushData;
import com.wellaria.zenverex.common.entity.PopupWindowBean;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import order.contract.OrderDetailViewContract;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.eclient.module_order.bean.LdDispatchServiceConfirmResult;
import com.wellaria.zenverex.eclient.module_order.customview.ConfirmDialogs;
import com.wellaria.zenverex.eclient.module_order.customview.OrderDoneAdDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderDispatchServiceModel;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.LongDistanceDispatchServiceSuccessTipDialog;
import androidx.core.util.Consumer;
import com.wellaria.zenverex.common.utils.EHllPayUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.LongDistanceDispatchSuccessWindow;
import com.wellaria.zenverex.eclient.module_order.utils.OrderTimestamp;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import android.util.Log;
import com.wellaria.zenverex.common.constant.VehicleTypeConstKt;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import android.text.Html;
import com.wellaria.zenverex.common.constant.OrderStatus;
import com.wellaria.zenverex.common.ui.popup.DisApprovePopWindow;
import com.wellaria.zenverex.common.utils.EKUtil;
import kotlin.jvm.functions.Function2;
import android.content.IntentFilter;
import android.text.TextUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.api.SecurityTipsCallback;
import com.wellaria.zenverex.common.entity.SecurityTipsBean;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import butterknife.ButterKnife;
import com.wellaria.zenverex.common.entity.orderdetail.ShareActivityConfig;
import com.wellaria.zenverex.common.protocol.Protocols;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.eclient.module_order.customview.waitfee.utils.WaitingFeeUtils;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderWaitFeeItem;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.WaitingFeeDetail;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayTextBean;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import app.route.RouteBundle;
import android.view.KeyEvent;
import com.wellaria.zenverex.common.entity.orderdetail.PrivatePhoneBean;
import com.wellaria.zenverex.eclient.module_order.bean.CounterPriceResult;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.MatureCarPricePopWindow;
import app.order.di.DaggerOrderDetailComponent;
import resources.LayoutRes2;
import resources.IntegerRes;
import android.app.Activity;
import com.wellaria.zenverex.common.constant.EventBusAction;
import com.wellaria.zenverex.common.constant.OrderConstKt;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.module_order.customview.VerifyOrderTimeWindow;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wellaria.zenverex.shipment.track.model.BadWeatherData;
import java.util.Observable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under the router path /order/OrderDetailActivity. As View.OnClickListener it handles
 * the send-to-all, risk-appeal and modify-price buttons. As java.util.Observer it is added to both
 * CheckCounterObservable and the IM protocol observable, and update() tells the two apart. Many
 * methods read orderDetailInfo without a null check, so they may only run after the first
 * showOrderDetail has stored a detail.
 */
@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailViewContract, Observer, DriverInfoView.OrderEventListener {

    /**
     * The deferred map setup that initMap posts when the page opened less than the configured
     * delay ago. onDestroy removes it from the shared handler and clears it, so it cannot run
     * after teardown.
     */
    public Runnable mapInitTask;
    public SecurityCenterTipsView securityTipsView;
    public OrderTaskView orderTaskView;
    public OrderRefundView orderRefundView;
    public LongDistanceDispatchServiceWindow longDistanceWindow;
    public OrderDetailInsuranceInfoView insuranceInfoView;
    public CargoInfoDialog cargoInfoDialog;
    public NewVppealCostView appealCostView;
    public OrderCostDetailView costDetailView;
    /**
     * Holds the id of the last overall popup that initIntentData accepted (getPopupId), not an
     * order uuid. A later intent that carries the same popup id is not shown again.
     */
    public String pendingOrderUuid;
    /**
     * Time of the last overall popup intent that passed the throttle in initIntentData; any other
     * popup intent within 2000 of it is ignored.
     */
    public long lastPopupTimestamp;
    public OrderLoadGoodsView loadGoodsView;
    /**
     * Built by initLongDistanceHelper at the end of initData, with this activity as its Host.
     * showOrderDetail passes each new detail to it, and onDestroy destroys and clears it; callers
     * check it for null because a detail may arrive before it exists or after teardown.
     */
    public LongDistanceDispatchHelper longDistanceHelper;
    public ViewGroup container;
    public OrderDetailRealNameAuthPopWindow realNameAuthPopWindow;
    public ApprovalUserCarView approvalCarView;
    public OrderContactPopWindow contactPopWindow;
    /**
     * Set by pushRefreshOrderDetail when a push for this order arrives; the next showOrderDetail
     * passes it to reportOrderDetailRefresh and then clears it, so only one refresh is reported as
     * push-driven.
     */
    public boolean isOrderDetailLoaded;
    public boolean isFromPush;
    public TextView tipTextView;
    public HighInsuranceWindow highInsuranceWindow;
    /**
     * The display id of the current order, copied in refreshOrderData. refreshPrivateStatue sends
     * it to getPrivatePhone, and the re-order button of the cancel tip puts it under display_uuid.
     */
    public String lastMessage;
    /**
     * Created and registered by registerPayReceiver in initData and unregistered in onDestroy
     * through unRegisterLocalBroadcastReceiver.
     */
    public PayResultReceiver payResultReceiver;
    public OrderInfoAndAddressView orderInfoAddressView;
    public Bundle savedBundle;
    public Runnable refreshRunnable;
    /**
     * Created once, in refreshOrderData, by the first detail that has price info; later details
     * only refresh it. Nearly every use checks both this view and its getPairPresenter() for null,
     * because neither exists before that first detail or after onDestroy.
     */
    public UnifyPairView unifyPairView;
    public CancelOrderWindow cancelOrderWindow;
    public OrderRemarkDialog orderRemarkDialog;
    public InsuranceView insuranceView;
    /**
     * The delayed cargo-info popup posted by scheduleCargoInfoPopup. A new schedule,
     * releasePopupsAndPair and onDestroy remove it from the handler; cancelCargoInfoPopup does not
     * touch it.
     */
    public Runnable cargoInfoRunnable;
    /**
     * Working copy of the order status. It starts from the intent extra, which is -1 when absent,
     * and refreshOrderData compares it with the new detail before overwriting it, so -1 never
     * counts as a change. showDefaultState and showError set it to 3 locally before the server
     * confirms.
     */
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
    /**
     * Faded together with scrollView by setMaskAlpha as the bottom sheet slides.
     */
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
    /**
     * The notified-driver polling timer of status 0, built by startWaitReplyTimer, restarted in
     * onResume, cancelled in onPause, and cancelled and cleared in onDestroy.
     */
    public CountDownTimer countDownTimer;
    public WalletDetailModel walletDetailModel;
    /**
     * Tip text for the pair view. showOrderDetail empties it on each detail and fills it only when
     * a status-0 order reports a no-driver push; showImages passes it on with flagPending.
     */
    public String addTipMessage;
    public CountDownTimer payCountDownTimer;
    /**
     * Stored by showOrderLifeCycle and passed to the use-car time picker. It stays null until that
     * callback arrives, and showCancelOrderWindow then falls back to a 30 minute step.
     */
    public OrderLifeCycle orderLifeCycle;
    /**
     * Wraps scrollView and is set in initData before the first updateBottomSheetState. The peek
     * height and the expanded or collapsed state it holds decide how the toolbar and mask react in
     * onToolbarScrolled.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * The uuid most presenter calls use. It comes from the intent and is replaced by each detail's
     * getOrderUuid in refreshOrderData; for aviation orders with an odd mode index,
     * showOrderDetail briefly sets it to getOrderUUidApi before the map setup.
     */
    public String orderUuid;
    /**
     * The same OrderMapPresenter as serviceHelper, assigned once the map is set up. It is null
     * until then, which is why showOrderDetail records helperNotReady instead of pushing order
     * info to it.
     */
    public OrderMapPresenter lifecycleHelper;
    /**
     * Image list from showImages for every picType except 2; refreshOrderData passes it to
     * UnifyPairView.createPairView when the pair view is first built.
     */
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
    /**
     * True when the last refresh saw the status change from a known value. refreshOrderData then
     * shows the status-inconsistent tip and posts the status update.
     */
    public boolean isDetailShown;
    /**
     * Read from intent_is_order_confirm in initData. getOrderTypeName returns an empty string
     * unless it is true, and returnToOrderList sends the React Native list event only when it is
     * true.
     */
    public boolean fromReactNative;
    public boolean hasReportedExpo;
    public boolean isPaying;
    public String pendingMessage;
    /**
     * Interval of the status polling timer in milliseconds. startStatusRefreshTimer keeps a
     * running timer only while the new interval equals this value, and otherwise stores the new
     * interval here.
     */
    public int refreshIntervalMs;
    /**
     * Collapsed peek height in dp for statuses 1, 7, 15 and 16; status 0 uses 5 dp less. initData
     * also uses it to place ll_call_driver.
     */
    public int bottomPeekHeight;
    public boolean isFirstResume;
    public boolean isFirstLoad;
    /**
     * Type of the use-car-time tip. It comes from the intent or a matching push, and
     * showOrderDetail passes it to showUndoModificationTips and resets it to 0 once
     * showTipsForTime has been handled.
     */
    public int pushWindowType;
    public boolean hasShownCargoDialog;
    /**
     * Receives page pause and resume from onPause and onResume; initData adds driverInfoView.
     * Being an ArraySet, adding the same listener twice keeps one entry.
     */
    public Set<IOrderDetailViewListener> viewListeners;
    public int retryCount;
    public int scrollOffset;
    /**
     * The rows shown by the contact popup. contactPopup rebuilds it, contactPhoneNumber edits
     * entries in place, and submitContactOrder sends the edited list.
     */
    public List<OrderContactInfo> contactInfoList;
    public boolean isContactPopupShown;
    public boolean hasRequestedWallet;
    public boolean isRefreshing;

    /**
     * Field defaults. refreshIntervalMs starts at 5000, the smallest interval
     * startStatusRefreshTimer uses. isFirstResume and isFirstLoad start true.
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
        viewListeners = new ArraySet<>();
        retryCount = 0;
        scrollOffset = 0;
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

    /**
     * refreshOrderDetail passes isShowLoading true to requestOrderDetail, so this shows the
     * loading dialog too; only the force flag is false. It runs as the dismiss callback of the
     * long-distance success tip.
     */
    private void refreshSilently() {
        AppMethodBeat.i(4483421);
        refreshOrderDetail(false);
        AppMethodBeat.o(4483421);
    }

    /**
     * Runs 300 ms after initIntentData accepts an overall popup, so the popup is shown after the
     * toolbar is ready.
     */
    private void showOverallPopup(SecurityPopupBean bean) {
        AppMethodBeat.i(4492108);
        SecurityCenterHelper.INSTANCE.showOverallPopup(this, bean);
        AppMethodBeat.o(4492108);
    }

    /**
     * Second step of the DEPART flow. showPayDialog offers it from its confirm dialog when the
     * DEPART response has needSms 1 and code 0. The last checkOperation argument is 0 here,
     * whereas the bottom button listener sends 1 for CONFIRM_DEPART.
     */
    private void confirmDepart() {
        AppMethodBeat.i(4605373);
        if (orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid())) {
            mPresenter.checkOperation(orderDetailInfo.getOrderUuid(),
                    UnmannedVehicleBtnView.BtnClickType.CONFIRM_DEPART.getApiStrCode(), 0);
        }
        AppMethodBeat.o(4605373);
    }

    /**
     * Used by the toolbar cancel item when mPresenter.isCancelFlow is set; it cancels with
     * operation 0 and shows no confirm dialog first.
     */
    private void onCancelOrderClick() {
        AppMethodBeat.i(4580577);
        cancelOrder(0);
        AppMethodBeat.o(4580577);
    }

    /**
     * No loading dialog and no force flag. Used by the modify-info subscriber and by the fleet
     * timer that refreshOrderData posts on ll_send_all_driver.
     */
    private void requestOrderDetailSilently() {
        AppMethodBeat.i(4454929);
        requestOrderDetail(false, false);
        AppMethodBeat.o(4454929);
    }

    /**
     * Calls the presenter directly, so unlike requestOrderDetail it skips the network check, the
     * loading dialog and the forceRefresh flag. remarkPopup posts it 100 ms after asking for
     * remark labels.
     */
    private void reloadFromPresenter() {
        AppMethodBeat.i(4789785);
        IPresenter presenter = this.mPresenter;
        if (presenter != null) {
            ((OrderDetailPresenter) presenter).requestOrderDetail(orderUuid);
        }
        AppMethodBeat.o(4789785);
    }

    private void runDelayedRefresh() {
        AppMethodBeat.i(4805808);
        // Cleared first so a later cancelCargoInfoPopup does not try to remove a callback that has
        // already run.
        pendingRunnable = null;
        // The delayed refresh is dropped when the page is closing, because the request would end
        // in view updates on a dead activity.
        if (!isFinishing() && !isDestroyed()) {
            requestOrderDetail(false, false);
        }
        AppMethodBeat.o(4805808);
    }

    /**
     * Posted by showPayResult 2000 ms after the pay kit reports a change in its loading state; it
     * closes the loading dialog and then reopens it through a forced refresh.
     */
    private void onLoadingFinished() {
        AppMethodBeat.i(4812779);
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

    /**
     * Used for pay type 1 with to-pay type 3 while the withhold time has not passed; all three
     * trailing flags are false.
     */
    private void startOrderPay() {
        AppMethodBeat.i(1303850563);
        mPresenter.confirmOrderComplete(orderDetailInfo, walletDetail, false, false, false);
        AppMethodBeat.o(1303850563);
    }

    /**
     * Reads the flag that showOrderDetail writes from getIsGrayHitUpdateUseCarTime on each detail.
     * Before the first detail it returns false. Being static, it needs no activity instance.
     */
    public static boolean isGaryUserCar() {
        AppMethodBeat.i(932257144);
        boolean isGary = KVManager.getDefaultKV().get("is_gary_user_car", Boolean.FALSE, boolean.class)
                .booleanValue();
        AppMethodBeat.o(932257144);
        return isGary;
    }

    /**
     * The UNLOAD_CONFIRM counterpart of confirmDepart, offered from showPayDialog's confirm
     * dialog. It sends COMPLETE_UNLOAD with the last flag 0.
     */
    private void completeUnload() {
        AppMethodBeat.i(4518342);
        if (orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid())) {
            mPresenter.checkOperation(orderDetailInfo.getOrderUuid(),
                    UnmannedVehicleBtnView.BtnClickType.COMPLETE_UNLOAD.getApiStrCode(), 0);
        }
        AppMethodBeat.o(4518342);
    }

    /**
     * Posted 500 ms after initData; the helper receives this activity and decides itself whether a
     * popup is due.
     */
    private void requestOverallPopup() {
        AppMethodBeat.i(4443391);
        SecurityCenterHelper.INSTANCE.getOverallPopup(this);
        AppMethodBeat.o(4443391);
    }

    // Only submits when the driver price actually changed
    private void onMaturePriceChanged(MaturePriceBean bean) {
        AppMethodBeat.i(4791642);
        // The bean was built in onClick from the same getPay_driver_fen, so this compares the
        // popup's edited driver price with the value shown when it opened.
        if (orderDetailInfo.getPriceInfo().getPay_driver_fen() != bean.getMaturePrice()) {
            // Total, driver and service prices are sent together even if only the driver price
            // changed.
            mPresenter.updatePrice(orderUuid, bean.getTotalPrice(), bean.getMaturePrice(), bean.getServerPrice());
        }
        AppMethodBeat.o(4791642);
    }

    /**
     * Bridge for the cargo dialog's Kotlin callback. It returns null in place of Unit, and does
     * nothing if the presenter is gone.
     */
    private Unit onCargoInfoSelected(OrderDetailInfo info, CargoInfoSearchItem item) {
        AppMethodBeat.i(4849640);
        IPresenter presenter = this.mPresenter;
        if (presenter != null) {
            ((OrderDetailPresenter) presenter).openCargoInfo(this, info, item);
        }
        AppMethodBeat.o(4849640);
        return null;
    }

    /**
     * Sends contactInfoList, which the popup and contactPhoneNumber have edited in place, so the
     * rows sent are the ones on screen. The second argument is true only for pay type 1, the case
     * in which buildContactList added a payer row.
     */
    private void submitContactOrder(BasePopupWindow window) {
        AppMethodBeat.i(4626870);
        ((OrderDetailPresenter) mPresenter).modifyContacts(orderUuid, orderDetailInfo.getOrderPayType() == 1, contactInfoList);
        OrderSensorsReporter.reportContactPopup(false, "");
        AppMethodBeat.o(4626870);
    }

    /**
     * Static so it can serve as the dialog's exposure callback without an activity reference; it
     * returns null in place of Unit. The page_name value is a fixed string.
     */
    public static Unit reportCargoInfoDialogExpo() {
        AppMethodBeat.i(913173288);
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", "\u8d27\u7269\u4fe1\u606f\u586b\u5199\u5f39\u7a97\u534a\u9875");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.PAGE_WAIT_EP_CARGO_INFORMATION_HALFPAGE_EXPO, map);
        AppMethodBeat.o(913173288);
        return null;
    }

    /**
     * The View argument is ignored; the click goes straight to onPayExtraCostClick.
     */
    void handlePayExtraCostClick(View view) {
        AppMethodBeat.i(1738246781);
        onPayExtraCostClick();
        AppMethodBeat.o(1738246781);
    }

    // Shows the cargo info dialog once and remembers under the given key that it was shown
    private void showCargoInfoDialog(OrderDetailInfo info, String shownKey) {
        AppMethodBeat.i(4795234);
        if (!isFinishing() && !isDestroyed()) {
            // The dialog is built once with the info of the first call. Later calls reuse it even
            // if a different detail is passed.
            if (cargoInfoDialog == null) {
                cargoInfoDialog = new CargoInfoDialog(this, "", info, () -> reportCargoInfoDialogExpo(),
                        item -> onCargoInfoSelected(info, item));
            }
            // The shown-key is written only when the dialog is actually opened here, with priority
            // 80. If it is already showing, the key is neither written nor changed.
            if (!cargoInfoDialog.isShowing()) {
                cargoInfoDialog.setShowPriority(80).showPriorityPopupWindow();
                KVManager.getDefaultKV().put(shownKey, Boolean.TRUE);
            }
        }
        AppMethodBeat.o(4795234);
    }

    /** A time option of the page: opens the order's use-car time picker with the pair view's time config. */
    private void selectTimeOption(int timeType) {
        // Either the pair view or its presenter may be missing; the picker is then called with a
        // null life cycle.
        OrderDetailView pairPresenter = unifyPairView != null ? unifyPairView.getPairPresenter() : null;
        OrderDetailUtils.getInstance().showTimeModifyPicker(pairPresenter != null ? pairPresenter.getOrderLifeCycle() : null);
    }

    /** Whether the bottom sheet's drag is left unforwarded: once the page is closing nothing follows it. */
    private static boolean shouldIgnoreSlide(OrderDetailActivity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** Whether a long-distance dispatch success window is up; its close and button actions clear it. */
    public boolean dispatchWindowShowing;

    @SensorsDataInstrumented
    private void onTimeOptionClick(int timeType, View v) {
        AppMethodBeat.i(4555236);
        selectTimeOption(timeType);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4555236);
    }

    /**
     * Opens the picker with the life cycle stored by showOrderLifeCycle, which is null until that
     * callback has arrived.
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

    /**
     * The posted content is forwarded as-is with the current detail, which may still be null if
     * the event comes before the first load.
     */
    @Subscriber(tag = "action_order_detail_senser")
    private void changeTimeEvent(String content) {
        AppMethodBeat.i(4469354);
        OrderSensorsReporter.reportModifyTimeToastExpo(orderDetailInfo, content);
        AppMethodBeat.o(4469354);
    }

    /**
     * Result of the phone picker for one contact row. A bundle without the position extra gives 0,
     * which updates the first row, the order contact.
     */
    @Subscriber(tag = "action_return_order_contact_phone_number")
    private void contactPhoneNumber(Bundle data) {
        AppMethodBeat.i(4799023);
        String phone = data.getString(BundleConstant.INTENT_RESULT_PHONE);
        String name = data.getString(BundleConstant.INTENT_RESULT_NAME);
        int position = data.getInt("intent_order_modify_contact_position");
        // Nothing happens unless the popup exists and the position is inside the list. A position
        // equal to or above the size, such as 5 for a four-row list, is ignored.
        if(contactPopWindow != null &&contactInfoList != null && position < contactInfoList.size()){
            OrderContactInfo contactInfo = contactInfoList.get(position);
            contactInfo.setContact_phone_no(phone);
            contactInfo.setContact_name(name);
            contactPopWindow.notifyContactChanged(position);
        }
        AppMethodBeat.o(4799023);
    }

    /**
     * Opens the contact editor once an order with at least two addresses is loaded. Each call
     * builds a fresh list and a fresh window, so edits that were not sent are dropped.
     */
    @Subscriber(tag = "action_to_order_contact_popupwindow")
    private void contactPopup(String s) {
        AppMethodBeat.i(4446916);
        if(orderDetailInfo !=null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid()) && orderDetailInfo.getAddrInfo() != null && orderDetailInfo.getAddrInfo().size() > 1){
            // The popup edits the list that its confirm sends (contactInfoList).
            contactInfoList = buildContactList();
            // A new window each time; the earlier one stays referenced only until this assignment,
            // and dismissDialog closes only the newest one.
            contactPopWindow = new OrderContactPopWindow(this,contactInfoList);
            contactPopWindow.showPopupWindow();
            contactPopWindow.setConfirmListener(window -> submitContactOrder(window));
            OrderSensorsReporter.reportContactPopup(true, "\u63a5\u5355\u540e");
        }

        AppMethodBeat.o(4446916);
    }

    /**
     * Pair of signals for leaving and returning to the app. Before driverInfoView is bound nothing
     * happens, which also guards refreshOrderDetail during early setup.
     */
    @Subscriber(tag = "action_order_detail_leave_or_back")
    private void leaveOrBackApp(String direction) {
        AppMethodBeat.i(4807589);
        if (driverInfoView == null) {
            AppMethodBeat.o(4807589);
            return;
        }
        // "in" refreshes with the loading dialog; "out" only clears the driver card's count tasks.
        // Any other value does nothing.
        if ("in".equals(direction)) {
            refreshOrderDetail(false);
        } else if ("out".equals(direction)) {
            driverInfoView.clearCountTasks();
        }
        AppMethodBeat.o(4807589);
    }

    /**
     * Push path. It acts only once a detail is loaded, when the intent carries an overall popup or
     * targets this order's uuid; a push for another order without a popup returns early.
     */
    @Subscriber(tag = "action_push_refresh_orderdetail")
    private void pushRefreshOrderDetail(Intent intent) {
        AppMethodBeat.i(4569240);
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
            // Closes any open use-car-time window before the intent is replaced, so it cannot show
            // data from the old intent.
            EventBus.getDefault().post("", "action_close_time_window");
            // Marks the next showOrderDetail as push-driven; it is cleared after reporting there.
            isOrderDetailLoaded = true;
            // The push intent becomes the page intent so that initIntentData reads its uuid,
            // status, tip flags and popup data.
            setIntent(intent);
            initIntentData();
            // A popup-only intent without an order uuid refreshes nothing; the popup is handled
            // inside initIntentData.
            if (!EStringUtil.isEmpty(intent.getStringExtra("intent_order_uuid"))) {
                refreshOrderDetail(false);
            }
        }
        AppMethodBeat.o(4569240);
    }


    /**
     * Receives the pay result broadcast sent through LocalBroadcastManager and converts it into
     * the map shape that onPayResult4 also receives from other callers.
     */
    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(1498696764);
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                // A missing extra gives 3, and only 1 counts as success, so any other value, the
                // default included, is a failed payment.
                int result = intent.getIntExtra("pay_result", 3);
                boolean resultPay = result == 1;
                String payOrderUuid = intent.getStringExtra("pay_uuid");

                HllLog.iOnline("OrderDetailActivity", "PayReceiver    resultPay=" + resultPay + "    payOrderUuid=" + payOrderUuid);

                Map<String, Object> eventParams = new HashMap<>();
                eventParams.put("payResult", resultPay);
                eventParams.put("orderUuid", payOrderUuid);
                // Keys payResult and orderUuid are the ones onPayResult4 reads; renaming either
                // would make every result look like a failure without a uuid.
                OrderDetailActivity.this.onPayResult4(eventParams);
            }
            AppMethodBeat.o(1498696764);
        }
    }
    /**
     * Set by showStatus. A value of 1 turns on the remark dialog's upload area and is passed to
     * each new OrderRemarkDialog.
     */
    public int remarkMode;
    public TextView statusTextView;

    /**
     * Same object as remarkWindow, set in showRemarkLabels. showStatus, showPhoto and
     * hideLoadingView reach the remark dialog through this reference.
     */
    public OrderRemarkDialog bottomDialog;

    /**
     * Set to true by releasePopupsAndPair. Once true, scheduleCargoInfoPopup returns at once and
     * updateHighInsurance opens no new insurance window.
     */
    public boolean highInsuranceShown;
    /**
     * The 2000 ms refresh posted by scheduleDelayedRefresh. cancelCargoInfoPopup removes this
     * callback, and runDelayedRefresh clears it when it runs.
     */
    public Runnable pendingRunnable;
    /**
     * Status captured when the cancel tip event arrives, used only as an analytics argument in
     * showCancelRefundTipsPopup.
     */
    public int detailOrderStatus;
    /**
     * Wallet from showWalletDetail, passed to the payment calls. It is null until the wallet
     * arrives, in which case openAddExtraCostPage sends a balance of -1.
     */
    public WalletDetailModel walletDetail;
    public String orderNo;
    /**
     * Reset with balanceMessage by refreshPaySection before each wallet request and set true by
     * showWalletDetail. onPayExtraCostClick refuses non-mature payments while it is false.
     */
    public boolean hasWalletDetail;
    /**
     * The last message from showInfo. onPayExtraCostClick shows it when the wallet is still
     * missing; showWalletDetail clears it.
     */
    public String balanceMessage;

    /**
     * The event's uuid argument is ignored; the current detail's uuid is used, and only when the
     * detail asks for a quotation list. Type 2 is the same value the status timer uses.
     */
    @Subscriber(tag = "event_refresh_driver_quotation")
    private void refreshBargainDriverQuotation(String orderUuid) {
        if (orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid()) && orderDetailInfo.isQueryDriverQuotationList()) {
            HllLog.iOnline("订单详情上议价单的刷新报价司机列表执行刷新 uuid:" + orderDetailInfo.getOrderUuid());
            mPresenter.fetchDriverQuotations(orderDetailInfo.getOrderUuid(), 2);
        }
    }

    /**
     * Asks for the labels first; showRemarkLabels opens the dialog when they arrive. The detail
     * reload 100 ms later goes straight to the presenter without a loading dialog.
     */
    @Subscriber(tag = "action_to_order_remark_popupwindow")
    private void remarkPopup(String orderUuid){
        if (mPresenter!=null){
            if (orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid())) {
                HllLog.iOnline("订单备注弹窗 uuid:" + orderDetailInfo.getOrderUuid());
                mPresenter.fetchRemarkLabels(orderDetailInfo.getCityId(), orderDetailInfo.getOrderVehicleId());
                scrollView.postDelayed(() ->{
                    reloadFromPresenter();
                },100);
            }
        }
    }

    /**
     * The status is stored before the popup is built, because the popup reports detailOrderStatus
     * on exposure.
     */
    @Subscriber(tag = "action_order_detail_tips")
    private void showTipForCancelOrder(String out) {
        if (orderDetailInfo!= null) {
            detailOrderStatus = orderDetailInfo.getOrderStatus();
        }
        showCancelRefundTipsPopup();
    }

    /**
     * Driver answer to a use-car-time change. Any exception, including a missing detail or push
     * data, is caught and printed, so the event is dropped rather than crashing the page.
     */
    @Subscriber(tag = "action_show_usercar_push_window")
    private void showUserCarPushDialogEvent(GetuiPush getuiPush) {
        try {
            HllLog.iOnline("showUserCarPushDialogEvent,进入了司机确认修改");
            HllLog.iOnline("showUserCarPushDialogEvent,进入了司机确认修改" + orderDetailInfo.getOrderUuid());
            HllLog.iOnline("showUserCarPushDialogEvent,进入了司机确认修改" + getuiPush.getData().getOrderUuid());
            // Only a push for the order on screen acts; the stored type waits for
            // showUndoModificationTips, which runs only when showTipsForTime is set.
            if (orderDetailInfo != null && orderDetailInfo.getOrderUuid().equals(getuiPush.getData().getOrderUuid())) {
                HllLog.iOnline("showUserCarPushDialogEvent,进入了司机确认修改");
                EventBus.getDefault().post("", "action_close_time_window");
                pushWindowType = getuiPush.getData().getPushVerifyTimeType();
                // The refresh goes through refreshDetail with an empty string, so it requests with
                // the loading dialog.
                EventBus.getDefault().post("", "action_order_detail_refresh");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "action_modify_other_info_success")
    private void verifyOrderInfo(String s) {
        requestOrderDetailSilently();
    }

    @Override
    public void showOrderLifeCycle(OrderLifeCycle orderLifeCycle) {
        this.orderLifeCycle = orderLifeCycle;
        driverInfoView.setOrderLifeCycle(orderLifeCycle);
        if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
            unifyPairView.getPairPresenter().setOrderLifeCycle(orderLifeCycle);
        }
    }

    @Override
    public void showDefaultState() {
        // The pair view is told to refresh before any branch, so its state follows the cancel even
        // on the refetch-only path.
        refreshPairView();
        if (mPresenter.isInterCity || mPresenter.isLongDistance) {
            HllToast.showShortToast("取消成功");
            mPresenter.requestOrderDetail(orderUuid);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_uuid", orderUuid);
            map.put("orderStatus", 3);
            EventBus.getDefault().post(map, "event_reset_order_status");
            this.orderStatus = 3;
            statusTextView.setVisibility(View.GONE);
            updateBottomSheetState();
            // The cancel_order tag also posts action_updata_list in refreshDetail, so the order
            // list updates along with this page.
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
            bottomDialog.showUploadArea(mode == 1);
        }
    }

    @Override
    public void hideProgress() {
        driverInfoView.setDriverInfoData(orderDetailInfo, orderUuid, this, true);
    }

    @Override
    public void showWalletDetail(WalletDetailModel walletDetail) {
        this.hasWalletDetail = true;
        this.balanceMessage = null;
        this.walletDetail = walletDetail;
    }

    @Override
    public void showRetry() {
        if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
            unifyPairView.getPairPresenter().refreshPage();
        }
    }

    /**
     * Shows the cost-question button only for non-mature, non-long-distance orders in status 13 or
     * 14 that allow an appeal and are not USER_ADD_EXTRA_BILL. For example, status 13 with appeal
     * status 2 shows the "still" label, and a click calls handleAppealStatus(2).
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
        // Appeal status 2 or 4 picks the "still" label; any other value picks the "extra" label.
        btn_cost_question.setText(appealStatus == 2 || appealStatus == 4 ? StringResourceIds.order_str_question_about_cost_still : StringResourceIds.order_str_question_about_cost_extra);
        // The listener captures the appeal status of this bind; the next refreshOrderData binds a
        // new one.
        btn_cost_question.setOnClickListener(view -> handleAppealStatus(appealStatus));
    }

    /**
     * Uses the detail's own uuid rather than orderUuid, and shows no loading dialog; showImages
     * calls it after a pending add-tip prompt has been shown.
     */
    public final void loadOrderDetail() {
        if (orderDetailInfo != null && !EStringUtil.isEmpty(orderDetailInfo.getOrderUuid())) {
            mPresenter.requestOrderDetail(orderDetailInfo.getOrderUuid());
        }
    }

    /**
     * Lays out the bottom pay bar from orderStatus. Status 14 shows a disabled processing label;
     * 13 and 10 fetch the wallet and choose a label; other statuses show a pay bar only for
     * orderIndex 2 with unpaid money. Approval-needed, USER_ADD_EXTRA_BILL and unmanned orders
     * then hide the bar whatever was chosen.
     */
    public final void refreshPaySection() {
        if (orderStatus == 14) {
            btn_submit_pay.setEnabled(false);
            btn_submit_pay.setText(getString(StringResourceIds.order_str_expense_processing));
            layout_submit_pay.setVisibility(View.VISIBLE);
            btn_modify_price.setVisibility(View.GONE);
        } else if (orderStatus == 13 || orderStatus == 10) {
            layout_submit_pay.setVisibility(View.VISIBLE);
            // Both wallet fields are reset before the request, so until the new wallet or error
            // arrives onPayExtraCostClick reports the wallet as not loaded.
            hasWalletDetail = false;
            balanceMessage = null;
            mPresenter.fetchWalletDetail();
            // One-price rear-pay orders use updatePayButton for both 13 and 10, so status 10 stays
            // enabled there, unlike the plain status-10 branch.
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
            // Mature orders replace the label chosen above but keep its enabled state. Status 10
            // shows the confirming text, unpaid money above 0 shows a pay label with fen2Yuan of
            // the amount, and otherwise the confirm-finish text.
            if (orderDetailInfo.isMature()) {
                btn_modify_price.setVisibility(View.VISIBLE);
                btn_modify_price.setOnClickListener(this);
                String payContentText = orderStatus == 10 ? "司机确认费用中" :
                    orderDetailInfo.getPriceInfo().getUnpaid_total_fen() > 0 ? "去支付 " + EConverterUtil.fen2Yuan(orderDetailInfo.getPriceInfo().getUnpaid_total_fen()) + "元" : "确认完成";
                btn_submit_pay.setText(payContentText);
            }
        } else {
            // orderIndex holds mPresenter.modeIndex, set in showOrderDetail, so this branch only
            // applies to aviation orders with mode index 2.
            if (orderDetailInfo.orderIndex == 2) {
                if (orderDetailInfo.getPriceInfo() != null && orderDetailInfo.getPriceInfo().getUnpaid_total_fen() > 0) {
                    layout_submit_pay.setVisibility(View.VISIBLE);
                    btn_submit_pay.setText("去支付 " + "¥" + EConverterUtil.fen2Yuan(orderDetailInfo.getPriceInfo().getUnpaid_total_fen()) + "元");
                    mPresenter.fetchWalletDetail();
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
        // Recomputed last because the unmanned check above may have changed what the scroll view
        // needs to clear.
        updateScrollPadding();
    }

    /**
     * Built each time with the current detail; the dimmed background and bottom gravity match the
     * other bottom popups here.
     */
    public final void showEvaluateDialog() {
        HllLog.iOnline("OrderDetailActivity", "跳转到评分");

        (new UserEvaluateDialog(this, orderDetailInfo)).setBackground(new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229))).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    /**
     * Key into ORDER_TYPE_MAP for the order list. Long-distance is checked before intercity, so an
     * order with both flags maps to key 3. An empty string is returned unless the page was opened
     * with intent_is_order_confirm.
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
     * Aviation main and mature orders get a fixed title; others take the status text for
     * orderStatus, which is the intent value, possibly -1, until the first detail arrives.
     */
    public final String getTitleText() {
        if (orderDetailInfo != null && (orderDetailInfo.isAviationMainB() || orderDetailInfo.isMature())) {
            return "订单详情";
        }
        return OrderStatusTextHelper.getInstance().getStatusText(orderStatus);
    }

    /**
     * Despite its name, this refreshes the waiting fee: it checks the fee and lets the presenter
     * update it, reading the title text from the driver card, or an empty string if the card is
     * missing.
     */
    public final void showTipsDialog(OrderDetailInfo orderDetailInfo) {
        mPresenter.checkWaitFee(orderDetailInfo);
        mPresenter.updateWaitingFee(orderDetailInfo, new Function0<String>() {
            @Override
            public String invoke() {
                return driverInfoView != null ? driverInfoView.getTextByResId(ViewIds.title_tips)
                    : "";
            }
        });
    }

    /**
     * Posts the cargo-info dialog after the detail's goods_popup_time, in milliseconds. It stops
     * if high-insurance handling has started, if the time is missing or negative, or if this
     * order's shown-key is already set. For example, 3000 shows the dialog 3 seconds later, 0
     * shows it on the next handler turn, and -1 shows nothing.
     */
    public final void scheduleCargoInfoPopup(OrderDetailInfo orderDetailInfo) {
        if (highInsuranceShown) {
            return;
        }

        if (this.orderDetailInfo == null || this.orderDetailInfo.getOrderGoods() == null || this.orderDetailInfo.getOrderGoods().getGoods_popup_time() == null) {
            return;
        }
        // The delay is read from the field, while the shown-key and the dialog use the parameter's
        // order.
        long goodsPopupTime = this.orderDetailInfo.getOrderGoods().getGoods_popup_time();
        HllLog.iOnline("goodsPopupTime", String.valueOf(goodsPopupTime));
        if (goodsPopupTime < 0) {
            return;
        }

        String kSpKey = "order_cargo_info_shown_" + orderDetailInfo.getOrderUuid();
        if (KVManager.getDefaultKV().get(kSpKey, false)) {
            return;
        }
        // A pending popup from an earlier call is removed first, so repeated details do not stack
        // dialogs.
        if (cargoInfoRunnable != null) {
            EHandlerUtil.getHandler().removeCallbacks(cargoInfoRunnable);
        }
        cargoInfoRunnable = () -> showCargoInfoDialog(orderDetailInfo, kSpKey);
        EHandlerUtil.postDelayed(cargoInfoRunnable, goodsPopupTime);
    }

    /**
     * Broadcasts the status of the page's order, plus whether a receipt confirmation is needed,
     * for other screens to update.
     */
    public final void postOrderStatusUpdate(int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_uuid", orderUuid);
        map.put("orderStatus", status);
        map.put("isReceiptStatus", OrderDetailUtils.needConfirmReceipt(orderDetailInfo));
        EventBus.getDefault().post(map, "event_update_order_status");
    }

    /**
     * Despite its name this removes the delayed refresh in pendingRunnable, not the cargo popup.
     * The unmanned flows call it before their own refresh so that two refreshes do not run.
     */
    public final void cancelCargoInfoPopup() {
        if (pendingRunnable != null) {
            EHandlerUtil.getHandler().removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }

    /**
     * True only for an aviation order with aviation status 0 whose loaded detail is not cancelled
     * (status 3) and has a stage-type-1 child order in status 0, 1 or 15. updatePairingCancel uses
     * it to keep the toolbar cancel for such orders.
     */
    public final boolean hasPendingAviationStage() {
        AppMethodBeat.i(2112177792);
        if(mPresenter.isAviation && mPresenter.aviationStatus == 0 && orderDetailInfo != null){
            if(orderDetailInfo.getOrderStatus() == 3){
                AppMethodBeat.o(2112177792);
                return false;
            }
            if (orderDetailInfo.childOrderList != null) {
                for (OrderDetailInfo.OrderAviationItem item : orderDetailInfo.childOrderList) {
                    if (item.stageType == 1
                            && (item.status == 0 || item.status == 1 || item.status == 15)) {
                        AppMethodBeat.o(2112177792);
                        return true;
                    }
                }
            }
        }
        AppMethodBeat.o(2112177792);
        return false;
    }

    /**
     * Operation 0 is a plain cancel: the last presenter argument is 1 for a started non-aviation,
     * non-unmanned order and 0 otherwise. For example, status 1 on a regular order sends (uuid, 1,
     * 1) and status 0 sends (uuid, 0, 0). Any other operation, such as 1 from the verify-info
     * button, cancels only in status 0 and sends 1.
     */
    public void cancelOrder(int orderOperation){
        AppMethodBeat.i(1322121658);

        // 取消订单
        if(orderOperation == 0){
            boolean unmannedVehicle = orderDetailInfo != null && orderDetailInfo.isUnmannedVehicle();
            if(orderStatus != 0 && !mPresenter.isAviation && !unmannedVehicle){
                mPresenter.cancelOrder(orderUuid, orderStatus, 1);
            }else{
                mPresenter.cancelOrder(orderUuid, orderStatus, 0);
            }
            // 取消弹窗：确定
            Map<String, Object> sensorsParams = new HashMap<>();
            sensorsParams.put("popup_name", "一般取消订单弹框");
            sensorsParams.put("button_type", "取消订单");
            ESensorsDataUtil.reportSensorsData("popup_warn_click", sensorsParams);
            HllLog.iOnline("OrderDetailActivity", "大车取消弹框上取消订单点击 orderStatus=" + orderStatus);
        }else {
            // For operation 1 outside status 0 nothing is sent and nothing is reported.
            if(orderStatus == 0){
                mPresenter.cancelOrder(orderUuid, orderStatus, 1);
            }
        }

        AppMethodBeat.o(1322121658);
    }
    /**
     * Called from showError. It marks high insurance as handled, removes any pending cargo popup,
     * cancels the cargo, high-insurance and long-distance popups, and tells the pair view, so none
     * of them opens over the cancelled state.
     */
    public final void releasePopupsAndPair() {
        AppMethodBeat.i(4841841);
        // This flag is what stops later scheduleCargoInfoPopup and updateHighInsurance calls from
        // opening those popups again.
        highInsuranceShown = true;

        if(null != cargoInfoRunnable){
            EHandlerUtil.getHandler().removeCallbacks(cargoInfoRunnable);
            cargoInfoRunnable = null;
        }
        if(cargoInfoDialog != null){
            cargoInfoDialog.cancelPriorityPopupWindow();
        }
        if(highInsuranceWindow != null){
            highInsuranceWindow.cancelPriorityPopupWindow();
        }
        if (longDistanceWindow != null) {
            longDistanceWindow.cancelPriorityPopupWindow();
        }
        if (unifyPairView != null) {
            unifyPairView.onPairAttached();
        }

        AppMethodBeat.o(4841841);
    }
    public Runnable delayedRunnable;

    /**
     * 取消订单弹框
     */
    public final void showCancelOrderDialog() {
        // Two variants: orders whose vehicle attribute is not 1 and those where it is 1. In the
        // first, the cancel button cancels only while the status is 0; in the second, it goes
        // through cancelOrder(0) with its status rules and analytics.
        AppMethodBeat.i(4442694);
        // 小车
        if (orderDetailInfo.getVehicleAttr() != 1) {
            TwoButtonDialog dialog = new TwoButtonDialog(this, getString(StringResourceIds.order_str_cancel_order_tips2), getString(StringResourceIds.order_str_wait), getString(StringResourceIds.order_str_cancel_order));
            dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                @Override
                public void ok() {
                    AppMethodBeat.i(4808681);
                    dialog.dismiss();
                    HllLog.iOnline("OrderDetailActivity", "小车取消弹框上再等一下点击");
                    AppMethodBeat.o(4808681);
                }

                @Override
                public void cancel() {
                    AppMethodBeat.i(1277409124);
                    dialog.dismiss();
                    // The status is read when the button is pressed, so an order that has left
                    // status 0 since the dialog opened is not cancelled.
                    if(orderStatus == 0){
                        ((OrderDetailPresenter) mPresenter).cancelOrder(orderUuid, orderStatus, 0);
                    }
                    HllLog.iOnline("OrderDetailActivity", "小车取消弹框上取消订单点击 orderStatus=" + orderStatus);
                    AppMethodBeat.o(1277409124);
                }
            });
            dialog.show();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("button_type", "右上角取消订单按钮");
            paramsMap.put("tips", 0);
            if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
                unifyPairView.getPairPresenter().trackEvent("wait_show_click", paramsMap);
            }
        } else {
            // The second constructor form adds a title and a trailing false; the wait and cancel
            // labels are the same as in the first variant.
            TwoButtonDialog dialog = new TwoButtonDialog(this, getString(StringResourceIds.order_str_cancel_order_tips), getString(StringResourceIds.order_str_cancel_order_title),
                    getString(StringResourceIds.order_str_wait), getString(StringResourceIds.order_str_cancel_order), false);
            dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                @Override
                public void ok() {
                    AppMethodBeat.i(4808691);
                    dialog.dismiss();
                    // 取消弹窗：取消
                    Map<String, Object> sensorsParams = new HashMap<>();
                    sensorsParams.put("popup_name", "一般取消订单弹框");
                    sensorsParams.put("button_type", "再等一下");
                    ESensorsDataUtil.reportSensorsData("popup_warn_click", sensorsParams);
                    HllLog.iOnline("OrderDetailActivity", "大车取消弹框上再等一下点击");
                    AppMethodBeat.o(4808691);
                }

                @Override
                public void cancel() {
                    AppMethodBeat.i(4820280);
                    dialog.dismiss();
                    // cancelOrder(0) picks the cancel type from the current status and reports the
                    // confirm click, so it is not reported again here.
                    cancelOrder(0);
                    AppMethodBeat.o(4820280);
                }
            });
            dialog.show();
            Map<String, Object> eventParams = new HashMap<>();
            eventParams.put("cancel_order", "点击页面右上角的取消订单按钮");
            if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
                unifyPairView.getPairPresenter().trackEvent("waitACK_show", eventParams);
            }
            Map<String, Object> popSensorsParams = new HashMap<>();
            popSensorsParams.put("popup_name", "一般取消订单弹框");
            ESensorsDataUtil.reportSensorsData("popup_warn_expo", popSensorsParams);
        }
        AppMethodBeat.o(4442694);
    }

    /**
     *  返回订单列表
     */
    public final void returnToOrderList() {
        // Tells the order list which tab to show, then closes the page. When the native-list flag
        // is off, the React Native event goes out only for pages opened from the confirm flow;
        // when it is on, an EventBus event is posted instead. The click report after finish()
        // still runs because finish() does not stop this method.
        AppMethodBeat.i(4585994);
        // 通知 ReactNative 订单列表
        if(!EUpgradeManager.getBooleanValue("use_order_list_page_native",false)){
            Map<String, Object> map = new HashMap<>();
            map.put("orderType", getOrderTypeName());
            if(fromReactNative){
                RNEventUtil.INSTANCE.sendEventToRN("order_list_action_update_order_type", map);
            }
        } else {
            EventBus.getDefault().post(getOrderTypeName(), "action_updata_list");
        }
        OrderDetailActivity.this.finish();

        // 订单详情页面，点击【返回】按钮
        OrderSensorsReporter.reportOrderDetailButtonClick(orderDetailInfo, "返回");
        AppMethodBeat.o(4585994);
    }

    /**
     * Mature orders open the top-up popup when money is unpaid, or confirm completion. Pay type 1
     * with to-pay type 3 inside the withhold time starts that payment. Otherwise the wallet must
     * be loaded; one-price rear-pay orders in status 10 go to the extra-pay page, and the rest
     * confirm completion with payer and card flags.
     */
    public final void onPayExtraCostClick(){
        AppMethodBeat.i(4442750);
        // A mature order whose price info is null does nothing on click.
        if(orderDetailInfo.isMature()){
            if(orderDetailInfo.getPriceInfo() != null){
                // 补差
                if(orderDetailInfo.getPriceInfo().getUnpaid_total_fen() > 0){
                    MatureCarPaymentPopWindow matureCarPaymentPopWindow = new MatureCarPaymentPopWindow(this, orderDetailInfo.getPriceInfo().getUnpaid_total_fen(), walletDetail);
                    matureCarPaymentPopWindow.showPopupWindow();
                    matureCarPaymentPopWindow.setOnPayListener(() -> {
                        // After a successful top-up the detail is refetched with the loading
                        // dialog, without forcing.
                        requestOrderDetail(false, true);
                    });
                }else {
                    mPresenter.confirmOrderComplete(orderDetailInfo, walletDetail, false,false, false);
                }
            }
        }else if (orderDetailInfo.getOrderPayType() == 1
                && orderDetailInfo.getPayInfo().getToPayType() == 3
                && !orderDetailInfo.isOverWithholdTime()) {
            startOrderPay();
        }else {
            // Without a wallet the stored error from showInfo wins; only if there is none does the
            // generic toast show and a new wallet request start.
            if (!hasWalletDetail) {
                HllLog.iOnline("订单详情界面 点击大车支付额外费用按钮时，不满足条件 企业钱包还没获取成功 balanceMsg=" + balanceMessage);
                if(!EStringUtil.isEmpty(balanceMessage)){
                    HllToast.showAlertToast(balanceMessage);
                    AppMethodBeat.o(4442750);
                    return;
                }
                HllToast.showAlertToast(getString(StringResourceIds.order_str_281));
                mPresenter.fetchWalletDetail();
                AppMethodBeat.o(4442750);
                return;
            }
            // Reads the detail's status, not the local orderStatus, so the consignee mapping in
            // applyConsigneeOrderStatus does not affect this choice.
            if(orderDetailInfo.getHitOnePriceAndRearPayEnable() == 1 && orderDetailInfo.getOrderStatus() == 10){
                HllLog.iOnline("OrderDetailActivity", "订单详情界面 点击大车支付额外费用按钮，跳转到后置大车一口价支付界面");
                RouteNavigator.getInstance().build("/order/ExtraPayActivity")
                        .withString("order_uuid", orderDetailInfo.getOrderUuid())
                        .withBoolean("isOnePrice", true)
                        .withInt("tip_fen", orderDetailInfo.getPriceInfo().getUnpaid_total_fen())
                        .withInt("unpaid_tax_fen", orderDetailInfo.getPriceInfo().getUnpaid_tax_fen())
                        .withInt("city_id", orderDetailInfo.getCityId())
                        .withSerializable("wallet_detail", walletDetail)
                        .navigation();
            }else {
                // The third argument marks pay type 1 and the fourth whether the cost view allows
                // a gift card, type 1; a missing cost view counts as not allowed.
                mPresenter.confirmOrderComplete(orderDetailInfo, walletDetail, orderDetailInfo.getOrderPayType() == 1,
                        costDetailView != null && costDetailView.getCanUseCardType() == 1, false);
            }
        }
        AppMethodBeat.o(4442750);
    }

    /**
     * 确定取消的弹框
     */
    public final void showConfirmCancelPopup() {
        // Opened from onEvent for cancel_mature_order. The negative button is the one that
        // cancels, with type 0, and the positive one only closes; a tap outside does not close it.
        AppMethodBeat.i(964217278);
        new PopButtonWindow.Builder(this)
                .tipsContent("是否确认取消订单")
                .tipsGravity(Gravity.LEFT)
                .positiveContent("再等一下")
                .positiveContentColor(ColorResources.color_3377FF)
                .negativeContent("取消订单")
                .negativeContentColor(ColorResources.color_454C66)
                .negativeBtnResources(DrawableIds.shape_white_stroke_d8deeb_8dp)
                .positiveBtnResources(DrawableIds.shape_2257d4_8dp)
                .positiveContentColor(ColorResources.white)
                .location(Gravity.CENTER)
                .outSideDismiss(false)
                .setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                    @Override
                    public void onClick(BasePopupWindow basePopupWindow, View view) {
                        AppMethodBeat.i(400281855);
                        basePopupWindow.dismiss();
                        if(mPresenter != null){
                            ((OrderDetailPresenter) mPresenter).cancelOrder(orderUuid, orderStatus, 0);
                        }
                        AppMethodBeat.o(400281855);
                    }
                })
                .setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                    @Override
                    public void onClick(BasePopupWindow basePopupWindow, View view) {
                        AppMethodBeat.i(4504966);
                        basePopupWindow.dismiss();
                        AppMethodBeat.o(4504966);
                    }
                })
                .build().showPopupWindow();
        AppMethodBeat.o(964217278);
    }

    @Override
    public void setButtonEnabled(boolean canClick) {
        AppMethodBeat.i(4822384);
        driverInfoView.setDriverInfoData(orderDetailInfo, orderUuid, this, canClick);
        AppMethodBeat.o(4822384);
    }

    /**
     * 查询订单详情
     * @param isForceRefresh
     * @param isShowLoading
     */
    public final void requestOrderDetail(boolean isForceRefresh, boolean isShowLoading){
        AppMethodBeat.i(4818474);
        if (mPresenter == null) {
            AppMethodBeat.o(4818474);
            return;
        }
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showLongToast(getString(StringResourceIds.network_error));
            AppMethodBeat.o(4818474);
            return;
        }
        if(isShowLoading){
            // Only the loading dialog is skipped while finishing; the request itself still goes
            // out.
            if(!isFinishing()){
                showLoadingDialog();
            }
        }
        forceRefresh = isForceRefresh;
        mPresenter.requestOrderDetail(orderUuid);
        AppMethodBeat.o(4818474);
    }

    /**
     *  有疑问
     */
    public final void showAdjustCostDialog() {
        // The submit button posts action_submit_service with this order's uuid, which
        // setSubmitService on this same page receives and forwards to the presenter.
        AppMethodBeat.i(4816202);
        TwoButtonDialog dialog = new TwoButtonDialog(OrderDetailActivity.this, getString(StringResourceIds.order_str_adjust_the_cost),
                getString(StringResourceIds.order_str_submit_customer_service), getString(StringResourceIds.order_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(1537660130);
                HllLog.iOnline("OrderDetailActivity", "费用有疑问弹框上点击提交客服按钮");
                EventBus.getDefault().post(orderUuid, "action_submit_service");
                dialog.dismiss();
                AppMethodBeat.o(1537660130);
            }

            @Override
            public void cancel() {
                AppMethodBeat.i(1730023294);
                dialog.dismiss();
                AppMethodBeat.o(1730023294);
            }
        });
        dialog.show();
        AppMethodBeat.o(4816202);
    }

    /**
     * 更新订单详情
     * @param forceRefresh
     */
    public final void refreshOrderDetail(boolean forceRefresh) {
        // Always requests with the loading dialog; the argument only sets forceRefresh.
        AppMethodBeat.i(4788453);
        requestOrderDetail(forceRefresh, true);
        AppMethodBeat.o(4788453);
    }

    // 确认订单或支付订单完成后刷新
    public final void onOrderPaidOrConfirmed() {
        // After a payment or confirmation: home is told to refresh, the pay bar is hidden at once,
        // and the detail is reloaded. Aviation orders reload straight from the presenter, without
        // the loading dialog or the network check.
        AppMethodBeat.i(1527751244);
        if(orderDetailInfo == null || mPresenter == null){
            AppMethodBeat.o(1527751244);
            return;
        }
        HllLog.iOnline("OrderDetailActivity", "确认订单或者支付订单完成");
        // 通知首页刷新
        EventBus.getDefault().post("", "event_refresh_home_fragment");
        layout_submit_pay.setVisibility(View.GONE);
        // The list update goes out for orderIndex below 0 or above 2. A non-aviation order, index
        // -1, posts it, while aviation indexes 0 to 2 do not.
        if (orderDetailInfo.orderIndex < 0 || orderDetailInfo.orderIndex > 2) {
            EventBus.getDefault().post("", "action_updata_list");
        }
        if(mPresenter.isAviation){
            // 航空订单
            mPresenter.requestOrderDetail(orderUuid);
        }else {
            refreshOrderDetail(true);
        }
        AppMethodBeat.o(1527751244);
    }

    /**
     * 打开追加费用列表页面
     * */
    public final void openAddExtraCostPage(){
        // Passes the detail, mode flags, gift-card choice and wallet balance to the add-cost page;
        // SINGLE_TOP reuses that page if it is already on top.
        AppMethodBeat.i(4442897);
        boolean useGiftCard = costDetailView != null && costDetailView.getCanUseCardType() == 1;
        // -1 stands in when the wallet has not arrived; the long balance is cast to int.
        int balanceFen = walletDetail == null ? -1 : (int) walletDetail.getBalance_fen();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_order_detail", orderDetailInfo);
        bundle.putBoolean("intent_mature_car_order", mPresenter.isMatureCar);
        bundle.putBoolean("intent_aviation_order", mPresenter.isAviation);
        bundle.putBoolean("intent_use_gift", useGiftCard);
        bundle.putInt("intent_balance_fen", balanceFen);
        bundle.putString("intent_xl_sub_order_no", mPresenter.subOrderNo);
        RouteNavigator.getInstance().build("/order/AddExtraCostActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation();
        AppMethodBeat.o(4442897);
    }
    /**
     * Created once by showPopupWindow2. While it is showing, onBackPressed returns without leaving
     * the page.
     */
    public OrderDetailRealNameAuthPopWindow realNameAuthWindow;
    public OrderRemarkDialog remarkWindow; //备注修改模式
    /**
     * Last risk image from showRiskImage; the next remark dialog restores its photos from it.
     */
    public RiskImageBean riskImage;
    public boolean isFlagSet;
    public int loadState;
    public boolean hasLoaded;
    /**
     * The list most recently built by buildContactList, the same object contactPopup stores in
     * contactInfoList.
     */
    public List<OrderContactInfo> contactList;
    public boolean isCancelHandled;

    /**
     * Routes a cost-question click. Pay type 1 with to-pay type 3 first shows the appeal tip,
     * whatever the status. Otherwise 3 or 4 calls customer service, 2 shows the adjust dialog, 1
     * opens the appeal page, and any other value, such as 0, only reports the click.
     */
    public final void handleAppealStatus(int appeal_status) {
        OrderSensorsReporter.reportOrderDetailButtonClick(orderDetailInfo, "费用有疑问");
        HllLog.iOnline("OrderDetailActivity", "费用有疑问点击 appeal_status=" + appeal_status);
        if (orderDetailInfo.getOrderPayType() == 1 && orderDetailInfo.getPayInfo().getToPayType() == 3) {
            showAppealTipsPopup(appeal_status);
        } else if (appeal_status == 3 || appeal_status == 4) {
            callCustomerService();
        } else if (appeal_status == 2) {
            showAdjustCostDialog();
        } else if (appeal_status == 1) {
            openFeeAppealPage();
        }
    }

    @Override
    public void dismissDialog() {
        if (contactPopWindow != null) {
            contactPopWindow.dismiss();
        }
    }

    /**
     * The confirm button opens the dialer with the detail's service number through ACTION_DIAL,
     * which fills in the number but does not place the call.
     */
    public final void callCustomerService() {
        TwoButtonDialog dialog = new TwoButtonDialog(this,
                getString(StringResourceIds.order_str_contact_customer_service_tips),
                getString(StringResourceIds.order_str_contact_customer_service),
                getString(StringResourceIds.order_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                HllLog.iOnline("OrderDetailActivity", "费用有疑问弹框点击联系客服按钮 orderDetailInfo.getServicePhoneNo()=" + orderDetailInfo.getServicePhoneNo());
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + orderDetailInfo.getServicePhoneNo()));
                OrderDetailActivity.this.startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shared by the credit and wallet error codes. The dialer opens only when a phone number was
     * found, and the recharge page only when needRecharge is true and ESharedUtil.getRole()
     * returns true.
     */
    public final void showCallConfirmDialog(String description, String title, String okText, String driverPhone, boolean needRecharge) {
        TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), title, description, okText, null, true);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                if (!EStringUtil.isEmpty(driverPhone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverPhone));
                    getActivity().startActivity(intent);
                }
                if (needRecharge && ESharedUtil.getRole()) {
                    ESkipUtil.jumpRecharge(getActivity(), "订单详情页");
                }
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds the contact rows: the order contact, a payer row for pay type 1, then one row per
     * address with node i + 1. For example, three addresses with pay type 0 give four rows: order
     * contact, loading (node 1), first stop (node 2), unloading (node 3).
     */
    public final List<OrderContactInfo> buildContactList() {
        contactList = new ArrayList<>();
        contactList.add(new OrderContactInfo("订单联系人", "", orderDetailInfo.getUserTel(), "", "请输入联系人号码", true));
        // The payer row is marked with setPayer so the popup can tell it apart from the two
        // title-only rows.
        if (orderDetailInfo.getOrderPayType() == 1) {
            OrderContactInfo orderContactInfo = new OrderContactInfo("付款人", "", orderDetailInfo.getPayInfo().getTel(), "", "请输入付款人电话", true);
            orderContactInfo.setPayer(true);
            contactList.add(orderContactInfo);
        }
        for (int i = 0; i < orderDetailInfo.getAddrInfo().size(); i++) {
            AddressInfo addressInfo = orderDetailInfo.getAddrInfo().get(i);
            OrderContactInfo orderContactInfo = new OrderContactInfo("", addressInfo.getContact_name(), addressInfo.getContact_phone_no(), addressInfo.getAddr(), "建议补充联系电话", false);
            orderContactInfo.setPointRes(KVManager.getDefaultKV().get("is_app_economic_version", false) ? ColorResources.color_economic_main : ColorResources.color_main);
            // When the address card has a special-request item, the first address becomes the
            // loading and return contact with a return icon, and the usual first-address title is
            // skipped.
            if (orderInfoAddressView.hasSpecReqItem() && i == 0) {
                orderContactInfo.setTitle("装货地/返程地联系人");
                orderContactInfo.setReturnRes(KVManager.getDefaultKV().get("is_app_economic_version", false) ? DrawableIds.ic_order_return_schedule_economic : DrawableIds.ic_order_return_schedule);
            } else {
                // The first address is tested before the last, so a one-address order would get
                // the loading title and no unloading colour.
                if (i == 0) {
                    orderContactInfo.setTitle("装货地联系人");
                } else if (i == orderDetailInfo.getAddrInfo().size() - 1) {
                    orderContactInfo.setTitle("卸货地联系人");
                    orderContactInfo.setPointRes(ColorResources.color_ff6600);
                } else {
                    // Middle stops are numbered by index, so with four addresses the two middle
                    // rows get 1 and 2.
                    orderContactInfo.setTitle("途径" + i + "地联系人");
                    orderContactInfo.setPointRes(ColorResources.color_495387);
                }
            }
            orderContactInfo.setNode(i + 1);
            contactList.add(orderContactInfo);
        }
        return contactList;
    }

    @Override
    public void showHistoryRemark(HistoryRemarkBean historyRemarkBean) {
        if (remarkWindow != null) {
            remarkWindow.setHistory(historyRemarkBean.getHistory());
        }
    }

    @Override
    public void showPopupWindow2(PopupWindowBean popupWindowBean) {
        if (orderDetailInfo != null && orderDetailInfo.getOrderStatus() != 0) {
            if (realNameAuthWindow != null && realNameAuthWindow.isShowing()) {
                realNameAuthWindow.dismiss();
            }
            return;
        }
        if (realNameAuthWindow != null && realNameAuthWindow.isShowing()) {
            return;
        }
        if (realNameAuthWindow == null) {
            realNameAuthWindow = new OrderDetailRealNameAuthPopWindow(this,
                    popupWindowBean,
                    () -> returnToOrderList(),
                    () -> clearInput());
        }
        realNameAuthWindow.setShowPriority(90).showPriorityPopupWindow();
    }

    @Override
    public void finishPage() {
        showLoadingDialog();
    }

    /** The pair views' leaveDetailPage: closes the loading dialog that finishPage opens. */
    public void closePage() {
        hideLoadingDialog();
    }

    @Override
    public void showRemarkLabels(RemarkLableInfo remarkLableInfo) {
        List<RemarkLableInfo.LableInfo> memarks = new ArrayList<>();
        if (remarkLableInfo != null) {
            memarks = remarkLableInfo.getRemark();
        }
        RemarkInfoBean remarkInfoBean = new RemarkInfoBean();
        if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
            remarkInfoBean = unifyPairView.getPairPresenter().getRemark();
        }
        remarkWindow = new OrderRemarkDialog(this, remarkInfoBean, memarks, orderDetailInfo.getVehicleAttr(), remarkMode == 1);
        remarkWindow.setOrderUuid(orderUuid);
        bottomDialog = remarkWindow;
        remarkWindow.setTitle("修改订单备注");
        // Photos from the last risk-image check are restored so reopening the dialog keeps them.
        if (riskImage != null) {
            remarkWindow.restorePhotos(riskImage.getImgSrc());
        }
        remarkWindow.setListener(new OrderRemarkDialog.RemarkListener() {
            @Override
            public void onRemarkConfirmed(RemarkInfoBean remarkInfo) {
                mPresenter.saveRemark(remarkInfo);
                OrderSensorsReporter.reportOrderNotes(false);
            }

            @Override
            public void onRemarkTextSaved(String text) {
                mPresenter.addRemark(text);
            }

            @Override
            public void onPhotoUploaded(PhotoInfo photoInfo) {
                mPresenter.uploadRiskImage(photoInfo);
            }
        });
        remarkWindow.show2();
        // The open report is sent after show2; onRemarkConfirmed sends the matching false report.
        OrderSensorsReporter.reportOrderNotes(true);
    }

    /**
     * 设置遮罩透明度
     */
    public final void setMaskAlpha(float alpha) {
        if (alpha > 1) {
            alpha = 1;
        }
        if (alpha < 0) {
            alpha = 0;
        }
        int alphaInt = Math.round(alpha * 255);
        int maskColor = Color.argb(alphaInt, Color.red(getResources().getColor(ColorResources.color_EBEFF5)),
                Color.green(getResources().getColor(ColorResources.color_EBEFF5)),
                Color.blue(getResources().getColor(ColorResources.color_EBEFF5)));
        if (bgMask != null) {
            bgMask.setBackgroundColor(maskColor);
        }
        if (scrollView != null) {
            scrollView.setBackgroundColor(maskColor);
        }
    }

    /**
     * Adds the toolbar's right-hand text item, used as the cancel button, at child index 0. A
     * click re-reads the status from the detail and offers a cancel when the status is 0 or the
     * presenter allows it; isCancelFlow cancels directly, otherwise showCancelOrderWindow runs.
     */
    public final void setupMoreMenu() {
        statusTextView = new TextView(this);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT);
        params.setMargins(0, 0, EAppUtil.dp2px(this, 16), 0);
        statusTextView.setLayoutParams(params);
        // The id comes from an integer resource so other code can find this view by it.
        statusTextView.setId(getResources().getInteger(IntegerRes.popup_menu_more));
        toolbar.addView(statusTextView, 0);
        statusTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HllLog.iOnline("OrderDetailActivity", "配对中右上角取消按钮点击");
                if (orderDetailInfo == null) {
                    HllLog.iOnline("OrderDetailActivity", "配对中右上角取消按钮点击时orderDetailInfo为null");
                    HllToast.showLongToast(getString(StringResourceIds.order_str_please_refresh_again));
                    return;
                }
                // The local status is refreshed from the detail at click time, because it may have
                // been set to 3 locally or be out of date.
                orderStatus = orderDetailInfo.getOrderStatus();
                HllLog.iOnline("OrderDetailActivity", "配对中右上角取消按钮点击 orderStatus=" + orderStatus);
                if ((orderStatus == 0) || mPresenter.canCancel) {
                    if (mPresenter == null) {
                        return;
                    }
                    if (mPresenter.isCancelFlow) {
                        onCancelOrderClick();
                    } else {
                        showCancelOrderWindow();
                    }
                }
            }
        });
    }

    /**
     * Adds bottom padding so the unmanned buttons do not cover the end of the scroll content. The
     * base is 72 dp, or 108 dp with a tip; 80 is subtracted and 20 added, so 72 gives 12 dp and
     * 108 gives 48 dp. Other orders, or a hidden button view, get 0.
     */
    public final void updateScrollPadding() {
        int bottomPadding = 0;
        if (orderDetailInfo != null && orderDetailInfo.isUnmannedVehicle()
                && orderDetailInfo.getDriverlessVehicleInfo() != null
                && orderDetailInfo.getDriverlessVehicleInfo().driverlessVehicleOperation != null) {
            // 确保按钮可见
            if (mUnmannedVehicleBtnView.getVisibility() == View.VISIBLE) {
                int viewHeight = 72;
                if (!EStringUtil.isEmpty(orderDetailInfo.getDriverlessVehicleInfo().driverlessVehicleOperation.tip)) {
                    viewHeight = 108;
                }
                viewHeight -= 80;
                bottomPadding = EDisplayUtil.dp2px(this, viewHeight + 20);
            }
        }

        // clipToPadding false lets the content scroll into the padded area instead of being cut
        // off above it.
        scrollView.setClipToPadding(false);
        scrollView.setPadding(0, 0, 0, bottomPadding);
    }

    @Override
    public void showEmpty() {
        hideLoadingDialog();
    }

    @Override
    public void showError() {
        releasePopupsAndPair();
        HashMap<String, Object> event = new HashMap<>();
        event.put("order_uuid", orderUuid);
        event.put("orderStatus", 3);
        EventBus.getDefault().post(event, "event_reset_order_status");
        orderStatus = 3;
        statusTextView.setVisibility(View.GONE);
        updateBottomSheetState();
        refreshDetail("");

        // Builds a local push in the same shape as a server one so that showPushNotification can
        // display it.
        GetuiPush getuiPush = new GetuiPush();
        getuiPush.setTitle("原订单已取消");
        getuiPush.setContent("您的订单" + orderDetailInfo.getOrderDisplayId() + "已取消，系统将原路退回您支付的费用。");
        GetuiPushData getuiPushData = new GetuiPushData();
        getuiPushData.setOrderUuid(orderDetailInfo.getOrderUuid());
        getuiPushData.setAction("ACTION_CANCELFORVERIFYINFO");
        getuiPush.setData(getuiPushData);
        OrderDetailUtils.getInstance().showPushNotification(getuiPush);
        if (orderDetailInfo != null && orderDetailInfo.isUnmannedVehicle()) {
            HllToast.showAlertToast("原订单已取消");
        } else {
            OrderDetailUtils.getInstance().reorder(orderDetailInfo, "取消挽留【修改其他信息】入口", 1);
            HllToast.showAlertToast("原订单已取消");
        }
    }

    public String twicePriceRemark;
    public String pageTitle;
    public boolean statusFlag;

    @Override
    public void showCountdown(int callDriverNumber, int timeoutTime, int needDriverNumber) {
        ll_call_driver.setVisibility(View.GONE);
        if (orderStatus == 0
                && orderDetailInfo.getVehicleAttr() != 1 && callDriverNumber > 0
                && (orderDetailInfo.getSendType() <= 0 || orderDetailInfo.getFleetEndAt() <= 0)) {
            ll_call_driver.setVisibility(orderDetailInfo.isUnmannedVehicle() ? View.GONE : View.VISIBLE);
            // Vehicle type 1 uses the rider word instead of the driver word in the count text.
            tv_call_driver.setText("已呼叫" + callDriverNumber + "位" + (orderDetailInfo.getVehicleType() == 1 ? "骑手" : "司机"));
            ETextUtil.setNumberMainColor(tv_call_driver);
        }

        if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
            unifyPairView.getPairPresenter().refreshPage();
        }
    }

    @Override
    public void showError(int code, String msg) {
        hideLoadingDialog();
        if (code == 20005 || code == 20006) {
            HllToast.showShortToast(msg);
            refreshOrderDetail(false);
        } else {
            switch (code) {
                case 10080:
                case 10081:
                    String phone = null;
                    if (!EStringUtil.isEmpty(msg)){
                        // The number is whatever follows the first full-width colon, so a message
                        // with one such colon gives the text after it, and one without gives no
                        // phone, in which case the dialog does not dial.
                        String[] split = msg.split("：");
                        if (split != null && split.length > 1){
                            phone = split[1];
                        }
                    }
                    showCallConfirmDialog(code == 10080 ?
                                    getString(StringResourceIds.order_str_credit_status_exception)
                                    : getString(StringResourceIds.order_str_credit_amount_not_enough)
                            ,msg,getString(StringResourceIds.order_str_phone_call),phone, false);
                    break;
                case 10082:
                case 10083:
                    showCallConfirmDialog(getString(StringResourceIds.order_str_credit_amount_not_enough), msg, getString(StringResourceIds.i_see),null, false);
                    break;
                case 10032:
                case 10033:
                    showCallConfirmDialog(getString(StringResourceIds.order_str_wallet_not_enough), msg, getString(StringResourceIds.i_see),null, false);
                    break;
                // Only 10031 passes needRecharge true, so only this code can open the recharge
                // page.
                case 10031:
                    showCallConfirmDialog(getString(StringResourceIds.order_str_wallet_not_enough), msg, getString(StringResourceIds.order_str_goto_recharge),null, true);
                    break;
                default:
                    HllToast.showAlertToast(msg);
                    break;
            }
        }
    }

    @Override
    public void showTitleDialog(String title,String content) {
        if(!isFinishing() && !isDestroyed()) {
            OrderDoneAdDialog dialog = new OrderDoneAdDialog(this,title,content);
            dialog.setShowPriority(10).showPriorityPopupWindow();
        }
     }

    /**
     * Rebuilds the order of sections inside ll_order_detail by status; the same view objects are
     * removed and added again each time. Aviation main orders use their own short list. A status
     * with no case, such as -1, 6 or 12, leaves the previous arrangement in place.
     */
    public final void refreshOrderViews() {
        if(orderDetailInfo.isAviationMainB()){
            ll_order_detail.removeAllViews();
            ll_order_detail.addView(costStatusView);
            // A cancelled aviation main order with refunded or refunding money shows the refund
            // card in place of the cost details.
            if (orderStatus == 3 && orderDetailInfo.getPriceInfo() != null && (orderDetailInfo.getPriceInfo().getRefund_total_fen() > 0 || orderDetailInfo.getPriceInfo().getRefunding_total_fen() > 0)) {
                ll_order_detail.addView(orderRefundView);
            }else{
                ll_order_detail.addView(costDetailView);
            }
            ll_order_detail.addView(orderInfoAddressView);
            ll_order_detail.addView(loadGoodsView);
            return;
        }
        switch (orderStatus) {
            case 0:
                ll_order_detail.removeAllViews();
                ll_order_detail.addView(container);
                ll_order_detail.addView(insuranceView);
                ll_order_detail.addView(electronicReceiptView);
                ll_order_detail.addView(insuranceInfoView);
                ll_order_detail.addView(orderTaskView);
                ll_order_detail.addView(orderInfoAddressView);
                ll_order_detail.addView(loadGoodsView);
                ll_order_detail.addView(costDetailView);
                ll_order_detail.addView(approvalCarView);
                break;
            case 1:
            case 7:
            case 15:
            case 16:
                ll_order_detail.removeAllViews();
                ll_order_detail.addView(driverInfoView);
                ll_order_detail.addView(insuranceView);
                ll_order_detail.addView(electronicReceiptView);
                ll_order_detail.addView(insuranceInfoView);
                ll_order_detail.addView(orderTaskView);
                ll_order_detail.addView(orderInfoAddressView);
                ll_order_detail.addView(loadGoodsView);
                ll_order_detail.addView(costDetailView);
                ll_order_detail.addView(approvalCarView);
                break;
            case 10:
            case 13:
            case 14:
            case 4:
            case 11:
            case 17:
                ll_order_detail.removeAllViews();
                // Status 11 has no appeal card and lists the driver before the receipt voucher;
                // the other statuses in this group show the appeal card and put the voucher first.
                if (orderStatus != 11) {
                    ll_order_detail.addView(appealCostView);
                }
                // A USER_ADD_EXTRA_BILL order in status 13 gets its own cost status view instead
                // of the mature or regular one.
                if (orderStatus == 13 && "USER_ADD_EXTRA_BILL".equals(orderDetailInfo.getMatchMakingStrategy())){
                    ll_order_detail.addView(userSendBillCostStatusView);
                }else if(orderDetailInfo.isMature()){
                    ll_order_detail.addView(costStatusMatureView);
                }else{
                    ll_order_detail.addView(costStatusView);
                    ll_order_detail.addView(approveView);
                }
                ll_order_detail.addView(costDetailView);
                if(orderStatus == 11){
                    ll_order_detail.addView(driverInfoView);
                    ll_order_detail.addView(receiptVoucherView);
                }else{
                    ll_order_detail.addView(receiptVoucherView);
                    ll_order_detail.addView(driverInfoView);
                }
                ll_order_detail.addView(insuranceView);
                ll_order_detail.addView(electronicReceiptView);
                ll_order_detail.addView(insuranceInfoView);
                ll_order_detail.addView(orderTaskView);
                ll_order_detail.addView(orderInfoAddressView);
                ll_order_detail.addView(loadGoodsView);
                ll_order_detail.addView(approvalCarView);
                break;
            case 2:
                ll_order_detail.removeAllViews();
                ll_order_detail.addView(completeBar);
                ll_order_detail.addView(inProgressBar);
                if(orderDetailInfo.isMature()){
                    ll_order_detail.addView(costStatusMatureView);
                }else{
                    ll_order_detail.addView(costStatusView);
                }
                // the receipt voucher goes either near the top or after the cost details
                boolean openPdBool=false;
                if(OrderDetailUtils.needConfirmReceipt(orderDetailInfo)){
                    ll_order_detail.addView(receiptVoucherView);
                    openPdBool =true;
                }
                ll_order_detail.addView(driverInfoView);
                ll_order_detail.addView(insuranceView);
                ll_order_detail.addView(electronicReceiptView);
                ll_order_detail.addView(insuranceInfoView);
                ll_order_detail.addView(orderTaskView);
                ll_order_detail.addView(orderInfoAddressView);
                ll_order_detail.addView(loadGoodsView);
                ll_order_detail.addView(costDetailView);
                if(!openPdBool){
                    ll_order_detail.addView(receiptVoucherView);
                }
                ll_order_detail.addView(approvalCarView);
                break;
            case 3:
            case 8:
            case 9:
            case 5:
                ll_order_detail.removeAllViews();

                if(orderDetailInfo.isMature()){
                    ll_order_detail.addView(costStatusMatureView);
                }else{
                    ll_order_detail.addView(costStatusView);
                }
                ll_order_detail.addView(driverInfoView);
                ll_order_detail.addView(insuranceView);
                ll_order_detail.addView(electronicReceiptView);
                ll_order_detail.addView(insuranceInfoView);
                ll_order_detail.addView(orderTaskView);
                ll_order_detail.addView(orderInfoAddressView);
                ll_order_detail.addView(loadGoodsView);
                ll_order_detail.addView(costDetailView);
                ll_order_detail.addView(receiptVoucherView);
                ll_order_detail.addView(approvalCarView);
                break;

        }
    }

    /**
     * Offers the unmanned cancel dialog and returns true, or returns false for other orders so the
     * caller goes on with its own flow. Statuses 0 and 15 have their own tips, and the rest use
     * the default text. The caller's runnable is what the confirm button runs.
     */
    public boolean confirmUnmannedCancel(@NonNull Runnable onCancelConfirmed) {
        if (orderDetailInfo == null || !orderDetailInfo.isUnmannedVehicle()) {
            return false;
        }

        int orderStatus = orderDetailInfo.getOrderStatus();

        String defaultText = getString(StringResourceIds.order_str_unmanned_after_cancel_order_tips);
        String keepText = getString(StringResourceIds.order_str_unmanned_wait_more);
        String cancelText = getString(StringResourceIds.order_str_unmanned_still_cancel);
        String tipsText = defaultText;
        // Status 1 sets the same default text as the initial value, so only 0 and 15 change the
        // message.
        switch (orderStatus) {
            case 0:
                tipsText = getString(StringResourceIds.order_str_unmanned_cancel_order_tips);
                break;
            case 1:
                tipsText = defaultText;
                break;
            case 15:
                tipsText = getString(StringResourceIds.order_str_unmanned_order_status15_cancel_order_tips);
                break;
        }

        ConfirmDialogs.showConfirmDialogWithTitle(
                this,
                getString(StringResourceIds.order_str_unmanned_cancel_order_title),
                tipsText,
                cancelText,
                keepText,
                new ConfirmDialogs.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        onCancelConfirmed.run();
                    }
                },
                null);
        OrderSensorsReporter.reportCancelRetainExpo(orderDetailInfo);
        return true;
    }


    /* 展示改单提示**/
    public final void showUndoModificationTips(int type) {
        if (!isGaryUserCar() || type == 0) {
            return;
        }
        String title = "", tips = "";
        if (type == 1) {
            title = OrderDetailUtils.getInstance().replaceDriverText(getString(StringResourceIds.order_str_driver_reject));
            tips = getString(StringResourceIds.order_str_undo_modification_tips2);

        } else if (type == 2) {
            title = OrderDetailUtils.getInstance().replaceDriverText(getString(StringResourceIds.order_str_driver_confirm));
            tips = getString(StringResourceIds.order_str_undo_modification_tips2);

        } else if (type == 3) {
            title = OrderDetailUtils.getInstance().replaceDriverText(getString(StringResourceIds.order_str_driver_timeout));
            tips = getString(StringResourceIds.order_str_undo_modification_tips3);
        } else {
            return;
        }

        //用车时间后面的文案需要单独加粗显示
        String content = tips + OrderDetailUtils.getInstance().formatOrderTime(this, orderDetailInfo.getOrderTime());
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F16622"));
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        // Colour and bold run from the end of the tips text to the end, so only the appended order
        // time is highlighted. With a ten-character tip, the span covers index 10 up to the
        // length.
        builder.setSpan(span, tips.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(style, tips.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        new PopButtonWindow.Builder(this).title(title).titleGravity(Gravity.LEFT).tipsContentBuilder(builder)
                .tipsGravity(Gravity.LEFT).positiveContent(type == 2 ? getString(StringResourceIds.i_see) : getString(StringResourceIds.order_str_look)).positiveContentColor(ColorResources.white)
                .location(Gravity.CENTER).outSideDismiss(true).setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
            @Override
            public void onClick(BasePopupWindow builder, View view) {
                if (type == 2) {
                    OrderSensorsReporter.reportButtonClick("知道了", "ep_driver_confirm_new_order_time_popup_click");
                } else if (type == 3) {
                    OrderSensorsReporter.reportButtonClick("查看", "ep_driver_overtime_not_confirm_popup_click");
                }
                builder.dismiss();
                showUseCarTime("");
            }
        }).build().showPopupWindow();
        if (type == 2) {
            OrderSensorsReporter.reportPopupClick("司机已确认新时间", "ep_driver_confirm_new_order_time_popup_expo");
        } else if (type == 3) {
            OrderSensorsReporter.reportPopupClick("司机超时未确认", "ep_driver_overtime_not_confirm_popup_expo");
        }
    }

    /**
     * Opens the long-distance dispatch offer. The cargo dialog's keyboard is hidden first so it
     * does not sit over the new window. Close and continue-waiting both decline the service and
     * differ only in the reported click; confirm closes the window itself before accepting.
     */
    public final void showLongDistanceService(OrderDispatchServiceModel model) {
        if(model == null || longDistanceHelper == null){
            return;
        }
        // Only a cargo dialog that is showing is touched.
        if(null != cargoInfoDialog && cargoInfoDialog.isShowing()){
            cargoInfoDialog.hideKeyboardAndClearFocus();
        }
        longDistanceWindow = LongDistanceDispatchServiceWindow.show(
                this,
                model,
                new LongDistanceDispatchServiceWindow.OnOfferActionListener() {
                    @Override
                    public void onCloseAction(LongDistanceDispatchServiceWindow window) {
                        longDistanceHelper.onBtnNoUseService();
                        OrderSensorsReporter.reportLongDistanceClick("关闭");
                    }

                    @Override
                    public void onContinueWaitAction(LongDistanceDispatchServiceWindow window) {
                        longDistanceHelper.onBtnNoUseService();
                        OrderSensorsReporter.reportLongDistanceClick("暂时不用，继续等待");
                    }

                    @Override
                    public void onConfirmAction(LongDistanceDispatchServiceWindow window) {
                        if (window != null) {
                            window.dismiss();
                        }
                        longDistanceHelper.onBtnConfirmUseService(model);
                        OrderSensorsReporter.reportLongDistanceClick("确定使用该服务");
                    }
                }
        );
    }

    /**
     * Null-safe wrapper: a missing runnable makes the confirm button only close the dialog.
     */
    public final void showConfirmDialog(@NonNull String title, @NonNull String content, @NonNull String confirmText, @Nullable Runnable onConfirm) {
        ConfirmDialogs.showConfirmDialog(this, title, content, confirmText, null, new ConfirmDialogs.ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (onConfirm != null) {
                    onConfirm.run();
                }
            }
        });
    }

    /**
     * A result with content shows the success tip, and the refresh waits until that tip calls
     * refreshSilently; otherwise the pair view and detail refresh at once.
     */
    public final void onDispatchConfirmResult(@Nullable LdDispatchServiceConfirmResult result) {
        if (result != null && result.hasDisplayContent()) {
            LongDistanceDispatchServiceSuccessTipDialog.show(this, result, this::refreshSilently);
            return;
        }
        refreshPairView();
        refreshOrderDetail(false);
    }
    /**
     * Despite its name, this is true while the status polling timer runs: startStatusRefreshTimer
     * sets it and stopStatusRefreshTimer clears it.
     */
    public boolean isAppealShown;
    /**
     * The map presenter built by initMap; lifecycleHelper points to the same object.
     */
    public OrderMapPresenter serviceHelper;


    /**
     * The status polling timer of status 0. stopStatusRefreshTimer cancels it but keeps the
     * object, which is how onResume knows a timer existed.
     */
    public CountDownTimer closeCountDownTimer;


    /**
     * 提示弹框
     */
    public final void showTipDialog(String tip) {
        if (isFinishing()) {
            return;
        }
        HllLog.iOnline("OrderDetailActivity", "showTip() tip=" + tip);
        final TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), OrderDetailUtils.getInstance().replaceDriverText(tip)
                , getString(StringResourceIds.i_see), true);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Both the close and the button action clear dispatchWindowShowing; this method does not set
     * it.
     */
    public final void showLongDistanceSuccessWindow(OrderDispatchServiceModel model) {
        if (model == null) {
            return;
        }
        LongDistanceDispatchSuccessWindow.show(this, model,
                new LongDistanceDispatchSuccessWindow.OnSuccessActionListener() {
                    @Override
                    public void onCloseAction(LongDistanceDispatchSuccessWindow window) {
                        dispatchWindowShowing = false;
                    }

                    @Override
                    public void onBtnAction(LongDistanceDispatchSuccessWindow window) {
                        dispatchWindowShowing = false;
                    }
                });
    }

    public final void showCancelOrderButton() {
        statusTextView.setText(StringResourceIds.order_str_cancel_order);
        statusTextView.setTextColor(getResources().getColor(ColorResources.color_second_text));
        statusTextView.setBackgroundResource(DrawableIds.shape_toolbar_bg);
        statusTextView.setVisibility(View.VISIBLE);
    }


    /**
     * The timer is cancelled but kept, and the flag is cleared so the next startStatusRefreshTimer
     * builds a new timer instead of reusing the stopped one.
     */
    public void stopStatusRefreshTimer() {
        if (closeCountDownTimer != null) {
            closeCountDownTimer.cancel();
        }
        isAppealShown = false;
    }

    /**
     * Because onPause cleared the running flag, this always builds a new polling timer with the
     * current interval.
     */
    public void resumeStatusRefresh() {
        startStatusRefreshTimer();
    }

    /**
     * 提示弹框 提示订单状态不一致
     */
    public final void showStatusInconsistentDialog() {
        HllLog.iOnline("OrderDetailActivity", "tatusInconsisitentDialog() orderStatus=" + orderStatus + "    orderDetailInfo.getSubset()=" + orderDetailInfo.getSubset());
        if (orderDetailInfo.getSubset() == 1) {
            if (orderStatus == 5) {
                showTipDialog(getString(StringResourceIds.info_order_terminated));
            }
        } else if (orderDetailInfo.getSubset() == 2) {
            if (orderStatus == 4) {
                showTipDialog(getString(StringResourceIds.info_order_to_void));
            } else if (orderStatus == 5) {
                showTipDialog(getString(StringResourceIds.info_order_terminated));
            }
        }
    }


    @Override
    public void showTip2(int code, String msg) {
        HllLog.iOnline("OrderDetailActivity", "配对中取消订单失败 retCode=" + code + "    message=" + msg);
        if (code == 10009) {
            refreshDetailStatue(true);
        } else {
            HllToast.showAlertToast(msg);
        }
    }

    @Override
    public void showDialog(int code, String msg) {
        hideLoadingDialog();
        HllToast.showShortToast(msg);
    }

    @Override
    public void showRiskImage(RiskImageBean bean) {
        orderInfoAddressView.setRemarkImages(bean, this);
        riskImage = bean;
    }

    // ============================== 长途专线 ==============================

    /**
     * 转发顶部条点击事件到长途助手。
     */
    public void handleTopBarClick(OrderDetailInfo dto) {
        if (longDistanceHelper != null) {
            longDistanceHelper.onTopBarClick(dto);
        }
    }

    @Override
    public void showPhoto(PhotoInfo photoInfo, boolean success) {
        if (bottomDialog != null) {
            bottomDialog.onPhotoResult(photoInfo, success);
        }
    }


    /**
     * Polls the notified-driver count while the status is 0. The interval is the detail's value in
     * seconds when it is 5 or more, otherwise 5, so 3 gives 5000 ms and 8 gives 8000 ms. The timer
     * runs for at most a day and cancels itself on the first tick after the status has changed.
     */
    public final void startWaitReplyTimer() {
        HllLog.iOnline("OrderDetailActivity", "等待应答刷新已通知司机人数定时器启动");

        //首先判断定时器是否启动，要是启动先取消再启动定时器。
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        int getDriverNumberTime = 5;
        //应当从后台拿时间，如果没拿到，默认5秒。如果拿到的时间小于5秒，也默认5秒
        if (orderDetailInfo.getWaitReplyRequestDriversInterval() >= 5) {
            getDriverNumberTime = orderDetailInfo.getWaitReplyRequestDriversInterval();
        }
        int tempTime = 1000 * getDriverNumberTime;

        // One fetch goes out at once so the count does not wait for the timer.
        if (orderStatus == 0) {
            mPresenter.fetchNotifyDriverNum(orderDetailInfo);
        }


        // 86400000 ms is one day; onFinish is empty, so polling simply ends if the page stays in
        // status 0 that long.
        countDownTimer = new CountDownTimer(86400000L, tempTime) {
            @Override
            public void onTick(long l) {


                //下单后获取司机人数
                if (orderStatus == 0) {
                    // orderStatus is read at each tick, so a status set by a later detail or a
                    // local cancel stops the polling.
                    mPresenter.fetchNotifyDriverNum(orderDetailInfo);
                } else {
                    //关闭定时器
                    countDownTimer.cancel();
                }

            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }


    /**
     * Gives the long-distance helper access to the current detail, the presenter queries, the
     * dispatch popups and the page lifetime. Each presenter call checks that the presenter still
     * exists.
     */
    public final void initLongDistanceHelper() {
        longDistanceHelper = new LongDistanceDispatchHelper(new LongDistanceDispatchHelper.Host() {
            @Override
            public OrderDetailInfo currentOrderDetail() {
                return orderDetailInfo;
            }


            @Override
            public void refreshTopBar() {
                refreshPairView();
            }

            @Override
            public void requestDispatchService(String orderUuid, int countDown, boolean visible,
                                               Consumer<OrderDispatchServiceModel> consumer) {
                if (mPresenter == null) {
                    return;
                }
                mPresenter.queryDispatchService(orderUuid, countDown, visible, consumer);
            }

            @Override
            public void showLongDistanceDispatchServiceDialog(OrderDispatchServiceModel model) {
                showLongDistanceService(model);
            }

            @Override
            public void showLongDistanceDispatchSuccessDialog(OrderDispatchServiceModel model) {
                showLongDistanceSuccessWindow(model);
            }

            @Override
            public void submitServiceFee(OrderDispatchServiceModel model) {
                if (mPresenter == null || orderDetailInfo == null) {
                    return;
                }
                // The confirm result comes back asynchronously; onConfirmResult drops it when the
                // page has gone.
                mPresenter.confirmDispatchService(orderDetailInfo, model, result -> {
                    onConfirmResult(result);
                });
            }

            private void onConfirmResult(LdDispatchServiceConfirmResult result) {
                // Shares the closing check with shouldIgnoreSlide, so no dialog is opened on a
                // finishing activity.
                if (!isPageAlive()) {
                    return;
                }
                onDispatchConfirmResult(result);
            }

            @Override
            public boolean isPageAlive() {
                return !isFinishing() && !isDestroyed();
            }
        });
    }

    /**
     * Sets up the map now, or after the configured delay when the page opened less than that long
     * ago. For example, with the default 1000 and a page opened 400 ms after
     * OrderTimestamp.startTime, the map is built a full 1000 ms later. onDestroy writes
     * OrderTimestamp.startTime, so a detail page opened right after another one closed takes the
     * delayed path.
     */
    public final void initMap(@Nullable Bundle savedInstanceState) {

        // The task reads orderDetailInfo and orderUuid when it runs, not when it is posted, so it
        // uses the detail loaded in the meantime.
        mapInitTask = new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                HllLog.iOnline("OrderDetailActivity", "地图延迟初始化执行 orderUuid = " + orderUuid);
                //延迟初始化地图
                serviceHelper = new OrderMapPresenter(OrderDetailActivity.this, orderDetailInfo, orderUuid, flMap, mPresenter.mapModel);
                serviceHelper.initMap(savedInstanceState);
                lifecycleHelper = serviceHelper;
                // Only the deferred path can push the current order to the map right away, and
                // only while dispatchFlag is set.
                if (dispatchFlag) {
                    serviceHelper.updateOrderInfo(orderDetailInfo);
                }

                HllLog.iOnline("OrderDetailActivity", "地图延迟初始化执行 orderUuid = " + orderUuid + " isRefreshOrderStatus = " + dispatchFlag);
            }
        };

        // The delay comes from remote config, with 1000 when it is not set.
        long intervalTime = EUpgradeManager.getIntValue("map_init_delay_time", 1000);

        HllLog.iOnline("OrderDetailActivity", "马达配置时间 intervalTime = " + intervalTime);


        //页面打开未超过配置时长时延迟执行地图初始化
        if (ENeedAbandonedUtil.getCurrentTimeStamp() - OrderTimestamp.startTime < intervalTime) {
            // The full interval is used, not what remains of it.
            HllLog.iOnline("OrderDetailActivity", "需要延迟执行地图初始化");
            EHandlerUtil.postDelayed(mapInitTask, intervalTime);
        } else {
            HllLog.iOnline("OrderDetailActivity", "不需要延迟执行地图初始化");
            // Without a delay the map is built immediately with the detail as it is now, which may
            // still be null during initData.
            serviceHelper = new OrderMapPresenter(this, orderDetailInfo, orderUuid, flMap, mPresenter.mapModel);
            serviceHelper.initMap(savedInstanceState);
            lifecycleHelper = serviceHelper;
        }
    }





    @Override
    public void showQuotations(List<DriverQuotationBean> dtos, int i) {
        hideLoadingDialog();
        if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
            unifyPairView.getPairPresenter().showDriverQuotations(dtos, i);
        }

        if (orderDetailInfo != null) {
            OrderSensorsReporter.reportDriverQuotations(dtos, orderDetailInfo.getOrderUuid(),
                    "等待应答页");
        }


    }

    //定时刷新接口

    public final void startStatusRefreshTimer() {

        int getStatusTime = 5;
        //应当从后台拿时间，如果没拿到，默认5秒。如果拿到的时间小于5秒，也默认5秒
        if (orderDetailInfo.getGetStatusTime() <= 5000) {
            // Values of 5000 or less are raised to 5000.
            getStatusTime = 5000;
        } else {
            getStatusTime = orderDetailInfo.getGetStatusTime();
        }


        //定时器不为空且在执行，并且间隔时间值没变，则复用定时器
        if (closeCountDownTimer != null && isAppealShown && getStatusTime == refreshIntervalMs) {
            HllLog.iOnline("OrderDetailActivity", "等待应答刷新订单状态定时器已启动，复用");
            return;
        }

        //记录当前刷新间隔
        refreshIntervalMs = orderDetailInfo.getGetStatusTime() > 5000 ? orderDetailInfo.getGetStatusTime() : 5000;

        // An old timer that is still running is replaced here without being cancelled.
        closeCountDownTimer = new CountDownTimer(86400000L, refreshIntervalMs) {
            @Override
            public void onTick(long l) {

                // Aviation main orders are queried by their order uuid and the rest by the API
                // uuid; driver quotes are fetched with the same tick when the detail asks for
                // them.
                if (orderStatus == 0) {

                    //轮询
                    mPresenter.queryOrderStatus(orderDetailInfo.isAviationMainB() ? orderDetailInfo.getOrderUuid() : orderDetailInfo.getOrderUUidApi(), orderDetailInfo.getOrderStatus());
                    if (orderDetailInfo.isQueryDriverQuotationList()) {
                        mPresenter.fetchDriverQuotations(orderDetailInfo.getOrderUuid(),2);
                    }


                } else {
                    //关闭定时器
                    stopStatusRefreshTimer();
                }
            }

            @Override
            public void onFinish() {
                // The end of a full day of polling also clears dispatchFlag, which the deferred
                // map task reads.
                dispatchFlag = false;
            }
        };
        closeCountDownTimer.start();
        HllLog.iOnline("OrderDetailActivity", "等待应答刷新订单状态定时器启动执行");
        // Set only after start, so the reuse check only sees a timer that has really started.
        isAppealShown = true;
    }

    /**
     * Null-safe check, which updateBottomSheetState uses to force the sheet open.
     */
    public final boolean isAviationMainOrder() {
        return orderDetailInfo != null && orderDetailInfo.isAviationMainB();
    }

    @Override
    public void showPayResult(String payState, String payMsg, Boolean isHllPayResultLodingChanged, PayExtraData payExtraData) {
        if (isHllPayResultLodingChanged) {
            EHandlerUtil.postDelayed(() -> {
                onLoadingFinished();
            }, 2000L);
            return;
        }
        hideLoadingDialog();
        if (EStringUtil.isEmpty(payState)) {
            HllToast.showSuccessToast(getString(StringResourceIds.order_str_confirm_success));
            onOrderPaidOrConfirmed();
        } else {
            EHllPayUtil.go2CashierDesk(this, payState, payMsg, payExtraData);
        }
    }

    @Override
    public void showAlert(int code, String msg) {
        hideLoadingDialog();
        if (code == 60023) {
            HllToast.showAlertToast(msg);
            EventBus.getDefault().post(getOrderTypeName(), "action_updata_list");
            finish();
        } else if (code != 50001) {
            HllToast.showAlertToast(msg);
        }
    }
    public SecurityCenterTipsView securityCenterTipsView;
    public LongDistanceDispatchServiceWindow longDistanceDispatchServiceWindow;
    public OrderCostDetailView orderCostDetailView;
    public ViewGroup contentLayout;
    public UnifyPairView pairView;
    public List<String> orderTags;

    /**
     * Offered after an active cancel: the message is bold and coloured as a whole. The re-order
     * button clones the old order through the order home with its uuid and display id, except
     * unmanned orders, which re-order through OrderDetailUtils.
     */
    public final void showCancelRefundTipsPopup() {
        OrderSensorsReporter.reportCancelGuidePopupExpo(detailOrderStatus);
        HllLog.iOnline("OrderDetailActivity", "订单主动取消后，弹出系统原路退回费用的提示框");
        int tipStringId = StringResourceIds.common_order_cancle_tips2;
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(tipStringId));

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#454c66"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(colorSpan, 0, getString(tipStringId).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(styleSpan, 0, getString(tipStringId).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new PopButtonWindow.Builder(this)
                .tipsGravity(Gravity.START)
                .tipsContentBuilder(builder)
                .positiveContent(getString(StringResourceIds.order_str_again_order))
                .negativeContent(getString(StringResourceIds.order_str_do_without))
                .location(Gravity.CENTER)//位置居中
                .setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                    @Override
                    public void onClick(BasePopupWindow popupWindow, View view) {
                        OrderSensorsReporter.reportCancelGuidePopupClick("不需要", orderStatus);
                        popupWindow.dismiss();
                    }
                }).setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
            @Override
            public void onClick(BasePopupWindow popupWindow, View view) {
                OrderSensorsReporter.reportCancelGuidePopupClick("重新叫车", orderStatus);
                popupWindow.dismiss();
                if (orderDetailInfo != null && orderDetailInfo.isUnmannedVehicle()) {
                    OrderDetailUtils.getInstance().reorder(orderDetailInfo, "取消后弹窗【重新叫车】入口", 1);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("fromPage", "取消后弹窗【重新叫车】入口");
                bundle.putString("order_uuid", orderUuid);
                bundle.putString("display_uuid", lastMessage);
                bundle.putInt("cloneAndVerifyInfo", 1);
                ESkipUtil.jumpToOrderHome(bundle);
            }
        }).build().showPopupWindow();
    }

    /**
     * A zero withhold limit shows 48; otherwise the value is divided by 1000 and 3600, so 7200000
     * gives 2 and 172800000 gives 48. Confirming routes 3 or 4 to customer service and 1 or 2 to
     * the appeal page, so status 2 here opens the page rather than the adjust dialog
     * handleAppealStatus would show.
     */
    public final void showAppealTipsPopup(int appealStatus) {
        String tip = getString(StringResourceIds.str_orderdetail_arrival_appeal_tips, orderDetailInfo.getWithHoldTimeLimit() == 0 ? "48" : orderDetailInfo.getWithHoldTimeLimit() / 1000 / 3600);
        SpannableStringBuilder builder = new SpannableStringBuilder(tip);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpan, 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new PopButtonWindow.Builder(this)
                .tipsContentBuilder(builder)
                .positiveContent(getString(StringResourceIds.sure))
                .positiveContentColor(ColorResources.color_3377FF)
                .negativeContent(getString(StringResourceIds.cancle))
                .negativeContentColor(ColorResources.color_454C66)
                .negativeBtnResources(DrawableIds.shape_white_stroke_d8deeb_8dp)
                .positiveBtnResources(DrawableIds.shape_2257d4_8dp)
                .positiveContentColor(ColorResources.white)
                .location(Gravity.CENTER)//位置居中
                .outSideDismiss(true)
                .setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                    @Override
                    public void onClick(BasePopupWindow popupWindow, View view) {
                        popupWindow.dismiss();
                    }
                })
                .setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                    @Override
                    public void onClick(BasePopupWindow popupWindow, View view) {
                        popupWindow.dismiss();
                        HllLog.iOnline("OrderDetailActivity", "费用有疑问点击 appeal_status=" + appealStatus);
                        if (appealStatus == 3 || appealStatus == 4) {
                            callCustomerService();
                        } else if (appealStatus == 2) {
                            openFeeAppealPage();
                        } else if (appealStatus == 1) {
                            openFeeAppealPage();
                        }
                    }
                }).build().showPopupWindow();
    }

    /**
     * Cancel entry for the toolbar. Unmanned orders get their own dialog. With the gray flag or
     * cancel retention on, a bottom CancelOrderWindow offers a new use-car time, info changes or a
     * plain cancel; otherwise the simple cancel dialog opens.
     */
    public final void showCancelOrderWindow() {

        if (confirmUnmannedCancel(() -> clearInput())) {
            return;
        }

        boolean garyUser = isGaryUserCar();
        if (garyUser || mPresenter.cancelRetainEnabled) {
            HllLog.iOnline("OrderDetailActivity", "配对中右上角取消弹框 orderDetailInfo.getVehicleAttr()=" + orderDetailInfo.getVehicleAttr());
            int vehicleAttr = orderDetailInfo.getVehicleAttr();
            int curTimeStepMinutes = 30;
            // The time step comes from the small-car config for vehicle attribute 0 and the
            // big-car config otherwise; without a life cycle it stays 30 minutes.
            if (orderLifeCycle != null) {
                OrderLifeCycle.BigCarConfig bigCarConfig = orderLifeCycle.getBigCarConfig();
                OrderLifeCycle.SmallCarConfig smallCarConfig = orderLifeCycle.getSmallCarConfig();
                curTimeStepMinutes = (vehicleAttr == 0 ? smallCarConfig.getTimeStep() : bigCarConfig.getTimeStep());
            }
            // 用车时间晚于当前时间加配置的间隔时，才显示可修改的用车时间
            boolean flag = orderDetailInfo.getOrderTime() * 1000L > ENeedAbandonedUtil.getCurrentTimeStamp() + curTimeStepMinutes * 60 * 1000;

            // A time is offered only when the order time, in seconds, lies more than the step
            // after now. With a 30 minute step, an order 20 minutes ahead shows the now text, and
            // one 2 hours ahead shows the formatted time.
            String orderTimeDesc;
            if (!flag) {
                orderTimeDesc = getString(StringResourceIds.order_str_now);
            } else {
                orderTimeDesc = OrderDetailUtils.getInstance().formatOrderTime(this, TimeUnit.MILLISECONDS.toSeconds(orderDetailInfo.getOrderTime() * 1000L));
                // An empty formatted time falls back to the modify prompt text.
                if (EStringUtil.isEmpty(orderTimeDesc)) {
                    orderTimeDesc = "去修改";
                }
            }
            cancelOrderWindow = new CancelOrderWindow(this, orderTimeDesc, orderDetailInfo);
            if (VehicleTypeConstKt.isFourWheelSmallGoods(orderDetailInfo.getVehicleType())) {
                cancelOrderWindow.updateCancelHint(true);
            } else {
                cancelOrderWindow.updateCancelHint(false);
            }
            // A big-car order still in status 0 always gets the false hint, even for the
            // four-wheel small goods type checked above.
            if (orderDetailInfo.getVehicleAttr() == 1 && orderDetailInfo.getOrderStatus() == 0) {
                cancelOrderWindow.updateCancelHint(false);
            }
            if (mPresenter.cancelRetainEnabled) {
                cancelOrderWindow.updateStatusTips();
            }
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229));
            cancelOrderWindow.setBackground(colorDrawable).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            cancelOrderWindow.setCancelListener(new CancelOrderWindow.OrderCancelListener() {
                @Override
                public void onChangeTimeClick() {
                    if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
                        // Without a pair presenter this button does nothing and the window stays
                        // open.
                        OrderDetailUtils.getInstance().showTimeModifyPicker(unifyPairView.getPairPresenter().getOrderLifeCycle());
                        cancelOrderWindow.dismiss();
                    }
                }

                @Override
                public void onVerifyInfoClick() {
                    cancelOrderWindow.dismiss();
                    // Operation 1 cancels only in status 0; see cancelOrder.
                    cancelOrder(1);
                }

                @Override
                public void cancel() {
                    cancelOrderWindow.dismiss();
                    cancelOrder(0);
                }

                private void dismissPopup() {
                    cancelOrderWindow.dismiss();
                }
            });
            OrderSensorsReporter.reportCancelRetainExpo(orderDetailInfo);
        } else {
            showCancelOrderDialog();
        }
    }

    /**
     * 进入费用有疑问h5页面
     */
    public final void openFeeAppealPage() {
        HllLog.iOnline("OrderDetailActivity", "费用有疑问点击，跳转到费用有疑问h5界面");

        Bundle bundle = new Bundle();
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
        String fetchUrl = ESharedUtil.getMeta().getH5_list().getBill_appeal_new();
        String h5_order_feedback = ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, fetchUrl)
                .replace("{$order_uuid}", orderUuid)
                .replace("{$order_display_id}", orderDetailInfo.getOrderDisplayId())
                .replace("{$city_id}", String.valueOf(orderDetailInfo.getCityId()))
                .replace("{$is_one_price}", String.valueOf(orderDetailInfo.getHitOnePrice()));
        h5_order_feedback = h5_order_feedback + "&vehicle_type=" + orderDetailInfo.getVehicleType();
        bundle.putString("url", h5_order_feedback);
        ESkipUtil.jumpToWebView(this, bundle);
    }

    /**
     * Shows or hides the toolbar title, at 17 sp since unit 2 is COMPLEX_UNIT_SP. The plain back
     * icon goes with a visible title, and the circled icon with a hidden one.
     */
    public final void updateToolbarStyle(int visibility) {
        // 用于改变toolbar中标题的显示和隐藏
        toolbar_title.setVisibility(visibility);
        toolbar_title.setTextSize(2, 17);
        if (visibility == View.VISIBLE) {
            toolbar.setNavigationIcon(DrawableIds.ic_navbar_back_black);
        } else {
            toolbar.setNavigationIcon(DrawableIds.ic_navbar_back_circle);
        }
    }

    /**
     * Styles the toolbar from the sheet's slide rate. Up to 0.6 it stays transparent without a
     * title and the cancel item is a chip; above that it turns white with alpha equal to the rate,
     * shows the title and a plain cancel item. For example, 0.3 leaves the toolbar clear and gives
     * a mask alpha of Math.round(76.5) = 77.
     */
    public final void onToolbarScrolled(float scrollRate) {
        if (mPresenter == null) {
            return;
        }
        if (scrollRate <= 0.6 && scrollRate >= 0f) {
            toolbar.setBackgroundColor(getResources().getColor(ColorResources.transparent));
            toolbar.setAlpha(1);
            updateToolbarStyle(View.GONE);
            // The cancel item appears only in status 0 and when the page did not come from an
            // order list position.
            if (orderStatus == 0 && mPresenter.orderListPosition < 0) {
                statusTextView.setText(getString(StringResourceIds.order_str_cancel_order));
                statusTextView.setTextColor(getResources().getColor(ColorResources.color_second_text));
                statusTextView.setBackgroundResource(DrawableIds.shape_toolbar_bg);
                statusTextView.setVisibility(View.VISIBLE);
            } else {
                statusTextView.setVisibility(View.GONE);
            }
        } else {
            toolbar.setBackgroundColor(getResources().getColor(ColorResources.white));
            toolbar.setAlpha(scrollRate);
            updateToolbarStyle(View.VISIBLE);
            // The title is replaced only in the expanded state and when the presenter has not
            // fixed it.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED && !mPresenter.isTitleFixed) {
                setUpTitle(getTitleText());
            }
            if (orderStatus == 0 && mPresenter.orderListPosition < 0) {
                statusTextView.setText(getString(StringResourceIds.order_str_cancel_order));
                statusTextView.setTextColor(0xff000000);
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setBackgroundResource(DrawableIds.transparent);
            } else {
                statusTextView.setVisibility(View.GONE);
            }
        }
        setMaskAlpha(scrollRate);
    }

    /**
     * Sends each unmanned-vehicle button to checkOperation; CONFIRM_DEPART and COMPLETE_UNLOAD
     * send 1 and the other types 0. The outcome returns in showPayDialog under the same API code.
     */
    public final void initUnmannedVehicleBtnListener() {
        mUnmannedVehicleBtnView.setOnClickBtnListener(new Function1() {
            @Override
            public Object invoke(Object o) {
                if (orderDetailInfo == null || EStringUtil.isEmpty(orderDetailInfo.getOrderUuid())) {
                    return null;
                }
                Log.d("OrderDetailActivity", "setUnmannedVehicleBtnListener invoke: " + o);
                boolean isConfirm = (o == UnmannedVehicleBtnView.BtnClickType.CONFIRM_DEPART || o == UnmannedVehicleBtnView.BtnClickType.COMPLETE_UNLOAD);
                if(mPresenter != null) {
                    mPresenter.checkOperation(orderDetailInfo.getOrderUuid(),
                            ((UnmannedVehicleBtnView.BtnClickType) o).getApiStrCode(),
                            isConfirm ? 1 : 0);
                }
                OrderSensorsReporter.reportUnmannedBottomClick(orderDetailInfo, orderDetailInfo.getOrderStatus(),
                        ((UnmannedVehicleBtnView.BtnClickType) o).getButtonText(), OrderSensorsReporter.getDetailPageTitle(mPresenter.isDimensionOrder, false));
                return null;
            }
        });
    } //审批人信息
    public boolean pageFlag;
    public TextView headerTextView;
    public int pageState;
    public int peekHeightDp;

    /**
     * Buttons of a user-sent bill. Sending a bill opens the add-cost page. Not sending confirms
     * completion with the last flag true. Back opens the disapproval reason popup when an approval
     * id exists. Approve passes it, withdraw confirms the approval back, and add-bill confirms
     * completion with the last flag false.
     */
    public final void bindUserSendBillActions() {
        mUserSendBillBtnView.setOnCLickBtnListener(new Function1<UserSendBillBtnView.BtnClickType, Unit>() {
            @Override
            public Unit invoke(UserSendBillBtnView.BtnClickType btnClickType) {
                switch (btnClickType) {
                    case TYPE_SEND_BILL:
                        HllLog.iOnline("OrderDetailActivity", "添加额外费用点击");
                        openAddExtraCostPage();
                        break;
                    case TYPE_UNSEND_BILL:
                        ((OrderDetailPresenter) mPresenter).confirmOrderComplete(orderDetailInfo,
                                walletDetail, orderDetailInfo.getOrderPayType() == 1,costDetailView != null && costDetailView.getCanUseCardType() == 1,true);
                        break;
                    case TYPE_BACK:
                        //审批不通过
                        if (orderDetailInfo.getApprovalInfo() != null && !EStringUtil.isEmpty(orderDetailInfo.getApprovalInfo().getApprovalOrderId())) {
                            // The reason popup calls back with the approval id and reason; the
                            // popup is closed before the rejection is sent.
                            DisApprovePopWindow popWindow = new DisApprovePopWindow(OrderDetailActivity.this, orderDetailInfo.getApprovalInfo().getApprovalOrderId());
                            popWindow.setBackground(new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229)))
                                    .setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                            popWindow.addDisApproveListener(new Function2<String, String, Unit>() {
                                @Override
                                public Unit invoke(String approvalId, String reason) {
                                    if (popWindow.isShowing()) {
                                        popWindow.dismiss();
                                    }
                                    ((OrderDetailPresenter) mPresenter).rejectApprove(approvalId, reason);
                                    return null;
                                }
                            });

                        }
                        break;
                    case TYPE_APPROVE:
                        ((OrderDetailPresenter) mPresenter).passApproveBack(orderDetailInfo.getApprovalInfo().getApprovalOrderId());
                        break;
                    case TYPE_WITHDRAW_BILL:
                        ((OrderDetailPresenter) mPresenter).confirmApproveBack(orderDetailInfo.getOrderUuid());
                        break;
                    case TYPE_ADD_BILL:
                        ((OrderDetailPresenter) mPresenter).confirmOrderComplete(orderDetailInfo,walletDetailModel,
                                orderDetailInfo.getOrderPayType() == 1,costDetailView != null && costDetailView.getCanUseCardType() == 1,false);
                        break;
                }
                return null;
            }
        });
    }


    /**
     * Applies a new detail to the whole page: it records the uuid and display id, detects a status
     * change, binds every section view, starts or stops the status-0 timers and the fleet views,
     * handles the rating prompt, sheet, pay bar and toolbar, and finally reorders the sections.
     * The status check has to come before orderStatus is overwritten.
     */
    public final void refreshOrderData() {

        // orderUuid follows the detail from here on, so later requests use the server's uuid.
        orderUuid = orderDetailInfo.getOrderUuid();
        // 记录当前正在查看的订单详情
        KVManager.getDefaultKV().put("in_whitch_order_detail", orderUuid);
        lastMessage = orderDetailInfo.getOrderDisplayId();
        // A change only counts from a known status. An intent status of 0 followed by a detail in
        // status 1 reports an exposure and later shows the inconsistency tip, while a start of -1
        // counts as no change.
        if (orderStatus != -1 && orderStatus != orderDetailInfo.getOrderStatus()) {
            OrderSensorsReporter.reportOrderDetailExpo(orderDetailInfo, "订单状态变化曝光");
            isDetailShown = true;
        } else {
            isDetailShown = false;
        }
        this.orderStatus = orderDetailInfo.getOrderStatus();
        loadSecurityCenter();
        // The order home screen takes its city info again.
        EventBus.getDefault().post("", "event_refresh_city_info");
        // 设置标题
        setUpTitle(getTitleText());
        // The pair view is created once, on the first detail with price info, inside the container
        // view, with the current image list and the presenter's memory cache.
        if (orderDetailInfo.getPriceInfo() != null && mPresenter != null && unifyPairView == null) {
            unifyPairView = UnifyPairView.createPairView(container, this, orderDetailInfo, itemList, ((OrderDetailPresenter) mPresenter).getMemoryCacheInstance());
            if (unifyPairView != null) {
                unifyPairView.getPairPresenter().setPresenter(mPresenter);
            }
        }
        if (unifyPairView != null) {
            // Carpool flags are pushed before the order info so the pair view lays out the right
            // mode.
            unifyPairView.setCarpoolFlags(((OrderDetailPresenter) mPresenter).carpoolEnabled, ((OrderDetailPresenter) mPresenter).isCarpool);
            unifyPairView.refreshOrderInfo(orderDetailInfo);
        }
        //保险
        insuranceView.setInsuranceData(orderDetailInfo);
        //地址信息
        orderInfoAddressView.setAddressData(orderDetailInfo);
        orderInfoAddressView.setActivity(this);
        //费用信息
        costDetailView.bind(orderDetailInfo,this);
        //申诉费用
        appealCostView.setVppealsData(orderDetailInfo);
        //收据凭证
        receiptVoucherView.setReceiptVoucherData(orderDetailInfo);
        costStatusView.setOrderData(orderDetailInfo);
        completeBar.showCompleteBar(orderDetailInfo, inProgressBar);
        costStatusMatureView.setOrderData(orderDetailInfo);
        //审批
        approveView.setOrderData(orderDetailInfo);
        userSendBillCostStatusView.setOrderData(orderDetailInfo);
        //电子回单
        electronicReceiptView.setOrderData(orderDetailInfo);
        orderTaskView.setOrderData(orderDetailInfo);
        //审批人信息
        approvalCarView.setOrderData(orderDetailInfo);
        // The approve button view is given the approve view so both show the same approval state.
        mApproveBtnView.setOrderData(orderDetailInfo, approveView);
        mUserSendBillBtnView.setOrderData(orderDetailInfo);
        //无人车按钮
        mUnmannedVehicleBtnView.setOrderData(orderDetailInfo);
        //货物信息
        loadGoodsView.bindGoodsData(this, orderDetailInfo);
        //订单退款信息
        orderRefundView.setOrderData(orderDetailInfo);
        //保险信息
        insuranceInfoView.setOrderDetailInsuranceInfo(orderDetailInfo);
        // In status 0 the count timer runs only for non-carpool, non-aviation-main orders, and the
        // status timer always runs. A fleet order with fleet status 1 shows the send-to-all bar
        // and, with an end time in seconds, refreshes silently at that time: 60 gives a refresh
        // 60000 ms later.
        if (orderStatus == 0) {
            if (!((OrderDetailPresenter) mPresenter).isCarpool && !orderDetailInfo.isAviationMainB()) {
                startWaitReplyTimer();
            }
            startStatusRefreshTimer();
            if (orderDetailInfo.getSendType() > 0 && orderDetailInfo.getOrder_fleet_status() == 1) {
                ll_send_all_driver.setVisibility(View.VISIBLE);
                if (orderDetailInfo.getFleetEndAt() > 0) {
                    ll_send_all_driver.postDelayed(() -> requestOrderDetailSilently(), orderDetailInfo.getFleetEndAt() * 1000);
                }

            } else {
                ll_send_all_driver.setVisibility(View.GONE);
            }

        } else {
            // Outside status 0 both pairing bars are hidden; the timers stop themselves on their
            // next tick.
            ll_call_driver.setVisibility(View.GONE);
            ll_send_all_driver.setVisibility(View.GONE);
        }
        // The rating prompt needs a driver-complete status, the isFlagSet flag, no rating yet and
        // rating allowed; the pay button's driver wording is replaced whether or not the prompt
        // opens.
        if (OrderStatus.isDriverComplete(orderStatus) && isFlagSet) {
            if (orderDetailInfo.getRatingByUser() == 0 && orderDetailInfo.getCanRate() == 1 && !isFinishing() && !isDestroyed()) {
                showEvaluateDialog();
            }
            OrderDetailUtils.getInstance().replaceDriverWords(btn_submit_pay);
        }

        // The peek height is reset on each detail; updateBottomSheetState below may change it
        // again for status 0 or an expanded sheet.
        bottomSheetBehavior.setPeekHeight(EAppUtil.dp2px(this,bottomPeekHeight));
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED && !((OrderDetailPresenter) mPresenter).isCarpool) {
            setUpTitle(getTitleText());
        }
        updateCostQuestionButton();
        refreshPaySection();
        updateBottomSheetState();
        // Runs after updateBottomSheetState so the toolbar cancel item matches the sheet state
        // just set.
        updatePairingCancel();
        // The inconsistency tip and the status broadcast are only sent when a status change from a
        // known value was detected above.
        if(isDetailShown){
            showStatusInconsistentDialog();
            postOrderStatusUpdate(orderStatus);
        }
        refreshOrderViews();
        // Receiving-side orders do not show the risk-control bar.
        if (!orderDetailInfo.isConsignee) {
            updateRiskControlView();
        }

        // Status 5 releases the pair presenter; the pair view itself stays attached.
        if(this.orderStatus==5 && unifyPairView != null && unifyPairView.getPairPresenter() != null){
            ((UnifyPairPresenter) unifyPairView.getPairPresenter()).release();
        }

        updateHighInsurance();
    }

    /**
     * 更新支付按钮文字
     */
    public void updatePayButtonText() {
        if (orderDetailInfo!=null && orderDetailInfo.getOrderStatus() == 13) {
            btn_submit_pay.setEnabled(true);
            // The unpaid list decides the branch, while the amount shown comes from
            // unpaid_total_fen.
            if (orderDetailInfo.getPriceInfo() != null && EKUtil.listNotEmpty(orderDetailInfo.getPriceInfo().getUnpaid())) {
                double bigInt = orderDetailInfo.getPriceInfo().getUnpaid_total_fen();
                if (orderDetailInfo.getOrderPayType() == 1 && orderDetailInfo.getPayInfo().getToPayType() == 3 && !orderDetailInfo.isOverWithholdTime()) {
                    // 显示通知付款
                    btn_submit_pay.setText(getString(StringResourceIds.str_order_notify_to_pay));
                } else {
                    // 显示目前应付的总价
                    btn_submit_pay.setText(Html.fromHtml(getString(StringResourceIds.order_str_179,
                            EConverterUtil.doubleTrans(EConverterUtil.fen2Yuan(bigInt)))));
                    // The aviation label overwrites the one set just above, so orderIndex 1 or 3
                    // ends with the aviation text.
                    if (orderDetailInfo.orderIndex == 1 || orderDetailInfo.orderIndex == 3) {
                        btn_submit_pay.setText(Html.fromHtml(getString(StringResourceIds.order_str_aviation_pay,
                                EConverterUtil.doubleTrans(EConverterUtil.fen2Yuan(bigInt)))));
                    }
                }
            } else {
                if (orderDetailInfo.getOrderPayType() == 1 && orderDetailInfo.getPayInfo().getToPayType() == 3 && !orderDetailInfo.isOverWithholdTime()) {
                    // 显示通知付款
                    btn_submit_pay.setText(StringResourceIds.str_order_notify_to_pay);
                } else {
                    // 显示支付
                    btn_submit_pay.setText(StringResourceIds.order_str_180);
                }

            }
        }
    }

    /**
     * Any earlier pending refresh is removed first, so quick successive unmanned actions end in
     * one refresh 2000 ms after the last one.
     */
    public final void scheduleDelayedRefresh() {
        cancelCargoInfoPopup();
        pendingRunnable = this::runDelayedRefresh;
        EHandlerUtil.postDelayed(pendingRunnable, 2000L);
    }

    /**
     * Codes from the approve buttons: 0 is the cost question for the current appeal status, 1
     * confirms the approval back, 2 opens the disapproval reason popup, and 3 passes the approval.
     * Codes 2 and 3 need an approval id.
     */
    public final void bindApproveButtonClicks() {
        mApproveBtnView.setOnCLickBtnListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer buttonCode) {
                if (buttonCode.intValue() == 0) {
                    handleAppealStatus(orderDetailInfo.getAppealStatus());

                } else if (buttonCode.intValue() == 1) {
                    ((OrderDetailPresenter) mPresenter).confirmApproveBack(orderDetailInfo.getOrderUuid());
                } else if (buttonCode == 2) {
                    //审批不通过
                    if (orderDetailInfo.getApprovalInfo() != null && !EStringUtil.isEmpty(orderDetailInfo.getApprovalInfo().getApprovalOrderId())) {
                        DisApprovePopWindow popWindow = new DisApprovePopWindow(OrderDetailActivity.this, orderDetailInfo.getApprovalInfo().getApprovalOrderId());
                        popWindow.setBackground(new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229)))
                                .setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                        popWindow.addDisApproveListener(new Function2<String, String, Unit>() {
                            @Override
                            public Unit invoke(String approvalId, String reason) {
                                if (popWindow.isShowing()) {
                                    popWindow.dismiss();
                                }
                                ((OrderDetailPresenter) mPresenter).rejectApprove(approvalId, reason);
                                return null;
                            }
                        });

                    }

                } else if (buttonCode == 3) {
                    if (orderDetailInfo.getApprovalInfo() != null && !EStringUtil.isEmpty(orderDetailInfo.getApprovalInfo().getApprovalOrderId())) {
                        ((OrderDetailPresenter) mPresenter).passApproveBack(orderDetailInfo.getApprovalInfo().getApprovalOrderId());
                    }
                }
                return null;

            }
        });
    }

    @Override
    public void showLoadingView() {
        if (!isFinishing() && !isDestroyed()) {
            if (layout_submit_pay != null) {
                layout_submit_pay.postDelayed(() ->  requestOrderDetail(false, true), 3000);
            }
        }
    }
    /**
     * From the intent. When true, showOrderDetail shows the use-car-time tip of pushWindowType
     * instead of the plain title tip, and then clears both.
     */
    public boolean showTipsForTime;
    /**
     * From the intent. showSize uses it once, for a subset 2 non-bid order in status 0, to refresh
     * the pair page, and then clears it.
     */
    public boolean driverCancelled;
    /**
     * True between onResume and onPause; notifyPairWait only reports while it is set.
     */
    public boolean isPairing;

    /**
     * Reads the order uuid, status, tip flags and presenter mode flags from the current intent,
     * then handles an overall popup. Called from initData and again for each matching push.
     */
    public final void initIntentData() {
        AppMethodBeat.i(4788201);
        Intent intent = getIntent();

        if (null == intent) {
            AppMethodBeat.o(4788201);
            return;
        }

        orderUuid = intent.getStringExtra("intent_order_uuid");
        orderStatus = intent.getIntExtra("intent_order_status", -1);
        // The title is set from the intent status at once, before any detail exists.
        setUpTitle(getTitleText());
        showTipsForTime = intent.getBooleanExtra("intent_show_tips_for_time", false);
        pushWindowType = intent.getIntExtra("intent_show_tips_updatetimerejecttype", 0);    //推送过来的窗口类型
        driverCancelled = intent.getBooleanExtra("intent_adrivercancle", false);
        pageTitle = intent.getStringExtra("intent_show_tips");

        mPresenter.isMatureCar = intent.getBooleanExtra("intent_mature_car_order", false);
        mPresenter.modeIndex = intent.getIntExtra("intent_aviation_order_index", -1);
        mPresenter.isAviation = intent.getBooleanExtra("intent_aviation_order", false);
        mPresenter.isDimensionOrder = intent.getBooleanExtra("intent_received_order", false);

        HllLog.iOnline("OrderDetailActivity", "initData    orderUuid=" + orderUuid + "    orderStatus=" + orderStatus
                + "    showTips=" + pageTitle + "    showTipsForTime=" + showTipsForTime + "   showPushWIndow=" + pushWindowType + "   aDriverCancle=" + driverCancelled
                + " isMatureCar=" + mPresenter.isMatureCar + " isAviation=" + mPresenter.isAviation+ " isConsignee=" +mPresenter.isDimensionOrder);
        // finish() is requested for an empty uuid, but the method does not return, so the popup
        // handling below still runs.
        if (EStringUtil.isEmpty(orderUuid)) {
            HllToast.showAlertToast("orderUuid为空");
            finish();
        }

        if (mPresenter.isDimensionOrder) {
            OrderSensorsReporter.reportReceivingDetailsExpo();
        }

        //全局弹窗数据
        if (intent.getSerializableExtra("intent_overall_popup_datt") != null) {
            try {
                SecurityPopupBean serializableExtra = (SecurityPopupBean) intent.getSerializableExtra("intent_overall_popup_datt");
                // The 2000 throttle is measured from the last accepted popup, and the timestamp is
                // updated before the id check. A repeat of the same popup id 2500 later is
                // therefore not shown, yet it restarts the throttle window.
                if (null != serializableExtra && ENeedAbandonedUtil.getCurrentTimeStamp() - lastPopupTimestamp > 2000) {
                    lastPopupTimestamp = ENeedAbandonedUtil.getCurrentTimeStamp();
                    if (!serializableExtra.getPopupId().equals(pendingOrderUuid)) {
                        pendingOrderUuid = serializableExtra.getPopupId();
                        HllLog.iOnline("OrderDetailActivity", "全局弹窗：popupId=" + serializableExtra.getPopupId() + " orderId=" + serializableExtra.getOrderUuid() + " timestamp=" + lastPopupTimestamp);
                        toolbar.postDelayed(() -> showOverallPopup(serializableExtra), 300);
                    }
                }
            } catch (Exception e) {
                HllLog.eOnline("OrderDetailActivity", "initData   Exception=" + e);
            }
        }
        AppMethodBeat.o(4788201);
    }

    /**
     * Handles a pay result map from the pay receiver or elsewhere. Home is told to refresh for
     * every result; the page reacts only when the paid uuid is this order's or the order is an
     * aviation order with a non-empty uuid.
     */
    public void onPayResult4(Object orderObj) {
        AppMethodBeat.i(4488502);
        HllLog.iOnline("OrderDetailActivity", "订单详情界面 统一收银台支付结果 onPayResult() orderMap=" + EGsonUtil.getEmptyGson().toJson(orderObj));
        if (orderObj == null) {
            AppMethodBeat.o(4488502);
            return;
        }
        HashMap<String, Object> orderMap = (HashMap<String, Object>) orderObj;
        // Missing keys count as a failed payment with an empty uuid, which the check below then
        // ignores.
        boolean payResult = orderMap.containsKey("payResult") ? (boolean) orderMap.get("payResult") : false;
        String payOrderUuid = orderMap.containsKey("orderUuid") ? (String) orderMap.get("orderUuid") : "";
        HllLog.iOnline("OrderDetailActivity", "订单详情界面 统一收银台支付结果 onPayResult()  payResult=" + payResult + "    payOrderId=" + payOrderUuid + "    orderUuid=" + orderUuid);


        EventBus.getDefault().post("", "event_refresh_home_fragment");  //刷新首页


        if (!TextUtils.isEmpty(payOrderUuid)
                && (payOrderUuid.equals(orderUuid)
                || mPresenter.isAviation)) {  //航空支付或者当前订单支付
            // Success reloads through onOrderPaidOrConfirmed; failure toasts and posts both a
            // detail refresh and a list update.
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

    /**
     * Reports the pair waiting page while the page is in front. It needs a detail, the presenter,
     * isPairing set by onResume, and the pair presenter.
     */
    public final void notifyPairWait() {

        AppMethodBeat.i(1237853959);
        if (null == orderDetailInfo || mPresenter == null) {
            AppMethodBeat.o(1237853959);
            return;
        }

        if (!isPairing || unifyPairView == null || unifyPairView.getPairPresenter() == null) {
            AppMethodBeat.o(1237853959);
            return;
        }

        unifyPairView.getPairPresenter().trackEvent("page_wait", new HashMap<>());
        AppMethodBeat.o(1237853959);
    }

    /**
     * Despite its name this closes the remark dialog and the cancel window, whichever exists.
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


    /**
     * Listeners stay registered for the page's life; nothing here removes them.
     */
    public final void addViewListener(IOrderDetailViewListener listener) {
        AppMethodBeat.i(312243798);
        viewListeners.add(listener);
        AppMethodBeat.o(312243798);
    }

    /**
     * Only asks the pair view to refresh, and only if it exists.
     */
    public final void refreshPairView() {
        AppMethodBeat.i(157385270);
        if (unifyPairView != null) {
            unifyPairView.onDetailRefresh();
        }
        AppMethodBeat.o(157385270);
    }


    /**
     * Registers through LocalBroadcastManager, so only broadcasts sent the same way inside the app
     * arrive; onDestroy unregisters it.
     */
    public final void registerPayReceiver() {
        AppMethodBeat.i(4808378);
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.wellaria.zenverex.hllpay_result");
        LocalBroadcastManager.getInstance(this).registerReceiver(payResultReceiver, filter);
        AppMethodBeat.o(4808378);
    }

    /**
     * The navigation arrow goes through onBackPressed, so it is blocked while the real-name popup
     * shows, just like the back key.
     */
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
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4471527);
            }
        });
        AppMethodBeat.o(1620577589);
    }

    /**
     * Opens the sheet fully. The peek is set to the display height plus the status bar, so a
     * collapsed state cannot show less than the whole sheet, and onToolbarScrolled(1) gives the
     * opaque toolbar at once.
     */
    public final void expandBottomSheet() {
        AppMethodBeat.i(4471183);
        driverInfoView.setWaitFeeVisible(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        int barHeight = ENeedAbandonedUtil.getStatusBarHeight(this);
        bottomSheetBehavior.setPeekHeight(getWindowManager().getDefaultDisplay().getHeight() + barHeight);
        onToolbarScrolled(1);
        AppMethodBeat.o(4471183);
    }

    /**
     * Hides the tips view for unmanned orders, then loads the safety messages. The callback
     * decides visibility on its own: hidden, then shown with the data when it has details or an
     * icon. A finished task either hides it and removes the floating window or updates the centre
     * for its order.
     */
    public final void loadSecurityCenter() {
        AppMethodBeat.i(4786507);
        if (null != orderDetailInfo && orderDetailInfo.isUnmannedVehicle()) {
            securityTipsView.setVisibility(View.GONE);
        }

        SecurityCenterHelper.INSTANCE.getAllSafeCenterMessage(this, orderDetailInfo, new SecurityTipsCallback() {
            @Override
            public void onGetData(@Nullable SecurityTipsBean securityTipsBean) {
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


    public final void applyConsigneeOrderStatus() {
        if (mPresenter.isDimensionOrder) {
            // 收货人订单的 10/11/13/14 状态统一按 2 处理
            if (orderStatus == 10 || orderStatus == 11 || orderStatus == 13 || orderStatus == 14) {
                orderStatus = 2;
            }
        }
    }

    /**
     * One-price rear-pay label: the unpaid total when unpaid items exist, else the pay-extra-cost
     * text. It assumes price info is present.
     */
    public final void updatePayButton() {
        AppMethodBeat.i(4841766);
        btn_submit_pay.setEnabled(true);
        if (EKUtil.listNotEmpty(orderDetailInfo.getPriceInfo().getUnpaid())) {
            int unpaid_total_fen = orderDetailInfo.getPriceInfo().getUnpaid_total_fen();
            btn_submit_pay.setText(Html.fromHtml(getString(StringResourceIds.order_str_179, EConverterUtil.doubleTrans(EConverterUtil.fen2Yuan((double) unpaid_total_fen)))));
        } else {
            btn_submit_pay.setText(getString(StringResourceIds.order_str_pay_extra_cost));
        }
        AppMethodBeat.o(4841766);
    }

    /**
     * Shows the risk or cancel bar. Risk appeal 1 shows the red text with an appeal link, and 2
     * the orange text without one. Otherwise status 4 with subset 2, 5, 8 or 9 shows its cancel
     * reason and any other status hides the bar. The click listener is set on every call.
     */
    public final void updateRiskControlView() {
        AppMethodBeat.i(4788210);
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
                ll_order_cancle_risk_control.setVisibility(View.GONE);
            }
        }

        tv_appeal_control_risk.setOnClickListener(this);
        AppMethodBeat.o(4788210);
    }

    /**
     * Aviation main orders are expanded again at the end, so they never stay collapsed, even in
     * status 0.
     */
    public final void updateBottomSheetState() {
        AppMethodBeat.i(1437596113);
        if (orderStatus == 0) {
            // Status 0 uses a peek 5 dp shorter than the other collapsed states. For example,
            // bottomPeekHeight 200 gives 195 dp, converted to px.
            bottomSheetBehavior.setPeekHeight(EDisplayUtil.dp2px(this, bottomPeekHeight - 5));
            // The scroll is reset with the collapse so a collapsed sheet shows its top; 8 is
            // View.GONE, which hides the toolbar title.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            scrollView.scrollTo(0, 0);
            updateToolbarStyle(8);
        } else if (orderStatus == 1
                || orderStatus == 15
                || orderStatus == 7
                || orderStatus == 16) {
            // These in-progress statuses use the full peek and show the driver card's waiting fee.
            bottomSheetBehavior.setPeekHeight(EDisplayUtil.dp2px(this, bottomPeekHeight));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            scrollView.scrollTo(0, 0);
            driverInfoView.setWaitFeeVisible(true);
            updateToolbarStyle(8);
        } else {
            // Every other status, such as 2, 3 or 13, opens the sheet fully.
            expandBottomSheet();
        }

        if (isAviationMainOrder()) {
            expandBottomSheet();
        }

        AppMethodBeat.o(1437596113);
    }

    /**
     * Opens the high-insurance tips for the user's own order when the A flag is set, its order key
     * is not stored and insurance handling has not already been released. Once the status is past
     * 0 and 1, an open window is closed and the key is removed.
     */
    public final void updateHighInsurance() {
        AppMethodBeat.i(4796403);
        HllLog.i("setHighInsurance：" + orderDetailInfo.getOrderStatus());
        if (!highInsuranceShown && orderDetailInfo != null && orderDetailInfo.getIsMyOrder() == 1
                && orderDetailInfo.getInsuranceInfo() != null
                && orderDetailInfo.getInsuranceInfo().isInsuranceAFlag()
                && !KVManager.getDefaultKV().get("insurance_a_" + orderDetailInfo.getOrderId(), Boolean.FALSE)) {
            highInsuranceWindow = new HighInsuranceWindow(OrderDetailActivity.this);
            highInsuranceWindow.showInsuranceTips(orderDetailInfo);
        }
        if (orderDetailInfo.getOrderStatus() != 0 && orderDetailInfo.getOrderStatus() != 1) {
            if (!isFinishing() && highInsuranceWindow != null && highInsuranceWindow.isShowing()) {
                highInsuranceWindow.dismiss();
            }
            // The key is removed outside statuses 0 and 1 whether or not a window was shown.
            KVManager.getDefaultKV().remove("insurance_a_" + orderDetailInfo.getOrderId());
        }
        AppMethodBeat.o(4796403);
    }

    /**
     * Hides the toolbar cancel and shows it again for a non-aviation order in status 0, or for an
     * aviation order with a pending stage; && binds before ||.
     */
    public final void updatePairingCancel() {
        AppMethodBeat.i(4862680);
        statusTextView.setVisibility(View.GONE);
        if (!mPresenter.isAviation && orderStatus == 0 || hasPendingAviationStage()) {
            HllLog.iOnline("OrderDetailActivity", "配对中绘制右上角取消按钮");
            showCancelOrderButton();
        }
        AppMethodBeat.o(4862680);
    }


    /**
     * The map helper is destroyed before finish(); onDestroy finds it still set and destroys it
     * again.
     */
    @Subscriber(tag = "orderdetail_close")
    public void closeActivity(String place) {
        AppMethodBeat.i(487481825);
        if (lifecycleHelper != null) {
            lifecycleHelper.destroy();
        }
        finish();
        AppMethodBeat.o(487481825);
    }
    public String intentSource;
    public Bundle savedState;
    public boolean isAutoRefresh;
    public boolean isLoading;
    public boolean isPaused;

    /**
     * Waiting-fee start push. Only a push for the order on screen refreshes the fee.
     */
    @Subscriber(
            tag = "action_order_wait_fee_start"
    )
    public void countingStartPushReceive(String uuid) {
        AppMethodBeat.i(1251354940);
        OrderDetailInfo info = orderDetailInfo;
        if (info != null && uuid.equals(info.getOrderUuid())) {
            showTipsDialog(orderDetailInfo);
        }
        AppMethodBeat.o(1251354940);
    }

    /**
     * Waiting-fee pause push, handled exactly like the start push.
     */
    @Subscriber(
            tag = "action_order_wait_fee_pause"
    )
    public void countingPausePushReceive(String uuid) {
        AppMethodBeat.i(4502174);
        OrderDetailInfo info = orderDetailInfo;
        if (info != null && uuid.equals(info.getOrderUuid())) {
            showTipsDialog(orderDetailInfo);
        }
        AppMethodBeat.o(4502174);
    }

    /**
     * Closes the driver card's open call dialog, if any.
     */
    @Subscriber(
            tag = "event_finish_machine_number_protect"
    )
    public void finishMachineNuberDialog(String uuid) {
        AppMethodBeat.i(4815523);
        if (driverInfoView != null) {
            Dialog dialog = driverInfoView.callRequest;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        AppMethodBeat.o(4815523);
    }

    /**
     * After a fleet change the detail is refreshed first. Confirm also sends action 2 to the
     * driver card, and cancel shows the removed-from-favourites toast.
     */
    @Subscriber(
            tag = "fleetaddstatus"
    )
    public void fleetDraver(int type) {
        AppMethodBeat.i(4862154);
        HllLog.iOnline("OrderDetailActivity", "fleetDraver() 方法回调 type=" + type);
        refreshOrderDetail(false);
        if (type == OrderDetailUtils.FLEET_STATUS_CONFIRM) {
            driverInfoView.onOrderAction(2);
        } else if (type != OrderDetailUtils.FLEET_STATUS_COLLECT && type == OrderDetailUtils.FLEET_STATUS_CANCEL) {
            HllToast.showSuccessToast(getString(StringResourceIds.str_have_del_favorite));
        }
        AppMethodBeat.o(4862154);
    }

    /**
     * Opens the rating dialog only for an unrated order that allows rating; the uuid argument is
     * not checked.
     */
    @Subscriber(
            tag = "action_order_detail_rating"
    )
    public void driverRating(String uuid) {
        AppMethodBeat.i(4437312);
        if (orderDetailInfo.getRatingByUser() == 0.0F && orderDetailInfo.getCanRate() == 1) {
            showEvaluateDialog();
        }
        AppMethodBeat.o(4437312);
    }

    /**
     * An exception thrown while dispatching a touch is swallowed, and the event is reported as not
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(4541351);
        boolean consumed;
        try {
            consumed = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            AppMethodBeat.o(4541351);
            return false;
        }
        AppMethodBeat.o(4541351);
        return consumed;
    }

    /**
     * Page setup. Views must be bound and found before anything uses them, the intent before the
     * map, and the bottom sheet before updateBottomSheetState. initData() starts the first forced
     * request, and the pay receiver, counter observer, click listeners and long-distance helper
     * are registered after it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1784528734);
        setUpTitle(StringResourceIds.title_order_detail);
        if (this.toolbar != null) {
            this.toolbar.setNavigationIcon(DrawableIds.ic_navbar_back_circle);
            this.toolbar.setBackgroundColor(getResources().getColor(ColorResources.transparent));
        }
        ButterKnife.bind(this);
        if (Protocols.getProtocalIM() != null) {
            Protocols.getProtocalIM().addObserver(this);
        }
        setStatusBarTransparent();
        // orderUuid and the presenter mode flags must be known before the map and the first
        // request are set up.
        initIntentData();
        this.fromReactNative = getIntent().getBooleanExtra("intent_is_order_confirm", false);
        this.intentSource = getIntent().getStringExtra("intent_source");
        // The map is set up only once per presenter.
        if (!((OrderDetailPresenter) this.mPresenter).mapInitialized) {
            initMap(savedInstanceState);
        }
        this.savedState = savedInstanceState;
        this.orderInfoAddressView = (OrderInfoAndAddressView) findViewById(ViewIds.view_addr_and_orderinfo);
        this.costDetailView = (OrderCostDetailView) findViewById(ViewIds.view_cost);
        this.loadGoodsView = (OrderLoadGoodsView) findViewById(ViewIds.view_order_load_goods);
        this.container = (ViewGroup) findViewById(ViewIds.container_pair_view);
        this.insuranceView = (InsuranceView) findViewById(ViewIds.view_insurance);
        this.appealCostView = (NewVppealCostView) findViewById(ViewIds.view_new_vppeal);
        this.receiptVoucherView = (ReceiptVoucherView) findViewById(ViewIds.view_receipt_voucher);
        this.receiptVoucherView.setActivity(this);
        this.costStatusView = (CostStatusView) findViewById(ViewIds.view_cost_status);
        this.completeBar = (OrderCompleteBar) findViewById(ViewIds.order_complete_bar);
        this.inProgressBar = (OrderInProgressBar) findViewById(ViewIds.order_rational_top_bar);
        this.costStatusMatureView = (CostStatusMatureView) findViewById(ViewIds.view_cost_status_mature);
        this.driverInfoView = (DriverInfoView) findViewById(ViewIds.view_driver);
        addViewListener(this.driverInfoView);
        this.driverInfoView.setDriverGroupUpdateRequest(this);
        this.electronicReceiptView = (ElectronicReceiptView) findViewById(ViewIds.view_electronic_receipt);
        this.orderTaskView = (OrderTaskView) findViewById(ViewIds.view_order_task);
        this.approveView = (ApproveView) findViewById(ViewIds.view_approve);
        this.userSendBillCostStatusView = (UserSendBillCostStatusView) findViewById(ViewIds.view_user_send_cost_status);
        this.approvalCarView = (ApprovalUserCarView) findViewById(ViewIds.view_approval_usecar);
        // The behaviour is taken from scrollView, which must be a bottom-sheet child of a
        // coordinator layout for this to work.
        this.bottomSheetBehavior = BottomSheetBehavior.from(this.scrollView);
        this.orderRefundView = (OrderRefundView) findViewById(ViewIds.viewOrderRefund);
        this.securityTipsView = (SecurityCenterTipsView) findViewById(ViewIds.viewSecurityCenterTips);
        this.insuranceInfoView = (OrderDetailInsuranceInfoView) findViewById(ViewIds.view_order_detail_insurance_info);
        ((OrderDetailPresenter) this.mPresenter).injectWaitFeeView(this.driverInfoView);
        initData();
        registerPayReceiver();
        CheckCounterObservable.getInstance().addObserver(this);
        this.bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                AppMethodBeat.i(4468676);
                // No toolbar changes while the page is closing.
                if (OrderDetailActivity.shouldIgnoreSlide(OrderDetailActivity.this)) {
                    AppMethodBeat.o(4468676);
                    return;
                }
                // In the collapsible statuses the toolbar follows the slide; in all others it
                // stays at full opacity, rate 1.
                if (orderStatus == 0 || orderStatus == 1 || orderStatus == 15 || orderStatus == 7 || orderStatus == 16) {
                    onToolbarScrolled(slideOffset);
                } else {
                    onToolbarScrolled(1.0F);
                }
                AppMethodBeat.o(4468676);
            }
        });
        updateBottomSheetState();
        this.btn_send_all_driver.setOnClickListener(this);
        this.btn_submit_pay.setOnClickListener(new OrderDetailClickListener(this));
        // -2 is WRAP_CONTENT. The bottom margin is the peek height plus half of what is left of
        // the screen, minus 80 dp, which centres the called-driver bar in the area above the
        // collapsed sheet. For example, if the peek came to 1140 px, the screen to 2400 px and 80
        // dp to 240 px, the margin would be 1140 + 630 - 240 = 1530 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(0, 0, 0,
                EDisplayUtil.dp2px(this, this.bottomPeekHeight) + (EDisplayUtil.screenHeight(this) - EDisplayUtil.dp2px(this, this.bottomPeekHeight)) / 2 - EDisplayUtil.dp2px(this, 80.0F));
        // RelativeLayout rules 12 and 13 are ALIGN_PARENT_BOTTOM and CENTER_IN_PARENT.
        layoutParams.addRule(12);
        layoutParams.addRule(13);
        this.ll_call_driver.setLayoutParams(layoutParams);
        EConomicUtil.setEconomicBackgroundTintListEnable(this, this.btn_submit_pay);
        bindApproveButtonClicks();
        bindUserSendBillActions();
        initUnmannedVehicleBtnListener();
        initLongDistanceHelper();
        AppMethodBeat.o(1784528734);
    }

    /**
     * Clearing isLoading makes showPrivatePhone drop a phone result that arrives afterwards.
     */
    @Override
    public void clearInput() {
        AppMethodBeat.i(4454118);
        this.isLoading = false;
        hideLoadingDialog();
        AppMethodBeat.o(4454118);
    }

    @Override
    public void showDriverInfo(DriverInfo driverInfo) {
        AppMethodBeat.i(1450394458);
        // Kept on the order, so the card's later redraws (the safety switch's answer) keep it too.
        orderDetailInfo.setDriverInfo(driverInfo);
        driverInfoView.driverInfo = driverInfo;
        driverInfoView.refreshDriverInfo();
        AppMethodBeat.o(1450394458);
    }

    /**
     * Shows the copy-to-chat window with the notice text; an empty text only toasts.
     */
    @Override
    public void showArrivalPayText(ArrivalPayTextBean payTextBean) {
        AppMethodBeat.i(1450394457);
        if (payTextBean == null || EStringUtil.isEmpty(payTextBean.getNoticeText())) {
            HllToast.showShortToast("获取通知链接失败");
            AppMethodBeat.o(1450394457);
            return;
        }
        OrderDetailUtils.getInstance().showCopyToWxWindow(this.orderDetailInfo, payTextBean);
        AppMethodBeat.o(1450394457);
    }

    /**
     * The share config goes to the driver card only.
     */
    @Override
    public void showShareConfig(ShareActivityConfig shareActivityConfig) {
        AppMethodBeat.i(1589530716);
        this.driverInfoView.setShareConfig(shareActivityConfig);
        AppMethodBeat.o(1589530716);
    }

    /**
     * The message is kept as balanceMessage, so a later pay click without a wallet shows it again.
     */
    @Override
    public void showInfo(int type, String msg) {
        AppMethodBeat.i(1173714987);
        this.balanceMessage = msg;
        HllToast.showShortToast(msg);
        AppMethodBeat.o(1173714987);
    }

    /**
     * Tagged events from the child views. Waiting-fee data formats waited and exceeded times into
     * the cost remark. A not-arrived report is always sent, with an extra message when the driver
     * type is 5. The consignee notice, the mature cancel popup and two reload tags are also
     * handled; unknown tags do nothing.
     */
    @Override
    public void onEvent(String tag, Object data) {
        AppMethodBeat.i(4611136);
        switch (tag) {
            case "whose_request_deliver_wait_fee_data":
                OrderWaitFeeItem item = (OrderWaitFeeItem) data;
                WaitingFeeDetail waitingFeeDetail = item.getWaiting_fee_detail();
                long waiting_time = waitingFeeDetail.getWaiting_time();
                long exceed_time = waitingFeeDetail.getExceed_time();
                // Both times go through formatMinSecTime before the resource string combines them.
                String remark = getResources().getString(StringResourceIds.order_str_late_fee_unpaid_sum_up, "" + WaitingFeeUtils.formatMinSecTime(waiting_time),
                        "" + WaitingFeeUtils.formatMinSecTime(exceed_time));
                this.costDetailView.setRemark(remark, item);
                break;
            case "whose_request_report_not_arrive":
                if (this.mPresenter != null) {
                    ((OrderDetailPresenter) this.mPresenter).reportNotArrive(this.orderDetailInfo.getOrderUUidApi());
                    if (this.orderDetailInfo.getDriverInfo() != null && this.orderDetailInfo.getDriverInfo().getDriverType() == 5) {
                        this.mPresenter.sendReportNotArrivedMsg(this.orderDetailInfo.getOrderUUidApi(), this.orderDetailInfo.getOrderId(),
                                this.orderDetailInfo.getDriverInfo().getDriverFid());
                    }
                }
                break;
            case "notify_consignee":
                if (this.mPresenter != null) {
                    ((OrderDetailPresenter) this.mPresenter).notifyConsignee(this.orderDetailInfo.getOrderUUidApi());
                }
                break;
            case "cancel_mature_order":
                showConfirmCancelPopup();
                break;
            case "whose_request_wait_fee":
                if (this.mPresenter != null) {
                    ((OrderDetailPresenter) this.mPresenter).requestOrderDetail(this.orderUuid);
                }
                break;
            case "refresh_order_detail":
                if (this.mPresenter != null) {
                    ((OrderDetailPresenter) this.mPresenter).requestOrderDetail(this.orderUuid);
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(4611136);
    }

    /**
     * Result of an unmanned checkOperation, matched by its API code. An unknown code is ignored.
     * Arrive and unload-started refresh 2000 ms after success. Depart and unload-confirm with
     * needSms 1 first ask for confirmation, and the confirmed call returns here again. Any result
     * is ignored while the page is closing.
     */
    @Override
    public void showPayDialog(String msg, int code, String message, int needSms) {
        AppMethodBeat.i(4355234);
        if (!this.isFinishing() && !this.isDestroyed()) {
            UnmannedVehicleBtnView.BtnClickType btnClickType = UnmannedVehicleBtnView.BtnClickType.Companion.fromApiValue(msg);
            if (btnClickType == null) {
                AppMethodBeat.o(4355234);
                return;
            }
            switch (btnClickType) {
                case UNLOAD_STARTED:
                    if (code == 0) {
                        HllToast.showSuccessToast(message);
                        // scheduleDelayedRefresh replaces any earlier pending refresh, so only one
                        // reload follows.
                        scheduleDelayedRefresh();
                    } else {
                        HllToast.showAlertToast(message);
                    }
                    break;
                case HANDOVER_PHOTO:
                    if (TextUtils.isEmpty(msg)) {
                        AppMethodBeat.o(4355234);
                        return;
                    } else {
                        boolean success = code == 0;
                        if (success) {
                            HllToast.showSuccessToast(message);
                        } else {
                            HllToast.showAlertToast(message);
                        }
                    }
                    break;
                case DEPART:
                    if (needSms == 1) {
                        boolean success = code == 0;
                        if (success) {
                            OrderDetailActivity activity = this;
                            showConfirmDialog(getString(StringResourceIds.order_str_unmanned_confirm_dispatch),
                                    getString(StringResourceIds.order_str_unmanned_not_dispatch),
                                    getString(StringResourceIds.order_str_unmanned_confirm_dispatch_btn), () -> activity.confirmDepart());
                        } else {
                            HllToast.showAlertToast(message);
                        }
                    } else if (code == 0) {
                        cancelCargoInfoPopup();
                        requestOrderDetail(false, true);
                    }
                    break;
                case ARRIVE:
                    if (code == 0) {
                        HllToast.showSuccessToast(message);
                        scheduleDelayedRefresh();
                    } else {
                        HllToast.showAlertToast(message);
                    }
                    break;
                case UNLOAD_CONFIRM:
                    if (needSms == 1) {
                        boolean success = code == 0;
                        if (success) {
                            OrderDetailActivity activity = this;
                            showConfirmDialog(getString(StringResourceIds.order_str_unmanned_confirm_unloading_complete),
                                    getString(StringResourceIds.order_str_unmanned_not_complete),
                                    getString(StringResourceIds.order_str_unmanned_complete_unloading), () -> activity.completeUnload());
                        } else {
                            HllToast.showAlertToast(message);
                        }
                    } else if (code == 0 && needSms == 0) {
                        cancelCargoInfoPopup();
                        requestOrderDetail(false, true);
                    }
                    break;
                default:
                    break;
            }
            AppMethodBeat.o(4355234);
        } else {
            AppMethodBeat.o(4355234);
        }
    }
    public int goodsPicState;
    public boolean flagPending;
    public boolean needReportExposure;
    public boolean helperNotReady;

    /**
     * Main response handler. A null detail returns before the loading dialog is closed. Otherwise
     * the detail is normalised with its source and mode index, refreshOrderData applies it, and
     * status-dependent follow-ups run: map updates, pair wait, add-tip prompt, driver info,
     * long-distance handling, image checks, waiting fee and one-shot tips.
     */
    @Override
    public void showOrderDetail(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(502427046);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(502427046);
            return;
        }
        // flagPending and addTipMessage start empty on each detail; only a status-0 no-driver push
        // sets them below.
        flagPending = false;
        addTipMessage = "";
        // Written before anything else so that isGaryUserCar, used by the cancel and tip flows
        // below, sees this order's flag.
        if (orderDetailInfo.getIsGrayHitUpdateUseCarTime() == 1) {
            KVManager.getDefaultKV().put("is_gary_user_car", true);
        } else {
            KVManager.getDefaultKV().put("is_gary_user_car", false);
        }
        hideLoadingDialog();
        this.orderDetailInfo = orderDetailInfo;

        // The real-name popup is closed once the flag is set or the order has left status 0.
        if ((orderDetailInfo.getFlagMapInfo() != null && orderDetailInfo.getFlagMapInfo().realnameAuthFlag != 0)
                || orderDetailInfo.getOrderStatus() != 0) {
            //实名标记非0或订单状态非0时，关闭实名认证弹窗
            if (null != realNameAuthWindow && realNameAuthWindow.isShowing()) {
                realNameAuthWindow.dismiss();
            }
        }

        if (mPresenter.isMatureCar) {
            orderDetailInfo.setBusinessOrderSource(1);
        } else {
            orderDetailInfo.setBusinessOrderSource(0);
        }
        // A linked order with an even orderIndex overrides the source set above, so it becomes 2
        // even when it is also a mature order. For example, orderIndex 0 gives 2, while
        // orderIndex 1 keeps 0 or 1 and goes on to set up the map below.
        if (mPresenter.isAviation) {
            if (mPresenter.modeIndex % 2 == 0) {
                orderDetailInfo.setBusinessOrderSource(2);
            }
        }
        // Non-aviation orders get -1 here, which refreshPaySection and onOrderPaidOrConfirmed rely
        // on.
        orderDetailInfo.orderIndex = mPresenter.modeIndex;

        if (mPresenter.isAviation) {
            if (mPresenter.modeIndex % 2 == 1) {
                //地图
                if (lifecycleHelper == null) {
                    // refreshOrderData below sets orderUuid again from getOrderUuid, so the API
                    // uuid only lasts for a map setup that runs immediately.
                    orderUuid = orderDetailInfo.getOrderUUidApi();
                    initMap(this.savedState);
                }
            }
        }

        if (mPresenter.isDimensionOrder) {
            this.orderDetailInfo.isConsignee = mPresenter.isDimensionOrder;
        }
        // The page is rebuilt before the exposure and status broadcast, so listeners see the new
        // state.
        refreshOrderData();
        if (needReportExposure) {
            needReportExposure = false;
            OrderSensorsReporter.reportOrderDetailExpo(orderDetailInfo, "进入页面曝光");
        }
        postOrderStatusUpdate(orderDetailInfo.getOrderStatus());
        if (this.orderDetailInfo.getOrderStatus() == 0) {
            // Without a map helper yet, the update is skipped and helperNotReady records that.
            if (lifecycleHelper != null) {
                lifecycleHelper.updateOrderInfo(this.orderDetailInfo);
            } else {
                helperNotReady = true;
            }
            // After a pause, resume the pair wait only for non-mature orders while pairing.
            // isPaused is cleared so this happens once per pause.
            if (isPaused) {
                if (isPairing && !mPresenter.isMatureCar) {
                    isPaused = false;
                    notifyPairWait();
                }
            }
            // A no-driver push makes the next image result show the add-tip prompt, with the
            // server text or the default string.
            if (this.orderDetailInfo.getNoDriverResponsePush() == 1) {
                flagPending = true;
                addTipMessage = EStringUtil.isEmpty(orderDetailInfo.getAddTipPushMessage())
                        ? getString(StringResourceIds.str_order_add_tips)
                        : orderDetailInfo.getAddTipPushMessage();
            } else {
                flagPending = false;
            }
            showTipsDialog(orderDetailInfo);
        } else if (orderDetailInfo.getOrderStatus() == 1 || orderDetailInfo.getOrderStatus() == 15 || orderDetailInfo.getOrderStatus() == 7 || orderDetailInfo.getOrderStatus() == 16) {
            if (lifecycleHelper != null) {
                lifecycleHelper.updateOrderInfo(this.orderDetailInfo);
            } else {
                helperNotReady = true;
            }
        }

        // The driver card gets the detail, and driver info is loaded, for every status except 0.
        if (orderDetailInfo.getOrderStatus() != 0) {
            if (driverInfoView != null) {
                driverInfoView.setOrderInfo(orderDetailInfo);
                mPresenter.loadDriverInfo(orderDetailInfo);
            }
        }

        if (longDistanceHelper != null) {
            longDistanceHelper.onHandleLongDistanceDispatchAction(orderDetailInfo);
        }
        // A detail with goods pictures checks them as risk images; otherwise update rights are
        // queried with the stored user id.
        if (orderDetailInfo.getGoodsPicUrls() != null && orderDetailInfo.getGoodsPicUrls().size() > 0) {
            goodsPicState = 1;
            mPresenter.checkRiskImages(orderDetailInfo.getGoodsPicUrls());
        } else {
            String phone = KVManager.getDefaultKV().get("USER_ID", "");
            mPresenter.queryUpdateAuth(phone);
        }
        mPresenter.checkWaitFee(orderDetailInfo);
        // A one-shot flag: it is cleared before the time window opens, so the window shows only
        // once.
        if (KVManager.getDefaultKV().get("is_show_verify_time", false)) {
            KVManager.getDefaultKV().put("is_show_verify_time", false);
            showUseCarTime("");
        }
        HllLog.iOnline("showTipsForTime:" + showTipsForTime + ", showPushWIndow:" + pushWindowType);
        // The plain tip is shown only when no time tip is pending, and is cleared after showing.
        if (!EStringUtil.isEmpty(pageTitle) && !showTipsForTime) {
            showTipDialog(pageTitle);
            pageTitle = null;
        }
        if (showTipsForTime) {
            showUndoModificationTips(pushWindowType);
            pushWindowType = 0;
            showTipsForTime = false;
        }
        if (null != mPresenter && null != this.orderDetailInfo) {
            mPresenter.reportOrderDetailRefresh(this, this.orderDetailInfo, isOrderDetailLoaded);
            isOrderDetailLoaded = false;
        }
        AppMethodBeat.o(502427046);
    }

    /**
     * Request code 111 returns from the waiting-fee page; the fee is checked again only when that
     * page asks for it and a detail exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(4462675);
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            //等待费
            if (requestCode == 111) {
                boolean isNeedRefresh = data.getBooleanExtra("shouldRefreshWaitfee", false);
                if (isNeedRefresh && orderDetailInfo != null) {
                    mPresenter.checkWaitFee(orderDetailInfo);
                }
            }
        }
        AppMethodBeat.o(4462675);
    }

    /**
     * Blocked while the real-name popup shows; otherwise the list is updated and the page closes
     * through returnToOrderList.
     */
    @Override
    public void onBackPressed() {
        AppMethodBeat.i(4797682);
        if (null != realNameAuthWindow && realNameAuthWindow.isShowing()) {
            //实名认证弹窗显示时，不允许通过手机返回键退出
            AppMethodBeat.o(4797682);
            return;
        }
        returnToOrderList();
        AppMethodBeat.o(4797682);
    }

    /**
     * Send-to-all disables its button until showCancelDialog enables it again, reports whether
     * favourites were required (send type 4) or preferred, and sends. The risk appeal opens the H5
     * page with violation and order ids. Modify price opens the mature price popup on a bean
     * seeded with the current driver price.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(4459837);
        int id = view.getId();
        if (id == ViewIds.btn_send_all_driver) {
            btn_send_all_driver.setEnabled(false);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("button_type", "立即呼叫附近所有司机");
            paramMap.put("dispatch_req", orderDetailInfo.getSendType() == 4 ? "指定收藏司机" : "优先收藏司机");
            if (null != unifyPairView && null != unifyPairView.getPairPresenter()) {
                unifyPairView.getPairPresenter().trackEvent("waitACK_show", paramMap);
            }
            mPresenter.sendAllOrders(orderUuid);
        } else if (id == ViewIds.tv_appeal_control_risk) {
            HllLog.iOnline("OrderDetailActivity", "跳转到跳转申诉");
            Bundle bundle = new Bundle();
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
            bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
            bundle.putString("url", ESharedUtil.getMeta().getH5_list().getInvoice_appeal_add() + "&violation_no=" + orderDetailInfo.getViolationNo() + "&order_id=" + orderDetailInfo.getOrderId());
            ESkipUtil.jumpToWebView(this, bundle);
        } else if (id == ViewIds.btn_modify_price) {
            final MaturePriceBean priceBean = new MaturePriceBean(orderDetailInfo.getPriceInfo().getPay_driver_fen());
            priceBean.setPrice_limit(orderDetailInfo.getPriceLimit());
            priceBean.setPremium_coefficient(orderDetailInfo.getPremiumCoefficient());
            MatureCarPricePopWindow pricePopWindow = new MatureCarPricePopWindow(this, priceBean);
            pricePopWindow.showPopupWindow();
            // The listener reads the same bean the popup edited.
            pricePopWindow.setListener(() -> onMaturePriceChanged(priceBean));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4459837);
    }

    /**
     * Tears down in order: map helper, pair view, insurance window, both timers, the deferred map
     * task and delayed refresh, waiting-fee view, safety tips, operator, pay receiver, observers,
     * the stored current-detail uuid, floating window, cargo runnable, long-distance helper and
     * open popups, then the EventBus subscription.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(1666989);
        super.onDestroy();
        if (null != lifecycleHelper) {
            lifecycleHelper.destroy();
            lifecycleHelper = null;
        }
        if (null != unifyPairView) {
            unifyPairView.clearActivity();
            unifyPairView = null;
        }
        if (null != highInsuranceWindow) {
            if (highInsuranceWindow.isShowing()) {
                highInsuranceWindow.dismiss();
            }
            highInsuranceWindow = null;
        }

        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (null != closeCountDownTimer) {
            stopStatusRefreshTimer();
            closeCountDownTimer = null;
        }

        if (null != mapInitTask) {
            EHandlerUtil.getHandler().removeCallbacks(mapInitTask);
            mapInitTask = null;
        }
        cancelCargoInfoPopup();
        // Stamps the close time that initMap compares against, so the next detail page opened soon
        // after delays its map.
        OrderTimestamp.startTime = ENeedAbandonedUtil.getCurrentTimeStamp();
        if (null != driverInfoView) {
            driverInfoView.releaseWaitFeeView();
        }
        if (null != securityTipsView) {
            securityTipsView.removeHandlerCallback();
            securityTipsView = null;
        }
        OrderDetailUtils.getInstance().clearOperator();
        unRegisterLocalBroadcastReceiver();
        CheckCounterObservable.getInstance().deleteObserver(this);
        if (null != Protocols.getProtocalIM())
            Protocols.getProtocalIM().deleteObserver(this);
        // Clears the uuid that refreshOrderData stored, so nothing treats this order as the one on
        // screen any more.
        KVManager.getDefaultKV().put("in_whitch_order_detail", "");
        SecurityCenterHelper.INSTANCE.destroyFloatingWindow();

        if (null != cargoInfoRunnable) {
            EHandlerUtil.getHandler().removeCallbacks(cargoInfoRunnable);
            cargoInfoRunnable = null;
        }
        if (null != longDistanceHelper) {
            longDistanceHelper.destroy();
            longDistanceHelper = null;
        }
        // The cargo and real-name popups are only closed and cleared when they are showing;
        // otherwise the references stay.
        if (null != cargoInfoDialog && cargoInfoDialog.isShowing()) {
            cargoInfoDialog.dismiss();
            cargoInfoDialog = null;
        }
        if (null != realNameAuthWindow && realNameAuthWindow.isShowing()) {
            realNameAuthWindow.dismiss();
            realNameAuthWindow = null;
        }
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(1666989);
    }

    /**
     * Only logs; a non-zero code returns early, and the success path does nothing more either.
     */
    @Override
    public void onDriverLocationUpdated(int code, boolean hasDriverLoc, int riskScene) {
        AppMethodBeat.i(4457652);
        HllLog.iOnline("OrderDetailActivity", "onDriverLocationUpdated code=" + code + "    hasDriverLoc=" + hasDriverLoc + "    riskScene=" + riskScene);
        if (code != 0) {
            AppMethodBeat.o(4457652);
            return;
        }
        AppMethodBeat.o(4457652);
    }

    /**
     * In the collapsible statuses, back on an expanded sheet collapses it and scrolls to the top
     * instead of leaving. Other cases go to the default handling, which reaches onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppMethodBeat.i(4495989);
        //按下键盘上返回按钮
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                if (orderStatus == 1 || orderStatus == 0
                        || orderStatus == 7
                        || orderStatus == 15
                        || orderStatus == 16) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    scrollView.scrollTo(0, 0);
                    AppMethodBeat.o(4495989);
                    return true;
                }
            }
        }

        boolean handled = super.onKeyDown(keyCode, event);
        AppMethodBeat.o(4495989);
        return handled;
    }

    /**
     * Stops pairing reports, pauses the map and notifies listeners. Both polling timers stop only
     * in status 0; in other statuses they have already stopped themselves.
     */
    @Override
    public void onPause() {
        AppMethodBeat.i(4607245);
        super.onPause();

        isPairing = false;
        HllLog.e("onPause()");
        if (lifecycleHelper != null) {
            lifecycleHelper.pause();
        }
        for (IOrderDetailViewListener listener : viewListeners) {
            listener.onOrderDetailPagePaused();
        }
        if (orderStatus == 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        if (orderStatus == 0 && closeCountDownTimer != null) {
            stopStatusRefreshTimer();
        }
        AppMethodBeat.o(4607245);
    }

    /**
     * isPairing is set before notifyPairWait, which needs it. In status 0 with a detail, the count
     * timer's start() begins a new one-day run, and the status timer is rebuilt only if one
     * existed before.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(4820452);
        super.onResume();
        if (driverInfoView != null) {
            driverInfoView.getUnreadMsg();
        }
        isPairing = true;
        notifyPairWait();
        HllLog.e("onResume()");
        if (lifecycleHelper != null) {
            lifecycleHelper.resume();
        }
        for (IOrderDetailViewListener listener : viewListeners) {
            listener.onOrderDetailPageResumed();
        }
        if (orderStatus == 0 && orderDetailInfo != null) {
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        }

        if (orderStatus == 0 && orderDetailInfo != null && closeCountDownTimer != null) {
            resumeStatusRefresh();
        }
        AppMethodBeat.o(4820452);
    }

    /**
     * Only logs the route search result code.
     */
    @Override
    public void onRouteSearchFinished(int code, RouteBundle routeBundle) {
        AppMethodBeat.i(4472409);
        HllLog.iOnline("OrderDetailActivity", "onRouteSearchFinished code=" + code);
        AppMethodBeat.o(4472409);
    }

    /**
     * Lets the map save its state when it exists; a map still waiting for its deferred setup saves
     * nothing.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        AppMethodBeat.i(4811439);
        super.onSaveInstanceState(outState);
        if (lifecycleHelper != null) {
            lifecycleHelper.saveState(outState);
        }
        AppMethodBeat.o(4811439);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(4607294);
        super.onStart();
        HllLog.e("onStart()");
        AppMethodBeat.o(4607294);
    }

    /**
     * Stops the cost status polling and releases the user-send-bill cost view when the page leaves
     * the screen.
     */
    @Override
    public void onStop() {
        AppMethodBeat.i(4474960);
        super.onStop();
        if (costStatusView != null) {
            costStatusView.stopPolling();
        }
        if (null != userSendBillCostStatusView) {
            userSendBillCostStatusView.onDestroy();
        }
        AppMethodBeat.o(4474960);
    }

    /**
     * Only the time is used, as the driver card's waiting-fee index; the distance is logged.
     */
    @Override
    public void onTimeAndDistanceUpdated(int distance, int time) {
        AppMethodBeat.i(1345268752);
        driverInfoView.setWaitFeeIndex(time);
        HllLog.iOnline("OrderDetailActivity", "onTimeAndDistanceUpdated distance=" + distance + "    time=" + time);
        AppMethodBeat.o(1345268752);
    }

    /**
     * Drops the result unless refreshPrivateStatue started the request and clearInput has not
     * cancelled it; the flag is cleared before use.
     */
    @Override
    public void showPrivatePhone(PrivatePhoneBean bean) {
        AppMethodBeat.i(4804614);
        hideLoadingDialog();
        if (!isLoading) {
            AppMethodBeat.o(4804614);
            return;
        }
        isLoading = false;
        driverInfoView.setPrivatePhone(bean);
        AppMethodBeat.o(4804614);
    }

    /**
     * Closes the loading dialog first, then passes a non-null result to the pair view.
     */
    @Override
    public void showCounterPrice(CounterPriceResult bean) {
        AppMethodBeat.i(878970038);
        hideLoadingDialog();
        if (null == unifyPairView || null == bean) {
            AppMethodBeat.o(878970038);
            return;
        }
        unifyPairView.onCounterPrice(bean);
        AppMethodBeat.o(878970038);
    }

    /**
     * picType 2 carries pending tags for the pair presenter and is not stored as the image list.
     * Other types replace itemList and bind pair info. When a no-driver add-tip prompt was pending
     * and the pair presenter showed it, the detail is reloaded once and the flag cleared.
     */
    @Override
    public void showImages(List<String> images, int picType) {
        AppMethodBeat.i(2115839091);
        if (picType != 2) {
            itemList = images;
        }
        if (null == unifyPairView || null == unifyPairView.getPairPresenter()) {
            AppMethodBeat.o(2115839091);
            return;
        }

        if (picType == 2) {
            ((UnifyPairPresenter) unifyPairView.getPairPresenter()).setPendingTags(images);
            AppMethodBeat.o(2115839091);
            return;
        }
        boolean isShow = unifyPairView.getPairPresenter().bindPairInfo(images, orderStatus, flagPending, addTipMessage);
        if (flagPending && isShow) {
            loadOrderDetail();
            flagPending = false;
        }
        AppMethodBeat.o(2115839091);
    }
    public boolean waitReportStatusChanged;
    /**
     * Read by the deferred map task; the status timer's onFinish clears it.
     */
    public boolean dispatchFlag;
    /**
     * Last perquisite amount read in showSize; a different value refreshes the pair view.
     */
    public int perquisiteFen;
    public List<String> stringList;

    /**
     * The empty-string prefix turns a null argument into the text "null" instead of failing.
     */
    @Override
    public void showToast(String address) {
        AppMethodBeat.i(291417687);
        HllToast.showAlertToast("" + address);
        AppMethodBeat.o(291417687);
    }

    /**
     * Only acts in status 0. A driver-cancelled subset 2 non-bid order refreshes the pair page
     * once. The perquisite is read from the memory cache under the uuid plus _perquisite_fen, and
     * a missing or unparsable value counts as 0. For example, a cached "300" after 0 refreshes the
     * pair view, and a second 300 does not.
     */
    @Override
    public void showSize(int size, int num) {
        AppMethodBeat.i(4848032);
        if (orderDetailInfo != null && orderStatus == 0) {
            if (orderDetailInfo.getSubset() == 2
                    && driverCancelled
                    && !OrderConstKt.isBid(orderDetailInfo.getServiceCategory())) {

                if (unifyPairView != null) {
                    driverCancelled = false;
                    if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
                        unifyPairView.getPairPresenter().refreshPage();
                    }
                }
            }
            if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
                unifyPairView.getPairPresenter().showOrderPage(orderDetailInfo, OrderDetailActivity.this, size, num);
            }

            int isPerquisite = 0;
            try {
                isPerquisite = Integer.parseInt(mPresenter.getMemoryCacheInstance().get(orderUuid + "_perquisite_fen").toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isPerquisite != perquisiteFen) {
                perquisiteFen = isPerquisite;
                refreshPairView();
            }
        }
        AppMethodBeat.o(4848032);
    }

    /**
     * Code 50001 closes the loading dialog silently; any other code also toasts the error.
     */
    @Override
    public void showWarning(int status, String err) {
        AppMethodBeat.i(4862223);
        hideLoadingDialog();
        if (status != 50001) {
            HllToast.showShortToast(err);
        }
        AppMethodBeat.o(4862223);
    }

    /**
     * Reloads the wallet, which also resets nothing else on the page.
     */
    @Subscriber(tag = "action_refresh_balance")
    public void refreshBalance(String order) {
        AppMethodBeat.i(4795825);
        mPresenter.fetchWalletDetail();
        AppMethodBeat.o(4795825);
    }

    /**
     * Refresh requests from other screens. An empty value refreshes with loading. cancel_order
     * also updates the order list. Any other value is parsed as a JSON event, whose type and uuid
     * are recorded and whose showLoading flag replaces the default.
     */
    @Subscriber(tag = "action_order_detail_refresh")
    public void refreshDetail(String order) {
        AppMethodBeat.i(288417768);
        boolean showLoading = true;
        if (!TextUtils.isEmpty(order)) {
            if ("cancel_order".equals(order)) { //专门用于取消订单刷新
                EventBus.getDefault().post("", "action_updata_list");
            } else {
                EventBusAction.OrderDetailRefreshEventType action = EGsonUtil.getEmptyGson().fromJson(order, EventBusAction.OrderDetailRefreshEventType.class);
                if (action != null && !TextUtils.isEmpty(action.eventType) && !TextUtils.isEmpty(action.orderUuid)) {
                    showLoading = action.showLoading;
                    mPresenter.addEventType(action.orderUuid, action.eventType);
                }
            }
        }
        requestOrderDetail(false, showLoading);
        AppMethodBeat.o(288417768);
    }

    /**
     * Stores the given flag and refreshes; refreshOrderData then recomputes isDetailShown from the
     * status change.
     */
    @Subscriber(tag = "action_order_statue_inconsisitent")
    public void refreshDetailStatue(boolean isDetialShown) {
        AppMethodBeat.i(4454537);
        this.isDetailShown = isDetialShown;
        refreshOrderDetail(false);
        AppMethodBeat.o(4454537);
    }

    @Subscriber(tag = "action_order_statue_fresh_private")
    public void refreshPrivateStatue(String owner) {
        AppMethodBeat.i(4569502);
        // The loading dialog is shown before isLoading is set; the request reuses lastMessage.
        showLoadingDialog();
        isLoading = true;
        mPresenter.getPrivatePhone(lastMessage);
        // The caller's name only decides which analytics event is reported; the request is the
        // same.
        if ("OrderDetailVerifyTimeBar".equals(owner)) {
            OrderSensorsReporter.reportModifyTimeSelectClick(orderDetailInfo, "联系司机", -1);
        } else if ("OrderDetailVerifyTimeWindow".equals(owner)) {
            OrderSensorsReporter.reportModifyTimeClick(orderDetailInfo, "联系司机", "");
        }
        AppMethodBeat.o(4569502);
    }

    /**
     * Receives its own dialog's post from showAdjustCostDialog, or any other poster of the tag,
     * and forwards the message as the service request.
     */
    @Subscriber(tag = "action_submit_service")
    public void setSubmitService(String msg) {
        AppMethodBeat.i(4486792);
        mPresenter.submitCustomerService(msg);
        AppMethodBeat.o(4486792);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_order_detail;
    }

    /**
     * Injects this activity through the Dagger component, with the activity itself as the module.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AppMethodBeat.i(4452062);
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
        AppMethodBeat.o(4452062);
    }

    /**
     * Opens the use-car-time window only when the detail has popup data for it. The one-element
     * array lets the dismiss listener destroy and clear the window it belongs to. Revoking opens
     * the time picker with the stored life cycle. 80 is Gravity.BOTTOM.
     */
    @Subscriber(tag = "action_show_usercar_window")
    public void showUseCarTime(String str) {
        AppMethodBeat.i(4824877);
        HllLog.iOnline("eventbus展示修改时间弹窗");
        if (orderDetailInfo == null || orderDetailInfo.getUpdateUseCarTime() == null || orderDetailInfo.getUpdateUseCarTime().getUpdateUserCarPopup() == null) {
            HllLog.iOnline("eventbus展示修改时间弹窗失败，无数据");
            AppMethodBeat.o(4824877);
            return;
        }
        final VerifyOrderTimeWindow[] orderTimeWindow = {new VerifyOrderTimeWindow(this, orderDetailInfo)};
        ColorDrawable drawable = new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229));
        orderTimeWindow[0]
                .setBackground(drawable)
                .setPopupGravity(80)
                .showPopupWindow();
        orderTimeWindow[0].setListener(new VerifyOrderTimeWindow.OnRevokeListener() {
            @Override
            public void onRevoke() {
                AppMethodBeat.i(1545940839);
                OrderDetailUtils.getInstance().showTimeModifyPicker(orderLifeCycle);
                AppMethodBeat.o(1545940839);
            }
        });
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

    /**
     * Pairs with registerPayReceiver; it runs in onDestroy.
     */
    public final void unRegisterLocalBroadcastReceiver() {
        AppMethodBeat.i(462221277);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payResultReceiver);
        AppMethodBeat.o(462221277);
    }

    /**
     * CheckCounterObservable events of types 8 and 9 are handled the same way: their data map is
     * copied into JSON with this order's uuid and reported. Any other observable, the IM one,
     * refreshes unread messages when it passes data.
     */
    @Override
    public void update(Observable observable, Object data) {
        AppMethodBeat.i(4475619);
        if (observable instanceof CheckCounterObservable) {
            HllPayInfo hllPayInfo = ((CheckCounterObservable) observable).getData();
            if (hllPayInfo != null && hllPayInfo.type == 8) {
                String eventName = hllPayInfo.eventName;
                Map<String, String> eventDatas = hllPayInfo.eventDatas;
                JSONObject jsonObject = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : eventDatas.entrySet()) {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                    // The uuid is added last, so it replaces any order_uuid entry from the pay kit
                    // data.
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
        setupMoreMenu();
        setupToolbar();
        // 进页面后触发一次默认刷新
        refreshOrderDetail(true);
        if (!mPresenter.loaded) {
            mPresenter.loadInitialData();
        }
        toolbar.postDelayed(() -> requestOverallPopup(), 500);
        AppMethodBeat.o(4820477);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Weather updates are not used on this page.
     */
    @Override
    public void onWeathersUpdated(List<BadWeatherData> list) {
    }

    /**
     * Only records that the wait-report status changed.
     */
    @Subscriber(tag = "refreshPageWaitReportStatus")
    public void refreshPageWaitReportStatus(String status) {
        waitReportStatusChanged = true;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * These base contract callbacks are left empty here; messages, launches, self-finish and
     * restart are not acted on.
     */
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
