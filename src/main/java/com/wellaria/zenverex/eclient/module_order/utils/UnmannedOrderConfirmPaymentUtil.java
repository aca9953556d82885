/*
 * Static helpers that take the unmanned-vehicle confirm-order screen from a cashier payment
 * callback to the order detail screen. onPayResult7 ignores repeated callbacks. A success for the
 * current order is reported, shows loading and, one second later, opens a QueryPayResultView2
 * whose PayResultCallback leads, on a paid status, to handleOrderPlacedDefault; that method saves
 * order data, posts close and tab events, resets the UnmannedOrderInfo, opens order detail and
 * finishes the activity. A failure queries the unpaid order and asks RN to refresh the price.
 * Every caller shares the one static progressDialog, and the remaining methods build analytics
 * events.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import resources.LayoutRes;

import order.api.OrderApi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.view.QueryPayResultView2;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.PayHelper;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;

import gnet.android.http.RequestBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 确认订单界面无人车收银台支付结果处理工具类
 */
public class UnmannedOrderConfirmPaymentUtil {

    /** 当前加载对话框 */
    public static HllLibProgressDialog progressDialog;


    // ================================================================
    //  支付结果处理主方法
    // ================================================================

    /**
     * 统一收银台支付结果处理主方法
     *
     * @param activity         当前 AppCompatActivity
     * @param orderInfo        订单信息持有者
     * @param payResult        支付是否成功
     * @param payOrderId       当前回调订单 ID
     * @param mDealedPayOrderId 上次已处理的订单 ID
     * @param receivedPayParam 支付参数（未使用）
     */
    public static void onPayResult7(AppCompatActivity activity,
                                   UnmannedOrderInfo orderInfo,
                                   boolean payResult,
                                   String payOrderId,
                                   String mDealedPayOrderId,
                                   String receivedPayParam
                                   ) {

        // Logged before the guard, so a callback that arrives after the screen has started
        // finishing is still recorded before it is dropped.
        HllLog.iOnline("UnmannedOrderConfirmPaymentUtil", "确认订单界面 统一收银台支付结果 onPayResult()");
        // A finishing or destroyed activity, or a missing orderInfo, drops the callback entirely,
        // including the price-refresh event at the end.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || orderInfo == null) {
            return;
        }

        HllLog.iOnline("UnmannedOrderConfirmPaymentUtil", "确认订单界面 统一收银台支付结果 onPayResult()  payResult=" + payResult + "    payOrderId=" + payOrderId + "    orderUuid=" + orderInfo.orderUuid);

        // 避免重复处理同一笔订单
        if (!TextUtils.isEmpty(payOrderId)) {
            // A payOrderId equal to mDealedPayOrderId counts as already handled and returns before
            // anything else, so no report, query or refresh is sent again; a null
            // mDealedPayOrderId never matches because equals is called on payOrderId.
            if (payOrderId.equals(mDealedPayOrderId)) {
                return;
            } else if (payOrderId.equals(orderInfo.orderUuid)) {
                // Only a callback whose ID matches the current orderInfo.orderUuid gets here; an
                // ID for another order, or an empty one, skips both branches and can reach only
                // the refresh below.
                if (payResult) {
                    reportOrderPaid(orderInfo);
                    // The dialog is requested only while the app is in the foreground, and
                    // showLoading repeats that check itself.
                    if (EAppUtil.isForeground()) {
                        showLoading(activity);
                    }

                    // After one second the result view opens with requestPayResult true, so it
                    // queries the payment status itself. orderInfo.orderUuid is read when the task
                    // runs, not when it is posted, so any change made to orderInfo during the
                    // delay is seen.
                    EHandlerUtil.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showQueryPayResult(activity, orderInfo, orderInfo.orderUuid, true);
                        }
                    }, 1000L);
                } else {
                    // For a reported failure on this order, the server is asked about the unpaid
                    // order through queryOrderPaymentStatus; its response is only logged.
                    queryOrderPaymentStatus(activity, orderInfo.orderUuid);
                }
            }
        }

        // Runs for every failed result that passed the guards, whether or not the ID matched, so
        // the price is refreshed even for an empty or foreign payOrderId.
        if (!payResult) {
            // 支付失败时通知RN刷新价格
            sendRefreshPriceEvent(orderInfo, false);
        }

    }

    /**
     * 默认下单成功处理
     */
    public static void handleOrderPlacedDefault(AppCompatActivity activity, UnmannedOrderInfo orderInfo, String orderUuid) {
        // Completes the order with both the mature-car and airport flags false, so status 0 and
        // order tab "0" are used below.
        handleOrderPlaced(activity, orderInfo, orderUuid, false, false);
    }

    // ================================================================
    //  内部业务方法
    // ================================================================

    /**
     * 下单成功处理
     *
     * @param isOrderRts     是否成熟车订单
     * @param isAirPortOrder 是否机场单（true=机场单）
     */
    public static void handleOrderPlaced(AppCompatActivity activity,
                                         UnmannedOrderInfo orderInfo,
                                         String orderUuid,
                                         boolean isOrderRts,
                                         boolean isAirPortOrder) {
        // Returns without touching the dialog or orderInfo when the activity is already going
        // away.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // 隐藏加载弹窗
        hideLoading();

        // 执行支付清理回调
        if (orderInfo != null) {
            // Cleanup must run before orderInfo.reset() below, because reset sets payCleanup to
            // null.
            runPayCleanup(orderInfo);
        }

        HllToast.showSuccessToast("下单成功");
        HllLog.iOnline("UnmannedOrderConfirmPaymentUtil", "确认订单界面 准备跳转到下一个订单详情界面 开始");

        // 保存手机号
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.orderPhone)) {
            // The phone is stored under a key suffixed with the stored USER_FID value, so each
            // user ID keeps its own last order phone.
            KVManager.getDefaultKV().put("last_order_phone" + KVManager.getDefaultKV().get("USER_FID", ""), orderInfo.orderPhone);
        }
        // 关闭订单详情
        EventBus.getDefault().post("", "orderdetail_close");
        // 关闭下单首页
        EventBus.getDefault().post("", "event_finish_order_home");

        // 保存上次下单车型
        if (orderInfo != null && orderInfo.vehicleId > 0) {
            // Only a positive vehicleId is saved; the default 0 leaves the previously stored
            // vehicle in place.
            KVManager.getDefaultKV().put("LAST_ORDER_VEHICLE_ID", orderInfo.vehicleId);
        }
        // 清除下单信息
        ESharedUtil.clearOrderInfo(false, true);

        // 重置 orderInfo
        if (orderInfo != null) {
            // Reset comes after the phone and vehicle ID have been read, because it sets them back
            // to empty and 0.
            orderInfo.reset();
        }

        // 通知 H5 下单完成
        EventBus.getDefault().post("", "event_place_order_finish_h5");

        // 切换到对应订单 tab
        EventBus.getDefault().post(isOrderRts ? "3" : (isAirPortOrder ? "4" : "0"), "action_order_tab_selected");

        // 跳转到订单详情
        Bundle args = new Bundle();
        // Mature-car orders get status 20 and tab "3", airport orders tab "4", and all others
        // status 0 and tab "0"; mature-car takes precedence when both flags are set.
        args.putInt("intent_order_status", isOrderRts ? 20 : 0);
        args.putString("intent_order_uuid", orderUuid);
        args.putBoolean("intent_mature_car_order", isOrderRts);
        args.putBoolean("intent_aviation_order", isAirPortOrder);
        if (isAirPortOrder) {
            // The aviation index is added only for airport orders.
            args.putInt("intent_aviation_order_index", 0);
        }
        args.putBoolean("intent_is_order_confirm", true);
        ESkipUtil.jumpToOrderDetail(args, false);
        HllLog.iOnline("UnmannedOrderConfirmPaymentUtil", "确认订单界面 跳转到下一个订单详情界面 完成");
        // The confirm activity finishes last, after the detail jump has been issued.
        activity.finish();
    }

    /**
     * 显示支付结果查询弹窗
     */
    public static void showQueryPayResult(AppCompatActivity activity,
                                           UnmannedOrderInfo orderInfo,
                                           String orderUuid,
                                           boolean requestPayResult) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        View view = LayoutInflater.from(activity).inflate(LayoutRes.libpay_queryresultlayout, null);
        // Each call builds a new view and a new PayResultCallback bound to these arguments, so
        // that view's paid, no-result and loading events come back into this class.
        QueryPayResultView2 queryPayResultView = new QueryPayResultView2(activity, view, orderUuid, new PayResultCallback(activity, orderInfo, orderUuid));
        if (requestPayResult) {
            queryPayResultView.queryPayResult(); // 请求支付结果
        } else {
            // show(false) displays the view without starting a query; onShowNoResultPage3 uses
            // this path.
            queryPayResultView.show(false);
        }
    }

    /**
     * 发送刷新价格事件给RN
     */
    public static void sendRefreshPriceEvent(UnmannedOrderInfo orderInfo, boolean priceChanged) {
        final Map<String, Object> params = new HashMap<>();
        // The params map is sent empty, so the RN side receives only the event name.
        RNEventUtil.INSTANCE.sendEventToRN("n2js_unmanned_refresh_price", params);
    }

    /**
     * 执行支付清理回调
     */
    public static void runPayCleanup(UnmannedOrderInfo orderInfo) {
        // A null payCleanup is skipped, and any exception it throws is logged and swallowed so the
        // rest of handleOrderPlaced still runs.
        if (orderInfo.payCleanup != null) {
            try {
                orderInfo.payCleanup.run();
            } catch (Exception e) {
                HllLog.e("UnmannedOrderConfirmPaymentUtil", "payLifecycleCleanup failed: " + e.getMessage());
            }
        }
    }

    /**
     * 显示加载弹窗
     */
    public static void showLoading(AppCompatActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Nothing is shown while the app is in the background.
        if (!EAppUtil.isForeground()) {
            return;
        }
        try {
            // The held dialog is reused if present. Only hideLoading clears the field, so after
            // each hide the next call builds a dialog with the current activity.
            if (progressDialog == null) {
                progressDialog = new HllLibProgressDialog(activity);
            }
            // The activity state is checked again after construction, just before show().
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Skipping show() when the dialog is already visible lets repeated calls, such as from
            // PayResultCallback.showLoading, leave a single dialog showing.
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            HllLog.e("UnmannedOrderConfirmPaymentUtil", "showLoading failed: " + e.getMessage());
        }
    }

    /**
     * 隐藏并释放加载弹窗
     */
    public static void hideLoading() {
        // The field is set to null in finally, whether or not the dialog was showing or dismiss
        // threw, so the next showLoading always creates a fresh dialog.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            HllLog.e("UnmannedOrderConfirmPaymentUtil", "hideLoading failed: " + e.getMessage());
        } finally {
            progressDialog = null;
        }
    }

    /**
     * 请求未支付订单接口（支付失败时调用）
     */
    public static void queryOrderPaymentStatus(AppCompatActivity activity,
                                                 String orderUuid) {
        // An empty or null UUID returns before the loading dialog is shown, so no dialog is left
        // open with no request to close it.
        if (TextUtils.isEmpty(orderUuid)) {
            return;
        }
        showLoading(activity);

        Map<String, Object> map = new HashMap<>();
        map.put("order_uuid", orderUuid);
        map.put("order_type", 2);

        // The map is turned into a request body for requestPayStatus and composed with
        // RxUtil.retry2(). The call runs on the io scheduler and results arrive on the main
        // thread, where the dialog can be hidden.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderApi.class, (orderApi, requestBody) -> requestPayStatus(orderApi, requestBody))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(HttpResult<JsonObject> response) {
                        // Both onNext and onError hide the dialog shown above, so it closes on
                        // either outcome; a null response is logged with ret -1.
                        hideLoading();
                        HllLog.iOnline("UnmannedOrderConfirmPaymentUtil",
                                "vanOrderUnpaid ret=" + (response != null ? response.getRet() : -1));
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        HllLog.e("UnmannedOrderConfirmPaymentUtil", "vanOrderUnpaid error: " + (e != null ? e.getMessage() : ""));
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Used as the request builder for bornGNetOrOKHttpObservableForPost; it sends the built body
     * to the orderUnpaidCancel endpoint.
     */
    public static io.reactivex.Observable requestPayStatus(OrderApi orderApi, RequestBody requestBody) {
        return orderApi.orderUnpaidCancel(requestBody);
    }

    // ================================================================
    //  埋点上报方法
    // ================================================================

    /**
     * 上报订单创建事件
     */
    public static void reportOrderCreate(UnmannedOrderInfo orderInfo) {
        if (orderInfo == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ep_business_type", "同城");
        map.put("city_id", orderInfo.cityId);
        map.put("ep_client_type", "android");
        // etpPrice is divided by 100.0, so a stored 2550 is reported as 25.5.
        map.put("etp", orderInfo.etpPrice / 100.0);
        map.put("order_uuid", orderInfo.orderUuid);
        map.put("session_id", ESharedUtil.getSessionId());
        ESensorsDataUtil.reportSensorsData("order_create", map);
    }

    /**
     * 上报订单支付成功事件
     */
    public static void reportOrderPaid(UnmannedOrderInfo orderInfo) {
        if (orderInfo == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_one_price", orderInfo.isOnePrice == 1 ? "是" : "否");
        map.put("order_uuid", orderInfo.orderUuid);
        map.put("national_standard_id", orderInfo.nationalStandardId);
        map.put("ep_business_type", "小车");
        ESensorsDataUtil.reportSensorsData("new_order_paid", map);
    }

    /**
     * 上报收银台回调埋点事件
     *
     * @param hllPayCallbackObject 收银台回调的入参类型
     * @param payHelper           未使用
     * @param orderUuid           当前订单 UUID
     */
    public static void reportPaymentEvent(Observable hllPayCallbackObject, Object payHelper, String orderUuid) {
        // Only CheckCounterObservable payloads are handled; any other Observable, or a null
        // getData(), reports nothing.
        if (hllPayCallbackObject instanceof CheckCounterObservable) {
            HllPayInfo hllPayInfo = ((CheckCounterObservable) hllPayCallbackObject).getData();
            Map<String, Object> map = new HashMap<>(8);
            // This branch forwards the cashier's own event name and data with order_uuid added;
            // put overwrites any order_uuid key already present in eventDatas.
            if (hllPayInfo != null && hllPayInfo.type == 8) {
                String eventName = hllPayInfo.eventName;
                Map<String, String> eventDatas = hllPayInfo.eventDatas;
                JSONObject jsonObject = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : eventDatas.entrySet()) {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                    jsonObject.put("order_uuid", orderUuid);
                } catch (JSONException e) {
                    // On a JSONException the error is logged and the partly filled object is still
                    // reported below.
                    HllLog.e("update:" + e);
                }

                ESensorsDataUtil.reportSensorsData(eventName, jsonObject);
            } else if (hllPayInfo != null && hllPayInfo.type == 1) {
                // 首次选择不上报
                if (PayHelper.INSTANCE.getFlagFirstSelect()) {
                    // The first type-1 callback only clears PayHelper's first-select flag. Later
                    // ones report the selection, but only when the label is not empty, so unlisted
                    // pay codes are dropped.
                    PayHelper.INSTANCE.setFlagFirstSelect(false);
                } else {
                    String payTypeLabel = getPayTypeLabel(hllPayInfo);
                    if (!EStringUtil.isEmpty(payTypeLabel)) {

                        map.put("pay_type", payTypeLabel);
                        map.put("order_uuid", orderUuid);

                        ESensorsDataUtil.reportSensorsData(SensorsDataAction.ORDER_PAY_SELECT, map);
                    }
                }
            } else if (hllPayInfo != null && hllPayInfo.type == 2) {
                // Unlike type 1, this branch reports even when the label is empty.
                map.put("pay_type", getPayTypeLabel(hllPayInfo));
                map.put("order_uuid", orderUuid);

                ESensorsDataUtil.reportSensorsData(SensorsDataAction.ORDER_PAY_NEW02, map);
            } else if (hllPayInfo != null && hllPayInfo.type == 5) {
                String payTypeLabel = getPayTypeLabel(hllPayInfo);

                // This branch takes the UUID from PayHelper, not from the orderUuid argument.
                map.put("order_uuid", PayHelper.INSTANCE.getOrderUuid());
                map.put("pay_type", payTypeLabel);

                ESensorsDataUtil.reportSensorsData(SensorsDataAction.ORDER_PAY_EXPO, map);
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
        }
    }

    /**
     * 根据 HllPayInfo 获取支付方式标签
     */
    public static String getPayTypeLabel(HllPayInfo hllPayInfo) {
        // With combinePay set, the label gets a prefix, so payCode 113 gives "余额+支付宝" and an
        // unlisted code gives just "余额+".
        if (hllPayInfo.combinePay) {
            return "余额+" + getPayTypeNameByCode(hllPayInfo.payCode);
        } else {
            return getPayTypeNameByCode(hllPayInfo.payCode);
        }
    }

    /**
     * 根据支付渠道码获取支付方式名称
     */
    public static String getPayTypeNameByCode(int payCode) {
        // Codes 421 and 444 share one label. Any unlisted code returns an empty string, which the
        // type-1 branch of reportPaymentEvent treats as nothing to report.
        switch (payCode) {
            case 203:
                return "微信支付";
            case 113:
                return "支付宝";
            case 603:
                return "一网通";
            case 9999:
                return "微信好友代付";
            case 302:
                return "余额";
            case 421:
                return "云闪付";
            case 444:
                return "云闪付";
            case 424:
                return "androidpay";
            default:
                return "";
        }
    }

    // ================================================================
    //  数据类
    // ================================================================

    /**
     * 无人车下单结果信息
     */
    public static class UnmannedOrderInfo {
        /** 下单成功后返回的订单 UUID */
        public String orderUuid = "";
        /** 下单手机号 */
        public String orderPhone = "";
        /** 车辆类型 ID */
        public int vehicleId = 0;
        /** 全国标准 ID（用于埋点） */
        public int nationalStandardId = 0;
        /** 是否一口价（1=是，其他=否） */
        public int isOnePrice = 0;
        /** 城市 ID（用于埋点） */
        public int cityId = 0;
        /** ETP 价格（单位：分，用于 reportOrderCreate 埋点） */
        public long etpPrice = 0L;
        /** 支付清理回调 */
        public Runnable payCleanup;

        /** 重置所有字段 */
        public void reset() {
            // Every field goes back to its declared default so the object can hold the next order;
            // clearing payCleanup also makes a later runPayCleanup do nothing.
            orderUuid = "";
            orderPhone = "";
            vehicleId = 0;
            nationalStandardId = 0;
            isOnePrice = 0;
            cityId = 0;
            etpPrice = 0L;
            payCleanup = null;
        }
    }
}
