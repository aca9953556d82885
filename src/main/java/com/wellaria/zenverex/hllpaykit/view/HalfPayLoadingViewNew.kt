/*
 * Shows a querying indicator made of an icon view and a tip label. The icon spins with a loading
 * animation while the view is attached to a window and stops on detach, so the spinner runs only
 * while the view can be seen in a window. The animation is loaded once, on first attach, and
 * reused on every later attach.
 */
package com.wellaria.zenverex.hllpaykit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import com.wellaria.zenverex.hllpaykit.R
import com.wp.apm.evilMethod.core.AppMethodBeat

class HalfPayLoadingViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs) {

    private val queryIv: View
    private val queryTv: TextView

    /**
     * Loaded lazily by setAnimation and kept afterwards, so reattaching reuses this Animation
     * object rather than loading the resource again.
     */
    private var mLoadingAnimation: Animation? = null

    init {
        AppMethodBeat.i(863181535)
        inflate(context, R.layout.hll_half_querying_layout_new, this)
        queryIv = findViewById(R.id.query_iv)
        queryTv = findViewById(R.id.query_tv)
        AppMethodBeat.o(863181535)
    }

    /**
     * The animation is loaded even when show is false, but then only clearAnimation runs; show
     * true restarts it on queryIv from its beginning.
     */
    private fun setAnimation(show: Boolean) {
        AppMethodBeat.i(1839921031)
        if (mLoadingAnimation == null) {
            mLoadingAnimation =
                AnimationUtils.loadAnimation(context, R.anim.hll_design_loading_anim)
        }
        if (show) {
            queryIv.startAnimation(mLoadingAnimation)
        } else {
            queryIv.clearAnimation()
        }
        AppMethodBeat.o(1839921031)
    }

    override fun onAttachedToWindow() {
        AppMethodBeat.i(1038937112)
        super.onAttachedToWindow()
        setAnimation(true)
        AppMethodBeat.o(1038937112)
    }

    override fun onDetachedFromWindow() {
        AppMethodBeat.i(4591770)
        super.onDetachedFromWindow()
        setAnimation(false)
        AppMethodBeat.o(4591770)
    }

    /**
     * Only the label changes here; the spinning icon is not touched.
     */
    fun setQueryTip(text: String) {
        AppMethodBeat.i(4461567)
        queryTv.text = text
        AppMethodBeat.o(4461567)
    }
}
