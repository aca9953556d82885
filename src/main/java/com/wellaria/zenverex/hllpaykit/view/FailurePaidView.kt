/*
 * Inflates a retry layout into this FrameLayout and forwards clicks on its btnRetry view to
 * IPayFailureListener.onRetry.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.wellaria.zenverex.hllpaykit.R
import com.wellaria.zenverex.hllpaykit.utils.setOnSingleClickCallback

class FailurePaidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs) {

    var listener: IPayFailureListener? = null
    private val btnRetry: View get() = findViewById(R.id.btnRetry)

    init {
        // The inflate must come first, because btnRetry is looked up by id and exists only once
        // this layout is attached.
        View.inflate(context, R.layout.hll_retry_layout, this)
        initEvent()
    }

    private fun initEvent() {
        btnRetry.setOnSingleClickCallback {
            // The listener is read at click time, so a null listener makes the click a no-op.
            listener?.onRetry()
        }
    }

    interface IPayFailureListener {
        fun onRetry()
    }
}
