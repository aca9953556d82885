/*
 * Holds the settings for one card photo page, mostly nullable text and list fields, and maps a
 * type string to a detection index through a companion function.
 */
package com.wellaria.zenverex.camera.smart.entity

import com.google.gson.JsonObject
import com.wp.apm.evilMethod.core.AppMethodBeat

data class CardPhotoV2Bean(
    val type: String?,
    val pictureExampleUrl: String?,
    val pictureFrame: List<String?>?,
    val pictureFrameDesc: List<String?>?,
    val autoPictureFrameDescribe: List<String?>?,
    val cameraPageVoiceUrl: List<String?>?,
    val pictureFrameBottomDesc: List<String?>?,
    var chooseFormatType: Int,
    val needOcr: Int,
    val toast: List<String?>?,
    val screenDirection: List<Int>?,
    val biz: String?,
    val bizData: JsonObject?,
    val pageFrom: String?,
    val uploadCropImage: List<Int>?,
    val autoTakePhoto: Int
) {
    companion object {
        /**
         * Maps "id_card_img" to 0, "id_card_back_img" to 1 and every other string to -1; matching
         * is exact and case-sensitive.
         */
        fun getAiDetectType(type: String): Int {
            AppMethodBeat.i(4783401);
            var i = -1
            when(type) {
                "id_card_img" -> i = 0
                "id_card_back_img" -> i = 1
                else -> i = -1
            }
            AppMethodBeat.o(4783401);
            return i
        }
    }
}
