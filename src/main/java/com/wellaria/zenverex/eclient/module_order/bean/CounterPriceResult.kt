/*
 * Models a counter-price response and builds it by hand from a Gson JsonObject. Each key is read
 * only when its JSON type matches, and otherwise falls back to zero or null.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.utils.EGsonUtil
import java.io.Serializable
import kotlin.jvm.JvmOverloads

/**
 * 还价响应结果
 */
data class CounterPriceResult @JvmOverloads constructor(
    /**
     * 总价（分）
     */
    val totalPriceFen: Long = 0,
    /**
     * 用户加价文本
     */
    val userAddPriceText: String? = null,
    /**
     * 用户加价富文本
     */
    val userAddPriceTextRich: RichTextInfo? = null
) : Serializable {
    companion object {
        /**
         * 从JsonObject解析CounterPriceResult
         */
        @JvmStatic
        fun fromJson(data: JsonObject?): CounterPriceResult {
            // A null payload gives an all-default result: 0 fen, no text and no rich text.
            if (data == null) {
                return CounterPriceResult()
            }

            // The primitive check skips JSON null, arrays and objects, but a non-numeric string
            // such as "abc" still makes asLong throw.
            val totalPriceFen = if (data.has("total_price_fen") && data.get("total_price_fen").isJsonPrimitive) {
                data.getAsJsonPrimitive("total_price_fen").asLong
            } else {
                0L
            }

            val userAddPriceText = if (data.has("user_add_price_text") && data.get("user_add_price_text").isJsonPrimitive) {
                // A numeric primitive comes back in its string form, so 5 becomes "5".
                data.getAsJsonPrimitive("user_add_price_text").asString
            } else {
                null
            }

            val userAddPriceTextRich = if (data.has("user_add_price_text_rich") && data.get("user_add_price_text_rich").isJsonObject) {
                val richJson = data.getAsJsonObject("user_add_price_text_rich")
                // Only this nested object is mapped to RichTextInfo through Gson's field-based
                // reflection.
                EGsonUtil.getEmptyGson().fromJson(richJson, RichTextInfo::class.java)
            } else {
                null
            }

            return CounterPriceResult(totalPriceFen, userAddPriceText, userAddPriceTextRich)
        }
    }
}
