/*
 * Stand-in for the Paladin engine's network adapter type (its core is not in the tree): the host app
 * sends a page's requests through the NetworkClient it hands to SdkConfig.
 */
package network;

import callback.ErrorCallback;
import callback.SuccessCallback;

import org.json.JSONObject;

public interface NetworkClient {
    void requestImpl(String method, JSONObject params, Boolean useCache, SuccessCallback successListener,
            ErrorCallback errorListener);
}
