/*
 * Wraps a child View as a no-argument function that returns it. The invoke method and the private
 * childView helper each bracket their step with matching AppMethodBeat calls, so one call yields
 * two nested pairs.
 */
package com.wellaria.zenverex.common.ui.shadow

import android.view.View

import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.functions.Function0

class DropShadowRelativeLayoutChildLambda(private val child: View) : Function0<View> {
    private fun childView(): View {
        AppMethodBeat.i(1896219744)
        val view = child
        AppMethodBeat.o(1896219744)
        return view
    }

    override fun invoke(): View {
        AppMethodBeat.i(4491787)
        val childView = childView()
        AppMethodBeat.o(4491787)
        return childView
    }

}
