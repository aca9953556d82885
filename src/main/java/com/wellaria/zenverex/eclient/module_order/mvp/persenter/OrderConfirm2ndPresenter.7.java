package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.OrderConfirmView;
import order.contract.OrderConfirmDataModel;
import android.content.Context;
import android.os.Vibrator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.AviationCalculateEntity;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.PriceInfo;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RechargeBean;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the order-confirm page. All request callbacks observe on the Android main thread,
 * so the public fields below are written from there. Every method pairs AppMethodBeat.i and
 * AppMethodBeat.o with the same number, and the o call has to run on every return path, including
 * early returns.
 */
@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirmDataModel, OrderConfirmView> {

    /**
     * Keys accepted by getNegotiateLong. Any other string makes it return 0.
     */
    public static String finalPriceKey = "final_price";
    public static String originalPriceKey = "original_price";
    public Vibrator vibrator;
    public int orderVehicleId;
    public Disposable calcSubscription;
    public Disposable historyDisposable;
    public PolicyText policyText;
    public AviationCalculateEntity aviationCalculateEntity;
    public RechargeBean rechargeBean;
    public PriceCalculateEntity.CommodityData commodityData;
    public long createTime;
    @Inject
    public RxErrorHandler rxErrorHandler;
    public Disposable priceRequestSubscription;
    public AddressInfo addressInfo;
    public int cityId;
    public int orderStatus;
    public int pageState;
    public PorterageOrderPriceItem porterageOrderPriceItem;
    public OrderConfirmAggregate orderConfirmAggregate;
    public OrderForm orderForm;
    public String cityName;
    public int carTypeId;
    public RemarkInfoBean remarkInfo;
    public String couponCode;
    public PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData invoiceTypeData;
    public PriceCalculateEntity.InvoiceTypeSelectConfig invoiceTypeConfig;
    public boolean isFirstLoad;
    public long carpoolStartTime;
    public long appointmentPriceFen;

    /**
     * Returns the porterage fee, or 0 when pageState is not 1. When orderStatus is 2 the value
     * comes from orderForm's tax porterage fee, so orderForm must be set then. Otherwise it is the
     * priced item's total, or 0 if no price item is held.
     */
    public int getPorterageFee() {
        AppMethodBeat.i(4842007);
        if (pageState != 1) {
            AppMethodBeat.o(4842007);
            return 0;
        }
        int i = 0;
        if (orderStatus == 2) {
            i = orderForm.getTax_porterage_fee_fen();
            AppMethodBeat.o(4842007);
            return i;
        }
        if (this.porterageOrderPriceItem != null) {
            i = this.porterageOrderPriceItem.getTotalPrice();
        }
        AppMethodBeat.o(4842007);
        return i;
    }
    /**
     * 保险协议/文案
     */
    public void fetchPolicyText() {
        AppMethodBeat.i(1988870772);
        HashMap map = new HashMap();
        map.put("name", "order.insurance.agreement.text");
        map.put("data", GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext()));
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl.class, (url, body) -> requestEocServiceJsonF(url, body)).compose(RxUtil.retry2()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<JsonObject>>(){

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                AppMethodBeat.i(4605147);
                HllLog.iOnline("保险协议/文案 error:" + th.toString());
                AppMethodBeat.o(4605147);
            }

            @Override
            public void onNext(HttpResult<JsonObject> httpResult) {
                AppMethodBeat.i(4832381);
                handleResult(httpResult);
                AppMethodBeat.o(4832381);
            }

            public void handleResult(HttpResult<JsonObject> httpResult) {
                AppMethodBeat.i(792720395);
                try {
                    // A non-zero ret or a missing body shows the server message instead of the
                    // policy. The policyText field is then left as it was.
                    if (httpResult.getRet() != 0 || httpResult.getData() == null) {
                        ((OrderConfirmView) OrderConfirm2ndPresenter.rootViewForFifteen(OrderConfirm2ndPresenter.this)).showPlate("" + httpResult.getMsg());
                    } else {
                        OrderConfirm2ndPresenter.this.policyText = EGsonUtil.getGson().fromJson(httpResult.getData(), PolicyText.class);
                        ((OrderConfirmView) OrderConfirm2ndPresenter.rootViewForSeventeen(OrderConfirm2ndPresenter.this)).showPolicy(OrderConfirm2ndPresenter.this.policyText);
                    }
                } catch (Exception e) {
                    HllLog.iOnline("保险协议/文案 catch:" + e.toString());
                }
                AppMethodBeat.o(792720395);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
        AppMethodBeat.o(1988870772);
    }
    /**
     * 偏好司机
     */
    public void fetchFavDrivers(Context context) {
        AppMethodBeat.i(4576365);
        List<AddressInfo> addressInfos = this.orderForm.getAddressInfos();
        StringBuffer stringBuffer = new StringBuffer();
        // Builds "lat|lon" pairs joined by commas and skips points without GCJ coordinates.
        // Example: (22.5, 113.9) and (23.1, 113.2) give "22.5|113.9,23.1|113.2".
        for (int i2 = 0; i2 < addressInfos.size(); i2++) {
            AddressInfo addressInfo2 = addressInfos.get(i2);
            if (addressInfo2.getLat_lon_gcj() != null) {
                stringBuffer.append(addressInfo2.getLat_lon_gcj().getLat() + "|" + addressInfo2.getLat_lon_gcj().getLon());
                if (i2 < addressInfos.size() - 1) {
                    stringBuffer.append(",");
                }
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put("order_vehicle_id", this.orderForm.getOrder_vehicle_id());
        hashMap.put("city_id", ESharedUtil.findCityIdByStr(this.cityName));
        hashMap.put("std_tag", this.orderForm.getStandardStrs());
        hashMap.put("order_lat_lon", stringBuffer.toString());
        // Only the first page of up to 100 drivers is requested.
        hashMap.put("page_no", Integer.valueOf(1));
        hashMap.put("page_size", Integer.valueOf(100));
        hashMap.put("coord_type", Integer.valueOf(2));
        // The flag is sent only while isFirstLoad is true.
        if (this.isFirstLoad) {
            hashMap.put("mmt_order_flag", Integer.valueOf(1));
        }
        ArrayList<String> productCodes = getProductCodeList();
        // The product list is sent only when it has entries, so an empty list is left out of the
        // request.
        if (EKUtil.listNotEmpty(productCodes)) {
            hashMap.put("product_code_list", productCodes);
        }
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> requestOrderJsonH(api, body)).compose(RxUtil.retry2()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<JsonObject>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                AppMethodBeat.i(2003338880);
                // On a network error the favourites are cleared and persisted, but the keyboard is
                // not hidden.
                OrderConfirm2ndPresenter.this.orderForm.setFav_drivers(new ArrayList());
                OrderConfirm2ndPresenter.this.orderForm.setFleetSetting(0);
                ESharedUtil.setOrderForm(OrderConfirm2ndPresenter.this.orderForm);
                AppMethodBeat.o(2003338880);
            }

            @Override
            public void onNext(HttpResult<JsonObject> httpResult) {
                AppMethodBeat.i(317124498);
                handleResult(httpResult);
                AppMethodBeat.o(317124498);
            }

            public void handleResult(HttpResult<JsonObject> httpResult) {
                AppMethodBeat.i(171153432);
                if (httpResult.getRet() == 0) {
                    JsonObject data = httpResult.getData();
                    // Null data returns before anything is persisted and before the keyboard is
                    // hidden, so the order form keeps its previous favourite drivers.
                    if (data == null || "".equals(data) || "{}".equals(data) || "[]".equals(data)) {
                        AppMethodBeat.o(171153432);
                        return;
                    }
                    List<DriverInfo> list = EGsonUtil.getEmptyGson().fromJson(data.get("driver_item"), new TypeToken<List<DriverInfo>>() {
                    }.getType());
                    // A non-empty driver list is handed to updateFavDrivers. An empty or missing
                    // list clears the favourites and resets the fleet setting to 0, the same as a
                    // failed response.
                    if (list != null && list.size() != 0) {
                        OrderConfirm2ndPresenter.this.updateFavDrivers(list);
                    } else {
                        OrderConfirm2ndPresenter.this.orderForm.setFleetSetting(0);
                        OrderConfirm2ndPresenter.this.orderForm.setFav_drivers(new ArrayList());
                    }

                } else {
                    OrderConfirm2ndPresenter.this.orderForm.setFleetSetting(0);
                    OrderConfirm2ndPresenter.this.orderForm.setFav_drivers(new ArrayList());
                }
                // Reached on every path except the null-data return, so the form is persisted and
                // the keyboard hidden even after a reset.
                ESharedUtil.setOrderForm(OrderConfirm2ndPresenter.this.orderForm);
                ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView126(OrderConfirm2ndPresenter.this)).hideKeyboard();
                AppMethodBeat.o(171153432);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
        AppMethodBeat.o(4576365);
    }

    /**
     * 获取备注信息
     *
     * @param cityId
     * @param orderVehicleId
     */
    public void loadRemarkLabels(int cityId, int orderVehicleId, String from) {
        AppMethodBeat.i(4456936);
        HashMap<String, Object> params = new HashMap<>();
        params.put("city_id", cityId);
        params.put("order_vehicle_id", orderVehicleId);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .remarkLabels(params)
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RemarkLableInfo>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull HttpResult<RemarkLableInfo> httpResult) {
                        AppMethodBeat.i(1874767455);
                        handleResult(httpResult);
                        AppMethodBeat.o(1874767455);
                    }

                    public void handleResult(@io.reactivex.annotations.NonNull HttpResult<RemarkLableInfo> httpResult) {
                        AppMethodBeat.i(451503321);
                        ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView120(OrderConfirm2ndPresenter.this)).hideLoading();
                        if (httpResult.getRet() == 0) {
                            RemarkLableInfo data = httpResult.getData();
                            // Stale labels are pruned from the order form before the view is told
                            // to show labels, so the view reads the pruned remark.
                            OrderConfirm2ndPresenter.this.syncRemarkLabels(data);

                            // The caller's "from" text picks the reaction. The order-remark entry
                            // point shows the labels, and every other caller shows the superior
                            // paths on success only.
                            if ("订单备注".equals(from)) {
                                ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView122(OrderConfirm2ndPresenter.this)).showLabels(data);
                            } else {
                                ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView133(OrderConfirm2ndPresenter.this)).showSuperiorPaths();
                            }
                        } else {
                            // Failure reaches the view only for the order-remark entry point, and
                            // it gets null labels. Other callers get nothing beyond hideLoading.
                            if ("订单备注".equals(from)) {
                                ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView134(OrderConfirm2ndPresenter.this)).showLabels(null);
                            }
                        }
                        AppMethodBeat.o(451503321);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        AppMethodBeat.i(1278554708);
                        ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView132(OrderConfirm2ndPresenter.this)).hideLoading();

                        if ("订单备注".equals(from)) {
                            ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView136(OrderConfirm2ndPresenter.this)).showLabels(null);
                        }
                        AppMethodBeat.o(1278554708);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(4456936);
    }


    /**
     * 获取熟车发票类型配置
     *
     */
    public void fetchInvoiceTypeConfig() {

        AppMethodBeat.i(1339911433);
        HashMap params = new HashMap();
        params.put("name", "invoice.config.mature.car");
        HashMap param = new HashMap();
        param.put("vehicle_id", orderVehicleId);
        params.put("data", param);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class, (url, body) -> requestInvoiceJson(url, body)).compose(RxUtil.retry2()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<JsonObject>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                AppMethodBeat.i(1736103166);
                HllLog.iOnline("获取熟车发票类型：error" + th.toString());
                AppMethodBeat.o(1736103166);
            }

            @Override
            public void onNext(HttpResult<JsonObject> httpResult) {
                AppMethodBeat.i(986256364);
                handleResult(httpResult);
                AppMethodBeat.o(986256364);
            }

            public void handleResult(HttpResult<JsonObject> httpResult) {
                AppMethodBeat.i(653327255);
                try {
                    // invoiceTypeConfig is replaced only on success, so after an error or a bad
                    // ret the previous config stays in place.
                    if (httpResult.getRet() == 0 && httpResult.getData() != null) {
                        HllLog.iOnline("获取熟车发票类型：" + httpResult.getData().toString());
                        OrderConfirm2ndPresenter.this.invoiceTypeConfig = httpResult.getData(new TypeToken<PriceCalculateEntity.InvoiceTypeSelectConfig>() {
                        });
                        ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView47(OrderConfirm2ndPresenter.this)).showDetailTags();
                    }
                } catch (Exception e) {
                    HllLog.iOnline("获取熟车发票类型：error" + e.getMessage());
                }
                AppMethodBeat.o(653327255);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
        AppMethodBeat.o(1339911433);
    }

    /**
     * 用户可购买券包列表
     */
    public void fetchCouponPackages() {
        AppMethodBeat.i(1153836704);
        HashMap params = new HashMap();
        params.put("name", "coupon.order.multi.package.list");
        HashMap<String, Object> param = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        // The city id is looked up from cityName, so cityName must be set before this runs.
        // fetchFavDrivers does the same lookup.
        param.put("cityId", ESharedUtil.findCityIdByStr(this.cityName));
        params.put("data", param);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class, (url, body) -> requestEfcArrayResult(url, body)).compose(RxUtil.retry2()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<JsonArray>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                AppMethodBeat.i(4620675);
                HllLog.iOnline("用户可购买券包多列表: error" + th.toString());
                AppMethodBeat.o(4620675);
            }

            @Override
            public void onNext(HttpResult<JsonArray> httpResult) {
                AppMethodBeat.i(542119804);
                handleResult(httpResult);
                AppMethodBeat.o(542119804);
            }

            public void handleResult(HttpResult<JsonArray> httpResult) {
                AppMethodBeat.i(4626014);
                try {
                    // A non-zero ret is ignored without a log or view call, so the coupon list on
                    // screen is left unchanged.
                    if (httpResult.getRet() == 0) {
                        HllLog.iOnline("用户可购买券包多列表成功");
                        ((OrderConfirmView) OrderConfirm2ndPresenter.rootViewForNine(OrderConfirm2ndPresenter.this)).showCoupons(httpResult.getData(new TypeToken<List<OrderCouponPackage>>() {
                        }));
                    }
                } catch (Exception e) {
                    HllLog.iOnline("用户可购买券包多列表: error" + e.toString());
                }
                AppMethodBeat.o(4626014);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
        AppMethodBeat.o(1153836704);
    }
    /**
     * Picks the final or original price by key. Commodity price detail wins over priceInfo when
     * present. A null priceInfo without commodity detail, or any other key, gives 0.
     */
    public long getNegotiateLong(String str, PriceInfo priceInfo, String from) {
        long j = 0;
        AppMethodBeat.i(303827837);
        HllLog.i(TAG, "getNegotiateLongParams:from = " + from + "，params = " + str);
        if (finalPriceKey.equals(str)) {
            if (this.commodityData == null || this.commodityData.getCommodityPriceDetail() == null) {
                if (priceInfo != null) {
                    j = priceInfo.getFinal_price();
                }
                AppMethodBeat.o(303827837);
                return j;
            } else {
                j = this.commodityData.getCommodityPriceDetail().getFinalPrice();
                AppMethodBeat.o(303827837);
                return j;
            }
        } else if (originalPriceKey.equals(str)) {
            if (this.commodityData == null || this.commodityData.getCommodityPriceDetail() == null) {
                if (priceInfo != null) {
                    j = priceInfo.getOriginal_price();
                }
                AppMethodBeat.o(303827837);
                return j;
            } else {
                j = this.commodityData.getCommodityPriceDetail().getOriginalPrice();
                AppMethodBeat.o(303827837);
                return j;
            }
        } else {
            AppMethodBeat.o(303827837);
            return 0;
        }
    }
    /**
     * 获取订单确认聚合信息
     *
     * @param params
     */
    public void requestOrderConfirmAggregate(OrderForm params, String from) {
        AppMethodBeat.i(977629609);
        // The loading indicator is only shown when the request comes from the dispatch-mode entry
        // point.
        if ("调度方式".equals(from)) {
            mRootView.showLoading();
        }
        // The request body is built from the passed form together with the orderVehicleId field,
        // not from the form's own vehicle id alone.
        String json = OrderParamUtil.buildCityVehicleJson(mRootView.getActivity(), params, 1, orderVehicleId);
        HllLog.i("getOrderConfirmAggregateReq", "请求聚合接口参数: " + json+" from"+from);
        // Disposes any request still in flight before starting a new one, so a slower, older
        // aggregate response cannot reach the view after a newer request was made.
        if (this.priceRequestSubscription != null) {
            this.priceRequestSubscription.dispose();
        }

        EGNetUtil.bornGNetOrOKHttpObservableForPost(json, OrderApi.class, (api, body) -> requestOrderAggregate(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResult<OrderConfirmAggregate>>(rxErrorHandler) {

                    @Override
                    public void onNext(HttpResult<OrderConfirmAggregate> result) {
                        AppMethodBeat.i(4835830);
                        handleResult(result);
                        AppMethodBeat.o(4835830);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        AppMethodBeat.i(4769259);
                        super.onSubscribe(d);
                        // Keeps the new request's disposable so the next call can cancel it. This
                        // has to happen in onSubscribe, because the chain is only subscribed here.
                        priceRequestSubscription = d;
                        AppMethodBeat.o(4769259);
                    }

                    public void handleResult(HttpResult<OrderConfirmAggregate> result) {
                        AppMethodBeat.i(4444863);
                        if (result.getRet() == 0) {
                            OrderConfirmAggregate data = result.getData();
                            ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView26(OrderConfirm2ndPresenter.this)).showConfirmAggregate(data);
                        } else {
                            ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView12(OrderConfirm2ndPresenter.this)).showCouponError(result.getRet(), EStringUtil.isEmpty(result.getMsg()) ? ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView34(OrderConfirm2ndPresenter.this)).getActivity().getString(StringResourceIds.order_confirm_aggregate_error) : result.getMsg());
                        }
                        AppMethodBeat.o(4444863);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4609173);
                        // The shared error handler runs first. Then the view gets code -1 with the
                        // generic network error text.
                        super.onError(t);
                        ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView40(OrderConfirm2ndPresenter.this)).showCouponError(-1,
                                ((OrderConfirmView) OrderConfirm2ndPresenter.getRootView57(OrderConfirm2ndPresenter.this)).getActivity().getString(StringResourceIds.network_error));
                        AppMethodBeat.o(4609173);
                    }
                });
        AppMethodBeat.o(977629609);
    }

    // 移除订单备注中已不在可选标签列表里的标签
    public void syncRemarkLabels(RemarkLableInfo data) {
        AppMethodBeat.i(4499060);
        RemarkInfoBean remarkInfoBean = orderForm.getRemarkInfoBean();
        // With no saved remark, no response data or no remark list, nothing is pruned and the
        // order form is not written back.
        if (remarkInfoBean == null || data == null || data.getRemark() == null) {
            AppMethodBeat.o(4499060);
            return;
        }
        List<String> ids = new ArrayList<>();
        Iterator it = data.getRemark().iterator();
        while (it.hasNext()) {
            // Available ids are turned into strings so they can be compared by equals with the
            // string ids held in the saved remark labels.
            ids.add("" + ((RemarkLableInfo.LableInfo) it.next()).getId());
        }
        // Walks the saved labels backwards so that remove(i) only shifts entries already checked.
        // Example: saved [A, B, C] with available {A, C} keeps C at i=2, removes B at i=1, then
        // keeps A at i=0.
        for (int i = remarkInfoBean.getLableList().size() - 1; i >= 0; i--) {
            if (!ids.contains(((RemarkLableInfo.LableInfo) remarkInfoBean.getLableList().get(i)).getId())) {
                orderForm.getRemarkInfoBean().getLableList().remove(i);
            }
        }
        // The pruned form is persisted before remarkInfo is refreshed, so the stored copy and this
        // field hold the same label list.
        ESharedUtil.setOrderForm(orderForm);
        this.remarkInfo = orderForm.getRemarkInfoBean();
        AppMethodBeat.o(4499060);
    }

}
