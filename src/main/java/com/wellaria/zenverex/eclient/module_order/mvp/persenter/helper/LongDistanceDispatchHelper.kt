/*
 * Drives the long-distance dispatch service popups for one order page, reaching the page only
 * through the Host callbacks. onHandleLongDistanceDispatchAction is the entry point: for each new
 * order detail it defers one pass that reschedules the automatic offer countdown, may request the
 * success popup, and refreshes the top bar. The single pending countdown Runnable is the only
 * shared state. It is replaced on every schedule, cleared when it fires, and removed by destroy,
 * which the page must call so that a delayed task does not reach a closed page. The button and
 * top-bar handlers forward user choices to the Host.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter.helper

import androidx.core.util.Consumer

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderDispatchServiceModel

import kotlin.math.max
import kotlin.math.min

/**
 * 远途倒服务
 */
class LongDistanceDispatchHelper(private val host: Host) {

    /**
     * Implemented by the page. Each asynchronous callback below checks isPageAlive again before
     * touching it, because responses and delayed tasks can arrive after the page has closed.
     */
    interface Host {
        fun isPageAlive(): Boolean
        fun currentOrderDetail(): OrderDetailInfo?
        /** 通知刷新顶部状态条 */
        fun refreshTopBar()
        /** 远途倒服务请求 */
        fun requestDispatchService(
            orderUuid: String, popupType: Int, showLoading: Boolean,
            onSuccess: Consumer<OrderDispatchServiceModel>
        )
        /** 远途倒服务弹框 */
        fun showLongDistanceDispatchServiceDialog(model: OrderDispatchServiceModel)
        /** 远途倒成功弹框 */
        fun showLongDistanceDispatchSuccessDialog(model: OrderDispatchServiceModel)
        /** 提交服务费 */
        fun submitServiceFee(model: OrderDispatchServiceModel)
    }

    private val TAG = "LongDistanceDispatchHelper"

    /** 远途倒计时的Runnable */
    private var showLdServiceOfferRunnable: Runnable? = null

    /**
     * 远途倒自动弹框定时任务调配
     */
    private fun handleLongDistanceDispatchServiceSchedule(orderDetailModel: OrderDetailInfo) {
        // An order that no longer qualifies (not the user's own, status not 0, strategy not hit,
        // or a negative remain duration) drops any pending countdown.
        if (!LongDistanceDispatchUtils.canScheduleLongDistanceDispatch(orderDetailModel)) {
            //不满足条件取消远途倒服务的发单
            cancelOfferCountdown()
            return
        }

        // Rescheduling replaces the earlier task, so at most one countdown is pending per helper.
        if (showLdServiceOfferRunnable != null) {
            cancelOfferCountdown()
        }

        val orderUuid = orderDetailModel.orderUuid
        // Without a config the method returns without scheduling; any earlier countdown has
        // already been removed above.
        val ldServiceConfig = orderDetailModel.getLdDispatchServiceConfig() ?: return

        val popupRemainDuration = ldServiceConfig.popupRemainDuration
        // 留存秒数小于0按0处理
        val remainDuration = max(0, popupRemainDuration)
        // Worked values: popupRemainDuration 90 gives 90,000 ms, -5 gives 0 ms, and 200,000 s is
        // capped below at 86,400,000 ms.
        var delayMills = remainDuration * 1000L
        // 最长延迟一天
        delayMills = min(1000 * 60 * 60 * 24L, delayMills)
        showLdServiceOfferRunnable = Runnable {
            // Cleared first so that cancelOfferCountdown and the next schedule treat a task that
            // has already fired as gone.
            showLdServiceOfferRunnable = null
            // 页面已关闭
            if (!host.isPageAlive()) return@Runnable
            if (EStringUtil.isEmpty(orderUuid)) return@Runnable
            //订单状态没变之前才弹框
            val currentOrderDetail = host.currentOrderDetail()
            // Reads the host's current detail instead of the captured snapshot, so an order whose
            // status left 0 during the wait gets no popup.
            if (currentOrderDetail != null && currentOrderDetail.getOrderStatus() == 0) {
                // Popup type 0 is POPUP_TYPE_AUTO, requested without a loading indicator.
                host.requestDispatchService(orderUuid, 0, false) {
                    if (!host.isPageAlive() || it == null) return@requestDispatchService
                    // A response flagged popuped only refreshes the top bar; otherwise the offer
                    // dialog opens.
                    if (it.popuped) {
                        host.refreshTopBar()
                    } else {
                        host.showLongDistanceDispatchServiceDialog(it)
                    }
                }
            }
        }
        HllLog.i(TAG, "handleLongDistanceDispatchServiceSchedule 执行远途倒计时 delayMs=$delayMills")
        EHandlerUtil.postDelayed(showLdServiceOfferRunnable, delayMills)
    }

    /**
     * 远途倒成功弹框（异步任务）
     */
    private fun handleLongDistanceDispatchServiceSuccess(orderDetailModel: OrderDetailInfo) {
        //成功弹框 打开
        if (LongDistanceDispatchUtils.canShowSuccessDialogLongDistanceDispatch(orderDetailModel)) {
            val orderUuid = orderDetailModel.orderUuid
            if (EStringUtil.isEmpty(orderUuid)) return

            // Type 2 is POPUP_TYPE_SUCCESS; the dialog opens only when the response is not flagged
            // popuped, so a flagged response shows nothing.
            host.requestDispatchService(orderUuid, 2, false) {
                if (!host.isPageAlive() || it == null) return@requestDispatchService
                if (!it.popuped) {
                    host.showLongDistanceDispatchSuccessDialog(it)
                }
            }
        }
    }

    /**
     * 取消倒计时任务
     */
    private fun cancelOfferCountdown() {
        if (showLdServiceOfferRunnable == null) return
        // Removed from the handler returned by EHandlerUtil.getHandler(), then cleared so that a
        // repeated call is a no-op.
        EHandlerUtil.getHandler().removeCallbacks(showLdServiceOfferRunnable!!)
        showLdServiceOfferRunnable = null
    }

    /**
     * 不使用远途服务，刷新顶部状态条
     */
    fun onBtnNoUseService() {
        host.refreshTopBar()
    }

    /**
     * 确认使用远途服务，提交服务费
     */
    fun onBtnConfirmUseService(model: OrderDispatchServiceModel?) {
        if (model == null) return
        host.submitServiceFee(model)
    }

    /**
     * 顶部状态条点击处理
     */
    fun onTopBarClick(orderInfo: OrderDetailInfo?) {
        // Manual opening works only for an order with status 0 whose LdDispatchServiceFlag is 0 or
        // absent; any other tap is ignored.
        if (orderInfo == null) return
        val orderUuid = orderInfo.orderUuid
        if (EStringUtil.isEmpty(orderUuid)) return
        //订单未指派打开
        if (orderInfo.getOrderStatus() != 0) return
        val flagMap = orderInfo.getFlagMapInfo()
        val flag = flagMap?.LdDispatchServiceFlag ?: 0
        if (flag != 0) return

        // Shows loading because this is a user tap, and unlike the automatic path the dialog opens
        // whatever the popuped flag says.
        host.requestDispatchService(
            orderUuid,
            LongDistanceDispatchUtils.POPUP_TYPE_MANUAL, true
        ) {
            if (!host.isPageAlive() || it == null) return@requestDispatchService
            host.showLongDistanceDispatchServiceDialog(it)
        }
    }

    /**
     * 远途倒服务处理入口
     * 在 EHandlerUtil.post 中执行：
     *   - 自动弹框定时任务调配（handleLongDistanceDispatchServiceSchedule）
     *   - 远途服务成功弹框（handleLongDistanceDispatchServiceSuccess）
     *   - 通知刷新顶部状态条（refreshTopBar）
     */
    fun onHandleLongDistanceDispatchAction(orderDetailModel: OrderDetailInfo?) {
        if (orderDetailModel == null) return
        // Deferred through EHandlerUtil.post, so the page may have closed in the meantime. The top
        // bar refreshes after the countdown is set and the success request is sent, while the
        // success response is handled later in its own callback.
        EHandlerUtil.post {
            if (!host.isPageAlive()) return@post
            handleLongDistanceDispatchServiceSchedule(orderDetailModel)
            handleLongDistanceDispatchServiceSuccess(orderDetailModel)
            host.refreshTopBar()
        }
    }

    /**
     * 清理定时任务
     */
    fun destroy() {
        // Drops only a pending countdown; requests already in flight are guarded by their
        // isPageAlive checks instead.
        cancelOfferCountdown()
    }

}
