/*
 * Function object that turns a Position into "lon,lat" text, longitude first, for use as a
 * joinToString transform.
 */
package com.bellelor.map.kmp.track.core.smooth

import com.bellelor.map.kmp.track.base.match.Position

internal object BindTrackToRoutePositionText : (Position) -> CharSequence {
    override fun invoke(position: Position): CharSequence {
        return "${position.lon},${position.lat}"

    }
}
