/*
 * Implements the React Native order-list bridge by turning JSON strings from the JS side into
 * native navigation or network calls. Each string is parsed with EGsonUtil into a small data
 * class. Order-detail jumps all end in toOrderDetail, which maps orderType and option type into
 * Bundle flags. Receiving-type orders are first checked by getReceiveOrderDetail. The single
 * disposable field is shared by the detail request and the reorder flow, so the latest
 * subscription replaces the earlier reference. Null or empty input returns at once, a null parse
 * result returns silently, and parse exceptions are only logged.
 */
package com.wellaria.zenverex.eclient.module_order.react.specimpl

import check.Preconditions2
import app.resources.StringResourceIds
import com.facebook.react.bridge.ReactApplicationContext
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.wellaria.zenverex.common.customview.calendar.CalendarDay
import com.wellaria.zenverex.common.customview.calendar.CalendarSelectDay
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.NetworkInfoManager
import com.wellaria.zenverex.common.utils.RxUtil
import com.wellaria.zenverex.eclient.module_order.utils.UnmannedVehicleAgainOrderHandleHelper
import com.wellaria.zenverex.eclient.react.specs.NativeHLLOrderListBridgeSpec
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import router.RouteNavigator
import order.api.OrderApi
import ui.dialog.DialogCanceller
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import org.simple.eventbus.EventBus

class NativeHLLOrderListSpecImpl(reactContext: ReactApplicationContext) : NativeHLLOrderListBridgeSpec(reactContext) {

    /**
     * Holds the latest subscription from either the receive-detail request or the reorder helper
     * callback. clickAnotherOrder disposes it before starting a reorder, and onError checks it
     * before closing the dialog.
     */
    private var disposable: Disposable? = null

    /**
     * 请求收货单详情，成功后跳转订单详情页
     */
    private fun getReceiveOrderDetail(orderId: String?, orderType: Int?, orderOptionType: Int?) {
        // Offline calls end here with a toast, so no request is built or subscribed.
        if (!NetworkInfoManager.getInstance().isConnected) {
            HllToast.showShortToast(ZenverexUtils.getContext().getString(StringResourceIds.network_error))
            return
        }
        // The POST body sends order_uuid as given, which may be null, with interest_id fixed at 0.
        val jsonParams = HashMap<String, Any?>()
        jsonParams["order_uuid"] = orderId
        jsonParams["interest_id"] = 0
        EGNetUtil.bornGNetOrOKHttpObservableForPost(
            jsonParams, OrderApi::class.java
        ) { api, bodyRequest -> api.consigneeDetail(bodyRequest) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.retry2())
            .subscribe(object : Observer<HttpResult<JsonObject>> {
                // Stored so that a later clickAnotherOrder can dispose this request and onError
                // can check whether it is still live.
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(httpResult: HttpResult<JsonObject>) {
                    // The dialog is closed before branching, so it closes on both success and a
                    // server-side error.
                    DialogCanceller.cancelDialog()
                    // Only ret 0 opens the detail page, with aviation index 0; any other code
                    // shows the server's msg instead.
                    if (httpResult.ret == 0) {
                        toOrderDetail(orderId, orderType, orderOptionType, 0)
                    } else {
                        HllToast.showAlertToast(httpResult.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    // The dialog is closed only while the subscription is still live, but the
                    // network-error toast shows either way.
                    if (disposable != null && !disposable!!.isDisposed) {
                        DialogCanceller.cancelDialog()
                    }
                    HllToast.showShortToast(ZenverexUtils.getContext().getString(StringResourceIds.network_error))
                }

                override fun onComplete() {}
            })
    }

    /**
     * 跳转到订单详情页
     */
    private fun toOrderDetail(
        orderId: String?,
        orderType: Int?,
        currentOrderOptionType: Int?,
        aviationOrderIndex: Int
    ) {
        // Example: orderType 3 with option type 1 sets intent_aviation_order and
        // intent_received_order to true and intent_mature_car_order to false. A null orderType
        // sets every flag to false and passes false to jumpToOrderDetail.
        val bundle = Bundle()
        bundle.putString("intent_order_uuid", orderId)
        bundle.putBoolean("intent_aviation_order", orderType == 3)
        bundle.putBoolean("intent_mature_car_order", orderType == 6)
        bundle.putBoolean("intent_received_order", currentOrderOptionType == 1)
        // The index key is added only for type 3, so other types carry no
        // intent_aviation_order_index.
        if (orderType == 3) {
            bundle.putInt("intent_aviation_order_index", aviationOrderIndex)
        }
        ESkipUtil.jumpToOrderDetail(bundle, orderType == 1)
    }

    override fun jumpCalendar(calendarDataStr: String?) {
        Log.e("jumpCalendar: ", calendarDataStr ?: "")
        val typeToken = object : TypeToken<CalendarSelectDay<CalendarDay>>() {}
        // The parse may yield null for null or malformed input, but an empty selection is still
        // sent to the calendar.
        val tempSelectDay: CalendarSelectDay<CalendarDay>? = EGsonUtil.fromJson(calendarDataStr, typeToken.type)

        val calendarSelectDay = CalendarSelectDay<CalendarDay>()
        if (tempSelectDay != null) {

            // The range is copied only when both ends are present, so a half-filled range opens
            // the calendar with nothing selected.
            if (tempSelectDay.getFirstSelectDay() != null && tempSelectDay.getLastSelectDay() != null) {
                calendarSelectDay.setFirstSelectDay(tempSelectDay.getFirstSelectDay())
                calendarSelectDay.setLastSelectDay(tempSelectDay.getLastSelectDay())
            }

        }
        val bundle1 = Bundle()
        bundle1.putSerializable("calendarSelectDay", calendarSelectDay)
        bundle1.putBoolean("isNoticeRN", true)
        // FLAG_ACTIVITY_SINGLE_TOP reuses a calendar already on top of the stack instead of
        // stacking another one.
        RouteNavigator.getInstance().build("/order/CalendarActivity")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .with(bundle1)
            .withTransition(
                Preconditions2.sb__bottom_in,
                Preconditions2.bottom_silent
            )
            .navigation()
    }

    @SuppressLint("LogNotTimber")
    override fun clickAnotherOrder(dataStr: String?) {
        if (dataStr.isNullOrEmpty()) return
        try {
            val bean = EGsonUtil.fromJson(dataStr, AnotherOrderData::class.java) ?: return
            // Only orderType 6 is passed to the reorder helper as a V1 order.
            val isV1Order = bean.orderType == 6
            // The previous request is disposed first, and the helper's callback then stores the
            // new subscription in the shared field.
            if (disposable != null) {
                disposable?.dispose()
            }
            UnmannedVehicleAgainOrderHandleHelper.handleTurboModuleOrderAgainOrder(
                bean.orderUuid,
                isV1Order,
                "订单列表【再来一单】入口"
            ) { disposable = it }
        } catch (e: Exception) {
            Log.e("NativeHLLOrderListSpecImpl", "clickAnotherOrder: parse error", e)
        }
    }

    @SuppressLint("LogNotTimber")
    override fun jumpOrderDetails(dataStr: String?) {
        if (dataStr.isNullOrEmpty()) return
        try {
            val bean = EGsonUtil.fromJson(dataStr, OrderDetailData::class.java) ?: return
            // Only receivingShippingType 1 queries the server before navigating. Null, 0 or any
            // other value jumps directly, and because that value is passed on as the option type,
            // intent_received_order is false.
            if (bean.receivingShippingType != 1) {
                toOrderDetail(bean.orderUuid, bean.orderType, bean.receivingShippingType, 0)
            } else {
                getReceiveOrderDetail(bean.orderUuid, bean.orderType, bean.receivingShippingType)
            }
        } catch (e: Exception) {
            Log.e("NativeHLLOrderListSpecImpl", "jumpOrderDetails: parse error", e)
        }
    }

    @SuppressLint("LogNotTimber")
    override fun jumpAirCargoChildOrderDetails(dataStr: String?) {
        if (dataStr.isNullOrEmpty()) return
        try {
            val bean = EGsonUtil.fromJson(dataStr, AirCargoSubOrderData::class.java) ?: return
            // Child orders always use orderType 3 and option type 0, and a null stageType becomes
            // index 0.
            toOrderDetail(bean.orderUuid, 3, 0, bean.stageType ?: 0)
        } catch (e: Exception) {
            Log.e("NativeHLLOrderListSpecImpl", "jumpAirCargoChildOrderDetails: parse error", e)
        }
    }

    override fun notifyUnCompleteOrderNum() {
        // Posts an empty-string payload, so only the action_uncomplete_order_num tag distinguishes
        // this event.
        EventBus.getDefault().post("", "action_uncomplete_order_num")
    }
}
