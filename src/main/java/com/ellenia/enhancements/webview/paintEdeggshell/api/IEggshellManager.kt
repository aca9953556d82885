package com.ellenia.enhancements.webview.paintEdeggshell.api

import android.content.Context
import com.ellenia.enhancements.webview.EnhancementsWebParamsConfig

/**
 * Adds init, taking a Context and the config, to the open and close toggles.
 */
interface IEggshellManager : IPaintedEggshellConfig {
    /**
     *  初始化
     *
     *  @param application Context
     *  @param config [EnhancementsWebParamsConfig] 配置
     */
    fun init(application: Context, config: EnhancementsWebParamsConfig)
}
