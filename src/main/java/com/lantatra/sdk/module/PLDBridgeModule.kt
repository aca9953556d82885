package com.lantatra.sdk.module

import pldhost.PldHost
import kotlin.jvm.JvmField

abstract class PLDBridgeModule(@JvmField val host: PldHost) {

    /**
     * 注意：
     * 子类重写时，对于异常处理有以下两种处理方案：
     * 1、不处理。由 dispose 方法统一捕获
     * 2、要处理异常，此时必须在 finally 中释放资源
     */
    open fun onDestroy() {
    }

    /**
     * Exceptions thrown by onDestroy stop here and are only printed, so dispose itself never
     * throws an Exception.
     */
    fun dispose() {
        try {
            onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
