/*
 * Gathers web container settings in one place: callbacks for app info, cookies, headers,
 * WebSettings, location and two string lists, plus lists of interceptors and JS bridge factories.
 * Most setters replace the stored lambda, so the last call wins. patchWebSettings instead chains
 * onto the current lambda. The add methods append in call order and keep duplicates. Sub-modules
 * get this object and call the same setters, so their order decides which values remain.
 */
package com.wellaria.zenverex.uniweb.web.module

import android.webkit.WebSettings
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.callback.JsPositionCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.web.interceptor.ResourceLoadIntercept
import com.wellaria.zenverex.uniweb.web.interceptor.UrlInterceptor
import com.wellaria.zenverex.uniweb.web.interceptor.UrlLoadInterceptor

open class UniWebDefinition(val webViewOwner: WebViewOwner) {

    /**
     * 自定义位置信息，用于与APP共享位置
     */
    internal var extraLatlonFunc: ((JsPositionCallback) -> Unit)? = null

    /**
     * app info 信息，业务层自定义的
     */
    internal var extraDataFunc: () -> Map<String, String> = {
        emptyMap()
    }

    /**
     * 需要动态注入的cookies
     * 规则如下：
     * 传入单个url,返回一个特定的map
     * key 表示 需要注入的host
     * value 表示一个具体key-value的cookies，注意返回的value至少是一个元素的array，符合多值cookies的规范
     */
    internal var dynamicCookieMapFunc: (String) -> Map<String, List<String>> = { emptyMap() }

    /**
     * 需要静态注入的cookies
     */
    internal var staticCookieMapFunc: (String) -> Map<String, List<String>> = { emptyMap() }

    internal var webSettingsFunc: (String, WebSettings) -> Unit = { _, _ -> }

    /**
     * Default ignores both arguments and returns an empty map.
     */
    internal var headersFunc: (String, Map<String, String>) -> Map<String, String> =
        { _, _ ->
            emptyMap()
        }

    /**
     * These lists are public and mutable, so callers can also append to them directly, bypassing
     * the add methods.
     */
    val urlLoadInterceptors = ArrayList<UrlLoadInterceptor>()

    val urlInterceptors = ArrayList<UrlInterceptor>()

    val resourceLoadInterceptors = ArrayList<ResourceLoadIntercept>()

    var whiteListFunc: () -> List<String> = {
        emptyList()
    }

    var thirdPartListFunc: () -> List<String> = {
        emptyList()
    }

    internal val jsBridgeFactories: ArrayList<JsBridgeHandlerFactory<WebViewOwner>> =
        ArrayList<JsBridgeHandlerFactory<WebViewOwner>>()

    fun addJsBridgeFactories(jsBridgeHandlerFactories: ArrayList<JsBridgeHandlerFactory<WebViewOwner>>) {
        jsBridgeFactories.addAll(jsBridgeHandlerFactories)
    }

    fun addJsBridgeFactory(jsBridgeHandlerFactory: JsBridgeHandlerFactory<WebViewOwner>) {
        jsBridgeFactories.add(jsBridgeHandlerFactory)
    }

    fun addResourceLoadIntercept(resourceLoadIntercept: ResourceLoadIntercept) {
        resourceLoadInterceptors.add(resourceLoadIntercept)
    }

    fun addUrlInterceptors(urlInterceptor: UrlInterceptor) {
        urlInterceptors.add(urlInterceptor)
    }

    fun addUrlLoadInterceptor(urlLoadInterceptor: UrlLoadInterceptor) {
        urlLoadInterceptors.add(urlLoadInterceptor)
    }

    fun appInfo(extraDataFunc: () -> Map<String, String>) {
        this.extraDataFunc = extraDataFunc
    }

    /**
     * The dynamic function is always replaced. A null static function leaves the previous static
     * one in place.
     */
    fun cookies(
        dynamicCookieMapFunc: (String) -> Map<String, List<String>>,
        staticCookieMapFunc: ((String) -> Map<String, List<String>>)? = null
    ) {
        this.dynamicCookieMapFunc = dynamicCookieMapFunc
        staticCookieMapFunc?.let {
            this.staticCookieMapFunc = it
        }
    }

    fun headers(headersFunc: (String, Map<String, String>) -> Map<String, String>) {
        this.headersFunc = headersFunc
    }

    /**
     * The current lambda is copied to a local first. A lambda that called webSettingsFunc itself
     * would read the new value and recurse forever.
     */
    fun patchWebSettings(patchWebSettingsFunc: (String, WebSettings) -> Unit) {
        val oldWebSettingsFunc = webSettingsFunc
        // The earlier function runs before the patch. For example, webSettings(A),
        // patchWebSettings(B), patchWebSettings(C) runs A, B, then C. A later webSettings call
        // drops all of them.
        this.webSettingsFunc = { url, webSettings ->
            oldWebSettingsFunc.invoke(url, webSettings)
            patchWebSettingsFunc.invoke(url, webSettings)
        }
    }

    fun subModule(uniWebSubModule: UniWebSubModule) {
        uniWebSubModule.define(this)
    }

    fun thirdPartList(thirdPartListFunc: () -> List<String>) {
        this.thirdPartListFunc = thirdPartListFunc
    }

    /**
     * Replaces any chain built by patchWebSettings.
     */
    fun webSettings(webSettingsFunc: (String, WebSettings) -> Unit) {
        this.webSettingsFunc = webSettingsFunc
    }

    fun whiteList(whiteListFunc: () -> List<String>) {
        this.whiteListFunc = whiteListFunc
    }

    /**
     * Modules define in list order, so a later module overrides lambdas that an earlier one
     * replaced.
     */
    fun subModule(uniWebSubModules: List<UniWebSubModule>) {
        uniWebSubModules.forEach {
            it.define(this)
        }
    }

    /**
     * Passing null clears any location function set earlier.
     */
    fun latlon(extraLatlonFunc: ((JsPositionCallback) -> Unit)?) {
        this.extraLatlonFunc = extraLatlonFunc
    }

}
