/*
 * Bridges a React Native order-confirmation page for unmanned vehicles to native screens, dialogs
 * and payment. RN calls the overridden methods with JSON strings. Coupon, contact-phone and
 * use-car-time choices go back to RN as events through RNEventUtil. The coupon web page and the
 * contacts screen report back over EventBus, which stays registered only while such a result is
 * pending. disposeOrderPlaceResponse fills orderPlaceSession from the order response and the RN
 * context, and sets arrivalPaySelectType before entering the full-deduction path or the
 * cashier/pay-check path. The cashier path registers a broadcast receiver, a
 * CheckCounterObservable observer and a lifecycle observer, and cleanupPayLifecycle releases all
 * three.
 */
package com.wellaria.zenverex.eclient.module_order.react.specimpl

import order.confirm.tracking.OrderTracker
import app.resources.ColorResources
import router.RouteNavigator

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ellenia.wp.lib.unilog.UniLog
import com.facebook.react.bridge.ReactApplicationContext
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.constant.BundleConstant
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.kv.mmkv.interfaces.IKV
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.managers.EAppManager
import com.wellaria.zenverex.common.orderreport.PerfectOrderHelper
import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.ECouponUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.EHllPayUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.eclient.module_order.customview.SmallCarTimePopUpWindow
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RiskParam
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RiskPriceItem
import com.wellaria.zenverex.eclient.module_order.mvp.view.PhoneInputDialog
import com.wellaria.zenverex.eclient.module_order.utils.KCouponUtils
import com.wellaria.zenverex.eclient.module_order.utils.UnmannedOrderConfirmPaymentUtil
import com.wellaria.zenverex.eclient.module_order.utils.UnmannedOrderConfirmFailUtil
import com.wellaria.zenverex.eclient.react.specs.NativeHLLUnmannedBridgeSpec
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable
import com.wellaria.zenverex.location.HLLLocationClient
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.map.common.model.LatLng
import com.wellaria.zenverex.map.common.util.CoordinateConverter

import datetime.DateTime

import java.util.Observable
import java.util.Observer

import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 无人车 RN 下单页的原生桥接实现：选优惠券、选用车时间、下单联系人、费用明细、返回首页、
 * 下单结果后置处理（支付 / 全额抵扣）以及支付结果监听。
 */
class NativeHLLUnmannedSpecImpl(reactContext: ReactApplicationContext) :
    NativeHLLUnmannedBridgeSpec(reactContext), Observer {

    /**
     * Event names and picker constants shared by the bridge methods; MILLIS_THRESHOLD decides in
     * parseOrderTimeMillis whether an incoming order time is read as seconds or milliseconds.
     */
    companion object {
        private const val TAG = "NativeHLLUnmannedSpecImpl"

        /** 获取风控上下文失败时返回的兜底 JSON */
        private const val EMPTY_RISK_CONTEXT_JSON =
            "{\"risk_params\":{},\"lat_lon_current\":{}}"

        // ===== Native -> RN 事件名 =====
        /** Native -> RN：优惠券已选（参数 {coupon_id, govt_subsidy_coupon_id, available_coupon_count}） */
        private const val EVENT_COUPON_SELECTED = "n2js_unmanned_coupon_selected"
        /** Native -> RN：下单手机号已选（参数 {phone}） */
        private const val EVENT_ORDER_PHONE = "n2js_unmanned_order_phone_selected"
        /** Native -> RN：用车时间已选（参数 {orderTime: 秒}） */
        private const val EVENT_USE_CAR_TIME = "n2js_unmanned_use_car_time_selected"

        // ===== 选用车时间 / orderTime 解析 =====
        /** SmallCarTimePopUpWindow 的时间步长参数 */
        private const val SMALL_CAR_TIME_STEP = 10
        /** SmallCarTimePopUpWindow 的可预约时长参数 */
        private const val SMALL_CAR_PREDICT_LIMIT = 4
        /** SmallCarTimePopUpWindow 的偏移时间参数 */
        private const val SMALL_CAR_OFFSET_TIME = 30
        /** 时间戳阈值：不大于该值视为秒级时间戳，需乘以 1000 转毫秒 */
        private const val MILLIS_THRESHOLD = 10_000_000_000L
    }

    // --------------------------------------------------------------------------
    // 状态
    // --------------------------------------------------------------------------

    /** 下单会话参数 */
    val orderPlaceSession = UnmannedOrderConfirmPaymentUtil.UnmannedOrderInfo()

    /** 后端下单返回的 order_id */
    private var orderId: String? = null

    /** 是否已注册 [CheckCounterObservable] 观察者 */
    private var checkCounterRegistered = false
    /** 当前生效的支付结果广播接收器（registerPayResultReceiver 持有，cleanupPayLifecycle 清理） */
    private var payResultReceiver: BroadcastReceiver? = null
    /** payResultReceiver 注册所在的 Activity */
    private var payReceiverActivity: AppCompatActivity? = null
    /** 支付结果接收器的 Activity 生命周期观察者 */
    private var payLifecycleObserver: DefaultLifecycleObserver? = null

    // ---- 二级页面回传（EventBus）相关状态 ----
    /** EventBus 是否已注册（按需注册，回传接收完成后注销） */
    private var eventBusRegistered = false
    /** 是否在等待优惠券页回传 */
    private var pendingCouponSelect = false
    /** 等待通讯录回传手机号的输入弹窗（收到回传后清空） */
    private var pendingPhoneInput: PhoneInputDialog? = null
    /** 支付方式选择（0=拉起收银台，1=不拉起收银台，直接检查支付结果） */
    private var arrivalPaySelectType = 0

    // --------------------------------------------------------------------------
    // 支付资源清理
    // --------------------------------------------------------------------------

    /** 注销支付结果广播 + Observer 观察者 + 支付 loading，幂等。 */
    private fun cleanupPayLifecycle(activity: AppCompatActivity?) {
        // Each step checks its own flag or field before acting, so calling this twice, or before
        // anything was registered, does nothing extra; it runs from registerPayResultReceiver,
        // from Activity onDestroy and through the session's payCleanup lambda.
        unregisterPayResultReceiver(activity)
        if (checkCounterRegistered) {
            // A failure while removing the observer is swallowed so the flag below is still reset
            // and a later registration can add the observer again.
            runCatching { CheckCounterObservable.getInstance().deleteObserver(this) }
            checkCounterRegistered = false
        }
        // The lifecycle observer is removed from the Activity it was added to when that is still
        // known, falling back to the argument.
        val lifecycleObserver = payLifecycleObserver
        if (lifecycleObserver != null) {
            (payReceiverActivity ?: activity)?.lifecycle?.removeObserver(lifecycleObserver)
        }
        // Clearing these references drops the Activity and removes the cleanup lambda stored in
        // the session; the loading indicator is hidden last.
        payLifecycleObserver = null
        payReceiverActivity = null
        orderPlaceSession.payCleanup = null
        UnmannedOrderConfirmPaymentUtil.hideLoading()
    }

    /**
     * Active only between registerPayResultReceiver and cleanup; each notification is forwarded
     * with the orderUuid current at that moment, and a null observable is ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o != null) {
            UnmannedOrderConfirmPaymentUtil.reportPaymentEvent(o, arg, orderPlaceSession.orderUuid)
        }
    }

    // --------------------------------------------------------------------------
    // EventBus 回传机制（按需注册）
    // --------------------------------------------------------------------------

    /** 按需注册 EventBus（已注册则跳过） */
    private fun ensureEventBusRegistered() {
        // One registration serves both the coupon result and the contacts result, so the flag
        // prevents a second register call when both are pending at once.
        if (!eventBusRegistered) {
            EventBus.getDefault().register(this)
            eventBusRegistered = true
        }
    }

    /** 优惠券与手机号回传均已完成时反注册 */
    private fun tryUnregisterEventBus() {
        // Unregisters only when neither a coupon result nor a contact phone is still awaited; e.g.
        // if the coupon page returns while the contacts screen is open, the bus stays registered
        // until the phone arrives.
        if (eventBusRegistered && !pendingCouponSelect && pendingPhoneInput == null) {
            runCatching { EventBus.getDefault().unregister(this) }
            eventBusRegistered = false
        }
    }

    // --------------------------------------------------------------------------
    // 下单成功后的支付处理
    // --------------------------------------------------------------------------

    /** 下单成功后进入支付：拉起收银台，或直接检查支付结果。 */
    private fun go2OrderRequestSuccess(
        payToken: String, orderId: String, orderUuid: String, payExtraData: PayExtraData?
    ) {
        // Nothing happens when the current Activity is missing or not an AppCompatActivity,
        // because the receiver and lifecycle observer need one.
        val activity = currentActivity as? AppCompatActivity ?: return
        HllLog.i("go2OrderRequestSuccess", "payToken=$payToken order_id=$orderId order_uuid=$orderUuid")

        // The uuid and id are stored before payment starts because update reads the session uuid
        // and the pay receiver reads orderId later; the session is then handed to
        // UnmannedOrderConfirmPaymentUtil.
        orderPlaceSession.orderUuid = orderUuid
        this.orderId = orderId
        UnmannedOrderConfirmPaymentUtil.updateSession(orderPlaceSession)
        ESharedUtil.createSessionId()
        // arrivalPaySelectType is set by disposeOrderPlaceResponse just before this call, 0 when
        // pay_type is 31; the receiver is registered before the cashier opens so a result
        // broadcast sent on return is not missed.
        if (arrivalPaySelectType == 0) { // 拉起收银台，监听支付结果广播
            registerPayResultReceiver(activity)
            EHllPayUtil.go2CashierDesk(activity, payToken, orderUuid, payExtraData)
        } else { // 不拉起收银台，直接检查支付结果
            // The pay check is queued through EHandlerUtil with zero delay rather than called
            // directly; no receiver or observer is registered on this path.
            EHandlerUtil.postDelayed({
                UnmannedOrderConfirmPaymentUtil.startPayCheck(activity, orderPlaceSession, orderUuid)
            }, 0)
        }
    }

    /** 全额抵扣：显示 loading，1.5 秒后结束下单流程。 */
    private fun goFullDeductSuccess(orderId: String, orderUuid: String) {
        // Full deduction needs no cashier, receiver or observer; the loading stays up until
        // finishOrder runs 1500 ms later with true, using the Activity captured now.
        val activity = currentActivity as? AppCompatActivity ?: return
        orderPlaceSession.orderUuid = orderUuid
        this.orderId = orderId
        UnmannedOrderConfirmPaymentUtil.showLoading(activity)
        EHandlerUtil.postDelayed({
            UnmannedOrderConfirmPaymentUtil.finishOrder(
                activity,
                orderPlaceSession,
                orderUuid,
                true
            )
        }, 1500)
    }

    // --------------------------------------------------------------------------
    // RN -> 原生 二级页面
    // --------------------------------------------------------------------------

    override fun openCouponSelectPage(paramsJson: String?) {
        // Without a valid JSON object nothing opens; a null paramsJson becomes an empty string,
        // which JSONObject rejects, so it also returns silently.
        val activity = currentActivity as? AppCompatActivity ?: return
        val paramsObj = runCatching { JSONObject(paramsJson ?: "") }.getOrNull() ?: return
        // The work moves to the UI thread and is dropped if the Activity is finishing by then.
        activity.runOnUiThread {
            if (activity.isFinishing) return@runOnUiThread
            OrderTracker.reportConfirmButtonClick("点击优惠券")
            // 优惠券 H5 地址取自 meta，并替换公共参数
            val context = ZenverexUtils.getContext()
            val meta = ESharedUtil.getMeta()
            var couponUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                context,
                meta?.h5_list?.discount_coupon
            )
            // An empty coupon URL ends here before registerCouponSelectReceiver, so no coupon
            // result is awaited.
            if (TextUtils.isEmpty(couponUrl)) return@runOnUiThread
            val couponParams = KCouponUtils.getCouponParamsForUnmanned(context, paramsObj)
            HllLog.iOnline(TAG, "跳转优惠券参数：$couponParams")
            // Coupon and dynamic parameters are appended only when KCouponUtils produced a
            // non-empty string; otherwise the meta URL is opened as it is.
            if (!TextUtils.isEmpty(couponParams)) {
                couponUrl = ECouponUtil.decorateWebUrlOnWithCouponParams(couponParams, couponUrl)
                couponUrl = ECouponUtil.appendDynamicParams(context, couponUrl)
                HllLog.iOnline(TAG, "couponUrl:$couponUrl")
            }
            HllLog.iOnline(TAG, "确认订单界面 优惠券选择跳转去h5的url=$couponUrl")
            // Registered before the jump so the page's result, delivered to onCouponSelected,
            // finds the bus subscribed; the same couponParams also travel in the bundle.
            registerCouponSelectReceiver()
            val bundle = Bundle()
            bundle.putString("url", couponUrl)
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""))
            bundle.putString("intent_coupon_params", couponParams)
            ESkipUtil.jumpToWebView(activity, bundle)
            UniLog.radar("select_coupon", "频繁进入选择优惠券")
        }
    }

    /**
     * The phone is resolved on the calling thread before switching to the UI thread; see
     * resolveOrderPhone for the order of fallbacks.
     */
    override fun openOrderContactsPage(paramsJson: String?) {
        // 弹出手机号输入框，选定的手机号以 EVENT_ORDER_PHONE 回传 RN
        val activity = currentActivity as? AppCompatActivity ?: return
        val phone = resolveOrderPhone(paramsJson)
        activity.runOnUiThread {
            if (activity.isFinishing) return@runOnUiThread
            HllLog.iOnline(TAG, "无人车_打开下单联系人 phone:$phone")
            val hllConfirmOrderReportPhone = PhoneInputDialog(activity)
            hllConfirmOrderReportPhone.setListener(object : PhoneInputDialog.PhonePickCallback {
                override fun finish(num: String?) {
                    // Spaces are stripped, so "123 4567 8901" becomes "12345678901"; an empty
                    // result is neither saved nor sent.
                    val selectedPhone = num?.replace(" ", "") ?: ""
                    if (selectedPhone.isEmpty()) return
                    // Saving first means the next openOrderContactsPage without an RN phone
                    // pre-fills this number.
                    saveLastOrderPhone(selectedPhone)
                    HllLog.iOnline(TAG, "无人车_下单手机号已选:$selectedPhone")
                    RNEventUtil.sendEventToRN(EVENT_ORDER_PHONE, mapOf("phone" to selectedPhone))
                }

                // The dialog instance is passed along so onContactPhonePicked can write the picked
                // number into it.
                override fun go2Contact(type: Int) {
                    openContacts(activity, hllConfirmOrderReportPhone)
                }
            })
            hllConfirmOrderReportPhone.showWithNumber(true, phone)
        }
    }

    /**
     * The incoming time is normalised to milliseconds before the UI thread runs; 0 is passed when
     * RN gives no usable time.
     */
    override fun openUseCarTimePage(paramsJson: String?) {
        // 弹出小车用车时间选择，选中时间（秒）以 EVENT_USE_CAR_TIME 回传 RN
        val activity = currentActivity as? AppCompatActivity ?: return
        val orderTimeMillis = parseOrderTimeMillis(paramsJson)
        activity.runOnUiThread {
            if (activity.isFinishing) return@runOnUiThread
            HllLog.iOnline(TAG, "无人车_打开用车时间选择 orderTimeMillis:$orderTimeMillis")
            val smallCarTimePickerMode =
                SmallCarTimePopUpWindow(activity, orderTimeMillis, object : SmallCarTimePopUpWindow.TimePickerCallback {
                    override fun cancle() = Unit
                    override fun close() = Unit
                    override fun onChangeTime(time: DateTime?) = Unit
                    // Converts milliseconds to whole seconds, e.g. 1700000000999 becomes
                    // 1700000000; a null or non-positive time sends nothing, and the other
                    // callbacks ignore their input.
                    override fun onConfirm(time: DateTime?, isNow: Boolean) {
                        if (time == null) return
                        val selectedSeconds = time.timeInMillis / 1000
                        if (selectedSeconds <= 0L) return
                        HllLog.iOnline(TAG, "无人车_用车时间已选:$selectedSeconds isNow:$isNow")
                        RNEventUtil.sendEventToRN(
                            EVENT_USE_CAR_TIME,
                            mapOf("orderTime" to selectedSeconds)
                        )
                    }
                }, 4, 10, 30)
            // Enables the show-now option, a tinted background and outside touch, then refreshes
            // the views and shows the popup at the bottom.
            smallCarTimePickerMode.setShowNow(true)
            smallCarTimePickerMode.setBackground(ColorDrawable(activity.resources.getColor(ColorResources.color_BF0f1229)))
            smallCarTimePickerMode.setOutSideTouchable(true)
            smallCarTimePickerMode.refreshViews(true).setPopupGravity(Gravity.BOTTOM).showPopupWindow()
        }
    }

    /**
     * Opens the cost-breakdown web page; parameters are read before the UI thread, and the call is
     * dropped with an error log when price_calculate_id is missing.
     */
    override fun openExpenseDetailsPage(paramsJson: String?) {
        val activity = currentActivity ?: return
        val paramsObj = runCatching { JSONObject(paramsJson ?: "") }.getOrNull() ?: return
        val priceCalculateId = paramsObj.optString("price_calculate_id", "")
        if (priceCalculateId.isEmpty()) {
            HllLog.e(TAG, "无人车_打开费用明细失败: price_calculate_id 为空")
            return
        }
        // Missing fields fall back to 0, while distance_total defaults to -1 so it can be left out
        // of the URL when absent.
        val sequence = paramsObj.optInt("sequence", 0)
        val vehicleType = paramsObj.optInt("vehicle_type", 0)
        val distanceTotal = paramsObj.optLong("distance_total", -1L)
        activity.runOnUiThread {
            if (activity.isFinishing) return@runOnUiThread
            val metaH5 = ESharedUtil.getMeta()?.h5_list?.place_order_calc
            // 先替换 H5 公共参数，再拼接 price_calculate_id / sequence / vehicle_type / distance_total。
            val h5Url = if (metaH5.isNullOrEmpty()) "" else ENeedAbandonedUtil.H5UrlReplaceBaseParams(activity, metaH5) ?: ""
            if (h5Url.isEmpty()) {
                HllLog.e(TAG, "无人车_打开费用明细失败: H5 地址未配置")
                HllToast.showShortToast("费用明细页面未配置")
                return@runOnUiThread
            }
            // Example: price_calculate_id "abc", sequence 2, vehicle_type 5 and no distance_total
            // give the base URL plus "?price_calculate_id=abc&sequence=2&vehicle_type=5"; a
            // distance of 0 is still appended because only negative values are skipped.
            val url = StringBuilder(h5Url).apply {
                append("?price_calculate_id=").append(priceCalculateId)
                append("&sequence=").append(sequence)
                append("&vehicle_type=").append(vehicleType)
                if (distanceTotal >= 0L) {
                    append("&distance_total=").append(distanceTotal)
                }
            }.toString()
            HllLog.iOnline(TAG, "无人车_打开费用明细 url=$url")
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""))
            bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId())
            ESkipUtil.jumpToWebView(activity, bundle)
            UniLog.radar("cost_breakdown", "频繁进入费用明细")
        }
    }

    // --------------------------------------------------------------------------
    // EventBus 回传接收
    // --------------------------------------------------------------------------

    /** 通讯录联系人回传 */
    @Subscriber(tag = "event_contacts_orderconfirm_phone_num")
    fun onContactPhonePicked(bundle: Bundle) {
        // An empty or absent phone still clears the pending dialog, so a cancelled contacts pick
        // ends the wait and may unregister the bus.
        val phonePicked = bundle.getString(BundleConstant.INTENT_RESULT_PHONE) ?: ""
        if (phonePicked.isNotEmpty()) {
            // If no dialog is waiting, the event changes nothing.
            pendingPhoneInput?.setPhoneText(phonePicked)
        }
        pendingPhoneInput = null
        tryUnregisterEventBus()
    }

    /** 优惠券页回传 */
    @Subscriber(tag = "action_selece_coupon")
    fun onCouponSelected(hashMap: HashMap<String, Any?>) {
        // Coupon events that arrive while the bus is registered only for a contact pick are
        // ignored; the flag is cleared before unregistering so tryUnregisterEventBus can succeed.
        if (!pendingCouponSelect) return
        pendingCouponSelect = false
        tryUnregisterEventBus()
        // Values of the wrong type count as absent: the ids become empty strings and the count
        // becomes -1.
        val couponIdPicked = hashMap["coupon_id"] as? String ?: ""
        val govtCouponIdPicked = hashMap["govt_subsidy_coupon_id"] as? String ?: ""
        val availableCouponCountPicked = hashMap["available_coupon_count"] as? Int ?: -1
        HllLog.iOnline(
            TAG,
            "无人车_优惠券已选 couponId=$couponIdPicked govt=$govtCouponIdPicked count=$availableCouponCountPicked"
        )
        val couponEventPayload =
            mutableMapOf<String, Any>(
                "coupon_id" to couponIdPicked,
                "available_coupon_count" to availableCouponCountPicked
            )
        // The subsidy id is added only when present, e.g. {coupon_id: "c1",
        // available_coupon_count: 3} is sent without govt_subsidy_coupon_id unless the page
        // returned one.
        if (govtCouponIdPicked.isNotEmpty()) {
            couponEventPayload["govt_subsidy_coupon_id"] = govtCouponIdPicked
        }
        RNEventUtil.sendEventToRN(EVENT_COUPON_SELECTED, couponEventPayload)
    }

    // --------------------------------------------------------------------------
    // RN -> 原生 返回首页
    // --------------------------------------------------------------------------

    /** 返回首页 Tab。 */
    override fun backToHomePage() {
        // Switches to the home tab by posting an empty-string event with the home-tab tag;
        // whichever subscriber listens on that tag handles it.
        val activity = currentActivity ?: return
        activity.runOnUiThread {
            if (activity.isFinishing) return@runOnUiThread
            HllLog.iOnline(TAG, "无人车_返回首页 homeFragment")
            EventBus.getDefault().post("", "action_home_tab_selected")
        }
    }

    // --------------------------------------------------------------------------
    // 下单后置（dispose 处理 / 风控上下文）
    // --------------------------------------------------------------------------

    /**
     * 风控上下文：WGS84 当前定位、设备与网络信息、RN 传入的 price_item / vehicle_std_type。
     * 失败时返回 [EMPTY_RISK_CONTEXT_JSON]。
     */
    override fun getOrderPlaceRiskContext(paramsJson: String?): String =
        runCatching {
            // The whole body runs inside runCatching, so any exception yields
            // EMPTY_RISK_CONTEXT_JSON instead of failing the RN call.
            val context = reactApplicationContext
            val result = HashMap<String, Any>()
            // The last fix is requested in GCJ02 and converted to WGS84 for the risk payload.
            val type = CoordinateType.GCJ02
            val lastLocation = HLLLocationClient.getLastLocation(type)
            var latitude = 0.0
            var longitude = 0.0
            val wgsLatLng = if (lastLocation != null) {
                CoordinateConverter.convert(
                    type,
                    CoordinateType.WGS84,
                    LatLng(lastLocation.latitude, lastLocation.longitude)
                )
            } else {
                null
            }
            // lat_lon_current is filled only when both converted values are above zero; otherwise
            // the key is left out and RiskParam gets 0.0 for both.
            if (wgsLatLng != null && wgsLatLng.latitude > 0.0 && wgsLatLng.longitude > 0.0) {
                val latLonCurrent = JsonObject()
                latLonCurrent.addProperty("lat", wgsLatLng.latitude)
                latLonCurrent.addProperty("lon", wgsLatLng.longitude)
                result["lat_lon_current"] = latLonCurrent
                latitude = wgsLatLng.latitude
                longitude = wgsLatLng.longitude
            }
            // apnType also decides whether the Wi-Fi BSSID and name are collected below, which
            // happens only when it equals "WiFi".
            val apnType = ENeedAbandonedUtil.getAPNType(context)
            val priceItems = ArrayList<RiskPriceItem>()
            var vehicleStdTypes = IntArray(0)
            // Missing or invalid paramsJson leaves both lists empty instead of aborting.
            if (!paramsJson.isNullOrEmpty()) {
                val paramsObj = runCatching { JSONObject(paramsJson) }.getOrNull()
                if (paramsObj != null) {
                    val priceItemArray = paramsObj.optJSONArray("price_item")
                    if (priceItemArray != null && priceItemArray.length() > 0) {
                        for (index in 0 until priceItemArray.length()) {
                            // Non-object entries are skipped; value_fen is read first, then
                            // valueFen, then 0, so {"type":1,"valueFen":500} gives
                            // RiskPriceItem(1, 500).
                            val priceItem = priceItemArray.optJSONObject(index) ?: continue
                            priceItems.add(
                                RiskPriceItem(
                                    priceItem.optInt("type", 0),
                                    priceItem.optLong("value_fen", priceItem.optLong("valueFen", 0L))
                                )
                            )
                        }
                    }
                    val vehicleStdTypeArray = paramsObj.optJSONArray("vehicle_std_type")
                    if (vehicleStdTypeArray != null) {
                        // The array size is kept, and entries that are not integers become 0, e.g.
                        // [2, "x"] gives [2, 0].
                        vehicleStdTypes = IntArray(vehicleStdTypeArray.length()) { index ->
                            vehicleStdTypeArray.optInt(index, 0)
                        }
                    }
                }
            }
            // RiskParam receives the coordinates as Float, narrowing the Double values.
            result["risk_params"] = RiskParam(
                Build.BRAND,
                apnType,
                if ("WiFi" == apnType) ENeedAbandonedUtil.getWifiBssid(context) else "",
                if ("WiFi" == apnType) ENeedAbandonedUtil.getWifiName(context) else "",
                ENeedAbandonedUtil.getMacAddress(context),
                Build.VERSION.RELEASE,
                ENeedAbandonedUtil.getDeviceId(),
                Build.MODEL,
                latitude.toFloat(),
                longitude.toFloat(),
                EAppManager.getInstance().getVersionCode(context),
                ENeedAbandonedUtil.getIPAddress(context),
                vehicleStdTypes,
                priceItems
            )
            // A null or empty serialisation also falls back, so RN never receives an empty string
            // from this method.
            EGsonUtil.toJson(result)?.takeIf { it.isNotEmpty() } ?: EMPTY_RISK_CONTEXT_JSON
        }.getOrElse { e ->
            HllLog.e(TAG, "无人车_获取下单风控上下文失败: ${e.message}")
            EMPTY_RISK_CONTEXT_JSON
        }

    /**
     * 处理 RN 下单接口返回：失败时交给 [UnmannedOrderConfirmFailUtil]，
     * 成功时保存下单会话并进入 [goFullDeductSuccess] 或 [go2OrderRequestSuccess]，
     * 最后调 [PerfectOrderHelper.submitSubmitOrderSuccess] 上报。
     */
    override fun disposeOrderPlaceResponse(responseJson: String?, contextJson: String?) {
        // The raw response is logged first; an unparsable response returns without calling the
        // failure handler, while an unparsable context falls back to an empty object so every
        // context field takes its default.
        HllLog.iOnline(TAG, responseJson ?: "")
        val activity = currentActivity as? AppCompatActivity ?: return
        val responseObj = runCatching { JSONObject(responseJson ?: "") }.getOrNull() ?: return
        val contextObj = runCatching { JSONObject(contextJson ?: "{}") }.getOrNull() ?: JSONObject()

        activity.runOnUiThread {
            if (activity.isFinishing) return@runOnUiThread
            // 下单返回 {ret, msg, data}，ret 为 0 表示成功。
            val resultCode = responseObj.optInt("ret", -1)
            if (resultCode != 0) {
                val ret = responseObj.optInt("ret")
                val msg = responseObj.optString("msg", "")
                val data = responseObj.optJSONObject("data")?.toString() ?: ""
                HllLog.e(TAG, "无人车_下单后置处理失败 ret=$ret msg=$msg")
                UnmannedOrderConfirmFailUtil.orderRequestFail(
                    activity,
                    orderPlaceSession,
                    ret,
                    msg,
                    data
                )
                return@runOnUiThread
            }

            // The loading indicator is hidden as soon as ret is 0, before data is checked.
            UnmannedOrderConfirmPaymentUtil.hideLoading()
            // 成功体在 data 下：full_deduct_payment、pay_token/order_id/order_uuid、pay_data。
            val data = responseObj.optJSONObject("data")
            if (data == null) {
                HllLog.e(TAG, "无人车_下单后置处理失败: data 为空")
                return@runOnUiThread
            }

            // getBoolean also accepts the strings "true" and "false"; any other value counts as
            // false instead of throwing.
            val isFullDeduct =
                if (data.has("full_deduct_payment")) {
                    runCatching { data.getBoolean("full_deduct_payment") }.getOrDefault(false)
                } else {
                    false
                }
            // With no pay_type in the context 31 is assumed, so the cashier path is the default;
            // any other value, such as 32, gives paySelectType 1 and an empty payToken.
            val payTypeCode = contextObj.optInt("pay_type", 31)
            // pay_type 为 31 时走收银台，其余直接检查支付结果
            val paySelectType = if (payTypeCode == 31) 0 else 1
            // pay_token 仅在走收银台时使用
            val payToken = if (data.has("pay_token") && paySelectType == 0) data.optString("pay_token", "") else ""
            val orderId = if (data.has("order_id")) data.optString("order_id", "") else ""
            val orderUuid = if (data.has("order_uuid")) data.optString("order_uuid", "") else ""
            // order_uuid is required on both paths; without it nothing is saved to the session and
            // no payment starts.
            if (orderUuid.isEmpty()) {
                HllLog.e(TAG, "无人车_下单后置处理失败: order_uuid 为空")
                UnmannedOrderConfirmPaymentUtil.hideLoading()
                return@runOnUiThread
            }

            var payExtraData: PayExtraData? = null
            // A pay_data object that Gson cannot map leaves payExtraData null, and payment still
            // proceeds without it.
            if (data.has("pay_data") && data.optJSONObject("pay_data") != null) {
                payExtraData =
                    runCatching {
                        EGsonUtil.getEmptyGson().fromJson(
                            data.getJSONObject("pay_data").toString(),
                            PayExtraData::class.java
                        )
                    }.getOrNull()
            }

            // standard_order_vehicle_id wins; when it is absent order_vehicle_id is used, so a
            // context holding only {"order_vehicle_id": 7} gives 7 for both ids.
            val standardVehicleId = contextObj.optInt(
                "standard_order_vehicle_id",
                contextObj.optInt("order_vehicle_id", 0)
            )
            val vehicleId = contextObj.optInt("order_vehicle_id", 0)
            val orderPhone = contextObj.optString("user_phone_no", "")
            // These fields are carried by orderPlaceSession, which both payment paths hand to
            // UnmannedOrderConfirmPaymentUtil.
            orderPlaceSession.orderUuid = orderUuid
            orderPlaceSession.orderPhone = orderPhone
            orderPlaceSession.vehicleId = vehicleId
            orderPlaceSession.nationalStandardId = standardVehicleId
            orderPlaceSession.isOnePrice = contextObj.optInt("hit_one_price", 0)
            orderPlaceSession.cityId = contextObj.optInt("city_id", 0)
            orderPlaceSession.etpPrice = contextObj.optLong("total_price_fen", 0)
            // Must be set before go2OrderRequestSuccess, which reads it to choose between the
            // cashier and a direct check.
            arrivalPaySelectType = paySelectType
            HllLog.i(TAG, "保存车型id，standardVehicleId：$standardVehicleId")
            // Only positive standard ids are stored under order_success_standard_vehicle_id; 0
            // leaves the stored value unchanged.
            if (standardVehicleId > 0) {
                KVManager.getDefaultKV().put(
                    "order_success_standard_vehicle_id",
                    standardVehicleId
                )
            }

            if (isFullDeduct) {
                goFullDeductSuccess(orderId, orderUuid)
            } else {
                go2OrderRequestSuccess(payToken, orderId, orderUuid, payExtraData)
            }
            // Reported once the chosen path has been started; this call does not wait for the
            // payment result.
            PerfectOrderHelper.getInstance().submitSubmitOrderSuccess()
        }
    }

    // --------------------------------------------------------------------------
    // 优惠券 / 手机号联系人（EventBus 回传）
    // --------------------------------------------------------------------------

    /** 等待优惠券页回传 */
    private fun registerCouponSelectReceiver() {
        // Marks the coupon result as awaited so onCouponSelected accepts the next coupon event.
        pendingCouponSelect = true
        ensureEventBusRegistered()
    }

    /** 打开通讯录选联系人，回传的手机号填入 [checkUserPhone] */
    private fun openContacts(activity: AppCompatActivity, checkUserPhone: PhoneInputDialog) {
        // The dialog is stored so onContactPhonePicked can fill it, and the bus is subscribed
        // before navigating so the result is not missed.
        pendingPhoneInput = checkUserPhone
        ensureEventBusRegistered()
        val bundle = Bundle()
        bundle.putInt("contact_for_result", 4)
        RouteNavigator.getInstance().build("/corporate/ContactsActivity").with(bundle).navigation(activity)
    }

    /** 下单手机号：RN 传入的 phone 优先，其次按用户保存的上次下单手机号，兜底登录手机号 */
    private fun resolveOrderPhone(paramsJson: String?): String {
        // Sources in order: a non-blank RN phone with spaces removed, then the last order phone
        // saved for the current USER_FID, then userTel; e.g. with no RN phone and a saved number
        // for this user, the saved number wins over userTel.
        val paramsObj = runCatching { JSONObject(paramsJson ?: "") }.getOrNull()
        val phone = (paramsObj?.optString("phone") ?: "").replace(" ", "")
        if (phone.isNotEmpty()) return phone
        val defaultKV: IKV = KVManager.getDefaultKV()
        val userFid: String = defaultKV.get("USER_FID", "")
        val lastOrderPhone: String = defaultKV.get("last_order_phone$userFid", "")
        if (lastOrderPhone.isNotEmpty()) return lastOrderPhone
        return defaultKV.get("userTel", "")
    }

    /** 按用户保存上次下单手机号 */
    private fun saveLastOrderPhone(phone: String) {
        // Uses the same per-user key that resolveOrderPhone reads, so a number saved under one
        // USER_FID is not offered under another.
        val defaultKV: IKV = KVManager.getDefaultKV()
        val userFid: String = defaultKV.get("USER_FID", "")
        defaultKV.put("last_order_phone$userFid", phone)
    }

    // --------------------------------------------------------------------------
    // 用车时间
    // --------------------------------------------------------------------------

    /** 解析 RN 传入的 orderTime / order_time，统一转为毫秒；无效时返回 0 */
    private fun parseOrderTimeMillis(paramsJson: String?): Long {
        // orderTime is preferred over order_time; null, empty, unparsable or non-positive input
        // gives 0.
        if (paramsJson.isNullOrEmpty()) return 0L
        val paramsObj = runCatching { JSONObject(paramsJson) }.getOrNull() ?: return 0L
        val orderTime = paramsObj.optLong("orderTime", paramsObj.optLong("order_time", 0L))
        if (orderTime <= 0L) return 0L
        // Values up to MILLIS_THRESHOLD are taken as seconds: 1700000000 becomes 1700000000000,
        // while 1700000000000 already exceeds the threshold and is returned as is.
        return if (orderTime <= MILLIS_THRESHOLD) orderTime * 1000L else orderTime
    }

    // --------------------------------------------------------------------------
    // 收银台结果广播
    // --------------------------------------------------------------------------

    /**
     * 注册 [CheckCounterObservable] 观察者与支付结果广播，并在 Activity 销毁时统一清理。
     */
    private fun registerPayResultReceiver(activity: AppCompatActivity) {
        // 先回收已注册的接收器与观察者再重新注册
        cleanupPayLifecycle(activity)

        // The cleanup above cleared payReceiverActivity, so it is set again here; the lambda
        // stored in the session lets code holding orderPlaceSession trigger the same cleanup
        // later.
        payReceiverActivity = activity
        orderPlaceSession.payCleanup = {
            cleanupPayLifecycle(payReceiverActivity ?: activity)
        }

        // The cleanup above resets the flag, so the observer is added once per registration.
        if (!checkCounterRegistered) {
            CheckCounterObservable.getInstance().addObserver(this)
            checkCounterRegistered = true
        }

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Only the pay-result action is handled; pay_result defaults to 3, and only the
                // value 1 counts as success.
                if (intent?.action != "com.wellaria.zenverex.hllpay_result") return
                val resultPay = intent.getIntExtra("pay_result", 3) == 1
                val payOrderUuid = intent.getStringExtra("pay_uuid") ?: ""
                HllLog.iOnline(TAG, "PayReceiver    resultPay=$resultPay    payOrderUuid=$payOrderUuid")
                // orderId is read from the field when the broadcast arrives, not captured at
                // registration.
                UnmannedOrderConfirmPaymentUtil.handlePayResult(
                    activity,
                    orderPlaceSession,
                    resultPay,
                    payOrderUuid,
                    "",
                    orderId ?: ""
                )
            }
        }
        // Kept so unregisterPayResultReceiver can remove this exact instance; it is registered
        // with LocalBroadcastManager, so only in-process broadcasts reach it.
        payResultReceiver = receiver
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(receiver, IntentFilter("com.wellaria.zenverex.hllpay_result"))

        // When the Activity is destroyed, the receiver, observer and lifecycle observer are
        // released without waiting for a payment result.
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                cleanupPayLifecycle(activity)
            }
        }
        payLifecycleObserver = lifecycleObserver
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    /** 注销支付结果广播 Receiver（未传 Activity 时用注册所在的 Activity） */
    private fun unregisterPayResultReceiver(activity: AppCompatActivity?) {
        // Without a registered receiver this returns at once; otherwise the field is cleared even
        // when no Activity is known, and errors from unregistering are swallowed.
        val receiver = payResultReceiver ?: return
        val target = activity ?: payReceiverActivity
        if (target != null) {
            runCatching { LocalBroadcastManager.getInstance(target).unregisterReceiver(receiver) }
        }
        payResultReceiver = null
    }

}
