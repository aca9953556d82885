/*
 * Wraps an OkHttp Call so callers can cancel it without touching OkHttp; a null call is tolerated
 * and counts as already canceled.
 */
package com.wellaria.zenverex.map.common.net;

import okhttp3.Call;

/**
 * Handle on a request in flight, to cancel it.
 */
public class HLLCall {

    private final Call call;

    private HLLCall(Call call) {
        this.call = call;
    }

    public static HLLCall of(Call call) {
        return new HLLCall(call);
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public boolean isCanceled() {
        return call == null || call.isCanceled();
    }
}
