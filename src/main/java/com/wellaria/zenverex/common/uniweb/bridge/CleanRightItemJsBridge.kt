/*
 * Lets the web page hide the toolbar's right-hand TextView. The factory captures the view when it
 * is built, and every handler it creates hides that same view.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.view.View
import android.widget.TextView
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

public class CleanRightItemJsBridge constructor(
    private val mToolbarMore: TextView?, private val webViewOwner: WebViewOwner
) : JsBridgeHandler {
    public override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(4491372)
        // When no toolbar view was supplied, the call does nothing but still returns true.
        if (mToolbarMore != null) {
            // INVISIBLE keeps the view's layout space, unlike GONE, so the toolbar's other items
            // do not shift.
            mToolbarMore.visibility = View.INVISIBLE
        }
        AppMethodBeat.o(4491372)
        return true
    }
    
    public companion object {
        @JvmStatic
        public fun factory(mToolbarMore: TextView?): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4463352)
            val createJsBridgeHandlerFactory =
                createJsBridgeHandlerFactory("cleanRightItem") { owner ->
                    CleanRightItemJsBridge(
                        mToolbarMore,
                        owner
                    )
                }
            AppMethodBeat.o(4463352)
            return createJsBridgeHandlerFactory
        }
    }
}
