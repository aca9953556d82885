/*
 * Wraps a child View as a no-argument function that returns it. Both invoke and the private
 * childView helper pair AppMethodBeat.i with AppMethodBeat.o, so each call records two nested
 * pairs.
 */
package com.wellaria.zenverex.common.ui.shadow

import android.view.View

import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.functions.Function0

class DropShadowFrameLayoutChildLambda(private val child: View) : Function0<View> {
    private fun childView(): View {
        AppMethodBeat.i(79329349)
        val view = child
        AppMethodBeat.o(79329349)
        return view
    }

    override fun invoke(): View {
        AppMethodBeat.i(4774558)
        val childView = childView()
        AppMethodBeat.o(4774558)
        return childView
    }

}
