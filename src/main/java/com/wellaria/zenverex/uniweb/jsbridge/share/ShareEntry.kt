/*
 * Holds share parameters read from a JSON object, one property per key of the same name.
 * fromJSONObject builds an entry in which absent string keys become null and "type" falls back to
 * 0. The companion strings are mutable shared values named after share channels.
 */
package com.wellaria.zenverex.uniweb.jsbridge.share

import com.wellaria.zenverex.uniweb.jsbridge.common.utils.getIntOrNull
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.getStringOrNull
import org.json.JSONObject

class ShareEntry(
    val to: String? = null,
    val type: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val icon_url: String? = null,
    val link_url: String? = null,
    val mini_program_path: String? = null,
    val miniprogram_path: String? = null,
    val miniprogram_webpage_url: String? = null,
    val miniprogram_id: String? = null,
    val miniprogram_type: Int? = null,
) {
    companion object {

        /**
         * These are var, not const, so any code can reassign them for the whole process.
         */
        var WECHATN: String = "wechatn"
        var WECHAT1: String = "wechat1"
        var QQ1: String = "qq1"
        var QQN: String = "qqn"
        var SMS: String = "sms"

        /**
         * For example {"to":"sms"} gives to "sms", type 0 and every other field null; both
         * "mini_program_path" and "miniprogram_path" are kept as separate fields.
         */
        fun fromJSONObject(jsonObject: JSONObject): ShareEntry {
            return ShareEntry(
                getStringOrNull(jsonObject, "to"),
                getIntOrNull(jsonObject, "type") ?: 0,
                getStringOrNull(jsonObject, "title"),
                getStringOrNull(jsonObject, "content"),
                getStringOrNull(jsonObject, "icon_url"),
                getStringOrNull(jsonObject, "link_url"),
                getStringOrNull(jsonObject, "mini_program_path"),
                getStringOrNull(jsonObject, "miniprogram_path"),
                getStringOrNull(jsonObject, "miniprogram_webpage_url"),
                getStringOrNull(jsonObject, "miniprogram_id"),
                getIntOrNull(jsonObject, "miniprogram_type")
            )
        }
    }
}
