package com.wellaria.zenverex.uniweb.web.module

import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

/**
 * Makes the definition (settings, headers, cookies, interceptors, bridges) of each web page for
 * its owner.
 */
fun interface UniWebModule {
    fun define(webViewOwner: WebViewOwner): UniWebDefinition
}

fun uniWebModule(block: UniWebDefinition.() -> Unit): UniWebModule =
    UniWebModule { webViewOwner -> UniWebDefinition(webViewOwner).apply(block) }
