/*
 * Backs an order confirmation screen: it sends the price-estimate, order-submit, page-config,
 * policy-text and payment-method requests through the model and publishes each result on its own
 * SingleLiveEvent. It also reports analytics events through ESensorsDataUtil. Every request
 * follows the same pattern: show the loading view on subscribe, hide it on a response, and branch
 * on a return code of 0. Price and submit calls store their Disposable so that a repeat call
 * cancels the earlier one and onDestroy can cancel both. Analytics payloads share role and
 * enterprise id values read from the default KV store by putCommonProps.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel;

import distribution.model.DistributionOrderModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.event.SingleLiveEvent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ETimeUtilKt;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionAddOrder;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionConfirmConfig;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionOrderAddReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.NightServiceConf;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaganiDefaultVehicleTypeList;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaymentBean;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.model.CoordinateType;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DistributionOrderConfirmActivityViewModel extends BaseViewModel<DistributionOrderModel> {
    /**
     * Starts at 0 and is the only event here created once and never replaced; getStatusEvent hands
     * out this same instance.
     */
    public final SingleLiveEvent<Integer> statusEvent = new SingleLiveEvent<>(0);
    public SingleLiveEvent<PolicyText> policyText;
    public SingleLiveEvent<List<PaymentBean>> paymentList; // 支付方式列表
    public SingleLiveEvent<DistributionConfirmConfig> confirmConfig; // 确认订单页配置数据

    public RemarkInfoBean remarkInfo = new RemarkInfoBean();
    public PaymentBean selectedPayment;
    /** The code of the goods type last chosen on the goods type page. */
    public int status;
    /**
     * Holds the subscription of the latest price request, so requestPriceCalc can dispose it
     * before starting another and onDestroy can cancel it.
     */
    public Disposable priceCalcDisposable;
    /**
     * Set to true by getPriceCalcLiveData and to false by getPriceCalcResult, so it records which
     * of the two price getters ran last.
     */
    public boolean priceCalcActive;
    public PaganiDefaultVehicleTypeList defaultVehicleTypeList;
    public SingleLiveEvent<DistributionPriceCalc> priceCalcData;
    public SingleLiveEvent<HttpResult<DistributionPriceCalc>> priceCalcResult;

    /**
     * Same role as priceCalcDisposable, for the order-submit request.
     */
    public Disposable addOrderDisposable;
    public SingleLiveEvent<DistributionAddOrder> addOrderData;
    public SingleLiveEvent<HttpResult<DistributionAddOrder>> addOrderResult;
    public OrderForm orderForm;
    public Application application;

    public long enterTime;

    public int fromType;

    public DistributionOrderConfirmActivityViewModel(@NonNull @NotNull Application application, DistributionOrderModel model) {
        super(application, model);
        this.application = application;
        // The exposure event is sent once for each ViewModel instance, at construction, before any
        // request is made.
        reportPageExpo();
    }

    /**
     * Each call reassigns the field to what createLiveData returns for its current value, so
     * callers should observe the returned object rather than read the field directly.
     */
    public SingleLiveEvent<DistributionPriceCalc> getPriceCalcLiveData() {
        priceCalcActive = true;
        priceCalcData = createLiveData(priceCalcData);
        return priceCalcData;
    }

    public void requestPriceCalc(DistributionPriceCalcReq req, String orderNos) {
        // Disposing the earlier subscription means only the most recent estimate can post a
        // result; a slow earlier response cannot overwrite a newer one.
        if (priceCalcDisposable != null) {
            priceCalcDisposable.dispose();
        }
        mModel.calculatePrice(req).subscribe(new Observer<HttpResult<DistributionPriceCalc>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
                priceCalcDisposable = d;
            }

            @Override
            public void onNext(@NotNull HttpResult<DistributionPriceCalc> res) {
                postShowInitLoadViewEvent(false);
                // Results split three ways: ret 0 with data goes to priceCalcData; ret 0 with null
                // data only logs an error and posts nothing; any other ret posts the whole
                // HttpResult to priceCalcResult so the observer can read its message.
                if (res.getRet() == 0) {
                    DistributionPriceCalc data = res.getData();
                    if (data != null) {
                        getPriceCalcLiveData().postValue(data);
                    } else {
                        reportEvaluateError(orderNos, "其他");
                    }
                } else {
                    // Appending an empty string turns a null message into the text "null" rather
                    // than passing null into the analytics map.
                    reportEvaluateError(orderNos, res.getMsg() + "");
                    getPriceCalcResult().postValue(res);
                }

            }

            @Override
            public void onError(Throwable e) {
                postShowInitLoadViewEvent(false);
                // Posting null, instead of an HttpResult, is how observers of priceCalcResult can
                // tell a transport failure from a server-side error code.
                getPriceCalcResult().postValue(null);
                reportEvaluateError(orderNos, "其他");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public SingleLiveEvent<HttpResult<DistributionPriceCalc>> getPriceCalcResult() {
        priceCalcActive = false;
        priceCalcResult = createLiveData(priceCalcResult);
        return priceCalcResult;
    }

    /**
     * Maps the stored role code to a label: "1", "2" and "3" each get their own label, and any
     * other value, including the empty default for a missing key, gets the fourth label. For
     * example, a stored role of "4" takes the fallback.
     */
    public final void putCommonProps(HashMap<String, Object> hashMap) {
        hashMap.put("user_role",
                "1".equals(KVManager.getDefaultKV().get("role", "")) ? "超管" :
                        "2".equals(KVManager.getDefaultKV().get("role", "")) ? "普通员工" :
                                "3".equals(KVManager.getDefaultKV().get("role", "")) ? "管理员" :
                                        "个体");
        hashMap.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        hashMap.put("platform_type", "Android");
    }

    public void reportEvaluateError(String orderNos, String errorMsg) {
        // A null orderNos suppresses the event entirely, so callers that pass null get no error
        // report for a failed estimate.
        if (orderNos == null) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        putCommonProps(hashMap);
        hashMap.put("evaluate_items", orderNos);
        hashMap.put("evaluate_error", errorMsg);
        hashMap.put("evaluate_title", "确认订单页");
        ESensorsDataUtil.reportSensorsData("ep_customized_project_evaluate", hashMap);
    }

    // 页面停留
    // stayTime，停留时间；type，退出类型
    public void reportPageExit(long stayTime, String type) {
        // Unlike the other reports, this one carries only ep_id and not the role or platform
        // fields from putCommonProps.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        hashMap.put("stay_time", stayTime);
        hashMap.put("exit_type", type);
        ESensorsDataUtil.reportSensorsData("ep_customized_project_confirm_order_page_exit", hashMap);
    }

    // 确认订单页曝光
    public void reportPageExpo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        ESensorsDataUtil.reportSensorsData("ep_customized_project_confirm_order_page_expo", hashMap);
    }

    public SingleLiveEvent<HttpResult<DistributionAddOrder>> getAddOrderResult() {
        addOrderResult = createLiveData(addOrderResult);
        return addOrderResult;
    }

    /**
     * isNow and vehicleIds are not sent to the server; they are only passed on to
     * reportOrderCreate for the analytics event.
     */
    public void submitOrder(DistributionOrderAddReq req, boolean isNow, String vehicleIds) {
        if (addOrderDisposable != null) {
            addOrderDisposable.dispose();
        }
        mModel.addOrder(req).subscribe(new Observer<HttpResult<DistributionAddOrder>>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                postShowInitLoadViewEvent(true);
                addOrderDisposable = d;
            }

            @Override
            public void onNext(@NotNull HttpResult<DistributionAddOrder> res) {
                postShowInitLoadViewEvent(false);
                // A response of ret 0 with null data is treated as a failure: it is reported and
                // shown as a toast, but nothing is posted to addOrderData or addOrderResult.
                if (res.getRet() == 0) {
                    DistributionAddOrder data = res.getData();
                    if (data != null) {
                        getAddOrderData().postValue(data);
                        reportOrderCreate(req, data, isNow, vehicleIds);
                    } else {
                        reportOrderCreateFailed("其他");

                        HllToast.showAlertToast("下单数据为空，请重新尝试～");
                    }
                } else {
                    reportOrderCreateFailed(res.getMsg() + "");
                    // Posting the full result lets observers show the server message; onError
                    // posts null instead, matching the price request.
                    getAddOrderResult().postValue(res);
                }

            }

            @Override
            public void onError(@NotNull Throwable e) {
                getAddOrderResult().postValue(null);
                postShowInitLoadViewEvent(false);
                reportOrderCreateFailed("其他");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void requestConfirmConfig(int fromType, int sourceId) {
        // The fromType parameter is used here, not the field of the same name. No Disposable is
        // kept, so this request is neither cancelled by a repeat call nor by onDestroy.
        mModel.getConfirmConfig(fromType, sourceId).subscribe(new Observer<HttpResult<DistributionConfirmConfig>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(@NotNull HttpResult<DistributionConfirmConfig> res) {
                postShowInitLoadViewEvent(false);
                if (res.getRet() == 0) {
                    DistributionConfirmConfig data = res.getData();
                    // When ret is 0 the data is posted even if it is null, so observers of
                    // confirmConfig must handle a null value.
                    getConfirmConfig().postValue(data);
                } else {
                    HllToast.showAlertToast(res.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors are handed to the base class's showRequestErrorEvent; this callback does
                // not call postShowInitLoadViewEvent itself.
                showRequestErrorEvent(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void reportConfirmClick(String btnName, boolean isNow) {
        HashMap<String, Object> hashMap = new HashMap<>();
        putCommonProps(hashMap);
        hashMap.put("button_name", btnName);
        hashMap.put("order_type", isNow ? "现在用车" : "预约用车");
        // payment_method is left out of the event when no payment has been selected, rather than
        // being sent as an empty value.
        if (selectedPayment != null) {
            hashMap.put("payment_method", selectedPayment.getName());
        }
        ESensorsDataUtil.reportSensorsData("ep_customized_confirm_order_page_click", hashMap);
    }

    public SingleLiveEvent<DistributionAddOrder> getAddOrderData() {
        addOrderData = createLiveData(addOrderData);
        return addOrderData;
    }


    public SingleLiveEvent<DistributionConfirmConfig> getConfirmConfig() {
        confirmConfig = createLiveData(confirmConfig);
        return confirmConfig;
    }

    public SingleLiveEvent<List<PaymentBean>> getPaymentList() {
        paymentList = createLiveData(paymentList);
        return paymentList;
    }

    public SingleLiveEvent<PolicyText> getPolicyText() {
        policyText = createLiveData(policyText);
        return policyText;
    }

    /**
     * Formats the order time as hours and minutes in the device's default time zone and checks it
     * against the configured start and end strings. An orderTime of 0 means no time was chosen, so
     * the current timestamp is used instead; for example, 0 at 22:30 local time yields "22:30".
     */
    public boolean isNightService(NightServiceConf conf, long orderTime) {
        String startTimeStr = conf.getStart_hour();
        String endTimeStr = conf.getEnd_hour();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String currentTimeStr = sdf.format(orderTime == 0 ? ENeedAbandonedUtil.getCurrentTimeStamp() : orderTime);
        boolean isNight = ETimeUtilKt.isNight(currentTimeStr, startTimeStr, endTimeStr);
        HllLog.iOnline("城配：当前夜间服务区间是【" + startTimeStr + "," + endTimeStr + "】,  " + currentTimeStr + " " + isNight + "在夜间服务区间内");
        return isNight;
    }

    public void reportHomepageClick(String btnName, int invalidCount, int ongoingCount) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Builds the same role label as putCommonProps but inline, then adds the two project
        // counts supplied by the caller.
        hashMap.put("user_role",
                "1".equals(KVManager.getDefaultKV().get("role", "")) ? "超管" :
                        "2".equals(KVManager.getDefaultKV().get("role", "")) ? "普通员工" :
                                "3".equals(KVManager.getDefaultKV().get("role", "")) ? "管理员" :
                                        "个体");
        hashMap.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        hashMap.put("button_name", btnName);
        hashMap.put("invalid_project_num", invalidCount);
        hashMap.put("ongoing_project_num", ongoingCount);
        hashMap.put("platform_type", "Android");
        ESensorsDataUtil.reportSensorsData("ep_customized_project_orderhomepage_click", hashMap);
    }

    public void reportOrderCreate(DistributionOrderAddReq data, DistributionAddOrder order, boolean isNow, String vehicleNames) {
        HashMap<String, Object> hashMap = new HashMap<>();
        putCommonProps(hashMap);
        hashMap.put("source", "首页定制用车入口");
        hashMap.put("delivery_type", "点位配送");
        // The payload mixes values from the submitted request, the server's reply (order number),
        // the KV store (goods type) and the last known location.
        hashMap.put("vehicle_select_id", data.getVehicleType());
        hashMap.put("order_type", isNow ? "现在用车" : "预约用车");
        String goodson = KVManager.getDefaultKV().get("remark_goods_type", "");
        // The stored goods type is sent as-is, and an empty or null value becomes the empty
        // string.
        hashMap.put("goods_type", TextUtils.isEmpty(goodson) ? "" : goodson);
        // Sends 1 when a remark was entered and 0 when it is empty or null.
        hashMap.put("eporder_remarks_is_empty", TextUtils.isEmpty(data.getOrderRemark()) ? 0 : 1);
        ArrayList<DistributionOrderAddReq.Deliver> startReceiverList = data.getDeliverList();
        List<DistributionOrderAddReq.Deliver> notEmptyStartReceiverList = new ArrayList<>();
        ArrayList<DistributionOrderAddReq.Receiving> endReceiverList = data.getReceivingList();
        List<DistributionOrderAddReq.Receiving> notEmptyEndReceiverList = new ArrayList<>();
        // Collects receiving entries that have a phone number; the list's own size is compared
        // against this count below.
        if (endReceiverList != null) {
            if (endReceiverList.size() > 0) {
                for (DistributionOrderAddReq.Receiving end : endReceiverList) {
                    if (!TextUtils.isEmpty(end.getPhoneNo())) { // 如果有填写
                        notEmptyEndReceiverList.add(end);
                    }
                }
            }
        }
        // The value is 1 only when the list is non-null, non-empty and every entry has a phone
        // number. For example, 3 receivers with 2 phones gives 0, and an empty list also gives 0.
        hashMap.put("unloading_contact_is_empty", endReceiverList != null && notEmptyEndReceiverList.size() > 0 && notEmptyEndReceiverList.size() == endReceiverList.size() ? 1 : 0);
        if (startReceiverList != null) {
            if (startReceiverList.size() > 0) {
                for (DistributionOrderAddReq.Deliver start : startReceiverList) {
                    if (!TextUtils.isEmpty(start.getPhoneNo())) { // 如果有填写
                        notEmptyStartReceiverList.add(start);
                    }
                }
            }
        }
        // The same all-filled rule applies to the deliver list: 1 only when every deliver entry
        // has a phone number, otherwise 0.
        hashMap.put("loading_contact_is_empty", startReceiverList != null && notEmptyStartReceiverList.size() > 0 && notEmptyStartReceiverList.size() == startReceiverList.size() ? 1 : 0);
        // Uses the last cached location in GCJ02 coordinates; when there is none, the three
        // location fields below are sent as empty strings so the keys are always present.
        HLLLocation currentLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);

        if (currentLocation != null) {
            String currentCity = currentLocation.getCity();
            String currentPoi = currentLocation.getPoiName();
            double longitude = currentLocation.getLongitude();
            double latitude = currentLocation.getLatitude();
            hashMap.put("current_city", currentCity);
            // Coordinates are sent as "longitude,latitude", with longitude first.
            hashMap.put("current_coordinates", longitude + "," + latitude);
            hashMap.put("current_city_region", currentPoi);
        } else {
            hashMap.put("current_city_region", "");
            hashMap.put("current_coordinates", "");
            hashMap.put("current_city", "");
        }

        // Receives the string that submitOrder got as vehicleIds.
        hashMap.put("vehicle_select_name", vehicleNames);
        hashMap.put("create_type", "自主下单");
        hashMap.put("order_uuid", order.getOrderNo());
        // The project id is sent only when an orderForm is set and its item number is non-zero;
        // otherwise the empty string is sent, so the value may be a number or a string.
        hashMap.put("project_id", orderForm != null && orderForm.getItemNo() != 0 ? orderForm.getItemNo() : "");

        ESensorsDataUtil.reportSensorsData("ep_customized_project_order_create", hashMap);
    }

    public void reportOrderCreateFailed(String desc) {
        HashMap<String, Object> hashMap = new HashMap<>();
        putCommonProps(hashMap);
        hashMap.put("order_create_error", desc);
        // Uses the same project id rule as reportOrderCreate, so success and failure events can be
        // joined on project_id.
        hashMap.put("project_id", orderForm != null && orderForm.getItemNo() != 0 ? orderForm.getItemNo() : "");
        hashMap.put("create_type", "自主下单");
        hashMap.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));

        ESensorsDataUtil.reportSensorsData("ep_customized_project_order_create_failed", hashMap);
    }

    public void requestPolicy() {
        mModel.getPolicyText().subscribe(new Observer<HttpResult<PolicyText>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(@NotNull HttpResult<PolicyText> res) {
                postShowInitLoadViewEvent(false);
                if (res.getRet() == 0) {
                    PolicyText policyText = res.getData();
                    // As with the config request, a ret of 0 posts the data even when it is null;
                    // any other ret shows the server message as a toast.
                    getPolicyText().postValue(policyText);
                } else {
                    HllToast.showAlertToast(res.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showRequestErrorEvent(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * silent only controls whether the loading view is hidden again. onSubscribe shows it in both
     * cases, so with silent true this request leaves the loading state as it was set.
     */
    public void requestPaymentList(boolean silent) {
        mModel.getPaymentList().subscribe(new Observer<HttpResult<List<PaymentBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(@NotNull HttpResult<List<PaymentBean>> res) {
                if (!silent) {
                    postShowInitLoadViewEvent(false);
                }
                if (res.getRet() == 0) {
                    List<PaymentBean> paymentList = res.getData();
                    // The list is posted as the server returned it, which may be null or empty,
                    // and selectedPayment is not updated here.
                    getPaymentList().postValue(paymentList);
                } else {
                    HllToast.showAlertToast(res.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                if (!silent) {
                    postShowInitLoadViewEvent(false);
                }
                showRequestErrorEvent(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the price and order subscriptions are held, so those are the only requests
        // cancelled here. The isDisposed check skips subscriptions that were already disposed by a
        // later request.
        if (priceCalcDisposable != null && !priceCalcDisposable.isDisposed()) {
            priceCalcDisposable.dispose();
        }
        if (addOrderDisposable != null && !addOrderDisposable.isDisposed()) {
            addOrderDisposable.dispose();
        }
    }

    /**
     * Returns the single final instance created with the initial value 0.
     */
    public SingleLiveEvent<Integer> getStatusEvent() {
        return statusEvent;
    }
}
