/*
 * Holds the caller's business type and user id plus optional target id, type and phone, and lazily
 * builds one outgoing instance carrying only the non-empty target fields, with id and phone
 * encrypted by Utils.rsaEncrypt. The result is cached in a private field and returned on later
 * calls.
 */
package com.wellaria.zenverex.im.bean.remotebean.request.account

import com.wellaria.zenverex.im.utils.Utils
import com.wp.apm.evilMethod.core.AppMethodBeat

data class QueryTargetInfoRequest @JvmOverloads constructor(
    val selfBizType: String?,
    val selfUserId: String?,
    var targetImId: String? = "",
    var targetBizType: String? = "",
    var targetPhone: String? = ""
) : QueryAccountInfoRequest {
    private var queryTargetInfoRequest: QueryTargetInfoRequest? = null

    // Builds once and caches a copy with the non-empty target fields filled in; id and phone are RSA-encrypted.
    fun getRemoteRequest(): QueryTargetInfoRequest {
        AppMethodBeat.i(4777692);
        // The target fields are vars, but once the copy is cached, later changes to them are not
        // reflected in what this returns.
        if (queryTargetInfoRequest != null) {
            val queryTargetInfoRequest2 = queryTargetInfoRequest!!
            AppMethodBeat.o(4777692);
            return queryTargetInfoRequest2
        } else {
            // The copy starts with empty-string target fields, so a null source field ends up
            // empty: targetPhone = null gives "" in the result.
            queryTargetInfoRequest = QueryTargetInfoRequest(this.selfBizType, this.selfUserId)
            if (!this.targetImId.isNullOrEmpty() && queryTargetInfoRequest != null) {
                queryTargetInfoRequest!!.targetImId = Utils.rsaEncrypt(this.targetImId)
            }
            if (!this.targetBizType.isNullOrEmpty() && queryTargetInfoRequest != null) {
                queryTargetInfoRequest!!.targetBizType = this.targetBizType
            }
            if (!this.targetPhone.isNullOrEmpty() && queryTargetInfoRequest != null) {
                queryTargetInfoRequest!!.targetPhone = Utils.rsaEncrypt(this.targetPhone)
            }
            val request = queryTargetInfoRequest!!
            AppMethodBeat.o(4777692);
            return request
        }
    }
}
