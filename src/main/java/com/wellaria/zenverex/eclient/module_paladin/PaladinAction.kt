/*
 * Pairs a JSON parameter object with the bridge callback meant to receive its result.
 */
package com.wellaria.zenverex.eclient.module_paladin

import com.lantatra.sdk.core.BridgeCallback

import org.json.JSONObject

data class PaladinAction(var params: JSONObject, var callback: BridgeCallback)
