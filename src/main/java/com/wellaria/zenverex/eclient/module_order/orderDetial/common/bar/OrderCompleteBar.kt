package com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.resources.LayoutRes2
import com.wellaria.zenverex.eclient.R
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.eclient.module_order.mvp.view.QualityDriverCompleteBar
import com.wellaria.zenverex.eclient.module_order.mvp.view.RationalLinesCompleteBar

/**
 * Written for the build from its caller (OrderDetailActivity): the bar under a completed order
 * (status 2). An order on a premium route (superiorPathHit 1) shows the route's figures
 * (RationalLinesCompleteBar), one served by a quality driver (qualityServiceIncentiveFlag 1) the
 * driver's (QualityDriverCompleteBar), each with the matching completed banner on the top bar
 * (OrderInProgressBar); any other order shows none.
 */
class OrderCompleteBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rationalBar: RationalLinesCompleteBar?
    private val qualityBar: QualityDriverCompleteBar?

    init {
        inflate(context, LayoutRes2.view_order_complete_bar, this)
        rationalBar = findViewById(R.id.rational_complete_bar)
        qualityBar = findViewById(R.id.quality_complete_bar)
        visibility = GONE
    }

    fun showCompleteBar(orderDetailInfo: OrderDetailInfo?, inProgressBar: OrderInProgressBar?) {
        val rational = orderDetailInfo?.superiorPathConfig?.superiorPathHit == 1
        val quality = !rational && orderDetailInfo?.qualityServiceIncentiveFlag == 1
        if (orderDetailInfo == null || orderDetailInfo.orderStatus != 2 || (!rational && !quality)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        rationalBar?.visibility = if (rational) VISIBLE else GONE
        qualityBar?.visibility = if (quality) VISIBLE else GONE
        if (rational) {
            rationalBar?.setData(orderDetailInfo)
            inProgressBar?.showOrderRationalByComplete(orderDetailInfo)
        } else {
            qualityBar?.setData(orderDetailInfo)
            inProgressBar?.showOrderQualityDriverByComplete(orderDetailInfo)
        }
    }
}
