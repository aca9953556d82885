/*
 * Holds the status and colors of a verification-code input node, read from JSON by fillData after
 * NodeModel's shared fields. The color fields are nullable, but optString fills each with an empty
 * string when its key is missing, so they are null only before fillData runs.
 */
package com.lantatra.sdk.ui.model

import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

class VerifyCodeModel : NodeModel() {

    var status = 0
    var textColor: String? = null
    var cursorColor: String? = null
    var textBorderColor: String? = null
    var textInputBorderColor: String? = null
    var errorBorderColor: String? = null


    override fun fillData(jsonObject: JSONObject) {
        AppMethodBeat.i(4590983)
        super.fillData(jsonObject)
        // 0 when the key is absent or not numeric.
        status = jsonObject.optInt("status")
        textColor = jsonObject.optString("textColor")
        cursorColor = jsonObject.optString("cursorColor")
        textBorderColor = jsonObject.optString("textBorderColor")
        textInputBorderColor = jsonObject.optString("textInputBorderColor")
        errorBorderColor = jsonObject.optString("errorBorderColor")
        AppMethodBeat.o(4590983)
    }

    override fun toString(): String {
        AppMethodBeat.i(1011681583)
        val result =
            ("VerifyCodeModel(status=" + status + ", textColor=" + textColor + ", cursorColor=" + cursorColor
                    + ", textBorderColor=" + textBorderColor + " textInputBorderColor=" + textInputBorderColor
                    + " errorBorderColor=" + errorBorderColor + ")")
        AppMethodBeat.o(1011681583)
        return result
    }
}
