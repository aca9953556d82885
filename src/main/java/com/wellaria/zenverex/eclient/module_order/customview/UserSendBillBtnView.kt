package com.wellaria.zenverex.eclient.module_order.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.LayoutRes2
import app.resources.ViewIds
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo

/**
 * Written for the build from its callers (OrderDetailActivity, UserSendBill*ClickListener): the
 * two-button bar of an order whose extra fees the user adds (USER_ADD_EXTRA_BILL) while it waits
 * for the fees to be confirmed (status 13), the bar that ApproveBtnView leaves to it. The buttons
 * follow the approval state that UserSendBillCostStatusView describes above them: without an
 * approval the user adds fees or confirms the bill; the approver (check role 2) rejects or
 * approves a pending one; the user withdraws a pending one, or withdraws or adds again after a
 * rejection (status 4).
 */
class UserSendBillBtnView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class BtnClickType(val text: String) {
        NONE(""),
        TYPE_SEND_BILL("添加额外费用"),
        TYPE_UNSEND_BILL("确认账单"),
        TYPE_ADD_BILL("重新提交"),
        TYPE_WITHDRAW_BILL("撤回申请"),
        TYPE_BACK("审批不通过"),
        TYPE_APPROVE("审批通过")
    }

    var mListener: ((BtnClickType) -> Unit)? = null
    private val leftBtn: TextView?
    private val rightBtn: TextView?

    init {
        LayoutInflater.from(context).inflate(LayoutRes2.view_approve_btn_layout, this)
        leftBtn = findViewById(ViewIds.btn_cost_question_for_approve)
        rightBtn = findViewById(ViewIds.btn_submit_pay_for_approve)
        visibility = GONE
    }

    fun setOnCLickBtnListener(listener: (BtnClickType) -> Unit) {
        mListener = listener
    }

    fun setOrderData(orderInfo: OrderDetailInfo?) {
        if (orderInfo == null || orderInfo.orderStatus != 13 || "USER_ADD_EXTRA_BILL" != orderInfo.matchMakingStrategy) {
            visibility = GONE
            return
        }
        val approval = orderInfo.approvalInfo
        val types: Pair<BtnClickType, BtnClickType> = when {
            approval == null || approval.needApproval != 1 -> BtnClickType.TYPE_SEND_BILL to BtnClickType.TYPE_UNSEND_BILL
            approval.currApprovalCheckRole == 2 ->
                if (approval.approvalStatus == 4) BtnClickType.NONE to BtnClickType.NONE
                else BtnClickType.TYPE_BACK to BtnClickType.TYPE_APPROVE
            approval.approvalStatus == 4 -> BtnClickType.TYPE_WITHDRAW_BILL to BtnClickType.TYPE_ADD_BILL
            else -> BtnClickType.NONE to BtnClickType.TYPE_WITHDRAW_BILL
        }
        visibility = if (types.first == BtnClickType.NONE && types.second == BtnClickType.NONE) GONE else VISIBLE
        bind(leftBtn, types.first, true)
        bind(rightBtn, types.second, false)
    }

    private fun bind(button: TextView?, type: BtnClickType, left: Boolean) {
        button ?: return
        button.visibility = if (type == BtnClickType.NONE) GONE else VISIBLE
        button.text = type.text
        button.setOnClickListener(
            if (left) UserSendBillLeftClickListener(type, this) else UserSendBillRightClickListener(type, this)
        )
    }
}
