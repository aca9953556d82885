/*
 * Runs the distribution order home screen. It keeps the entered stops in addressInfos, keyed by
 * stop position with 0 as the departure, along with the selected vehicle and a cached OrderForm,
 * and turns these into network calls through mModel. calculatePrice checks the network, the stops
 * and the departure city. It may reload vehicle types instead of pricing; otherwise it builds a
 * DistributionPriceCalcReq and posts the outcome to SingleLiveEvents that the activity observes.
 * loadVehicleTypes and loadCustomProjects feed vehicle and project lists the same way, and
 * resetOrder, applyCityAndVehicle, handleCalcError and showNoticeDialog all end in
 * loadVehicleTypes. View-only signals go out as DistributionEvent posts on EventBus, and order
 * state is persisted through DistributionSPUtils so restoreOrderState can read it back.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel;

import app.resources2.StringResIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import distribution.model.DistributionPriceModel;

import router.RouteNavigator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.ApiRetCode;
import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.event.SingleLiveEvent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESdkModelConverterUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.eclient.module_distribution.entity.CustomProjectModel;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionEvent;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionVehicleItem;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaganiDefaultVehicleTypeList;
import com.wellaria.zenverex.eclient.module_distribution.entity.SpecsImg;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderHomeActivity;
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionSPUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

public class DistributionOrderHomeActivityViewModel extends BaseViewModel<DistributionPriceModel> {

    /**
     * Created lazily by getVehicleItemsLiveData; publishVehicleItems posts vehicleItems through
     * it.
     */
    public SingleLiveEvent<List<DistributionVehicleItem>> vehicleItemsLiveData;
    /**
     * Indexed by selectedVehicleIndex. restoreOrderState replaces it with the cached list's items,
     * so it can become null, and calculatePrice checks for null before using it.
     */
    public List<DistributionVehicleItem> vehicleItems = new ArrayList<>();
    public SingleLiveEvent<DistributionPriceCalc> priceCalcLiveData;
    public SingleLiveEvent<HttpResult<DistributionPriceCalc>> priceCalcErrorLiveData;
    /**
     * Keys are stop positions: 0 is the departure and 1 and up are destinations. The loops read
     * keys 0 to size-1, so keys are expected to be contiguous; a missing key returns null from
     * get, and those loops skip null entries.
     */
    public LinkedHashMap<Integer, AddressInfo> addressInfos = new LinkedHashMap<>();
    /**
     * Holds only the price-calculation subscription. It is disposed before each new calculation
     * and in onDestroy; the other requests are never stored here.
     */
    public Disposable disposable;
    public Application application;
    /**
     * Copied from the selected vehicle item in calculatePrice and sent as the request's vehicle
     * type; saveOrderInfo stores it as the order's vehicle id.
     */
    public int vehicleType;
    /**
     * Copied from the selected item; openAddressPicker passes isBigTruck as true only when this
     * equals 1.
     */
    public int vehicleAttr = 0;
    public String vehicleTypeName;
    public String lineNo;
    public OrderForm orderForm = new OrderForm();
    public FreeStyleDialog dialog;
    /**
     * Set with the city suffix string stripped in the clone branch of calculatePrice; resetOrder
     * uses it to look up the open city to reload.
     */
    public String cityName = "";
    public List<SpecsImg> specsImgs = new ArrayList<>();
    /**
     * While non-empty, calculatePrice returns before any other check, so no price is requested for
     * this order.
     */
    public String orderUuid;
    /**
     * Bounds-checked in calculatePrice before use; resetOrder sets it back to 0.
     */
    public int selectedVehicleIndex;
    /**
     * True only after a successful price response that carries a price detail list. Failures,
     * hideCalculateProgress and handleCalcError reset it to false.
     */
    public boolean priceCalculated;
    /**
     * Together with invalidProjectNum, only read by reportProjectClick as tracking values.
     */
    public int ongoingProjectNum;
    public int invalidProjectNum;

    /**
     * Each LiveData getter passes its current field to createLiveData and stores the returned
     * value back, so callers should use the getter, because the field can still be null before the
     * first call.
     */
    public SingleLiveEvent<PaganiDefaultVehicleTypeList> getVehicleTypeLiveData() {
        return vehicleTypeLiveData = createLiveData(vehicleTypeLiveData);
    }

    //车型数据加载UI
    public SingleLiveEvent<PaganiDefaultVehicleTypeList> vehicleTypeLiveData;

    public SingleLiveEvent<HttpResult<JsonObject>> projectResultLiveData;

    public SingleLiveEvent<HttpResult<PaganiDefaultVehicleTypeList>> vehicleTypeResultLiveData;

    public SingleLiveEvent<List<CustomProjectModel>> projectListLiveData;
    /**
     * Project id used for vehicle-type requests and the address picker. It is 0 until
     * loadCustomProjects stores the first project's itemNo; with no stops and 0 here,
     * loadVehicleTypes loads projects instead.
     */
    public Long itemNo = 0L;

    public DistributionPriceCalc priceCalc;
    /**
     * The vehicle-type list that calculatePrice compares against: its city id must match the
     * departure city id, and canPlaceOrder requires its item list to be non-empty.
     */
    public PaganiDefaultVehicleTypeList vehicleTypeList;
    public String remarkText;
    /**
     * Keeps the last request built by calculatePrice.
     */
    public DistributionPriceCalcReq priceCalcReq;

    public DistributionOrderHomeActivityViewModel(@NotNull Application application,
                                                  DistributionPriceModel model) {
        super(application, model);
        this.application = application;
    }

    /**
     * Button callback of showNoticeDialog; the dialog is dismissed before the activity finishes so
     * it does not outlive its window.
     */
    private void dismissAndFinish(Activity context) {
        dialog.dismiss();
        context.finish();
    }

    /**
     * evaluateItems is used only for tracking through reportEvaluate, and null suppresses that
     * tracking. The checks run in this order: network, re-order, city mismatch, unfinished stops,
     * clone order, vehicle availability. Only the last path sends a price request.
     */
    public void calculatePrice(final String evaluateItems) {
        //1、网络未连接时给提示并且不能计价！
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllLog.iOnline("下单首页 调用计价方法 app检测网络未连接，不能计价");
            HllToast.showAlertToast(application.getString(StringResIds.network_error));
            // Besides the toast, posts an empty string tagged network_price_refresh_case so a
            // subscriber can react to the offline case.
            EventBus.getDefault().post("", "network_price_refresh_case");
            hideCalculatePrice();
            return;
        }
        if (!EStringUtil.isEmpty(orderUuid)) {
            HllLog.iOnline("下单首页 调用计价方法 这个是再来一单，在没取到订单详情时，不计价orderUuid=" + orderUuid);
            return;
        }
        AddressInfo start;
        boolean isFinishInputAddress = false;

        //起始地址有名称，且后面至少还有一个地址有名称，才算填写完成
        if (addressInfos != null && addressInfos.containsKey(0) && addressInfos.get(0) != null) {
            start = addressInfos.get(0);
        } else {
            start = null;
        }
        // Stops count as finished when the departure has a name and any later key has a named
        // entry. For example, {0: named, 1: null, 2: named} becomes finished at i = 2, while {0:
        // named, 1: unnamed} does not.
        if (addressInfos.size() >= 2 && start != null && !EStringUtil.isEmpty(start.getName())) {
            for (int i = 1; i < addressInfos.size(); i++) {
                AddressInfo temp = addressInfos.get(i);
                if (temp != null && !EStringUtil.isEmpty(temp.getName())) {
                    isFinishInputAddress = true;
                    break;
                }
            }
        }

        // 0 stands for "no vehicle list loaded", so the mismatch check below also requires
        // vehicleTypeList to be non-null.
        int tempCityId = vehicleTypeList != null ? vehicleTypeList.getCityId() : 0;
        //2、地址在两个以上时，判断出发地的city_id是否与当前车型所属city_id一致。不一致，重新获取车型信息
        if (addressInfos.size() >= 2 && vehicleTypeList != null &&
                (start != null && start.getCity_id() != 0 && start.getCity_id() != tempCityId)) {
            HllLog.iOnline("下单首页 当前起始点的城市city_id是否跟城市车型的city_id一致 " + start.getCity_id() + "  =  " + tempCityId);
            loadVehicleTypes(start.getCity_id(), itemNo);
            return;
        }

        //3、地址未填写完成，隐藏计价界面，不执行计价操作。
        if (!isFinishInputAddress) {
            hideCalculatePrice();
            return;
        }

        // Also clears priceCalculated before any of the branches below run.
        hideCalculateProgress();

        //5、克隆单，保存下单城市，显示公共加载页面，重新请求车型信息
        if (orderForm.isClone() && vehicleTypeList != null && start.getCity_id() != 0) {

            //当前要下单的城市
            if (EStringUtil.isEmpty(start.getCity())) {
                // When the departure has no city name, the name is looked up from the cached city
                // list by id; either way the city suffix string is removed before saving.
                cityName = DistributionSPUtils.getCityNameById(application, start.getCity_id()).replaceAll(application.getString(StringResIds.distribution_order_str_city), "");
            } else {
                cityName = start.getCity().replaceAll(application.getString(StringResIds.distribution_order_str_city), "");
            }
            DistributionSPUtils.saveOrderCityName(application, cityName);

            //显示公共加载页面
            postShowInitLoadViewEvent(true);
            HllLog.iOnline("下单首页 克隆单，下单城市与当前保存的城市是否一致，重新请求城市信息");
            loadVehicleTypes(start.getCity_id(), itemNo);
            return;
        }

        //6、获取 tempListmap 数据
        if ((addressInfos == null || start == null || start.getCity_id() != 0) && vehicleTypeList != null
                && vehicleItems != null && vehicleItems.size() != 0) {
            hideVehicleView(false);
            hideCalculateProgress();
            //根据选中位置获取车型信息
            if (selectedVehicleIndex >= 0 && selectedVehicleIndex < vehicleItems.size() && vehicleItems.get(selectedVehicleIndex) != null) {
                vehicleType = vehicleItems.get(selectedVehicleIndex).getVehicleType();
                vehicleTypeName = vehicleItems.get(selectedVehicleIndex).getVehicleTypeName();
                vehicleAttr = vehicleItems.get(selectedVehicleIndex).getVehicle_attr();
            }

            //保存界面上的一些数据
            saveOrderInfo();


            // Taken from the departure entry, so it can be "0" if that entry has no city id.
            String calculatePriceCityId = getCurrentCityId() + "";
            DistributionPriceCalcReq.Deliver deliver = null;
            DistributionPriceCalcReq.Receiving receiving;
            ArrayList<DistributionPriceCalcReq.Receiving> receivings = new ArrayList<>();

            if (addressInfos.size() == 0) {
                //地址为空时 弹框提示
                HllToast.showAlertToast("订单计价调用失败，地址栏内容为空～");
                return;
            }

            // Stops without a city or coordinates are dropped from the request. If key 0 is
            // dropped, deliver stays null and only receivings are sent.
            for (int i = 0; i < addressInfos.size(); i++) {
                AddressInfo addressInfo = addressInfos.get(i);
                if (addressInfo != null && addressInfo.getCity() != null && addressInfo.getLat_lon_gcj() != null) {
                    LatLonGCJ latLonGCJ = addressInfo.getLat_lon_gcj();
                    String lat = latLonGCJ.getLat() + "";
                    String lon = latLonGCJ.getLon() + "";
                    String addr = addressInfo.getAddr();
                    String city = addressInfo.getCity();
                    int addressCityId = addressInfo.getCity_id();
                    String houseNumber = addressInfo.getHouse_number();
                    String contactName = addressInfo.getContact_name();
                    String poi_id = addressInfo.getPoi_id();
                    String name = addressInfo.getName();
                    String contactPhoneNo = addressInfo.getContact_phone_no();
                    String districtName = addressInfo.getDistrict_name();
                    String distance = addressInfo.getDistance();

                    //获取区域id
                    int districtId = 0;
                    HllLog.iOnline("区域id: " + addressInfo.getAdcode());
                    //城市id为空时，根据城市名从缓存中取
                    if (addressCityId == 0) {
                        addressCityId = DistributionSPUtils.getCityIdByName(application, city);
                    }
                    // The adcode is parsed as the district id, for example "310115" becomes
                    // 310115. A null or non-numeric adcode throws, the exception is logged, and
                    // districtId stays 0.
                    try {
                        String stringId = addressInfo.getAdcode();
                        districtId = Integer.parseInt(stringId);
                    } catch (Exception e) {
                        HllLog.eOnline(e.getMessage() + "地图报错");
                    }

                    if (i == 0) {
                        deliver = new DistributionPriceCalcReq.Deliver(city, addressCityId, districtId, "gcj02ll",
                                lon, lat, addr, houseNumber, contactName, name, contactPhoneNo, poi_id, districtName, distance);
                    } else {
                        receiving = new DistributionPriceCalcReq.Receiving("gcj02ll", lon, lat, addr, city, addressCityId, districtId, houseNumber,
                                contactName, name, contactPhoneNo, poi_id, districtName, distance);
                        receivings.add(receiving);
                    }
                }
            }

            // Adds 1000 * 60 * 10 = 600000 to the current timestamp, which is ten minutes when
            // that value is in milliseconds.
            String timestamp = String.valueOf(ENeedAbandonedUtil.getCurrentTimeStamp() + 1000 * 60 * 10);
            // This local shadows the field, so the request uses the order form's itemNo rather
            // than the itemNo field.
            long itemNo = orderForm.getItemNo();
            String ep_id = KVManager.getDefaultKV().get("ep_id", "");//获取eid

            priceCalcReq = new DistributionPriceCalcReq(ep_id, deliver, receivings, calculatePriceCityId, vehicleType + "", timestamp, itemNo, true);
            // Disposes the previous calculation so an older response cannot post after the newer
            // request has started.
            if (disposable != null) {
                disposable.dispose();
            }
            mModel.calculatePrice(priceCalcReq).subscribe(new Observer<HttpResult<DistributionPriceCalc>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The loading view is shown on subscribe and hidden again in both the result
                    // and error paths.
                    postShowInitLoadViewEvent(true);
                    disposable = d;
                }

                @Override
                public void onNext(@NotNull HttpResult<DistributionPriceCalc> result) {
                    handleResult(result);
                }

                private void handleResult(@NotNull HttpResult<DistributionPriceCalc> result) {
                    postShowInitLoadViewEvent(false);
                    // A ret of 0 with null data or a null price detail list is still treated as a
                    // failure. Its toast falls back to a string resource when the server message
                    // is empty.
                    if (result.getRet() == 0) {
                        DistributionPriceCalc priceCalc = result.getData();
                        if (priceCalc != null && priceCalc.getPriceDetailList() != null) {
                            getPriceCalcLiveData().postValue(priceCalc);
                            priceCalculated = true;
                        } else {
                            getPriceCalcErrorLiveData().postValue(result);
                            priceCalculated = false;
                            reportEvaluate(evaluateItems, "其他");
                            HllToast.showShortToast(EStringUtil.isEmpty(result.getMsg()) ?
                                    application.getString(StringResIds.distribution_order_str_276) : result.getMsg());
                        }
                    } else {
                        reportEvaluate(evaluateItems, result.getMsg());
                        getPriceCalcErrorLiveData().postValue(result);
                        priceCalculated = false;
                        HllToast.showShortToast(result.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    postShowInitLoadViewEvent(false);
                    // Posts null rather than a result, so observers of the error LiveData must
                    // handle null.
                    getPriceCalcErrorLiveData().postValue(null);
                    reportEvaluate(evaluateItems, "其他");
                    HllToast.showShortToast(e.getMessage() + "");
                    priceCalculated = false;
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // Reached when the departure has no city id or no vehicle list is loaded. Reaching it
            // also hides the vehicle selector through a VEHICLE_VIEW_HIDE event.
            HllToast.showAlertToast(application.getString(StringResIds.distribution_order_str_209));
            HllLog.iOnline("下单首页 发货地城市未开通，不能计价，distributionVehicleItems.size():" + vehicleItems.size() + "cityId: " + start.getCity_id());
            hideVehicleView(true);
        }
    }

    /**
     * The orderForm parameter shadows the field, so whichever form is passed in is the one
     * cleared. It compares name plus addr concatenations in order: screen stops A,B against form
     * stops A,B keeps the form, while B,A clears it. An empty map, a null form or a form without
     * addresses always clears.
     */
    public void onAddressChanged(LinkedHashMap<Integer, AddressInfo> tempListMap, OrderForm orderForm) {
        //地址变化时，判断是否与订单form中的地址一致，不一致则清空订单form。
        if (tempListMap != null && tempListMap.size() > 0 &&
                orderForm != null && orderForm.getAddressInfos() != null && orderForm.getAddressInfos().size() > 0) {
            StringBuffer clone = new StringBuffer();
            StringBuffer newStr = new StringBuffer();
            // Screen stops are only collected when the departure is named. Otherwise clone stays
            // empty, and any form with a named stop differs from it and gets cleared.
            if (tempListMap.containsKey(0) && tempListMap.get(0) != null && !EStringUtil.isEmpty(tempListMap.get(0).getName())) {
                for (AddressInfo addressInfo : tempListMap.values()) {
                    if (addressInfo != null && (!EStringUtil.isEmpty(addressInfo.getName()) || !EStringUtil.isEmpty(addressInfo.getAddr()))) {
                        clone.append(addressInfo.getName() + addressInfo.getAddr());
                    }
                }
            }
            for (AddressInfo addressInfo : orderForm.getAddressInfos()) {
                if (addressInfo != null && (!EStringUtil.isEmpty(addressInfo.getName()) || !EStringUtil.isEmpty(addressInfo.getAddr()))) {
                    newStr.append(addressInfo.getName() + addressInfo.getAddr());
                }
            }
            if (!clone.toString().equals(newStr.toString())) {//地址变化了则清空订单form
                clearOrderForm(orderForm);
            }

        } else {
            clearOrderForm(orderForm);
        }
    }

    public SingleLiveEvent<List<DistributionVehicleItem>> getVehicleItemsLiveData() {
        return vehicleItemsLiveData = createLiveData(vehicleItemsLiveData);
    }


    /**
     * Returns the cached per-city maximum, or 50 when nothing positive is cached.
     */
    public int getMaxAddressCount(Context context) {
        int cityAddressCount = DistributionSPUtils.getMaxAddressCount(context);
        if (cityAddressCount > 0) {
            return cityAddressCount;
        } else {
            return 50;
        }
    }

    /**
     * Only requests from the server when no positive value is cached. The integer returned by
     * getPendingCount is stored as the maximum address count, and a non-zero ret only shows its
     * message.
     */
    public void fetchMaxAddressCount() {
        int cityAddressCount = DistributionSPUtils.getMaxAddressCount(application);
        if (cityAddressCount > 0) {
            return;
        }
        mModel.getPendingCount()
                .subscribe(new Observer<HttpResult<Integer>>() {

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(@NotNull HttpResult<Integer> result) {
                        handleResult(result);
                    }

                    private void handleResult(@NotNull HttpResult<Integer> result) {
                        postShowInitLoadViewEvent(false);
                        if (result.getRet() == 0) {
                            int maxAddressCount = result.getData();
                            DistributionSPUtils.saveMaxAddressCount(application, maxAddressCount);
                        } else {
                            HllToast.showAlertToast(result.getMsg() + "");
                        }
                    }


                    @Override
                    public void onError(@NotNull Throwable e) {
                        postShowInitLoadViewEvent(false);
                        HllToast.showAlertToast(e.getMessage() + "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 判断是否可以下单
     */
    public boolean canPlaceOrder() {
        //判断地址个数
        boolean isSuccessedGetAddress = false;


        if (addressInfos.size() >= 2 && addressInfos.containsKey(0) && addressInfos.get(0) != null &&
                !EStringUtil.isEmpty(addressInfos.get(0).getName())) {
            for (int i = 1; i < addressInfos.size(); i++) {
                AddressInfo temp = addressInfos.get(i);
                if (temp != null && !EStringUtil.isEmpty(temp.getName())) {
                    isSuccessedGetAddress = true;
                    break;
                }
            }
        }

        //判断车型列表不为空，若为空则下单失败。
        if (!isSuccessedGetAddress) {
            // Logs the current stops as JSON so a rejected order can be diagnosed.
            HllLog.iOnline("下单界面 isCanPlaceOrder tempAddressInfo = " + EGsonUtil.getEmptyGson().toJson(addressInfos));
            HllToast.showShortToast(application.getString(StringResIds.distribution_order_str_204));
            return false;
        } else if (vehicleTypeList == null || vehicleTypeList.getVehicleItems() == null || vehicleTypeList.getVehicleItems().size() == 0) {
            HllToast.showShortToast(application.getString(StringResIds.distribution_order_str_203));
            return false;
        } else {

            return true;
        }


    }

    /**
     * 隐藏计价界面
     */
    public void hideCalculatePrice() {
        // Sends HIDE_CALCULATE_PRICE on EventBus; the ViewModel holds no view reference, so panel
        // visibility is driven by these events.
        DistributionEvent event = new DistributionEvent();
        event.setMsg(DistributionEvent.HIDE_CALCULATE_PRICE);
        EventBus.getDefault().post(event);
    }

    /**
     * 车型选择视图 是否隐藏
     */
    public void hideVehicleView(boolean b) {
        // The flag travels as the event object: true hides the vehicle selector and false shows
        // it.
        DistributionEvent event = new DistributionEvent();
        event.setObj(b);
        event.setMsg(DistributionEvent.VEHICLE_VIEW_HIDE);
        EventBus.getDefault().post(event);
    }


    public SingleLiveEvent<HttpResult<PaganiDefaultVehicleTypeList>> getVehicleTypeResultLiveData() {
        return vehicleTypeResultLiveData = createLiveData(vehicleTypeResultLiveData);
    }

    /**
     * 根据地址获取城市cid
     */
    public int getCurrentCityId() {
        if (addressInfos.size() > 0) {
            AddressInfo info = addressInfos.get(0);
            if (info != null) {
                return info.getCity_id();
            } else {
                String orderCity = ESharedUtil.getOrderCity();
                return ESharedUtil.findCityIdByStr(orderCity);
            }
        } else {
            String orderCity = ESharedUtil.getOrderCity();
            return ESharedUtil.findCityIdByStr(orderCity);
        }
    }


    /**
     * 根据城市id和项目id获取车型列表
     */
    public void loadVehicleTypes(int cityId, long itemNoFin) {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showAlertToast(application.getString(StringResIds.network_error));
            EventBus.getDefault().post(itemNoFin, "network_city_id_refresh_case");
            return;
        }
        if (addressInfos == null || addressInfos.size() == 0) {
            if (itemNoFin == 0) {//不带项目
                loadCustomProjects();
                return;
            }

        } else {
            AddressInfo start = addressInfos.get(0);
            // When the departure has no city, the passed values are overridden: the saved order
            // city's id is used and itemNo is forced to 0.
            if (start == null || TextUtils.isEmpty(start.getCity())) {
                itemNoFin = 0;
                cityId = ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity());
                HllLog.i("进入下单页 如果起始地址为空 传首页cityid不传项目id 获取车型信息: " + cityId);
            }
        }

        HllLog.iOnline("接口城市id" + cityId + "itemNo: " + itemNoFin);
        // Final copy so the observer can name the city that was actually requested.
        final int cityIdFin = cityId;
        mModel.getDefaultVehicleTypeList(cityId, itemNoFin).subscribe(new Observer<HttpResult<PaganiDefaultVehicleTypeList>>() {

            @Override
            public void onSubscribe(Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(@NotNull HttpResult<PaganiDefaultVehicleTypeList> vehicleTypeDefaultInfo) {
                handleResult(vehicleTypeDefaultInfo);
            }

            private void handleResult(@NotNull HttpResult<PaganiDefaultVehicleTypeList> result) {
                PaganiDefaultVehicleTypeList vehicleTypeDefaultInfo = result.getData();
                postShowInitLoadViewEvent(false);
                // On success it caches the list and the order city name derived from cityIdFin
                // before posting the data. A non-zero ret posts the whole result to a separate
                // LiveData, and a transport error only hides the loading view.
                if (result.getRet() == 0) {
                    DistributionSPUtils.saveVehicleTypeList(application, vehicleTypeDefaultInfo);
                    String cityName = DistributionSPUtils.getCityNameById(application, cityIdFin);
                    DistributionSPUtils.saveOrderCityName(application, cityName);

                    getVehicleTypeLiveData().postValue(vehicleTypeDefaultInfo);
                } else {
                    getVehicleTypeResultLiveData().postValue(result);
                }
            }


            @Override
            public void onError(@NotNull Throwable e) {
                postShowInitLoadViewEvent(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 重新确定城市，清空缓存的车型列表，更新 orderForm 里的车型id，并重新获取车型列表
     */
    public void applyCityAndVehicle(String cityId, String vehicleId) {
        //根据城市id保存城市名
        DistributionSPUtils.saveOrderCityName(application, DistributionSPUtils.getCityNameById(application, Integer.parseInt(cityId)));

        DistributionSPUtils.setCityApplied(application, true);

        OrderForm temp = DistributionSPUtils.getOrderForm(application);
        temp.setOrder_vehicle_id(Integer.parseInt(vehicleId));
        DistributionSPUtils.saveOrderForm(application, temp);

        DistributionSPUtils.saveVehicleTypeList(application, new PaganiDefaultVehicleTypeList());

        loadVehicleTypes(Integer.parseInt(cityId), itemNo);
    }

    /**
     * 清空订单表单的具体内容
     */
    public void clearOrderForm(OrderForm temp) {
        if (temp != null) {
            temp.setPorterage_type(0);
            PorterageOrderPriceItem porterageOrderPriceItem = new PorterageOrderPriceItem();
            temp.setPorterageOrderPriceItem(porterageOrderPriceItem);
            temp.setPorterageOriginData(null);
            temp.setTel("");
            temp.setFleetSetting(0);
            temp.setMark("");
            temp.setName("");
            temp.setOrder_reason("");
            temp.setOrder_label("");
            temp.setSprequestIds(new Integer[]{});
            temp.setFollowerNum(-1);
            temp.setCargoInfo(null);
            temp.setCargoInfoDesc(null);
            temp.setRemarkInfoBean(new RemarkInfoBean());//备注重置

            DistributionSPUtils.saveOrderForm(application, temp);
        }
    }


    /**
     * Keeps only the departure stop: the loop removes keys from size-1 down to 1, for example keys
     * 2 and 1 when size is 3. It reloads vehicle types when cityName matches an open city and
     * otherwise refreshes the UI; the price panel is hidden in both cases.
     */
    public final void resetOrder() {
        selectedVehicleIndex = 0;

        DistributionSPUtils.setCityApplied(application, false);
        orderForm = DistributionSPUtils.getOrderForm(application);
        if (addressInfos != null && addressInfos.size() > 0) {
            for (int i = addressInfos.size() - 1; i > 0; i--) {
                addressInfos.remove(i);
            }
        }

        OpenCityItem openCityItem = DistributionSPUtils.getOpenCityItem(application, cityName);
        hideCalculateProgress();

        if (openCityItem != null) {
            postShowInitLoadViewEvent(true);
            //重新请求车型接口
            loadVehicleTypes(openCityItem.getCity_id(), itemNo);
        } else {
            refreshUi();
        }
        hideCalculatePrice();
    }

    /**
     * 清空定单表格
     */
    public void clearCurrentOrderForm() {
        OrderForm temp = orderForm;
        if (temp != null) {
            temp.setPorterage_type(0);
            PorterageOrderPriceItem porterageOrderPriceItem = new PorterageOrderPriceItem();
            temp.setPorterageOrderPriceItem(porterageOrderPriceItem);
            temp.setPorterageOriginData(null);
            temp.setTel("");
            temp.setFleetSetting(0);
            temp.setMark("");
            temp.setName("");
            temp.setOrder_reason("");
            temp.setOrder_label("");
            temp.setAddressInfos(new ArrayList<>());
            temp.setSprequestIds(new Integer[]{});
            temp.setFollowerNum(-1);
            temp.setAddressInfos(new ArrayList<>());
            temp.setCargoInfo(null);
            temp.setCargoInfoDesc(null);
            temp.setTimestamp(0);
            temp.setRemarkInfoBean(new RemarkInfoBean());//备注重置

            //清理其他业务存储下来的数据
            KVManager.getDefaultKV().remove("remark_goods_type");
            KVManager.getDefaultKV().remove("remark_name");
            KVManager.getDefaultKV().remove("remark_goods_type_code");
            KVManager.getDefaultKV().remove("confirmorder_agree_agreement2");

            DistributionSPUtils.saveOrderForm(application, temp);

        }
    }

    @NotNull
    public final HashMap<String, Object> buildCommonTrackParams() {
        HashMap<String, Object> params = new HashMap<>();

        String role = KVManager.getDefaultKV().get("role", "");
        params.put("user_role", "1".equals(role) ? "超管" : "2".equals(role) ? "普通员工" : "3".equals(role) ? "管理员" : "个体");
        params.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));

        return params;
    }

    public void reportOrderHomeExposure() {
        HashMap<String, Object> params = buildCommonTrackParams();

        ESensorsDataUtil.reportSensorsData("ep_customized_project_order_homepage_expo", params);
    }

    /**
     * Puts ep_id again with the same lookup and adds the user fid and a fixed page id.
     */
    public void reportRouteClick() {
        HashMap<String, Object> params = buildCommonTrackParams();

        String userFid = KVManager.getDefaultKV().get("USER_FID", "");
        String epId = KVManager.getDefaultKV().get("ep_id", "");

        params.put("page_id", "cooproutepage");
        params.put("fuid", userFid);
        params.put("ep_id", epId);

        ESensorsDataUtil.reportSensorsData("ep_customized_project_route_click", params);
    }

    public SingleLiveEvent<HttpResult<JsonObject>> getProjectResultLiveData() {
        return projectResultLiveData = createLiveData(projectResultLiveData);
    }

    public SingleLiveEvent<List<CustomProjectModel>> getProjectListLiveData() {
        return projectListLiveData = createLiveData(projectListLiveData);
    }

    /**
     * Offline, it posts an empty string tagged network_project_refresh_case. On success with a
     * non-empty list, the first project's itemNo becomes the current project. That result uses
     * setValue, which must run on the main thread, while the other outcomes use postValue.
     */
    public void loadCustomProjects() {

        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showAlertToast(application.getString(StringResIds.network_error));
            EventBus.getDefault().post("", "network_project_refresh_case");
            return;
        }
        mModel.queryEpOrders().subscribe(new Observer<HttpResult<JsonObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                postShowInitLoadViewEvent(true);
            }

            @Override
            public void onNext(@NonNull HttpResult<JsonObject> listHttpResult) {
                handleResult(listHttpResult);
            }

            private void handleResult(@NonNull HttpResult<JsonObject> result) {
                postShowInitLoadViewEvent(false);

                if (result.getRet() == 0) {
                    JsonObject data = result.getData();
                    if (data != null) {
                        List<CustomProjectModel> projectModelList = new ArrayList<>();
                        // A JSON null under "data" leaves the list empty, which then follows the
                        // empty-list path below.
                        if (!data.get("data").isJsonNull()) {
                            JsonArray dataAsJsonArray = data.getAsJsonArray("data");
                            projectModelList = EGsonUtil.getEmptyGson().fromJson(dataAsJsonArray, new TypeToken<List<CustomProjectModel>>() {
                            }.getType());
                        }
                        // An empty or null project list posts the raw result so the view can show
                        // its empty state. A ret of 0 with null data posts nothing at all.
                        if (projectModelList != null && projectModelList.size() > 0) {
                            //直接存到 项目id
                            itemNo = projectModelList.get(0).getItemNo();
                            getProjectListLiveData().setValue(projectModelList);
                        } else {
                            getProjectResultLiveData().postValue(result);
                        }
                    }
                } else {
                    getProjectResultLiveData().postValue(result);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Posts null, so observers must treat null as a request failure.
                postShowInitLoadViewEvent(false);
                getProjectResultLiveData().postValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Sends the shared role and ep_id plus the button name and both project counters.
     */
    public void reportProjectClick(String buttonName) {
        HashMap<String, Object> params = buildCommonTrackParams();
        params.put("button_name", buttonName);
        params.put("invalid_project_num", invalidProjectNum);
        params.put("ongoing_project_num", ongoingProjectNum);
        params.put("platform_type", "Android");
        ESensorsDataUtil.reportSensorsData("ep_customized_project_orderhomepage_click", params);
    }

    /**
     * A null evaluateItems skips the report, which lets calculatePrice callers opt out of
     * tracking.
     */
    public void reportEvaluate(String evaluateItems, String evaluateError) {
        if (evaluateItems == null) {
            return;
        }
        HashMap<String, Object> params = buildCommonTrackParams();

        params.put("evaluate_items", evaluateItems);
        params.put("evaluate_error", evaluateError);
        params.put("evaluate_title", "下单首页");
        params.put("platform_type", "Android");
        ESensorsDataUtil.reportSensorsData("ep_customized_project_evaluate", params);
    }

    public void hideCalculateProgress() {
        // Clearing the flag here means any path that hides the progress also marks the price as
        // not calculated.
        priceCalculated = false;
        DistributionEvent event = new DistributionEvent();
        event.setMsg(DistributionEvent.HIDE_CALCULATE_PRICE_PROGRESS);
        EventBus.getDefault().post(event);
    }

    /**
     * Both ids go through Integer.parseInt. When the city differs from the saved order city, it
     * applies the city directly if its name is cached; otherwise it first fetches and saves the
     * open-city list and then applies. When the city is the same, only a different vehicle id is
     * written to the cached form.
     */
    public void onCityChanged(final String openCityId, final String defaultVehicleTypeId) {

        //开通城市与当前下单城市不一致，请求或调用车型城市列表接口
        if (Integer.parseInt(openCityId) != DistributionSPUtils.getCityIdByName(application, DistributionSPUtils.getOrderCityName(application))) {
            String openCityNameOne = DistributionSPUtils.getCityNameById(application, Integer.parseInt(openCityId));
            //已经存在该城市
            if (!EStringUtil.isEmpty(openCityNameOne)) {
                applyCityAndVehicle(openCityId, defaultVehicleTypeId);
                HllLog.iOnline("下单首页 resetData() 城市id不一样，需要去重新获取数据城市车型数据");
            } else {
                HllLog.iOnline("下单首页 resetData() 城市列表中，没有该城市id，需要去获取开通城市列表");
                mModel.getVanCityList().subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        handleResult(jsonObjectHttpResult);
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        // On success the loading view stays visible; applyCityAndVehicle goes on
                        // to loadVehicleTypes, which hides it.
                        if (result.getRet() == 0) {
                            JsonObject data = result.getData();

                            JsonArray jsonElements = data.getAsJsonArray("city_item");
                            List<OpenCityItem> openCityItems = EGsonUtil.getEmptyGson().fromJson(jsonElements, new TypeToken<List<OpenCityItem>>() {
                            }.getType());
                            //保存开通城市列表
                            DistributionSPUtils.saveOpenCityList(application, openCityItems);
                            applyCityAndVehicle(openCityId, defaultVehicleTypeId);
                        } else {
                            postShowInitLoadViewEvent(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
            return;
        } else {
            //车型id不一致时，更新orderForm中的车型id
            if (Integer.parseInt(defaultVehicleTypeId) != DistributionSPUtils.getOrderForm(application).getOrder_vehicle_id()) {
                OrderForm temp = DistributionSPUtils.getOrderForm(application);
                temp.setOrder_vehicle_id(Integer.parseInt(defaultVehicleTypeId));
                DistributionSPUtils.saveOrderForm(application, temp);
                HllLog.iOnline("resetData", "正在设置缓存数据" + temp.getTimestamp());
                HllLog.iOnline("下单首页 resetData() 城市一样，车型不一样，把车型保存起来");
            }
        }
    }

    /**
     * Stops are collected only when the departure is named. Entries with a name or an addr are
     * kept in map order, and an unnamed departure saves an empty address list. The vehicle id
     * always comes from vehicleType.
     */
    public void saveOrderInfo() {
        if (orderForm != null) {
            List<AddressInfo> validAddressInfos = new ArrayList<>();
            if (addressInfos.containsKey(0) && addressInfos.get(0) != null && !EStringUtil.isEmpty(addressInfos.get(0).getName())) {
                for (AddressInfo addressInfo : addressInfos.values()) {
                    if (addressInfo != null && (!EStringUtil.isEmpty(addressInfo.getName()) || !EStringUtil.isEmpty(addressInfo.getAddr()))) {
                        validAddressInfos.add(addressInfo);
                    }
                }
            }
            orderForm.setAddressInfos(validAddressInfos);
            orderForm.setOrder_vehicle_id(vehicleType);
            if (validAddressInfos.size() > 0) {
                // The order city is saved only when the entry at key 0 has a city, though the
                // value written is taken from the first collected stop.
                if (addressInfos.get(0) != null && !EStringUtil.isEmpty(addressInfos.get(0).getCity())) {
                    DistributionSPUtils.saveOrderCityName(application, validAddressInfos.get(0).getCity());
                }
            }
            DistributionSPUtils.saveOrderForm(application, orderForm);

            HllLog.iOnline("saveOrderInfo", "正在设置缓存数据" + orderForm.toString());
        }
    }

    public SingleLiveEvent<DistributionPriceCalc> getPriceCalcLiveData() {
        return priceCalcLiveData = createLiveData(priceCalcLiveData);
    }

    public SingleLiveEvent<HttpResult<DistributionPriceCalc>> getPriceCalcErrorLiveData() {
        return priceCalcErrorLiveData = createLiveData(priceCalcErrorLiveData);
    }

    /**
     * Branches on ret. 10013 resets the order; the max-address code formats a message with
     * getMaxAddressCount; the not-open code shows a dialog that finishes the activity; quotation
     * and price failures do nothing; a missing vehicle model or changed city info reloads vehicle
     * types with the form's itemNo. Any other code only clears priceCalculated.
     */
    public void handleCalcError(Activity context, HttpResult<DistributionPriceCalc> result) {

        int ret = result.getRet();
        priceCalculated = false;
        if (ret == 10013) {
            HllToast.showAlertToast("当前城市未开通，请重启app");
            //重置数据
            resetOrder();
        } else if (ret == ApiRetCode.DISTRIBUTION_GET_MAX_ADDRESS) {
            // Html.fromHtml strips the markup from the formatted resource so the toast shows plain
            // text.
            HllToast.showAlertToast(Html.fromHtml(application.getString(StringResIds.distribution_order_str_205, getMaxAddressCount(application))).toString());
        } else if (ret == ApiRetCode.DISTRIBUTION_NOT_OPEN
        ) {
            HllToast.showAlertToast(result.getMsg());
            showNoticeDialog(context, application.getResources().getString(StringResIds.distribution_not_open_city));
        } else if (ret == ApiRetCode.CUSTOM_SERVICE_MATCH_QUOTATION_FAILURE ||
                ret == ApiRetCode.CUSTOM_SERVICE_CALCULATE_PRICE_FAILURE) {
            // 匹配报价或计价失败时不做处理
        } else if (ret == ApiRetCode.DISTRIBUTION_CUSTOM_SERVICE_MODEL_NOT_EXIST || ret == ApiRetCode.DISTRIBUTION_GET_CITYINFO_CHANGE) {
            loadVehicleTypes(getCurrentCityId(), orderForm.getItemNo());
        }
    }

    public void refreshUi() {
        // A plain string message, unlike the DistributionEvent constants used elsewhere.
        DistributionEvent event = new DistributionEvent();
        event.setMsg("refresh_ui");
        EventBus.getDefault().post(event);
    }

    /**
     * Reloads the form, the vehicle list and the city name from storage. vehicleItems is taken
     * from the cached list and may be empty or null until vehicle types are loaded again.
     */
    public void restoreOrderState() {
        orderForm = DistributionSPUtils.getOrderForm(application);
        vehicleTypeList = DistributionSPUtils.getVehicleTypeList(application);
        cityName = DistributionSPUtils.getOrderCityName(application);
        vehicleItems = vehicleTypeList.getVehicleItems();
        HllLog.iOnline("下单首页 恢复订单信息 recoverOrderformInfo()  orderForm=" + EGsonUtil.getEmptyGson().toJson(orderForm));
        HllLog.iOnline("下单首页 恢复订单信息 recoverOrderformInfo()   tempAddressInfo=" + EGsonUtil.getEmptyGson().toJson(addressInfos));
        HllLog.iOnline("下单首页 恢复订单信息 recoverOrderformInfo()  cityInfoItem=" + EGsonUtil.getEmptyGson().toJson(vehicleTypeList));
    }

    /**
     * Re-reads the cached form first, then reloads vehicle types for the departure city with the
     * current itemNo.
     */
    public void reloadVehicles(String action) {
        orderForm = DistributionSPUtils.getOrderForm(application);
        int cid = getCurrentCityId();
        loadVehicleTypes(cid, itemNo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * Routing to the address picker
     * @param context       Context
     * @param checkPoint    click position
     */
    public void openAddressPicker(DistributionOrderHomeActivity context, int checkPoint, AddressInfo address) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showAppendPopup", true);
        bundle.putInt("CHECK_POINT", checkPoint);
        bundle.putInt("FROM_PAGE", 0);
        bundle.putBoolean("isBigTruck", vehicleAttr == 1);
        bundle.putString("vehicle_select_name", vehicleTypeName);
        bundle.putString("order_vehicle_name", vehicleTypeName);
        bundle.putInt("vehicle_select_id", vehicleType);
        bundle.putInt("city_id", address.getCity_id());
        bundle.putString("city_name", address.getCity());
        bundle.putInt("business_type", 1);
        bundle.putLong("itemNo", itemNo);
        bundle.putString("lineNo", lineNo);
        //传参ep_id和user_role两个参数
        bundle.putString("ep_id", KVManager.getUserKV().get("ep_id", ""));
        bundle.putString("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role", "", String.class)));


        if (!EStringUtil.isEmpty(address.getName())) {
            Stop stop = ESdkModelConverterUtil.convertAddressInfoToStop(address);
            if (stop != null) {
                String json = EGsonUtil.getEmptyGson().toJson(stop);
                bundle.putString("STOP", json);
                HllLog.iOnline("下单首页 地址选择 fromIndex=" + checkPoint + " stopStr=" + json);
            }
        }
        HllLog.iOnline("下单首页 地址选择 fromIndex=" + checkPoint);
        RouteNavigator.getInstance().build("/eMapSelect/PickLocationSdkActivity")
                .with(bundle)
                .navigation();
    }


    /**
     * The dialog cannot be cancelled by touching outside or going back; its single button
     * dismisses it and finishes the activity. A vehicle-type reload starts right after the dialog
     * is shown.
     */
    public void showNoticeDialog(Activity context, String content) {
        dialog = new FreeStyleDialog(context, LayoutRes2.distribution_dialog_tips_one_btn);
        dialog.setCanceledOnTouchOutside(false).setText(ViewIds.tv_note_bold, content).setText(ViewIds.btn, application.getString(StringResIds.i_see)).setCancelable(false).setCanceledOnTouchOutside(false).setDialogSingleItemListener(ViewIds.btn,
                () -> dismissAndFinish(context));

        dialog.show();

        loadVehicleTypes(getCurrentCityId(), itemNo);
    }


    /**
     * Posts the current list even when it is null.
     */
    public void publishVehicleItems() {
        getVehicleItemsLiveData().postValue(vehicleItems);
    }

    /**
     * 跳转到报价单详情
     */
    public void openQuotationDetail(Context mContext, @NotNull DistributionPriceCalc priceCalc) {

        Bundle bundle = new Bundle();
        bundle.putString("quotationNo", priceCalc.getQuotationCode());
        RouteNavigator.getInstance().build("/distribution/QuotationDetailActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(mContext);
        reportProjectClick("费用详细查看");
    }
}
