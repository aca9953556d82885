/*
 * Carries text content, optional style entries and two callbacks that must be supplied.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.ui

import com.google.gson.JsonObject
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgNoticeTipStyle

/**
 * Both callbacks receive a stage Int, and the general callback's JSON params may be null.
 */
data class CustomMsg15UiData(
    val content: String,
    val style: List<CustomMsgNoticeTipStyle>?,
    val clickPrivacyCb: (privacBusiness: String, stage: Int) -> Unit,
    val clickGeneralCb: (params: JsonObject?, stage: Int) -> Unit,
)
