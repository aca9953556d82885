/*
 * Exposes a JavaScript bridge action named "porterageUserQuote" that turns a JSON quote sent by a
 * web page into a UserQuoteBean and passes it to native code. The companion factory builds a new
 * handler for each WebViewOwner it receives. The handler reads "content", parses it with Gson,
 * wraps the bean in a map, posts the map on the default EventBus under the tag
 * "action_porterage_user_quote", and then closes the owner's current web view. The handler returns
 * true only when all of these steps run.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.entity.PorterageUserQuoteModel
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wp.apm.evilMethod.core.AppMethodBeat
import com.google.gson.JsonParseException
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * The owner is kept so that handler can close the web view it belongs to once a quote has been
 * delivered.
 */
class PorterageUserQuoteJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {
    init {
        AppMethodBeat.i(1042794320)
        AppMethodBeat.o(1042794320)
    }

    companion object {
        init {
            AppMethodBeat.i(967998486)
            AppMethodBeat.o(967998486)
        }

        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(1189054424)
            // Each call of the lambda builds a fresh handler bound to the owner it is passed, so
            // no state is shared between web views.
            val factory = createJsBridgeHandlerFactory("porterageUserQuote") { owner: WebViewOwner ->
                AppMethodBeat.i(4777841)
                val bridge = PorterageUserQuoteJsBridge(owner)
                AppMethodBeat.o(4777841)
                bridge
            }
            AppMethodBeat.o(1189054424)
            return factory
        }
    }

    override fun isMain(): Boolean {
        AppMethodBeat.i(765146100)
        // The value from the JsBridgeHandler default is returned unchanged.
        var isMain = super.isMain()
        AppMethodBeat.o(765146100)
        return isMain
    }

    /**
     * Returns false, with nothing posted or closed, when "content" is blank, is not valid JSON or parses to null.
     * Every exit calls AppMethodBeat.o with the id passed to AppMethodBeat.i.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(4501028)
        // A missing "content" key gives an empty string from optString, so it is rejected by the
        // blank check below.
        var content = data.optString("content").trim().toString()
        var isContentBlank = content.isBlank()
        if (isContentBlank) {
            AppMethodBeat.o(4501028)
            return false
        }
        // Gson's JsonSyntaxException, thrown for malformed text, is a subclass of
        // JsonParseException, so it is also caught here.
        var userQuoteBean = try {
            EGsonUtil.getEmptyGson().fromJson(content, PorterageUserQuoteModel.UserQuoteBean::class.java)
        } catch (e: JsonParseException) {
            AppMethodBeat.o(4501028)
            return false
        }
        var isBeanNull = userQuoteBean == null
        if (isBeanNull) {
            AppMethodBeat.o(4501028)
            return false
        }
        // Subscribers to the tag read the bean from this map under the key "userQuoteBean".
        val map = LinkedHashMap<String, Any>()
        map["userQuoteBean"] = userQuoteBean
        EventBus.getDefault().post(map, "action_porterage_user_quote")
        // The page is closed only after the post, so the bean has been handed to EventBus before
        // the web view that sent it goes away.
        webViewOwner.closeCurrentWebView()
        AppMethodBeat.o(4501028)
        return true
    }
}
