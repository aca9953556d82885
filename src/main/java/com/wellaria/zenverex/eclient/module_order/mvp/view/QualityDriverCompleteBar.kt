/*
 * Shows a completed-order summary bar built from an order's quality service info, unless the
 * order's superior-path config is hit. The two-argument constructor inflates the layout and sends
 * a tap on the root to ESkipUtil.jumpRationalLines. setData then decides visibility and fills the
 * service group's texts with partly highlighted spans via ETextUtil.setTextColorIndex. It also
 * picks the title icon by vehicle type and shows a tip through TipManager. Views are looked up by
 * id on every call, so setData can be called repeatedly.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.ETextUtil
import com.wellaria.zenverex.eclient.R
import app.resources.ViewIds
import app.corporate.base.order.res.tip.TipManager

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo

class QualityDriverCompleteBar : LinearLayout {

    //此构造不加载布局
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_quality_driver_complete_bar, this, true)
        findViewById<ConstraintLayout>(ViewIds.cl_root).setOnClickListener {
            ESkipUtil.jumpRationalLines(context)
        }
    }

    /**
     *@param orderDetailInfo :  数据实体类
     *Describe: 设置数据
     */
    fun setData(orderDetailInfo: OrderDetailInfo?) {
        // A superiorPathHit of 1 hides the whole bar and skips all filling, while a null order or
        // null config leaves the bar visible.
        if (orderDetailInfo?.getSuperiorPathConfig() != null && orderDetailInfo.getSuperiorPathConfig().superiorPathHit == 1) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        // The service group is reset to hidden on every call, so a group shown by an earlier call
        // never stays visible when the check below fails.
        findViewById<Group>(R.id.group_service).visibility = View.GONE
        if (orderDetailInfo != null) {
            val qualityServiceInfo = orderDetailInfo.qualityServiceInfo
            if (qualityServiceInfo != null) {
                // Only pick-up times of 20 minutes or less show the service group; with pickUpMin
                // 25 it stays hidden, yet the title icon and tip below are still set.
                if (qualityServiceInfo.pickUpMin <= 20) {
                    findViewById<Group>(R.id.group_service).visibility = View.VISIBLE
                    if (qualityServiceInfo.isArriveOnTime) {
                        findViewById<TextView>(ViewIds.complete_bar_pk_tip).text = "准时到达"
                        // The highlight runs from index 2 to the end, so for beforeReachMin 5 the
                        // text 提前5分钟 has 5分钟 coloured and its first two characters left plain.
                        val text = "提前${qualityServiceInfo.beforeReachMin}分钟"
                        findViewById<TextView>(ViewIds.pk_txt).text =
                            ETextUtil.setTextColorIndex(text, Color.parseColor("#FFCA80"), 2, text.length)
                        findViewById<ImageView>(ViewIds.complete_bar_pk_iv).setImageDrawable(
                            context.resources.getDrawable(R.drawable.quality_complete_bar_punctuality))
                    } else {
                        findViewById<TextView>(ViewIds.complete_bar_pk_tip).text = "优先派单"
                        val text =
                            "PK掉${qualityServiceInfo.priorityAssignOrder}人"
                        // Indices 0 to 3 colour only the PK掉 prefix, leaving the count and 人
                        // plain.
                        findViewById<TextView>(ViewIds.pk_txt).text = ETextUtil.setTextColorIndex(text,
                            Color.parseColor("#FFCA80"), 0, 3)
                        findViewById<ImageView>(ViewIds.complete_bar_pk_iv).setImageDrawable(
                            context.resources.getDrawable(R.drawable.quality_complete_bar_pk))
                    }

                    // The highlight starts after the minutes and the 分钟 suffix; for pickUpMin 8
                    // the prefix 8分钟 has length 3, so only 接单 at indices 3 to 5 is coloured.
                    var text = qualityServiceInfo.pickUpMin.toString() + "分钟接单"
                    findViewById<TextView>(ViewIds.quick_txt).text = ETextUtil.setTextColorIndex(text,
                        Color.parseColor("#FFCA80"),
                        (qualityServiceInfo.pickUpMin.toString() + "分钟").length,
                        text.length)
                    // Indices 0 to 3 colour the TOP prefix, while the driverTop value and percent
                    // sign stay plain.
                    findViewById<TextView>(ViewIds.driver_txt).text = ETextUtil.setTextColorIndex(
                        "TOP" + qualityServiceInfo.driverTop + "%",
                        Color.parseColor("#FFCA80"), 0, 3)
                }
                val ivTitle = findViewById<ImageView>(R.id.iv_title)
                // A vehicleType of 1 picks the runner icon; any other value picks the driver icon.
                if (orderDetailInfo.vehicleType == 1) {
                    ivTitle.setImageResource(R.drawable.icon_quality_capacity_runner_complete)
                } else {
                    ivTitle.setImageResource(R.drawable.icon_quality_capacity_driver_complete)
                }
                // The tip is shown whenever quality service info exists, whether or not the
                // pickUpMin check passed.
                TipManager.getInstance().show(findViewById<TextView>(ViewIds.tv_complete_bar_driver_tip))
            }
        }
    }
}
