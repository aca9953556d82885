/*
 * Decides, from an order detail alone, whether the long-distance dispatch helper should start the
 * automatic offer countdown or ask for the success popup. Both checks return false on null and
 * require getIsMyOrder to be 1 and the config's hitStrategy to be 1.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter.helper

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo

/**
 * 远途倒计时自动弹框处理类
 */
object LongDistanceDispatchUtils {

    /**
     * LongDistanceDispatchHelper sends these as popupType; its automatic and success paths pass
     * the literal values 0 and 2.
     */
    const val POPUP_TYPE_AUTO = 0 //自动弹框
    const val POPUP_TYPE_MANUAL = 1 //点击主动请求
    const val POPUP_TYPE_SUCCESS = 2 //成功之后弹出的
    /**
     * True only for status 0 with popupRemainDuration >= 0, so a duration of -1 means no
     * countdown.
     */
    @JvmStatic
    fun canScheduleLongDistanceDispatch(orderDetailModel: OrderDetailInfo?): Boolean {
        var isSchedule = false
        if (orderDetailModel != null && orderDetailModel.getIsMyOrder() == 1) {
            //订单不在派单中 不触发工作流
            if (orderDetailModel.getOrderStatus() != 0) return false

            val ldConfig = orderDetailModel.getLdDispatchServiceConfig()
            if (ldConfig != null && ldConfig.hitStrategy == 1) {
                //留存秒数>=0才设置定时任务，不减去网络访问耗时
                val popupRemainDuration = ldConfig.popupRemainDuration
                if (popupRemainDuration >= 0) {
                    isSchedule = true
                }
            }
        }
        return isSchedule
    }

    /**
     * True only for status 1 with LdDispatchServiceFlag 1 and a hit strategy; a null flag map or
     * config yields false.
     */
    @JvmStatic
    fun canShowSuccessDialogLongDistanceDispatch(orderDetailModel: OrderDetailInfo?): Boolean {
        var isShown = false
        if (orderDetailModel != null && orderDetailModel.getIsMyOrder() == 1) {
            if (1 != orderDetailModel.getOrderStatus()) return false

            val flagMapInfo = orderDetailModel.getFlagMapInfo()
            if (flagMapInfo != null) {
                val ldDispatchServiceFlag = flagMapInfo.LdDispatchServiceFlag
                if (ldDispatchServiceFlag == 1) {
                    val ldConfig = orderDetailModel.getLdDispatchServiceConfig()
                    if (ldConfig != null && ldConfig.hitStrategy == 1) {
                        isShown = true
                    }
                }
            }
        }
        return isShown
    }
}
