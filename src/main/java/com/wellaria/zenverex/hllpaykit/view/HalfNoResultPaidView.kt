/*
 * Shows the no-result state of the half-screen pay flow. It inflates the layout, hides its close
 * control and styles the re-query button with the skin's primary style. A single click on that
 * button is reported to whichever listener is set at the time of the tap.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.skin.ISkinConfig
import com.wellaria.zenverex.hllpaykit.utils.setOnSingleClickCallback

/**
 * The freight half-screen result when no pay result was found: the notice and a re-query button
 * in the skin's primary style.
 */
class HalfNoResultPaidView @JvmOverloads constructor(
    context: Context, skinConfig: ISkinConfig,
    attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs) {

    interface INoResultPayListener {
        fun onReQuery()
    }

    private var listener: INoResultPayListener? = null

    init {
        inflate(context, R.layout.hll_half_pay_no_result_layout, this)
        // The layout's close control is hidden, which leaves the re-query button as this view's
        // action.
        findViewById<View>(R.id.tv_close).visibility = GONE
        val requery = findViewById<TextView>(R.id.tv_requery)
        skinConfig.setPrimaryBtn(requery)
        // The listener is read when the tap happens, not when the view is built, so setListener
        // may come after construction; with no listener set, a tap does nothing.
        requery.setOnSingleClickCallback {
            listener?.onReQuery()
        }
    }

    fun setListener(listener: INoResultPayListener?) {
        this.listener = listener
    }
}
