/*
 * Shows an order's insurance row. The constructors inflate a fixed layout into this LinearLayout
 * and keep its title, subtitle and tappable area. setOrderDetailInsuranceInfo later sets the
 * visibility, fills the texts and wires the tap. On tap, the view picks a policy page URL from the
 * shared metadata, fills its placeholders from the order and navigates to it.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.ext.setVisible
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil

class OrderDetailInsuranceInfoView : LinearLayout {
    constructor(context: Context?): this(context, null)
    constructor(context: Context?, attr: AttributeSet?): this(context, attr, 0)
    /**
     * Both shorter constructors end here. Property initializers run before this body, so mContext
     * is first null and is then set to context.
     */
    constructor(context: Context?, attr: AttributeSet?, defStyleAttr: Int): super(context!!, attr, defStyleAttr) {
        mContext = context
        val rootView = LayoutInflater.from(context).inflate(LayoutRes2.view_order_detail_insurance_info, this)
        initView(rootView)
    }

    private var mContext: Context? = null

    private var tvTitle: TextView? = null
    private var tvViewMoreDetail: TextView? = null
    private var viewMoreDetail: View? = null

    fun initView(view: View) {
        tvTitle = view.findViewById(ViewIds.tv_title)
        tvViewMoreDetail = view.findViewById(ViewIds.tv_view_more_detail)
        viewMoreDetail = view.findViewById(ViewIds.view_more_detail)
    }

    fun setOrderDetailInsuranceInfo(orderDetailInfo: OrderDetailInfo?) {
        // A null order leaves visibility, texts and the listener as they were; only a missing
        // insuranceInfo hides the row.
        if(orderDetailInfo == null) return

        val insuranceInfo = orderDetailInfo.insuranceInfo
        if(insuranceInfo != null) {
            // Only purchase type 4 shows the row. Other types hide it, but the texts and the click
            // handler are still set.
            if(insuranceInfo.purchaseInsuranceType == 4) {
                setVisible(true)
            } else {
                setVisible(false)
            }
        } else {
            setVisible(false)
            return
        }

        tvTitle?.text = insuranceInfo.insuranceShowTextTitle ?: ""
        tvViewMoreDetail?.text = insuranceInfo.insuranceTextSmallTitle ?: ""
        viewMoreDetail?.setOnClickListener {
            // Vehicle type 0 selects the errand policy page with its channel placeholder set to
            // "8"; any other value, including null, uses the general policy page. The type is read
            // at tap time from the order captured by this listener.
            var url = when (orderDetailInfo.insuranceInfo?.insuranceVehicleType) {
                0 -> ESharedUtil.getMeta()
                    .h5_list.policy_index_errand.replace("{\$channel_type}", "8")

                else -> ESharedUtil.getMeta().h5_list.policy_index
            }
            // Base parameters are filled first. Then userId is written into three placeholders and
            // orderDisplayId into two; for example, userId 42 turns "{$user_id}" into "42".
            url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, url)
                .replace("{\$business_uid}", orderDetailInfo.userId.toString())
                .replace("{\$reporter_id}", orderDetailInfo.userId.toString())
                .replace("{\$user_id}", orderDetailInfo.userId.toString())
                .replace("{\$serial_no}", orderDetailInfo.orderDisplayId)
                .replace("{\$order_display_id}", orderDetailInfo.orderDisplayId)
            HllLog.iOnline("OrderDetailInsuranceInfoView", "保价url: $url")
            ESkipUtil.navigation(mContext, 1, url)
        }
    }
}
