/*
 * Shows a fetch-failure screen with a title, a tip and a refresh button, and the skin styles the
 * button at construction. setConfig fills or hides the texts, and a refresh tap calls
 * refreshListener.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.skin.ISkinConfig

class HalfPayFetchFailureView @JvmOverloads constructor(
    context: Context, private val skinConfig: ISkinConfig,
    attrs: AttributeSet? = null, defStyle: Int = 0,

    ): FrameLayout(context, attrs) {

    private val tvFailureTitle: TextView
    private var tvFailureTip: TextView
    private var tvRefresh: TextView

    /**
     * Empty text hides the view rather than leaving a blank line. Non-empty text sets the view and
     * makes it visible again, so repeated setConfig calls can toggle it.
     */
    private fun setText(textView: TextView, title: String) {
        if (title.isEmpty()) {
            textView.visibility = GONE
        } else {
            textView.text = title
            textView.visibility = VISIBLE
        }
    }

    fun setConfig(title: String, tip: String, btn: String) {
        setText(tvFailureTitle, title)
        setText(tvFailureTip, tip)
        // Unlike title and tip, an empty btn keeps the button's current text instead of hiding the
        // button.
        if (btn.isNotEmpty()) {
            tvRefresh.text = btn
        }
    }


    init {
        val rootView = inflate(context, R.layout.hll_half_fetch_failure_layout, this)
        rootView.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
            refreshListener?.onRefresh()
        }
        tvFailureTitle = rootView.findViewById(R.id.tv_failure)
        tvFailureTip = rootView.findViewById(R.id.tv_failure_tip)
        tvRefresh = rootView.findViewById(R.id.tv_refresh)
        skinConfig.setPrimaryBtn(tvRefresh)
    }

    /**
     * Its null initializer runs after init, so set it after construction; the refresh lambda reads
     * it at tap time.
     */
    var refreshListener: IRefershListener? = null

    interface IRefershListener {

        fun onRefresh()
    }
}
