package com.wellaria.zenverex.common.uniweb.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import router.RouteNavigator

/**
 * The native pages that the web screen's bridges open: the address book, the preferred drivers
 * and the map picker. Their picks come back to HllUniWebActivity as events
 * (COMMON_LIST_TO_HOME_PAGE, event_priority_drivers, mapStops from page 3).
 */
object JsBridgeUtils {

    /** The page index that the map picker hands back, which HllUniWebActivity answers. */
    private const val FROM_WEB_PAGE = 3

    /** Opens the address book; its pick is posted as COMMON_LIST_TO_HOME_PAGE. */
    @JvmStatic
    fun jumpAddressList() {
        RouteNavigator.getInstance()
            .build("/eMapAddress/AddressSdkActivity")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .withString("selectCity", "")
            .withInt("fromIndex", 0)
            .withBoolean("fromHomePage", true)
            .withBoolean("select_address_v3", KVManager.getDefaultKV().get("is_gary_selection_address", false))
            .navigation()
    }

    /** Opens the preferred drivers with the page's params as the intent's extras. */
    @JvmStatic
    fun jumpToDriverList(params: JsonObject, context: Context) {
        RouteNavigator.getInstance()
            .build("/order/PreferredDriversActivity")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .with(toBundle(params))
            .navigation(context)
    }

    /** Opens the map picker with the page's params; the pick comes back for page 3. */
    @JvmStatic
    fun jumpToMapLocationUtils(params: JsonObject, context: Context) {
        val bundle = toBundle(params)
        bundle.putInt("FROM_PAGE", FROM_WEB_PAGE)
        val selectV3 = KVManager.getDefaultKV().get("is_gary_selection_address", false)
        bundle.putBoolean("select_address_v3", selectV3)
        RouteNavigator.getInstance()
            .build(if (selectV3) "/eMapSelect/PickAddAddressSdkActivity" else "/eMapSelect/PickLocationSdkActivity")
            .with(bundle)
            .navigation(context)
    }

    /**
     * Booleans, whole numbers (as int), other numbers (as double) and texts keep their types; an
     * array becomes a list of texts, an object its JSON text; nulls are left out.
     */
    private fun toBundle(json: JsonObject): Bundle {
        val bundle = Bundle()
        for ((key, value) in json.entrySet()) {
            when {
                value.isJsonPrimitive -> {
                    val primitive = value.asJsonPrimitive
                    when {
                        primitive.isBoolean -> bundle.putBoolean(key, primitive.asBoolean)
                        primitive.isNumber -> {
                            val number = primitive.asDouble
                            if (number == Math.floor(number) && number <= Int.MAX_VALUE && number >= Int.MIN_VALUE) {
                                bundle.putInt(key, number.toInt())
                            } else {
                                bundle.putDouble(key, number)
                            }
                        }
                        else -> bundle.putString(key, primitive.asString)
                    }
                }
                value.isJsonArray -> bundle.putStringArrayList(
                    key, ArrayList(value.asJsonArray.map { if (it.isJsonPrimitive) it.asString else it.toString() })
                )
                value.isJsonObject -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
