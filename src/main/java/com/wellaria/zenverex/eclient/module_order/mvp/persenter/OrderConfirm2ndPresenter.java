package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import app.resources.StringResourceIds;
import order.api.OrderApi;
import order.contract.OrderConfirm2ndViewContract;
import order.contract.OrderConfirm2ndModelContract;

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
import order.di.factory.OrderParams;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import com.ellenia.wp.lib.unilog.UniLog;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl;
import com.wellaria.zenverex.common.entity.MaturePriceBean;
import com.wellaria.zenverex.common.entity.WalletDetailModel;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.MatureCarPaymentPopWindow;
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.io.File;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wellaria.zenverex.common.orderreport.PerfectOrderHelper;
import com.wellaria.zenverex.eclient.module_order.bean.CreateApprovalBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.google.gson.JsonNull;
import com.wellaria.zenverex.common.api.data.SuperiorData;
import com.wellaria.zenverex.eclient.module_order.bean.VehicleModelData;
import io.reactivex.annotations.NonNull;
import android.app.Activity;
import com.google.gson.JsonElement;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseInfo;
import com.wellaria.zenverex.eclient.module_order.utils.KCouponUtils;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.PriceInfo;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage;
import java.util.Iterator;
import com.wellaria.zenverex.common.api.data.ApproveDetailBean;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import order.confirm.tracking.OrderTracker;
import android.util.Log;
import com.wellaria.zenverex.common.entity.CargoInfo;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.entity.orderdetail.MinVehicleInfo;
import org.jetbrains.annotations.Nullable;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderEvent;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ApprovePayRequestBean;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayRequestBean;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.react.home.ReactHomeManager;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.tinker.HllApplicationContext;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.EPopupWindowUtil;

@ActivityScope
public class OrderConfirm2ndPresenter extends BasePresenter<OrderConfirm2ndModelContract, OrderConfirm2ndViewContract> {
    /**
     * Shared RxJava scheduler built on first use by getIoScheduler; only uploadPhoto runs on it,
     * and every other request here uses Schedulers.io() or RxUtil.applySchedulers.
     */
    public static Scheduler ioScheduler;
    /**
     * One of the two keys getNegotiateLong understands; asking with it returns the final price in
     * fen.
     */
    public static String finalPriceKey = "final_price";
    /**
     * The other key getNegotiateLong understands; asking with it returns the original,
     * pre-discount price.
     */
    public static String originalPriceKey = "original_price";
    public Vibrator vibrator;
    public boolean vibrationPlayed;
    public String orderUuid;
    /**
     * getPorterageFee reads this: at 2 the fee comes from the form's tax porterage fee instead of
     * the porterage price item.
     */
    public int orderStatus;
    /**
     * isRnCarpoolEntryShown decides from this value, buildOrderConfirmParam sends it through
     * setDetailAddress, and resetSelection sets it back to null.
     */
    public String draftFlowNo;
    public boolean orderSubmitted;
    public int retryCount;
    public Disposable priceDisposable;
    public Disposable pollingDisposable;
    /**
     * Holds the open vehicle-model request so fetchVehicleModel never starts a second one; its
     * observer clears the field on completion, on error and on ret 210124.
     */
    public Disposable vehicleModelDisposable;
    public boolean firstCalculate;
    /**
     * Becomes part of handleOrderDetail's test: any non-empty value sends an incoming detail
     * through the address POI check first.
     */
    public String couponId;
    public boolean couponSelected;
    public String couponText;
    public PolicyText insurancePolicyText;
    /**
     * The price result that submitOrderByStep, retryApprovalOrder, loadHistoricalDeals,
     * jumpToCostBreakdown, saveDraft and queryArrivalPrice read; a null value makes
     * retryApprovalOrder and loadHistoricalDeals return without a request.
     */
    public PriceCalculateEntity priceEntity;
    /**
     * Sent as the price-estimate text of drafts and approval orders; checkFavDriverChanged empties
     * it when the favourite drivers are dropped.
     */
    public String estimatedPriceText;
    public PolicyText agreementPolicyText;
    public String remarkText;
    public AviationCalculateEntity aviationEntity;
    /**
     * Passed as the aviationReason argument by retryApprovalOrder.
     */
    public String aviationNote;
    public RechargeBean rechargeBean;
    public long insuranceAmount;
    public boolean isFromAi;
    public int rechargeAmount;
    /**
     * The commodity currently chosen. calculateOrderPrice sets it to the first commodity of each
     * price, setLtlCarpoolCommodity builds a minimal one, and the clear methods null it; its
     * product code outranks orderForm.productCode in isLtlCarpoolOrder and getProductCodes.
     */
    public PriceCalculateEntity.CommodityData commodityData;
    /**
     * Holds the product code last seen by checkFavDriverChanged and pickFirstProductCode, which
     * compare and overwrite it.
     */
    public String invoiceTitle;
    public String invoiceTaxNo;
    public long orderTime;
    public Disposable countdownDisposable;
    /**
     * Filled with the form's porterage user-quote JSON by loadOrderFormFields and with the contact
     * text by setOwnerText.
     */
    public String contactName;
    public String contactPhone;
    /**
     * Error handler for the ErrorHandleSubscriber requests of this presenter; uploadPhoto uses
     * mErrorHandler instead.
     */
    @Inject
    public RxErrorHandler rxErrorHandler;
    public Disposable timerDisposable;
    public int timerSeconds;
    /**
     * Used as the flow-way type by retryApprovalOrder, saveDraft and submitOrder, and sent as the
     * vehicle type by buildOrderConfirmParam.
     */
    public int payType;
    public boolean addressChanged;
    public AddressInfo startAddress;
    /**
     * Set by setVehicleIds and passed as the service type when placing an order or saving a draft.
     */
    public int cityId;
    /**
     * City info the form's start address is checked against in calculatePrice and
     * isStartCityMatched; recoverOrderFormInfo loads it from storage.
     */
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
    /**
     * Holds the porterage user-quote show-total-price value copied from the form by
     * loadOrderFormFields.
     */
    public int intentType;
    /**
     * Copied from the form's porterage flag. checkPageInfoChanged treats any value above 0 other
     * than 2 as a changed page, and getPorterageFee returns a fee only at 1.
     */
    public int pageState;
    public OrderLifeCycle orderLifeCycle;
    public double distance;
    public WayBillInfoBean wayBillInfo;
    public String paymentText;
    public int receiptType;
    public String receiptText;
    public int porterageType;
    public PorterageOrderPriceItem porterageItem;
    /**
     * Created empty in the constructor so the non-null test in calculateOrderPrice holds unless
     * another caller clears it.
     */
    public OrderConfirmAggregate orderConfirmAggregate;
    public int entryType;
    public boolean isReorder;
    public int reorderSource;
    /**
     * The order being built. Most methods read or change it and then store it with
     * ESharedUtil.setOrderForm; applyOrderDetailToForm and recoverOrderFormInfo replace the whole
     * object.
     */
    public OrderForm orderForm;
    /**
     * City name used for every findCityIdByStr(cityName) lookup; calculatePrice rewrites it for a
     * cloned order whose start city differs.
     */
    public String cityName;
    /**
     * Vehicles of the current city after filterVehicleItems; selectedVehicleIndex indexes into
     * this list.
     */
    public List<VehicleItem> vehicleItems;
    public int selectedVehicleIndex;
    public int carTypeId;
    /**
     * Starts as an empty VehicleItem, never null, so the getter calls in requestArrivalPayConfig,
     * approvePayType and needsArrivalPay work before any vehicle is chosen.
     */
    public VehicleItem selectedVehicle;
    /**
     * Address points keyed 0 to n-1 with 0 as the start. saveOrderForm and calculatePrice read it
     * with get(i) for i below size(), so the keys must stay contiguous.
     */
    public LinkedHashMap<Integer, AddressInfo> addressMap;
    public long scheduleTime;
    public int waitMinutes;
    public boolean isScheduled;
    /**
     * Set by setWaitTime and sent through setBonus; approvePayType sends isGuaranteePriceFlag 1
     * only when it is above 0, and -1 means none.
     */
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
    /**
     * Starts as an empty ArrivalPayBean so calculatePrice and submitOrder can read getSelectType
     * without a null check.
     */
    public ArrivalPayBean arrivalPayBean;
    /**
     * Becomes part of handleOrderDetail's test: any non-empty value sends an incoming detail
     * through the address POI check first.
     */
    public String arrivalPayText;
    /**
     * When true, handleOrderDetail checks the address POIs before applying a detail.
     */
    public boolean addressCheckRequired;
    public int submitCount;
    /**
     * Chooses the approval path in submitOrderByStep; calculateOrderPrice resets it to false
     * whenever it shows the price directly.
     */
    public boolean hasDraft;
    public boolean draftSaved;
    /**
     * Holds the vehicle label built by buildVehicleLabel in loadOrderFormFields.
     */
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
    /**
     * Index of the product row picked now; -1 means none, and resetCategoryState moves it into
     * lastProductIndex.
     */
    public int selectedProductIndex;
    public int lastProductIndex;
    public String productCode;
    /**
     * Standard tags of the chosen minimum vehicle. loadOrderFormFields fills it, resetSelection
     * nulls it, and saveOrderForm turns it into the form's standards when shouldShowPriceDetail is
     * true.
     */
    public String[] tagArray;
    /**
     * Holds the helper's INSTANCE, while the calls in this class go through its static methods.
     */
    public final CommodityRelatedOptionSwitchHelper commodityOptionHelper;
    public volatile int requestVersion;

    @Inject
    public OrderConfirm2ndPresenter(OrderConfirm2ndModelContract model, OrderConfirm2ndViewContract rootView) {
        // The base presenter keeps model and rootView; the assignments below give every field a
        // defined starting value before any request runs.
        super(model, rootView);
        orderConfirmAggregate = new OrderConfirmAggregate();
        // -1 stands for no entry type yet.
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
        // Starts at 15.
        waitMinutes = 15;
        isScheduled = false;
        // -1 keeps approvePayType's guarantee flag at 0 until setWaitTime sets a positive
        // deadline.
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
        // Starts at 4.
        payMethod = 4;
        balance = 0L;
        pointIndex = 0;
        pointCount = 0;
        isPreOrder = false;
        preOrderType = 0;
        priceLocked = false;
        priceLockToken = "";
        priceLockTime = 0L;
        // -1 means no product row picked, the same value resetCategoryState writes.
        selectedProductIndex = -1;
        lastProductIndex = -1;
        productCode = null;
        tagArray = null;
        commodityOptionHelper = CommodityRelatedOptionSwitchHelper.INSTANCE;
        // Starts at 1.
        requestVersion = 1;
    }

    /**
     * Place-order call used as the request factory by the five-argument submitOrder; the returned
     * Observable is not yet subscribed.
     */
    public static Observable<HttpResult<JsonObject>> requestOrderJsonA(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.requestOrder(body);
        return observable;
    }

    /**
     * Draft-detail call used by loadDraftDetail.
     */
    public static Observable<HttpResult<JsonObject>> requestOrderJsonB(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.draftDetail(body);
        return observable;
    }

    /**
     * Generic eocServicesApi call; queryQualityServiceIncentive, createApprovalOrder and
     * fetchTaskCenterGuide pass their named requests through it.
     */
    public static Observable<HttpResult<JsonObject>> requestEocServiceJsonA(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    /**
     * Generic eocServicesApi call that checkAddressPoi uses for its POI check.
     */
    public static Observable<HttpResult<JsonObject>> requestEocServiceJsonB(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    /**
     * efcServicesObjectApi call that buyCouponPackage uses.
     */
    public static Observable<HttpResult<Object>> requestEfcObject(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<Object>> observable = api.efcServicesObjectApi(body);
        return observable;
    }

    /**
     * Vehicle-model call used by fetchVehicleModel.
     */
    public static Observable<HttpResult<JsonObject>> requestOrderJsonD(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.vehicleModel(body);
        return observable;
    }

    /**
     * eocServicesObjectApi call that submitFamiliarCarOrder uses.
     */
    public static Observable<HttpResult<Object>> requestEocObject(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<Object>> observable = api.eocServicesObjectApi(body);
        return observable;
    }

    /**
     * epllServicesApi call used by claimGovtSubsidy.
     */
    public static Observable<HttpResult<JsonObject>> requestEpllJsonA(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.epllServicesApi(body);
        return observable;
    }

    /**
     * eocServicesApi call used by fetchApproveOrderDetail.
     */
    public static Observable<HttpResult<JsonObject>> requestEocServiceJsonC(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    /**
     * Multimodal city-info call used by requestCityPrice.
     */
    public static Observable<HttpResult<JsonObject>> requestOrderJsonE(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.multimodalTransportCityInfo(body);
        return observable;
    }

    /**
     * Total-amount call used by requestTotalAmount.
     */
    public static Observable<HttpResult<JsonObject>> requestOrderJsonF(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.totalAmount(body);
        return observable;
    }

    /**
     * Multimodal line-price call used by preloadCityPair, whose result nobody reads.
     */
    public static Observable<HttpResult<Object>> requestOrderObjectResultA(OrderApi api, RequestBody body) {
        Observable<HttpResult<Object>> observable = api.multimodalTransportLinePriceCalculate(body);
        return observable;
    }

    /**
     * Flow-number report used by checkFlowNo.
     */
    public static Observable<HttpResult<Object>> requestOrderObjectResultB(OrderApi api, RequestBody body) {
        Observable<HttpResult<Object>> observable = api.flowNoReport(body);
        return observable;
    }

    /**
     * Aviation price call used by fetchAviationPrice.
     */
    public static Observable<HttpResult<AviationCalculateEntity>> requestAviationPrice(OrderApi api, RequestBody body) {
        Observable<HttpResult<AviationCalculateEntity>> observable = api.aviationCalculatePrice(body);
        return observable;
    }

    /**
     * Query map for the city-info request, asking for vehicle prices, special requirements and
     * vehicle standards with the fetch_ flags at 1; buildCityParams(5) gives city_id=5 plus the
     * three flags.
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
            // The check repeated under the class lock keeps two threads that both saw null from
            // building two pools.
            synchronized (OrderConfirm2ndPresenter.class) {
                if (ioScheduler == null) {
                    ioScheduler = Schedulers.from(Executors.newFixedThreadPool(5));
                }
            }
        }
        return ioScheduler;
    }

    /**
     * Pay-status call used by checkUnpaidOrder.
     */
    public static Observable<HttpResult<JsonObject>> requestOrderJsonC(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.payStatus(body);
        return observable;
    }

    /**
     * eocServicesApi call used by checkCargoPricingVehicleRemind.
     */
    public static Observable<HttpResult<JsonObject>> requestEocServiceJsonD(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    /**
     * eocServicesApi call used by requestOrderDetail for the familiar-car detail.
     */
    public static Observable<HttpResult<JsonObject>> requestEocServiceJsonE(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    /**
     * eocServicesApi call used by fetchPolicyText.
     */
    public static Observable<HttpResult<JsonObject>> requestEocServiceJsonF(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    /**
     * Confirm-aggregate call used by requestOrderConfirmAggregate.
     */
    public static Observable<HttpResult<OrderConfirmAggregate>> requestOrderAggregate(OrderApi api, RequestBody body) {
        Observable<HttpResult<OrderConfirmAggregate>> observable = api.getOrderConfirmAggregate(body);
        return observable;
    }

    /**
     * efcServicesApiArray call used by fetchCouponPackages.
     */
    public static Observable<HttpResult<JsonArray>> requestEfcJsonArray(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonArray>> observable = api.efcServicesApiArray(body);
        return observable;
    }

    /**
     * History-order call used by loadHistoricalDeals.
     */
    public static Observable<HttpResult<HistoricalDealBean>> requestHistoricalDeal(OrderApi api, RequestBody body) {
        Observable<HttpResult<HistoricalDealBean>> observable = api.historyOrder(body);
        return observable;
    }

    /**
     * Extend-service-config call used by loadExtendServiceConfig.
     */
    public static Observable<HttpResult<OrderExtendServiceConfig>> requestExtendServiceConfig(OrderCommonApiJava api, RequestBody body) {
        Observable<HttpResult<OrderExtendServiceConfig>> observable = api.orderExtendServiceConfig(body);
        return observable;
    }

    /**
     * eocServicesApi call used by loadFamiliarCarAggregate.
     */
    public static Observable<HttpResult<JsonObject>> requestEocServiceJsonG(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    /**
     * Fleet favourite list call used by fetchFavDrivers.
     */
    public static Observable<HttpResult<JsonObject>> requestOrderJsonH(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.fleetFavoriteList(body);
        return observable;
    }

    public static Observable<HttpResult<JsonObject>> requestEpllJsonB(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.epllServicesApi(body);
        return observable;
    }

    /**
     * einvoiceServicesApi call used by fetchInvoiceTypeConfig.
     */
    public static Observable<HttpResult<JsonObject>> requestInvoiceJson(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.einvoiceServicesApi(body);
        return observable;
    }

    /**
     * eocServicesApi call used by approvePayType.
     */
    public static Observable<HttpResult<JsonObject>> requestEocServiceJsonH(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    /**
     * Price call used by calculateOrderPrice.
     */
    public static Observable<HttpResult<PriceCalculateEntity>> requestPriceCalculate(OrderApi api, RequestBody body) {
        Observable<HttpResult<PriceCalculateEntity>> observable = api.calculatePrice(body);
        return observable;
    }

    /**
     * Draft-save call used by saveDraft.
     */
    public static Observable<HttpResult<JsonObject>> requestOrderJsonI(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.orderDraftSave(body);
        return observable;
    }

    /**
     * Completion callback handleOrderDetail gives checkAddressPoi; it applies the detail after the
     * check, whose matched addresses may already have been replaced in place.
     */
    private void onAddressPoiChecked(OrderDetailInfo info) {
        applyOrderDetailToForm(info);
    }

    /**
     * Transport-order call used by the aviation submitOrder().
     */
    public static Observable<HttpResult<JsonObject>> requestOrderJsonJ(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.placeTransportOrder(body);
        return observable;
    }

    /**
     * Insurance-price call used by loadInsuranceAmount.
     */
    public static Observable<HttpResult<JsonObject>> requestOrderJsonK(OrderApi api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.insurancePrice(body);
        return observable;
    }

    /**
     * Price call used by createOrder, kept apart from calculateOrderPrice's request.
     */
    public static Observable<HttpResult<PriceCalculateEntity>> requestPriceCalculateB(OrderApi api, RequestBody body) {
        Observable<HttpResult<PriceCalculateEntity>> observable = api.calculatePrice(body);
        return observable;
    }

    public static Observable<HttpResult<JsonObject>> requestEocServiceJsonI(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.eocServicesApi(body);
        return observable;
    }

    /**
     * efcServicesApi call used by sendCouponPackageResult.
     */
    public static Observable<HttpResult<JsonObject>> requestEfcJson(AppHttpUrl api, RequestBody body) {
        Observable<HttpResult<JsonObject>> observable = api.efcServicesApi(body);
        return observable;
    }

    /**
     * 是否为P品下单
     */
    public boolean isLtlCarpoolOrder() {
        // The commodity's product code, once present, gives the answer even when it is not a
        // carpool code; the form's code is consulted only when there is no commodity info.
        if (commodityData != null && commodityData.getCommodityInfo() != null) {
            return OrderConstKt.isLtlCarpoolByProductCode(commodityData.getCommodityInfo().getProductCode());
        }
        if (orderForm != null && !EStringUtil.isEmpty(orderForm.productCode)) {
            return OrderConstKt.isLtlCarpoolByProductCode(orderForm.productCode);
        }
        return false;
    }

    /**
     * The price-detail layout of the page: a P-product (LTL carpool) order shows its price detail
     * in place of the vehicle, cargo and mature-car cards.
     */
    public boolean shouldShowPriceDetail() {
        // saveOrderForm uses this answer to take the form's standards from tagArray instead of the
        // selected vehicle's checked items.
        return isLtlCarpoolOrder();
    }

    /**
     * The aviation service card's vehicle row: the city's vehicle list; the vehicle checked there
     * becomes the order's vehicle and the price is asked again.
     */
    public void showVehicleSelect() {
        // No view or no vehicles means no popup, so a city without vehicles cannot open an empty
        // list.
        if (mRootView == null || vehicleItems == null || vehicleItems.isEmpty()) {
            return;
        }
        com.wellaria.zenverex.common.ui.popup.VehicleListPop pop =
                new com.wellaria.zenverex.common.ui.popup.VehicleListPop(mRootView.getActivity(), vehicleItems);
        pop.setOnVehicleSelectedListener(() -> {
            // The popup marks the picked item; the first marked item becomes the order vehicle,
            // and when none is marked the previous vehicle stays while a new price is still asked
            // for.
            for (VehicleItem item : vehicleItems) {
                if (item.getIsSelected()) {
                    selectedVehicle = item;
                    orderForm.setOrder_vehicle_id(item.getOrder_vehicle_id());
                    break;
                }
            }
            calculatePrice("航空车型变更");
        });
        pop.showPopupWindow();
    }

    public boolean isInvoiceReady() {
        // Ready when a type is picked or none can be picked; with invoiceTypeConfig still null the
        // invoice never blocks.
        return selectedInvoiceType != null || !isInvoiceRequired();
    }

    /**
     * An invoice type must be picked when the loaded invoice config offers any.
     */
    public boolean isInvoiceRequired() {
        return invoiceTypeConfig != null && EKUtil.listNotEmpty(invoiceTypeConfig.invoiceTypeList);
    }

    public boolean isRnCarpoolEntryShown() {
        // Decided only by draftFlowNo, so resetSelection, which nulls it, also turns this off.
        return OrderConstKt.isRnCarpoolTabEntry(draftFlowNo);
    }

    /** Set to drop the next 暂不支持零担拼车 toast of a price without the LTL carpool; the product rows read and reset it. */
    public boolean suppressLtlCarpoolToast;

    /** The LTL carpool no longer picked: the form's code and a carpool commodity go. */
    public void clearLtlCarpoolSelection() {
        // The commodity is checked and dropped first, because isLtlCarpoolOrder reads
        // commodityData; the form's code is then checked by itself.
        if (isLtlCarpoolOrder()) {
            commodityData = null;
        }
        if (orderForm != null && OrderConstKt.isLtlCarpoolByProductCode(orderForm.productCode)) {
            orderForm.productCode = null;
        }
    }

    /** The product rows pick again (a new price, another row): the row index kept before is forgotten. */
    public void resetCategoryState() {
        // The current index is copied before it is reset; with row 2 picked, lastProductIndex
        // becomes 2 and selectedProductIndex -1.
        lastProductIndex = selectedProductIndex;
        selectedProductIndex = -1;
    }

    public void applyCommoditySwitchInfo(List<PriceCalculateEntity.CommodityData> commodityList) {
        // Hands the freshly priced commodities to the shared helper so the option switches follow
        // the new valuation.
        CommodityRelatedOptionSwitchHelper.handleSwitchInfoAfterValuation(commodityList);
    }

    public void submitOrderByStep(int step) {
        // With a draft, step becomes the approval mode of a new approval order; without one, it
        // becomes the flow-way type of a direct order built from the saved price and form.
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
        int state = this.pageState;
        // A page state of 1 or of 3 and above drops porterage, warns the user and forces a new
        // price; states 0 and 2 price again only when the caller passes true.
        if (state > 0 && state != 2) {
            clearPorterage();
            HllToast.showAlertToast(ZenverexUtils.getContext().getString(StringResourceIds.current_page_info_already_cahnge_please_check));
            isAddressMapChange = true;
        }
        if (isAddressMapChange) {
            calculatePrice("当前页面信息发生变动");
        }
    }

    //干线品/拼车品
    public boolean isCarpoolProduct(String productCode) {
        // Empty or null codes are never carpool, so callers can pass the raw value of an unset
        // field.
        if (EStringUtil.isEmpty(productCode)) {
            return false;
        }

        return "ATTV_PRD_CATE_CARPOOL".equals(productCode)
                || OrderConstKt.isLtlCarpoolByProductCode(productCode);
    }

    public final void handleOrderDetail(OrderDetailInfo info) {
        // The detail is applied at once only when arrival-pay text and coupon id are both empty
        // and no address check is required; otherwise the addresses are POI-checked first and
        // applied from the callback.
        if (TextUtils.isEmpty(arrivalPayText) && TextUtils.isEmpty(couponId) && !addressCheckRequired) {
            applyOrderDetailToForm(info);
        } else {
            checkAddressPoi(info, () -> onAddressPoiChecked(info));
        }
    }
    /**
     * Insurance policy text from fetchPolicyText, shown again by showPolicyText.
     */
    public PolicyText policyText;
    /**
     * Disposable of a request still in flight; isRequesting reads it and cancelRequests disposes
     * and nulls it.
     */
    public Disposable requestDisposable;
    /**
     * Sent as the dispatch type by buildOrderConfirmParam and the aviation submitOrder().
     */
    public int govtSubsidyViewState;
    /**
     * Sent as the line type by buildOrderConfirmParam and the aviation submitOrder().
     */
    public int addressCount;
    /**
     * Receipt return address from the applied order detail, sent as the order's address parameter.
     */
    public AddressInfo addressInfo;
    /**
     * Set by setWaitTime and sent through setAgeLimit.
     */
    public int loadCount;
    /**
     * Porterage price item copied from the form; its total is the fee getPorterageFee returns.
     */
    public PorterageOrderPriceItem porterageOrderPriceItem;
    /**
     * Read from the pay_type_config_switch KV flag in recoverOrderFormInfo. When true and the user
     * pays now, calculateOrderPrice asks approvePayType before showing the price; it is also sent
     * as the need-invoice flag.
     */
    public boolean isPayTypeConfigGray;
    /**
     * Set to true when the user opens a price-detail page.
     */
    public boolean autoSubmit;
    public boolean emergencyOrder;
    /**
     * Set to true when the user opens a price-detail page.
     */
    public boolean isFromCalendar;
    /**
     * Sent through setStartTime; updateBargainPrice does nothing while it is above 0 and
     * resetPriceState sets it to 0.
     */
    public long lockedBargainPrice;
    /**
     * Bargain price kept by updateBargainPrice for the price id in couponCode; resetClaimState
     * clears both.
     */
    public long bargainPriceFen;
    public String couponCode;
    /**
     * Invoice choice that needsArrivalPay reads for invoice and contract type; sent as the order's
     * invoice type and cleared by resetPriceState.
     */
    public PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData invoiceTypeData;
    /**
     * Marks the aviation flow: calculatePrice prices through calculateAviationPrice, several
     * loaders skip their request, and fetchFavDrivers adds mmt_order_flag.
     */
    public boolean isFirstLoad;
    /** Set by the vehicle section (VehicleSelectHelper) when the user picks a vehicle in its list. */
    public boolean vehicleChangedByUser;
    public int defaultPriceMode;
    /**
     * Sent through setPrice and cleared by resetPriceState.
     */
    public long appointmentPriceFen;
    /**
     * Receipt return type from the applied order detail, sent as the vehicle level.
     */
    public int distanceLevel;
    /**
     * Set after a successful government-subsidy claim; while true needsArrivalPay answers false.
     */
    public boolean govtSubsidyApplied;
    /**
     * Sent through setDeadline and cleared by resetPriceState.
     */
    public long carpoolStartTime;
    /**
     * Below 0 means the carpool vehicle model is still to be fetched (see needsOrderPrefill);
     * fetchVehicleModel sets 0 and resetSelection -1.
     */
    public int priceType;
    /**
     * Standard vehicle id of the chosen minimum or articulated vehicle, or -1 for none;
     * fetchVehicleModel sends -1 as 0.
     */
    public int carpoolStatus;
    /**
     * Minimum vehicle name from the form, sent through setRemarkText.
     */
    public String carpoolSource;

    /**
     * True only when there is at least one address and every address has a detail address.
     */
    public boolean isAllAddressDetailed() {
        // A point without a detail address fails the whole check, so one bare point is enough to
        // return false.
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
        // Every vehicleItems.get(selectedVehicleIndex) in this class is guarded by this, so an
        // index left over from a longer list of another city cannot throw.
        return selectedVehicleIndex >= 0 && selectedVehicleIndex < vehicleItems.size()
                && vehicleItems.get(selectedVehicleIndex) != null;
    }

    public boolean isCarpoolMode() {
        if (isLtlCarpoolOrder()) {
            return true;
        }
        return isRnCarpoolEntryShown();
    }

    public boolean isMatureCarNotDesignated() {
        // In the aviation flow this is always false, so saveDraft never saves there; otherwise it
        // is true until the familiar-car flag is set.
        return !isFirstLoad && !KVManager.getDefaultKV().get("mature_car_designate", Boolean.FALSE).booleanValue();
    }

    public final boolean isRequesting() {
        // A disposable that has completed counts as not requesting.
        return requestDisposable != null && !requestDisposable.isDisposed();
    }

    public final void resetClaimState() {
        // couponCode "" differs from every real price id, so the next updateBargainPrice stores
        // its price again.
        bargainPriceFen = 0L;
        couponCode = "";
    }

    public void queryQualityServiceIncentive() {
        // Named request price.calculate.config.info, with the public params plus the city and the
        // selected vehicle's standard id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "price.calculate.config.info");
        HashMap<String, Object> data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        data.put("city_id", ESharedUtil.findCityIdByStr(cityName));
        data.put("standard_order_vehicle_id", selectedVehicle.getStandard_order_vehicle_id());
        params.put("data", data);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class,
                (url, body) -> requestEocServiceJsonA(url, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(HttpResult<JsonObject> tHttpResult) {
                        try {
                            // All three keys must be present; only quality_service_tips reaches
                            // the view, and a JSON null there shows nothing.
                            if (tHttpResult.getRet() == 0 && tHttpResult.getData() != null
                                    && tHttpResult.getData().has("quality_service_incentive_flag") && tHttpResult.getData().has("confirm_order_page_tips")
                                    && tHttpResult.getData().has("quality_service_tips")) {
                                HllLog.iOnline("查询用户是否命中优质服务激励：");
                                if (!tHttpResult.getData().get("quality_service_tips").isJsonNull()) {
                                    List<String> strings = EGsonUtil.getEmptyGson().fromJson(tHttpResult.getData().getAsJsonArray("quality_service_tips"), new TypeToken<List<String>>() {
                                    }.getType());
                                    mRootView.showTags(strings);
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
        // Loads the wallet first so the payment popup can show the balance next to the amount due.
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
                        if (walletDetailModelHttpResult.getRet() == 0) {
                            WalletDetailModel walletDetailModel = walletDetailModelHttpResult.getData();
                            if (orderForm.getMaturePriceBean() != null) {
                                MaturePriceBean maturePriceBean = orderForm.getMaturePriceBean();
                                // Amount due is the familiar-car price raised by the premium
                                // percentage, truncated to int: price 10000 with coefficient 5
                                // gives 10000 × 1.05 = 10500.
                                int payAmount = (int) (maturePriceBean.getMaturePrice() * (maturePriceBean.getPremium_coefficient() / 100.0F + 1.0F));
                                MatureCarPaymentPopWindow msg = new MatureCarPaymentPopWindow(ZenverexUtils.getContext(), payAmount, walletDetailModel);
                                msg.showPopupWindow();
                                // Paying in the popup places the familiar-car order; a form
                                // without a MaturePriceBean shows no popup at all.
                                msg.setOnPayListener(() -> {
                                    submitFamiliarCarOrder();
                                });
                            }
                        } else {
                            HllToast.showAlertToast(ZenverexUtils.getContext().getString(StringResourceIds.order_str_281));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        HllToast.showAlertToast(ZenverexUtils.getContext().getString(StringResourceIds.order_str_281));
                    }
                });
    }

    public boolean isCommodityOptionOn(PriceCalculateEntity.CommodityData commodityData, String code) {
        // Looks up the helper's stored switch for one option code of a commodity.
        return CommodityRelatedOptionSwitchHelper.getOptionSwitchState(commodityData, code);
    }

    public Bitmap decodeBitmapFromPath(String picPath) {
        // Returns null for a missing file, and also when decoding fails or runs out of memory, so
        // callers must null-check.
        final File file = new File(picPath);
        Bitmap upBitmap = null;
        if (file.exists()) {
            try {
                upBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            }
        }
        return upBitmap;
    }

    public final OrderParams buildOrderConfirmParam() {
        // A new OrderParams on each call, so callers can set extra values without touching others.
        // Several fields go into setters with other names (lockedBargainPrice to setStartTime,
        // carpoolSource to setRemarkText, draftFlowNo to setDetailAddress, payType to
        // setVehicleType); trace a field through OrderParamUtil before changing its meaning.
        OrderParams orderConfirmParam = new OrderParams();
        orderConfirmParam.lineType = addressCount;
        orderConfirmParam.dispatchType = govtSubsidyViewState;
        orderConfirmParam.setCommodity(commodityData);
        orderConfirmParam.setStartTime(lockedBargainPrice);
        orderConfirmParam.setPrice(appointmentPriceFen);
        orderConfirmParam.invoiceType = invoiceTypeData;
        orderConfirmParam.setDeadline(carpoolStartTime);
        orderConfirmParam.setSelectedIndex(priceType);
        orderConfirmParam.setRating(carpoolStatus);
        orderConfirmParam.setRemarkText(carpoolSource);
        orderConfirmParam.title2 = tagArray;
        orderConfirmParam.setOrderForm(orderForm);
        orderConfirmParam.vehicleLevel = distanceLevel;
        orderConfirmParam.address = addressInfo;
        orderConfirmParam.setAgeLimit(loadCount);
        orderConfirmParam.setBonus(deadlineTime);
        orderConfirmParam.setVehicleType(payType);
        // Selected option codes come from the helper's switches for the current commodity, not
        // from the form.
        orderConfirmParam.setTags(CommodityRelatedOptionSwitchHelper.buildSelectedCodesForOrderRequestParam(commodityData));
        orderConfirmParam.setDetailAddress(draftFlowNo);
        orderConfirmParam.setNeedInvoice(isPayTypeConfigGray);
        return orderConfirmParam;
    }

    public Context getActivityContext() {
        // Activity of the attached view; it throws if the view is gone.
        return mRootView.getActivity();
    }

    public void queryCityInfo(int cityId, OrderDetailInfo orderDetailInfo) {
        // Calls the callback variant with none, so the loaded city goes to the view or into the
        // given detail.
        queryCityInfoWithCallback(cityId, orderDetailInfo, null);
    }

    public void queryCityInfoWithCallback(int cityId, OrderDetailInfo orderDetailInfo, Runnable afterCityLoaded) {
        // City 0 is never requested; the view is told there is no city at once.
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
                            // The city and order-city string are stored before the callbacks run,
                            // so later readers of getCityInfoItem see the new revision.
                            ESharedUtil.setCityInfoItem(item);
                            ESharedUtil.setOrderCity(ESharedUtil.findCityStr(cityId));
                            if (item != null) {
                                // vehicleItems is rebuilt before the callbacks, so a price asked
                                // for from them uses the new city's vehicles; a null item keeps
                                // the old list.
                                vehicleItems = filterVehicleItems(item);
                            }
                            // Only one follow-up runs: a callback beats a detail to apply, which
                            // beats simply showing the city.
                            if (afterCityLoaded != null) {
                                afterCityLoaded.run();
                            } else if (orderDetailInfo != null) {
                                applyOrderDetailToForm(orderDetailInfo);
                            } else {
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
                        // Loading is hidden after every answer, and onError hides it as well.
                        mRootView.hideLoading();
                    }
                });
    }

    public void clearConfrimData(OrderForm orderForm) {
        // Clears the choices that depend on city or vehicle (porterage, remark labels, favourite
        // drivers, standards, fleet, mark, familiar-car driver, minimum vehicle), keeps addresses
        // and contact, and stores the form.
        if (orderForm != null) {
            orderForm.setPorterage_type(0);
            orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
            orderForm.setPorterageOriginData(null);
            orderForm.getRemarkInfoBean().setLableList(new ArrayList<>());
            orderForm.setFav_drivers(new ArrayList<>());
            orderForm.setStandards(new ArrayList<>());
            orderForm.setFleetSetting(0);
            orderForm.setMark("");
			orderForm.setMatureCarDriver(null);
			orderForm.setMinVehicleInfo(null);
            ESharedUtil.setOrderForm(orderForm, "clearConfrimData");
        }
        // Commodity and bargain state go even when the form is null, since both belong to the old
        // price.
        commodityData = null;
        resetClaimState();
    }

    public void clearPorterage() {
        // Needs a non-null orderForm; the reset form is stored at once so a restore does not bring
        // porterage back.
        porterageType = 0;
        orderForm.setPorterage_type(0);
        orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
        orderForm.setPorterageOriginData(null);
        ESharedUtil.setOrderForm(orderForm, "clearPoterage");
    }

    public void claimGovtSubsidy() {
        // Named request order.claimGovtSubsidyDiscount carrying only the public params.
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "order.claimGovtSubsidyDiscount");
        params.put("data", GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity()));
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class,
                (url, body) -> requestEpllJsonA(url, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(HttpResult<JsonObject> tHttpResult) {
                        if (tHttpResult.getRet() == 0) {
                            HllToast.showSuccessToast("领取成功\n已享政府补贴");
                            // The new price is asked for before govtSubsidyApplied is set, but the
                            // flag is set before that request's answer arrives.
                            calculatePrice("政府补贴");
                            govtSubsidyApplied = true;
                            mRootView.updateGovtSubsidyTip("");
                            // Other screens listening on this tag learn that the subsidy was
                            // claimed.
                            EventBus.getDefault().post("", "action_order_claim_govt_subsidy_discount");
                        } else {
                            HllToast.showAlertToast(tHttpResult.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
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
            // The first query parameter takes "?" and the rest "&"; without a price entity the
            // sequence parameter opens the query, giving for example
            // base?sequence=2&vehicle_type=1.
            StringBuffer url = new StringBuffer(ENeedAbandonedUtil.H5UrlReplaceBaseParams(mRootView.getActivity(),
                    ESharedUtil.getMeta().getH5_list().getPlace_order_calc()));
            if (priceEntity != null) {
                url.append("?" + "price_calculate_id=" + priceEntity.getPriceCalculateId());
            }
            url.append((priceEntity != null ? "&" : "?") + "sequence=" + commodityData.getSequence());
            url.append("&vehicle_type=" + selectedVehicle.getVehicle_type());
            if (commodityData.getRouteInfo() != null) {
                url.append("&distance_total=" + commodityData.getRouteInfo().distanceTotal);
            }
            HllLog.iOnline("确认订单页界面 四轮小件品类 跳转到价格明细界面 url=" + url.toString());
            bundle.putString("url", url.toString());
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
            bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
            ESkipUtil.jumpToWebView(mRootView.getActivity(), bundle);
            // Marks that the user left for the detail page.
            autoSubmit = true;
            UniLog.radar("cost_breakdown", "频繁进入费用明细");
            OrderConfirmSensorsUtil.sensorHomePageFeeDetail(this, commodityData.getPriceTextConfig().commodityTitle);
        }
    }
    public String commodityCode;
    public boolean pendingFlag;
    public int fleetSetting;
    public String extraText;
    public boolean extraFlag;

    /**
     * Sends each address to order.address.poi.check and may replace local addresses with the
     * server's corrected ones. Every handled path ends by running onComplete, so callers continue
     * in that callback.
     */
    public final void checkAddressPoi(OrderDetailInfo orderDetailInfo, Runnable onComplete) {
        AppMethodBeat.i(4811144);
        // No addresses means no request; the callback runs at once.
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
                    // A point without GCJ coordinates is still sent, with lat and lon 0.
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
            // The JsonArray is turned into a plain List so the request map serializes it as a
            // normal array.
            dataMap.put("check_address_list", EGsonUtil.getEmptyGson().fromJson(addrArray, List.class));

            params.put("data", dataMap);

            EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class,
                    (appHttpUrl, bodyJsonString) -> requestEocServiceJsonB(appHttpUrl, bodyJsonString))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // 无需处理subscription
                        }

                        @Override
                        public void onNext(Object response) {
                            AppMethodBeat.i(436089578);
                            AppMethodBeat.i(1256645067);
                            HttpResult<JsonObject> httpResult = (HttpResult<JsonObject>) response;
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
                                            // replaces.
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
                                                    
                                                    if (!TextUtils.isEmpty(poiId) && addrList != null) {
                                                        for (int j = 0; j < addrList.size(); j++) {
                                                            AddressInfo addrInfo = addrList.get(j);
                                                            String currentPoiId = !TextUtils.isEmpty(addrInfo.getPoi_id())
                                                                    ? addrInfo.getPoi_id()
                                                                    : addrInfo.getUid();
                                                            
                                                            // The first local address whose key equals the
                                                            // returned poi_id is replaced and the search stops,
                                                            // so duplicate keys update only the first.
                                                            if (poiId.equals(currentPoiId)) {
                                                                // 使用服务端的addr_item解析为AddressInfo并替换
                                                                AddressInfo parsed = parseAddressInfo(addrItemObj);
                                                                if (parsed != null) {
                                                                    // The list belongs to orderDetailInfo, so the
                                                                    // replacement changes the detail in place.
                                                                    addrList.set(j, parsed);
                                                                    needReplaceWhenLatLonZero = true;
                                                                    // Taken from the last replaced address: one replaced
                                                                    // with 400 and a later one with 800 leave it false,
                                                                    // so no toast appears.
                                                                    hasErrorStatus = (poiStatus == 400); // 标记是否为错误状态
                                                                    HllLog.i("OrderConfirm2ndPresenter", "根据 poi_status=400 已按 poi_id 用新地址对象覆盖: " + poiId);
                                                                }
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        
                                        // 如果有地址被更新，回写到订单详情
                                        if (needReplaceWhenLatLonZero) {
                                            orderDetailInfo.setAddrInfo(addrList);
                                            
                                            // 如果是错误状态(poi_status=400)，显示toast提示用户
                                            if (hasErrorStatus) {
                                                HllToast.showAlertToast("请确认地址后下单");
                                            }
                                        }
                                    }
                                } catch (Exception e) {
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

    public void resetSelection() {
        // Puts the carpool vehicle choice back to none (-1 or null) and turns off the draft-flow
        // entry that isRnCarpoolEntryShown reads.
        priceType = -1;
        carpoolStatus = -1;
        carpoolSource = null;
        tagArray = null;
        draftFlowNo = null;
    }

    public void clearOrderInfo(OrderForm orderForm) {
        // Wider than clearConfrimData: it also clears contact, name, reason, label, special
        // requests (empty array), follower count (-1), cargo, remarks, waybill and invoice type
        // (-1).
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
     * Follows the product code in invoiceTitle and returns true only when it turns from a
     * non-carpool into a carpool code while favourite drivers exist, which are then dropped. From
     * "A" to ATTV_PRD_CATE_CARPOOL with two favourites the list is cleared and true returned.
     */
    public boolean checkFavDriverChanged() {
        AppMethodBeat.i(4455310);
        ArrayList<String> pros = getProductCodes();
        String newProductCode = EKUtil.listNotEmpty(pros) ? pros.get(0) : "";
        // Without a product code nothing is compared or recorded.
        if (EStringUtil.isEmpty(newProductCode)) {
            AppMethodBeat.o(4455310);
            return false;
        }
        if (!EStringUtil.isEmpty(invoiceTitle) && !newProductCode.equals(invoiceTitle)) {
            String oldInvoiceTitle = invoiceTitle;
            invoiceTitle = newProductCode;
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
        // On the first call, or when the code is unchanged, the code is just recorded.
        invoiceTitle = newProductCode;
        AppMethodBeat.o(4455310);
        return false;
    }

    public void requestCityPrice(final boolean isToOrderConfirm) {
        AppMethodBeat.i(169691081);
        // Needs at least a start and one destination; only the first two addresses decide the city
        // pair.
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
                                requestOrderJsonE(orderApi, bodyJsonString))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    void handleCityPriceResult(@NotNull HttpResult<JsonObject> result) {
                        AppMethodBeat.i(832765177);
                        if (result.getRet() == 0) {
                            final CityInfoItem cityInfoItem = EGsonUtil.getGson().fromJson(
                                    result.getData().getAsJsonObject("mmt_city_info_price_item"),
                                    new TypeToken<CityInfoItem>() {
                                    }.getType()
                            );

                            if (cityInfoItem != null) {
                                // vehicleItems is rebuilt before showCity, so the view sees the
                                // multimodal line's vehicles.
                                vehicleItems = filterVehicleItems(cityInfoItem);
                            }

                            ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView)
                                    .showCity(cityInfoItem, result.getRet());

                            // Only a caller heading to confirmation asks for the aviation price,
                            // and only if the line has vehicles.
                            if (isToOrderConfirm) {
                                if (EKUtil.listNotEmpty(vehicleItems)) {
                                    calculateAviationPrice();
                                } else {
                                    HllToast.showAlertToast("当前装卸货地无可用车型");
                                }
                            }
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                            ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView)
                                    .showCity(null, result.getRet());
                        }
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).hideLoading();
                        AppMethodBeat.o(832765177);
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        AppMethodBeat.i(1484836479);
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).hideLoading();
                        super.onError(t);
                        AppMethodBeat.o(1484836479);
                    }

                    @Override
                    public void onNext(@NotNull Object response) {
                        AppMethodBeat.i(1385559527);
                        // The subscriber is typed Object, so each answer is cast back to the JSON
                        // result here.
                        handleCityPriceResult((HttpResult<JsonObject>) response);
                        AppMethodBeat.o(1385559527);
                    }
                });
        AppMethodBeat.o(169691081);
    }

    /**
     * Builds the addr_info array from the form's addresses for fetchSuperiorPath.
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
            // Stored Baidu values are used only when both are non-zero; otherwise WGS84 is
            // converted, and with neither an empty object is sent.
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
            // Stored GCJ values need both parts non-zero, else they are converted from WGS84 as
            // above.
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
            // Unlike checkAddressPoi, the poi_id here is the uid.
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

    public final void queryArrivalPrice(OrderForm orderForm, PriceCalculateEntity calculateEntity, ArrivalPayBean bean, int payType) {
        AppMethodBeat.i(4832046);
        // The price is the commodity's final price when it has a price detail, otherwise the
        // entity's final price; selectType 0 makes it the arrival-pay amount, any other value the
        // pay-now amount.
        long price = getNegotiateLong(finalPriceKey, calculateEntity.getPriceInfo(), "getArrivalPlaceOrderSuccess");
        HllLog.iOnline("货到付款页面请求价格：" + price);
        if (bean.getSelectType() == 0) {
            bean.setPayCountFenArrival(price);
        } else {
            bean.setPayCountFenCurrently(price);
        }

        // A payType of 0 asks for the arrival-pay config with the arrival amount; any other value
        // asks approvePayType with the refresh tag, passing the presenter's priceEntity rather
        // than calculateEntity.
        if (payType == 0) {
            requestArrivalPayConfig(bean.getPayCountFenArrival());
        } else {
            approvePayType(orderForm, bean, priceEntity, "点击付款方式查询最新配置");
        }
        AppMethodBeat.o(4832046);
    }
    /**
     * KV key of the familiar-car choice.
     */
    private static final String KEY_MATURE_CAR_DESIGNATE = "mature_car_designate";
    /**
     * KV key under which submitOrder stores the server's maximum address count.
     */
    private static final String KEY_MAX_ADDRESS = "max_address";
    /**
     * KV key under which a successful order stores its standard vehicle id.
     */
    private static final String KEY_ORDER_SUCCESS_STANDARD_ID = "order_success_standard_vehicle_id";
    /**
     * Copied from the selected vehicle in calculatePrice and stored after a successful order;
     * deliveryType, from setVehicleIds, is sent as the refund type.
     */
    public int standardOrderVehicleId, deliveryType;
    /**
     * Disposable of the current place-order request; a new submit disposes it, and an answer that
     * arrives after disposal is dropped.
     */
    public Disposable calcSubscription;
    public String cityCode2;
    /**
     * Cleared by calculatePrice and resetLoadingState.
     */
    public boolean hasPendingSubmit;
    public int pageIndex;
    /**
     * Set by setVehicleIds and sent as the pay status.
     */
    public int timeoutMs;

    public final void createApprovalOrder(PriceCalculateEntity entity, OrderForm orderForm,
                                          String priceEstimateParagraph, String aviationReason,
                                          ArrivalPayBean arrivalPayBean, int flowWayType,
                                          int approvalMode) {
        AppMethodBeat.i(1462581240);
        // An array so the observer below can read it; it is the form total plus the best coupon
        // and the platform coupon, so total 9000, coupon 500 and platform 300 give 9800 for the
        // timer.
        final long[] originalPrice = {orderForm.getTotalPrice()};
        if (entity.getPriceInfo() != null) {
            originalPrice[0] += entity.getPriceInfo().getBest_coupon_price();
            if (entity.getPriceInfo().getPlatform_coupon() != null) {
                originalPrice[0] += entity.getPriceInfo().getPlatform_coupon().getPlatform_coupon_price();
            }
        }
        mRootView.showLoading();
        CityInfoItem selectCityInfo = ESharedUtil.getCityInfoItem();
        // City revision from storage, or 0 when no city is stored.
        int mRevision = selectCityInfo != null ? selectCityInfo.getRevision() : 0;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", "order.approve.front.create");
        HashMap<String, Object> publicParams = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        OrderParams orderParam = buildOrderConfirmParam();
        OrderParamUtil.fillPlaceOrderParams(mRootView.getActivity(), publicParams, entity,
                priceEstimateParagraph, mRevision, arrivalPayBean, orderParam,
                flowWayType, commodityCode, approvalMode);
        paramsMap.put("data", publicParams);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(paramsMap, AppHttpUrl.class,
                        (url, body) -> requestEocServiceJsonA(url, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        AppMethodBeat.i(731853210);
                        mRootView.hideLoading();
                        if (httpResult.getRet() == 0) {
                            if (httpResult.getData() != null) {
                                CreateApprovalBean approvalBean = EGsonUtil.getGson().fromJson(httpResult.getData(), CreateApprovalBean.class);
                                // A successful answer without data shows nothing and only hides
                                // the loading.
                                mRootView.showTimer(approvalBean.getApproval_order_id(), originalPrice[0]);
                            }
                        } else {
                            mRootView.showOptionError(httpResult.getRet(), httpResult.getMsg(),
                                    httpResult.getData() != null ? httpResult.getData().toString() : null);
                        }
                        AppMethodBeat.o(731853210);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        AppMethodBeat.i(1246342790);
                        mRootView.hideLoading();
                        mRootView.showOptionError(-1, mRootView.getActivity().getString(StringResourceIds.network_error), null);
                        AppMethodBeat.o(1246342790);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(1462581240);
    }

    public final List<String> getStandardList(OrderForm orderForm) {
        AppMethodBeat.i(4576108);
        List<String> standardList = new ArrayList<>();
        if (orderForm == null) {
            AppMethodBeat.o(4576108);
            return standardList;
        }
        String[] standardStrs = orderForm.getStandardStrs();
        if (standardStrs == null) {
            AppMethodBeat.o(4576108);
            return standardList;
        }
        for (String standard : standardStrs) {
            if (standard != null) {
                String trimmed = standard.trim();
                // Entries are trimmed and empty or 不限 ones dropped: [" 4.2米 ", "不限", ""] gives
                // ["4.2米"].
                if (!trimmed.isEmpty() && !"不限".equals(trimmed)) {
                    standardList.add(trimmed);
                }
            }
        }
        AppMethodBeat.o(4576108);
        return standardList;
    }

    public void createApprovalOrderNoType(PriceCalculateEntity entity, OrderForm orderForm,
                                          String priceEstimateParagraph, String aviationReason,
                                          ArrivalPayBean arrivalPayBean, int flowWayType) {
        AppMethodBeat.i(408486302);
        // -1 is the approval mode when none is picked.
        createApprovalOrder(entity, orderForm, priceEstimateParagraph, aviationReason,
                arrivalPayBean, flowWayType, -1);
        AppMethodBeat.o(408486302);
    }

    public void submitFamiliarCarOrder() {
        AppMethodBeat.i(4823611);
        // Without a familiar-car price nothing is sent.
        if (orderForm == null || orderForm.getMaturePriceBean() == null) {
            AppMethodBeat.o(4823611);
            return;
        }
        mRootView.showLoading();
        // Saved first so the form carries the current addresses, vehicle and standards.
        saveOrderForm();

        CityInfoItem selectCityInfo = ESharedUtil.getCityInfoItem();
        int mRevision = selectCityInfo != null ? selectCityInfo.getRevision() : 0;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", "familiar.car.place.order");
        HashMap<String, Object> publicParams = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        OrderParams params = new OrderParams();
        params.setOrderForm(orderForm);
        params.setNeedInvoice(isPayTypeConfigGray);
        // No price entity is passed; the driver fid fills the price-estimate slot, and the price
        // fields are then written from the familiar-car price bean.
        OrderParamUtil.fillPlaceOrderParams(mRootView.getActivity(), publicParams,
                null,
                orderForm.getMatureCarDriver() != null ? orderForm.getMatureCarDriver().getDriverFid() : null,
                mRevision, arrivalPayBean, params,
                payType, "", -1);
        publicParams.put("total_price_fen", orderForm.getMaturePriceBean().getTotalPrice());
        publicParams.put("pay_driver_fen", orderForm.getMaturePriceBean().getMaturePrice());
        publicParams.put("service_fee_fen", orderForm.getMaturePriceBean().getServerPrice());
        if (orderForm.getMatureCarDriver() != null) {
            publicParams.put("send_driver_fids", orderForm.getMatureCarDriver().getDriverFid());
        }
        paramsMap.put("data", publicParams);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(paramsMap, AppHttpUrl.class,
                        (url, body) -> requestEocObject(url, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(HttpResult<Object> httpResult) {
                        AppMethodBeat.i(1853252766);
                        mRootView.hideLoading();
                        if (httpResult.getRet() == 0) {
                            if (httpResult.getData() != null) {
                                try {
                                    // The order uuid is parsed from the data's string form; a
                                    // parse failure is only logged and success still counts.
                                    String orderUuid = EGsonUtil.getGson().fromJson(httpResult.getData().toString(), OrderListModel.class).getOrder_uuid();
                                    mRootView.showTipText(orderUuid);
                                } catch (Exception e) {
                                    HllLog.iOnline(TAG, "familiarCarOrderRequest error:" + e.toString());
                                }
                            }
                            PerfectOrderHelper.getInstance().submitSubmitOrderSuccess();
                        } else {
                            mRootView.showMessageDialog(
                                    httpResult.getRet(),
                                    httpResult.getMsg(),
                                    httpResult.getData() != null ? httpResult.getData().toString() : null
                            );
                        }
                        AppMethodBeat.o(1853252766);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        AppMethodBeat.i(453824889);
                        mRootView.hideLoading();
                        mRootView.showMessageDialog(-1,
                                mRootView.getActivity().getString(StringResourceIds.network_error), null);
                        AppMethodBeat.o(453824889);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(4823611);
    }

    public final void retryApprovalOrder(int approvalMode) {
        AppMethodBeat.i(4856769);
        // Without a price nothing is sent, since the approval order needs one.
        if (priceEntity == null) {
            AppMethodBeat.o(4856769);
            return;
        }

        createApprovalOrder(priceEntity, orderForm, estimatedPriceText,
                aviationNote, arrivalPayBean, payType, approvalMode);
        AppMethodBeat.o(4856769);
    }

    public void setMatureCarDesignate(boolean designated) {
        AppMethodBeat.i(560735142);
        // The familiar-car choice is ignored in the aviation flow.
        if (isFirstLoad) {
            AppMethodBeat.o(560735142);
            return;
        }
        KVManager.getDefaultKV().put(KEY_MATURE_CAR_DESIGNATE, designated);
        mRootView.setLoadingVisible(designated);
        showPolicyText();
        if (designated) {
            // Choosing familiar car stops the standard price, loads the familiar-car aggregate
            // when the start city matches, and reloads the invoice types from scratch.
            cancelRequests();
            if (isStartCityMatched()) {
                mRootView.showStep(0);
                loadFamiliarCarAggregate();
            }
            invoiceTypeConfig = null;
            fetchInvoiceTypeConfig();
        } else {
            // Leaving familiar car saves the form and reloads the standard aggregate; the "调度方式"
            // source also shows loading.
            saveOrderForm();
            if (isStartCityMatched()) {
                requestOrderConfirmAggregate(orderForm, "调度方式");
            }
        }
        AppMethodBeat.o(560735142);
    }

    /**
     * Builds the place-order JSON from the current params, the city revision and the price, and
     * shows pay, route or error.
     */
    public final void submitOrder(PriceCalculateEntity entity,
                                  OrderForm orderForm,
                                  String priceEstimateParagraph,
                                  ArrivalPayBean arrivalPayBean,
                                  int flowWayType) {
        AppMethodBeat.i(1660960);
        mRootView.showLoading();
        CityInfoItem selectCityInfo = ESharedUtil.getCityInfoItem();
        int mRevision = selectCityInfo != null ? selectCityInfo.getRevision() : 0;
        OrderParams orderParam = buildOrderConfirmParam();
        orderParam.setServiceType(cityId);
        orderParam.setPayStatus(timeoutMs);
        orderParam.setRefundType(deliveryType);
        String placeOrderJson = OrderParamUtil.buildPlaceOrderJson(mRootView.getActivity(), entity, priceEstimateParagraph,
                mRevision, arrivalPayBean, orderParam,
                payType, commodityCode, flowWayType);
        // The previous submit is disposed so its answer, arriving later, is dropped by the check
        // in onNext.
        if (calcSubscription != null) {
            calcSubscription.dispose();
        }
        EGNetUtil.bornGNetOrOKHttpObservableForPost(placeOrderJson,
                        OrderApi.class,
                        (api, body) -> requestOrderJsonA(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The new request's disposable replaces the field, so only its own answer
                        // passes the check below.
                        calcSubscription = disposable;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        AppMethodBeat.i(1012203099);
                        mRootView.hideLoading();
                        if (calcSubscription != null && !calcSubscription.isDisposed()) {
                            if (httpResult.getRet() == 0) {
                                boolean isFullDeductPayment = false;
                                if (httpResult.getData().has("full_deduct_payment")) {
                                    try {
                                        isFullDeductPayment = httpResult.getData().getAsJsonPrimitive("full_deduct_payment").getAsBoolean();
                                    } catch (Exception e) {
                                        HllLog.e("礼品卡全额抵扣字段解析full_deduct_payment异常，赋值false");
                                        isFullDeductPayment = false;
                                    }
                                }
                                String payToken = "";
                                // The pay token is read only for pay-now, selectType 0.
                                if (httpResult.getData().has("pay_token") && arrivalPayBean.getSelectType() == 0) {
                                    payToken = httpResult.getData().getAsJsonPrimitive("pay_token").getAsString();
                                }
                                String orderId = "";
                                if (httpResult.getData().has("order_id")) {
                                    orderId = httpResult.getData().getAsJsonPrimitive("order_id").getAsString();
                                }
                                String orderUuid = "";
                                if (httpResult.getData().has("order_uuid")) {
                                    orderUuid = httpResult.getData().getAsJsonPrimitive("order_uuid").getAsString();
                                }
                                PayExtraData payData = null;
                                if (httpResult.getData().has("pay_data") && httpResult.getData().getAsJsonObject("pay_data") != null) {
                                    payData = EGsonUtil.getEmptyGson().fromJson(httpResult.getData().getAsJsonObject("pay_data"), PayExtraData.class);
                                }
                                
                                HllLog.i("保存车型id，standardVehicleId：" + standardOrderVehicleId);
                                // Stores the vehicle the order used.
                                KVManager.getDefaultKV().put(KEY_ORDER_SUCCESS_STANDARD_ID, standardOrderVehicleId);
                                // 礼品卡全额抵扣
                                if (isFullDeductPayment) {
                                    mRootView.showRoute(orderId, orderUuid);
                                } else {
                                    mRootView.showPayResult(payToken, orderId, orderUuid, payData);
                                }
                                PerfectOrderHelper.getInstance().submitSubmitOrderSuccess();
                            } else {
                                int KEY_SUBMIT_ORDER_MAX_ADDRESS_NUM = 20011;
                                // 记录地址数量上限
                                if (httpResult.getRet() == KEY_SUBMIT_ORDER_MAX_ADDRESS_NUM && httpResult.getData().has("limit")) {
                                    int maxNum = httpResult.getData().getAsJsonPrimitive("limit").getAsInt();
                                    if (maxNum > 0) {
                                        KVManager.getDefaultKV().put(KEY_MAX_ADDRESS, maxNum);
                                    }
                                }
                                // On ret 210024 the user is warned, the aggregate is reloaded and
                                // no dialog is shown.
                                if (httpResult.getRet() == 210024) {
                                    String message = !TextUtils.isEmpty(httpResult.getMsg()) ? httpResult.getMsg()
                                            : ZenverexUtils.getContext().getResources().getString(StringResourceIds.current_page_info_already_cahnge_please_check);
                                    HllToast.showAlertToast(message);
                                    requestOrderConfirmAggregate(orderForm, message);
                                    AppMethodBeat.o(1012203099);
                                    return;
                                }
                                mRootView.showMessageDialog(
                                        httpResult.getRet(),
                                        httpResult.getMsg(),
                                        httpResult.getData() != null ? httpResult.getData().toString() : null
                                );
                            }
                        }
                        AppMethodBeat.o(1012203099);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        AppMethodBeat.i(784847581);
                        UniLog.customError(throwable, null, "");
                        mRootView.hideLoading();
                        mRootView.showMessageDialog(
                                -1,
                                mRootView.getActivity().getString(StringResourceIds.network_error),
                                null
                        );
                        AppMethodBeat.o(784847581);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(1660960);
    }
    public int currentStep;
    public String cargoInfo;
    public String hintText;
    public String carModelName;
    public boolean dialogShown;
    public boolean isBusy;
    public OrderLifeCycle lifeCycle;

    public String couponCode2;

    public boolean carpoolEnabled;
    public int pageSize;


    /**
     * 获取车型
     */
    public void fetchVehicleModel() {
        // Returns without a request when the view is detached or an earlier vehicle-model
        // request is still open.
        if (mRootView == null) return;
        if (isRequesting()) return;
        if (vehicleModelDisposable != null && !vehicleModelDisposable.isDisposed()) return;

        HashMap requestMap = new HashMap<>();

        requestMap.put("city_id", ESharedUtil.findCityIdByStr(cityName));

        HashMap params = new HashMap();
        OrderParamUtil.putAddressInfos(params, orderForm);
        // 地址请求参数为需要的是 array{}
        Object addressParams = params.get("addr_info");
        // The endpoint wants an array, so a missing address list is sent as an empty one.
        requestMap.put("addr_info", addressParams == null ? new JsonArray() : addressParams);

        HashMap remarkMap = new HashMap();
        OrderParamUtil.putRemarkParams(remarkMap, orderForm);
        Object goodDetail = remarkMap.get("goods_detail");
        // An empty goods-detail object counts as none and is sent as JSON null.
        if (goodDetail != null && goodDetail instanceof JsonObject) {
            if (((JsonObject) goodDetail).size() == 0) goodDetail = null;
        }
        requestMap.put("goods_detail", goodDetail == null ? JsonNull.INSTANCE : goodDetail);

        // The product code comes from the commodity, else from the form, else
        // ATTV_PRD_CATE_CARGO_PRICING.
        String productCode = commodityData != null && commodityData.getCommodityInfo() != null ? commodityData.getCommodityInfo().getProductCode()
                : orderForm != null ? orderForm.productCode == null ? "ATTV_PRD_CATE_CARGO_PRICING" : orderForm.productCode : "ATTV_PRD_CATE_CARGO_PRICING";
        requestMap.put("prd_cate", productCode);
        requestMap.put("articulate_std_vehicle_id", carpoolStatus == -1 ? 0 : carpoolStatus);

        HllLog.iOnline(TAG, "getVehicleModelAndVehicleLong 入参params=" + EGsonUtil.toJson(requestMap));
        EGNetUtil.bornGNetOrOKHttpObservableForPost(requestMap, OrderApi.class, (api, body) -> requestOrderJsonD(api, body))
                .compose(com.wellaria.zenverex.common.utils.RxUtil.retry2())
                .compose(com.wellaria.zenverex.common.utils.RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    Disposable subscription;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        subscription = d;
                        vehicleModelDisposable = subscription;

                    }

                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> httpResult) {
                        if (httpResult.getRet() == 0 && httpResult.getData() != null && mRootView != null) {
                            VehicleModelData vehicleModelData = EGsonUtil.getEmptyGson().fromJson(httpResult.getData(), VehicleModelData.class);
                            if (vehicleModelData != null) {
                                // priceType 0 makes needsOrderPrefill false, so the price call
                                // below does not come back here; it is made only when the view's
                                // check returns false.
                                priceType = 0;
                                if (!mRootView.checkVehicleModel(vehicleModelData))
                                    calculatePrice("零担拼车-请求完车长信息后继续计价");
                            } else {
                                resetLoadingState();
                            }
                        } else if (httpResult.getRet() == 210124) {
                            HllToast.showAlertToast("该车型暂不支持零担拼车");
                            mRootView.showStep(3);
                            priceType = 0;
                            carpoolStatus = -1;
                            if (subscription != null && !subscription.isDisposed()) {
                                subscription.dispose();
                            }
                            if (vehicleModelDisposable == subscription) vehicleModelDisposable = null;
                            isBusy = true;
                            calculatePrice("零担拼车-车长不支持已重置为不限后计价");

                        } else {
                            HllToast.showAlertToast(httpResult.getMsg());
                            resetLoadingState();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mRootView != null) {
                            HllToast.showAlertToast("获取车长车型失败");
                        }
                        // Any failure puts the page back to step 1 and releases the guard.
                        resetLoadingState();
                        if (vehicleModelDisposable == subscription) vehicleModelDisposable = null;

                    }

                    @Override
                    public void onComplete() {
                        if (vehicleModelDisposable == subscription) vehicleModelDisposable = null;

                    }

                });

    }

    /**
     * Forwards to submitOrder with flowWayType -1, so it sends the place-order request; reason
     * becomes the price-estimate text and cancelCoupon the arrival-pay bean.
     */
    public void calculatePrice(PriceCalculateEntity priceCalculateEntity, OrderForm orderForm, String reason, ArrivalPayBean cancelCoupon) {
        submitOrder(priceCalculateEntity, orderForm, reason, cancelCoupon, -1);
    }


    /**
     * <p>获取下单页的充值活动信息</p>
     */
    public void fetchRecharge() {
        // Skipped in the aviation flow; any failure shows no recharge offer.
        if (isFirstLoad) return;
        Observable observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .confirmRechargeTips();
        observable = observable.subscribeOn(Schedulers.io());
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        observable.compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<RechargeBean>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull HttpResult<RechargeBean> result) {
                        if (result.getRet() == 0) {
                            RechargeBean listData = result.getData();
                            mRootView.showRecharge(listData);
                        } else {
                            mRootView.showRecharge(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showRecharge(null);
                    }
                });
    }

    /**
     * 获取订单生命周期
     */
    public void fetchOrderLifeCycle() {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .predictConfig()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<OrderLifeCycle>>(rxErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showError(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpResult<OrderLifeCycle> result) {
                        // A null result is treated like a network error.
                        if(result==null){
                            mRootView.showError(-1, mRootView.getActivity().getString(StringResourceIds.network_error));
                            return;
                        }
                        if (result.getRet() == 0) {
                            OrderLifeCycle data = result.getData();
                            mRootView.showLifeCycle(data);
                        } else {
                            mRootView.showError(result.getRet(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 按 user_is_clear_require 开关过滤车型类型为 2 和 4 的车辆
     */
    public final List<VehicleItem> filterVehicleItems(CityInfoItem calculateEntity) {
        List<VehicleItem> items = new ArrayList<>();
        int authStatusCode = KVManager.getDefaultKV().get("user_is_clear_require", 0);
        // With user_is_clear_require 1 the server list itself is returned, not a copy.
        if (authStatusCode == 1) {
            return calculateEntity.getVehicle_item();
        }
        // Otherwise types 2 and 4 are left out: types 1, 2, 3, 4 give 1 and 3.
        for (VehicleItem item : calculateEntity.getVehicle_item()) {
            if (item.getVehicle_type() != 2
                    && item.getVehicle_type() != 4) {
                items.add(item);
            }
        }
        return items;
    }

    public ArrayList<String> getProductCodes() {
        // The list holds at most one code, the commodity's before the form's; an empty code gives
        // an empty list.
        String productCode = null;
        if (commodityData != null && commodityData.getCommodityInfo() != null) {
            productCode = commodityData.getCommodityInfo().getProductCode();
        }
        if (EStringUtil.isEmpty(productCode) && orderForm != null) productCode = orderForm.productCode;
        ArrayList<String> productCodes = new ArrayList<>();
        if (!EStringUtil.isEmpty(productCode))
            productCodes.add(productCode);
        return productCodes;
    }

    /**
     * 获取精品路线配置
     */
    public void fetchSuperiorPath(String vehicleItemName, int is_include_superior_info_list) {
        HashMap requestData = new HashMap();
        requestData.put("name", "superior.path.config.info");
        HashMap data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        data.put("is_include_superior_info_list", is_include_superior_info_list);
        data.put("city_id", ESharedUtil.findCityIdByStr(cityName));
        data.put("addr_info", buildAddressArray());
        data.put("vehicle_type_name", vehicleItemName);
        requestData.put("data", data);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(requestData, OrderCommonApiJava.class, OrderCommonApiJava::getSuperiorPath)
                .compose(com.wellaria.zenverex.common.utils.RxUtil.retry2())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())//订阅在io线程,观察者在主线程  
                .subscribe(new io.reactivex.Observer<HttpResult<SuperiorData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<SuperiorData> httpResult) {
                        if (httpResult.getRet() == 0) {
                            SuperiorData superiorData = httpResult.getData();
                            // Mode 0 asks for extended-service tags, other values for the path
                            // list; a miss in either mode, or a non-zero ret, falls back to
                            // queryQualityServiceIncentive.
                            if (is_include_superior_info_list == 0) {
                                if (superiorData != null
                                        && superiorData.getSuperior_path_config() != null
                                        && superiorData.getSuperior_path_config().getSuperior_path_hit() == 1
                                        && superiorData.getSuperior_path_config().getExtend_service() != null) {
                                    HllLog.i("getSuperiorPath", "命中精品服务了:" + superiorData.getSuperior_path_config().getExtend_service());
                                    mRootView.showTags(superiorData.getSuperior_path_config().getExtend_service());
                                } else {
                                    HllLog.i("getSuperiorPath", "未命中精品服务:");
                                    queryQualityServiceIncentive();
                                }
                            } else {
                                if (superiorData != null
                                        && superiorData.getSuperior_path_config() != null
                                        && superiorData.getSuperior_path_config().getSuperior_path_list_resp() != null
                                        && superiorData.getSuperior_path_config().getSuperior_path_list_resp().getList() != null) {
                                    HllLog.i("getSuperiorPath", "命中精品路线了:" + superiorData.getSuperior_path_config().getSuperior_path_list_resp().getList().toString());
                                    mRootView.showSuperiorPaths(superiorData.getSuperior_path_config().getSuperior_path_list_resp().getList());
                                } else {
                                    queryQualityServiceIncentive();
                                }
                            }
                        } else {
                            HllLog.i("getSuperiorPath", "请求出错啥也没命中:" + httpResult.getMsg());
                            queryQualityServiceIncentive();
                        }
                    }

                    @Override
                    public void onError(@org.jetbrains.annotations.NotNull Throwable e) {
                        // A network error only logs and does not fall back.
                        HllLog.i("getSuperiorPath", "请求出错啥也没命中:" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取任务中心引导信息（政府补贴标签）
     */
    public void fetchTaskCenterGuide() {
        HashMap hashMap = new HashMap();
        hashMap.put("name", "task.center.guide");
        HashMap params = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mRootView.getActivity().getBaseContext());
        params.put("cityId", ESharedUtil.findCityIdByStr());
        hashMap.put("data", params);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, AppHttpUrl.class, (url, body) -> requestEocServiceJsonA(url, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> httpResult) {
                        if (mRootView == null) {
                            return;
                        }
                        if (httpResult.getRet() == 0) {
                            JsonObject data = httpResult.getData();
                            // Missing govtSubsidyStatus counts as 0; only 1 with a picture url
                            // shows the tip.
                            int govtSubsidyStatus = data.has("govtSubsidyStatus") ? data.get("govtSubsidyStatus").getAsInt() : 0;
                            if (govtSubsidyStatus == 1 && data.has("tagPicUrl")) {
                                String tagPicUrl = data.get("tagPicUrl").getAsString();
                                mRootView.showServiceTip(tagPicUrl);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure clears the tip.
                        mRootView.showServiceTip("");
                    }
                });
    }

    /**
     * Order vehicle id copied from the selected vehicle; saveOrderForm writes it into the form and
     * the familiar-car, invoice and aggregate requests send it.
     */
    public int orderVehicleId;

    /**
     * Disposable of the current price calculation; calculateOrderPrice, fetchAviationPrice and
     * cancelRequests dispose it.
     */
    public Disposable historyDisposable;

    public NewCauseInfo cancelCause;

    public int draftStatus;

    /**
     * Sent as the OrderParams orderNo by calculatePrice.
     */
    public String carpoolRemark;

    /**
     * Time of the first visit recorded by recordVisitTime; it stays fixed while later visits go
     * into lastRequestTime2.
     */
    public long lastRequestTime;

    public long lastLoadTime;

    public String cancelReasonText;

    public String priceText;

    /**
     * 2 while an aviation price request is in flight, 1 after it; fetchAviationPrice refuses to
     * start while it is 2.
     */
    public volatile int cancelFlag;

    public void loadCauseReasons() {
        AppMethodBeat.i(4802036);
        mRootView.showLoading();
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .reasonLists()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void handleResult(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(476212350);
                        mRootView.hideLoading();
                        List<CauseInfo> causeInfos = null;
                        if (jsonObjectHttpResult.getRet() == 0) {
                            JsonObject data = jsonObjectHttpResult.getData();
                            JsonArray array = data.getAsJsonArray("reason_lists");

                            causeInfos = EGsonUtil.getGson().fromJson(array, new TypeToken<List<CauseInfo>>() {
                            }.getType());
                            // A successful answer with no reason_lists shows a null list.
                            mRootView.showCauses(causeInfos);

                        } else {
                            HllToast.showShortToast(jsonObjectHttpResult.getMsg());
                            mRootView.showCauses(causeInfos);
                        }
                        AppMethodBeat.o(476212350);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(2112330408);
                        handleResult(jsonObjectHttpResult);
                        AppMethodBeat.o(2112330408);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(652343780);
                        mRootView.hideLoading();
                        mRootView.showCauses(null);
                        AppMethodBeat.o(652343780);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        AppMethodBeat.o(4802036);
    }

    public void loadRemarkHistory() {
        AppMethodBeat.i(1037957684);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .newRemarkHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<HistoryRemarkBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<HistoryRemarkBean> historyRemarkBeanHttpResult) {
                        AppMethodBeat.i(1091391321);
                        handleResult(historyRemarkBeanHttpResult);
                        AppMethodBeat.o(1091391321);
                    }

                    public void handleResult(@NonNull HttpResult<HistoryRemarkBean> historyRemarkBeanHttpResult) {
                        AppMethodBeat.i(272065399);
                        if (historyRemarkBeanHttpResult.getRet() == 0) {
                            // A failed answer changes nothing on the page.
                            mRootView.showRemarkHistory(historyRemarkBeanHttpResult.getData());
                        }
                        AppMethodBeat.o(272065399);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        AppMethodBeat.i(196599441);
                        super.onError(t);
                        AppMethodBeat.o(196599441);
                    }
                });

        AppMethodBeat.o(1037957684);
    }

    public void loadExtendServiceConfig(String cityCode) {
        AppMethodBeat.i(1729170837);
        // Skipped in the aviation flow.
        if (isFirstLoad) {
            AppMethodBeat.o(1729170837);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", cityCode);
        map.put("source", 2);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderCommonApiJava.class, (api, requestBody) -> requestExtendServiceConfig(api, requestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderExtendServiceConfig>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    public void handleResult(HttpResult<OrderExtendServiceConfig> jsonObjectHttpResult) {
                        AppMethodBeat.i(1292552988);
                        if (jsonObjectHttpResult.getRet() == 0) {
                            OrderExtendServiceConfig config = jsonObjectHttpResult.getData();
                            // Success without a config is shown as a parse error.
                            if (config == null) {
                                HllToast.showAlertToast(ZenverexUtils.getContext().getResources().getString(StringResourceIds.common_str_data_parsing_error));
                                AppMethodBeat.o(1292552988);
                                return;
                            }
                            mRootView.showExtendService(config);
                        } else {
                            HllToast.showAlertToast(jsonObjectHttpResult.getMsg());
                        }
                        AppMethodBeat.o(1292552988);
                    }

                    @Override
                    public void onNext(HttpResult<OrderExtendServiceConfig> jsonObjectHttpResult) {
                        AppMethodBeat.i(1710323663);
                        handleResult(jsonObjectHttpResult);
                        AppMethodBeat.o(1710323663);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(1810339580);
                        HllLog.i("getExtendServiceConfig", "请求出错啥也没命中:" + e.toString());
                        AppMethodBeat.o(1810339580);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        AppMethodBeat.o(1729170837);
    }

    public String getCouponParams(Context context, PriceCalculateEntity priceCalculateEntity, String cityCode, int priceType,
                                  Map<Integer, String> priceMap, long serviceType, String priceCalculateId, int orderCount, int upDoor) {
        AppMethodBeat.i(2105289932);
        // Adds the current commodity to the coupon parameters.
        String couponParams = KCouponUtils.getCouponParams(context, priceCalculateEntity, cityCode, priceType, priceMap,
                serviceType, priceCalculateId, orderCount, upDoor, commodityData);
        AppMethodBeat.o(2105289932);
        return couponParams;
    }

    /**
     * @param draftId
     * @description: 获取草稿详情
     */
    public void loadDraftDetail(Activity activity, String draftId) {
        AppMethodBeat.i(2086310457);
        if (EStringUtil.isEmpty(draftId)) {
            AppMethodBeat.o(2086310457);
            return;
        }
        // A page already closing is left without a request, since the answer could only reach a
        // dead view.
        if (mRootView == null || mRootView.getActivity() == null || mRootView.getActivity().isDestroyed() || mRootView.getActivity().isFinishing()) {
            AppMethodBeat.o(2086310457);
            return;
        }
        mRootView.showLoading();

        HashMap<String, Object> map = new HashMap<>();
        map.put("draft_id", draftId);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderApi.class, (api, requestBody) -> requestOrderJsonB(api, requestBody))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    public void handleResult(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(1774726811);
                        if (jsonObjectHttpResult.getRet() == 0) {
                            //解析
                            JsonObject data = jsonObjectHttpResult.getData();
                            if (data != null && data.has("draft_data") && !data.get("draft_data").isJsonNull()) {
                                try {
                                    JsonElement dataJson = data.get("draft_data");
                                    // draft_data may come as an object or as a JSON string, so
                                    // both are parsed to one object.
                                    JsonObject jsonObject = dataJson.isJsonObject()
                                            ? dataJson.getAsJsonObject()
                                            : EGsonUtil.getEmptyGson().fromJson(dataJson.getAsString(), JsonObject.class);

                                    applyDraftData(jsonObject);
                                } catch (Exception e) {
                                    HllLog.eOnline(TAG, "getDraftDetail parse draft_data error: " + e.getMessage());
                                }
                            }
                        } else {
                            // ret 50001 leaves the page open without a toast
                            if (jsonObjectHttpResult.getRet() != 50001) {
                                // Other errors toast and close the page, since a draft that cannot
                                // load leaves nothing to confirm.
                                HllToast.showAlertToast(EStringUtil.isEmpty(jsonObjectHttpResult.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.order_network_error) : jsonObjectHttpResult.getMsg());
                                if (activity != null && !activity.isFinishing()) {
                                    activity.finish();
                                }
                            }
                        }
                        AppMethodBeat.o(1774726811);
                    }

                    @Override
                    public void onComplete() {
                        AppMethodBeat.i(4801123);
                        // Loading is hidden here on success and in onError on failure.
                        mRootView.hideLoading();
                        AppMethodBeat.o(4801123);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(4608095);
                        handleResult(jsonObjectHttpResult);
                        AppMethodBeat.o(4608095);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4822405);
                        super.onError(t);
                        mRootView.hideLoading();
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                        AppMethodBeat.o(4822405);
                    }
                });

        AppMethodBeat.o(2086310457);
    }

    public void loadHistoricalDeals(String packageCode) {
        AppMethodBeat.i(4494666);
        // Needs a price id, a commodity with info and a quotation range; without them no request
        // is sent.
        if (priceEntity == null || EStringUtil.isEmpty(priceEntity.getPriceCalculateId())) {
            AppMethodBeat.o(4494666);
            return;
        }
        if (commodityData == null ||
                commodityData.getCommodityInfo() == null || commodityData.getUserQuotationPriceExt() == null) {
            AppMethodBeat.o(4494666);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("price_calculate_id", priceEntity.getPriceCalculateId());
        JsonObject commodityInfoJson = new JsonObject();
        PriceCalculateEntity.CommodityData.CommodityInfo commodityInfo = commodityData.getCommodityInfo();
        commodityInfoJson.addProperty("code", commodityInfo.getCode());
        commodityInfoJson.addProperty("product_code", commodityInfo.getProductCode());
        // Null sub-codes are skipped; no sub-codes at all send JSON null.
        if (commodityInfo.getSubCodes() != null && commodityInfo.getSubCodes().length > 0) {
            JsonArray subCodesJson = new JsonArray();
            for (String subCode : commodityInfo.getSubCodes()) {
                if (subCode == null) continue;
                subCodesJson.add(subCode);
            }
            commodityInfoJson.add("sub_codes", subCodesJson);
        } else {
            commodityInfoJson.add("sub_codes", JsonNull.INSTANCE);
        }
        map.put("commodity_info", commodityInfoJson);
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("min", commodityData.getUserQuotationPriceExt().getMin());
        extMap.put("max", commodityData.getUserQuotationPriceExt().getMax());
        map.put("user_quotation_price_ext", extMap);
        HashMap<String, Object> remarkParams = new HashMap<>();
        OrderParamUtil.putRemarkParams(remarkParams, orderForm);
        Object goodsDetail = remarkParams.get("goods_detail");
        // An empty goods detail counts as none, and an LTL carpool order without one sends
        // nothing.
        if (goodsDetail instanceof JsonObject && ((JsonObject) goodsDetail).size() == 0) {
            goodsDetail = null;
        }
        if (isLtlCarpoolOrder() && goodsDetail == null) {
            AppMethodBeat.o(4494666);
            return;
        }
        if (goodsDetail != null) {
            map.put("goods_detail", goodsDetail);
        }
        if (!EStringUtil.isEmpty(packageCode)) {
            map.put("package_code", packageCode);
        }
        HllLog.iOnline(TAG, "getHistoricalDealList 入参params=" + EGsonUtil.toJson(map));
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderApi.class, (api, requestBody) -> requestHistoricalDeal(api, requestBody))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<HistoricalDealBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    public void handleResult(HttpResult<HistoricalDealBean> jsonObjectHttpResult) {
                        AppMethodBeat.i(405681392);
                        if (jsonObjectHttpResult.getRet() == 0 && mRootView != null) {
                            mRootView.showDealHistory(jsonObjectHttpResult.getData());
                        } else {
                            // A failed or empty answer clears the deal history.
                            mRootView.showDealHistory(null);
                        }
                        AppMethodBeat.o(405681392);
                    }

                    @Override
                    public void onNext(HttpResult<HistoricalDealBean> jsonObjectHttpResult) {
                        AppMethodBeat.i(566448011);
                        handleResult(jsonObjectHttpResult);
                        AppMethodBeat.o(566448011);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(1357631451);
                        HllLog.iOnline(TAG, "getHistoricalDealList error:" + e.toString());
                        mRootView.showDealHistory(null);
                        AppMethodBeat.o(1357631451);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        AppMethodBeat.o(4494666);
    }

    public void loadFamiliarCarAggregate() {
        AppMethodBeat.i(4823811);
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "familiar.car.confirm.order.aggregate");
        HashMap<String, Object> data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        data.put("order_vehicle_id", orderVehicleId);
        // City comes from the first address when it has one, else from the stored order city.
        data.put("city_id", (orderForm.getAddressInfos() != null && orderForm.getAddressInfos().size() != 0 && orderForm.getAddressInfos().get(0).getCity_id() != 0) ? orderForm.getAddressInfos().get(0).getCity_id() : ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));

        map.put("data", data);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl.class, (url, requestBody) -> requestEocServiceJsonG(url, requestBody))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }


                    public void handleResult(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(1572902877);
                        try {
                            if (jsonObjectHttpResult.getRet() == 0 && jsonObjectHttpResult.getData() != null) {
                                MaturePriceBean maturePriceBean = EGsonUtil.getGson().fromJson(jsonObjectHttpResult.getData(), MaturePriceBean.class);
                                // An existing price bean is merged by cloneData so fields the
                                // answer leaves out are kept; otherwise the new bean is set.
                                if (orderForm.getMaturePriceBean() == null) {
                                    orderForm.setMaturePriceBean(maturePriceBean);
                                } else {
                                    //部分更新数据
                                    orderForm.getMaturePriceBean().cloneData(maturePriceBean);
                                }
                                ESharedUtil.setOrderForm(orderForm, "setMaturePriceBean");
                                mRootView.clearPhoto();
                            } else {
                                HllToast.showAlertToast(jsonObjectHttpResult.getMsg());
                                // Any failure puts the page on step 1.
                                mRootView.showStep(1);
                            }
                        } catch (Exception e) {
                            HllLog.iOnline("getFamiliarCarAggregate", jsonObjectHttpResult.getMsg());
                            mRootView.showStep(1);
                        }
                        AppMethodBeat.o(1572902877);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        AppMethodBeat.i(1162825399);
                        handleResult(jsonObjectHttpResult);
                        AppMethodBeat.o(1162825399);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(1982080610);
                        HllLog.iOnline("getFamiliarCarAggregate", e.toString());
                        mRootView.showStep(1);
                        AppMethodBeat.o(1982080610);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        AppMethodBeat.o(4823811);
    }

    public final String encodeBitmapToBase64(Bitmap image) {
        AppMethodBeat.i(1601821486);
        // The Base64 text gets a JPEG data-URI prefix so the server receives a complete image URI.
        String prefix = "data:image/jpeg;base64,";
        String content = ENeedAbandonedUtil.bitmapToBase64(image);
        String bitmap = prefix + content;
        AppMethodBeat.o(1601821486);
        return bitmap;
    }

    public void loadNewCauseInfo() {
        AppMethodBeat.i(954892473);
        // Skipped in the aviation flow.
        if (isFirstLoad) {
            AppMethodBeat.o(954892473);
            return;
        }
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .nucReason()
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<NewCauseInfo>>(rxErrorHandler) {
                    @Override
                    public void onNext(HttpResult<NewCauseInfo> newCauseInfoHttpResult) {
                        AppMethodBeat.i(4833297);
                        handleResult(newCauseInfoHttpResult);
                        AppMethodBeat.o(4833297);
                    }

                    public void handleResult(HttpResult<NewCauseInfo> newCauseInfoHttpResult) {
                        AppMethodBeat.i(4847050);
                        if (newCauseInfoHttpResult != null && newCauseInfoHttpResult.getRet() == 0 && newCauseInfoHttpResult.getData() != null) {
                            mRootView.showNewCause(newCauseInfoHttpResult.getData());
                        }
                        AppMethodBeat.o(4847050);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        AppMethodBeat.i(90306278);
                        super.onSubscribe(d);
                        AppMethodBeat.o(90306278);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4619235);
                        super.onError(t);
                        AppMethodBeat.o(4619235);
                    }
                });

        AppMethodBeat.o(954892473);
    }
    public AviationCalculateEntity aviationCalculateEntity;
    public Disposable priceRequestSubscription;

    public int getPorterageFee() {
        AppMethodBeat.i(4842007);
        // Porterage is paid only at page state 1; with order status 2 the form's tax porterage fee
        // is used, otherwise the price item's total, else 0.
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
                    // A failed answer shows its message through showInsurance; success stores
                    // policyText before showing it.
                    if (httpResult.getRet() != 0 || httpResult.getData() == null) {
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.getRootView16(OrderConfirm2ndPresenter.this)).showInsurance("" + httpResult.getMsg());
                    } else {
                        OrderConfirm2ndPresenter.this.policyText = EGsonUtil.getGson().fromJson(httpResult.getData(), PolicyText.class);
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.getRootView17(OrderConfirm2ndPresenter.this)).showPolicy(OrderConfirm2ndPresenter.this.policyText);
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
        // Coordinates become lat|lon pairs joined by commas, so two points give
        // "22.5|114.0,22.6|114.1"; points without GCJ are skipped.
        for (int i = 0; i < addressInfos.size(); i++) {
            AddressInfo point = addressInfos.get(i);
            if (point.getLat_lon_gcj() != null) {
                stringBuffer.append(point.getLat_lon_gcj().getLat() + "|" + point.getLat_lon_gcj().getLon());
                if (i < addressInfos.size() - 1) {
                    stringBuffer.append(",");
                }
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put("order_vehicle_id", this.orderForm.getOrder_vehicle_id());
        hashMap.put("city_id", ESharedUtil.findCityIdByStr(this.cityName));
        hashMap.put("std_tag", this.orderForm.getStandardStrs());
        hashMap.put("order_lat_lon", stringBuffer.toString());
        // Asks for one page of up to 100 favourites.
        hashMap.put("page_no", Integer.valueOf(1));
        hashMap.put("page_size", Integer.valueOf(100));
        hashMap.put("coord_type", Integer.valueOf(2));
        if (this.isFirstLoad) {
            hashMap.put("mmt_order_flag", Integer.valueOf(1));
        }
        ArrayList<String> productCodes = getProductCodes();
        if (EKUtil.listNotEmpty(productCodes)) {
            // Only a known product code narrows the list.
            hashMap.put("product_code_list", productCodes);
        }
        EGNetUtil.bornGNetOrOKHttpObservableForPost(hashMap, OrderApi.class, (api, body) -> requestOrderJsonH(api, body)).compose(RxUtil.retry2()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<JsonObject>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                AppMethodBeat.i(2003338880);
                // A failed request drops every favourite and resets the fleet setting, so the
                // order never keeps drivers that were not checked.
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
                    if (data == null || "".equals(data) || "{}".equals(data) || "[]".equals(data)) {
                        AppMethodBeat.o(171153432);
                        return;
                    }
                    List<DriverInfo> list = EGsonUtil.getEmptyGson().fromJson(data.get("driver_item"), new TypeToken<List<DriverInfo>>() {
                    }.getType());
                    // A non-empty driver list is handed to syncFavDrivers. An empty or missing
                    // list clears the favourites and resets the fleet setting to 0, the same as a
                    // failed response.
                    if (list != null && list.size() != 0) {
                        OrderConfirm2ndPresenter.this.syncFavDrivers(list);
                    } else {
                        OrderConfirm2ndPresenter.this.orderForm.setFleetSetting(0);
                        OrderConfirm2ndPresenter.this.orderForm.setFav_drivers(new ArrayList());
                    }

                } else {
                    OrderConfirm2ndPresenter.this.orderForm.setFleetSetting(0);
                    OrderConfirm2ndPresenter.this.orderForm.setFav_drivers(new ArrayList());
                }
                // The form is stored after every outcome, including a successful sync.
                ESharedUtil.setOrderForm(OrderConfirm2ndPresenter.this.orderForm);
                ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).hideKeyboard();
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
                .orderRemarkList(params)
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
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).hideLoading();
                        if (httpResult.getRet() == 0) {
                            RemarkLableInfo data = httpResult.getData();
                            // Labels no longer offered are removed from the form before the view
                            // shows them.
                            OrderConfirm2ndPresenter.this.syncRemarkLabels(data);

                            // Only the order-remark source shows the label list; other sources
                            // clear the superior paths.
                            if ("订单备注".equals(from)) {
                                ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).showLabelItems(data);
                            } else {
                                ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).showSuperiorPaths(null);
                            }
                        } else {
                            if ("订单备注".equals(from)) {
                                ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).showLabelItems(null);
                            }
                        }
                        AppMethodBeat.o(451503321);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        AppMethodBeat.i(1278554708);
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).hideLoading();

                        if ("订单备注".equals(from)) {
                            ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).showLabelItems(null);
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
        // Asks for the invoice types of the current order vehicle.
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
                    if (httpResult.getRet() == 0 && httpResult.getData() != null) {
                        HllLog.iOnline("获取熟车发票类型：" + httpResult.getData().toString());
                        // Stores the config read by isInvoiceRequired and isInvoiceReady, then
                        // tells the view to refresh its tags.
                        OrderConfirm2ndPresenter.this.invoiceTypeConfig = httpResult.getData(new TypeToken<PriceCalculateEntity.InvoiceTypeSelectConfig>() {
                        });
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).showDetailTags(null);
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
        param.put("cityId", ESharedUtil.findCityIdByStr(this.cityName));
        params.put("data", param);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class, (url, body) -> requestEfcJsonArray(url, body)).compose(RxUtil.retry2()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<JsonArray>>() {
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
                    // Failures are only logged, so the coupon list stays as it was.
                    if (httpResult.getRet() == 0) {
                        HllLog.iOnline("用户可购买券包多列表成功");
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.getRootView9(OrderConfirm2ndPresenter.this)).showCoupons(httpResult.getData(new TypeToken<List<OrderCouponPackage>>() {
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
    public long getNegotiateLong(String priceKey, PriceInfo priceInfo, String from) {
        long price = 0;
        AppMethodBeat.i(303827837);
        HllLog.i(TAG, "getNegotiateLongParams:from = " + from + "，params = " + priceKey);
        // The commodity's price detail outranks the entity's PriceInfo; with neither the answer is
        // 0, as it is for an unknown key.
        if (finalPriceKey.equals(priceKey)) {
            if (this.commodityData == null || this.commodityData.getCommodityPriceDetail() == null) {
                if (priceInfo != null) {
                    price = priceInfo.getFinal_price();
                }
                AppMethodBeat.o(303827837);
                return price;
            } else {
                price = this.commodityData.getCommodityPriceDetail().getFinalPrice();
                AppMethodBeat.o(303827837);
                return price;
            }
        } else if (originalPriceKey.equals(priceKey)) {
            if (this.commodityData == null || this.commodityData.getCommodityPriceDetail() == null) {
                if (priceInfo != null) {
                    price = priceInfo.getOriginal_price();
                }
                AppMethodBeat.o(303827837);
                return price;
            } else {
                price = this.commodityData.getCommodityPriceDetail().getOriginalPrice();
                AppMethodBeat.o(303827837);
                return price;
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
        // Only the "调度方式" source shows loading.
        if ("调度方式".equals(from)) {
            mRootView.showLoading();
        }
        String json = OrderParamUtil.buildCityVehicleJson(mRootView.getActivity(), params, 1, orderVehicleId);
        HllLog.i("getOrderConfirmAggregateReq", "请求聚合接口参数: " + json+" from"+from);
        // The previous aggregate request is disposed so only the newest answer reaches the view.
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
                        priceRequestSubscription = d;
                        AppMethodBeat.o(4769259);
                    }

                    public void handleResult(HttpResult<OrderConfirmAggregate> result) {
                        AppMethodBeat.i(4444863);
                        if (result.getRet() == 0) {
                            OrderConfirmAggregate data = result.getData();
                            ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).showConfirmAggregate(data);
                        } else {
                            ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.getRootView12(OrderConfirm2ndPresenter.this)).showMessage2(result.getRet(), EStringUtil.isEmpty(result.getMsg()) ? ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).getActivity().getString(StringResourceIds.order_confirm_aggregate_error) : result.getMsg());
                        }
                        AppMethodBeat.o(4444863);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(4609173);
                        super.onError(t);
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).showMessage2(-1,
                                ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).getActivity().getString(StringResourceIds.network_error));
                        AppMethodBeat.o(4609173);
                    }
                });
        AppMethodBeat.o(977629609);
    }

    // 移除订单备注中已不在可选标签列表里的标签
    public void syncRemarkLabels(RemarkLableInfo data) {
        AppMethodBeat.i(4499060);
        RemarkInfoBean remarkInfoBean = orderForm.getRemarkInfoBean();
        if (remarkInfoBean == null || data == null || data.getRemark() == null) {
            AppMethodBeat.o(4499060);
            return;
        }
        List<String> ids = new ArrayList<>();
        // Offered ids are kept as strings because the chosen labels store their ids as strings.
        Iterator it = data.getRemark().iterator();
        while (it.hasNext()) {
            ids.add("" + ((RemarkLableInfo.LableInfo) it.next()).getId());
        }
        // Walks backwards so removals do not shift entries still to visit: offered {1, 2} and
        // chosen [1, 3] leave [1].
        for (int i = remarkInfoBean.getLableList().size() - 1; i >= 0; i--) {
            if (!ids.contains(((RemarkLableInfo.LableInfo) remarkInfoBean.getLableList().get(i)).getId())) {
                orderForm.getRemarkInfoBean().getLableList().remove(i);
            }
        }
        ESharedUtil.setOrderForm(orderForm);
        // remarkInfo points at the form's bean so both show the same labels.
        this.remarkInfo = orderForm.getRemarkInfoBean();
        AppMethodBeat.o(4499060);
    }

    /**
     * Error handler used only by uploadPhoto.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Name of the selected vehicle, copied in calculatePrice and calculateAviationPrice and passed
     * to the cargo page.
     */
    public String vehicleName;
    public boolean isEnabled;
    public boolean isFallibleScrollY;
    public boolean insuranceChecked;

    /**
     * 只保留仍可用的收藏司机；没有可用司机时清空收藏司机并重置车队设置
     */
    public void syncFavDrivers(List<DriverInfo> fav_drivers_origin) {
        // Fids of drivers that pass isDriverAvailable.
        List<String> friends = new ArrayList<>();
        for (DriverInfo driverInfo : fav_drivers_origin) {
            if (isDriverAvailable(driverInfo)){
                friends.add(driverInfo.getDriverFid());
            }
        }
        if (friends.size() > 0){

            // Favourites still available are marked checked and the rest removed, walking
            // backwards so removals are safe.
            for (int i = orderForm.getFav_drivers().size() - 1; i >= 0; i--) {
                DriverInfo f_driverInfo = orderForm.getFav_drivers().get(i);
                if (friends.contains(f_driverInfo.getDriverFid())) {
                    f_driverInfo.setCheck(true);
                } else {
                    orderForm.getFav_drivers().remove(i);
                }
            }
            if (orderForm.getFav_drivers().size() > 0){
                ESharedUtil.setOrderForm(orderForm);
            }else {
                // With none left, the form is cleared but not stored here; fetchFavDrivers stores
                // it right after.
                orderForm.setFav_drivers(new ArrayList<>());
                orderForm.setFleetSetting(0);
            }
        }else {
            orderForm.setFav_drivers(new ArrayList<>());
            orderForm.setFleetSetting(0);
        }
    }

    public void syncSelectedProductCodeToOrderForm(String productCode) {
        if (orderForm == null) return;
        orderForm.productCode = productCode;
        // Any non-LTL code drops the carpool vehicle choice.
        if (!OrderConstKt.isLtlCarpoolByProductCode(productCode)) {
            resetSelection();
        }
        ESharedUtil.setOrderForm(orderForm, "syncSelectedProductCodeToOrderForm");
    }

    public void requestShowLoading2(){
        mRootView.showLoading();
    }

    /**
     * 取第一个产品code
     */
    public void pickFirstProductCode() {
        ArrayList<String> productCodes = getProductCodes();
        if (EKUtil.listNotEmpty(productCodes)) {
            // Does nothing without a product code.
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
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class, (appHttpUrl, json) -> requestEocServiceJsonC(appHttpUrl, json)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        mRootView.hideLoading();
                        if (jsonObjectHttpResult.getRet() == 0) {
                            try {
                                ApproveDetailBean approveDetailBean = EGsonUtil.getEmptyGson().fromJson(jsonObjectHttpResult.getData(), ApproveDetailBean.class);
                                // 获取当前城市信息
                                CityInfoItem cityInfoItem = ESharedUtil.getCityInfoItem();
                                OrderDetailInfo templateData = toOrderDetail(approveDetailBean);
                                // A detail in the loaded city is applied at once; otherwise its
                                // city is loaded first and the detail applied afterwards.
                                if (cityInfoItem != null && cityInfoItem.getCity_id() == templateData.getCityId()) {
                                    // 当前城市匹配
                                    applyOrderDetailToForm(templateData);
                                } else {
                                    // 查询订单详情中的城市信息
                                    queryCityInfo(templateData.getCityId(), templateData);
                                }

                            } catch (Exception e) {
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
        if (null == photoInfo) {
            return;
        }
        String pathPic = null;
        // An empty path counts as none and ends the upload.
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
        orderApi.riskImageUpload(encodeBitmapToBase64(srcBitmap))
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
                                   if (jsonObjectHttpResult.getRet() == 0) {
                                       JsonObject data = jsonObjectHttpResult.getData();
                                       if (data.has("image_url")) {
                                           String image_url = data.getAsJsonPrimitive("image_url").getAsString();
                                           try {
                                               // The url comes back encoded and is decoded before
                                               // being made a full image url.
                                               image_url = URLDecoder.decode(image_url, "UTF-8");
                                               photoInfo.setNetUrl(ApiContants.getImgFullUrl(mRootView.getActivity(), image_url));
                                               mRootView.showPhotoPreview(photoInfo, true);
                                           } catch (UnsupportedEncodingException e) {
                                               mRootView.showPhotoPreview(photoInfo, false);
                                               e.printStackTrace();
                                           }
                                       } else {
                                           // Any missing url or error shows the preview as failed.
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
        if (null != aviationCalculateEntity) {
            StringBuffer url = new StringBuffer(ENeedAbandonedUtil.H5UrlReplaceBaseParams(mRootView.getActivity(), ESharedUtil.getMeta().getH5_list().getAir_cargo_details()));
            // The detail page is keyed by the aviation price id; without an aviation price nothing
            // opens.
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
     * @param ltlCargoInfo 零担拼车时传入的货物信息
     */
    public void openCargoInfoPage(String productCode, String ltlCargoInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("isAviation", isFirstLoad);
        params.put("isMatureCar", KVManager.getDefaultKV().get("mature_car_designate", Boolean.FALSE));
        params.put("orderVehicleId", orderForm.getOrder_vehicle_id());
        params.put("vehicleName", vehicleName);
        if(null != orderForm.getMatureCarDriver()){
            params.put("ratedMass", orderForm.getMatureCarDriver().getRatedMass());
        }

        // For LTL carpool the cargo text comes from ltlCargoInfo, with null or empty turned into "". Other
        // products send the stored cargoInfo.
        if (OrderConstKt.isLtlCarpoolByProductCode(productCode)) {
            params.put("cargoInfo", TextUtils.isEmpty(ltlCargoInfo) ? "" : ltlCargoInfo);
        } else {
            params.put("cargoInfo", cargoInfo);
        }

        // An LTL carpool order opens the cargo page as ATTV_PRD_CATE_CARGO_PRICING.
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
        public_params.put("city_id", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        public_params.put("standard_order_vehicle_id", standard_order_vehicle_id);

        params.put("data", public_params);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl.class, (appHttpUrl, json) ->
                        requestEocServiceJsonD(appHttpUrl, json)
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
                        // The answer is not read; the request only hides the loading.
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 将审批的详情转换为订单详情格式
     */
    public final OrderDetailInfo toOrderDetail(ApproveDetailBean data) {
        // With fewer than two addresses an empty detail is returned, since no order can be built
        // from it.
        if (data.getAddr_info().size() < 2) {
            return new OrderDetailInfo();
        }
        OrderDetailInfo orderBean = new OrderDetailInfo();
        ArrayList<AddressInfo> addrList = new ArrayList<>();
        //路径点地址信息
        for (ApproveDetailBean.AddrInfo addr : data.getAddr_info()) {
            addAddressInfo(addr, addrList);
        }

        ApproveDetailBean.AddrInfo addrInfo0 = data.getAddr_info().get(0);
        orderBean.setAddrInfo(addrList);
        // City and contact come from the first address.
        orderBean.setCityId(addrInfo0.getCity_id());
        orderBean.setContactPhoneNo(addrInfo0.getContact_phone_no());
        orderBean.setContactName(addrInfo0.getContact_name());
        orderBean.setOrderReason(data.getOrder_reason());
        orderBean.setFollowerNum(data.getFollower_num());
        orderBean.setCreateTime(data.getCreated_time());
        orderBean.setOrderTime(data.getOrder_time());
        // The vehicle type is filled with the order vehicle id.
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
            // The approval's std_tag list becomes a single tag group.
            List<OrderDetailInfo.OrigStdTagItem> origStdTagItems = new ArrayList<>();
            OrderDetailInfo.OrigStdTagItem origStdTagItem = new OrderDetailInfo.OrigStdTagItem();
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
            if (!TextUtils.isEmpty(data.getOrder_goods().getDesc())) {
                orderBean.setGoodsDetail(data.getOrder_goods().getDesc());
            }
        }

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
        // An address without coordinates still gets empty LatLon and LatLonGCJ objects, so later
        // readers find non-null objects.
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

        addrList.add(addrInfo);
    }
    public boolean isAddressChecked;
    public List<String> orderLabels;
    public String orderCityStr;
    /**
     * Cargo weight from parseCargoWeight, the form's weight times 1000.
     */
    public double cargoWeightGram;
    public String porterageOriginData;
    public int quoteShowTotalPriceMatching;
    /**
     * True when the form's special requests include id 5.
     */
    public boolean hasCheckedDriver;
    /**
     * At 1, requestOrderDetail sends is_immediately_again_order 1.
     */
    public int estimateMinutes;
    public int bizType;
    public long lastRequestTime2;

    public void requestOrderDetail(final Activity activity, String orderUuid, boolean isNewDriver) {
        mRootView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderUuid);
        params.put("interest_id", 0);
        params.put("is_immediately_again_order", estimateMinutes == 1 ? 1 : 0);
        Observable<HttpResult<JsonObject>> orderObservable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).getOrderDetail(params);
        // Familiar-car orders are read through the familiar.car.order.detail request with the same
        // params.
        if (isNewDriver) {
            HashMap<String, Object> cityParams = new HashMap<>();
            cityParams.put("name", "familiar.car.order.detail");
            cityParams.put("data", params);
            orderObservable = EGNetUtil.bornGNetOrOKHttpObservableForPost(cityParams, AppHttpUrl.class,
                    (url, body) -> requestEocServiceJsonE(url, body));
        }
        orderObservable.compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(HttpResult<JsonObject> value) {
                        mRootView.hideLoading();
                        handleResult(value);
                    }

                    void handleResult(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            OrderDetailInfo detailInfo = EGsonUtil.getEmptyGson().fromJson(
                                    result.getData().getAsJsonObject("order_detail_info"), OrderDetailInfo.class);
                            CityInfoItem cityInfo = ESharedUtil.getCityInfoItem();
                            // A detail from another city first loads that city, which also
                            // rebuilds vehicleItems, before the detail is applied.
                            if (cityInfo == null || cityInfo.getCity_id() != detailInfo.getCityId()) {
                                queryCityInfo(detailInfo.getCityId(), detailInfo);
                            } else {
                                applyOrderDetailToForm(detailInfo);
                            }
                        } else if (result.getRet() != 50001) {
                            String message = EStringUtil.isEmpty(result.getMsg())
                                    ? mRootView.getActivity().getString(StringResourceIds.order_network_error)
                                    : result.getMsg();
                            HllToast.showAlertToast(message);
                            activity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.hideLoading();
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                        activity.finish();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    public void checkUnpaidOrder(String orderUuid) {
        mRootView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderUuid);
        params.put("order_type", 2);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, (api, body) -> requestOrderJsonC(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object response) {
                        // Only the ret code is logged; the pay state is not acted on.
                        HttpResult httpResult = (HttpResult) response;
                        mRootView.hideLoading();
                        Log.i("orderUnpaid", "=======httpResult=====" + httpResult.getRet());

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("orderUnpaid", "=======httpResult====onComplete===");

                    }
                });
    }

    public final void resetLoadingState() {
        // Clears the pending submit and puts the page back on step 1.
        hasPendingSubmit = false;
        if (mRootView != null) {
            mRootView.showStep(1);
        }
    }

    public void recordVisitTime() {
        //当页面进行切换，重进入时，第一动访问时间保持不变，方便后续上传差值，时间差的统计
        if (lastRequestTime == 0) {
            lastRequestTime = System.currentTimeMillis();
        } else {
            lastRequestTime2 = System.currentTimeMillis();
        }
    }

    public void onConfirmPageVisit(@Nullable Bundle savedInstanceState) {
        boolean coldLaunch = savedInstanceState == null;
        // A null saved state marks a cold launch for the option helper.
        CommodityRelatedOptionSwitchHelper.beginConfirmPageVisit(coldLaunch);
    }

    public void reportPageDuration(String action) {
        // No visit gives "0s", one visit "1s", otherwise whole seconds between first and last:
        // 1000 ms and 6000 ms give "5s".
        OrderTracker.reportAddressModuleStay(action, lastRequestTime == 0 ? "0s" : lastRequestTime2 == 0 ? "1s" : (lastRequestTime2 - lastRequestTime) / 1000 + "s");
    }

    public void refreshRootView() {
        mRootView.hideDialog();
    }

    public final boolean needsOrderPrefill() {
        // An LTL carpool order with cargo but no vehicle model yet (priceType below 0) needs one;
        // so does the React carpool entry before a model is chosen.
        if (isLtlCarpoolOrder() && orderForm != null && !EStringUtil.isEmpty(orderForm.getCargoInfo()) && priceType < 0) {
            return true;
        }
        if (isRnCarpoolEntryShown()) {
            return orderForm != null && priceType < 0;
        }
        return false;
    }

    public boolean needsArrivalPay() {
        // Familiar car and a claimed subsidy never take arrival pay.
        if (KVManager.getDefaultKV().get("mature_car_designate", false)) {
            return false;
        }
        if (govtSubsidyApplied) return false;
        // Only vehicle types 3 and 5 with invoice type 2 and contract 0 or 2 can; bid products and
        // pay-now (selectType 1) still answer false.
        if (selectedVehicle.getVehicle_type() == 5 || selectedVehicle.getVehicle_type() == 3) {
            if (invoiceTypeData != null && invoiceTypeData.invoiceType == 2 &&
                    (invoiceTypeData.contractType == 2 || invoiceTypeData.contractType == 0)) {
                if (commodityData == null || OrderConstKt.isBid(commodityData.getCommodityInfo().getProductCode()))
                    return false;
                if (arrivalPayBean == null || arrivalPayBean.getSelectType() == 1) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * The three values become the service type, pay status and refund type of placed orders and
     * drafts.
     */
    public void setVehicleIds(int cityId, int timeoutMs, int deliveryType) {
        this.cityId = cityId;
        this.timeoutMs = timeoutMs;
        this.deliveryType = deliveryType;
    }

    public void showPolicyText() {
        mRootView.showPolicy(policyText);
    }

    public final void setLtlCarpoolCommodity() {
        if (orderForm != null
                && !EStringUtil.isEmpty(orderForm.productCode)
                && OrderConstKt.isLtlCarpoolByProductCode(orderForm.productCode)) {
            // A minimal commodity holding only the code makes isLtlCarpoolOrder and
            // getProductCodes agree with the form, and priceType -1 makes the next price fetch the
            // vehicle model first.
            PriceCalculateEntity.CommodityData data = new PriceCalculateEntity.CommodityData();
            PriceCalculateEntity.CommodityData.CommodityInfo info = new PriceCalculateEntity.CommodityData.CommodityInfo();
            info.setProductCode(orderForm.productCode);
            data.setCommodityInfo(info);
            commodityData = data;
            priceType = -1;
        }
    }

    public void saveOrderForm() {
        if (orderForm == null) {
            return;
        }
        List<AddressInfo> addresses = new ArrayList<>();
        // Addresses are copied only while the start has a name; otherwise the form's address list
        // becomes empty.
        if (addressMap.containsKey(0) && addressMap.get(0) != null && !EStringUtil.isEmpty(addressMap.get(0).getName())) {
            for (int i = 0; i < addressMap.size(); ++i) {
                AddressInfo info = addressMap.get(i);
                // Points with neither name nor address are left out, so the form lists only filled
                // points in key order.
                if (info != null && (!EStringUtil.isEmpty(info.getName()) || !EStringUtil.isEmpty(info.getAddr()))) {
                    addresses.add(info);
                }
            }
        }
        orderForm.setAddressInfos(addresses);
        orderForm.setOrder_vehicle_id(orderVehicleId);
        orderForm.setStandard_order_vehicle_id(standardOrderVehicleId);

        List<VehicleStdItem> standards = new ArrayList<>();
        // In price-detail mode the standards come from tagArray, otherwise from the vehicle's
        // checked items.
        if (shouldShowPriceDetail()) {
            if (tagArray != null && tagArray.length > 0) {
                for (String tag : tagArray) {
                    if (tag == null) continue;
                    String trimmed = tag.trim();
                    if (!trimmed.isEmpty()) {
                        VehicleStdItem item = new VehicleStdItem();
                        item.setName(trimmed);
                        standards.add(item);
                    }
                }
            }
        } else if (selectedVehicle != null) {
            List<VehicleStdItem> vehicleStdList = selectedVehicle.getVehicle_std_item();
            if (vehicleStdList != null && vehicleStdList.size() > 0) {
                for (VehicleStdItem std : vehicleStdList) {
                    if (std.getIsChecked() == 1) {
                        standards.add(std);
                    }
                }
            }
        }
        orderForm.setStandards(standards);
        // The order city changes only when the start has a city and a detail address.
        if (addresses.size() > 0 && addressMap.get(0) != null
                && !EStringUtil.isEmpty(addressMap.get(0).getCity())
                && !addressMap.get(0).isNoDetailAddr()) {
            ESharedUtil.setOrderCity(addresses.get(0).getCity());
        }
        ESharedUtil.setOrderForm(orderForm, "saveOrderVechicleAddressInfo");
        HllLog.iOnline("saveOrderInfo", "正在设置缓存数据" + EGsonUtil.getEmptyGson().toJson(orderForm));
    }

    public void updateRemark(String remark) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("remark", remark);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).newAddRemarkHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> value) {
                        handleResult(value);
                    }

                    void handleResult(@NonNull HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            // Only success closes the loading.
                            mRootView.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public void setWaitTime(int loadCount, long deadline) {
        this.loadCount = loadCount;
        this.deadlineTime = deadline;
    }

    public void parseCargoWeight() {
        if (!EStringUtil.isEmpty(orderForm.getCargoInfo())) {
            try {
                CargoInfo cargoInfo = EGsonUtil.getGson().fromJson(orderForm.getCargoInfo(), CargoInfo.class);
                // Weight times 1000: 1.5 gives 1500.0; a malformed cargo text is logged and the
                // field keeps its old value.
                cargoWeightGram = cargoInfo.getTag().getWeight() * 1000.0;
            } catch (Exception e) {
                HllLog.i("cargoInfo", e.toString());
            }
        }
    }

    public void setOptionSwitch(String category, String param, boolean value) {
        CommodityRelatedOptionSwitchHelper.setOptionSwitchState(category, param, value);
    }

    public void loadOrderFormFields() {
        // Copies the form's porterage values into fields with other names, so pageIndex receives
        // the tax fee and pageSize the total fee.
        porterageType = orderForm.getPorterage_type();
        porterageOriginData = orderForm.getPorterageOriginData();
        pageState = orderForm.getPorterage_flag();
        pageIndex = orderForm.getTax_porterage_fee_fen();
        pageSize = orderForm.getPorterage_total_fee_fen();
        porterageOrderPriceItem = orderForm.getPorterageOrderPriceItem();
        intentType = orderForm.getPorterage_user_quote_show_total_price();
        quoteShowTotalPriceMatching = orderForm.getPorterage_user_quote_show_total_price_matching();
        addressList = orderForm.getAddressInfos();
        orderCityStr = orderForm.getPorterage_point_order_item();
        cityCode2 = orderForm.getPorterage_point_price_item();
        contactName = orderForm.getPorterage_user_quote_json();
        hintText = orderForm.getPorterage_user_quote_show_type_str();
        cancelReasonText = orderForm.getOrder_reason();
        orderLabels = EStringUtil.string2List(orderForm.getOrder_label());
        remarkInfo = orderForm.getRemarkInfoBean();

        MinVehicleInfo vehicle = orderForm.getMinVehicleInfo();
        if (vehicle != null && !EStringUtil.isEmpty(vehicle.vehicleDesc)) {
            List<String> stdList = getStandardList(orderForm);
            // The label is rebuilt from the minimum vehicle and its lengths and kept in draftId.
            draftId = buildVehicleLabel(vehicle, stdList);
            if (!stdList.isEmpty()) {
                tagArray = stdList.toArray(new String[0]);
            } else {
                tagArray = null;
            }
            // The articulated vehicle id wins over the minimum one, and neither above 0 gives -1:
            // 0 and 12 give 12.
            int stdVehicleId = vehicle.articulateStdVehicleId > 0 ? vehicle.articulateStdVehicleId : vehicle.minStandardVehicleId;
            carpoolStatus = stdVehicleId > 0 ? stdVehicleId : -1;
            carpoolSource = vehicle.minVehicleName;
        }

        hasCheckedDriver = false;
        Integer[] requestIds = orderForm.getSprequestIds();
        if (requestIds != null) {
            for (Integer id : requestIds) {
                if (id != null && id == 5) {
                    hasCheckedDriver = true;
                    break;
                }
            }
        }
    }
    public String cityCode;
    public int isTruck;


    public void calculatePrice(String evaluateItems) {
        HllLog.iOnline(TAG, "确认订单页 调用计价方法evaluate_items=" + evaluateItems);
        // A closed or closing page is not priced.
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

        boolean isAllAddressHasDetail = false;
        // True once any destination after the start has a name and a detail address, given a named
        // start: start A, B without detail, C with detail gives true through C.
        if (addressMap.size() >= 2) {
            if (start != null && !EStringUtil.isEmpty(start.getName())) {
                for (int i = 1; i < addressMap.size(); i++) {
                    AddressInfo addressInfo = addressMap.get(i);
                    if (addressInfo != null && !EStringUtil.isEmpty(addressInfo.getName()) && !addressInfo.isNoDetailAddr()) {
                        isAllAddressHasDetail = true;
                        break;
                    }
                }
            }
        }
        // A start in another city drops the city-bound choices and reloads the city instead of
        // pricing.
        if (addressMap.size() >= 2 && cityInfo != null && start != null && start.getCity_id() != 0 && start.getCity_id() != cityInfo.getCity_id()) {
            HllLog.iOnline("确认订单页 调用计价方法 起终地都存在的时候，当前起始点的城市city_id跟当前城市车型的city_id一致，重新请求城市数据接口");
            clearConfrimData(ESharedUtil.getOrderForm());
            if (isFirstLoad) {
                requestCityPrice(false);
            } else {
                queryCityInfo(start.getCity_id(), null);
            }
            return;
        }
        // Until a destination is detailed no price is asked for and nothing is shown.
        if (!isAllAddressHasDetail) {
            return;
        }

        // The aviation flow has its own price request.
        if (isFirstLoad) {
            calculateAviationPrice();
            return;
        }
        // With the familiar-car project and choice both on, no standard price is asked for.
        if (KVManager.getDefaultKV().get("mature_car_open_project", false) && KVManager.getDefaultKV().get("mature_car_designate", false)) {
            return;
        }


        if (mRootView != null && mRootView.getActivity() != null) {
            if (!NetworkInfoManager.getInstance().isConnected()) {
                HllLog.iOnline("确认订单页 调用计价方法 app检测网络未连接，不能计价");
                HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                mRootView.showBanner(-1, mRootView.getActivity().getString(StringResourceIds.network_error), evaluateItems);
                mRootView.showStep(1);
                return;
            }
            // A cloned order whose start city differs from the loaded one reloads that city and
            // sets the order city name without the 市 suffix.
            if (orderForm.isClone() && cityInfo != null && start.getCity_id() != 0 && cityInfo.getCity_id() != 0 && start.getCity_id() != cityInfo.getCity_id()) {
                if (EStringUtil.isEmpty(start.getCity())) {
                    cityName = ESharedUtil.findCityStr(start.getCity_id()).replaceAll(mRootView.getActivity().getResources().getString(StringResourceIds.order_str_city), "");
                } else {
                    cityName = start.getCity().replaceAll(mRootView.getActivity().getResources().getString(StringResourceIds.order_str_city), "");
                }
                ESharedUtil.setOrderCity(cityName);
                HllLog.iOnline("确认订单页 克隆单，下单城市与当前保存的城市是否一致，重新请求城市信息");
                queryCityInfo(start.getCity_id(), null);
                mRootView.showStep(0);
                return;
            }

            // Read as (start city 0) or (a city without vehicles); either stops pricing and shows
            // the not-open state.
            boolean currentCityNoOpen = addressMap != null && start.getCity_id() == 0 || (cityInfo == null || cityInfo.getVehicle_item() == null || cityInfo.getVehicle_item().size() == 0);
            if (currentCityNoOpen) {
                mRootView.showStep(3);
                EventBus.getDefault().post(new OrderEvent("event_show_default_open_city_ui", currentCityNoOpen));
                HllToast.showAlertToast(mRootView.getActivity().getResources().getString(StringResourceIds.order_str_209));
                HllLog.iOnline("确认订单页 发货地城市未开通，不能计价");
                return;
            }

            // A carpool order missing its vehicle model fetches it first; that request prices
            // again afterwards.
            if (needsOrderPrefill()) {
                fetchVehicleModel();
                return;
            }
            hasPendingSubmit = false;
            if (isSelectedVehicleIndexValid()) {
                // The chosen vehicle's ids, name and truck flag are copied before the form is
                // saved.
                orderVehicleId = vehicleItems.get(selectedVehicleIndex).getOrder_vehicle_id();
                standardOrderVehicleId = vehicleItems.get(selectedVehicleIndex).getStandard_order_vehicle_id();
                vehicleName = vehicleItems.get(selectedVehicleIndex).getName();
                isTruck = vehicleItems.get(selectedVehicleIndex).getVehicle_attr();
            }


            // One-price data from an earlier price is cleared.
            orderForm.setOnePriceItem(null);
            orderForm.setHit_one_price(0);

            orderForm.setIsTruck(isTruck);

            // Only event_set_appointment_second_price keeps the appointment price.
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
            // cityInfo is non-null here because the not-open check above already returned on null.
            params.setPassengerCount(cityInfo.getRevision());
            params.orderNo = carpoolRemark;
            if (priceEntity != null) {
                params.setCommodities(priceEntity.getCommodityList());
            }
            calculateOrderPrice(params);
        }
    }

    public void recoverOrderFormInfo() {
        // Form, city name and city info all come from local storage.
        orderForm = ESharedUtil.getOrderForm();
        cityName = ESharedUtil.getOrderCity();
        cityInfo = ESharedUtil.getCityInfoItem();
        wayBillInfo = orderForm.getWayBillBean();
        if (cityInfo != null) {
            vehicleItems = filterVehicleItems(cityInfo);
        }
        isTruck = orderForm.getIsTruck();
        cargoInfo = orderForm.getCargoInfo();

        // Set to 1 here; calculatePrice sets 2 when user_is_clear_require is 1.
        orderForm.setCanGiftCartUsebale(1);
        loadOrderFormFields();
        fleetSetting = orderForm.getFleetSetting();

        isPayTypeConfigGray = KVManager.getDefaultKV().get("pay_type_config_switch", false);
        HllLog.iOnline("是否开启支付配置灰度" + isPayTypeConfigGray);

        HllLog.iOnline("确认订单页 恢复订单信息 recoverOrderformInfo() orderForm=" + EGsonUtil.getEmptyGson().toJson(orderForm));
        HllLog.iOnline("确认订单页 恢复订单信息 recoverOrderformInfo() orderCity=" + cityName);
        HllLog.iOnline("确认订单页 恢复订单信息 recoverOrderformInfo() cityInfoItem=" + EGsonUtil.getEmptyGson().toJson(cityInfo));
    }

    public void sendCouponPackageResult(String orderId) {
        HashMap<String, Object> restParams = new HashMap<>();
        restParams.put("name", "coupon.order.package.send.result");
        HashMap<String, Object> paramsMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        paramsMap.put("orderId", orderId);
        restParams.put("data", paramsMap);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(restParams, AppHttpUrl.class, (url, body) -> requestEfcJson(url, body))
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
                            // Both keys are read without a presence check.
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

    public void resetPriceState() {
        lockedBargainPrice = 0;
        appointmentPriceFen = 0;
        carpoolStartTime = 0;
        couponCode2 = "";

        // May drop porterage and price again when the page changed.
        checkPageInfoChanged(false);
        invoiceTypeData = null;
        // In the familiar-car flow the invoice types and price are reloaded.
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
        paramsMap.put("isGuaranteePriceFlag", deadlineTime > 0 ? 1 : 0);
        HllLog.i("orderApprovePayType:" + clickPayTypeText);

        // The refresh tag sends the bean's two stored amounts; any other caller sends the final
        // price of data as both amounts.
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
        if (arrivalPayBean != null) {
            if (arrivalPayBean.getSelectType() == 1) {
                // Examples: selectType 1 gives 5; selectType 0 with pay-now type 2 gives 3.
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
        paramsMap.put("standard_order_vehicle_id", selectedVehicle.getStandard_order_vehicle_id());
        restParams.put("data", paramsMap);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(restParams, AppHttpUrl.class, (url, body) -> requestEocServiceJsonH(url, body))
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
                            // The refresh tag answers through showApproveResult, other callers
                            // through showApprovePay.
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
                        // On a network error a non-refresh caller still gets the price shown, so
                        // pricing is not blocked.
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

    // 2 while a price calculation is in flight, 1 once it has finished
    public volatile int requestStatus;
    public boolean cityChanged;

    /**
     * Sends the price request for the current params; the answer sets commodityData and shows the
     * price, or first asks the pay types.
     */
    public final void calculateOrderPrice(OrderParams params) {
        // A second call while one is in flight is dropped, not queued.
        if (this.requestStatus == 2) {
            return;
        }
        this.requestStatus = 2;
        String json = OrderParamUtil.buildCreateOrderJson(this.mRootView.getActivity(), params);
        // An older price request still open is disposed so its answer cannot replace this one.
        if (this.historyDisposable != null) {
            this.historyDisposable.dispose();
        }
        EGNetUtil.bornGNetOrOKHttpObservableForPost(json, OrderApi.class,
                        (api, body) -> requestPriceCalculate(api, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResult<PriceCalculateEntity>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        historyDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<PriceCalculateEntity> t) {
                        onResult(t);
                    }

                    public void onResult(HttpResult<PriceCalculateEntity> t) {
                        // Cleared first, so a later call can start even if the code below throws.
                        requestStatus = 1;
                        if (t.getRet() == 0) {
                            PriceCalculateEntity priceCalculateEntity = t.getData();
                            // The price's commodities are the commodity centre's answer that
                            // loadCommodityUi waits for (state 1); without them it prices again.
                            commodityState = priceCalculateEntity != null && priceCalculateEntity.getCommodityList() != null
                                    && !priceCalculateEntity.getCommodityList().isEmpty() ? 1 : 0;
                            if (commodityState == 1) {
                                // The first commodity becomes the chosen one.
                                commodityData = priceCalculateEntity.getCommodityList().get(0);
                            }
                            if (params.getExtraInfo() != null) {
                                final String extraInfo = params.getExtraInfo();
                                OrderTracker.reportEvaluate(extraInfo, orderForm, priceCalculateEntity, getNegotiateLong(finalPriceKey, priceCalculateEntity.getPriceInfo(), "sensor_report"));
                            }

                            fetchCouponPackages();

                            // With the pay-config switch on, pay-now chosen and an aggregate
                            // present, the pay types are asked before the price is shown.
                            if (isPayTypeConfigGray && arrivalPayBean.getSelectType() == 0 && orderConfirmAggregate != null) {
                                mRootView.showPriceBreakdown(priceCalculateEntity, params.getExtraInfo());
                                approvePayType(params.getOrderForm(), arrivalPayBean, priceCalculateEntity, params.getExtraInfo());
                            } else {
                                // Any other case shows the price directly and clears the draft
                                // flag.
                                hasDraft = false;
                                mRootView.showPriceDetail(priceCalculateEntity, params.getExtraInfo());

                            }
                        } else {
                            mRootView.showBanner(t.getRet(), EStringUtil.isEmpty(t.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.order_str_276) : t.getMsg(), params.getExtraInfo());
                        }

                        if (t.getRet() == 0) {
                            mRootView.finishRefresh();
                        }
                        // Loading is hidden after any answer; onError does not hide it.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        UniLog.customError(t, null, "");
                        super.onError(t);
                        mRootView.showBanner(-1, mRootView.getActivity().getString(StringResourceIds.network_error), params.getExtraInfo());
                        // A failed request frees the guard too.
                        requestStatus = 1;
                    }
                });
    }

    public final AddressInfo parseAddressInfo(JsonObject jsonObject) {
        if (jsonObject == null) return null;
        AddressInfo addressInfo = new AddressInfo();

        // Each missing or JSON-null field becomes "" or 0, so the result never holds null strings.
        addressInfo.setName(jsonObject.has("name") && !jsonObject.get("name").isJsonNull() ? jsonObject.get("name").getAsString() : "");
        addressInfo.setAddr(jsonObject.has("addr") && !jsonObject.get("addr").isJsonNull() ? jsonObject.get("addr").getAsString() : "");
        addressInfo.setCity_id(jsonObject.has("city_id") && !jsonObject.get("city_id").isJsonNull() ? String.valueOf(jsonObject.get("city_id").getAsInt()) : "");
        addressInfo.setCity(jsonObject.has("city_name") && !jsonObject.get("city_name").isJsonNull() ? jsonObject.get("city_name").getAsString() : "");
        addressInfo.setDistrict_name(jsonObject.has("district_name") && !jsonObject.get("district_name").isJsonNull() ? jsonObject.get("district_name").getAsString() : "");
        addressInfo.setHouse_number(jsonObject.has("house_number") && !jsonObject.get("house_number").isJsonNull() ? jsonObject.get("house_number").getAsString() : "");
        addressInfo.setContact_name(jsonObject.has("contact_name") && !jsonObject.get("contact_name").isJsonNull() ? jsonObject.get("contact_name").getAsString() : "");
        addressInfo.setContact_phone_no(jsonObject.has("contact_phone_no") && !jsonObject.get("contact_phone_no").isJsonNull() ? jsonObject.get("contact_phone_no").getAsString() : "");
        addressInfo.setIsNewAddress(jsonObject.has("is_new_address") && !jsonObject.get("is_new_address").isJsonNull() ? jsonObject.get("is_new_address").getAsInt() : 0);
        addressInfo.setAddressNew(jsonObject.has("address_new") && !jsonObject.get("address_new").isJsonNull() ? jsonObject.get("address_new").getAsString() : "");
        addressInfo.setTown(jsonObject.has("town") && !jsonObject.get("town").isJsonNull() ? jsonObject.get("town").getAsString() : "");
        String poiId = jsonObject.has("poi_id") && !jsonObject.get("poi_id").isJsonNull() ? jsonObject.get("poi_id").getAsString() : "";
        addressInfo.setPoi_id(poiId);
        // poi_id is copied into uid too, so a later poi_id-then-uid lookup finds it.
        addressInfo.setUid(poiId);
        if (jsonObject.has("lat_lon_gcj") && !jsonObject.get("lat_lon_gcj").isJsonNull()) {
            JsonObject latLonGcjJson = jsonObject.getAsJsonObject("lat_lon_gcj");
            if (latLonGcjJson != null && latLonGcjJson.has("lat") && latLonGcjJson.has("lon") && !latLonGcjJson.get("lat").isJsonNull() && !latLonGcjJson.get("lon").isJsonNull()) {
                // GCJ coordinates are read as numbers and stored as text.
                addressInfo.setLat_lon_gcj(new LatLonGCJ(String.valueOf(latLonGcjJson.get("lat").getAsDouble()), String.valueOf(latLonGcjJson.get("lon").getAsDouble())));
            }
        }
        if (jsonObject.has("lat_lon_baidu") && !jsonObject.get("lat_lon_baidu").isJsonNull()) {
            JsonObject latLonBaiduJson = jsonObject.getAsJsonObject("lat_lon_baidu");
            if (latLonBaiduJson != null && latLonBaiduJson.has("lat") && latLonBaiduJson.has("lon") && !latLonBaiduJson.get("lat").isJsonNull() && !latLonBaiduJson.get("lon").isJsonNull()) {
                addressInfo.setBdLatitude(latLonBaiduJson.get("lat").getAsDouble());
                addressInfo.setBdLongitude(latLonBaiduJson.get("lon").getAsDouble());
            }
        }
        if (jsonObject.has("lat_lon") && !jsonObject.get("lat_lon").isJsonNull()) {
            JsonObject latLonJson = jsonObject.getAsJsonObject("lat_lon");
            if (latLonJson != null && latLonJson.has("lat") && latLonJson.has("lon") && !latLonJson.get("lat").isJsonNull() && !latLonJson.get("lon").isJsonNull()) {
                addressInfo.setLat_lon(new LatLon(String.valueOf(latLonJson.get("lat")), String.valueOf(latLonJson.get("lon"))));
            }
        }
        return addressInfo;


    }

    /**
     * Sends the same price-calculation params through requestPriceCalculateB. On a usable price it
     * hands off to queryArrivalPrice. Unlike calculateOrderPrice, it has no in-flight guard and keeps
     * no disposable.
     */
    public final void createOrder(OrderParams params) {
        mRootView.showLoading();

        String json = OrderParamUtil.buildCreateOrderJson(mRootView.getActivity(), params);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(json, OrderApi.class,
                        (api, body) -> requestPriceCalculateB(api, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PriceCalculateEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<PriceCalculateEntity> t) {
                        onResult(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.resetForm();
                        PerfectOrderHelper.getInstance().submitErrorCode(90108);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onResult(HttpResult<PriceCalculateEntity> t) {
                        if (t.getRet() == 0) {
                            PriceCalculateEntity entity = t.getData();
                            if (entity != null && entity.getPriceInfo() != null) {
                                // A usable price continues to the arrival-pay query with the form,
                                // bean and vehicle type of params.
                                queryArrivalPrice(params.getOrderForm(), entity, params.getArrivalPay(), params.getVehicleType());
                            } else {
                                mRootView.resetForm();
                                PerfectOrderHelper.getInstance().submitErrorCode(90108);
                                HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                            }
                        } else {
                            mRootView.resetForm();
                            // Ret 10010 reports 90128, other failures 90108.
                            if (t.getRet() == 10010) {
                                PerfectOrderHelper.getInstance().submitErrorCode(90128);
                            } else {
                                PerfectOrderHelper.getInstance().submitErrorCode(90108);
                            }
                            HllToast.showAlertToast(EStringUtil.isEmpty(t.getMsg()) ? mRootView.getActivity().getString(StringResourceIds.order_str_276) : t.getMsg());
                        }
                        mRootView.hideLoading();
                    }
                });

    }

    public void saveEmergencyContact(String emergencyContactPhoneNumber) {
        mRootView.showLoading();
        Map<String, Object> params = new HashMap();
        Map base = new HashMap();
        base.put("emergency_contact_phone_no", emergencyContactPhoneNumber);
        base.put("role", KVManager.getDefaultKV().get("role", ""));
        // The args value is a JSON string holding the phone number and the stored role.
        params.put("args", EGsonUtil.getEmptyGson().toJson(base));

        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .saveEmergency(params)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<JsonObject>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull HttpResult<JsonObject> result) {
                        onResult(result);
                    }

                    public void onResult(@NonNull HttpResult<JsonObject> result) {
                        mRootView.hideLoading();
                        // Errors are shown through showInsurance; success shows the saved number.
                        if (result.getRet() != 0) {
                            mRootView.showInsurance("" + result.getMsg());
                            return;
                        }
                        mRootView.showNotice(emergencyContactPhoneNumber);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showInsurance("" + t.getMessage());
                    }
                });
    }


    public void submitReason(Map<String, Object> params) {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .createReason(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> t) {
                        onResult(t);
                    }

                    public void onResult(HttpResult<JsonObject> result) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void saveDraft() {
        IView iView = mRootView;
        if (iView == null ||
                ((OrderConfirm2ndViewContract) iView).getActivity() == null ||
                mRootView.getActivity().isDestroyed() ||
                mRootView.getActivity().isFinishing()) {
            return;
        }

        // Drafts are not saved in the familiar-car or aviation flow.
        if (!isMatureCarNotDesignated()) {
            return;
        }

        CityInfoItem cityInfo = ESharedUtil.getCityInfoItem();
        int cityRevisionInt = cityInfo != null ? cityInfo.getRevision() : 0;

        OrderParams params = buildOrderConfirmParam();
        params.setServiceType(cityId);
        params.setPayStatus(timeoutMs);
        params.setRefundType(deliveryType);

        HashMap<String, Object> paramJson = OrderParamUtil.buildDraftParams(this.mRootView.getActivity(), priceEntity, estimatedPriceText,
                cityRevisionInt, arrivalPayBean, params, payType, commodityCode);


        EGNetUtil.bornGNetOrOKHttpObservableForPost(paramJson, OrderApi.class,
                        (api, body) -> requestOrderJsonI(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> t) {
                        onResult(t);
                    }

                    public void onResult(HttpResult<JsonObject> result) {
                        mRootView.hideLoading();
                        if (result.getRet() == 0) {
                            if (result.getData() != null&&result.getData().has("draft_id")) {
                             try {
                                // The returned draft id is kept in commodityCode, which later
                                // place-order, approval and draft params send.
                                commodityCode =   result.getData().getAsJsonPrimitive("draft_id").getAsString();
                             }catch (Exception e){
                                 HllLog.eOnline( OrderConfirm2ndPresenter.tagOf(OrderConfirm2ndPresenter.this) ,"saveDraft draft_id parse error:"+e);
                             }

                            }

                            HllToast.showSuccessToast("已保存至草稿箱");
                        } else if (result.getRet() == 90200) {
                            // Ret 90200 has a default message for a full draft box.
                            HllToast.showAlertToast(EStringUtil.isEmpty(result.getMsg()) ? "草稿箱已到存储上限，请删除后再保存" : result.getMsg());
                        } else if (!EStringUtil.isEmpty(result.getMsg())) {
                            HllToast.showAlertToast(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        HllToast.showAlertToast(mRootView.getActivity().getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }       // 当前城市
    /**
     * Declared cargo value; above 0 it sets the arrival-pay guarantee flag, and requestTotalAmount
     * sends it.
     */
    public long declaredValue;
    public boolean hasPendingDriver;
    public PriceCalculateEntity.InvoiceTypeSelectConfig invoiceSelectTypeConfig;
    /**
     * While true, requestRationalRoute returns before clearing anything.
     */
    public boolean skipRationalRequest;     // 请求取消标记，取消后置为 1


    // ========== 到付配置 ==========

    public final void requestArrivalPayConfig(long orderPriceFen) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        params.put("orderPriceFen", orderPriceFen);
        params.put("standardOrderVehicleId", selectedVehicle.getStandard_order_vehicle_id());
        // The guarantee flag here comes from declaredValue, while approvePayType uses
        // deadlineTime.
        params.put("isGuaranteePriceFlag", declaredValue > 0L ? 1 : 0);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class).arrivalPayType(params)
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<ArrivalPayRequestBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(HttpResult<ArrivalPayRequestBean> result) {
                        if (result.getRet() == 0) {
                            ArrivalPayRequestBean bean = result.getData();
                            if (bean != null) {
                                ((OrderConfirm2ndViewContract) mRootView).showArrivalPay(bean);
                            } else {
                                ((OrderConfirm2ndViewContract) mRootView).resetForm();
                                PerfectOrderHelper.getInstance().submitErrorCode(90110);
                            }
                        } else {
                            ((OrderConfirm2ndViewContract) mRootView).resetForm();
                            if (result.getRet() == 10010) {
                                PerfectOrderHelper.getInstance().submitErrorCode(90129);
                            } else {
                                PerfectOrderHelper.getInstance().submitErrorCode(90110);
                            }
                            String msg = EStringUtil.isEmpty(result.getMsg())
                                    ? ((OrderConfirm2ndViewContract) mRootView).getActivity().getString(StringResourceIds.network_error)
                                    : result.getMsg();
                            HllToast.showShortToast(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((OrderConfirm2ndViewContract) mRootView).resetForm();
                        PerfectOrderHelper.getInstance().submitErrorCode(90110);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    // ========== 议价价格 ==========

    public void updateBargainPrice(@Nullable PriceCalculateEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getPriceCalculateId())) {
            // A locked bargain price is never replaced.
            if (lockedBargainPrice > 0L) {
                return;
            }
            String newCode = entity.getPriceCalculateId();
            List<PriceCalculateEntity.CommodityData> commodityList = entity.getCommodityList();
            // 优先取 bargainSupport=1 的 ATTV_PRD_CATE_BARGAIN 商品，否则取最后一个 ATTV_PRD_CATE_BARGAIN 商品
            PriceCalculateEntity.CommodityData selected = null;
            PriceCalculateEntity.CommodityData impl = null;
            if (commodityList != null && !commodityList.isEmpty()) {
                for (PriceCalculateEntity.CommodityData c : commodityList) {
                    if (c == null || c.getCommodityInfo() == null ||
                            !"ATTV_PRD_CATE_BARGAIN".equals(c.getCommodityInfo().getProductCode())) {
                        continue;
                    }
                    // The last bargain commodity is the fallback; one with bargainSupport 1 wins
                    // and ends the search.
                    impl = c;
                    if (c.displayControlFactor != null && c.displayControlFactor.bargainSupport == 1) {
                        selected = c;
                        break;
                    }
                }
                if (selected == null) {
                    selected = impl;
                }
            }
            if (selected != null && selected.getCommodityPriceDetail() != null) {
                long bargainFenA = selected.getCommodityPriceDetail().getFinalPrice();
                // fallback: 如果 final_price=0，则用 original_price
                if (bargainFenA <= 0) {
                    bargainFenA = selected.getCommodityPriceDetail().getOriginalPrice();
                }
                if (bargainFenA <= 0) {
                    return;
                }
                // A new price id replaces the stored price; the same id keeps the first: P1 at
                // 5000 then P1 at 4800 stays 5000, P2 at 4800 stores 4800.
                if (!newCode.equals(couponCode)) {
                    couponCode = newCode;
                    bargainPriceFen = bargainFenA;
                } else {
                    if (bargainPriceFen == 0) {
                        bargainPriceFen = bargainFenA;
                    }
                }
            }
        }
    }

    public void submitWithArrivalPay(OrderForm orderForm1, ArrivalPayBean arrivalFee,
                                     int useExport, int httpTankType) {
        OrderParams params = buildOrderConfirmParam();
        // Pay-now sends "0" as the title, arrival pay the coupon id; insurance type 1 stands for
        // pay-now.
        params.setTitle(arrivalFee.getSelectType() == 0 ? "0" : arrivalFee.getCouponId());
        params.setTimeSlot(useExport);
        params.setArrivalPay(arrivalFee);
        params.setInsuranceType(arrivalFee.getSelectType() == 0 ? 1 : 0);
        // httpTankType travels as the vehicle type; createOrder passes it to queryArrivalPrice as
        // payType, where 0 asks for the arrival config.
        params.setVehicleType(httpTankType);
        params.setStatus(3);
        createOrder(params);
    }

    /**
     * 城市ID解析链
     * OrderDetailInfo.cityId → 订单地址[0].cityId → 0
     */
    public final int resolveCityId(OrderDetailInfo orderDetailInfo) {
        if (orderDetailInfo == null) return 0;
        // 第一步：从订单详情取
        if (orderDetailInfo.getCityId() > 0) {
            return orderDetailInfo.getCityId();
        }
        // 第二步：从订单地址取
        if (orderDetailInfo.getAddrInfo() != null && !orderDetailInfo.getAddrInfo().isEmpty()) {
            AddressInfo firstAddress = orderDetailInfo.getAddrInfo().get(0);
            if (firstAddress != null && firstAddress.getCity_id() > 0) {
                return firstAddress.getCity_id();
            }
        }
        return 0;
    }

    // ========== 精品线路 ==========

    public void requestRationalRoute(String from) {
        if (skipRationalRequest) {
            return;
        }
        ((OrderConfirm2ndViewContract) mRootView).showSuperiorPaths(null);
        ((OrderConfirm2ndViewContract) mRootView).showTags(null);
        HllLog.i("requestRational", "from:" + from);
        AddressInfo startAddress;
        if (addressMap != null && addressMap.containsKey(0) && addressMap.get(0) != null) {
            startAddress = addressMap.get(0);
        } else {
            startAddress = null;
        }
        // 起点与第一个填写了名称的终点都已填写
        boolean addressFilled = false;
        // The first named destination decides: it counts as filled only with a named start.
        if (addressMap != null && addressMap.size() >= 2) {
            for (int index = 1; index < addressMap.size(); index++) {
                AddressInfo address = addressMap.get(index);
                if (address != null && !EStringUtil.isEmpty(address.getName())) {
                    addressFilled = startAddress != null && !EStringUtil.isEmpty(startAddress.getName());
                    break;
                }
            }
        }
        if (vehicleItems != null) {
            int size = vehicleItems.size();
            // A truck with a valid index asks for superior paths when addresses are filled,
            // otherwise clears them.
            if (size > selectedVehicleIndex && selectedVehicleIndex >= 0 && isTruck != 0) {
                HllLog.i("requestRational", "当前车型是：" + String.valueOf(vehicleItems.get(selectedVehicleIndex)));
                if (addressFilled) {
                    HllLog.i("requestRational", "填写了收发货地，请求精品服务");
                    fetchSuperiorPath("" + vehicleItems.get(selectedVehicleIndex).getName(), 0);
                } else {
                    HllLog.i("requestRational", "不触发精品接口");
                    ((OrderConfirm2ndViewContract) mRootView).showSuperiorPaths(null);
                }
                return;
            }
        }
        HllLog.i("requestRational", "小车、未填写地址时，不触发精品线路");
        // Other vehicles fall back to the quality-service query when addresses are filled.
        if (addressFilled) {
            queryQualityServiceIncentive();
        }
    }

    /**
     * 获取cityId
     * cityInfo → orderForm地址[0] → 下单城市
     */
    public final int getCityId() {
        // 第一步：从 cityInfo 取
        if (cityInfo != null && cityInfo.getCity_id() > 0) {
            return cityInfo.getCity_id();
        }
        // 第二步：从 orderForm 地址取
        if (orderForm != null && orderForm.getAddressInfos() != null
                && !orderForm.getAddressInfos().isEmpty()) {
            AddressInfo firstAddress = orderForm.getAddressInfos().get(0);
            if (firstAddress != null && firstAddress.getCity_id() > 0) {
                return firstAddress.getCity_id();
            }
        }
        // 第三步：从本地保存的下单城市取
        return ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity());
    }


    // ========== 取消请求 ==========

    public void cancelRequests() {
        // Lets fetchAviationPrice start again.
        cancelFlag = 1;
        if (historyDisposable != null) {
            historyDisposable.dispose();
            // Disposing the price request frees calculateOrderPrice's guard too.
            requestStatus = 1;
        }
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        requestDisposable = null;
    }


    // ========== 是否起步城市 ==========

    /**
     * 判断选择起点与城市是否匹配
     */
    public final boolean isStartCityMatched() {
        if (orderForm != null && orderForm.getAddressInfos() != null
                && orderForm.getAddressInfos().size() > 0 && cityInfo != null) {
            // Compared as strings, so equal ids in different types match.
            return String.valueOf(orderForm.getAddressInfos().get(0).getCity_id())
                    .equals(String.valueOf(cityInfo.getCity_id()));
        }
        return false;
    }

    /**
     * 司机在岗，且（fleetSetting 为 4 或距离不超过 20000）时可用
     */
    public final boolean isDriverAvailable(DriverInfo driverInfo) {
        boolean onDuty = driverInfo.getIsOnDuty() == 1;
        // A missing distance counts as -1 and passes; fleet setting 4 lifts the limit: "25000"
        // with fleet 0 is too far.
        float distance = !EStringUtil.isEmpty(driverInfo.getRealDistanceMi())
                ? Float.parseFloat(driverInfo.getRealDistanceMi()) : -1.0F;
        boolean tooFar = fleetSetting != 4 && distance > 20000.0F;
        return onDuty && !tooFar;
    }


    // ========== 计算总费用 ==========

    public void requestTotalAmount(String priceLegal, String priceCalculateId,
                                   long goodCaclKey, int invoiceType, int contractSharedId) {
        if (EStringUtil.isEmpty(priceCalculateId)) return;

        Map<String, Object> params = new HashMap<>();
        params.put("finance_legal_ver_id", priceLegal);
        params.put("price_calculate_id", priceCalculateId);
        params.put("user_quotation_price", goodCaclKey);
        params.put("declared_value", declaredValue);

        // -1 leaves the field out.
        if (invoiceType != -1) params.put("invoice_type", invoiceType);
        if (contractSharedId != -1) params.put("contract_type", contractSharedId);

        EGNetUtil.bornGNetOrOKHttpObservableForPost(
                        params, OrderApi.class, (api, body) -> requestOrderJsonF(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (result.getRet() == 0) {
                            int isIVServiceFee = 0;
                            if (result.getData().has("invoice_service_fee_flag")) {
                                isIVServiceFee = result.getData().getAsJsonPrimitive("invoice_service_fee_flag").getAsInt();
                            }
                            int insuranceFlag = 0;
                            if (result.getData().has("insurance_amount_flag")) {
                                insuranceFlag = result.getData().getAsJsonPrimitive("insurance_amount_flag").getAsInt();
                            }
                            String text = "";
                            // Both flags give 含开票服务费、保价费共, one flag only its own text, none an
                            // empty text.
                            if (isIVServiceFee == 1 && insuranceFlag == 1) {
                                text = "含开票服务费、保价费共";
                            } else if (isIVServiceFee == 1) {
                                text = "含开票服务费共";
                            } else if (insuranceFlag == 1) {
                                text = "含保价费共";
                            }

                            if (result.getData().has("total_amount_fen")) {
                                long amount = result.getData().getAsJsonPrimitive("total_amount_fen").getAsLong();
                                ((OrderConfirm2ndViewContract) mRootView).showExpireTime(amount, text);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {}

                    @Override
                    public void onComplete() {}
                });
    }


    // ========== 下单 ==========

    /**
     * 提交下单
     */
    public void submitOrder() {
        // Without an aviation price nothing is sent.
        if (aviationCalculateEntity == null) {
            return;
        }
        mRootView.showLoading();
        orderForm.setPrice_calculate_id(aviationCalculateEntity.priceCalculateId);
        OrderParams params = buildOrderConfirmParam();
        params.setEndTime(aviationCalculateEntity.totalPriceFen);
        params.lineType = addressCount;
        params.dispatchType = govtSubsidyViewState;
        // Disposing the earlier order request makes its answer fail the check below.
        if (calcSubscription != null) {
            calcSubscription.dispose();
        }

        EGNetUtil.bornGNetOrOKHttpObservableForPost(
                        OrderParamUtil.buildPayOrderMap(mRootView.getActivity(), params),
                        OrderApi.class, (api, body) -> requestOrderJsonJ(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        calcSubscription = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        ((OrderConfirm2ndViewContract) mRootView).hideLoading();
                        if (calcSubscription == null || calcSubscription.isDisposed()) {
                            return;
                        }
                        if (result.getRet() == 0) {
                            String arrivalPayToken = "";
                            if (result.getData().has("pay_token")) {
                                if (arrivalPayBean.getSelectType() == 0) {
                                    arrivalPayToken = result.getData().getAsJsonPrimitive("pay_token").getAsString();
                                }
                            }
                            String orderId = "";
                            if (result.getData().has("order_no")) {
                                orderId = result.getData().getAsJsonPrimitive("order_no").getAsString();
                            }
                            // The flow number defaults to the order number when the answer has
                            // none.
                            String flowNo = orderId;
                            if (result.getData().has("flow_no")) {
                                flowNo = result.getData().getAsJsonPrimitive("flow_no").getAsString();
                            }
                            PayExtraData ext = null;
                            if (result.getData().has("pay_data")) {
                                JsonObject payDataObj = result.getData().getAsJsonObject("pay_data");
                                if (payDataObj != null) {
                                    ext = EGsonUtil.getEmptyGson().fromJson(payDataObj, PayExtraData.class);
                                }
                            }
                            KVManager.getDefaultKV().put("order_success_standard_vehicle_id", standardOrderVehicleId);
                            ((OrderConfirm2ndViewContract) mRootView).showPayResult(arrivalPayToken, flowNo, orderId, ext);
                            PerfectOrderHelper.getInstance().submitSubmitOrderSuccess();
                        } else {
                            String orderIdData = null;
                            if (result.getData() != null) {
                                orderIdData = result.getData().toString();
                            }
                            ((OrderConfirm2ndViewContract) mRootView).showMessageDialog(result.getRet(), result.getMsg(), orderIdData);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        UniLog.customError(t, null, "");
                        ((OrderConfirm2ndViewContract) mRootView).hideLoading();
                        ((OrderConfirm2ndViewContract) mRootView).showMessageDialog(-1,
                                ((OrderConfirm2ndViewContract) mRootView).getActivity().getString(StringResourceIds.network_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 按起终点城市发起请求，结果不做处理
     */
    public void preloadCityPair(int startCityId, int endCityId) {
        Map<String, Object> params = new HashMap<>();
        params.put("start_city_id", startCityId);
        params.put("end_city_id", endCityId);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, (api, body) -> requestOrderObjectResultA(api, body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    public int payType2;
    public int dismissCount;

    /**
     * 查询保险额度
     *
     * @param priceTotal 声明价值
     */
    public void loadInsuranceAmount(long priceTotal) {
        AppMethodBeat.i(1450252148);
        HashMap<String, Object> map = new HashMap<>();
        map.put("city_id", ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()));
        // Uses the standard vehicle id of the vehicle OrderParamUtil finds for the form.
        map.put("standard_order_vehicle_id",
                OrderParamUtil.findVehicleItem(HllApplicationContext.application, orderForm).getStandard_order_vehicle_id());
        map.put("user_id", KVManager.getDefaultKV().get("USER_ID", ""));
        map.put("declared_value", priceTotal);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderApi.class, (api, rs) -> requestOrderJsonK(api, rs))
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
                        // Only a successful answer with insurance_amount reaches the view.
                        if (result.getRet() == 0 && result.getData().has("insurance_amount")) {
                            ((OrderConfirm2ndViewContract) getRootView12(OrderConfirm2ndPresenter.this))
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

    public final String buildVehicleLabel(MinVehicleInfo vehicle, List<String> lengthList) {
        AppMethodBeat.i(4487130);
        // Chooses a vehicle part (the minimum vehicle name, else a cleaned description) and a
        // length part (lengths joined by "/"), then joins them by which parts are unlimited.
        String vehicleName = vehicle.vehicleDesc == null ? "" : vehicle.vehicleDesc.trim();
        boolean lengthUnlimited = lengthList == null || lengthList.isEmpty();
        String lengthLabel = lengthList == null || lengthList.isEmpty() ? "" : TextUtils.join("/", lengthList);
        if (!EStringUtil.isEmpty(vehicle.minVehicleName)) {
            vehicleName = vehicle.minVehicleName.trim();
        } else if ("不限车长车型".equals(vehicleName)
                || vehicleName.startsWith("不限车长，")
                || vehicleName.startsWith("不限，")) {
            vehicleName = "不限";
        } else if (vehicleName.contains("以上，")) {
            int separator = vehicleName.indexOf("以上，");
            vehicleName = vehicleName.substring(0, separator).trim();
        } else if (vehicleName.endsWith("以上，不限")) {
            vehicleName = vehicleName.substring(0, vehicleName.length() - 5).trim();
        } else if (vehicleName.endsWith("及以上")) {
            vehicleName = vehicleName.substring(0, vehicleName.length() - 3).trim();
        }
        boolean vehicleUnlimited = EStringUtil.isEmpty(vehicleName)
                || "不限".equals(vehicleName)
                || "不限车长".equals(vehicleName);
        // Both unlimited gives 不限车长车型; a name without lengths gives name plus 以上，不限; lengths alone
        // give 不限车长，lengths; both give 面包车以上，2.7米/3.8米.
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
        mRootView.showLoading();
        HashMap<String, Object> vars = new HashMap<>();
        vars.put("name", "coupon.order.buy.package");
        HashMap<String, Object> dataMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext());
        // One item at its sale price, which is also the total.
        dataMap.put("totalPayPrice",couponPackage.getSalePrice());
        dataMap.put("cityId", orderCityId);
        dataMap.put("terminal", 1);
        dataMap.put("distributeChannel", couponPackage.getDistributeChannel());
        HashMap<String, Object> innerDataMap = new HashMap<>();
        innerDataMap.put("quantity", 1);
        innerDataMap.put("itemId", couponPackage.getId());
        innerDataMap.put("itemSkuId", couponPackage.getSkuId());
        innerDataMap.put("sellPrice", couponPackage.getSalePrice());
        dataMap.put("items", innerDataMap);
        vars.put("data", dataMap);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(vars, AppHttpUrl.class, (url, body) -> requestEfcObject(url, body))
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
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).hideLoading();
                        try {
                            if (result.getRet() == 0) {
                                // Success without a usable object is only logged.
                                JsonObject jsonObject = EGsonUtil.objectToJsonObject(result.getData());
                                if (jsonObject != null) {
                                    HllLog.iOnline("用户确认订单购买券包：");
                                    String payToken = jsonObject.has("payToken") ? jsonObject.getAsJsonPrimitive("payToken").getAsString() : "";
                                    String orderId = jsonObject.has("orderId") ? jsonObject.getAsJsonPrimitive("orderId").getAsString() : "";
                                    PayExtraData payExtraData = null;
                                    if (jsonObject.has("pay_data") && jsonObject.getAsJsonObject("pay_data") != null) {
                                        payExtraData = EGsonUtil.getEmptyGson().fromJson(jsonObject.getAsJsonObject("pay_data"), PayExtraData.class);
                                    }
                                    ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).showRechargeResult(payToken, orderId, payExtraData);
                                } else {
                                    HllLog.iOnline("用户可购买券包列表: jsonObject is null");
                                }
                            } else {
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
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).hideLoading();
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
                        AppMethodBeat.i(1673814844);
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).hideBanner();
                        AppMethodBeat.o(1673814844);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppMethodBeat.i(266345180);
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).hideBanner();
                        AppMethodBeat.o(266345180);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        AppMethodBeat.o(304788185);
    }

    public void fetchAviationPrice(OrderParams orderParams) {
        AppMethodBeat.i(4835611);
        // A second call while one is running is dropped.
        if (cancelFlag == 2) {
            //正在请求内容时，继续请求不处理
            AppMethodBeat.o(4835611);
            return;
        }
        cancelFlag = 2;
        // A standard price request still open is disposed so its answer cannot replace the
        // aviation price.
        if (historyDisposable != null) {
            historyDisposable.dispose();
            requestStatus = 1;
        }
        mRootView.showLoading();
        EGNetUtil.bornGNetOrOKHttpObservableForPost(OrderParamUtil.buildBaseOrderMap(mRootView.getActivity(), orderParams), OrderApi.class, (api, body) -> requestAviationPrice(api, body))
                .compose(RxUtil.retry2())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<HttpResult<AviationCalculateEntity>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NotNull HttpResult<AviationCalculateEntity> result) {
                        AppMethodBeat.i(1113115066);
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).hideLoading();
                        if (result.getRet() == 0) {
                            AviationCalculateEntity aviationCalculateEntity = result.getData();
                            ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).showAviationPrice(aviationCalculateEntity);
                        } else if (result.getRet() == 300010) {
                            BasePopupWindow basePopupWindow = EPopupWindowUtil.getPositiveTipsPop(((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).getActivity(), "", result.getMsg(), "知道了");
                            if (basePopupWindow != null) {
                                basePopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        AppMethodBeat.i(4581010);
                                        if (((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).getActivity() != null) {
                                            ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).getActivity().finish();
                                        }
                                        AppMethodBeat.o(4581010);
                                    }
                                });
                                basePopupWindow.showPopupWindow();
                            }
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                            ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).showAviationPrice(null);
                        }
                        // The guard is freed after any answer or error.
                        cancelFlag = 1;
                        AppMethodBeat.o(1113115066);
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        AppMethodBeat.i(1442786945);
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).hideLoading();
                        HllToast.showAlertToast(t.toString());
                        super.onError(t);
                        cancelFlag = 1;
                        ((OrderConfirm2ndViewContract) OrderConfirm2ndPresenter.this.mRootView).showStep(1);
                        AppMethodBeat.o(1442786945);
                    }
                });
        AppMethodBeat.o(4835611);
    }

    public void calculateAviationPrice() {
        AppMethodBeat.i(4823941);
        // Needs carpoolEnabled and a valid vehicle index; otherwise only a log.
        if (!(!carpoolEnabled || !isSelectedVehicleIndexValid())) {
            this.orderVehicleId = vehicleItems.get(selectedVehicleIndex).getOrder_vehicle_id();
            this.standardOrderVehicleId = vehicleItems.get(selectedVehicleIndex).getStandard_order_vehicle_id();
            this.vehicleName = vehicleItems.get(selectedVehicleIndex).getName();
            // No price without cargo information.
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

    public final void applyOrderDetailToForm(OrderDetailInfo data) {
        AppMethodBeat.i(4844636);
        // The form is replaced with one built from the detail and stored before anything reads it.
        orderForm = OrderParamUtil.orderDetailToForm(data);
        ESharedUtil.setOrderForm(orderForm, "handlerOrderDetailToForm");
        setLtlCarpoolCommodity();
        OrderDetailInfo.ReceiptInfo receiptInfo = data.receiptInfo;
        if (receiptInfo != null) {
            distanceLevel = receiptInfo.receiptBackType;
            this.addressInfo = receiptInfo.receiptAddrInfo;
        }
        mRootView.refreshOrderUi();

        // When the native home is off, addresses, city and vehicle are pushed to the React home.
        if(!EUpgradeManager.getBooleanValue("use_home_page_native", true)) {
            ReactHomeManager.Companion.syncAddressChangeToRN(orderForm.getAddressInfos());
            RNEventUtil.INSTANCE.sendEventToRN("n2js_refresh_city_info", new HashMap<>());
            if (selectedVehicle != null) {
                ReactHomeManager.Companion
                        .syncVehicleChangeToRN(selectedVehicleIndex, selectedVehicle, getCityId());
            }
        }
        AppMethodBeat.o(4844636);
    }

    public final void applyDraftData(JsonObject draftData) {
        AppMethodBeat.i(4480660);
        // A draft that cannot be parsed is logged and dropped.
        OrderParamUtil.OrderDetailResult parseResult = OrderParamUtil.parseOrderDetail(mRootView.getActivity(), draftData);
        if (parseResult == null || parseResult.info == null) {
            HllLog.eOnline(TAG, "applyDraftDataToForm: draft_data 转 OrderDetailInfo 失败");
            AppMethodBeat.o(4480660);
            return;
        }
        if (parseResult.timeExpired) {
            HllToast.showAlertToast("用车时间已更新");
        }
        int cityId = resolveCityId(parseResult.info);
        CityInfoItem infoItem = ESharedUtil.getCityInfoItem();
        // A draft from another city loads that city first; a city id of 0 applies the draft
        // directly.
        if (cityId > 0 && (infoItem == null || infoItem.getCity_id() != cityId)) {
            queryCityInfoWithCallback(cityId, parseResult.info, null);
        } else {
            applyOrderDetailToForm(parseResult.info);
        }
        AppMethodBeat.o(4480660);
    }

    /**
     * Static accessors to the view; the handlers above use getRootView9, 12, 16 and 17.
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

    /**
     * Static accessor for the log tag used by saveDraft's handler.
     */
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

    // The confirm screen's state that the activity keeps on its presenter.
    public int addressLimit;
    public boolean allowDetainment;
    public int appState;
    public String approvalOrderId;
    public int backCount;
    public boolean backHandled;
    public boolean bargainChecked;
    public PriceCalculateEntity.CommodityData baseCommodity;
    public String orderTypeText;
    public boolean canChangeHighSpeed;
    public int carTag;
    public int carType;
    public PriceCalculateEntity.CommodityData cargoPanelData;
    public int causeType;
    public int clearInvoice;
    public int cloneAndVerifyInfo;
    public int commodityFlag;
    /**
     * 1 when the last price carried at least one commodity, 0 otherwise; set in
     * calculateOrderPrice.
     */
    public int commodityState;
    public boolean confirmAddress;
    public boolean confirmCall;
    public String currentPriceId;
    public String distanceText;
    public int expenseTipType;
    public boolean extraRequirementsEnabled;
    public boolean fromH5;
    public boolean hasGiftCard;
    public int highSpeedFeeType;
    public int highSpeedTipType;
    public boolean isAviationOrder;
    public boolean isMultimodal;
    public boolean isOfflineOrder;
    public boolean isOpenSendDriver;
    /**
     * Inverse of the flag given to setPriceCalculating.
     */
    public boolean isPriceCal;
    public boolean isSubmitting;
    public String lastErrorMsg;
    public boolean matureCarDisabled;
    public List<Object> movingGoodsList;
    public boolean needApproval;
    public int needRecalc;
    public boolean onlinePayAvailable;
    public boolean onlinePayEnabled;
    public boolean orderPayTypeConfigSwitch;
    public String orderReason;
    public String ownerKey;
    public String pendingToken;
    public boolean placingOrder;
    public boolean priceCached;
    public boolean priceCalculating;
    public boolean priceDetailReady;
    public int priceStatus;
    public String rationalVehicle;
    public boolean refreshBlocked;
    public String reorderData;
    public int role;
    /**
     * Starts as an empty list, not null.
     */
    public List<String> serviceList = new ArrayList<>();
    public boolean shouldLoadPrice;
    public boolean skipResumeCalculate;
    public boolean skipResumeRefresh;
    public String sourceOrderId;
    public int sourceType;
    public boolean specConfigChanged;
    public int truckFlag;
    public int userFirstOrderFlag;

    /** A price is being calculated (true) or has arrived (false): the order can be placed only then. */
    public void setPriceCalculating(boolean calculating) {
        isPriceCal = !calculating;
    }

    /** The order contact's name, as the page shows it. */
    public void setOwnerText(String text) {
        contactName = text;
    }

    /** Policy texts are dropped when the policy request answers none. */
    public void clearPolicyData() {
        insurancePolicyText = null;
        agreementPolicyText = null;
    }
}
