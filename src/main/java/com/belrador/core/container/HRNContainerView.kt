/*
 * Hosts one React Native module inside a FrameLayout that is built only through the static
 * factory, which assigns the container id, the init props and the lifecycle flag before starting a
 * ReactRootView on the main HRN instance's ReactInstanceManager. Attaching to a window registers
 * the view with HRNContainerManager under its id, and detaching destroys that entry. The host
 * screen forwards onResume, onPause, onDestroy and back presses, which reach the shared
 * ReactInstanceManager unless host lifecycle events are disabled, and the view emits
 * onAppear/onDisappear on HRNEventBus. A whiteboard map is filled by one event name, read by key,
 * and carried across state save and restore inside SavedState.
 */
package com.belrador.core.container

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import com.facebook.react.ReactInstanceManager
import bridge.callback.BackPressHandler
import com.facebook.react.ReactRootView
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.belrador.core.HRNEventBus
import com.belrador.core.ResourceIds
import com.belrador.core.manager.HRNContainerManager
import com.belrador.core.manager.HRNInstance
import com.belrador.core.manager.HRNInstanceManager
import com.belrador.core.util.HRNLogger
import com.belrador.core.util.NullSafeConcurrentMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * HRN 容器视图
 *
 * 职责：
 * 1. 封装 ReactRootView 的使用
 * 2. 管理 containerId
 * 3. 启动和关闭 React Native 应用
 * 4. 处理生命周期逻辑
 * 5. 管理共享数据 whiteboard
 */
class HRNContainerView : FrameLayout {
    companion object {
        private const val TAG: String = "HRNContainerView"
        
        /**
         * 创建 HRN 容器（静态 API，使用 moduleName）
         *
         * 这是创建容器的入口，保证了正确的实例获取和初始化顺序。
         *
         * @param context 上下文
         * @param moduleName RN 模块名称
         * @param initProps 初始化属性
         * @param disableHostLifecycleEvents 是否禁用宿主生命周期
         * @return HRNContainerView 实例
         */
        @JvmStatic
        fun createContainerWithModuleName(
            context: Context,
            moduleName: String,
            initProps: Bundle?,
            disableHostLifecycleEvents: Boolean
        ): HRNContainerView {
            val containerView = HRNContainerView(context)
            containerView.moduleName = moduleName
            containerView._containerId = generateContainerId()
            // Android saves and restores view state only for views with an id, so
            // onSaveInstanceState below depends on this assignment.
            containerView.id = ResourceIds.hrn_container_view
            
            // 准备 props
            val props = initProps ?: Bundle()
            // When the caller passes a Bundle, that same object gains the containerId key, so the
            // JS app receives the id among its initial props.
            props.putString("containerId", containerView._containerId)
            containerView.initProps = props
            
            containerView.disableHostLifecycleEvents = disableHostLifecycleEvents
            
            // 立即初始化容器（保证 moduleName 正确使用）
            if (TextUtils.isEmpty(moduleName)) {
                throw IllegalArgumentException("moduleName不能为空")
            }
            
            // Any failure while starting React, including the requireNotNull in addReactRootView,
            // is only logged, so the caller still gets a container that may hold no ReactRootView.
            try {
                containerView.addReactRootView(moduleName)
            } catch (t: Throwable) {
                HRNLogger.error(TAG, "fail to addReactRootView ${t.message}")
            }
            
            return containerView
        }
        
        // 生成容器 ID
        private fun generateContainerId(): String {
            // Uniqueness rests on the current time plus a random value from 0 to 999; no existing
            // ids are consulted.
            return "${this::class.java.simpleName}_$${System.currentTimeMillis()})_$${(Math.random() * 1000).toInt()})"
        }
    }
    
    /**
     * 构造函数（内部使用，通过静态方法创建）
     */
    private constructor(containerContext: Context, attrs: AttributeSet? = null) : super(containerContext, attrs)
    
    // 是否处于可见状态
    val appeared = AtomicBoolean(false);
    
    // 容器唯一标识
    private lateinit var _containerId: String
    
    // React 根视图
    private var reactRootView: ReactRootView? = null
    
    // 初始化属性
    private lateinit var initProps: Bundle
    
    // 是否禁用宿主生命周期
    private var disableHostLifecycleEvents: Boolean = false
    
    // RN 模块名称
    private lateinit var moduleName: String
    
    // 共享数据黑板（懒加载）
    private val whiteboard by lazy {
        // Created on first use by any whiteboard accessor, so even a save pass or a single read
        // creates an empty map.
        NullSafeConcurrentMap<String, Any?>()
    }
    
    /**
     * 添加 ReactRootView
     */
    private fun addReactRootView(moduleName: String) {
        val reactInstanceManager = getReactInstanceManager()
        // Throws IllegalArgumentException when there is no main instance; the factory catches it.
        requireNotNull(reactInstanceManager) { "fail to getReactInstanceManager null" }
        
        reactRootView = ReactRootView(context).apply {
            // The Fabric flag has to be set before startReactApplication, because the root view
            // starts the app in the mode set here.
            setIsFabric(DefaultNewArchitectureEntryPoint.fabricEnabled)
        }
        
        // initProps is lateinit, so the factory must assign it before this call or the access
        // throws.
        reactRootView?.startReactApplication(
            reactInstanceManager,
            moduleName,
            initProps
        )

        reactRootView?.let {
            addView(it)
            HRNLogger.info(TAG, "容器[$_containerId]初始化完成，加载模块: $moduleName")
        } ?: run {
            HRNLogger.warn(TAG, "容器[$_containerId]初始化失败 reactRootView == null，加载模块: $moduleName")
        }
    }
    
    /**
     * 获取 React 实例管理器
     */
    private fun getReactInstanceManager(): ReactInstanceManager? {
        // Every container resolves the same main instance, so lifecycle calls from one container
        // reach the ReactInstanceManager shared by all.
        val hrnInstance: HRNInstance? = HRNInstanceManager.mainInstance()
        if (hrnInstance == null) {
            HRNLogger.warn(TAG, "getReactInstanceManager, HRNInstance = null")
            return null
        }
        return hrnInstance.reactInstanceManger
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HRNLogger.info(TAG, "onAttachedToWindow")
        // 注册到容器管理器
        HRNContainerManager.registerContainer(this, _containerId)
    }
    
    /**
     * 获取容器 ID
     */
    fun getContainerId(): String {
        return _containerId
    }
    
    /**
     * 获取共享数据
     */
    fun getSharedData(key: String): Any? {
        HRNLogger.info(TAG, "getSharedData, $key whiteboard: $whiteboard, this:$this")
        return whiteboard.get(key)
    }
    
    /**
     * 处理事件
     */
    fun handleEvent(eventName: String, payload: Map<String, Any?>) {
        HRNLogger.info(TAG, "handleEvent, eventName: $eventName, payload: $payload, this:$this")
        // Only this event name changes state; any other event is logged and ignored, and putAll
        // overwrites keys that already exist.
        if (eventName == "HRN_SAVEDATA_WHITEBOARD") {
            whiteboard.putAll(payload)
        }
    }
    
    /**
     * 处理 back 事件
     */
    fun onBackPressed() {
        val reactInstanceManager = getReactInstanceManager()
        val activity = context as? ComponentActivity
        // When a React host exists, back goes to the JS app, which calls the host's default handler
        // (the BackPressHandler given at onResume) when it does not take it. Without one, a
        // ComponentActivity context handles back itself.
        if (reactInstanceManager != null) {
            reactInstanceManager.onBackPressed()
        } else {
            activity?.onBackPressed()
        }
    }
    
    /**
     * 关闭容器 然后销毁容器
     */
    fun onDestroy() {
        // 1. 卸载 React 实例
        if (!disableHostLifecycleEvents) {
            val reactInstanceManager = getReactInstanceManager()
            // Skipped when host lifecycle is disabled, but the root view below is unmounted in
            // either case.
            reactInstanceManager?.onHostDestroy(context as? Activity)
        }
        // 2. 清理视图
        reactRootView?.unmountReactApplication()
        // After this, a second onDestroy finds no root view and only clears children and logs.
        reactRootView = null
        removeAllViews()
        HRNLogger.info(TAG, "容器[$_containerId]已销毁")
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HRNLogger.info(TAG, "onDetachedFromWindow")
        // 从容器管理器注销
        HRNContainerManager.destroyContainer(_containerId)
    }

    fun onPause() {
        // Only AssertionError is caught; other exceptions propagate, but the finally block still
        // clears appeared and emits onDisappear first.
        try {
            // 2. 生命周期前置
            if (!disableHostLifecycleEvents) {
                getReactInstanceManager()?.onHostPause(context as? Activity)
            }
        } catch (e: AssertionError) {
            HRNLogger.error(TAG, e.message ?: "onHostPause error")
        } finally {
            // 3. 标记已消失
            appeared.set(false)
            // 4. 发送事件
            HRNEventBus.emit("onDisappear", mapOf("containerId" to _containerId))
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        HRNLogger.debug(TAG, "onRestoreInstanceState, state: $state")
        // A plain state arrives when onSaveInstanceState returned the parent state because the
        // whiteboard was empty.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)

        if (state.map != null) {
            // Restored entries are merged into the current whiteboard instead of replacing it.
            whiteboard.putAll(state.map!!)
        }
    }

    /**
     * 恢复容器（从前台恢复）
     */
    fun onResume() {
        HRNLogger.debug(TAG, "onAppear")
        // 1. 生命周期前置
        if (!disableHostLifecycleEvents) {
            // Each cast gives null when the context is not of that type, so a host that does not
            // implement BackPressHandler passes null.
            getReactInstanceManager()?.onHostResume(
                context as? Activity,
                context as? BackPressHandler
            )
        }
        // 2. 标记已出现
        appeared.set(true)
        // 3. 发送事件
        HRNEventBus.emit("onAppear",mapOf("containerId" to _containerId));
    }

    override fun onSaveInstanceState(): Parcelable? {
        // With no parent state, nothing is saved and the whiteboard is not carried over.
        val state = super.onSaveInstanceState() ?: return null
        HRNLogger.debug(TAG, "onSaveInstanceState, whiteboard: $whiteboard")
        if (whiteboard.isEmpty()) {
            return state
        }
        val ss = SavedState(state)
        // toMap takes a copy, so later whiteboard changes do not alter this saved state.
        ss.map = whiteboard.toMap()
        return ss
    }
    
    /**
     * 保存状态
     */
    class SavedState : View.BaseSavedState {

        /**
         * Null on a fresh state; after unparceling it is never null, because an empty bundle reads
         * back as an empty map.
         */
        var map: Map<String, Any?>? = null

        constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            // SavedState's own class loader is passed so that Parcelable values stored in the
            // bundle can be rebuilt.
            val bundle = parcel.readBundle(SavedState::class.java.classLoader)
            map = bundle?.let { toMap(it) }
        }

        private fun toMap(bundle: Bundle): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            for (key in bundle.keySet()) {
                // Values come back as whatever the Bundle stored, so their types match what
                // writeToParcel put in.
                map[key] = bundle[key]
            }
            return map
        }

        override fun toString(): String {
            return "HRNContainerView.SavedState{" +
                    Integer.toHexString(System.identityHashCode(this)) +
                    " map=" + map + "}"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
            // every whiteboard value must be one of those types; a null map writes an empty
            // bundle.
            val bundle = if (map == null) Bundle.EMPTY else bundleOf(*map!!.toList().toTypedArray())
            out.writeBundle(bundle)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery
             * looks up when rebuilding this state.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
