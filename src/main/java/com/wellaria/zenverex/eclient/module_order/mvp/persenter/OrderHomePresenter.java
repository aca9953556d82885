/*
 * Presents the order home screen: it asks the server to price an order form, loads insurance
 * schemes and one-price timing options, rebuilds a saved order form from an existing order, and
 * switches the order city. The city flows chain together: requestOpenCityList saves the open-city
 * list and calls checkOrderCityInfo, which resets the saved form and ends in getCityInfoItem;
 * vanOrderDetail also goes through getCityInfoItem when the cached city differs from the order's
 * city. The saved order form and city info are shared through SharedUtils, so later steps read
 * what earlier steps wrote. The only request this class tracks is the price request, held in
 * placeOrderDisposable so that a newer request or onDestroy can cancel it.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.InsuranceInfo;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.OnePriceItem;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.SensorsDataUtils;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.mvp.contract.OrderHomeContract;
import com.wellaria.zenverex.eclient.module_order.mvp.model.api.OrderApiService;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TimeAndPrices;
import com.wellaria.zenverex.eclient.module_order.utils.OrderUtils;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * One instance lives per activity scope, and every result is sent back to the contract's view as a
 * success or fail callback.
 */
@ActivityScope
public class OrderHomePresenter extends BasePresenter<OrderHomeContract.Model, OrderHomeContract.View> {

    /**
     * Passed to each ErrorHandleSubscriber below, so every transport error is first handled by
     * this global handler before the view's fail callback runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Both Retrofit services are obtained once in the constructor from the app component; most
     * calls use orderApiService, and only vanOrderDetail uses apiService.
     */
    OrderApiService orderApiService;
    AppHttpUrl apiService;

    /**
     * Holds the subscription of the latest price request, so placeOrder can cancel a request still
     * in flight and onDestroy can drop it.
     */
    Disposable placeOrderDisposable;

    @Inject
    public OrderHomePresenter(OrderHomeContract.Model model, OrderHomeContract.View view) {
        super(model, view);
        // Relies on super(model, view) having set mRootView, because the activity is needed here
        // to reach the app component.
        orderApiService = ZenverexUtils.obtainAppComponentFromContext(mRootView.getActivity()).repositoryManager().obtainRetrofitService(OrderApiService.class);
        apiService = ZenverexUtils.obtainAppComponentFromContext(mRootView.getActivity()).repositoryManager().obtainRetrofitService(AppHttpUrl.class);
    }

    /**
     * 请求定价
     */
    public void placeOrder(OrderForm orderForm, String evaluateItems, int bizCode) {
        // Joins the standard strings with " ｜ " after each one, e.g. {"A","B"} gives "A ｜ B ｜ "
        // with a trailing separator; the result is only written to the online log.
        String stdStr = "";
        String[] standardStrs = orderForm.getStandardStrs();
        StringBuilder standardStrsBuilder = new StringBuilder();
        for (String standardStr : standardStrs) {
            standardStrsBuilder.append(standardStr + " ｜ ");
        }
        stdStr = standardStrsBuilder.toString();
        HllLog.iOnline("std_tag参数: " + stdStr);

        // The JSON body is built by OrderUtils from the form and bizCode; the same body is sent to
        // either endpoint below.
        String placeOrderArgs = OrderUtils.getPlaceOrderArgs(mRootView.getActivity(), orderForm, null, 1, bizCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), placeOrderArgs);
        // Cancels any earlier price request first, so a slow old response can't overwrite the view
        // with a stale price.
        if (placeOrderDisposable != null) {
            placeOrderDisposable.dispose();
        }
        // A stored token picks the logged-in endpoint, otherwise the logged-out one; both branches
        // handle the results the same way.
        if (hasLogin()) {
            orderApiService.vanPirceCalcuate(body)
                    .compose(RxUtil.retry2())
                    .compose(RxUtil.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<HttpResult<PriceCalculateEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(HttpResult<PriceCalculateEntity> result) {
                            // The loading dialog is hidden before any branch runs, so it closes on
                            // success and on server failure alike.
                            mRootView.hideMyLoadingDialog();
                            // Ret 0 alone is not enough: a successful response with no data or no
                            // price info is still reported as a failure with code -1 and the
                            // network error text.
                            if (result.getRet() == 0) {
                                //请求定价结果成功
                                PriceCalculateEntity data = result.getData();
                                //埋点
                                if (evaluateItems != null)
                                    evaluateSensorsData(evaluateItems, orderForm, data);
                                if (data != null && data.getPriceInfo() != null) {
                                    mRootView.placeOrderSuccess(data);
                                } else {
                                    mRootView.placeOrderFail(-1, mRootView.getActivity().getString(R.string.network_error));
                                }
                            } else {
                                // A nonzero ret is passed on with the server message, or with the
                                // order_str_276 text when that message is empty.
                                mRootView.placeOrderFail(result.getRet(), StringUtils.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(R.string.order_str_276) : result.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // super.onError lets the global error handler act first; the view then
                            // gets code -1 with the network error text.
                            super.onError(t);
                            mRootView.hideMyLoadingDialog();
                            mRootView.placeOrderFail(-1, mRootView.getActivity().getString(R.string.network_error));
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Saving the disposable here is what lets the next placeOrder call or
                            // onDestroy cancel this request.
                            placeOrderDisposable = d;
                        }
                    });
        } else {
            // Logged-out variant of the same price request; its subscriber duplicates the
            // logged-in handling line for line.
            orderApiService.vanPirceCalcuateLoginout(body)
                    .compose(RxUtil.retry2())
                    .compose(RxUtil.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<HttpResult<PriceCalculateEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(HttpResult<PriceCalculateEntity> result) {
                            mRootView.hideMyLoadingDialog();
                            if (result.getRet() == 0) {
                                //请求定价结果成功
                                PriceCalculateEntity data = result.getData();
                                //埋点
                                if (evaluateItems != null)
                                    evaluateSensorsData(evaluateItems, orderForm, data);
                                if (data != null && data.getPriceInfo() != null) {
                                    mRootView.placeOrderSuccess(data);
                                } else {
                                    mRootView.placeOrderFail(-1, mRootView.getActivity().getString(R.string.network_error));
                                }
                            } else {
                                mRootView.placeOrderFail(result.getRet(), StringUtils.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(R.string.order_str_276) : result.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.hideMyLoadingDialog();
                            mRootView.placeOrderFail(-1, mRootView.getActivity().getString(R.string.network_error));
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            placeOrderDisposable = d;
                        }
                    });
        }
    }

    /**
     * Builds the analytics properties for the "evaluate" event from the form and the priced result
     * and reports them; any exception while building them is caught and dropped, so analytics
     * can't break the pricing flow.
     */
    private void evaluateSensorsData(String evaluateItems, OrderForm orderForm, PriceCalculateEntity data) {
        try {
            HashMap map = new HashMap();
            map.put("evaluate_title", mRootView.getActivity().getString(R.string.order_str_304));
            map.put("evaluate_items", evaluateItems);
            map.put("business_type", 1);
            // The order city is read from SharedUtils and reported under both frame_city and
            // order_city.
            map.put("frame_city", SharedUtils.getOrderCity(mRootView.getActivity()));
            map.put("vehicle_select_name", data.getOrder_vehicle_name());
            map.put("vehicle_select_id", orderForm.getOrder_vehicle_id());
            map.put("order_city", SharedUtils.getOrderCity(mRootView.getActivity()));
            map.put("order_journey", data.getDistanceTotal());
            // The final price goes through Converter.fen2Yuan, which returns a string, and is then
            // parsed as a double for the report.
            map.put("order_amount", Double.parseDouble(Converter.fen2Yuan(data.getPriceInfo().getFinal_price())));
            // The first address is taken as the start point; an empty address list throws here,
            // which the catch below absorbs.
            LatLon lat_lon = orderForm.getAddressInfos().get(0).getLat_lon();
            map.put("evaluate_start_coordinates", lat_lon.getLat() + "," + lat_lon.getLon());
            String endCoordinates = "";
            List<JsonObject> poiCoordinateList = new ArrayList<>();
            List<JsonObject> poiList = new ArrayList<>();
            List<AddressInfo> addressInfos = orderForm.getAddressInfos();
            // Every address after the first goes into evaluate_end_coordinates as "lat,lon" joined
            // by "、"; e.g. a start plus stops at (1,2) and (3,4) gives "1,2、3,4". All addresses,
            // the start included, go into both JSON lists.
            for (int j = 0; j < addressInfos.size(); j++) {
                if (j > 0) {
                    if (StringUtils.isEmpty(endCoordinates)) {
                        endCoordinates += addressInfos.get(j).getLat_lon().getLat() + "," + addressInfos.get(j).getLat_lon().getLon();
                    } else {
                        endCoordinates += "、" + addressInfos.get(j).getLat_lon().getLat() + "," + addressInfos.get(j).getLat_lon().getLon();
                    }
                }
                JsonObject poiCoordinateObj = new JsonObject();
                poiCoordinateObj.addProperty("lon", addressInfos.get(j).getLat_lon().getLon());
                poiCoordinateObj.addProperty("lat", addressInfos.get(j).getLat_lon().getLat());
                poiCoordinateList.add(poiCoordinateObj);

                JsonObject poiObj = new JsonObject();
                poiObj.addProperty("poi_id", addressInfos.get(j).getPoi_id());
                poiObj.addProperty("poi_city_id", addressInfos.get(j).getCity_id());
                poiObj.addProperty("poi_name", addressInfos.get(j).getName());
                poiObj.addProperty("poi_type", addressInfos.get(j).getPoi_type());
                poiObj.addProperty("poi_source", addressInfos.get(j).getPoi_source());
                // poi_coordinates is stored as a JSON string of the LatLon, so it is nested as
                // text, not as an object.
                poiObj.addProperty("poi_coordinates", GsonUtil.getGson().toJson(addressInfos.get(j).getLat_lon()));
                poiList.add(poiObj);
            }
            map.put("evaluate_end_coordinates", endCoordinates);
            // Both lists are reported as JSON strings, not as arrays.
            map.put("poi_list", GsonUtil.getGson().toJson(poiList));
            map.put("poi_coordinate_list", GsonUtil.getGson().toJson(poiCoordinateList));
            SensorsDataUtils.reportSensorsData("evaluate", map);
        } catch (Exception e) {
        }
    }

    /**
     * 获取保险方案列表
     */
    public void getInsuranceList() {
        // Parses the scheme_list array of the response into InsuranceInfo items; this request
        // doesn't touch the loading dialog.
        orderApiService.vanInsuranceList()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            List<InsuranceInfo> scheme_list = GsonUtil.getGson().fromJson(result.getData().getAsJsonArray("scheme_list"), new TypeToken<List<InsuranceInfo>>() {
                            }.getType());
                            mRootView.getInsuranceSuccess(scheme_list);
                        } else {
                            // The server message is passed on as it is, with no fallback text when
                            // it is empty.
                            mRootView.getInsuranceFail(result.getRet(), result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getInsuranceFail(-1, mRootView.getActivity().getString(R.string.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 获取订单详情并生成下单信息
     */
    public void vanOrderDetail(String order_uuid) {
        // The detail is requested with interest_id fixed at 0.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("order_uuid", order_uuid);
        paramMap.put("interest_id", 0);
        apiService.getOrderDetail(paramMap)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // The nested order_detail_info object is what later gets turned into
                            // an OrderForm.
                            OrderDetailInfo orderDetailInfo = GsonUtil.getGson().fromJson(result.getData().getAsJsonObject("order_detail_info"), OrderDetailInfo.class);
                            CityInfoItem cityInfoItem = SharedUtils.getCityInfo(mRootView.getActivity());
                            // If there is no cached city info, or it is for another city, the city
                            // info must be loaded first; getCityInfoItem then builds and saves the
                            // form and reports vanOrderDetailSuccess itself.
                            if (cityInfoItem == null || cityInfoItem.getCity_id() != orderDetailInfo.getCityId()) {
                                getCityInfoItem(orderDetailInfo.getCityId(), orderDetailInfo);
                            } else {
                                // Same city: the form is built from the detail, saved, and success
                                // is reported at once.
                                OrderForm orderForm = OrderUtils.setOrderForm(orderDetailInfo);
                                SharedUtils.saveOrderForm(mRootView.getActivity(), orderForm);
                                mRootView.vanOrderDetailSuccess();
                            }
                        } else {
                            // Falls back to the order_network_error text when the server gives no
                            // message, unlike the other requests in this class.
                            mRootView.vanOrderDetailFail(result.getRet(), StringUtils.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(R.string.order_network_error) : result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.vanOrderDetailFail(-1, mRootView.getActivity().getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 清除确认页填写的下单信息
     */
    public void clearConfrimData(OrderForm orderForm) {
        // Resets only the confirm-page fields to their empty defaults and saves the form; fields
        // not set here, such as the addresses and the vehicle id, keep their values. A null form
        // does nothing and saves nothing.
        if (orderForm != null) {
            orderForm.setPorterage_type(0);
            orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
            orderForm.setPorterageOriginData(null);
            orderForm.setTel("");
            orderForm.setFleetSetting(0);
            orderForm.setMark("");
            orderForm.setName("");
            orderForm.setOrder_reason("");
            orderForm.setOrder_label("");
            orderForm.setSprequestIds(new Integer[0]);
            orderForm.setInsuranceInfo(null);
            // Follower count goes back to -1, not 0.
            orderForm.setFollowerNum(-1);
            orderForm.setCargoInfo(null);
            orderForm.setCargoInfoDesc(null);
            orderForm.setRemarkInfoBean(new RemarkInfoBean());
            orderForm.setWayBillBean(new WayBillInfoBean());
            SharedUtils.saveOrderForm(mRootView.getActivity(), orderForm);
        }
    }

    /**
     * 地址与下单信息不一致时清除确认页数据
     */
    public void judgeClearConfrimData(LinkedHashMap<Integer, AddressInfo> addressMap, OrderForm orderForm) {
        // Without a non-empty address map or any addresses on the form, nothing can be compared,
        // so the confirm data is always cleared.
        if (addressMap != null && addressMap.size() > 0 && orderForm != null && orderForm.getAddressInfos() != null && orderForm.getAddressInfos().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            StringBuffer stringBuffer1 = new StringBuffer();
            // The map's fingerprint is built only when key 0 holds an entry with a name; otherwise
            // it stays empty, and any named address on the form makes the two differ.
            if (addressMap.containsKey(0) && addressMap.get(0) != null && !StringUtils.isEmpty(addressMap.get(0).getName())) {
                // Each entry with a name or an address adds name plus addr, in the map's insertion
                // order; e.g. {0: A/x, 1: B/y} gives "AxBy".
                for (AddressInfo info : addressMap.values()) {
                    if (info != null && (!StringUtils.isEmpty(info.getName()) || !StringUtils.isEmpty(info.getAddr()))) {
                        stringBuffer.append(info.getName() + info.getAddr());
                    }
                }
            }
            // The form's addresses are fingerprinted by the same rule, so the same places in
            // another order still count as a change.
            for (AddressInfo info : orderForm.getAddressInfos()) {
                if (info != null && (!StringUtils.isEmpty(info.getName()) || !StringUtils.isEmpty(info.getAddr()))) {
                    stringBuffer1.append(info.getName() + info.getAddr());
                }
            }
            // Any difference in the fingerprints means the addresses changed, so the confirm-page
            // choices are cleared.
            if (!stringBuffer.toString().equals(stringBuffer1.toString())) {
                clearConfrimData(orderForm);
            }
        } else {
            clearConfrimData(orderForm);
        }
    }

    /**
     * 获取开通城市列表，保存后切换订单城市
     */
    public void requestOpenCityList(String cityId, String typeId) {
        // Starts the city switch: the open-city list is fetched and saved before
        // checkOrderCityInfo uses it to look up the city name.
        Timber.tag(TAG).w("requestOpenCityList");
        orderApiService.vanCityList()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            //获取到开通货车城市
                            List<OpenCityItem> cityList = GsonUtil.getGson().fromJson(result.getData().getAsJsonArray("city_item"), new TypeToken<List<OpenCityItem>>() {
                            }.getType());
                            SharedUtils.setOpenCityList(mRootView.getActivity(), cityList);
                            //格式化cityList
                            EOrderFlowUtil.savaAllItems(mRootView.getActivity(), cityList);
                            //保存城市信息
                            checkOrderCityInfo(cityId, typeId);
                        } else {
                            // On a server failure or transport error only the loading dialog is
                            // hidden; the city is not switched and no fail callback runs.
                            mRootView.hideMyLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideMyLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 一口价的定价参与方式验证接口
     */
    public void getOnePriceGetPriceByTime(String priceCalculateId, int cityId, long orderTime, int cityInfoRevision, List<OnePriceItem> onePriceItem, String userId, int orderVehicleId, LatLon lat_lon,
                                          int vehicleAttr, int payAccessable) {
        // Every argument goes into one map that Gson turns into the JSON body, so the OnePriceItem
        // list and the LatLon become nested JSON; bizcode is always "big-biz-cn".
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("price_calculate_id", priceCalculateId);
        paramMap.put("city_id", cityId);
        paramMap.put("city_info_revision", cityInfoRevision);
        paramMap.put("one_price_item", onePriceItem);
        paramMap.put("order_vehicle_id", orderVehicleId);
        paramMap.put("order_time", orderTime);
        paramMap.put("user_id", userId);
        paramMap.put("lat_lon", lat_lon);
        paramMap.put("vehicle_attr", vehicleAttr);
        paramMap.put("pay_accessable", payAccessable);
        paramMap.put("bizcode", "big-biz-cn");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.getGson().toJson(paramMap));
        orderApiService.getOnePriceGetPriceByTime(body)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<TimeAndPrices>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<TimeAndPrices> result) {
                        if (result.getRet() == 0) {
                            //获取定价参与方式成功
                            mRootView.onepriceTimeSuccess(result.getData());
                        } else {
                            // A nonzero ret falls back to the order_str_276 text when the server
                            // message is empty, the same as the price request.
                            mRootView.onepriceTimeFail(result.getRet(), StringUtils.isEmpty(result.getMsg()) ? mRootView.getActivity().getString(R.string.order_str_276) : result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onepriceTimeFail(-1, mRootView.getActivity().getString(R.string.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * Has two callers: vanOrderDetail passes the order detail, and checkOrderCityInfo passes null;
     * the argument decides which view callback ends the flow.
     */
    public void getCityInfoItem(int cityId, OrderDetailInfo orderDetailInfo) {
        orderApiService.cityInfo(OrderHomePresenter.getCityInfoItemArgs(cityId))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            //保存新的城市信息
                            CityInfoItem cityInfoItem = GsonUtil.getGson().fromJson(result.getData().getAsJsonObject("city_info_item"), new TypeToken<CityInfoItem>() {
                            }.getType());
                            SharedUtils.setCityInfo(mRootView.getActivity(), cityInfoItem);
                            // The name lookup relies on the open-city list that SharedUtils
                            // already holds.
                            SharedUtils.setOrderCity(mRootView.getActivity(), SharedUtils.getCityNameById(mRootView.getActivity(), cityId));
                            // On the order-detail path the form is rebuilt now that the city info
                            // matches the order's city.
                            if (orderDetailInfo != null) {
                                //更新首页界面信息
                                OrderForm orderForm = OrderUtils.setOrderForm(orderDetailInfo);
                                SharedUtils.saveOrderForm(mRootView.getActivity(), orderForm);
                                mRootView.vanOrderDetailSuccess();
                            } else {
                                // On the city-switch path the dialog is hidden and the new city
                                // info is handed to the view.
                                mRootView.hideMyLoadingDialog();
                                mRootView.cityInfoItemSuccess(cityInfoItem);
                            }
                        } else {
                            mRootView.hideMyLoadingDialog();
                            // The failure reports the cityId it was asked for, with the server
                            // message or the network error text.
                            mRootView.cityInfoItemFail(cityId, !StringUtils.isEmpty(result.getMsg()) ? result.getMsg() : mRootView.getActivity().getString(R.string.network_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideMyLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 检查订单城市信息
     */
    public void checkOrderCityInfo(String cityId, String typeId) {
        // Both ids must be decimal integers; Integer.parseInt throws NumberFormatException
        // otherwise. The steps run in this order: set the city name, clear the saved order info,
        // reload the form after that clear, set the vehicle id and save it.
        SharedUtils.setOrderCity(mRootView.getActivity(), SharedUtils.getCityNameById(mRootView.getActivity(), Integer.parseInt(cityId)));
        SharedUtils.clearOrderInfo(mRootView.getActivity(), true);
        OrderForm orderForm = SharedUtils.getOrderForm(mRootView.getActivity());
        orderForm.setOrder_vehicle_id(Integer.parseInt(typeId));
        SharedUtils.saveOrderForm(mRootView.getActivity(), orderForm);
        // The cached city info is nulled before the fetch, so nothing reads the previous city's
        // info while the new one is loading.
        SharedUtils.setCityInfo(mRootView.getActivity(), null);
        getCityInfoItem(Integer.parseInt(cityId), null);
    }

    /**
     * Builds the query map for the city info request; the three fetch flags set to 1 ask for the
     * extra pieces named in their comments.
     */
    public static Map<String, Object> getCityInfoItemArgs(int cityId) {
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", cityId);
        params.put("fetch_vehicle_price", 1);   //是否获取车型计价规则
        params.put("fetch_spec_req", 1);        //是否获取specified_requirement字段
        params.put("fetch_vehicle_std", 1);     //是否获取 车辆info信息
        params.put("revision", 1);
        return params;
    }

    /**
     * Shows the left arrow except on the first page and the right arrow except on the last one,
     * fading them only when their visibility has to change. A count of 0 or 1 hides both arrows at
     * once, with no animation.
     */
    public static void setlIndicator(final Context context, final View lIndicator, final View rIndicator, final int postion, final int count) {
        if (count <= 1) {
            lIndicator.setVisibility(View.INVISIBLE);
            rIndicator.setVisibility(View.INVISIBLE);
            return;
        }
        // One listener is shared by both arrows and both animations; when any of them ends it sets
        // the final visibility, so the views match the position even though the animations only
        // fade.
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lIndicator.setVisibility(postion == 0 ? View.INVISIBLE : View.VISIBLE);
                rIndicator.setVisibility(postion == count - 1 ? View.INVISIBLE : View.VISIBLE);
            }
        };
        // Each animation is loaded once per call and may be started on both arrows.
        Animation fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        //淡出
        Animation fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.fade_out);

        fadeInAnim.setAnimationListener(animationListener);
        fadeOutAnim.setAnimationListener(animationListener);

        // Fade in only an arrow that is hidden now and should show; fade out only one that is
        // showing and should hide. E.g. count 3 at position 0: a visible left arrow fades out, a
        // hidden right arrow fades in, and both end as INVISIBLE and VISIBLE.
        if (postion != 0 && lIndicator.getVisibility() == View.INVISIBLE) {
            lIndicator.startAnimation(fadeInAnim);
        }
        if (postion == 0 && lIndicator.getVisibility() != View.INVISIBLE) {
            lIndicator.startAnimation(fadeOutAnim);
        }
        if (postion == count - 1 && rIndicator.getVisibility() != View.INVISIBLE) {
            rIndicator.startAnimation(fadeOutAnim);
        }
        if (postion != count - 1 && rIndicator.getVisibility() == View.INVISIBLE) {
            rIndicator.startAnimation(fadeInAnim);
        }
    }

    /**
     * 判断是否登录
     */
    public boolean hasLogin() {
        // Logged in means a non-empty "TOKEN" string in DataHelper's stored values; placeOrder
        // uses this to choose the endpoint.
        String cookie = DataHelper.getStringSF(mRootView.getActivity(), "TOKEN");
        if (!StringUtils.isEmpty(cookie)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取生命周期接口
     */
    public void getReservationsLifeCycleConfig() {
        orderApiService.getReservationsLifeCycleConfig()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<OrderLifeCycle>>(mErrorHandler) {

                    @Override
                    public void onNext(HttpResult<OrderLifeCycle> result) {
                        // A null result is reported as a data parsing error, not as a network
                        // error.
                        if (result == null) {
                            mRootView.reservationsLifeCycleFail(-1, mRootView.getActivity().getString(R.string.common_str_data_parsing_error));
                            return;
                        }
                        if (result.getRet() == 0) {
                            OrderLifeCycle data = result.getData();
                            mRootView.reservationsLifeCycleSuccess(data);
                        } else {
                            // The server message is passed on as it is, with no fallback text.
                            mRootView.reservationsLifeCycleFail(result.getRet(), result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.reservationsLifeCycleFail(-1, mRootView.getActivity().getString(R.string.network_error));
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the price request is tracked, so it is the only request cancelled here and it can't
        // call back into a destroyed view.
        super.onDestroy();
        if (placeOrderDisposable != null && !placeOrderDisposable.isDisposed()) {
            placeOrderDisposable.dispose();
        }
    }
}
