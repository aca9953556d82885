/*
 * Routes two H5 requests, cargo-info entry and vehicle length/type selection, to native screens
 * and reports each outcome at most once through a HomeLtlRouteService.Callback, either onSuccess
 * with a JSON string or onCancel with a reason code. Each flow holds one pending callback in a
 * field; a new call cancels the old one with "SUPERSEDED", and the ending helpers copy the field,
 * clear it, then invoke the copy. The cargo flow opens a page and ends on an "event_cargo_info"
 * EventBus event or on that page's destruction, whichever comes first. The vehicle flow fetches
 * models behind a loading dialog, then ends on popup confirm or dismiss.
 */
package com.wellaria.zenverex.eclient.module_order.service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.service.HomeLtlRouteService
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog
import razerdp.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EAppUtil
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.RxUtil
import com.wellaria.zenverex.eclient.module_order.bean.ConfirmFillVehicleInfo
import com.wellaria.zenverex.eclient.module_order.bean.VehicleModelData
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.LtlVehicleModelPopWindow
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils
import com.wp.apm.evilMethod.core.AppMethodBeat
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import order.api.OrderApi
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * <p>
 * description:首页落地配下单 H5 路由能力实现
 */
@Keep
@Route(path = "/order/HomeLtlRouteService")
class HomeLtlRouteServiceImpl : HomeLtlRouteService {

    private val tag = "HomeLtlRouteService"

    /**
     * 当前货物信息回调
     */
    @Volatile
    private var cargoCallback: HomeLtlRouteService.Callback? = null

    /**
     * 当前车长车型回调
     */
    @Volatile
    private var vehicleCallback: HomeLtlRouteService.Callback? = null

    /**
     * 车长车型接口请求句柄
     */
    private var vehicleDisposable: Disposable? = null

    /**
     * 车长车型等待弹框
     */
    private var vehicleProgressDialog: HllLibProgressDialog? = null

    /**
     * 是否已完成车型确认
     */
    private var vehicleConfirmed: Boolean = false

    /**
     * 是否已注册货物信息 EventBus
     */
    private var cargoBusRegistered: Boolean = false

    /**
     * 是否已注册货物信息页生命周期监听
     */
    private var cargoLifecycleRegistered: Boolean = false

    /**
     * Nothing is prepared here; each flow sets up its own state when it is opened.
     */
    override fun init(context: Context?) {
        // no-op
    }

    /**
     * 打开“录入货物信息”页面
     *
     * @param context 上下文（当前页面context）
     * @param paramsJson 需要透传给货物信息页的参数（JSON 字符串）
     * @param callback 结果回调
     */
    override fun openCargoInfo(
        context: Context?,
        paramsJson: String?,
        callback: HomeLtlRouteService.Callback?
    ) {
        // A null callback cannot be notified and a null context cannot open anything, so the call
        // stops here before any stored state changes; a previously pending cargo flow is left
        // untouched in this case.
        if (context == null || callback == null) {
            callback?.onCancel("INVALID_ARGS")
            return
        }
        // 上一次未处理完成时，直接取消旧回调，避免异步错位
        cancelCargo("SUPERSEDED")
        cargoCallback = callback
        try {
            val metaData = ESharedUtil.getMeta()
            val goodsUrl = metaData?.h5_list?.ep_goods_info
            // With no goods-info H5 entry in the metadata there is nothing to open, so the new
            // callback is cancelled right away.
            if (EStringUtil.isEmpty(goodsUrl)) {
                finishCargoCancel("H5_NOT_CONFIGURED")
                return
            }
            // parseObject turns null or blank input into an empty object, so only malformed JSON,
            // or JSON that is not an object, reaches the INVALID_PARAMS branch.
            val paramsObj = parseObject(paramsJson)
            if (paramsObj == null) {
                finishCargoCancel("INVALID_PARAMS")
                return
            }
            val params = HashMap<String, Any>()
            params["isAviation"] = false
            // Read from the default key-value store under "mature_car_designate", false when
            // unset.
            params["isMatureCar"] =
                KVManager.getDefaultKV().get("mature_car_designate", false)
            // A missing or unreadable vehicle_select_id becomes -1, and vehicle_select_name,
            // cargoInfo and business_type become "" when absent, so these keys are always present
            // in params.
            params["orderVehicleId"] = readInt(paramsObj, "vehicle_select_id", -1)
            params["vehicleName"] = readString(paramsObj, "vehicle_select_name")
            params["cargoInfo"] = readCargoInfoString(paramsObj)
            val productCode = readString(paramsObj, "product_code")
            // product_code and ratedMass are added only when meaningful: an empty code is omitted,
            // and a weight_limit that is missing, non-numeric, zero or negative leaves ratedMass
            // out. Example: weight_limit "1.5" gives ratedMass 1.5.
            if (productCode.isNotEmpty()) {
                params["product_code"] = productCode
            }
            val weightLimit = readDouble(paramsObj, "weight_limit")
            if (weightLimit > 0) {
                params["ratedMass"] = weightLimit
            }
            params["business_type"] = readString(paramsObj, "business_type")
            // 监听货物信息结果事件和货物信息页销毁
            ensureCargoBusRegistered()
            // Registration happens before the page is opened, so both listeners are in place by
            // the time the page can post its result or be destroyed.
            registerCargoPageLifecycle()
            OrderDetailUtils.getInstance().openCargoInfo(context, params)
        } catch (e: Exception) {
            HllLog.e(tag, "openCargoInfo error=${e.message}")
            // Any exception while building params or opening the page ends the flow with
            // OPEN_FAILED; finishCargoCancel removes the lifecycle listener, while the EventBus
            // registration stays.
            finishCargoCancel("OPEN_FAILED")
        }
    }

    /**
     * 打开“选择用车车长/车型”页面
     */
    override fun openVehicleLengthType(
        context: Context?,
        paramsJson: String?,
        callback: HomeLtlRouteService.Callback?
    ) {
        if (context == null || callback == null) {
            callback?.onCancel("INVALID_ARGS")
            return
        }
        // 上一次未处理完成时，直接取消旧回调，避免异步错位触发
        cancelVehicle("SUPERSEDED")
        vehicleCallback = callback
        // Reset for each request; the popup's dismiss listener reads this flag to tell a confirmed
        // close from a user cancel.
        vehicleConfirmed = false
        try {
            val paramsObj = parseObject(paramsJson)
            if (paramsObj == null) {
                finishVehicleCancel("INVALID_PARAMS")
                return
            }
            // Blank or "不限" values mean no constraint: they still shape the text from
            // buildVehicleDesc but are dropped from the preselection given to the popup. Example:
            // minLength "不限" and vehicleTypes [" A ", "不限"] give the text "不限车长，A", no length and
            // types ["A"]; a vehicleId of 0 or missing becomes null.
            val minLength = readString(paramsObj, "minLength")
            val vehicleTypes = readStringList(paramsObj, "vehicleTypes")
            val vehicleId = readInt(paramsObj, "vehicleId", 0)

            val params = HashMap<String, Any>()
            // The request body carries only the order city id; minLength, vehicleTypes and
            // vehicleId are not sent and only shape fillInfo.
            params["city_id"] = ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity())
            val fillInfo = ConfirmFillVehicleInfo(
                buildVehicleDesc(minLength, vehicleTypes),
                vehicleId.takeIf { it > 0 },
                minLength.takeIf { it.isNotBlank() && it != "不限" },
                vehicleTypes
                    .asSequence()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() && it != "不限" }
                    .toList()
                    .toTypedArray()
            )

            // 确保上一次请求已取消，避免重复显示 loading / 回调
            vehicleDisposable?.dispose()

            // The dialog shown here is hidden again in onNext, onError or the catch block below.
            showVehicleLoading(context)
            EGNetUtil.bornGNetOrOKHttpObservableForPost(
                params, OrderApi::class.java
            ) { api, body ->
                api.carSpecific(body)
            }.compose(RxUtil.retry2()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<HttpResult<JsonObject>> {
                    override fun onSubscribe(d: Disposable) {
                        // Kept so that cancelVehicle can dispose an in-flight request when a newer
                        // call supersedes this one.
                        vehicleDisposable = d
                    }

                    // Runs on the main thread because of observeOn; ret 0 with non-null data
                    // counts as success, anything else ends as API_FAIL with the server message
                    // when one is given.
                    override fun onNext(result: HttpResult<JsonObject>) {
                        hideVehicleLoading()
                        // 回调已被取消时，不再触发回调和弹窗
                        if (vehicleCallback == null) {
                            return
                        }
                        if (result.ret == 0 && result.data != null) {
                            val data = EGsonUtil.getEmptyGson().fromJson(
                                result.data, VehicleModelData::class.java
                            )
                            // A null mapping result ends the flow as EMPTY_DATA instead of opening
                            // the popup.
                            if (data != null) {
                                showVehiclePop(context, data, fillInfo)
                            } else {
                                HllToast.showAlertToast("获取车长车型失败")
                                finishVehicleCancel("EMPTY_DATA")
                            }
                        } else {
                            HllToast.showAlertToast(result.msg ?: "获取车长车型失败")
                            finishVehicleCancel("API_FAIL")
                        }
                    }

                    // Reached once the retry operator gives up: the loading dialog is hidden, a
                    // toast is shown and the callback is cancelled with API_ERROR.
                    override fun onError(e: Throwable) {
                        hideVehicleLoading()
                        HllLog.e(tag, "openVehicleLengthType api error=${e.message}")
                        HllToast.showAlertToast("获取车长车型失败")
                        finishVehicleCancel("API_ERROR")
                        vehicleDisposable = null
                    }

                    override fun onComplete() {
                        vehicleDisposable = null
                    }
                })
        } catch (e: Exception) {
            // Covers failures before or while subscribing; the loading dialog may already be
            // scheduled, so it is hidden here as well.
            hideVehicleLoading()
            HllLog.e(tag, "openVehicleLengthType error=${e.message}")
            finishVehicleCancel("OPEN_FAILED")
        }
    }

    /**
     * Delivered by EventBus for the tag "event_cargo_info" while this instance is registered;
     * events that arrive with no pending cargo callback are ignored.
     */
    @Subscriber(tag = "event_cargo_info")
    fun onCargoInfoEvent(eventInfo: HashMap<*, *>?) {
        val callback = cargoCallback ?: return
        // Cleared before the result is built, so the destroyed-page listener, which checks this
        // field, will not also cancel.
        cargoCallback = null
        unregisterCargoPageLifecycle()
        try {
            // A null map or a missing key becomes "".
            val cargoInfo = eventInfo?.get("cargoInfo")?.toString() ?: ""
            val cargoInfoDesc = eventInfo?.get("cargoInfoDesc")?.toString() ?: ""
            val resultJson = JsonObject()
            resultJson.addProperty("desc", cargoInfoDesc)
            // A cargoInfo string that parses as JSON is embedded as structured JSON; if parsing
            // throws it is embedded as a plain string, and empty input becomes {}. Example:
            // cargoInfo {"w":2} with desc "x" gives {"desc":"x","cargoInfo":{"w":2}}.
            if (!EStringUtil.isEmpty(cargoInfo)) {
                try {
                    resultJson.add("cargoInfo", JsonParser().parse(cargoInfo))
                } catch (e: Exception) {
                    resultJson.addProperty("cargoInfo", cargoInfo)
                }
            } else {
                resultJson.add("cargoInfo", JsonObject())
            }
            callback.onSuccess(resultJson.toString())
        } catch (e: Exception) {
            HllLog.e(tag, "onCargoInfoEvent error=${e.message}")
            // If building the result throws, the caller gets PARSE_FAILED instead; the field is
            // already cleared, so no further notice follows.
            callback.onCancel("PARSE_FAILED")
        }
    }

    /**
     * 展示车型选择弹框
     */
    private fun showVehiclePop(
        context: Context,
        data: VehicleModelData,
        fillInfo: ConfirmFillVehicleInfo
    ) {
        val activity = context as? Activity
        // The popup needs a live Activity, so an application context or a finishing activity ends
        // the flow as NO_ACTIVITY.
        if (activity == null || activity.isFinishing) {
            // 无可用 Activity，直接按取消处理
            finishVehicleCancel("NO_ACTIVITY")
            return
        }
        EHandlerUtil.runOnUiThread {
            // Checked again on the UI thread because a newer call or a failure may have cleared
            // the callback after this block was posted.
            if (vehicleCallback == null) {
                // 回调已被取消，不再弹窗
                return@runOnUiThread
            }
            val popWindow = LtlVehicleModelPopWindow(activity, data, fillInfo)
            // vehicleConfirmed is set before notifying, so a later dismiss does not also report
            // USER_CANCEL; the fillInfo used here is the one the popup passes back, not the outer
            // preselection.
            popWindow.onConfirmListener = { desc, fillInfo ->
                vehicleConfirmed = true
                val callback = vehicleCallback
                vehicleCallback = null
                callback?.onSuccess(buildVehicleResultJson(desc, fillInfo))
            }
            popWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // 用户直接关闭弹窗且未成功确认时，按取消处理一次
                    if (!vehicleConfirmed) {
                        // If the callback is already null, finishVehicleCancel only hides the
                        // loading dialog and notifies no one.
                        finishVehicleCancel("USER_CANCEL")
                    }
                }
            })
            popWindow.showPopupWindow()
        }
    }

    /**
     * 展示车型卡片接口等待弹框
     */
    private fun showVehicleLoading(context: Context) {
        EHandlerUtil.runOnUiThread {
            // Uses the given context when it is a non-finishing Activity, otherwise the top
            // activity; with neither, no dialog is shown.
            val dialogContext = (context as? Activity)?.takeIf {
                !it.isFinishing
            } ?: EAppUtil.getTopActivity()?.takeIf {
                !it.isFinishing
            } ?: return@runOnUiThread

            try {
                if (vehicleProgressDialog == null) {
                    vehicleProgressDialog = HllLibProgressDialog(dialogContext)
                }
                // The show is skipped when the activity is finishing or destroyed, or when the
                // dialog is already showing, so repeated calls do not stack dialogs.
                vehicleProgressDialog?.takeUnless {
                    dialogContext.isFinishing || dialogContext.isDestroyed || it.isShowing
                }?.show()
            } catch (e: Exception) {
                HllLog.e(tag, "showVehicleLoading error=${e.message}")
            }
        }
    }

    /**
     * 关闭车型卡片接口等待弹框
     */
    private fun hideVehicleLoading() {
        EHandlerUtil.runOnUiThread {
            try {
                vehicleProgressDialog?.takeIf {
                    it.isShowing
                }?.dismiss()
            } catch (e: Exception) {
                HllLog.e(tag, "hideVehicleLoading error=${e.message}")
            } finally {
                // Cleared even if dismiss throws, so the next showVehicleLoading builds a new
                // dialog on the activity current at that moment rather than reusing one tied to an
                // older activity.
                vehicleProgressDialog = null
            }
        }
    }

    /**
     * 取消当前车型选择流程并通知回调
     */
    private fun cancelVehicle(reason: String) {
        // Unlike finishVehicleCancel, this also disposes the pending request, so a superseded
        // request no longer reaches this instance through onNext or onError.
        vehicleDisposable?.dispose()
        vehicleDisposable = null
        hideVehicleLoading()
        // Copy, clear, then invoke: the callback fires at most once, even if onCancel calls back
        // into this service.
        val callback = vehicleCallback
        vehicleCallback = null
        callback?.onCancel(reason)
    }

    /**
     * 结束车型流程并按取消处理
     */
    private fun finishVehicleCancel(reason: String) {
        // Leaves vehicleDisposable as it is; callers are the request's own callbacks, the popup,
        // or early exits before the request starts.
        hideVehicleLoading()
        val callback = vehicleCallback
        vehicleCallback = null
        callback?.onCancel(reason)
    }

    /**
     * 取消货物信息流程并通知回调
     */
    private fun cancelCargo(reason: String) {
        // No page result is awaited anymore, so the lifecycle listener is removed before the
        // caller is notified.
        val callback = cargoCallback
        cargoCallback = null
        unregisterCargoPageLifecycle()
        callback?.onCancel(reason)
    }

    /**
     * 注册货物信息 EventBus（仅注册一次）
     */
    private fun ensureCargoBusRegistered() {
        // This guard stops the instance from registering with EventBus twice across repeated
        // openCargoInfo calls.
        if (cargoBusRegistered) {
            return
        }
        EventBus.getDefault().register(this)
        cargoBusRegistered = true
    }

    /**
     * 注册货物信息页生命周期，用于感知货物信息页销毁
     */
    private fun registerCargoPageLifecycle() {
        if (cargoLifecycleRegistered) {
            return
        }
        // 使用全局 Application 做生命周期监听
        val app = HllApplicationContext.application ?: return
        try {
            app.registerActivityLifecycleCallbacks(cargoPageLifecycle)
            // Set only after a successful registration, so unregistering is attempted only for a
            // listener that was added.
            cargoLifecycleRegistered = true
        } catch (e: Exception) {
            HllLog.e(tag, "registerCargoPageLifecycle error=${e.message}")
        }
    }

    /**
     * 注销货物信息页生命周期监听
     */
    private fun unregisterCargoPageLifecycle() {
        if (!cargoLifecycleRegistered) {
            return
        }
        val app = HllApplicationContext.application
        try {
            app?.unregisterActivityLifecycleCallbacks(cargoPageLifecycle)
        } catch (e: Exception) {
            HllLog.e(tag, "unregisterCargoPageLifecycle error=${e.message}")
        } finally {
            // Reset in finally so that a failed unregister does not block a later registration.
            cargoLifecycleRegistered = false
        }
    }

    /**
     * 结束货物流程并按取消处理（注销页面生命周期监听）
     */
    private fun finishCargoCancel(reason: String) {
        val callback = cargoCallback
        cargoCallback = null
        unregisterCargoPageLifecycle()
        callback?.onCancel(reason)
    }

    /**
     * 构建返回给 H5 的 JSON 结果
     *
     * @param content 车长车型文案
     * @param fillInfo 车型确认信息
     */
    internal fun buildVehicleResultJson(content: String, fillInfo: ConfirmFillVehicleInfo): String {
        // Example: desc "D", minVehicleName " 4.2 ", minVehicleStd null, minStandardVehicleId 0
        // gives {"desc":"D","minLength":"4.2","vehicleTypes":["不限"],"vehicleId":0}. Blank or
        // missing parts fall back to "不限" or 0.
        val result = JsonObject()
        result.addProperty("desc", content)
        val minLength = fillInfo.minVehicleName?.trim()?.takeIf {
            it.isNotEmpty()
        } ?: "不限"
        result.addProperty("minLength", minLength)
        val vehicleTypes = fillInfo.minVehicleStd
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?: emptyList()
        val vehicleTypeArray = JsonArray()
        if (vehicleTypes.isEmpty()) {
            vehicleTypeArray.add("不限")
        } else {
            vehicleTypes.forEach { vehicleTypeArray.add(it) }
        }
        result.add("vehicleTypes", vehicleTypeArray)
        result.addProperty("vehicleId", fillInfo.minStandardVehicleId?.takeIf {
            it > 0
        } ?: 0)
        return result.toString()
    }

    /**
     * 安全解析参数 JSON（兼容空字符串/非法格式）
     */
    private fun parseObject(paramsJson: String?): JsonObject? {
        // Callers therefore treat missing params as all fields absent; JSON that is not an object,
        // such as an array, makes asJsonObject throw and yields null.
        if (paramsJson.isNullOrBlank()) {
            return JsonObject()
        }
        return try {
            JsonParser().parse(paramsJson).asJsonObject
        } catch (e: Exception) {
            HllLog.e(tag, "parseObject error=${e.message}")
            null
        }
    }

    /**
     * 按字符串读取字段
     */
    private fun readString(
        obj: JsonObject,
        key: String
    ): String {
        // A missing key or JSON null gives ""; primitives give their text, e.g. the number 4.2
        // gives "4.2", and objects or arrays give their JSON text.
        if (!obj.has(key) || obj.get(key).isJsonNull) {
            return ""
        }
        val element = obj.get(key)
        return try {
            if (element.isJsonPrimitive) element.asString else element.toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 按整数读取字段
     */
    private fun readInt(
        obj: JsonObject,
        key: String,
        defaultValue: Int
    ): Int {
        if (!obj.has(key) || obj.get(key).isJsonNull) {
            return defaultValue
        }
        val element = obj.get(key)
        return try {
            when {
                // Numbers convert directly; a string is parsed as a double and truncated, so
                // "12.7" gives 12 and "abc" gives defaultValue, as do objects and arrays.
                element.isJsonPrimitive && element.asJsonPrimitive.isNumber -> element.asInt
                element.isJsonPrimitive -> element.asString.toDoubleOrNull()?.toInt()
                    ?: defaultValue

                else -> defaultValue
            }
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * 按浮点数读取字段
     */
    private fun readDouble(
        obj: JsonObject,
        key: String
    ): Double {
        if (!obj.has(key) || obj.get(key).isJsonNull) {
            return 0.0
        }
        return try {
            // asDouble also parses numeric strings such as "3.5"; anything that throws gives 0.0.
            obj.get(key).asDouble
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * 读取字符串列表（兼容 JsonArray / JsonObject）
     */
    private fun readStringList(
        obj: JsonObject,
        key: String
    ): List<String> {
        if (!obj.has(key) || obj.get(key).isJsonNull) {
            return emptyList()
        }
        val element = obj.get(key)
        return try {
            when {
                // Arrays keep the items whose asString succeeds and skip items where it throws,
                // such as nested objects; objects contribute their values in entry order with keys
                // ignored. Example: ["A",{"x":1},"B"] gives ["A","B"].
                element.isJsonArray -> {
                    val result = ArrayList<String>()
                    element.asJsonArray.forEach { item ->
                        val value = try {
                            item.asString
                        } catch (e: Exception) {
                            null
                        }
                        if (value != null) {
                            result.add(value)
                        }
                    }
                    result
                }
                element.isJsonObject -> {
                    val result = ArrayList<String>()
                    element.asJsonObject.entrySet().forEach { entry ->
                        val value = try {
                            entry.value.asString
                        } catch (e: Exception) {
                            null
                        }
                        if (value != null) {
                            result.add(value)
                        }
                    }
                    result
                }
                // A single primitive becomes a one-element list, so "A" gives ["A"].
                element.isJsonPrimitive -> listOf(element.asString)
                else -> emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 读取货物 JSON 字符串（对象/数组按 JSON 文本，基本类型按字符串）
     */
    private fun readCargoInfoString(obj: JsonObject): String {
        if (!obj.has("cargoInfo") || obj.get("cargoInfo").isJsonNull) {
            return ""
        }
        val element = obj.get("cargoInfo")
        return when {
            // Objects and arrays give compact JSON text; primitives give their value text, so 5
            // gives "5".
            element.isJsonObject || element.isJsonArray -> element.toString()
            element.isJsonPrimitive -> element.asString
            else -> ""
        }
    }

    /**
     * 根据最小车长与车型列表生成车长车型文案
     */
    private fun buildVehicleDesc(
        minLength: String,
        vehicleTypes: List<String>
    ): String {
        // Example: minLength "4.2" with types [" A ", "B", "不限"] gives "4.2以上，A/B"; a blank
        // minLength with no usable types gives the fully unconstrained text.
        val hasLength = !(minLength.isBlank() || minLength == "不限")
        val types = vehicleTypes.map { it.trim() }.filter { it.isNotEmpty() && it != "不限" }
        return when {
            hasLength && types.isNotEmpty() -> "${minLength}以上，${types.joinToString("/")}"
            hasLength -> "${minLength}以上，不限"
            types.isNotEmpty() -> "不限车长，${types.joinToString("/")}"
            else -> "不限车长车型"
        }
    }

    /**
     * Only onActivityDestroyed does any work; the other overrides are required by the interface.
     */
    private val cargoPageLifecycle = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // no-op
        }

        override fun onActivityStarted(activity: Activity) {
            // no-op
        }

        override fun onActivityResumed(activity: Activity) {
            // no-op
        }

        override fun onActivityPaused(activity: Activity) {
            // no-op
        }

        override fun onActivityStopped(activity: Activity) {
            // no-op
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // no-op
        }

        override fun onActivityDestroyed(activity: Activity) {
            // 仅关心货物信息页的销毁
            if (cargoCallback == null) {
                return
            }
            val isCargoInfoActivity = try {
                activity.intent?.getBooleanExtra(
                    "intent_is_cargoinfo", false
                ) == true
            } catch (e: Exception) {
                false
            }
            if (!isCargoInfoActivity) {
                return
            }
            // Posting defers the cancel to a later handler turn, so a result event delivered
            // before it runs clears cargoCallback and turns this into a no-op.
            EHandlerUtil.getHandler().post {
                // 若 EventBus 回调已置空，则此处不再重复回调
                if (cargoCallback != null) {
                    // 以“取消”通知回调
                    finishCargoCancel("USER_CANCEL")
                }
            }
        }
    }
}
