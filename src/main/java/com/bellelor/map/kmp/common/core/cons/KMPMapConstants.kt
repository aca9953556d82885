/*
 * Holds a shared map constant, the default zoom level.
 */
package com.bellelor.map.kmp.common.core.cons

class KMPMapConstants {

    companion object {
        const val DEFAULT_ZOOM_LEVEL = 16
    }
}
