/*
 * Reads price drop notices from PriceDropApiService and reports which ones were shown. Both
 * requests add city_id only when the stored city id is positive. fetchNotice maps the list
 * response through mapListResult and emits one notice or none. reportShown emits true only when
 * the server answers ret 0.
 */
package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import io.reactivex.Observable

/**
 * Fetch failures are logged and end the stream with no notice, report failures become false, instead
 * of errors.
 */
object ApiPriceDropRepository : PriceDropRepository {

    private const val TAG = "PriceDrop"

    override fun fetchNotice(): Observable<PriceDropNotice?> {
        val params = HashMap<String, Any>()
        val cityId = ESharedUtil.findCityIdByStr()
        // A city id of 0 or below is left out of the request instead of being sent.
        if (cityId > 0) {
            params["city_id"] = cityId
        }
        // When mapListResult returns null, flatMap swaps in an empty Observable, so callers see
        // completion with no item.
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(
            params,
            PriceDropApiService::class.java
        ) { api, body -> api.fetchReduceList(body) }
            .flatMap { result -> mapListResult(result)?.let { Observable.just<PriceDropNotice?>(it) } ?: Observable.empty() }
            .onErrorResumeNext { e: Throwable ->
                HllLog.e(TAG, "fetchNotice error: " + e.message)
                Observable.empty()
            }
    }

    override fun reportShown(reportIds: List<Long>): Observable<Boolean> {
        // An empty id list succeeds at once and makes no network request.
        if (reportIds.isEmpty()) {
            return Observable.just(true)
        }
        val params = HashMap<String, Any>()
        val cityId = ESharedUtil.findCityIdByStr()
        if (cityId > 0) {
            params["city_id"] = cityId
        }
        params["report_ids"] = reportIds
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(
            params,
            PriceDropApiService::class.java
        ) { api, body -> api.reportReduceShown(body) }
            .map { result ->
                val ok = result.ret == 0
                // A non-zero ret becomes false rather than an error, after logging the code and
                // message.
                if (!ok) {
                    HllLog.e(TAG, "reportShown fail ret=${result.ret} msg=${result.msg}")
                }
                ok
            }
            .onErrorReturn {
                HllLog.e(TAG, "reportShown error: " + it.message)
                false
            }
    }

    /**
     * Returns null when ret is non-zero, when data is null or when the converted notice has no
     * routes. For example, ret 0 with zero routes logs "skip size=0" and yields null.
     */
    private fun mapListResult(result: HttpResult<PriceDropListData>): PriceDropNotice? {
        if (result.ret != 0) {
            HllLog.e(TAG, "fetchNotice fail ret=${result.ret} msg=${result.msg}")
            return null
        }
        val data = result.data ?: return null
        val notice = data.toNotice()
        if (notice.routes.isEmpty()) {
            HllLog.i(TAG, "fetchNotice skip size=${notice.routes.size}")
            return null
        }
        return notice
    }
}
