/*
 * Shows a one-line status bar for an order's route display, whose title, subtitle, right icon and
 * more-icon depend on a stage code passed to setData. The two-argument constructor inflates the
 * layout, caches the four child views in lateinit fields and makes the root clickable. Because
 * those fields are set only there, setData relies on that constructor having run. The stage chosen
 * in setData also decides whether a tap reaches ClickRouter.navigate, since that tap depends on
 * the more-icon's visibility.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import app.timer.ClickRouter
import app.corporate.res.DrawableResources
import app.corporate.res.LayoutIds
import app.corporate.base.order.res.StringResources
import app.corporate.res.ViewIds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.utils.EStringUtil

class RationalLinesBar : LinearLayout {
    /**
     * Assigned once in initView; reading any of these four fields before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rationalTV: TextView
    lateinit var rationalSubTV: TextView
    lateinit var moreIv: ImageView
    lateinit var iconRight: ImageView

    //此构造不加载布局
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /*
     *Describe: 初始化view
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(LayoutIds.view_rational_lines_bar, this, true)
        rationalTV = findViewById(ViewIds.rational_title)
        rationalSubTV = findViewById(ViewIds.rational_sub_title)
        moreIv = findViewById(ViewIds.more_iv)
        iconRight = findViewById(ViewIds.icon_right)
        findViewById<ConstraintLayout>(ViewIds.cl_root).setOnClickListener {
            //仅在显示更多图标时可点击
            if (moreIv.visibility == View.VISIBLE) {
                ClickRouter.navigate(context)
            }
        }
    }

    /*
     *@param mOrderDetail 实体
     *Describe: 设置数据
     */
    fun setData(type: Int, mOrderDetail: OrderDetailInfo?, isShowServiceConfig: String?) {
        // Codes 1 and 2 share the same hide rule and differ only in the title field and icon. Code
        // 3 shows the bar without a more-icon, and 0 shows a fixed title with the caller's
        // subtitle. Any other code changes nothing, leaving the bar as the previous call set it.
        when (type) {
            1 -> {
                var updateUserCar =
                    if (mOrderDetail == null) null else mOrderDetail!!.getUpdateUseCarTime()
                // The bar is hidden when there is no order, or when the update-use-car time
                // carries a titleMsg that EStringUtil.isEmpty does not report as empty; a null
                // update object or an empty titleMsg keeps it shown.
                if (mOrderDetail == null || updateUserCar != null && !EStringUtil.isEmpty(
                        updateUserCar.titleMsg)
                ) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // A missing superiorPathConfig sets a null title, which clears the label
                    // instead of failing.
                    rationalTV.text = if (mOrderDetail.superiorPathConfig == null) null else mOrderDetail.superiorPathConfig.waitPickupText
                    // The subtitle is hidden here because only stage 0 fills it.
                    rationalSubTV.visibility = View.GONE
                    iconRight.visibility = View.VISIBLE
                    moreIv.visibility = View.VISIBLE
                    iconRight.setBackgroundResource(DrawableResources.icon_order_home_rational_topbar3)
                }
            }
            2 -> {
                var updateUserCar =
                    if (mOrderDetail == null) null else mOrderDetail!!.getUpdateUseCarTime()
                if (mOrderDetail == null || updateUserCar != null && !EStringUtil.isEmpty(
                        updateUserCar.titleMsg)
                ) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    rationalTV.text = if (mOrderDetail.superiorPathConfig == null) null else mOrderDetail.superiorPathConfig.pickup_up_text
                    rationalSubTV.visibility = View.GONE
                    iconRight.visibility = View.VISIBLE
                    moreIv.visibility = View.VISIBLE
                    iconRight.setBackgroundResource(DrawableResources.icon_order_home_rational_topbar4)
                }
            }
            3 -> {
                visibility = View.VISIBLE
                // Stage 3 shows the bar even for a null order, and the title is then cleared.
                rationalTV.text =
                    mOrderDetail?.superiorPathConfig?.completedOrderText
                rationalSubTV.visibility = View.GONE
                iconRight.visibility = View.VISIBLE
                // With the more-icon gone, the root's click listener skips navigation, so taps do
                // nothing in this stage.
                moreIv.visibility = View.GONE
                iconRight.setBackgroundResource(DrawableResources.icon_order_home_rational_topbar5)
            }
            0 -> {
                visibility = View.VISIBLE
                rationalTV.text = context.getString(StringResources.order_rational_line_bar_txt1)
                // This is the only branch that writes the subtitle, and it shows
                // isShowServiceConfig exactly as passed, null included.
                rationalSubTV.text = isShowServiceConfig
                rationalSubTV.visibility = View.VISIBLE
                iconRight.visibility = View.VISIBLE
                moreIv.visibility = View.VISIBLE
                iconRight.setBackgroundResource(DrawableResources.icon_order_home_rational_topbar2)
            }
        }
    }

}
