/*
 * Wraps non-null layout params as a no-argument function returning them as
 * DropShadowRelativeLayout.DropShadowLayoutParam, with each step marked by paired AppMethodBeat.i
 * and AppMethodBeat.o calls.
 */
package com.wellaria.zenverex.common.ui.shadow

import android.view.ViewGroup

import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.functions.Function0

class DropShadowRelativeLayoutParamLambda(private val lp: ViewGroup.LayoutParams) :
    Function0<DropShadowRelativeLayout.DropShadowLayoutParam> {
    private fun layoutParam(): DropShadowRelativeLayout.DropShadowLayoutParam {
        AppMethodBeat.i(4769767)
        // The unchecked cast throws ClassCastException for any other LayoutParams class, which
        // also skips the AppMethodBeat.o call, so only params created for DropShadowRelativeLayout
        // may be passed.
        val dropShadowLayoutParam = lp as DropShadowRelativeLayout.DropShadowLayoutParam
        AppMethodBeat.o(4769767)
        return dropShadowLayoutParam
    }

    override fun invoke(): DropShadowRelativeLayout.DropShadowLayoutParam {
        AppMethodBeat.i(1511131739)
        val layoutParam = layoutParam()
        AppMethodBeat.o(1511131739)
        return layoutParam
    }

}
