/*
 * Sends an approve-or-reject request and routes the outcome to a handler on the main thread. The
 * map is serialized to a JSON body and posted through approveOrDisApproveReject. The call's
 * outcome is wrapped in a Result. A success goes to ApproveConfirmResultHandler and a failure goes
 * to ApproveConfirmFailHandler, and either way the caller's scope is cancelled afterwards.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import com.wellaria.zenverex.common.api.OrderCommonApiKt
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wp.apm.evilMethod.core.AppMethodBeat
import gnet.android.http.MediaType
import gnet.android.http.RequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Every entry of the map becomes a field of the JSON request body.
 */
class ApproveConfirmCoroutine(private val map: HashMap<String, Any>,private val fragment: OrderApproveListFragment) {
    suspend fun run(coroutineScope: CoroutineScope){
        AppMethodBeat.i(4766451)
        // Any exception from obtaining the service, serializing or the call itself becomes a
        // failure, so exactly one of the two branches below runs.
        val orderApproveResponse = try {
            Result.success(EGNetUtil.gNetOrOkHttpObtainRetrofitService(
                OrderCommonApiKt::class.java,
            ).approveOrDisApproveReject(RequestBody.create(
                MediaType.parse("application/json"),
                EGsonUtil.getEmptyGson().toJson(map)
            )))
        } catch (e: Exception) {
            Result.failure(e)
        }
        orderApproveResponse.onSuccess {
            val handler = ApproveConfirmResultHandler(it,fragment)
            withContext(Dispatchers.Main){
                handler.run()
            }
            // This runs only after withContext returns, so the handler's UI work has finished
            // before the scope is cancelled.
            coroutineScope.cancel()
        }
        orderApproveResponse.onFailure {
            val handler = ApproveConfirmFailHandler(fragment)
            withContext(Dispatchers.Main){
                handler.run()
            }
            coroutineScope.cancel()
        }
        AppMethodBeat.o(4766451)
    }
}
