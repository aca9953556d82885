/*
 * Posts the approval map as a JSON body to the approval endpoint and handles the outcome on the
 * main thread. A response goes to CaculateResultHandler along with this scope. A thrown error goes
 * to CaculateFailHandler, after which the loading dialog is hidden and the scope cancelled.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import com.wellaria.zenverex.common.api.OrderCommonApiKt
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
 * Sends the approval request; on failure hides the loading dialog and cancels the scope.
 */
internal suspend fun CoroutineScope.approveCalculate(
    map: HashMap<String, Any>,
    fragment: OrderApproveListFragment,
    approvalOrderId: String
) {
    AppMethodBeat.i(1217736837)
    // Errors from obtaining the service, serialising the map or making the call end up in a failed
    // Result rather than propagating.
    val result = kotlin.runCatching {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java)
            .approveOrDisApproveReject(
                RequestBody.create(
                    MediaType.parse("application/json"),
                    EGsonUtil.getEmptyGson().toJson(map)
                )
            )
    }
    if (result.isSuccess) withContext(Dispatchers.Main) {
        // Hands over the outer scope, which stays active on this path, unlike the failure branch.
        CaculateResultHandler(result.getOrThrow(), fragment, approvalOrderId).run(this@approveCalculate)
    } else {
        withContext(Dispatchers.Main) {
            CaculateFailHandler(fragment).run()
        }
        fragment.hideLoadingDialog()
        cancel()
    }
    AppMethodBeat.o(1217736837)
}
