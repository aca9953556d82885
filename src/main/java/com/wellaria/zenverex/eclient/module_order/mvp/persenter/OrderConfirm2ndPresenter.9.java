package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import order.confirm.tracking.OrderTracker;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.OrderConfirmView;
import order.contract.OrderConfirmDataModel;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.constant.OrderConstKt;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CargoInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.CommodityRelatedOptionSwitchHelper;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.entity.orderdetail.MinVehicleInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;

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
import org.jetbrains.annotations.Nullable;

/**
 * Presenter for the second order-confirm page. It holds the page's order state in public fields,
 * saves it back into the cached order form, and makes the order detail, unpaid-order and remark
 * requests.
 */
@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirmDataModel, OrderConfirmView> {
    public boolean hasPendingSubmit;
    public int orderVehicleId;
    public int standardOrderVehicleId;
    public boolean isAddressChecked;
    public PolicyText policyText;
    public PriceCalculateEntity.CommodityData commodityData;
    public String draftId;
    @Inject
    public RxErrorHandler rxErrorHandler;
    public int cityId;
    public int loadCount;
    public long deadlineTime;
    public String cancelReasonText;
    public List<String> orderLabels;
    public String cityCode2;
    public List<AddressInfo> addressList;
    public String orderCityStr;
    public String contactName;
    public String hintText;
    public int pageState;
    public int porterageType;
    public double cargoWeightGram;
    public int pageSize;
    public String porterageOriginData;
    public int pageIndex;
    public PorterageOrderPriceItem porterageOrderPriceItem;
    public OrderConfirmAggregate orderConfirmAggregate;
    public OrderForm orderForm;
    public VehicleItem selectedVehicle;
    public LinkedHashMap<Integer, AddressInfo> addressMap;
    public int intentType;
    public int quoteShowTotalPriceMatching;
    public boolean hasCheckedDriver;
    public RemarkInfoBean remarkInfo;
    public ArrivalPayBean arrivalPayBean;
    public int estimateMinutes;
    public int bizType;
    public PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData invoiceTypeData;
    public long lastRequestTime;
    public long lastRequestTime2;
    public int timeoutMs;
    public int deliveryType;
    public boolean govtSubsidyApplied;
    public int priceType;
    public int carpoolStatus;
    public String carpoolSource;
    public String[] tagArray;

    /**
     * Loads an existing order's detail and applies it to the page. If the order cannot be loaded,
     * the page shows a toast and finishes the activity.
     */
    public void requestOrderDetail(final Activity activity, String orderUuid, boolean isNewDriver) {
        mRootView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderUuid);
        params.put("interest_id", 0);
        // The server flag is 1 only when estimateMinutes is exactly 1; any other value sends 0.
        params.put("is_immediately_again_order", estimateMinutes == 1 ? 1 : 0);
        Observable<HttpResult<JsonObject>> orderObservable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).getOrderDetail(params);
        if (isNewDriver) {
            HashMap<Object, Object> cityParams = new HashMap<>();
            cityParams.put("name", "familiar.car.order.detail");
            cityParams.put("data", params);
            // For a new driver, the plain detail call is swapped for a named POST. The same params
            // map is sent as its "data" field, so both paths send the same fields.
            orderObservable = EGNetUtil.bornGNetOrOKHttpObservableForPost(cityParams, AppHttpUrl.class,
                    (url, body) -> requestEocServiceJsonE(url, body));
        }
        // The retry is composed before the schedulers, so retried attempts also subscribe on the
        // io thread.
        orderObservable.compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> value) {
                        handleResult(value);
                    }

                    void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            OrderDetailInfo detailInfo = EGsonUtil.getEmptyGson().fromJson(
                                    result.getData().getAsJsonObject("order_detail_info"), OrderDetailInfo.class);
                            CityInfoItem cityInfo = ESharedUtil.getCityInfoItem();
                            // If no city is cached, or the cached city differs from the order's
                            // city, the city info is fetched first. Only then is the detail
                            // applied, so the page never shows an order against the wrong city.
                            if (cityInfo == null || cityInfo.getCity_id() != detailInfo.getCityId()) {
                                queryCityInfo(detailInfo.getCityId(), detailInfo);
                            } else {
                                applyOrderDetail(OrderConfirm2ndPresenter.this, detailInfo);
                            }
                        } else if (result.getRet() != 50001) {
                            String message = EStringUtil.isEmpty(result.getMsg())
                                    ? mRootView.getActivity().getString(StringResourceIds.order_network_error)
                                    : result.getMsg();
                            HllToast.showAlertToast(message);
                            activity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error handler is called first, then loading is hidden, and the page
                        // closes because it cannot be shown without the order.
                        super.onError(throwable);
                        mRootView.hideLoading();
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                        activity.finish();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * The unpaid-order result is only logged; whatever the outcome, this call changes no presenter
     * state apart from loading.
     */
    public void checkUnpaidOrder(String orderUuid) {
        mRootView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderUuid);
        params.put("order_type", 2);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, (api, body) -> requestOrderJsonC(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        HttpResult httpResult = (HttpResult) o;
                        mRootView.hideLoading();
                        Log.i("orderUnpaid", "=======httpResult=====" + httpResult.getRet());

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("orderUnpaid", "=======httpResult====onComplete===");

                    }
                });
    }

    /**
     * Clears the pending-submit flag even when the view is already detached; only the step reset
     * needs the view.
     */
    public final void resetLoadingState() {
        hasPendingSubmit = false;
        if (mRootView != null) {
            mRootView.showStep(1);
        }
    }

    public void recordVisitTime() {
        //当页面进行切换，重进入时，第一动访问时间保持不变，方便后续上传差值，时间差的统计
        if (lastRequestTime == 0) {
            lastRequestTime = System.currentTimeMillis();
        } else {
            lastRequestTime2 = System.currentTimeMillis();
        }
    }

    public void onConfirmPageVisit(@Nullable Bundle savedInstanceState) {
        // A null saved state means a fresh launch rather than a restore after the process was
        // recreated.
        boolean coldLaunch = savedInstanceState == null;
        CommodityRelatedOptionSwitchHelper.beginConfirmPageVisit(coldLaunch);
    }

    public void reportPageDuration(String action) {
        // The result is "0s" if no visit was recorded and "1s" if only the first visit was.
        // Otherwise it is whole seconds, truncated: 10000 ms to 75500 ms gives "65s".
        OrderTracker.reportAddressModuleStay(action, lastRequestTime == 0 ? "0s" : lastRequestTime2 == 0 ? "1s" : (lastRequestTime2 - lastRequestTime) / 1000 + "s");
    }

    public void refreshRootView() {
        mRootView.hideDialog();
    }

    public final boolean needsOrderPrefill() {
        // A priceType below zero is the marker set by setLtlCarpoolCommodity. LTL carpool orders
        // also need cargo info to count.
        if (isLtlCarpoolOrder() && orderForm != null && !EStringUtil.isEmpty(orderForm.getCargoInfo()) && priceType < 0) {
            return true;
        }
        if (isRnCarpoolEntryShown()) {
            return orderForm != null && priceType < 0;
        }
        return false;
    }

    public boolean needsArrivalPay() {
        // When the stored "mature_car_designate" flag is on, arrival pay is never offered,
        // whatever the other conditions.
        if (KVManager.getDefaultKV().get("mature_car_designate", false)) {
            return false;
        }
        if (govtSubsidyApplied) return false;
        // Only vehicle types 5 and 3 can use arrival pay. For them it also needs invoice type 2
        // with contract type 2 or 0.
        if (selectedVehicle.getVehicle_type() == 5 || selectedVehicle.getVehicle_type() == 3) {
            if (invoiceTypeData != null && invoiceTypeData.invoiceType == 2 &&
                    (invoiceTypeData.contractType == 2 || invoiceTypeData.contractType == 0)) {
                // It is off when there is no commodity data or the product is a bid product.
                if (commodityData == null || OrderConstKt.isBid(commodityData.getCommodityInfo().getProductCode()))
                    return false;
                // A missing choice or select type 1 turns it off. Every other choice keeps it on.
                if (arrivalPayBean == null || arrivalPayBean.getSelectType() == 1) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Despite its name, this stores the city id, timeout and delivery type.
     */
    public void setVehicleIds(int cityId, int timeoutMs, int deliveryType) {
        this.cityId = cityId;
        this.timeoutMs = timeoutMs;
        this.deliveryType = deliveryType;
    }

    public void showPolicyText() {
        mRootView.showPolicy(policyText);
    }

    /**
     * Builds a commodity entry holding only the product code. Setting priceType to -1 then makes
     * needsOrderPrefill return true.
     */
    public final void setLtlCarpoolCommodity() {
        if (orderForm != null
                && !EStringUtil.isEmpty(orderForm.productCode)
                && OrderConstKt.isLtlCarpoolByProductCode(orderForm.productCode)) {
            PriceCalculateEntity.CommodityData data = new PriceCalculateEntity.CommodityData();
            PriceCalculateEntity.CommodityData.CommodityInfo info = new PriceCalculateEntity.CommodityData.CommodityInfo();
            info.setProductCode(orderForm.productCode);
            data.setCommodityInfo(info);
            commodityData = data;
            priceType = -1;
        }
    }

    public void saveOrderForm() {
        if (orderForm == null) {
            return;
        }
        List<AddressInfo> addresses = new ArrayList<>();
        // Addresses are saved only when the start point (key 0) has a name; otherwise an empty
        // list replaces the saved ones. The loop reads keys 0 to size-1, so keys outside that
        // range are skipped. Entries with neither a name nor an address are dropped.
        if (addressMap.containsKey(0) && addressMap.get(0) != null && !EStringUtil.isEmpty(addressMap.get(0).getName())) {
            for (int i = 0; i < addressMap.size(); ++i) {
                AddressInfo info = addressMap.get(i);
                if (info != null && (!EStringUtil.isEmpty(info.getName()) || !EStringUtil.isEmpty(info.getAddr()))) {
                    addresses.add(info);
                }
            }
        }
        orderForm.setAddressInfos(addresses);
        orderForm.setOrder_vehicle_id(orderVehicleId);
        orderForm.setStandard_order_vehicle_id(standardOrderVehicleId);

        List<VehicleStdItem> standards = new ArrayList<>();
        // When the price detail is shown, the standards are rebuilt from tagArray names, trimmed
        // and with blanks skipped. Otherwise they are the checked items of the selected vehicle.
        if (shouldShowPriceDetail()) {
            if (tagArray != null && tagArray.length > 0) {
                for (String tag : tagArray) {
                    if (tag == null) continue;
                    String trimmed = tag.trim();
                    if (!trimmed.isEmpty()) {
                        VehicleStdItem item = new VehicleStdItem();
                        item.setName(trimmed);
                        standards.add(item);
                    }
                }
            }
        } else if (selectedVehicle != null) {
            List<VehicleStdItem> vehicleStdList = selectedVehicle.getVehicle_std_item();
            if (vehicleStdList != null && vehicleStdList.size() > 0) {
                for (VehicleStdItem std : vehicleStdList) {
                    if (std.getIsChecked() == 1) {
                        standards.add(std);
                    }
                }
            }
        }
        orderForm.setStandards(standards);
        // The saved order city changes only when the start address has a city and is not marked as
        // having no detail address.
        if (addresses.size() > 0 && addressMap.get(0) != null
                && !EStringUtil.isEmpty(addressMap.get(0).getCity())
                && !addressMap.get(0).isNoDetailAddr()) {
            ESharedUtil.setOrderCity(addresses.get(0).getCity());
        }
        // The form is cached only after addresses, vehicle ids and standards are all set, so the
        // cache never holds a half-updated form.
        ESharedUtil.setOrderForm(orderForm, "saveOrderVechicleAddressInfo");
        HllLog.iOnline("saveOrderInfo", "正在设置缓存数据" + EGsonUtil.getEmptyGson().toJson(orderForm));
    }

    public void updateRemark(String remark) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("remark", remark);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).addRemarkHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> value) {
                        handleResult(value);
                    }

                    void handleResult(@NonNull HttpResult<JsonObject> result) {
                        // Only a success result dismisses loading here.
                        if (result.getRet() == 0) {
                            mRootView.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public void setWaitTime(int loadCount, long deadline) {
        this.loadCount = loadCount;
        this.deadlineTime = deadline;
    }

    public void parseCargoWeight() {
        // Requires orderForm to be set. If parsing fails, the error is logged and cargoWeightGram
        // keeps its previous value.
        if (!EStringUtil.isEmpty(orderForm.getCargoInfo())) {
            try {
                CargoInfo cargoInfo = EGsonUtil.getGson().fromJson(orderForm.getCargoInfo(), CargoInfo.class);
                // The tag weight is scaled by 1000: a weight of 1.5 becomes 1500.0.
                cargoWeightGram = cargoInfo.getTag().getWeight() * 1000.0;
            } catch (Exception e) {
                HllLog.i("cargoInfo", e.toString());
            }
        }
    }

    public void setOptionSwitch(String category, String param, boolean value) {
        CommodityRelatedOptionSwitchHelper.setOptionSwitchState(category, param, value);
    }

    /**
     * Requires orderForm to be set. This copies the form's porterage and order fields into the
     * presenter's fields.
     */
    public void loadOrderFormFields() {
        porterageType = orderForm.getPorterage_type();
        porterageOriginData = orderForm.getPorterageOriginData();
        pageState = orderForm.getPorterage_flag();
        pageIndex = orderForm.getTax_porterage_fee_fen();
        pageSize = orderForm.getPorterage_total_fee_fen();
        porterageOrderPriceItem = orderForm.getPorterageOrderPriceItem();
        intentType = orderForm.getPorterage_user_quote_show_total_price();
        quoteShowTotalPriceMatching = orderForm.getPorterage_user_quote_show_total_price_matching();
        addressList = orderForm.getAddressInfos();
        orderCityStr = orderForm.getPorterage_point_order_item();
        cityCode2 = orderForm.getPorterage_point_price_item();
        contactName = orderForm.getPorterage_user_quote_json();
        hintText = orderForm.getPorterage_user_quote_show_type_str();
        cancelReasonText = orderForm.getOrder_reason();
        orderLabels = EStringUtil.string2List(orderForm.getOrder_label());
        remarkInfo = orderForm.getRemarkInfoBean();

        MinVehicleInfo vehicle = orderForm.getMinVehicleInfo();
        // Label, tags and carpool fields change only when the vehicle has a description; otherwise
        // they keep their earlier values.
        if (vehicle != null && !EStringUtil.isEmpty(vehicle.vehicleDesc)) {
            List<String> stdList = getStandardList(orderForm);
            draftId = buildVehicleLabel(vehicle, stdList);
            if (!stdList.isEmpty()) {
                tagArray = stdList.toArray(new String[0]);
            } else {
                tagArray = null;
            }
            // A positive articulate standard id wins over the minimum standard id. If neither is
            // positive the result is -1. For example, 0 and 12 give 12.
            int stdVehicleId = vehicle.articulateStdVehicleId > 0 ? vehicle.articulateStdVehicleId : vehicle.minStandardVehicleId;
            carpoolStatus = stdVehicleId > 0 ? stdVehicleId : -1;
            carpoolSource = vehicle.minVehicleName;
        }

        // The flag is reset before the scan, so a form without request id 5 clears an earlier
        // true.
        hasCheckedDriver = false;
        Integer[] requestIds = orderForm.getSprequestIds();
        if (requestIds != null) {
            for (Integer id : requestIds) {
                // The null check comes first because comparing a null Integer with 5 would throw
                // when it is unboxed.
                if (id != null && id == 5) {
                    hasCheckedDriver = true;
                    break;
                }
            }
        }
    }
}
