package com.bellelor.map.kmp.track.base.match

import com.bellelor.map.kmp.common.core.model.KMPLatLng

/**
 * A route that positions are matched to: its id, its vertices, its length (m) and time (s).
 */
class Path(
    var id: String = "",
    var polyline: List<KMPLatLng> = emptyList(),
    var distance: Double = 0.0,
    var duration: Double = 0.0
)
