/*
 * Shows the extra-fee status of an order as a LinearLayout built from an inflated layout, and
 * hides itself unless the order has status 13 and the USER_ADD_EXTRA_BILL strategy. setOrderData
 * is the entry point: it first stops any running countdown, then fills the state, prompt, reason,
 * tips and contact text views from the order's approval and payment fields, and may start a
 * countdown toward autoConfirmBillTime. The countdown runs on a java.util.Timer thread. Each
 * second MyTask decrements totalTime while holding the view's monitor, which startTime and
 * onDestroy also lock, and posts a message to a main-looper handler that redraws the state text
 * through setTitle. When the time runs out, the timer is stopped and an
 * action_order_detail_refresh event is posted on the default EventBus.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import app.resources.LayoutRes2
import app.resources.StringResourceIds
import app.resources.ViewIds

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

import java.util.Timer
import java.util.TimerTask

import org.simple.eventbus.EventBus

/**
 * JvmOverloads generates the one-, two- and three-argument view constructors, so the view can be
 * built from code or inflated from XML.
 */
class UserSendBillCostStatusView @JvmOverloads constructor(
    context: Context?,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    private val mContext: Context? = context
    var contact_tv: TextView? = null
    var tv_approve_tips: TextView? = null
    var tv_approve_reason: TextView? = null
    var tv_approve_state: TextView? = null
    var tv_approve_prompt: TextView? = null
    /**
     * Set to null by onDestroy, and each startTime call creates a new one.
     */
    var mTimer: Timer? = null
    /**
     * The only task allowed to tick. MyTask compares itself to this field and does nothing once
     * the field is replaced or cleared.
     */
    private var mTask: TimerTask? = null
    /**
     * Remaining countdown as MyTask counts it, minus 1000 per one-second tick. It is written under
     * the view's lock on the timer thread and read by setTitle on the main thread.
     */
    var totalTime: Long = 0
    /**
     * Bound to the main looper so that setTitle touches the text view on the UI thread. Only what
     * 1 is acted on, and onDestroy removes pending ones so that no redraw follows a stop.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            AppMethodBeat.i(4447420)
            if (msg.what == 1) {
                setTitle()
            }
            AppMethodBeat.o(4447420)
        }
    }

    init {
        AppMethodBeat.i(4593242)
        val inflater = LayoutInflater.from(context)
        // Passing this as root attaches the inflated views to this LinearLayout, so findViewById
        // in initView finds them on the view itself.
        val view = inflater.inflate(LayoutRes2.view_approve_layout, this)
        initView(view)
        AppMethodBeat.o(4593242)
    }

    /**
     * Splits the time into days, hours, minutes and seconds by integer division, each part minus
     * the larger units already taken. Example: 90,061,000 gives day 1, hour 25-24=1, minute
     * 1501-1440-60=1 and second 90061-86400-3600-60=1, so the result is "1天 01:01:01". 65,000
     * gives "00:01:05". Hours and minutes of zero or below print as 00, and a negative second part
     * is left off.
     */
    private fun getTimeDistance(time: Long): String {
        AppMethodBeat.i(4811887)
        val day = time / (24 * 3600000)
        val hour = time / 3600000 - 24 * day
        val minute = time / 60000 - 24 * day * 60 - hour * 60
        val second = time / 1000 - 24 * day * 60 * 60 - hour * 60 * 60 - 60 * minute
        var content = ""
        if (day > 0) content = "${day}天 "
        content += if (hour > 0) (if (hour > 9) hour.toString() else "0" + hour) + ":" else "00:"
        content += if (minute > 0) (if (minute > 9) minute.toString() else "0" + minute) + ":" else "00:"
        if (second >= 0) content += if (second > 9) second.toString() else "0" + second
        if (EStringUtil.isEmpty(content)) {
            content = "0"
        }
        AppMethodBeat.o(4811887)
        return content
    }

    private fun initView(view: Any) {
        AppMethodBeat.i(4611381)
        tv_approve_state = findViewById(ViewIds.tv_approve_state)
        tv_approve_prompt = findViewById(ViewIds.tv_approve_prompt)
        tv_approve_tips = findViewById(ViewIds.tv_approve_tips)
        contact_tv = findViewById(ViewIds.contact_tv)
        tv_approve_reason = findViewById(ViewIds.tv_approve_reason)
        AppMethodBeat.o(4611381)
    }

    /**
     * Replaces the state text with the title, a space and the remaining time. While a countdown
     * runs, this overwrites the state text set by setOrderData once per second.
     */
    private fun setTitle() {
        AppMethodBeat.i(4508809)
        val time = getTimeDistance(totalTime)
        val nameCount = context.getString(StringResourceIds.str_orderdetail_arrival_time_title) + " " + time
        val spannable = SpannableStringBuilder(nameCount)
        // 状态文字
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#F16622"))
        // The span runs from the end of the title to the end of the text, so the space and the
        // time get the color. Example: a 4-character title with "00:01:05" gives 13 characters,
        // colored from index 4 to 13.
        spannable.setSpan(foregroundColorSpan, context.getString(StringResourceIds.str_orderdetail_arrival_time_title).length, nameCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (tv_approve_state != null) {
            tv_approve_state!!.text = spannable
        }
        AppMethodBeat.o(4508809)
    }

    /**
     * Locks the same monitor as onDestroy and MyTask.run, so replacing mTask cannot interleave
     * with a tick's check and decrement.
     */
    @Synchronized
    private fun startTime(lastTime: Long) {
        AppMethodBeat.i(4508839)
        if (mTimer == null) {
            mTimer = Timer()
        } else {
            mTimer?.cancel()
            // a cancelled Timer cannot schedule again
            mTimer = Timer()
        }
        // Example: lastTime 60,000 ahead of now gives 68,000. The first run comes at once and
        // subtracts 1000, so the first display is 67,000, which shows as "00:01:07".
        totalTime = lastTime - ENeedAbandonedUtil.getCurrentTimeStamp() + 1000L * 8
        val task = MyTask(this)
        mTask = task
        // Fixed-delay schedule: the first run happens immediately, then each later run follows one
        // second after the previous one ends.
        mTimer?.schedule(task, 0, 1000)
        AppMethodBeat.o(4508839)
    }

    /**
     * Clearing mTask first makes any tick already waiting on the lock return without effect.
     * Cancelling the Timer stops further runs. MyTask.run also calls this at zero from inside the
     * same lock, which works because the monitor is reentrant.
     */
    @Synchronized
    fun onDestroy() {
        AppMethodBeat.i(4608211)
        mHandler.removeMessages(1)
        mTask = null
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer?.purge()
            mTimer = null
        }
        AppMethodBeat.o(4608211)
    }

    /**
     * Nested rather than inner class, so it reaches the view only through the reference passed in.
     */
    class MyTask(outerClassRef: UserSendBillCostStatusView) : TimerTask() {
        private val outerClassRef: UserSendBillCostStatusView

        init {
            AppMethodBeat.i(4840094)
            this.outerClassRef = outerClassRef
            AppMethodBeat.o(4840094)
        }

        override fun run() {
            AppMethodBeat.i(628113104)
            // The check, the decrement and the stop all happen under the view's lock. The return
            // inside the block leaves run itself, because synchronized is inline.
            val finished = synchronized(outerClassRef) {
                // A task replaced by a later startTime() or stopped by onDestroy() does nothing.
                if (outerClassRef.mTask !== this) {
                    AppMethodBeat.o(628113104)
                    return
                }
                outerClassRef.totalTime -= 1000
                // At zero or below, onDestroy clears mTask and cancels the Timer, so no further
                // tick follows.
                if (outerClassRef.totalTime <= 0) outerClassRef.onDestroy()
                outerClassRef.totalTime <= 0
            }
            // The refresh event is posted outside the lock and takes the place of the final
            // redraw. Its payload is an empty string.
            if (finished) {
                EventBus.getDefault().post("", "action_order_detail_refresh")
                AppMethodBeat.o(628113104)
                return
            }
            // Hands the redraw to the main thread, where setTitle reads totalTime without the
            // lock.
            val msg = outerClassRef.mHandler.obtainMessage(1)
            outerClassRef.mHandler.sendMessage(msg)
            AppMethodBeat.o(628113104)
        }
    }

    /**
     * Can be called again with each new order detail. Every call resets the countdown and the
     * three secondary views before deciding what to show.
     */
    fun setOrderData(orderInfo: OrderDetailInfo?) {
        AppMethodBeat.i(4854996)
        // Stops a countdown from an earlier call. The countdown branch below starts a new one.
        onDestroy()
        // A null order, a status other than 13 or any other strategy hides the whole view, and the
        // countdown stays stopped.
        if (orderInfo == null || orderInfo.orderStatus != 13 || "USER_ADD_EXTRA_BILL" != orderInfo.matchMakingStrategy) {
            visibility = View.GONE
            AppMethodBeat.o(4854996)
            return
        } else {
            visibility = View.VISIBLE
            if (tv_approve_state != null) {
                // Default state text, chosen by whether unpaid_total_fen is above zero. The
                // branches below may overwrite it, and a countdown replaces it every second.
                tv_approve_state?.text = if (orderInfo.priceInfo.unpaid_total_fen > 0) "待支付费用" else "待确认完单"
            }
            if (tv_approve_prompt != null) {
                // autoCompletedTime is multiplied by 1000 before formatting, here and in the tips,
                // while autoConfirmBillTime is formatted unscaled.
                tv_approve_prompt?.text = context.getString(StringResourceIds.order_str_auto_confirm, EConverterUtil.timeStamp2Date(orderInfo.autoCompletedTime * 1000, "yyyy年MM月dd日 HH:mm"))
            }
            if (tv_approve_prompt != null) {
                EConomicUtil.setEconomicTextColor(context, tv_approve_prompt!!)
            }
            val approvalInfo = orderInfo.approvalInfo
            // Reset to hidden so that views shown by an earlier call do not stay visible. Only the
            // branches below show them again.
            if (tv_approve_tips != null)
                tv_approve_tips?.setVisibility(View.GONE)
            if (tv_approve_reason != null)
                tv_approve_reason?.setVisibility(View.GONE)
            if (contact_tv != null)
                contact_tv?.setVisibility(View.GONE)
            // Approval path. Role 2 gets one text pair for status 4 and another for every other
            // status. For other roles, only statuses 4 and 1 change the texts, and any other
            // status keeps the defaults.
            if (approvalInfo != null && approvalInfo.getNeedApproval() == 1) {
                if (approvalInfo.currApprovalCheckRole == 2) {
                    if (approvalInfo.approvalStatus == 4) {
                        if (tv_approve_state != null) {
                            tv_approve_state?.text = "审批不通过"
                        }
                        if (tv_approve_prompt != null) {
                            tv_approve_prompt?.text = "已通知下单人进行协商"
                        }
                    } else {
                        if (tv_approve_state != null) {
                            tv_approve_state?.text = "费用确认中"
                        }
                        if (tv_approve_prompt != null) {
                            tv_approve_prompt?.text = "下单人已发起额外费用审批"
                        }
                    }
                } else {
                    if (approvalInfo.approvalStatus == 4) {
                        if (tv_approve_state != null) {
                            tv_approve_state?.text = "审批不通过"
                        }
                        if (tv_approve_prompt != null) {
                            tv_approve_prompt?.text = "不同意支付额外费用"
                        }
                        // The reason line is shown either way. The reject reason is appended only
                        // when it is not empty.
                        if (!EStringUtil.isEmpty(orderInfo.approvalInfo.rejectReason)) {
                            if (tv_approve_reason != null) {
                                tv_approve_reason?.text = "请及时联系司机或客服协商\n原因：" + orderInfo.approvalInfo.rejectReason
                            }
                            if (tv_approve_reason != null) {
                                tv_approve_reason?.setVisibility(View.VISIBLE)
                            }
                        } else {
                            if (tv_approve_reason != null) {
                                tv_approve_reason?.text = "请及时联系司机或客服协商"
                            }
                            if (tv_approve_reason != null) {
                                tv_approve_reason?.setVisibility(View.VISIBLE)
                            }
                        }
                        // The tips repeat the auto-confirm date only when autoCompletedTime is
                        // positive.
                        if (orderInfo.autoCompletedTime > 0) {
                            if (tv_approve_tips != null) {
                                tv_approve_tips?.setVisibility(View.VISIBLE)
                            }
                            if (tv_approve_tips != null) {
                                tv_approve_tips?.text = context.getString(StringResourceIds.order_str_auto_confirm, EConverterUtil.timeStamp2Date(orderInfo.autoCompletedTime * 1000, "yyyy年MM月dd日 HH:mm"))
                            }
                        } else {
                            if (tv_approve_tips != null) {
                                tv_approve_tips?.setVisibility(View.GONE)
                            }
                        }
                    } else if (approvalInfo.approvalStatus == 1) {
                        if (tv_approve_state != null) {
                            tv_approve_state?.text = "费用确认中"
                        }
                        if (tv_approve_prompt != null) {
                            tv_approve_prompt?.text = "审批人还未确认额外费用"
                        }
                    }
                }
            } else {
                // Payment path without approval. Only orderPayType 1 with toPayType 3 or 1 changes
                // the texts.
                if (orderInfo.orderPayType == 1) {
                    if (orderInfo.toPayInfo.toPayType == 3) {
                        // isOverWithholdTime picks between a pending-payment prompt and the
                        // countdown. epCashPaymentMethod 3 gets the wallet-balance wording, and
                        // any other value gets the credit-limit wording.
                        if (orderInfo.isOverWithholdTime) {
                            if (tv_approve_state != null) {
                                tv_approve_state?.text = "待支付费用"
                            }
                            if (orderInfo.epCashPaymentMethod == 3) {
                                if (tv_approve_prompt != null) {
                                    tv_approve_prompt?.text = "当前订单未支付，钱包余额充足时自动帮您支付，请及时充值。您也可以点击下方的去支付按钮主动支付"
                                }
                            } else {
                                if (tv_approve_prompt != null) {
                                    tv_approve_prompt?.text = "当前订单未支付，账期额度充足时自动为您支付。您也可以点击下方的去支付按钮主动支付"
                                }
                            }
                        } else {
                            if (tv_approve_prompt != null) {
                                tv_approve_prompt?.text = context.getString(StringResourceIds.str_orderdetail_arrival_time_tips, EConverterUtil.timeStamp2Date(orderInfo.autoConfirmBillTime, "yyyy-MM-dd HH:mm"), orderInfo.toPayInfo.tel)
                            }
                            // The only branch that starts a countdown. Because onDestroy ran at
                            // the top, startTime finds mTimer null and creates a fresh Timer.
                            startTime(orderInfo.autoConfirmBillTime)
                        }
                    } else if (orderInfo.toPayInfo.toPayType == 1) {
                        // toPayType 1 changes only the prompt, and only after the withhold time.
                        // The state keeps its default text.
                        if (orderInfo.isOverWithholdTime) {
                            if (orderInfo.epCashPaymentMethod == 3) {
                                if (tv_approve_prompt != null) {
                                    tv_approve_prompt?.text = "当前订单未支付，钱包余额充足时自动帮您支付，请及时充值。您也可以点击下方的去支付按钮主动支付"
                                }
                            } else {
                                if (tv_approve_prompt != null) {
                                    tv_approve_prompt?.text = "当前订单未支付，账期额度充足时自动为您支付。您也可以点击下方的去支付按钮主动支付"
                                }
                            }
                        }
                    }
                }
            }
            // The contact button is set up only on the approval path. Otherwise it stays hidden
            // from the reset above.
            if (approvalInfo != null && approvalInfo.getNeedApproval() == 1) {
                if (approvalInfo.currApprovalCheckRole == 2) {
                    // Role 2 shows the contact button only while the approval status is 1 and the
                    // extra bill is not yet confirmed.
                    if (approvalInfo.getNeedApproval() == 1 && approvalInfo.approvalStatus == 1 && approvalInfo.getExtraBillConfirmed() == 0) {
                        if (contact_tv != null) {
                            contact_tv?.setVisibility(View.VISIBLE)
                        }
                        if (contact_tv != null) {
                            contact_tv?.text = "联系下单人"
                        }
                    } else {
                        if (contact_tv != null) {
                            contact_tv?.setVisibility(View.GONE)
                        }
                    }
                } else if (orderInfo.approvalInfo.currApprovalCheckRole == 1) {
                    if (contact_tv != null) {
                        // A showContactService of 0 hides the button, and any other value shows
                        // it.
                        contact_tv?.setVisibility(if (orderInfo.approvalInfo.showContactService == 0) View.GONE else View.VISIBLE)
                    }
                    if (contact_tv != null) {
                        contact_tv?.text = "联系客服"
                    }
                } else {
                    if (contact_tv != null) {
                        contact_tv?.setVisibility(View.GONE)
                    }
                }
                if (contact_tv != null) {
                    // The listener captures this orderInfo and reads the role at click time. Role
                    // 2 dials the decrypted user phone when an encrypted one exists, role 1 dials
                    // the service number, and any other role only records the click. ACTION_DIAL
                    // opens the dialer with the number filled in and does not place the call.
                    contact_tv?.setOnClickListener { v ->
                        if (orderInfo.approvalInfo.currApprovalCheckRole == 2) {
                            //联系下单人
                            if (orderInfo.getUserPhoneEncrypted() != null) {
                                val decPhone = ENeedAbandonedUtil.decPhoneNumber(orderInfo.getUserPhoneEncrypted())
                                // The log masks the decrypted number.
                                HllLog.i("ApproveView", "解密电话是 ***")
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$decPhone"))
                                context.startActivity(intent)
                            }
                        } else if (orderInfo.approvalInfo.currApprovalCheckRole == 1) {
                            //联系客服
                            HllLog.i("ApproveView", "客服电话是 " + orderInfo.getServicePhoneNo())
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderInfo.getServicePhoneNo()))
                            context.startActivity(intent)
                        }
                        // Reports the click to Sensors Data auto-tracking after either branch, or
                        // on its own.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
            }
            AppMethodBeat.o(4854996)
        }
    }
}
