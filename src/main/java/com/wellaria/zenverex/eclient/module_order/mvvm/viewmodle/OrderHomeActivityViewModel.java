/*
 * Backs the order home screen by holding the order being built and driving the requests that price
 * it. The order state is kept in public fields: orderForm, the position-keyed address map
 * tempAddressInfo, the chosen vehicle and the current city data. Each request runs on the IO
 * scheduler and is delivered on the main thread. Its observer, inline or an observer object built
 * with this, writes back into those fields and reports to the screen through lazily created
 * SingleLiveEvent getters or EventBus OrderEvent posts. The working form is persisted with
 * ESharedUtil.saveOrderForm, mostly through saveOrderInfo, and several paths reload it from
 * storage. A quote starts at placeOrder(type), which may first refetch city data or invoice
 * config, and ends in placeOrderSuccess or placeOrderFail.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import com.wellaria.zenverex.common.event.SingleLiveEvent;
import com.client.base.lib.widget.ConfirmDialog;
import order.api.OrderApi;
import com.wellaria.zenverex.common.api.OrderCommonApiJava;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import app.client.core.common.report.OrderPageManager;
import app.client.core.common.ui.ToastUtils;
import app.timer.ClickRouter;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import app.timer.H5UrlHelper;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import app.client.core.corporate.order.StringResources;
import app.client.core.corporate.order.data.OrderReporter;
import app.client.core.corporate.order.data.model.OrderModel;
import com.wellaria.zenverex.eclient.module_order.utils.OrderUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.common.entity.OnePriceItem;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.FundAccountBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderEvent;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TimeAndPrices;
import com.wellaria.zenverex.eclient.module_order.mvp.view.dragview.NewAddressSelectAdapter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.RegisterPopUpWindow;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ApproveDetailBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.InvoiceConfigData;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.SuperiorData;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.ResUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * 下单界面ViewModel
 */
public class OrderHomeActivityViewModel extends BaseViewModel<OrderModel> {
    /**
     * Keeps the Application as mApplication, which serves as the Context for string lookups,
     * toasts and ESharedUtil persistence throughout the class.
     */
    public OrderHomeActivityViewModel(@NonNull Application application, OrderModel model) {
        super(application, model);
        // Most methods bracket their body with AppMethodBeat.i and AppMethodBeat.o using the same
        // id, and call o again before every early return; any new return path needs its own
        // matching o call to keep the pair balanced.
        AppMethodBeat.i(4528544);
        mApplication = application;
        AppMethodBeat.o(4528544);
    }

    public final Application mApplication;

    /**
     * Neither identifier is read or written by the methods of this class; the screen sets and
     * reads them directly.
     */
    public String orderUuidForSensor;
    public String orderUuid;
    public long intoActivityTime;

    /**
     * City name that requests turn into an id via ESharedUtil.getCityIdByName. placeOrder's clone
     * branch and placeOrderFail rewrite it from the start address with the order_str_city text
     * stripped, and recoverOrderformInfo reloads it from storage.
     */
    public String orderCity = "";//下单城市
    /**
     * Working copy of the order. recoverOrderformInfo, checkTicketStatus, cityOrderUnnable and
     * orderAddressError replace it with a fresh instance loaded from storage, so a reference to
     * the old instance held elsewhere stops seeing later changes.
     */
    public OrderForm orderForm = new OrderForm();
    /**
     * Taken from vehicleItems[currentIndex] in placeOrder and copied into the form by
     * saveOrderInfo.
     */
    public int vehicleId;
    /**
     * Besides being shown, the truck flag removes special request type 5 in placeOrder, is sent as
     * vehicle_attr to the price detail page, and gates the superior-path requests in
     * requestRational (0 skips them).
     */
    public int isTruck = 0; //是否为大车。0: 小车、1：大车
    public String vehicleName;
    public CityInfoItem cityInfoItem;
    /**
     * Indexed by currentIndex; recoverOrderformInfo replaces it with the cached city's vehicle
     * list only when a cached city exists, otherwise it keeps the previous list.
     */
    public List<VehicleItem> vehicleItems = new ArrayList<>();//当前车型列表
    public HLLLocation hllLocation;

    public long lastClickAddressTime = 0;
    /**
     * Each SingleLiveEvent field stays null until its getter runs createLiveData, so posting code
     * always goes through the getter, for example getQualityServiceEvent().postValue, rather than
     * the field.
     */
    public SingleLiveEvent<List<VehicleItem>> refreshVehiclesEventEvent;
    public SingleLiveEvent<CityInfoItem> cityInfoItemEvent;
    public SingleLiveEvent<List<DriverInfo>> driverListEvent;
    public SingleLiveEvent<TimeAndPrices> onepriceTimeEvent;
    public OrderLifeCycle mOrderLifeCycle;
    public SingleLiveEvent<String> useVehicleTimeEvent;
    public SingleLiveEvent<Boolean> setOldAdditionalServiceShowEvent;
    public SingleLiveEvent<List<SuperiorData.SuperiorPathData>> superiorPathEvent;
    public RegisterPopUpWindow mRegisterPopWindow;
    public SingleLiveEvent<String> superiorNullEvent;
    public SingleLiveEvent<List<String>> superiorServiceEvent;
    public SingleLiveEvent<RemarkLableInfo> verifyLableEvent;
    public SingleLiveEvent<String> qualityNullEvent;
    public SingleLiveEvent<List<String>> qualityServiceEvent;
    public SingleLiveEvent<String> vanOrderDetailEvent;

    //额外服务条目配置
    public SingleLiveEvent<OrderExtendServiceConfig> mOrderExtendServiceConfigEvent;
    public SingleLiveEvent<String> mOrderExtendServiceConfigErrorEvent;

    /**
     * Bounds-checked against vehicleItems before use in placeOrder and requestRational;
     * placeOrderFail and cityOrderUnnable reset it to 0 when the city data is being replaced.
     */
    public int currentIndex = 0;//当前车型列表的Index
    /**
     * checkAddress counts entries beyond the start against this limit: with 9, a map of 10 entries
     * passes and 11 entries (10 destinations) is rejected. The same number is formatted into the
     * order_str_205 toast.
     */
    public int maxStation = 9;//最多可以添加的到达站
    /**
     * saveOrderInfo copies the checked entries of this item's standard list into the form's
     * standards.
     */
    public VehicleItem vehicleItem = new VehicleItem();
    public long lastSelectVehicleTime;
    public boolean orderHomePageStayTimeSensorBool = false;

    public String disPlayUuid;

    /**
     * Keys are positions, with 0 as the start address. Loops here read get(i) for i from 0 to
     * size()-1 and cityOrderUnnable removes keys by position, so keys are expected to run
     * contiguously from 0. saveOrderInfo and judgeClearConfrimData instead follow insertion order
     * via values().
     */
    public LinkedHashMap<Integer, AddressInfo> tempAddressInfo = new LinkedHashMap<>();//当前的地址列表
    /**
     * Set true only in placeOrderSuccess. placeOrder, placeOrderFail, cityOrderUnnable and
     * orderAddressError clear it, and checkAddress refuses to proceed while it is false.
     */
    public boolean isPriceCal;//是否已计价成功

    public boolean isDraging = false;

    public float mReverse = 0;
    public boolean showTimeDialog = false;
    public boolean isUseTimeFirst = true;

    /**
     * Both are disposed before a new quote or one-price request and again in onDestroy when still
     * active.
     */
    public Disposable placeOrderDisposable;
    public Disposable onePriceDisposable;

    public Vibrator vibrator;

    public NewAddressSelectAdapter addressSelectAdapter;

    /**
     * Last successful quote, stored by placeOrderSuccess. getOnePriceList passes it on, and
     * getOnePriceGetPriceByTime returns without a request when it is null.
     */
    public PriceCalculateEntity priceInfo;//计价实体类

    public boolean isCallPlaceOrder = false;

    public String confirm_order_page_tips = "";

    public int doublePriceBtnIndex = 1;

    public boolean doublePriceIsTimeNow = false;

    public String approval_order_id;
    /**
     * Refreshed from the form after each successful quote; getPorteragePrice reads its total when
     * the form's porterage flag is not 2.
     */
    public PorterageOrderPriceItem porterageOrderPriceItem;//搬运费信息实体类
    public boolean isLimitTimeCoupon = false;
    /**
     * True once a quote returned an appointment price list. placeOrder clears it unless the type
     * is event_set_appointment_second_price, and placeOrderSuccess uses it to tell the second,
     * appointment-time quote apart from the first.
     */
    public boolean isAppointmentCoupon = false;
    public boolean isAppointmentTimeShow = false;
    public boolean isAppointmentLabelShow = false;
    public boolean isAppointmentTimeLabelShow = false;
    public int firstPrice = 0;
    public int secondPrice = 0;
    public int secondHour = 0;

    /**
     * -1 means no pending swap; otherwise it holds the user's appointment timestamp while
     * placeOrderSuccess requests an extra quote at the current server time.
     */
    public long orderTimestampTemp = -1;
    public boolean isNewGuestPrice = false;
    public long newGuestTimestamp = -1;
    public long newGuestMaxReduce = -1;

    public boolean isTaskTips = false;
    public boolean isCouponTips = false;

    /**
     * Written by getCalculateConfig from quality_service_incentive_flag (1 means true);
     * requestRational resets it to false before each refresh.
     */
    public boolean isShowQualityService = false;//是否有优质服务激励用户

    public String fromPage = "";
    /**
     * When 1, vanOrderDetail sends is_immediately_again_order as 1, otherwise 0.
     */
    public int cloneAndVerifyInfo = 0;
    public String isShowServiceConfig = "";


    /**
     * Decides if a returned driver may stay among the order's favorite drivers; updateDriver calls
     * it once per driver. A driver passes only when getIsOnDuty() is 1 and is not out of range. An
     * empty distance string leaves the distance at -1, which never exceeds the limit. A
     * non-numeric string makes Float.parseFloat throw out of updateDriver.
     */
    private boolean canChooseDriver(DriverInfo driverInfo) {
        AppMethodBeat.i(2127266838);
        boolean isOnDuty = driverInfo.getIsOnDuty() == 1;
        float realDistanceMi = -1;
        if (!EStringUtil.isEmpty(driverInfo.getRealDistanceMi())) {
            realDistanceMi = Float.parseFloat(driverInfo.getRealDistanceMi());
        }
        //当距离大于20000的时候不让选该司机
        boolean outDistance = true;
        // With the KV flag at its default true and fleet setting 4, the distance limit is skipped
        // entirely. Otherwise a distance of "25000" is out of range and "20000" is not, because
        // the test is strictly greater than 20000.
        if (KVManager.getDefaultKV().get("is_gary_select_driver_designated", true) && orderForm.getFleetSetting() == 4){
            outDistance = false;
        } else {
            outDistance = realDistanceMi > 20000;
        }

        // 可以选的司机需要在出车状态且距离不超限
        boolean b = isOnDuty && !outDistance;
        AppMethodBeat.o(2127266838);
        return b;
    }

    // 按时间获取一口价数据
    public void getOnePriceList() {
        AppMethodBeat.i(895805290);
        CityInfoItem cityInfoItem = this.cityInfoItem;
        int mRevision = cityInfoItem != null ? cityInfoItem.getRevision() : 0;
        AddressInfo addressInfo = tempAddressInfo.get(0);
        if (addressInfo == null) {
            // Without a start address nothing is requested, and the screen gets no one-price
            // update.
            HllLog.iOnline("showStrucTimer method addressInfo is null");
        } else {
            getOnePriceGetPriceByTime(priceInfo, ESharedUtil.getCityIdByName(mApplication, orderCity),
                    600 + H5UrlHelper.getServerTime() / 1000, mRevision, KVManager.getDefaultKV().get("USER_ID", ""),
                    vehicleId, addressInfo.getLat_lon());
        }
        AppMethodBeat.o(895805290);
    }


    // 按用车时间获取一口价价格
    public void getOnePriceGetPriceByTime(PriceCalculateEntity mPriceInfo, int mCityId, long mTime,
                                          int mRevision, String mUserId, int mVehicleId, LatLon mOrderLatlng) {
        AppMethodBeat.i(4833479);
        if (mPriceInfo == null) {
            AppMethodBeat.o(4833479);
            return;
        }
        HashMap<String, Object> mDataMap = new HashMap<>();
        // 计价id
        mDataMap.put("price_calculate_id", mPriceInfo.getPriceCalculateId());
        // 城市id
        mDataMap.put("city_id", mCityId);
        mDataMap.put("city_info_revision", mRevision);
        // 计价的一口价信息
        mDataMap.put("one_price_item", mPriceInfo.getOnePriceItem());
        // 车型id
        mDataMap.put("order_vehicle_id", mVehicleId);
        // 用车时间
        mDataMap.put("order_time", mTime);
        // 当前登录用户id
        mDataMap.put("user_id", mUserId);
        // 起点地址的经纬度
        mDataMap.put("lat_lon", mOrderLatlng);
        mDataMap.put("vehicle_attr", mPriceInfo.getVehicleAttr());
        mDataMap.put("pay_accessable", mPriceInfo.getPayAccessable());
        mDataMap.put("bizcode", "big-biz-cn");
        // The invoice type is sent only when the form has one set (not -1) and the
        // user_is_matchmaking KV value is 1.
        if (orderForm.getInvoiceType() != -1 && KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1) {
            mDataMap.put("invoice_type", orderForm.getInvoiceType());
        }

        mDataMap.put("one_price_enterprise_version", 2);
        if (onePriceDisposable != null) {
            onePriceDisposable.dispose();
        }
        // The lambda ignores the service instance and calls mModel.getOnePriceTime with the built
        // parameters; PriceObserver gets this view model to hand the result back.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(mDataMap, OrderApi.class, (service, params1) -> mModel.getOnePriceTime(params1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PriceObserver(this));
        AppMethodBeat.o(4833479);
    }

    /**
     * Reconciles the form's invoice type with the cached invoice config for a repeated order. It
     * does nothing when the config cache is empty. Otherwise it reloads orderForm from storage,
     * and when the config's leading invoice type and invoiceCheck disagree, it shows a notice and
     * forces the type to the config's choice.
     */
    final void checkTicketStatus(Activity activity,int invoiceCheck) {
        AppMethodBeat.i(4470287);
        boolean isMMFuwu = false;
        String strInvoiceConfigData = KVManager.getDefaultKV().get("invoice_config_mm", "");
        if(!EStringUtil.isEmpty(strInvoiceConfigData)){
            orderForm = ESharedUtil.getOrderForm(activity);
            InvoiceConfigData invoiceConfigData = EGsonUtil.getGson().fromJson(strInvoiceConfigData, InvoiceConfigData.class);
            List<InvoiceConfigData.InvoiceTypeList> list = invoiceConfigData.getInvoiceTypeList();
            // The first entry whose type is 0 or 1 decides, and other types are skipped. For types
            // [2, 1, 0] the 2 is passed over and the 1 stops the loop with isMMFuwu false. A list
            // with neither type leaves it false.
            for (InvoiceConfigData.InvoiceTypeList item : list){
                if (item.getInvoiceType() == 0){
                    isMMFuwu = true;
                    break;
                } else if(item.getInvoiceType() == 1){
                    isMMFuwu = false;
                    break;
                }
            }
            HllLog.iOnline("发票配置：再来一单，查询1发票配置是否开启："+isMMFuwu);
            HllLog.iOnline("发票配置：再来一单，查询1发票配置是否开启："+invoiceCheck);
            // Config leading with 0 and an order with check 1 gives invoice type 0; config leading
            // with 1 and check 0 gives type 1. Any other pairing leaves the form as loaded.
            if (isMMFuwu && invoiceCheck == 1){
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, "当前撮合订单仅支持开收款凭证", activity.getString(StringResources.i_see), true);
                confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void cancel() {
                        AppMethodBeat.i(4837834);
                        confirmDialog.dismiss();
                        AppMethodBeat.o(4837834);
                    }
                    @Override
                    public void ok() {
                        AppMethodBeat.i(1763098171);
                        confirmDialog.dismiss();
                        AppMethodBeat.o(1763098171);
                    }
                });
                confirmDialog.show();
                // The type is changed and persisted right after show(), without waiting for a tap;
                // both dialog buttons only dismiss.
                orderForm.setInvoiceType(0);
                ESharedUtil.saveOrderForm(mApplication,orderForm);
            } else if(!isMMFuwu && invoiceCheck == 0){
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, "当前撮合订单可开电子发票", activity.getString(StringResources.i_see), true);
                confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void cancel() {
                        AppMethodBeat.i(4460524);
                        confirmDialog.dismiss();
                        AppMethodBeat.o(4460524);
                    }
                    @Override
                    public void ok() {
                        AppMethodBeat.i(4780064);
                        confirmDialog.dismiss();
                        AppMethodBeat.o(4780064);
                    }
                });
                confirmDialog.show();
                orderForm.setInvoiceType(1);
                ESharedUtil.saveOrderForm(mApplication,orderForm);

            }
        }
        AppMethodBeat.o(4470287);
    }



    /**
     * 校验下单条件，不满足时提示并返回 true
     *
     * @param activity
     * @return
     */
    public boolean checkAddress(Context activity, String jumpType) {
        AppMethodBeat.i(4350020);
        if (!hasLogin()) {
            toLogin(activity, jumpType);
            AppMethodBeat.o(4350020);
            return true;
        }

        if (tempAddressInfo == null || tempAddressInfo.get(0) == null ||
                (EStringUtil.isEmpty(tempAddressInfo.get(0).getAddr()) && EStringUtil.isEmpty(tempAddressInfo.get(0).getName()))) {
            ToastUtils.show(mApplication, mApplication.getString(StringResources.order_str_204));
            AppMethodBeat.o(4350020);
            return true;
        } else {
            // A start whose city_id is 0 is treated like a city without vehicles and gets the same
            // order_str_209 toast.
            if (tempAddressInfo.get(0) == null || tempAddressInfo.get(0).getCity_id() == 0) {
                ToastUtils.show(mApplication, mApplication.getString(StringResources.order_str_209));
                AppMethodBeat.o(4350020);
                return true;
            }
        }

        if (cityInfoItem == null || cityInfoItem.getVehicle_item() == null || cityInfoItem.getVehicle_item().size() == 0) {
            ToastUtils.show(mApplication, mApplication.getString(StringResources.order_str_209));
            AppMethodBeat.o(4350020);
            return true;
        }


        // 有填写地址的视图个数大于2才能下单
        Integer writeAddrCount = 0;

        if (tempAddressInfo != null) {

            // An entry counts as filled when either its addr or its name is non-empty, which is
            // looser than isCanPlaceOrder's name-only test. For example, a start plus one
            // destination with only addr set gives 2 and passes.
            for (int i = 0; i < tempAddressInfo.size(); i++) {
                if (!EStringUtil.isEmpty(tempAddressInfo.get(i).getAddr()) || !EStringUtil.isEmpty(tempAddressInfo.get(i).getName()))
                    writeAddrCount += 1;
            }
        }
        if (writeAddrCount < 2) {
            HllLog.iOnline("下单界面 checkAddress tempAddressInfo = " + EGsonUtil.getGson().toJson(tempAddressInfo));
            ToastUtils.show(mApplication, mApplication.getString(StringResources.order_str_204));
            AppMethodBeat.o(4350020);
            return true;
        }
        // 未计算出价格需要先去计算价格，才能下单
        if (!isPriceCal) {
            ToastUtils.showWarning(mApplication, mApplication.getString(StringResources.order_str_pricecal_null));
            AppMethodBeat.o(4350020);
            return true;
        }

        // Size minus one is the number of destinations; see maxStation for the numbers.
        if ((tempAddressInfo.size() - 1) > maxStation) {
            ToastUtils.show(mApplication, Html.fromHtml(mApplication.getString(StringResources.order_str_205, maxStation)).toString());
            AppMethodBeat.o(4350020);
            return true;
        }
        AppMethodBeat.o(4350020);
        return false;
    }

    /**
     * Switches the order to another city and vehicle. It saves the city name and the clear-start
     * flag, writes the vehicle id into the stored form (not into orderForm), and drops the cached
     * city data so it cannot be mistaken for the new city. It then refetches city info and the
     * extend-service config. Non-numeric ids make Integer.parseInt throw before anything is saved.
     */
    public void checkOrderCityInfo(String cityId, String orderVehicleId) {
        AppMethodBeat.i(4841152);
        ESharedUtil.saveOrderCity(mApplication, ESharedUtil.getCityNameById(mApplication, Integer.parseInt(cityId)));
        ESharedUtil.setClearStartAddress(mApplication, true);
        OrderForm form = ESharedUtil.getOrderForm(mApplication);
        form.setOrder_vehicle_id(Integer.parseInt(orderVehicleId));
        ESharedUtil.saveOrderForm(mApplication, form);
        ESharedUtil.saveCityInfoItem(mApplication, (CityInfoItem) null);
        getCityInfoItem(Integer.parseInt(cityId), null);
        getExtendServiceConfig(cityId);
        AppMethodBeat.o(4841152);
    }

    /**
     * Returns true when a start address and at least one destination have a non-empty name and the
     * loaded city has vehicles. Otherwise it toasts order_str_204 for addresses or order_str_203
     * for vehicles and returns false.
     */
    public boolean isCanPlaceOrder() {
        AppMethodBeat.i(1393235419);
        boolean hasAddress = false;
        // 需要有发货地和至少一个已填写的收货地
        if (tempAddressInfo.size() >= 2 && tempAddressInfo.containsKey(0) && tempAddressInfo.get(0) != null
                && !EStringUtil.isEmpty(tempAddressInfo.get(0).getName())) {
            for (int i = 1; i < tempAddressInfo.size(); i++) {
                AddressInfo itemAddress = tempAddressInfo.get(i);
                if (itemAddress != null && !EStringUtil.isEmpty(itemAddress.getName())) {
                    hasAddress = true;
                    break;
                }
            }
        }
        if (!hasAddress) {
            HllLog.iOnline("下单界面 isCanPlaceOrder tempAddressInfo = " + EGsonUtil.getGson().toJson(tempAddressInfo));
            ToastUtils.show(mApplication, mApplication.getString(StringResources.order_str_204));
            AppMethodBeat.o(1393235419);
            return false;
        }
        if (cityInfoItem != null && cityInfoItem.getVehicle_item() != null
                && cityInfoItem.getVehicle_item().size() != 0) {
            AppMethodBeat.o(1393235419);
            return true;
        }
        ToastUtils.showWarning(mApplication, mApplication.getString(StringResources.order_str_203));
        AppMethodBeat.o(1393235419);
        return false;
    }


    /**
     * 获取报价
     */
    public void placeOrder(String type) {
        AppMethodBeat.i(2044891141);
        AddressInfo addressInfo = null;

        if (tempAddressInfo != null && tempAddressInfo.containsKey(0) && tempAddressInfo.get(0) != null) {
            addressInfo = tempAddressInfo.get(0);
        }
        boolean hasDestination = false;
        // 如果地址少于2个或没有填写发货地，不能计价
        if (tempAddressInfo.size() >= 2 && addressInfo != null && !EStringUtil.isEmpty(addressInfo.getName())) {

            for (int i = 1; i < tempAddressInfo.size(); i++) {
                AddressInfo itemAddress = tempAddressInfo.get(i);
                if (itemAddress != null && !EStringUtil.isEmpty(itemAddress.getName())) {
                    hasDestination = true;
                    break;
                }
            }
        }
        // 发货地所属城市与当前城市数据不一致时，重新请求城市数据
        if (tempAddressInfo.size() >= 2 && cityInfoItem != null && addressInfo != null && addressInfo.getCity_id() != 0
                && addressInfo.getCity_id() != cityInfoItem.getCity_id()) {
            HllLog.iOnline("下单首页 调用计价方法 起终地都存在的时候，当前起始点的城市city_id跟当前城市车型的city_id一致，重新请求城市数据接口");
            getCityInfoItem(addressInfo.getCity_id(), null);
            AppMethodBeat.o(2044891141);
            return;
        }

        if (hasDestination == false) {
            EventBus.getDefault().post(new OrderEvent("event_place_order_fail"));
            AppMethodBeat.o(2044891141);
            return;
        }
        // Posts whatever priceInfo holds at this moment, which is the previous quote or null,
        // since the new quote has not been requested yet.
        EventBus.getDefault().post(new OrderEvent("event_cost_estimates", priceInfo));
        // With no cached config and user_is_matchmaking at 1, getInvoiceConfig runs instead. Its
        // success handler caches the config and calls placeOrder(type) again, which then skips
        // this branch.
        if (EStringUtil.isEmpty(KVManager.getDefaultKV().get("invoice_config_mm", ""))
                && KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1) {
            HllLog.iOnline("发票配置：老流程下单首页，本地没有发票配置的缓存，请求发票配置");
            getInvoiceConfig(type);
            AppMethodBeat.o(2044891141);
            return;
        } else if (!EStringUtil.isEmpty(KVManager.getDefaultKV().get("invoice_config_mm", ""))) {
            String invoiceConfigStr = KVManager.getDefaultKV().get("invoice_config_mm", "");
            InvoiceConfigData configData = EGsonUtil.getGson().fromJson(invoiceConfigStr, InvoiceConfigData.class);
            // When the form has no invoice type yet (-1) and the cached config lists exactly two
            // types, the first listed type becomes the default and is persisted.
            if (orderForm.getInvoiceType() == -1 && configData != null && configData.getInvoiceTypeList() != null && configData.getInvoiceTypeList().size() == 2) {
                HllLog.iOnline("发票配置：新流程计价之前修改发票配置默认值：");
                int invoiceType = configData.getInvoiceTypeList().get(0).getInvoiceType();
                orderForm.setInvoiceType(invoiceType);
                ESharedUtil.saveOrderForm(mApplication, orderForm);
            }
        }
        HllLog.iOnline("发票配置：老流程下单首页，本地有发票配置的缓存：" + orderForm.getInvoiceType());

        HllLog.iOnline("下单首页 调用计价方法evaluate_items=" + type);
        // For a cloned order whose start city differs from the loaded city (both ids nonzero),
        // orderCity is rebuilt from the address's city, or from the name looked up by id when the
        // city is empty. The order_str_city text is removed from it, the result is saved and city
        // info is refetched; the quote waits.
        if (orderForm.isClone() && cityInfoItem != null && addressInfo.getCity_id() != 0
                && cityInfoItem.getCity_id() != 0 && addressInfo.getCity_id() != cityInfoItem.getCity_id()) {
            if (EStringUtil.isEmpty(addressInfo.getCity()))
                orderCity = ESharedUtil.getCityNameById(mApplication, addressInfo.getCity_id())
                        .replaceAll(mApplication.getResources().getString(StringResources.order_str_city), "");
            else
                orderCity = addressInfo.getCity()
                        .replaceAll(mApplication.getResources().getString(StringResources.order_str_city), "");

            ESharedUtil.saveOrderCity(mApplication, orderCity);
            HllLog.iOnline("下单首页 克隆单，下单城市与当前保存的城市是否一致，重新请求城市信息");
            getCityInfoItem(addressInfo.getCity_id(), null);
            AppMethodBeat.o(2044891141);
            return;
        }

        // 为 true 时发货地城市没有可用车型，不能计价
        boolean isCityHasAvailable = true;
        if (tempAddressInfo == null || addressInfo.getCity_id() != 0) {
            if (cityInfoItem != null && cityInfoItem.getVehicle_item() != null
                    && cityInfoItem.getVehicle_item().size() != 0) {
                isCityHasAvailable = false;
            }
        }
        EventBus.getDefault().post(new OrderEvent("event_show_default_open_city_ui", isCityHasAvailable));


        EventBus.getDefault().post(new OrderEvent("event_cost_estimates", priceInfo));

        if (isCityHasAvailable) {
            EventBus.getDefault().post(new OrderEvent("event_place_order_fail"));
            ToastUtils.show(getApplication(), mApplication.getResources().getString(StringResources.order_str_209));
            HllLog.iOnline("下单首页 发货地城市未开通，不能计价");
            OrderPageManager.getInstance().trackEvent(90213);
            AppMethodBeat.o(2044891141);
            return;
        }
        // Cleared before the request goes out, so checkAddress blocks ordering until
        // placeOrderSuccess sets it again.
        isPriceCal = false;

        // An out-of-range currentIndex or a null entry keeps the previous vehicleId, vehicleName
        // and isTruck.
        if (currentIndex >= 0 && currentIndex < vehicleItems.size()) {
            if (vehicleItems.get(currentIndex) != null) {
                vehicleId = vehicleItems.get(currentIndex).getOrder_vehicle_id();
                vehicleName = vehicleItems.get(currentIndex).getName();
                isTruck = vehicleItems.get(currentIndex).getVehicle_attr();
            }
        }


        // 只保留城市数据中存在的特殊需求
        Integer[] sprequestIds = orderForm.getSprequestIds();
        List<SpecReqItem> specReqItems = ESharedUtil.getCachedCityInfoItem(mApplication).getSpec_req_item();
        List<Integer> chooseServiceList = new ArrayList<>();

        if (sprequestIds != null && sprequestIds.length > 0 && specReqItems != null && specReqItems.size() > 0) {
            for (int i = 0; i < sprequestIds.length; i++) {

                for (int m = 0; m < specReqItems.size(); m++) {
                    SpecReqItem specReq = specReqItems.get(m);
                    if (specReq.getType() == sprequestIds[i]) {
                        if (isTruck == 1 && specReq.getType() == 5) {
                            HllLog.i("选择的其他需求旧版下单首页计价大车排除了返程:" + specReq.getType());
                        } else {
                            chooseServiceList.add(sprequestIds[i]);
                        }
                    }
                }
            }
        }

        sprequestIds = chooseServiceList.toArray(new Integer[chooseServiceList.size()]);
        orderForm.setSprequestIds(sprequestIds);
        // 清空一口价信息
        orderForm.setOnePriceItem(null);
        orderForm.setHit_one_price(0);
        orderForm.setPrice_calculate_id(null);
        // The second appointment-price quote must keep the appointment flags set by the first
        // quote, so only other types reset them.
        if (!"event_set_appointment_second_price".equals(type)) {
            orderForm.setHit_appointment_price(-1);
            isAppointmentCoupon = false;
            orderForm.setAppointmentPrice(false);
        }
        saveOrderInfo();
        // The subsidy amount passed on is always 0 on this path.
        int porterageFee = getPorteragePrice(); //搬运费
        int afterSubsidyFee = 0;

        placeOrder(orderForm, type, porterageFee, afterSubsidyFee);
        AppMethodBeat.o(2044891141);

    }

    /**
     * Asks the price config endpoint whether the user gets the quality-service incentive, with
     * retry2 applied. The fields are updated only when ret is 0 and the data has all three keys.
     * In that case the flag, the tips string and, when not JSON null, the tips list posted to
     * getQualityServiceEvent are set. A type mismatch throws inside the try and is only logged,
     * leaving earlier values.
     */
    public void getCalculateConfig() {
        AppMethodBeat.i(4517446);
        String url = "price.calculate.config.info";
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("name", url);
        HashMap<String, Object> stringObjectHashMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mApplication);
        stringObjectHashMap.put("city_id", ESharedUtil.getCityIdByName(mApplication, orderCity));
        mParam.put("data", stringObjectHashMap);
        Observable<HttpResult<JsonObject>> rdocument;

        rdocument = EGNetUtil.bornGNetOrOKHttpObservableForPost(mParam, OrderApi.class, (service, params) -> service.eocApiUnspliced(params));
        rdocument
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> mJsonObjectHttpResult) {

                        try {
                            if (mJsonObjectHttpResult.getRet() == 0 && mJsonObjectHttpResult.getData() != null
                                    && mJsonObjectHttpResult.getData().has("quality_service_incentive_flag")
                                    && mJsonObjectHttpResult.getData().has("confirm_order_page_tips")
                                    && mJsonObjectHttpResult.getData().has("quality_service_tips")) {
                                HllLog.iOnline("查询用户是否命中优质服务激励：");
                                isShowQualityService = (mJsonObjectHttpResult.getData().getAsJsonPrimitive("quality_service_incentive_flag").getAsInt() == 1);
                                confirm_order_page_tips = mJsonObjectHttpResult.getData().getAsJsonPrimitive("confirm_order_page_tips").getAsString();
                                if (!mJsonObjectHttpResult.getData().get("quality_service_tips").isJsonNull()) {
                                    getQualityServiceEvent().postValue(EGsonUtil.getGson().fromJson(mJsonObjectHttpResult.getData().getAsJsonArray("quality_service_tips"),new TypeToken<List<String>>() {
                                    }.getType()));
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
        AppMethodBeat.o(4517446);
    }

    /**
     * 获取搬运费
     */
    private int getPorteragePrice() {
        AppMethodBeat.i(4776858);
        if (orderForm.getPorterage_type() == 1) {
            if (orderForm.getPorterage_flag() == 2) {
                AppMethodBeat.o(4776858);
                return orderForm.getTax_porterage_fee_fen();
            } else if (porterageOrderPriceItem != null) {
                AppMethodBeat.o(4776858);
                return porterageOrderPriceItem.getTotalPrice();

            }
            AppMethodBeat.o(4776858);
            return 0;
        }
        AppMethodBeat.o(4776858);
        return 0;
    }

    /**
     * 获取报价
     */
    public void placeOrder(OrderForm orderForm, String evaluate_items, int porterageFee, int afterSubsidyFee) {
        AppMethodBeat.i(2146089267);
        String[] std_ids = orderForm.getStandardStrs();
        StringBuilder str = new StringBuilder();
        for (String std_id : std_ids) {
            str.append(std_id).append(" ｜ ");
        }
        HllLog.iOnline("std_tag参数: " + str);
        String params = OrderUtils.getPlaceOrderArgs(mApplication, orderForm, null, 1, porterageFee);
        if (placeOrderDisposable != null) {
            placeOrderDisposable.dispose();
        }
        if (onePriceDisposable != null) {
            onePriceDisposable.dispose();
        }

        if (hasLogin()) {
            EGNetUtil.bornGNetOrOKHttpObservableForPost(
                            params,
                            OrderApi.class,
                            (service, params1) -> mModel.getPriceCalculate(params1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PriceInfoObserver(this, evaluate_items, orderForm));
        } else {
            EGNetUtil.bornGNetOrOKHttpObservableForPost(
                            params,
                            OrderApi.class,
                            (service, params1) -> mModel.getPriceGuest(params1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlaceOrderObserver(this, evaluate_items, orderForm));
        }
        AppMethodBeat.o(2146089267);
    }

    /**
     * 计价成功
     */
    public void placeOrderSuccess(PriceCalculateEntity mPriceInfo, String evaluate_items) {

        AppMethodBeat.i(1659061);
        if (orderForm == null) {
            AppMethodBeat.o(1659061);
            return;
        }

        isPriceCal = true;
        priceInfo = mPriceInfo;

        if (cityInfoItem != null && cityInfoItem.getPorterage_item() != null && cityInfoItem.getPorterage_item().getPlat_caculate() != 1) {
            orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
            orderForm.setPorterage_type(0);
            orderForm.setPorterageOriginData(null);
            saveOrderInfo();
        }
        porterageOrderPriceItem = orderForm.getPorterageOrderPriceItem();

        orderForm.setTotalPrice(mPriceInfo.getPriceInfo().getFinal_price());
        orderForm.setHit_one_price(mPriceInfo.getHitOnePrice());
        orderForm.setPrice_calculate_id(mPriceInfo.getPriceCalculateId());
        saveOrderInfo();
        orderForm.setHit_appointment_price(mPriceInfo.getHitAppointmentPrice());
        // A true flag here means this reply answers the event_set_appointment_second_price quote,
        // since placeOrder keeps the flag only for that type. Without a one-price hit, the result
        // is posted under the passed event name.
        if (isAppointmentCoupon) {
            if (mPriceInfo.getHitOnePrice() == 1) { // 命中一口价
                showTimeDialog = false;
                isAppointmentCoupon = false;
                getOnePriceList();
            } else {
                EventBus.getDefault().post(new OrderEvent(evaluate_items, mPriceInfo));
            }
        } else {
            isAppointmentCoupon = mPriceInfo.getAppointmentPriceList() != null && mPriceInfo.getAppointmentPriceList().size() > 0;
            if (mPriceInfo.getHitOnePrice() == 1) {
                showTimeDialog = false;
                getOnePriceList();
            } else {
                // 预约时间距现在超过10分钟时，先按当前时间计价一次
                if (isAppointmentCoupon && orderForm.getTimestamp() - H5UrlHelper.getServerTime() > 10 * 60 * 1000) {
                    if (orderTimestampTemp - H5UrlHelper.getServerTime() <= 10 * 60 * 1000){
                        orderTimestampTemp = orderForm.getTimestamp();
                        orderForm.setTimestamp(H5UrlHelper.getServerTime());
                        placeOrder(null);
                        orderForm.setTimestamp(orderTimestampTemp);
                        AppMethodBeat.o(1659061);
                        return;
                    }
                    placeOrder("event_set_appointment_second_price");
                    orderTimestampTemp = -1;
                }
                // Two bottom buttons are shown when the quote carries at least two one-price items
                // or appointment prices exist; otherwise one button.
                if ((mPriceInfo.getOnePriceItem() != null && mPriceInfo.getOnePriceItem().size() >= 2) || isAppointmentCoupon) {
                    EventBus.getDefault().post(new OrderEvent("event_set_tow_btn_bottom_price", mPriceInfo));
                } else {
                    EventBus.getDefault().post(new OrderEvent("event_set_one_btn_bottom_price", mPriceInfo));
                }
            }
        }
        AppMethodBeat.o(1659061);
    }

    /**
     * 计价失败
     */
    public void placeOrderFail(int ret, String msg) {
        AppMethodBeat.i(4343705);
        isPriceCal = false;
        if (ret != 0) {
            if (ret != 10022){
                EventBus.getDefault().post(new OrderEvent("event_again_calculate_price"));
            }
        }
        // For these two codes the vehicle index is reset and orderCity is rebuilt from the start
        // address, as in placeOrder's clone branch. This needs a non-null entry at key 0.
        if (ret == 10012 || ret == 20001) {
            currentIndex = 0;
            EventBus.getDefault().post(new OrderEvent("event_show_cityinfo_change_dialog", priceInfo));
            if (EStringUtil.isEmpty(tempAddressInfo.get(0).getCity())) {
                orderCity = ESharedUtil.getCityNameById(ZenverexUtils.getContext(), tempAddressInfo.get(0).getCity_id())
                        .replaceAll(ZenverexUtils.getContext().getString(StringResources.order_str_city), "");

            } else {
                orderCity = tempAddressInfo.get(0).getCity()
                        .replaceAll(ZenverexUtils.getContext().getString(StringResources.order_str_city), "");
            }
            ESharedUtil.saveOrderCity(ZenverexUtils.getContext(), orderCity);
            OrderPageManager.getInstance().trackEvent(90204);
        } else if (ret == 10013) {
            ToastUtils.show(ZenverexUtils.getContext(), ZenverexUtils.getContext().getString(StringResources
                    .order_str_206));
            cityOrderUnnable();
            OrderPageManager.getInstance().trackEvent(90205);
        } else if (ret == 10022) {
            ToastUtils.show(ZenverexUtils.getContext(), msg);

            orderAddressError();

            OrderPageManager.getInstance().trackEvent(90206);
        } else if (ret == 20003) {
            ToastUtils.show(ZenverexUtils.getContext(), Html.fromHtml(ZenverexUtils.getContext().getString(StringResources.order_str_205, maxStation)).toString());
            OrderPageManager.getInstance().trackEvent(90207);
        } else if (ret == 70053) {
            HllLog.iOnline("发票配置：老流程下单首页，计价失败，退出");

            // The cached invoice config and the form's type are both cleared, so the next
            // placeOrder by a matchmaking user fetches the config again.
            orderForm.setInvoiceType(-1);
            KVManager.getDefaultKV().put("invoice_config_mm", "");
            ESharedUtil.saveOrderForm(mApplication, orderForm);

            ToastUtils.show(ZenverexUtils.getContext(), msg);
            EventBus.getDefault().post("", "event_finish_order_home");
        } else {
            if (ret == -1) {
                OrderPageManager.getInstance().trackEvent(90203);
            } else if (ret == -2) {
                OrderPageManager.getInstance().trackEvent(90202);
            } else if (ret == 10010) {
                OrderPageManager.getInstance().trackEvent(90217);
            } else {
                // 其他异常
                OrderPageManager.getInstance().trackEvent(90201);
            }

            // Code 50001 is tracked but shows no toast.
            if (ret != 50001) {
                ToastUtils.show(ZenverexUtils.getContext(), msg);
            }
        }
        AppMethodBeat.o(4343705);
    }

    /**
     * Moves on from the home screen. With no network it shows an error and saves nothing.
     * Otherwise it posts the update-city event under its EventBus tag, saves the form and marks
     * that the first use-time choice has passed.
     */
    public void toOrderRequest() {
        AppMethodBeat.i(4807158);
        if (!NetworkInfoManager.getInstance().isConnected(mApplication)) {
            ToastUtils.showError(mApplication, ResUtil.getString(StringResources.network_error));
            AppMethodBeat.o(4807158);
            return;
        }

        HllLog.i("EventBus:new_order_request_update_city");
        EventBus.getDefault().post(0, "event_new_order_request_update_city");

        saveOrderInfo();
        OrderReporter.report("进入下一级");
        isUseTimeFirst = false;
        AppMethodBeat.o(4807158);
    }

    /**
     * Copies the screen's state into orderForm and persists it. Addresses are kept only when the
     * start has a name. In that case every entry with a name or addr is kept in the map's
     * insertion order; otherwise an empty list is saved. Checked standards of vehicleItem are
     * copied, and the order city is saved from the first kept address when the start has a city.
     */
    public void saveOrderInfo() {
        AppMethodBeat.i(4823805);
        if (orderForm != null) {
            List<AddressInfo> integerAddressInfoList = new ArrayList<>();
            if (tempAddressInfo.containsKey(0) && tempAddressInfo.get(0) != null && !EStringUtil.isEmpty(tempAddressInfo.get(0).getName())) {
                for (AddressInfo addressInfo : tempAddressInfo.values()) {
                    if (addressInfo != null && (!EStringUtil.isEmpty(addressInfo.getName()) || !EStringUtil.isEmpty(addressInfo.getAddr())))
                        integerAddressInfoList.add(addressInfo);
                }
            }
            orderForm.setAddressInfos(integerAddressInfoList);
            orderForm.setOrder_vehicle_id(vehicleId);
            List<VehicleStdItem> standard = new ArrayList<>();
            if (vehicleItem != null) {
                List<VehicleStdItem> vehicle_std_item = vehicleItem.getVehicle_std_item();
                if (vehicle_std_item != null && vehicle_std_item.size() > 0) {
                    for (VehicleStdItem vehicleStdItem : vehicle_std_item) {
                        if (vehicleStdItem.getIsChecked() == 1)
                            standard.add(vehicleStdItem);
                    }
                }
            }
            orderForm.setStandards(standard);

            if (integerAddressInfoList.size() > 0 && tempAddressInfo.get(0) != null && !EStringUtil.isEmpty(tempAddressInfo.get(0).getCity())) {
                ESharedUtil.saveOrderCity(mApplication, integerAddressInfoList.get(0).getCity());
            }
            ESharedUtil.saveOrderForm(mApplication, orderForm);
            HllLog.iOnline("saveOrderInfo", "正在设置缓存数据"+orderForm.getTimestamp());
        }
        AppMethodBeat.o(4823805);
    }

    /**
     * 请求精品路线配置
     *
     * @param vehicleName             车型名
     * @param includeSuperiorInfoList 是否包含精品信息列表
     */
    public void getSuperiorPath(String vehicleName, int includeSuperiorInfoList) {
        AppMethodBeat.i(4773675);
        String url = "superior.path.config.info";
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("name", url);
        HashMap<String, Object> stringObjectHashMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mApplication);
        stringObjectHashMap.put("is_include_superior_info_list", includeSuperiorInfoList);
        stringObjectHashMap.put("city_id", ESharedUtil.getCityIdByName(mApplication, orderCity));
        stringObjectHashMap.put("addr_info", getAddrInfo());
        stringObjectHashMap.put("vehicle_type_name", vehicleName);
        mParam.put("data", stringObjectHashMap);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(mParam, OrderCommonApiJava.class, (service, params) -> service.getSuperiorPath(params))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuperiorPathObserver(this, includeSuperiorInfoList));
        AppMethodBeat.o(4773675);
    }

    /**
     * Turns the form's addresses into the JSON array the superior-path request expects. Each entry
     * gets its raw lat_lon plus Baidu and GCJ-02 coordinate pairs, address text, contact fields
     * and a report_poi block.
     */
    private JsonArray getAddrInfo() {
        AppMethodBeat.i(4464452);
        JsonArray addAddressInfo = new JsonArray();

        List<AddressInfo> mAddressInfos = orderForm.getAddressInfos();
        for (AddressInfo item : mAddressInfos) {
            JsonObject addressItem = new JsonObject();
            JsonObject lat_lon = new JsonObject();
            lat_lon.addProperty("lat", item.getLat_lon().getLat());
            lat_lon.addProperty("lon", item.getLat_lon().getLon());
            addressItem.add("lat_lon", lat_lon);

            JsonObject lat_lon_baidu = new JsonObject();
            // A stored Baidu pair with either part at 0 is recomputed from the WGS84 coordinates.
            // When the conversion returns null, lat_lon_baidu is sent as an empty object.
            if (item.getBdLatitude() == 0D || item.getBdLongitude() == 0D) {
                LatLng baiduLatLon = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.BD09, new LatLng(item.getLat_lon().getLat(), item.getLat_lon().getLon()));
                if (baiduLatLon != null) {
                    lat_lon_baidu.addProperty("lat", baiduLatLon.getLatitude());
                    lat_lon_baidu.addProperty("lon", baiduLatLon.getLongitude());
                }
            } else {
                lat_lon_baidu.addProperty("lat", item.getBdLatitude());
                lat_lon_baidu.addProperty("lon", item.getBdLongitude());
            }
            addressItem.add("lat_lon_baidu", lat_lon_baidu);


            JsonObject lat_lon_gcj = new JsonObject();
            // The same rule applies to GCJ-02, which is also recomputed when the stored pair is
            // missing altogether.
            if (item.getLat_lon_gcj() == null || item.getLat_lon_gcj().getLat() == 0D || item.getLat_lon_gcj().getLon() == 0D) {
                LatLng gcj02LatLon = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02, new LatLng(item.getLat_lon().getLat(), item.getLat_lon().getLon()));
                if (gcj02LatLon != null) {
                    lat_lon_gcj.addProperty("lat", gcj02LatLon.getLatitude());
                    lat_lon_gcj.addProperty("lon", gcj02LatLon.getLongitude());
                }
            } else {
                lat_lon_gcj.addProperty("lat", item.getLat_lon_gcj().getLat());
                lat_lon_gcj.addProperty("lon", item.getLat_lon_gcj().getLon());
            }
            addressItem.add("lat_lon_gcj", lat_lon_gcj);


            // An empty addr falls back to the name, so the server always gets some text when
            // either is set.
            addressItem.addProperty("addr", EStringUtil.isEmpty(item.getAddr()) ? item.getName() : item.getAddr());
            addressItem.addProperty("name", item.getName());
            addressItem.addProperty("city_id", item.getCity_id());
            addressItem.addProperty("district_name", item.getDistrict_name());
            addressItem.addProperty("house_number", item.getHouse_number());
            addressItem.addProperty("contact_name", item.getContact_name());
            addressItem.addProperty("contact_phone_no", item.getContact_phone_no());
            addressItem.addProperty("poi_id", item.getUid());
            addressItem.addProperty("place_type", item.getPlace_type());
            addressItem.addProperty("addr_source", item.getAddr_source());
            addressItem.addProperty("distance_type", item.getDistance_type());
            addressItem.addProperty("action_type", item.getActionType());
            addressItem.addProperty("is_request_rec", item.getIs_request_rec());

            JsonObject reportPOI = new JsonObject();
            reportPOI.addProperty("adcode", item.getAdcode());
            reportPOI.addProperty("location_source", item.getLocation_source());
            reportPOI.addProperty("poi_source", item.getPoi_source());
            reportPOI.addProperty("type", item.getPoi_type());
            reportPOI.addProperty("typecode", item.getTypecode());
            reportPOI.addProperty("wgs_source", item.getWgs_source());

            addressItem.add("report_poi", reportPOI);

            addAddressInfo.add(addressItem);
        }
        AppMethodBeat.o(4464452);
        return addAddressInfo;
    }

    /**
     * getOnePriceTime's result is delivered to the screen through this event; the getter creates
     * it on first use.
     */
    public SingleLiveEvent<TimeAndPrices> showOnePriceTimeSuccess() {
        AppMethodBeat.i(4802511);
        onepriceTimeEvent = createLiveData(onepriceTimeEvent);
        AppMethodBeat.o(4802511);
        return onepriceTimeEvent;
    }


    /**
     * Submits the company name and license number to the fund-account endpoint and updates
     * mRegisterPopWindow, which must be set before the call. On ret 0 with data, the parsed status
     * goes to the popup. Any other reply sets status 3 and toasts the message. A transport error
     * resets the loader and sets status 3 only when showLoading was true.
     */
    private void getFundAccountOpen(String mName, String mNumber, boolean showLoading) {
        AppMethodBeat.i(4481454);
        String url = "out.fund.account.open";
        postShowInitLoadViewEvent(showLoading);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("name", url);
        HashMap<String, Object> dataMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mApplication);
        dataMap.put("epName", mName);
        dataMap.put("licenseNo", mNumber);
        hashMap.put("data", dataMap);
        Observable<HttpResult<Object>> rdocument = EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, AppHttpUrl.class, (service, params) -> service.efcServicesObjectApi(params));
        rdocument
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Object httpResult) {
                        // The observer is declared for Object, so the reply is cast back to
                        // HttpResult to read ret, data and msg.
                        HttpResult<Object> mResult = (HttpResult<Object>) httpResult;
                        postShowInitLoadViewEvent(false);
                        if (mResult.getRet() == 0 && mResult.getData() != null) {
                            FundAccountBean fundAccountBean = EGsonUtil.getEmptyGson().fromJson(mResult.getData().toString(), FundAccountBean.class);
                            int status = fundAccountBean.getStatus();
                            mRegisterPopWindow.updateStatus(status);
                        } else {
                            mRegisterPopWindow.updateStatus(3);
                            ToastUtils.show(getApplication(), mResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (showLoading) {
                            postShowInitLoadViewEvent(false);
                            mRegisterPopWindow.updateStatus(3);
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(4481454);
    }

    /**
     * Fetches invoice type options for the order city, sending modeType 1 for matchmaking users
     * and 0 otherwise. On success it caches the raw JSON under invoice_config_mm, takes the first
     * listed type as the form's default, saves, and restarts placeOrder(type). On a bad reply or
     * an error the quote fails through placeOrderFail(-1, network_error).
     */
    public void getInvoiceConfig(String type) {
        AppMethodBeat.i(319479762);
        String url = "invoice.order.select.type.config";
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("name", url);
        HashMap<String, Object> dataMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(getApplication());
        dataMap.put("modeType", KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1 ? 1 : 0);
        dataMap.put("city_id", "" + ESharedUtil.getCityIdByName(mApplication, ESharedUtil.getOrderCity(mApplication)));  //出发地城市
        mParam.put("data", dataMap);
        Observable<HttpResult<JsonObject>> rdocument = EGNetUtil.bornGNetOrOKHttpObservableForPost(mParam, AppHttpUrl.class, (service, params) -> service.einvoiceServicesApi(params));
        rdocument
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> mJsonObjectHttpResult) {

                        if (mJsonObjectHttpResult.getRet() == 0 && mJsonObjectHttpResult.getData() != null) {
                            KVManager.getDefaultKV().put("invoice_config_mm",EGsonUtil.getGson().toJson(mJsonObjectHttpResult.getData()));
                            InvoiceConfigData invoiceConfigData = EGsonUtil.getGson().fromJson(mJsonObjectHttpResult.getData(), InvoiceConfigData.class);
                            if (invoiceConfigData != null && invoiceConfigData.getInvoiceTypeList() != null) {
                                int invoiceType = invoiceConfigData.getInvoiceTypeList().get(0).getInvoiceType();
                                orderForm.setInvoiceType(invoiceType);
                                saveOrderInfo();
                            }
                            placeOrder(type);
                        } else {
                            // The cache and the type are cleared on a bad reply so a later
                            // placeOrder tries the fetch again instead of using stale data.
                            orderForm.setInvoiceType(-1);
                            KVManager.getDefaultKV().put("invoice_config_mm","");
                            ESharedUtil.saveOrderForm(mApplication,orderForm);
                            placeOrderFail(-1, mApplication.getString(StringResources.network_error));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        placeOrderFail(-1, mApplication.getString(StringResources.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(319479762);
    }

    /**
     * Loads an approval order's details into the stored form. When the cached city matches the
     * order's city, the form is saved, the invoice type is reconciled and vanOrderDetailSuccess
     * fires. Otherwise city info is refetched with the details attached. Parsing or conversion
     * exceptions, non-50001 error codes and transport errors all toast and finish the activity.
     */
    public void vanApprovalOrderDetail(Activity activity, String approval_order_id) {
        AppMethodBeat.i(336849298);
        String url = "order.approve.detail";
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("name", url);
        HashMap<String, Object> dataMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(getApplication());
        dataMap.put("approval_order_id", approval_order_id);
        mParam.put("data", dataMap);
        Observable<HttpResult<JsonObject>> rdocument = EGNetUtil.bornGNetOrOKHttpObservableForPost(mParam, OrderApi.class, (service, params) -> service.eocApiUnspliced(params));
        rdocument
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> mResult) {

                        if (mResult.getRet() == 0) {
                            try {
                                ApproveDetailBean detailBean = EGsonUtil.getGson().fromJson(mResult.getData(), ApproveDetailBean.class);
                                CityInfoItem cityInfoItems = ESharedUtil.getCachedCityInfoItem(mApplication);
                                // trans2Detail and trans2AddressInfo can throw, for example on an
                                // unparsable Baidu coordinate, which lands in the catch below and
                                // closes the screen.
                                OrderDetailInfo orderDetailInfo = trans2Detail(detailBean);
                                if (cityInfoItems != null && cityInfoItems.getCity_id() == orderDetailInfo.getCityId()) {
                                    OrderForm form = OrderUtils.setOrderForm(orderDetailInfo);
                                    ESharedUtil.saveOrderForm(mApplication,form);
                                    checkTicketStatus(activity,orderDetailInfo.getInvoiceType());
                                    vanOrderDetailSuccess().postValue("");
                                } else {
                                    getCityInfoItem(orderDetailInfo.getCityId(), orderDetailInfo);
                                }
                            } catch (Exception e) {
                                HllLog.e("onNext:" + e.toString());
                                ToastUtils.show(mApplication, mApplication.getString(StringResources.order_network_error));
                                activity.finish();
                            }

                        } else if (mResult.getRet() != 50001) {
                            ToastUtils.show(mApplication, EStringUtil.isEmpty(mResult.getMsg()) ? mApplication.getString(StringResources.order_network_error) : mResult.getMsg());
                            activity.finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowInitLoadViewEvent(false);
                        ToastUtils.show(mApplication, mApplication.getString(StringResources.network_error));
                        activity.finish();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
        AppMethodBeat.o(336849298);
    }

    /**
     * Loads a past order's detail for reordering, with interest_id fixed at 0 and retry2 applied;
     * OrderDetailObserver gets the activity and uuid to finish the flow.
     */
    public void vanOrderDetail(Activity activity, String orderUuid) {
        AppMethodBeat.i(4381030);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("order_uuid", orderUuid);
        params.put("interest_id", 0);
        params.put("is_immediately_again_order", cloneAndVerifyInfo == 1 ? 1 : 0);
        mModel.getOrderDetail(params)
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderDetailObserver(this, activity, orderUuid));
        AppMethodBeat.o(4381030);
    }

    /**
     * Converts an approval detail into an OrderDetailInfo. With fewer than two addresses it
     * returns an empty instance. Otherwise every address is converted, city and contact come from
     * the first address, and each std tag becomes a VehicleStdItem carrying only its name.
     */
    private OrderDetailInfo trans2Detail(ApproveDetailBean bean) {
        AppMethodBeat.i(1314631338);
        if (bean.getAddr_info().size() < 2) {
            OrderDetailInfo orderDetailInfo = new OrderDetailInfo();
            AppMethodBeat.o(1314631338);
            return orderDetailInfo;
        } else {
            OrderDetailInfo orderDetailInfo = new OrderDetailInfo();
            List<AddressInfo> addressInfoList = new ArrayList<>();

            for (ApproveDetailBean.AddrInfo addrInfo : bean.getAddr_info()) {
                trans2AddressInfo(addrInfo, addressInfoList);
            }


            //联系人及城市信息从第一个地址获取
            ApproveDetailBean.AddrInfo addrInfoItemFirst = bean.getAddr_info().get(0);
            orderDetailInfo.setAddrInfo(addressInfoList);
            orderDetailInfo.setCityId(addrInfoItemFirst.getCity_id());
            orderDetailInfo.setContactPhoneNo(addrInfoItemFirst.getContact_phone_no());
            orderDetailInfo.setContactName(addrInfoItemFirst.getContact_name());

            orderDetailInfo.setOrderReason(bean.getOrder_reason());
            orderDetailInfo.setFollowerNum(bean.getFollower_num());
            orderDetailInfo.setCreateTime(bean.getCreated_time());
            orderDetailInfo.setOrderTime(bean.getOrder_time());
            orderDetailInfo.setVehicleType(bean.getOrder_vehicle_id());
            orderDetailInfo.setUserName(bean.getPromoter_name());
            orderDetailInfo.setRemark(bean.getOrder_remark());
            orderDetailInfo.setOrderRemarkTag(bean.getOrder_remark_tag());
            orderDetailInfo.setOrderReasonLabel(bean.getOrder_reason_label());
            orderDetailInfo.setSpecReqPriceItem(bean.getSpec_req_item());
            orderDetailInfo.setOrderVehicleId(bean.getOrder_vehicle_id());
            if (bean.getStd_tag() != null) {
                List<VehicleStdItem> vehicleStdItemList = new ArrayList<>();
                for (String str : bean.getStd_tag()) {
                    VehicleStdItem vehicleStdItem = new VehicleStdItem();
                    vehicleStdItem.setName(str);
                    vehicleStdItemList.add(vehicleStdItem);
                }
                orderDetailInfo.setVehicleStdPriceItem(vehicleStdItemList);
            }

            AppMethodBeat.o(1314631338);
            return orderDetailInfo;
        }

    }

    /**
     * Copies one approval address into a new AddressInfo appended to the list. The Baidu
     * coordinates arrive as strings and go through Double.parseDouble, which throws on a null or
     * non-numeric value.
     */
    private void trans2AddressInfo(ApproveDetailBean.AddrInfo addrInfo, List<AddressInfo> addressInfoList) {
        AppMethodBeat.i(4790458);
        AddressInfo addressInfo = new AddressInfo();
        LatLon lat_lon = new LatLon();
        lat_lon.setLat(addrInfo.getLat_lon().getLat());
        lat_lon.setLon(addrInfo.getLat_lon().getLon());
        addressInfo.setLat_lon(lat_lon);

        addressInfo.setBdLatitude(Double.parseDouble(addrInfo.getLat_lon_baidu().getLat()));
        addressInfo.setBdLongitude(Double.parseDouble(addrInfo.getLat_lon_baidu().getLon()));

        LatLonGCJ lat_lon_gcj = new LatLonGCJ();
        lat_lon_gcj.setLat(addrInfo.getLat_lon_gcj().getLat());
        lat_lon_gcj.setLon(addrInfo.getLat_lon_gcj().getLon());
        addressInfo.setLat_lon_gcj(lat_lon_gcj);


        addressInfo.setName(addrInfo.getName());
        addressInfo.setAddr(addrInfo.getAddr());
        addressInfo.setCity(addrInfo.getCity_name());
        addressInfo.setCity_id(addrInfo.getCity_id());
        addressInfo.setDistrict_name(addrInfo.getDistrict_name());
        addressInfo.setHouse_number(addrInfo.getHouse_number());
        addressInfo.setContact_name(addrInfo.getContact_name());
        addressInfo.setContact_phone_no(addrInfo.getContact_phone_no());
        addressInfo.setContacts_name(addrInfo.getContacts_name());
        addressInfo.setContacts_phone_no(addrInfo.getContacts_phone_no());
        addressInfo.setPlace_type(addrInfo.getPlace_type());
        addressInfo.setAddr_source(addrInfo.getAddr_source());
        addressInfo.setDistance_type(addrInfo.getDistance_type());
        addressInfo.setActionType(addrInfo.getActionType());
        addressInfo.setIs_request_rec(addrInfo.is_request_rec());
        addressInfo.setRequestSug(addrInfo.isRequestSug());
        addressInfo.setUid(addrInfo.getUid());
        addressInfo.setAdcode(addrInfo.getAdcode());
        addressInfo.setTypecode(addrInfo.getTypecode());
        addressInfo.setPoi_type(addrInfo.getPoi_type());
        addressInfo.setPoi_source(addrInfo.getPoi_source());
        addressInfo.setWgs_source(addrInfo.getWgs_source());
        addressInfo.setLocation_source(addrInfo.getLocation_source());
        addressInfo.setPoi_id(addrInfo.getPoi_id());
        addressInfoList.add(addressInfo);
        AppMethodBeat.o(4790458);
    }

    /**
     * Picks the one-price option whose calc_time equals the form's time in seconds; a timestamp of
     * 1,200,000 ms matches calc_time 1200. The first option [0][0] is set up front as a fallback,
     * and an exact match is saved and ends the method. With no match or no data, the time becomes
     * the current server time, the form is saved and useVehicleTimeChange fires.
     */
    public void matchOnePriceTime(TimeAndPrices mDate) {
        AppMethodBeat.i(4475336);
        long mTime = orderForm.getTimestamp() / 1000;
        if (mDate != null && mDate.getOnePriceItem() != null)
            for (int i = 0; i < mDate.getOnePriceItem().size(); i++) {
                for (int j = 0; j < mDate.getOnePriceItem().get(i).size(); j++) {
                    OnePriceItem mOnePriceItem = mDate.getOnePriceItem().get(i).get(j);
                    if (i == 0 && j == 0) {
                        orderForm.setOnePriceItem(mOnePriceItem);
                    }
                    if (mOnePriceItem.getCalc_time() == mTime) {
                        orderForm.setOnePriceItem(mOnePriceItem);
                        saveOrderInfo();
                        AppMethodBeat.o(4475336);
                        return;
                    }
                }
            }
        // 没有匹配到当前用车时间，改为当前时间
        orderForm.setTimestamp(H5UrlHelper.getServerTime());
        saveOrderInfo();
        useVehicleTimeChange().postValue("");
        AppMethodBeat.o(4475336);
    }

    /**
     * Carries superior-path results to the screen; created on first use.
     */
    public SingleLiveEvent<List<SuperiorData.SuperiorPathData>> getSuperiorPathEvent() {
        AppMethodBeat.i(1786204662);
        superiorPathEvent = createLiveData(superiorPathEvent);
        AppMethodBeat.o(1786204662);
        return superiorPathEvent;
    }

    /**
     * requestRational posts null here to reset the superior-path area before each refresh, and
     * again when neither request is made.
     */
    public SingleLiveEvent<String> getSuperiorNullEvent() {
        AppMethodBeat.i(4801157);
        superiorNullEvent = createLiveData(superiorNullEvent);
        AppMethodBeat.o(4801157);
        return superiorNullEvent;
    }

    public SingleLiveEvent<List<String>> getSuperiorServiceEvent() {
        AppMethodBeat.i(4571367);
        superiorServiceEvent = createLiveData(superiorServiceEvent);
        AppMethodBeat.o(4571367);
        return superiorServiceEvent;
    }

    /**
     * requestRational posts null here to hide the quality-service hint before getCalculateConfig
     * may fill it again.
     */
    public SingleLiveEvent<String> getQualityNullEvent() {
        AppMethodBeat.i(4817633);
        qualityNullEvent = createLiveData(qualityNullEvent);
        AppMethodBeat.o(4817633);
        return qualityNullEvent;
    }

    /**
     * getCalculateConfig posts the quality_service_tips list here when the server sends one.
     */
    public SingleLiveEvent<List<String>> getQualityServiceEvent() {
        AppMethodBeat.i(1004682074);
        qualityServiceEvent = createLiveData(qualityServiceEvent);
        AppMethodBeat.o(1004682074);
        return qualityServiceEvent;
    }

    /**
     * Loads the reservation life-cycle config; OrderLifeCycleObserver gets this view model to
     * store the result.
     */
    public void getReservationsLifeCycleConfig() {
        AppMethodBeat.i(1407309157);
        mModel.getLifeCycleConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderLifeCycleObserver(this));
        AppMethodBeat.o(1407309157);
    }

    /**
     * Loads the Barlow italic font from assets on every call, then re-applies it with the bold
     * style, giving bold italic.
     */
    public void setNewGuestNumberTypeface(TextView textView) {
        AppMethodBeat.i(4845766);
        Typeface typeface = Typeface.createFromAsset(getApplication().getAssets(), "Barlow-Italic.ttf");
        textView.setTypeface(typeface);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        AppMethodBeat.o(4845766);
    }

    /**
     * Resets confirm-page choices on the given form and persists that form: porterage, contact,
     * fleet setting, remarks, order reason and label, special requests, follower count, cargo,
     * favorite drivers and waybill. Addresses, vehicle and time are left alone. A null form is
     * ignored.
     */
    public void clearConfrimData(OrderForm orderForm) {
        AppMethodBeat.i(224331056);
        HllLog.e("clearConfrimData3");
        // 清空数据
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
            orderForm.setSprequestIds(new Integer[]{});
            orderForm.setFollowerNum(-1);
            orderForm.setCargoInfo(null);
            orderForm.setCargoInfoDesc(null);
            orderForm.setRemarkInfoBean(new RemarkInfoBean());
            orderForm.setFav_drivers(new ArrayList<DriverInfo>());
            orderForm.setWayBillBean(new WayBillInfoBean());
            ESharedUtil.saveOrderForm(mApplication, orderForm);
        }

        AppMethodBeat.o(224331056);
    }

    /**
     * Reloads orderForm, orderCity and cityInfoItem from storage and takes the vehicle list and
     * truck flag from them. A missing cached city leaves vehicleItems as it was.
     */
    public void recoverOrderformInfo() {
        AppMethodBeat.i(4571649);
        orderForm = ESharedUtil.getOrderForm(mApplication);
        orderCity = ESharedUtil.getOrderCity(mApplication);
        cityInfoItem = ESharedUtil.getCachedCityInfoItem(mApplication);
        if (cityInfoItem != null) {
            vehicleItems = cityInfoItem.getVehicle_item();
        }

        isTruck = orderForm.getIsTruck();
        HllLog.iOnline("下单首页 恢复订单信息 recoverOrderformInfo() orderForm="+EGsonUtil.getGson().toJson(orderForm));
        HllLog.iOnline("下单首页 恢复订单信息 recoverOrderformInfo() orderCity="+orderCity);
        HllLog.iOnline("下单首页 恢复订单信息 recoverOrderformInfo() cityInfoItem="+EGsonUtil.getGson().toJson(cityInfoItem));

        AppMethodBeat.o(4571649);
    }

    // 两份地址不一致时清空确认页数据
    public void judgeClearConfrimData(LinkedHashMap<Integer, AddressInfo> addressInfoServer, OrderForm orderFormLocal) {
        AppMethodBeat.i(4759027);
        if (addressInfoServer != null && addressInfoServer.size() > 0
                && orderFormLocal != null
                && orderFormLocal.getAddressInfos() != null && orderFormLocal.getAddressInfos().size() > 0) {
            StringBuilder localStr = new StringBuilder();
            StringBuilder ServerStr = new StringBuilder();

            if (addressInfoServer.containsKey(0)
                    && addressInfoServer.get(0) != null && !EStringUtil.isEmpty(addressInfoServer.get(0).getName())) {
                for (AddressInfo addressInfo : addressInfoServer.values()) {
                    if (addressInfo != null && (!EStringUtil.isEmpty(addressInfo.getName()) || !EStringUtil.isEmpty(addressInfo.getAddr()))) {
                        localStr.append(addressInfo.getName()).append(addressInfo.getAddr());
                    }
                }
            }
            for (AddressInfo addressInfo : orderFormLocal.getAddressInfos()) {
                if (addressInfo != null && (!EStringUtil.isEmpty(addressInfo.getName()) || !EStringUtil.isEmpty(addressInfo.getAddr()))) {
                    ServerStr.append(addressInfo.getName()).append(addressInfo.getAddr());
                }
            }

            if (!localStr.toString().equals(ServerStr.toString())
            ) {
                clearConfrimData(orderFormLocal);
            }
        } else {
            clearConfrimData(orderFormLocal);
        }

        AppMethodBeat.o(4759027);
    }

    /**
     * Opens the price-detail web page for a quote. The expense-details URL from the app config
     * gets query parameters for vehicle, distance, price JSON, one-price data and city. The token
     * and device id travel in the bundle. isCallPlaceOrder is set afterwards.
     */
    public void toPriceDetail(PriceCalculateEntity mPriceInfo) {
        AppMethodBeat.i(4599445);
        Bundle bundle = new Bundle();

        StringBuffer mUrl = new StringBuffer(H5UrlHelper.buildUrl(mApplication, ESharedUtil.getAppConfig
                (mApplication).getH5_list().getExpense_details()));
        mUrl.append("?hit_one_price=").append(mPriceInfo.getHitOnePrice());
        mUrl.append("&order_vehicle_name=").append(vehicleName);
        mUrl.append("&vehicle_id=").append(vehicleId);
        mUrl.append("&vehicle_attr=").append(isTruck);
        mUrl.append("&distance_total=").append(mPriceInfo.getDistanceTotal());
        mUrl.append("&price_info=").append(EGsonUtil.getGson().toJson(mPriceInfo
                .getPriceInfo()));
        // With one-price items, only the first item is used: its first layer price is added, and
        // its full surcharge list is added only when some entry has type 107 and a negative value.
        // Without one-price items, the quote's own surcharge list is added when present.
        if (mPriceInfo.getOnePriceItem() != null && mPriceInfo.getOnePriceItem().size() > 0) {
            OnePriceItem onePriceItem = mPriceInfo.getOnePriceItem().get(0);
            if (onePriceItem.getLayer_price_items() != null && onePriceItem.getLayer_price_items().size() > 0) {
                OnePriceItem.LayerPriceItem layerPriceItem = onePriceItem.getLayer_price_items().get(0);
                mUrl.append("&layer_price_fen=").append(layerPriceItem.getValue_fen());
            }
            if (onePriceItem.getSurchargePriceItem() != null && onePriceItem.getSurchargePriceItem().size() > 0) {
                for (OnePriceItem.OnePriceItemSurchargePriceItem onePriceItemSurchargePriceItem : onePriceItem.getSurchargePriceItem()) {
                    if (onePriceItemSurchargePriceItem.getType() == 107 && onePriceItemSurchargePriceItem.getValue_fen() < 0) {
                        mUrl.append("&surcharge_price_item=").append(EGsonUtil.getGson().toJson(onePriceItem.getSurchargePriceItem()));
                        break;
                    }
                }
            }
        } else if (mPriceInfo.getSurchargePriceItem() != null) {
            mUrl.append("&surcharge_price_item=").append(EGsonUtil.getGson().toJson(mPriceInfo
                    .getSurchargePriceItem()));
        }
        mUrl.append("&one_price_enterprise=").append(mPriceInfo.getOnePriceEnterprise());
        mUrl.append("&one_price_info_package=").append(EGsonUtil.getGson().toJson(mPriceInfo
                .getOnePriceInfoPackage()));
        mUrl.append("&city_id=").append(ESharedUtil.getCityIdByName(mApplication, orderCity));
        mUrl.append("&pageForm=").append("order");
        mUrl.append("&clientType=").append("eapp");
        // 增加标识区分是那个界面跳到账单详情界面的
        mUrl.append("&exprnsrDetailsJumpToWebView=").append("下单首页");
        if (mPriceInfo.getNewCrowdOneprice() == 1) {
            mUrl.append("&new_crowd_oneprice=1");
        }
        HllLog.iOnline("下单首页界面 跳转到价格明细界面 url=" + mUrl.toString());
        bundle.putString("url", mUrl.toString());
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", H5UrlHelper.getDeviceId(mApplication));

        ClickRouter.route(mApplication, bundle);
        isCallPlaceOrder = true;
        UniLog.radar("cost_breakdown", "频繁进入费用明细");
        AppMethodBeat.o(4599445);
    }

    /**
     * Drops saved favorite drivers that the fresh list does not allow. Allowed driver fids are
     * collected through canChooseDriver, and saved favorites are walked backwards so remove(i)
     * never shifts an unvisited entry. Kept ones are marked checked. If nothing is allowed or
     * nothing survives, favorites are emptied and the fleet setting reset to 0, and only the
     * surviving case saves here.
     */
    public void updateDriver(List<DriverInfo> mDrivers) {
        AppMethodBeat.i(4815691);
        List<Object> mDriverId = new ArrayList<>();

        for (DriverInfo driverInfo : mDrivers) {
            if (canChooseDriver(driverInfo)) {
                mDriverId.add(driverInfo.getDriverFid());
            }
        }
        if (mDriverId.size() <= 0) {
            orderForm.setFav_drivers(new ArrayList<>());
            orderForm.setFleetSetting(0);
        } else {
            // 移除已选司机中不可选的司机
            for (int i = orderForm.getFav_drivers().size() - 1; i >= 0; i--) {
                DriverInfo driverInfo = orderForm.getFav_drivers().get(i);
                if (mDriverId.contains(driverInfo.getDriverFid())) {
                    driverInfo.setCheck(true);
                } else {
                    orderForm.getFav_drivers().remove(i);
                }
            }
            if (orderForm.getFav_drivers().size() <= 0) {
                orderForm.setFav_drivers(new ArrayList<>());
                orderForm.setFleetSetting(0);
            } else {
                ESharedUtil.saveOrderForm(mApplication, orderForm);
            }
        }
        AppMethodBeat.o(4815691);
    }

    /**
     * 更新备注标签，移除已失效的标签
     *
     * @param mRemarkLableInfo
     */
    public void updateLable(RemarkLableInfo mRemarkLableInfo) {
        AppMethodBeat.i(4518024);
        RemarkInfoBean mRemark = orderForm.getRemarkInfoBean();
        if (mRemark != null && mRemarkLableInfo != null && mRemarkLableInfo.getRemark() != null) {
            List<String> mList = new ArrayList<>();
            for (RemarkLableInfo.LableInfo lableInfo : mRemarkLableInfo.getRemark()) {
                mList.add("" + lableInfo.getId());
            }
            for (int i = mRemark.getLableList().size() - 1; i >= 0; i--) {
                if (!mList.contains("" + mRemark.getLableList().get(i).getId())) {
                    orderForm.getRemarkInfoBean().getLableList().remove(i);
                }
            }

            ESharedUtil.saveOrderForm(mApplication, orderForm);
        }
        AppMethodBeat.o(4518024);
    }

    /**
     * Fetches the user's favorite drivers for the form's addresses and vehicle, then validates the
     * saved favorites. Coordinates are sent as GCJ "lat|lon" pairs joined by commas, for example
     * "1.5|2.5,3.5|4.5", with page 1 of up to 100 drivers and coord_type 2. A bad reply or an
     * empty list clears favorites and the fleet setting.
     */
    public void getMyDrivers(Context mContext) {
        AppMethodBeat.i(298836);
        List<AddressInfo> addressInfos = orderForm.getAddressInfos();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < addressInfos.size(); i++) {
            AddressInfo addressInfo = addressInfos.get(i);
            stringBuffer.append(addressInfo.getLat_lon_gcj().getLat()).append("|").append(addressInfo.getLat_lon_gcj().getLon());
            if (i < addressInfos.size() - 1) {
                stringBuffer.append(",");
            }
        }
        HashMap<String, Object> driversMaps = new HashMap<>();
        driversMaps.put("order_vehicle_id", orderForm.getOrder_vehicle_id());
        driversMaps.put("city_id", ESharedUtil.getCityIdByName(mContext, orderCity));
        driversMaps.put("std_tag", orderForm.getStandardStrs());
        driversMaps.put("order_lat_lon", stringBuffer.toString());
        driversMaps.put("page_no", 1);
        driversMaps.put("page_size", 100);
        driversMaps.put("coord_type", 2);

        Observable<HttpResult<JsonObject>> rdocument;
        rdocument = EGNetUtil.bornGNetOrOKHttpObservableForPost(driversMaps, OrderApi.class, (service, params) -> service.fleetFavoriteList(params));
        rdocument
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> mJsonObjectHttpResult) {
                        if (mJsonObjectHttpResult.getRet() == 0) {
                            JsonObject mData = mJsonObjectHttpResult.getData();
                            // Null data returns without touching favorites or saving; the loading
                            // view is still hidden later by onComplete.
                            if (mData == null || "".equals(mData) || "{}".equals(mData) || "[]".equals(mData)) {
                                return;
                            }

                            List<DriverInfo> mDrivers = EGsonUtil.getGson().fromJson(mData.get("driver_item"), new TypeToken<List<DriverInfo>>() {
                            }.getType());

                            if (mDrivers != null && mDrivers.size() != 0) {
                                updateDriver(mDrivers);
                            } else {
                                orderForm.setFav_drivers(new ArrayList<>());
                                orderForm.setFleetSetting(0);
                            }
                        } else {
                            orderForm.setFav_drivers(new ArrayList<>());
                            orderForm.setFleetSetting(0);
                        }
                        ESharedUtil.saveOrderForm(mApplication, orderForm);
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike onNext, the cleared favorites are not saved here, so the stored
                        // form keeps its old drivers.
                        orderForm.setFav_drivers(new ArrayList<>());
                        orderForm.setFleetSetting(0);
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowInitLoadViewEvent(false);
                    }
                });
        AppMethodBeat.o(298836);

    }

    /**
     * Receives the extend-service config for the city; created on first use.
     */
    public SingleLiveEvent<OrderExtendServiceConfig> orderExtendServiceConfigEventSuccess() {
        AppMethodBeat.i(1781094932);
        mOrderExtendServiceConfigEvent = createLiveData(mOrderExtendServiceConfigEvent);
        AppMethodBeat.o(1781094932);
        return mOrderExtendServiceConfigEvent;
    }

    public SingleLiveEvent<String> orderExtendServiceConfigError() {
        AppMethodBeat.i(187990417);
        mOrderExtendServiceConfigErrorEvent = createLiveData(mOrderExtendServiceConfigErrorEvent);
        AppMethodBeat.o(187990417);
        return mOrderExtendServiceConfigErrorEvent;
    }

    /**
     * Requests the extend-service entries for a city id; ExtendServiceConfigObserver reports
     * through the two config events.
     */
    public void getExtendServiceConfig(String cityId) {
        AppMethodBeat.i(4827612);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cityId", cityId);
        Observable<HttpResult<OrderExtendServiceConfig>> rdocument = null;
        rdocument = mModel.getExtendServiceConfig(hashMap);
        rdocument
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExtendServiceConfigObserver(this));
        AppMethodBeat.o(4827612);

    }

    public SingleLiveEvent<List<VehicleItem>> getVehicles() {
        AppMethodBeat.i(2018106503);
        refreshVehiclesEventEvent = createLiveData(refreshVehiclesEventEvent);
        AppMethodBeat.o(2018106503);
        return refreshVehiclesEventEvent;
    }

    public SingleLiveEvent<CityInfoItem> getCityInfoItemSuccessEvent() {
        AppMethodBeat.i(4760501);
        cityInfoItemEvent = createLiveData(cityInfoItemEvent);
        AppMethodBeat.o(4760501);
        return cityInfoItemEvent;
    }

    public SingleLiveEvent<List<DriverInfo>> getDriverList() {
        AppMethodBeat.i(4502272);
        driverListEvent = createLiveData(driverListEvent);
        AppMethodBeat.o(4502272);
        return driverListEvent;
    }

    /**
     * matchOnePriceTime posts here when it had to move the use time to now.
     */
    public SingleLiveEvent<String> useVehicleTimeChange() {
        AppMethodBeat.i(1702565370);
        useVehicleTimeEvent = createLiveData(useVehicleTimeEvent);
        AppMethodBeat.o(1702565370);
        return useVehicleTimeEvent;
    }

    public SingleLiveEvent<RemarkLableInfo> verifyLableBack() {
        AppMethodBeat.i(221141170);
        verifyLableEvent = createLiveData(verifyLableEvent);
        AppMethodBeat.o(221141170);
        return verifyLableEvent;
    }


    /**
     * Requests the porterage data of an earlier order by uuid, with retry2 applied;
     * PorterageObserver gets this view model.
     */
    public void getPorterageBackfill(String mOrderUuid) {
        AppMethodBeat.i(4816947);
        String url = "order.porterageBackfill";
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("name", url);
        HashMap<String, Object> dataMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mApplication);
        dataMap.put("order_uuid", mOrderUuid);
        mParam.put("data", dataMap);
        Observable<HttpResult<JsonObject>> rdocument = EGNetUtil.bornGNetOrOKHttpObservableForPost(mParam, OrderApi.class, (service, params) -> service.eocApiUnspliced(params));
        rdocument
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PorterageObserver(this));
        AppMethodBeat.o(4816947);
    }

    /**
     * Fetches the remark labels valid for the city and vehicle and prunes the form's selected
     * labels through updateLable on ret 0. The loading view is shown on subscribe and hidden on
     * reply or error.
     */
    public void getLabelList(int mCityId, int mVehicleId) {
        AppMethodBeat.i(1079740246);

        // 备注标签接口
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("city_id", mCityId);
        mParam.put("order_vehicle_id", mVehicleId);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).orderRemarkList(mParam)
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<RemarkLableInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowInitLoadViewEvent(true);
                    }

                    @Override
                    public void onNext(@NonNull HttpResult<RemarkLableInfo> mRemarkHttpResult) {
                        if (mRemarkHttpResult.getRet() == 0) {
                            RemarkLableInfo mRemarkLableInfo = mRemarkHttpResult.getData();
                            updateLable(mRemarkLableInfo);

                        }
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(1079740246);
    }

    /**
     * vanApprovalOrderDetail posts an empty string here once the approval order is loaded into the
     * stored form.
     */
    public SingleLiveEvent<String> vanOrderDetailSuccess() {
        AppMethodBeat.i(4466868);
        vanOrderDetailEvent = createLiveData(vanOrderDetailEvent);
        AppMethodBeat.o(4466868);
        return vanOrderDetailEvent;
    }

    /**
     * Base observer with empty callbacks whose only behavior is to route errors to
     * showRequestErrorEvent. As an inner class it can reach this view model, and subclasses
     * override onNext for their results.
     */
    public abstract class ErrorHandlingObserver<T> implements Observer<T> {
        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @Override
        public void onError(@NotNull Throwable t) {
            showRequestErrorEvent(t);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(@io.reactivex.annotations.NonNull T result) {
        }
    }

    /**
     * Starts one-key login carrying jumpType under login_jump_type so the login flow knows where
     * to return. A new progress dialog is created for the activity.
     */
    private void toLogin(Context activity, String jumpType) {
        AppMethodBeat.i(4782004);
        Bundle bundle = new Bundle();
        bundle.putString("login_jump_type", jumpType);
        EOneKeyLoginUtil.getInstance(activity).jumpToLogin(bundle, new HllLibProgressDialog(activity), activity);
        OrderReporter.report("进入下一级");
        AppMethodBeat.o(4782004);
    }

    /**
     * A user counts as logged in when the TOKEN KV value is non-empty. placeOrder uses this to
     * choose between the logged-in and the guest price endpoint.
     */
    public boolean hasLogin() {
        AppMethodBeat.i(4837775);
        boolean hasLogin = !EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""));
        AppMethodBeat.o(4837775);
        return hasLogin;
    }

    /**
     * Recovery after placeOrderFail's code 10013. It keeps only the start address, reloads
     * orderForm from storage and refetches city info for orderCity when an open-city entry exists,
     * or else asks the screen to refresh. The quote is marked failed.
     */
    private void cityOrderUnnable() {
        AppMethodBeat.i(969231184);

        currentIndex = 0;
        ESharedUtil.setClearStartAddress(mApplication, false);
        orderForm = ESharedUtil.getOrderForm(mApplication);
        // 只保留发货地
        if (tempAddressInfo != null && tempAddressInfo.size() > 0) {
            // Removes keys size-1 down to 1 by position; for three entries that removes 2 then 1,
            // leaving key 0.
            for(int i = tempAddressInfo.size() - 1; i > 0; i--) {
                tempAddressInfo.remove(i);
            }
        }

        OpenCityItem openCityItem = ESharedUtil.getOpenCityItem(mApplication, orderCity);
        if (openCityItem != null) {
            getCityInfoItem(openCityItem.getCity_id(), null);
        } else {
            EventBus.getDefault().post(new OrderEvent("event_refresh_order_ui"));
        }
        isPriceCal = false;
        EventBus.getDefault().post(new OrderEvent("event_place_order_fail"));
        AppMethodBeat.o(969231184);
    }

    /**
     * Recovery after placeOrderFail's code 10022. It clears every address, sets the clear-start
     * flag, reloads the form, resets the address views and the reporter, and marks the quote
     * failed.
     */
    private void orderAddressError() {
        AppMethodBeat.i(4777243);
        ESharedUtil.setClearStartAddress(mApplication, true);
        orderForm = ESharedUtil.getOrderForm(mApplication);

        if (tempAddressInfo != null && tempAddressInfo.size() > 0) {
            tempAddressInfo.clear();
        }
        EventBus.getDefault().post(new OrderEvent("event_init_addr_view"));
        isPriceCal = false;

        EventBus.getDefault().post(new OrderEvent("event_place_order_fail"));
        OrderReporter.reset();
        AppMethodBeat.o(4777243);
    }

    /**
     * Loads the open-city list; OpenCityObserver gets the requested city and vehicle ids.
     */
    public void requestOpenCityList(String cityId, String vehicleId) {
        AppMethodBeat.i(4839484);
        mModel.getOpenCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OpenCityObserver(this, cityId, vehicleId));
        AppMethodBeat.o(4839484);
    }


    /**
     * Refreshes the extra-service area after addresses or vehicle change. It first resets the
     * old-service flag and the superior and quality hints. Small vehicles, or an invalid vehicle
     * index, only get getCalculateConfig, and only when both start and a destination are named.
     * Trucks get a superior-path request: without the list when both are named, with it when no
     * destination is named. A named destination with an unnamed start gets just the reset.
     */
    public void requestRational(String from) {
        AppMethodBeat.i(4573130);
        getOldAdditionalServiceShowEvent().postValue(true);
        getSuperiorNullEvent().postValue(null);
        isShowServiceConfig = "";
        getQualityNullEvent().postValue(null);
        isShowQualityService = false;

        HllLog.i("requestRational", "from:" + from);
        AddressInfo addressInfo = null;

        if (tempAddressInfo != null && tempAddressInfo.size() >= 0 && tempAddressInfo.containsKey(0) && tempAddressInfo.get(0) != null) {
            addressInfo = tempAddressInfo.get(0);
        }
        boolean hasDeliveryAddress = false;//是否填写了收发货地
        boolean noDeliveryAddress = true;//是否没写收货地址
        // hasDeliveryAddress needs a named start and a named destination; noDeliveryAddress stays
        // true only when no destination from key 1 on has a name.
        if (tempAddressInfo != null && tempAddressInfo.size() >= 2) {
            for (int i = 1; i < tempAddressInfo.size(); i++) {
                AddressInfo itemAddress = tempAddressInfo.get(i);
                if (itemAddress != null && !EStringUtil.isEmpty(itemAddress.getName())) {
                    noDeliveryAddress = false;
                    if (addressInfo != null && !EStringUtil.isEmpty(addressInfo.getName())) {
                        hasDeliveryAddress = true;
                    }
                    break;
                }
            }
        }
        if (vehicleItems == null || vehicleItems.size() <= currentIndex || currentIndex < 0 || isTruck == 0) { //小车不调用去查询精品路线
            HllLog.i("requestRational", "小车、未填写地址时，不触发精品线路");
            if (hasDeliveryAddress) {
                getCalculateConfig();
            }
        } else { //精品路线
            HllLog.i("requestRational", "当前车型是：" + vehicleItems.get(currentIndex));
            if (hasDeliveryAddress) { //有收发货地
                // The old additional-service area is hidden only when superior services may
                // replace it, that is, for trucks with both ends named.
                getOldAdditionalServiceShowEvent().postValue(false);
                HllLog.i("requestRational", "填写了收发货地，请求精品服务");
                getSuperiorPath("" + vehicleItems.get(currentIndex).getName(), 0);

            } else if (noDeliveryAddress) { //未填写收货地
                HllLog.i("requestRational", "未填写收货地，请求精品路线");
                getSuperiorPath("" + vehicleItems.get(currentIndex).getName(), 1);
            } else {
                HllLog.i("requestRational", "不触发精品接口");
                getSuperiorNullEvent().postValue(null);
            }

        }

        AppMethodBeat.o(4573130);
    }

    public SingleLiveEvent<Boolean> getOldAdditionalServiceShowEvent() {
        AppMethodBeat.i(4509305);
        setOldAdditionalServiceShowEvent = createLiveData(setOldAdditionalServiceShowEvent);
        AppMethodBeat.o(4509305);
        return setOldAdditionalServiceShowEvent;
    }

    /**
     * Builds the city-info request for a city id, asking the server to also return vehicle prices,
     * special requests and vehicle standards.
     */
    public static Map<String, Object> getCityInfoItemArgs(int cityId) {
        AppMethodBeat.i(1366050687);
        Map<String, Object> args = new HashMap<>();
        args.put("city_id", cityId);
        args.put("fetch_vehicle_price", 1);
        args.put("fetch_spec_req", 1);
        args.put("fetch_vehicle_std", 1);
        AppMethodBeat.o(1366050687);
        return args;
    }


    /**
     * 获取车型信息接口
     */
    public void getCityInfoItem(int cityId, OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4800894);
        postShowInitLoadViewEvent(true);
        mModel.getCityInfo(getCityInfoItemArgs(cityId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CityInfoObserver(this, cityId, orderDetailInfo));
        AppMethodBeat.o(4800894);
    }

    /**
     * Runs the base cleanup, then cancels any still-active quote or one-price request.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(4460336);
        super.onDestroy();
        if (placeOrderDisposable != null && !placeOrderDisposable.isDisposed()) {
            placeOrderDisposable.dispose();
        }
        if (onePriceDisposable != null && !onePriceDisposable.isDisposed()) {
            onePriceDisposable.dispose();
        }
        AppMethodBeat.o(4460336);
    }
}
