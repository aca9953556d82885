/*
 * Backs a list of approval cards. Each order becomes one row whose child views are looked up once,
 * cached in a Holder stored as the row's tag, and refilled on every getView. Rows take two shapes
 * chosen by approval_process_type: 1 draws an extra-fee card and 2 a car-use request, each with
 * its own labels, colours and button rules. An agree or disagree tap first reports an analytics
 * event through sensorClickBtn, then calls the listener given to setOnBtnClickListener, which must
 * be set before any tap. setData swaps the whole list and asks the list view to redraw.
 */
package com.wellaria.zenverex.eclient.module_order.adapter

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import app.resources.ViewIds

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.ellenia.wp.lib.unilog.UniLog
import com.wellaria.zenverex.common.api.data.OrderApproveListModel
import com.wellaria.zenverex.common.ui.shadow.DropShadowLinearLayout
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.getIntervalTime
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

import java.util.HashMap

/**
 * Keeps the list and context given at construction. This class never edits the list in place;
 * setData replaces it whole.
 */
class OrderApproveListAdapter constructor(context: Context, orders: List<OrderApproveListModel.OrderApproveListModelData>) :
    BaseAdapter() {
    private var orders: List<OrderApproveListModel.OrderApproveListModelData>
    private var context: Context?
    //定义对外的接口（自定义接口）
    //定义对象
    private lateinit var listenerValue: (Boolean, String, Int) -> Unit

    /**
     * The getter checks the lateinit backing field, so reading it before any setter call throws
     * UninitializedPropertyAccessException named mListener. Click handlers read it only at tap
     * time. The three arguments are agree-or-not, the approval order id and the process type.
     */
    var mListener: (Boolean, String, Int) -> Unit
        get() {
            AppMethodBeat.i(1785827709)
            if (::listenerValue.isInitialized) {
                AppMethodBeat.o(1785827709)
                return listenerValue
            } else {
                throw UninitializedPropertyAccessException("mListener")
            }
        }
        set(value) {
            AppMethodBeat.i(4863506)
            this.listenerValue = value
            AppMethodBeat.o(4863506)
        }

    init {
        AppMethodBeat.i(4788246)
        this.orders = orders
        this.context = context
        AppMethodBeat.o(4788246)
    }

    override fun getCount(): Int {
        AppMethodBeat.i(4811924)
        // orders is non-null, so the count is simply the list size, and an empty list gives 0
        // rows.
        var count = orders?.size ?: 0
        AppMethodBeat.o(4811924)
        return count
    }

    override fun getItem(position: Int): Any? {
        AppMethodBeat.i(924588983)
        // A position at or past the end gives null instead of throwing.
        var item = if (orders.size > position) {
            orders[position]
        } else {
            null
        }
        AppMethodBeat.o(924588983)
        return item
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so ids do not follow an order across setData.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        AppMethodBeat.i(4493166)
        // Indexes straight into orders; the list view asks only for positions below getCount.
        var orderData = orders[position]
        var view = convertView
        var holder: Holder
        // A null convertView means a fresh row. The layout is inflated, every child is looked up
        // once, and the Holder is stored as the view's tag so recycled rows skip the lookups.
        if (view == null) {
            holder = Holder()
            view = LayoutInflater.from(context)
                .inflate(LayoutRes2.item_order_approve_list, null)
            holder.disagree = view!!.findViewById<DropShadowLinearLayout>(ViewIds.disagree)
            holder.agree = view!!.findViewById<DropShadowLinearLayout>(ViewIds.agree)
            holder.time = view!!.findViewById<TextView>(ViewIds.time)
            holder.name = view!!.findViewById<TextView>(ViewIds.name)

            holder.startAddr = view!!.findViewById<TextView>(ViewIds.startAddr)
            holder.endAddr = view!!.findViewById<TextView>(ViewIds.endAddr)
            holder.tag = view!!.findViewById<TextView>(ViewIds.tag)
            holder.after_pay_cl = view!!.findViewById<ConstraintLayout>(ViewIds.after_pay_cl)
            holder.pay_cl = view!!.findViewById<ConstraintLayout>(ViewIds.pay_cl)
            holder.price_after = view!!.findViewById<TextView>(ViewIds.price_after)
            holder.pay_style_after = view!!.findViewById<TextView>(ViewIds.pay_style_after)
            holder.price = view!!.findViewById<TextView>(ViewIds.price)
            holder.pay_style = view!!.findViewById<TextView>(ViewIds.pay_style)
            holder.approve_status = view!!.findViewById<TextView>(ViewIds.approve_status)
            holder.reason_of_usecar = view!!.findViewById<TextView>(ViewIds.reason_of_usecar)
            holder.tv_agree = view!!.findViewById<TextView>(ViewIds.tv_agree)
            holder.line2 = view!!.findViewById<View>(ViewIds.line2)

            view!!.setTag(holder)
        } else {
            // A recycled row still shows the previous order's values, so every field below is set
            // again on each call.
            holder = view.tag as Holder
        }

        // Listeners are attached again on each bind so the lambdas capture this row's orderData,
        // not the order the recycled view showed before. A null approval_order_id is passed on as
        // an empty string.
        holder.disagree?.setOnClickListener { clickedView ->
            ArgusHookContractOwner.hookViewOnClickLambda(clickedView)
            AppMethodBeat.i(4786037)
            sensorClickBtn("不同意", orderData)
            mListener.invoke(false, orderData.approval_order_id.orEmpty(), orderData.approval_process_type)
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            AppMethodBeat.o(4786037)
        }
        holder.agree?.setOnClickListener { clickedView ->
            ArgusHookContractOwner.hookViewOnClickLambda(clickedView)
            AppMethodBeat.i(1706425300)
            sensorClickBtn("同意", orderData)
            mListener.invoke(true, orderData.approval_order_id.orEmpty(), orderData.approval_process_type)
            // Only the agree path also writes a radar log entry.
            UniLog.radar("approval_by_the_approver", "审批人频繁点击同意审批")
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            AppMethodBeat.o(1706425300)
        }
        // Type 1 uses the after-pay block and type 2 the pay block. Any other type matches no
        // branch.
        when (orderData.approval_process_type) {
            1 -> {
                holder.tag?.setBackgroundResource(DrawableIds.shape_bg_ff9f1a_2dp)
                holder.tag?.setText("额外费用")
                holder.after_pay_cl?.visibility = View.VISIBLE
                holder.pay_cl?.visibility = View.GONE
                holder.reason_of_usecar?.visibility = View.GONE
                // extra_bill_amount goes through fen2Yuan and is shown with toString; no currency
                // formatting is added here.
                holder.price_after?.setText(EConverterUtil.fen2Yuan(orderData.extra_bill_amount).toString())
                // Only pay_type 3, 8 and 11 have labels. Any other value shows an empty string.
                holder.pay_style_after?.setText(
                    when (orderData.pay_type) {
                        3 -> {
                            "钱包支付"
                        }
                        8 -> {
                            "账期支付"
                        }

                        11 -> {
                            "共享账期"
                        }
                        else -> ""
                    }
                )
                // Status 1 shows the details label here, while the type 2 branch shows an
                // in-review label for the same status.
                holder.approve_status?.setText(
                    when (orderData.approval_status) {
                        1 -> "详情"
                        2 -> "已通过"
                        3 -> "已取消"
                        4 -> "已驳回"
                        5 -> "已取消"
                        else -> "详情"
                    }
                )

                // Status 1 and unknown values fall to the else colour, the same one used for 3 and
                // 5.
                holder.approve_status?.setTextColor(
                    when (orderData.approval_status) {
                        2 -> context!!.getColor(ColorResources.color_2db286)

                        3 -> context!!.getColor(ColorResources.color_8990A3)

                        4 -> context!!.getColor(ColorResources.color_F23041)

                        5 -> context!!.getColor(ColorResources.color_8990A3)

                        else -> context!!.getColor(ColorResources.color_8990A3)
                    }
                )

                //已经超时的订单 不展示按钮
                when (orderData.approval_status) {

                    //待审批
                    1 -> {
                        // Only pending cards keep the after-pay block. show_button 1 shows both
                        // buttons and 0 hides them. Any other value, null included, sets neither.
                        holder.after_pay_cl?.visibility = View.VISIBLE
                        if (orderData.show_button?.toInt() == 0) {
                            holder.disagree?.visibility = View.GONE
                            holder.agree?.visibility = View.GONE
                        } else if (orderData.show_button?.toInt() == 1) {
                            holder.disagree?.visibility = View.VISIBLE
                            holder.agree?.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        // Cards already decided hide the fee block and both buttons.
                        holder.after_pay_cl?.visibility = View.GONE
                        holder.disagree?.visibility = View.GONE
                        holder.agree?.visibility = View.GONE
                    }
                }
            }
            2 -> {
                holder.tag?.setBackgroundResource(DrawableIds.shape_00a178_2dp)
                holder.tag?.setText("用车申请")
                holder.after_pay_cl?.visibility = View.GONE
                holder.pay_cl?.visibility = View.VISIBLE
                // An empty reason hides both the reason text and the divider line2. Otherwise the
                // reason is shown after a fixed prefix.
                if (EStringUtil.isEmpty(orderData.order_reason)) {
                    holder.reason_of_usecar?.visibility = View.GONE
                    holder.line2?.visibility = View.GONE

                } else {
                    holder.line2?.visibility = View.VISIBLE
                    holder.reason_of_usecar?.setText("用车原由：${orderData.order_reason}")
                    holder.reason_of_usecar?.visibility = View.VISIBLE
                }

                // Reads place_order_amount, not extra_bill_amount.
                holder.price?.setText(EConverterUtil.fen2Yuan(orderData.place_order_amount).toString())
                // The labels for 8 and 11 differ from the type 1 branch. Unknown values show an
                // empty string.
                holder.pay_style?.setText(
                    when (orderData.pay_type) {
                        8 -> {
                            "月结账期支付"
                        }
                        11 -> {
                            "共享账期支付"
                        }
                        3 -> {
                            "钱包支付"
                        }
                        else -> ""
                    }
                )
                holder.approve_status?.setText(
                    when (orderData.approval_status) {
                        1 -> "审批中"
                        2 -> "已通过"
                        3 -> "已取消"
                        4 -> "已驳回"
                        5 -> "已取消"
                        else -> "详情"
                    }
                )

                holder.approve_status?.setTextColor(
                    when (orderData.approval_status) {
                        // Only this branch gives status 1 a colour of its own.
                        1 -> context!!.getColor(ColorResources.color_3377FF)

                        2 -> context!!.getColor(ColorResources.color_2db286)

                        3 -> context!!.getColor(ColorResources.color_8990A3)

                        4 -> context!!.getColor(ColorResources.color_F23041)

                        5 -> context!!.getColor(ColorResources.color_8990A3)

                        else -> context!!.getColor(ColorResources.color_8990A3)
                    }
                )
                //待审批
                if (orderData.approval_status == 1) {
                    // Uses the same show_button rule as type 1. Showing the buttons also forces
                    // line2 visible, even when the reason was empty.
                    if (orderData.show_button?.toInt() == 0) {
                        holder.disagree?.visibility = View.GONE
                        holder.agree?.visibility = View.GONE
                    } else if (orderData.show_button?.toInt() == 1) {
                        holder.disagree?.visibility = View.VISIBLE
                        holder.agree?.visibility = View.VISIBLE
                        holder.line2?.visibility = View.VISIBLE
                    }
                } else {
                    // Unlike type 1, the pay block stays visible for decided requests; only the
                    // buttons are hidden.
                    holder.disagree?.visibility = View.GONE
                    holder.agree?.visibility = View.GONE
                }

            }
        }

        // Falls back from promoter_name to promoter_phone, then to empty text.
        holder.name?.setText(
            if (EStringUtil.isEmpty(orderData.promoter_name)) {
                if (EStringUtil.isEmpty(orderData.promoter_phone)) {
                    ""
                } else {
                    orderData.promoter_phone
                }

            } else {
                orderData.promoter_name
            }
        )

        var content = ""
        // Pending car-use requests get an extra suffix when order_time is at most 30*60*1000 =
        // 1,800,000 units of the timestamp clock away, or already past. For example, an order_time
        // 1,000,000 ahead of now gives 1,000,000 <= 1,800,000, so the suffix is added; 2,000,000
        // ahead does not.
        if (orderData.approval_process_type==2 && orderData.approval_status==1){
            var distanceTime =orderData.order_time - ENeedAbandonedUtil.getCurrentTimeStamp()
            if (distanceTime <= 30*60*1000){
                content = "，现在用车"
            }
        }
        // created_time is formatted by getIntervalTime, and the suffix, usually empty, is appended
        // to it.
        holder.time?.setText(getIntervalTime(context!!, orderData.created_time) + content)

        // The agree button reads as a fee confirmation for type 1, and any other type gets the
        // plain agree text.
        holder.tv_agree?.setText(
            if (orderData.approval_process_type == 1) context?.getString(
                StringResourceIds.order_str_confirm_fee
            ) else context?.getString(
                StringResourceIds.str_order_agree
            )
        )

        // The order is kept on the time view's tag, separate from the Holder kept on the row's own
        // tag.
        holder.time?.setTag(orderData)

        // Addresses are filled last and reset themselves, so they never keep text from a recycled
        // row.
        initAddrV(holder, orderData.addr_info)
        AppMethodBeat.o(4493166)
        // view is non-null here, because the null case was inflated above.
        return view!!
    }

    /**
     * Shows the first entry as the start and the last entry as the end. With one entry, both show
     * the same name, and entries in between are not displayed.
     */
    fun initAddrV(holder: Holder, addressInfos: List<OrderApproveListModel.OrderApproveListModelData.AddrInfo>?) {
        AppMethodBeat.i(187029483)
        // The address views are cleared first, so a null or empty list leaves no text from a
        // recycled row.
        holder.startAddr?.setText("")
        holder.endAddr?.setText("")
        if (addressInfos == null) {
            AppMethodBeat.o(187029483)
            return
        }
        var addressInfoSize = addressInfos.size
        if (addressInfoSize > 0) {
            holder.startAddr?.setText(addressInfos[0].name)
            holder.endAddr?.setText(addressInfos[addressInfoSize - 1].name)
        }
        AppMethodBeat.o(187029483)
    }

    /**
     * Per-row cache of child views. Every field is nullable and each use goes through ?., so a
     * view id missing from the layout just skips that view.
     */
    inner class Holder {
        var disagree: DropShadowLinearLayout? = null
        var agree: DropShadowLinearLayout? = null
        var time: TextView? = null
        var name: TextView? = null
        var startAddr: TextView? = null
        var endAddr: TextView? = null
        var tag: TextView? = null
        var after_pay_cl: ConstraintLayout? = null
        var pay_cl: ConstraintLayout? = null
        var price_after: TextView? = null
        var pay_style_after: TextView? = null
        var price: TextView? = null
        var pay_style: TextView? = null
        var approve_status: TextView? = null
        var reason_of_usecar: TextView? = null
        var tv_agree: TextView? = null
        var line2: View? = null
    }


    /**
     * Builds the analytics payload for a card tap and reports it under the ep_approval_card_click
     * event. The payload holds the button label, a title chosen by type (any type other than 1
     * counts as a car-use request), the status name and a fixed entry page. Unknown statuses
     * report an empty state.
     */
    fun sensorClickBtn(name: String, mApproveData: OrderApproveListModel.OrderApproveListModelData) {
        AppMethodBeat.i(4347396)
        val mSensorMap: MutableMap<String, Any> = HashMap()
        mSensorMap["button_name"] = name
        mSensorMap["title"] =  when (mApproveData.approval_process_type) {
            1 ->{
                "额外费用审批"
            }
            else ->{
                "用车申请"
            }
        }

        mSensorMap["approval_state"] =  when (mApproveData.approval_status) {
            1 -> "待审批"
            2 -> "已审批"
            3 -> "已取消"
            4 -> "已驳回"
            5 -> "超时取消"

            else -> ""
        }
        mSensorMap["page_entry"] = "审批中心"
        //埋点
        ESensorsDataUtil.reportSensorsData(
            "ep_approval_card_click",
            mSensorMap
        )
        AppMethodBeat.o(4347396)
    }

    /**
     * Replaces the list reference, then notifyDataSetChanged makes the list view call getCount and
     * getView again.
     */
    fun setData(orderList: List<OrderApproveListModel.OrderApproveListModelData>) {
        AppMethodBeat.i(4491010)
        this.orders = orderList

        notifyDataSetChanged()
        AppMethodBeat.o(4491010)
    }

    /**
     * Same as assigning mListener, and it must be called before the first tap.
     */
    fun setOnBtnClickListener(listener: (Boolean, String, Int) -> Unit) {
        AppMethodBeat.i(4827639)
        this.mListener = listener
        AppMethodBeat.o(4827639)
    }
}
