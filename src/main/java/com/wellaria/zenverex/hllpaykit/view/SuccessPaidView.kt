/*
 * Inflates the payment-success layout, may replace the button text with a configured label, and
 * forwards button taps to listener.onCheckDetail.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.kit.DataServer
import com.wellaria.zenverex.hllpaykit.utils.setOnSingleClickCallback

import kotlin.jvm.JvmOverloads

class SuccessPaidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs) {

    var listener: ICheckOrderDetailListener? = null

    init {
        View.inflate(context, R.layout.hll_pay_success_layout,this)
        initView()
        initEvent()
    }

    private fun initEvent() {
        // Taps are dropped while no listener is set.
        findViewById<Button>(R.id.btnPaySuccess).setOnSingleClickCallback {
            listener?.onCheckDetail()
        }
    }

    private fun initView() {
        val displayText = DataServer.textDisplay
        // Only a non-null, non-empty successBtn replaces the button text; a null displayText or a
        // missing value keeps the layout's own text.
        if (displayText?.successBtn?.isNotEmpty() == true) {//没有使用默认值
            val btnPaySuccess: TextView = findViewById(R.id.btnPaySuccess)
            btnPaySuccess.text = displayText.successBtn
        }
    }

    interface ICheckOrderDetailListener {
        fun onCheckDetail()
    }
}
