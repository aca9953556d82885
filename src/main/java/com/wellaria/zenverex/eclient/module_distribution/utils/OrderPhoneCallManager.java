/*
 * Runs the network calls behind the order detail phone and cancel actions: fetching a number to
 * call, binding a virtual number, and checking whether an order can be cancelled. Each request
 * goes through the DistributionApi Retrofit service, runs on the io scheduler and is observed on
 * the Android main thread, so the toasts, dialogs and startActivity calls in the handlers run on
 * the UI thread. fetchPhoneNumber hands its result to OrderDetailUtils.getInstance(),
 * checkCancelStatus reports through CancelStatusCallback with the key strings declared here, and
 * requestCallNumber handles its own reply. Only requestCallNumber keeps its subscription, in
 * disposable.
 */
package com.wellaria.zenverex.eclient.module_distribution.utils;

import app.resources2.StringResIds;

import distribution.api.DistributionApi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class OrderPhoneCallManager {

    public Context context;
    /**
     * Callers compare these keys with equals, so the text is what counts. They are public and not
     * final, so reassigning one changes both what checkCancelStatus reports and what callers
     * compare against.
     */
    public static String showCancelDialogKey = "showCancleDialog";
    public static String cancelFailKey= "canclefail";
    public static String showCancelDialogSuccessKey= "showCancleDialogSuccess";
    public static String cancelToH5Key= "cancletoh5";
    /**
     * checkCancelStatus calls this once per response or error, with one of the four keys.
     */
    public interface CancelStatusCallback {
         void onResult(String key);
    }

    /**
     * Holds the subscription of the latest requestCallNumber call; its handlers act only while
     * this is non-null and not disposed, so disposing it silences a pending reply. A second call
     * overwrites it, and the earlier request's handlers then check the newer subscription.
     */
    public Disposable disposable ;

    public OrderPhoneCallManager(Context context) {
        // Kept for the manager's lifetime and used for resource strings, dialogs and starting the
        // dial intents.
        this.context = context;
    }

    /**
     * 获取通话号码
     *
     * @param orderNumber
     * @param userPhoneNum
     */

    public void fetchPhoneNumber(String orderNumber, String userPhoneNum) {
        AppMethodBeat.i(691898282);
        HashMap<String, Object> hashMap1 = new HashMap<>();
        // The request carries the order number and the user's phone under orderNo and
        // fromPhoneNumber, sent directly as the map.
        hashMap1.put("orderNo", orderNumber);
        hashMap1.put("fromPhoneNumber", userPhoneNum);

        HashMap<String, String> map = new HashMap<>();
        map.put("args", EGsonUtil.getEmptyGson().toJson(hashMap1));

        EGNetUtil.gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getVirtualPhoneInfo(hashMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<Object>() {
                    public void onSubscribe(Disposable disposable) {
                    }

                    private void handleResult(@NonNull HttpResult<JsonObject> o) {
                        AppMethodBeat.i(4555049);
                        // With ret 0, data must contain phoneType, phoneCall and fromPhoneNumber:
                        // Gson's getAsJsonPrimitive returns null for a missing key, so an absent
                        // field throws here. The values go to the singleton's handleCallResult,
                        // which relies on setOrderContext having been called on that object.
                        if (o.getRet() == 0) {//获取电话号成功
                            int phoneType = o.getData().getAsJsonPrimitive("phoneType").getAsInt();
                            String phoneCall = o.getData().getAsJsonPrimitive("phoneCall").getAsString();
                            String fromPhoneNumber = o.getData().getAsJsonPrimitive("fromPhoneNumber").getAsString();
                            OrderDetailUtils.getInstance().handleCallResult(phoneType, phoneCall, fromPhoneNumber);

                        } else {//获取电话号失败
                            // Shows the server's message, or a fixed fallback string when
                            // EStringUtil reports that message empty.
                            HllToast.showAlertToast(EStringUtil.isEmpty(o.getMsg()) ? context.getString(StringResIds.distribution_order_str_black_fail) : o.getMsg());
                          }
                        AppMethodBeat.o(4555049);
                    }


                    public void onError(@NonNull Throwable e) {
                        // Any error reaching the observer shows a generic network error toast;
                        // nothing is passed on to OrderDetailUtils.
                        HllToast.showAlertToast(context.getString(StringResIds.network_error));
                    }

                    public void onComplete() {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        AppMethodBeat.i(4829620);
                        handleResult((HttpResult<JsonObject>) o);
                        AppMethodBeat.o(4829620);
                    }
                });
        AppMethodBeat.o(691898282);
    }

    /**
     * 没有权限展示弹窗
     */

    public void showCallDialog(String title, int phoneType, final String userPhoneNum) {
        AppMethodBeat.i(1451957126);
        // The confirm button dials userPhoneNum, the number passed in, not one returned by the
        // server.
        final TwoButtonDialog dialog = new TwoButtonDialog(context, context.getResources().getString(StringResIds.distribution_order_str_366)
                , context.getResources().getString(StringResIds.distribution_order_str_call_now)
                , context.getResources().getString(StringResIds.distribution_order_str_cancel_order));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(4838233);
                // Posted with an empty payload under the tag "event_finish_machine_number_protect"
                // before the dialer opens.
                EventBus.getDefault().post("", "event_finish_machine_number_protect");
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userPhoneNum));
                context.startActivity(intent);
                dialog.dismiss();
                AppMethodBeat.o(4838233);
            }

            @Override
            public void cancel() {
                AppMethodBeat.i(4517917);
                dialog.dismiss();
                AppMethodBeat.o(4517917);
            }
        });
        dialog.show();
        AppMethodBeat.o(1451957126);
    }

    /**
     * 构建获取电话号码的接口请求参数
     * @param orderNumber
     * @param userPhoneNum
     * @return
     */
    public final HashMap<String, Object> buildRequestParams(String  orderNumber, String  userPhoneNum){
        // Wraps the two fields into JSON text under the single key "args", so the result has one
        // entry whose value is an object with order_uuid and user_phone_no. bindVirtualPhone gets
        // this wrapped form, while fetchPhoneNumber and checkCancelStatus send their maps
        // directly.
        AppMethodBeat.i(1152298857);
        HashMap<String, Object> result = new HashMap();
        HashMap<String, Object> detailsMap = new HashMap();

        detailsMap.put("order_uuid", orderNumber);
        detailsMap.put("user_phone_no", userPhoneNum);
        result.put("args", EGsonUtil.getEmptyGson().toJson(detailsMap));

        AppMethodBeat.o(1152298857);
        return result;
    }

    /**
     * 请求电话号码
     * @param orderNumber
     * @param userPhoneNum
     * @param title
     * @param phoneType
     */
    public void requestCallNumber(String orderNumber, final String userPhoneNum, final String title, final int phoneType) {
        AppMethodBeat.i(2026267432);
            EGNetUtil.gNetOrOkHttpObtainRetrofitService(DistributionApi.class).bindVirtualPhone(buildRequestParams(orderNumber, userPhoneNum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(4510969);
                        // Checks the field, not this request's own subscription, so the test
                        // follows whatever requestCallNumber subscribed to last.
                        if (disposable != null && !disposable.isDisposed()) {
                            int rect = result.getRet();
                            // A non-zero ret ends here with no toast or dialog.
                            if (rect == 0) { //接口请求成功
                               String phone_no_type = result.getData().getAsJsonPrimitive("phone_no_type").getAsString(); //1 直接拨打返回的号码
                               String     phone_no = result.getData().getAsJsonPrimitive("phone_no").getAsString();
                                    //根据返回的状态判断电话号码类型
                                if("1".equals(phone_no_type)){
                                    EventBus.getDefault().post("", "action_order_detail_refresh");
                                    EventBus.getDefault().post("", "event_finish_machine_number_protect");
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_no));
                                    context.startActivity(intent);
                                }else{ //无控制权限弹窗
                                    showCallDialog(title, phoneType, userPhoneNum);
                                }
                            }
                        }
                        AppMethodBeat.o(4510969);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(2009151043);
                        // Like onNext, an error shows its toast only while the stored subscription
                        // is live.
                        if (disposable != null && !disposable.isDisposed()) {
                            HllToast.showAlertToast(context.getString(StringResIds.network_error));
                        }
                        AppMethodBeat.o(2009151043);
                    }
                });
        AppMethodBeat.o(2026267432);
    }

    /**
     * 校验订单是否可取消
     */
    public void checkCancelStatus(DistributionOrderDetail orderDetail, String source, final CancelStatusCallback cancelStatusCallback) {
        AppMethodBeat.i(1468903861);
        HashMap<String, Object> hashMap = new HashMap<>();
        // orderDetail must be non-null; only its order number is sent, directly as the request
        // map.
        hashMap.put("orderNo", orderDetail.getOrderNo());
        HashMap<String, String> map = new HashMap<>();
        map.put("args", EGsonUtil.getEmptyGson().toJson(hashMap));

        EGNetUtil.gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .cancelOrder(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<Object>() {
                    public void onSubscribe(Disposable disposable) {

                    }

                    private void handleResult(@NonNull HttpResult<JsonObject> jsonHttpResult) {
                        AppMethodBeat.i(4798884);
                        // Response codes map to keys: 0 to showCancelDialogSuccessKey, 60003 to
                        // showCancelDialogKey, 60004 to cancelToH5Key, and anything else to
                        // cancelFailKey with a toast. For example, ret 60004 reports cancelToH5Key
                        // and shows no toast.
                        if(jsonHttpResult.getRet() == 0){
                            cancelStatusCallback.onResult(showCancelDialogSuccessKey);
                        }else if(jsonHttpResult.getRet() == 60003){
                            cancelStatusCallback.onResult(showCancelDialogKey);
                        }else if(jsonHttpResult.getRet() == 60004){
                            cancelStatusCallback.onResult(cancelToH5Key);
                        } else{
                            // The callback runs before the toast, so a caller hiding a loading
                            // overlay does that first.
                            cancelStatusCallback.onResult(cancelFailKey);
                            HllToast.showAlertToast(EStringUtil.isEmpty(jsonHttpResult.getMsg()) ?
                                    context.getString(StringResIds.distribution_order_str_black_fail) : jsonHttpResult.getMsg());
                        }

                        AppMethodBeat.o(4798884);
                    }

                    public void onError(@NonNull Throwable e) {
                        AppMethodBeat.i(107306273);
                        // A network error reports cancelFailKey with no toast, unlike a failing
                        // response code.
                        cancelStatusCallback.onResult(cancelFailKey);
                        AppMethodBeat.o(107306273);
                    }

                    public void onComplete() {
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        AppMethodBeat.i(4829968);
                        handleResult((HttpResult<JsonObject>) o);
                        AppMethodBeat.o(4829968);
                    }
                });
        AppMethodBeat.o(1468903861);
    }



}
