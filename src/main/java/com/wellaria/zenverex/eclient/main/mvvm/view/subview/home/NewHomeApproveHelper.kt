/*
 * Builds a home-screen card that shows the first pending approval item and lets the user open,
 * approve or reject it. setData inflates nothing itself: it fills the layout made in initView from
 * the first list entry and stores that entry in mApproveData, which every click handler later
 * reads. Reject and fee-type approval each post one request. Any other approval first posts a
 * calculate request and, when the recalculated price changed, asks the user in a popup before
 * approveConfirm posts the final pass. Each request path shows the view model's loading view
 * first, hides it once the outcome is handled, and broadcasts EventBus refresh events on a
 * response.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home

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

import com.wellaria.zenverex.common.api.OrderCommonApiKt
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.ApproveHomeBean
import com.wellaria.zenverex.common.listener.FastListener
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.ui.helper.ViewHelper
import com.wellaria.zenverex.common.ui.popup.DisApprovePopWindow
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EPopupWindowUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.getIntervalTime
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel

import gnet.android.http.MediaType
import gnet.android.http.RequestBody

import kotlinx.coroutines.launch

import app.resources4.ColorResourceIds
import app.resources4.DrawableIds
import resources.LayoutRes2
import app.resources4.StringResourceIds
import app.resources4.ViewIds

import router.RouteNavigator

import org.simple.eventbus.EventBus

/**
 * describe: 首页审批提醒卡片
 *
 */
class NewHomeApproveHelper(context: Context, val mViewModel: NewHomeFragmentViewModel?) :
    ViewHelper(context) {

    /**
     * Assigned only by setData from approvalList[0]; being lateinit, any click handler that reads
     * it before setData has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var mApproveData: ApproveHomeBean.ApproveDetail

    override fun initView() {
        // Inflated with a null parent, so the root has no layout params until the caller attaches
        // it; initListener must run after this because it looks up views inside mRootView.
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_approve, null)
        initListener()
    }

    /**
     * 设置审批数据
     */
    fun setData(approveData: ApproveHomeBean?) {
        // A null or empty list hides the whole card and returns early, so mApproveData keeps
        // whatever entry an earlier call stored.
        if (approveData == null || approveData.approvalList == null || approveData.approvalList.size == 0) {
            mRootView.visibility = View.GONE
            return
        } else {
            mRootView.visibility = View.VISIBLE
        }
        // Only the first entry is rendered; the rest of the list is represented solely by the
        // total shown in the bottom bar.
        mApproveData = approveData.approvalList[0]
        // approvalProcessType 1 is treated as the extra-fee kind; every other value, not just 2,
        // gets the car-use application label and green tag.
        mRootView.findViewById<TextView>(ViewIds.tag)?.text =
            if (mApproveData.approvalProcessType == 1) "额外费用" else "用车申请"
        mRootView.findViewById<TextView>(ViewIds.tag)?.setBackgroundResource(
            if (mApproveData.approvalProcessType == 1) DrawableIds.shape_bg_ff9f1a_2dp else DrawableIds.shape_00a178_2dp
        )
        // The amount field depends on the kind: type 1 formats extraBillAmount, anything else
        // placeOrderAmount, each turned into a string and passed through EConverterUtil.fen2Yuan.
        mRootView.findViewById<TextView>(ViewIds.price)?.text =
            if (mApproveData.approvalProcessType == 1) EConverterUtil.fen2Yuan(mApproveData.extraBillAmount.toString())
                .toString() else EConverterUtil.fen2Yuan(mApproveData.placeOrderAmount.toString())
                .toString()
        // This label is set again further down for types 1 and 2; only for other type values does
        // str_agree remain on the button.
        if (mApproveData.approvalProcessType == 1) {
            mRootView.findViewById<TextView>(ViewIds.agree)?.text =
                mContext?.getString(StringResourceIds.order_str_confirm_fee)
        } else {
            mRootView.findViewById<TextView>(ViewIds.agree)?.text =
                mContext?.getString(StringResourceIds.str_agree)
        }
        // Pay types outside 3, 8 and 11 leave the field blank rather than hiding it.
        mRootView.findViewById<TextView>(ViewIds.pay_style)?.text = when (mApproveData.payType) {
            3 -> "钱包支付"
            8 -> "账期支付"
            11 -> "共享账期"
            else -> ""
        }
        // Falls back to the promoter's phone when the name is empty, so the field is never left
        // with the name's empty value.
        if (EStringUtil.isEmpty(mApproveData.promoterName)) {
            mRootView.findViewById<TextView>(ViewIds.name)?.text = mApproveData.promoterPhone
        } else {
            mRootView.findViewById<TextView>(ViewIds.name)?.text = mApproveData.promoterName
        }
        var txtOrderTime = ""
        // Adds the use-now suffix only for type 2 items still in status 1 whose order time is at
        // most 1,800,000 ms ahead; e.g. an order 20 minutes away qualifies, one 40 minutes away
        // does not, and an order time already past always qualifies because the difference is
        // negative.
        if (mApproveData.approvalProcessType == 2 && mApproveData.approvalStatus == 1 && mApproveData.orderTime - ENeedAbandonedUtil.getCurrentTimeStamp() <= 30 * 60 * 1000) {
            txtOrderTime = "，现在用车"
        }
        // getIntervalTime formats the creation time relative to now, and the suffix from above is
        // appended after it.
        mRootView.findViewById<TextView>(ViewIds.time)?.text =
            getIntervalTime(mContext, mApproveData.createdTime) + txtOrderTime
        // Start and end come from the first and last address, so a single-address item shows the
        // same name in both fields and an empty list leaves both untouched.
        if (mApproveData.addrInfo != null) {
            val i = mApproveData.addrInfo.size
            if (i > 0) {
                mRootView.findViewById<TextView>(ViewIds.startAddr)?.text =
                    mApproveData.addrInfo[0].name
                mRootView.findViewById<TextView>(ViewIds.endAddr)?.text =
                    mApproveData.addrInfo[i - 1].name
            }
        }
        // showButton 0 hides both action buttons and any other value shows them; the !! makes a
        // layout lacking either view throw here.
        if (mApproveData.showButton == 0) {
            mRootView.findViewById<TextView>(ViewIds.agree)!!.visibility = View.GONE
            mRootView.findViewById<TextView>(ViewIds.disagree)!!.visibility = View.GONE
        } else {
            mRootView.findViewById<TextView>(ViewIds.agree)!!.visibility = View.VISIBLE
            mRootView.findViewById<TextView>(ViewIds.disagree)!!.visibility = View.VISIBLE
        }
        // The bottom bar appears only when the total exceeds one; e.g. total 3 shows the count
        // text "共3条", while total 0 or 1 hides the bar.
        if (approveData.total > 1) {
            mRootView.findViewById<ConstraintLayout>(ViewIds.bottom).visibility = View.VISIBLE
            mRootView.findViewById<TextView>(ViewIds.tv_order_count).text = "共" + approveData.total + "条"
        } else {
            mRootView.findViewById<ConstraintLayout>(ViewIds.bottom).visibility = View.GONE
        }
        // Re-applies the button text and tag background for the two known types, overriding the
        // values set earlier in this method.
        if (mApproveData.approvalProcessType == 1) {
            mRootView.findViewById<TextView>(ViewIds.agree).text =
                mContext.getString(StringResourceIds.order_str_confirm_fee)
            mRootView.findViewById<TextView>(ViewIds.tag)
                ?.setBackgroundResource(DrawableIds.shape_bg_ff9f1a_2dp)
        } else if (mApproveData.approvalProcessType == 2) {
            mRootView.findViewById<TextView>(ViewIds.agree).text =
                mContext.getString(StringResourceIds.common_text_agree)
            mRootView.findViewById<TextView>(ViewIds.tag)
                ?.setBackgroundResource(DrawableIds.shape_00a178_2dp)
        }
    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        // Reject flow: record the click, open the reason popup, then post the reject request once
        // the popup reports a reason.
        mRootView.findViewById<TextView>(ViewIds.disagree)?.setOnClickListener {
            sensorClickBtn("不同意")

            val disApprovePopWindow =
                DisApprovePopWindow(mContext, mApproveData.approvalOrderId)
            // The popup is shown before its listener is attached; the callback only runs later,
            // when the user submits.
            disApprovePopWindow.setBackground(ColorDrawable(mContext.resources.getColor(ColorResourceIds.color_BF0f1229)))
                .setPopupGravity(Gravity.BOTTOM).showPopupWindow()
            // Receives the order id and reason from the popup rather than reading mApproveData, so
            // the request uses the id the popup was built with.
            disApprovePopWindow.addDisApproveListener { approvalOrderId, reason ->
                if (disApprovePopWindow.isShowing) {
                    disApprovePopWindow.dismiss()
                }
                HllLog.i("NewHomeApproveHelper:", "审批点击了不同意")
                // If mViewModel is null neither the loading view nor the request happens, since
                // both calls are null-safe.
                mViewModel?.postShowInitLoadViewEvent(true)
                // The request runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                mViewModel?.viewModelScope?.launch {
                    // runCatching wraps both building the body and the suspend call, so a thrown
                    // exception becomes a failure result handled below instead of crashing the
                    // coroutine.
                    val result = runCatching {
                        val map: MutableMap<String, Any> = java.util.HashMap()
                        // Requests share one envelope: an operation name plus a data map built
                        // from the global public parameters and the approval fields.
                        map["name"] = "order.approve.reject"
                        val approveMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mContext)
                        approveMap["approval_order_id"] = approvalOrderId
                        approveMap["reason"] = reason
                        map["data"] = approveMap
                        val body = RequestBody.create(
                            MediaType.parse("application/json"),
                            EGsonUtil.getEmptyGson().toJson(map)
                        )
                        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java)
                            .approveOrDisApproveReject(body)
                    }
                    // Any response, whatever its ret, triggers the home and approval-list refresh
                    // and hides the loading view; ret 0 shows the success toast, other values show
                    // the server's msg.
                    if (result.isSuccess) {
                        val response = result.getOrThrow()
                        if (response.ret == 0) {
                            HllToast.showSuccessToast("审批单拒绝成功，已通知下单人")
                        } else {
                            HllToast.showAlertToast(response.msg)
                        }
                        EventBus.getDefault().post("", "event_refresh_home_fragment")
                        mViewModel?.postShowInitLoadViewEvent(false)
                        EventBus.getDefault().post("", "event_approve_order_list_update")
                    }
                    // Only a thrown failure reaches here; it shows the generic approval-failed
                    // toast and hides the loading view without posting refresh events.
                    val mError = result.exceptionOrNull()
                    if (mError != null) {
                        HllToast.showAlertToast(mContext.getString(StringResourceIds.order_str_approve_fail))
                        mViewModel?.postShowInitLoadViewEvent(false)
                    }
                }
            }
        }
        mRootView.findViewById<TextView>(ViewIds.agree)?.setOnClickListener {
            sensorClickBtn("同意")
            // Type 1 items pass directly with the back-pass operation; every other type goes
            // through caculate, which may require a price confirmation first.
            if (mApproveData.approvalProcessType == 1) {
                mViewModel?.postShowInitLoadViewEvent(true)
                mViewModel?.viewModelScope?.launch {
                    val result = runCatching {
                        val map: MutableMap<String, Any> = java.util.HashMap()
                        map["name"] = "order.approve.back.pass"
                        val approveMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mContext)
                        approveMap["approval_order_id"] = mApproveData.approvalOrderId
                        map["data"] = approveMap
                        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java)
                            .approveOrDisApproveReject(
                                RequestBody.create(
                                    MediaType.parse("application/json"),
                                    EGsonUtil.getEmptyGson().toJson(map)
                                )
                            )
                    }
                    if (result.isSuccess) {
                        val response = result.getOrThrow()
                        if (response.ret == 0) {
                            HllToast.showSuccessToast(mContext.getString(StringResourceIds.order_str_approve_success))
                        } else {
                            HllToast.showAlertToast(response.msg)
                        }
                        EventBus.getDefault().post("", "event_refresh_home_fragment")
                        EventBus.getDefault().post("", "event_approve_order_list_update")
                        mViewModel?.postShowInitLoadViewEvent(false)
                    }
                    val mError = result.exceptionOrNull()
                    if (mError != null) {
                        HllToast.showAlertToast(mContext.getString(StringResourceIds.order_str_approve_fail))
                        mViewModel?.postShowInitLoadViewEvent(false)
                    }
                }
            } else {
                caculate()
            }
        }

        // Reports the click, then posts the "approving" tag on the tab-selection event so that a
        // subscriber can switch to the pending-approval tab.
        mRootView.findViewById<ConstraintLayout>(ViewIds.bottom).setOnClickListener {
            val map = HashMap<String, Any>()
            map["button_name"] = "待审批用车"
            ESensorsDataUtil.reportSensorsData("ep_pending_approval_click", map)
            EventBus.getDefault().post("approving", "action_approve_tab_selected")

        }
        // Handles taps on the card body through FastListener's fastClick callback.
        mRootView.findViewById<ConstraintLayout>(ViewIds.top).setOnClickListener(object : FastListener {
            override fun fastClick(v: View?) {
                val map = HashMap<String, Any>()
                map["button_name"] = "查看详情"
                map["title"] =
                    if (mApproveData.approvalProcessType == 1) "额外费用审批" else "用车申请"
                // Status values outside 1 to 5 are reported as an empty approval_state.
                val approval_state = when (mApproveData.approvalStatus) {
                    1 -> "待审批"
                    2 -> "已审批"
                    3 -> "已取消"
                    4 -> "已驳回"
                    5 -> "超时取消"
                    else -> ""
                }
                map["approval_state"] = approval_state
                map["page_entry"] = "首页"
                ESensorsDataUtil.reportSensorsData("ep_approval_card_details_click", map)
                // Fee items open the order detail by orderUuid; others open the approval page by
                // approval_order_id with FLAG_ACTIVITY_SINGLE_TOP, which reuses that activity when
                // it is already on top.
                if (mApproveData.approvalProcessType == 1) {
                    toNativeOrderDetail(mApproveData.orderUuid)
                } else {
                    val bundle = Bundle()
                    bundle.putString("approval_order_id", mApproveData.approvalOrderId)
                    RouteNavigator.getInstance().build("/order/OrderApprovalActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle)
                        .navigation()
                }
            }
        })
    }

    /**
     * Shared by the agree and reject buttons; it builds the same properties as the card-body click
     * but reports under a different event name.
     */
    fun sensorClickBtn(name: String) {
        val map = HashMap<String, Any>()
        map["button_name"] = name
        map["title"] =
            if (mApproveData.approvalProcessType == 1) "额外费用审批" else "用车申请"
        val approval_state = when (mApproveData.approvalStatus) {
            1 -> "待审批"
            2 -> "已审批"
            3 -> "已取消"
            4 -> "已驳回"
            5 -> "超时取消"
            else -> ""
        }
        map["approval_state"] = approval_state
        map["page_entry"] = "首页"
        ESensorsDataUtil.reportSensorsData("ep_approval_card_click", map)
    }


    /**
     * First step of the non-fee approval: asks the server to recalculate the price before anything
     * is approved.
     */
    private fun caculate() {
        mViewModel?.postShowInitLoadViewEvent(true)
        mViewModel?.viewModelScope?.launch {
            val result = runCatching {
                val map: MutableMap<String, Any> = java.util.HashMap()
                map["name"] = "order.approve.calculate"
                val approveMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mContext)
                approveMap["approval_order_id"] = mApproveData.approvalOrderId
                map["data"] = approveMap
                EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java)
                    .approveCalculateDetail(
                        RequestBody.create(
                            MediaType.parse("application/json"),
                            EGsonUtil.getEmptyGson().toJson(map)
                        )
                    )
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                // Compares the recalculated final_price with last_calculate_price; e.g. last 5000
                // and final 5200 hides the loading view and opens the confirmation popup titled
                // with fen2Yuan of 5200, while equal values go straight to approveConfirm with the
                // loading view still shown.
                if (response.ret == 0 && response.data != null) {
                    response.data?.let {
                        if (it.final_price != it.last_calculate_price) {
                            mViewModel?.postShowInitLoadViewEvent(false)
                            showPopWIndow(it.final_price)
                        } else {
                            approveConfirm()
                        }
                    }
                } else {
                    // A non-zero ret, or ret 0 with null data, ends the flow here with the
                    // server's msg and no refresh events.
                    mViewModel?.postShowInitLoadViewEvent(false)
                    HllToast.showAlertToast(response.msg)

                }
            }
            // A failed calculation hides the loading view and shows the fail toast, like the
            // other requests.
            if (result.exceptionOrNull() != null) {
                HllToast.showAlertToast(mContext.getString(StringResourceIds.order_str_approve_fail))
                mViewModel?.postShowInitLoadViewEvent(false)
            }
        }

    }

    /**
     * Confirmation popup for a changed price; outside taps do not dismiss it, so the user must
     * pick one of the two buttons.
     */
    private fun showPopWIndow(finalPrice: Long) {

        PopButtonWindow.Builder(mContext).tipsContent(
            mContext.getString(StringResourceIds.order_str_approval_paied_tips)
        ).tipsGravity(Gravity.LEFT).title("价格变更为" + EConverterUtil.fen2Yuan(finalPrice.toString()) + "元")
            .titleGravity(Gravity.LEFT).positiveContent("同意用车").negativeContent(
                mContext.getString(StringResourceIds.cancel)
            ).negativeContentColor(
                ColorResourceIds.color_454C66
            ).positiveBtnResources(DrawableIds.shape_2257d4_8dp).location(Gravity.CENTER)
            .outSideDismiss(false).setCancelOnClickListener { window, _ ->
                window.dismiss()
                // Cancelling approves nothing; it only broadcasts the detail, list and home
                // refresh events after dismissing.
                EventBus.getDefault()
                    .post("", "action_push_refresh_approvalorderdetail")
                EventBus.getDefault().post("", "event_approve_order_list_update")
                EventBus.getDefault().post("", "event_refresh_home_fragment")
            }.setSureOnClickListener { window, _ ->
                mViewModel?.postShowInitLoadViewEvent(true)
                // Confirming shows the loading view and broadcasts the refresh events before the
                // request is sent; approveConfirm posts the home and list refreshes again once the
                // response arrives.
                EventBus.getDefault()
                    .post("", "action_push_refresh_approvalorderdetail")
                EventBus.getDefault().post("", "event_approve_order_list_update")
                EventBus.getDefault().post("", "event_refresh_home_fragment")
                approveConfirm()
                window.dismiss()
            }.build().showPopupWindow()

    }

    /**
     * Does not show the loading view itself; every caller has already shown it, and this method
     * hides it when the outcome is handled.
     */
    private fun approveConfirm() {
        mViewModel?.viewModelScope?.launch {
            val s1 = runCatching {
                val map: MutableMap<String, Any> = java.util.HashMap()
                map["name"] = "order.approve.front.pass"
                val approveMap = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mContext)
                approveMap["approval_order_id"] = mApproveData.approvalOrderId
                map["data"] = approveMap
                EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderCommonApiKt::class.java)
                    .approvePassDetail(
                        RequestBody.create(
                            MediaType.parse("application/json"),
                            EGsonUtil.getEmptyGson().toJson(map)
                        )
                    )
            }
            if (s1.isSuccess) {
                val result = s1.getOrThrow()
                // ret 10077 opens the trial-expired popup with the server's message instead of a
                // toast; other non-zero values show the msg as an alert.
                if (result.ret == 0) {
                    HllToast.showSuccessToast(mContext.getString(StringResourceIds.order_str_approve_success))
                } else if (result.ret == 10077) {  //试用到期
                    EPopupWindowUtil.showTrialExpiredPop(mContext, result.msg)

                } else {
                    HllToast.showAlertToast(result.msg)
                }
                // Refresh events and hiding the loading view follow every response, including the
                // 10077 case.
                EventBus.getDefault().post("", "event_refresh_home_fragment")
                EventBus.getDefault().post("", "event_approve_order_list_update")
                mViewModel?.postShowInitLoadViewEvent(false)
            }
            if (s1.exceptionOrNull() != null) {
                HllToast.showAlertToast(mContext.getString(StringResourceIds.order_str_approve_fail))
                mViewModel?.postShowInitLoadViewEvent(false)
            }
        }
    }

    //直接跳转到订单详情页面
    private fun toNativeOrderDetail(orderUuid: String) {
        // The uuid travels under the intent_order_uuid key; jumpToOrderDetail receives false as
        // its second argument.
        val bundle = Bundle()
        bundle.putString("intent_order_uuid", orderUuid)
        ESkipUtil.jumpToOrderDetail(bundle, false)
    }

}
