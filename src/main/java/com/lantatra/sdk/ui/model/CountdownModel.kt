/*
 * Holds the configuration of a countdown node parsed from JSON: text, color and size for the
 * running state and for the finished state, plus a duration, a tick interval and a start flag.
 * fillData first lets NodeModel read the shared node fields and then reads each countdown key.
 * When a localized-resource object is present for either text, handleCdLocalizedToText replaces
 * the plain text with a string taken from app resources or with the object's default string. All
 * fields are public and mutable, so they can also be changed after fillData.
 */
package com.lantatra.sdk.ui.model

import com.lantatra.sdk.monitor.PaladinDevMonitor
import com.lantatra.sdk.utils.ResourceUtils
import com.lantatra.sdk.utils.StringUtils
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

class CountdownModel : NodeModel() {

    /**
     * Set by fillData from "cdText", then overwritten whenever cdLocalizedResource is present,
     * even if that lookup yields null.
     */
    var cdText: String? = null
    var cdLocalizedResource: JSONObject? = null

    var cdTextColor: String? = null
    var cdTextSize = 0

    var cdFinishText: String? = null
    var cdFinishLocalizedResource: JSONObject? = null

    var cdFinishTextColor: String? = null

    var cdFinishTextSize = 0

    /**
     * Both are read with optInt, so an absent or non-numeric key gives 0.
     */
    var millisInFuture = 0
    var countDownInterval = 0
    var isStartTimer = false

    private fun getLocalizedResourceKey(localizedResource: JSONObject): String? {
        AppMethodBeat.i(992645074)
        val localizedDefaultString = localizedResource.optString("key")
        AppMethodBeat.o(992645074)
        return localizedDefaultString
    }

    private fun getLocalizedResourceDefaultString(localizedResource: JSONObject): String? {
        AppMethodBeat.i(4622945)
        val localizedDefaultString = localizedResource.optString("defaultString")
        AppMethodBeat.o(4622945)
        return localizedDefaultString
    }

    // Resolves the text from the localized resource key, falling back to its default string
    private fun handleCdLocalizedToText(localizedResource: JSONObject): String? {
        // Every return path calls AppMethodBeat.o with the same id as this i call, so the early
        // returns inside try and catch keep the pair balanced.
        AppMethodBeat.i(4456252)
        var resultText: String? = null
        if (!StringUtils.isEmpty(getLocalizedResourceKey(localizedResource))) {
            val resourceId =
                ResourceUtils.getStringResId(AppContextHolder.getApplicationContext(), getLocalizedResourceKey(localizedResource))
            // Outcomes: {"key":"k","defaultString":"Soon"} where k cannot be loaded makes
            // getString throw, and "Soon" is returned; an empty key with "Soon" takes the else
            // branch and returns "Soon"; with neither set the result is null.
            try {
                val text = AppContextHolder.getApplicationContext().getString(resourceId)
                AppMethodBeat.o(4456252)
                return text
            } catch (e: Exception) {
                if (!StringUtils.isEmpty(getLocalizedResourceDefaultString(localizedResource))) {
                    val defaultString = getLocalizedResourceDefaultString(localizedResource)
                    AppMethodBeat.o(4456252)
                    return defaultString
                }
                // Reached only when the lookup failed and there is no default string; the error is
                // reported and null is returned.
                PaladinDevMonitor.onThrowable(e)
            }
        } else if (!StringUtils.isEmpty(getLocalizedResourceDefaultString(localizedResource))) {
            resultText = getLocalizedResourceDefaultString(localizedResource)
        }
        AppMethodBeat.o(4456252)
        return resultText
    }

    override fun fillData(jsonObject: JSONObject) {
        AppMethodBeat.i(4514343)
        super.fillData(jsonObject)
        // optString gives an empty string for a missing key, so cdText is non-null here until a
        // localized override replaces it.
        cdText = jsonObject.optString("cdText")
        cdLocalizedResource = jsonObject.optJSONObject("cdLocalizedResource")
        if (cdLocalizedResource != null) {
            cdText = handleCdLocalizedToText(cdLocalizedResource!!)
        }
        cdTextColor = jsonObject.optString("cdTextColor")
        cdTextSize = jsonObject.optInt("cdTextSize")
        cdFinishText = jsonObject.optString("cdFinishText")
        cdFinishLocalizedResource = jsonObject.optJSONObject("cdFinishLocalizedResource")
        if (cdFinishLocalizedResource != null) {
            cdFinishText = handleCdLocalizedToText(cdFinishLocalizedResource!!)
        }
        cdFinishTextColor = jsonObject.optString("cdFinishTextColor")
        cdFinishTextSize = jsonObject.optInt("cdFinishTextSize")
        millisInFuture = jsonObject.optInt("millisInFuture")
        countDownInterval = jsonObject.optInt("countDownInterval")
        isStartTimer = jsonObject.optBoolean("isStartTimer")
        AppMethodBeat.o(4514343)
    }

    override fun toString(): String {
        AppMethodBeat.i(4842836)
        val returnString =
            ("CountdownModel(cdText=" + cdText + ", cdTextColor=" + cdTextColor + ", cdTextSize="
                    + cdTextSize + ", cdFinishText=" + cdFinishText + ", cdFinishTextColor=" + cdFinishTextColor
                    + ", cdFinishTextSize=" + cdFinishTextSize + ", millisInFuture=" + millisInFuture
                    + ", countDownInterval=" + countDownInterval + ")")
        AppMethodBeat.o(4842836)
        return returnString
    }
}
