/*
 * An order-detail screen whose content is a React Native page, with native parts for a map, pay
 * results, security popups and blocking the back action. onCreate registers handlers for three
 * named RN events. The detail event parses the order JSON, binds the order helper, creates or
 * updates the map and marks the detail as loaded so a stashed security popup can be shown.
 * EventBus subscribers and a local pay-result broadcast forward native updates back to RN through
 * sendEventToRN. Map setup is delayed when the previous detail page was destroyed recently, using
 * a shared timestamp that onDestroy writes.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.constant.BundleConstant;
import com.wellaria.zenverex.common.constant.OrderTypeConst;
import com.wellaria.zenverex.common.customview.security.SecurityCenterHelper;
import com.wellaria.zenverex.common.entity.SecurityPopupBean;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.react.container.EUserCustomReactActivity;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.StatusBarUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderMapPresenter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.eclient.module_order.utils.OrderTimestamp;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/order/ReactOrderDetailActivity")
public class ReactOrderDetailActivity extends EUserCustomReactActivity {

    /**
     * Read from the launch intent, then overwritten by each RN detail event; 6 marks the consignee
     * view, 1–4 count as no-wait orders for pay results, and 1–4 or 5 choose the list type name.
     */
    public int orderType;
    /**
     * Together with orderTypeNotified this makes notifyOrderListUpdate report at most once per
     * confirmation; onNewIntent resets the notified flag.
     */
    public boolean isOrderConfirm = false;
    public boolean orderTypeNotified = false;
    public OrderDetailInfo orderDetail;
    /**
     * Kept because the map is built only after the first detail event arrives, long after
     * onCreate, and initMap still needs this state.
     */
    public Bundle savedBundle;

    public OrderMapPresenter mapHelper;
    /**
     * Set by onDetailReady; until then parseOverallPopup only stashes popups instead of showing
     * them.
     */
    public boolean detailLoaded;
    /**
     * Ensures the popup fetch in onDetailReady happens at most once for this activity instance.
     */
    public boolean overallPopupShown;
    /**
     * A popup parsed from an intent that waits for the detail to load; showPendingPopup clears it.
     */
    public SecurityPopupBean pendingPopup;
    /**
     * Set from RN; while true, both back paths are ignored.
     */
    public boolean blockSwipeBack;

    public FrameLayout mapContainer;
    public PayResultReceiver localReceiver;
    /**
     * The map setup task last posted, kept so it can be removed from the handler before it runs.
     */
    public Runnable mapInitRunnable;

    @Override public int getLayoutId() {
        return LayoutRes2.activity_react_order_detail;
    }

    /**
     * parseOverallPopup runs here while detailLoaded is still false, so any popup in the launch
     * intent is only stashed until the first detail event.
     */
    @Override public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        this.savedBundle = savedBundle;
        mapContainer = findViewById(ViewIds.flMap);
        StatusBarUtil.transparencyBar(this);
        if (getIntent() != null) {
            orderType = getIntent().getIntExtra("orderType", 0);
            isOrderConfirm = getIntent().getBooleanExtra("intent_is_order_confirm", false);
        }
        registerRnEvents();
        parseOverallPopup(getIntent());
        registerPayReceiver();
    }

    public final void registerRnEvents() {
        RNEventUtil util = RNEventUtil.INSTANCE;
        util.onRNEvent("order_detail_js2n_detail_info", this::handleOrderDetail);
        util.onRNEvent("order_detail_js2n_block_swipe_back", this::onBlockSwipeBack);
        util.onRNEvent("order_detail_js2n_fetch_security_popup", this::onFetchSecurityPopup);
    }

    /**
     * The map must hold a non-null orderDetail JSON string, and orderType is cast to Double. If
     * the string is empty, the previous orderDetail stays in use. onDetailReady runs on every
     * call, but it fetches a popup only the first time.
     */
    private void handleOrderDetail(Map<String, ?> map) {
        if (map == null || map.get("orderDetail") == null){
            return;
        }
        String orderDetailStr = (String) map.get("orderDetail");
        orderType = ((Double) map.get("orderType")).intValue();
        if (!EStringUtil.isEmpty(orderDetailStr)) {
            orderDetail = EGsonUtil.getGson().fromJson(orderDetailStr, OrderDetailInfo.class);
            // The consignee flag is passed later into the map presenter.
            orderDetail.isConsignee = orderType == 6;
            OrderDetailUtils.getInstance().bind(this, orderDetail);
        }
        // The first event builds the map through scheduleMapInit; later events only update it. If
        // setup is still pending, rescheduling cancels the earlier task first.
        if (mapHelper != null) {
            mapHelper.updateOrderInfo(orderDetail);
        } else {
            scheduleMapInit(savedBundle);
        }
        onDetailReady();
    }

    /**
     * Returns "" for a null map or a non-String value, so callers need only an emptiness check.
     */
    public static String getOrderUuidFromMap(Map<String, ?> map) {
        if (map == null) {
            return "";
        }
        Object uuid = map.get("orderUuid");
        return uuid instanceof String ? (String) uuid : "";
    }
    /**
     * The stored flag is read by onBackPressed and invokeDefaultOnBackPressed.
     */
    private void onBlockSwipeBack(Map<String, ?> map) {
        blockSwipeBack = parseBlockFlag(map);
        HllLog.iOnline(TAG, "blockSwipeBack=" + blockSwipeBack);
    }

    /**
     * Asks the helper for the next popup. If a uuid came with the event, it posts an Intent on the
     * tag that pushRefreshOrderDetail below subscribes to, so RN is told to refresh when the uuid
     * matches the shown order.
     */
    private void onFetchSecurityPopup(Map<String, ?> map) {
        HllLog.iOnline(TAG, "fetch next security popup after RN reply");
        SecurityCenterHelper.INSTANCE.getOverallPopup(this);
        String orderUuid = getOrderUuidFromMap(map);
        if (!EStringUtil.isEmpty(orderUuid)) {
            Intent intent = new Intent();
            intent.putExtra("intent_order_uuid", orderUuid);
            EventBus.getDefault().post(intent, "action_push_refresh_orderdetail");
        }
    }

    /**
     * Accepts a Boolean or a Number, so 1.0 gives true and 0 gives false; strings and missing keys
     * give false.
     */
    public static boolean parseBlockFlag(Map<String, ?> map) {
        if (map == null) {
            return false;
        }
        Object value = map.get("block");
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return false;
    }

    /**
     * The field is cleared before showing, so later calls from parseOverallPopup or onDetailReady
     * cannot show the same popup twice.
     */
    public final void showPendingPopup() {
        if (pendingPopup == null) {
            return;
        }
        SecurityPopupBean popup = pendingPopup;
        pendingPopup = null;
        SecurityCenterHelper.INSTANCE.showOverallPopup(this, popup);
    }

    @Override public void onBackPressed() {
        if (blockSwipeBack) {
            HllLog.iOnline(TAG, "onBackPressed ignored, dialog showing");
            return;
        }
        super.onBackPressed();
    }

    /**
     * The list is notified and the map released before super.finish; onDestroy releases again,
     * which is harmless because releaseMapHelper nulls what it frees.
     */
    @Override public void finish() {
        notifyOrderListUpdate();
        releaseMapHelper();
        super.finish();
    }

    /**
     * The RN container's fallback back path is blocked by the same flag as the hardware back key.
     */
    @Override public void invokeDefaultOnBackPressed() {
        if (blockSwipeBack) {
            return;
        }
        super.invokeDefaultOnBackPressed();
    }

    /**
     * Does nothing without a parsed detail. Example with the default 1000 ms: a page destroyed 400
     * ms ago gives 400 < 1000, so setup waits the full 1000 ms rather than the remaining 600;
     * after 1500 ms it is only posted to run next.
     */
    public final void scheduleMapInit(@Nullable Bundle savedInstanceState) {
        if (orderDetail == null) {
            return;
        }
        cancelPendingMapInit();
        mapInitRunnable = () -> initMapView(savedInstanceState);
        long intervalTime = EUpgradeManager.getIntValue("map_init_delay_time", 1000);
        HllLog.iOnline(TAG,  "马达配置时间 intervalTime = " + intervalTime);
        if (ENeedAbandonedUtil.getCurrentTimeStamp() - OrderTimestamp.startTime < intervalTime){
            //距上次订单详情页销毁的时间小于配置间隔时，延迟执行地图初始化
            HllLog.iOnline(TAG,  "需要延迟执行地图初始化");
            EHandlerUtil.postDelayed(mapInitRunnable, intervalTime);
        } else {
            HllLog.iOnline(TAG,  "不需要延迟执行地图初始化");
            EHandlerUtil.post(mapInitRunnable);
        }
    }

    /**
     * Removes the task from EHandlerUtil's handler and drops the reference, so a second schedule
     * or a release leaves no stale task.
     */
    public final void cancelPendingMapInit() {
        if (mapInitRunnable != null) {
            EHandlerUtil.getHandler().removeCallbacks(mapInitRunnable);
            mapInitRunnable = null;
        }
    }

    /**
     * The task may run up to the configured delay later, so it rechecks that the page is still
     * alive and has a detail. It then builds the presenter with the uuid and consignee flag,
     * restores saved state and pushes the current detail.
     */
    private void initMapView(Bundle savedInstanceState) {
        if (isFinishing() || orderDetail == null) {
            return;
        }
        HllLog.iOnline(TAG, "地图延迟初始化执行 orderUuid = "  + orderDetail.getOrderUuid() );
        mapHelper = new OrderMapPresenter(this, orderDetail, orderDetail.getOrderUuid(), mapContainer, orderDetail.isConsignee);
        mapHelper.initMap(savedInstanceState);
        mapHelper.updateOrderInfo(orderDetail);
    }

    public final void releaseMapHelper() {
        cancelPendingMapInit();
        if (mapHelper != null) {
            mapHelper.destroy();
            mapHelper = null;
        }
    }

    /**
     * The map presenter, once built, follows the activity's resume and pause.
     */
    @Override public void onResume() {
        super.onResume();
        if (mapHelper != null) {
            mapHelper.resume();
        }
    }

    @Override public void onPause() {
        super.onPause();
        if (mapHelper != null) {
            mapHelper.pause();
        }
    }

    /**
     * The timestamp written here is what the next instance's scheduleMapInit compares against to
     * decide whether to delay its map.
     */
    @Override public void onDestroy() {
        blockSwipeBack = false;
        releaseMapHelper();
        OrderTimestamp.startTime = ENeedAbandonedUtil.getCurrentTimeStamp();
        super.onDestroy();
        // The order helper that bind made here keeps this activity for its dialogs.
        OrderDetailUtils.getInstance().clearOperator();
        // Pairs with registerPayReceiver from onCreate.
        unRegisterLocalBroadcastReceiver();
        HllLog.iOnline(TAG, "onDestroy");
    }

    /**
     * orderType keeps its current value if the new intent lacks it, but isOrderConfirm falls back
     * to false. Resetting orderTypeNotified lets the next finish report again. A popup in the
     * intent is shown at once if the detail is already loaded.
     */
    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent != null) {
            orderType = intent.getIntExtra("orderType", orderType);
            isOrderConfirm = intent.getBooleanExtra("intent_is_order_confirm", false);
            orderTypeNotified = false;
        }
        parseOverallPopup(intent);
    }

    /**
     * 订单详情刷新
     */
    @Subscriber(tag = "action_order_detail_refresh")
    public void refreshDetail(String orderUuidWraper) {
        // A "cancel_order" payload also asks the order list to update; RN receives an update event
        // with an empty map for any payload.
        if (!TextUtils.isEmpty(orderUuidWraper)) {
            if ("cancel_order".equals(orderUuidWraper)) {
                EventBus.getDefault().post("", "action_updata_list");
            }
        }
        RNEventUtil.INSTANCE.sendEventToRN("order_detail_n2js_update", new HashMap<>());
    }

    /**
     * Forwards a picked contact to RN; position identifies which contact entry on the page is
     * changed.
     */
    @Subscriber(tag = "action_return_order_contact_phone_number") private
    void contactPhoneNumber(Bundle bundle) {
        String phoneNumber = bundle.getString(BundleConstant.INTENT_RESULT_PHONE);
        String name = bundle.getString(BundleConstant.INTENT_RESULT_NAME);
        int position = bundle.getInt("intent_order_modify_contact_position");
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNumber);
        map.put("name", name);
        map.put("position", position);
        RNEventUtil.INSTANCE.sendEventToRN("order_detail_n2js_update_contact", map);
    }

    /**
     * 订单详情刷新：推送过来
     */
    @Subscriber(tag = "action_push_refresh_orderdetail")
    private void pushRefreshOrderDetail(Intent intentWrapper) {
        // Acts only once a detail with a uuid is loaded, and when the intent carries popup data or
        // targets this order. A popup-only intent without a uuid still stashes or shows the popup,
        // but RN is refreshed only when a uuid extra is present.
        if (orderDetail != null && intentWrapper != null && !EStringUtil.isEmpty(orderDetail.getOrderUuid())) {
            Boolean hasOverallPopup =  !EStringUtil.isEmpty(intentWrapper.getStringExtra("intent_overall_popup_datt"));
            Boolean sameOrder = orderDetail.getOrderUuid().equals(intentWrapper.getStringExtra("intent_order_uuid"));
            if (hasOverallPopup || sameOrder) {
                parseOverallPopup(intentWrapper);
                HllLog.iOnline("推送过来了，是当前页面，执行刷新 uuid:" + orderDetail.getOrderUuid());
                HashMap<String, Object> map = new HashMap<>();
                map.put("showTipsForTime", intentWrapper.getBooleanExtra("intent_show_tips_for_time", false));
                map.put("showPushWIndow", intentWrapper.getIntExtra("intent_show_tips_updatetimerejecttype", 0));
                map.put("aDriverCancle", intentWrapper.getBooleanExtra("intent_adrivercancle", false));
                map.put("showTips", intentWrapper.getStringExtra("intent_show_tips"));
                //只有订单id存在时才执行刷新
                if (!EStringUtil.isEmpty(intentWrapper.getStringExtra("intent_order_uuid"))) {
                    RNEventUtil.INSTANCE.sendEventToRN("order_detail_n2js_update", map);
                }
            }
        }
    }

    @Subscriber(tag = "event_refresh_driver_quotation")
    private void refreshBargainDriverQuotation(String wraper) {
        if (orderDetail != null && !EStringUtil.isEmpty(orderDetail.getOrderUuid())) {
            if (orderDetail.orderFlowType == 2) {
                HllLog.iOnline("订单详情上议价单的刷新报价司机列表执行刷新 uuid:" + orderDetail.getOrderUuid());
            }
        }
    }

    /**
     * Closes for any payload; finish then notifies the list and releases the map.
     */
    @Subscriber(tag = "orderdetail_close")
    public void closeActivity(String uuidWrapper) {
        finish();
    }

    @Override
    public void onTimeAndDistanceUpdated(int totalLengthTime, int totalLength) {
        HllLog.iOnline(TAG, "onTimeAndDistanceUpdated distance=" + totalLengthTime + "    time=" + totalLength    );
    }

    /**
     * payResult counts as true only for a real Boolean, and the uuid becomes "" unless it is a
     * String. Types 1–4 go on without a uuid: type 3, uuid "", success sends pay_result with an
     * empty payOrderId, while type 6 with "" returns silently. A failure only shows a toast.
     */
    public final void onPayResult5(HashMap<String, Object> orderMap) {
        HllLog.iOnline(TAG, "RN订单详情界面 统一收银台支付结果 onPayResult() orderMap="
                + EGsonUtil.getEmptyGson().toJson(orderMap));
        if (orderMap == null) {
            return;
        }
        boolean payResult = orderMap.containsKey("payResult") && orderMap.get("payResult") instanceof Boolean
                ? (Boolean) orderMap.get("payResult")
                : false;
        String payOrderId = orderMap.containsKey("orderUuid") && orderMap.get("orderUuid") instanceof String
                ? (String) orderMap.get("orderUuid")
                : "";
        boolean isNoWaitOrder = orderType >= 1 && orderType <= 4;
        HllLog.iOnline(TAG, "RN订单详情界面 统一收银台支付结果 onPayResult()  payResult="
                + payResult + "    payOrderId=" + payOrderId);
        if (EStringUtil.isEmpty(payOrderId) && !isNoWaitOrder) {
            return;
        }
        if (payResult) {
            Map<String, Object> payMap = new HashMap<>();
            payMap.put("payOrderId", payOrderId);
            RNEventUtil.INSTANCE.sendEventToRN("order_detail_n2js_pay_result", payMap);
        } else {
            // 支付失败 直接 吐司
            HllToast.showAlertToast(getString(StringResourceIds.order_str_payment_failed));
        }
    }

    /**
     * A null intent or empty data leaves pendingPopup as it was; parse errors are logged and
     * swallowed. Before the detail loads, the popup waits for onDetailReady.
     */
    public final void parseOverallPopup(Intent intent) {
        String jsonData = intent != null ? intent.getStringExtra("intent_overall_popup_datt"): null;
        if (EStringUtil.isEmpty(jsonData)) {
            return;
        }
        try {
            SecurityPopupBean popupBean = EGsonUtil.getEmptyGson().fromJson(jsonData, SecurityPopupBean.class);
            if (popupBean != null) {
                pendingPopup = popupBean;
                HllLog.iOnline(TAG, "全局弹窗暂存：popupId=" + popupBean.getPopupId()
                        + " orderId=" + popupBean.getOrderUuid());
                if (detailLoaded) {
                    showPendingPopup();
                }
            }
        } catch (Exception e) {
            HllLog.eOnline(TAG, "initData   Exception=" + e);
        }
    }

    /**
     * hasPopup is read before showPendingPopup clears the field. On the first ready call, a
     * stashed popup is shown and the helper fetch is skipped; with none stashed, the helper
     * fetches one. Later calls only show stashed popups.
     */
    public final void onDetailReady() {
        detailLoaded = true;
        boolean hasPopup = pendingPopup != null;
        showPendingPopup();
        if (!overallPopupShown && !isFinishing() && !isDestroyed()) {
            overallPopupShown = true;
            if (!hasPopup) {
                SecurityCenterHelper.INSTANCE.getOverallPopup(this);
            }
        }
    }

    /**
     * The broadcast goes through LocalBroadcastManager, so it is delivered only within this app's
     * process.
     */
    public final void registerPayReceiver() {
        localReceiver = new PayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wellaria.zenverex.hllpay_result");
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, intentFilter);
    }

    public final void unRegisterLocalBroadcastReceiver() {
        if (localReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
            localReceiver = null;
        }
    }

    /**
     * Runs once per confirmation. The config flag picks between an RN event, sent only when a type
     * name exists, and an EventBus post to the native list, which is posted even when the name is
     * empty.
     */
    public final void notifyOrderListUpdate() {
        if (!orderTypeNotified && isOrderConfirm) {
            orderTypeNotified = true;
            String orderTypeName = getOrderTypeName();
            HllLog.iOnline(TAG, "notifyOrderListUpdateOrderType orderType=" + orderType + " orderTypeName=" + orderTypeName);
            boolean useOrderListPageNative = EUpgradeManager.getBooleanValue("use_order_list_page_native", false);
            if (!useOrderListPageNative) {
                if (!EStringUtil.isEmpty(orderTypeName)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("orderType", orderTypeName);
                    RNEventUtil.INSTANCE.sendEventToRN("order_list_action_update_order_type", map);
                }
            } else {
                EventBus.getDefault().post(orderTypeName, "action_updata_list");
            }
        }
    }

    /**
     * "" unless the order was confirmed. Types 1–4 map to key 3, type 5 to key 6, and anything
     * else to key 0; orderType 2, for example, looks up key 3.
     */
    public final String getOrderTypeName() {
        if (!isOrderConfirm) {
            return "";
        }
        boolean isTypeOneToFour = orderType >= 1 && orderType <= 4;
        boolean isTypeFive = orderType == 5;
        if (isTypeOneToFour) {
            return OrderTypeConst.Companion.getORDER_TYPE_MAP().get(3);
        } else if (isTypeFive) {
            return OrderTypeConst.Companion.getORDER_TYPE_MAP().get(6);
        }
        return OrderTypeConst.Companion.getORDER_TYPE_MAP().get(0);
    }

    /**
     * An inner class, so it can call onPayResult5 on this activity. pay_result 1 means success;
     * any other value, including the default 3 when the extra is missing, becomes false.
     */
    public class PayResultReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                int payResult = intent.getIntExtra("pay_result", 3);
                boolean resultPay = (payResult == 1);
                String payOrderUuid = intent.getStringExtra("pay_uuid");
                HllLog.iOnline(TAG, "PayReceiver    resultPay=" + resultPay + "    payOrderUuid=" + payOrderUuid);
                HashMap<String, Object> payMap = new HashMap<>();
                payMap.put("payResult", resultPay);
                payMap.put("orderUuid", payOrderUuid);
                onPayResult5(payMap);
            }
        }
    }
}
