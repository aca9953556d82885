/*
 * Builds and drives the home-screen approval card: it inflates a card layout, fills it from the
 * first entry of an ApproveHomeBean, and lets the user reject, approve, open details or jump to
 * the full approval list. The rest of the class depends on setData having stored mApproveData,
 * because the click handlers read it only when a click arrives. Each approval action launches a
 * coroutine in the view model's scope. That coroutine posts a JSON request named after the action,
 * shows a toast for the result and asks the view model to hide the loading view. On success it
 * also posts EventBus tags so the home fragment and approval lists reload.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view

import com.router.android.routing.launcher.Router
import com.app.client.common.view.BaseApproveHelper
import com.app.client.common.view.ToastUtils
import com.app.client.common.click.FastClickListener
import com.app.client.common.utils.Analytics
import com.app.client.common.utils.ErrorToast
import com.app.client.common.utils.GsonHolder
import com.app.client.common.utils.PriceFormatter
import com.app.client.common.utils.ServiceLocator
import com.app.client.common.utils.TimeUtils
import com.app.client.modules.home.R
import com.app.client.modules.order.R as OrderR

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope

import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.ApproveHomeBean
import com.wellaria.zenverex.common.utils.StringUtils
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel
import com.wellaria.zenverex.eclient.module_order.customview.DisApprovePopWindow
import com.wellaria.zenverex.eclient.module_order.mvp.model.api.OrderApiServiceKt
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ApproveCaculateBean
import com.wellaria.zenverex.eclient.uitoolkit.widgets.popup.PopButtonWindow
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.lib_common.utils.getIntervalTime

import gnet.android.http.MediaType
import gnet.android.http.RequestBody

import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus

/**
 * The view model supplies both the loading-view events and the coroutine scope, so when it is null
 * no request is ever launched; clicks then only track analytics or open the reject popup.
 */
class NewHomeApproveHelper(context: Context,val mViewModel: NewHomeFragmentViewModel?) :BaseApproveHelper(context){


    /**
     * Holds the first item of the last non-empty list passed to setData. It must be assigned
     * before any click handler reads it. setData leaves it unchanged when it hides the card for
     * empty data.
     */
    lateinit var mApproveData: ApproveHomeBean.ApproveDetail

    /**
     * Wires the reject, approve, "more" and card-body clicks once at inflation. Each handler reads
     * mApproveData at click time, so it reflects the latest setData call.
     */
    private fun initListener() {
        mRootView.findViewById<TextView>(R.id.disagree)?.setOnClickListener {
            sensorClickBtn("不同意")
            // The popup collects a reason and reports it back together with the approval order id
            // it was built with.
            val disApprovePopWindow =
                DisApprovePopWindow(mContext, mApproveData.approval_order_id)
            disApprovePopWindow.setBackground(ColorDrawable(mContext.resources.getColor(R.color.color_BF0f1229)))
                .setPopupGravity(Gravity.BOTTOM).showPopupWindow()
            disApprovePopWindow.addDisApproveListener { approveOrderId, reason ->
                if(disApprovePopWindow.isShowing){
                    disApprovePopWindow.dismiss()
                }
                HllLog.i("NewHomeApproveHelper:", "审批点击了不同意")
                mViewModel?.postShowInitLoadViewEvent(true)
                mViewModel?.viewModelScope?.launch {
                    // runCatching turns a thrown request error into onFailure, which shows a
                    // generic failure toast. A server response with a non-zero ret still reaches
                    // onSuccess.
                    runCatching {
                        val orderListData: HashMap<String, Any> = HashMap()
                        orderListData["name"] = "order.approve.reject"
                        val orderHeaderParam: HashMap<String, String?> =
                            GNetGlobalHttpHandlerImpl.commonParams(mContext)
                        orderHeaderParam["approval_order_id"] = approveOrderId
                        orderHeaderParam["reason"] = reason
                        orderListData["data"] = orderHeaderParam;
                        val body = RequestBody.create(
                            MediaType.parse("application/json"),
                            GsonHolder.gson().toJson(orderListData)
                        );
                        ServiceLocator.getService(OrderApiServiceKt::class.java)
                            .approveOrDisApproveReject(body);
                    }.onSuccess {
                        // ret 0 means success; any other code shows the server's own message.
                        // Either way the home card and the approval list are told to refresh,
                        // because the approval state may have changed.
                        if (it.ret === 0) {
                            ToastUtils.showSuccessToast(mContext, "审批单拒绝成功，已通知下单人")
                        } else {
                            ToastUtils.showToast(mContext, it.msg)
                        }
                        EventBus.getDefault().post("", "event_refresh_home_fragment")
                        mViewModel?.postShowInitLoadViewEvent(false)
                        EventBus.getDefault().post("", "event_approve_order_list_update")
                    }.onFailure {
                        ToastUtils.showToast(
                            mContext,
                            mContext.getString(R.string.order_str_approve_fail)
                        )
                        mViewModel?.postShowInitLoadViewEvent(false)
                    }
                }
            }
        }
        // Two approve paths: process type 1 passes directly with "order.approve.back.pass". Any
        // other type first asks the server to recalculate the price, through caculate.
        mRootView.findViewById<TextView>(R.id.agree)?.setOnClickListener {
            sensorClickBtn("同意")
            if (mApproveData?.approval_process_type == 1) {
                mViewModel?.postShowInitLoadViewEvent(true)
                mViewModel?.viewModelScope?.launch {
                    runCatching {
                        val orderListData: HashMap<String?, Any> = HashMap()
                        orderListData["name"] = "order.approve.back.pass"
                        val orderHeaderParam: HashMap<String, String> =
                            GNetGlobalHttpHandlerImpl.commonParams(mContext)
                        orderHeaderParam["approval_order_id"] = mApproveData.approval_order_id
                        orderListData["data"] = orderHeaderParam
                        ServiceLocator.getService(OrderApiServiceKt::class.java)
                            .approveOrDisApproveReject(
                                RequestBody.create(
                                    MediaType.parse("application/json"),
                                    GsonHolder.gson().toJson(orderListData)
                                )
                            )
                    }.onSuccess {
                        if (it.ret === 0) {
                            ToastUtils.showSuccessToast(
                                mContext,
                                mContext.getString(OrderR.string.order_str_approve_success)
                            )
                        } else {
                            ToastUtils.showToast(mContext, it.msg)
                        }
                        EventBus.getDefault().post("", "event_refresh_home_fragment")
                        EventBus.getDefault().post("", "event_approve_order_list_update")
                        mViewModel?.postShowInitLoadViewEvent(false)
                    }.onFailure {
                        ToastUtils.showToast(
                            mContext,
                            mContext.getString(R.string.order_str_approve_fail)
                        )
                        mViewModel?.postShowInitLoadViewEvent(false)
                    }
                }
            } else {
                caculate()
            }
        }
        // The bottom bar is visible only when setData saw total > 1. The click posts "approving"
        // on the tab-selection tag so a subscriber can switch to the pending-approval tab.
        mRootView.findViewById<ConstraintLayout>(R.id.bottom).setOnClickListener {
            val map = HashMap<String, Any>()
            map["button_name"] = "待审批用车"
            Analytics.track("ep_pending_approval_click", map)
            EventBus.getDefault()
                .post("approving", "action_approve_tab_selected")
        }
        mRootView.findViewById<ConstraintLayout>(R.id.top).setOnClickListener(object :
            FastClickListener {
            override fun fastClick(v: View?) {
                //点击首页审批单卡片,
                val map = HashMap<String, Any>()
                map["button_name"] = "查看详情"
                // Same title and status mapping as sensorClickBtn. Statuses 1 to 5 get labels, and
                // any other value tracks an empty state string.
                map["title"] =
                    if (mApproveData?.approval_process_type == 1) "额外费用审批" else "用车申请"
                var approval_state = ""
                when (mApproveData?.approval_status) {
                    1 -> approval_state = "待审批"
                    2 -> approval_state = "已审批"
                    3 -> approval_state = "已取消"
                    4 -> approval_state = "已驳回"
                    5 -> approval_state = "超时取消"
                }

                map["approval_state"] = approval_state
                map["page_entry"] = "首页"
                Analytics.track("ep_approval_card_details_click", map)

                // Process type 1 opens the order detail by order_Uuid. Other types open the
                // approval screen by approval_order_id. SINGLE_TOP reuses the target activity if
                // it is already on top of the stack.
                if (mApproveData?.approval_process_type == 1) {
                    toNativeOrderDetail(mApproveData.order_Uuid)
                } else {
                    val bundle = Bundle().apply {
                        putString("approval_order_id", mApproveData.approval_order_id)
                    }
                    Router.instance().build("/order/OrderApprovalActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .with(bundle)
                        .navigation()
                }
            }
        })
    }

    /**
     * The layout is inflated with no parent, and the caller is expected to add mRootView to its
     * own container. Listeners are attached right away, before any data exists.
     */
    override fun initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_home_approve, null)
        initListener()
    }

    /**
     * Shown when the recalculated price differs from the last price. outSideDismiss(false) makes
     * the user pick a button rather than tap away.
     */
    private fun showPopWIndow(finalPrice: Long) {
        PopButtonWindow.Builder(mContext)
            .tipsContent(mContext.getString(OrderR.string.order_str_approval_paied_tips))
            .tipsGravity(Gravity.LEFT)
            .title("价格变更为" + PriceFormatter.format(finalPrice.toString()) + "元")
            .titleGravity(Gravity.LEFT)
            .positiveContent("同意用车")
            .negativeContent(mContext.getString(OrderR.string.cancel))
            .negativeContentColor(OrderR.color.color_454C66)
            .positiveBtnResources(OrderR.drawable.shape_2257d4_8dp)
            .location(Gravity.CENTER)
            .outSideDismiss(false)
            .setCancelOnClickListener { window, view ->
                window.dismiss()
                // Cancel posts refresh tags so the detail, list and home screens reload the
                // changed price.
                EventBus.getDefault()
                    .post("", "action_push_refresh_approvalorderdetail")
                EventBus.getDefault().post("", "event_approve_order_list_update")
                //to home
                EventBus.getDefault().post("", "event_refresh_home_fragment")

            }
            .setSureOnClickListener { t, v ->
                mViewModel?.postShowInitLoadViewEvent(true)
                // Confirm shows the loading view again, because caculate hid it before opening the
                // popup. approveConfirm hides it when its request completes.
                EventBus.getDefault()
                    .post("", "action_push_refresh_approvalorderdetail")
                EventBus.getDefault().post("", "event_approve_order_list_update")
                //to home
                EventBus.getDefault().post("", "event_refresh_home_fragment")

                approveConfirm()
                t.dismiss()
            }
            .build().showPopupWindow()
    }

    /**
     * Opens the native order detail with the given order uuid. SINGLE_TOP avoids stacking a
     * duplicate if that screen is already on top.
     */
    private fun toNativeOrderDetail(orderId: String) {
        val bundle = Bundle()
        bundle.putString("intent_order_uuid", orderId)
        Router.instance().build("/order/OrderDetailActivity")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .with(bundle)
            .navigation()
    }

    /**
     * The loading view stays up on the equal-price path, because approveConfirm runs next and
     * hides it. Example: final_price 5000 against last_calculate_price 4800 hides the loader and
     * shows the popup with 5000 formatted. 5000 against 5000 approves directly.
     */
    private fun caculate(){
        //审批通过点击
        mViewModel?.postShowInitLoadViewEvent(true)
        mViewModel?.viewModelScope?.launch {
            runCatching {
                val orderListData: HashMap<String, Any> = HashMap()
                orderListData["name"] = "order.approve.calculate"
                val orderHeaderParam: HashMap<String, String> =
                    GNetGlobalHttpHandlerImpl.commonParams(mContext)
                orderHeaderParam["approval_order_id"] = mApproveData.approval_order_id
                orderListData["data"] = orderHeaderParam
                ServiceLocator.getService(OrderApiServiceKt::class.java)
                    .approveCalculateDetail(
                        RequestBody.create(
                            MediaType.parse("application/json"),
                            GsonHolder.gson().toJson(orderListData)
                        )
                    )
            }.onSuccess {
                when {
                    // Only ret 0 with non-null data goes on to compare prices. Any other response
                    // hides the loader and shows the server message.
                    it.ret == 0 && it.data != null -> {
                        val calculateBean: ApproveCaculateBean? = it.data as ApproveCaculateBean
                        if (calculateBean != null) {
                            if (calculateBean.final_price != calculateBean.last_calculate_price) {
                                mViewModel?.postShowInitLoadViewEvent(false)
                                showPopWIndow(calculateBean.final_price)
                            } else {
                                approveConfirm()
                            }
                        }
                    }
                    else -> {
                        mViewModel?.postShowInitLoadViewEvent(false)
                        ToastUtils.showToast(mContext, it.msg)
                    }
                }
            }.onFailure {
                ToastUtils.showToast(
                    mContext,
                    mContext.getString(R.string.order_str_approve_fail)
                )
                mViewModel?.postShowInitLoadViewEvent(false)
            }
        }
    }

    /**
     * Does not show the loading view itself; both callers have already done so. Every outcome
     * hides it.
     */
    private fun approveConfirm() {
        //通过点击
        mViewModel?.viewModelScope?.launch {
            runCatching {
                val orderListData: HashMap<String, Any> = HashMap()
                orderListData["name"] = "order.approve.front.pass"
                val orderHeaderParam: HashMap<String, String> =
                    GNetGlobalHttpHandlerImpl.commonParams(mContext)
                orderHeaderParam["approval_order_id"] = mApproveData.approval_order_id
                orderListData["data"] = orderHeaderParam
                ServiceLocator.getService(OrderApiServiceKt::class.java).approvePassDetail(
                    RequestBody.create(
                        MediaType.parse("application/json"),
                        GsonHolder.gson().toJson(orderListData)
                    )
                )
            }.onSuccess {
                // ret 10077 gets its message through ErrorToast rather than the plain toast. Other
                // non-zero codes use ToastUtils with the server message.
                if (it.ret === 0) {
                    ToastUtils.showSuccessToast(
                        mContext,
                        mContext.getString(OrderR.string.order_str_approve_success)
                    )
                } else if (it.ret == 10077){
                    ErrorToast.show(mContext, it.msg)
                }else {
                    ToastUtils.showToast(mContext, it.msg)
                }
                EventBus.getDefault().post("", "event_refresh_home_fragment")
                EventBus.getDefault().post("", "event_approve_order_list_update")
                mViewModel?.postShowInitLoadViewEvent(false)
            }.onFailure {
                ToastUtils.showToast(
                    mContext,
                    mContext.getString(R.string.order_str_approve_fail)
                )
                mViewModel?.postShowInitLoadViewEvent(false)
            }
        }
    }

    /**
     * A null bean, null list or empty list hides the whole card and returns early. Otherwise only
     * the first list entry is displayed, and total drives the "more" bar.
     */
    fun setData(approveData: ApproveHomeBean?) {
       if (approveData == null || approveData.approval_list == null || approveData.approval_list.size == 0){
           mRootView.visibility = View.GONE
           return
       }
        mRootView.visibility = View.VISIBLE
        mApproveData = approveData.approval_list[0]
        // Process type 1 gets the extra-fee tag text and orange background. Every other type gets
        // the car-request text and green background.
        mRootView.findViewById<TextView>(R.id.tag)?.text = when (mApproveData?.approval_process_type) {
            1 -> {
                //额外费用
                "额外费用"
            }
            else -> {
                //用车申请
               "用车申请"
            }
        }
        when (mApproveData?.approval_process_type) {
            1 -> {
                mRootView.findViewById<TextView>(R.id.tag)?.setBackgroundResource(R.drawable.shape_bg_ff9f1a_2dp)
            }
            else -> {
                //用车申请
                mRootView.findViewById<TextView>(R.id.tag)?.setBackgroundResource(R.drawable.shape_00a178_2dp)
            }
        }

        //审批
        mRootView.findViewById<TextView>(R.id.price)?.text =
            if (mApproveData?.approval_process_type == 1) {
                PriceFormatter.format(mApproveData.extra_bill_amount.toString()).toString()
            } else {
                PriceFormatter.format(mApproveData.place_order_amount.toString()).toString()
            }
        mRootView.findViewById<TextView>(R.id.agree)?.text =
            if (mApproveData?.approval_process_type == 1) {
                mContext?.getString(R.string.order_str_confirm_fee)
            } else {
                mContext?.getString(R.string.str_order_agree)
            }

        // Only pay_type codes 3, 11 and 8 have labels. Any other code sets empty text, so a card
        // refilled by a later setData call does not keep an old label.
        when(mApproveData.pay_type) {
            3 -> mRootView.findViewById<TextView>(R.id.pay_style)?.text = "钱包支付"
            11 -> mRootView.findViewById<TextView>(R.id.pay_style)?.text = "共享账期"
            8 -> {
                mRootView.findViewById<TextView>(R.id.pay_style)?.text = "账期支付"
            }
            else -> mRootView.findViewById<TextView>(R.id.pay_style)?.text = ""
        }

        // Falls back to the promoter's phone when the name is empty.
        if (StringUtils.isEmpty(mApproveData.promoter_name)) {
            mRootView.findViewById<TextView>(R.id.name)?.text = mApproveData.promoter_phone
        } else {
            mRootView.findViewById<TextView>(R.id.name)?.text = mApproveData.promoter_name
        }

        //30分钟内并预约用车显示现在用车
        var timeHint = ""
        // The hint is added only for pending (status 1) type-2 requests whose order_time is at
        // most 30 × 60 × 1000 = 1,800,000 ms after TimeUtils.nowMillis(). Example: an order 20
        // minutes ahead gives 1,200,000 ≤ 1,800,000, so the hint is appended. Past times also
        // qualify, because their difference is negative.
        if (mApproveData.approval_process_type == 2
            && mApproveData.approval_status == 1
            && mApproveData.order_time - TimeUtils.nowMillis() <= 30 * 60 * 1000
        ) {
            timeHint = "，现在用车"
        }
        // created_time is turned into a Long and rendered as an interval by getIntervalTime,
        // followed by the optional hint.
        val createdTime = mApproveData.created_time
        mRootView.findViewById<TextView>(R.id.time)?.text =
            getIntervalTime(mContext, createdTime.toLong()) + timeHint

        //设置地址
        mApproveData.addr_info?.let {
            // With several address points, the first is the start and the last is the end. For
            // example, with 3 entries, indices 0 and 2 are used. An empty or null list leaves both
            // fields as they were.
            val size = it.size
            if (size > 0) {
                mRootView.findViewById<TextView>(R.id.startAddr)?.text = it[0].name
                mRootView.findViewById<TextView>(R.id.endAddr)?.text = it[size - 1].name
            }
        }

        //是否显示按钮根据与字段判断
        if (mApproveData.show_button == 0) {
            mRootView.findViewById<TextView>(R.id.agree).visibility = View.GONE
            mRootView.findViewById<TextView>(R.id.disagree).visibility = View.GONE
        } else {
            mRootView.findViewById<TextView>(R.id.agree).visibility = View.VISIBLE
            mRootView.findViewById<TextView>(R.id.disagree).visibility = View.VISIBLE
        }

        //更多按钮
        if (approveData.total > 1) {
            mRootView.findViewById<ConstraintLayout>(R.id.bottom).visibility = View.VISIBLE
            mRootView.findViewById<TextView>(R.id.tv_order_count).text = "共${approveData.total}条"
        } else {
            mRootView.findViewById<ConstraintLayout>(R.id.bottom).visibility = View.GONE
        }

        //同意按钮
        if (mApproveData.approval_process_type == 1) {
            mRootView.findViewById<TextView>(R.id.agree)
                .setText(mContext.getString(R.string.order_str_confirm_fee))
            mRootView.findViewById<TextView>(R.id.tag)?.setBackgroundResource(R.drawable.shape_bg_ff9f1a_2dp)
        } else if (mApproveData.approval_process_type == 2) {
            //用车申请
            mRootView.findViewById<TextView>(R.id.agree)
                .setText(mContext.getString(R.string.common_text_agree))
            mRootView.findViewById<TextView>(R.id.tag)?.setBackgroundResource(R.drawable.shape_00a178_2dp)
        }
    }

    /**
     * Sends the button name, the process-type title, the status label (empty for statuses outside
     * 1 to 5) and a fixed entry page to the card-click event. It reads mApproveData, so it must
     * run after setData.
     */
    fun sensorClickBtn(name:String) {
        val map = HashMap<String, Any>()
        map["button_name"] = name
        map["title"] = if (mApproveData?.approval_process_type == 1) "额外费用审批" else "用车申请"
        var approval_state = ""
        when (mApproveData?.approval_status) {
            1 -> approval_state = "待审批"
            2 -> approval_state = "已审批"
            3 -> approval_state = "已取消"
            4 -> approval_state = "已驳回"
            5 -> approval_state = "超时取消"
        }
        map["approval_state"] = approval_state
        map["page_entry"] = "首页"
        Analytics.track("ep_approval_card_click", map)
    }
}
