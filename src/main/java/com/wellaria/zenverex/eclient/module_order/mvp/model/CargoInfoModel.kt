/*
 * Builds the cargo-type search requests on OrderApi: keyword search, history list, history add and
 * history delete. Each call gets the service through api() and then passes it through onMain(). No
 * field holds state, so onDestroy has nothing to release.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchItem
import com.wellaria.zenverex.eclient.module_order.mvp.contract.CargoInfoContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import order.api.OrderApi

/**
 * Written for the build from its caller (CargoInfoPresenter): the cargo-type search's requests,
 * answered on the main thread.
 */
class CargoInfoModel : CargoInfoContract.Model {

    /**
     * Gets the service again on each call, because no field caches it.
     */
    private fun api(): OrderApi = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi::class.java)

    /**
     * Subscribes on the io scheduler and observes on the Android main thread, so subscribers can
     * update views directly.
     */
    private fun <T> Observable<T>.onMain(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun queryCargoType(keyword: String): Observable<HttpResult<JsonObject>> =
        api().cargoTypeSearch(hashMapOf<String, Any>("keyword" to keyword)).onMain()

    /**
     * Sends an empty map as the request body, and delete does the same.
     */
    override fun queryCargoTypeHistoryList(): Observable<HttpResult<JsonArray>> =
        api().cargoTypeHistoryList(HashMap()).onMain()

    /**
     * Serializes the whole item to one JSON string under the single "args" key.
     */
    override fun addCargoTypeHistoryData(item: CargoInfoSearchItem): Observable<HttpResult<JsonObject>> =
        api().cargoTypeHistoryAdd(hashMapOf<String, Any>("args" to EGsonUtil.getGson().toJson(item))).onMain()

    override fun deleteCargoTypeHistoryData(): Observable<HttpResult<JsonObject>> =
        api().cargoTypeHistoryDelete(HashMap()).onMain()

    /**
     * Left empty because the class holds no references to clear.
     */
    override fun onDestroy() {}
}
