/*
 * Sends order actions from the order detail flow to the server through OrderApi and reports each
 * outcome with toasts, EventBus broadcasts or caller callbacks. Each request method builds a
 * HashMap payload, some wrapped as JSON text under a single "args" key. It subscribes on the io
 * scheduler and handles the response on the Android main thread, where most handlers treat ret 0
 * as success. A lazily created progress dialog is shared across requests. checkAndModifyTime and
 * cancelModifyTime share the disposable field and drop their response once it is disposed. The two
 * time-change entry points choose between orderUseCarTimeUpdate and a direct endpoint based on
 * OrderDetailActivity.isGaryUserCar().
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.constant.EventBusAction;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * @desc 订单相关的一些操作
 */

public class OrderActionHelper {
    /**
     * Status tokens passed to StatusCallback.onStatus. cancelOrder sends cancelFail, cancelToH5,
     * showCancelDialog or showCancelDialogSuccess, checkAndModifyTime sends timeTipDialog, and
     * favoriteFleet sends collectSuccess1 or collectSuccess2. Listeners receive these string
     * values, so changing a value changes what every listener compares against.
     */
    public static String cancelFail = "canclefail";
    public static String timeTipDialog = "timeTipDialog";
    public static String cancelToH5 = "cancletoh5";
    public static String showCancelDialog = "showCancleDialog";
    public static String showCancelDialogSuccess = "showCancleDialogSuccess";
    /**
     * favoriteFleet maps type 2 to collectSuccess1 and type 1 to collectSuccess2, so the digit in
     * the name does not match the type number.
     */
    public static String collectSuccess1 = "collectsuccess1";
    public static String collectSuccess2 = "collectsuccess2";

    /**
     * Used for string resources, dialogs and activity starts. Almost every response handler calls
     * context.getString, so it must still be non-null when a response arrives.
     */
    public Context context;
    /**
     * Holds the subscription most recently started by checkAndModifyTime or cancelModifyTime, and
     * a later call replaces the earlier one. Their handlers ignore a response while this is null
     * or disposed. Disposing it from outside therefore silences only the pending result of
     * whichever of those two calls set it last.
     */
    public Disposable disposable;

    public OrderActionHelper(Context context) {
        // The context passed in is kept so dialogs can attach to its window. Because it may not be
        // an Activity, every activity start in this class adds FLAG_ACTIVITY_NEW_TASK.
        this.context = context;
    }

    /**
     * 状态回调
     */
    public interface StatusCallback {
        /**
         * Receives one of the status tokens above. favoriteFleet also sends an empty string after
         * every server response.
         */
        void onStatus(String status);
    }

    /**
     * fetchShareRandomStr calls this with ret 0 and a non-empty string on success. Every failure
     * path gets ret -1 and null.
     */
    public interface RandomStrCallback {
        void onResult(int ret, String randomStr);
    }

    /**
     * A single dialog instance reused by every request that shows progress. It is created on the
     * first showProgress call.
     */
    public HllLibProgressDialog progressDialog;

    public void showProgress() {
        // Creating the dialog only once means repeated calls reuse one dialog instead of stacking
        // several on screen.
        if (progressDialog == null) {
            progressDialog = new HllLibProgressDialog(context);
        }
        // Shown only when the kept context is an Activity that is neither finishing nor destroyed
        // (the dialog's own context is a theme wrapper).
        if (context instanceof Activity){
            Activity activity=(Activity)context;
            // OrderDetailUtils keeps one helper across binds, so its activity may be gone.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Offers to dial the original phoneNo when the virtual number service reports the number
     * unusable. Both buttons dismiss the dialog and report the click with orderNo and status,
     * using a different label for each button. ACTION_DIAL only fills in the dialer and does not
     * place the call.
     */
    public void showInvalidPhoneDialog(final String orderNo, final int status, String phoneNo) {
        final TwoButtonDialog dialog = new TwoButtonDialog(context, context.getString(StringResourceIds.order_str_366), context.getString(StringResourceIds.order_str_call_now), context.getString(StringResourceIds.order_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                // The payload is an empty string, so only the tag carries meaning. The post
                // happens before the dialer opens.
                EventBus.getDefault().post("", "event_finish_machine_number_protect");
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
                // context 可能不是 Activity，需要新任务栈
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dialog.dismiss();
                OrderSensorsReporter.reportMobilePopupClick(orderNo, status, "失效弹窗-立即呼叫");
            }

            @Override
            public void cancel() {
                dialog.dismiss();
                OrderSensorsReporter.reportMobilePopupClick(orderNo, status, "失效弹窗-取消");
            }
        });
        dialog.show();
    }

    /**
     * Dismisses the shared dialog when both it and the context exist. If the context is null, the
     * reference is dropped instead, so the next showProgress builds a fresh dialog. If no dialog
     * exists yet, this only clears an already-null field.
     */
    public void dismissProgress() {
        if (progressDialog != null && context != null ) {
            progressDialog.dismiss();
        } else {
            progressDialog = null;
        }
    }

    /**
     * 提交满意度评价
     */
    public void submitEvaluation(OrderDetailInfo orderDetailInfo, String evaluateContent, boolean isSatisfied) {

        // isSatisfied is encoded as 1 for true and 2 for false, not 0 and 1. The three fields
        // travel as one JSON string under "args".
        final HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("orderUuid", orderDetailInfo.getOrderUuid());
        postMap.put("isSatisfied", isSatisfied ? 1 : 2);
        postMap.put("evaluateContent", evaluateContent);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", EGsonUtil.getEmptyGson().toJson(postMap));

        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .orderReceiptEvaluate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> jsonObjectHttpResult) {
                        handleResult(jsonObjectHttpResult);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 用车时间校验并修改
     *
     * @param orderUuid
     * @param orderTime
     */
    public void checkAndModifyTime(String orderUuid, final long orderTime, final boolean showToast, final StatusCallback callback) {
        // Gray path: the payload is sent unwrapped with the user id read from KV storage, falling
        // back to an empty string. orderTime is passed through unchanged. modifyUseTime then
        // handles progress, broadcasts and the toast. The callback is not invoked on this path,
        // and showToast only takes effect here.
        if (OrderDetailActivity.isGaryUserCar()) {
            HllLog.e("order_uuid:" + orderUuid);
            HllLog.e("new_order_time:" + orderTime);

            HashMap<String, Object> postMap = new HashMap<>();
            postMap.put("order_uuid", orderUuid);
            postMap.put("new_order_time", orderTime);
            postMap.put("user_id", KVManager.getDefaultKV().get("USER_ID",""));
            modifyUseTime(postMap,orderUuid,showToast);
            return;
        }
        // Non-gray path: the payload is wrapped as JSON under "args", interest_id is fixed at 0,
        // and orderTime is sent as rear_change_value. No progress dialog is shown, and showToast
        // is not read.
        HashMap<String, Object> postMap = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        postMap.put("order_uuid", orderUuid);
        postMap.put("interest_id", 0);
        postMap.put("rear_change_value", orderTime);
        params.put("args", EGsonUtil.getEmptyGson().toJson(postMap));
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .modifyUseCarTime(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored in the shared field so that both handlers below can tell whether
                        // the request has been disposed meanwhile.
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        handleResult(jsonObjectHttpResult);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        // Drops the result when the shared subscription is missing or disposed, so
                        // neither the callback nor a toast fires.
                        if (disposable == null || disposable.isDisposed())
                            return;
                        if (httpResult.getRet() == 0) {
                            // The callback is called without a null check, so callers taking this
                            // path must pass one. Success yields the timeTipDialog token and no
                            // toast, leaving the follow-up to the caller.
                            callback.onStatus(timeTipDialog);
                        } else {
                            // The server message wins when it is non-empty. For example, ret 5
                            // with msg "" shows the generic order_str_black_fail text instead.
                            HllToast.showAlertToast(!EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : context.getString(StringResourceIds.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable == null || disposable.isDisposed())
                            return;
                        // Transport errors here show the network_error text, whereas most other
                        // methods use the generic failure text.
                        HllToast.showAlertToast(context.getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改用车时间
     */
    public final void modifyUseTime(HashMap<String, Object> postMap, final String orderUuid, final boolean showToast) {
        // The dialog is shown before the request starts. Every outcome below, whether success, a
        // non-zero ret or a transport error, calls dismissProgress.
        showProgress();
        // postMap is sent as-is, without an "args" wrapper. The callers build it with order_uuid,
        // user_id and new_order_time.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .orderUseCarTimeUpdate(postMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        handleResult(jsonObjectHttpResult);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        // Dismissing first closes the dialog on both the success and failure
                        // branches.
                        dismissProgress();
                        if (httpResult.getRet() == 0) {
                            // On success this closes the time window, sends a detail refresh
                            // carrying JSON with orderUuid and eventType
                            // "eventtype_change_use_time", and sets a KV flag. It then asks the
                            // list to update, shows an optional toast, and posts a sensor event,
                            // in that order.
                            EventBus.getDefault().post("", "action_close_time_window");
                            EventBusAction.OrderDetailRefreshEventType refreshEventType = new EventBusAction.OrderDetailRefreshEventType();
                            refreshEventType.orderUuid = orderUuid;
                            refreshEventType.eventType = "eventtype_change_use_time";
                            String eventMessage = EGsonUtil.getEmptyGson().toJson(refreshEventType);
                            // The flag is written before the refresh broadcast goes out, so any
                            // refresh handler that runs on or after that post reads true.
                            KVManager.getDefaultKV().put("is_show_verify_time", true);
                            EventBus.getDefault().post(eventMessage, "action_order_detail_refresh");
                            EventBus.getDefault().post("", "action_updata_list");
                            if (showToast) {
                                HllToast.showSuccessToast(context.getString(StringResourceIds.modify_time_success));
                            }
                            EventBus.getDefault().post("修改用车时间成功", "action_order_detail_senser");
                        } else {
                            // For ret 60009, 60007 or 60014, the server message is also posted on
                            // the sensor tag before the toast that every failure shows. For
                            // example, ret 60007 with msg "m" posts "m", then toasts "m".
                            if (httpResult.getRet() == 60009 || httpResult.getRet() == 60007 || httpResult.getRet() == 60014) {
                                EventBus.getDefault().post(httpResult.getMsg(), "action_order_detail_senser");
                            }
                            HllToast.showAlertToast(!EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : context.getString(StringResourceIds.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        HllToast.showAlertToast(context.getString(StringResourceIds.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改用车时间
     */
    public void clickVerifyTime(final OrderDetailInfo orderDetailInfo) {
        // Only checks whether the order's use time may be changed; it does not change it. The
        // params are sent unwrapped with order_uuid and the stored user id.
        showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderDetailInfo.getOrderUuid());
        params.put("user_id", KVManager.getDefaultKV().get("USER_ID", ""));
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .orderUseCarTimeCheck(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        handleResult(jsonObjectHttpResult);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        dismissProgress();
                        if (httpResult.getRet() == 0) {
                            // Success is signalled only through this tag with an empty payload.
                            // What happens next is up to its listeners.
                            EventBus.getDefault().post("", "action_order_detail_click_verify_time");
                        } else {
                            HllToast.showAlertToast( !EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : context.getString(StringResourceIds.order_str_black_fail));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        HllToast.showAlertToast(context.getString(StringResourceIds.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 追加小费
     *
     * @param orderUuid   订单id
     * @param tipsFen     小费（分）
     * @param taxationFen 税费（分）
     * @param totalFee    追加费用（分）
     * @param vehicleAttr 车型属性
     */
    public void addTips(final String orderUuid, String tipsFen, String taxationFen, int totalFee, final int vehicleAttr, final OrderDetailUtils.SuccessCallback callback) {
        // The tip and tax amounts are passed through as strings and the total as an int under
        // add_tips_fen. No progress dialog is shown for this request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderUuid);
        params.put("tips_fen", tipsFen);
        params.put("vehicle_attr", vehicleAttr);
        params.put("taxation_fen", taxationFen);
        params.put("add_tips_fen", totalFee);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .addTips(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        handleResult(jsonObjectHttpResult);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        if (httpResult.getRet() == 0) {
                            // vehicleAttr 0 selects add_tips_success. Any other value, such as 1
                            // or -1, selects add_tips_success2.
                            HllToast.showSuccessToast(vehicleAttr == 0 ? context.getString(StringResourceIds.add_tips_success) : context.getString(StringResourceIds.add_tips_success2));
                            if (callback != null) {
                                // The callback is optional, and it runs after the success toast
                                // but before both refresh broadcasts.
                                callback.onSuccess();
                            }
                            EventBusAction.OrderDetailRefreshEventType refreshEventType = new EventBusAction.OrderDetailRefreshEventType();
                            refreshEventType.orderUuid = orderUuid;
                            refreshEventType.eventType = "eventtype_add_cost";
                            String eventMessage = EGsonUtil.getEmptyGson().toJson(refreshEventType);

                            // Two broadcasts follow: refreshPageWaitReportStatus with an empty
                            // payload, then the detail refresh whose JSON carries eventType
                            // "eventtype_add_cost".
                            EventBus.getDefault().post("", "refreshPageWaitReportStatus");

                            EventBus.getDefault().post(eventMessage, "action_order_detail_refresh");
                        } else {
                            HllToast.showAlertToast(!EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : context.getString(StringResourceIds.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HllToast.showAlertToast(context.getString(StringResourceIds.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 同意报价
     *
     * @param orderNo   - 订单号
     * @param driverFid - 司机fid
     */
    public void submitDriverQuotation(String orderNo, String driverFid, DriverQuotationBean action, final OrderDetailUtils.OrderActionCallback callback) {

        // action must be non-null because its four getters are read directly into the payload.
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("order_no", orderNo);
        postMap.put("driver_fid", driverFid);
        postMap.put("ai_driver", action.getAi_driver());
        postMap.put("offer_price_fen", action.getOffer_price_fen());
        postMap.put("driver_add_price_without_tax_fen", action.getDriver_add_price_without_tax_fen());
        postMap.put("driver_add_price_tax_fen", action.getDriver_add_price_tax_fen());
        // EGNetUtil receives the map and a function from (OrderApi, RequestBody) to an Observable.
        // Passing buildQuotationObservable routes the built body to bargainAgree.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(
                postMap,
                OrderApi.class,
                (orderApi, json) -> buildQuotationObservable(orderApi, json)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> value) {
                        handleResult(value);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        // No toast is shown here; every outcome goes only to the optional
                        // callback, so the caller decides how to display it. For example, ret 3
                        // with an empty msg calls onFail(3, generic failure text).
                        if (httpResult.getRet() == 0) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            String msg = !EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() :
                                    context.getString(StringResourceIds.order_str_black_fail);
                            if (callback != null) {
                                callback.onFail(httpResult.getRet(), msg);
                            }

                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        if (callback != null) {
                            // Transport errors are reported as code -1 with the generic failure
                            // text.
                            callback.onFail(-1, context.getString(StringResourceIds.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Adapter handed to EGNetUtil.bornGNetOrOKHttpObservableForPost. It maps the prepared request
     * body onto the bargainAgree call.
     */
    public static Observable<HttpResult<JsonObject>> buildQuotationObservable(OrderApi orderApi, RequestBody body) {
        return orderApi.bargainAgree(body);
    }

    /**
     * 新增调价
     *
     * @param orderNo
     * @param addPriceFen
     * @param callback
     */
    public void addPrice(String orderNo, String addPriceFen,
                         final OrderDetailUtils.OrderActionCallback callback) {
        // Follows the same flow and callback contract as submitDriverQuotation, but sends only
        // order_no and add_price_fen, through bargainAddPrice.
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("order_no", orderNo);
        postMap.put("add_price_fen", addPriceFen);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(
                postMap,
                OrderApi.class,
                (orderApi, json) -> buildAddPriceObservable(orderApi, json)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> value) {
                        handleResult(value);
                    }

                    // Same mapping as above: ret 0 calls onSuccess, and any other ret calls onFail
                    // with the server message or the generic text.
                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        if (httpResult.getRet() == 0) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            String msg = !EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() :
                                    context.getString(StringResourceIds.order_str_black_fail);
                            if (callback != null) {
                                callback.onFail(httpResult.getRet(), msg);
                            }

                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        if (callback != null) {
                            callback.onFail(-1, context.getString(StringResourceIds.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Adapter handed to EGNetUtil. It maps the prepared request body onto the bargainAddPrice
     * call.
     */
    public static Observable<HttpResult<JsonObject>> buildAddPriceObservable(OrderApi orderApi, RequestBody body) {
        return orderApi.bargainAddPrice(body);
    }

    /**
     * 获取分享页随机数
     *
     * @param orderNo
     * @param isMmtOrder
     */
    public void fetchShareRandomStr(String orderNo, boolean isMmtOrder, final RandomStrCallback callback) {
        // The "orderUUid" key carries orderNo as given, and shareSource is fixed at 1.
        // mmt_order_flag is added only when isMmtOrder is true; it is omitted otherwise, not sent
        // as 0.
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("orderUUid", orderNo);
        postMap.put("shareSource", 1);
        if (isMmtOrder) {
            postMap.put("mmt_order_flag", 1);
        }
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .getOrderShareMapping(postMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> value) {
                        handleResult(value);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        if (httpResult.getRet() == 0) {
                            // Success expects the data object to carry a "randomStr" primitive. A
                            // non-empty value goes to the callback with ret 0, while an empty one
                            // is treated like a failure.
                            JsonObject jsonObject = httpResult.getData();
                            String randomStr = jsonObject.getAsJsonPrimitive("randomStr").getAsString();
                            if (!EStringUtil.isEmpty(randomStr)) {
                                if (callback != null) {
                                    callback.onResult(0, randomStr);
                                }
                            } else {
                                HllToast.showAlertToast(context.getString(StringResourceIds.order_str_black_fail));
                                if (callback != null) {
                                    callback.onResult(-1, null);
                                }
                            }
                        } else {
                            // Every failure path shows a toast and reports -1 with null, so
                            // callers do not need to show their own message.
                            HllToast.showAlertToast(!EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : context.getString(StringResourceIds.order_str_black_fail));
                            if (callback != null) {
                                callback.onResult(-1, null);
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        HllToast.showAlertToast(context.getString(StringResourceIds.order_str_black_fail));
                        if (callback != null) {
                            callback.onResult(-1, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 虚拟号码
     *
     * @param orderUuid
     * @param toPhoneNo
     */
    public final HashMap<String, Object> buildOrderPhoneArgs(String orderUuid, String toPhoneNo) {
        // Returns a map with one "args" entry whose value is the JSON text of order_uuid and
        // user_phone_no. For example, ("u1", "p1") gives args =
        // {"order_uuid":"u1","user_phone_no":"p1"}, with key order left to HashMap.
        // callDriverPhone uses it as the bindVirtualPhone body.
        HashMap<String, Object> postMap = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        postMap.put("order_uuid", orderUuid);
        postMap.put("user_phone_no", toPhoneNo);
        params.put("args", EGsonUtil.getEmptyGson().toJson(postMap));
        return params;
    }

    /**
     * 更改用车时间
     *
     * @param orderUuid
     * @param orderTime
     */
    public void changeOrderTime(final String orderUuid, long orderTime, boolean showToast) {
        // Gray path: orderTime is read as milliseconds and sent as whole seconds, truncating, so
        // 90,500 becomes 90. showToast is forwarded to modifyUseTime.
        if (OrderDetailActivity.isGaryUserCar()) {
            HashMap<String, Object> postMap = new HashMap<>();
            postMap.put("order_uuid", orderUuid);
            postMap.put("user_id", KVManager.getDefaultKV().get("USER_ID",""));
            postMap.put("new_order_time", TimeUnit.MILLISECONDS.toSeconds(orderTime));
            modifyUseTime(postMap, orderUuid, showToast);
            return;
        }
        // Non-gray path: the millisecond value goes unwrapped under new_order_datetime. Success
        // always shows a short toast whatever showToast says.
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("order_uuid", orderUuid);
        postMap.put("new_order_datetime", orderTime);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", EGsonUtil.getEmptyGson().toJson(postMap));
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .getOrderUpdate(postMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> value) {
                        handleResult(value);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        // Success sends the detail refresh with eventtype_change_use_time and a
                        // list update. Unlike modifyUseTime, it posts no close-window or sensor
                        // event and does not set the KV flag.
                        if (httpResult.getRet() == 0) {
                            EventBusAction.OrderDetailRefreshEventType refreshEventType = new EventBusAction.OrderDetailRefreshEventType();
                            refreshEventType.orderUuid = orderUuid;
                            refreshEventType.eventType = "eventtype_change_use_time";
                            String eventMessage = EGsonUtil.getEmptyGson().toJson(refreshEventType);
                            EventBus.getDefault().post(eventMessage, "action_order_detail_refresh");
                            EventBus.getDefault().post("", "action_updata_list");
                            HllToast.showShortToast(context.getString(StringResourceIds.modify_time_success));
                        } else {
                            HllToast.showAlertToast(!EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : context.getString(StringResourceIds.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        HllToast.showAlertToast(context.getString(StringResourceIds.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消修改用车时间
     */
    public void cancelModifyTime(final String orderUuid) {
        // The progress dialog appears in onSubscribe, when the subscription actually starts, and
        // the subscription is stored in the shared field.
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("order_uuid", orderUuid);
        postMap.put("user_id", KVManager.getDefaultKV().get("USER_ID",""));
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .orderUseCarTimeCancel(postMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showProgress();
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        handleResult(jsonObjectHttpResult);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        // Dismissing before the disposed check closes the dialog even when the
                        // result itself is dropped.
                        dismissProgress();
                        if (disposable == null || disposable.isDisposed())
                            return;
                        if (httpResult.getRet() == 0) {
                            // The refresh here carries an empty payload rather than the JSON event
                            // used by the other time-change paths. It is followed by closing the
                            // time window and a success toast.
                            EventBus.getDefault().post("", "action_order_detail_refresh");
                            EventBus.getDefault().post("", "action_close_time_window");
                            HllToast.showSuccessToast(context.getString(StringResourceIds.cancle_modify_time_success));
                        } else {
                            HllToast.showAlertToast(!EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : context.getString(StringResourceIds.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A disposed or missing subscription suppresses the toast. Otherwise the
                        // network_error text is shown.
                        if (disposable == null || disposable.isDisposed())
                            return;
                        HllToast.showAlertToast(context.getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 联系司机
     *
     * @param orderUuid
     */
    public void callDriverPhone(final String orderUuid, final String phoneNo, final String orderNo, int orderStatus) {
        // Binds a virtual number for the call; the request body comes from buildOrderPhoneArgs
        // with the driver phoneNo.
        showProgress();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .bindVirtualPhone(buildOrderPhoneArgs(orderUuid, phoneNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        handleResult(jsonObjectHttpResult);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        dismissProgress();
                        // Only ret 0 is acted on beyond closing the dialog, and its data must
                        // carry phone_no_type and phone_no.
                        if (httpResult.getRet() == 0) {
                            JsonObject jsonObject = httpResult.getData();
                            String phoneNoType = jsonObject.getAsJsonPrimitive("phone_no_type").getAsString();
                            String dialPhoneNo = jsonObject.getAsJsonPrimitive("phone_no").getAsString();
                            // Type "1" refreshes the detail and dials the number returned by the
                            // server. Any other type shows the invalid-number dialog, which dials
                            // the original phoneNo when confirmed, and records an exposure report.
                            if ("1".equals(phoneNoType)) {
                                EventBus.getDefault().post("", "action_order_detail_refresh");
                                try {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialPhoneNo));
                                    // Needs the new-task flag for the same reason as in
                                    // showInvalidPhoneDialog: context may not be an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    HllToast.showLongToast("跳转拨号界面失败，您可以手动联系号码：" + dialPhoneNo);
                                }

                            } else {
                                showInvalidPhoneDialog(orderNo, orderStatus, phoneNo);
                                OrderSensorsReporter.reportPopupExpo("popup", "隐私号服务失效时弹窗");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        HllToast.showAlertToast(context.getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消订单
     *
     * @param orderDetailInfo
     * @param reason
     */
    public void cancelOrder(final OrderDetailInfo orderDetailInfo, String reason, final StatusCallback callback) {
        // Sends order_uuid, reason, order_status and client_type "2" unwrapped through
        // orderCancelForApp.
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("order_uuid", orderDetailInfo.getOrderUuid());
        postMap.put("reason", reason);
        postMap.put("client_type", "2");
        postMap.put("order_status", orderDetailInfo.getOrderStatus());
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", EGsonUtil.getEmptyGson().toJson(postMap));
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .orderCancelForApp(postMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> value) {
                        handleResult(value);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        // The callback is required and receives exactly one token per response.
                        // ret 0 gives showCancelDialogSuccess, 60003 gives showCancelDialog, and
                        // 60004 gives cancelToH5. Any other ret gives cancelFail plus a toast, so
                        // 60004 produces "cancletoh5" and no toast.
                        if (httpResult.getRet() == 0) {
                            callback.onStatus(showCancelDialogSuccess);

                        } else if (httpResult.getRet() == 60003) {

                            callback.onStatus(showCancelDialog);

                        } else if (httpResult.getRet() == 60004) {

                            callback.onStatus(cancelToH5);
                        } else {
                            callback.onStatus(cancelFail);
                            HllToast.showAlertToast(!EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : context.getString(StringResourceIds.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Transport errors report cancelFail without a toast, leaving any message
                        // to the caller.
                        callback.onStatus(cancelFail);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void unfavoriteFleet(final OrderDetailInfo orderDetailInfo) {
        // The order's driver info must be non-null, since its fid is read directly.
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("driver_fid", orderDetailInfo.getDriverInfo().getDriverFid());
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .fleetDelFavorite(postMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> value) {
                        handleResult(value);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        if (httpResult.getRet() == 0) {
                            // Posts the Integer 2 on the fleetaddstatus tag, so listeners receive
                            // an int, not a string.
                            EventBus.getDefault().post(2, "fleetaddstatus");
                            HllToast.showSuccessToast("已取消收藏司机");
                        } else {
                            HllToast.showAlertToast(!EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : context.getString(StringResourceIds.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        HllToast.showAlertToast(context.getString(StringResourceIds.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 收藏
     */
    public void favoriteFleet(final int type, final OrderDetailInfo orderDetailInfo, final StatusCallback callback) {
        // Returns silently when either argument is null. One random number is generated and used
        // both to compute the sign over the driver's original phone and as the randomNum field, so
        // the two values sent always match.
        if (orderDetailInfo == null || callback == null)
            return;
        String randomNum = ENeedAbandonedUtil.getRandomNum();
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("driver_fid", orderDetailInfo.getDriverInfo().getDriverFid());
        postMap.put("phone_no", orderDetailInfo.getDriverInfo().getOriginalTel());
        postMap.put(ApiContants.SIGN, ENeedAbandonedUtil.getSignString(orderDetailInfo.getDriverInfo().getOriginalTel(), randomNum));
        postMap.put("randomNum", randomNum);
        // orderIndex of 0 or more adds mmt_order_flag = 1, while -1 or lower leaves it out.
        if (orderDetailInfo.orderIndex > -1) {
            postMap.put("mmt_order_flag", 1);
        }
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .fleetAddFavorite(postMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> value) {
                        handleResult(value);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        // Only types 1 and 2 produce a success token. Type 2 gives collectsuccess1
                        // and type 1 gives collectsuccess2; other types send nothing on this
                        // branch.
                        if (httpResult.getRet() == 0) {
                            if (2 == type) {
                                callback.onStatus(collectSuccess1);
                            } else if (1 == type) {
                                callback.onStatus(collectSuccess2);
                            }
                        } else {
                            HllToast.showAlertToast(!EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : context.getString(StringResourceIds.order_str_black_fail));
                        }
                        // Sent after both branches, so a successful type 2 request delivers
                        // "collectsuccess1" and then "". Transport errors reach onError, which
                        // only shows a toast.
                        callback.onStatus("");
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        HllToast.showAlertToast(context.getString(StringResourceIds.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 拉黑司机
     */
    public void removeFromBlacklist(String driverFid, final boolean toSelectDriver) {
        // Sends driver_fid wrapped as JSON under "args" to fleetAddBan. Success shows
        // order_str_pull_black_success and refreshes the detail; toSelectDriver is not read.
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("driver_fid", driverFid);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", EGsonUtil.getEmptyGson().toJson(postMap));

        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .fleetAddBan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<JsonObject> value) {
                        handleResult(value);
                    }

                    protected void handleResult(@io.reactivex.annotations.NonNull HttpResult<JsonObject> httpResult) {
                        if (httpResult.getRet() == 0) {
                            HllToast.showSuccessToast(context.getString(StringResourceIds.order_str_pull_black_success));
                            EventBus.getDefault().post("", "action_order_detail_refresh");
                        } else {
                            HllToast.showAlertToast(!EStringUtil.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : context.getString(StringResourceIds.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        HllToast.showAlertToast(context.getString(StringResourceIds.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
