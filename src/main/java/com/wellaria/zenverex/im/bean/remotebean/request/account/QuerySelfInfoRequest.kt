/*
 * Holds a business type and phone for an account-info query and lazily builds a second instance
 * whose phone is passed through Utils.rsaEncrypt. That instance is stored in a private field and
 * returned on every later call.
 */
package com.wellaria.zenverex.im.bean.remotebean.request.account

import com.wellaria.zenverex.im.utils.Utils
import com.wp.apm.evilMethod.core.AppMethodBeat

data class QuerySelfInfoRequest(val bizType: String, val phone: String) : QueryAccountInfoRequest {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; the
     * encrypted instance's own cache stays null.
     */
    private var querySelfInfoRequest: QuerySelfInfoRequest? = null

    init {
        AppMethodBeat.i(4544557);
        AppMethodBeat.o(4544557);
    }

    // Builds once and caches a copy whose phone is RSA-encrypted.
    fun getRemoteRequest(): QuerySelfInfoRequest {
        AppMethodBeat.i(836781053);
        if (querySelfInfoRequest != null) {
            val querySelfInfoRequest2 = querySelfInfoRequest!!
            AppMethodBeat.o(836781053);
            return querySelfInfoRequest2
        } else {
            // phone is a val, so the cached copy cannot fall out of step with this object.
            val querySelfInfoRequest2 = QuerySelfInfoRequest(bizType, Utils.rsaEncrypt(this.phone))
            querySelfInfoRequest = querySelfInfoRequest2
            AppMethodBeat.o(836781053);
            return querySelfInfoRequest2
        }
    }
}
