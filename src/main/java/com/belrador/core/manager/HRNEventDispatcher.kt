/*
 * Routes named events by name: container and whiteboard-save events go to the container registered
 * under the payload's containerId, navigator events become push or pop calls on the callback set
 * by init, and any other name is handed to HRNEventBus. Both routed paths find the container
 * through HRNContainerManager.getContainer on the caller's thread, then post the actual handling
 * to the UI thread. init must run before navigator events, otherwise they are logged and dropped.
 */
package com.belrador.core.manager

import com.belrador.core.HRNEventBus
import com.belrador.core.callback.HRNNavigatorCallback
import com.belrador.core.util.HRNLogger
import com.belrador.core.util.HRNUiThreadUtil

/**
 * HRN Event Dispatcher
 *
 * Responsible for dispatching events to the corresponding container based on containerId
 */
object HRNEventDispatcher {

    private const val TAG = "HRNEventDispatcher"

    /**
     * Plain field with no synchronization; init replaces it, and while it is null every navigator
     * event is skipped.
     */
    private var navigatorCallback: HRNNavigatorCallback? = null
    private const val HRN_EVENT_NAVIGATOR = "HRN_EVENT_NAVIGATOR"
    private const val HRN_EVENT_CONTAINER = "HRN_EVENT_CONTAINER"
    /**
     * Public so senders can reuse the exact string; it is routed the same way as
     * HRN_EVENT_CONTAINER.
     */
    const val HRN_SAVE_DATA_WHITEBOARD = "HRN_SAVEDATA_WHITEBOARD"
    
    fun init(navigatorCallback: HRNNavigatorCallback) {
        this.navigatorCallback = navigatorCallback
    }

    fun dispatchEvent(eventName: String, payload: Map<String, Any>?) {
        HRNLogger.debug(TAG, "dispatchEvent eventName: $eventName, payload: $payload")
        when (eventName) {
            HRN_EVENT_CONTAINER,
            HRN_SAVE_DATA_WHITEBOARD -> {
                // A null or empty payload is dropped here because the container path needs a
                // containerId key from it.
                if (payload.isNullOrEmpty()) {
                    HRNLogger.warn(TAG, "skip handle event HRN_EVENT_CONTAINER due to payload is null or empty")
                } else {
                    dispatchContainerEvent(eventName, payload)
                }
            }
            HRN_EVENT_NAVIGATOR -> {
                if (payload.isNullOrEmpty()) {
                    HRNLogger.warn(TAG, "skip handle event HRN_EVENT_NAVIGATOR due to payload is null or empty")
                } else {
                    dispatchNavigatorEvent(eventName, payload)
                }
            }
            else -> {
                // Unrecognised names pass through untouched, with a payload that may be null.
                HRNEventBus.handleEventInternal(eventName, payload)
            }
        }
    }

    private fun dispatchContainerEvent(eventName: String, payload: Map<String, Any>) {
        HRNLogger.debug(TAG, "dispatchContainerEvent eventName: $eventName payload: $payload")
        
        // The safe cast turns a non-string id, such as the number 5, into null, so the event is
        // skipped.
        val containerId = payload["containerId"] as? String
        if (containerId.isNullOrEmpty()) {
            HRNLogger.warn(TAG, "skip dispatchContainerEvent, containerId is null or empty")
            return
        }

        val container = HRNContainerManager.getContainer(containerId)
        if (container == null) {
            HRNLogger.warn(TAG, "skip dispatchContainerEvent, container not found: $containerId")
            return
        }

        // The container found now is captured, and its handler runs later on the UI thread with
        // the full payload.
        HRNUiThreadUtil.runOnUiThread {
            container.handleEvent(eventName, payload)
        }
    }

    private fun dispatchNavigatorEvent(eventName: String, payload: Map<String, Any>) {
        HRNLogger.debug(TAG, "dispatchNavigatorEvent eventName: $eventName payload: $payload")
        
        // Local copy keeps the null check and the posted lambdas on the same callback even if init
        // runs again.
        val localNavigatorCallback = navigatorCallback
        if (localNavigatorCallback == null) {
            HRNLogger.warn(TAG, "skip dispatchNavigatorEvent, navigatorCallback is null, HRNEventDispatcher not initialized?")
            return
        }
        
        val action = payload["action"] as? String
        if (action.isNullOrEmpty()) {
            HRNLogger.warn(TAG, "skip dispatchNavigatorEvent, action is null or empty")
            return
        }

        val containerId = payload["containerId"] as? String
        if (containerId.isNullOrEmpty()) {
            HRNLogger.warn(TAG, "skip dispatchNavigatorEvent, containerId is null or empty")
            return
        }

        val container = HRNContainerManager.getContainer(containerId)
        if (container == null) {
            HRNLogger.warn(TAG, "skip dispatchNavigatorEvent, container not found: $containerId")
            return
        }

        when (action) {
            "push" -> {
                val url = payload["url"] as? String
                // The cast checks only that the value is a Map; a missing or non-map value gives
                // null params.
                val params = payload["params"] as? Map<String, Any>
                // A missing or non-string url skips the push.
                if (url != null) {
                    HRNUiThreadUtil.runOnUiThread {
                        localNavigatorCallback.openURL(url, container, containerId, params)
                    }
                } else {
                    HRNLogger.warn(TAG, "skip dispatchNavigatorEvent PUSH, url is null or empty")
                }
            }
            "pop" -> {
                HRNUiThreadUtil.runOnUiThread {
                    localNavigatorCallback.popPage(container, containerId)
                }
            }
            else -> {
                // Any other action, for example "replace", throws on the caller's thread out of
                // dispatchEvent.
                throw IllegalStateException("Unknown action: $action, eventName: $eventName")
            }
        }
    }
}
