/*
 * Shows a screen with a close button and a pay-again button, and forwards a single-click on each
 * to the matching listener method.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.utils.setOnSingleClickCallback

class NoResultPaidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs) {

    /**
     * Checked on every click, so clicks made while it is null are dropped rather than queued.
     */
    var listener: INoResultPayListener? = null

    init {
        inflate(context, R.layout.hll_no_result_layout, this)
        initEvent()
    }

    private fun initEvent() {
        // The lookups only work because init inflates the layout into this view before calling
        // initEvent.
        val btnClose: Button = findViewById(R.id.btnClose)
        btnClose.setOnSingleClickCallback {
            listener?.onClose()
        }
        val btnPayAgain: Button = findViewById(R.id.btnPayAgain)
        btnPayAgain.setOnSingleClickCallback {
            listener?.onPayAgain()
        }
    }

    interface INoResultPayListener {
        /**
         * 关闭支付
         */
        fun onClose()

        /**
         * 重新支付
         */
        fun onPayAgain()
    }

}
