/*
 * Wraps a child View as a no-argument function returning it. The invoke method and its childView
 * helper each place AppMethodBeat.i and AppMethodBeat.o around their step, giving two nested pairs
 * per call.
 */
package com.wellaria.zenverex.common.ui.shadow

import android.view.View

import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.functions.Function0

class DropShadowLinearLayoutChildLambda(private val child: View) : Function0<View> {
    private fun childView(): View {
        AppMethodBeat.i(4565283)
        val view = child
        AppMethodBeat.o(4565283)
        return view
    }

    override fun invoke(): View {
        AppMethodBeat.i(4541856)
        val childView = childView()
        AppMethodBeat.o(4541856)
        return childView
    }

}
