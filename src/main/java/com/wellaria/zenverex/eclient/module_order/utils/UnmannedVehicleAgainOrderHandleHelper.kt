/*
 * Handles "order again" for a past order. It fetches the order detail again to see whether the
 * order is an unmanned-vehicle order. Regular orders go to the order home page with a Bundle.
 * Unmanned orders cache the vehicle id, switch the stored city when it differs, run the address
 * POI check and then open the RN confirm screen with a JSON passData string. Both public entry
 * points share requestOrderDetailForAgainOrder and one progress dialog field. That dialog is shown
 * once before the request, and each branch in this object hides it before it toasts or navigates.
 */
package com.wellaria.zenverex.eclient.module_order.utils

import app.resources.StringResourceIds
import order.api.OrderApi

import android.os.Bundle
import android.text.TextUtils

import com.facebook.react.bridge.WritableNativeMap
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.entity.AddressInfo
import com.wellaria.zenverex.common.entity.CityInfoItem
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.react.manager.RNNavigatorManager
import com.wellaria.zenverex.common.react.utils.RNContextUtil
import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EAppUtil
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.NetworkInfoManager
import com.wellaria.zenverex.common.utils.RxUtil
import app.home.data.HomeDataModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observer

import java.util.HashMap

import kotlin.jvm.JvmStatic

import org.json.JSONObject

/**
 * 无人车再来一单处理 Helper
 *
 * 处理订单详情和 TurboModule 两个入口的无人车再来一单逻辑：
 * - 拉取订单详情 → 判断 isUnmannedVehicle
 * - 无人车订单：切城 → 地址点位预检 → 跳转 RN UnmannedVehicleConfirmScreen
 * - 普通订单：跳转创建下单页
 */
object UnmannedVehicleAgainOrderHandleHelper {

    /**
     * Log tag for every HllLog call in this object.
     */
    private const val TAG = "UnmannedVehicleAgainOrderHelper"

    /** 无人车下单确认页 RN 模块名 */
    private const val UNMANNED_CONFIRM_MODULE = "UnmannedVehicleConfirmScreen"

    /** N端 → JS 端：刷新城市信息事件名 */
    private const val N2JS_REFRESH_CITY_INFO = "n2js_refresh_city_info"
    /**
     * Key in the RN param map whose value is the whole serialized JSON built in
     * jumpToUnmannedConfirmScreen.
     */
    private const val RN_UNMANNED_VEHICLE_PASS_PARAM = "passData"

    /** 全局 Loading Dialog（持有引用以支持 dismiss） */
    private var hllProgressDialog: HllLibProgressDialog? = null

    /**
     * 处理订单详情页的再来一单
     *
     * 非无人车订单直接跳转普通下单页；无人车订单先全屏 Loading，
     * 然后重新拉一次详情确认 isUnmannedVehicle 字段：
     * - 无人车 → 切城 → 跳转确认页
     * - 非无人车 → Loading 关闭，跳转普通下单页
     * - 失败 → Loading 关闭，Toast 提示
     *
     * @param orderDetailInfo 当前订单详情信息
     * @param fromPage        来源页面标识
     * @param cloneAndVerifyType 克隆订单校验类型
     */
    @JvmStatic
    fun handleOrderDetailAgainOrder(
        orderDetailInfo: OrderDetailInfo?,
        fromPage: String?,
        cloneAndVerifyType: Int
    ) {
        // This guard returns before any loading is shown, so there is no dialog to dismiss on this
        // exit.
        if (orderDetailInfo == null || orderDetailInfo.orderUuid.isNullOrEmpty()) {
            HllToast.showShortToast("订单信息异常")
            return
        }

        // 如果明确是普通订单，直接走原有逻辑
        if (!orderDetailInfo.isUnmannedVehicle) {
            // A null fromPage becomes an empty string because the jump methods take a non-null
            // String.
            jumpRegularAgainOrderFromDetail(orderDetailInfo, fromPage ?: "", cloneAndVerifyType)
            return
        }

        // 无人车订单：先显示 Loading，重新拉详情确认 isUnmannedVehicle 字段
        showAgainOrderLoading()
        // Only a type of exactly 1 sets the immediate flag, so 2 maps to 0. The TurboModule entry
        // passes its value through unchanged instead.
        val immediatelyAgainOrder = if (cloneAndVerifyType == 1) 1 else 0
        // With a null onSubscribe the Disposable is not handed out, so this request cannot be
        // cancelled from the caller.
        requestOrderDetailForAgainOrder(
            orderUuid = orderDetailInfo.orderUuid,
            isMatureCarOrder = orderDetailInfo.isMature,
            immediatelyAgainOrder = immediatelyAgainOrder,
            onSubscribe = null,
            onSuccess = { latestOrderDetailInfo ->
                if (latestOrderDetailInfo.isUnmannedVehicle) {
                    // The dialog is already showing from the call above, so the unmanned flow must
                    // not show it again.
                    processUnmannedAgainOrder(latestOrderDetailInfo, loadingAlreadyVisible = true)
                } else {
                    // The dialog is dismissed before navigating so it does not stay over the next
                    // page.
                    hideAgainOrderLoading()
                    jumpRegularAgainOrderFromDetail(
                        latestOrderDetailInfo,
                        fromPage ?: "",
                        cloneAndVerifyType
                    )
                }
            },
            onApiError = { msg ->
                hideAgainOrderLoading()
                HllToast.showAlertToast(msg)
            },
            onError = {
                hideAgainOrderLoading()
                HllLog.eOnline(TAG, "详情再来一单拉取详情失败")
                HllToast.showShortToast(ZenverexUtils.getContext().getString(StringResourceIds.network_error))
            }
        )
    }

    /**
     * 处理 TurboModule 入口的再来一单
     * 入口只传 orderUuid，需要先拉取订单详情判断是否为无人车订单
     *
     * @param orderUuid      订单 UUID
     * @param isMatureCarOrder 是否熟车订单
     * @param fromPage       来源页面标识
     * @param onSubscribe    请求订阅时的回调
     */
    @JvmStatic
    fun handleTurboModuleOrderAgainOrder(
        orderUuid: String?,
        isMatureCarOrder: Boolean,
        fromPage: String,
        cloneAndVerifyInfo: Int = 0,
        onSubscribe: (Disposable) -> Unit
    ) {
        // An empty uuid stops here, before loading is shown and before any request is made.
        if (orderUuid.isNullOrEmpty()) {
            HllToast.showShortToast("订单信息异常")
            return
        }

        // Only this entry checks connectivity up front. The detail entry relies on the request's
        // onError instead.
        if (!NetworkInfoManager.getInstance().isConnected) {
            HllToast.showShortToast(ZenverexUtils.getContext().getString(StringResourceIds.network_error))
            return
        }

        // Shown before the request so the whole fetch, and any city switch that follows, runs
        // under one dialog.
        showAgainOrderLoading()

        // cloneAndVerifyInfo is sent as is_immediately_again_order without mapping, and defaults
        // to 0.
        requestOrderDetailForAgainOrder(
            orderUuid = orderUuid,
            isMatureCarOrder = isMatureCarOrder,
            immediatelyAgainOrder = cloneAndVerifyInfo,
            onSubscribe = onSubscribe,
            onSuccess = { orderDetailInfo ->
                if (orderDetailInfo.isUnmannedVehicle) {
                    // 无人车订单，Loading 已在方法开头显示，直接处理（不重复 show）
                    processUnmannedAgainOrder(orderDetailInfo, loadingAlreadyVisible = true)
                } else {
                    // 普通订单，关闭 Loading，走原有跳转逻辑
                    hideAgainOrderLoading()
                    // The regular jump uses the caller's uuid and mature flag rather than the
                    // fetched detail. Its Bundle has no display_uuid and no cloneAndVerifyInfo.
                    jumpRegularAgainOrder(orderUuid, isMatureCarOrder, fromPage)
                }
            },
            onApiError = { msg ->
                hideAgainOrderLoading()
                HllToast.showAlertToast(msg)
            },
            onError = {
                hideAgainOrderLoading()
                HllLog.eOnline(TAG, "再来一单拉取详情失败")
                HllToast.showShortToast(ZenverexUtils.getContext().getString(StringResourceIds.network_error))
            }
        )
    }

    /**
     * 无人车再来一单主流程（loadingAlreadyVisible 为 false 时先显示 Loading）：
     * 1. 缓存车型 ID
     * 2. 切换城市（如需要）
     * 3. 地址点位预检 → 跳转 RN 确认页
     *
     * @param orderDetailInfo      订单详情
     * @param loadingAlreadyVisible Loading 是否已显示，true 时不再重复 show
     */
    private fun processUnmannedAgainOrder(orderDetailInfo: OrderDetailInfo, loadingAlreadyVisible: Boolean = false) {
        // Callers that already showed loading pass true to avoid a second show.
        if (!loadingAlreadyVisible) {
            showAgainOrderLoading()
        }

        // 缓存车型 ID（如有）
        val orderVehicleId = orderDetailInfo.orderVehicleId
        // Only a positive vehicle id is written. Zero or negative leaves any earlier
        // LAST_ORDER_VEHICLE_ID value in place.
        if (orderVehicleId > 0) {
            KVManager.getDefaultKV().put("LAST_ORDER_VEHICLE_ID", orderVehicleId)
        }

        val cityInfoItem = ESharedUtil.getCityInfoItem()
        val orderCityId = orderDetailInfo.cityId

        // If the stored city differs from the order's city, the form step runs only from the
        // switch callback. This ensures the new city item is saved before passData reads it.
        if (cityInfoItem.city_id != orderCityId) {
            // 需要切城
            ESharedUtil.clearOrderInfo(true)
            switchCityForAgainOrder(orderCityId, orderDetailInfo) {
                // 切城成功后处理地址 + 跳转
                handleUnmannedOrderDetailToForm(orderDetailInfo)
            }
        } else {
            // 同城，直接处理
            handleUnmannedOrderDetailToForm(orderDetailInfo)
        }
    }

    /**
     * 无人车订单详情转入地址点位预检 → 跳转 RN
     * 注意：此方法内部不 show Loading（由 processUnmannedAgainOrder 管理）
     */
    private fun handleUnmannedOrderDetailToForm(orderDetailInfo: OrderDetailInfo) {
        // The jump runs only as the callback of checkAddressPoi, so whether and when it happens
        // depends on that check.
        OrderAgainAddressPoiUtil.checkAddressPoi(orderDetailInfo) {
            jumpToUnmannedConfirmScreen(orderDetailInfo)
        }
    }

    /**
     * 跳转到 RN 无人车下单确认页（UnmannedVehicleConfirmScreen）
     * passData 包含城市、装卸货地址、车型与 addressTime 等字段
     */
    private fun jumpToUnmannedConfirmScreen(orderDetailInfo: OrderDetailInfo) {
        val addrInfo = orderDetailInfo.addrInfo
        // City names are filled in place before logging and serialization, so the address JSON
        // carries them.
        fillCityNameIfNeeded(addrInfo)
        HllLog.iOnline(TAG, "无人车再来一单跳转下单页jumpToUnmannedConfirmScreen  addrList=${EGsonUtil.toJson(addrInfo)}")
        // At least two addresses are required. Index 0 is used as loading and index 1 as
        // unloading, and any further entries are ignored.
        if (addrInfo == null || addrInfo.size < 2) {
            hideAgainOrderLoading()
            HllToast.showShortToast("地址信息不完整")
            return
        }

        // 构建 passData 参数
        val loadingAddr = addrInfo[0]
        val unloadingAddr = addrInfo[1]
        // The city falls back to the order's city. For example, a loading city_id of 0 with an
        // order cityId of 5 gives 5; if both are 0 or less, the flow stops.
        var cityId = loadingAddr.city_id
        if (cityId <= 0) {
            cityId = orderDetailInfo.cityId
        }
        if (cityId <= 0) {
            hideAgainOrderLoading()
            HllToast.showShortToast("城市信息异常")
            return
        }

        // Read after any switch, so a successful switch supplies the new item's revision here.
        val cityInfoItem = ESharedUtil.getCityInfoItem()
        val addressInfoJson = JSONObject().apply {
            put("source", "again_order")
            put("cityId", cityId)
            // cityInfoRevision is added only when the revision is positive. A missing item or a
            // revision of 0 omits the key.
            val revision = cityInfoItem?.revision ?: 0
            if (revision > 0) {
                put("cityInfoRevision", revision)
            }
            // Each address is converted to a Gson string and parsed back into a JSONObject, so it
            // nests as an object rather than as a quoted string.
            put("loadingAddressInfo", JSONObject(EGsonUtil.toJson(loadingAddr)))
            put("unloadingAddressInfo", JSONObject(EGsonUtil.toJson(unloadingAddr)))
            put("standardOrderVehicleId", orderDetailInfo.standardOrderVehicleId)
            put("addressTime", JSONObject().apply {
                put("orderPhone", EStringUtil.safeString(orderDetailInfo.userTel))
            })
        }

        // The RN side receives one string entry, passData, holding the whole JSON text.
        val param = WritableNativeMap()
        param.putString(RN_UNMANNED_VEHICLE_PASS_PARAM, addressInfoJson.toString())

        HllLog.iOnline(TAG, "无人车再来一单跳转确认页 cityId=$cityId")
        // Loading is dismissed before opening the RN activity, because nothing after this point
        // hides it.
        hideAgainOrderLoading()

        // Falls back to the utility context when the application context holder is null.
        val context = HllApplicationContext.context ?: ZenverexUtils.getContext()
        RNNavigatorManager.jumpToRNActivity(
            context,
            UNMANNED_CONFIRM_MODULE,
            param
        )
    }

    /**
     * 跳转普通订单再来一单页（原有逻辑）
     */
    @JvmStatic
    fun jumpRegularAgainOrder(orderUuid: String, isMatureCarOrder: Boolean, fromPage: String) {
        // Regular path bundle: the source page, the uuid and the mature-car flag, handed to the
        // order home.
        val bundle = Bundle()
        bundle.putString("fromPage", fromPage)
        bundle.putString("order_uuid", orderUuid)
        bundle.putBoolean("intent_mature_car_order", isMatureCarOrder)
        ESkipUtil.jumpToOrderHome(bundle)
    }

    /**
     * 从订单详情跳转普通再来一单
     */
    @JvmStatic
    fun jumpRegularAgainOrderFromDetail(orderDetailInfo: OrderDetailInfo, fromPage: String, cloneAndVerifyType: Int) {
        // Same as the regular jump, but it also carries display_uuid and the clone/verify type
        // from the detail.
        val bundle = Bundle()
        bundle.putString("fromPage", fromPage)
        bundle.putString("order_uuid", orderDetailInfo.orderUuid)
        bundle.putString("display_uuid", orderDetailInfo.orderDisplayId)
        bundle.putInt("cloneAndVerifyInfo", cloneAndVerifyType)
        bundle.putBoolean("intent_mature_car_order", orderDetailInfo.isMature)
        ESkipUtil.jumpToOrderHome(bundle)
    }

    /**
     * 请求订单详情（再来一单预加载用）
     */
    private fun requestOrderDetailForAgainOrder(
        orderUuid: String,
        isMatureCarOrder: Boolean,
        immediatelyAgainOrder: Int,
        onSubscribe: ((Disposable) -> Unit)?,
        onSuccess: (OrderDetailInfo) -> Unit,
        onApiError: (String?) -> Unit,
        onError: () -> Unit
    ) {
        // interest_id is always sent as 0. The immediate flag comes from the caller.
        val params = hashMapOf<String, Any>(
            "order_uuid" to orderUuid,
            "interest_id" to 0,
            "is_immediately_again_order" to immediatelyAgainOrder
        )

        // Mature-car orders go through a generic POST whose body names the API
        // "familiar.car.order.detail" and nests params under "data". Other orders call
        // getOrderDetail directly. Both return HttpResult of JsonObject.
        val observable: Observable<HttpResult<JsonObject>> = if (isMatureCarOrder) {
            EGNetUtil.bornGNetOrOKHttpObservableForPost(
                hashMapOf<String, Any>("name" to "familiar.car.order.detail", "data" to params),
                AppHttpUrl::class.java
            ) { apiService, body -> apiService!!.eocServicesApi(body) }
        } else {
            EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl::class.java)
                .getOrderDetail(params)
        }

        // retry2 wraps the source, the work runs on the io scheduler, and the callbacks run on the
        // main thread, where the toasts and dialog calls must run.
        observable
            .compose(RxUtil.retry2())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResult<JsonObject>> {
                override fun onSubscribe(d: Disposable) {
                    onSubscribe?.invoke(d)
                }

                override fun onNext(result: HttpResult<JsonObject>) {
                    // A nonzero ret is a server-side failure and goes to onApiError with the
                    // server's msg, not to onError.
                    if (result.ret != 0) {
                        onApiError(result.msg)
                        return
                    }
                    // The detail must sit under data.order_detail_info. A missing data or key is
                    // reported as an empty detail.
                    val infoJson = result.data?.getAsJsonObject("order_detail_info")
                    if (infoJson == null) {
                        onApiError("订单详情为空")
                        return
                    }
                    val info = EGsonUtil.getEmptyGson().fromJson(
                        infoJson,
                        OrderDetailInfo::class.java
                    )
                    // A null parse result is routed to onApiError so onSuccess always receives a
                    // non-null detail.
                    if (info == null) {
                        onApiError("订单详情解析失败")
                        return
                    }
                    onSuccess(info)
                }

                // Errors that reach here after the retry operator end the flow through the
                // caller's onError.
                override fun onError(e: Throwable) {
                    HllLog.eOnline(TAG, "requestOrderDetailForAgainOrder error: ${e.message}")
                    onError()
                }

                // Nothing to do on completion; each outcome is handled in onNext or onError.
                override fun onComplete() {}
            })
    }

    /**
     * 显示全局 Loading Dialog（再来一单唯一 Loading 入口）
     */
    private fun showAgainOrderLoading() {
        // The host activity is tried in order: the RN current activity, then the EAppUtil top
        // activity, then the app manager's top activity. If none is valid, the method returns
        // without showing anything.
        val context = RNContextUtil.getReactCurrentActivity(null).let { rnActivity ->
            when {
                RNContextUtil.isValidActivity(rnActivity) -> rnActivity
                RNContextUtil.isValidActivity(EAppUtil.getTopActivity()) -> EAppUtil.getTopActivity()
                else -> {
                    val activity = ZenverexUtils.obtainAppComponentFromContext(ZenverexUtils.getContext())
                        .appManager().topActivity
                    if (RNContextUtil.isValidActivity(activity)) activity else null
                }
            }
        } ?: return

        try {
            // The dialog is built with whichever activity is current when the field is null.
            // Because hide always nulls the field, each new flow gets a dialog bound to its own
            // activity.
            if (hllProgressDialog == null) {
                hllProgressDialog = HllLibProgressDialog(context)
            }
            // The show is skipped on a finishing or destroyed activity, or when the dialog is
            // already showing, so repeated calls do not stack dialogs.
            if (!context.isFinishing && !context.isDestroyed &&
                hllProgressDialog?.isShowing == false
            ) {
                hllProgressDialog?.show()
            }
        } catch (e: Exception) {
            HllLog.eOnline(TAG, "showLoadingDialog failed: ${e.message}")
        }
    }

    /**
     * 关闭全局 Loading Dialog
     */
    private fun hideAgainOrderLoading() {
        // Dismiss runs only when the dialog is showing. Any exception it throws is logged rather
        // than propagated.
        try {
            hllProgressDialog?.takeIf { it.isShowing }?.dismiss()
        } catch (e: Exception) {
            HllLog.eOnline(TAG, "hideLoadingDialog failed: ${e.message}")
        } finally {
            // The reference is cleared even if dismiss throws, so a dialog tied to an old activity
            // is never reused.
            hllProgressDialog = null
        }
    }

    /**
     * These are the detail's own address objects, so filled names stay on orderDetailInfo.
     */
    private fun fillCityNameIfNeeded(addrList: List<AddressInfo>?) {
        if (addrList.isNullOrEmpty()) return
        addrList.forEach { item ->
            if (TextUtils.isEmpty(item.city) && item.city_id != 0) {
                item.city = ESharedUtil.findCityStr(item.city_id)
                HllLog.iOnline(
                    TAG,
                    "无人车再来一单补全城市名 city_id=${item.city_id}, city=${item.city}"
                )
            }
        }
    }

    /**
     * 切换城市（再来一单预加载用）
     */
    private fun switchCityForAgainOrder(
        cityId: Int,
        orderDetailInfo: OrderDetailInfo,
        onCityReady: () -> Unit
    ) {
        // An invalid city id ends the flow here, so this method hides loading itself.
        if (cityId <= 0) {
            hideAgainOrderLoading()
            HllToast.showShortToast("城市信息异常")
            return
        }

        val apiService = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi::class.java)
        // Retry and threading are the same as for the detail request. onSubscribe ignores the
        // Disposable, so this request cannot be cancelled.
        apiService.cityInfo(HomeDataModel.buildCityParams(cityId))
            .compose(RxUtil.retry2())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResult<JsonObject>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(result: HttpResult<JsonObject>) {
                    // On a server error, loading is hidden and the flow stops without calling
                    // onCityReady.
                    if (result.ret != 0) {
                        hideAgainOrderLoading()
                        HllToast.showAlertToast(result.msg)
                        return
                    }

                    val gson = EGsonUtil.getEmptyGson()
                    // A missing data or city_info_item key leaves dataJson null, and Gson then
                    // returns a null item.
                    val dataJson = result.data?.getAsJsonObject("city_info_item")
                    val itemTypeToken = object : TypeToken<CityInfoItem?>() {}.type
                    val cityInfoItem = gson.fromJson<CityInfoItem?>(dataJson, itemTypeToken)

                    // Only a parsed item updates the stored city info and order city name and
                    // sends the RN refresh event. A null item leaves the stored city unchanged.
                    if (cityInfoItem != null) {
                        ESharedUtil.setCityInfoItem(cityInfoItem)
                        ESharedUtil.setOrderCity(ESharedUtil.findCityStr(cityId))

                        // 通知 RN 刷新城市信息
                        RNEventUtil.sendEventToRN(N2JS_REFRESH_CITY_INFO, HashMap())
                        HllLog.iOnline(TAG, "无人车再来一单切城后已通知 RN: $N2JS_REFRESH_CITY_INFO")
                    }

                    // Called whenever ret is 0, even if no city item was parsed, so the form step
                    // still runs.
                    onCityReady()
                }

                // On a network failure, loading is hidden, a toast is shown, and the confirm
                // screen is not opened.
                override fun onError(e: Throwable) {
                    hideAgainOrderLoading()
                    HllLog.eOnline(TAG, "无人车再来一单切换城市失败: ${e.message}")
                    HllToast.showShortToast(
                        ZenverexUtils.getContext()
                            .getString(StringResourceIds.network_error)
                    )
                }

                // Nothing to do on completion; the outcome is decided in onNext or onError.
                override fun onComplete() {}
            })
    }
}
