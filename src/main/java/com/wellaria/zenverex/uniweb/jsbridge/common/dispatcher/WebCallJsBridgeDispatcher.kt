/*
 * Routes JSON messages from a WebView's JavaScript bridge to the handlers registered for their
 * action. The constructor indexes each factory under every action it reports. dispatchWebCall
 * parses a message and first looks in jsActionMap; otherwise it builds a handler from
 * jsActionFactoryMap on the main thread and caches it. It then picks a callback and runs the
 * handler either posted to the main thread or on the calling thread. The companion builds
 * dispatchers, and the list extension tries several dispatchers in turn.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.wellaria.zenverex.uniweb.jsbridge.JavascriptCaller
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.disguisedAsFactory
import com.wellaria.zenverex.uniweb.jsbridge.merge
import com.wellaria.zenverex.uniweb.jsbridge.common.jscallback.EmptyJsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.jscallback.ExecuteJsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.ApplicationUtils
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebMonitor

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask
import java.util.concurrent.RejectedExecutionException

import org.json.JSONObject

/**
 * webViewOwner is passed to every factory's create and to each WebMonitor call, and
 * finallyCallData goes to every callback built here.
 */
class WebCallJsBridgeDispatcher<T>(
    private val webViewOwner: T,
    private val jsBridgeHandlerFactors: List<JsBridgeHandlerFactory<T>>,
    private val javascriptCaller: JavascriptCaller,
    private val finallyCallData: String?, private val isDebug: Boolean = false
) {

    /**
     * Holds handlers added through addAction and handlers already built from a factory; a hit here
     * is used before jsActionFactoryMap is consulted.
     */
    private val jsActionMap: ConcurrentHashMap<String, JsBridgeHandler> = ConcurrentHashMap()
    private val jsActionFactoryMap = ConcurrentHashMap<String, JsBridgeHandlerFactory<T>>()

    /**
     * Created on first use; it serves handler creation, main-thread handlers, callbacks and the
     * debug toast.
     */
    private val mainExecutor by lazy(LazyThreadSafetyMode.NONE) {
        MainHandlerExecutor(
            Handler(Looper.getMainLooper())
        )
    }

    init {
        // If two factories report the same action, the one later in the list overwrites the
        // earlier entry.
        for (jsBridgeHandlerFactor in jsBridgeHandlerFactors) {
            for (action in jsBridgeHandlerFactor.getActions()) {
                jsActionFactoryMap[action] = jsBridgeHandlerFactor
            }
        }
    }

    /**
     * Replaces any handler stored for the action, including one already built from a factory.
     */
    fun addAction(action: String, jsBridgeHandler: JsBridgeHandler) {
        jsActionMap[action] = jsBridgeHandler
    }

    /**
     * True even when the action's handler has not been built yet.
     */
    fun checkActionIsExist(action: String): Boolean {
        return jsActionFactoryMap.containsKey(action) || jsActionMap.containsKey(action)
    }

    /**
     * Clears both maps, so neither the factory nor a handler it already built can serve the action
     * again.
     */
    fun deleteAction(action: String) {
        if (jsActionFactoryMap.containsKey(action)) {
            jsActionFactoryMap.remove(action)
        }
        if (jsActionMap.containsKey(action)) {
            jsActionMap.remove(action)
        }
    }

    /**
     * Handler.post returns false when the looper is quitting, and this turns that into the
     * RejectedExecutionException the Executor contract uses for refused tasks.
     */
    class MainHandlerExecutor(private val mHandler: Handler) : Executor {
        override fun execute(command: Runnable) {
            if (!mHandler.post(command)) {
                throw RejectedExecutionException(
                    ((mHandler.toString().toString() + " is shutting down"))
                )
            }
        }
    }

    /**
     * Returns true once a handler is found and started, which for main-thread handlers is before
     * it has run. Returns false for unparsable JSON, a blank action or an unregistered action.
     */
    fun dispatchWebCall(string: String): Boolean {
        WebLogger.offline("JavaScriptInterface: $string")
        WebMonitor.handle(webViewOwner, "webActionStart", "action: $string")
        var jsonObject: JSONObject? = null
        var action: String? = null
        var callback: String? = null
        try {
            jsonObject = JSONObject(string)
            // optString gives an empty string for a missing key, so a missing action fails the
            // blank check below and a missing callback leads to the empty callback.
            action = jsonObject.optString("action")
            callback = jsonObject.optString("callback")
            WebMonitor.track(webViewOwner, "webActionCall", action, string)
        } catch (e: Throwable) {
            WebLogger.online("action 解析时失败$string")
            WebMonitor.error(webViewOwner, "webAction", "action 解析时失败$string")
        }
        if (jsonObject == null || action.isNullOrBlank()) {
            WebLogger.online("JavaScriptInterface:参数错误------ $string")
            WebMonitor.error(webViewOwner, "webAction", "JavaScriptInterface:参数错误------ $string")
            return false
        }
        var jsBridgeHandler = jsActionMap[action]

        if (jsBridgeHandler == null) {
            val jsBridgeHandlerFactory = jsActionFactoryMap[action]
            // An exception from create reaches this caller wrapped in ExecutionException, and
            // nothing is cached. On success the handler is stored in jsActionMap, so later calls
            // skip the factory.
            jsBridgeHandlerFactory?.run {
                // Handlers are created on the main thread; the caller waits for the result
                jsBridgeHandler =
                    FutureTask { create(webViewOwner) }.also { mainExecutor.execute(it) }.get()
                jsActionMap[action] = jsBridgeHandler!!
                WebLogger.offline("create bridgeHandle: $action")
            }
        }
        return if (jsBridgeHandler != null) {
            // A missing or blank callback name gives a callback that only logs; otherwise the
            // callback name and the main executor go to ExecuteJsBridgeCallback.
            val jsBridgeCallback = if (callback.isNullOrBlank()) {
                EmptyJsBridgeCallback(action, finallyCallData)
            } else {
                ExecuteJsBridgeCallback(
                    action,
                    javascriptCaller,
                    callback,
                    mainExecutor,
                    finallyCallData
                )
            }
            // Main-thread handlers run later from the posted task, so their exceptions are logged
            // there and never reach this method. Other handlers run synchronously on the calling
            // thread. In both cases webActionEnd is reported only when the handler returns
            // normally.
            if (jsBridgeHandler!!.isMain) {
                mainExecutor.execute {
                    try {
                        jsBridgeHandler!!.handler(action, jsonObject, jsBridgeCallback)
                        WebMonitor.handle(webViewOwner, "webActionEnd", "action: $string")
                    } catch (e: Exception) {
                        WebLogger.online("jsBridgeHandler.handler error:$string  ${e.message}")
                        WebMonitor.error(
                            webViewOwner,
                            "webAction",
                            "jsBridgeHandler.handler error:$string  ${e.message}"
                        )
                    }
                }
            } else {
                try {
                    jsBridgeHandler!!.handler(action, jsonObject, jsBridgeCallback)
                    WebMonitor.handle(webViewOwner, "webActionEnd", "action: $string")
                } catch (e: Exception) {
                    WebLogger.online("jsBridgeHandler.handler error:$string  ${e.message}")
                    WebMonitor.error(
                        webViewOwner,
                        "webAction",
                        "jsBridgeHandler.handler error:$string  ${e.message}"
                    )
                }
            }
            true
        } else {
            // The toast is posted to the main executor, so it is shown on the main thread
            // whichever thread dispatches.
            if (isDebug) {
                mainExecutor.execute {
                    Toast.makeText(
                        ApplicationUtils.getAppContext(),
                        "未注册Action ${action}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            WebLogger.online("未注册Jsbridge: $action")

            false
        }
    }

    companion object {

        private const val ALL_ACTIONS = "#&web_call_all_actions&#"

        fun allActions() = ALL_ACTIONS

        @JvmStatic
        @JvmOverloads
        fun compose(
            actions: List<String>, jsBridgeHandler: JsBridgeHandler,
            javascriptCaller: JavascriptCaller, finallyCallData: String? = null
        ): WebCallJsBridgeDispatcher<Any> {

            // A bare Any stands as owner for the single handler wrapped as a factory, and isDebug
            // stays false.
            return WebCallJsBridgeDispatcher(
                Any(),
                listOf(jsBridgeHandler.disguisedAsFactory(actions)),
                javascriptCaller,
                finallyCallData
            )
        }

        @JvmStatic
        @JvmOverloads
        fun compose(
            actions: List<String>,
            jsBridgeHandlers: List<JsBridgeHandler>,
            javascriptCaller: JavascriptCaller,
            finallyCallData: String? = null
        ): WebCallJsBridgeDispatcher<Any> {

            // Like the single-handler version, but the handlers are merged into one before being
            // wrapped as a factory for the actions.
            return WebCallJsBridgeDispatcher(
                Any(),
                listOf(jsBridgeHandlers.merge().disguisedAsFactory(actions)),
                javascriptCaller,
                finallyCallData
            )
        }

        @JvmStatic
        @JvmOverloads
        fun <T> create(
            webViewOwner: T, jsBridgeHandlerFactory: JsBridgeHandlerFactory<T>,
            javascriptCaller: JavascriptCaller, finallyCallData: String? = null, isDebug: Boolean = false
        ): WebCallJsBridgeDispatcher<T> {
            return WebCallJsBridgeDispatcher(
                webViewOwner,
                listOf(jsBridgeHandlerFactory),
                javascriptCaller, finallyCallData, isDebug
            )
        }

        @JvmStatic
        @JvmOverloads
        fun <T> create(
            webViewOwner: T,
            jsBridgeHandlerFactors: List<JsBridgeHandlerFactory<T>>,
            javascriptCaller: JavascriptCaller,
            finallyCallData: String? = null,
            isDebug: Boolean = false
        ): WebCallJsBridgeDispatcher<T> {

            return WebCallJsBridgeDispatcher(
                webViewOwner,
                jsBridgeHandlerFactors,
                javascriptCaller,
                finallyCallData,
                isDebug
            )
        }

    }
}


/**
 * Offers the message to each dispatcher in list order and stops at the first that returns true.
 * Because parse errors also return false, each later dispatcher parses the message again. An empty
 * list gives false.
 */
fun List<WebCallJsBridgeDispatcher<*>>.dispatchWebCall(string: String): Boolean {
    forEach {
        if (it.dispatchWebCall(string)) {
            return true
        }
    }
    return false
}

/**
 * Wraps this dispatcher in the object whose webcall method the page calls.
 */
fun WebCallJsBridgeDispatcher<*>.toJavascriptInterface() = WebCallJavascriptInterface(this)
