/*
 * Exposes a "network" bridge module whose request method reads the call's parameters from a JSON
 * object and hands them to the shared network client. The client's success and failure results are
 * passed straight to the bridge callback.
 */
package com.lantatra.sdk.module.net;

import bridge.BridgeMethod;
import bridge.BridgeModuleName;

import network.NetworkClient;
import network.NetworkClientProvider;

import pldhost.PldHost;

import com.lantatra.sdk.core.BridgeCallback;
import com.lantatra.sdk.module.PLDBridgeModule;
import com.lantatra.sdk.utils.ThreadMode;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.json.JSONObject;

@BridgeModuleName(name = "network")
public class PLDNetworkModule extends PLDBridgeModule {
    public PLDNetworkModule(PldHost host) {
        super(host);
    }

    @BridgeMethod(thread = ThreadMode.JS)
    public void request(JSONObject params, BridgeCallback callback) {
        AppMethodBeat.i(4500965);
        // The "method" value is passed as the first argument of requestImpl, and "params" becomes
        // the request body. A missing or false "usedCache" gives false.
        String requestUrl = params.optString("method");
        JSONObject requestBody = params.optJSONObject("params");
        boolean usedCache = params.optBoolean("usedCache");
        NetworkClient client = NetworkClientProvider.getClient();
        // With a null callback no request is sent at all, because nobody could receive the result.
        if (callback != null) {
            client.requestImpl(requestUrl, requestBody, usedCache,
                    data -> callback.onSuccess(data),
                    data -> callback.onFailure(data));
        }
        AppMethodBeat.o(4500965);
    }
}
