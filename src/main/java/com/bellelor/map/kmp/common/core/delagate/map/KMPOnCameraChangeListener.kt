/*
 * Abstract callback for camera movement. Subclasses must implement all three methods, and both
 * position arguments may be null.
 */
package com.bellelor.map.kmp.common.core.delagate.map

import com.bellelor.map.kmp.common.core.delagate.map.model.KMPCameraPosition

abstract class KMPOnCameraChangeListener {
    abstract fun onCameraChange(position: KMPCameraPosition?)

    abstract fun onCameraChangeStart(userAction: Boolean)

    abstract fun onCameraChangeFinish(position: KMPCameraPosition?)

}
