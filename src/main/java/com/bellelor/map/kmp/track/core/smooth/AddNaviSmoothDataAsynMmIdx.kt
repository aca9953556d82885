/*
 * Function object that renders a KMPOrderPathData as its mmIdx text, shaped as a joinToString
 * transform.
 */
package com.bellelor.map.kmp.track.core.smooth

import com.bellelor.map.kmp.track.base.loop.model.KMPOrderPathData

internal object AddNaviSmoothDataAsynMmIdx : (KMPOrderPathData) -> CharSequence {
    override fun invoke(data: KMPOrderPathData): CharSequence {
        return "${data.mmIdx}"

    }
}
