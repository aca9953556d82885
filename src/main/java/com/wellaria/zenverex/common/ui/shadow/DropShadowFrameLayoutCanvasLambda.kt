/*
 * Wraps a nullable Canvas as a no-argument function; invoke returns that same canvas between
 * AppMethodBeat.i and AppMethodBeat.o calls that share one tag.
 */
package com.wellaria.zenverex.common.ui.shadow

import android.graphics.Canvas

import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.functions.Function0

class DropShadowFrameLayoutCanvasLambda(private val c: Canvas?) : Function0<Canvas?> {
    private fun canvas(): Canvas? {
        return c
    }

    override fun invoke(): Canvas? {
        AppMethodBeat.i(4775940)
        val canvas = canvas()
        AppMethodBeat.o(4775940)
        return canvas
    }

}
