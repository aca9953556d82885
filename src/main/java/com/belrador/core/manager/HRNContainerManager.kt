package com.belrador.core.manager

import com.belrador.core.container.HRNContainerView
import com.belrador.core.util.HRNLogger

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Container Manager
 *
 * Manages the lifecycle and registration of HRN containers
 */
object HRNContainerManager {

    private const val TAG = "HRNContainerManager"
    
    // Map of container ID to WeakReference<HRNContainerView>
    private val containers = ConcurrentHashMap<String, WeakReference<HRNContainerView>>()
    
    // Register an HRN container, returns false if container ID already exists.
    fun registerContainer(container: HRNContainerView, containerId: String): Boolean {
        // Empty IDs are rejected before touching the map, so an empty ID is never stored.
        if (containerId.isEmpty()) {
            HRNLogger.error(TAG, "fail to register container, containerId is empty")
            return false
        }

        // Check for existing container
        var registered = false
        containers.compute(containerId) { _, existingRef ->
            // Only a live container blocks the ID. An ID whose container was collected can be
            // registered again, replacing the dead reference.
            if (existingRef?.get() != null) existingRef else WeakReference(container).also { registered = true }
        }
        if (!registered) {
            HRNLogger.warn(TAG, "Skip register container, ID $containerId already exists")
            return false
        }

        // Held weakly, so registration never keeps a view alive; the caller must hold its own
        // strong reference.
        HRNLogger.debug(TAG, "Container registered successfully with ID: $containerId")
        HRNLogger.debug(TAG, "Total containers num: ${containers.size}")
        
        return true
    }

    fun getContainer(containerId: String): HRNContainerView? {
        if (containerId.isEmpty()) {
            HRNLogger.error(TAG, "fail to get container, containerId is empty")
            return null
        }

        // Clean up invalid references before getting
        cleanInvalidReferences()

        // The reference can be cleared after the sweep above, so a miss also drops the entry.
        val containerRef = containers[containerId]
        val container = containerRef?.get()
        if (container != null) {
            HRNLogger.debug(TAG, "Container found with ID: $containerId")
        } else {
            // Remove invalid reference if found
            if (containerRef != null) containers.remove(containerId, containerRef)
            HRNLogger.warn(TAG, "Container not found with ID: $containerId (removed from map)")
        }

        return container
    }

    fun destroyContainer(containerId: String): Boolean {
        if (containerId.isEmpty()) {
            HRNLogger.error(TAG, "fail to destroy container, containerId is empty")
            return false
        }

        // Unlike getContainer, this does not sweep other dead entries.
        val containerRef = containers[containerId]
        val container = containerRef?.get()
        if (container == null) {
            HRNLogger.warn(TAG, "Container not found with ID: $containerId")
            // Only the dead reference is removed, not a container registered meanwhile.
            if (containerRef != null) containers.remove(containerId, containerRef)
            return false
        }

        // Clean up resources
        cleanupContainer(container)

        containers.remove(containerId)
        HRNLogger.debug(TAG, "Container destroyed successfully with ID: $containerId Total containers:${containers.size}")
        
        return true
    }

    fun getContainerCount(): Int {
        // May count entries whose containers were already collected; only getContainer sweeps
        // them.
        return containers.size
    }

    // Get all container IDs currently registered (returns a List collection)
    fun getAllContainerIds(): List<String> {
        // Snapshot copy; it can include IDs whose containers were already collected.
        return containers.keys.toList()
    }

    // Clean all container references and associated resources
    fun destroyAllContainers() {
        // Copy before clearing so cleanup works on a fixed list. A container registered after the
        // clear stays registered.
        val containersList = containers.values.toList()
        containers.clear()

        for (containerRef in containersList) {
            val container = containerRef.get()
            // Receives null for collected containers, hence the nullable parameter.
            cleanupContainer(container)
        }
        
        HRNLogger.debug(TAG, "All containers destroyed. Total containers: 0")
    }

    /**
     * Hook for releasing container resources; currently does nothing.
     */
    private fun cleanupContainer(container: HRNContainerView?) {
    }

    private val containerUsageMap = ConcurrentHashMap<String, Long>()

    fun markUsed(containerId: String) {
        // Keeps only the latest time in milliseconds per ID; empty IDs are accepted here.
        containerUsageMap[containerId] = System.currentTimeMillis()
    }

    // Check whether the container is visible (appeared)
    fun isContainerAppeared(containerId: String): Boolean {
        if (containerId.isEmpty()) {
            return false
        }
        val container = containers[containerId]?.get()
        // False for an empty ID, an unknown or collected container, or when appeared is null. Does
        // not sweep dead entries.
        return container?.appeared?.get() ?: false
    }

    // Remove map entries whose container has already been garbage collected
    private fun cleanInvalidReferences() {
        val iterator = containers.iterator()
        
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val containerId = entry.key
            val weakRef = entry.value
            
            if (weakRef.get() == null) {
                // Removed only while the entry still holds this dead reference, so a container
                // registered meanwhile under the same ID stays.
                containers.remove(containerId, weakRef)
                HRNLogger.debug(TAG, "Removed invalid reference for container: $containerId")
            }
        }
    }
}
