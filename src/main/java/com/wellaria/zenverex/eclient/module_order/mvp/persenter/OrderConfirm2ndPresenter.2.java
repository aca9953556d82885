package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import orderres.OrderStringRes;

import order.api.OrderApi;

import ordercontract.OrderConfirm2ndViewContract;
import ordercontract.OrderConfirm2ndModelContract;

import order.di.factory.OrderParams;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.ellenia.wp.lib.unilog.UniLog;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.CommodityRelatedOptionSwitchHelper;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.MaturePriceBean;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.MatureCarPaymentPopWindow;
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

@ActivityScope public class OrderConfirm2ndPresenter extends BasePresenter <OrderConfirm2ndModelContract, OrderConfirm2ndViewContract> {
    public static Scheduler ioScheduler;
    public String draftFlowNo;
    public PriceCalculateEntity priceEntity;
    public PolicyText policyText;
    public int entryType;
    public PriceCalculateEntity.CommodityData commodityData;
    public Disposable requestDisposable;
    @Inject public RxErrorHandler rxErrorHandler;
    public int govtSubsidyViewState;
    public int addressCount;
    public AddressInfo addressInfo;
    public int loadCount;
    public long deadlineTime;
    public List<AddressInfo> addressList;
    public int porterageType;
    public PorterageOrderPriceItem porterageOrderPriceItem;
    public OrderConfirmAggregate orderConfirmAggregate;
    public int intentType;
    public boolean isPayTypeConfigGray;
    public OrderForm orderForm;
    public String cityName;
    public List<VehicleItem> vehicleItems;
    public int selectedVehicleIndex;
    public VehicleItem selectedVehicle;
    public LinkedHashMap<Integer, AddressInfo> addressMap;
    public boolean autoSubmit;
    public int pageState;
    public boolean emergencyOrder;
    public boolean isFromCalendar;
    public int payType;
    public long lockedBargainPrice;
    public long bargainPriceFen;
    public String couponCode;
    public PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData invoiceTypeData;
    public boolean isFirstLoad;
    public int defaultPriceMode;
    public long appointmentPriceFen;
    public int distanceLevel;
    public boolean govtSubsidyApplied;
    public long carpoolStartTime;
    public int priceType;
    public int carpoolStatus;
    public String carpoolSource;
    public String[] tagArray;

    /**
     * True only when there is at least one address and every address has a detail address.
     */
    public boolean isAllAddressDetailed() {
        if (addressMap != null && addressMap.size() >= 1) {
            for (AddressInfo info : addressMap.values()) {
                if (info.isNoDetailAddr()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isSelectedVehicleIndexValid() {
        // The index is range-checked before get, so an out-of-range index returns false instead of
        // throwing. vehicleItems itself must be non-null.
        return selectedVehicleIndex >= 0 && selectedVehicleIndex < vehicleItems.size()
                && vehicleItems.get(selectedVehicleIndex) != null;
    }

    /**
     * Carpool mode is on when either the LTL carpool order check or the RN carpool entry check is
     * true.
     */
    public boolean isCarpoolMode() {
        if (isLtlCarpoolOrder()) {
            return true;
        }
        return isRnCarpoolEntryShown();
    }

    public boolean isMatureCarNotDesignated() {
        // Always false on the first load. Otherwise it is true unless the stored designate flag is
        // true, and a missing flag counts as false.
        return !isFirstLoad && !KVManager.getDefaultKV().get("mature_car_designate", Boolean.FALSE).booleanValue();
    }

    public final boolean isRequesting() {
        // A request counts as in flight until its disposable is disposed. A null disposable means
        // none was started.
        return requestDisposable != null && !requestDisposable.isDisposed();
    }

    /**
     * Zero and an empty coupon code mean nothing is claimed.
     */
    public final void resetClaimState() {
        bargainPriceFen = 0L;
        couponCode = "";
    }

    /**
     * Reads cityName and selectedVehicle, so a vehicle must be selected before calling this.
     */
    public void queryQualityServiceIncentive() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "price.calculate.config.info");
        HashMap<String, Object> data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        data.put("city_id", ESharedUtil.findCityIdByStr(cityName));
        data.put("standard_order_vehicle_id", selectedVehicle.getStandard_order_vehicle_id());
        params.put("data", data);
        // Retries first, then does network work on the io thread. Results are delivered on the
        // main thread, so mRootView is only touched there.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class,
                (url, body) -> requestEocPriceJson(url, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(HttpResult<JsonObject> tHttpResult) {
                        try {
                            // Tips are shown only when all three keys are present, even though
                            // only quality_service_tips is read.
                            if (tHttpResult.getRet() == 0 && tHttpResult.getData() != null
                                    && tHttpResult.getData().has("quality_service_incentive_flag") && tHttpResult.getData().has("confirm_order_page_tips")
                                    && tHttpResult.getData().has("quality_service_tips")) {
                                HllLog.iOnline("查询用户是否命中优质服务激励：");
                                // A JSON null tips value leaves the view unchanged. A parse
                                // failure is caught below and only logged.
                                if (!tHttpResult.getData().get("quality_service_tips").isJsonNull()) {
                                    List<String> strings = EGsonUtil.getEmptyGson().fromJson(tHttpResult.getData().getAsJsonArray("quality_service_tips"), new TypeToken<List<String>>() {
                                    }.getType());
                                    mRootView.showQualityServiceTips(strings);
                                }
                            } else {
                                HllLog.iOnline("查询用户是否命中优质服务激励:null");
                            }
                        } catch (Exception e) {
                            HllLog.iOnline("查询用户是否命中优质服务激励: error" + e.toString());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        HllLog.iOnline("查询用户是否命中优质服务激励 error" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public void loadWalletAndShowMaturePayment() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .getWalletDetail()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<WalletDetailModel>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<WalletDetailModel> walletDetailModelHttpResult) {
                        // A non-zero ret shows the generic alert toast instead of the payment
                        // popup.
                        if (walletDetailModelHttpResult.getRet() == 0) {
                            WalletDetailModel walletDetailModel = walletDetailModelHttpResult.getData();
                            // Without a mature price bean, a successful wallet response shows
                            // nothing.
                            if (orderForm.getMaturePriceBean() != null) {
                                MaturePriceBean maturePriceBean = orderForm.getMaturePriceBean();
                                // The cast to int drops any fraction after applying the premium.
                                // For example, a mature price of 200 with a premium coefficient of
                                // 50 gives 200 * 1.5 = 300.
                                int payAmount = (int) (maturePriceBean.getMaturePrice() * (maturePriceBean.getPremium_coefficient() / 100.0F + 1.0F));
                                MatureCarPaymentPopWindow msg = new MatureCarPaymentPopWindow(ZenverexUtils.getContext(), payAmount, walletDetailModel);
                                msg.showPopupWindow();
                                // Paying in the popup submits the familiar-car order. No submit
                                // happens if the popup is dismissed.
                                msg.setOnPayListener(() -> {
                                    submitFamiliarCarOrder();
                                });
                            }
                        } else {
                            HllToast.showAlertToast(ZenverexUtils.getContext().getString(OrderStringRes.order_str_281));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler sees the error first, then the same alert toast
                        // as a non-zero ret is shown.
                        super.onError(t);
                        HllToast.showAlertToast(ZenverexUtils.getContext().getString(OrderStringRes.order_str_281));
                    }
                });
    }

    public boolean isCommodityOptionOn(PriceCalculateEntity.CommodityData commodityData, String code) {
        return CommodityRelatedOptionSwitchHelper.getOptionSwitchState(commodityData, code);
    }

    public Bitmap decodeBitmapFromPath(String picPath) {
        final File file = new File(picPath);
        Bitmap upBitmap = null;
        // Returns null when the file is missing, when decoding fails or when decoding runs out of
        // memory. The OutOfMemoryError is swallowed so callers only see null.
        if (file.exists()) {
            try {
                upBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            }
        }
        return upBitmap;
    }

    /**
     * Copies the current presenter state into a new params object. The selected protection codes
     * are derived from commodityData at call time.
     */
    public final OrderParams buildOrderConfirmParam() {
        OrderParams orderConfirmParam = new OrderParams();
        orderConfirmParam.addressCount = addressCount;
        orderConfirmParam.govtSubsidyViewState = govtSubsidyViewState;
        orderConfirmParam.setCommodityData(commodityData);
        orderConfirmParam.setLockedBargainPrice(lockedBargainPrice);
        orderConfirmParam.setAppointmentPriceFen(appointmentPriceFen);
        orderConfirmParam.invoiceTypeData = invoiceTypeData;
        orderConfirmParam.setCarpoolStartTime(carpoolStartTime);
        orderConfirmParam.setPriceType(priceType);
        orderConfirmParam.setCarpoolStatus(carpoolStatus);
        orderConfirmParam.setCarpoolSource(carpoolSource);
        orderConfirmParam.setTagArray(tagArray);
        orderConfirmParam.setOrderForm(orderForm);
        orderConfirmParam.distanceLevel = distanceLevel;
        orderConfirmParam.addressInfo = addressInfo;
        orderConfirmParam.setLoadCount(loadCount);
        orderConfirmParam.setDeadlineTime(deadlineTime);
        orderConfirmParam.setPayType(payType);
        // Built from the same commodityData that is passed in above, so both reflect one snapshot.
        orderConfirmParam.setSelectedProtectionCodes(CommodityRelatedOptionSwitchHelper.buildSelectedCodesForOrderRequestParam(commodityData));
        orderConfirmParam.setDraftFlowNo(draftFlowNo);
        orderConfirmParam.setPayTypeConfigGray(isPayTypeConfigGray);
        return orderConfirmParam;
    }

    public Context getActivityContext() {
        return mRootView.getActivity();
    }

    public void queryCityInfo(int cityId, OrderDetailInfo orderDetailInfo) {
        queryCityInfoWithCallback(cityId, orderDetailInfo, null);
    }

    public void queryCityInfoWithCallback(int cityId, OrderDetailInfo orderDetailInfo, Runnable afterCityLoaded) {
        // A city id of 0 skips the request. The view is told there is no city, with code 0.
        if (cityId == 0) {
            mRootView.showCity(null, 0);
            return;
        }
        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).cityInfo(buildCityParams(cityId))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {

                    @Override
                    public void onError(@NotNull Throwable e) {
                        mRootView.hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(@NotNull HttpResult<JsonObject> httpResult) {
                        if (httpResult.getRet() == 0) {
                            CityInfoItem item = EGsonUtil.getEmptyGson().fromJson(httpResult.getData().getAsJsonObject("city_info_item"), new TypeToken<CityInfoItem>() {
                            }.getType());
                            ESharedUtil.setCityInfoItem(item);
                            ESharedUtil.setOrderCity(ESharedUtil.findCityStr(cityId));
                            if (item != null) {
                                // A null city item keeps the previous vehicleItems list instead of
                                // clearing it.
                                vehicleItems = buildVehicleItems(OrderConfirm2ndPresenter.this, item);
                            }
                            // Only one follow-up runs after the city loads. The callback wins over
                            // the order detail, and showCity is used only when neither was given.
                            if (afterCityLoaded != null) {
                                afterCityLoaded.run();
                            } else if (orderDetailInfo != null) {
                                applyOrderDetail(OrderConfirm2ndPresenter.this, orderDetailInfo);
                            } else {
                                // This branch only runs when ret is 0.
                                if (httpResult.getRet() == 1) {
                                    mRootView.showCity(null, httpResult.getRet());
                                } else {
                                    mRootView.showCity(item, httpResult.getRet());
                                }
                            }
                        } else {
                            HllToast.showAlertToast(httpResult.getMsg());
                            mRootView.showCity(null, httpResult.getRet());
                        }
                        // Runs after both the success and the server-error branches. onError hides
                        // the loading view itself.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The porterage, remark labels, favourite drivers, standards, fleet setting, mark, mature-car
     * driver and min vehicle info are reset. The form is then persisted so the stored copy
     * matches.
     */
    public void clearConfrimData(OrderForm orderForm) {
        if (orderForm != null) {
            orderForm.setPorterage_type(0);
            orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
            orderForm.setPorterageOriginData(null);
            // getRemarkInfoBean must be non-null on any form passed in.
            orderForm.getRemarkInfoBean().setLableList(new ArrayList<>());
            orderForm.setFav_drivers(new ArrayList<>());
            orderForm.setStandards(new ArrayList<>());
            orderForm.setFleetSetting(0);
            orderForm.setMark("");
			orderForm.setMatureCarDriver(null);
			orderForm.setMinVehicleInfo(null);
            ESharedUtil.setOrderForm(orderForm, "clearConfrimData");
        }
        // Commodity data and claimed bargain and coupon state are cleared even when orderForm is
        // null.
        commodityData = null;
        resetClaimState();
    }

    /**
     * Requires orderForm to be non-null. The presenter's porterageType and the form are reset
     * together and then persisted.
     */
    public void clearPorterage() {
        porterageType = 0;
        orderForm.setPorterage_type(0);
        orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
        orderForm.setPorterageOriginData(null);
        ESharedUtil.setOrderForm(orderForm, "clearPoterage");
    }

    public void claimGovtSubsidy() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "order.claimGovtSubsidyDiscount");
        params.put("data", GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity()));
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class,
                (url, body) -> requestEpllJson(url, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(HttpResult<JsonObject> tHttpResult) {
                        // On success the price is recalculated, the subsidy is marked applied, the
                        // tip is cleared and other listeners are notified in that order.
                        if (tHttpResult.getRet() == 0) {
                            HllToast.showSuccessToast("领取成功\n已享政府补贴");
                            calculatePrice("政府补贴");
                            govtSubsidyApplied = true;
                            mRootView.updateGovtSubsidyTip("");
                            EventBus.getDefault().post("", "action_order_claim_govt_subsidy_discount");
                        } else {
                            HllToast.showAlertToast(tHttpResult.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A network failure is only logged. No toast is shown and
                        // govtSubsidyApplied stays unchanged.
                        HllLog.iOnline("领取政府补贴失败 error" + e.toString());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void jumpToCostBreakdown(PriceCalculateEntity.CommodityData commodityData) {
        if (commodityData != null) {
            Bundle bundle = new Bundle();
            StringBuffer url = new StringBuffer(ENeedAbandonedUtil.H5UrlReplaceBaseParams(mRootView.getActivity(),
                    ESharedUtil.getMeta().getH5_list().getPlace_order_calc()));
            if (priceEntity != null) {
                url.append("?" + "price_calculate_id=" + priceEntity.getPriceCalculateId());
            }
            // Sequence and vehicle type are always appended. The distance is added only when route
            // info exists.
            url.append("&sequence=" + commodityData.getSequence());
            // Expects selectedVehicle to be set whenever commodityData is non-null.
            url.append("&vehicle_type=" + selectedVehicle.getVehicle_type());
            if (commodityData.getRouteInfo() != null) {
                url.append("&distance_total=" + commodityData.getRouteInfo().distanceTotal);
            }
            HllLog.iOnline("确认订单页界面 四轮小件品类 跳转到价格明细界面 url=" + url.toString());
            bundle.putString("url", url.toString());
            // An empty token is passed when none is stored.
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
            bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
            ESkipUtil.jumpToWebView(mRootView.getActivity(), bundle);
            // Set once the web view is opened, so the flag is in place when this page resumes.
            autoSubmit = true;
            UniLog.radar("cost_breakdown", "频繁进入费用明细");
            // The sensor event reads the commodity title, so getPriceTextConfig must be non-null
            // here.
            OrderConfirmSensorsUtil.sensorHomePageFeeDetail(this, commodityData.getPriceTextConfig().commodityTitle);
        }
    }

}
