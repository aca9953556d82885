/*
 * Routes the result of a cashier payment on the order confirmation screen to its next step, and
 * turns cashier updates into analytics events. onPayResult6 compares the paid order ID with the
 * coupon-package order and with the main order held in presenter.arrivalPayText. A paid coupon
 * package leads, after one second, to presenter.sendCouponPackageResult, and onCouponIssueResult
 * retries that request through activity.couponRetryCount. A paid main order leads to checkFlowNo
 * or to showQueryPayResult, whose QueryResultCallback ends in jumpToOrderDetailAfterPay, which
 * clears the stored order, posts EventBus events, opens the detail page and finishes the activity.
 * reportPayTrack is separate and uses getPayTypeText for the payment label.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import app.resources.LayoutRes2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirmActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.QueryPayResultView2;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.PayHelper;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 支付结果处理工具类
 * 
 * 统一处理确认订单界面的支付成功/失败、查询支付结果、跳转订单详情、券包下发结果及支付埋点。
 * 
 * @see OrderConfirmActivity
 * @see OrderConfirm2ndPresenter
 * @see QueryPayResultView2
 */
public class PayResultUtils {

    /**
     * 统一收银台支付结果处理
     * 
     * <p>处理流程：
     * <ol>
     *   <li>支付订单ID与券包订单ID一致：支付成功时显示loading，延迟1秒请求券包下发</li>
     *   <li>支付订单ID与主订单一致：
     *     <ul>
     *       <li>支付成功：上报神策数据，延迟1秒后调用checkFlowNo()或显示查询支付结果页</li>
     *       <li>支付失败：调用checkUnpaidOrder()</li>
     *     </ul>
     *   </li>
     *   <li>支付失败：提示支付失败，重新计价</li>
     * </ol>
     *
     * @param activity 活动实例
     * @param presenter Presenter实例
     * @param payResult 支付结果
     * @param payOrderId 支付订单ID
     * @param orderUuid 券包支付订单ID
     * @param flowNo 流水号
     */
    public static void onPayResult6(
        OrderConfirmActivity activity,
        com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter presenter,
        boolean payResult, String payOrderId, String orderUuid, String flowNo) {
        // Logged before the guards, so a callback is recorded even when the screen is already
        // gone.
        HllLog.iOnline("确认订单界面 统一收银台支付结果 onPayResult()");

        // A finishing or destroyed activity can no longer show dialogs or refresh prices, so the
        // result is dropped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (presenter == null) {
            return;
        }
        
        HllLog.iOnline("确认订单界面 统一收银台支付结果 onPayResult()  payResult="
            + payResult + "    payOrderId=" + payOrderId + "    orderUuid=" + presenter.arrivalPayText);

        // The coupon-package match is checked first. An empty payOrderId matches neither branch,
        // yet a failed result still reaches the refreshPrice call at the end.
        if (!TextUtils.isEmpty(payOrderId) && payOrderId.equals(orderUuid)) { //支付券包
            // A failed coupon payment does nothing here beyond the shared refreshPrice call below.
            if (payResult) {
                // The loading dialog is shown only while the app is in the foreground; the delayed
                // request is scheduled either way.
                if (EAppUtil.isForeground()) {
                    activity.showLoadingDialog();
                }
                //延迟1秒
                EHandlerUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter == null) {
                            return;
                        }
                        // The counter starts at 1 before the first issue request.
                        // onCouponIssueResult retries while it is below 3, so a run of failures
                        // gives at most three requests in total.
                        activity.couponRetryCount = 1; //下发券包重试次数
                        presenter.sendCouponPackageResult(orderUuid);
                    }
                }, 1000L);
            }
        } else if (!TextUtils.isEmpty(payOrderId) && payOrderId.equals(presenter.arrivalPayText)) {  //支付主订单
            if (payResult) {  //支付成功
                //神策上报 - 订单支付成功
                OrderForm orderForm = ESharedUtil.getOrderForm();
                // The paid-order analytics read the order form saved in shared storage and are
                // skipped when none is stored.
                if (orderForm != null) {
                    OrderConfirmSensorsUtil.sensorNewOrderPaid(orderForm, presenter);
                }
                if (EAppUtil.isForeground()) {
                    activity.showLoadingDialog();
                }
                EHandlerUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter != null) {
                            // isFirstLoad chooses the path: checkFlowNo with the cashier flow
                            // number, or else the query-result view with an automatic query.
                            if (presenter.isFirstLoad) {
                                presenter.checkFlowNo(flowNo);
                            } else {
                                showQueryPayResult(activity, presenter.arrivalPayText, true);
                            }
                        }
                    }
                }, 1000L);
            } else { //支付失败
                // A failed main-order payment asks the presenter to check the unpaid order; the
                // price is then also recalculated by the check below.
                presenter.checkUnpaidOrder(presenter.arrivalPayText);
            }
        }
        // Runs for every failed payment, whichever branch matched and also when none did; the
        // presenter's current coupon ID is passed to the recalculation.
        if (!payResult) {
            activity.refreshPrice("支付失败，重新计价", presenter.couponId);
        }
    }

    /**
     * 显示查询支付结果View
     *
     * <p>主要业务逻辑：
     * <ul>
     *   <li>创建查询支付结果页</li>
     *   <li>自动查询：调用startQuery()自动查询支付结果</li>
     *   <li>否则：调用show(false)显示查询界面</li>
     * </ul>
     *
     * @param activity 活动实例
     * @param orderUuid 订单UUID
     * @param autoQuery 是否自动查询
     */
    public static void showQueryPayResult(
        OrderConfirmActivity activity, String orderUuid, boolean autoQuery) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        
        // The layout is inflated with no parent and handed to QueryPayResultView2 with the order
        // ID and a callback bound to this activity.
        View queryResultContainer = LayoutInflater.from(activity).inflate(LayoutRes2.libpay_queryresultlayout, null);
        QueryPayResultView2 queryPayResultView = new QueryPayResultView2(
            activity, queryResultContainer, orderUuid, new QueryResultCallback(activity, orderUuid));
        
        // QueryResultCallback.onShowNoResultPage2 calls back into this method with autoQuery
        // false, so a query that finds no result is followed by a new view shown with show(false),
        // not by another startQuery.
        if (autoQuery) {
            queryPayResultView.startQuery();
        } else {
            queryPayResultView.show(false);
        }
    }

    /**
     * 下单成功后跳转到订单详情页面
     * 
     * <p>主要业务逻辑：
     * <ul>
     *   <li>显示下单成功提示</li>
     *   <li>保存上一个订单的手机号和车辆ID</li>
     *   <li>发送关闭订单详情页等事件</li>
     *   <li>清除下单信息</li>
     *   <li>跳转到订单Tab和订单详情页</li>
     *   <li>关闭当前Activity</li>
     * </ul>
     *
     * @param activity 活动实例
     * @param orderUuid 订单UUID
     * @param isMatureCar 是否成熟车订单
     * @param isAviation 是否航空单
     */
    public static void jumpToOrderDetailAfterPay(
        OrderConfirmActivity activity, String orderUuid, boolean isMatureCar, boolean isAviation) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        
        // Aviation orders skip onOrderPlaced; every other order calls it before the toast.
        if (!isAviation) {
            activity.onOrderPlaced();
        }
        //下单成功提示
        HllToast.showSuccessToast("下单成功");

        HllLog.iOnline("确认订单界面 准备跳转到下一个订单详情界面 开始");
        // The order form must be read before clearOrderInfo below, because the last phone and
        // vehicle ID are copied from it. The phone key is suffixed with the stored USER_FID, so
        // each user has their own entry.
        OrderForm orderForm = ESharedUtil.getOrderForm();
        //保存上一个订单的手机号
        KVManager.getDefaultKV().put("last_order_phone" + KVManager.getDefaultKV().get("USER_FID", ""), orderForm.getTel());

        // Other order screens are told to close before the stored order is cleared and the detail
        // page opened.
        EventBus.getDefault().post("", "orderdetail_close"); //关闭订单详情页
        EventBus.getDefault().post("", "event_finish_order_home");
        //保存上一个订单的车辆 id
        KVManager.getDefaultKV().put("LAST_ORDER_VEHICLE_ID", orderForm.getOrder_vehicle_id());
        //清除下单信息
        ESharedUtil.clearOrderInfo(false, true);
        EventBus.getDefault().post("", "event_place_order_finish_h5"); //通知H5下单完成

        // When the activity has a source page, the order-tab event carries "saveActivityStack"
        // instead of an empty payload.
        EventBus.getDefault().post(!EStringUtil.isEmpty(activity.getSourcePage()) ?
            "saveActivityStack" : "", "action_order_tab_selected"); //跳转订单TAB
        Bundle bundle = new Bundle();
        // The detail page receives status 20 for mature-car orders and 0 otherwise; aviation
        // orders also get index 0.
        bundle.putInt("intent_order_status", isMatureCar ? 20 : 0);
        bundle.putString("intent_order_uuid", orderUuid);
        bundle.putBoolean("intent_mature_car_order", isMatureCar);
        bundle.putBoolean("intent_aviation_order", isAviation);
        if (isAviation) {
            bundle.putInt("intent_aviation_order_index", 0);
        }
        bundle.putBoolean("intent_is_order_confirm", true);
        ESkipUtil.jumpToOrderDetail(bundle, false);
        HllLog.iOnline("确认订单界面 跳转到下一个订单详情界面 完成");
        // Finished last, after the detail page has been requested, so the confirmation screen
        // closes behind it.
        activity.finish();
    }
    
    /**
     * 跳转到订单详情（普通订单）
     * 
     * @param activity 活动实例
     * @param orderUuid 订单UUID
     */
    public static void jumpToOrderDetail(OrderConfirmActivity activity, String orderUuid) {
        // Both flags false, so onOrderPlaced runs and no mature-car or aviation extras are set.
        jumpToOrderDetailAfterPay(activity, orderUuid, false, false);
    }
    
    /**
     * 跳转到订单详情（可为成熟车订单）
     * 
     * @param activity 活动实例
     * @param orderUuid 订单UUID
     * @param isMatureCar 是否成熟车订单
     */
    public static void jumpToMatureOrderDetail(
        OrderConfirmActivity activity, String orderUuid, boolean isMatureCar) {
        // Aviation is always false here, so only the mature-car status and flag vary.
        jumpToOrderDetailAfterPay(activity, orderUuid, isMatureCar, false);
    }
    
    /**
     * 券包下发结果处理
     * 
     * <p>处理流程：
     * <ol>
     *   <li>成功：隐藏loading，提示"券包下发成功"并重新计价，拉取充值信息，显示成功Toast</li>
     *   <li>失败且重试少于3次：延迟2秒后重试</li>
     *   <li>失败且已重试3次：隐藏loading，显示提示Toast</li>
     * </ol>
     *
     * @param activity 活动实例
     * @param presenter Presenter实例
     * @param success 下发是否成功
     * @param message 提示消息
     */
    public static void onCouponIssueResult(
        OrderConfirmActivity activity, 
        com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter presenter,
        boolean success, String message) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // On success the loading dialog shown in onPayResult6 is hidden, the price is recalculated
        // with no coupon ID, and recharge info is fetched.
        if (success) {
            activity.hideLoadingDialog();
            activity.refreshPrice("券包下发成功", null);
            if (presenter != null) {
                presenter.fetchRecharge();
            }
            HllToast.showSuccessToast(message);
        } else {
            // With the counter set to 1 by onPayResult6, failures at counts 1 and 2 schedule a
            // retry and a failure at count 3 stops.
            if (activity.couponRetryCount < 3) {
                //重试少于三次，延迟后再次请求下发
                EHandlerUtil.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is raised inside the delayed task, just before the request
                        // it counts.
                        activity.couponRetryCount = activity.couponRetryCount + 1;
                        if (presenter != null) {
                            // Retries send activity.couponPayOrderId, not the orderUuid passed to
                            // the first request in onPayResult6.
                            presenter.sendCouponPackageResult(activity.couponPayOrderId);
                        }
                    }
                }, 2000L);
            } else {
                // After the final failure the loading dialog is closed and the server message
                // shown as an alert.
                activity.hideLoadingDialog();
                HllToast.showAlertToast(message);
            }
        }
    }
    
    /**
     * 查询支付结果回调类
     * 
     * 处理QueryPayResultView2的各种回调事件
     */
    private static class QueryResultCallback implements QueryPayResultView2.QueryPayResultListener {
        /**
         * The activity and order ID are kept so every callback acts on the same screen and order
         * that created the query view.
         */
        private final OrderConfirmActivity activity;
        private final String orderUuid;
        
        QueryResultCallback(OrderConfirmActivity activity, String orderUuid) {
            this.activity = activity;
            this.orderUuid = orderUuid;
        }
        
        @Override
        public void onOrderStatusPaid2() {
            HllLog.iOnline("确认订单界面 请求支付结果成功 onOrderStatusPaid()");
            //下单成功，跳转到订单详情
            EHandlerUtil.post(new PayResultRunnable(this));
        }
        
        @Override
        public void onShowNoResultPage2() {
            HllLog.iOnline("确认订单界面 请求支付结果失败 onShowNoResultPage()");
            // A query with no result shows a fresh query view for the same order with autoQuery
            // false.
            showQueryPayResult(activity, orderUuid, false);
        }
        
        @Override
        public void hideLoading() {
            // Loading state from the query view is shown through the activity's own dialog.
            activity.hideLoadingDialog();
        }
        
        @Override
        public void showLoading() {
            activity.showLoadingDialog();
        }
        
        /**
         * 支付成功后跳转订单详情的Runnable
         */
        private class PayResultRunnable implements Runnable {
            /**
             * Holds the outer callback to reach its activity and orderUuid when the posted task
             * runs.
             */
            private final QueryResultCallback callback;
            
            PayResultRunnable(QueryResultCallback callback) {
                this.callback = callback;
            }
            
            @Override
            public void run() {
                // Goes through jumpToOrderDetail, so the jump always uses the plain order flags.
                jumpToOrderDetail(callback.activity, callback.orderUuid);
            }
        }
    }
    
    /**
     * 获取支付类型文本（含组合支付）
     * 
     * @param info 支付信息
     * @return 支付类型文本
     */
    public static String getPayTypeText(com.wellaria.zenverex.hllpaykit.observer.HllPayInfo info) {
        // Combined payments get a prefix: combinePay with payCode 113 gives "余额+支付宝", and an
        // unknown code gives just "余额+".
        if (info.combinePay) {
            return "余额+" + getPayTypeName(info.payCode);
        }
        return getPayTypeName(info.payCode);
    }
    
    /**
     * 根据支付代码获取支付类型名称
     * 
     * @param payCode 支付代码
     * @return 支付类型名称
     */
    public static String getPayTypeName(int payCode) {
        // Unknown codes return an empty string rather than null; codes 421 and 444 share one
        // label.
        String payTypeName = "";
        switch (payCode) {
            case 203:
                payTypeName = "微信支付";
                break;
            case 113:
                payTypeName = "支付宝";
                break;
            case 302:
                payTypeName = "余额";
                break;
            case 421:
            case 444:
                payTypeName = "云闪付";
                break;
            case 603:
                payTypeName = "一网通";
                break;
            case 424:
                payTypeName = "androidpay";
                break;
            case 9999:
                payTypeName = "微信好友代付";
                break;
            default:
                break;
        }
        return payTypeName;
    }
    
    /**
     * 上报支付轨迹（神策数据）
     * 
     * 监听CheckCounterObservable的状态变化，上报不同类型的支付埋点
     * 
     * @param observable 观察对象（CheckCounterObservable）
     * @param arg 状态参数
     * @param orderUuid 订单UUID
     */
    public static void reportPayTrack(Observable observable, Object arg, String orderUuid) {
        // Only CheckCounterObservable updates are handled; any other observable, or a null data
        // object, reports nothing.
        if (observable instanceof CheckCounterObservable) {
            CheckCounterObservable checkCounterObservable = (CheckCounterObservable) observable;
            com.wellaria.zenverex.hllpaykit.observer.HllPayInfo hllPayInfo = checkCounterObservable.getData();
            // The map is filled only by the type 1, 2 and 5 branches.
            HashMap<String, Object> info = new HashMap<>(8);
            // Types 8 and 9 both forward the cashier's own event name and data as JSON; they
            // differ only in how a JSONException is logged.
            if (hllPayInfo != null && hllPayInfo.type == 8) {
                //上报收银台给出的事件及数据
                String eventName = hllPayInfo.eventName;
                Map<String, String> eventDatas = hllPayInfo.eventDatas;
                JSONObject paramObject = new JSONObject();
                try {
                    // If put throws, the remaining entries and order_uuid are skipped, but the
                    // event is still reported with what was filled.
                    for (Map.Entry<String,String> item : eventDatas.entrySet()) {
                        paramObject.put(item.getKey(), item.getValue());
                    }
                    // Added after the cashier data, so it replaces any order_uuid key that data
                    // carried.
                    paramObject.put("order_uuid", orderUuid);
                } catch (org.json.JSONException e) {
                    HllLog.e("update:" + e);
                }
                ESensorsDataUtil.reportSensorsData(eventName, paramObject);
            } else if (hllPayInfo != null && hllPayInfo.type == 1) {
                //选择支付方式，首次选择不上报
                if(PayHelper.INSTANCE.getFlagFirstSelect()){
                    PayHelper.INSTANCE.setFlagFirstSelect(false);
                }else{
                    String selectPayType = getPayTypeText(hllPayInfo);
                    if(!EStringUtil.isEmpty(selectPayType)){
                        info.put("pay_type", selectPayType);
                        info.put("order_uuid", orderUuid);
                        ESensorsDataUtil.reportSensorsData(SensorsDataAction.ORDER_PAY_SELECT, info);
                    }
                }
            } else if (hllPayInfo != null && hllPayInfo.type == 2) {
                // Unlike type 1, this report is sent even when the label is empty.
                info.put("pay_type", getPayTypeText(hllPayInfo));
                info.put("order_uuid", orderUuid);
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.ORDER_PAY_NEW02, info);
            } else if (hllPayInfo != null && hllPayInfo.type == 5) {
                // 曝光上报，订单ID取自PayHelper
                String selectPayType = getPayTypeText(hllPayInfo);
                // This report takes its order ID from PayHelper, not from the orderUuid parameter.
                info.put("order_uuid", PayHelper.INSTANCE.getOrderUuid());
                info.put("pay_type", selectPayType);
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.ORDER_PAY_EXPO, info);
            } else if (hllPayInfo != null && hllPayInfo.type == 9) {
                //上报收银台给出的事件及数据
                String eventName = hllPayInfo.eventName;
                Map<String, String> eventDatas = hllPayInfo.eventDatas;
                JSONObject paramObject = new JSONObject();
                try {
                    for (Map.Entry<String,String> item : eventDatas.entrySet()) {
                        paramObject.put(item.getKey(), item.getValue());
                    }
                    paramObject.put("order_uuid", orderUuid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ESensorsDataUtil.reportSensorsData(eventName, paramObject);
            }
        }
    }
}
