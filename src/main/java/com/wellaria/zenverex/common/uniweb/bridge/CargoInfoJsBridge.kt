/*
 * Handles the "cargoInfo" web bridge call. The page's JSON payload, minus its "action" key,
 * becomes a JSON string that goes first to the cargoInfoBack lambda and then onto the event bus
 * with an optional description, after which the current web view is closed. The companion factory
 * passes the "cargoInfo" name, the WebViewOwner and the lambda into each new handler. A private
 * helper turns a CargoInfo JSON string into one comma-joined description line.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.content.Context
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.entity.CargoInfo
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import java.text.DecimalFormat
import org.json.JSONObject
import org.simple.eventbus.EventBus

class CargoInfoJsBridge(
    private val webViewOwner: WebViewOwner,
    private var cargoInfoBack: (String) -> Unit
) : JsBridgeHandler {

    /**
     * Every call returns true, whatever the payload holds.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // Re-parses the org.json object with Gson so "action" can be removed, e.g.
        // {"action":"a","desc":"d"} becomes {"desc":"d"}.
        val objects =
            EGsonUtil.getEmptyGson().fromJson(data.toString(), JsonObject::class.java).apply {
                remove("action")
            }
        // The lambda receives the string before the event is posted and before the web view
        // closes.
        val cargoJson = objects.toString().apply {
            cargoInfoBack.invoke(this)
        }

        (HashMap<String, String>().apply {
            // "cargoInfo" is always present in the posted map, while "cargoInfoDesc" is added only
            // when the payload has "desc", which is read with asString and so must be a JSON
            // primitive.
            put("cargoInfo", cargoJson)
            if (objects.has("desc")) {
                put("cargoInfoDesc", objects.get("desc").asString)
            }
        }).apply {
            // Subscribers to the "event_cargo_info" tag receive this HashMap.
            EventBus.getDefault().post(this, "event_cargo_info")
        }
        // Closing comes last, after both the lambda and the event have run.
        webViewOwner.closeCurrentWebView()
        return true
    }

    companion object {
        @JvmStatic
        fun factory(cargoInfoBack: (String) -> Unit) =
            createJsBridgeHandlerFactory<WebViewOwner>("cargoInfo") {
                // Each handler built by the factory shares the same cargoInfoBack lambda.
                CargoInfoJsBridge(it, cargoInfoBack)
            }
    }

    /**
     * 拼接货物描述字符串：货物、包装、重量、体积、长宽高及搬运名称，各项以“，”分隔
     */
    private fun getCargoInfoDesc(cargoInfoStr: String, context: Context): String {
        // Null or empty input returns "" before any Gson parsing.
        if (EStringUtil.isEmpty(cargoInfoStr)) {
            return ""
        }
        val infos = ArrayList<String>()
        val cargoInfo = EGsonUtil.getEmptyGson().fromJson(cargoInfoStr, CargoInfo::class.java)
        // Goods names come first, in list order, with empty names skipped; packet names follow
        // under the same rule.
        if (cargoInfo.goods != null && cargoInfo.goods.size > 0) {
            for (c in cargoInfo.goods) {
                if (!EStringUtil.isEmpty(c.enum_name)) {
                    infos.add(c.enum_name)
                }
            }
        }
        if (cargoInfo.packet != null && cargoInfo.packet.size > 0) {
            for (c in cargoInfo.packet) {
                if (!EStringUtil.isEmpty(c.enum_name)) {
                    infos.add(c.enum_name)
                }
            }
        }
        val cargoInfoTag = cargoInfo.tag
        if (cargoInfoTag != null) {
            // "#.#" keeps at most one fractional digit, e.g. 2.0 prints "2" and 1.56 prints "1.6".
            val dm = DecimalFormat("#.#")
            if (cargoInfoTag.weight > 0) {
                // The weight_show enum name is appended with no space, or nothing is appended when
                // weight_show is null; a weight of zero or less adds no entry.
                infos.add(
                    dm.format(cargoInfoTag.weight) + if (cargoInfoTag.weight_show != null) cargoInfoTag.weight_show.enum_name else ""
                )
            }
            if (cargoInfoTag.volume > 0) {
                // Volume and the three dimensions fill localized templates from string resources,
                // and each is skipped when it is zero or less.
                infos.add(
                    EStringUtil.format(
                        context.getString(R.string.volume),
                        dm.format(cargoInfoTag.volume)
                    )
                )
            }
            if (cargoInfoTag.length > 0) {
                infos.add(
                    EStringUtil.format(
                        context.getString(R.string.length),
                        dm.format(cargoInfoTag.length)
                    )
                )
            }
            if (cargoInfoTag.width > 0) {
                infos.add(
                    EStringUtil.format(
                        context.getString(R.string.width),
                        dm.format(cargoInfoTag.width)
                    )
                )
            }
            if (cargoInfoTag.height > 0) {
                infos.add(
                    EStringUtil.format(
                        context.getString(R.string.height),
                        dm.format(cargoInfoTag.height)
                    )
                )
            }
        }
        // The move name, when not empty, is always the last entry.
        if (!EStringUtil.isEmpty(cargoInfo.move_name)) {
            infos.add(cargoInfo.move_name)
        }
        // Joins entries with a full-width "，" that is written only when another entry follows,
        // e.g. ["A","B","C"] gives "A，B，C".
        val sb = StringBuffer()
        val iterator = infos.iterator()
        while (iterator.hasNext()) {
            val str = iterator.next()
            if (!EStringUtil.isEmpty(str)) {
                sb.append(str)
                if (iterator.hasNext()) {
                    sb.append("，")
                }
            }
        }
        return sb.toString()
    }
}
