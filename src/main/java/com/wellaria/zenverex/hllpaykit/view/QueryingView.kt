/*
 * Wraps a CountDownView inflated from one of two layouts, chosen by HllPayConfig.isXlMode, and
 * forwards its finish event to listener as onFinish. Stopping the countdown or detaching the view
 * clears the listener and halts the countdown, so no onFinish is delivered after that.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.wellaria.zenverex.hllpaykit.HllPayConfig
import com.wellaria.zenverex.hllpaykit.R

import kotlin.jvm.JvmOverloads

class QueryingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs), CountDownView.OnCountDownFinishListener {

    var listener: IQueryPayListener? = null

    init {
        if (HllPayConfig.isXlMode()) {
            View.inflate(context, R.layout.hll_xiaola_querying_layout, this)
        } else {
            View.inflate(context, R.layout.hll_querying_layout, this)
        }
        // Both layouts must contain the countDownView id, or findViewById returns null here.
        findViewById<CountDownView>(R.id.countDownView).setAddCountDownListener(this)
    }

    override fun countDownFinished() {
        listener?.onFinish()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listener = null
        findViewById<CountDownView>(R.id.countDownView).stopCountDown()
    }

    fun startCountDown() {
        findViewById<CountDownView>(R.id.countDownView).startCountDown()
    }

    /**
     * The listener is cleared before stopping, so a finish event cannot reach the caller.
     */
    fun stopCountDown() {
        listener = null
        findViewById<CountDownView>(R.id.countDownView).stopCountDown()
    }

    interface IQueryPayListener {
        fun onFinish()
    }
}
