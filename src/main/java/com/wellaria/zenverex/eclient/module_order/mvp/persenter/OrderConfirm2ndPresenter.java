package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;

import order.api.OrderApi;

import order.contract.OrderConfirmView;
import order.contract.OrderConfirmDataModel;
import order.support.SchedulerLock;
import android.os.Vibrator;
import android.text.TextUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.api.OrderCommonApiJava;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.constant.OrderConstKt;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.AviationCalculateEntity;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.CommodityRelatedOptionSwitchHelper;
import com.wellaria.zenverex.common.entity.HistoricalDealBean;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.NewCauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RechargeBean;

import gnet.android.http.RequestBody;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the order confirm page. It holds the page's form state as public fields and one
 * instance exists per activity scope, while the IO scheduler below is static and shared by every
 * instance.
 */
@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirmDataModel, OrderConfirmView> {
    public static Scheduler ioScheduler;
    public static String finalPriceKey = "final_price";
    public static String originalPriceKey = "original_price";
    public Vibrator vibrator;
    public boolean vibrationPlayed;
    public String orderUuid;
    public int orderStatus;
    public String draftFlowNo;
    public boolean orderSubmitted;
    public int retryCount;
    public Disposable priceDisposable;
    public Disposable pollingDisposable;
    public boolean firstCalculate;
    public String couponId;
    public boolean couponSelected;
    public String couponText;
    public PolicyText insurancePolicyText;
    public PriceCalculateEntity priceEntity;
    public String estimatedPriceText;
    public PolicyText agreementPolicyText;
    public String remarkText;
    public AviationCalculateEntity aviationEntity;
    public String aviationNote;
    public RechargeBean rechargeBean;
    public int rechargeAmount;
    public PriceCalculateEntity.CommodityData commodityData;
    public String invoiceTitle;
    public String invoiceTaxNo;
    public long orderTime;
    public Disposable countdownDisposable;
    public String contactName;
    public String contactPhone;
    @Inject
    public RxErrorHandler rxErrorHandler;
    public Disposable timerDisposable;
    public int timerSeconds;
    public int payType;
    public boolean addressChanged;
    public AddressInfo startAddress;
    public int cityId;
    public CityInfoItem cityInfo;
    public int vehicleType;
    public long createTime;
    public NewCauseInfo newCauseInfo;
    public String orderDisplayId;
    public List<String> tagList;
    public String payChannel;
    public List<AddressInfo> addressList;
    public String orderNo;
    public String userRemark;
    public String cargoTypeText;
    public int intentType;
    public int pageState;
    public OrderLifeCycle orderLifeCycle;
    public double distance;
    public WayBillInfoBean wayBillInfo;
    public String paymentText;
    public int receiptType;
    public String receiptText;
    public int porterageType;
    public PorterageOrderPriceItem porterageItem;
    public OrderConfirmAggregate orderConfirmAggregate;
    public int entryType;
    public boolean isReorder;
    public int reorderSource;
    public OrderForm orderForm;
    public String cityName;
    public List<VehicleItem> vehicleItems;
    public int selectedVehicleIndex;
    public int carTypeId;
    public VehicleItem selectedVehicle;
    public LinkedHashMap<Integer, AddressInfo> addressMap;
    public long scheduleTime;
    public int waitMinutes;
    public boolean isScheduled;
    public long deadlineTime;
    public Map<Integer, String> specReqMap;
    public int selectedSpecCount;
    public int porterageCount;
    public boolean porterageSelected;
    public boolean receiptSelected;
    public boolean followCarSelected;
    public RemarkInfoBean remarkInfo;
    public int followCarCount;
    public boolean arrivalPaySelected;
    public ArrivalPayBean arrivalPayBean;
    public String arrivalPayText;
    public boolean addressCheckRequired;
    public int submitCount;
    public boolean hasDraft;
    public boolean draftSaved;
    public String draftId;
    public int invoiceType;
    public int invoiceCount;
    public long couponAmount;
    public long discountAmount;
    public String invoiceTypeName;
    public PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData selectedInvoiceType;
    public PriceCalculateEntity.InvoiceTypeSelectConfig invoiceTypeConfig;
    public long startTime;
    public long endTime;
    public boolean timeSelected;
    public boolean nightOrder;
    public int payMethod;
    public long balance;
    public int pointIndex;
    public int pointCount;
    public boolean isPreOrder;
    public int preOrderType;
    public boolean priceLocked;
    public String priceLockToken;
    public long priceLockTime;
    public int selectedProductIndex;
    public int lastProductIndex;
    public String productCode;
    public String[] tagArray;
    public final CommodityRelatedOptionSwitchHelper commodityOptionHelper;
    /**
     * Volatile so that a version written on one thread is seen by reads on any other thread, for
     * example the pool threads of the shared scheduler.
     */
    public volatile int requestVersion;

    @Inject
    public OrderConfirm2ndPresenter(OrderConfirmDataModel model, OrderConfirmView rootView) {
        // The defaults set below are the "nothing chosen yet" state. Index fields start at -1
        // rather than 0 so that index 0 stays a real choice, and invoiceCount starts at 1, not 0.
        super(model, rootView);
        orderConfirmAggregate = new OrderConfirmAggregate();
        entryType = -1;
        isReorder = false;
        reorderSource = 0;
        orderForm = new OrderForm();
        cityName = "";
        vehicleItems = new ArrayList<>();
        selectedVehicleIndex = 0;
        carTypeId = 0;
        selectedVehicle = new VehicleItem();
        addressMap = new LinkedHashMap<>();
        scheduleTime = 0L;
        waitMinutes = 15;
        isScheduled = false;
        deadlineTime = -1L;
        specReqMap = new HashMap<>();
        selectedSpecCount = 0;
        porterageCount = 0;
        porterageSelected = false;
        receiptSelected = false;
        followCarSelected = false;
        remarkInfo = new RemarkInfoBean();
        followCarCount = 0;
        arrivalPaySelected = false;
        arrivalPayBean = new ArrivalPayBean();
        arrivalPayText = "";
        addressCheckRequired = false;
        submitCount = 0;
        hasDraft = false;
        draftSaved = false;
        draftId = "";
        invoiceType = 0;
        invoiceCount = 1;
        couponAmount = 0L;
        discountAmount = 0L;
        invoiceTypeName = "";
        selectedInvoiceType = null;
        invoiceTypeConfig = null;
        startTime = 0L;
        endTime = 0L;
        timeSelected = false;
        nightOrder = false;
        payMethod = 4;
        balance = 0L;
        pointIndex = 0;
        pointCount = 0;
        isPreOrder = false;
        preOrderType = 0;
        priceLocked = false;
        priceLockToken = "";
        priceLockTime = 0L;
        selectedProductIndex = -1;
        lastProductIndex = -1;
        productCode = null;
        tagArray = null;
        commodityOptionHelper = CommodityRelatedOptionSwitchHelper.INSTANCE;
        // The version starts at 1, so a value of 0 never matches a live request.
        requestVersion = 1;
    }

    /**
     * Each of these helpers only returns the API's observable. Nothing here subscribes or picks a
     * scheduler, so the caller decides where and when the request runs.
     */
    public static Observable requestOrderJsonA(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.orderJsonA(body);
        return observable;
    }

    public static Observable requestOrderJsonB(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.orderJsonB(body);
        return observable;
    }

    public static Observable requestEocServiceJsonA(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    public static Observable requestEocServiceJsonB(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    public static Observable requestEfcObject(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<Object>> observable = api.efcServicesObjectApi(body);
        return observable;
    }

    public static Observable requestOrderJsonD(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.orderJsonD(body);
        return observable;
    }

    public static Observable requestEocObject(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<Object>> observable = api.eocServicesObjectApi(body);
        return observable;
    }

    public static Observable requestEpllJsonA(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.epllServicesApi(body);
        return observable;
    }

    public static Observable requestEocServiceJsonC(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    public static Observable requestOrderJsonE(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.orderJsonE(body);
        return observable;
    }

    public static Observable requestOrderJsonF(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.orderJsonF(body);
        return observable;
    }

    public static Observable requestOrderObjectResultA(OrderApi api, RequestBody body) {
        Observable<HttpResult<Object>> observable = api.orderObjectResultA(body);
        return observable;
    }

    public static Observable requestOrderObjectResultB(OrderApi api, RequestBody body) {
        Observable<HttpResult<Object>> observable = api.orderObjectResultB(body);
        return observable;
    }

    public static Observable requestAviationPrice(OrderApi api, RequestBody body) {
        Observable<HttpResult<AviationCalculateEntity>> observable = api.calculateAviationPrice(body);
        return observable;
    }

    /**
     * Builds a new map on every call, so callers may add keys without affecting other callers.
     * Each fetch_* flag is sent as 1.
     */
    public static Map<String, Object> buildCityParams(int cityId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("city_id", cityId);
        params.put("fetch_vehicle_price", 1);
        params.put("fetch_spec_req", 1);
        params.put("fetch_vehicle_std", 1);
        return params;
    }

    public static Scheduler getIoScheduler() {
        // lazily shared pool of 5 threads for this presenter's requests
        if (ioScheduler == null) {
            // Locking on a shared class object means concurrent presenters create at most one
            // pool. The second null check stops two threads that both passed the first check from
            // each building a pool.
            synchronized (SchedulerLock.class) {
                if (ioScheduler == null) {
                    // A fixed pool of 5 threads caps how many of these requests can run at once.
                    // Extra work waits in the executor's queue.
                    ioScheduler = Schedulers.from(Executors.newFixedThreadPool(5));
                }
            }
        }
        return ioScheduler;
    }

    public static Observable requestOrderJsonC(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.orderJsonC(body);
        return observable;
    }

    public static Observable requestEocServiceJsonD(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    public static Observable requestEocServiceJsonE(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    public static Observable requestEocServiceJsonF(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    public static Observable requestOrderAggregate(OrderApi api, RequestBody body) {
        Observable<HttpResult<OrderConfirmAggregate>> observable = api.getOrderConfirmAggregate(body);
        return observable;
    }

    public static Observable requestEfcJsonArray(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonArray>> observable = api.efcServicesApiArray(body);
        return observable;
    }

    public static Observable requestHistoricalDeal(OrderApi api, RequestBody body) {
        Observable<HttpResult<HistoricalDealBean>> observable = api.getHistoricalDeal(body);
        return observable;
    }

    public static Observable requestExtendServiceConfig(OrderCommonApiJava api, RequestBody body) {
        Observable<HttpResult<OrderExtendServiceConfig>> observable = api.orderExtendServiceConfig(body);
        return observable;
    }

    public static Observable requestEocServiceJsonG(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    public static Observable requestOrderJsonH(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.orderJsonH(body);
        return observable;
    }

    public static Observable requestEpllJsonB(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.epllServicesApi(body);
        return observable;
    }

    public static Observable requestInvoiceJson(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.einvoiceServicesApi(body);
        return observable;
    }

    public static Observable requestEocServiceJsonH(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    public static Observable requestPriceCalculate(OrderApi api, RequestBody body) {
        Observable<HttpResult<PriceCalculateEntity>> observable = api.calculatePrice(body);
        return observable;
    }

    public static Observable requestOrderJsonI(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.orderJsonI(body);
        return observable;
    }

    /**
     * Called only after the address POI check in handleOrderDetail has finished. It then shows the
     * same detail that would have been shown directly.
     */
    private void onAddressPoiChecked(OrderDetailInfo info) {
        showOrderDetail(info);
    }

    public static Observable requestOrderJsonJ(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.orderJsonJ(body);
        return observable;
    }

    public static Observable requestOrderJsonK(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.orderJsonK(body);
        return observable;
    }

    public static Observable requestPriceCalculateB(OrderApi api, RequestBody body) {
        Observable<HttpResult<PriceCalculateEntity>> observable = api.calculatePrice(body);
        return observable;
    }

    public static Observable requestEocServiceJsonI(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    public static Observable requestEfcJson(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.efcServicesApi(body);
        return observable;
    }

    /**
     * 是否为P品下单
     */
    public boolean isLtlCarpoolOrder() {
        // The product code from the priced commodity data takes precedence. The order form is
        // consulted only when commodityData or its commodity info is null. If neither source has a
        // code, the method returns false.
        if (commodityData != null && commodityData.getCommodityInfo() != null) {
            return OrderConstKt.isLtlCarpoolByProductCode(commodityData.getCommodityInfo().getProductCode());
        }
        if (orderForm != null && !EStringUtil.isEmpty(orderForm.productCode)) {
            return OrderConstKt.isLtlCarpoolByProductCode(orderForm.productCode);
        }
        return false;
    }

    public boolean isInvoiceReady() {
        // Ready when an invoice type has been picked, or when none is required. With no type
        // selected and an invoice required, this returns false.
        return selectedInvoiceType != null || !isInvoiceRequired();
    }

    public boolean isRnCarpoolEntryShown() {
        // Decided from draftFlowNo alone, not from the current product or form.
        return OrderConstKt.isRnCarpoolTabEntry(draftFlowNo);
    }

    public void applyCommoditySwitchInfo(List<PriceCalculateEntity.CommodityData> commodityList) {
        CommodityRelatedOptionSwitchHelper.handleSwitchInfoAfterValuation(commodityList);
    }

    public void submitOrderByStep(int step) {
        // An order that has a draft is sent through retryApprovalOrder instead of a fresh submit.
        // The current price entity, form, estimate text and arrival-pay bean are used only on the
        // non-draft path.
        if (hasDraft) {
            retryApprovalOrder(step);
        } else {
            submitOrder(priceEntity, orderForm, estimatedPriceText, arrivalPayBean, step);
        }
    }

    /**
     * 校验页面信息是否有变动
     */
    public void checkPageInfoChanged(boolean isAddressMapChange) {
        // pageState 0, any negative value, and 2 leave the porterage choice alone and show no
        // toast. Every other positive state clears porterage, shows a warning, and forces the
        // price to be recalculated.
        int state = this.pageState;
        if (state > 0 && state != 2) {
            clearPorterage();
            HllToast.showAlertToast(ZenverexUtils.getContext().getString(StringResourceIds.current_page_info_already_cahnge_please_check));
            // Overriding the argument here makes a state change trigger calculatePrice even when
            // the caller passed false.
            isAddressMapChange = true;
        }
        if (isAddressMapChange) {
            // The same recalculation runs whether the trigger was the caller's flag or the page
            // state.
            calculatePrice("当前页面信息发生变动");
        }
    }

    //干线品/拼车品
    public boolean isCarpoolProduct(String productCode) {
        // An empty code returns false before either lookup runs.
        if (EStringUtil.isEmpty(productCode)) {
            return false;
        }

        // The fixed carpool code is checked first. Otherwise the code must pass the LTL carpool
        // check, so this method accepts everything isLtlCarpoolOrder's check accepts and more.
        return "ATTV_PRD_CATE_CARPOOL".equals(productCode)
                || OrderConstKt.isLtlCarpoolByProductCode(productCode);
    }

    public final void handleOrderDetail(OrderDetailInfo info) {
        // The detail is shown directly only when there is no arrival-pay text, no coupon id, and
        // no required address check. TextUtils.isEmpty treats null the same as "". If any of these
        // is present, the detail waits for checkAddressPoi and is shown from its callback.
        if (TextUtils.isEmpty(arrivalPayText) && TextUtils.isEmpty(couponId) && !addressCheckRequired) {
            showOrderDetail(info);
        } else {
            checkAddressPoi(info, () -> onAddressPoiChecked(info));
        }
    }
}
