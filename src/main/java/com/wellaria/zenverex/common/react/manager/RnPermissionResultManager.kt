package com.wellaria.zenverex.common.react.manager

import kotlin.jvm.JvmStatic

/**
 * 权限结果监听器管理类
 * 管理 PermissionResultListener 的注册与注销，
 * 并提供静态方法在 Activity 的权限结果回调中调用。
 */
object RnPermissionResultManager {

    // 使用 LinkedHashMap 以保持注册顺序
    private val listeners = mutableMapOf<Int, PermissionResultListener>()

    /**
     * 注册权限结果监听器。
     */
    fun registerListener(requestCode: Int, listener: PermissionResultListener) {
        listeners[requestCode] = listener
    }

    /**
     * 注销权限结果监听器。
     */
    fun unregisterListener(requestCode: Int) {
        listeners.remove(requestCode)
    }

    /**
     * 处理权限请求结果。
     * 此方法应在宿主 Activity 的 onRequestPermissionsResult 中调用。
     */
    @JvmStatic
    fun handlePermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 取出并移除监听器，确保其只被回调一次
        val listener = listeners.remove(requestCode)
        listener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
