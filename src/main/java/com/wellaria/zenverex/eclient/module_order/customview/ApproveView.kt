/*
 * Shows an order's approval or appeal progress as a block of texts plus a contact button.
 * setOrderData is the public entry point: it hides the block when there is no approval data or
 * none is needed. It sends statuses 13 and 10 to initNormalOrderUi, restyles status 14 itself, and
 * hands off to toVppeal whenever an appeal description exists. It then uses the current approval
 * check role to decide whether contact_tv shows and what its click dials. The child views are
 * looked up once at construction and kept in nullable fields that every later write checks first.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.common.entity.orderdetail.AppealInfo
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import app.resources.ViewIds

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 文件描述：审批相关的内容
 */
class ApproveView : LinearLayout {
    /**
     * Captured from the View's context at construction and read only in the status-10 branch,
     * where a null value makes both texts null.
     */
    private val mContext: Context? = context
    /**
     * These child views are filled by initView; a field stays null if the layout lacks that id,
     * which is why each write below is guarded.
     */
    var approves_layout: ViewGroup? = null
    var tv_approve_state: TextView? = null
    var tv_approve_prompt: TextView? = null
    var tv_approve_tips: TextView? = null
    var contact_tv: TextView? = null
    var tv_approve_reason: TextView? = null

    /**
     * The shorter constructors chain down to the three-argument one, so inflation and lookup run
     * once whichever constructor is used.
     */
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        AppMethodBeat.i(4789416)
        // Passing this view as root attaches the layout's children directly to this LinearLayout,
        // so the findViewById calls in initView can reach them.
        val view = LayoutInflater.from(context).inflate(
            LayoutRes2.view_approve_layout,
            this@ApproveView
        )
        // Must follow inflation, since the lookups search children that only exist once the layout
        // is attached.
        initView(view)
        AppMethodBeat.o(4789416)
    }

    /**
     * Each lookup runs on this view, not on the argument, and stores the result; an id absent from
     * the layout leaves its field null.
     */
    private fun initView(v: Any) {
        AppMethodBeat.i(2080785375)
        approves_layout = this.findViewById(ViewIds.approves_layout)
        tv_approve_state = this.findViewById(ViewIds.tv_approve_state)
        tv_approve_prompt = this.findViewById(ViewIds.tv_approve_prompt)
        tv_approve_tips = this.findViewById(ViewIds.tv_approve_tips)
        contact_tv = this.findViewById(ViewIds.contact_tv)
        tv_approve_reason = this.findViewById(ViewIds.tv_approve_reason)
        AppMethodBeat.o(2080785375)
    }

    /**
     * Only statuses 13 and 10 change any text; the block is made visible first for every status
     * that reaches here. Status 13 branches on approvalStatus 4, then on the check role, otherwise
     * on extraBillConfirmed.
     */
    private fun initNormalOrderUi(orderInfo: OrderDetailInfo) {
        AppMethodBeat.i(4339752)
        setVisibility(View.VISIBLE)
        if (orderInfo.getOrderStatus() == 13) {
            if (orderInfo.approvalInfo.approvalStatus == 4) {
                // Roles 1 and 3 get the full rejection details: state, prompt, reason line and
                // rejection time.
                if (orderInfo.approvalInfo.getCurrApprovalCheckRole() == 1 || orderInfo.approvalInfo.getCurrApprovalCheckRole() == 3) {
                    if (tv_approve_tips != null) {
                        tv_approve_tips!!.setVisibility(View.VISIBLE)
                    }
                    if (tv_approve_state != null) {
                        tv_approve_state!!.setText("审批人不同意")
                    }
                    if (tv_approve_prompt != null) {
                        tv_approve_prompt!!.setText("审批人不同意支付额外费用")
                    }
                    // The reason line is shown in both branches; a blank reason only drops the
                    // "原因：" part and keeps the contact hint.
                    if (!EStringUtil.isEmpty(orderInfo.approvalInfo.rejectReason)) {
                        if (tv_approve_reason != null) {
                            tv_approve_reason!!.setText("原因：" + orderInfo.approvalInfo.rejectReason + "\n请及时联系司机或客服协商")
                        }
                        if (tv_approve_reason != null) {
                            tv_approve_reason!!.setVisibility(View.VISIBLE)
                        }
                    } else {
                        if (tv_approve_reason != null) {
                            tv_approve_reason!!.setText("请及时联系司机或客服协商")
                        }
                        if (tv_approve_reason != null) {
                            tv_approve_reason!!.setVisibility(View.VISIBLE)
                        }
                    }
                    val df: DateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
                    // rejectTime is taken as seconds and multiplied by 1000 for Date, so a value
                    // of 120 becomes Date(120000). If formatting throws, the raw number string is
                    // shown instead, and a zero time hides the tips line.
                    if (orderInfo.approvalInfo.rejectTime != 0L) {
                        var rejectTime = orderInfo.approvalInfo.rejectTime.toString() + ""
                        try {
                            rejectTime = df.format(Date(orderInfo.approvalInfo.rejectTime * 1000))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (tv_approve_tips != null) {
                            tv_approve_tips!!.setText("$rejectTime")
                        }
                    } else {
                        if (tv_approve_tips != null) {
                            tv_approve_tips!!.setVisibility(View.GONE)
                        }
                    }
                } else if (orderInfo.approvalInfo.getCurrApprovalCheckRole() == 2) {
                    if (tv_approve_tips != null) {
                        tv_approve_tips!!.setVisibility(View.GONE)
                    }
                    if (tv_approve_reason != null) {
                        tv_approve_reason!!.setVisibility(View.GONE)
                    }
                    if (tv_approve_state != null) {
                        tv_approve_state!!.setText("不同意支付")
                    }
                    if (tv_approve_prompt != null) {
                        tv_approve_prompt!!.setText("已通知下单人进行协商")
                    }
                }
            } else {
                // Outside approvalStatus 4 the reason line is always hidden, whatever
                // extraBillConfirmed holds.
                if (tv_approve_reason != null) {
                    tv_approve_reason!!.setVisibility(View.GONE)
                }
                if (orderInfo.approvalInfo.getExtraBillConfirmed() == 0) {
                    // A non-empty appeal description hands the whole block to toVppeal. The early
                    // return closes the AppMethodBeat pair first so each i call stays matched by
                    // an o call.
                    if (orderInfo.getAppealHandleInfo() == null || EStringUtil.isEmpty(orderInfo.getAppealHandleInfo().getDesc())) {
                        if (tv_approve_tips != null) {
                            tv_approve_tips!!.setVisibility(View.GONE)
                        }
                        if (tv_approve_state != null) {
                            // Roles 1 and 3 see the awaiting-confirmation wording, and every other
                            // role sees the in-confirmation wording. The prompt below splits the
                            // same way.
                            tv_approve_state!!.setText((if (orderInfo.approvalInfo.getCurrApprovalCheckRole() == 1 || orderInfo.approvalInfo.getCurrApprovalCheckRole() == 3) "待确认费用" else "费用确认中"))
                        }
                        if (tv_approve_prompt != null) {
                            tv_approve_prompt!!.setText((if (orderInfo.approvalInfo.getCurrApprovalCheckRole() == 1 || orderInfo.approvalInfo.getCurrApprovalCheckRole() == 3) "司机已发送账单" else "下单人还未确认额外费用"))
                        }
                    } else {
                        setVisibility(View.VISIBLE)
                        toVppeal(orderInfo.getAppealHandleInfo(), orderInfo)
                        AppMethodBeat.o(4339752)
                        return
                    }
                } else if (orderInfo.approvalInfo.getExtraBillConfirmed() == 1) {
                    if (tv_approve_tips != null) {
                        tv_approve_tips!!.setVisibility(View.GONE)
                    }
                    if (tv_approve_state != null) {
                        tv_approve_state!!.setText("费用已确认")
                    }
                    if (tv_approve_prompt != null) {
                        tv_approve_prompt!!.setText((if (orderInfo.approvalInfo.getCurrApprovalCheckRole() == 1 || orderInfo.approvalInfo.getCurrApprovalCheckRole() == 3) "司机已发送账单" else "下单人已确认额外费用合理"))
                    }
                }
            }
        } else if (orderInfo.getOrderStatus() == 10) {  // 已完成
            // Texts come from string resources rather than literals, so they need mContext to be
            // non-null.
            if (tv_approve_tips != null) {
                tv_approve_tips!!.setVisibility(View.GONE)
            }
            if (tv_approve_state != null) {
                tv_approve_state!!.setText(if (mContext != null) mContext.getString(StringResourceIds.order_str_driver_completed) else null)
            }
            if (tv_approve_prompt != null) {
                tv_approve_prompt!!.setText(if (mContext != null) mContext.getString(StringResourceIds.order_str_confirm_in_12hour) else null)
            }
        }
        AppMethodBeat.o(4339752)
    }

    /**
     * Fills the tips line with a reformatted time. Status 1 uses the appeal time and statuses 2
     * and 3 use the handle time; any other status, or an empty time, hides the line. Afterwards
     * the handle description and the appeal description overwrite the prompt and state texts only
     * when they are non-empty. Otherwise earlier texts remain.
     */
    private fun toVppeal(appealInfo: AppealInfo, orderInfo: OrderDetailInfo) {
        AppMethodBeat.i(4593079)
        // Incoming times are parsed with the first pattern and shown with the second, which drops
        // the seconds. If parsing throws, the raw string is shown unchanged.
        val inp: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val out: DateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        if (tv_approve_reason != null) {
            tv_approve_reason!!.setVisibility(View.GONE)
        }
        if (appealInfo.getStatus() == 1) {
            if (!EStringUtil.isEmpty(appealInfo.getAppealTime())) {
                val date = appealInfo.getAppealTime()
                var AppealTime: String = date
                try {
                    AppealTime = out.format(inp.parse(appealInfo.getAppealTime()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (tv_approve_tips != null) {
                    // The tips text is the formatted time, a space, then the submitted-label
                    // resource.
                    tv_approve_tips!!.setText(AppealTime + " " + context.getString(StringResourceIds.str_detail_submit))
                }
                if (tv_approve_tips != null) {
                    tv_approve_tips!!.setVisibility(View.VISIBLE)
                }
            } else {
                if (tv_approve_tips != null) {
                    tv_approve_tips!!.setVisibility(View.GONE)
                }
            }
        } else if (appealInfo.getStatus() == 2 || appealInfo.getStatus() == 3) {
            if (!EStringUtil.isEmpty(appealInfo.getHandleTime())) {
                val date = appealInfo.getHandleTime()
                var HandleTime: String = date
                try {
                    HandleTime = out.format(inp.parse(appealInfo.getHandleTime()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (tv_approve_tips != null) {
                    // Statuses 2 and 3 share this done-label wording, so they differ only in the
                    // data they carry.
                    tv_approve_tips!!.setText(HandleTime + " " + context.getString(StringResourceIds.str_detail_done))
                }
                if (tv_approve_tips != null) {
                    tv_approve_tips!!.setVisibility(View.VISIBLE)
                }
            } else {
                if (tv_approve_tips != null) {
                    tv_approve_tips!!.setVisibility(View.GONE)
                }
            }
        } else {
            if (tv_approve_tips != null) {
                tv_approve_tips!!.setVisibility(View.GONE)
            }
        }
        // Runs after the status branches, so appeal descriptions win over any state or prompt text
        // set earlier in the same pass.
        if (!EStringUtil.isEmpty(appealInfo.getHandleDesc())) {
            if (tv_approve_prompt != null) {
                tv_approve_prompt!!.setText(appealInfo.getHandleDesc())
            }
        }
        if (!EStringUtil.isEmpty(appealInfo.getDesc())) {
            if (tv_approve_state != null) {
                tv_approve_state!!.setText(appealInfo.getDesc())
            }
        }
        AppMethodBeat.o(4593079)
    }

    /**
     * Reads back whatever the state view last showed, so it only means something after
     * setOrderData has run. It returns an empty string when EStringUtil.isEmpty judges the text
     * empty.
     */
    fun getTitleName(): String {
        AppMethodBeat.i(4832888)
        val titleName: String =
            if (EStringUtil.isEmpty(java.lang.String.valueOf(if (tv_approve_state != null) tv_approve_state!!.getText() else null))) {
                ""
            } else {
                java.lang.String.valueOf(if (tv_approve_state != null) tv_approve_state!!.getText() else null)
            }
        AppMethodBeat.o(4832888)
        return titleName
    }

    /**
     * A null order or null approvalInfo hides the block and exits. Each early return closes the
     * AppMethodBeat pair before leaving.
     */
    fun setOrderData(orderInfo: OrderDetailInfo?) {
        AppMethodBeat.i(4815571)
        if (orderInfo == null || orderInfo.approvalInfo == null) {
            setVisibility(View.GONE)
            AppMethodBeat.o(4815571)
            return
        }
        // needApproval 0 hides the block entirely, so no texts or contact button are touched.
        if (orderInfo.getApprovalInfo() != null && orderInfo.getApprovalInfo().getNeedApproval() == 0) {
            setVisibility(View.GONE)
            AppMethodBeat.o(4815571)
            return
        }
        if (orderInfo.getOrderStatus() == 13 || orderInfo.getOrderStatus() == 10) {
            initNormalOrderUi(orderInfo)
        } else if (orderInfo.getOrderStatus() == 14) {
            if (approves_layout != null) {
                approves_layout!!.setBackgroundResource(DrawableIds.shape_main_label_bg_8dp)
            }
            if (tv_approve_prompt != null) {
                tv_approve_prompt!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
            //兼容经济版样式
            if (KVManager.getDefaultKV().get("is_app_economic_version", false)!!
            ) {
                if (approves_layout != null) {
                    approves_layout!!.setBackgroundResource(DrawableIds.shape_economic_label_bg_8dp)
                }
            }
            // An appeal description returns early and skips all contact-button setup below.
            // contact_tv then keeps its visibility, text and listener from any earlier call.
            if (orderInfo.getAppealHandleInfo() != null && !EStringUtil.isEmpty(orderInfo.getAppealHandleInfo().getDesc())) {
                setVisibility(View.VISIBLE)
                toVppeal(orderInfo.getAppealHandleInfo(), orderInfo)
                AppMethodBeat.o(4815571)
                return
            }
        } else {
            // Other statuses hide the block, but execution continues, so the contact-button logic
            // below still updates contact_tv.
            setVisibility(View.GONE)
        }
        // For roles 2 and 4, the orderer-contact button appears only with approvalStatus 0 or 1,
        // no appeal description and an unconfirmed extra bill. Every other combination hides it.
        if (orderInfo.approvalInfo.getCurrApprovalCheckRole() == 2 || orderInfo.approvalInfo.getCurrApprovalCheckRole() == 4) {
            if (orderInfo.approvalInfo.getApprovalStatus() == 1 || orderInfo.approvalInfo.getApprovalStatus() == 0) {
                if (orderInfo.getAppealHandleInfo() == null || EStringUtil.isEmpty(orderInfo.getAppealHandleInfo().getDesc())) {
                    if (orderInfo.approvalInfo.getExtraBillConfirmed() == 0) {
                        if (contact_tv != null) {
                            contact_tv!!.setVisibility(View.VISIBLE)
                        }
                        if (contact_tv != null) {
                            contact_tv!!.setText("联系下单人")
                        }
                        // Showing the button also restyles the block and prompt. The economic flag
                        // is checked afterwards, so its prompt colour replaces the main colour.
                        if (approves_layout != null) {
                            approves_layout!!.setBackgroundResource(DrawableIds.shape_rounded_white_nostroke_8dp)
                        }
                        if (tv_approve_prompt != null) {
                            tv_approve_prompt!!.setTextColor(
                                ContextCompat.getColor(
                                    getContext(), ColorResources.color_main
                                )
                            )
                        }
                        if (tv_approve_prompt != null) {
                            tv_approve_prompt!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        }
                        //兼容经济版样式
                        if (KVManager.getDefaultKV().get("is_app_economic_version", false)!!
                        ) {
                            if (tv_approve_prompt != null) {
                                tv_approve_prompt!!.setTextColor(
                                    ContextCompat.getColor(getContext(), ColorResources.color_economic_main)
                                )
                            }
                        }
                    } else {
                        if (contact_tv != null) {
                            contact_tv!!.setVisibility(View.GONE)
                        }
                    }
                } else {
                    if (contact_tv != null) {
                        contact_tv!!.setVisibility(View.GONE)
                    }
                }
            } else {
                if (contact_tv != null) {
                    contact_tv!!.setVisibility(View.GONE)
                }
            }
        } else if (orderInfo.approvalInfo.getCurrApprovalCheckRole() == 1) {
            if (contact_tv != null) {
                contact_tv!!.setVisibility(if (orderInfo.approvalInfo.getShowContactService() == 0
                    ) View.GONE else View.VISIBLE)
            }
            if (contact_tv != null) {
                contact_tv!!.setText("联系客服")
            }
        } else {
            if (contact_tv != null) {
                contact_tv!!.setVisibility(View.GONE)
            }
        }
        if (contact_tv != null) {
            // The listener captures this orderInfo, and each setOrderData call that reaches here
            // replaces the previous listener. The first and last calls pass the click to the hook
            // and analytics helpers around the handler's own work.
            contact_tv!!.setOnClickListener(OnClickListener { v ->
                ArgusHookContractOwner.hookViewOnClickLambda(v)
                AppMethodBeat.i(1935134800)
                // Roles 2 and 4 dial the decrypted orderer number. ACTION_DIAL only opens the
                // dialer with the number filled in, and a null encrypted number makes the click do
                // nothing but the tracking.
                if (orderInfo.approvalInfo.getCurrApprovalCheckRole() == 2 || orderInfo.approvalInfo.getCurrApprovalCheckRole() == 4) {
                    val userPhoneEncrypted = orderInfo.getUserPhoneEncrypted()
                    if (userPhoneEncrypted != null) {
                        val decPhoneNumber = ENeedAbandonedUtil.decPhoneNumber(
                            userPhoneEncrypted
                        )
                        // The decrypted number is masked in the log, unlike the service number
                        // logged below.
                        HllLog.i("ApproveView", "解密电话是 ***")
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:$decPhoneNumber")
                        )
                        getContext().startActivity(intent)
                    }
                } else if (orderInfo.approvalInfo.getCurrApprovalCheckRole() == 1) {
                    HllLog.i("ApproveView", "客服电话是 " + orderInfo.servicePhoneNo)
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderInfo.servicePhoneNo))
                    getContext().startActivity(intent)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                AppMethodBeat.o(1935134800)
            })
        }
        AppMethodBeat.o(4815571)
    }
}
