/*
 * Posts the approve or disapprove map as JSON to the same approval endpoint, then shows the
 * outcome on the main thread through approveResultSuccess or approveResultFailure. The approve
 * flag only selects the success toast text. Both branches cancel the receiver scope afterwards, so
 * the scope does not outlive a single request.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import com.wellaria.zenverex.common.api.OrderCommonApiKt
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wp.apm.evilMethod.core.AppMethodBeat

import gnet.android.http.MediaType
import gnet.android.http.RequestBody

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Sends the approve or disapprove request, shows the outcome on the main thread and then cancels the scope.
 */
internal suspend fun CoroutineScope.approveOrDis(
    map: HashMap<String, Any>,
    approve: Boolean,
    fragment: OrderApproveListFragment,
) {
    AppMethodBeat.i(4508023)
    val result = kotlin.runCatching {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java)
            .approveOrDisApproveReject(
                RequestBody.create(
                    MediaType.parse("application/json"),
                    EGsonUtil.getEmptyGson().toJson(map)
                )
            )
    }
    if (result.isSuccess) {
        withContext(Dispatchers.Main) {
            // Only the HttpResult class is checked at runtime, and approveResultSuccess reads just
            // ret and msg from it.
            approveResultSuccess(result.getOrThrow() as HttpResult<Any?>, approve, fragment)
        }
        // Runs after withContext returns, so the toast and dialog changes finish before
        // cancellation.
        cancel()
    } else {
        withContext(Dispatchers.Main) {
            approveResultFailure(fragment)
        }
        cancel()
    }
    AppMethodBeat.o(4508023)
}
