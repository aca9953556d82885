package com.wellaria.zenverex.uniweb.jsbridge.common.upload

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Cancels the running upload when the page that started it is destroyed.
 */
class LifecycleFileUploadObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            FileUploadManager.cancelUpload()
            source.lifecycle.removeObserver(this)
        }
    }
}
