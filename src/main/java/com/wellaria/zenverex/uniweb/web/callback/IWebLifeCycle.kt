/*
 * Pause, resume and destroy hooks for the web view, with isDestroy reporting the destroyed state.
 */
package com.wellaria.zenverex.uniweb.web.callback

/**
 * 功能描述: webview的生命周期，不等于页面生命周期
 */
interface IWebLifeCycle {

    fun onPause()
    fun onResume()
    fun onDestroy()

    fun isDestroy(): Boolean

}
