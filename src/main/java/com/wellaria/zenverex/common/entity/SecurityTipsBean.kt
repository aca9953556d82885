/*
 * Gson model for a response that carries a list of security tips plus one shared icon block. Each
 * field is matched to a JSON key through @SerializedName. @Keep stops code shrinking from renaming
 * or removing these classes, so the reflection-based field mapping keeps working. The classes hold
 * data only and do no parsing or checking of their own.
 */
package com.wellaria.zenverex.common.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable with a null default, so a response missing either key gives null rather
 * than an empty list or object, and callers must null-check.
 */
@Keep
data class SecurityTipsBean(
        /**
         *   行程保障信息
         */
        @SerializedName("security_detail")
        val securityDetail: List<SecurityTips>? = null,

        /**
         *  图标信息
         */
        @SerializedName("icon_data")
        val iconData: IconData? = null
) {
    /**
     * titleFont and contentFont have no defaults, so this class has no no-arg constructor. Gson
     * then builds it without running a constructor, and absent keys leave null strings and 0
     * sizes.
     */
    @Keep
    data class IconData(
            //    跳转url
            @SerializedName("jump_url")
            val jumpUrl: String? = null,
            //    icon图标链接
            @SerializedName("img_url")
            val imgUrl: String? = null,
            //    标题字体大小
            @SerializedName("title_font")
            val titleFont: Int,
            //    说明字体大小
            @SerializedName("content_font")
            val contentFont: Int,
    )

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson uses.
     * Absent keys therefore keep these defaults. Colors and URLs stay raw strings.
     */
    @Keep
    data class SecurityTips(
            //    行程保障类型字段
            @SerializedName("strategy_id")
            val strategyId: String? = null,
            //    提醒类型字段
            @SerializedName("reminder_id")
            val reminderId: String? = null,
            //    展示图標 URL
            @SerializedName("img_url")
            val imgUrl: String? = null,
            //    展示箭頭 URL
            @SerializedName("arrow_url")
            val arrowUrl: String? = null,
            //    标题
            @SerializedName("title")
            val title: String? = null,
            //    标题颜色
            @SerializedName("title_color")
            val titleColor: String? = null,
            //    标题字体大小
            @SerializedName("title_font")
            val titleFont: Int = 0,
            //    正文
            @SerializedName("content")
            val content: String? = null,
            //    正文颜色
            @SerializedName("content_color")
            val contentColor: String? = null,
            //    正文文字字体大小
            @SerializedName("content_font")
            val contentFont: Int = 0,
            //    背景颜色
            @SerializedName("background_color")
            val backgroundColor: String? = null,
            //    跳转 URL
            @SerializedName("jump_url")
            val jumpUrl: String? = null,
            /**
             *停留时长
             */
            @SerializedName("exposure_time")
            val exposureTime: Int = 0,
            /**
             * 扩展字段
             */
            @SerializedName("extend")
            val extend: String? = null,
    )
}
