/*
 * Shows a two-button bar on an order detail screen, one button to question or reject an extra cost
 * and one to confirm it. Its labels, enabled state and visibility come from the order's status,
 * approval info and appeal info. setOrderData is the entry point: it either hides the bar or
 * routes by currApprovalCheckRole. Role 1 goes to the user branch (initUserBtnUi,
 * toApproveForUser, userUsable) and role 2 goes to the approver branch (initApproveBtnUi,
 * toApprove, approveUsable). Clicks pass an action code to the callback from
 * setOnCLickBtnListener, and three of the four handlers also report an analytics event. Most
 * methods wrap their body in paired AppMethodBeat.i and o calls, including before early returns.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import app.click.FastClickDispatcher
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import app.resources.ViewIds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.listener.FastListener
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code or inflated from XML.
 */
class ApproveBtnView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val mContext: Context? = context
    var btn_cost_question_for_approve: TextView? = null
    var btn_submit_pay_for_approve: TextView? = null
    var layout_submit_pay_for_approve: LinearLayout? = null
    private var mApproveView: ApproveView? = null
    /**
     * Receives a click's action code: 0 and 1 from the user handlers, 2 and 3 from the approver
     * handlers. Because it is lateinit, a click before setOnCLickBtnListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: (Int) -> Unit

    init {
        AppMethodBeat.i(4611268)
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // initView can find the buttons right after.
        val view = LayoutInflater.from(context)
            .inflate(LayoutRes2.view_approve_btn_layout, this)
        initView(view)
        AppMethodBeat.o(4611268)
    }

    /**
     * Approver branch for role 2. Listeners are installed first, so they are in place however the
     * method exits. Outside status 13, or with approvalStatus 4, the bar is hidden. Otherwise both
     * buttons get the disagree and confirm-fee labels and are enabled, unless the appeal case
     * below applies.
     */
    private fun initApproveBtnUi(orderInfo: OrderDetailInfo?) {
        AppMethodBeat.i(4795708)
        initApproveListener()
        if (orderInfo == null || orderInfo.orderStatus != 13) {
            visibility = GONE
        } else {
            if (orderInfo.approvalInfo != null && orderInfo.approvalInfo.approvalStatus == 4) {
                visibility = GONE
                AppMethodBeat.o(4795708)
                return
            }
            // An unconfirmed extra bill (extraBillConfirmed 0) with a non-empty appeal description
            // is decided by the appeal's type and status in toApprove instead of the defaults.
            if (orderInfo.approvalInfo.extraBillConfirmed == 0 && orderInfo.appealHandleInfo != null
                && !EStringUtil.isEmpty(orderInfo.appealHandleInfo.desc)
            ) {
                toApprove(orderInfo)
                AppMethodBeat.o(4795708)
                return
            }
            visibility = VISIBLE
            if (btn_cost_question_for_approve != null) {
                btn_cost_question_for_approve!!.text =
                    mContext?.getString(StringResourceIds.str_order_disagree)
            }
            if (btn_cost_question_for_approve != null) {
                btn_cost_question_for_approve!!.isEnabled = true
            }
            if (btn_submit_pay_for_approve != null) {
                btn_submit_pay_for_approve!!.text =
                    mContext?.getString(StringResourceIds.order_str_confirm_fee)
            }
            if (btn_submit_pay_for_approve != null) {
                btn_submit_pay_for_approve!!.isEnabled = true
            }
        }
        AppMethodBeat.o(4795708)
    }

    /**
     * Replaces any earlier handlers on the two buttons. The disagree button reports a fixed label
     * and sends 2, and the confirm-fee button reports another fixed label and sends 3.
     */
    private fun initApproveListener() {
        AppMethodBeat.i(4544622)
        if (btn_cost_question_for_approve != null) {
            btn_cost_question_for_approve!!.setOnClickListener(object : FastListener {
                override fun fastClick(v: View?) {
                    AppMethodBeat.i(4533599)
                    sensorCLick("不同意")
                    mListener!!.invoke(2)
                    AppMethodBeat.o(4533599)
                }

                override fun onClick(view: View) {
                    FastClickDispatcher.dispatchClick(this, view)
                }
            })
        }
        if (btn_submit_pay_for_approve != null) {
            btn_submit_pay_for_approve!!.setOnClickListener(object : FastListener {
                override fun fastClick(v: View?) {
                    AppMethodBeat.i(4529148)
                    sensorCLick("确认费用")
                    mListener.invoke(3)
                    AppMethodBeat.o(4529148)
                }

                override fun onClick(view: View) {
                    FastClickDispatcher.dispatchClick(this, view)
                }
            })
        }
        AppMethodBeat.o(4544622)
    }

    /**
     * User branch for role 1. The bar is shown only at status 13. An extraBillConfirmed value
     * other than 0 or 1 leaves it visible with the buttons as they were.
     */
    private fun initUserBtnUi(orderInfo: OrderDetailInfo?) {
        AppMethodBeat.i(598884558)
        initUserListener()
        if (orderInfo == null || orderInfo.orderStatus != 13) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            // Bill not yet confirmed. An appeal with a description defers to toApproveForUser.
            // Otherwise the question button follows showAppeal() and the fee-reasonable button is
            // enabled.
            if (orderInfo.approvalInfo != null && orderInfo.approvalInfo.extraBillConfirmed == 0) {
                if (orderInfo.appealHandleInfo != null && !EStringUtil.isEmpty(orderInfo.appealHandleInfo.desc)) {
                    toApproveForUser(orderInfo)
                    AppMethodBeat.o(598884558)
                    return
                }
                setUserQuestionTxt(orderInfo)
                if (btn_cost_question_for_approve != null) {
                    btn_cost_question_for_approve!!.isEnabled = orderInfo.showAppeal()
                }
                if (btn_submit_pay_for_approve != null) {
                    btn_submit_pay_for_approve!!.text =
                        mContext?.getString(StringResourceIds.order_str_fee_reasonable)
                }
                if (btn_submit_pay_for_approve != null) {
                    btn_submit_pay_for_approve!!.isEnabled = true
                }
            } else if (orderInfo.approvalInfo != null && orderInfo.approvalInfo.extraBillConfirmed == 1) {
                setUserQuestionTxt(orderInfo)
                if (orderInfo.approvalInfo != null && orderInfo.approvalInfo.approvalStatus == 4) {
                    if (btn_cost_question_for_approve != null) {
                        btn_cost_question_for_approve!!.isEnabled = orderInfo.showAppeal()
                    }
                } else {
                    if (btn_cost_question_for_approve != null) {
                        btn_cost_question_for_approve!!.isEnabled = false
                    }
                }
                if (btn_submit_pay_for_approve != null) {
                    btn_submit_pay_for_approve!!.text =
                        mContext?.getString(StringResourceIds.order_str_confirmed_reasonable_expenses)
                }
                if (btn_submit_pay_for_approve != null) {
                    btn_submit_pay_for_approve!!.isEnabled = false
                }
            }
        }
        AppMethodBeat.o(598884558)
    }

    private fun initUserListener() {
        AppMethodBeat.i(4481155)
        if (btn_cost_question_for_approve != null) {
            btn_cost_question_for_approve!!.setOnClickListener(object : FastListener {
                override fun fastClick(v: View?) {
                    AppMethodBeat.i(4755677)
                    // Reports the button's current text, which is either the extra or the still
                    // wording chosen by setUserQuestionTxt.
                    sensorCLick(btn_cost_question_for_approve?.text.toString())
                    mListener!!.invoke(0)
                    AppMethodBeat.o(4755677)
                }

                override fun onClick(view: View) {
                    FastClickDispatcher.dispatchClick(this, view)
                }
            })
        }
        if (btn_submit_pay_for_approve != null) {
            btn_submit_pay_for_approve!!.setOnClickListener(object : FastListener {
                override fun fastClick(v: View?) {
                    AppMethodBeat.i(4800289)
                    // Unlike the other three handlers, this one sends no analytics event before
                    // invoking the callback.
                    mListener!!.invoke(1)
                    AppMethodBeat.o(4800289)
                }

                override fun onClick(view: View) {
                    FastClickDispatcher.dispatchClick(this, view)
                }
            })
        }
        AppMethodBeat.o(4481155)
    }

    private fun initView(view: View) {
        AppMethodBeat.i(4791540)
        btn_cost_question_for_approve = view.findViewById(ViewIds.btn_cost_question_for_approve)
        btn_submit_pay_for_approve = view.findViewById(ViewIds.btn_submit_pay_for_approve)
        layout_submit_pay_for_approve = view.findViewById(ViewIds.layout_submit_pay_for_approve)
        AppMethodBeat.o(4791540)
    }

    /**
     * Maps appeal type and status to the approver flags (question, confirm). Type 4: status 1
     * gives both off, status 2 gives both on. Type 3: status 1 gives both off, 2 gives both on, 3
     * gives confirm only. Any other pair changes nothing, not even visibility. Example: type 3,
     * status 3 calls approveUsable(false, true).
     */
    private fun toApprove(orderInfo: OrderDetailInfo) {
        AppMethodBeat.i(271435083)
        if (orderInfo.appealHandleInfo.type == 4) {
            if (orderInfo.appealHandleInfo.status == 1) {
                approveUsable(false, false)
                AppMethodBeat.o(271435083)
                return
            } else if (orderInfo.appealHandleInfo.status == 2) {
                approveUsable(true, true)
            }
        }
        if (orderInfo.appealHandleInfo.type == 3) {
            if (orderInfo.appealHandleInfo.status == 1) {
                approveUsable(false, false)
            }
            if (orderInfo.appealHandleInfo.status == 2) {
                approveUsable(true, true)
            }
            if (orderInfo.appealHandleInfo.status == 3) {
                approveUsable(false, true)
            }
        }
        AppMethodBeat.o(271435083)
    }

    /**
     * Same table as toApprove for the user side, except that wherever the question button would be
     * enabled (status 2) it is further limited by showAppeal(). Example: type 4, status 2 with
     * showAppeal() false gives userUsable(false, true, …), so only the fee-reasonable button
     * works.
     */
    private fun toApproveForUser(orderInfo: OrderDetailInfo) {
        AppMethodBeat.i(4778970)
        if (orderInfo.appealHandleInfo.type == 4) {
            if (orderInfo.appealHandleInfo.status == 1) {
                userUsable(false, false, orderInfo)
            }
            if (orderInfo.appealHandleInfo.status == 2) {
                userUsable(orderInfo.showAppeal(), true, orderInfo)
            }
        }
        if (orderInfo.appealHandleInfo.type == 3) {
            if (orderInfo.appealHandleInfo.status == 1) {
                userUsable(false, false, orderInfo)
            }
            if (orderInfo.appealHandleInfo.status == 2) {
                userUsable(orderInfo.showAppeal(), true, orderInfo)
            }
            if (orderInfo.appealHandleInfo.status == 3) {
                userUsable(false, true, orderInfo)
            }
        }
        AppMethodBeat.o(4778970)
    }

    /**
     * Makes the bar visible and sets both labels to the approver wording before applying the
     * flags, so labels are correct even when the view was previously set up by the user branch.
     */
    fun approveUsable(hasQuestion: Boolean, canConfirm: Boolean) {
        AppMethodBeat.i(4798812)
        visibility = VISIBLE
        if (btn_cost_question_for_approve != null) {
            btn_cost_question_for_approve!!.text =
                mContext?.getString(StringResourceIds.str_order_disagree)
        }
        if (btn_cost_question_for_approve != null) {
            btn_cost_question_for_approve!!.isEnabled = hasQuestion
        }
        if (btn_submit_pay_for_approve != null) {
            btn_submit_pay_for_approve!!.text =
                mContext?.getString(StringResourceIds.order_str_confirm_fee)
        }
        if (btn_submit_pay_for_approve != null) {
            btn_submit_pay_for_approve!!.isEnabled = canConfirm
        }
        AppMethodBeat.o(4798812)
    }

    /**
     * Sends the additional-costs analytics event with the button name and the page title. Any
     * exception while building or reporting is caught and dropped, so the click callback that
     * follows still runs.
     */
    fun sensorCLick(button_name: String) {
        AppMethodBeat.i(4826417)
        try {
            val map: MutableMap<String, Any> = HashMap()
            map["button_name"] = button_name
            // With mApproveView null, the safe call yields null and toString() turns it into the
            // text "null".
            map["page_name"] = mApproveView?.getTitleName().toString()
            ESensorsDataUtil.reportSensorsData("ep_order_operation_additional_costs", map)
        } catch (e: Exception) {
        }
        AppMethodBeat.o(4826417)
    }

    fun setOnCLickBtnListener(listener: (Int) -> Unit) {
        AppMethodBeat.i(4515703)
        mListener = listener
        AppMethodBeat.o(4515703)
    }

    /**
     * Example: status 14, role 2, appeal type 3 status 3 with a description reaches toApprove and
     * leaves only the confirm button enabled.
     */
    fun setOrderData(orderInfo: OrderDetailInfo?, mApproveView: ApproveView?) {
        AppMethodBeat.i(4853688)
        // This hide does not return. A null approvalInfo still stays hidden, because no role check
        // below matches a null role, so nothing makes the bar visible again.
        if (orderInfo?.approvalInfo == null) {
            visibility = GONE
        }
        // Returns before mApproveView is stored, so the page name used by sensorCLick keeps any
        // earlier value.
        if ("USER_ADD_EXTRA_BILL" == orderInfo?.matchMakingStrategy) {
            visibility = GONE
            AppMethodBeat.o(4853688)
            return
        }
        // Kept only to read the page title for analytics.
        this.mApproveView = mApproveView
        val approvalInfo = orderInfo?.approvalInfo
        // Continues only when needApproval is not 0 and the current checker role is not 3. A null
        // approvalInfo also passes this test.
        if ((approvalInfo == null || approvalInfo.needApproval != 0) && (approvalInfo == null || approvalInfo.currApprovalCheckRole != 3)) {
            if (approvalInfo?.currApprovalCheckRole != 3) {
                // Statuses 13 and 10 go to the role branches, status 14 is handled inline, and
                // every other status hides the bar. Both role branches hide the bar again unless
                // the status is 13, so status 10 ends hidden.
                if ((orderInfo == null || orderInfo.orderStatus != 13) && (orderInfo == null || orderInfo.orderStatus != 10)) {
                    if (orderInfo == null || orderInfo.orderStatus != 14) {
                        visibility = GONE
                    } else {
                        // Status 14 acts only when the appeal has a description. It calls the
                        // mapping directly without installing listeners, so clicks use whatever
                        // handlers an earlier call set, if any.
                        if (orderInfo.appealHandleInfo != null && !EStringUtil.isEmpty(orderInfo.appealHandleInfo.desc)) {
                            if (approvalInfo?.currApprovalCheckRole == 1) {
                                toApproveForUser(orderInfo)
                            } else if (approvalInfo?.currApprovalCheckRole == 2) {
                                toApprove(orderInfo)
                            }
                        }
                    }
                } else if (approvalInfo?.currApprovalCheckRole == 1) {
                    initUserBtnUi(orderInfo)
                } else if (approvalInfo?.currApprovalCheckRole == 2) {
                    initApproveBtnUi(orderInfo)
                }
            } else {
                visibility = GONE
            }
        } else {
            visibility = GONE
        }
        AppMethodBeat.o(4853688)
    }

    /**
     * Because && binds tighter than ||, the still wording is used for type 4 with status 2 and for
     * type 3 with any status. No appeal, or any other pair, gets the extra wording. This reads the
     * view's own context, not mContext.
     */
    fun setUserQuestionTxt(orderInfo: OrderDetailInfo) {
        AppMethodBeat.i(2104050836)
        if (orderInfo.appealHandleInfo == null) {
            if (btn_cost_question_for_approve != null) {
                btn_cost_question_for_approve!!.text =
                    context.getString(StringResourceIds.order_str_question_about_cost_extra)
            }
        } else {
            val appealHandleInfo = orderInfo.appealHandleInfo
            if (appealHandleInfo.type == 4 && appealHandleInfo.status == 2 || appealHandleInfo.type == 3) {
                if (btn_cost_question_for_approve != null) {
                    btn_cost_question_for_approve!!.text =
                        context.getString(StringResourceIds.order_str_question_about_cost_still)
                }
            } else {
                if (btn_cost_question_for_approve != null) {
                    btn_cost_question_for_approve!!.text =
                        context.getString(StringResourceIds.order_str_question_about_cost_extra)
                }
            }
        }
        AppMethodBeat.o(2104050836)
    }

    /**
     * Shows the bar and refreshes the question label from the appeal state before applying the
     * flags. The confirm button always gets the fee-reasonable label here.
     */
    fun userUsable(hasQuestion: Boolean, canConfirm: Boolean, orderInfo: OrderDetailInfo) {
        AppMethodBeat.i(4464182)
        visibility = VISIBLE
        setUserQuestionTxt(orderInfo)
        if (btn_cost_question_for_approve != null) {
            btn_cost_question_for_approve!!.isEnabled = hasQuestion
        }
        if (btn_submit_pay_for_approve != null) {
            btn_submit_pay_for_approve!!.text =
                mContext?.getString(StringResourceIds.order_str_fee_reasonable)
        }
        if (btn_submit_pay_for_approve != null) {
            btn_submit_pay_for_approve!!.isEnabled = canConfirm
        }
        AppMethodBeat.o(4464182)
    }
}
