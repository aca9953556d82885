/*
 * Shows a banner on the order detail screen for two cases, a superior path hit and a quality
 * service incentive flag, across three order phases: waiting for a response, driver coming, and
 * completed. The public show methods check the order detail, giving the path banner priority over
 * the quality driver banner. They then call showOrderBar with a type code from 0 to 5, which picks
 * the text, the click behaviour and the styling. The canJump field set there is read by the root
 * click listener registered at construction. Margin, clipping, icon, background and visibility
 * changes made for types 2 to 5 stay in place on later calls, because no branch restores them.
 */
package com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar

import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import app.resources.ViewIds
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellaria.zenverex.common.customview.timepicker.WindowUtil
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import order.detail.pair.UnifyPairPresenter

/**
 * 展示订单状态条（精品线路/优质司机横幅）
 */
class OrderInProgressBar @JvmOverloads constructor(
    context: Context?, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * Reset to true each time a bar is shown; type 1, 3, 4 and 5 bars clear it so their clicks
     * are disabled.
     */
    var canJump:Boolean = true

    /**
     * Runs at construction. The lateinit view properties declared below have no initializers, so
     * the values initView assigns here are not overwritten afterwards.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutRes2.view_order_status_bar, this).apply {
            initView(this)
        }
    }

    lateinit var rootVG: ConstraintLayout
    lateinit var leftIV: ImageView
    lateinit var contentTV: TextView
    lateinit var rightIV: ImageView

    private fun initView(view: View) {
        rootVG = findViewById(ViewIds.cl_root)
        leftIV = findViewById(ViewIds.iv_rational_line_top_left)
        contentTV = findViewById(ViewIds.tv_rational_line_content)
        rightIV = findViewById(ViewIds.iv_rational_line_top_right)

        // canJump is read when the click happens, so the most recent showOrderBar call decides
        // whether a click does anything.
        rootVG.setOnClickListener {
            if (canJump) {
                ESkipUtil.jumpRationalLines(context)
            }
        }
    }

    /**
     * Makes the bar visible and resets canJump before the type-specific branch runs. Any type
     * outside 0 to 5 leaves content null, which sets the text view's text to null.
     */
    private fun showOrderBar(type: Int, mOrderDetail: OrderDetailInfo?) {
        visibility = VISIBLE
        canJump = true
        var content:String ?= null
        when(type){
            // 等待应答-精品路线
            0->{
                content = mOrderDetail?.superiorPathConfig?.waitPickupText.toString()
            }
            // 等待应答-优质司机
            1->{
                // Uses the rider text only when the detail is non-null, vehicleType is 1 and
                // isNotTypeTwo(addPriceType) is true. For example, a null detail, or vehicleType
                // 2, gets the driver text.
                content =
                    if(mOrderDetail != null && mOrderDetail.vehicleType == 1 && UnifyPairPresenter.isNotTypeTwo(mOrderDetail.addPriceType)){
                    "正在为您呼叫优质骑手接单"
                    }else{
                    "正在为您呼叫优质司机接单"
                    }
                canJump = false
            }
            // 司机正在赶来-精品路线
            2->{
                content = mOrderDetail?.superiorPathConfig?.pickup_up_text
                // Clipping is turned off and rightIV gets margins of 14 and 10 converted through
                // EDisplayUtil.dp2px before its icon is set. Type 3 repeats the same steps.
                setClipChildren(false)
                setClipToPadding(false)
                WindowUtil.setMarginRight(rightIV, EDisplayUtil.dp2px(context, 14f))
                WindowUtil.setMarginBottom(rightIV, EDisplayUtil.dp2px(context, 10f))
                rightIV.setImageResource(DrawableIds.icon_order_bar_like)
            }
            // 司机正在赶来-优质司机
            3->{
                content =
                    if(mOrderDetail != null && mOrderDetail.vehicleType == 1 && UnifyPairPresenter.isNotTypeTwo(mOrderDetail.addPriceType)){
                        "本单正享受优质骑手专属服务"
                    }else{
                        "本单正享受优质司机专属服务"
                    }
                canJump = false
                setClipChildren(false)
                setClipToPadding(false)
                WindowUtil.setMarginRight(rightIV, EDisplayUtil.dp2px(context, 14f))
                WindowUtil.setMarginBottom(rightIV, EDisplayUtil.dp2px(context, 10f))
                rightIV.setImageResource(DrawableIds.icon_order_bar_like)
            }
            // 已完成-精品路线，不跳转
            4->{
                content = mOrderDetail?.superiorPathConfig?.completedOrderText
                canJump = false
                rootVG.setBackgroundResource(DrawableIds.shape_complete_top_bar_bg)
                rightIV.visibility = GONE
            }
            // 已完成-优质司机，不跳转
            5->{
                // Unlike types 1 and 3, this choice checks only vehicleType, not addPriceType, and
                // it reads the text from string resources.
                content =
                    if(mOrderDetail != null && mOrderDetail.vehicleType == 1){
                        resources.getString(StringResourceIds.order_complete_bar_quality_runner)
                    }else{
                        resources.getString(StringResourceIds.order_complete_bar_quality_driver)
                    }
                canJump = false
                rootVG.setBackgroundResource(DrawableIds.shape_complete_top_bar_bg)
                rightIV.visibility = GONE
            }
        }
        contentTV.text = content
    }

    //精品路线
    /**
     * 精品路线横幅显示逻辑，优先于其他类型的横幅
     */
    private fun showRationalBarByPair(orderDetailInfo: OrderDetailInfo?): Boolean {
        // This is false when the detail or its superiorPathConfig is null. The method returns true
        // only when superiorPathHit is 1 and waitPickupText is not empty; every other path returns
        // false.
        val lineFlag = orderDetailInfo?.superiorPathConfig?.superiorPathHit == 1
        if (lineFlag && !EStringUtil.isEmpty(orderDetailInfo?.superiorPathConfig?.waitPickupText)) {
            return true
        } else if (orderDetailInfo != null && (orderDetailInfo.updateUseCarTime == null || EStringUtil.isEmpty(orderDetailInfo.updateUseCarTime?.titleMsg))){
            return false
        }
        return false
    }

    private fun showRationalBarByDriveComing(orderDetailInfo: OrderDetailInfo?):Boolean{
        // Works like the waiting-phase check, but tests pickup_up_text, the field that type 2
        // displays.
        val hitFlag = orderDetailInfo?.superiorPathConfig?.superiorPathHit == 1
        if (hitFlag && !EStringUtil.isEmpty(orderDetailInfo?.superiorPathConfig?.pickup_up_text)) return true else return false
    }

    //优质司机
    private fun showQualityDriverBarByPair(orderDetailInfo: OrderDetailInfo?): Boolean {
        // Returns true only for qualityServiceIncentiveFlag equal to 1; a null detail gives false.
        if(orderDetailInfo?.qualityServiceIncentiveFlag == 1 ){
            return true
        }
        return false
    }

    /**
     * Returns false when orderDetailInfo is null.
     */
    private fun showQualityDriverBarDriveComing(orderDetailInfo: OrderDetailInfo?):Boolean{
        //如果修改用车时间有提示文案，优质的就不展示
        if(!EStringUtil.isEmpty(orderDetailInfo?.updateUseCarTime?.titleMsg)){
            return false
        }
        // Reached only when the change-use-car-time title is empty, so a flag of 1 combined with a
        // non-empty titleMsg still yields false.
        return orderDetailInfo?.qualityServiceIncentiveFlag == 1
    }

    //下单后的等待应答阶段
    fun showOrderInProgressBarByPair(orderDetailInfo: OrderDetailInfo?):Boolean{
        // Checks the path banner first, so an order that passes both checks shows type 0. A false
        // result leaves the bar's visibility and content unchanged, so hiding it is left to the
        // caller.
        if(showRationalBarByPair((orderDetailInfo))){
            HllLog.d("OrderInProgressBar","等待应答单-精品路线横幅")
            showOrderBar(0,orderDetailInfo)
            return true
        }else if(showQualityDriverBarByPair(orderDetailInfo)){
            HllLog.d("OrderInProgressBar","等待应答单-优质司机横幅")
            showOrderBar(1,orderDetailInfo)
            return true
        }
        return false
    }

    //司机正在赶来阶段
    fun showOrderInProgressBarByDriverComing(orderDetailInfo: OrderDetailInfo?): Boolean {
        // Uses the same priority as the waiting phase: type 2 when the path check passes,
        // otherwise type 3 when the quality check passes.
        if(showRationalBarByDriveComing(orderDetailInfo)){
            HllLog.d("OrderInProgressBar","司机正在赶来-精品路线横幅")
            showOrderBar(2,orderDetailInfo)
            return true
        }else if(showQualityDriverBarDriveComing(orderDetailInfo)){
            HllLog.d("OrderInProgressBar","司机正在赶来-优质司机专属服务横幅")
            showOrderBar(3,orderDetailInfo)
            return true
        }
        return false
    }

    //已完成订单
    fun showOrderRationalByComplete(orderDetailInfo: OrderDetailInfo?) {
        // Runs no check, so a null detail or missing completedOrderText leaves the text null while
        // the bar still becomes visible.
        showOrderBar(4,orderDetailInfo)
    }

    /**
     * Runs no check, so the bar is shown and, with a null detail, picks the driver string.
     */
    fun showOrderQualityDriverByComplete(orderDetailInfo: OrderDetailInfo?) {
        showOrderBar(5,orderDetailInfo)
    }
}
