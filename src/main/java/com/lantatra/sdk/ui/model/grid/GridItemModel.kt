/*
 * Adds a reuse identifier, read from JSON after the base fields, to a grid cell model.
 */
package com.lantatra.sdk.ui.model.grid

import com.lantatra.sdk.ui.model.DataModel
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

class GridItemModel : DataModel() {
    companion object {
        const val TYPE_REUSE_ID = "reuseId"
    }

    private var reuseId: String? = null

    override fun fillData(jsonObject: JSONObject) {
        AppMethodBeat.i(4835472)
        super.fillData(jsonObject)
        // optString gives an empty string, not null, when the key is absent.
        reuseId = jsonObject.optString(TYPE_REUSE_ID)
        AppMethodBeat.o(4835472)
    }

    fun getReuseId(): String? = reuseId
}
