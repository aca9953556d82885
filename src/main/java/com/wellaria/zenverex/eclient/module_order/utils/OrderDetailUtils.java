/*
 * Drives the order detail screen's user actions from one shared singleton. bind stores a weak
 * reference to the current activity and the order being shown, and on first bind only it creates
 * an OrderActionHelper that performs the server-side actions. Many public methods first check
 * getActivity or isInvalid, then do one of three things: forward to that helper, build an H5 URL
 * from the meta URL list and open it in a web view, or show a dialog or bottom popup whose
 * callbacks re-enter this class through the static accessors and ...For forwarders. A time change
 * runs setOrderState, then a confirm or contact dialog, then a truck or small-car picker; the
 * picker reports milliseconds to timeCallback, which submits the change and shows the applied
 * dialog. Collect, cancel and refresh outcomes are broadcast on EventBus tags.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StringResourceIds;

import router.RouteNavigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.entity.ITimePickItem;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PickupReceiveCodeInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PriceInfo;
import com.wellaria.zenverex.common.entity.orderdetail.ShareActivityConfig;
import com.wellaria.zenverex.common.entity.orderdetail.Unpaid;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ENotificationUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.customview.CopyToWxOrMsgWindow;
import com.wellaria.zenverex.eclient.module_order.customview.OrderDetailMoreDialog;
import com.wellaria.zenverex.eclient.module_order.customview.OrderShareDialog;
import com.wellaria.zenverex.eclient.module_order.customview.SmallCarTimePopUpWindow;
import com.wellaria.zenverex.eclient.module_order.customview.StructTimePopUpWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.view.CancelOrderDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.view.EvaluationCollectDriverDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayTextBean;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.sharesdk.Share;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import datetime.DateTime;

import order.contract.OrderDetailViewContract;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.simple.eventbus.EventBus;

/**
 * @desc 用车方详情页逻辑处理类
 */
public class OrderDetailUtils {
    /**
     * Log tag passed to HllLog here and inside the picker callbacks. It is an instance field, so
     * getTag reads it from a given instance.
     */
    public String TAG = "OrderDetailUtils";
    /**
     * Created lazily by getInstance and never reset in this class, so every caller shares one set
     * of the fields below. A new screen must call bind to replace the previous activity and order.
     */
    public static OrderDetailUtils instance;

    /**
     * Payloads posted on the "fleetaddstatus" EventBus tag. CONFIRM follows a collectSuccess1
     * status, COLLECT follows any other collect status while a collect dialog exists, and CANCEL
     * follows showCancelDialogSuccess in cancelOrder. These are static but not final, so an
     * assignment anywhere changes what subscribers receive.
     */
    public static int FLEET_STATUS_CONFIRM = 1;
    public static int FLEET_STATUS_COLLECT = 2;
    public static int FLEET_STATUS_CANCEL  = 3;
    /**
     * Held weakly so this long-lived singleton does not keep a finished activity alive.
     * getActivity turns an unset or cleared reference into null, which the guards below treat as
     * "do nothing".
     */
    public WeakReference<Activity> activityRef;
    /**
     * Created once in bind from the first activity and reused afterwards. clearOperator sets it to
     * null, which makes isInvalid true and blocks every helper-backed action until the next bind.
     */
    public OrderActionHelper orderOperator;
    /**
     * Order shown on the screen, replaced by each bind. Callbacks read it through getOrderInfo at
     * the moment they fire, so a bind that happens while a dialog is open changes which order they
     * report.
     */
    public OrderDetailInfo orderInfo;

    /**
     * Copied from orderInfo by showTimeModifyPicker and setOrderState, and read by the time-select
     * listener when it submits the change, not at the moment the picker opened.
     */
    public String orderUuid;
    /**
     * Last dialog built by showEvaluationDialog. The result callback in confirmCollectDriver
     * updates it only while it is non-null.
     */
    public EvaluationCollectDriverDialog collectDialog;
    /**
     * Receives the picked time in milliseconds from handleTimePicked and from the small-car
     * picker. showTimeModifyPicker installs the listener that submits the change.
     */
    public TimeSelectListener timeCallback;

    /**
     * Stored by setOrderState before its activity check, so these values are kept even when no
     * dialog can be shown.
     */
    public String pendingTimeValue;
    public int pendingIndex;

    /**
     * Synchronized so two threads cannot both see null and build separate instances. The returned
     * object is the same one that later bind calls mutate.
     */
    public static synchronized OrderDetailUtils getInstance() {
        // In this class, a method that opens with AppMethodBeat.i calls AppMethodBeat.o with the
        // same number before each of its returns. Any early return added here must keep that
        // pairing.
        AppMethodBeat.i(4598729);
        if (instance == null) {
            instance = new OrderDetailUtils();
        }
        OrderDetailUtils orderDetailUtils = instance;
        AppMethodBeat.o(4598729);
        return orderDetailUtils;
    }

    /**
     * Must run before the other methods: until it does, getActivity returns null and isInvalid is
     * true. The helper is built only when it is absent, so a second bind with another activity
     * keeps the helper made for the first one, unless clearOperator ran in between.
     */
    public void bind(Activity activity, OrderDetailInfo orderInfo) {
        AppMethodBeat.i(1522875030);
        this.activityRef = new WeakReference<>(activity);
        this.orderInfo = orderInfo;
        if (orderOperator == null) {
            orderOperator       = new OrderActionHelper(activity);
        }
        AppMethodBeat.o(1522875030);
    }


    /**
     * Picks a cancel route for the bound order. For unmanned orders on an OrderDetailActivity,
     * confirmUnmannedCancel runs first; when it returns true the activity owns the flow and later
     * calls resetActivityTab through the lambda. Otherwise, vehicleAttr 1 goes to the web or
     * native cancel page depending on isGaryUserCar. Other orders either ask the helper first,
     * when the city has cancel control, or open the H5 cancel page directly.
     */
    public void cancelOrder(int vehicleType){
        AppMethodBeat.i(4340669);
        if (getActivity() == null) {
            AppMethodBeat.o(4340669);
            return;
        }
        if (orderInfo == null) {
            AppMethodBeat.o(4340669);
            return;
        }
        if (isInvalid()) {
            AppMethodBeat.o(4340669);
            return;
        }

        if (getActivity() instanceof OrderDetailActivity) {
            if (orderInfo.isUnmannedVehicle()) {
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) getActivity();
                if (orderDetailActivity.confirmUnmannedCancel(() ->
                        resetActivityTab(orderDetailActivity))) {
                    AppMethodBeat.o(4340669);
                    return;
                }
            }
        }

        boolean isBigCar = orderInfo.getVehicleAttr() == 1;
        boolean isCancel=orderInfo.isOrderCancelControlOpencity();

        if (isBigCar) {
            if (OrderDetailActivity.isGaryUserCar()){
                jumpToCancelWeb(vehicleType);
            } else {
                jumpToCancelOrder();
            }
        } else {
            // While the helper decides, a loading view covers the screen, and the status string it
            // returns selects the follow-up. showCancelDialog opens the collect or change-driver
            // dialog with the order's subset value; cancelToH5 opens the H5 cancel page;
            // showCancelDialogSuccess broadcasts FLEET_STATUS_CANCEL. Any other status only hides
            // the loading views.
            if (isCancel){
                ((OrderDetailActivity)getActivity()).showLoading();
                orderOperator.cancelOrder(orderInfo, "", new OrderActionHelper.StatusCallback() {
                    @Override
                    public void onStatus(String status) {
                        AppMethodBeat.i(4813663);
                        ((OrderDetailActivity) activityOf(OrderDetailUtils.this)).hideLoadingDialog();
                        // The activity is fetched again through activityOf when the status
                        // arrives, rather than captured when the request started.
                        if (OrderActionHelper.showCancelDialog.equals(status)) {
                            showCollectDialogFor(OrderDetailUtils.this, orderInfo.getSubset(),vehicleType);
                        }else if (OrderActionHelper.cancelToH5.equals(status)) {
                            cancelOrderAction(orderInfo,vehicleType);
                        }else if (OrderActionHelper.showCancelDialogSuccess.equals(status)){
                            EventBus.getDefault().post(FLEET_STATUS_CANCEL,"fleetaddstatus");

                        }
                        ((OrderDetailActivity)activityOf(OrderDetailUtils.this)).hideLoading();
                        AppMethodBeat.o(4813663);
                    }
                });
            }else {
                cancelOrderAction(orderInfo,vehicleType);
            }
        }
        AppMethodBeat.o(4340669);
    }

    /**
     * Static, so the lambda in cancelOrder holds only the activity. It restarts the activity's own
     * cancel handling with argument 0 once the unmanned confirmation finishes.
     */
    public static void resetActivityTab(OrderDetailActivity orderDetailActivity) {
        AppMethodBeat.i(1503661485);
        orderDetailActivity.cancelOrder(0);
        AppMethodBeat.o(1503661485);
    }

    /**
     * Opens the security H5 page. The URL combines the meta security link with the order uuid,
     * order status, vehicle type and the WGS84 position from getGpsLocation; that position is an
     * empty string when no usable fix exists.
     */
    public void openSecurityWebView(int vehicleType) {
        AppMethodBeat.i(4855369);
        if (getActivity() == null) {
            AppMethodBeat.o(4855369);
            return;
        }
        Bundle bundle = new Bundle();
        String securityUrl = ESharedUtil.getMeta().getH5_list().getSecurity_online();
        String url = ENeedAbandonedUtil.H5UrlReplaceOrderDetailCall110BaseParams(getActivity(),
                securityUrl, orderInfo.getOrderUuid(), getGpsLocation(),orderInfo.getOrderStatus(),vehicleType);

        bundle.putString("url", url);
        ESkipUtil.jumpToWebView(getActivity(), bundle);
        AppMethodBeat.o(4855369);
    }

    /**
     * Returns "lng,lat" in WGS84, or "" when there is no last location or when the converted point
     * is null or not strictly positive in both axes. It takes the client's last fix in GCJ02 and
     * converts it to WGS84. For example, a converted latitude of 22.5 and longitude of 113.9
     * yields "113.9,22.5". Points south of the equator or west of Greenwich fall into the empty
     * case.
     */
    public final String getGpsLocation(){
        AppMethodBeat.i(4612231);
        CoordinateType wgs84 = CoordinateType.GCJ02;
        HLLLocation location = HLLLocationClient.getLastLocation(wgs84);
        HllLog.iOnline("getLocationGPS action location= " + location);
        String lat = "", lng = "";
        if (location != null) {
            // convert to wgs84
            LatLng locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            LatLng latLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.WGS84, locationLatLng);
            if (latLng != null && latLng.getLatitude() > 0 && latLng.getLongitude() > 0) {
                lat = String.valueOf(latLng.getLatitude());
                lng = String.valueOf(latLng.getLongitude());
                AppMethodBeat.o(4612231);
                return lng + "," + lat;
            }
        }
        AppMethodBeat.o(4612231);
        return "";
    }


    /**
     * Forwards the bound order to the helper's unfavoriteFleet. It does nothing before bind or
     * after clearOperator.
     */
    public void requestCollect() {
        AppMethodBeat.i(1715756232);
        if (isInvalid()) {
            AppMethodBeat.o(1715756232);
            return;
        }
        orderOperator.unfavoriteFleet(orderInfo);
        AppMethodBeat.o(1715756232);
    }

    /**
     * Starts a new order from an existing one, using only the orderInfo argument and not the bound
     * order; no bound activity is needed. Unmanned orders are handed to
     * UnmannedVehicleAgainOrderHandleHelper. Other orders open the order home page with the source
     * order's uuid, display id, mature flag and cloneAndVerifyInfo.
     */
    public void reorder(OrderDetailInfo orderInfo,String fromPage, int cloneAndVerifyInfo) {
        AppMethodBeat.i(4802074);
        if (orderInfo == null) {
            AppMethodBeat.o(4802074);
            return;
        }
        if (orderInfo.isUnmannedVehicle()) {
            UnmannedVehicleAgainOrderHandleHelper.handleOrderDetailAgainOrder(orderInfo,fromPage,cloneAndVerifyInfo);
            AppMethodBeat.o(4802074);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", "订单列表【再来一单】入口");
        bundle.putString("order_uuid", orderInfo.getOrderUuid());
        bundle.putString("display_uuid", orderInfo.getOrderDisplayId());
        // Bundle keeps the last value written for a key, so fromPage carries the caller's value
        // rather than the literal written above.
        bundle.putString("fromPage", fromPage);
        bundle.putInt("cloneAndVerifyInfo", cloneAndVerifyInfo);
        bundle.putBoolean("intent_mature_car_order", orderInfo.isMature());
        ESkipUtil.jumpToOrderHome(bundle);

        AppMethodBeat.o(4802074);
    }

    /**
     * Forwards a price and its negotiation state to the helper's addPrice. The callback is only
     * handed on, so when the guard returns early it is never invoked and the caller gets no
     * answer.
     */
    public void requestDriverAction(final String price, String negotiationState, OrderActionCallback callback) {
        AppMethodBeat.i(4583117);
        if (isInvalid()) {
            AppMethodBeat.o(4583117);
            return;
        }
        orderOperator.addPrice(price,negotiationState, callback);
        AppMethodBeat.o(4583117);
    }

    /**
     * Forwards a driver quotation (price, multiplier text and quotation bean) to
     * submitDriverQuotation. As with requestDriverAction, the invalid-state return leaves the
     * callback untouched.
     */
    public void requestQuotationAction(final String price, String quotation_magnification, DriverQuotationBean quotationType,OrderActionCallback callback){
        AppMethodBeat.i(2076014237);
        if (isInvalid()) {
            AppMethodBeat.o(2076014237);
            return;
        }

        orderOperator.submitDriverQuotation(price, quotation_magnification, quotationType,callback);
        AppMethodBeat.o(2076014237);
    }

    /**
     * Forwards the bound order to the helper's clickVerifyTime.
     */
    public void notifyDriverArrival() {
        AppMethodBeat.i(4796659);
        if (isInvalid()) {
            AppMethodBeat.o(4796659);
            return;
        }
        orderOperator.clickVerifyTime(orderInfo);
        AppMethodBeat.o(4796659);
    }

    /**
     * Passes the time value, calc key, calc price, rush flag and cancel_rush_grade unchanged to
     * the helper's addTips. successCallback is not invoked when the guard returns.
     */
    public void submitModifyTime(String timeValue, String calc_key, String calc_price, int isRush, int cancel_rush_grade, SuccessCallback successCallback) {
        AppMethodBeat.i(222595334);
        if (isInvalid()) {
            AppMethodBeat.o(222595334);
            return;
        }
        orderOperator.addTips(timeValue, calc_key, calc_price, isRush, cancel_rush_grade, successCallback);
        AppMethodBeat.o(222595334);
    }

    /**
     * Submits a time change through changeOrderTime; the third argument is true only while the
     * bound order's status is 0.
     */
    public void requestOrderTime(String timeValue, long originTime) {
        AppMethodBeat.i(1579299720);
        if (isInvalid()) {
            AppMethodBeat.o(1579299720);
            return;
        }
        orderOperator.changeOrderTime(timeValue, originTime, orderInfo.getOrderStatus() == 0);
        AppMethodBeat.o(1579299720);
    }

    /**
     * Sends the evaluation tips and the good or bad choice for the bound order through
     * submitEvaluation.
     */
    public void requestDriverStatus(String tips, boolean isGood) {
        AppMethodBeat.i(4321175);
        if (isInvalid()) {
            AppMethodBeat.o(4321175);
            return;
        }
        orderOperator.submitEvaluation(orderInfo, tips,isGood);
        AppMethodBeat.o(4321175);
    }

    /**
     * Opens the expense-detail H5 page. The mature flag picks the familiar or the normal URL, and
     * an orderIndex above 0 sends xlSubOrderNo instead of the order uuid. mmt_order_flag is
     * appended only for orderIndex 1 or 3. The context only fills the base URL parameters; the
     * page itself opens from the bound activity.
     */
    public void openExpenseDetails(Context context, OrderDetailInfo orderInfo, int used_gift_card) {
        AppMethodBeat.i(1265501870);
        if (getActivity() == null) {
            AppMethodBeat.o(1265501870);
            return;
        }
        Bundle bundle = new Bundle();
        StringBuffer url = new StringBuffer(ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, orderInfo.isMature() ? ESharedUtil.getMeta().getH5_list().getFamiliar_expense_details() : ESharedUtil.getMeta().getH5_list().getExpense_details()));
        url.append("?order_uuid=" + ((orderInfo.orderIndex > 0) ? orderInfo.xlSubOrderNo : orderInfo.getOrderUuid()));
        // Gift cards stay on only when three conditions all hold: the caller passed 1; the order
        // is not pay type 1 with to-pay type 3, unless its withhold time is over; and the
        // matchmaking strategy is not USER_ADD_EXTRA_BILL. Example: caller 1, pay type 1, to-pay
        // type 3 and withhold not over gives 0; the same order with withhold over gives 1.
        used_gift_card = used_gift_card == 1
                && (orderInfo.getOrderPayType() != 1 || orderInfo.getPayInfo().getToPayType() != 3 || orderInfo.isOverWithholdTime())
                && !"USER_ADD_EXTRA_BILL".equals(orderInfo.getMatchMakingStrategy()) ? 1 : 0;

        url.append("&use_gift_card=" + used_gift_card);

        if (orderInfo.orderIndex == 1 || orderInfo.orderIndex == 3) {
            url.append("&mmt_order_flag=" + orderInfo.mmtOrderFlag);
        }
        bundle.putString("url", url.toString());
        ESkipUtil.jumpToWebView(getActivity(), bundle);
        UniLog.radar("cost_breakdown", "频繁进入费用明细");
        AppMethodBeat.o(1265501870);
    }

    /**
     * Opens the cargo-info H5 page from a loosely typed map. Each flag or number is read only when
     * it has the expected type (Boolean, Integer, Double), and each string only when it is
     * non-null. A missing or mistyped entry keeps its default: not aviation, not mature, vehicle
     * id -1, empty strings.
     */
    public void openCargoInfo(Context context, Map<String, Object> params) {
        AppMethodBeat.i(4506983);
        boolean isAviation = false;
        boolean isMatureCar = false;
        int orderVehicleId = -1;
        String vehicleName = "";
        double ratedMass = 0;
        Object rated = null;
        String cargoInfo = "";
        String orderId = "";
        String productCode = "";
        String extFromPage = "";
        String businessType = "";



        if (params != null) {
            Object aviation = params.get("isAviation");
            if (aviation instanceof Boolean) {
                isAviation = (boolean) aviation;
            }

            Object matureCar = params.get("isMatureCar");
            if (matureCar instanceof Boolean) {
                isMatureCar = (boolean) matureCar;
            }

            Object vehicleId = params.get("orderVehicleId");
            if (vehicleId instanceof Integer) {
                orderVehicleId = (int) vehicleId;
            }

            Object vehicle = params.get("vehicleName");
            if (vehicle != null) {
                vehicleName = vehicle.toString();
            }

            // rated keeps the raw entry, so the weight limit below depends on the key being
            // present, not on it being a Double. A value of another type leaves ratedMass at 0.
            rated = params.get("ratedMass");
            if (rated instanceof Double) {
                ratedMass = (double) rated;
            }

            Object cargo = params.get("cargoInfo");
            if (cargo != null) {
                cargoInfo = cargo.toString();
            }

            Object order = params.get("orderId");
            if (order != null) {
                orderId = order.toString();
            }

            Object productCodeObj = params.get("product_code");
            if (productCodeObj != null) {
                productCode = productCodeObj.toString();
            }

            Object fromPageObj = params.get("fromPage");
            if (fromPageObj != null) {
                extFromPage = fromPageObj.toString();
            }
            Object businessTypeObj = params.get("business_type");
            if (businessTypeObj != null) {
                businessType = businessTypeObj.toString();
            }
        }

        Bundle bundle = new Bundle();
        // The vehicle id and name are appended as given, before the business-type placeholder is
        // filled.
        String url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().getH5_list().getEp_goods_info()) + "&vehicle_select_id=" + orderVehicleId + "&vehicle_select_name=" + vehicleName;
        UniLog.radar("cargo_information", "频繁进入货物信息","新版");
        // An explicit business_type wins. Otherwise aviation takes precedence over mature, and
        // plain orders fall back to SAMECITY_FREIGHT. Example: isAviation and isMatureCar both
        // true gives AIR_CARGO.
        if (TextUtils.isEmpty(businessType)) {
            if (isAviation) {
                businessType = "AIR_CARGO";
            } else if (isMatureCar) {
                businessType = "FAMILIAR_FREIGHT";
            } else {
                businessType = "SAMECITY_FREIGHT";
            }
        }
        url = url.replace("{$business_type}", businessType);

        //熟车
        if (isMatureCar && rated != null) {
            // Added for mature orders whenever the ratedMass key exists. A key holding an Integer
            // still yields "&weight_limit=0.0", because ratedMass stayed 0.
            url += "&weight_limit=" + ratedMass;
        }
        if (!TextUtils.isEmpty(orderId)) {
            url += "&order_id=" + orderId;
        }
        if (!TextUtils.isEmpty(productCode)) {
            url += "&product_code=" + productCode;
        }

        if (!TextUtils.isEmpty(extFromPage)) {
            url += "&from_page=" + extFromPage;
        }
        bundle.putString("url", url);
        // The token and device id travel in the bundle beside the URL, together with the
        // cargo-info flag and the cargo text.
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
        bundle.putBoolean("intent_is_cargoinfo", true);
        if (cargoInfo != null) {
            bundle.putString("cargo_info", cargoInfo);
        }
        ESkipUtil.jumpToWebView(context, bundle);
        AppMethodBeat.o(4506983);
    }

    /**
     * Chooses the complaint page. orderIndex 0 or above uses the air-cargo link; otherwise a
     * mature order uses the familiar-car link; otherwise the default is kept. Any non-zero
     * vehicleType then overrides all of these with the online-service link. The order display id
     * fills the {$order_display_id} placeholder.
     */
    public void openComplaint(int vehicleType) {
        AppMethodBeat.i(4453604);
        if (getActivity() == null) {
            AppMethodBeat.o(4453604);
            return;
        }
        Bundle bundle = new Bundle();
        String h5Url = ESharedUtil.getMeta().getH5_list().getOrder_complaint();
        if (orderInfo.orderIndex >= 0) {
            h5Url=ESharedUtil.getMeta().getH5_list().getAir_cargo_order_complaint();
        } else if (orderInfo.isMature()) {
            h5Url = ESharedUtil.getMeta().getH5_list().getFamiliar_car_order_complaint();
        }
        if(vehicleType != 0){
            h5Url=ESharedUtil.getMeta().getH5_list().getOnline_service();
        }
        bundle.putString("url",ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), h5Url).replace("{$order_display_id}",orderInfo.getOrderDisplayId()));
        ESkipUtil.jumpToWebView(getActivity(), bundle);
        AppMethodBeat.o(4453604);
    }

    /** Opens the online customer service page for the order with the given display id. */
    public void openCustomerService(Context context, String orderDisplayId, int orderStatus) {
        Bundle bundle = new Bundle();
        String h5Url = ESharedUtil.getMeta().getH5_list().getOnline_service();
        // A null display id becomes an empty string, because String.replace throws on a null
        // replacement.
        bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, h5Url)
                .replace("{$order_display_id}", orderDisplayId == null ? "" : orderDisplayId));
        ESkipUtil.jumpToWebView(context, bundle);
    }

    /**
     * Opens the time picker for the bound order and installs the listener that submits the pick.
     * Orders where vehicleBig is true use BigCarConfig, defaulting to step 30, start 10 and a day
     * limit of 3, which is raised by one to 4 days. Other orders use SmallCarConfig with its limit
     * plus one, defaulting to 4 days, step 10 and start 10.
     */
    public void showTimeModifyPicker(OrderLifeCycle lifecycleConfig) {
        AppMethodBeat.i(4574859);
        if (getActivity() == null) {
            AppMethodBeat.o(4574859);
            return;
        }
        // Captured now because the listener below reads orderUuid when the user picks.
        orderUuid = orderInfo.getOrderUuid();
        if (orderInfo.vehicleBig()) {
            OrderLifeCycle.BigCarConfig bigCarConfig = lifecycleConfig == null ? null : lifecycleConfig.getBigCarConfig();
            int timeStep       = bigCarConfig == null ? 30 : bigCarConfig.getTimeStep();
            int timeStart      = bigCarConfig == null ? 10 : bigCarConfig.getTimeStart();
            int predictLimit   = bigCarConfig == null ? 3 : bigCarConfig.getPredictLimit();
            int predictLimitFuture   = bigCarConfig == null ? 4 : bigCarConfig.getPredictLimit();
            predictLimit++;
            predictLimitFuture ++;
            // Order time is stored in seconds. It becomes milliseconds for the picker, and the
            // highlight text converts it back to seconds for formatOrderTime. Under isGaryUserCar
            // the picker receives 0 instead of this end time.
            final long endTime = orderInfo.getOrderTime() * 1000L;
            String show = getActivity().getString(StringResourceIds.str_now_use_car);
            show = show+getInstance().formatOrderTime(getActivity(),TimeUnit.MILLISECONDS.toSeconds(endTime));
            HllLog.iOnline(TAG,"大车修改用车时间点击 predictLimit="+predictLimit +  "   predictLimitFuture="+predictLimitFuture);
            getInstance().showTruckTimePicker(orderInfo, OrderDetailActivity.isGaryUserCar() ? 0 : endTime,predictLimit,timeStep,timeStart,show ,1);

        } else {
            OrderLifeCycle.SmallCarConfig smallCarConfig = lifecycleConfig == null ? null : lifecycleConfig.getSmallCarConfig();
            showSmallCarTimePicker(0,
                    smallCarConfig != null ? smallCarConfig.getPredictLimit()+1 : 4,
                    smallCarConfig != null ? smallCarConfig.getTimeStep() : 10,
                    smallCarConfig != null ? smallCarConfig.getTimeStart() : 10,
                    false,1);

            // Exposure and click events are reported here only for the small-car path.
            OrderSensorsReporter.reportPopupExpo("halfpage", "用车时间半页");
            OrderSensorsReporter.reportTimeModifyClick(orderInfo.getOrderDisplayId(), orderInfo.getOrderStatus(), "已联系过", null);
        }
        // Installed after the picker is shown, which is enough because select fires only on a
        // later user confirmation. The listener converts the picked milliseconds to seconds and
        // calls checkAndModifyTime with the stored uuid and a flag that is true when the status is
        // 0. On whatever status comes back, it opens the applied dialog with the same seconds.
        setTimeCallback(new TimeSelectListener() {
            @Override
            public void select(long timeMillis) {
                AppMethodBeat.i(4855221);
                getOrderOperator(OrderDetailUtils.this).checkAndModifyTime(getOrderUuid(OrderDetailUtils.this), TimeUnit.MILLISECONDS.toSeconds(timeMillis),
                        OrderDetailUtils.getOrderInfo(OrderDetailUtils.this).getOrderStatus() == 0, new OrderActionHelper.StatusCallback() {
                            @Override
                            public void onStatus(String value) {
                                AppMethodBeat.i(1662913);
                                showAppliedDialogFor(OrderDetailUtils.this, TimeUnit.MILLISECONDS.toSeconds(timeMillis));
                                AppMethodBeat.o(1662913);
                            }
                        });
                AppMethodBeat.o(4855221);
            }
        });
        AppMethodBeat.o(4574859);
    }

    /**
     * Needs the helper, the order, a driver and the activity. It shows the loading view and
     * fetches a share random string; the second argument is true when orderIndex is above 0. When
     * the result arrives, it calls showEmpty on the activity if that implements
     * OrderDetailViewContract, and opens the share dialog only when status is 0.
     */
    public void shareOrder(ShareActivityConfig shareActivityConfig) {
        AppMethodBeat.i(1288138615);
        if (isInvalid()) {
            AppMethodBeat.o(1288138615);
            return;
        }
        if (orderInfo.getDriverInfo() == null || getActivity() == null) {
            AppMethodBeat.o(1288138615);
            return;
        }
        ((OrderDetailActivity) getActivity()).showLoading();
        orderOperator.fetchShareRandomStr(orderInfo.getOrderUuid(), orderInfo.orderIndex > 0, new OrderActionHelper.RandomStrCallback() {
            @Override
            public void onResult(int status, String result) {
                AppMethodBeat.i(4473500);
                Activity act = activityOf(OrderDetailUtils.this);
                if (act != null && act instanceof OrderDetailViewContract) {
                    ((OrderDetailViewContract) act).showEmpty();
                }
                if (status == 0) {
                    showShareDialogFor(OrderDetailUtils.this, result, shareActivityConfig);
                }
                AppMethodBeat.o(4473500);
            }
        });
        AppMethodBeat.o(1288138615);
    }

    /**
     * Builds the Share payload: four share type codes in a fixed order, a title, text filled with
     * the plate and the driver name (empty strings when missing), and a link from buildShareLink.
     * For unmanned orders the text is replaced by the vehicle type name and plate plus a trailing
     * space. Html.fromHtml removes markup so plain text is shared. The dialog is shown only while
     * the activity is alive.
     */
    public final void showShareDialog(String randomStr, ShareActivityConfig shareActivityConfig) {
        AppMethodBeat.i(4573917);
        DriverInfo driverInfo = orderInfo.getDriverInfo();
        if (driverInfo == null || getActivity() == null) {
            AppMethodBeat.o(4573917);
            return;
        }
        Share share = new Share();
        ArrayList<Integer> shareTypes = new ArrayList<>();
        shareTypes.add(2);
        shareTypes.add(3);
        shareTypes.add(5);
        shareTypes.add(1);
        share.setType(shareTypes);
        share.setTitle(getActivity().getString(StringResourceIds.order_str_171));
        String licensePlate = TextUtils.isEmpty(driverInfo.getLicensePlate()) ? "" : driverInfo.getLicensePlate();
        String driverName = TextUtils.isEmpty(driverInfo.getName()) ? "" : driverInfo.getName();
        String shareText = Html.fromHtml(getActivity().getString(StringResourceIds.order_str_172, licensePlate, driverName)).toString();
        if (orderInfo != null && orderInfo.isUnmannedVehicle()) {
            String vehicleTypeName = !TextUtils.isEmpty(orderInfo.getVehicleTypeName()) ? orderInfo.getVehicleTypeName() : "";
            shareText = Html.fromHtml(getActivity().getString(StringResourceIds.order_str_174, vehicleTypeName, licensePlate)) + " ";
        }
        share.setText(shareText);
        share.setLink(buildShareLink(randomStr));
        share.setImgUrl("https://cdn.example/rs/index/img/icon_128.png");
        OrderShareDialog shareDialog = new OrderShareDialog(getActivity(), orderInfo, randomStr, share, shareActivityConfig);
        if (getActivity() != null && !getActivity().isFinishing()) {
            shareDialog.show(true);
        }
        AppMethodBeat.o(4573917);
    }

    /**
     * Opens the native cancel screen. The whole bound order is serialized to JSON and wrapped in
     * an object under order_item.
     */
    public final void jumpToCancelOrder() {
        AppMethodBeat.i(4818190);
        Bundle bundle = new Bundle();
        bundle.putString("intent_order_uuid", orderInfo.getOrderUuid());
        // the order that the cancel screen reports and orders again from, as its "order_item"
        bundle.putString("mOrderDetail", "{\"order_item\":" + com.wellaria.zenverex.common.utils.EGsonUtil.getEmptyGson().toJson(orderInfo) + "}");
        // FLAG_ACTIVITY_SINGLE_TOP reuses the cancel screen when it is already on top, instead of
        // stacking a second copy.
        RouteNavigator.getInstance().build("/order/CancelOrderActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation();
        AppMethodBeat.o(4818190);
    }

    /**
     * Asks before dialing. OK opens the dialer with the number filled in; ACTION_DIAL does not
     * place the call. The dialog is dismissed only after startActivity succeeds, so when no dialer
     * exists the exception is logged and the dialog stays open. Both buttons re-check the bound
     * activity, since it may finish while the dialog is up.
     */
    public void callDriverDialog(final Context context, final String phone) {
        AppMethodBeat.i(1241752943);
        if (context == null) {
            AppMethodBeat.o(1241752943);
            return;
        }
        if (getActivity() == null) {
            AppMethodBeat.o(1241752943);
            return;
        }
        String msg = context.getString(StringResourceIds.order_str_148);
        final TwoButtonDialog dialog = new TwoButtonDialog(context, replaceDriverText(msg), getActivity().getString(StringResourceIds.order_str_call_now), getActivity().getString(StringResourceIds.order_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(4341026);
                try {
                    if (activityOf(OrderDetailUtils.this) != null) {
                        if (!activityOf(OrderDetailUtils.this).isFinishing()) {
                            // 跳转拨号界面
                            Intent itPhoneCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            context.startActivity(itPhoneCall);
                            dialog.dismiss();
                        }
                    }
                } catch (ActivityNotFoundException localException) {
                    HllLog.eOnline("OrderDetail:跳转到拨号界面异常 - ActivityNotFoundException");
                }
                AppMethodBeat.o(4341026);
            }
            @Override
            public void cancel() {
                AppMethodBeat.i(4836585);
                if (activityOf(OrderDetailUtils.this) != null) {
                    if (!activityOf(OrderDetailUtils.this).isFinishing()) {
                        dialog.dismiss();
                    }
                }
                AppMethodBeat.o(4836585);
            }
        });
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        AppMethodBeat.o(1241752943);
    }

    /**
     * Asks before acting on the driver. OK re-checks isInvalid, because the bind state may change
     * while the dialog is open. It then closes this dialog and the optional more-menu, and calls
     * removeFromBlacklist with the driver fid and a flag that is true when orderIndex is above -1.
     * The exposure event is reported even when the dialog was not shown.
     */
    public void showPullBlackDialog(final OrderDetailMoreDialog moreDialog) {
        AppMethodBeat.i(4848406);
        if (getActivity() == null) {
            AppMethodBeat.o(4848406);
            return;
        }
        if (isInvalid()) {
            AppMethodBeat.o(4848406);
            return;
        }

        String str = getActivity().getString(StringResourceIds.order_str_173);
        final TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), replaceDriverText(str),
                getActivity().getString(StringResourceIds.order_str_confirm_pull_black), getActivity().getString(StringResourceIds.order_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(4341027);
                if (isInvalid()) {
                    AppMethodBeat.o(4341027);
                    return;
                }
                if (activityOf(OrderDetailUtils.this) != null) {
                    if (!activityOf(OrderDetailUtils.this).isFinishing()) {
                        dialog.dismiss();
                    }
                }
                if (null != moreDialog) {
                    moreDialog.dismiss();
                }
                getOrderOperator(OrderDetailUtils.this).removeFromBlacklist(orderInfo.getDriverInfo().getDriverFid(), orderInfo.orderIndex > -1);
                AppMethodBeat.o(4341027);
            }
            @Override
            public void cancel() {
                AppMethodBeat.i(1653475921);
                if (activityOf(OrderDetailUtils.this) != null) {
                    if (!activityOf(OrderDetailUtils.this).isFinishing()) {
                        dialog.dismiss();
                    }
                }
                AppMethodBeat.o(1653475921);
            }
        });
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        OrderSensorsReporter.reportPopupExpo("popup", "拉黑司机弹窗");
        AppMethodBeat.o(4848406);
    }

    /**
     * Turns the truck picker's calc_time from seconds into milliseconds, logs it in the localized
     * format and hands it to timeCallback. For example, calc_time 3600 becomes 3600000. A null
     * item or a missing listener has no effect.
     */
    private void handleTimePicked(ITimePickItem item) {
        AppMethodBeat.i(4609329);
        if (item == null) {
            AppMethodBeat.o(4609329);
            return;
        }
        long timestamp = item.getCalc_time() * 1000L;
        Format format = new SimpleDateFormat(getActivity().getString(StringResourceIds.order_str_time_format));
        HllLog.iOnline(TAG,"详情页" + " 大车非一口价预约时间 time=" + format.format(timestamp));
        if (timeCallback != null) {
            timeCallback.select(timestamp);
        }
        AppMethodBeat.o(4609329);
    }

    /**
     * Builds and shows the truck picker. leftTimeSecond is the time remaining until endTimeStamp
     * in seconds, or 0 when that time has passed. Slots start from now when vehicleType is
     * non-zero or isGaryUserCar is set, and from endTimeStamp otherwise. The gray-user bar shows
     * only for vehicleType 1 under isGaryUserCar.
     */
    public void showTruckTimePicker(OrderDetailInfo info, long endTimeStamp, int daySize, int dayStartHourIndex, int slotMinutes,String highightText, int vehicleType) {
        AppMethodBeat.i(1027632925);
        if (getActivity() == null) {
            AppMethodBeat.o(1027632925);
            return;
        }
        List<List<ITimePickItem>> times = null;
        long leftTime = endTimeStamp - ENeedAbandonedUtil.getCurrentTimeStamp();
        int leftTimeSecond = (leftTime < 0) ? 0 : (int) (endTimeStamp - ENeedAbandonedUtil.getCurrentTimeStamp()) / 1000;
        // The untyped list from genTruckTimeDatas is cast through raw List to the nested item
        // type. Its elements must implement ITimePickItem for the cast in handleTimePicked to
        // hold.
        times = (List<List<ITimePickItem>>) (List) ENeedAbandonedUtil.genTruckTimeDatas((OrderDetailActivity.isGaryUserCar() ? 1 : vehicleType) != 0 ? ENeedAbandonedUtil.getCurrentTimeStamp() :
                        endTimeStamp, daySize,
                dayStartHourIndex, slotMinutes);
        if (times != null) {
            // Drops the earliest slot of the first day whenever that day has any slots.
            if (times.get(0) != null) {
                if (times.get(0).size() > 0) {
                    times.get(0).remove(0);
                }
            }
        }
        StructTimePopUpWindow pickerView = new StructTimePopUpWindow<ITimePickItem>(getActivity(),
                times, leftTimeSecond, true);
        final ColorDrawable background = new ColorDrawable(getActivity().getResources().getColor(ColorResources.color_BF0f1229));
        pickerView.setTitle(getActivity().getString(StringResourceIds.order_str_time_title));
        pickerView.setPriceShow(false);
        pickerView.setNowUseShow(false);
        pickerView.setOutSideDismiss(true);
        pickerView.setShow(highightText);
        HllLog.e("type:"+vehicleType);
        HllLog.e("type:"+OrderDetailActivity.isGaryUserCar());
        pickerView.showBar(vehicleType == 1 && OrderDetailActivity.isGaryUserCar());

        pickerView.setOnDateSetListener(item -> {
            handleTimePicked((ITimePickItem) item);
        });
        pickerView.setBackground(background);
        pickerView.initView();
        if (getActivity() != null && !getActivity().isFinishing()) {
            pickerView.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        }

        // Set after showPopupWindow and used only for analytics. selPosition reports 1 when both
        // indexes are 0, the first entry in both columns, and 0 otherwise.
        pickerView.setOnClickListener(new StructTimePopUpWindow.OnOnClickListener() {
            @Override
            public void cancle() {
                AppMethodBeat.i(4855355);
                OrderSensorsReporter.reportModifyTimeSelectClick(orderInfo, "取消", -1);
                AppMethodBeat.o(4855355);
            }

            @Override
            public void close() {
                AppMethodBeat.i(4836593);
                OrderSensorsReporter.reportModifyTimeSelectClick(orderInfo, "左上角叉号", -1);
                AppMethodBeat.o(4836593);
            }

            @Override
            public void ouSideClick() {
                AppMethodBeat.i(4453664);
                OrderSensorsReporter.reportModifyTimeSelectClick(orderInfo, "弹窗外蒙层", -1);
                AppMethodBeat.o(4453664);
            }

            @Override
            public void selPosition(int a, int b) {
                AppMethodBeat.i(1826544802);
                OrderSensorsReporter.reportModifyTimeSelectClick(orderInfo, "提交修改", a == b && a == 0 ? 1 : 0);
                AppMethodBeat.o(1826544802);
            }
        });
        AppMethodBeat.o(1027632925);
    }

    /**
     * Tells the user the change was applied. time is in seconds and is rendered by formatTimeGmt8.
     * OK dismisses and reports a click, cancel only dismisses. The exposure event is sent whether
     * or not the dialog could be shown.
     */
    public final void showAppliedDialog(final long time) {
        AppMethodBeat.i(4453654);
        if (getActivity() == null) {
            AppMethodBeat.o(4453654);
            return;
        }
        String formatTime = formatTimeGmt8(time);
        String dialogContent = getActivity().getString(StringResourceIds.str_order_detail_applyed, formatTime);
        final TwoButtonDialog dialog = new TwoButtonDialog(getActivity(),
          replaceDriverText(dialogContent),
          getActivity().getString(StringResourceIds.i_see),
          true);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(4580422);
                if (activityOf(OrderDetailUtils.this) != null) {
                    if (!activityOf(OrderDetailUtils.this).isFinishing()) {
                        dialog.dismiss();
                    }
                }
                OrderSensorsReporter.reportTimeModifyClick(getOrderInfo(OrderDetailUtils.this).getOrderDisplayId(), getOrderInfo(OrderDetailUtils.this).getOrderStatus(), "确认修改弹窗-我知道了", null);
                AppMethodBeat.o(4580422);
            }

            @Override
            public void cancel() {
                AppMethodBeat.i(4855336);
                if (activityOf(OrderDetailUtils.this) != null) {
                    if (!activityOf(OrderDetailUtils.this).isFinishing()) {
                        dialog.dismiss();
                    }
                }
                AppMethodBeat.o(4855336);
            }
        });
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        OrderSensorsReporter.reportPopupExpo("popup", "确认修改时间弹窗");
        AppMethodBeat.o(4453654);
    }

    /**
     * Returns the page_source intent extra when the activity is an OrderDetailActivity that
     * carries it. Otherwise it returns the localized order_non_sms string, and "" for a null
     * activity.
     */
    public final String getPageSource(Activity activity) {
        AppMethodBeat.i(4841457);
        if (activity == null) {
            AppMethodBeat.o(4841457);
            return "";
        }
        String pageSource = activity.getString(StringResourceIds.order_non_sms);
        if (activity instanceof OrderDetailActivity) {
            Intent intent = ((OrderDetailActivity) activity).getIntent();
            pageSource = intent.getStringExtra("page_source")!= null ?
                    intent.getStringExtra("page_source") : activity.getString(StringResourceIds.order_non_sms);
        }
        AppMethodBeat.o(4841457);
        return pageSource;
    }

    /**
     * Reads isConsignee from the bound order; the activity is only checked for null.
     */
    public final boolean isConsignee(Activity activity) {
        if (activity != null && orderInfo != null) {
            return orderInfo.isConsignee;
        }
        return false;
    }

    //收货码处理
    public void showPickupCode(TextView hasCodeView, TextView codeView, TextView tvOrderCodeHidden, LinearLayout llOrderCodeHidden) {
        AppMethodBeat.i(4566732);
        if (isInvalid()){
            AppMethodBeat.o(4566732);
            return;
        }
        if (hasCodeView == null) {
            AppMethodBeat.o(4566732);
            return;
        }
        // Driver words are replaced first, so the split below works on the final wording.
        replaceDriverWords(hasCodeView);
        PickupReceiveCodeInfo pickupReceivingCodeInfo = orderInfo.getPickupReceivingCodeInfo();
        // With code info present, flag 1 means a pickup code and any other value a receive code; a
        // null flag leaves the text as it is. When a code exists, a full-width comma splits the
        // current text: the part before it stays on hasCodeView, followed by "，", the code type
        // and the code via CodeSpanUtils. The part after it moves to tvOrderCodeHidden. Example:
        // "A，B" leaves "A，" plus type and code, and shows "B".
        if (pickupReceivingCodeInfo != null) {
            CharSequence currentText = hasCodeView.getText();
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(currentText);
            String pickupReceivingCode = pickupReceivingCodeInfo.getPickupReceivingCode();
            Integer pickupReceivingCodeFlag = pickupReceivingCodeInfo.getPickupReceivingCodeFlag();
            if (pickupReceivingCodeFlag != null) {
                String codeType = pickupReceivingCodeFlag == 1 ?
                        ZenverexUtils.getContext().getString(StringResourceIds.order_pickup_code) : ZenverexUtils.getContext().getString(StringResourceIds.order_receive_code);
                if (!TextUtils.isEmpty(pickupReceivingCode)) {
                    llOrderCodeHidden.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(currentText) && currentText.toString().contains("，")) {
                        int index = currentText.toString().indexOf("，");
                        CharSequence startText;
                        CharSequence endText;
                        if (currentText instanceof Spanned) {
                            Spanned strSpan = (Spanned) currentText;
                            startText = strSpan.subSequence(0, index);
                            endText = strSpan.subSequence(index + 1, currentText.length());
                        } else {
                            startText = currentText.subSequence(0, index);
                            endText = currentText.subSequence(index + 1, currentText.length());
                        }
                        strBuilder = new SpannableStringBuilder(startText);
                        if (tvOrderCodeHidden != null) {
                            tvOrderCodeHidden.setText(endText, TextView.BufferType.SPANNABLE);
                            tvOrderCodeHidden.setVisibility(View.VISIBLE);
                        }
                    }
                    strBuilder.append("，").append(codeType);
                    CodeSpanUtils.setCodeText(hasCodeView, strBuilder, pickupReceivingCode);
                    if (codeView != null) {
                        codeView.setVisibility(View.GONE);
                    }
                    reportCodeExposure(codeType);
                } else {
                    // Without a code, the hidden row is shown and " —" follows the code type in
                    // place of the code.
                    llOrderCodeHidden.setVisibility(View.VISIBLE);
                    strBuilder.append("，").append(codeType).append(" —");
                    if (codeView != null) {
                        codeView.setVisibility(View.GONE);
                    }
                    reportCodeExposure(codeType);
                }
            }
            hasCodeView.setText(strBuilder, TextView.BufferType.SPANNABLE);
        } else {
            // Without code info, the code views are hidden and hasCodeView keeps its replaced
            // text.
            if (codeView != null) {
                codeView.setVisibility(View.GONE);
            }
            if (tvOrderCodeHidden != null) {
                tvOrderCodeHidden.setVisibility(View.GONE);
            }
        }

        AppMethodBeat.o(4566732);
    }

    /**
     * Sends the code exposure event that fits the viewer. Consignee orders use the receiving-list
     * event with the page source; all other orders use the sender event with uuid and status.
     */
    public final void reportCodeExposure(String deliveryCodeType){
        AppMethodBeat.i(4605941);
        if (isInvalid()) {
            AppMethodBeat.o(4605941);
            return;
        }
        final Activity activity = getActivity();
        if (activity == null) {
            AppMethodBeat.o(4605941);
            return;
        }
        if (isConsignee(activity)) {
            reportConsigneeCodeExpo(deliveryCodeType, getPageSource(activity));
        } else {
            reportDeliveryCodeExposure(deliveryCodeType);
        }
        AppMethodBeat.o(4605941);
    }
    /**
     * 发送方
     * 收/提货码曝光
     */
    public final void reportDeliveryCodeExposure(String deliveryCodeType){
        AppMethodBeat.i(4541099);
        if (isInvalid()){
            AppMethodBeat.o(4541099);
            return;
        }
        if (getActivity() == null) {
            AppMethodBeat.o(4541099);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderInfo.getOrderUuid());
        params.put("order_status", orderInfo.getOrderStatus());
        params.put("page_name", "订单详情");
        params.put("deliverycode_type", deliveryCodeType);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.ORDERDETAIL_DELIVERYCODE_EXPO, params);
        AppMethodBeat.o(4541099);
    }

    /**
     * 收货方
     * 提货码曝光
     */
    public final void reportConsigneeCodeExpo(String deliveryCodeType, String message_source){
        AppMethodBeat.i(1522873446);
        if (isInvalid()){
            AppMethodBeat.o(1522873446);
            return;
        }
        if (getActivity() == null) {
            AppMethodBeat.o(1522873446);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page_name", "收货单订单详情页");
        params.put("page_source", message_source == null ? "" : message_source);
        params.put("deliverycode_type", deliveryCodeType);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_ORDERLIST_RECEIVINGLIST_DETAILSPAGE_DELIVERYCODE_EXPO, params);
        AppMethodBeat.o(1522873446);
    }

    /**
     * Fills {$key} placeholders in the carpool logistics URL from params. Empty keys are skipped,
     * null values become "", and placeholders with no entry stay in the URL. Example: an entry
     * order_id "A1" turns "{$order_id}" into "A1". The token and device id are passed beside the
     * URL.
     */
    public void openLtlCarpoolLogistics(Context context, Map<String, String> params) {
        AppMethodBeat.i(1519240);
        Bundle bundle = new Bundle();
        String lookOrderUrl = ESharedUtil.getMeta().getH5_list().getLtl_carpool_logistics_url();
        String reportUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, lookOrderUrl);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                String value = entry.getValue() == null ? "" : entry.getValue();
                reportUrl = reportUrl.replace("{$" + key + "}", value);
            }
        }
        bundle.putString("url", reportUrl);
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
        ESkipUtil.jumpToWebView(context, bundle);
        AppMethodBeat.o(1519240);
    }

    /**
     * Formats a time given in seconds for display in GMT+8. Today and tomorrow get a localized
     * prefix plus the order_str_329 pattern; other days use the order_str_327 pattern. The today
     * or tomorrow choice comes from OrderDateUtils, while the text always uses the fixed GMT+8
     * zone. Without a bound activity it returns "".
     */
    public String formatOrderTime(Context context, long pickTime) {
        AppMethodBeat.i(4450304);
        if (getActivity() == null) {
            AppMethodBeat.o(4450304);
            return "";
        }
        long withHourTime = pickTime * 1000;
        String formatTime;
        if (OrderDateUtils.isToday(withHourTime)) {
            //今天
            SimpleDateFormat format = new SimpleDateFormat(getActivity().getString(StringResourceIds.order_str_329));
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            String date = format.format(new Date(withHourTime));
            formatTime = context.getString(StringResourceIds.time_today) + " " + date;
        } else if (OrderDateUtils.isTomorrow(withHourTime)) {
            //明天
            SimpleDateFormat format = new SimpleDateFormat(getActivity().getString(StringResourceIds.order_str_329));
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            String date = format.format(new Date(withHourTime));
            formatTime = context.getString(StringResourceIds.common_str_tomorrow) + " " + date;
        } else {
            SimpleDateFormat format = new SimpleDateFormat(getActivity().getString(StringResourceIds.order_str_327));
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            formatTime = format.format(new Date(withHourTime));
        }
        AppMethodBeat.o(4450304);
        return formatTime;
    }

    /**
     * Matches the other-days branch of formatOrderTime: seconds in, order_str_327 pattern in GMT+8
     * out, and "" without an activity.
     */
    public String formatTimeGmt8(long pickTime) {
        AppMethodBeat.i(1246544157);
        if (getActivity() == null) {
            AppMethodBeat.o(1246544157);
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(getActivity().getString(StringResourceIds.order_str_327));
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String formatTime = format.format(new Date(pickTime * 1000));
        AppMethodBeat.o(1246544157);
        return formatTime;
    }


    /**
     * Rewrites the view's text in place. vehicleType 1 swaps 司机 (driver) for 骑手 (rider), and
     * unmanned orders then swap both words for 无人车. Spannable text is edited with
     * SpannableStringBuilder.replace so existing spans survive. Plain text uses String.replaceAll,
     * which is safe here because these words contain no regex characters.
     */
    public void replaceDriverWords(TextView textTipPickup) {
        AppMethodBeat.i(4828633);
        if (isInvalid()) {
            AppMethodBeat.o(4828633);
            return;
        }
        if (textTipPickup != null && orderInfo.getVehicleType() == 1) {
            CharSequence text = textTipPickup.getText();
            String searchstr = "司机";
            String replaceStr = "骑手";
            if (text instanceof Spannable) {
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                int index = builder.toString().indexOf(searchstr);
                // The loop ends because the replacement never contains the searched word, so each
                // pass removes one occurrence.
                while (index != -1) {
                    builder.replace(index, index + searchstr.length(), replaceStr);
                    index = builder.toString().indexOf(searchstr);
                }
                textTipPickup.setText(builder);
            } else {
                textTipPickup.setText(text.toString().replaceAll(searchstr, replaceStr));
            }
        }
        //替换无人车处理
        if (textTipPickup != null && orderInfo.isUnmannedVehicle()) {
            CharSequence text = textTipPickup.getText();
            String searchstr = "司机";
            String replaceStr = "无人车";
            if (text instanceof Spannable) {
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                int index = builder.toString().indexOf(searchstr);
                while (index != -1) {
                    builder.replace(index, index + searchstr.length(), replaceStr);
                    index = builder.toString().indexOf(searchstr);
                }
                // Running after the first loop, this also catches any 骑手 inserted by the
                // vehicleType 1 branch above when both conditions hold.
                String sqs = "骑手";
                int index2 = builder.toString().indexOf(sqs);
                while (index2 != -1) {
                    // searchstr and sqs are both two characters long, so the replaced range covers
                    // exactly the word found.
                    builder.replace(index2, index2 + searchstr.length(), replaceStr);
                    index2 = builder.toString().indexOf(sqs);
                }
                textTipPickup.setText(builder);
            } else {
                String sqs = "骑手";
                textTipPickup.setText(text.toString().replaceAll(searchstr, replaceStr).replaceAll(sqs, replaceStr));
            }
        }
        AppMethodBeat.o(4828633);
    }

    /**
     * String form of the same swap, keyed only on vehicleType: 1 gives 骑手, 6 gives 无人车, and any
     * other value returns msg unchanged. Needs a bound order and a non-null msg.
     */
    public String replaceDriverText(String msg) {
        AppMethodBeat.i(4821902);
        if (orderInfo.getVehicleType() == 1) {
            msg = msg.replaceAll("司机", "骑手");
        } else if (orderInfo.getVehicleType() == 6) {
            msg = msg.replaceAll("司机", "无人车");
        }
        AppMethodBeat.o(4821902);
        return msg;
    }

    /**
     * Fills the base parameters and puts the string fetched in shareOrder into the {$random_uuid}
     * placeholder.
     */
    public final String buildShareLink(String randomStr) {
        AppMethodBeat.i(4576594);
        String shareUrl = ESharedUtil.getMeta().getH5_list().getOrder_share_new();
        shareUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(getActivity(), shareUrl).replace("{$random_uuid}", randomStr);
        AppMethodBeat.o(4576594);
        return shareUrl;
    }

    public void sendOrderMessage(String orderDisplayId) {
        AppMethodBeat.i(1618948);
        if (getActivity() == null) {
            AppMethodBeat.o(1618948);
            return;
        }
        // Passes the display id to PhoneDialer.dial; this happens only while an activity is bound.
        PhoneDialer.getInstance().dial(orderDisplayId);
        AppMethodBeat.o(1618948);
    }

    public void openChangeDriver() {
        AppMethodBeat.i(1803868052);
        if (getActivity() == null) {
            AppMethodBeat.o(1803868052);
            return;
        }
        Bundle bundle = new Bundle();
        // Change-driver H5 link with uuid, pickup time, status and city id. vehicleType 1 adds
        // driver_role_text set to 骑手.
        String url = ENeedAbandonedUtil.H5UrlReplaceOrderDetailBaseParams(getActivity(),
                ESharedUtil.getMeta().getH5_list().getOrder_change_driver(),
                orderInfo.getOrderUuid(), orderInfo.getPickupTime(), orderInfo.getOrderStatus(), orderInfo.getCityId());
        if (orderInfo.getVehicleType() == 1) {
            url += "&driver_role_text=骑手";
        }
        bundle.putString("url", url);
        ESkipUtil.jumpToWebView(getActivity(), bundle);
        UniLog.radar("change_driver", "频繁进入更换司机");
        AppMethodBeat.o(1803868052);
    }

    /**
     * Shown when a time change is already pending. value holds seconds as decimal text, and
     * Long.parseLong throws NumberFormatException on anything else. The message starts with 待司机确认
     * (awaiting driver confirmation) and is passed through replaceDriverText. The first button
     * returns through modifyTimeFor to the contact-driver dialog, the other only dismisses.
     */
    public final void showConfirmModifyDialog(String value, OrderLifeCycle lifecycleConfig) {
        AppMethodBeat.i(4568632);
        if (getActivity() == null) {
            AppMethodBeat.o(4568632);
            return;
        }
        if (EStringUtil.isEmpty(value)) {
            AppMethodBeat.o(4568632);
            return;
        }
        String content = String.format("您修改预约时间为【%s】", formatTimeGmt8(Long.parseLong(value)));
        final TwoButtonDialog dialog = new TwoButtonDialog(getActivity(),
                replaceDriverText("待司机确认\n" + content), getActivity().getString(StringResourceIds.modify_again), getActivity().getString(StringResourceIds.i_see));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(4341029);
                modifyTimeFor(OrderDetailUtils.this, lifecycleConfig);
                if (activityOf(OrderDetailUtils.this) != null) {
                    if (!activityOf(OrderDetailUtils.this).isFinishing()) {
                        dialog.dismiss();
                    }
                }
                OrderSensorsReporter.reportTimeModifyClick(getOrderInfo(OrderDetailUtils.this).getOrderDisplayId(), getOrderInfo(OrderDetailUtils.this).getOrderStatus(), "再次修改时间", null);
                AppMethodBeat.o(4341029);
            }

            @Override
            public void cancel() {
                AppMethodBeat.i(989231026);
                if (activityOf(OrderDetailUtils.this) != null) {
                    if (!activityOf(OrderDetailUtils.this).isFinishing()) {
                        dialog.dismiss();
                    }
                }
                OrderSensorsReporter.reportTimeModifyClick(getOrderInfo(OrderDetailUtils.this).getOrderDisplayId(), getOrderInfo(OrderDetailUtils.this).getOrderStatus(), "再次修改弹窗-我知道了", null);
                AppMethodBeat.o(989231026);
            }
        });

        // The back key closes the dialog, but taps outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        OrderSensorsReporter.reportPopupExpo("popup", "再次修改时间弹窗");
        AppMethodBeat.o(4568632);
    }

    public void setTimeCallback(TimeSelectListener timeCallback) {
        this.timeCallback = timeCallback;
    }


    /**
     * OK opens the online-service page through openComplaint(1), since any non-zero vehicleType
     * selects that link. Both buttons report with the phone and vehicleType passed in. The message
     * text comes from the bound activity and the button texts from context. This dialog is shown
     * without the finishing check the others use.
     */
    public void showContactServiceDialog(Context context, String phone, int vehicleType) {
        AppMethodBeat.i(4489301);
        String msg = getActivity().getString(StringResourceIds.dialog_phone_title);
        final TwoButtonDialog twoButtonDialog = new TwoButtonDialog(context,
                replaceDriverText(msg), context.getString(StringResourceIds.order_str_contact_customer_service_online),
                context.getString(StringResourceIds.no_needhelp_moment));
        twoButtonDialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(4341045);
                openComplaint(1);
                twoButtonDialog.dismiss();
                OrderSensorsReporter.reportMobilePopupClick(phone, vehicleType, "联系在线客服");
                AppMethodBeat.o(4341045);
            }

            @Override
            public void cancel() {
                AppMethodBeat.i(4836572);
                twoButtonDialog.dismiss();
                OrderSensorsReporter.reportMobilePopupClick(phone, vehicleType, "暂时不用");
                AppMethodBeat.o(4836572);
            }
        });
        twoButtonDialog.show();
        OrderSensorsReporter.reportPopupExpo("popup", "联系在线客服弹窗");
        AppMethodBeat.o(4489301);
    }

    public final void postOrderRefresh() {
        AppMethodBeat.i(4783861);
        // Broadcasts an empty payload on the action_order_statue_fresh_private tag, for whichever
        // subscriber handles that tag.
        EventBus.getDefault().post("", "action_order_statue_fresh_private");
        AppMethodBeat.o(4783861);
    }

    /**
     * With isCollect 2, confirm cancels the order (H5 under isGaryUserCar, native otherwise) and
     * cancel does nothing. With any other value, confirm opens change-driver and cancel cancels
     * the order. Closing does nothing in either case.
     */
    public final void showCollectDriverDialog(int isCollect,int VehicleType) {

        AppMethodBeat.i(1082170383);
        if (getActivity() == null) {
            AppMethodBeat.o(1082170383);
            return;
        }
       new CancelOrderDialog(getActivity(), new CancelOrderDialog.DriverCollectListener() {
           @Override
           public void onConfirm() {
               AppMethodBeat.i(4340818);
               if (isCollect == 2) {
                   //取消
                   if (OrderDetailActivity.isGaryUserCar()) {
                       jumpCancelWebFor(OrderDetailUtils.this, VehicleType);
                   } else {
                       cancelOrderFor(OrderDetailUtils.this);
                   }
               } else {
                   //改派
                   openChangeDriver();
               }
               AppMethodBeat.o(4340818);
           }

           @Override
           public void onCancel() {
               AppMethodBeat.i(1557882915);
               if (isCollect != 2) {
                   if (OrderDetailActivity.isGaryUserCar()) {
                       jumpCancelWebFor(OrderDetailUtils.this, VehicleType);
                   } else {
                       cancelOrderFor(OrderDetailUtils.this);
                   }
               }
               AppMethodBeat.o(1557882915);
           }

           @Override
           public void onClose() {

           }
       }, isCollect).show(false);
        AppMethodBeat.o(1082170383);
    }

    /**
     * Posts a local notification for a push payload. Tapping it opens the home activity, loaded by
     * class name, with the payload as intent_push_data. The flags reuse an existing home instance
     * at the top of a task rather than stacking a new one. The id is random in 2000 to 2999, so
     * two pushes can draw the same id.
     */
    public void showPushNotification(GetuiPush getuiPush) {
        AppMethodBeat.i(1673692590);
        if (getActivity() == null) {
            AppMethodBeat.o(1673692590);
            return;
        }
        Class mainActivityClz = null;
        try {
            mainActivityClz = Class.forName("com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent pushIntent = new Intent(getActivity(), mainActivityClz);
        pushIntent.putExtra("intent_push_data", getuiPush);
        pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int icon = DrawableIds.hll_logo;
        String title = getuiPush.getTitle();
        String content = getuiPush.getContent();
        getuiPush.getData().getAction();
        int notifyId = new Random().nextInt(1000) + 2000;
        // When title and content are both empty or null, no notification is posted even though
        // the intent has been built.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            AppMethodBeat.o(1673692590);
            return;
        }
        ENotificationUtil.notificate(getActivity(), pushIntent, notifyId, icon, title, content, "", true, true, true);
        AppMethodBeat.o(1673692590);
    }

    public void openAirCargoDetails(Context context, OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(1388798995);
        if (getActivity() == null) {
            AppMethodBeat.o(1388798995);
            return;
        }
        StringBuffer url = new StringBuffer(ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().getH5_list().getAir_cargo_details()));
        // orderIndex 0 opens the main order by uuid with order_type main; any other value uses
        // subOrderNo with order_type b.
        url.append("?order_no=" + ((orderDetailInfo.orderIndex == 0) ? orderDetailInfo.getOrderUuid() : orderDetailInfo.subOrderNo));
        url.append("&order_type=" + ((orderDetailInfo.orderIndex == 0) ? "main" : "b"));
        HllLog.iOnline("确认订单页界面 跳转到价格明细界面 url=" + url.toString());
        ESkipUtil.navigation(context, 1, url.toString());
        AppMethodBeat.o(1388798995);
    }

    /**
     * Builds the small-car picker with the given day count, slot length and start index, passed to
     * the popup in that order. Confirm forwards the picked milliseconds to timeCallback and
     * reports two things: the time formatted as yyyy-MM-dd HH:mm in the device zone, and whether
     * "now" was chosen. A null dateTime is ignored.
     */
    public void showSmallCarTimePicker(long endTimeStamp, int daySize, int slotMinutes, int dayStartHourIndex, boolean hightLightNowUse, int vehicleType) {
        AppMethodBeat.i(4578813);
        if (getActivity() == null) {
            AppMethodBeat.o(4578813);
            return;
        }
        SmallCarTimePopUpWindow popup = new SmallCarTimePopUpWindow(getActivity(), endTimeStamp,
                new SmallCarTimePopUpWindow.TimePickerCallback() {
            @Override
            public void onConfirm(DateTime dateTime, boolean isImmediate) {
                AppMethodBeat.i(1849538409);
                if (dateTime == null) {
                    AppMethodBeat.o(1849538409);
                    return;
                }
                HllLog.iOnline(TAG, "timestamp:" + dateTime.getTimeInMillis());
                HllLog.iOnline(TAG, "timestamptoms:" + TimeUnit.MILLISECONDS.toSeconds(dateTime.getTimeInMillis()));
                if (getTimeCallback(OrderDetailUtils.this) != null) {
                    getTimeCallback(OrderDetailUtils.this).select(dateTime.getTimeInMillis());
                }
                Date date = new Date(dateTime.getTimeInMillis());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String time = sdf.format(date);

                OrderSensorsReporter.reportTimeModifyClick(getOrderInfo(OrderDetailUtils.this).getOrderDisplayId(), getOrderInfo(OrderDetailUtils.this).getOrderStatus(), "确定", time);
                OrderSensorsReporter.reportModifyTimeSelectClick(orderInfo, "提交修改", isImmediate ? 1 : 0);
                AppMethodBeat.o(1849538409);
            }

            @Override
            public void onChangeTime(DateTime dateTime) {

            }

            @Override
            public void close() {
                AppMethodBeat.i(4599013);
                OrderSensorsReporter.reportModifyTimeSelectClick(orderInfo, "左上角叉号", -1);
                AppMethodBeat.o(4599013);
            }

            @Override
            public void cancle() {
                AppMethodBeat.i(4836544);
                OrderSensorsReporter.reportModifyTimeSelectClick(orderInfo, "取消", -1);
                AppMethodBeat.o(4836544);
            }
        }, daySize, slotMinutes, dayStartHourIndex);
            popup.setShowNow(hightLightNowUse);
            popup.setShowTopBar(vehicleType == 1 && OrderDetailActivity.isGaryUserCar());
            String show = getActivity().getString(StringResourceIds.str_now_use_car);
            // Order time goes from seconds to milliseconds and back, so formatOrderTime receives
            // the original seconds.
            show = show+getInstance().formatOrderTime(getActivity(),TimeUnit.MILLISECONDS.toSeconds(orderInfo.getOrderTime() * 1000L));
            popup.setHighlightText(show);
            ColorDrawable background = new ColorDrawable(getActivity().getResources().getColor(ColorResources.color_BF0f1229));
            popup.setBackground(background);
            popup.setOutSideTouchable(true);
            popup.setShowCancel(true);
            popup.setTitle("修改用车时间");
            popup.refreshViews(true)
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
            // Taps outside the popup reach this cancel listener, which is registered after the
            // popup is shown; they are reported as a mask click.
            popup.setCancelListener(new SmallCarTimePopUpWindow.CancelCallback() {
                @Override
                public void cancle() {
                    AppMethodBeat.i(4855297);
                    OrderSensorsReporter.reportModifyTimeSelectClick(orderInfo, "弹窗外蒙层", -1);
                    AppMethodBeat.o(4855297);
                }
            });
            AppMethodBeat.o(4578813);
    }

    /**
     * Builds the H5 cancel link from the passed order, although the gray-user branch reads the
     * bound order through jumpToCancelWeb. The link carries uuid, vehicle type, pickup time, city
     * and status, then the order's vehicle_type; the token goes in the bundle.
     */
    public void cancelOrderAction(OrderDetailInfo orderInfo,int vehicleType){
        AppMethodBeat.i(4807539);
        if (getActivity() == null) {
            AppMethodBeat.o(4807539);
            return;
        }
        if (OrderDetailActivity.isGaryUserCar()) {
            jumpToCancelWeb(vehicleType);
        } else {
            Bundle bundle = new Bundle();
            String url = ENeedAbandonedUtil.H5UrlReplaceOrderDetailCancleBaseParams(getActivity(),
                    ESharedUtil.getMeta().getH5_list().getOrder_cancel(),orderInfo.getOrderUuid(),vehicleType,orderInfo.getPickupTime(),orderInfo.getCityId(),orderInfo.getOrderStatus());

            url = url + "&vehicle_type=" + orderInfo.getVehicleType();
            bundle.putString("url", url);
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
            ESkipUtil.jumpToWebView(getActivity(), bundle);
        }
        AppMethodBeat.o(4807539);
    }

    public final void jumpToCancelWeb(int vehicleType) {
        AppMethodBeat.i(4491810);
        if (getActivity() == null) {
            AppMethodBeat.o(4491810);
            return;
        }
        Bundle bundle = new Bundle();
        String url = ENeedAbandonedUtil.H5UrlReplaceOrderDetailCancleBaseParams(getActivity(),
                ESharedUtil.getMeta().getH5_list().getCancel_order(), orderInfo.getOrderUuid(), vehicleType,orderInfo.getPickupTime(),orderInfo.getCityId(),
                orderInfo.getOrderStatus());
        url = url + "&vehicle_type=" + orderInfo.getVehicleType();
        // update_order_grayscale is "1" when the stored is_order_detail_show_contact_modify flag
        // is true, and "0" when it is false or absent.
        String finalUrl = url + "&update_order_grayscale=" +  (KVManager.getDefaultKV().get("is_order_detail_show_contact_modify", Boolean.FALSE) ? "1" : "0");
        bundle.putString("url", finalUrl);
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        ESkipUtil.jumpToWebView(getActivity(), bundle);
        UniLog.radar("cancel_order", "频繁进入取消订单");
        AppMethodBeat.o(4491810);
    }

    /**
     * Returns null before the first bind, or once the activity has been garbage-collected.
     */
    public final Activity getActivity() {
        AppMethodBeat.i(4845535);
        Reference<Activity> reference = activityRef;
        if (reference == null) {
            AppMethodBeat.o(4845535);
            return null;
        }
        Activity activity = reference.get();
        AppMethodBeat.o(4845535);
        return activity;
    }

    /**
     * After this call isInvalid is true, and the next bind creates a new helper for its activity.
     */
    public void clearOperator(){
        this.orderOperator = null;
    }
    /**
     * True when either the helper or the order is missing. The helper-backed methods return
     * silently in that case.
     */
    public boolean isInvalid(){
        return orderOperator == null ||orderInfo == null;
    }

    /**
     * Entry point for a time change; it dereferences orderInfo before the activity check, so an
     * order must be bound. It stores the uuid and pending values, then branches on the ticket.
     * Ticket status 1 with a rear change value shows the confirm-modify dialog, and ticket status
     * 1 without one shows nothing. Any other case shows the contact-driver dialog.
     */
    public void setOrderState(OrderLifeCycle orderLifeCycle, String value, int index) {
        AppMethodBeat.i(4792801);
        orderUuid = orderInfo.getOrderUuid();
        pendingTimeValue = value;
        pendingIndex = index;
        if (getActivity() == null) {
            AppMethodBeat.o(4792801);
            return;
        }
        if (orderInfo.getTicketDetailInfo() != null && orderInfo.getTicketDetailInfo().getStatus() == 1){
            if ( orderInfo.getTicketDetailInfo().getRearChangeValue() != null) {
                showConfirmModifyDialog(orderInfo.getTicketDetailInfo().getRearChangeValue(),orderLifeCycle);
            }
        } else {
            showConnectDriverDialog(orderLifeCycle);
        }
        AppMethodBeat.o(4792801);
    }

    /**
     * OK posts an order refresh and reports a contact-driver click. The other button opens the
     * time picker for the order. The message and the first button text both go through
     * replaceDriverText. The back key closes the dialog, but taps outside it do not.
     */
    public final void showConnectDriverDialog(OrderLifeCycle orderLifeCycle) {
        AppMethodBeat.i(4518179);
        if (getActivity() == null) {
            AppMethodBeat.o(4518179);
            return;
        }
        final TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), replaceDriverText(getActivity().getString(StringResourceIds.str_order_detail_connect_time)),
                replaceDriverText(getActivity().getString(StringResourceIds.str_order_detail_connect_dricer)), getActivity().getString(StringResourceIds.order_detail_connected));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(4341053);
                refreshOrderFor(OrderDetailUtils.this);
                if (activityOf(OrderDetailUtils.this) != null) {
                    if (!activityOf(OrderDetailUtils.this).isFinishing()) {
                        dialog.dismiss();
                    }
                }
                OrderSensorsReporter.reportTimeModifyClick(getOrderInfo(OrderDetailUtils.this).getOrderDisplayId(), getOrderInfo(OrderDetailUtils.this).getOrderStatus(), "联系司机", null);
                AppMethodBeat.o(4341053);
            }

            @Override
            public void cancel() {
                AppMethodBeat.i(1749392299);
                showTimeModifyPicker(orderLifeCycle);
                if (activityOf(OrderDetailUtils.this) != null) {
                    if (!activityOf(OrderDetailUtils.this).isFinishing()) {
                        dialog.dismiss();
                    }
                }
                AppMethodBeat.o(1749392299);
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        OrderSensorsReporter.reportPopupExpo("popup", "确认联系司机弹窗");
        AppMethodBeat.o(4518179);
    }

    /**
     * Shows the copy popup at the bottom over a dimmed background. Nothing happens without an
     * activity or an order.
     */
    public void showCopyToWxWindow(OrderDetailInfo orderDetailInfo, ArrivalPayTextBean arrivalPayTextBean){
        AppMethodBeat.i(4490884);
        if (getActivity() == null || orderDetailInfo == null) {
            AppMethodBeat.o(4490884);
            return;
        }
        CopyToWxOrMsgWindow copyToWxOrMsgWindow = new CopyToWxOrMsgWindow(getActivity(),orderDetailInfo, arrivalPayTextBean);
        final ColorDrawable background = new ColorDrawable(getActivity().getResources().getColor(ColorResources.color_BF0f1229));
        copyToWxOrMsgWindow.setBackground(background)
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
        AppMethodBeat.o(4490884);
    }

    /**
     * Status 2 opens the dialog already in its success state, and its "view" callback posts to the
     * my-driver page. Status 1 opens it so that confirming runs confirmCollectDriver(1). Other
     * values show nothing and keep the previous collectDialog.
     */
    public void showEvaluationDialog(int collect_fleets_status) {

        AppMethodBeat.i(1351095155);
        if (getActivity() == null) {
            AppMethodBeat.o(1351095155);
            return;
        }
        if (2 == collect_fleets_status) {
            collectDialog = new EvaluationCollectDriverDialog(getActivity(), orderInfo, collect_fleets_status);
            collectDialog.collectDriverSuccess();
            collectDialog.setCallBackViewCollectNow(() -> notifyMyDriverPage());
            collectDialog.show(false);
        } else if (1 == collect_fleets_status) {
            collectDialog = new EvaluationCollectDriverDialog(getActivity(), orderInfo, collect_fleets_status);
            collectDialog.show(false);
            collectDialog.setCallBackConfirmCollectDriver(() -> onCollectConfirmed(collect_fleets_status));
        }
        AppMethodBeat.o(1351095155);
    }

    /** Whether the order's receipt waits for the user's confirmation (need_confirm_receipt is 1). */
    public static boolean needConfirmReceipt(OrderDetailInfo orderDetailInfo) {
        // A null order or null receiptInfo gives false.
        return orderDetailInfo != null && orderDetailInfo.receiptInfo != null
                && orderDetailInfo.receiptInfo.needConfirmReceipt == 1;
    }

    /**
     * Returns Unit so it fits the Kotlin-typed dialog callback. It posts true on
     * action_to_my_driver_activity.
     */
    public static Unit notifyMyDriverPage() {
        AppMethodBeat.i(1522018225);
        EventBus.getDefault().post(true, "action_to_my_driver_activity");
        AppMethodBeat.o(1522018225);
        return null;
    }

    /**
     * Adapts confirmCollectDriver to the Kotlin callback shape the dialog expects.
     */
    private Unit onCollectConfirmed(int collect_fleets_status) {
        AppMethodBeat.i(4554517);
        confirmCollectDriver(collect_fleets_status);
        AppMethodBeat.o(4554517);
        return null;
    }

    /**
     * Shows the loading view and calls favoriteFleet. collectSuccess1 broadcasts
     * FLEET_STATUS_CONFIRM. Any other status broadcasts FLEET_STATUS_COLLECT and switches the
     * collect dialog to success, but only while a dialog exists. Either way, showEmpty is then
     * called on the activity if it implements OrderDetailViewContract.
     */
    public void confirmCollectDriver(int collect_fleets_status) {
        AppMethodBeat.i(4453312);
        if (getActivity() == null) {
            AppMethodBeat.o(4453312);
            return;
        }
        if (isInvalid()) {
            AppMethodBeat.o(4453312);
            return;
        }
        ((OrderDetailActivity) getActivity()).showLoading();

        orderOperator.favoriteFleet(collect_fleets_status, orderInfo, new OrderActionHelper.StatusCallback() {
            @Override
            public void onStatus(String value) {
                AppMethodBeat.i(4830411);
                if(OrderActionHelper.collectSuccess1.equals(value)){
                    EventBus.getDefault().post(FLEET_STATUS_CONFIRM,"fleetaddstatus");
                }else {
                    if (getCollectDialog(OrderDetailUtils.this) != null) {
                        EventBus.getDefault().post(FLEET_STATUS_COLLECT,"fleetaddstatus");
                        getCollectDialog(OrderDetailUtils.this).collectDriverSuccess();
                    }
                }
                Activity act = activityOf(OrderDetailUtils.this);
                if (act != null && act instanceof OrderDetailViewContract) {
                    ((OrderDetailViewContract) act).showEmpty();
                }
                AppMethodBeat.o(4830411);
            }
        });
        AppMethodBeat.o(4453312);
    }

    /**
     * Returns the first unpaid item of type 5, or a new empty Unpaid when there is none, so
     * callers never receive null.
     */
    public Unpaid findUnpaidRefund(PriceInfo priceInfo) {
        AppMethodBeat.i(499359307);
        if (priceInfo != null && EKUtil.listNotEmpty(priceInfo.getUnpaid())) {
            for (Unpaid unpaid : priceInfo.getUnpaid()) {
                if (unpaid.getType() == 5) {
                    AppMethodBeat.o(499359307);
                    return unpaid;
                }
            }
        }
        Unpaid unpaid = new Unpaid();
        AppMethodBeat.o(499359307);
        return unpaid;
    }

    /**
     * The static accessors and ...For forwarders below let the anonymous callbacks reach this
     * instance's fields and methods. Each one reads the field at call time, not when the callback
     * was created.
     */
    public static TimeSelectListener getTimeCallback(OrderDetailUtils utils) {
        return utils.timeCallback;
    }

    public static OrderDetailInfo getOrderInfo(OrderDetailUtils utils) {
        return utils.orderInfo;
    }

    public static String getOrderUuid(OrderDetailUtils utils) {
        return utils.orderUuid;
    }

    public static EvaluationCollectDriverDialog getCollectDialog(OrderDetailUtils utils) {
        return utils.collectDialog;
    }

    public static String getTag(OrderDetailUtils utils) {
        return utils.TAG;
    }

    public static void showShareDialogFor(OrderDetailUtils utils, String randomStr, ShareActivityConfig shareActivityConfig) {
        utils.showShareDialog(randomStr, shareActivityConfig);
    }

    public static void showAppliedDialogFor(OrderDetailUtils utils, long time) {
        utils.showAppliedDialog(time);
    }

    public static void cancelOrderFor(OrderDetailUtils utils) {
        utils.jumpToCancelOrder();
    }

    public static void jumpCancelWebFor(OrderDetailUtils utils, int vehicleType) {
        utils.jumpToCancelWeb(vehicleType);
    }

    public static OrderActionHelper getOrderOperator(OrderDetailUtils utils) {
        return utils.orderOperator;
    }

    public static void modifyTimeFor(OrderDetailUtils utils, OrderLifeCycle lifecycleConfig) {
        utils.showConnectDriverDialog(lifecycleConfig);
    }

    public static void showCollectDialogFor(OrderDetailUtils utils, int isCollect, int vehicleType) {
        utils.showCollectDriverDialog(isCollect, vehicleType);
    }

    public static void refreshOrderFor(OrderDetailUtils utils) {
        utils.postOrderRefresh();
    }

    public static Activity activityOf(OrderDetailUtils utils) {
        return utils.getActivity();
    }

    /**
     * Receives the picked time in milliseconds.
     */
    public interface TimeSelectListener {
        void select(long value);
    }

    /**
     * Only passed on to the helper, by requestDriverAction and requestQuotationAction.
     */
    public interface OrderActionCallback {
        void onSuccess();

        void onFail(int status, String msg);
    }

    /**
     * Only passed on to addTips, by submitModifyTime.
     */
    public interface SuccessCallback {
        void onSuccess();
    }
}
