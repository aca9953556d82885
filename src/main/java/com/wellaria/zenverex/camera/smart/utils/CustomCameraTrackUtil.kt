/*
 * Assembles insertion-ordered property maps for capture-page click, shot-result and quit-dialog
 * events, then passes each map to trackData with its event name. Null strings become empty
 * strings, except the order display id, which becomes "-1". The shot-result event passes false for
 * the exif flag, the click event passes the caller's choice, and the quit event uses the default.
 */
package com.wellaria.zenverex.camera.smart.utils

import java.util.LinkedHashMap

/***
 * 自定义拍摄相机埋点统一集成工具类
 */
object CustomCameraTrackUtil {

    /**
     * The exif flag defaults to true, so callers that omit it request exif data.
     */
    private fun trackData(eventName: String, eventDataMap: Map<String, Any>, needExifInfo: Boolean = true) {

    }

    /**
     * 拍摄页点击
     * @param pageName 页面名称
     * @param pageFrom 从哪个页面跳转至该页(选填)
     * @param shotType 拍摄类型(选填)
     * @param pageClick 期望上报点击事件名称
     * @param orderDisplayId 订单展示ID
     * @param needExifInfo 是否需要exif信息
     */
    @JvmOverloads
    fun actionCamPageClick(
        pageName: String?,
        pageFrom: String?,
        shotType: String?,
        pageClick: String?,
        orderDisplayId: String? = "-1",
        needExifInfo: Boolean = true,
        freightNo: String? = ""
    ) {
        // With @JvmOverloads, Java callers get overloads that drop the trailing defaulted
        // parameters. LinkedHashMap keeps the keys in insertion order.
        val eventDataMap: MutableMap<String, Any> = LinkedHashMap()
        eventDataMap["page_name"] = pageName ?: ""
        eventDataMap["page_from"] = pageFrom ?: ""
        eventDataMap["shot_type"] = shotType ?: ""
        eventDataMap["page_click"] = pageClick ?: ""
        // An order id reads "-1" whether it was omitted or passed as null.
        eventDataMap["order_display_id"] = orderDisplayId ?: "-1"
        eventDataMap["freight_no"] = freightNo ?: ""
        trackData("actioncam_page_click", eventDataMap, needExifInfo)
    }

    /**
     * 拍摄结果
     * @param pageName 页面名称
     * @param pageFrom 从哪个页面跳转至该页(选填)
     * @param orderDisplayId 订单展示ID
     * @param photoNum 拍摄数量
     * @param shotDuration 拍摄耗时
     */
    fun actionCameShotTp(
        pageName: String?,
        pageFrom: String?,
        orderDisplayId: String?,
        photoNum: Int,
        shotDuration: Long,
        shotType: String? = "",
        freightNo: String? = ""
    ) {
        val eventDataMap: MutableMap<String, Any> = LinkedHashMap()
        eventDataMap["page_name"] = pageName ?: ""
        eventDataMap["page_from"] = pageFrom ?: ""
        eventDataMap["order_display_id"] = orderDisplayId ?: "-1"
        // The count and the duration are stored as numbers, not strings.
        eventDataMap["photo_number"] = photoNum
        eventDataMap["shot_duration"] = shotDuration
        eventDataMap["shot_type"] = shotType ?: ""
        eventDataMap["freight_no"] = freightNo ?: ""
        // Shot results never ask for exif information.
        trackData("actioncam_shot_tp", eventDataMap, false)
    }

    /**
     * 退出确认弹框点击
     * @param pageFrom 从哪个页面跳转至该页(选填)
     * @param shotType 拍摄类型(选填)
     * @param popupName 弹框名称
     * @param buttonName 按钮名称
     */
    fun quitActionCamPopupClick(pageFrom: String?, shotType: String?, popupName: String?, buttonName: String?) {
        val eventDataMap: MutableMap<String, Any> = LinkedHashMap()
        eventDataMap["page_from"] = pageFrom ?: ""
        eventDataMap["shot_type"] = shotType ?: ""
        eventDataMap["popup_name"] = popupName ?: ""
        eventDataMap["button_name"] = buttonName ?: ""
        // This event falls back to trackData's default exif flag of true.
        trackData("quit_actioncam_popup_click", eventDataMap)
    }
}
