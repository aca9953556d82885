/*
 * Wraps non-null layout params as a no-argument function returning them as
 * DropShadowLinearLayout.DropShadowLayoutParam, with each step marked by paired AppMethodBeat.i
 * and AppMethodBeat.o calls.
 */
package com.wellaria.zenverex.common.ui.shadow

import android.view.ViewGroup

import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.functions.Function0

class DropShadowLinearLayoutParamLambda(private val lp: ViewGroup.LayoutParams) :
    Function0<DropShadowLinearLayout.DropShadowLayoutParam> {
    private fun layoutParam(): DropShadowLinearLayout.DropShadowLayoutParam {
        AppMethodBeat.i(395563516)
        // Throws ClassCastException when lp belongs to another LayoutParams class, and
        // AppMethodBeat.o is then never reached, so callers must pass params made for
        // DropShadowLinearLayout.
        val dropShadowLayoutParam = lp as DropShadowLinearLayout.DropShadowLayoutParam
        AppMethodBeat.o(395563516)
        return dropShadowLayoutParam
    }

    override fun invoke(): DropShadowLinearLayout.DropShadowLayoutParam {
        AppMethodBeat.i(4539046)
        val layoutParam = layoutParam()
        AppMethodBeat.o(4539046)
        return layoutParam
    }

}
