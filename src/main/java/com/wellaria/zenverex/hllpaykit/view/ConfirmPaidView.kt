/*
 * Inflates a two-button layout into this FrameLayout and reports the user's answer through
 * IConfirmPayListener: btnUnPay reports false and btnPaid reports true.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.utils.setOnSingleClickCallback

class ConfirmPaidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs) {

    var listener: IConfirmPayListener? = null
    private val btnUnPay: View get() = findViewById(R.id.btnUnPay)
    /**
     * These getters call findViewById on every access, so they resolve only after the inflate in
     * init has attached the layout; initEvent must run after it.
     */
    private val btnPaid: View get() = findViewById(R.id.btnPaid)

    init {
        View.inflate(context, R.layout.hll_choose_layout, this)
        initEvent()
    }

    private fun initEvent() {
        btnUnPay.setOnSingleClickCallback {
            // The listener is read at click time, so one set after construction still gets the
            // result; with none set, the click does nothing.
            listener?.onPayResult(false)
        }
        btnPaid.setOnSingleClickCallback{
            listener?.onPayResult(true)
        }
    }

    interface IConfirmPayListener {
        /**
         * @param paid true 表示支付成功，false表示 支付失败或者未支付
         */
        fun onPayResult(paid: Boolean)
    }
}
