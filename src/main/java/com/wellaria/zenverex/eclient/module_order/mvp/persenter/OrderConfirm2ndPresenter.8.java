package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.OrderConfirmView;
import order.contract.OrderConfirmDataModel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.ellenia.wp.lib.unilog.UniLog;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.api.data.ApproveDetailBean;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.constant.OrderConstKt;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.AviationCalculateEntity;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirmDataModel, OrderConfirmView> {

    @Inject
    public RxErrorHandler mErrorHandler;

    public OrderForm orderForm;
    public String vehicleName;
    public boolean isFirstLoad;
    public OrderConfirmAggregate orderConfirmAggregate;

    public String cargoInfo;
    public String couponId;
    public boolean isEnabled;
    public boolean isFallibleScrollY;
    public boolean insuranceChecked;
    public PriceCalculateEntity priceEntity;
    public long deadlineTime;
    public int fleetSetting;
    public int distanceLevel;
    public int intentType;
    public boolean autoSubmit;
    public String invoiceTitle;

    public AviationCalculateEntity aviationCalculateEntity;
    public String aviationNote;

    public String estimatedPriceText;

    /**
     * 只保留仍可用的收藏司机；没有可用司机时清空收藏司机并重置车队设置
     */
    public void syncFavDrivers(List<DriverInfo> fav_drivers_origin) {
        // Collects the fids of drivers that pass isDriverAvailable. Only these stay in the order
        // form's favourite list.
        List<String> friends = new ArrayList<>();
        for (DriverInfo driverInfo : fav_drivers_origin) {
            if (isDriverAvailable(driverInfo)){
                friends.add(driverInfo.getDriverFid());
            }
        }
        if (friends.size() > 0){

            // Walks the list backwards so that remove(i) never shifts an entry that has not been
            // visited yet. Drivers that are kept are marked checked.
            for (int i = orderForm.getFav_drivers().size() - 1; i >= 0; i--) {
                DriverInfo f_driverInfo = orderForm.getFav_drivers().get(i);
                if (friends.contains(f_driverInfo.getDriverFid())) {
                    f_driverInfo.setCheck(true);
                } else {
                    orderForm.getFav_drivers().remove(i);
                }
            }
            // The form is saved only when at least one favourite remains. In both empty cases the
            // list becomes a new empty one and the fleet setting drops to 0, with no save here.
            if (orderForm.getFav_drivers().size() > 0){
                ESharedUtil.setOrderForm(orderForm);
            }else {
                orderForm.setFav_drivers(new ArrayList<>());
                orderForm.setFleetSetting(0);
            }
        }else {
            orderForm.setFav_drivers(new ArrayList<>());
            orderForm.setFleetSetting(0);
        }
    }

    public void syncSelectedProductCodeToOrderForm(String productCode) {
        // Does nothing, not even a save, when no order form is loaded.
        if (orderForm == null) return;
        orderForm.productCode = productCode;
        // Any product code that is not LTL carpool clears the current selection before the form is
        // saved.
        if (!OrderConstKt.isLtlCarpoolByProductCode(productCode)) {
            resetSelection();
        }
        ESharedUtil.setOrderForm(orderForm, "syncSelectedProductCodeToOrderForm");
    }

    public void requestShowLoading2(){
        mRootView.showLoading2();
    }

    /**
     * 取第一个产品code
     */
    public void pickFirstProductCode() {
        ArrayList<String> productCodes = getProductCodes();
        if (EKUtil.listNotEmpty(productCodes)) {
            // The first product code is stored in invoiceTitle. An empty or absent list leaves the
            // previous value in place.
            invoiceTitle = productCodes.get(0);
        }
    }


    /**
     * 获取审批订单详情，并按订单所在城市处理
     * @param mActivity 请求失败时关闭的页面
     * @param approveOrderId 审批订单id
     */
    public void fetchApproveOrderDetail(Activity mActivity, String approveOrderId) {
        mRootView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "order.approve.detail");
        HashMap<String, Object> public_params = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        public_params.put("approval_order_id", approveOrderId);
        params.put("data", public_params);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class, (appHttpUrl, json) -> postApproveDetail(appHttpUrl, json)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        // Ret 0 is success. A ret of 50001 gets no toast and no finish. Every
                        // other code shows the server message, or the network error text when it
                        // is blank, and closes the page.
                        if (jsonObjectHttpResult.getRet() == 0) {
                            try {
                                ApproveDetailBean approveDetailBean = EGsonUtil.getEmptyGson().fromJson(jsonObjectHttpResult.getData(), ApproveDetailBean.class);
                                // 获取当前城市信息
                                CityInfoItem cityInfoItem = ESharedUtil.getCityInfoItem();
                                OrderDetailInfo templateData = toOrderDetail(approveDetailBean);
                                // When the approval's city id equals the current city's, the
                                // detail is applied at once. Otherwise, including when no current
                                // city is stored, the city is looked up first.
                                if (cityInfoItem != null && cityInfoItem.getCity_id() == templateData.getCityId()) {
                                    // 当前城市匹配
                                    applyOrderDetail(templateData);
                                } else {
                                    // 查询订单详情中的城市信息
                                    queryCityInfo(templateData.getCityId(), templateData);
                                }

                            } catch (Exception e) {
                                // Parse or mapping failures are only logged, and the page stays
                                // open.
                                HllLog.e("onNext:" + e.toString());
                            }

                        } else if (jsonObjectHttpResult.getRet() != 50001) {
                            HllToast.showAlertToast(EStringUtil.isEmpty(jsonObjectHttpResult.getMsg())
                                    ? mRootView.getActivity().getString(StringResourceIds.order_network_error)
                                    : jsonObjectHttpResult.getMsg());
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure hides the loading view and then always closes the
                        // page that was passed in.
                        mRootView.hideLoading();
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                        mActivity.finish();
                    }

                    @Override
                    public void onComplete() {

                    }


                });

    }

    public void uploadPhoto(PhotoInfo photoInfo) {
        // A missing photo, an empty path or an undecodable file returns without calling
        // showPhotoPreview. The view gets no result in these cases.
        if (null == photoInfo) {
            return;
        }
        String pathPic = null;
        if (!EStringUtil.isEmpty(photoInfo.getPath())) {
            pathPic = photoInfo.getPath();
        }
        if (null == pathPic) {
            return;
        }
        Bitmap srcBitmap = decodeBitmapFromPath(pathPic);
        if (srcBitmap == null) {
            return;
        }

        OrderApi orderApi = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class);
        orderApi.uploadRiskImage(encodeBitmapToBase64(srcBitmap))
                .subscribeOn(getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(mErrorHandler) {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   super.onSubscribe(d);
                               }

                               @Override
                               public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                                   // The preview is shown with true only when ret is 0 and the
                                   // data carries image_url. Every other outcome, errors included,
                                   // reports false.
                                   if (jsonObjectHttpResult.getRet() == 0) {
                                       JsonObject data = jsonObjectHttpResult.getData();
                                       if (data.has("image_url")) {
                                           String image_url = data.getAsJsonPrimitive("image_url").getAsString();
                                           try {
                                               // The returned URL is percent-decoded as UTF-8
                                               // before being turned into a full image URL.
                                               image_url = URLDecoder.decode(image_url, "UTF-8");
                                               photoInfo.setNetUrl(ApiContants.getImgFullUrl(mRootView.getActivity(), image_url));
                                               mRootView.showPhotoPreview(photoInfo, true);
                                           } catch (UnsupportedEncodingException e) {
                                               mRootView.showPhotoPreview(photoInfo, false);
                                               e.printStackTrace();
                                           }
                                       } else {
                                           mRootView.showPhotoPreview(photoInfo, false);
                                       }
                                   } else {
                                       mRootView.showPhotoPreview(photoInfo, false);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   mRootView.showPhotoPreview(photoInfo, false);
                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }

    /**
     * 跳转到航空价格明细页
     */
    public void openAviationPriceDetail() {
        // Without a price calculation the call does nothing.
        if (null != aviationCalculateEntity) {
            StringBuffer url = new StringBuffer(ENeedAbandonedUtil.H5UrlReplaceBaseParams(mRootView.getActivity(), ESharedUtil.getMeta().getH5_list().getAir_cargo_details()));
            // The calculation id is appended to the H5 cost-detail URL as a query parameter.
            url.append("?price_calculate_id=" + aviationCalculateEntity.priceCalculateId);
            HllLog.iOnline("确认订单页界面 跳转到价格明细界面 url=" + url.toString());
            ESkipUtil.navigation(mRootView.getActivity(), 1, url.toString());
            autoSubmit = true;
            UniLog.radar("cost_breakdown", "频繁进入费用明细");
        }


    }

    /**
     * 打开货物信息页
     *
     * @param productCode 产品code
     * @param s1 零担拼车时传入的货物信息
     */
    public void openCargoInfoPage(String productCode, String s1) {
        Map<String, Object> params = new HashMap<>();
        // The isAviation key is filled from isFirstLoad.
        params.put("isAviation", isFirstLoad);
        params.put("isMatureCar", KVManager.getDefaultKV().get("mature_car_designate", Boolean.FALSE));
        params.put("orderVehicleId", orderForm.getOrder_vehicle_id());
        params.put("vehicleName", vehicleName);
        // ratedMass is sent only when a mature-car driver is set on the form.
        if(null != orderForm.getMatureCarDriver()){
            params.put("ratedMass", orderForm.getMatureCarDriver().getRatedMass());
        }

        // For LTL carpool the cargo text comes from s1, with null or empty turned into "". Other
        // products send the stored cargoInfo.
        if (OrderConstKt.isLtlCarpoolByProductCode(productCode)) {
            params.put("cargoInfo", TextUtils.isEmpty(s1) ? "" : s1);
        } else {
            params.put("cargoInfo", cargoInfo);
        }

        // Only LTL carpool adds the fixed cargo-pricing product code.
        if (OrderConstKt.isLtlCarpoolByProductCode(productCode)){
            params.put("product_code", "ATTV_PRD_CATE_CARGO_PRICING");
        }

        OrderDetailUtils.getInstance().openCargoInfo(mRootView.getActivity(), params);
    }

    public void checkCargoPricingVehicleRemind(int standard_order_vehicle_id) {
        mRootView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "cargo.pricing.vehicle.remind");
        HashMap<String, Object> public_params = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        // The city id is resolved from the stored order city string.
        public_params.put("city_id", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        public_params.put("standard_order_vehicle_id", standard_order_vehicle_id);

        params.put("data", public_params);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class, (appHttpUrl, json) ->
                        postVehicleRemind(appHttpUrl, json)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        // The response body is not read. Any reply, whatever its ret, just ends
                        // the loading state.
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 将审批的详情转换为订单详情格式
     */
    public final OrderDetailInfo toOrderDetail(ApproveDetailBean data) {
        // With fewer than two waypoints an empty detail is returned, so every field, the city id
        // included, keeps its default.
        if (data.getAddr_info().size() < 2) {
            return new OrderDetailInfo();
        }
        OrderDetailInfo orderBean = new OrderDetailInfo();
        // Waypoints are copied in the approval's order, so index 0 is still the first waypoint.
        ArrayList<AddressInfo> addrList = new ArrayList<>();
        //路径点地址信息
        for (ApproveDetailBean.AddrInfo addr : data.getAddr_info()) {
            addAddressInfo(addr, addrList);
        }

        // The order's city and contact are taken from the first waypoint only.
        ApproveDetailBean.AddrInfo addrInfo0 = data.getAddr_info().get(0);
        orderBean.setAddrInfo(addrList);
        orderBean.setCityId(addrInfo0.getCity_id());
        orderBean.setContactPhoneNo(addrInfo0.getContact_phone_no());
        orderBean.setContactName(addrInfo0.getContact_name());
        orderBean.setOrderReason(data.getOrder_reason());
        orderBean.setFollowerNum(data.getFollower_num());
        orderBean.setCreateTime(data.getCreated_time());
        orderBean.setOrderTime(data.getOrder_time());
        orderBean.setVehicleType(data.getOrder_vehicle_id());
        orderBean.setVehicleAttr(data.getVehicle_attr());
        orderBean.setUserName(data.getPromoter_name());

        orderBean.setRemark(data.getOrder_remark());

        orderBean.setOrderRemarkTag(data.getOrder_remark_tag());
        orderBean.setOrderReasonLabel(data.getOrder_reason_label());
        orderBean.setSpecReqPriceItem(data.getSpec_req_item());

        orderBean.setOrderVehicleId(data.getOrder_vehicle_id());
        orderBean.setStandardOrderVehicleId(data.getStandard_order_vehicle_id());

        //用审批单的std_tag模拟一组标签
        if (data.getStd_tag() != null) {
            List<OrderDetailInfo.OrigStdTagItem> origStdTagItems = new ArrayList<>();
            OrderDetailInfo.OrigStdTagItem origStdTagItem = new OrderDetailInfo.OrigStdTagItem();
            // The tags are copied into a new list and wrapped as the single item of a one-element
            // group list.
            origStdTagItem.setTag(new ArrayList<>(data.getStd_tag()));
            origStdTagItems.add(origStdTagItem);
            orderBean.setOrigStdTagItem(origStdTagItems);
        }
        // 商品code
        if (data.getCommodity_info() != null) {
            orderBean.setServiceCategory(data.getCommodity_info().getProduct_code());
        }

        // 合同类型 发票类型
        orderBean.setInvoiceType(data.getInvoice_type());
        orderBean.contractType = data.getContract_type();
        orderBean.receiptInfo = data.getReceipt_info();

        //初始化最小车型
        if (data.getMin_vehicle_info() != null) {
            orderBean.setMinVehicleInfo(data.getMin_vehicle_info());
        }
        //补全货物信息
        if (data.getOrder_goods() != null) {
            orderBean.setOrderGoods(data.getOrder_goods());
            // The goods detail is taken from desc only when desc is non-empty. Otherwise the
            // detail's own value stays.
            if (!TextUtils.isEmpty(data.getOrder_goods().getDesc())) {
                orderBean.setGoodsDetail(data.getOrder_goods().getDesc());
            }
        }

        // An empty options array is treated the same as a missing one and is not set.
        if (null != data.getCommodity_related_options() && data.getCommodity_related_options().length > 0) {
            orderBean.setCommodity_related_options(data.getCommodity_related_options());
        }
        return orderBean;
    }

    /**
     * 将审批单中的地址转换为地址信息并加入列表
     *
     * @param addr 审批单地址
     * @param addrList 目标列表
     */
    public final void addAddressInfo(ApproveDetailBean.AddrInfo addr, List<AddressInfo> addrList) {
        AddressInfo addrInfo = new AddressInfo();
        LatLon lat_lon = new LatLon();
        // LatLon and LatLonGCJ objects are always attached, even when the source has no
        // coordinates. In that case they keep their default values.
        if (addr.getLat_lon() != null) {
            lat_lon.setLat(addr.getLat_lon().getLat());
            lat_lon.setLon(addr.getLat_lon().getLon());
        }
        addrInfo.setLat_lon(lat_lon);
        if (addr.getLat_lon_baidu() != null) {
            addrInfo.setBdLatitude(EStringUtil.toDouble(addr.getLat_lon_baidu().getLat()));
            addrInfo.setBdLongitude(EStringUtil.toDouble(addr.getLat_lon_baidu().getLon()));
        }

        LatLonGCJ lat_lon_gcj = new LatLonGCJ();
        if (addr.getLat_lon_gcj() != null) {
            lat_lon_gcj.setLat(addr.getLat_lon_gcj().getLat());
            lat_lon_gcj.setLon(addr.getLat_lon_gcj().getLon());
        }
        addrInfo.setLat_lon_gcj(lat_lon_gcj);
        addrInfo.setName(addr.getName());
        addrInfo.setAddr(addr.getAddr());
        addrInfo.setCity(addr.getCity_name());
        addrInfo.setCity_id(addr.getCity_id());
        addrInfo.setDistrict_name(addr.getDistrict_name());
        addrInfo.setHouse_number(addr.getHouse_number());
        addrInfo.setContact_name(addr.getContact_name());     //联系人
        addrInfo.setContact_phone_no(addr.getContact_phone_no());
        addrInfo.setContacts_name(addr.getContacts_name());
        addrInfo.setContacts_phone_no(addr.getContacts_phone_no());
        addrInfo.setPlace_type(addr.getPlace_type());
        addrInfo.setAddr_source(addr.getAddr_source());
        addrInfo.setDistance_type(addr.getDistance_type());
        addrInfo.setActionType(addr.getActionType());
        addrInfo.setIs_request_rec(addr.is_request_rec());
        addrInfo.setRequestSug(addr.isRequestSug());
        addrInfo.setUid(addr.getUid());
        addrInfo.setAdcode(addr.getAdcode());
        addrInfo.setTypecode(addr.getTypecode());
        addrInfo.setPoi_type(addr.getPoi_type());
        addrInfo.setPoi_source(addr.getPoi_source());
        addrInfo.setWgs_source(addr.getWgs_source());
        addrInfo.setLocation_source(addr.getLocation_source());
        addrInfo.setPoi_id(addr.getPoi_id());

        // Appends in call order, so the waypoint order follows the caller's loop.
        addrList.add(addrInfo);
    }

}
