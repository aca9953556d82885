package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import order.api.OrderApi;

import order.contract.OrderConfirmView;
import order.contract.OrderConfirmDataModel;

import order.di.factory.OrderParams;
import android.text.TextUtils;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.AviationCalculateEntity;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.CommodityRelatedOptionSwitchHelper;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.orderdetail.MinVehicleInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.common.react.home.ReactHomeManager;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.tinker.HllApplicationContext;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EPopupWindowUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirmDataModel, OrderConfirmView> {

    public static Scheduler ioScheduler;
    public static String finalPriceKey = "final_price";
    public static String originalPriceKey = "original_price";

    @Inject
    public RxErrorHandler rxErrorHandler;

    public OrderConfirmAggregate orderConfirmAggregate;
    public OrderForm orderForm;
    public List<VehicleItem> vehicleItems;
    public VehicleItem selectedVehicle;
    public AddressInfo addressInfo;
    public String cargoInfo;
    public int isTruck;
    public int distanceLevel;
    public int selectedVehicleIndex;
    public int estimateMinutes;
    public boolean hasDraft;
    public boolean dialogShown;
    public int orderVehicleId;
    public int standardOrderVehicleId;
    public String vehicleName;
    public int payType2;
    public int payType;
    public String invoiceTitle;
    public int dismissCount;
    public boolean isBusy;
    public boolean carpoolEnabled;
    public long lastRequestTime;
    public long lastRequestTime2;
    public String draftFlowNo;
    public Disposable calcSubscription;
    public String[] tagArray;

    public PriceCalculateEntity.CommodityData commodityData;

    /**
     * 商品相关选项开关处理帮助类
     */
    public final CommodityRelatedOptionSwitchHelper commodityOptionHelper;

    /**
     * 查询保险额度
     *
     * @param priceTotal 声明价值
     */
    public void loadInsuranceAmount(long priceTotal) {
        // Posts city id, standard vehicle id, user id and declared value. A missing user id is
        // sent as "".
        AppMethodBeat.i(1450252148);
        HashMap<String, Object> map = new HashMap<>();
        map.put("city_id", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        map.put("standard_order_vehicle_id",
                OrderParamUtil.findVehicleItem(HllApplicationContext.application, orderForm).getStandard_order_vehicle_id());
        map.put("user_id", KVManager.getDefaultKV().get("USER_ID", ""));
        map.put("declared_value", priceTotal);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderApi.class, (api, rs) -> requestOrderCalcJson(api, rs))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(4818580);
                        // Only a ret of 0 with an insurance_amount field updates the view. Other
                        // codes and errors are dropped silently.
                        if (result.getRet() == 0 && result.getData().has("insurance_amount")) {
                            ((OrderConfirmView) couponView(OrderConfirm2ndPresenter.this))
                                    .showCountdownTime(result.getData().getAsJsonPrimitive("insurance_amount").getAsInt());
                        }
                        AppMethodBeat.o(4818580);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(1450252148);
    }

    /**
     * Turns a vehicle description and a list of lengths into one label of the form
     * "<name>以上，<lengths>". A description already in that form is first cut back to the bare name,
     * so the suffix is never added twice.
     */
    public final String buildVehicleLabel(MinVehicleInfo vehicle, List<String> lengthList) {
        AppMethodBeat.i(4487130);
        // A null description is treated as empty, so with no lengths the result is "不限车长车型".
        String vehicleName = vehicle.vehicleDesc == null ? "" : vehicle.vehicleDesc.trim();
        // A null list and an empty list both mean no length limit.
        boolean lengthUnlimited = lengthList == null || lengthList.isEmpty();
        String lengthLabel = lengthList == null || lengthList.isEmpty() ? "" : TextUtils.join("/", lengthList);
        // A non-empty minVehicleName wins over the description and skips all of the stripping
        // below.
        if (!EStringUtil.isEmpty(vehicle.minVehicleName)) {
            vehicleName = vehicle.minVehicleName.trim();
        } else if ("不限车长车型".equals(vehicleName)
                || vehicleName.startsWith("不限车长，")
                || vehicleName.startsWith("不限，")) {
            vehicleName = "不限";
        } else if (vehicleName.contains("以上，")) {
            // Keeps only the text before the first "以上，". For example, "小货车以上，4.2米" becomes "小货车",
            // and with lengths ["4.2米","6.8米"] the result is "小货车以上，4.2米/6.8米".
            int separator = vehicleName.indexOf("以上，");
            vehicleName = vehicleName.substring(0, separator).trim();
        } else if (vehicleName.endsWith("以上，不限")) {
            vehicleName = vehicleName.substring(0, vehicleName.length() - 5).trim();
        } else if (vehicleName.endsWith("及以上")) {
            // "及以上" is three characters long. For example, "中面及以上" becomes "中面", and with no
            // lengths the result is "中面以上，不限".
            vehicleName = vehicleName.substring(0, vehicleName.length() - 3).trim();
        }
        // An empty name, "不限" or "不限车长" all count as no vehicle limit. The two flags then select
        // one of the four return forms below.
        boolean vehicleUnlimited = EStringUtil.isEmpty(vehicleName)
                || "不限".equals(vehicleName)
                || "不限车长".equals(vehicleName);
        if (vehicleUnlimited && lengthUnlimited) {
            String result = "不限车长车型";
            AppMethodBeat.o(4487130);
            return result;
        }
        if (!vehicleUnlimited && lengthUnlimited) {
            String result = vehicleName + "以上，不限";
            AppMethodBeat.o(4487130);
            return result;
        }
        if (vehicleUnlimited && !lengthUnlimited) {
            String result = "不限车长，" + lengthLabel;
            AppMethodBeat.o(4487130);
            return result;
        }
        String result = vehicleName + "以上，" + lengthLabel;
        AppMethodBeat.o(4487130);
        return result;
    }

    /**
     * 确认订单页购买券包
     */
    public void buyCouponPackage(OrderCouponPackage couponPackage, int orderCityId) {
        AppMethodBeat.i(4596006);
        // Loading is hidden in both onNext and onError.
        mRootView.showLoading();
        HashMap<String, Object> vars = new HashMap<>();
        vars.put("name", "coupon.order.buy.package");
        HashMap<String, Object> dataMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        // With quantity fixed at 1, the total pay price equals the single item's sell price.
        dataMap.put("totalPayPrice",couponPackage.getSalePrice());
        dataMap.put("cityId", orderCityId);
        dataMap.put("terminal", 1);
        dataMap.put("distributeChannel", couponPackage.getDistributeChannel());
        HashMap<String, Object> innerDataMap = new HashMap<>();
        innerDataMap.put("quantity", 1);
        innerDataMap.put("itemId", couponPackage.getId());
        innerDataMap.put("itemSkuId", couponPackage.getSkuId());
        innerDataMap.put("sellPrice", couponPackage.getSalePrice());
        // "items" is a single map, not a list.
        dataMap.put("items", innerDataMap);
        vars.put("data", dataMap);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(vars, AppHttpUrl.class, (url, body) -> requestEfcObjectResult(url, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        AppMethodBeat.i(350591354);
                        ((OrderConfirmView) getRootView103(OrderConfirm2ndPresenter.this)).hideLoading();
                        try {
                            if (result.getRet() == 0) {
                                JsonObject jsonObject = EGsonUtil.objectToJsonObject(result.getData());
                                if (jsonObject != null) {
                                    HllLog.iOnline("用户确认订单购买券包：");
                                    // A missing payToken or orderId is passed on as "".
                                    String payToken = jsonObject.has("payToken") ? jsonObject.getAsJsonPrimitive("payToken").getAsString() : "";
                                    String orderId = jsonObject.has("orderId") ? jsonObject.getAsJsonPrimitive("orderId").getAsString() : "";
                                    PayExtraData payExtraData = null;
                                    // pay_data is optional. Without it, showRechargeResult
                                    // receives a null PayExtraData.
                                    if (jsonObject.has("pay_data") && jsonObject.getAsJsonObject("pay_data") != null) {
                                        payExtraData = EGsonUtil.getEmptyGson().fromJson(jsonObject.getAsJsonObject("pay_data"), PayExtraData.class);
                                    }
                                    ((OrderConfirmView) getRootView101(OrderConfirm2ndPresenter.this)).showRechargeResult(payToken, orderId, payExtraData);
                                } else {
                                    HllLog.iOnline("用户可购买券包列表: jsonObject is null");
                                }
                            } else {
                                // A non-zero ret shows the server message and does not open
                                // payment.
                                HllToast.showAlertToast(result.getMsg());
                            }
                        } catch (Exception e) {
                            HllLog.iOnline("用户可购买券包列表: error" + e.toString());
                        }
                        AppMethodBeat.o(350591354);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(1303349982);
                        ((OrderConfirmView) getRootView87(OrderConfirm2ndPresenter.this)).hideLoading();
                        HllLog.iOnline("用户确认订单购买券包: error" + e.toString());
                        AppMethodBeat.o(1303349982);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(4596006);
    }

    /**
     * 上报流水号，无论成功或失败都隐藏横幅
     */
    public void checkFlowNo(String flowNo) {
        AppMethodBeat.i(304788185);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("flow_no", flowNo);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> requestOrderObjectResultB(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // The result is not inspected. Any response hides the banner.
                        AppMethodBeat.i(1673814844);
                        ((OrderConfirmView) getRootView49(OrderConfirm2ndPresenter.this)).hideBanner();
                        AppMethodBeat.o(1673814844);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(266345180);
                        ((OrderConfirmView) getRootView50(OrderConfirm2ndPresenter.this)).hideBanner();
                        AppMethodBeat.o(266345180);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(304788185);
    }

    /**
     * Set to 2 while an aviation price request is in flight and to 1 once a response or error has
     * arrived. It is volatile so a read on another thread sees the latest value.
     */
    public volatile int cancelFlag;
    public Disposable historyDisposable;

    public void fetchAviationPrice(OrderParams orderParams) {
        AppMethodBeat.i(4835611);
        if (cancelFlag == 2) {
            //正在请求内容时，继续请求不处理
            AppMethodBeat.o(4835611);
            return;
        }
        // This is set before the request starts, so any call made before a result arrives returns
        // at the check above. Such calls are dropped, not queued.
        cancelFlag = 2;
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
        mRootView.showLoading();
        EGNetUtil.bornGNetOrOKHttpObservableForPost(OrderParamUtil.buildBaseOrderMap(mRootView.getActivity(), orderParams), OrderApi.class, (api, body) -> requestAviationPrice(api, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<AviationCalculateEntity>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NotNull HttpResult<AviationCalculateEntity> result) {
                        AppMethodBeat.i(1113115066);
                        ((OrderConfirmView) getRootView31(OrderConfirm2ndPresenter.this)).hideLoading();
                        if (result.getRet() == 0) {
                            AviationCalculateEntity aviationCalculateEntity = result.getData();
                            ((OrderConfirmView) getRootView35(OrderConfirm2ndPresenter.this)).showAviationPrice(aviationCalculateEntity);
                        } else if (result.getRet() == 300010) {
                            BasePopupWindow basePopupWindow = EPopupWindowUtil.getPositiveTipsPop(((OrderConfirmView) getRootView36(OrderConfirm2ndPresenter.this)).getActivity(), "", result.getMsg(), "知道了");
                            if (basePopupWindow != null) {
                                basePopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        AppMethodBeat.i(4581010);
                                        if (((OrderConfirmView) getRootView29(OrderConfirm2ndPresenter.this)).getActivity() != null) {
                                            ((OrderConfirmView) getRootView30(OrderConfirm2ndPresenter.this)).getActivity().finish();
                                        }
                                        AppMethodBeat.o(4581010);
                                    }
                                });
                                basePopupWindow.showPopupWindow();
                            }
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                            ((OrderConfirmView) getRootView28(OrderConfirm2ndPresenter.this)).showAviationPrice(null);
                        }
                        // Reset on every onNext branch so the next fetch can run.
                        cancelFlag = 1;
                        AppMethodBeat.o(1113115066);
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        AppMethodBeat.i(1442786945);
                        ((OrderConfirmView) getRootView14(OrderConfirm2ndPresenter.this)).hideLoading();
                        HllToast.showAlertToast(t.toString());
                        // The error still goes to rxErrorHandler after the local toast. The flag
                        // is reset and the view returns to step 1, where calculateAviationPrice
                        // had moved it to step 0.
                        super.onError(t);
                        cancelFlag = 1;
                        ((OrderConfirmView) getRootView15(OrderConfirm2ndPresenter.this)).showStep(1);
                        AppMethodBeat.o(1442786945);
                    }
                });
        AppMethodBeat.o(4835611);
    }

    public void calculateAviationPrice() {
        AppMethodBeat.i(4823941);
        // Runs only when carpoolEnabled is true and the selected vehicle is valid. Otherwise it
        // only logs.
        if (!(!carpoolEnabled || !isSelectedVehicleValid())) {
            // The id, standard id and name are copied from vehicleItems at selectedVehicleIndex
            // before the form is saved and the params are built.
            this.orderVehicleId = vehicleItems.get(selectedVehicleIndex).getOrder_vehicle_id();
            this.standardOrderVehicleId = vehicleItems.get(selectedVehicleIndex).getStandard_order_vehicle_id();
            this.vehicleName = vehicleItems.get(selectedVehicleIndex).getName();
            // Without cargo info nothing is saved or requested, although the vehicle fields above
            // have already been updated.
            if (EStringUtil.isEmpty(cargoInfo)) {
                HllLog.iOnline("确认订单页 航空计价 未填写货物信息");
                AppMethodBeat.o(4823941);
                return;
            }
            saveOrderForm();
            OrderParams orderParams = buildOrderConfirmParam();
            mRootView.showStep(0);
            fetchAviationPrice(orderParams);
        } else {
            HllLog.iOnline("确认订单页 航空计价 未选择车型");
        }
        AppMethodBeat.o(4823941);
    }

    /**
     * Replaces orderForm with one built from the order detail and persists it.
     */
    public final void applyOrderDetailToForm(OrderDetailInfo data) {
        AppMethodBeat.i(4844636);
        orderForm = OrderParamUtil.orderDetailToForm(data);
        ESharedUtil.setOrderForm(orderForm, "handlerOrderDetailToForm");
        setLtlCarpoolCommodity();
        OrderDetailInfo.ReceiptInfo receiptInfo = data.receiptInfo;
        // Without receipt info, distanceLevel and addressInfo keep their previous values.
        if (receiptInfo != null) {
            distanceLevel = receiptInfo.receiptBackType;
            this.addressInfo = receiptInfo.receiptAddrInfo;
        }
        mRootView.showRefresh();

        // The RN home is synced only when the flag is false. Its default is true, so when the flag
        // is unset nothing is sent.
        if(!EUpgradeManager.getBooleanValue("use_home_page_native", true)) {
            ReactHomeManager.Companion.syncAddressChangeToRN(orderForm.getAddressInfos());
            RNEventUtil.INSTANCE.sendEventToRN("n2js_refresh_city_info", new HashMap<>());
            // The vehicle sync is skipped when no vehicle is selected, but the address and city
            // refresh are still sent.
            if (selectedVehicle != null) {
                ReactHomeManager.Companion
                        .syncVehicleChangeToRN(selectedVehicleIndex, selectedVehicle, getCityId());
            }
        }
        AppMethodBeat.o(4844636);
    }

    public final void applyDraftData(JsonObject draftData) {
        AppMethodBeat.i(4480660);
        OrderParamUtil.OrderDetailResult parseResult = OrderParamUtil.parseOrderDetail(mRootView.getActivity(), draftData);
        // A draft that fails to parse is only logged. The form and the view are left unchanged.
        if (parseResult == null || parseResult.info == null) {
            HllLog.eOnline(TAG, "applyDraftDataToForm: draft_data 转 OrderDetailInfo 失败");
            AppMethodBeat.o(4480660);
            return;
        }
        // An expired use time is only announced. The draft is still applied.
        if (parseResult.timeExpired) {
            HllToast.showAlertToast("用车时间已更新");
        }
        int cityId = resolveCityId(parseResult.info);
        CityInfoItem infoItem = ESharedUtil.getCityInfoItem();
        // The city is queried first only when the draft names a positive city id that differs from
        // the cached city. A missing cache also counts as different. In all other cases the detail
        // is shown directly.
        if (cityId > 0 && (infoItem == null || infoItem.getCity_id() != cityId)) {
            queryCityInfoWithCallback(cityId, parseResult.info, null);
        } else {
            showOrderDetail(parseResult.info);
        }
        AppMethodBeat.o(4480660);
    }

    /**
     * These static accessors return mRootView or TAG, so the anonymous observers can reach the
     * view through the presenter passed in.
     */
    public static IView getRootView0(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView1(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView2(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView3(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView4(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView5(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView6(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView7(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView8(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView9(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView10(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView11(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static String tagOf(OrderConfirm2ndPresenter presenter) {
        return presenter.TAG;
    }

    public static IView getRootView12(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView13(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView16(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView17(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }

    public static IView getRootView18(OrderConfirm2ndPresenter presenter) {
        return presenter.mRootView;
    }
}
