/*
 * Wraps layout params as a no-argument function that returns them typed as
 * DropShadowFrameLayout.DropShadowLayoutParam, with each step between paired AppMethodBeat.i and
 * AppMethodBeat.o calls.
 */
package com.wellaria.zenverex.common.ui.shadow

import android.view.ViewGroup

import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.functions.Function0

class DropShadowFrameLayoutParamLambda(private val lp: ViewGroup.LayoutParams?) :
    Function0<DropShadowFrameLayout.DropShadowLayoutParam> {
    private fun layoutParam(): DropShadowFrameLayout.DropShadowLayoutParam {
        AppMethodBeat.i(4475954)
        // The cast is unchecked, so any other params class throws ClassCastException, and a null
        // lp throws too; either way the matching AppMethodBeat.o is skipped.
        val dropShadowLayoutParam = lp as DropShadowFrameLayout.DropShadowLayoutParam
        AppMethodBeat.o(4475954)
        return dropShadowLayoutParam
    }

    override fun invoke(): DropShadowFrameLayout.DropShadowLayoutParam {
        AppMethodBeat.i(4775381)
        val layoutParam = layoutParam()
        AppMethodBeat.o(4775381)
        return layoutParam
    }

}
