/*
 * Bridges AI assistant calls from React Native: one forwards order data to the order home screen,
 * another deletes stored entries whose keys start with a given prefix.
 */
package com.wellaria.zenverex.common.react.ai

import android.os.Bundle

import com.facebook.react.bridge.ReactApplicationContext
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.eclient.react.specs.NativeHLLAiAssistantBridgeSpec

class NativeHLLAiAssistantSpecImpl(reactContext: ReactApplicationContext) :
    NativeHLLAiAssistantBridgeSpec(reactContext) {
    /**
     * A null payload is ignored; otherwise the string goes unparsed into a Bundle under
     * intent_ai_place_order_data.
     */
    override fun doConfirmPlaceOrder(orderData: String?) {
        if(orderData != null) {
            ESkipUtil.jumpToOrderHome(Bundle().apply {
                putString(
                    "intent_ai_place_order_data",
                    orderData
                )
            })
        }
    }

    override fun getSupportAR(): Boolean {
        TODO("Not yet implemented")
    }

    override fun removeLocalCacheByPrefix(prefix: String?) {
        if (prefix.isNullOrEmpty()) return
        // Matching is a case-sensitive startsWith, so prefix "ai_" removes "ai_chat" but keeps
        // "chat_ai" and "AI_chat".
        KVManager.getDefaultKV().let { kv ->
            kv.allKeys()
                .filter { theKey -> theKey.startsWith(prefix) }
                .forEach { delKey ->
                    kv.remove(delKey)
                }
        }
    }
}
