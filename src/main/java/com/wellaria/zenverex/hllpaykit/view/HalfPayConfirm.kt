/*
 * Shows a prompt asking whether payment went through. Creating the view publishes an HllPayInfo
 * record with code 4 and a page label to the shared CheckCounterObservable. Each button tap
 * publishes a record with code 6 and a click label, then forwards the choice to listener.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo
import com.wellaria.zenverex.hllpaykit.utils.setOnSingleClickCallback

class HalfPayConfirm @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,

    ): FrameLayout(context, attrs) {


    init {
        inflate(context, R.layout.hll_half_pay_confirm_layout, this )
        findViewById<TextView>(R.id.tv_no_pay).setOnSingleClickCallback {
            val hllPayInfo = HllPayInfo(-1, false, 6)
            hllPayInfo.click =  resources.getString(R.string.pay_nonpayment)
            CheckCounterObservable.getInstance().setData(hllPayInfo)
            listener?.onConfirmNotPaid()
        }
        findViewById<TextView>(R.id.tv_paid).setOnSingleClickCallback {
            val hllPayInfo = HllPayInfo(-1, false, 6)
            hllPayInfo.click =  resources.getString(R.string.pay_paid)
            CheckCounterObservable.getInstance().setData(hllPayInfo)
            listener?.onConfirmPaid()
        }
        val hllPayInfo = HllPayInfo(-1, false, 4)
        hllPayInfo.page =  resources.getString(R.string.pay_query_result)
        CheckCounterObservable.getInstance().setData(hllPayInfo)
    }

    /**
     * This property is declared after init, so its null initializer runs after init; the click
     * lambdas read it only at tap time. A null listener still lets the record be published.
     */
    var listener: IConfirmListener? = null

    interface IConfirmListener {

        fun onConfirmPaid()

        fun onConfirmNotPaid()
    }
}
