package com.bellelor.map.kmp.track.base.match

/**
 * Makes the rectangles that [RTree] indexes.
 */
object Geometries {
    /**
     * The rectangle spanned by two corners given as longitude/latitude (x/y), in any order.
     */
    fun rectangleGeographic(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Rectangle =
        Rectangle(minOf(lon1, lon2), maxOf(lon1, lon2), minOf(lat1, lat2), maxOf(lat1, lat2))
}
