/*
 * Builds the RxJava request that confirms an order's bill, choosing among the standard,
 * familiar-car, aviation, collect-on-delivery and user-confirm-complete endpoints from boolean
 * flags. getVanOrderConfirmCompleteObservable assembles the shared payload first, then lets later
 * flags overwrite the observable chosen by earlier ones. The two smaller builders wrap the bodies
 * specific to the familiar-car and aviation variants. Nothing is subscribed here; the caller runs
 * the returned observable.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter.helper

import order.api.OrderApi

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil

import io.reactivex.Observable

/**
 * 订单确认费用帮助
 */
object OrderConfirmPresenterHelper {

    /**
     * Aviation bills are keyed by sub-order number with mmt_order_flag 1 instead of by order uuid;
     * a null sub-order number arrives here as an empty string.
     */
    private fun getAviationBillObservable(xlSubOrderNo: String): Observable<HttpResult<JsonObject?>?> {
        val params = HashMap<String, Any>()
        params["sub_order_no"] = xlSubOrderNo
        params["mmt_order_flag"] = 1
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi::class.java) { api, param -> api.multimodalConfirmBill(param) }
    }

    /**
     * 获取熟车Obs
     * @param methodName  例：familiar.car.confirm.bill
     * @param hashMap 放入 data 字段的业务参数
     * @return Observable
     */
    fun getMatureObservable(methodName: String, hashMap: HashMap<String, Object>): Observable<HttpResult<JsonObject?>?>? {
        // Wraps the business params as name and data, and data stays a map, unlike the JSON string
        // sent under args below.
        val bodyMap: MutableMap<String, Object> = HashMap()
        bodyMap["name"] = methodName as Object
        bodyMap["data"] = hashMap as Object

        return EGNetUtil.bornGNetOrOKHttpObservableForPost(bodyMap, AppHttpUrl::class.java) { api, param -> api.eocServicesApi(param) }
    }

    fun getVanOrderConfirmCompleteObservable(orderDetailInfo: OrderDetailInfo,
                                             isMatureCar: Boolean,
                                             isAviation: Boolean,
                                             isArrival: Boolean,
                                             isUseGift: Boolean,
                                             isUserConfirmComplete: Boolean,
                                             balanceFen: Int, xlSubOrderNo: String?): Observable<HttpResult<JsonObject?>?>? {
        // Without price info the unpaid total cannot be sent, so null is returned and no request
        // is built.
        if (orderDetailInfo.priceInfo == null) {
            return null
        }
        var observable: Observable<HttpResult<JsonObject?>?>?
        val dataMap = HashMap<String, Object>()
        dataMap["order_uuid"] = orderDetailInfo.orderUuid as Object
        dataMap["pay_type"] = 31 as Object
        // A value of -1 means no wallet amount, and the personal_wallet_fen key is then left out
        // entirely.
        if (balanceFen != -1) {
            dataMap["personal_wallet_fen"] = balanceFen as Object
        }
        dataMap["pay_fee_fen"] = orderDetailInfo.priceInfo.unpaid_total_fen as Object
        dataMap["city_id"] = orderDetailInfo.cityId as Object

        val bodyHashMap: MutableMap<String, Any> = HashMap()
        // The standard and collect-on-delivery endpoints both take this body, with dataMap
        // serialized to one JSON string under args.
        bodyHashMap["args"] = EGsonUtil.getEmptyGson().toJson(dataMap) as Object
        observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi::class.java).confirmBill(bodyHashMap)

        // Precedence runs aviation, then arrival, then user-confirm, and each overrides familiar
        // car and the standard call. For example, isMatureCar and isArrival both true yields
        // freightCollectConfirmBill.
        if (isMatureCar) {//熟车
            observable = getMatureObservable("familiar.car.confirm.bill", dataMap)
        }
        if (isAviation) {//航空
            observable = getAviationBillObservable(xlSubOrderNo ?: "")
        } else if (isArrival) {//到付
            observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi::class.java).freightCollectConfirmBill(bodyHashMap)
        } else if (isUserConfirmComplete) {//用户确认订单完成
            // This variant sends only order_no, without the payment fields in dataMap.
            val params = HashMap<String, Object>()
            params["order_no"] = orderDetailInfo.orderUuid as Object
            observable = EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi::class.java) { api, param -> api.confirmComplete(param) }
        }
        return observable
    }

}
