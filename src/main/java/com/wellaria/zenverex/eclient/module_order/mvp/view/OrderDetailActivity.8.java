package com.wellaria.zenverex.eclient.module_order.mvp.view;
import app.resources.ColorResources;
import app.resources.StringResourceIds;

import order.contract.OrderDetailView;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wellaria.zenverex.common.constant.OrderStatus;
import com.wellaria.zenverex.common.customview.security.SecurityCenterTipsView;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.DisApprovePopWindow;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.customview.ApprovalUserCarView;
import com.wellaria.zenverex.eclient.module_order.customview.ApproveBtnView;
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
import com.wellaria.zenverex.eclient.module_order.customview.UserSendBillBtnView;
import com.wellaria.zenverex.eclient.module_order.customview.UserSendBillCostStatusView;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderCompleteBar;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderInProgressBar;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import java.util.List;
import java.util.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Order detail screen. It is reached through the ARouter path below and redraws every section from
 * orderDetailInfo on each refresh.
 */
@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailView,
        Observer, DriverInfoView.OrderEventListener {

    // 安全中心提示
    public SecurityCenterTipsView securityTipsView;
    public OrderTaskView orderTaskView;
    public OrderRefundView orderRefundView; //订单退款信息
    public OrderDetailInsuranceInfoView insuranceInfoView;  // 订单保险信息
    public NewVppealCostView appealCostView;   //申诉费用
    public OrderCostDetailView costDetailView;//费用
    public OrderLoadGoodsView loadGoodsView; //货物信息
    public ViewGroup container;
    public ApprovalUserCarView approvalCarView; //审批人信息
    public boolean pageFlag;
    public TextView headerTextView;
    public OrderInfoAndAddressView orderInfoAddressView;   // 地址信息
    public Runnable      pendingRunnable;
    public UnifyPairView           unifyPairView;
    public InsuranceView insuranceView;
    public ElectronicReceiptView electronicReceiptView;   // 电子回单
    public ApproveView approveView;
    public UserSendBillCostStatusView userSendBillCostStatusView;
    public OrderCompleteBar completeBar;       // 已完成状态顶部显示看板
    public ReceiptVoucherView receiptVoucherView;  // 收据凭证
    public CostStatusMatureView costStatusMatureView;
    public OrderInProgressBar inProgressBar;     // 服务中状态顶部显示看板
    public CostStatusView costStatusView;

    @BindView(7949)
    TextView btn_submit_pay;

    @BindView(9123)
    LinearLayout layout_submit_pay;

    @BindView(9282)
    LinearLayout            ll_call_driver;

    @BindView(9407)
    LinearLayout           ll_send_all_driver;

    @BindView(7728)
    ApproveBtnView          mApproveBtnView;

    @BindView(11318)
    UnmannedVehicleBtnView mUnmannedVehicleBtnView;

    @BindView(11326)
    UserSendBillBtnView     mUserSendBillBtnView;

    public boolean isFlagSet;
    public OrderDetailInfo     orderDetailInfo;//订单详情
    public BottomSheetBehavior bottomSheetBehavior;
    public String orderUuid;
    public List<String> itemList;
    public String              lastMessage;
    public int           orderStatus;
    public final String pageTag;
    public boolean isDetailShown;
    public int pageState;
    public int peekHeightDp;

    public final void bindUserSendBillActions() {
        mUserSendBillBtnView.setOnCLickBtnListener(new Function1<UserSendBillBtnView.BtnClickType, Unit>() {
            @Override
            public Unit invoke(UserSendBillBtnView.BtnClickType btnClickType) {
                switch (btnClickType) {
                    case TYPE_SEND_BILL:
                        HllLog.iOnline("OrderDetailActivity", "添加额外费用点击");
                        onAddExtraFeeClick(OrderDetailActivity.this);
                        break;
                    case TYPE_UNSEND_BILL:
                        ((OrderDetailPresenter) mPresenter).handleSendBill(orderDetailInfo,
                                getWalletDetail(OrderDetailActivity.this), orderDetailInfo.getOrderPayType() == 1,costDetailView != null && costDetailView.getCanUseCardType() == 1,true);
                        break;
                    case TYPE_BACK:
                        //审批不通过
                        if (orderDetailInfo.getApprovalInfo() != null && !EStringUtil.isEmpty(orderDetailInfo.getApprovalInfo().getApprovalOrderId())) {
                            DisApprovePopWindow popWindow = new DisApprovePopWindow(OrderDetailActivity.this, orderDetailInfo.getApprovalInfo().getApprovalOrderId());
                            popWindow.setBackground(new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229)))
                                    .setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                            popWindow.addDisApproveListener(new Function2<String, String, Unit>() {
                                @Override
                                public Unit invoke(String approvalId, String reason) {
                                    // The popup is closed before the presenter is called, so it
                                    // does not stay on screen while the rejection is sent.
                                    if (popWindow.isShowing()) {
                                        popWindow.dismiss();
                                    }
                                    ((OrderDetailPresenter) mPresenter).disapproveOrder(approvalId, reason);
                                    return null;
                                }
                            });

                        }
                        break;
                    case TYPE_APPROVE:
                        ((OrderDetailPresenter) mPresenter).approveOrder(orderDetailInfo.getApprovalInfo().getApprovalOrderId());
                        break;
                    case TYPE_WITHDRAW_BILL:
                        ((OrderDetailPresenter) mPresenter).withdrawApplication(OrderDetailActivity.this, orderDetailInfo);
                        break;
                    case TYPE_ADD_BILL:
                        ((OrderDetailPresenter) mPresenter).handleSendBill(orderDetailInfo,getWalletDetail(OrderDetailActivity.this),
                                orderDetailInfo.getOrderPayType() == 1,costDetailView != null && costDetailView.getCanUseCardType() == 1,false);
                        break;
                }
                return null;
            }
        });
    }


    /**
     * This expects orderDetailInfo to be set. It is dereferenced at once and passed to every
     * section view.
     */
    public final void refreshOrderData() {

        orderUuid = orderDetailInfo.getOrderUuid();
        // 记录当前正在查看的订单详情
        KVManager.getDefaultKV().put("in_whitch_order_detail", orderUuid);
        lastMessage = orderDetailInfo.getOrderDisplayId();
        if (orderStatus != -1 && orderStatus != orderDetailInfo.getOrderStatus()) {
            OrderSensorsReporter.reportOrderDetailExpo(orderDetailInfo, "订单状态变化曝光");
            isDetailShown = true;
        } else {
            isDetailShown = false;
        }
        this.orderStatus = orderDetailInfo.getOrderStatus();
        loadSecurityCenter();
        refreshCityInfo();
        // 设置标题
        setUpTitle(getTitleText());
        // The pair view is built once, and only when price info and a presenter exist. Later
        // refreshes reuse it and only update its flags and order data.
        if (orderDetailInfo.getPriceInfo() != null && mPresenter != null && unifyPairView == null) {
            unifyPairView = UnifyPairView.createPairView(container, this, orderDetailInfo, itemList, ((OrderDetailPresenter) mPresenter).getPairConfig());
            if (unifyPairView != null) {
                unifyPairView.getPairPresenter().attachPresenter(mPresenter);
            }
        }
        if (unifyPairView != null) {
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
        // Only in status 0 are the reply and status timers started and the send-to-all-drivers row
        // shown. In every other status both driver rows are hidden.
        if (orderStatus == 0) {
            // The wait-reply timer is skipped for carpool and aviation main orders, but the status
            // refresh timer still starts.
            if (!((OrderDetailPresenter) mPresenter).isCarpool && !orderDetailInfo.isAviationMainB()) {
                startWaitReplyTimer();
            }
            startStatusRefreshTimer();
            if (orderDetailInfo.getSendType() > 0 && orderDetailInfo.getOrder_fleet_status() == 1) {
                ll_send_all_driver.setVisibility(View.VISIBLE);
                if (orderDetailInfo.getFleetEndAt() > 0) {
                    // The fleet end value is multiplied by 1000 because postDelayed takes
                    // milliseconds, so a value of 30 schedules refreshDetail2 after 30000 ms.
                    // Nothing is posted when the value is zero or negative.
                    ll_send_all_driver.postDelayed(() -> refreshDetail2(), orderDetailInfo.getFleetEndAt() * 1000);
                }

            } else {
                ll_send_all_driver.setVisibility(View.GONE);
            }

        } else {
            ll_call_driver.setVisibility(View.GONE);
            ll_send_all_driver.setVisibility(View.GONE);
        }
        if (OrderStatus.isDriverComplete(orderStatus) && isFlagSet) {
            // The activity is checked to be alive before showing the dialog, because showing a
            // dialog on a finishing or destroyed activity fails on Android.
            if (orderDetailInfo.getRatingByUser() == 0 && orderDetailInfo.getCanRate() == 1 && !isFinishing() && !isDestroyed()) {
                showEvaluateDialog();
            }
            OrderDetailUtils.getInstance().replaceDriverWords(btn_submit_pay);
        }

        // setPeekHeight takes pixels, so the stored dp value goes through dp2px first.
        bottomSheetBehavior.setPeekHeight(EAppUtil.dp2px(this,peekHeightDp));
        // The title is set a second time only while the sheet is fully expanded and the order is
        // not a carpool.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED && !((OrderDetailPresenter) mPresenter).isCarpool) {
            setUpTitle(getTitleText());
        }
        updateCostQuestionButton();
        refreshPaySection();
        updateBottomSheetState();
        updatePairingCancel();
        if(isDetailShown){
            showStatusInconsistentDialog();
            postOrderStatusUpdate(orderStatus);
        }
        refreshOrderViews();
        // The risk control view is updated only when the viewer is not the consignee.
        if (!orderDetailInfo.isConsignee) {
            updateRiskControlView();
        }

        // The pair presenter is told the order is serving only when the view and its presenter
        // both exist.
        if(this.orderStatus==5 && unifyPairView != null && unifyPairView.getPairPresenter() != null){
            unifyPairView.getPairPresenter().onOrderServing();
        }

        updateHighInsurance();
    }

    /**
     * 更新支付按钮文字
     */
    public void updatePayButtonText() {
        // The button's state and text are changed only when the info is present and the status is
        // 13. Otherwise the button keeps whatever it showed before.
        if (orderDetailInfo!=null && orderDetailInfo.getOrderStatus() == 13) {
            btn_submit_pay.setEnabled(true);
            if (orderDetailInfo.getPriceInfo() != null && EKUtil.listNotEmpty(orderDetailInfo.getPriceInfo().getUnpaid())) {
                // The unpaid total is in fen and is converted to yuan for display, so 12345 fen
                // shows as 123.45.
                double bigInt = orderDetailInfo.getPriceInfo().getUnpaid_total_fen();
                if (orderDetailInfo.getOrderPayType() == 1 && orderDetailInfo.getPayInfo().getToPayType() == 3 && !orderDetailInfo.isOverWithholdTime()) {
                    // 显示通知付款
                    btn_submit_pay.setText(getString(StringResourceIds.str_order_notify_to_pay));
                } else {
                    // 显示目前应付的总价
                    btn_submit_pay.setText(Html.fromHtml(getString(StringResourceIds.order_str_179,
                            EConverterUtil.doubleTrans(EConverterUtil.fen2Yuan(bigInt)))));
                    // For orderIndex 1 or 3 this replaces the text set just above with the
                    // aviation wording, using the same amount.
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

    public final void scheduleDelayedRefresh() {
        // Any cargo info popup is cancelled before the 2000 ms refresh is scheduled.
        cancelCargoInfoPopup();
        // The runnable is kept in a field so the posted instance can be referenced later. Each
        // call replaces the reference, and no earlier post is removed here.
        pendingRunnable = this::runPendingRefresh;
        EHandlerUtil.postDelayed(pendingRunnable, 2000L);
    }

    public final void bindApproveButtonClicks() {
        // Button codes 0 to 3 map to appeal, budget approval, disapprove and approve. Any other
        // code does nothing.
        mApproveBtnView.setOnCLickBtnListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer i) {
                if (i.intValue() == 0) {
                    openAppeal(OrderDetailActivity.this, orderDetailInfo.getAppealStatus());

                } else if (i.intValue() == 1) {
                    ((OrderDetailPresenter) mPresenter).handleBudgetApproval(orderDetailInfo.getOrderUuid());
                } else if (i == 2) {
                    //审批不通过
                    if (orderDetailInfo.getApprovalInfo() != null && !EStringUtil.isEmpty(orderDetailInfo.getApprovalInfo().getApprovalOrderId())) {
                        DisApprovePopWindow popWindow = new DisApprovePopWindow(OrderDetailActivity.this, orderDetailInfo.getApprovalInfo().getApprovalOrderId());
                        popWindow.setBackground(new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229)))
                                .setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                        popWindow.addDisApproveListener(new Function2<String, String, Unit>() {
                            @Override
                            public Unit invoke(String approvalId, String reason) {
                                // The popup is closed first, if it is still open, and then the
                                // rejection is sent with the id and reason from the popup.
                                if (popWindow.isShowing()) {
                                    popWindow.dismiss();
                                }
                                ((OrderDetailPresenter) mPresenter).disapproveOrder(approvalId, reason);
                                return null;
                            }
                        });

                    }

                } else if (i == 3) {
                    // Approval runs only when an approval order id is present. Otherwise the click
                    // is ignored.
                    if (orderDetailInfo.getApprovalInfo() != null && !EStringUtil.isEmpty(orderDetailInfo.getApprovalInfo().getApprovalOrderId())) {
                        ((OrderDetailPresenter) mPresenter).approveOrder(orderDetailInfo.getApprovalInfo().getApprovalOrderId());
                    }
                }
                return null;

            }
        });
    }

    @Override
    public void showLoadingView() {
        // Instead of showing anything immediately, this schedules refreshDetailWithLoading 3000 ms
        // later, and only while the activity is alive and the pay layout is bound.
        if (!isFinishing() && !isDestroyed()) {
            if (layout_submit_pay != null) {
                layout_submit_pay.postDelayed(() ->  refreshDetailWithLoading(), 3000);
            }
        }
    }


}
