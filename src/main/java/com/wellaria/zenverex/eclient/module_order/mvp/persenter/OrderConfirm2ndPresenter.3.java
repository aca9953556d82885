package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import order.api.OrderApi;

import order.contract.OrderConfirmDataModel;
import order.contract.OrderConfirmView;
import android.text.TextUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter state lives in public mutable fields that are shared across requests. clearOrderInfo
 * and resetSelection return them to their defaults.
 */
@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirmDataModel, OrderConfirmView> {
    /**
     * Key used to read the final price from the price info in queryArrivalPrice. It is a non-final
     * static, so any reassignment affects every instance.
     */
    public static String finalPriceKey = "final_price";
    public String draftFlowNo;
    public PriceCalculateEntity priceEntity;
    public String estimatedPriceText;
    public PriceCalculateEntity.CommodityData commodityData;
    public String commodityCode;
    @Inject
    public RxErrorHandler rxErrorHandler;
    public PorterageOrderPriceItem porterageOrderPriceItem;
    public OrderForm orderForm;
    public List<VehicleItem> vehicleItems;
    public boolean pendingFlag;
    public int fleetSetting;
    public ArrivalPayBean arrivalPayBean;
    public String extraText;
    public boolean extraFlag;
    public String invoiceTitle;
    public int priceType;
    public int carpoolStatus;
    public String carpoolSource;
    public String[] tagArray;

    /**
     * Sends the order's addresses for a POI check and replaces local entries the server marks with
     * status 400 or 800. Every exit runs onComplete, so callers can continue whether the check
     * succeeds, fails or is skipped.
     */
    public final void checkAddressPoi(OrderDetailInfo orderDetailInfo, Runnable onComplete) {
        // Each AppMethodBeat.i(id) must be matched by o(id) with the same id on every exit path,
        // including early returns.
        AppMethodBeat.i(4811144);
        if (orderDetailInfo == null || orderDetailInfo.getAddrInfo() == null || orderDetailInfo.getAddrInfo().isEmpty()) {
            HllLog.i("OrderConfirm2ndPresenter", "地址列表为空，跳过POI校验");
            if (onComplete != null) {
                onComplete.run();
            }
            AppMethodBeat.o(4811144);
            return;
        }

        try {
            // 构建地址列表JSON数组
            JsonArray addrArray = new JsonArray();
            List<AddressInfo> addrList = orderDetailInfo.getAddrInfo();

            for (int i = 0; i < addrList.size(); i++) {
                AddressInfo addrInfo = addrList.get(i);
                JsonObject addrObj = new JsonObject();

                // 优先使用poi_id，为空时使用uid
                String poiId = !TextUtils.isEmpty(addrInfo.getPoi_id()) ? addrInfo.getPoi_id() : addrInfo.getUid();
                addrObj.addProperty("poi_id", poiId);
                addrObj.addProperty("name", addrInfo.getName());
                addrObj.addProperty("addr", addrInfo.getAddr());
                addrObj.addProperty("city_id", addrInfo.getCity_id());

                // 以下字段仅在非空时添加
                if (!TextUtils.isEmpty(addrInfo.getCity_name())) {
                    addrObj.addProperty("city_name", addrInfo.getCity_name());
                }
                if (!TextUtils.isEmpty(addrInfo.getDistrict_name())) {
                    addrObj.addProperty("district_name", addrInfo.getDistrict_name());
                }
                if (!TextUtils.isEmpty(addrInfo.getHouse_number())) {
                    addrObj.addProperty("house_number", addrInfo.getHouse_number());
                }

                // 联系人信息，兼容两种字段
                if (!TextUtils.isEmpty(addrInfo.getContact_name())) {
                    addrObj.addProperty("contact_name", addrInfo.getContact_name());
                } else if (!TextUtils.isEmpty(addrInfo.getContacts_name())) {
                    addrObj.addProperty("contact_name", addrInfo.getContacts_name());
                }

                if (!TextUtils.isEmpty(addrInfo.getContact_phone_no())) {
                    addrObj.addProperty("contact_phone_no", addrInfo.getContact_phone_no());
                } else if (!TextUtils.isEmpty(addrInfo.getContacts_phone_no())) {
                    addrObj.addProperty("contact_phone_no", addrInfo.getContacts_phone_no());
                }

                addrObj.addProperty("is_new_address", addrInfo.getIsNewAddress());
                addrObj.addProperty("town", addrInfo.getTown());
                addrObj.addProperty("address_new", addrInfo.getAddressNew());

                // 经纬度信息
                JsonObject latLonGcj = new JsonObject();
                if (addrInfo.getLat_lon_gcj() != null) {
                    latLonGcj.addProperty("lat", addrInfo.getLat_lon_gcj().getLat());
                    latLonGcj.addProperty("lon", addrInfo.getLat_lon_gcj().getLon());
                } else {
                    // Without GCJ coordinates the request still carries lat and lon, set to 0.
                    latLonGcj.addProperty("lat", 0);
                    latLonGcj.addProperty("lon", 0);
                }
                addrObj.add("lat_lon_gcj", latLonGcj);

                addrArray.add(addrObj);
            }

            // 构建请求数据
            HashMap<String, Object> params = new HashMap<>();
            params.put("name", "order.address.poi.check");
            HashMap dataMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
            // The JsonArray is turned into a plain List so the request map holds ordinary
            // collections instead of Gson tree nodes.
            dataMap.put("check_address_list", EGsonUtil.getEmptyGson().fromJson(addrArray, List.class));

            params.put("data", dataMap);

            // Work runs on the io scheduler and results come back on the main thread, so the toast
            // and onComplete run on the UI thread.
            EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class,
                    (appHttpUrl, bodyJsonString) -> requestEocQueryJson(appHttpUrl, bodyJsonString))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // 无需处理subscription
                        }

                        @Override
                        public void onNext(Object o) {
                            AppMethodBeat.i(436089578);
                            // The two probes opened here are closed in reverse order at the end of
                            // onNext.
                            AppMethodBeat.i(1256645067);
                            // This is an unchecked cast, so a reply of any other type throws
                            // ClassCastException here.
                            HttpResult<JsonObject> httpResult = (HttpResult<JsonObject>) o;
                            if (httpResult.getRet() == 0) {
                                // 处理校验结果
                                HllLog.i("OrderConfirm2ndPresenter", "返回数据: " + httpResult.getData());
                                
                                try {
                                    // 检查是否有校验结果返回
                                    JsonObject dataObj = httpResult.getData();
                                    if (dataObj != null && dataObj.has("addr_list") && dataObj.get("addr_list").isJsonArray()) {
                                        JsonArray addrListArray = dataObj.getAsJsonArray("addr_list");
                                        // 取订单详情中的地址列表
                                        List<AddressInfo> addrList = orderDetailInfo.getAddrInfo();
                                        // 标记：是否有地址被服务端返回的地址覆盖
                                        boolean needReplaceWhenLatLonZero = false;
                                        boolean hasErrorStatus = false;
                                        
                                        for (int i = 0; i < addrListArray.size(); i++) {
                                            JsonObject addrItem = addrListArray.get(i).getAsJsonObject();
                                            // A missing poi_status counts as 0, which never
                                            // triggers a replacement.
                                            int poiStatus = addrItem.has("poi_status") ? addrItem.get("poi_status").getAsInt() : 0;
                                            
                                            // poi_status 为 400 或 800 时，用服务端返回的地址覆盖本地地址
                                            if (poiStatus == 400 || poiStatus == 800) {
                                                // 检查addr_item是否存在且不为空
                                                if (addrItem.has("addr_item") && !addrItem.get("addr_item").isJsonNull()) {
                                                    JsonObject addrItemObj = addrItem.get("addr_item").getAsJsonObject();
                                                    
                                                    // 获取poi_id用于匹配
                                                    String poiId = "";
                                                    if (addrItemObj.has("poi_id") && !addrItemObj.get("poi_id").isJsonNull()) {
                                                        poiId = addrItemObj.get("poi_id").getAsString();
                                                    }
                                                    
                                                    // An empty poi_id in the reply cannot be matched, so
                                                    // the entry is ignored.
                                                    if (!TextUtils.isEmpty(poiId) && addrList != null) {
                                                        for (int j = 0; j < addrList.size(); j++) {
                                                            AddressInfo addrInfo = addrList.get(j);
                                                            // This must stay the same as the key built for the
                                                            // request. Otherwise a returned poi_id finds no
                                                            // local address and nothing is replaced.
                                                            String currentPoiId = !TextUtils.isEmpty(addrInfo.getPoi_id())
                                                                    ? addrInfo.getPoi_id()
                                                                    : addrInfo.getUid();
                                                            
                                                            if (poiId.equals(currentPoiId)) {
                                                                // 使用服务端的addr_item解析为AddressInfo并替换
                                                                AddressInfo parsed = parseAddress(OrderConfirm2ndPresenter.this, addrItemObj);
                                                                if (parsed != null) {
                                                                    addrList.set(j, parsed);
                                                                    needReplaceWhenLatLonZero = true;
                                                                    // This is overwritten on every replacement, so the
                                                                    // toast depends on the status of the last entry
                                                                    // replaced, not on any earlier one.
                                                                    hasErrorStatus = (poiStatus == 400); // 标记是否为错误状态
                                                                    HllLog.i("OrderConfirm2ndPresenter", "根据 poi_status=400 已按 poi_id 用新地址对象覆盖: " + poiId);
                                                                }
                                                                // Only the first local address with this id is
                                                                // considered. The loop stops here even when parsing
                                                                // returned null, so later duplicates keep their old
                                                                // data.
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        
                                        // 如果有地址被更新，回写到订单详情
                                        if (needReplaceWhenLatLonZero) {
                                            // Writes the edited list back to the order detail only
                                            // when at least one entry was replaced.
                                            orderDetailInfo.setAddrInfo(addrList);
                                            
                                            // 如果是错误状态(poi_status=400)，显示toast提示用户
                                            if (hasErrorStatus) {
                                                // Shown only for status 400. A replacement with
                                                // status 800 updates the address silently.
                                                HllToast.showAlertToast("请确认地址后下单");
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Parse errors in the reply are logged and swallowed, and
                                    // onComplete still runs below.
                                    HllLog.eOnline("OrderConfirm2ndPresenter", "处理 checkAddressPoi 返回数据异常: " + e.getMessage());
                                }

                            } else {
                                HllLog.eOnline("OrderConfirm2ndPresenter", "错误码: " + httpResult.getRet() + ", 错误信息: " + httpResult.getMsg());
                            }
                            
                            // 执行完成回调
                            if (onComplete != null) {
                                onComplete.run();
                            }
                            AppMethodBeat.o(1256645067);
                            AppMethodBeat.o(436089578);
                        }

                        @Override
                        public void onError(Throwable t) {
                            AppMethodBeat.i(995452964);
                            HllLog.eOnline("OrderConfirm2ndPresenter", "地址POI校验接口异常: " + t.getMessage());
                            if (onComplete != null) {
                                onComplete.run();
                            }
                            AppMethodBeat.o(995452964);
                        }

                        @Override
                        public void onComplete() {
                            // 成功和失败分支均由各自回调中调用 onComplete，这里不再重复调用
                        }
                    });

        } catch (Exception e) {
            HllLog.eOnline("OrderConfirm2ndPresenter", "构建地址POI校验参数异常: " + e.getMessage());
            if (onComplete != null) {
                onComplete.run();
            }
        }
        AppMethodBeat.o(4811144);
    }

    /**
     * Puts price type and carpool status back to -1 and clears the carpool source, tags and draft
     * flow number.
     */
    public void resetSelection() {
        priceType = -1;
        carpoolStatus = -1;
        carpoolSource = null;
        tagArray = null;
        draftFlowNo = null;
    }

    /**
     * Resets the saved form's confirm-page fields and persists it. It then clears presenter state,
     * which happens even when orderForm is null.
     */
    public void clearOrderInfo(OrderForm orderForm) {
        AppMethodBeat.i(4473222);
        HllLog.e("clearOrderInfo2");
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
            // followerNum and invoiceType are reset to -1 here, not to 0.
            orderForm.setFollowerNum(-1);
            orderForm.setCargoInfo(null);
            orderForm.setCargoInfoDesc(null);
            orderForm.setRemarkInfoBean(new RemarkInfoBean());
            orderForm.setFav_drivers(new ArrayList<>());
            orderForm.setWayBillBean(new WayBillInfoBean());
            orderForm.setInvoiceType(-1);
            orderForm.setMatureCarDriver(null);
            orderForm.setMinVehicleInfo(null);
            ESharedUtil.setOrderForm(orderForm, "clearConfrimData");
        }

        commodityData = null;
        resetSelection();
        resetClaimState();
        AppMethodBeat.o(4473222);
    }

    /**
     * invoiceTitle holds the last product code seen. This returns true only when favourite drivers
     * were set and the product moved from a non-carpool code to a carpool one. In that case the
     * drivers, fleet setting and estimated price text are cleared and the form is saved.
     */
    public boolean checkFavDriverChanged() {
        AppMethodBeat.i(4455310);
        ArrayList<String> pros = getProductCodes();
        String newProductCode = EKUtil.listNotEmpty(pros) ? pros.get(0) : "";
        // With no product code the stored code is left unchanged and nothing is cleared.
        if (EStringUtil.isEmpty(newProductCode)) {
            AppMethodBeat.o(4455310);
            return false;
        }
        // On the first call invoiceTitle is empty, so the code is only recorded and false is
        // returned.
        if (!EStringUtil.isEmpty(invoiceTitle) && !newProductCode.equals(invoiceTitle)) {
            String oldInvoiceTitle = invoiceTitle;
            // The new code is recorded before any branch, so every later return already sees it.
            invoiceTitle = newProductCode;
            // orderForm must be non-null when the product code changes.
            if (orderForm.getFav_drivers() != null && !orderForm.getFav_drivers().isEmpty()) {
                if (!isCarpoolProduct(oldInvoiceTitle) && isCarpoolProduct(newProductCode)) {
                    orderForm.setFav_drivers(new ArrayList<>());
                    orderForm.setFleetSetting(0);
                    estimatedPriceText = "";
                    fleetSetting = 0;
                    ESharedUtil.setOrderForm(orderForm);
                    AppMethodBeat.o(4455310);
                    return true;
                }
                AppMethodBeat.o(4455310);
                return false;
            }
            AppMethodBeat.o(4455310);
            return false;
        }
        invoiceTitle = newProductCode;
        AppMethodBeat.o(4455310);
        return false;
    }

    /**
     * Loads city pricing for the first two addresses only, as start and end city, and needs at
     * least two addresses. Loading is hidden on both result branches and on error.
     */
    public void requestCityPrice(final boolean isToOrderConfirm) {
        AppMethodBeat.i(169691081);
        if (orderForm == null || orderForm.getAddressInfos() == null || orderForm.getAddressInfos().size() < 2) {
            HllToast.showAlertToast("请填写完整地址信息");
            AppMethodBeat.o(169691081);
            return;
        }
        AddressInfo fromAddress = orderForm.getAddressInfos().get(0);
        AddressInfo toAddress = orderForm.getAddressInfos().get(1);
        mRootView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("start_city_id", fromAddress.getCity_id());
        params.put("end_city_id", toAddress.getCity_id());
        EGNetUtil.bornGNetOrOKHttpObservableForPost(
                        params,
                        OrderApi.class,
                        (orderApi, bodyJsonString) ->
                                requestOrderConfirmJson(orderApi, bodyJsonString))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    void handleCityPriceResult(@NotNull HttpResult<JsonObject> result) {
                        AppMethodBeat.i(832765177);
                        if (result.getRet() == 0) {
                            // If the reply has no mmt_city_info_price_item, Gson yields null and
                            // the view gets a null item with ret 0.
                            final CityInfoItem cityInfoItem = EGsonUtil.getGson().fromJson(
                                    result.getData().getAsJsonObject("mmt_city_info_price_item"),
                                    new TypeToken<CityInfoItem>() {
                                    }.getType()
                            );

                            if (cityInfoItem != null) {
                                vehicleItems = buildVehicleItems(OrderConfirm2ndPresenter.this, cityInfoItem);
                            }

                            ((OrderConfirmView) getRootView21(OrderConfirm2ndPresenter.this))
                                    .onCityInfoResult(cityInfoItem, result.getRet());

                            // The next step runs only for isToOrderConfirm and only when
                            // vehicleItems is not empty.
                            if (isToOrderConfirm) {
                                if (EKUtil.listNotEmpty(vehicleItems)) {
                                    onVehiclesAvailable();
                                } else {
                                    HllToast.showAlertToast("当前装卸货地无可用车型");
                                }
                            }
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                            ((OrderConfirmView) getRootView19(OrderConfirm2ndPresenter.this))
                                    .onCityInfoResult(null, result.getRet());
                        }
                        ((OrderConfirmView) getRootView32(OrderConfirm2ndPresenter.this)).hideLoading();
                        AppMethodBeat.o(832765177);
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        AppMethodBeat.i(1484836479);
                        ((OrderConfirmView) getRootView33(OrderConfirm2ndPresenter.this)).hideLoading();
                        super.onError(t);
                        AppMethodBeat.o(1484836479);
                    }

                    @Override
                    public void onNext(@NotNull Object o) {
                        AppMethodBeat.i(1385559527);
                        handleCityPriceResult((HttpResult<JsonObject>) o);
                        AppMethodBeat.o(1385559527);
                    }
                });
        AppMethodBeat.o(169691081);
    }

    /**
     * Builds the address payload from orderForm. It returns an empty array when the form or its
     * list is null, and it stops at the first point with no detail address, so every point after
     * it is left out.
     */
    public final JsonArray buildAddressArray() {
        AppMethodBeat.i(4825187);
        JsonArray addressArray = new JsonArray();

        if (orderForm == null || orderForm.getAddressInfos() == null) {
            AppMethodBeat.o(4825187);
            return addressArray;
        }

        for (AddressInfo addr : orderForm.getAddressInfos()) {
            // 遇到无详细地址的点即停止
            if (addr.isNoDetailAddr()) {
                break;
            }

            JsonObject addrObj = new JsonObject();

            // lat_lon (WGS84坐标)
            JsonObject latLon = new JsonObject();
            if (addr.getLat_lon() != null) {
                latLon.addProperty("lat", addr.getLat_lon().getLat());
                latLon.addProperty("lon", addr.getLat_lon().getLon());
            }
            addrObj.add("lat_lon", latLon);

            // lat_lon_baidu (百度坐标)
            JsonObject latLonBaidu = new JsonObject();
            // A stored Baidu value counts only when both parts are non-zero. Otherwise it is
            // converted from WGS84, and if lat_lon is also null an empty object is sent.
            if (addr.getBdLatitude() != 0 && addr.getBdLongitude() != 0) {
                latLonBaidu.addProperty("lat", addr.getBdLatitude());
                latLonBaidu.addProperty("lon", addr.getBdLongitude());
            } else if (addr.getLat_lon() != null) {
                LatLng baiduLatLng = CoordinateConverter.convert(
                        com.wellaria.zenverex.map.common.model.CoordinateType.WGS84,
                        com.wellaria.zenverex.map.common.model.CoordinateType.BD09,
                        new LatLng(addr.getLat_lon().getLat(), addr.getLat_lon().getLon())
                );
                if (baiduLatLng != null) {
                    latLonBaidu.addProperty("lat", baiduLatLng.getLatitude());
                    latLonBaidu.addProperty("lon", baiduLatLng.getLongitude());
                }
            }
            addrObj.add("lat_lon_baidu", latLonBaidu);

            // lat_lon_gcj (GCJ02坐标)
            JsonObject latLonGcj = new JsonObject();
            // A GCJ pair with a zero latitude or longitude is treated as missing and converted
            // from WGS84 instead.
            if (addr.getLat_lon_gcj() != null && addr.getLat_lon_gcj().getLat() != 0 && addr.getLat_lon_gcj().getLon() != 0) {
                latLonGcj.addProperty("lat", addr.getLat_lon_gcj().getLat());
                latLonGcj.addProperty("lon", addr.getLat_lon_gcj().getLon());
            } else if (addr.getLat_lon() != null) {
                LatLng gcjLatLng = CoordinateConverter.convert(
                        CoordinateType.WGS84,
                        CoordinateType.GCJ02,
                        new LatLng(addr.getLat_lon().getLat(), addr.getLat_lon().getLon())
                );
                if (gcjLatLng != null) {
                    latLonGcj.addProperty("lat", gcjLatLng.getLatitude());
                    latLonGcj.addProperty("lon", gcjLatLng.getLongitude());
                }
            }
            addrObj.add("lat_lon_gcj", latLonGcj);

            // 基本地址信息
            String addrText = EStringUtil.isEmpty(addr.getAddr()) ? addr.getName() : addr.getAddr();
            addrObj.addProperty("addr", addrText);
            addrObj.addProperty("name", addr.getName());
            addrObj.addProperty("city_id", addr.getCity_id());
            addrObj.addProperty("district_name", addr.getDistrict_name());
            addrObj.addProperty("house_number", addr.getHouse_number());
            addrObj.addProperty("contact_name", addr.getContact_name());
            addrObj.addProperty("contact_phone_no", addr.getContact_phone_no());
            // Here poi_id is filled from uid only, unlike the POI check, which prefers getPoi_id.
            addrObj.addProperty("poi_id", addr.getUid());
            addrObj.addProperty("place_type", addr.getPlace_type());
            addrObj.addProperty("addr_source", addr.getAddr_source());
            addrObj.addProperty("distance_type", addr.getDistance_type());
            addrObj.addProperty("action_type", addr.getActionType());
            addrObj.addProperty("is_request_rec", addr.getIs_request_rec());

            // report_poi
            JsonObject reportPoi = new JsonObject();
            reportPoi.addProperty("adcode", addr.getAdcode());
            reportPoi.addProperty("location_source", addr.getLocation_source());
            reportPoi.addProperty("poi_source", addr.getPoi_source());
            reportPoi.addProperty("type", addr.getPoi_type());
            reportPoi.addProperty("typecode", addr.getTypecode());
            reportPoi.addProperty("wgs_source", addr.getWgs_source());
            addrObj.add("report_poi", reportPoi);

            addressArray.add(addrObj);
        }

        AppMethodBeat.o(4825187);
        return addressArray;
    }

    /**
     * Reads the final price and stores it as the arrival amount when selectType is 0, or as the
     * current amount otherwise. The amounts are in fen per the setter names. calculateEntity and
     * bean must be non-null.
     */
    public final void queryArrivalPrice(OrderForm orderForm, PriceCalculateEntity calculateEntity, ArrivalPayBean bean, int payType) {
        AppMethodBeat.i(4832046);
        long price = getNegotiateLong(finalPriceKey, calculateEntity.getPriceInfo(), "getArrivalPlaceOrderSuccess");
        HllLog.iOnline("货到付款页面请求价格：" + price);
        if (bean.getSelectType() == 0) {
            bean.setPayCountFenArrival(price);
        } else {
            bean.setPayCountFenCurrently(price);
        }

        if (payType == 0) {
            // This passes the stored arrival amount, which was updated only if selectType was 0.
            loadArrivalPayInfo(bean.getPayCountFenArrival());
        } else {
            // This uses the priceEntity field, not the calculateEntity argument.
            approvePayType(orderForm, bean, priceEntity, "点击付款方式查询最新配置");
        }
        AppMethodBeat.o(4832046);
    }

}
