package com.wellaria.zenverex.common.constant

import com.wellaria.zenverex.common.kv.mmkv.KVManager

/**
 * Written for the build from its callers: the grayscale switches that HomeActivity asks the server
 * for, and the key under which each result is kept (the keys that the screens read). A switch with
 * no entry is kept under its own name.
 */
object GaryKeyConstants {

    private val SHARED_KEYS = mapOf(
        "selection_address_3_gray" to SharedContants.IS_GARY_SELECTION_ADDRESS,
        "order_approve_config" to SharedContants.IS_GARY_APPROVE,
        "place_order_designated_driver" to SharedContants.IS_GARY_SELECT_DRIVER_DESIGNATED,
        "ep_order_goods" to SharedContants.EP_ORDER_GOODS_SWITCH,
        "favorite_driver_im_and_distance" to SharedContants.IS_GARY_FAVORITE_DRIVER_IM_AND_DISTANCE,
        "confirm_order_select_address_3472" to SharedContants.IS_GARY_ORDER_CONFIRM_ADDRESS,
        "show_receipt_addr" to SharedContants.IS_GARY_RECEIPT_ADDR,
        "commodity_related_options_last_selected" to SharedContants.IS_COMMODITY_RELATED_OPTIONS_LAST_SELECTED
    )

    fun getSharedValue(key: String?): String = SHARED_KEYS[key] ?: key.orEmpty()

    /** The kept result of the grayscale switch key; false until the server has answered it. */
    @JvmStatic
    fun getGaryKeyKV(key: String?): Boolean = KVManager.getDefaultKV().get(getSharedValue(key), false) == true
}
