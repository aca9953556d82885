/*
 * Stand-in for the Paladin engine's bridge callback (its core is not in the tree): a bridge method
 * answers the page's call through it.
 */
package com.lantatra.sdk.core;

import org.json.JSONObject;

public interface BridgeCallback {
    void onResult(JSONObject result);
}
