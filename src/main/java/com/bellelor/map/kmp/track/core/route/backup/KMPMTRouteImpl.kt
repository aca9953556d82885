/*
 * Answers a backup-route request whose strategy is MT by querying a driverless MT path for the
 * option's order id and driver id. queryBackupRoute first checks the strategy and the two ids,
 * then hands a query to the instance's own query manager. The manager's callback serializes the
 * result for the offline log. It then forwards the result code, the original option and the
 * converted route to the caller's callback.
 */
package com.bellelor.map.kmp.track.core.route.backup

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.track.base.driverless.KMPDriverLessMTQuery
import com.bellelor.map.kmp.track.base.driverless.KMPDriverLessMTQueryCallback
import com.bellelor.map.kmp.track.base.driverless.KMPDriverLessMTQueryManager
import com.bellelor.map.kmp.track.base.driverless.model.KMPDriverlessMTResult
import com.bellelor.map.kmp.track.core.route.model.KMPBackupRouteStrategy
import com.bellelor.map.kmp.track.core.route.utils.KMPNaviRouteUtil
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

internal class KMPMTRouteImpl : KMPBackupRouteProxy() {

    /**
     * Every query made by this instance goes through this one manager.
     */
    private val manager = KMPDriverLessMTQueryManager()

    override fun queryBackupRoute(
        option: KMPBackupRouteOption,
        callback: KMPBackupRouteCallback
    ) {
        // Requests for any other strategy return without calling the callback, so the caller gets
        // no answer from this class for them.
        if (option.backupStrategy != KMPBackupRouteStrategy.MT) return
        val orderId = option.orderId
        val driverFid = option.driverFid
        // A null or empty order id or driver id is reported at once with code -1 and no route, and
        // no query is sent.
        if (orderId.isNullOrEmpty() || driverFid.isNullOrEmpty()) {
            callback.handleBackupRouteResult(-1, option, null)
            return
        }
        val query = KMPDriverLessMTQuery()
        query.orderId = option.orderId
        query.driverFid = option.driverFid
        manager.queryDriverLessMTPath(query, object : KMPDriverLessMTQueryCallback() {
            override fun handleDriverLessMTResult(
                resultCode: Int,
                query: KMPDriverLessMTQuery,
                routeResult: KMPDriverlessMTResult?
            ) {
                // Serialize the result for logging; a failure is logged and shown as null
                val resultJson: String? = if (routeResult == null) {
                    "null"
                } else {
                    // Encoding uses the serializer looked up for the result type in the shared
                    // Json module; an exception here only changes the log text.
                    try {
                        val json = KMPJsonUtils.json
                        json.encodeToString(
                            json.serializersModule.serializer(typeOf<KMPDriverlessMTResult>()),
                            routeResult
                        )
                    } catch (e: Exception) {
                        KMPLogUtils.offlineLog(
                            KMPJsonUtils.TAG,
                            "json encodeToString Parsing exceptions" + e.message
                        )
                        null
                    }
                }
                // A failed encoding leaves resultJson null, which the template prints as "null",
                // so it reads the same in the log as a null result.
                KMPLogUtils.offlineLog(
                    "KMPMTRouteImpl",
                    "onRouteSearchCompleted resultCode=$resultCode,routeResult=$resultJson"
                )
                // The result code is passed through unchanged, even when nonzero, and a null
                // routeResult is handed to the converter as is.
                callback.handleBackupRouteResult(
                    resultCode,
                    option,
                    KMPNaviRouteUtil.convertDriverLessMTResult(routeResult)
                )
            }
        })
    }
}
