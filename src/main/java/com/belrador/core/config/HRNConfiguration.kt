/*
 * Holds settings for the HRN runtime. Each chained setter returns this, and other code reads the
 * values back through internal fields. validate() checks the values and throws
 * IllegalArgumentException on a nonpositive instance count when sharing is off, a nonpositive
 * timeout, or a missing navigator callback. setKVStoreImpl differs from the other setters: it
 * assigns the shared InternalKVStorage.impl instead of a field of this instance.
 */
package com.belrador.core.config

import com.belrador.core.HRNKVStore
import com.belrador.core.InternalKVStorage
import com.belrador.core.callback.HRNNavigatorCallback

class HRNConfiguration {

    // 基础配置
    internal var isDebug = false

    // 性能优化配置
    internal var sharedInstanceEnabled = true
    /**
     * validate() checks this only when sharedInstanceEnabled is false, and then requires at least
     * 1. For example, 0 passes with sharing on but throws with sharing off.
     */
    internal var maxInstanceCount = 1
    /**
     * validate() requires a value greater than 0, so 0 or -5 throws.
     */
    internal var startupTimeoutMs = 30L
    internal var maxContainerCount = 10
    /**
     * Like startupTimeoutMs, this must be greater than 0 for validate() to pass.
     */
    internal var containerIdleTimeoutMs = 300L
    internal var autoRecycleIdleContainer: Boolean = true

    // 内存预警相关
    internal var memoryWarningThresholdMB: Long = 100L

    // 其他配置
    internal var hotReloadEnabled: Boolean = false
    internal var performanceMonitorEnabled: Boolean = false

    internal var enableFabric: Boolean = false

    // 导航回调接口
    internal var navigatorCallback: HRNNavigatorCallback? = null

    // 基础设置方法
    fun setIsDebug(isDebug: Boolean): HRNConfiguration {
        this.isDebug = isDebug
        return this
    }

    fun setEnableFabric(enable: Boolean): HRNConfiguration {
        this.enableFabric = enable
        return this
    }

    // 性能优化相关设置方法
    fun setSharedInstanceEnabled(sharedInstanceEnabled: Boolean): HRNConfiguration {
        this.sharedInstanceEnabled = sharedInstanceEnabled
        return this
    }

    fun setMaxInstanceCount(maxInstanceCount: Int): HRNConfiguration {
        this.maxInstanceCount = maxInstanceCount
        return this
    }

    fun setStartupTimeout(startupTimeoutMs: Long): HRNConfiguration {
        this.startupTimeoutMs = startupTimeoutMs
        return this
    }

    fun setMaxContainerCount(maxContainerCount: Int): HRNConfiguration {
        this.maxContainerCount = maxContainerCount
        return this
    }

    fun setContainerIdleTimeout(containerIdleTimeoutMs: Long): HRNConfiguration {
        this.containerIdleTimeoutMs = containerIdleTimeoutMs
        return this
    }

    fun setAutoRecycleIdleContainer(autoRecycleIdleContainer: Boolean): HRNConfiguration {
        this.autoRecycleIdleContainer = autoRecycleIdleContainer
        return this
    }

    fun setMemoryWarningThresholdMB(memoryWarningThresholdMB: Long): HRNConfiguration {
        this.memoryWarningThresholdMB = memoryWarningThresholdMB
        return this
    }

    // 其他功能设置方法
    fun setHotReloadEnabled(hotReloadEnabled: Boolean): HRNConfiguration {
        this.hotReloadEnabled = hotReloadEnabled
        return this
    }

    fun setPerformanceMonitorEnabled(performanceMonitorEnabled: Boolean): HRNConfiguration {
        this.performanceMonitorEnabled = performanceMonitorEnabled
        return this
    }

    fun setKVStoreImpl(impl: HRNKVStore): HRNConfiguration {
        // Takes effect immediately, before validate() runs and whether or not this configuration
        // is used afterwards.
        InternalKVStorage.impl = impl
        return this
    }

    fun setNavigatorCallback(navigatorCallback: HRNNavigatorCallback): HRNConfiguration {
        this.navigatorCallback = navigatorCallback
        return this
    }

    // 验证配置有效性
    fun validate() {
        // The instance count is checked only when sharing is off.
        if (!sharedInstanceEnabled && maxInstanceCount < 1) {
            throw IllegalArgumentException("maxInstanceCount must be greater than 0 when sharedInstanceEnabled is false")
        }
        if (startupTimeoutMs <= 0 || containerIdleTimeoutMs <= 0) {
            throw IllegalArgumentException("startupTimeoutMs and containerIdleTimeoutMs must be greater than 0")
        }
        // The setter accepts only a non-null callback, so this throws only when
        // setNavigatorCallback was never called.
        if (navigatorCallback == null) {
            throw IllegalArgumentException("navigatorCallback must not be set to NOOP")
        }
    }
}
