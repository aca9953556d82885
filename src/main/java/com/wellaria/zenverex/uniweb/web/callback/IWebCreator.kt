package com.wellaria.zenverex.uniweb.web.callback

import android.view.ViewGroup
import com.wellaria.zenverex.uniweb.web.ui.IProgress
import com.wellaria.zenverex.uniweb.web.ui.IProgressProvider
import com.wellaria.zenverex.uniweb.web.ui.HllWebView

/**
 * 功能描述: 通过creator，创建指定的webview
 */
interface IWebCreator : IProgressProvider<IProgress> {

    /**
     * Returns a creator, so get() and getParent() can follow in one chain.
     */
    fun create(): IWebCreator

    fun get(): HllWebView

    fun getParent(): ViewGroup?


    /**
     * The page is closing: the web view leaves its parent and is destroyed.
     */
    fun onDestroyView()
}
