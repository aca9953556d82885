/*
 * Shows a payment-failed screen with a repay button. Creation publishes a code-4 HllPayInfo page
 * record to CheckCounterObservable, and a repay tap publishes a code-6 click record before calling
 * listener.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo

/**
 * 支付失败，重新支付的View
 */
class HalfPayFailureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs) {


    init {
        inflate(context, R.layout.hll_half_pay_failure_view_layout, this )
        findViewById<TextView>(R.id.tv_repay).setOnClickListener {
            val hllPayInfo = HllPayInfo(-1, false, 6)
            hllPayInfo.click =  resources.getString(R.string.pay_again_pay)
            CheckCounterObservable.getInstance().setData(hllPayInfo)
            listener?.onRepay()
        }
        val hllPayInfo = HllPayInfo(-1, false, 4)
        hllPayInfo.page =  resources.getString(R.string.pay_pay_failed)
        CheckCounterObservable.getInstance().setData(hllPayInfo)
    }

    /**
     * This is initialized after init runs, so it must be assigned after construction; taps read it
     * then, and a null listener only skips the callback.
     */
    var listener: IRepayListener? = null

    interface IRepayListener {

        fun onRepay()

    }

    /**
     * Replaces the repay button background with a left-to-right gradient through the given colors
     * with rounded corners; null leaves the current background unchanged.
     */
    fun setColor(color: IntArray?) {
        if (color != null) {
            val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color)
            drawable.cornerRadius = resources.getDimension(R.dimen.dimen_16dp)
            findViewById<TextView>(R.id.tv_repay).background = drawable
        }
    }
}
