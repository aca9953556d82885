/*
 * Wraps the order-detail server calls. Each public request method builds a parameter map, sends it
 * through OrderApiService on the io scheduler, and handles the HttpResult on the Android main
 * thread, where ret 0 means success. Results go back to the caller in one of three ways:
 * OnClickListener.click with one of the type strings declared near the end,
 * OnOrderShareMappingListener.mappingResult, or EventBus posts under string tags such as
 * "action_order_detail_refresh". Some requests wrap their fields as one JSON string under the key
 * "args", while others send the fields flat. The disposable field is shared by bindVirtualPhone
 * and modifyUseCarTime, and the progress dialog is driven only by bindVirtualPhone.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.EventBusAction;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.mvp.model.api.OrderApiService;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;

public class OrderDetailApiUtils {
    /**
     * Handle of the latest subscription from bindVirtualPhone or modifyUseCarTime. Their response
     * handlers act only while it is non-null and not disposed. When the two calls overlap, the
     * later one overwrites the earlier handle.
     */
    private Disposable disposable;
    /**
     * Every response handler reads this for string resources, toasts, dialogs and starting the
     * dialer, so it stays referenced until each pending request finishes.
     */
    private Context context;
    /**
     * Resolved once in the constructor and used by every request method.
     */
    private OrderApiService orderApiService;
    /**
     * Created lazily by showLoadingDialog and reused across calls.
     */
    private HllLibProgressDialog hllProgressDialog;

    public OrderDetailApiUtils(Context context) {
        this.context = context;
        // Looks up the Retrofit-backed service through the app component obtained from the given
        // context.
        orderApiService = ZenverexUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(OrderApiService.class);
    }
    /**
     * Offers to dial the real number after the privacy-number path fails. Both buttons dismiss the
     * dialog and report the pressed button, with the display id and status, through
     * OrderDetailSensorsUtils.
     */
    public void showRealPhoneDialog(String order_display_id, int order_status, String phone) {

        final TwoButtonDialog dialog = new TwoButtonDialog(
                context, context.getString(R.string.order_str_366),
                context.getString(R.string.order_str_call_now),
                context.getString(R.string.order_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                // Posted before the dialer opens, with an empty payload, so only the tag carries
                // meaning.
                EventBus.getDefault().post("", "event_finish_machine_number_protect");
                // ACTION_DIAL only fills the dialer with the number and waits for the user, so no
                // call permission is needed. A null phone would produce the URI "tel:null" through
                // string concatenation.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                // The intent carries no FLAG_ACTIVITY_NEW_TASK, so context is expected to be an
                // Activity here.
                context.startActivity(intent);
                dialog.dismiss();
                // The fixed label identifies the call button for analytics; the cancel branch
                // sends its own matching label.
                OrderDetailSensorsUtils.orderDetailMobilePopupReportSensorsData(order_display_id, order_status, "失效弹窗-立即呼叫");

            }

            @Override
            public void cancel() {
                dialog.dismiss();
                OrderDetailSensorsUtils.orderDetailMobilePopupReportSensorsData(order_display_id, order_status, "失效弹窗-取消");
            }
        });
        dialog.show();
    }

    /**
     * Asks the server to bind a privacy number for the order to binding_phone_no. On ret 0 with
     * phone_no_type "1", the returned phone_no is dialled and the order detail is told to refresh.
     * Any other type falls back to showRealPhoneDialog. A non-zero ret does nothing beyond hiding
     * the loader.
     */
    public void bindVirtualPhone(String orderUUid, String binding_phone_no, String order_display_id, int order_status) {
        orderApiService.vanBindVirtualPhone(getBindVirtualPhonePra(orderUUid, binding_phone_no))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loader is shown at subscription. It is hidden in both onNext and
                        // onError because onComplete does nothing.
                        showLoadingDialog();
                        disposable = d;

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        hideLoadingDialog();
                        // Acts only while the stored subscription is live. Because
                        // modifyUseCarTime writes the same field, this checks whichever call
                        // subscribed last.
                        if (disposable != null && !disposable.isDisposed()) {
                            if (result.getRet() == 0) {
                                // Both phone_no_type and phone_no must be present in data as JSON
                                // primitives.
                                String phone_no_type = result.getData().getAsJsonPrimitive("phone_no_type").getAsString();
                                String phone_no = result.getData().getAsJsonPrimitive("phone_no").getAsString();
                                // Compares the string form. A JSON string "1" and a JSON number 1
                                // both match, because Gson's getAsString turns the number into
                                // "1".
                                if ("1".equals(phone_no_type)) {
                                    //订单详情
                                    EventBus.getDefault().post("", "action_order_detail_refresh");
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + phone_no);
                                    intent.setData(data);
                                    context.startActivity(intent);
                                } else {
                                    // The fallback dials the caller-supplied binding_phone_no, not
                                    // the server's phone_no, and the popup display is reported
                                    // afterwards.
                                    showRealPhoneDialog(order_display_id, order_status, binding_phone_no);
                                    OrderDetailSensorsUtils.orderDetailPopupReportSensorsData("popup", "隐私号服务失效时弹窗");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        if (disposable != null && !disposable.isDisposed()) {
                            // On a network or retry failure the loader is already hidden above,
                            // then a generic network-error toast is shown.
                            HllToast.showAlertToast(context, context.getString(R.string.network_error));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Wraps both fields into one JSON string under "args". For example, order u1 and phone p give
     * {"args":"{\"order_uuid\":\"u1\",\"user_phone_no\":\"p\"}"}. Field order inside the string is
     * not fixed, because HashMap iteration is unordered.
     */
    private HashMap<String, Object> getBindVirtualPhonePra(String orderUUid, String binding_phone_no) {
        HashMap<String, Object> mapPara = new HashMap<>();
        HashMap<String, Object> requestMap = new HashMap<>();
        mapPara.put("order_uuid", orderUUid);
        mapPara.put("user_phone_no", binding_phone_no);
        String jsonRequest = GsonUtil.getGson().toJson(mapPara);
        requestMap.put("args", jsonRequest);
        return requestMap;
    }

    /**
     * 修改用车时间
     */
    public void modifyUseCarTime(String order_uuid, long interest_id, final OnClickListener onClickListener) {
        // Sends an args-wrapped request that moves the order's use time. The key interest_id is
        // always sent as 0, and the method's interest_id argument travels as rear_change_value.
        // Success hands TIMETIPDIALOG to onClickListener, which must not be null.
        HashMap<String, Object> mapPara = new HashMap<>();
        HashMap<String, Object> requestMap = new HashMap<>();
        mapPara.put("order_uuid", order_uuid);
        mapPara.put("interest_id", 0);
        mapPara.put("rear_change_value", interest_id);
        String jsonRequest = GsonUtil.getGson().toJson(mapPara);
        requestMap.put("args", jsonRequest);

        orderApiService.modifyUseCarTime(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shares the field with bindVirtualPhone. No loader is shown for this
                        // call.
                        disposable = d;

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (disposable != null && !disposable.isDisposed()) {
                            if (result.getRet() == 0) {
                                onClickListener.click(TIMETIPDIALOG);
                            } else {
                                // A non-empty server message wins; otherwise the fixed fallback
                                // string is shown.
                                HllToast.showAlertToast(context, !StringUtils.isEmpty(result.getMsg()) ? result.getMsg() : context.getString(R.string.order_str_black_fail));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path only toasts; the listener is not told about the failure.
                        if (disposable != null && !disposable.isDisposed()) {
                            HllToast.showAlertToast(context, context.getString(R.string.network_error));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 车队拉黑 司机
     */
    public void fleetBanDriver(String driver_fid) {
        // Bans driver_fid for the fleet via getFleetDelBan, with an args-wrapped body. It keeps no
        // subscription handle, so its handlers run without a liveness check. Success shows a toast
        // and posts an empty payload on "action_order_detail_refresh".
        HashMap<String, Object> mapPara = new HashMap<>();
        HashMap<String, Object> requestMap = new HashMap<>();
        mapPara.put("driver_fid", driver_fid);
        String jsonRequest = GsonUtil.getGson().toJson(mapPara);
        requestMap.put("args", jsonRequest);
        orderApiService.getFleetDelBan(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            HllToast.showSuccessToast(context, context.getString(R.string.order_str_pull_black_success));
                            EventBus.getDefault().post("", "action_order_detail_refresh");
                        } else {
                            HllToast.showAlertToast(context, !StringUtils.isEmpty(result.getMsg()) ? result.getMsg() : context.getString(R.string.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get the same fallback text as a server failure, not the
                        // network-error string.
                        HllToast.showAlertToast(context, context.getString(R.string.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加入收藏 司机
     */
    public void fleetAddDriver(final int type, OrderDetailInfo orderDetailInfo, final OnClickListener onClickListener) {
        // A fresh random value per call is sent as randomNum, and sign is computed from the
        // driver's tel with that same value, so both must come from one call. The body is flat,
        // not args-wrapped.
        String randomNum = Utils.getRandomNum();
        HashMap<String, Object> map = new HashMap<>();
        // Requires getDriver_info() to be non-null; the same object supplies the id, the phone and
        // the sign input.
        map.put("driver_fid", orderDetailInfo.getDriver_info().getDriver_fid());
        map.put("phone_no", orderDetailInfo.getDriver_info().getTel());
        map.put("sign", Utils.getSignString(orderDetailInfo.getDriver_info().getTel(), randomNum));
        map.put("randomNum", randomNum);
        orderApiService.getFleetAddFavorite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // Type 2 yields COLLECTSUCCESS_VIEWDRIVER and type 1 yields
                            // COLLECTSUCCESS_COLLECRDRIVER. Any other type succeeds silently with
                            // no callback and no toast.
                            if (2 == type) {
                                onClickListener.click(COLLECTSUCCESS_VIEWDRIVER);
                            } else if (1 == type) {
                                onClickListener.click(COLLECTSUCCESS_COLLECRDRIVER);
                            }
                        } else {
                            HllToast.showAlertToast(context, !StringUtils.isEmpty(result.getMsg()) ? result.getMsg() : context.getString(R.string.order_str_black_fail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HllToast.showAlertToast(context, context.getString(R.string.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 移除收藏
     */
    public void fleetDelDriver(OrderDetailInfo orderDetailInfo) {
        // Removes the driver from favourites with a flat body holding only driver_fid.
        HashMap<String, Object> map = new HashMap<>();
        map.put("driver_fid", orderDetailInfo.getDriver_info().getDriver_fid());
        orderApiService.getFleetDelFavorite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // Integer 2 is posted on "fleetaddstatus" to signal the removal; no
                            // success toast is shown.
                            EventBus.getDefault().post(2, "fleetaddstatus");
                        } else {
                            HllToast.showAlertToast(context, !StringUtils.isEmpty(result.getMsg()) ? result.getMsg() : context.getString(R.string.order_str_black_fail));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        HllToast.showAlertToast(context, context.getString(R.string.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取分享的随机码
     */
    public void getOrderShareMapping(String orderUUID, final OnOrderShareMappingListener onOrderShareMappingListener) {
        // Requests a share code for the order with shareSource fixed at 1. The keys here are
        // camelCase, such as orderUUid, unlike the snake_case keys of other calls. The listener is
        // optional and null-checked on every path.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderUUid", orderUUID);
        map.put("shareSource", 1);
        orderApiService.getOrderShareMapping(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {

                        int ret = result.getRet();
                        // Success requires both ret 0 and a non-empty randomStr. An empty
                        // randomStr, a non-zero ret, or an error each show a toast and report -1
                        // with null.
                        if (ret == 0) {
                            String randomStr = result.getData().getAsJsonPrimitive("randomStr").getAsString();
                            if (!StringUtils.isEmpty(randomStr)) {
                                if (onOrderShareMappingListener != null) {
                                    onOrderShareMappingListener.mappingResult(0, randomStr);
                                }
                            } else {
                                HllToast.showAlertToast(context, context.getString(R.string.order_str_black_fail));
                                if (onOrderShareMappingListener != null) {
                                    onOrderShareMappingListener.mappingResult(-1, null);
                                }

                            }
                        } else {
                            HllToast.showAlertToast(context, !StringUtils.isEmpty(result.getMsg()) ? result.getMsg() : context.getString(R.string.order_str_black_fail));
                            if (onOrderShareMappingListener != null) {
                                onOrderShareMappingListener.mappingResult(-1, null);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path shows its toast before notifying, the same order as the
                        // failure branches.
                        HllToast.showAlertToast(context, context.getString(R.string.order_str_black_fail));

                        if (onOrderShareMappingListener != null) {
                            onOrderShareMappingListener.mappingResult(-1, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Formats a timestamp given in seconds, using the pattern from string resource order_str_327
     * at GMT+8. For example, 3600 becomes 3600000 ms, which is 01:00 UTC and is rendered as 09:00
     * in GMT+8.
     */
    private String setData(long orderTime) {

        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.order_str_327));
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Long addTimeLong = Long.valueOf(orderTime);
        // Multiplying by 1000 converts seconds to the milliseconds Date expects.
        return sdf.format(new Date(addTimeLong * 1000));
    }

    /**
     * 取消订单
     *
     * @param orderDetailInfo
     * @param reson
     */
    public void cancleOrder(OrderDetailInfo orderDetailInfo, String reson, final OnClickListener onClickListener) {

        // Cancels with a flat body: order_uuid, the reason, client_type "2" and the order's
        // current status.
        HashMap<String, Object> mapPara = new HashMap<>();
        mapPara.put("order_uuid", orderDetailInfo.getOrder_uuid());
        mapPara.put("reason", reson);
        mapPara.put("client_type", "2");
        mapPara.put("order_status", orderDetailInfo.getOrder_status());

        HashMap<String, Object> requestMap = new HashMap<>();
        String jsonRequest = GsonUtil.getGson().toJson(mapPara);
        requestMap.put("args", jsonRequest);

        orderApiService.getCancleOrder(mapPara)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {

                        // Maps server codes to callback types. 0 gives SHOWCANCLEDIALOGSUCCESS,
                        // 60003 gives SHOWCANCLEDIALOG, 60004 gives CANCLETOH5, and any other code
                        // gives CANCLEFAIL plus a toast. onClickListener must be non-null.
                        if (result.getRet() == 0) {
                            onClickListener.click(SHOWCANCLEDIALOGSUCCESS);
                        }
                        else if (result.getRet() == 60003) {
                            onClickListener.click(SHOWCANCLEDIALOG);
                        }
                        else if (result.getRet() == 60004) {
                            onClickListener.click(CANCLETOH5);
                        } else {
                            onClickListener.click(CANCLEFAIL);
                            HllToast.showAlertToast(context, !StringUtils.isEmpty(result.getMsg()) ? result.getMsg() : context.getString(R.string.order_str_black_fail));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors report CANCLEFAIL without a toast, leaving any message to the
                        // caller.
                        onClickListener.click(CANCLEFAIL);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Adds a tip to the order. tips_fen and taxation_fen are sent as the strings given.
     * vehicleAttr is sent to the server and also picks the success message: 0 uses
     * add_tips_success, and any other value uses add_tips_success2.
     */
    public void addTips(final String order_uuid, String addTips, String incFee, final int vehicleAttr, final OrderDetailUtils.OnAddTipsSuccessListener onAddTipsSuccessListener) {
        HashMap<String, Object> mapPara = new HashMap<>();
        mapPara.put("order_uuid", order_uuid);
        mapPara.put("tips_fen", addTips);
        mapPara.put("vehicle_attr", vehicleAttr);
        mapPara.put("taxation_fen", incFee);
        orderApiService.addtipsfen(mapPara)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            HllToast.showSuccessToast(context, vehicleAttr == 0 ? context.getString(R.string.add_tips_success) : context.getString(R.string.add_tips_success2));
                            // The success listener is optional and runs before the refresh events
                            // are posted.
                            if (onAddTipsSuccessListener != null) {
                                onAddTipsSuccessListener.addTipsSuccess();
                            }
                            // The refresh payload is the JSON of an OrderDetailRefreshEventType
                            // carrying the order id and "eventtype_add_cost", rather than the
                            // empty string used by other posts.
                            EventBusAction.OrderDetailRefreshEventType eventType = new EventBusAction.OrderDetailRefreshEventType();
                            eventType.orderUuid = order_uuid;
                            eventType.eventType = "eventtype_add_cost";
                            String eventJson = GsonUtil.getGson().toJson(eventType);
                            // The empty-payload "refreshPageWaitReportStatus" post is made before
                            // the order-detail refresh.
                            EventBus.getDefault().post("", "refreshPageWaitReportStatus");
                            EventBus.getDefault().post(eventJson, "action_order_detail_refresh");
                        } else {
                            HllToast.showAlertToast(context, !StringUtils.isEmpty(result.getMsg()) ? result.getMsg() : context.getString(R.string.order_str_black_fail));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        HllToast.showAlertToast(context, context.getString(R.string.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取修改订单时间
     * @param order_uuid
     */
    public void getModifyTime(final String order_uuid,long newOrderDatetime) {
        // Moves the order time to newOrderDatetime and sends the flat param map to modifyTIme.
        HashMap<String,Object> param=new HashMap<>();
        param.put("order_uuid",order_uuid);


        param.put("new_order_datetime",newOrderDatetime);

        HashMap<String, Object> requestMap = new HashMap<>();
        String jsonRequest = GsonUtil.getGson().toJson(param);
        requestMap.put("args", jsonRequest);

        orderApiService.modifyTIme(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // Same event shape as addTips, but with "eventtype_change_use_time".
                            // The refresh is posted before the short success toast.
                            EventBusAction.OrderDetailRefreshEventType eventType = new EventBusAction.OrderDetailRefreshEventType();
                            eventType.orderUuid = order_uuid;
                            eventType.eventType = "eventtype_change_use_time";
                            String eventJson = GsonUtil.getGson().toJson(eventType);
                            EventBus.getDefault().post(eventJson, "action_order_detail_refresh");
                            HllToast.showShortToast(context, context.getString(R.string.modify_time_success));
                        } else {
                            HllToast.showAlertToast(context, !StringUtils.isEmpty(result.getMsg()) ? result.getMsg() : context.getString(R.string.order_str_black_fail));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        HllToast.showAlertToast(context, context.getString(R.string.order_str_black_fail));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * 发布回执单评论
     * @param orderDetailInfo 订单信息
     * @param evaluateContent 评论的内容
     * @param isSatisfied 是否满意
     */
    public void receiptEvaluate(OrderDetailInfo orderDetailInfo, String evaluateContent, boolean isSatisfied){
        // Submits a receipt evaluation. isSatisfied becomes 1 for true and 2 for false, and the
        // body is args-wrapped.
        HashMap<String ,Object> param = new HashMap<>();
        param.put("orderUuid",orderDetailInfo.getOrder_uuid());
        param.put("isSatisfied",isSatisfied?1:2);
        param.put("evaluateContent",evaluateContent);

        HashMap<String, Object> requestMap = new HashMap<>();
        String jsonRequest = GsonUtil.getGson().toJson(param);
        requestMap.put("args",jsonRequest);
        // The handlers below leave the response and any error unhandled, so the caller gets no
        // feedback either way.
        orderApiService.receiptEvaluate(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 获取分享的随机码接口监听
     */
    public interface OnOrderShareMappingListener {
        /**
         * Status 0 always comes with a non-empty randomStr; -1 always comes with null.
         */
        void mappingResult(int status, String randomStr);
    }

    /**
     * 点击监听
     */

    public interface OnClickListener {

        /**
         * type is one of the public strings below; each request method decides which of them it
         * can pass.
         */
        void click(String type);
    }

    /**
     * Type keys passed to OnClickListener.click. cancleOrder uses the four cancel keys,
     * modifyUseCarTime uses TIMETIPDIALOG, and fleetAddDriver uses the two collect keys.
     */
    public static String TIMETIPDIALOG = "timeTipDialog";
    public static String SHOWCANCLEDIALOG = "showCancleDialog";
    public static String SHOWCANCLEDIALOGSUCCESS = "showCancleDialogSuccess";
    public static String CANCLEFAIL = "canclefail";
    public static String CANCLETOH5 = "cancletoh5";
    public static String ORDER_SHARE_MAPPING_SUCCESS = "orderShareMappingSuccess";
    public static String ORDER_SHARE_MAPPING_FAIL = "orderShareMappingFail";
    /**
     * The suffix digits do not match fleetAddDriver's type numbers: type 2 yields
     * "collectsuccess1" and type 1 yields "collectsuccess2".
     */
    public static String COLLECTSUCCESS_VIEWDRIVER = "collectsuccess1";
    public static String COLLECTSUCCESS_COLLECRDRIVER = "collectsuccess2";

    /**
     * Creates the dialog once and reuses it. A call while it is already showing does nothing, so
     * overlapping requests share one dialog.
     */
    public void showLoadingDialog() {
        if (hllProgressDialog == null) {
            hllProgressDialog = new HllLibProgressDialog(context);
        }
        if (context != null && !hllProgressDialog.isShowing()) {
            hllProgressDialog.show();

        }
    }

    /**
     * Dismisses when both the dialog and the context exist. Otherwise it clears the reference, so
     * the next showLoadingDialog builds a new dialog.
     */
    public void hideLoadingDialog() {
        if (hllProgressDialog != null && context != null) {
            hllProgressDialog.dismiss();
        } else {
            hllProgressDialog = null;
        }
    }

}
