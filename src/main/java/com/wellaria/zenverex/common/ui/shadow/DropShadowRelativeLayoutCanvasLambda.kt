/*
 * Wraps a nullable Canvas as a no-argument function; invoke hands back the stored canvas between
 * AppMethodBeat.i and AppMethodBeat.o calls that share a tag.
 */
package com.wellaria.zenverex.common.ui.shadow

import android.graphics.Canvas

import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.functions.Function0

class DropShadowRelativeLayoutCanvasLambda(private val c: Canvas?) : Function0<Canvas?> {
    private fun canvas(): Canvas? {
        return c
    }

    override fun invoke(): Canvas? {
        AppMethodBeat.i(1135362029)
        val canvas = canvas()
        AppMethodBeat.o(1135362029)
        return canvas
    }

}
