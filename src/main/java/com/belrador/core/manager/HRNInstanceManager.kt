package com.belrador.core.manager

import com.facebook.react.ReactPackage
import android.content.Context
import com.belrador.core.config.HRNConfiguration

/**
 * HRN 实例管理器，管理 HRNInstance 的生命周期
 */
object HRNInstanceManager {

    /**
     * Volatile so the value set in init is visible from other threads.
     */
    @Volatile
    private var mainInstance: HRNInstance? = null

    /**
     * 创建主实例（已创建时不再重复创建）
     *
     * @param context        应用上下文
     * @param configuration  HRN 配置
     * @param reactPackages  接入方注册的 ReactPackage 列表
     */
    fun init(context: Context, configuration: HRNConfiguration, reactPackages: List<ReactPackage>) {
        // Later calls are ignored while an instance exists, even with a different configuration or
        // package list.
        if (mainInstance == null) {
            mainInstance = HRNInstance.create(
                context, configuration, HRNBundleManager.mainBundleURL(),reactPackages
            )
        }

    }

    /**
     * 获取主实例
     */
    fun mainInstance(): HRNInstance? = mainInstance
}
