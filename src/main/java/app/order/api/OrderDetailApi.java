/*
 * Sends order-detail actions to the order service and turns each reply into toasts, EventBus posts
 * under string tags, or callbacks that carry the static status keys declared below. The actions
 * are verifying and changing the use-car time, evaluating the receipt, adding tips, cancelling the
 * order, fetching a share link, managing fleet drivers and binding a virtual phone. Each network
 * method builds a parameter map and gets the service from ServiceCreator. Some maps are first
 * serialized to JSON and wrapped under an "args" key. Every request runs on the io scheduler,
 * delivers on the Android main thread and passes through RxUtil.retry2. The methods share three
 * pieces of state: the context, one lazily created progress dialog driven by showLoadingDialog and
 * hideLoadingDialog, and a disposable field that some handlers check before reacting.
 */
package app.order.api;

import app.order.data.remote.api.OrderApiService;

import core.dialog.ConfirmDialog;
import core.model.OrderEventTag;
import core.model.ParamKeys;
import core.net.CryptoUtils;
import core.net.GsonUtil;
import core.net.ServiceCreator;
import core.widget.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.euser.module_memdiskcache.MDCacheManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Instances hold no order state of their own, because every request method takes the order id,
 * details or phone it needs as arguments. One instance can therefore serve several orders, but the
 * progress dialog and the disposable field are shared across all of those calls.
 */
public class OrderDetailApi {
    /**
     * The field is public and not final, so it can be swapped after construction. The dialog
     * already created by showLoadingDialog keeps the context it was built with. hideLoadingDialog
     * treats a null context as a reason to drop its dialog reference instead of dismissing the
     * dialog.
     */
    public Context context;

    /**
     * Created on the first showLoadingDialog call and reused after that. Several request methods
     * show and hide this same instance, so when two requests overlap, the first reply to call
     * hideLoadingDialog hides the spinner for both.
     */
    public HllLibProgressDialog progressDialog;
    /**
     * Overwritten in onSubscribe by cancelUserCarTime, the legacy branch of modifyUseCarTime and
     * bindVirtualPhone. Their handlers test this shared field, not the Disposable they were
     * handed, so a newer request replaces the subscription an older handler checks. Disposing it
     * from outside makes those handlers ignore their reply, apart from hiding the loading dialog.
     */
    public Disposable disposable;

    /**
     * Passed to OrderDetailCallback.onStatusChanged by addFleetDriver when the request succeeds
     * and fromType is 2. These keys are public static and not final, and callers compare the
     * strings they receive against them.
     */
    public static String collectSuccess1 = "collectsuccess1";
    /**
     * Sent by cancelOrder when the reply code is not 0, 60003 or 60004, and also when the request
     * fails with an error.
     */
    public static String cancelFail = "canclefail";
    /**
     * Sent by the legacy branch of modifyUseCarTime when the server returns ret 0; that branch
     * shows no toast of its own on success.
     */
    public static String timeTipDialogKey = "timeTipDialog";

    /**
     * Sent by cancelOrder when the server answers with ret 60004.
     */
    public static String cancelToH5 = "cancletoh5";
    /**
     * Sent by cancelOrder when the server answers with ret 60003.
     */
    public static String showCancelDialogKey = "showCancleDialog";
    /**
     * Sent by cancelOrder when the server answers with ret 0.
     */
    public static String showCancelDialogSuccessKey = "showCancleDialogSuccess";
    /**
     * Sent by addFleetDriver when the request succeeds and fromType is 1.
     */
    public static String collectSuccess2 = "collectsuccess2";

    public OrderDetailApi(Context context) {
        AppMethodBeat.i(4841826, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.<init>");
        // The context is kept as passed, so dialogs and activity starts can use the caller's
        // Activity. Every toast, string lookup, dialog and startActivity call below goes through
        // this context.
        this.context = context;
        AppMethodBeat.o(4841826, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.<init> (Landroid.content.Context;)V");

    }

    /**
     * Receives one of the static key strings above. Because of observeOn it is always called on
     * the main thread. modifyUseCarTime (legacy branch), cancelOrder and addFleetDriver call it
     * without a null check, so the callback passed to them must not be null.
     */
    public interface OrderDetailCallback {
        void onStatusChanged(String status);
    }

    /**
     * status is 0 together with the short link string when a link was obtained. Otherwise status
     * is -1 and tempShortLink is null.
     */
    public interface OrderShareMappingListener {
        void onShareMapping(int status, String tempShortLink);
    }

    /**
     * The loading dialog is shown before the request is built, so it covers the whole round trip.
     * Both onNext and onError hide it again. A success posts
     * "action_order_detail_click_verify_time" with an empty payload; subscribers match on the tag,
     * not on the content.
     */
    public void checkBeforeVerifyTime(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4837950, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.beforeVerifyTime");
        showLoadingDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_uuid", orderDetailInfo.getOrder_uuid());
        // The user id is read through DataHelper under the key "USER_ID" and sent as is. This map
        // goes to the service directly, without the JSON "args" wrapping that other methods use.
        String user_id = DataHelper.getStringSF(context, "USER_ID");
        map.put("user_id", user_id);

        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) lets
        // the handlers show toasts and touch dialogs. The same subscribe chain is repeated in
        // every request method of this class.
        ServiceCreator.create(OrderApiService.class).beforeVerifyTime(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> httpResult) {
                        AppMethodBeat.i(4588345, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$14.onNext");
                        // The dialog is hidden before the ret code is inspected, so the spinner is
                        // cleared in both the success and the failure branch.
                        hideLoadingDialog();
                        if (httpResult.getRet() == 0) {
                            EventBus.getDefault().post("", "action_order_detail_click_verify_time");
                        } else {
                            String msg = httpResult.getMsg();
                            // A missing or empty server message falls back to the generic
                            // order_str_black_fail text, so the user never sees a blank error
                            // toast.
                            if (StringUtils.isEmpty(msg)) {
                                msg = context.getString(R.string.order_str_black_fail);
                            }
                            ToastUtils.showError(context, msg);
                        }
                        AppMethodBeat.o(4588345, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$14.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppMethodBeat.i(4865024, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$14.onError");
                        // A transport or parsing failure also clears the spinner and shows the
                        // generic failure text, because there is no server message to show.
                        hideLoadingDialog();
                        ToastUtils.showError(context, context.getString(R.string.order_str_black_fail));
                        AppMethodBeat.o(4865024, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$14.onError (Ljava.lang.Throwable;)V");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(4837950, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.beforeVerifyTime (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;)V");
    }

    /**
     * No loading dialog is shown. The fields are placed into a JSON object and sent as a string
     * under "args".
     */
    public void submitReceiptEvaluate(OrderDetailInfo orderDetailInfo, String content, boolean isSatisfied) {
        AppMethodBeat.i(1162591091, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.receiptEvaluate");
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("orderUuid", orderDetailInfo.getOrder_uuid());
        // The flag becomes a number. For example, true gives "1", which parses to 1, and false
        // gives "2", which parses to 2.
        String isSatisfiedStr = isSatisfied ? "1" : "2";
        requestBody.put("isSatisfied", Integer.parseInt(isSatisfiedStr));
        requestBody.put("evaluateContent", content);
        HashMap<String, Object> args = new HashMap<>();
        // Gson turns the body into a string, for example
        // {"orderUuid":"u1","isSatisfied":1,"evaluateContent":"ok"}, though key order depends on
        // the HashMap. That string is the single "args" value the service receives.
        args.put("args", GsonUtil.getGson().toJson(requestBody));

        ServiceCreator.create(OrderApiService.class).receiptEvaluate(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> receiptEvaluateResponseHttpResult) {
                        AppMethodBeat.i(4790779, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$13.onNext");

                        AppMethodBeat.o(4790779, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$13.onNext (Ljava.lang.Object;)V");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(1162591091, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.receiptEvaluate (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;Z)V");
    }

    /**
     * Unlike checkBeforeVerifyTime, this method shows the loading dialog from onSubscribe and
     * records the subscription in the shared disposable field. The reply handlers test that field.
     */
    public void cancelUserCarTime(String orderId) {
        AppMethodBeat.i(1653148, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.cancleUserCarTime");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_uuid", orderId);
        String user_id = DataHelper.getStringSF(context, "USER_ID");
        map.put("user_id", user_id);

        ServiceCreator.create(OrderApiService.class).cancelUseCarTime(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        AppMethodBeat.i(4783154, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$12.onSubscribe");
                        // onSubscribe runs on the subscribing thread before the upstream work
                        // starts, so the spinner appears as soon as the request is subscribed.
                        showLoadingDialog();
                        disposable = d;
                        AppMethodBeat.o(4783154, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$12.onSubscribe (Lio.reactivex.disposables.Disposable;)V");
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> phoneResponseHttpResult) {
                        AppMethodBeat.i(4488923, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$12.onNext");
                        // Hiding comes before the disposable check, so the spinner clears even
                        // when the rest of the reply is ignored.
                        hideLoadingDialog();
                        // If the shared field is null or already disposed, the reply is dropped
                        // silently: no events are posted and no toast is shown.
                        if (disposable == null || disposable.isDisposed()) {
                            AppMethodBeat.o(4488923, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$12.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                            return;
                        }
                        if (phoneResponseHttpResult.getRet() == 0) {
                            // On success the detail page is asked to refresh, then the time window
                            // is asked to close, and only then is the success toast shown. The two
                            // events use empty payloads.
                            EventBus.getDefault().post("", "action_order_detail_refresh");
                            EventBus.getDefault().post("", "action_close_time_window");
                            ToastUtils.showSuccess(context, context.getString(R.string.cancle_modify_time_success));
                        } else {
                            String msg = phoneResponseHttpResult.getMsg();
                            if (StringUtils.isEmpty(msg)) {
                                msg = context.getString(R.string.order_str_black_fail);
                            }
                            ToastUtils.showError(context, msg);
                        }
                        AppMethodBeat.o(4488923, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$12.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(4877678, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$12.onError");
                        // A failure shows the network_error text here, not the
                        // order_str_black_fail text that checkBeforeVerifyTime uses, but only
                        // while the shared disposable is still live.
                        hideLoadingDialog();
                        if (disposable == null || disposable.isDisposed()) {
                            AppMethodBeat.o(4877678, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$12.onError (Ljava.lang.Throwable;)V");
                            return;
                        }
                        ToastUtils.showError(context, context.getString(R.string.network_error));
                        AppMethodBeat.o(4877678, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$12.onError (Ljava.lang.Throwable;)V");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(1653148, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.cancleUserCarTime (Ljava.lang.String;)V");
    }

    /**
     * The OrderDetailActivity flag chooses between two endpoints. With the flag on, the request
     * goes through modifyTimeForAll and the callback is not used. With the flag off, the legacy
     * endpoint is called and the callback gets timeTipDialogKey on success.
     */
    public void modifyUseCarTime(String orderId, long newOrderTime, boolean isShowToast, OrderDetailCallback callback) {
        AppMethodBeat.i(4562414, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.modifyUseCarTime");
        if (OrderDetailActivity.isNewModifyTimeEnabled()) {
            // The order id and the new time are written to the log before the request is sent.
            HllLog.e("order_uuid:" + orderId);
            HllLog.e("new_order_time:" + newOrderTime);
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_uuid", orderId);
            // newOrderTime is sent unchanged. requestModifyTime, by contrast, converts
            // milliseconds to seconds before calling the same endpoint, so callers of this method
            // must already pass the unit that endpoint expects.
            map.put("new_order_time", newOrderTime);
            map.put("user_id", DataHelper.getStringSF(context, "USER_ID"));
            // modifyTimeForAll shows and hides the loading dialog itself. isShowToast is passed
            // through so that method decides whether a success toast appears.
            modifyTimeForAll(map, orderId, isShowToast);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            HashMap<String, Object> stringInnerObjectHashMap = new HashMap<>();
            map.put("order_uuid", orderId);
            // The legacy request always sends interest_id 0 and carries the new time as
            // rear_change_value. The whole map is JSON-encoded under "args".
            map.put("interest_id", 0);
            map.put("rear_change_value", newOrderTime);
            stringInnerObjectHashMap.put("args", GsonUtil.getGson().toJson(map));
            ServiceCreator.create(OrderApiService.class).modifyUseCarTime(stringInnerObjectHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtil.retry2())
                    .subscribe(new Observer<HttpResult<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            AppMethodBeat.i(4795472, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$3.onSubscribe");
                            // No loading dialog in this branch. The subscription is only stored so
                            // the handlers below can tell whether it is still live.
                            disposable = d;
                            AppMethodBeat.o(4795472, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$3.onSubscribe (Lio.reactivex.disposables.Disposable;)V");
                        }

                        @Override
                        public void onNext(HttpResult<JsonObject> httpResult) {
                            AppMethodBeat.i(361898912, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$3.onNext");
                            // Both handlers act only while the shared disposable is non-null and
                            // not disposed; otherwise the reply is ignored without any toast.
                            if (disposable != null && !disposable.isDisposed()) {
                                if (httpResult.getRet() == 0) {
                                    // Success reports only through the callback, and the caller
                                    // decides what to show. A null callback here would throw
                                    // inside onNext.
                                    callback.onStatusChanged(timeTipDialogKey);
                                } else {
                                    String msg = httpResult.getMsg();
                                    if (StringUtils.isEmpty(msg)) {
                                        msg = context.getString(R.string.order_str_black_fail);
                                    }
                                    ToastUtils.showError(context, msg);
                                }
                            }
                            AppMethodBeat.o(361898912, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$3.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppMethodBeat.i(4803099, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$3.onError");
                            if (disposable != null && !disposable.isDisposed()) {
                                ToastUtils.showError(context, context.getString(R.string.network_error));
                            }
                            AppMethodBeat.o(4803099, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$3.onError (Ljava.lang.Throwable;)V");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
        AppMethodBeat.o(4562414, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.modifyUseCarTime (Ljava.lang.String;JZLcom.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$OnClickListener;)V");
    }

    /**
     * selectedTime is in milliseconds. The flag-on branch converts it to seconds for
     * modifyTimeForAll. The legacy branch sends the raw milliseconds under a different key.
     */
    public void requestModifyTime(String orderId, long selectedTime, boolean isShowToast) {
        AppMethodBeat.i(343128169, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.getModifyTime");
        if (OrderDetailActivity.isNewModifyTimeEnabled()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_uuid", orderId);
            String user_id = DataHelper.getStringSF(context, "USER_ID");
            map.put("user_id", user_id);
            // The conversion truncates. For example, 90500 ms becomes 90 seconds, and any
            // remainder below one second is dropped.
            map.put("new_order_time", TimeUnit.MILLISECONDS.toSeconds(selectedTime));
            modifyTimeForAll(map, orderId, isShowToast);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_uuid", orderId);
            // The legacy request carries the millisecond value unchanged as new_order_datetime and
            // sends the plain map to modifyTime.
            map.put("new_order_datetime", selectedTime);
            HashMap<String, Object> stringInnerObjectHashMap = new HashMap<>();
            stringInnerObjectHashMap.put("args", GsonUtil.getGson().toJson(map));
            ServiceCreator.create(OrderApiService.class).modifyTime(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtil.retry2())
                    .subscribe(new Observer<HttpResult<JsonObject>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull HttpResult<JsonObject> phoneResponseHttpResult) {
                            AppMethodBeat.i(1285849340, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$10.onNext");
                            if (phoneResponseHttpResult.getRet() == 0) {
                                // Instead of an empty payload, the refresh event carries an
                                // OrderEventTag serialized to JSON, for example
                                // {"orderUuid":"u1","eventType":"eventtype_change_use_time"}. A
                                // subscriber can parse it to learn which order changed and why.
                                OrderEventTag event = new OrderEventTag();
                                event.orderUuid = orderId;
                                event.eventType = "eventtype_change_use_time";
                                String eventType = GsonUtil.getGson().toJson(event);
                                EventBus.getDefault().post(eventType, "action_order_detail_refresh");
                                // This branch always shows its confirmation through showText. The
                                // isShowToast argument has no effect on the legacy path.
                                ToastUtils.showText(context, context.getString(R.string.modify_time_success));
                            } else {
                                String msg = phoneResponseHttpResult.getMsg();
                                if (StringUtils.isEmpty(msg)) {
                                    msg = context.getString(R.string.order_str_black_fail);
                                }
                                ToastUtils.showError(context, msg);
                            }
                            AppMethodBeat.o(1285849340, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$10.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            AppMethodBeat.i(4841668, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$10.onError");
                            // A failed legacy request shows only the generic failure text. No
                            // loading dialog was shown, so none has to be hidden.
                            ToastUtils.showError(context, context.getString(R.string.order_str_black_fail));
                            AppMethodBeat.o(4841668, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$10.onError (Ljava.lang.Throwable;)V");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
        AppMethodBeat.o(343128169, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.getModifyTime (Ljava.lang.String;JZ)V");
    }

    /**
     * Shared by the flag-on paths of modifyUseCarTime and requestModifyTime. The map must already
     * hold order_uuid, user_id and new_order_time in the form the endpoint expects. orderId is
     * used only to build the refresh event payload, and isShowToast only controls the success
     * toast.
     */
    public final void modifyTimeForAll(HashMap<String, Object> map, String orderId, boolean isShowToast) {
        AppMethodBeat.i(11841823, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.modifyTimeForAll");
        showLoadingDialog();
        ServiceCreator.create(OrderApiService.class).modifyTimeForAll(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> httpResult) {
                        AppMethodBeat.i(4578882, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$11.onNext");
                        hideLoadingDialog();
                        if (httpResult.getRet() == 0) {
                            // The order of steps on success is: close the time window, set the
                            // cache flag, post the detail refresh with an OrderEventTag payload,
                            // show the optional toast, then post the literal message under the
                            // "action_order_detail_senser" tag.
                            EventBus.getDefault().post("", "action_close_time_window");
                            OrderEventTag event = new OrderEventTag();
                            event.orderUuid = orderId;
                            event.eventType = "eventtype_change_use_time";
                            String eventType = GsonUtil.getGson().toJson(event);
                            // The flag is stored in MDCacheManager before the refresh event is
                            // posted, so code that reads "is_show_verify_time" while handling that
                            // refresh already sees true.
                            MDCacheManager.INSTANCE.put("is_show_verify_time", true);
                            EventBus.getDefault().post(eventType, "action_order_detail_refresh");
                            if (isShowToast) {
                                ToastUtils.showSuccess(context, context.getString(R.string.modify_time_success));
                            }
                            EventBus.getDefault().post("修改用车时间成功", "action_order_detail_senser");
                        } else {
                            // For ret 60009, 60007 or 60014, the raw server message is also posted
                            // under the "action_order_detail_senser" tag before the error toast.
                            // For example, ret 60007 with message "m" posts "m" and then shows
                            // "m". Other error codes only show the toast.
                            if (httpResult.getRet() == 60009 || httpResult.getRet() == 60007 || httpResult.getRet() == 60014) {
                                EventBus.getDefault().post(httpResult.getMsg(), "action_order_detail_senser");
                            }
                            String msg = httpResult.getMsg();
                            if (StringUtils.isEmpty(msg)) {
                                msg = context.getString(R.string.order_str_black_fail);
                            }
                            ToastUtils.showError(context, msg);
                        }
                        AppMethodBeat.o(4578882, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$11.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppMethodBeat.i(4878972, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$11.onError");
                        // The spinner started at the top of this method is cleared on failure too,
                        // followed by the generic failure text.
                        hideLoadingDialog();
                        ToastUtils.showError(context, context.getString(R.string.order_str_black_fail));
                        AppMethodBeat.o(4878972, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$11.onError (Ljava.lang.Throwable;)V");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(11841823, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.modifyTimeForAll (Ljava.util.HashMap;Ljava.lang.String;Z)V");
    }

    /**
     * Both amounts are passed as strings and sent unchanged. vehicleAttr goes into the request and
     * also picks the toast text. The callback may be null here, because it is checked before use.
     */
    public void addTips(String orderId, String tipsFen, String taxationFen, int vehicleAttr, OrderDetailUtils.OnAddTipsSuccessListener callback) {
        AppMethodBeat.i(1592457924, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.addTips");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_uuid", orderId);
        map.put("tips_fen", tipsFen);
        map.put("vehicle_attr", vehicleAttr);
        map.put("taxation_fen", taxationFen);
        ServiceCreator.create(OrderApiService.class).addTips(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> httpResult) {
                        AppMethodBeat.i(2043998246, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$9.onNext");
                        if (httpResult.getRet() == 0) {
                            // vehicleAttr 0 selects add_tips_success; any other value, for example
                            // 1, selects add_tips_success2.
                            ToastUtils.showSuccess(context, vehicleAttr == 0 ? context.getString(R.string.add_tips_success) : context.getString(R.string.add_tips_success2));
                            if (callback != null) {
                                callback.onAddTipsSuccess();
                            }
                            OrderEventTag event = new OrderEventTag();
                            event.orderUuid = orderId;
                            event.eventType = "eventtype_add_cost";
                            String eventType = GsonUtil.getGson().toJson(event);
                            // refreshPageWaitReportStatus is posted with an empty payload first.
                            // The detail refresh follows, carrying an OrderEventTag whose
                            // eventType is eventtype_add_cost.
                            EventBus.getDefault().post("", "refreshPageWaitReportStatus");
                            EventBus.getDefault().post(eventType, "action_order_detail_refresh");
                        } else {
                            String msg = httpResult.getMsg();
                            if (StringUtils.isEmpty(msg)) {
                                msg = context.getString(R.string.order_str_black_fail);
                            }
                            ToastUtils.showError(context, msg);
                        }
                        AppMethodBeat.o(2043998246, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$9.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppMethodBeat.i(4791121, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$9.onError");
                        ToastUtils.showError(context, context.getString(R.string.order_str_black_fail));
                        AppMethodBeat.o(4791121, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$9.onError (Ljava.lang.Throwable;)V");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(1592457924, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.addTips (Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;ILcom.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils$OnAddTipsSuccessListener;)V");
    }


    /**
     * client_type is always "2", and order_status is taken from the passed order details. The
     * reply code is turned into one of the four cancel keys on the callback, which must not be
     * null.
     */
    public void cancelOrder(OrderDetailInfo orderDetailInfo, String cancelReason, OrderDetailCallback callback) {
        AppMethodBeat.i(1649627, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.cancleOrder");
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_uuid", orderDetailInfo.getOrder_uuid());
        map.put("reason", cancelReason);
        map.put("client_type", "2");
        map.put("order_status", orderDetailInfo.getOrder_status());
        HashMap<String, Object> stringInnerObjectHashMap = new HashMap<>();
        stringInnerObjectHashMap.put("args", GsonUtil.getGson().toJson(map));
        // The plain map is what reaches the service.
        ServiceCreator.create(OrderApiService.class).cancelOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> cancelOrderResponseHttpResult) {
                        AppMethodBeat.i(1763648357, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$8.onNext");
                        // Codes map to keys like this: 0 gives showCancelDialogSuccessKey, 60003
                        // gives showCancelDialogKey, 60004 gives cancelToH5. Any other code, for
                        // example 50001, gives cancelFail followed by an error toast.
                        if (cancelOrderResponseHttpResult.getRet() == 0) {
                            callback.onStatusChanged(showCancelDialogSuccessKey);
                        } else if (cancelOrderResponseHttpResult.getRet() == 60003) {
                            callback.onStatusChanged(showCancelDialogKey);
                        } else if (cancelOrderResponseHttpResult.getRet() == 60004) {
                            callback.onStatusChanged(cancelToH5);
                        } else {
                            // The callback hears cancelFail before the toast is shown, so it can
                            // update its own UI first.
                            callback.onStatusChanged(cancelFail);
                            String msg = cancelOrderResponseHttpResult.getMsg();
                            if (StringUtils.isEmpty(msg)) {
                                msg = context.getString(R.string.order_str_black_fail);
                            }
                            ToastUtils.showError(context, msg);
                        }
                        AppMethodBeat.o(1763648357, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$8.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppMethodBeat.i(4801312, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$8.onError");
                        // A failed request only reports cancelFail to the callback and shows no
                        // toast, leaving the user-facing message to the caller.
                        callback.onStatusChanged(cancelFail);
                        AppMethodBeat.o(4801312, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$8.onError (Ljava.lang.Throwable;)V");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(1649627, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.cancleOrder (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Ljava.lang.String;Lcom.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$OnClickListener;)V");
    }

    /**
     * The key is spelled "orderUUid" exactly, and shareSource is always 1. The listener is
     * optional. Every outcome that reaches it reports either 0 with a link or -1 with null.
     */
    public void getOrderShareMapping(String orderUuid, OrderShareMappingListener listener) {
        AppMethodBeat.i(4484910, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.getOrderShareMapping");

        HashMap<String, Object> map = new HashMap<>();
        map.put("orderUUid", orderUuid);
        map.put("shareSource", 1);
        ServiceCreator.create(OrderApiService.class).getOrderShareMapping(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> httpResult) {
                        AppMethodBeat.i(1483298468, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$7.onNext");
                        if (httpResult.getRet() == 0) {
                            JsonObject data = httpResult.getData();
                            // On ret 0 the data object must contain "randomStr" as a JSON
                            // primitive. Its string value is what the listener receives as the
                            // short link.
                            String shortLinkStr = data.getAsJsonPrimitive("randomStr").getAsString();
                            // A success reply with an empty randomStr counts as a failure: the
                            // generic error toast is shown and the listener gets -1.
                            if (StringUtils.isEmpty(shortLinkStr)) {
                                ToastUtils.showError(context, context.getString(R.string.order_str_black_fail));
                                if (listener != null) {
                                    listener.onShareMapping(-1, null);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onShareMapping(0, shortLinkStr);
                                }
                            }
                        } else {
                            // A non-zero ret shows the server message, or the fallback text when
                            // it is empty, and reports -1 to the listener.
                            String msg = httpResult.getMsg();
                            if (StringUtils.isEmpty(msg)) {
                                msg = context.getString(R.string.order_str_black_fail);
                            }
                            ToastUtils.showError(context, msg);
                            if (listener != null) {
                                listener.onShareMapping(-1, null);
                            }
                        }
                        AppMethodBeat.o(1483298468, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$7.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppMethodBeat.i(4790181, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$7.onError");
                        // A transport failure is reported the same way as a server error: generic
                        // toast plus -1.
                        ToastUtils.showError(context, context.getString(R.string.order_str_black_fail));
                        if (listener != null) {
                            listener.onShareMapping(-1, null);
                        }
                        AppMethodBeat.o(4790181, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$7.onError (Ljava.lang.Throwable;)V");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(4484910, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.getOrderShareMapping (Ljava.lang.String;Lcom.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$OnOrderShareMappingListener;)V");
    }

    /**
     * The driver's fid and original phone number come from the order's driver_info, which must not
     * be null. Success is reported through the callback according to fromType; failures show a
     * toast.
     */
    public void addFleetDriver(int fromType, OrderDetailInfo orderDetailInfo, OrderDetailCallback callback) {
        AppMethodBeat.i(4797133, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.fleetAddDriver");
        // A single random number from CryptoUtils is used both to encrypt the phone number and as
        // the "randomNum" field. Both values must come from this same call so that they belong
        // together.
        String randomNum = CryptoUtils.randomNum();
        HashMap<String, Object> map = new HashMap<>();
        map.put("driver_fid", orderDetailInfo.getDriver_info().getDriver_fid());
        // The phone number is sent twice: once plain under "phone_no" and once encrypted under the
        // ParamKeys.ENCRYPTED_PHONE_NO key.
        map.put("phone_no", orderDetailInfo.getDriver_info().getOriginalTel());

        map.put(ParamKeys.ENCRYPTED_PHONE_NO, CryptoUtils.encrypt(orderDetailInfo.getDriver_info().getOriginalTel(), randomNum));
        map.put("randomNum", randomNum);

        ServiceCreator.create(OrderApiService.class).fleetAddDriver(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> fleetAddDriverResponseHttpResult) {
                        AppMethodBeat.i(922598690, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$5.onNext");
                        if (fleetAddDriverResponseHttpResult.getRet() == 0) {
                            // fromType 2 reports collectSuccess1 and fromType 1 reports
                            // collectSuccess2. Any other value, for example 0, succeeds with no
                            // callback and no toast.
                            if (2 == fromType) {
                                callback.onStatusChanged(collectSuccess1);
                            } else if (1 == fromType) {
                                callback.onStatusChanged(collectSuccess2);
                            }
                        } else {
                            String msg = fleetAddDriverResponseHttpResult.getMsg();
                            if (StringUtils.isEmpty(msg)) {
                                msg = context.getString(R.string.order_str_black_fail);
                            }
                            ToastUtils.showError(context, msg);
                        }
                        AppMethodBeat.o(922598690, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$5.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppMethodBeat.i(1461446533, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$5.onError");
                        // A transport failure shows the generic failure text; the callback is not
                        // told.
                        ToastUtils.showError(context, context.getString(R.string.order_str_black_fail));
                        AppMethodBeat.o(1461446533, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$5.onError (Ljava.lang.Throwable;)V");

                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(4797133, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.fleetAddDriver (ILcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;Lcom.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$OnClickListener;)V");

    }

    /*车队拉黑司机*/
    public void banFleetDriver(String driver_fid) {
        AppMethodBeat.i(10457014, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.fleetBanDriver");
        // The single field is JSON-encoded under "args", the same way as in submitReceiptEvaluate.
        // A map of strings is enough here because the fid is the only value.
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_fid", driver_fid);
        HashMap<String, Object> stringInnerObjectHashMap = new HashMap<>();
        stringInnerObjectHashMap.put("args", GsonUtil.getGson().toJson(map));
        ServiceCreator.create(OrderApiService.class).fleetBanDriver(stringInnerObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> fleetAddDriverResponseHttpResult) {
                        AppMethodBeat.i(4780470, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$4.onNext");
                        if (fleetAddDriverResponseHttpResult.getRet() == 0) {
                            // Success shows the confirmation and then posts the detail refresh
                            // with an empty payload.
                            ToastUtils.showSuccess(context, context.getString(R.string.order_str_pull_black_success));
                            //刷新数据
                            EventBus.getDefault().post("", "action_order_detail_refresh");
                        } else {
                            String msg = fleetAddDriverResponseHttpResult.getMsg();
                            if (StringUtils.isEmpty(msg)) {
                                msg = context.getString(R.string.order_str_black_fail);
                            }
                            // As in the other handlers, an empty server message falls back to
                            // order_str_black_fail.
                            ToastUtils.showError(context, msg);
                        }
                        AppMethodBeat.o(4780470, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$4.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppMethodBeat.i(4808637, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$4.onError");
                        ToastUtils.showError(context, context.getString(R.string.order_str_black_fail));
                        AppMethodBeat.o(4808637, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$4.onError (Ljava.lang.Throwable;)V");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(10457014, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.fleetBanDriver (Ljava.lang.String;)V");
    }

    /*车队移除*/
    public void deleteFleetDriver(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(106348269, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.fleetDelDriver");
        // The fid is sent as a plain map entry, not wrapped under "args", even though
        // banFleetDriver wraps the same key.
        HashMap<String, Object> stringInnerObjectHashMap = new HashMap<>();
        stringInnerObjectHashMap.put("driver_fid", orderDetailInfo.getDriver_info().getDriver_fid());
        ServiceCreator.create(OrderApiService.class).fleetDelDriver(stringInnerObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> fleetDelDriverResponseHttpResult) {
                        AppMethodBeat.i(4481817, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$6.onNext");
                        if (fleetDelDriverResponseHttpResult.getRet() == 0) {
                            // The payload is the Integer 2, not a String, so subscribers on
                            // "fleetaddstatus" must accept an Integer to receive it. No toast is
                            // shown on success.
                            EventBus.getDefault().post(2, "fleetaddstatus");
                        } else {
                            String msg = fleetDelDriverResponseHttpResult.getMsg();
                            if (StringUtils.isEmpty(msg)) {
                                msg = context.getString(R.string.order_str_black_fail);
                            }
                            ToastUtils.showError(context, msg);
                        }
                        AppMethodBeat.o(4481817, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$6.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppMethodBeat.i(4795612, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$6.onError");
                        // A failed removal shows the generic failure text and posts no event.
                        ToastUtils.showError(context, context.getString(R.string.order_str_black_fail));
                        AppMethodBeat.o(4795612, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$6.onError (Ljava.lang.Throwable;)V");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(106348269, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.fleetDelDriver (Lcom.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;)V");
    }

    /**
     * Builds a confirm dialog from three string resources: message, confirm label and cancel
     * label. Both buttons dismiss the dialog and report the click together with orderId and
     * order_status. Only the confirm button opens the dialer with orderPhone.
     */
    public void showRealPhoneDialog(String orderId, int order_status, String orderPhone) {
        AppMethodBeat.i(1262615919, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.showRealPhoneDialog");
        ConfirmDialog dialog = new ConfirmDialog(context
                , context.getString(R.string.order_str_366)
                , context.getString(R.string.order_str_call_now)
                , context.getString(R.string.order_str_cancel));
        // The listener captures the local dialog so each button can dismiss the instance that
        // showed it.
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void cancel() {
                AppMethodBeat.i(4505470, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$1.cancel");
                dialog.dismissDialog();
                OrderSensorReport.reportPopupClick(orderId, order_status, "失效弹窗-取消");
                AppMethodBeat.o(4505470, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$1.cancel ()V");
            }

            @Override
            public void ok() {
                AppMethodBeat.i(621997176, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$1.ok");
                // The finish event is posted before the dialer activity is started.
                // Intent.ACTION_DIAL opens the dialer with the number filled in and does not place
                // the call. No new-task flag is added, so the context should be an Activity.
                EventBus.getDefault().post("", "event_finish_machine_number_protect");
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderPhone));
                context.startActivity(intent);
                dialog.dismissDialog();
                OrderSensorReport.reportPopupClick(orderId, order_status, "失效弹窗-立即呼叫");
                AppMethodBeat.o(621997176, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$1.ok ()V");
            }
        });
        dialog.showDialog();
        AppMethodBeat.o(1262615919, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.showRealPhoneDialog (Ljava.lang.String;ILjava.lang.String;)V");
    }

    /**
     * orderId and orderPhone go into the binding request, while realOrderId and order_status are
     * used only for the fallback dialog and its reports. The loading dialog is shown from
     * onSubscribe, and the subscription is stored in the shared disposable field.
     */
    public void bindVirtualPhone(String orderId, String orderPhone, String realOrderId, int order_status) {
        AppMethodBeat.i(4784134, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.bindVirtualPhone");
        ServiceCreator.create(OrderApiService.class).bindVirtualPhone(getBindVirtualPhonePra(orderId, orderPhone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        AppMethodBeat.i(1157179015, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$2.onSubscribe");
                        showLoadingDialog();
                        disposable = d;
                        AppMethodBeat.o(1157179015, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$2.onSubscribe (Lio.reactivex.disposables.Disposable;)V");
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> phoneResponseHttpResult) {
                        AppMethodBeat.i(4608282, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$2.onNext");
                        hideLoadingDialog();

                        // The spinner has already been hidden at this point. A stale or disposed
                        // shared subscription ends the handler before the reply is read.
                        if (disposable == null || disposable.isDisposed()) {
                            AppMethodBeat.o(4608282, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$2.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                            return;
                        }

                        // A non-zero ret leaves this handler without a toast or a callback. Only
                        // the hidden spinner shows that the request ended.
                        if (phoneResponseHttpResult.getRet() == 0) {
                            JsonObject data = phoneResponseHttpResult.getData();
                            // On ret 0 the data must contain "phone_no_type" and "phone_no" as
                            // JSON primitives. The type is compared as the string "1".
                            String phoneNoType = data.getAsJsonPrimitive("phone_no_type").getAsString();
                            String phoneNo = data.getAsJsonPrimitive("phone_no").getAsString();
                            // Type "1" refreshes the detail page and opens the dialer with the
                            // returned number. Any other type, for example "2", falls back to
                            // showRealPhoneDialog with the caller's orderPhone and reports that
                            // the popup was shown.
                            if ("1".equals(phoneNoType)) {
                                //刷新数据
                                EventBus.getDefault().post("", "action_order_detail_refresh");
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
                                context.startActivity(intent);
                            } else {
                                showRealPhoneDialog(realOrderId, order_status, orderPhone);
                                OrderSensorReport.reportPopupExpose("popup", "隐私号服务失效时弹窗");
                            }
                        }
                        AppMethodBeat.o(4608282, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$2.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(4803175, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$2.onError");
                        hideLoadingDialog();
                        if (disposable == null || disposable.isDisposed()) {
                            AppMethodBeat.o(4803175, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$2.onError (Ljava.lang.Throwable;)V");
                            return;
                        }
                        // Errors show network_error only while the shared disposable is still
                        // live, just like cancelUserCarTime.
                        ToastUtils.showError(context, context.getString(R.string.network_error));
                        AppMethodBeat.o(4803175, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils$2.onError (Ljava.lang.Throwable;)V");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(4784134, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.bindVirtualPhone (Ljava.lang.String;Ljava.lang.String;Ljava.lang.String;I)V");
    }

    /**
     * Returns a new map with a single "args" entry that holds a JSON string with order_uuid and
     * user_phone_no. For example, ("o1", "p1") gives args =
     * {"order_uuid":"o1","user_phone_no":"p1"}, with key order depending on the HashMap.
     */
    public final HashMap<String, Object> getBindVirtualPhonePra(String orderId, String orderPhone) {
        AppMethodBeat.i(1658685225, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.getBindVirtualPhonePra");
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, Object> stringInnerObjectHashMap = new HashMap<>();
        map.put("order_uuid", orderId);
        map.put("user_phone_no", orderPhone);
        stringInnerObjectHashMap.put("args", GsonUtil.getGson().toJson(map));
        AppMethodBeat.o(1658685225, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.getBindVirtualPhonePra (Ljava.lang.String;Ljava.lang.String;)Ljava.util.HashMap;");
        return stringInnerObjectHashMap;
    }

    /**
     * A dismissed dialog stays referenced and is reused by the next showLoadingDialog call. When
     * there is no dialog or no context, the reference is cleared without calling dismiss, so the
     * next show builds a fresh dialog.
     */
    public void hideLoadingDialog() {
        AppMethodBeat.i(4850815, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.hideLoadingDialog");
        if (progressDialog != null && context != null) {
            progressDialog.dismiss();
        } else {
            progressDialog = null;
        }
        AppMethodBeat.o(4850815, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.hideLoadingDialog ()V");
    }

    /**
     * Creates the dialog on first use from the current context. Later calls reuse it even if the
     * context field has changed since then.
     */
    public void showLoadingDialog() {
        AppMethodBeat.i(107587527, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.showLoadingDialog");
        if (progressDialog == null) {
            progressDialog = new HllLibProgressDialog(context);
        }
        // Only shown while attached to a live Activity
        if (progressDialog.getContext() instanceof Activity && !((Activity) progressDialog.getContext()).isFinishing()) {
            // show is reached only when the dialog's own context is a non-finishing Activity. With
            // any other context the method does nothing visible, although the dialog object is
            // still created and kept.
            progressDialog.show();
        }
        AppMethodBeat.o(107587527, "com.wellaria.zenverex.eclient.module_order.utils.OrderDetailApiUtils.showLoadingDialog ()V");
    }
}
