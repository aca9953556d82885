/*
 * Wraps DistributionApi calls as Observables for batch confirm, batch payment, the order list and
 * two payment-type lists. Every chain subscribes on the IO scheduler, delivers on the Android main
 * thread and then applies RxUtil.retry2(). The two batch calls send their map through EGNetUtil's
 * post helper as a RequestBody, while the other three read the service from EGNetUtil directly.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.modle

import distribution.api.DistributionApi
import android.app.Application
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.mvvm.model.BaseModel
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.RxUtil
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionBatchResult
import gnet.android.http.RequestBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * @description: 配货单批量列表操作
 */
class DistributionOrderBatchActivityModel(application: Application?) : BaseModel(application) {
    //批量确认开单
    fun batchConfirmOrder(params: HashMap<String, Any>):Observable<HttpResult<DistributionBatchResult>>{
        // The helper gives the lambda the service and a RequestBody, and the lambda only forwards
        // that body to batchConfirmOrder.
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(params, DistributionApi::class.java) { service: DistributionApi, body: RequestBody ->
            service.batchConfirmOrder(
                    body
            )
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2())
    }

    //批量下单支付
    fun batchPayment(params: HashMap<String, Any>):Observable<HttpResult<DistributionBatchResult>>{
        // Same post path as batchConfirmOrder, routed to batchPayment, with the same
        // DistributionBatchResult wrapper.
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(params, DistributionApi::class.java) { service: DistributionApi, body: RequestBody ->
            service.batchPayment(
                    body
            )
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2())
    }

    //配货单列表
    fun getOrderList(params: HashMap<String, Any>):Observable<HttpResult<JsonObject>>{
        // The map goes straight to getOrderList with no RequestBody, and the result stays a raw
        // JsonObject for callers to parse.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService( DistributionApi::class.java)
                .getOrderList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.retry2())
    }

    //支付方式
    fun getPayTypeList():Observable<HttpResult<JsonArray>>{
        // Takes no parameters; payTypeList is the service's Java getter read as a Kotlin property.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService( DistributionApi::class.java)
                .payTypeList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.retry2())
    }

    //公共支付方式
    fun getPopPaymentList():Observable<HttpResult<JsonArray>>{
        // Same chain as getPayTypeList but reads payTypeListByCash, also giving a raw JsonArray.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService( DistributionApi::class.java)
            .payTypeListByCash
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.retry2())
    }
}
