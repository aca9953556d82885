/*
 * Inflates the unauthorized layout into this frame and passes taps on the check-detail button to
 * an optional listener, so the host decides what happens next.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout

import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.utils.setOnSingleClickCallback

// 无权限
class UnauthorizedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.hll_pay_unauthorized_layout, this)
        initEvent()
    }

    /**
     * The click lambda reads this only when the button is tapped, so it can be set after
     * construction; while it is null, taps do nothing.
     */
    var listener: ICheckOrderDetailListener? = null

    private fun initEvent() {
        // 查看订单详情
        findViewById<Button>(R.id.btnCheckDetail).setOnSingleClickCallback {
            listener?.onCheckDetail()
        }

    }

    interface ICheckOrderDetailListener {
        fun onCheckDetail()
    }
}
