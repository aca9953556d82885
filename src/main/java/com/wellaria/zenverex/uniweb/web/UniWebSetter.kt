package com.wellaria.zenverex.uniweb.web

import com.wellaria.zenverex.uniweb.web.module.UniWebModule
import com.wellaria.zenverex.uniweb.web.module.uniWebModule

/**
 * The app-wide web settings: the module every page uses unless it brings its own, and the debug
 * flag.
 */
object UniWebSetter {
    private var webModule: UniWebModule? = null
    private var debug = false

    @JvmStatic
    fun init(webModule: UniWebModule, isDebug: Boolean) {
        this.webModule = webModule
        this.debug = isDebug
    }

    @JvmStatic
    fun isInit(): Boolean = webModule != null

    @JvmStatic
    fun isDebug(): Boolean = debug

    /**
     * The given module, else the app-wide one, else an empty one.
     */
    @JvmStatic
    fun getWebModule(module: UniWebModule?): UniWebModule = module ?: webModule ?: uniWebModule { }
}
