package com.wellaria.zenverex.eclient.module_order.mvp.view;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import order.contract.OrderDetailView;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wellaria.zenverex.common.customview.security.SecurityCenterTipsView;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.ShareActivityConfig;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.protocol.Protocols;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.customview.ApprovalUserCarView;
import com.wellaria.zenverex.eclient.module_order.customview.ApproveView;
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
import com.wellaria.zenverex.eclient.module_order.customview.UserSendBillCostStatusView;
import com.wellaria.zenverex.eclient.module_order.customview.waitfee.utils.WaitingFeeUtils;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderWaitFeeItem;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.WaitingFeeDetail;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayTextBean;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderCompleteBar;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderInProgressBar;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.Observer;
import java.util.Set;
import org.simple.eventbus.Subscriber;

/**
 * Order detail screen. It observes IM and pay-counter changes, listens to driver-view order
 * events, and reacts to event bus tags for wait fees, fleet status, rating and number-protection
 * dialogs.
 */
@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailView, Observer,
        DriverInfoView.OrderEventListener {
    @BindView(7943)
    Button btn_send_all_driver;
    @BindView(9282)
    LinearLayout ll_call_driver;
    @BindView(9680)
    NestedScrollView scrollView;
    @BindView(7949)
    TextView btn_submit_pay;
    public String orderUuid;
    public String balanceMessage;
    public String intentSource;
    public Bundle savedState;
    public boolean fromReactNative;
    public boolean isAutoRefresh;

    public OrderInfoAndAddressView orderInfoAddressView;
    public OrderCostDetailView costDetailView;
    public OrderLoadGoodsView loadGoodsView;
    public ViewGroup container;
    public NewVppealCostView appealCostView;
    public InsuranceView insuranceView;
    public ReceiptVoucherView receiptVoucherView;
    public CostStatusView costStatusView;
    public OrderCompleteBar completeBar;
    public OrderInProgressBar inProgressBar;
    public CostStatusMatureView costStatusMatureView;
    public ElectronicReceiptView electronicReceiptView;
    public OrderTaskView orderTaskView;
    public ApproveView approveView;
    public DriverInfoView driverInfoView;
    public BottomSheetBehavior bottomSheetBehavior;
    public ApprovalUserCarView approvalCarView;
    public OrderRefundView orderRefundView;
    public UserSendBillCostStatusView userSendBillCostStatusView;
    public OrderDetailInfo orderDetailInfo;
    public boolean isLoading;
    public Set<IOrderDetailViewListener> viewListeners;
    public CountDownTimer closeCountDownTimer;
    public int refreshIntervalMs;
    public int peekHeightDp;
    public boolean isPaused;
    public SecurityCenterTipsView securityTipsView;
    public OrderDetailInsuranceInfoView insuranceInfoView;

    @Subscriber(
            tag = "action_order_wait_fee_start"
    )
    public void countingStartPushReceive(String uuid) {
        AppMethodBeat.i(1251354940);
        OrderDetailInfo info = orderDetailInfo;
        // Wait-fee pushes arrive for any order, so only the order currently shown reacts. The
        // field is read once into a local for the null check. A null uuid throws here, because
        // equals is called on it.
        if (info != null && uuid.equals(info.getOrderUuid())) {
            showTipsDialog(orderDetailInfo);
        }
        AppMethodBeat.o(1251354940);
    }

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

    @Subscriber(
            tag = "event_finish_machine_number_protect"
    )
    public void finishMachineNuberDialog(String uuid) {
        AppMethodBeat.i(4815523);
        // This dismisses the driver view's call dialog only if both the view and the dialog exist.
        if (driverInfoView != null) {
            Dialog dialog = driverInfoView.callRequest;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        AppMethodBeat.o(4815523);
    }

    @Subscriber(
            tag = "fleetaddstatus"
    )
    public void fleetDraver(int type) {
        AppMethodBeat.i(4862154);
        HllLog.iOnline("OrderDetailActivity", "fleetDraver() 方法回调 type=" + type);
        // The detail is reloaded for every fleet status before the type-specific follow-up.
        refreshOrderDetail(false);
        if (type == OrderDetailUtils.FLEET_STATUS_CONFIRM) {
            driverInfoView.reportOrderStatusTap(2);
        } else if (type != OrderDetailUtils.FLEET_STATUS_COLLECT && type == OrderDetailUtils.FLEET_STATUS_CANCEL) {
            HllToast.showSuccessToast(getString(StringResourceIds.str_have_del_favorite));
        }
        AppMethodBeat.o(4862154);
    }

    @Subscriber(
            tag = "action_order_detail_rating"
    )
    public void driverRating(String uuid) {
        AppMethodBeat.i(4437312);
        // This expects orderDetailInfo to be loaded already. The rating dialog opens only while
        // the order is unrated (0.0) and getCanRate() returns 1.
        if (orderDetailInfo.getRatingByUser() == 0.0F && orderDetailInfo.getCanRate() == 1) {
            showEvaluateDialog();
        }
        AppMethodBeat.o(4437312);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(4541351);
        boolean bool;
        // Any exception thrown while dispatching is swallowed and the event is reported as not
        // consumed. AppMethodBeat.o is still called on that path.
        try {
            bool = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            AppMethodBeat.o(4541351);
            return false;
        }
        AppMethodBeat.o(4541351);
        return bool;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1784528734);
        setUpTitle(StringResourceIds.title_order_detail);
        if (this.toolbar != null) {
            this.toolbar.setNavigationIcon(DrawableIds.ic_navbar_back_circle);
            this.toolbar.setBackgroundColor(getResources().getColor(ColorResources.transparent));
        }
        // This must run before any use of the @BindView fields, including scrollView just below
        // and the click listeners set later.
        ButterKnife.bind(this);
        // The IM protocol may be absent. When present, this activity observes it through Observer.
        if (Protocols.getProtocalIM() != null) {
            Protocols.getProtocalIM().addObserver(this);
        }
        setStatusBarTransparent();
        initIntentData();
        this.fromReactNative = getIntent().getBooleanExtra("intent_is_order_confirm", false);
        this.intentSource = getIntent().getStringExtra("intent_source");
        // The map is set up only if the presenter has not initialised it yet.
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
        // The driver view is registered as a listener and given this activity for group updates.
        // Both need the findViewById above to have run first.
        addViewListener(this.driverInfoView);
        this.driverInfoView.setDriverGroupUpdateRequest(this);
        this.electronicReceiptView = (ElectronicReceiptView) findViewById(ViewIds.view_electronic_receipt);
        this.orderTaskView = (OrderTaskView) findViewById(ViewIds.view_order_task);
        this.approveView = (ApproveView) findViewById(ViewIds.view_approve);
        this.userSendBillCostStatusView = (UserSendBillCostStatusView) findViewById(ViewIds.view_user_send_cost_status);
        this.approvalCarView = (ApprovalUserCarView) findViewById(ViewIds.view_approval_usecar);
        // BottomSheetBehavior.from throws unless scrollView's layout params come from a
        // CoordinatorLayout and carry a BottomSheetBehavior. It also needs scrollView bound, so it
        // must stay after ButterKnife.bind.
        this.bottomSheetBehavior = BottomSheetBehavior.from(this.scrollView);
        this.orderRefundView = (OrderRefundView) findViewById(ViewIds.viewOrderRefund);
        this.securityTipsView = (SecurityCenterTipsView) findViewById(ViewIds.viewSecurityCenterTips);
        this.insuranceInfoView = (OrderDetailInsuranceInfoView) findViewById(ViewIds.view_order_detail_insurance_info);
        ((OrderDetailPresenter) this.mPresenter).bindDriverInfoView(this.driverInfoView);
        initData();
        registerPayReceiver();
        // Pay counter changes reach the same Observer callback as the IM protocol.
        CheckCounterObservable.getInstance().addObserver(this);
        this.bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                AppMethodBeat.i(4468676);
                // This check runs before the state test, so when it holds nothing is forwarded at
                // all.
                if (OrderDetailActivity.shouldIgnoreSlide(OrderDetailActivity.this)) {
                    AppMethodBeat.o(4468676);
                    return;
                }
                // Only load states 0, 1, 15, 7 and 16 pass the live drag offset through. Every
                // other state forwards a fixed 1.0, so the dependent UI stays put however far the
                // sheet is dragged.
                if (OrderDetailActivity.getLoadState(OrderDetailActivity.this) == 0 || OrderDetailActivity.getLoadState(OrderDetailActivity.this) == 1 || OrderDetailActivity.getLoadState(OrderDetailActivity.this) == 15 || OrderDetailActivity.getLoadState(
                        OrderDetailActivity.this) == 7 || OrderDetailActivity.getLoadState(OrderDetailActivity.this) == 16) {
                    OrderDetailActivity.forwardFloatValue(OrderDetailActivity.this, slideOffset);
                } else {
                    OrderDetailActivity.forwardFloatValue(OrderDetailActivity.this, 1.0F);
                }
                AppMethodBeat.o(4468676);
            }
        });
        updateBottomSheetState();
        this.btn_send_all_driver.setOnClickListener(this);
        this.btn_submit_pay.setOnClickListener(new OrderDetailClickListener(this));
        // -2 is RelativeLayout WRAP_CONTENT for both width and height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // The bottom margin is the peek height plus half the screen above it, minus 80dp. For
        // example, a 300dp peek at density 2 is 600px. On a 1600px screen that gives 600 + (1600 -
        // 600) / 2 - 160 = 940px. The view's bottom edge then sits 80dp below the middle of the
        // area above the collapsed sheet.
        layoutParams.setMargins(0, 0, 0,
                EDisplayUtil.dp2px(this, this.peekHeightDp) + (EDisplayUtil.screenHeight(this) - EDisplayUtil.dp2px(this, this.peekHeightDp)) / 2 - EDisplayUtil.dp2px(this, 80.0F));
        // Rule 12 is ALIGN_PARENT_BOTTOM and rule 13 is CENTER_IN_PARENT, so the margin above is
        // measured from the parent's bottom.
        layoutParams.addRule(12);
        layoutParams.addRule(13);
        this.ll_call_driver.setLayoutParams(layoutParams);
        EConomicUtil.setEconomicBackgroundTintListEnable(this, this.btn_submit_pay);
        initViewState();
        bindUserSendBillActions();
        initUnmannedVehicleBtnListener();
        completeInitialization();
        AppMethodBeat.o(1784528734);
    }

    @Override
    public void clearInput() {
        AppMethodBeat.i(4454118);
        // This clears the loading flag along with the dialog, so a new load can be marked.
        this.isLoading = false;
        hideLoadingDialog();
        AppMethodBeat.o(4454118);
    }

    @Override
    public void showArrivalPayText(ArrivalPayTextBean payTextBean) {
        AppMethodBeat.i(1450394457);
        // A null bean or an empty notice text ends with a failure toast. Otherwise the copy window
        // uses the currently shown order detail.
        if (payTextBean == null || EStringUtil.isEmpty(payTextBean.getNoticeText())) {
            HllToast.showShortToast("获取通知链接失败");
            AppMethodBeat.o(1450394457);
            return;
        }
        OrderDetailUtils.getInstance().showCopyToWxWindow(this.orderDetailInfo, payTextBean);
        AppMethodBeat.o(1450394457);
    }

    @Override
    public void showShareConfig(ShareActivityConfig shareActivityConfig) {
        AppMethodBeat.i(1589530716);
        // This relies on driverInfoView, which is assigned in initData.
        this.driverInfoView.setShareConfig(shareActivityConfig);
        AppMethodBeat.o(1589530716);
    }

    @Override
    public void showInfo(int type, String msg) {
        AppMethodBeat.i(1173714987);
        // The last message is kept in balanceMessage as well as being toasted.
        this.balanceMessage = msg;
        HllToast.showShortToast(msg);
        AppMethodBeat.o(1173714987);
    }

    @Override
    public void dispatchRefreshEvent(String tag, Object data) {
        AppMethodBeat.i(4611136);
        switch (tag) {
            case "whose_request_deliver_wait_fee_data":
                // For this tag, data must be an OrderWaitFeeItem with a non-null waiting fee
                // detail. Anything else throws.
                OrderWaitFeeItem item = (OrderWaitFeeItem) data;
                WaitingFeeDetail waitingFeeDetail = item.getWaiting_fee_detail();
                long waiting_time = waitingFeeDetail.getWaiting_time();
                long exceed_time = waitingFeeDetail.getExceed_time();
                // The remark shows the waiting time and the exceeded time, each formatted as
                // minutes and seconds.
                String remark = getResources().getString(StringResourceIds.order_str_late_fee_unpaid_sum_up, "" + WaitingFeeUtils.formatMinSecTime(waiting_time),
                        "" + WaitingFeeUtils.formatMinSecTime(exceed_time));
                this.costDetailView.setRemark(remark, item);
                break;
            case "whose_request_report_not_arrive":
                // Only the presenter is null-checked here, so orderDetailInfo must already be
                // loaded.
                if (this.mPresenter != null) {
                    ((OrderDetailPresenter) this.mPresenter).reportNotArrived(this.orderDetailInfo.getOrderUUidApi());
                    // Driver type 5 also gets a report message carrying the order id and the
                    // driver fid.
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
            // This tag and "refresh_order_detail" both reload the same order.
            case "whose_request_wait_fee":
                if (this.mPresenter != null) {
                    ((OrderDetailPresenter) this.mPresenter).loadOrderDetail(this.orderUuid);
                }
                break;
            case "refresh_order_detail":
                if (this.mPresenter != null) {
                    ((OrderDetailPresenter) this.mPresenter).loadOrderDetail(this.orderUuid);
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(4611136);
    }

    @Override
    public void showPayDialog(String msg, int code, String message, int needSms) {
        AppMethodBeat.i(4355234);
        // Results that arrive after the screen is finishing or destroyed are dropped. Every exit
        // path below still calls AppMethodBeat.o.
        if (!this.isFinishing() && !this.isDestroyed()) {
            // msg holds the API value of the button that was pressed. An unrecognised value maps
            // to null and nothing is shown.
            UnmannedVehicleBtnView.BtnClickType btnClickType = UnmannedVehicleBtnView.BtnClickType.Companion.fromApiValue(msg);
            if (btnClickType == null) {
                AppMethodBeat.o(4355234);
                return;
            }
            switch (btnClickType) {
                case UNLOAD_STARTED:
                    if (code == 0) {
                        HllToast.showSuccessToast(message);
                        scheduleDelayedRefresh();
                    } else {
                        HllToast.showSuccessToast(message);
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
                    // With needSms 1, success opens a confirmation dialog and departure is sent
                    // only when the user confirms. With any other needSms, only success closes the
                    // cargo popup and reloads, and a failure shows nothing.
                    if (needSms == 1) {
                        boolean success = code == 0;
                        if (success) {
                            OrderDetailActivity activity = this;
                            showConfirmDialog(getString(StringResourceIds.order_str_unmanned_confirm_dispatch),
                                    getString(StringResourceIds.order_str_unmanned_not_dispatch),
                                    getString(StringResourceIds.order_str_unmanned_confirm_dispatch_btn), () -> activity.confirmDeparture());
                        } else {
                            HllToast.showAlertToast(message);
                        }
                    } else if (code == 0) {
                        cancelCargoInfoPopup();
                        requestOrderDetail(false, true);
                    }
                    break;
                case ARRIVE:
                    // Success refreshes after a delay, not immediately.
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
                                    getString(StringResourceIds.order_str_unmanned_complete_unloading), () -> activity.confirmCompleteUnload());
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
}
