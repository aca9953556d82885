package com.wellaria.zenverex.eclient.module_order.mvp.view;
import app.resources.ColorResources;
import app.resources.StringResourceIds;

import contract.OrderDetailViewContract;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.bean.LdDispatchServiceConfirmResult;
import com.wellaria.zenverex.eclient.module_order.customview.ApprovalUserCarView;
import com.wellaria.zenverex.eclient.module_order.customview.ApproveView;
import com.wellaria.zenverex.eclient.module_order.customview.CostStatusMatureView;
import com.wellaria.zenverex.eclient.module_order.customview.CostStatusView;
import com.wellaria.zenverex.eclient.module_order.customview.DriverInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.ElectronicReceiptView;
import com.wellaria.zenverex.eclient.module_order.customview.InsuranceView;
import com.wellaria.zenverex.eclient.module_order.customview.NewVppealCostView;
import com.wellaria.zenverex.eclient.module_order.customview.ConfirmDialogs;
import com.wellaria.zenverex.eclient.module_order.customview.OrderCostDetailView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderDetailInsuranceInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderDoneAdDialog;
import com.wellaria.zenverex.eclient.module_order.customview.OrderInfoAndAddressView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderLoadGoodsView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderRefundView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderTaskView;
import com.wellaria.zenverex.eclient.module_order.customview.ReceiptVoucherView;
import com.wellaria.zenverex.eclient.module_order.customview.UserSendBillCostStatusView;
import com.wellaria.zenverex.eclient.module_order.customview.cargoinfo.CargoInfoDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderDispatchServiceModel;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.helper.LongDistanceDispatchHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.HighInsuranceWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.LongDistanceDispatchServiceSuccessTipDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.LongDistanceDispatchServiceWindow;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderCompleteBar;
import com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar.OrderInProgressBar;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import java.util.List;
import java.util.Observer;

/**
 * Order detail screen, reachable through the "/order/OrderDetailActivity" route. The field views
 * are created once and re-arranged into ll_order_detail by refreshOrderViews() as orderStatus
 * changes.
 */
@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailViewContract, Observer, DriverInfoView.OrderEventListener {

    public ApprovalUserCarView approvalCarView;
    public ElectronicReceiptView electronicReceiptView;
    public OrderInfoAndAddressView orderInfoAddressView;
    public OrderCostDetailView costDetailView;
    public InsuranceView insuranceView;
    public OrderDetailInsuranceInfoView insuranceInfoView;
    public OrderTaskView orderTaskView;
    public NewVppealCostView appealCostView;
    public ReceiptVoucherView receiptVoucherView;
    public DriverInfoView driverInfoView;
    public OrderCompleteBar completeBar;
    public OrderInProgressBar inProgressBar;
    public CostStatusView costStatusView;
    public CostStatusMatureView costStatusMatureView;
    public ApproveView approveView;
    public OrderRefundView orderRefundView;
    public UserSendBillCostStatusView userSendBillCostStatusView;
    public ViewGroup container;
    public OrderLoadGoodsView loadGoodsView;
    public CargoInfoDialog cargoInfoDialog;
    public Runnable pendingRunnable;

    public List<String> itemList;
    public UnifyPairView unifyPairView;

    public String twicePriceRemark;
    /** 保价 **/
    public HighInsuranceWindow highInsuranceWindow;
    @BindView(R2.id.tv_call_driver)
    TextView tv_call_driver;
    @BindView(R2.id.ll_order_detail)
    LinearLayout ll_order_detail;
    @BindView(R2.id.ll_call_driver)
    LinearLayout ll_call_driver;
    public int orderStatus;
    public OrderDetailInfo orderDetailInfo;
    public String pageTitle;
    public boolean statusFlag;

    public LongDistanceDispatchServiceWindow longDistanceWindow;
    public LongDistanceDispatchHelper longDistanceHelper;

    @Override
    public void showCountdown(int callDriverNumber, int timeoutTime, int needDriverNumber) {
        ll_call_driver.setVisibility(View.GONE);
        if (orderStatus == 0
                && orderDetailInfo.getVehicleAttr() != 1 && callDriverNumber > 0
                && (orderDetailInfo.getSendType() <= 0 || orderDetailInfo.getFleetEndAt() <= 0)) {
            ll_call_driver.setVisibility(orderDetailInfo.isUnmannedVehicle() ? View.GONE : View.VISIBLE);
            // For example, callDriverNumber 3 with vehicle type 1 gives "已呼叫3位骑手"; any other type
            // uses "司机".
            tv_call_driver.setText("已呼叫" + callDriverNumber + "位" + (orderDetailInfo.getVehicleType() == 1 ? "骑手" : "司机"));
            ETextUtil.setNumberMainColor(tv_call_driver);
        }

        if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
            unifyPairView.getPairPresenter().refresh();
        }
    }

    @Override
    public void showMessage2(int code, String msg) {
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
                        // The phone number is the text after the first full-width colon. "A：B"
                        // gives "B", "A：B：C" still gives "B", and a message with no colon leaves
                        // phone null.
                        String[] split = msg.split("：");
                        if (split != null && split.length > 1){
                            phone = split[1];
                        }
                    }
                    showPaymentDialog(code == 10080 ?
                                    getString(StringResourceIds.order_str_credit_status_exception)
                                    : getString(StringResourceIds.order_str_credit_amount_not_enough)
                            ,msg,getString(StringResourceIds.order_str_phone_call),phone, false);
                    break;
                case 10082:
                case 10083:
                    showPaymentDialog(getString(StringResourceIds.order_str_credit_amount_not_enough), msg, getString(StringResourceIds.i_see),null, false);
                    break;
                case 10032:
                case 10033:
                    showPaymentDialog(getString(StringResourceIds.order_str_wallet_not_enough), msg, getString(StringResourceIds.i_see),null, false);
                    break;
                case 10031:
                    // Only code 10031 passes true as the last argument, and it is the only case
                    // using the recharge button text.
                    showPaymentDialog(getString(StringResourceIds.order_str_wallet_not_enough), msg, getString(StringResourceIds.order_str_goto_recharge),null, true);
                    break;
                default:
                    HllToast.showAlertToast(msg);
                    break;
            }
        }
    }

    @Override
    public void showTitleDialog(String title,String content) {
        // The dialog is skipped once the activity is finishing or destroyed, because it would have
        // no live window to attach to.
        if(!isFinishing() && !isDestroyed()) {
            OrderDoneAdDialog dialog = new OrderDoneAdDialog(this,title,content);
            dialog.setShowPriority(10).showPriorityPopupWindow();
        }
     }

    /**
     * Rebuilds the detail list for the current orderStatus; orderDetailInfo must be non-null. Each
     * branch clears the list before adding, because a view that already has a parent cannot be
     * added again. A status with no case here (for example 6 or 12) leaves the previous list
     * unchanged.
     */
    public final void refreshOrderViews() {
        // The aviation layout takes precedence over every status layout and returns early, so the
        // status switch never runs for it.
        if(orderDetailInfo.isAviationMainB()){
            ll_order_detail.removeAllViews();
            ll_order_detail.addView(costStatusView);
            // With status 3, the refund view replaces the cost detail view whenever any refund
            // amount is above zero, whether refunded or still refunding.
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
                // Status 11 is the only status in this group without the appeal cost view. It also
                // puts the driver view before the receipt voucher, while the others reverse that
                // order.
                if (orderStatus != 11) {
                    ll_order_detail.addView(appealCostView);
                }
                // The extra-bill cost view is used only for status 13 with this strategy string.
                // It takes precedence over the mature and standard cost views, and approveView is
                // shown only with the standard one.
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
                if(OrderDetailUtils.shouldShowReceiptVoucherOnTop(orderDetailInfo)){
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
     * Returns false when there is no order or it is not an unmanned vehicle, so the caller can run
     * its normal cancel flow. Returns true once the retention dialog is shown; onCancelConfirmed
     * runs only if the user confirms.
     */
    public boolean confirmUnmannedCancel(@NonNull Runnable onCancelConfirmed) {
        if (orderDetailInfo == null || !orderDetailInfo.isUnmannedVehicle()) {
            return false;
        }

        // This local value is read from orderDetailInfo and shadows the orderStatus field.
        // Statuses other than 0 and 15 use the default tips.
        int orderStatus = orderDetailInfo.getOrderStatus();

        String defaultText = getString(StringResourceIds.order_str_unmanned_after_cancel_order_tips);
        String keepText = getString(StringResourceIds.order_str_unmanned_wait_more);
        String cancelText = getString(StringResourceIds.order_str_unmanned_still_cancel);
        String tipsText = defaultText;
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

        // The cancel text fills the confirm slot and the keep-waiting text fills the other button.
        // No callback is given for that button.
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
        // The exposure event is reported every time the dialog is shown, not when a button is
        // pressed.
        OrderSensorsReporter.reportCancelRetainExpo(orderDetailInfo);
        return true;
    }


    /* 展示改单提示**/
    public final void showUndoModificationTips(int type) {
        // Types other than 1, 2 and 3 show nothing. Types 1 and 2 share the same tips text.
        if (!isGrayUserCar() || type == 0) {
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
        // The color and bold spans start at tips.length(), so only the appended order time is
        // styled. For example, 10 characters of tips plus a 16-character time styles the range
        // [10, 26). EXCLUSIVE_EXCLUSIVE means text inserted at either edge does not take on the
        // style.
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
        // Exposure is reported after the popup is shown, and again only for types 2 and 3.
        if (type == 2) {
            OrderSensorsReporter.reportPopupClick("司机已确认新时间", "ep_driver_confirm_new_order_time_popup_expo");
        } else if (type == 3) {
            OrderSensorsReporter.reportPopupClick("司机超时未确认", "ep_driver_overtime_not_confirm_popup_expo");
        }
    }

    public final void showLongDistanceService(OrderDispatchServiceModel model) {
        // Nothing is shown without a model or a helper. The helper is needed later by the confirm
        // action.
        if(model == null || longDistanceHelper == null){
            return;
        }
        // The cargo dialog's keyboard and focus are cleared first, so the new window does not open
        // over an active input.
        if(null != cargoInfoDialog && cargoInfoDialog.isShowing()){
            cargoInfoDialog.hideKeyboardAndClearFocus();
        }
        longDistanceWindow = LongDistanceDispatchServiceWindow.show(
                this,
                model,
                new LongDistanceDispatchServiceWindow.OnOfferActionListener() {
                    @Override
                    public void onCloseAction(LongDistanceDispatchServiceWindow window) {
                        // Closing and "continue waiting" both go through the same decline call
                        // with the same flags, and differ only in the reported label.
                        OrderDetailActivity.onLongDistanceServiceDeclined(OrderDetailActivity.this, false, false);
                        OrderSensorsReporter.reportLongDistanceClick("关闭");
                    }

                    @Override
                    public void onContinueWaitAction(LongDistanceDispatchServiceWindow window) {
                        OrderDetailActivity.onLongDistanceServiceDeclined(OrderDetailActivity.this, false, false);
                        OrderSensorsReporter.reportLongDistanceClick("暂时不用，继续等待");
                    }

                    @Override
                    public void onConfirmAction(LongDistanceDispatchServiceWindow window) {
                        // On confirm, the window is dismissed before the helper runs the service
                        // confirmation.
                        if (window != null) {
                            window.dismiss();
                        }
                        OrderDetailActivity.getLongDistanceHelper(OrderDetailActivity.this).onBtnConfirmUseService(model);
                        OrderSensorsReporter.reportLongDistanceClick("确定使用该服务");
                    }
                }
        );
    }

    /**
     * onConfirm may be null, in which case confirming only closes the dialog. No callback is given
     * for the other button.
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

    public final void onDispatchConfirmResult(@Nullable LdDispatchServiceConfirmResult result) {
        // When the result has content to show, the tip dialog is opened and receives
        // refreshDetailSilently as its callback, and the immediate refresh below is skipped.
        // Otherwise the pair view and order detail are refreshed right away.
        if (result != null && result.hasDisplayContent()) {
            LongDistanceDispatchServiceSuccessTipDialog.show(this, result, this::refreshDetailSilently);
            return;
        }
        refreshPairView();
        refreshOrderDetail(false);
    }
}
