/*
 * Holds the display settings of a countdown variant with before and after text, padding and
 * gravity, filled from JSON by fillData after NodeModel has read the shared node fields. Every
 * property has a private setter, so fillData is the only writer shown.
 */
package com.lantatra.sdk.ui.model

import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

class HDCountdownModel : NodeModel() {

    var millisInFuture = 0
        private set

    var cdTextSize = 0
        private set

    var cdTextColor = ""
        private set

    var cdBeforeText = ""
        private set

    var cdAfterText = ""
        private set

    var paddingLeft = 0
        private set

    var paddingRight = 0
        private set

    var cdGravity = 0
        private set

    override fun fillData(jsonObject: JSONObject) {
        AppMethodBeat.i(4471912)
        super.fillData(jsonObject)

        millisInFuture = jsonObject.optInt("millisInFuture")
        // The fallbacks 14 and "#333333" apply only inside fillData; before the first call these
        // properties hold 0 and an empty string.
        cdTextSize = jsonObject.optInt("cdTextSize", 14)
        cdTextColor = jsonObject.optString("cdTextColor", "#333333")
        cdBeforeText = jsonObject.optString("cdBeforeText")
        cdAfterText = jsonObject.optString("cdAfterText")
        paddingLeft = jsonObject.optInt("paddingLeft")
        paddingRight = jsonObject.optInt("paddingRight")
        // Passed through as a raw integer, 0 when absent.
        cdGravity = jsonObject.optInt("cdGravity")

        AppMethodBeat.o(4471912)
    }

    override fun toString(): String {
        AppMethodBeat.i(4829134)
        val returnString =
            ("HDCountdownModel(millisInFuture=" + millisInFuture + ", cdTextSize=" + cdTextSize
                    + ", cdTextColor=" + cdTextColor + ", cdBeforeText=" + cdBeforeText + ", cdAfterText="
                    + cdAfterText + ", paddingLeft=" + paddingLeft + ", paddingRight=" + paddingRight
                    + ", cdGravity=" + cdGravity + ")")
        AppMethodBeat.o(4829134)
        return returnString
    }
}
