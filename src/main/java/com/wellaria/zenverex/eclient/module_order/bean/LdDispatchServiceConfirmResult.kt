/*
 * Builds a dispatch-service confirmation from JSON and tells whether it has anything to show.
 * fromJson reads optional plain and rich text, and hasDisplayContent checks the rich items before
 * falling back to the plain text. Each return path calls AppMethodBeat.o with the id its method
 * passed to AppMethodBeat.i.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.io.Serializable

/**
 * 派单服务确认结果，兼容普通文案及富文本格式。
 */
data class LdDispatchServiceConfirmResult @JvmOverloads constructor(
    val confirmText: String? = null,
    val confirmTextRich: RichTextInfo? = null
) : Serializable {

    fun hasDisplayContent(): Boolean {
        AppMethodBeat.i(4625576);
        val rich = confirmTextRich?.content
        // Rich text counts only if some item has non-empty text; a list of all-blank items falls
        // through to the plain-text check.
        if (!rich.isNullOrEmpty()) {
            val any = rich.any { item ->
                !EStringUtil.isEmpty(item?.text)
            }
            if (any) {
                AppMethodBeat.o(4625576);
                return true
            }
        }
        return (!EStringUtil.isEmpty(confirmText)).also {
            AppMethodBeat.o(4625576)
        }
    }

    companion object {
        @JvmStatic
        fun fromJson(data: JsonObject?): LdDispatchServiceConfirmResult {
            AppMethodBeat.i(1139259687);
            // A null object gives an instance with both fields null.
            data ?: return LdDispatchServiceConfirmResult().also {
                AppMethodBeat.o(1139259687)
            }
            // The kind checks keep a mismatched value, such as an object under confirm_text, from
            // throwing and leave that field null.
            val confirmText = if (data.has("confirm_text") && data["confirm_text"].isJsonPrimitive) {
                data.getAsJsonPrimitive("confirm_text").asString
            } else null
            val richText = if (data.has("confirm_text_rich") && data["confirm_text_rich"].isJsonObject) {
                EGsonUtil.getEmptyGson().fromJson(
                    data.getAsJsonObject("confirm_text_rich"),
                    RichTextInfo::class.java
                )
            } else {
                null
            }
            return LdDispatchServiceConfirmResult(confirmText, richText).also {
                AppMethodBeat.o(1139259687)
            }
        }
    }
}
