package com.wellaria.zenverex.uniweb.jsbridge

import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

import org.json.JSONObject

/**
 * Names the actions it serves and builds their handler for one owner (a web page host).
 */
interface JsBridgeHandlerFactory<T> {
    fun getActions(): List<String>

    fun create(webViewOwner: T): JsBridgeHandler
}

fun <T> createJsBridgeHandlerFactory(
    actions: List<String>,
    create: (T) -> JsBridgeHandler
): JsBridgeHandlerFactory<T> = object : JsBridgeHandlerFactory<T> {
    override fun getActions(): List<String> = actions

    override fun create(webViewOwner: T): JsBridgeHandler = create.invoke(webViewOwner)
}

fun <T> createJsBridgeHandlerFactory(action: String, create: (T) -> JsBridgeHandler): JsBridgeHandlerFactory<T> =
    createJsBridgeHandlerFactory(listOf(action), create)

/**
 * The form for a factory whose lambda names no owner type: the owner is a WebViewOwner.
 */
@JvmName("createWebViewOwnerJsBridgeHandlerFactory")
fun createJsBridgeHandlerFactory(
    action: String,
    create: (WebViewOwner) -> JsBridgeHandler
): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory<WebViewOwner>(listOf(action), create)

/**
 * Serves the given actions with this one handler, whatever the owner.
 */
fun <T> JsBridgeHandler.disguisedAsFactory(actions: List<String>): JsBridgeHandlerFactory<T> {
    val handler = this
    return createJsBridgeHandlerFactory(actions) { _: T -> handler }
}

/**
 * One handler that offers each call to the handlers in order, until one takes it.
 */
fun List<JsBridgeHandler>.merge(): JsBridgeHandler {
    val handlers = this
    return object : JsBridgeHandler {
        override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean =
            handlers.any { it.handler(action, data, callBack) }

        override fun isMain(): Boolean = handlers.any { it.isMain }
    }
}
