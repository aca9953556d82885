/*
 * Builds small property maps for the ID-card OCR capture screen's exposure and click events and
 * passes each one to ESensorsDataUtil under a fixed event name. Every call allocates a fresh map.
 */
package com.wellaria.zenverex.camera.smart.utils

import com.wellaria.zenverex.common.utils.ESensorsDataUtil

/**
 * desc   : 神策埋点统一工具
 */
object CameraModuleReportHelper {

    /**
     * Only "id_card_back_img" gets the emblem-side label; every other status, unknown ones
     * included, is reported as the portrait side.
     */
    private fun getStatusStr(status: String) = if (status == "id_card_back_img") "拍摄身份正国徽面" else "拍摄身份证人像面"

    /**
     * OCR拍摄照片曝光
     */
    fun reportOcrTakePhotoExpo(status: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["status"] = getStatusStr(status)
        ESensorsDataUtil.reportSensorsData("ocr_take_photo_expo", map)
    }

    fun reportOcrTakePhotoClick(status: String, isManualTake: Boolean) {
        val map: MutableMap<String, Any> = HashMap()
        map["status"] = getStatusStr(status)
        // Records whether the shot came from a manual tap or from automatic capture.
        map["photo_type"] = if (isManualTake) "手工点击拍照" else "自动拍照"
        ESensorsDataUtil.reportSensorsData("ocr_take_photo_click", map)
    }

    fun reportOcrTakePhotoDemoClick (status: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["status"] = getStatusStr(status)
        ESensorsDataUtil.reportSensorsData("ocr_take_photo_demo_click", map)
    }

}
