package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.OrderConfirmView;
import order.contract.OrderConfirmDataModel;
import android.os.Vibrator;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.api.OrderCommonApiJava;
import com.wellaria.zenverex.common.api.data.SuperiorData;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.bean.VehicleModelData;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RechargeBean;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

/**
 * <p>确定下单页</p>
 */
@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirmDataModel, OrderConfirmView> {
    @Inject
    public RxErrorHandler rxErrorHandler;

    public OrderConfirmAggregate orderConfirmAggregate;

    public int timeoutMs;
    public PriceCalculateEntity.CommodityData commodityData;
    public int currentStep;
    public OrderForm orderForm;
    public String cityName;

    public int orderStatus;
    public String cargoInfo;
    public String hintText;
    public String carModelName;
    public boolean isFirstLoad;
    public boolean dialogShown;
    public boolean hasDraft;
    public boolean isBusy;
    public OrderLifeCycle lifeCycle;

    public String couponCode2;

    public int deliveryType;

    public int priceType;

    public boolean carpoolEnabled;

    public int carpoolStatus;

    public LinkedHashMap<Integer, AddressInfo> addressMap;

    public int fleetSetting;

    public int govtSubsidyViewState;

    /**
     * 震动器{@link Vibrator}
     */
    public Vibrator vibrator;


    public int loadCount;
    public int addressCount;
    public int pageSize;


    /**
     * 获取车型
     */
    public void fetchVehicleModel() {
        // Returns without a request when the view is detached or isRequestPending reports an
        // earlier call still open.
        if (mRootView == null) return;
        if (isRequestPending()) return;

        HashMap requestMap = new HashMap<>();

        requestMap.put("city_id", ESharedUtil.findCityIdByStr(cityName));

        HashMap params = new HashMap();
        OrderParamUtil.putAddressInfos(params, orderForm);
        // 地址请求参数为需要的是 array{}
        Object addressParams = params.get("addr_info");
        // The server expects an array here, so a missing addr_info is sent as an empty JsonArray
        // rather than left out.
        requestMap.put("addr_info", addressParams == null ? new JsonArray() : addressParams);

        HashMap remarkMap = new HashMap();
        OrderParamUtil.putRemarkParams(remarkMap, orderForm);
        Object goodDetail = remarkMap.get("goods_detail");
        // An empty goods_detail object is treated as absent, and both cases are sent as JSON null.
        if (goodDetail != null && goodDetail instanceof JsonObject) {
            if (((JsonObject) goodDetail).size() == 0) goodDetail = null;
        }
        requestMap.put("goods_detail", goodDetail == null ? JsonNull.INSTANCE : goodDetail);

        // Product code priority: the commodity's code whenever commodity info exists, then the
        // order form's code, and the default cargo pricing code when neither gives one.
        String productCode = commodityData != null && commodityData.getCommodityInfo() != null ? commodityData.getCommodityInfo().getProductCode()
                : orderForm != null ? orderForm.productCode == null ? "ATTV_PRD_CATE_CARGO_PRICING" : orderForm.productCode : "ATTV_PRD_CATE_CARGO_PRICING";
        requestMap.put("prd_cate", productCode);
        // A carpoolStatus of -1 is sent as 0; any other value is sent unchanged.
        requestMap.put("articulate_std_vehicle_id", carpoolStatus == -1 ? 0 : carpoolStatus);

        // Logs the full request map to the online log before sending.
        HllLog.iOnline(TAG, "getVehicleModelAndVehicleLong 入参params=" + EGsonUtil.toJson(requestMap));
        EGNetUtil.bornGNetOrOKHttpObservableForPost(requestMap, OrderApi.class, (api, body) -> requestVehicleModel(api, body))
                .compose(com.wellaria.zenverex.common.utils.RxUtil.retry2())
                .compose(com.wellaria.zenverex.common.utils.RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    Disposable subscription;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        subscription = d;
                        vehicleModelDisposable = subscription;

                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> httpResult) {
                        if (httpResult.getRet() == 0 && httpResult.getData() != null && mRootView != null) {
                            VehicleModelData vehicleModelData = EGsonUtil.getEmptyGson().fromJson(httpResult.getData(), VehicleModelData.class);
                            if (vehicleModelData != null) {
                                // Pricing continues only when checkVehicleModel returns false;
                                // when it returns true nothing more happens here.
                                if (!mRootView.checkVehicleModel(vehicleModelData))
                                    recalculatePrice("零担拼车-请求完车长信息后继续计价");
                            } else {
                                // Data that parses to null is handled like a failed call and only
                                // refreshes state.
                                refreshState();
                            }
                        } else if (httpResult.getRet() == 210124) {
                            HllToast.showAlertToast("该车型暂不支持零担拼车");
                            mRootView.showNoNetwork();
                            priceType = -1;
                            // Disposing here stops any later onComplete, so the shared handle is
                            // cleared on the next line rather than in onComplete.
                            if (subscription != null && !subscription.isDisposed()) {
                                subscription.dispose();
                            }
                            // Clear the shared handle only if it still points at this
                            // subscription, so a newer vehicle-model request started meanwhile
                            // keeps its own handle.
                            if (vehicleModelDisposable == subscription) vehicleModelDisposable = null;
                            isBusy = true;
                            recalculatePrice("零担拼车-车长不支持已重置为不限后计价");

                        } else {
                            HllToast.showAlertToast(httpResult.getMsg());
                            refreshState();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mRootView != null) {
                            HllToast.showAlertToast("获取车长车型失败");
                        }
                        refreshState();
                        // Same identity check as in the 210124 branch: only this request's own
                        // handle is released.
                        if (vehicleModelDisposable == subscription) vehicleModelDisposable = null;

                    }

                    @Override
                    public void onComplete() {
                        // Runs only when the stream was not disposed earlier; a newer request's
                        // handle is left untouched.
                        if (vehicleModelDisposable == subscription) vehicleModelDisposable = null;

                    }

                });

    }

    /**
     * Delegates to submitOrder with -1 as the last argument; every other argument is passed
     * through unchanged.
     */
    public void calculatePrice(PriceCalculateEntity priceCalculateEntity, OrderForm orderForm, String reason, ArrivalPayBean cancelCoupon) {
        submitOrder(priceCalculateEntity, orderForm, reason, cancelCoupon, -1);
    }


    /**
     * <p>获取下单页的充值活动信息</p>
     */
    public void fetchRecharge() {
        // The recharge tip is not fetched while isFirstLoad is true.
        if (isFirstLoad) return;
        Observable observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .confirmRechargeTips();
        observable = observable.subscribeOn(Schedulers.io());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<RechargeBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull HttpResult<RechargeBean> result) {
                        // Every outcome calls showRecharge exactly once: the data on ret 0, null
                        // on a non-zero ret or an error.
                        if (result.getRet() == 0) {
                            RechargeBean listData = result.getData();
                            mRootView.showRecharge(listData);
                        } else {
                            mRootView.showRecharge(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showRecharge(null);
                    }
                });
    }

    /**
     * 获取订单生命周期
     */
    public void fetchOrderLifeCycle() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .predictConfig()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<OrderLifeCycle>>(rxErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showSelectedItem(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<OrderLifeCycle> result) {
                        // A null result is shown like a transport error: code -1 with the network
                        // error text.
                        if(result==null){
                            mRootView.showSelectedItem(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                            return;
                        }
                        if (result.getRet() == 0) {
                            OrderLifeCycle data = result.getData();
                            mRootView.showLifeCycle(data);
                        } else {
                            // A non-zero ret passes the server's own code and message to the view.
                            mRootView.showSelectedItem(result.getRet(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 按 user_is_clear_require 开关过滤车型类型为 2 和 4 的车辆
     */
    public final List<VehicleItem> filterVehicleItems(CityInfoItem calculateEntity) {
        List<VehicleItem> items = new ArrayList<>();
        // A missing key reads as 0, so filtering applies unless the flag is exactly 1.
        int authStatusCode = KVManager.getDefaultKV().get("user_is_clear_require", 0);
        if (authStatusCode == 1) {
            // With the flag set, the city's vehicle list is returned without filtering.
            return calculateEntity.getVehicle_item();
        }
        // Otherwise a new list is built that drops vehicle types 2 and 4 and keeps the rest in
        // their original order.
        for (VehicleItem item : calculateEntity.getVehicle_item()) {
            if (item.getVehicle_type() != 2
                    && item.getVehicle_type() != 4) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Returns at most one code: the commodity's code, or the order form's code when that one is
     * empty; the list is empty when neither has a code.
     */
    public ArrayList<String> getProductCodes() {
        String productCode = null;
        if (commodityData != null && commodityData.getCommodityInfo() != null) {
            productCode = commodityData.getCommodityInfo().getProductCode();
        }
        if (EStringUtil.isEmpty(productCode) && orderForm != null) productCode = orderForm.productCode;
        ArrayList<String> productCodes = new ArrayList<>();
        if (!EStringUtil.isEmpty(productCode))
            productCodes.add(productCode);
        return productCodes;
    }

    /**
     * 获取精品路线配置
     */
    public void fetchSuperiorPath(String vehicleItemName, int is_include_superior_info_list) {
        HashMap requestData = new HashMap();
        // The request is a named config wrapper: the public params plus city, addresses and
        // vehicle name go under data.
        requestData.put("name", "superior.path.config.info");
        HashMap data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        data.put("is_include_superior_info_list", is_include_superior_info_list);
        data.put("city_id", ESharedUtil.findCityIdByStr(cityName));
        data.put("addr_info", buildAddressInfoArray());
        data.put("vehicle_type_name", vehicleItemName);
        requestData.put("data", data);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(requestData, OrderCommonApiJava.class, OrderCommonApiJava::getSuperiorPath)
                .compose(com.wellaria.zenverex.common.utils.RxUtil.retry2())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())//订阅在io线程,观察者在主线程  
                .subscribe(new io.reactivex.Observer<HttpResult<SuperiorData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<SuperiorData> httpResult) {
                        if (httpResult.getRet() == 0) {
                            SuperiorData superiorData = httpResult.getData();
                            if (is_include_superior_info_list == 0) {
                                // A hit needs superior_path_hit equal to 1 and a non-null extend
                                // service; anything less counts as a miss.
                                if (superiorData != null
                                        && superiorData.getSuperior_path_config() != null
                                        && superiorData.getSuperior_path_config().getSuperior_path_hit() == 1
                                        && superiorData.getSuperior_path_config().getExtend_service() != null) {
                                    HllLog.i("getSuperiorPath", "命中精品服务了:" + superiorData.getSuperior_path_config().getExtend_service());
                                    mRootView.showTags(superiorData.getSuperior_path_config().getExtend_service());
                                } else {
                                    HllLog.i("getSuperiorPath", "未命中精品服务:");
                                    queryQualityServiceIncentive();
                                }
                            } else {
                                if (superiorData != null
                                        && superiorData.getSuperior_path_config() != null
                                        && superiorData.getSuperior_path_config().getSuperior_path_list_resp() != null
                                        && superiorData.getSuperior_path_config().getSuperior_path_list_resp().getList() != null) {
                                    HllLog.i("getSuperiorPath", "命中精品路线了:" + superiorData.getSuperior_path_config().getSuperior_path_list_resp().getList().toString());
                                    mRootView.showSuperiorPaths(superiorData.getSuperior_path_config().getSuperior_path_list_resp().getList());
                                } else {
                                    queryQualityServiceIncentive();
                                }
                            }
                        } else {
                            HllLog.i("getSuperiorPath", "请求出错啥也没命中:" + httpResult.getMsg());
                            queryQualityServiceIncentive();
                        }
                    }

                    // A transport error is only logged; unlike a miss, it does not call
                    // queryQualityServiceIncentive.
                    @Override
                    public void onError(@org.jetbrains.annotations.NotNull Throwable e) {
                        HllLog.i("getSuperiorPath", "请求出错啥也没命中:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取任务中心引导信息（政府补贴标签）
     */
    public void fetchTaskCenterGuide() {
        HashMap hashMap = new HashMap();
        hashMap.put("name", "task.center.guide");
        HashMap params = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity().getBaseContext());
        params.put("cityId", ESharedUtil.findCityIdByStr());
        hashMap.put("data", params);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, AppHttpUrl.class, (url, body) -> requestTaskCenterGuide(url, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> httpResult) {
                        // Skips the response once the view has been detached.
                        if (mRootView == null) {
                            return;
                        }
                        if (httpResult.getRet() == 0) {
                            JsonObject data = httpResult.getData();
                            // govtSubsidyStatus reads as 0 when absent, so the tag is shown only
                            // for status 1 with a tagPicUrl present.
                            int govtSubsidyStatus = data.has("govtSubsidyStatus") ? data.get("govtSubsidyStatus").getAsInt() : 0;
                            if (govtSubsidyStatus == 1 && data.has("tagPicUrl")) {
                                String tagPicUrl = data.get("tagPicUrl").getAsString();
                                mRootView.showServiceTip(tagPicUrl);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error the view is always called, with an empty string as the tip.
                        mRootView.showServiceTip("");
                    }
                });
    }

}
