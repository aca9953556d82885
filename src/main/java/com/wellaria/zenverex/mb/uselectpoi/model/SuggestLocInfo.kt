/*
 * Holds a suggestion search response that Gson fills from the JSON keys named in @SerializedName:
 * a request id, an abtest value, a poi type and a list of SuggestItem points. Each SuggestItem
 * combines parsed fields (name, address, coordinates) with further mutable fields that no
 * annotation maps. Both classes are Serializable, so they can be passed as whole objects.
 */
package com.wellaria.zenverex.mb.uselectpoi.model

import com.google.gson.annotations.SerializedName
import com.wellaria.zenverex.keywordsearch.model.SearchItem
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.io.Serializable
import java.util.UUID

/**
 * detailed description: 搜索结果model
 */
class SuggestLocInfo : Serializable {
    @SerializedName("request_id")
    var requestId: String? = null

    @SerializedName("abtest")
    var abtest = 0

    @SerializedName("poi_type")
    var poiType = 0

    /**
     * Stays null, not empty, when the response has no list key.
     */
    @SerializedName("list")
    var suggestItemList: List<SuggestItem>? = null

    class SuggestItem : Serializable {

        /**
         * Kotlin runs this init block before every property initializer and the last one after
         * them, so the paired AppMethodBeat calls with one id bracket the whole construction; new
         * properties belong between them.
         */
        init {
            AppMethodBeat.i(4451479)
        }

        /**
         * A fresh random UUID per instance, with the four hyphens of the 36-character form
         * removed, leaving 32 hex characters.
         */
        val uuid: String = UUID.randomUUID().toString().replace("-", "")

        @SerializedName("coord_type")
        var coordType: String = ""
            set(value) {
                AppMethodBeat.i(4821459)
                field = value
                AppMethodBeat.o(4821459)
            }

        // 兴趣点POI地址
        @SerializedName("addr")
        var addr: String? = null

        // 归属区域
        @SerializedName("area")
        var area: String? = null

        // 城市id
        @SerializedName("city_id")
        var cityId = 0

        @SerializedName("distanceType")
        var distanceType = 0
        @SerializedName("poiid")
        var poiId: String? = null

        // 兴趣点POI名称
        @SerializedName("name")
        var name: String? = null
        @SerializedName("poi_type")
        var poiType = 0

        // 纬度、经度，【地图上的点】
        @SerializedName("lat")
        var lat = 0.0

        @SerializedName("lon")
        var lon = 0.0

        @SerializedName("adsorb")
        var adsorb = false
        @SerializedName("request_id")
        var requestId: String? = null

        /**
         * Java serialization of an item with historyItem set needs SearchItem to be Serializable
         * too.
         */
        var historyItem: SearchItem? = null
        var historyPoid: String? = null
        var isVisible = true
        var isHistoryPoint: Boolean = false
        var isAttach: Boolean = false
        var isPointOnRight: Boolean = false
        var width = 0
        var height = 0
        var tempSx = 0
        var tempSy = 0
        var keyDistance = 0.0

        init {
            AppMethodBeat.o(4451479)
        }
    }
}
