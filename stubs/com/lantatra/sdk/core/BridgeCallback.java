/*
 * Stand-in for the Paladin engine's bridge callback (its core is not in the tree): a bridge method
 * answers the page's call through it.
 */
package com.lantatra.sdk.core;

import org.json.JSONObject;

public interface BridgeCallback {
    void onResult(JSONObject result);

    /** The SDK's own modules answer through respond (a result) and reply (null: done, no result). */
    default void respond(JSONObject result) {
        onResult(result);
    }

    default void reply(JSONObject result) {
        onResult(result);
    }

    /** A request's answer, or its error, goes back to the page the same way. */
    default void onSuccess(JSONObject result) {
        onResult(result);
    }

    default void onFailure(JSONObject error) {
        onResult(error);
    }
}
