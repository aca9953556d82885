/*
 * Binds a list of order summaries into recycled list rows, and sends row, reorder, sub-order and
 * track events to one listener. getView reuses or inflates a row, caches its views in a Holder
 * kept as the view tag, and hands the row to initData. initData fills in addresses, status, price,
 * the track tip, the aviation sub-order panel and the pickup or receive code. The adapter also
 * keeps the set of aviation panels the user opened, so those panels can be open again when their
 * rows are rebound. Callers replace the data through setData, which redraws the list.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import app.resources.ViewIds

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.wellaria.zenverex.common.ext.resources
import com.wellaria.zenverex.common.ext.setVisible
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.bean.OrderExtra
import com.wellaria.zenverex.eclient.module_order.bean.OrderListUiBean
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel
import com.wellaria.zenverex.eclient.module_order.mvp.view.AviationOrderSubView
import com.wellaria.zenverex.eclient.module_order.utils.OrderListUtil

/**
 * 功能：订单适配器
 */
class OrderListAdapter(
    private val context: Activity?,
    orders: MutableList<OrderListUiBean>?,
    private val epType: Int
) : BaseAdapter() {

    /**
     * Exposed as a plain field to Java and also set through setOrderListClickListener. Every
     * callback goes through a null-safe call, so no listener means clicks do nothing.
     */
    @JvmField
    var mListener: OnOrderListClickListener? = null

    /**
     * Only replaced as a whole by setData, never changed item by item here. A null list counts as
     * empty in getCount and getItem.
     */
    private var orderList: MutableList<OrderListUiBean>? = orders

    /* 是否保持已打开的航空业务子单状态，默认值为false，需要手动调用方法保持打开状态 */
    var keepAviationOpened: Boolean = false

    /* 已打开的航空业务子单的订单ID列表，keepAviationOpened为true时起作用 */
    private val aviationOpenedOrderIds: MutableList<String> = arrayListOf()

    /**
     * When false, the price group, discount, cargo and passenger insurance groups and the reorder
     * button are all hidden, whatever the order's own flags say.
     */
    var isSendOrder: Boolean = true

    /**
     * Shows the first address as the start and the last as the end, and shows the stops in between
     * only as a count. For example, 4 addresses show the first and fourth, with a middle count of
     * 2. A single address fills both start and end with the same name, and the middle row stays
     * hidden.
     */
    private fun addressView(holder: Holder, addressNames: List<OrderListModel.AddressName>?) {
        if (!addressNames.isNullOrEmpty()) {
            holder.startAddress?.text = addressNames[0].name
            holder.endAddress?.text = addressNames[addressNames.size - 1].name
            if (addressNames.size - 2 > 0) {
                holder.middlePoint?.visibility = View.VISIBLE
                holder.middleAddress?.visibility = View.VISIBLE
                // The count goes into a formatted string resource that is parsed as HTML, so the
                // resource may carry markup. This needs a non-null Activity, as do the aviation
                // sub-views.
                holder.middleAddress?.text = Html.fromHtml(context!!.getString(StringResourceIds.order_str_137, addressNames.size - 2))
            } else {
                holder.middlePoint?.visibility = View.GONE
                holder.middleAddress?.visibility = View.GONE
            }
        } else {
            holder.startAddress?.text = ""
            holder.endAddress?.text = ""
            holder.middlePoint?.visibility = View.GONE
            holder.middleAddress?.visibility = View.GONE
        }
    }

    /**
     * Builds one AviationOrderSubView per child order inside llAviationItems, each with an 8dp top
     * margin. Each click handler keeps the adapter position of the parent row, so the listener can
     * find the parent row.
     */
    private fun aviationOrderView(holder: Holder, aviationOrder: OrderExtra.AviationExtra?, position: Int) {
        val childOrderList =aviationOrder?.childOrderList

        if (aviationOrder == null || childOrderList.isNullOrEmpty()) {
            // 没有关联子单
            holder.llAviationItems?.visibility = View.GONE
            return
        }

        // initData clears this container on every bind, so the count only matches after a collapse
        // and expand within one bind. In that case the views built earlier are reused, not
        // rebuilt.
        if (holder.llAviationItems?.childCount==childOrderList.size) {
            // 已经添加过了
            return
        }

        holder.llAviationItems?.removeAllViews()
        for (order in childOrderList) {
            val subView = AviationOrderSubView(context!!)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0,
                EDisplayUtil.dp2px(subView.context, 8f),
                0,
                0
            )
            subView.layoutParams = layoutParams
            subView.setData(order)
            holder.llAviationItems?.addView(subView)
            subView.setOnClickListener {
                // 仅可点击的子单响应点击
                if (order.isClick == 1) {
                    mListener?.onOrderSubItemClick(order.subOrderNo, order.stageType, position)
                }
            }
        }
    }

    /**
     * With show false, the toggle label and arrow are hidden and the panel is collapsed. With show
     * true, the panel starts open only when keepAviationOpened is set and this order id was
     * recorded as open before.
     */
    private fun showAviationOrderView(holder: Holder, order: OrderListUiBean, show: Boolean, position: Int) {
        holder.tvOpenOrClose?.visibility = if (show) View.VISIBLE else View.GONE
        holder.ivArrowOpenOrClose?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            showOrHideSubOrderItems(
                holder,
                order,
                keepAviationOpened && aviationOpenedOrderIds.contains(order.orderId),
                position
            )

            // The toggle reads its own label text to pick the next state. If the label still shows
            // the expand text, the click opens the panel; otherwise it closes it. The label must
            // therefore match the strings set in showOrHideSubOrderItems exactly.
            holder.clickOpenOrClose?.setOnClickListener { v ->
                showOrHideSubOrderItems(
                    holder,
                    order,
                    "展开" == holder.tvOpenOrClose?.text,
                    position
                )
            }
        } else {
            holder.llAviationItems?.visibility = View.GONE
        }
    }

    /**
     * Assumes order.extra is an AviationExtra; the cast throws otherwise. Callers only reach it
     * from the show path in showAviationOrderView. The open state is also kept in
     * aviationOpenedOrderIds, without duplicates. That list is updated even when
     * keepAviationOpened is false, but it is only read when the flag is true.
     */
    private fun showOrHideSubOrderItems(holder: Holder, order: OrderListUiBean, isShow: Boolean, position: Int) {
        if (isShow) {
            aviationOrderView(holder, order.extra as OrderExtra.AviationExtra, position)
            holder.llAviationItems?.visibility = View.VISIBLE
            holder.tvOpenOrClose?.text = "收起"
            holder.ivArrowOpenOrClose?.setImageResource(DrawableIds.ic_arrow_up_aviation)
            if (!aviationOpenedOrderIds.contains(order.orderId)) {
                aviationOpenedOrderIds.add(order.orderId)
            }
        } else {
            holder.llAviationItems?.visibility = View.GONE
            holder.tvOpenOrClose?.text = "展开"
            holder.ivArrowOpenOrClose?.setImageResource(DrawableIds.ic_arrow_down_aviation)
            if (aviationOpenedOrderIds.contains(order.orderId)) {
                aviationOpenedOrderIds.remove(order.orderId)
            }
        }
    }

    /**
     * True only for a non-empty scenesTip, shown either for epType 1 or when riskAppealStatus is 1
     * or 2. For example, epType 2 with status 0 hides the tip even when text is present.
     */
    private fun showOrderTrack(order: OrderListUiBean): Boolean {
        return !order.scenesTip.isNullOrEmpty() && (epType == 1
                || order.riskAppealStatus == 1 || order.riskAppealStatus == 2)
    }

    override fun getCount(): Int {
        return orderList?.size ?: 0
    }

    /**
     * Returns null for an index outside the list or when no list is set. getView then binds
     * nothing and returns the row with only the tints applied.
     */
    override fun getItem(i: Int): Any? {
        return orderList?.let {
            if (i in 0..it.lastIndex) it[i] else null
        }
    }

    /**
     * Uses the position itself as the id, so ids follow positions rather than orders after
     * setData.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View? {
        val holder: Holder
        val convertView: View

        if (view == null) {
            // Inflated with no parent. The holder is stored in the tag, and a recycled view is
            // expected to carry a Holder from this adapter.
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_order_list_new, null)
            holder = Holder(convertView)
            convertView.tag = holder
        } else {
            convertView = view
            holder = view.tag as Holder
        }

        (getItem(i) as OrderListUiBean?)?.let { order ->
            initData(holder, order, i)
            // The reorder button needs all three conditions: epType 1, the send-order mode and the
            // order's own showOrderAgain flag.
            holder.againOrder?.visibility = if (epType == 1 && isSendOrder && order.showOrderAgain) View.VISIBLE else View.GONE
            holder.againOrder?.setOnClickListener {
                mListener?.orderAgain(order.orderId, order.orderType)
            }
            holder.clickMain?.setOnClickListener {
                mListener?.onOrderItemClick(order, i)
            }
        }

        // Tints are applied on every call, including rows where no item was bound.
        EConomicUtil.setEconomicBackgroundTint(context, holder.startPoint)
        EConomicUtil.setEconomicImageTint(context, holder.ivCargoSecurity)
        EConomicUtil.setEconomicImageTint(context, holder.ivPersonSecurity)
        EConomicUtil.setEconomicImageTint(context, holder.ivOrderTrack)

        return convertView
    }

    /**
     * Resets every part of the row on each bind, so recycled rows carry nothing over from the
     * order shown before. It also writes showScenesTip back into the order bean as a side effect.
     */
    fun initData(holder: Holder, order: OrderListUiBean, position: Int) {
        holder.orderType?.text = order.orderTypeDesc
        holder.orderVehicle?.text = order.orderVehicle
        if (holder.orderVehicle != null) {
            // The null check is already covered by isNullOrEmpty. An empty or null vehicle hides
            // the view.
            holder.orderVehicle?.visibility = if (order.orderVehicle==null || order.orderVehicle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        holder.orderStatus?.text = order.orderStatusName
        holder.orderStatus?.setTextColor(OrderListUtil.getStatusTextColor(order.orderStatus))
        holder.orderTime?.text = order.orderTime
        holder.orderContacts?.text = order.orderContacts
        holder.orderContacts?.visibility = if (epType == 2) View.VISIBLE else View.GONE
        addressView(holder, order.orderAddress)
        holder.orderTrack?.text = order.scenesTip
        order.showScenesTip = showOrderTrack(order)
        holder.layerOrderTrack?.visibility = if (order.showScenesTip) View.VISIBLE else View.GONE
        // A notify type of 2 selects the neutral background, icon and main text colour. Any other
        // value selects the reddish background and red text, with no icon.
        holder.layerOrderTrack?.setBackgroundResource(
            if (order.scenesTipNotifyType == 2)
                (DrawableIds.shape_bg_f5f7fa_4dp)
            else (DrawableIds.shape_bg_ffe7e8_4dp)
        )
        holder.ivOrderTrack?.visibility =
            if (order.showScenesTip && order.scenesTipNotifyType == 2) View.VISIBLE else View.GONE
        if (order.scenesTipNotifyType == 2) {
            EConomicUtil.setMainTextColor(context, holder.orderTrack)
        } else {
            holder.orderTrack?.setTextColor(
                HllApplicationContext.context.getColor(ColorResources.color_F23041)
            )
        }
        holder.orderTotalPrice?.text = order.orderPrice
        holder.orderDiscount?.text = order.orderDiscount
        // The discount is shown only when it is non-empty and the adapter is in send-order mode.
        holder.orderDiscount?.visibility = if (EStringUtil.isEmpty(order.orderDiscount) || !isSendOrder) View.GONE else View.VISIBLE
        holder.groupPrice?.visibility = if (isSendOrder) View.VISIBLE else View.GONE
        // 是否显示货物险
        holder.groupCargoSecurity?.visibility = if (order.showCargoSecurity && isSendOrder) View.VISIBLE else View.GONE
        // 是否显示乘客险
        holder.groupPersonSecurity?.visibility = if (order.showPersonSecurity && isSendOrder) View.VISIBLE else View.GONE
        // Clearing here forces the aviation children to be rebuilt on the next open, so a recycled
        // row never shows another order's sub-orders.
        holder.llAviationItems?.removeAllViews()

        // Always collapses first as a reset, then opens the toggle again only for aviation orders
        // whose child list is non-null. An empty child list still shows the toggle, but opening it
        // keeps the panel hidden through the early return in aviationOrderView.
        showAviationOrderView(holder, order, false, position)
        when (order.extra) {
            is OrderExtra.AviationExtra -> {
                if ((order.extra as OrderExtra.AviationExtra).childOrderList != null) {
                    showAviationOrderView(holder, order, true, position)
                }
            }
            else -> {}
        }
        // 提货码/收货码
        val pickupReceivingCodeFlag = order.pickupReceivingCodeFlag
        val pickupReceivingCode = order.pickupReceivingCode
        // Flag 0 hides the whole block. Flag 1 picks the pickup title and tip, and any other
        // non-zero value picks the receive title and tip.
        if(pickupReceivingCodeFlag!=0){
            var tvTitle: String? = null
            var tvTip: String? = null
            if(pickupReceivingCodeFlag==1){
                tvTitle = context?.getString(StringResourceIds.order_pickup_code)
                tvTip = context?.getString(StringResourceIds.please_provide_rider_pickup_package)
            } else{
                tvTitle = context?.getString(StringResourceIds.order_receive_code)
                tvTip = context?.getString(StringResourceIds.please_provide_correct_info_after_receiving)
            }
            if(!TextUtils.isEmpty(pickupReceivingCode)){
                holder.clPickupReceive?.setVisible(true)
                holder.tvPickupReceivingTitle?.text = tvTitle
                holder.tvPickupReceivingCode?.setVisible(true)
                holder.tvPickupReceivingCodeException?.setVisible(false)
                holder.tvPickupReceivingCode?.text = pickupReceivingCode
                val colorRes3 = resources()?.getColor(ColorResources.color_2257D4)
                colorRes3?.let { holder.tvPickupReceivingCode?.setTextColor(colorRes3) }
                holder.tvPickupReceivingTip?.text = tvTip
                holder.tvPickupReceivingTip?.setVisible(true)
            }else if(TextUtils.isEmpty(pickupReceivingCode)){
                holder.clPickupReceive?.setVisible(true)
                holder.tvPickupReceivingTitle?.text = tvTitle
                holder.tvPickupReceivingCode?.setVisible(false)
                holder.tvPickupReceivingCodeException?.setVisible(true)
                holder.tvPickupReceivingCodeException?.text = "—"
                val colorRes3 = resources()?.getColor(ColorResources.color_2257D4)
                colorRes3?.let { holder.tvPickupReceivingCodeException?.setTextColor(colorRes3) }
                holder.tvPickupReceivingTip?.setVisible(false)
            }
        } else{
            holder.clPickupReceive?.setVisible(false)
        }

        // Fires on every bind of a row whose tip is shown, so scrolling a row back into view
        // reports it again.
        if (showOrderTrack(order)) {
            mListener?.orderTrackSensor(order.scenesTip ?: "")
        }
    }

    /**
     * Keeps the given list by reference, so later changes made by the caller show up only after
     * another notify.
     */
    fun setData(orderList: MutableList<OrderListUiBean>?) {
        this.orderList = orderList
        notifyDataSetChanged()
    }

    fun setOrderListClickListener(listener: OnOrderListClickListener?) {
        this.mListener = listener
    }

    interface OnOrderListClickListener {
        /**
         * 点击订单详情
         *
         * @param order    订单信息
         * @param position 点击的订单位置
         */
        fun onOrderItemClick(order: OrderListUiBean, position: Int)

        /**
         * 再来一单
         *
         * @param orderUuid 订单id
         * @param orderType 订单type
         */
        fun orderAgain(orderUuid: String?, orderType: Int)

        /**
         * 点击子单
         */
        fun onOrderSubItemClick(orderNo: String?, orderSequence: Int, position: Int)

        /**
         * Receives the track tip text, or an empty string, for each bind that shows the tip.
         */
        fun orderTrackSensor(content: String)
    }

    /**
     * Looks up each view once per inflated row. Every field is nullable because lookups may fail
     * or itemView may be null, so all access in the adapter uses safe calls.
     */
    class Holder(itemView: View?) {
        var clickMain: View? = itemView?.findViewById(ViewIds.clickMain)
        var orderType: TextView? = itemView?.findViewById(ViewIds.orderType)
        var orderStatus: TextView? = itemView?.findViewById(ViewIds.orderStatus)
        var orderTotalPrice: TextView? = itemView?.findViewById(ViewIds.orderTotalPrice)
        var orderTime: TextView? = itemView?.findViewById(ViewIds.orderTime)
        var orderContacts: TextView? = itemView?.findViewById(ViewIds.orderContacts)
        var orderVehicle: TextView? = itemView?.findViewById(ViewIds.orderVehicle)
        var startPoint: View? = itemView?.findViewById(ViewIds.startPoint)
        var startAddress: TextView? = itemView?.findViewById(ViewIds.startAddress)
        var endAddress: TextView? = itemView?.findViewById(ViewIds.endAddress)
        var middleAddress: TextView? = itemView?.findViewById(ViewIds.middleAddress)
        var middlePoint: View? = itemView?.findViewById(ViewIds.middlePoint)
        var orderDiscount: TextView? = itemView?.findViewById(ViewIds.orderDiscount)
        var againOrder: TextView? = itemView?.findViewById(ViewIds.againOrder)
        var groupPrice: Group? = itemView?.findViewById(ViewIds.groupPrice)
        var groupCargoSecurity: Group? = itemView?.findViewById(
            ViewIds.groupCargoSecurity
        )
        var ivCargoSecurity: ImageView? = itemView?.findViewById(ViewIds.ivCargoSecurity)
        var groupPersonSecurity: Group? = itemView?.findViewById(
            ViewIds.groupPersonSecurity
        )
        var ivPersonSecurity: ImageView? = itemView?.findViewById(ViewIds.ivPersonSecurity)
        var layerOrderTrack: Layer? = itemView?.findViewById(
            ViewIds.layerOrderTrack
        )
        var orderTrack: TextView? = itemView?.findViewById(ViewIds.orderTrack)
        var ivOrderTrack: ImageView? = itemView?.findViewById(ViewIds.ivOrderTrack)
        /**
         * Looked up but not read anywhere in this adapter.
         */
        var orderTips: TextView? = itemView?.findViewById(ViewIds.orderTips)
        var llAviationItems: LinearLayout? = itemView?.findViewById(ViewIds.llAviationItems)
        var tvOpenOrClose: TextView? = itemView?.findViewById(ViewIds.tvOpenOrClose)
        var ivArrowOpenOrClose: ImageView? = itemView?.findViewById(ViewIds.ivArrowOpenOrClose)
        var clickOpenOrClose: View? = itemView?.findViewById(ViewIds.clickOpenOrClose)
        /* 提货码/收货码 */
        var clPickupReceive: ConstraintLayout? = itemView?.findViewById(ViewIds.clPickupReceive)
        var tvPickupReceivingTitle: TextView? = itemView?.findViewById(ViewIds.tvPickupReceivingTitle)
        var tvPickupReceivingCode: TextView? = itemView?.findViewById(ViewIds.tvPickupReceivingCode)
        var tvPickupReceivingCodeException: TextView? = itemView?.findViewById(ViewIds.tvPickupReceivingCodeException)
        var tvPickupReceivingTip: TextView? = itemView?.findViewById(ViewIds.tvPickupReceivingTip)
    }
}
