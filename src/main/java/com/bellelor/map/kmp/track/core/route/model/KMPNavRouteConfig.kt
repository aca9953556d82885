/*
 * Exposes three fixed z-index values through read-only companion properties: 10 for the main
 * navigation route, 30 for loading markers and 50 for unloading markers.
 */
package com.bellelor.map.kmp.track.core.route.model

class KMPNavRouteConfig {

    companion object {
        private const val navMainRouteZindex = 10
        private const val loadingMarkZindex = 30
        private const val unloadingMarkerZindex = 50

        val NAV_MAIN_ROUTE_ZINDEX: Int
            get() = navMainRouteZindex

        val LOADING_MARK_ZINDEX: Int
            get() = loadingMarkZindex

        val UNLOADING_MARKER_ZINDEX: Int
            get() = unloadingMarkerZindex
    }
}
