/*
 * Starts the React Native environment once, passes downloaded bundle zips to HRNBundleManager, and
 * ties the main instance's reactInstanceManger to the lifecycle of its host activities.
 * startupWithConfiguration must run before the rest. It sets up key-value storage, the bundle
 * manager, the event dispatcher, native loading and new-architecture flags, and then the instance
 * manager, in that order. Host activities are kept in a weak map, so each activity is attached at
 * most once and its entry goes away when it is destroyed. Back presses are forwarded to the main
 * instance.
 */
package com.belrador.core

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.soloader.SoLoader
import com.belrador.core.callback.HRNManagerDelegate
import com.belrador.core.config.HRNConfiguration
import com.belrador.core.manager.HRNBundleManager
import com.belrador.core.manager.HRNEventDispatcher
import com.belrador.core.manager.HRNInstanceManager
import com.belrador.core.util.HRNLogger
import java.io.File
import java.util.WeakHashMap

/**
 * 介绍：HRNManager 负责 HRN 的初始化、`react bundle` 更新，以及 RN 主实例宿主 Activity 的生命周期绑定
 */
object HRNManager {

    private val TAG = "HRNManager"

    /**
     * Set only by a successful startup and null before it; internal, so it is visible across the
     * module.
     */
    internal var delegate: HRNManagerDelegate? = null

    /**
     * Becomes true only when a non-null context is passed, so a call with a null context leaves
     * startup open for a later call.
     */
    @Volatile
    private var initialized = false

    /**
     * RN 主实例宿主 Activity -> [DefaultLifecycleObserver]。
     * 对每个宿主 Activity 注册生命周期观察者，销毁时显式 detach，并清理对应的观察者。
     *
     * 仅服务于 [HRNInstanceManager.mainInstance]。
     */
    private val mainInstanceHostActivities: WeakHashMap<ComponentActivity, DefaultLifecycleObserver> by lazy {
        // Keys are held weakly, so an activity that is never destroyed through its lifecycle can
        // still be collected; the map is created on the first attach.
        WeakHashMap()
    }

    /**
     * 准备远程的 react bundle
     * [newZipFile] RN bundle zip 包位置
     * [newVersion] RN bundle 版本号
     */
    @JvmStatic
    fun prepareRemoteBundle(newZipFile: File?, newVersion: Int?) {
        // Both arguments are nullable for Java callers; if either is null, it logs a warning and
        // returns without touching the bundle manager.
        if (newZipFile == null) {
            HRNLogger.warn(TAG, "skip prepareRemoteBundle, newZipFile == null")
            return
        }
        if (newVersion == null) {
            HRNLogger.warn(TAG, "skip prepareRemoteBundle, newVersion == null")
            return
        }

        HRNBundleManager.scheduleUnzipReactBundle(newZipFile, newVersion)
    }

    private fun setupReactEnv(context: Context, enableFabric: Boolean) {
        // Initializes SoLoader with nativeExopackage false; this must come before the entry point
        // load below, which loads native libraries.
        SoLoader.init(context, false)

        // Turbo modules are always on here; Fabric follows the configuration flag.
        DefaultNewArchitectureEntryPoint.load(true, enableFabric)

        HRNLogger.info(TAG, "setupReactEnv ${DefaultNewArchitectureEntryPoint.string()}")
    }

    @JvmStatic
    fun startupWithConfiguration(context: Context?,
                                configuration: HRNConfiguration,
                                delegate: HRNManagerDelegate) {
        // Later calls return here, so any configuration or delegate they pass is ignored.
        if (initialized) {
            return
        }

        context?.let {
            // The flag is set before any step that can throw, so a startup that fails in
            // validation or a require check is not retried by later calls.
            initialized = true
            configuration.validate()
            this.delegate = delegate

            InternalKVStorage.setupWithDefault(it)

            val bundleAssetName = delegate.bundleAssetName()
            // An empty asset name throws IllegalArgumentException before the bundle manager is
            // initialized.
            require(bundleAssetName.isNotEmpty()) { "bundleAssetName must not be empty" }
            HRNBundleManager.init(it, bundleAssetName)

            // A null navigatorCallback throws IllegalArgumentException, so the native setup and
            // instance manager init below do not run.
            HRNEventDispatcher.init(configuration.navigatorCallback
                ?: throw IllegalArgumentException("navigatorCallback must not be null"))
            setupReactEnv(it, configuration.enableFabric)

            // Runs last, after all checks and the native setup, with the delegate's package list.
            HRNInstanceManager.init(it,
                configuration,
                delegate.providerReactPackageList())
        }
    }

    /**
     * Used only to build the log line in setupReactEnv.
     */
    private fun DefaultNewArchitectureEntryPoint.string(): String =
        "turboModulesEnabled=$turboModulesEnabled, fabricEnabled=$fabricEnabled, concurrentReactEnabled=$concurrentReactEnabled"

    /**
     * 将 [HRNInstanceManager.mainInstance] 的 reactInstanceManger 与 RN 主实例宿主 Activity 的生命周期绑定。
     *
     * [onDestroy] 时显式 detach，并清理本映射，防止无效累积。
     */
    fun attachMainInstanceHostActivity(activity: ComponentActivity) {
        // A second attach of the same activity returns here, keeping one observer per activity.
        if (mainInstanceHostActivities.containsKey(activity)) return

        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                val host = owner as? ComponentActivity ?: return
                // No-op when there is no main instance or it has no reactInstanceManger yet.
                HRNInstanceManager.mainInstance()?.reactInstanceManger?.onHostResume(host)
            }

            override fun onPause(owner: LifecycleOwner) {
                val host = owner as? ComponentActivity ?: return
                // Only AssertionError is caught; any other throwable from onHostPause propagates
                // out of the callback.
                try {
                    HRNInstanceManager.mainInstance()?.reactInstanceManger?.onHostPause(host)
                } catch (e: AssertionError) {
                    // 暂停宿主失败时只记录日志，不中断生命周期回调
                    HRNLogger.error(TAG, e.message ?: "onHostPause error")
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                val host = owner as? ComponentActivity ?: return
                HRNLogger.info(TAG, "main instance host activity onDestroy $host")
                // The observer and map entry are removed before onHostDestroy, so destroyed
                // activities do not pile up in the map.
                host.lifecycle.removeObserver(this)
                mainInstanceHostActivities.remove(host)
                HRNInstanceManager.mainInstance()?.reactInstanceManger?.onHostDestroy(host)
            }
        }

        // The entry is stored before addObserver because adding to an already-resumed activity
        // replays the missed events, so onResume can fire during this call.
        mainInstanceHostActivities[activity] = observer
        activity.lifecycle.addObserver(observer)
    }

    /**
     * 返回时可以调用的接口，将返回事件转发给主实例
     */
    fun onBackPressed() {
        // Does nothing if no main instance or reactInstanceManger exists.
        HRNInstanceManager.mainInstance()?.reactInstanceManger?.onBackPressed()
    }
}
