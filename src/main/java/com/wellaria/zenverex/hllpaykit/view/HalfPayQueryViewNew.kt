/*
 * Reuses the querying layout, with a tip label and a spinning icon, but treats the spin animation
 * as a timer. startCountDown plays the animation with a fixed repeat count and calls the
 * IQueryPayListener when it ends. stopCountDown clears the listener before clearing the animation,
 * so any end callback raised by the cancel finds no listener. Each start first stops the earlier
 * count, so only the latest listener can be told.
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

class HalfPayQueryViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs) {
    interface IQueryPayListener {
        fun onFinish()
    }

    private val queryIv: View
    private val queryTv: TextView
    private var mLoadingAnimation: Animation? = null
    /**
     * Read by the animation callback when the animation ends, not captured when it starts, so
     * stopCountDown or a restart changes who is told.
     */
    private var mQueryListener: IQueryPayListener? = null

    init {
        AppMethodBeat.i(4334067)
        inflate(context, R.layout.hll_half_querying_layout_new, this)
        queryIv = findViewById(R.id.query_iv)
        queryTv = findViewById(R.id.query_tv)
        AppMethodBeat.o(4334067)
    }

    fun setQueryTip(text: String) {
        AppMethodBeat.i(4352791)
        queryTv.text = text
        AppMethodBeat.o(4352791)
    }


    fun startCountDown(queryListener: IQueryPayListener) {
        AppMethodBeat.i(4804787)
        // Clears the earlier listener first, so a count that is still running cannot report to the
        // previous caller.
        stopCountDown()
        if(mLoadingAnimation==null){
            mLoadingAnimation = AnimationUtils.loadAnimation(context, R.anim.hll_design_loading_anim)
        }
        // repeatCount 10 means 11 plays in total, so onFinish comes after eleven times the
        // duration set in the anim resource.
        mLoadingAnimation?.repeatCount=10
        queryIv.startAnimation(mLoadingAnimation)
        mQueryListener = queryListener
        // The listener is attached after startAnimation, which works because the end event fires
        // only after the animation has run.
        mLoadingAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                AppMethodBeat.i(4589084)
                if (mQueryListener != null) {
                    mQueryListener?.onFinish()
                }
                AppMethodBeat.o(4589084)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        AppMethodBeat.o(4804787)
    }

    fun stopCountDown() {
        AppMethodBeat.i(4833586)
        // Nulled before clearAnimation so that an end event raised by the cancel reports nothing.
        mQueryListener = null
        queryIv.clearAnimation()
        AppMethodBeat.o(4833586)
    }
}
