/*
 * Shows a result screen with an image, a title and a confirm button, inflated into this frame when
 * the view is built. setConfig fills in the image, title and button text and passes the button to
 * the skin config as its primary button. A single-click on the button is forwarded to the
 * listener's onCheckDetail.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.skin.ISkinConfig
import com.wellaria.zenverex.hllpaykit.utils.setOnSingleClickCallback

class HalfSuccessPaidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs) {
    
    /**
     * Read only when the button is clicked, so it can be set or replaced after construction; while
     * it is null, a click does nothing.
     */
    var listener: ICheckOrderDetailListener? = null
    
    private val ivFailure: ImageView
    private val tvResult: TextView
    private val tvConfirm: TextView
    
    init {
        val view = inflate(context, R.layout.hll_half_pay_success_layout, this)
        ivFailure = view.findViewById(R.id.iv_failure)
        tvResult = view.findViewById(R.id.tv_result)
        tvConfirm = view.findViewById(R.id.tv_confirm)
        // Must run after the three fields are assigned, because the click handler it registers
        // uses tvConfirm.
        initEvent()
    }
    
    private fun initEvent() {
        tvConfirm.setOnSingleClickCallback {
            listener?.onCheckDetail()
        }
    }
    
    fun setConfig(imageRes: Int, title: String, btn: String, skinConfig: ISkinConfig) {
        ivFailure.setImageResource(imageRes)
        tvResult.text = title
        tvConfirm.text = btn
        skinConfig.setPrimaryBtn(tvConfirm)
    }
    
    interface ICheckOrderDetailListener {
        fun onCheckDetail()
    }
    
}
