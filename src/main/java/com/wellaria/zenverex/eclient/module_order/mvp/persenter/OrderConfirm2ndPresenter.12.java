package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.OrderConfirmView;
import order.contract.OrderConfirmDataModel;

import order.di.factory.OrderParams;
import android.text.TextUtils;

import com.ellenia.wp.lib.unilog.UniLog;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.AviationCalculateEntity;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.orderreport.PerfectOrderHelper;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayRequestBean;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

/**
 * 确认下单页面 Presenter
 */
@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirmDataModel, OrderConfirmView> {

    public int standardOrderVehicleId;
    public Disposable calcSubscription;
    public Disposable historyDisposable;
    public String cityCode;
    public PolicyText policyText;
    public AviationCalculateEntity aviationCalculateEntity;
    public Disposable requestDisposable;
    public int govtSubsidyViewState;
    public int addressCount;
    public boolean cityChanged;
    public CityInfoItem cityInfo;       // 当前城市
    public long declaredValue;
    public String orderCityStr;
    public OrderConfirmAggregate orderConfirmAggregate;
    public OrderForm orderForm;
    public List<VehicleItem> vehicleItems;           // 标准车型数据
    public int isTruck;                              // 非 0 时走大车流程
    public int selectedVehicleIndex;                 // 当前选中的标准车型索引
    public VehicleItem selectedVehicle;
    public LinkedHashMap<Integer, AddressInfo> addressMap;  // 地址列表
    public boolean autoSubmit;
    public int fleetSetting;
    public ArrivalPayBean arrivalPayBean;
    public boolean hasPendingDriver;
    /**
     * While this is positive, updateBargainPrice keeps the current coupon code and price.
     */
    public long lockedBargainPrice;
    public long bargainPriceFen;
    public String couponCode;
    public PriceCalculateEntity.InvoiceTypeSelectConfig invoiceSelectTypeConfig;
    public boolean skipRationalRequest;
    public boolean isFirstLoad;
    public volatile int cancelFlag;     // 请求取消标记，取消后置为 1


    // ========== 到付配置 ==========

    public final void requestArrivalPayConfig(long orderPriceFen) {
        HashMap<String, Object> params = new HashMap<>();
        // The city comes from the saved order city, not from getCityId().
        params.put("cityId", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        params.put("orderPriceFen", orderPriceFen);
        params.put("standardOrderVehicleId", selectedVehicle.getStandard_order_vehicle_id());
        // 1 when a positive declared value is set, otherwise 0.
        params.put("isGuaranteePriceFlag", declaredValue > 0L ? 1 : 0);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).queryArrivalPay(params)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<ArrivalPayRequestBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(HttpResult<ArrivalPayRequestBean> result) {
                        if (result.getRet() == 0) {
                            ArrivalPayRequestBean bean = result.getData();
                            if (bean != null) {
                                ((OrderConfirmView) mRootView).showArrivalPay(bean);
                            } else {
                                ((OrderConfirmView) mRootView).resetForm();
                                PerfectOrderHelper.getInstance().submitErrorCode(90110);
                            }
                        } else {
                            ((OrderConfirmView) mRootView).resetForm();
                            // Every failure resets the form first. ret 10010 reports a different
                            // error code than other failures.
                            if (result.getRet() == 10010) {
                                PerfectOrderHelper.getInstance().submitErrorCode(90129);
                            } else {
                                PerfectOrderHelper.getInstance().submitErrorCode(90110);
                            }
                            // An empty server message falls back to the network error string.
                            String msg = EStringUtil.isEmpty(result.getMsg())
                                    ? ((OrderConfirmView) mRootView).getActivity().getString(StringResourceIds.network_error)
                                    : result.getMsg();
                            HllToast.showShortToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((OrderConfirmView) mRootView).resetForm();
                        PerfectOrderHelper.getInstance().submitErrorCode(90110);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    // ========== 议价价格 ==========

    public void updateBargainPrice(@Nullable PriceCalculateEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getPriceCalculateId())) {
            // Once a bargain price is locked (positive), later price results no longer change
            // couponCode or bargainPriceFen.
            if (lockedBargainPrice > 0L) {
                return;
            }
            String newCode = entity.getPriceCalculateId();
            List<PriceCalculateEntity.CommodityData> commodityList = entity.getCommodityList();
            // 优先取 bargainSupport=1 的 ATTV_PRD_CATE_BARGAIN 商品，否则取最后一个 ATTV_PRD_CATE_BARGAIN 商品
            PriceCalculateEntity.CommodityData selected = null;
            PriceCalculateEntity.CommodityData impl = null;
            if (commodityList != null && !commodityList.isEmpty()) {
                for (PriceCalculateEntity.CommodityData c : commodityList) {
                    if (c == null || c.getCommodityInfo() == null ||
                            !"ATTV_PRD_CATE_BARGAIN".equals(c.getCommodityInfo().getProductCode())) {
                        continue;
                    }
                    // Remembers the last bargain commodity seen. The loop stops early only at one
                    // with bargainSupport == 1. For [A(support 0), B(support 1), C(support 0)] B
                    // is chosen; for [A(support 0), C(support 0)] C is chosen.
                    impl = c;
                    if (c.displayControlFactor != null && c.displayControlFactor.bargainSupport == 1) {
                        selected = c;
                        break;
                    }
                }
                if (selected == null) {
                    selected = impl;
                }
            }
            if (selected != null && selected.getCommodityPriceDetail() != null) {
                long bargainFenA = selected.getCommodityPriceDetail().getFinalPrice();
                // fallback: 如果 final_price=0，则用 original_price
                if (bargainFenA <= 0) {
                    bargainFenA = selected.getCommodityPriceDetail().getOriginalPrice();
                }
                // If both final and original price are zero or negative, the stored state is left
                // as it was.
                if (bargainFenA <= 0) {
                    return;
                }
                // A new priceCalculateId always replaces the stored price. The same id only fills
                // bargainPriceFen while it is still 0, so a value already set for that id is kept.
                if (!newCode.equals(couponCode)) {
                    couponCode = newCode;
                    bargainPriceFen = bargainFenA;
                } else {
                    if (bargainPriceFen == 0) {
                        bargainPriceFen = bargainFenA;
                    }
                }
            }
        }
    }

    public void submitWithArrivalPay(OrderForm orderForm1, ArrivalPayBean arrivalFee,
                                     int useExport, int httpTankType) {
        OrderParams params = buildOrderConfirmParam();
        // Select type 0 sends title "0" with insurance type 1. Any other type sends the coupon id
        // with insurance type 0.
        params.setTitle(arrivalFee.getSelectType() == 0 ? "0" : arrivalFee.getCouponId());
        params.setTimeSlot(useExport);
        params.setArrivalPay(arrivalFee);
        params.setInsuranceType(arrivalFee.getSelectType() == 0 ? 1 : 0);
        params.setVehicleType(httpTankType);
        // Submissions with arrival pay always use status 3.
        params.setStatus(3);
        submitOrderParams(params);
    }

    /**
     * 城市ID解析链
     * OrderDetailInfo.cityId → 订单地址[0].cityId → 0
     */
    public final int resolveCityId(OrderDetailInfo orderDetailInfo) {
        // 0 means no city could be resolved, and callers must handle it.
        if (orderDetailInfo == null) return 0;
        // 第一步：从订单详情取
        if (orderDetailInfo.getCityId() > 0) {
            return orderDetailInfo.getCityId();
        }
        // 第二步：从订单地址取
        if (orderDetailInfo.getAddrInfo() != null && !orderDetailInfo.getAddrInfo().isEmpty()) {
            AddressInfo firstAddress = orderDetailInfo.getAddrInfo().get(0);
            // Only the first address is tried. A null entry or a non-positive id falls through to
            // 0.
            if (firstAddress != null && firstAddress.getCity_id() > 0) {
                return firstAddress.getCity_id();
            }
        }
        return 0;
    }

    // ========== 精品线路 ==========

    public void requestRationalRoute(String from) {
        // When this flag is set, no route or service request is made, and the shown results are
        // not cleared either.
        if (skipRationalRequest) {
            return;
        }
        ((OrderConfirmView) mRootView).updateQualityRoute(null);
        ((OrderConfirmView) mRootView).updateQualityService(null);
        HllLog.i("requestRational", "from:" + from);
        AddressInfo startAddress;
        // Key 0 holds the start address.
        if (addressMap != null && addressMap.containsKey(0) && addressMap.get(0) != null) {
            startAddress = addressMap.get(0);
        } else {
            startAddress = null;
        }
        // 起点与第一个填写了名称的终点都已填写
        boolean addressFilled = false;
        if (addressMap != null && addressMap.size() >= 2) {
            // This assumes the keys are positions 0..size-1. For size 3 it checks keys 1 and 2. A
            // missing key yields null and is skipped.
            for (int index = 1; index < addressMap.size(); index++) {
                AddressInfo address = addressMap.get(index);
                if (address != null && !EStringUtil.isEmpty(address.getName())) {
                    // Only the first named destination counts. The flag is true only if the start
                    // address also has a name. Otherwise the search still stops here with false.
                    addressFilled = startAddress != null && !EStringUtil.isEmpty(startAddress.getName());
                    break;
                }
            }
        }
        if (vehicleItems != null) {
            int size = vehicleItems.size();
            // The truck branch needs a valid index and a non-zero isTruck. It returns, so the
            // small-vehicle route is never requested in this branch.
            if (size > selectedVehicleIndex && selectedVehicleIndex >= 0 && isTruck != 0) {
                HllLog.i("requestRational", "当前车型是：" + String.valueOf(vehicleItems.get(selectedVehicleIndex)));
                if (addressFilled) {
                    HllLog.i("requestRational", "填写了收发货地，请求精品服务");
                    requestQualityService("" + vehicleItems.get(selectedVehicleIndex).getName(), 0);
                } else {
                    HllLog.i("requestRational", "不触发精品接口");
                    ((OrderConfirmView) mRootView).updateQualityRoute(null);
                }
                return;
            }
        }
        // This is reached when the truck branch does not apply. A route is still requested if the
        // addresses are filled.
        HllLog.i("requestRational", "小车、未填写地址时，不触发精品线路");
        if (addressFilled) {
            requestSmallVehicleRoute();
        }
    }

    /**
     * 获取cityId
     * cityInfo → orderForm地址[0] → 下单城市
     */
    public final int getCityId() {
        // 第一步：从 cityInfo 取
        if (cityInfo != null && cityInfo.getCity_id() > 0) {
            return cityInfo.getCity_id();
        }
        // 第二步：从 orderForm 地址取
        if (orderForm != null && orderForm.getAddressInfos() != null
                && !orderForm.getAddressInfos().isEmpty()) {
            AddressInfo firstAddress = orderForm.getAddressInfos().get(0);
            if (firstAddress != null && firstAddress.getCity_id() > 0) {
                return firstAddress.getCity_id();
            }
        }
        // 第三步：从本地保存的下单城市取
        return ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity());
    }


    // ========== 取消请求 ==========

    public void cancelRequests() {
        // The flag is set first. It is volatile, so a thread that reads it sees the cancellation.
        cancelFlag = 1;
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
        // requestDisposable is disposed only once and then cleared. historyDisposable is disposed
        // but keeps its reference.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        requestDisposable = null;
    }


    // ========== 是否起步城市 ==========

    /**
     * 判断选择起点与城市是否匹配
     */
    public final boolean isStartCityMatched() {
        if (orderForm != null && orderForm.getAddressInfos() != null
                && orderForm.getAddressInfos().size() > 0 && cityInfo != null) {
            // Only the first address is compared. Any missing form, address list or city gives
            // false.
            return String.valueOf(orderForm.getAddressInfos().get(0).getCity_id())
                    .equals(String.valueOf(cityInfo.getCity_id()));
        }
        return false;
    }

    /**
     * 司机在岗，且（fleetSetting 为 4 或距离不超过 20000）时可用
     */
    public final boolean isDriverAvailable(DriverInfo driverInfo) {
        boolean onDuty = driverInfo.getIsOnDuty() == 1;
        // An empty distance becomes -1 and so never counts as too far. Text that is not a number
        // makes Float.parseFloat throw NumberFormatException.
        float distance = !EStringUtil.isEmpty(driverInfo.getRealDistanceMi())
                ? Float.parseFloat(driverInfo.getRealDistanceMi()) : -1.0F;
        // With fleetSetting 4 the distance is ignored. Otherwise "25000" is too far and "20000" is
        // not.
        boolean tooFar = fleetSetting != 4 && distance > 20000.0F;
        return onDuty && !tooFar;
    }


    // ========== 计算总费用 ==========

    public void requestTotalAmount(String priceLegal, String priceCalculateId,
                                   long goodCaclKey, int invoiceType, int contractSharedId) {
        // Nothing is sent without a price calculate id.
        if (EStringUtil.isEmpty(priceCalculateId)) return;

        Map<String, Object> params = new HashMap<>();
        params.put("finance_legal_ver_id", priceLegal);
        params.put("price_calculate_id", priceCalculateId);
        params.put("user_quotation_price", goodCaclKey);
        params.put("declared_value", declaredValue);

        // -1 means "not set", and the field is left out of the request.
        if (invoiceType != -1) params.put("invoice_type", invoiceType);
        if (contractSharedId != -1) params.put("contract_type", contractSharedId);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(
                        params, OrderApi.class, (api, body) -> createTotalAmountRequest(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            int isIVServiceFee = 0;
                            // A missing flag counts as 0. The prefix text depends on which of the
                            // two flags is 1, and stays empty when neither is.
                            if (result.getData().has("invoice_service_fee_flag")) {
                                isIVServiceFee = result.getData().getAsJsonPrimitive("invoice_service_fee_flag").getAsInt();
                            }
                            int insuranceFlag = 0;
                            if (result.getData().has("insurance_amount_flag")) {
                                insuranceFlag = result.getData().getAsJsonPrimitive("insurance_amount_flag").getAsInt();
                            }
                            String text = "";
                            if (isIVServiceFee == 1 && insuranceFlag == 1) {
                                text = "含开票服务费、保价费共";
                            } else if (isIVServiceFee == 1) {
                                text = "含开票服务费共";
                            } else if (insuranceFlag == 1) {
                                text = "含保价费共";
                            }

                            // The total is shown only when total_amount_fen is present. A non-zero
                            // ret and network errors are ignored here.
                            if (result.getData().has("total_amount_fen")) {
                                long amount = result.getData().getAsJsonPrimitive("total_amount_fen").getAsLong();
                                ((OrderConfirmView) mRootView).showExpireTime(amount, text);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {}

                    @Override
                    public void onComplete() {}
                });
    }


    // ========== 下单 ==========

    /**
     * 提交下单
     */
    public void submitOrder() {
        // Submitting does nothing until an aviation price result exists. Loading is not shown in
        // that case.
        if (aviationCalculateEntity == null) {
            return;
        }
        mRootView.showLoading();
        orderForm.setPrice_calculate_id(aviationCalculateEntity.priceCalculateId);
        OrderParams params = buildOrderConfirmParam();
        // The aviation total price in fen is passed through setEndTime.
        params.setEndTime(aviationCalculateEntity.totalPriceFen);
        params.lineType = addressCount;
        params.dispatchType = govtSubsidyViewState;
        // Disposes the previous submission before a new one starts. onSubscribe then stores the
        // new subscription in the same field.
        if (calcSubscription != null) {
            calcSubscription.dispose();
        }

        EGNetUtil.bornGNetOrOKHttpObservableForPost(
                        OrderParamUtil.buildPayOrderMap(mRootView.getActivity(), params),
                        OrderApi.class, (api, body) -> createSubmitOrderRequest(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        calcSubscription = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        ((OrderConfirmView) mRootView).hideLoading();
                        // Loading is hidden before this check, so it clears even when the result
                        // is dropped. The result is dropped if the subscription field is null or
                        // disposed.
                        if (calcSubscription == null || calcSubscription.isDisposed()) {
                            return;
                        }
                        if (result.getRet() == 0) {
                            String arrivalPayToken = "";
                            if (result.getData().has("pay_token")) {
                                // pay_token is only used when the arrival-pay select type is 0.
                                // Otherwise the token stays empty.
                                if (arrivalPayBean.getSelectType() == 0) {
                                    arrivalPayToken = result.getData().getAsJsonPrimitive("pay_token").getAsString();
                                }
                            }
                            String orderId = "";
                            if (result.getData().has("order_no")) {
                                orderId = result.getData().getAsJsonPrimitive("order_no").getAsString();
                            }
                            // When the response has no flow_no, the order number doubles as the
                            // flow number.
                            String flowNo = orderId;
                            if (result.getData().has("flow_no")) {
                                flowNo = result.getData().getAsJsonPrimitive("flow_no").getAsString();
                            }
                            PayExtraData ext = null;
                            if (result.getData().has("pay_data")) {
                                JsonObject payDataObj = result.getData().getAsJsonObject("pay_data");
                                if (payDataObj != null) {
                                    ext = EGsonUtil.getEmptyGson().fromJson(payDataObj, PayExtraData.class);
                                }
                            }
                            // The vehicle id is saved before the payment screen is shown.
                            KVManager.getDefaultKV().put("order_success_standard_vehicle_id", standardOrderVehicleId);
                            ((OrderConfirmView) mRootView).showPayment(arrivalPayToken, flowNo, orderId, ext);
                            PerfectOrderHelper.getInstance().submitSubmitOrderSuccess();
                        } else {
                            String orderIdData = null;
                            if (result.getData() != null) {
                                // On failure, the raw response data is passed to the dialog as
                                // JSON text, or null when there is no data.
                                orderIdData = result.getData().toString();
                            }
                            ((OrderConfirmView) mRootView).showMessageDialog(result.getRet(), result.getMsg(), orderIdData);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UniLog.customError(t, null, "");
                        ((OrderConfirmView) mRootView).hideLoading();
                        ((OrderConfirmView) mRootView).showMessageDialog(-1,
                                ((OrderConfirmView) mRootView).getActivity().getString(StringResourceIds.network_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 按起终点城市发起请求，结果不做处理
     */
    public void preloadCityPair(int startCityId, int endCityId) {
        // The request is fire-and-forget: every callback is empty and the result is discarded.
        Map<String, Object> params = new HashMap<>();
        params.put("start_city_id", startCityId);
        params.put("end_city_id", endCityId);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, (api, body) -> createCityPairRequest(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
