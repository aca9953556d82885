/*
 * Models a JSON payload with two optional parts: an action area holding a list of actions, and a
 * text area holding text runs, each with an optional list of styles. Each area has its own
 * flowType. The parts and lists are all nullable, so readers must handle a missing area or list.
 */
package com.wellaria.zenverex.im.bean.remotebean.response

import com.google.gson.annotations.SerializedName
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgTextStyle

data class BeforeOrderInfoV2(
    @SerializedName("actionArea")
    val actionArea: ActionArea?,
    @SerializedName("textArea")
    val textArea: TextArea?
) {
    data class ActionArea(
        @SerializedName("actions")
        val actions: List<Action>?,
        @SerializedName("flowType")
        val flowType: Int = 0
    ) {
        /**
         * The Int fields default to 0 and the Strings to "" when built in Kotlin; name has no
         * default and may be null.
         */
        data class Action(
            @SerializedName("buttonType")
            val buttonType: Int = 0,
            @SerializedName("clickEnable")
            val clickEnable: Int = 0,
            @SerializedName("eventData")
            val eventData: String = "",
            @SerializedName("eventName")
            val eventName: String = "",
            @SerializedName("layout")
            val layout: Int = 0,
            @SerializedName("name")
            val name: String?,
            @SerializedName("style")
            val style: Int = 0
        )
    }

    data class TextArea(
        @SerializedName("flowType")
        val flowType: Int = 0,
        @SerializedName("texts")
        val texts: List<Text>?
    ) {
        /**
         * A run of text paired with its list of CustomMsgTextStyle entries; either may be null.
         */
        data class Text(
            @SerializedName("style")
            val style: List<CustomMsgTextStyle>?,
            @SerializedName("text")
            val text: String?
        )
    }

}
