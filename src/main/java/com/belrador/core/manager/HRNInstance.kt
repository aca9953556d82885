/*
 * Builds one React Native runtime that runs JavaScript on Hermes, uses the Fabric renderer, and
 * loads its code from the given bundle location. The companion create makes an empty HRNInstance,
 * fills its volatile reactInstanceManager field through createReactInstanceManager, attaches a
 * logging listener and returns it. The builder combines the Hermes executor factory, the caller's
 * packages, a TurboModule delegate builder and a JSI package that supplies a single UIManager
 * spec. That spec reads the same field that create assigns, so the field and the JSI provider
 * depend on each other.
 */
package com.belrador.core.manager

import com.facebook.react.fabric.FabricJSIModuleProvider
import com.facebook.react.ReactPackageTurboModuleManagerDelegate
import com.facebook.react.ReactPackage
import com.facebook.react.ReactInstanceManager
import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import android.app.Application
import android.content.Context
import com.facebook.hermes.reactexecutor.HermesExecutor
import com.facebook.react.bridge.JSIModuleProvider
import com.facebook.react.bridge.JSIModuleSpec
import com.facebook.react.bridge.JSIModuleType
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.UIManager
import com.facebook.react.common.LifecycleState
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.fabric.ReactNativeConfig
import com.facebook.react.uimanager.ViewManagerRegistry
import com.belrador.core.config.HRNConfiguration
import com.belrador.core.util.HRNLogger

/**
 * HRN 单个运行实例，封装 ReactInstanceManager 及其生命周期
 * 每个 HRNInstance 持有自己的 ReactInstanceManager 及 bundle 地址
 */
class HRNInstance {

    /** ReactInstanceManager（@Volatile 保证跨线程可见性） */
    @Volatile
    private var reactInstanceManager: ReactInstanceManager? = null

    /**
     * Read-only view of the field. It stays null on an HRNInstance that was built with the public
     * constructor and not through create.
     */
    val reactInstanceManger: ReactInstanceManager?
        get() = reactInstanceManager

    companion object {
        /**
         * Tag that every log line from this class carries through HRNLogger.
         */
        private const val TAG = "HRNInstance"

        /**
         * 创建 HRNInstance 并初始化 ReactInstanceManager
         *
         * @param context          应用上下文
         * @param configuration    HRN 配置
         * @param bundleUrl        JS bundle 的地址
         * @param reactPackages    接入方注册的 ReactPackage 列表
         */
        fun create(
            context: Context,
            configuration: HRNConfiguration,
            bundleUrl: String,
            reactPackages: List<ReactPackage>
        ): HRNInstance {
            val instance = HRNInstance()
            instance.reactInstanceManager?.destroy()
            // Developer support is passed as isDebug && hotReloadEnabled, so a debug build with
            // hot reload off still runs only the configured bundle.
            instance.reactInstanceManager = instance.createReactInstanceManager(
                context, configuration.isDebug, configuration.hotReloadEnabled, bundleUrl, reactPackages
            )
            // The listener runs each time the manager finishes initializing a React context and
            // does nothing but log. No call here starts that context, so the caller has to start
            // it.
            instance.reactInstanceManager?.addReactInstanceEventListener { _ ->
                HRNLogger.info(TAG, "onReactContextInitialized")
            }
            HRNLogger.info(TAG, "create done, bundleUrl:$bundleUrl")
            return instance
        }
    }

    // ══════════════════════════════════════════════════
    //  内部：创建 ReactInstanceManager
    // ══════════════════════════════════════════════════

    private fun createReactInstanceManager(
        context: Context,
        isDebug: Boolean,
        hotReloadEnabled: Boolean,
        bundleURL: String,
        reactPackages: List<ReactPackage>
    ): ReactInstanceManager {
        // The cast needs an applicationContext that is an Application. Eager view managers (lazy
        // set to false) make getOrCreateViewManagers return the full list that the Fabric registry
        // below needs. The "index" path only matters when developer support is on.
        val builder =
            ReactInstanceManager.builder()
                .setApplication(context.applicationContext as Application)
                .setJSMainModulePath("index")
                .setUseDeveloperSupport(isDebug && hotReloadEnabled)
                .setLazyViewManagersEnabled(false)
                .setJavaScriptExecutorFactory(getExecutorFactory())
                .setJSIModulesPackage { reactApplicationContext, _ ->
                val list = listOf<JSIModuleSpec<UIManager>>(
                    object : JSIModuleSpec<UIManager> {
                        // Runs when React Native asks for the UIManager provider. Each call
                        // creates a new ComponentFactory and a new registry.
                        override fun getJSIModuleProvider(): JSIModuleProvider<UIManager> {
                            val componentFactory = ComponentFactory()
                            // The component factory must be registered before it is handed to
                            // FabricJSIModuleProvider below.
                            DefaultComponentsRegistry.register(componentFactory)
                            // Reads the field when the provider is requested, not when the builder
                            // is set up. It relies on create having already stored the result of
                            // build().
                            val list = reactInstanceManager?.getOrCreateViewManagers(reactApplicationContext)
                            // The registry wraps the view managers built from the caller's
                            // packages and the core packages, so the Fabric renderer can find
                            // native views by name.
                            val registry = ViewManagerRegistry(list)
                            // DEFAULT_CONFIG supplies the renderer's default feature flags.
                            return FabricJSIModuleProvider(
                                reactApplicationContext,
                                componentFactory,
                                ReactNativeConfig.DEFAULT_CONFIG,
                                registry
                            )
                        }

                        override fun getJSIModuleType(): JSIModuleType {
                            // This type puts the spec in the UIManager slot, which makes the
                            // provider above serve as the Fabric UI manager.
                            return JSIModuleType.UIManager
                        }
                    }
                )
                // The JSI package returns only this one spec and ignores its second argument.
                list
            }
                  .addPackages(reactPackages)
                  .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                  .setReactPackageTurboModuleManagerDelegateBuilder(getReactPackageTurboModuleManagerDelegateBuilder())
                  .setJSBundleFile(bundleURL)
        // build() returns a manager that has not created a React context yet. Its bundle and
        // lifecycle settings come from the calls above.
        return builder.build()
    }

    /**
     * 获取 JS 执行器工厂
     * 当前使用 Hermes 执行器
     */
    private fun getExecutorFactory(): JavaScriptExecutorFactory {
        // A Throwable from HermesExecutor.loadLibrary() is only printed and swallowed.
        // HermesExecutorFactory is returned either way.
        try {
            // Loads the Hermes native library before the factory that depends on it is created.
            HermesExecutor.loadLibrary()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return HermesExecutorFactory()
    }

    /**
     * Returns a new default TurboModule delegate builder on each call. The builder passes it to
     * the manager, which builds the TurboModule delegate from it.
     */
    private fun getReactPackageTurboModuleManagerDelegateBuilder(): ReactPackageTurboModuleManagerDelegate.Builder {
        return DefaultTurboModuleManagerDelegate.Builder()
    }
}
