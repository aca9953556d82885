/*
 * Holds a navigation item's title and icon styling as public JVM fields, and refills all of them
 * from JSON on each fillData call.
 */
package com.lantatra.sdk.ui.model.nav

import com.lantatra.sdk.ui.model.IPLDModel
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlin.jvm.JvmField
import org.json.JSONObject

class NavItemModel : IPLDModel {

    @JvmField
    var title: String? = null

    @JvmField
    var titleSize = 0

    @JvmField
    var boldFont = false

    @JvmField
    var titleColor: String? = null

    @JvmField
    var iconName: String? = null

    @JvmField
    var iconUrl: String? = null

    @JvmField
    var iconBase64: String? = null

    @JvmField
    var iconTintColor: String? = null

    @JvmField
    var iconWidth = 0

    @JvmField
    var iconHeight = 0

    @JvmField
    var titleLeft = false

    @JvmField
    var spacing = 0

    /**
     * Every field is overwritten, so absent keys reset earlier values. Strings become empty,
     * numbers 0 and flags false, except that titleSize falls back to 18 and titleColor to its
     * default colour string.
     */
    override fun fillData(jsonObject: JSONObject) {
        AppMethodBeat.i(4437889)
        title = jsonObject.optString("title")
        titleSize = jsonObject.optInt("titleSize", 18)
        boldFont = jsonObject.optBoolean("boldFont", false)
        titleColor = jsonObject.optString("titleColor", "#DE000000")
        iconName = jsonObject.optString("iconName")
        iconUrl = jsonObject.optString("iconUrl")
        iconBase64 = jsonObject.optString("iconBase64")
        iconTintColor = jsonObject.optString("iconTintColor")
        iconWidth = jsonObject.optInt("iconWidth")
        iconHeight = jsonObject.optInt("iconHeight")
        titleLeft = jsonObject.optBoolean("titleLeft")
        spacing = jsonObject.optInt("spacing")
        AppMethodBeat.o(4437889)
    }
}
