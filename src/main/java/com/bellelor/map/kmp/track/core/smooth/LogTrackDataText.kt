/*
 * Function object that renders a KMPOrderPathData as "lon,lat" text, for use as a joinToString
 * transform when logging.
 */
package com.bellelor.map.kmp.track.core.smooth

import com.bellelor.map.kmp.track.base.loop.model.KMPOrderPathData

internal object LogTrackDataText : (KMPOrderPathData) -> CharSequence {
    override fun invoke(data: KMPOrderPathData): CharSequence {
        return "${data.lon},${data.lat}"

    }
}
