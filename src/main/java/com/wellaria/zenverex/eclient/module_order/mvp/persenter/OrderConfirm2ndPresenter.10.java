package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import resources.OrderStringRes;

import contract.OrderConfirm2ndViewContract;
import contract.OrderConfirm2ndModelContract;

import order.di.factory.OrderParams;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.orderreport.PerfectOrderHelper;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderEvent;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ApprovePayRequestBean;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import org.simple.eventbus.EventBus;

@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirm2ndModelContract, OrderConfirm2ndViewContract> {
    public WayBillInfoBean wayBillInfo;

    public OrderForm orderForm;
    public CityInfoItem cityInfo;
    public String cityName;
    public int orderVehicleId;
    public String cityCode;
    public long deadlineTime;
    public boolean isPayTypeConfigGray;
    public String cargoInfo;
    public String hintText;
    public long lockedBargainPrice;
    public List<VehicleItem> vehicleItems;
    public String vehicleName;
    public boolean hasPendingSubmit;
    public String carpoolRemark;
    public PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData invoiceTypeData;
    public boolean isFirstLoad;
    public VehicleItem selectedVehicle;
    public int selectedVehicleIndex;
    public OrderConfirmAggregate orderConfirmAggregate;
    public int standardOrderVehicleId;
    public long carpoolStartTime;

    /**
     * Key 0 is the start point, and keys 1 and up are the following stops in order.
     */
    public LinkedHashMap<Integer, AddressInfo> addressMap;
    public PriceCalculateEntity priceEntity;

    public boolean emergencyOrder;
    public long appointmentPriceFen;
    public int isTruck;
    public String couponId;
    public ArrivalPayBean arrivalPayBean;
    public int fleetSetting;

    public String couponCode2;
    /**
     * The key under which the final price is read from the price info.
     */
    public static String finalPriceKey = "final_price";


    public void checkPageInfoChanged(String evaluateItems) {
        HllLog.iOnline(TAG, "确认订单页 调用计价方法evaluate_items=" + evaluateItems);
        if (mRootView == null || mRootView.getActivity() == null
                || mRootView.getActivity().isDestroyed() || mRootView.getActivity().isFinishing()) {
            return;
        }
        AddressInfo start = null;
        if (addressMap != null && addressMap.containsKey(0)) {
            if (addressMap.get(0) != null) {
                start = addressMap.get(0);
            }
        }

        // Despite its name, this becomes true as soon as any one stop after the start has a name
        // and is not flagged as lacking a detailed address. It stays false unless the start itself
        // has a name.
        boolean isAllAddressHasDetail = false;
        if (addressMap.size() >= 2) {
            if (start != null && !EStringUtil.isEmpty(start.getName())) {
                // Stops are read by consecutive integer keys 1 to size-1, so the map must be keyed
                // 0..n-1 with no gaps.
                for (int i = 1; i < addressMap.size(); i++) {
                    AddressInfo addressInfo = addressMap.get(i);
                    if (addressInfo != null && !EStringUtil.isEmpty(addressInfo.getName()) && !addressInfo.isNoDetailAddr()) {
                        isAllAddressHasDetail = true;
                        break;
                    }
                }
            }
        }
        // This runs before the address-detail check, so a start point in another city reloads city
        // data even while the stops are incomplete. On the first load the city price is requested
        // again; otherwise only the start city's info is queried.
        if (addressMap.size() >= 2 && cityInfo != null && start != null && start.getCity_id() != 0 && start.getCity_id() != cityInfo.getCity_id()) {
            HllLog.iOnline("确认订单页 调用计价方法 起终地都存在的时候，当前起始点的城市city_id跟当前城市车型的city_id一致，重新请求城市数据接口");
            clearConfirmData(ESharedUtil.getOrderForm());
            if (isFirstLoad) {
                requestCityPrice(false);
            } else {
                queryCityInfo(start.getCity_id(), null);
            }
            return;
        }
        if (!isAllAddressHasDetail) {
            return;
        }

        // The first load only computes the aviation price and returns, so none of the vehicle and
        // price resets below run on that pass.
        if (isFirstLoad) {
            calculateAviationPrice();
            return;
        }
        // Pricing is skipped entirely when both of these stored flags are true.
        if (KVManager.getDefaultKV().get("mature_car_open_project", false) && KVManager.getDefaultKV().get("mature_car_designate", false)) {
            return;
        }


        if (mRootView != null && mRootView.getActivity() != null) {
            // Without a connection, the banner is shown with code -1 and the page moves to step 1
            // instead of requesting a price.
            if (!NetworkInfoManager.getInstance().isConnected()) {
                HllLog.iOnline("确认订单页 调用计价方法 app检测网络未连接，不能计价");
                HllToast.showAlertToast(mRootView.getActivity().getString(OrderStringRes.network_error));
                mRootView.showBanner(-1, mRootView.getActivity().getString(OrderStringRes.network_error), evaluateItems);
                mRootView.showStep(1);
                return;
            }
            // For a cloned order whose start city differs from the stored city, the city suffix
            // text is stripped from the name, the name is saved as the order city and city info is
            // reloaded. Pricing is not run on this pass.
            if (orderForm.isClone() && cityInfo != null && start.getCity_id() != 0 && cityInfo.getCity_id() != 0 && start.getCity_id() != cityInfo.getCity_id()) {
                if (EStringUtil.isEmpty(start.getCity())) {
                    cityName = ESharedUtil.findCityStr(start.getCity_id()).replaceAll(mRootView.getActivity().getResources().getString(OrderStringRes.order_str_city), "");
                } else {
                    cityName = start.getCity().replaceAll(mRootView.getActivity().getResources().getString(OrderStringRes.order_str_city), "");
                }
                ESharedUtil.setOrderCity(cityName);
                HllLog.iOnline("确认订单页 克隆单，下单城市与当前保存的城市是否一致，重新请求城市信息");
                queryCityInfo(start.getCity_id(), null);
                mRootView.showStep(0);
                return;
            }

            // && binds tighter than ||, so pricing stops when the map is set and the start city id
            // is 0, or when cityInfo is missing or has no vehicle items. Past this point cityInfo
            // is non-null, which the setPassengerCount call below relies on.
            boolean currentCityNoOpen = addressMap != null && start.getCity_id() == 0 || (cityInfo == null || cityInfo.getVehicle_item() == null || cityInfo.getVehicle_item().size() == 0);
            if (currentCityNoOpen) {
                mRootView.showStep(3);
                EventBus.getDefault().post(new OrderEvent("event_show_default_open_city_ui", currentCityNoOpen));
                HllToast.showAlertToast(mRootView.getActivity().getResources().getString(OrderStringRes.order_str_209));
                HllLog.iOnline("确认订单页 发货地城市未开通，不能计价");
                return;
            }

            if (needReloadVehicleModel()) {
                fetchVehicleModel();
                return;
            }
            hasPendingSubmit = false;
            // When the index is invalid, the vehicle id, name and truck flag keep their previous
            // values.
            if (isSelectedVehicleValid()) {
                orderVehicleId = vehicleItems.get(selectedVehicleIndex).getOrder_vehicle_id();
                standardOrderVehicleId = vehicleItems.get(selectedVehicleIndex).getStandard_order_vehicle_id();
                vehicleName = vehicleItems.get(selectedVehicleIndex).getName();
                isTruck = vehicleItems.get(selectedVehicleIndex).getVehicle_attr();
            }


            // Clears the one-price hit from the previous calculation so a stale result is not sent
            // with the new request.
            orderForm.setOnePriceItem(null);
            orderForm.setHit_one_price(0);

            orderForm.setIsTruck(isTruck);

            // The appointment-price flags survive only when this call comes from the second
            // appointment-price event; every other trigger resets them.
            if (!"event_set_appointment_second_price".equals(evaluateItems)) {
                orderForm.setHit_appointment_price(-1);
                orderForm.setAppointmentPrice(false);
            }

            if (KVManager.getDefaultKV().get("user_is_clear_require", 0) == 1) {
                orderForm.setCanGiftCartUsebale(2);
            }


            saveOrderForm();
            mRootView.showStep(0);
            OrderParams params = buildOrderConfirmParam();
            params.setTitle(hintText);
            params.setExtraInfo(evaluateItems);
            params.setTimeSlot(getPorterageFee());
            params.setInsuranceType(arrivalPayBean.getSelectType());
            params.setStatus(3);
            params.setPassengerCount(cityInfo.getRevision());
            params.orderNo = carpoolRemark;
            if (priceEntity != null) {
                params.setCommodities(priceEntity.getCommodityList());
            }
            startPriceCalculate(params);
        }
    }

    /**
     * Reloads the order form, city name and city info from shared storage. vehicleItems is left as
     * it was when no city info is stored.
     */
    public void recoverOrderFormInfo() {
        orderForm = ESharedUtil.getOrderForm();
        cityName = ESharedUtil.getOrderCity();
        cityInfo = ESharedUtil.getCityInfoItem();
        wayBillInfo = orderForm.getWayBillBean();
        if (cityInfo != null) {
            vehicleItems = filterVehicleItems(cityInfo);
        }
        isTruck = orderForm.getIsTruck();
        cargoInfo = orderForm.getCargoInfo();

        // The gift card flag is reset to 1 here. Pricing raises it to 2 when the clear-require
        // flag is 1.
        orderForm.setCanGiftCartUsebale(1);
        loadOrderFormFields();
        fleetSetting = orderForm.getFleetSetting();

        isPayTypeConfigGray = KVManager.getDefaultKV().get("pay_type_config_switch", false);
        HllLog.iOnline("是否开启支付配置灰度" + isPayTypeConfigGray);

        HllLog.iOnline("确认订单页 恢复订单信息 recoverOrderformInfo() orderForm=" + EGsonUtil.getEmptyGson().toJson(orderForm));
        HllLog.iOnline("确认订单页 恢复订单信息 recoverOrderformInfo() orderCity=" + cityName);
        HllLog.iOnline("确认订单页 恢复订单信息 recoverOrderformInfo() cityInfoItem=" + EGsonUtil.getEmptyGson().toJson(cityInfo));
    }

    /**
     * The request is retried through retry2. Failures are only logged, and the view is updated
     * only when ret is 0.
     */
    public void sendCouponPackageResult(String orderId) {
        HashMap<String, Object> restParams = new HashMap<>();
        restParams.put("name", "coupon.order.package.send.result");
        HashMap<String, Object> paramsMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        paramsMap.put("orderId", orderId);
        restParams.put("data", paramsMap);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(restParams, AppHttpUrl.class, (url, body) -> createCouponResultObservable(url, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // On success the response data is expected to hold both sendComplete
                            // and msg.
                            boolean sendComplete = result.getData().getAsJsonPrimitive("sendComplete").getAsBoolean();
                            String msg = result.getData().getAsJsonPrimitive("msg").getAsString();
                            mRootView.showSwitchState(sendComplete, msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HllLog.iOnline("查询券包购买成功: error" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Zeroes the locked, appointment and carpool values before the price state is refreshed. The
     * invoice type is refetched only when the designate flag is set.
     */
    public void resetPriceState() {
        lockedBargainPrice = 0;
        appointmentPriceFen = 0;
        carpoolStartTime = 0;
        couponCode2 = "";

        refreshPriceState(false);
        invoiceTypeData = null;
        if (KVManager.getDefaultKV().get("mature_car_designate", false)) {
            fetchInvoiceTypeConfig();
            loadFamiliarCarAggregate();
        }
    }

    public void approvePayType(OrderForm orderForm, ArrivalPayBean arrivalPayBean, PriceCalculateEntity data, String clickPayTypeText) {
        HashMap<String, Object> restParams = new HashMap<>();
        restParams.put("name", "order.approve.payType");
        HashMap<String, Object> paramsMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        paramsMap.put("city_id", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        // Sent as 1 whenever a deadline time is set, and 0 otherwise.
        paramsMap.put("isGuaranteePriceFlag", deadlineTime > 0 ? 1 : 0);
        HllLog.i("orderApprovePayType:" + clickPayTypeText);

        // The click-query mode sends the arrival and pay-now amounts from the bean. Any other
        // caller sends the final price as both amounts. With a null bean or null data, neither
        // amount is sent.
        if ("点击付款方式查询最新配置".equals(clickPayTypeText)) {
            if (arrivalPayBean != null) {
                paramsMap.put("freight_collect_price_fen", arrivalPayBean.getPayCountFenArrival());
                paramsMap.put("order_price_fen", arrivalPayBean.getPayCountFenCurrently());
                HllLog.iOnline("确认订单页freight_collect_price_fen：" + arrivalPayBean.getPayCountFenArrival());
                HllLog.iOnline("确认订单页order_price_fen：" + arrivalPayBean.getPayCountFenCurrently());
            }
        } else {
            if (data != null) {
                long priceFinal = getNegotiateLong(finalPriceKey, data.getPriceInfo(), "orderApprovePayType");
                paramsMap.put("freight_collect_price_fen", priceFinal);
                paramsMap.put("order_price_fen", priceFinal);
            }
        }

        // Maps the arrival / pay-now selection to the server's pay type code
        int userSelectedPayType = 0;
        // With selectType 1 the code is 5. With selectType 0, a pay-now type of 0, 1, 2 or 3 gives
        // 2, 1, 3 or 4. Any other combination, or a null bean, sends 0.
        if (arrivalPayBean != null) {
            if (arrivalPayBean.getSelectType() == 1) {
                userSelectedPayType = 5;
            }
            if (arrivalPayBean.getSelectType() == 0 && arrivalPayBean.getPayNowselectType() == 0) {
                userSelectedPayType = 2;
            }
            if (arrivalPayBean.getSelectType() == 0 && arrivalPayBean.getPayNowselectType() == 1) {
                userSelectedPayType = 1;
            }
            if (arrivalPayBean.getSelectType() == 0 && arrivalPayBean.getPayNowselectType() == 2) {
                userSelectedPayType = 3;
            }
            if (arrivalPayBean.getSelectType() == 0 && arrivalPayBean.getPayNowselectType() == 3) {
                userSelectedPayType = 4;
            }
        }

        paramsMap.put("user_selected_pay_type", userSelectedPayType);
        if (data != null) {
            paramsMap.put("hit_one_price", data.getHitOnePrice());
        }
        // selectedVehicle must already be set here, because it is read without a check.
        paramsMap.put("standard_order_vehicle_id", selectedVehicle.getStandard_order_vehicle_id());
        restParams.put("data", paramsMap);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(restParams, AppHttpUrl.class, (url, body) -> createApprovePayTypeObservable(url, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            ApprovePayRequestBean bean = result.getData(ApprovePayRequestBean.class);
                            if ("点击付款方式查询最新配置".equals(clickPayTypeText)) {
                                mRootView.showApproveResult(bean);
                            } else {
                                mRootView.showApprovePay(bean);
                            }
                        } else if (result.getRet() == 10010) {
                            PerfectOrderHelper.getInstance().submitErrorCode(90129);
                        } else {
                            PerfectOrderHelper.getInstance().submitErrorCode(90110);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure outside the click query, the price detail is still shown from
                        // the data that was passed in.
                        if (!"点击付款方式查询最新配置".equals(clickPayTypeText)) {
                            mRootView.showPriceDetail(data, clickPayTypeText);
                        }
                        PerfectOrderHelper.getInstance().submitErrorCode(90110);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
