/*
 * Copies the first writable value among the given Gson keys into an org.json JSONObject under one
 * target key; primitives keep boolean, number or string form, while objects and arrays are
 * re-parsed from their JSON text into org.json types.
 */
package com.wellaria.zenverex.utils

import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject

/**
 * 将 H5 传入的 [com.google.gson.JsonObject] 参数写入 [JSONObject]，
 * 按 sourceKeys 顺序取第一个能成功写入的值。
 */
object H5JsonParamReader {

    fun putIfPresent(
        target: JSONObject,
        targetKey: String,
        h5: JsonObject,
        vararg sourceKeys: String
    ) {
        for (key in sourceKeys) {
            if (!h5.has(key)) continue
            val el = h5[key]
            // A JSON null lands in the else branch, where asString throws; so for keys a, b over
            // {"a":null,"b":5}, 5 is written.
            val result = runCatching {
                when {
                    el.isJsonPrimitive -> {
                        val p = el.asJsonPrimitive
                        when {
                            p.isBoolean -> target.put(targetKey, p.asBoolean)
                            p.isNumber -> target.put(targetKey, p.asNumber)
                            else -> target.put(targetKey, p.asString)
                        }
                    }
                    el.isJsonObject ->
                        target.put(targetKey, JSONObject(el.toString()))
                    el.isJsonArray ->
                        target.put(targetKey, JSONArray(el.toString()))
                    else -> target.put(targetKey, el.asString)
                }
            }
            // 写入失败时继续尝试下一个 key
            if (result.isSuccess) return
        }
    }
}
