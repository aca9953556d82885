/*
 * Global event name strings, held as compile-time constants in a companion object so Java callers
 * read them as static fields on EventConst.
 */
package com.wellaria.zenverex.camera.smart.entity

/**
 * 全局事件定义
 */
class EventConst {
    /**
     * Because these are const, each use site copies the string, so changing a value takes effect
     * in callers only after they are rebuilt.
     */
    companion object {
        /**
         * 结束内置证件主页面
         */
        const val EVENT_FINISH_CARD_MAIN_PAGE = "finish_card_main_page"

        /**
         * 选择证件类型
         */
        const val EVENT_CHOOSE_CERTIFICATE_TYPE_INDEX = "event_choose_certificate_type_index"

        /**
         * 申请相机权限
         */
        const val EVENT_REQUEST_CAMERA_PERMISSION = "request_camera_permission"

        /**
         * 结束WebView页面，eventModel为页面pageTag，如果有换行标识\n则表示关闭多个页面，如\nfdfdfdfdf表示关闭下面的2个页面
         */
        const val EVENT_WEB_VIEW_DESTROY = "web_view_destroy"
    }
}
