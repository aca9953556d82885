/*
 * Shows a bottom popup asking the user to accept two AI agreements. The constructor inflates the
 * layout, binds the views and wires their clicks. Confirm and disagree each call their listener
 * method first and then dismiss, while the close icon dismisses without calling either. The
 * agreement text is colored and its two titles are linked to policy pages whose addresses come
 * from the shared metadata. The listener is read when a click happens, so it can be attached
 * through setListener after construction.
 */
package com.wellaria.zenverex.eclient.main.customview

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import resources.LayoutRes2
import app.resources4.ViewIds
import com.wellaria.zenverex.common.entity.PolicyText
import com.wellaria.zenverex.common.ui.popup.basepopup.BottomPopupWindow
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil
import com.wellaria.zenverex.common.utils.ETextUtil
import hll.design.HllDesignButton

class AIAgreementPop(context: Context) : BottomPopupWindow(context) {
    val mContext: Context?
    lateinit var ivClose: ImageView
    lateinit var btnConfirm: HllDesignButton
    lateinit var tvDisagree: TextView
    lateinit var tvAgreement: TextView

    /**
     * While this is null, confirm and disagree only dismiss the popup.
     */
    var onAgreementListener: OnAgreementListener? = null

    init {
        mContext = context
        initView()
    }

    private fun initView() {
        setContentView(LayoutRes2.pop_ai_agreement)
        ivClose = findViewById(ViewIds.ivClose)
        btnConfirm = findViewById(ViewIds.btnConfirm)
        tvDisagree = findViewById(ViewIds.tvDisagree)
        tvAgreement = findViewById(ViewIds.tvAgreement)

        // Neither callback fires here, so closing is not reported as agreeing or disagreeing.
        ivClose.setOnClickListener {
            dismiss()
        }

        btnConfirm.setOnClickListener {
            onAgreementListener?.onAgree()
            dismiss()
        }

        tvDisagree.setOnClickListener {
            onAgreementListener?.disAgreed()
            dismiss()
        }

        val str = "请您先阅读并点击同意《速达通AI智能助手服务协议》《速达通企业版AI助手隐私政策》"

        // The lead-in before the first 《 is 10 characters long, so coloring from index 10 to
        // str.length covers both titles. Changing the wording of the prefix shifts this start
        // index.
        tvAgreement.text = ETextUtil.setTextColorIndex(
            str, Color.parseColor("#2257D4"),
            10, str.length
        )

        val list = ArrayList<PolicyText.ProtocolContent>()
        // Pairs each title shown in str with a page address from ESharedUtil.getMeta().h5_list.
        // These values are read once, when the popup is built.
        list.add(PolicyText.ProtocolContent("《速达通AI智能助手服务协议》", ESharedUtil.getMeta().h5_list.ai_service_agreement))
        list.add(PolicyText.ProtocolContent("《速达通企业版AI助手隐私政策》", ESharedUtil.getMeta().h5_list.ai_privacy_policy_agreement))
        // Whatever the highlight util passes for the tapped item is forwarded to
        // ESkipUtil.navigation together with mContext.
        EStringHighlightShowUtil().setTextColorList(tvAgreement, str, list, Color.parseColor("#2257D4")) {
            ESkipUtil.navigation(mContext, 1, it)
        }
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setListener(listener: OnAgreementListener): AIAgreementPop {
        onAgreementListener = listener
        return this
    }

    interface OnAgreementListener {
        fun onAgree()
        fun disAgreed()
    }

}
