/*
 * Lets the host handle navigation for a container. Hosts must implement openURL.
 */
package com.belrador.core.callback

import android.app.Activity

import com.belrador.core.container.HRNContainerView

interface HRNNavigatorCallback {

    fun openURL(url: String, container: HRNContainerView, targetId: String, params: Map<String, Any>?)

    /**
     * By default this finishes the container's Activity, and does nothing if the context is not an
     * Activity.
     */
    fun popPage(container: HRNContainerView, targetId: String) {
        (container.context as? Activity)?.finish()
    }

}
