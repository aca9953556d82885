/*
 * Wraps the half-screen loading layout resource in a FrameLayout that HalfPayLayout shows as its
 * loading screen.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.wellaria.zenverex.hllpaykit.R

/**
 * desc: loading view
 */
class HalfPayLoadingView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs)

    /**
     * Inflates into this view itself, so each constructor ends with the layout as its child.
     */
    init {
        View.inflate(context, R.layout.hll_half_loading_layout, this)
    }
}
