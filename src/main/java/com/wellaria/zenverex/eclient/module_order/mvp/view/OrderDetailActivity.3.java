package com.wellaria.zenverex.eclient.module_order.mvp.view;
import app.resources.DrawableIds;
import app.resources.ColorResources;
import app.resources.StringResourceIds;

import order.contract.OrderDetailView;

import router.RouteNavigator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.customview.DriverInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderCostDetailView;
import com.wellaria.zenverex.eclient.module_order.customview.cargoinfo.CargoInfoDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.HighInsuranceWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.LongDistanceDispatchServiceWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.MatureCarPaymentPopWindow;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import org.simple.eventbus.EventBus;

@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener, OrderDetailView, Observer, DriverInfoView.OrderEventListener {

    public String orderUuid;
    public DriverInfoView driverInfoView;
    @BindView(R2.id.layout_submit_pay)
    LinearLayout layout_submit_pay;

    public WalletDetailModel walletDetail;
    public boolean hasWalletDetail = false;
    public String balanceMessage;

    public OrderDetailInfo orderDetailInfo;
    public int orderStatus;

    public HighInsuranceWindow highInsuranceWindow;
    public boolean fromReactNative;

    /**
     * Returns true only for an aviation order with aviationStatus 0 and loaded details, whose
     * status is not 3, and which has a child stage with stageType 1 and status 0, 1 or 15. A null
     * child list gives false. Every return closes AppMethodBeat with the same id as the entry
     * call, so new early returns must do the same.
     */
    public final boolean hasPendingAviationStage() {
        AppMethodBeat.i(2112177792);
        if(mPresenter.isAviationOrder && mPresenter.aviationStatus == 0 && orderDetailInfo != null){
            // Status 3 returns before the child list is scanned, so a matching stage is ignored.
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
     * An orderOperation of 0 always sends a cancel request and reports the click. Any other value
     * sends a request only when orderStatus is 0, and then reports nothing.
     */
    public void cancelOrder(int orderOperation){
        AppMethodBeat.i(1322121658);

        // 取消订单
        if(orderOperation == 0){
            // Null details count as not unmanned, so a non-zero status with a non-aviation order
            // still takes the branch that passes 1.
            boolean unmannedVehicle = orderDetailInfo != null && orderDetailInfo.isUnmannedVehicle();
            // The last argument is 1 only when orderStatus is non-zero, the order is not aviation
            // and the vehicle is not unmanned. Otherwise it is 0.
            if(orderStatus != 0 && !mPresenter.isAviationOrder && !unmannedVehicle){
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
            // A non-zero operation with a non-zero orderStatus does nothing.
            if(orderStatus == 0){
                mPresenter.cancelOrder(orderUuid, orderStatus, 1);
            }
        }

        AppMethodBeat.o(1322121658);
    }

    public boolean highInsuranceShown;
    public boolean forceRefresh;
    /**
     * Closes every pending popup, then notifies the pair view. Each field is null-checked, so this
     * is safe to call before any of them exist.
     */
    public final void releasePopupsAndPair() {
        AppMethodBeat.i(4841841);
        // The flag is set even when no insurance window was ever created.
        highInsuranceShown = true;

        // The runnable is removed from the shared handler and cleared, so it cannot fire after
        // this call.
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

    public LongDistanceDispatchServiceWindow longDistanceWindow;

    public UnifyPairView unifyPairView;

    public Runnable cargoInfoRunnable;
    public Runnable delayedRunnable;
    public CargoInfoDialog cargoInfoDialog;
    public OrderCostDetailView costDetailView;
    public final String pageTag;

    /**
     * 取消订单弹框
     */
    public final void showCancelOrderDialog() {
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
                    // The request is sent only when getLoadState returns 0. Otherwise the click
                    // only dismisses the dialog and logs.
                    if(getLoadState(OrderDetailActivity.this) == 0){
                        ((OrderDetailPresenter) getPresenter10(OrderDetailActivity.this)).cancelOrder(getOrderUuid(OrderDetailActivity.this), getLoadState(OrderDetailActivity.this), 0);
                    }
                    HllLog.iOnline("OrderDetailActivity", "小车取消弹框上取消订单点击 orderStatus=" + getLoadState(OrderDetailActivity.this));
                    AppMethodBeat.o(1277409124);
                }
            });
            dialog.show();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("button_type", "右上角取消订单按钮");
            paramsMap.put("tips", 0);
            // The pair event is skipped when the pair view or its presenter is missing. The dialog
            // is shown either way.
            if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
                unifyPairView.getPairPresenter().reportEvent("wait_show_click", paramsMap);
            }
        } else {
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
                    // Operation 0 always sends a request, with the last argument chosen by status,
                    // order type and vehicle.
                    cancelOrder(0);
                    AppMethodBeat.o(4820280);
                }
            });
            dialog.show();
            Map<String, Object> eventParams = new HashMap<>();
            eventParams.put("cancel_order", "点击页面右上角的取消订单按钮");
            if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
                unifyPairView.getPairPresenter().reportEvent("waitACK_show", eventParams);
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
        // finish() does not end this method, so the report below still runs.
        OrderDetailActivity.this.finish();

        // 订单详情页面，点击【返回】按钮
        OrderSensorsReporter.reportOrderDetailButtonClick(orderDetailInfo, "返回");
        AppMethodBeat.o(4585994);
    }

    public final void onPayExtraCostClick(){
        AppMethodBeat.i(4442750);
        // Mature orders with no price info do nothing. An unpaid total above zero opens the
        // payment popup, whose pay callback reloads the details. Zero or less pays directly.
        if(orderDetailInfo.isMature()){
            if(orderDetailInfo.getPriceInfo() != null){
                // 补差
                if(orderDetailInfo.getPriceInfo().getUnpaid_total_fen() > 0){
                    MatureCarPaymentPopWindow matureCarPaymentPopWindow = new MatureCarPaymentPopWindow(this, orderDetailInfo.getPriceInfo().getUnpaid_total_fen(), walletDetail);
                    matureCarPaymentPopWindow.showPopupWindow();
                    matureCarPaymentPopWindow.setOnPayListener(() -> {
                        requestOrderDetail();
                    });
                }else {
                    mPresenter.payExtraCost(orderDetailInfo, walletDetail, false,false, false);
                }
            }
        }else if (orderDetailInfo.getOrderPayType() == 1
                && orderDetailInfo.getPayInfo().getToPayType() == 3
                && !orderDetailInfo.isOverWithholdTime()) {
            // Withholding applies only when pay type is 1, toPayType is 3 and the withhold time
            // has not passed.
            mPresenter.withholdPay(this, orderDetailInfo);
        }else {
            // Payment is blocked until wallet detail arrives. A stored balance message is shown on
            // its own and nothing is refetched. Otherwise a generic toast appears, the wallet is
            // requested again, and the user has to tap again.
            if (!hasWalletDetail) {
                HllLog.iOnline("订单详情界面 点击大车支付额外费用按钮时，不满足条件 企业钱包还没获取成功 balanceMsg=" + balanceMessage);
                if(!EStringUtil.isEmpty(balanceMessage)){
                    HllToast.showAlertToast(balanceMessage);
                    AppMethodBeat.o(4442750);
                    return;
                }
                HllToast.showAlertToast(getString(StringResourceIds.order_str_281));
                mPresenter.requestWalletDetail();
                AppMethodBeat.o(4442750);
                return;
            }
            // Flag 1 together with status 10 routes to the one-price payment screen, passing
            // amounts in fen from the price info.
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
                // The third argument is true for pay type 1. The fourth is true only when the cost
                // view exists and its card type is 1.
                mPresenter.payExtraCost(orderDetailInfo, walletDetail, orderDetailInfo.getOrderPayType() == 1,
                        costDetailView != null && costDetailView.getCanUseCardType() == 1, false);
            }
        }
        AppMethodBeat.o(4442750);
    }

    /**
     * 确定取消的弹框
     */
    public final void showConfirmCancelPopup() {
        AppMethodBeat.i(964217278);
        // The negative button cancels the order and the positive button only dismisses. Outside
        // taps are set not to dismiss, so the user must pick one.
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
                        // The popup is dismissed whether or not a presenter is present.
                        if(getPresenter23(OrderDetailActivity.this) != null){
                            ((OrderDetailPresenter) getPresenter27(OrderDetailActivity.this)).cancelOrder(getOrderUuid(OrderDetailActivity.this), getLoadState(OrderDetailActivity.this), 0);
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
        // canClick is passed through together with the current details and uuid.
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
        // The guards run in this order so that no loading dialog appears when the presenter is
        // missing or the device is offline.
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
            // The loading dialog is not shown on an activity that is already finishing.
            if(!isFinishing()){
                showLoadingDialog();
            }
        }
        // The field is written before the request starts, so any later reader sees this call's
        // value.
        forceRefresh = isForceRefresh;
        mPresenter.requestOrderDetail(orderUuid);
        AppMethodBeat.o(4818474);
    }

    /**
     *  有疑问
     */
    public final void showAdjustCostDialog() {
        AppMethodBeat.i(4816202);
        TwoButtonDialog dialog = new TwoButtonDialog(OrderDetailActivity.this, getString(StringResourceIds.order_str_adjust_the_cost),
                getString(StringResourceIds.order_str_submit_customer_service), getString(StringResourceIds.order_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(1537660130);
                HllLog.iOnline("OrderDetailActivity", "费用有疑问弹框上点击提交客服按钮");
                EventBus.getDefault().post(getOrderUuid(OrderDetailActivity.this), "action_submit_service");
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
        AppMethodBeat.i(4788453);
        // This refresh always shows the loading dialog.
        requestOrderDetail(forceRefresh, true);
        AppMethodBeat.o(4788453);
    }

    // 确认订单或支付订单完成后刷新
    public final void onOrderPaidOrConfirmed() {
        AppMethodBeat.i(1527751244);
        if(orderDetailInfo == null || mPresenter == null){
            AppMethodBeat.o(1527751244);
            return;
        }
        HllLog.iOnline("OrderDetailActivity", "确认订单或者支付订单完成");
        // 通知首页刷新
        EventBus.getDefault().post("", "event_refresh_home_fragment");
        layout_submit_pay.setVisibility(View.GONE);
        // The order list is notified only when orderIndex is outside 0 to 2.
        if (orderDetailInfo.orderIndex < 0 || orderDetailInfo.orderIndex > 2) {
            mPresenter.notifyOrderListRefresh();
        }
        // Aviation orders refresh through the presenter, which bypasses the loading dialog and the
        // forceRefresh flag.
        if(mPresenter.isAviationOrder){
            // 航空订单
            mPresenter.refreshAviationOrder();
        }else {
            refreshOrderDetail(true);
        }
        AppMethodBeat.o(1527751244);
    }

    /**
     * 打开追加费用列表页面
     * */
    public final void openAddExtraCostPage(){
        AppMethodBeat.i(4442897);
        boolean useGiftCard = costDetailView != null && costDetailView.getCanUseCardType() == 1;
        // -1 marks a wallet that has not loaded yet. The balance is cast to int.
        int balanceFen = walletDetail == null ? -1 : (int) walletDetail.getBalance_fen();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_order_detail", orderDetailInfo);
        bundle.putBoolean("intent_mature_car_order", mPresenter.isMatureCarOrder);
        bundle.putBoolean("intent_aviation_order", mPresenter.isAviationOrder);
        bundle.putBoolean("intent_use_gift", useGiftCard);
        bundle.putInt("intent_balance_fen", balanceFen);
        bundle.putString("intent_xl_sub_order_no", mPresenter.xlSubOrderNo);
        // With SINGLE_TOP, an instance already at the top of the stack is reused instead of a
        // second one being stacked.
        RouteNavigator.getInstance().build("/order/AddExtraCostActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation();
        AppMethodBeat.o(4442897);
    }
}
