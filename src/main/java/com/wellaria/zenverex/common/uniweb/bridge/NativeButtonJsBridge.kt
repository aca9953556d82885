/*
 * Lets page script show, restyle or hide one toolbar TextView through the "nativeButton" bridge
 * action. The handler reads the type, show and callback strings from the message data. When show
 * equals "1", type picks one of four looks; any other show value hides the view. Every view change
 * is posted through EHandlerUtil, and each look installs a click listener that passes the callback
 * string to the onClick lambda given to the factory. The view, url and lambda are fixed when the
 * factory is built and are shared by every handler it creates.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.sharesdk.utils.AppUtils
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * The toolbar view may be null; then every branch still runs but changes nothing, and the handler
 * still returns true.
 */
class NativeButtonJsBridge(
    private val webViewOwner: WebViewOwner,
    private val mToolbarMore: TextView?,
    private val url: String?,
    private val onClick: (String) -> Unit
) : JsBridgeHandler {

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        // optString gives an empty string for a missing key, so a message without show falls into
        // the hide branch, and one without type shows nothing.
        val type = data.optString("type").trim()
        val show = data.optString("show").trim()
        val callback = data.optString("callback").trim()

        if (show.isNotBlank() && "1" == show) {
            if (type.isNotBlank()) {
                if ("1" == type) {
                    // Type "1" is an icon-only button; layout params left by an earlier type "3"
                    // or "4" call stay on the view, because this branch does not replace them.
                    EHandlerUtil.post {
                        mToolbarMore?.text = ""
                        mToolbarMore?.setBackgroundResource(R.drawable.ic_im_more)
                        mToolbarMore?.visibility = View.VISIBLE
                        // The callback string is captured now; clicking with a blank one does
                        // nothing, yet this listener still replaces any earlier one.
                        mToolbarMore?.setOnClickListener {
                            if (callback.isNotBlank()) {
                                onClick.invoke(callback)
                            }
                        }
                    }
                } else if ("2" == type) {
                    // Type "2" is a text button showing the delete string on a solid title-color
                    // background.
                    EHandlerUtil.post {
                        mToolbarMore?.setText(R.string.common_str_delete)
                        mToolbarMore?.setBackgroundColor(
                            webViewOwner.context.resources.getColor(R.color.activity_title_color)
                        )
                        mToolbarMore?.visibility = View.VISIBLE
                        mToolbarMore?.setOnClickListener {
                            if (callback.isNotBlank()) {
                                onClick.invoke(callback)
                            }
                        }
                    }
                } else if ("3" == type) {
                    EHandlerUtil.post {
                        // A 21dp square box pinned to the end of the toolbar, with the 16dp end
                        // margin computed below.
                        val params = Toolbar.LayoutParams(
                            AppUtils.dip2px(
                                webViewOwner.context,
                                21f
                            ),
                            AppUtils.dip2px(
                                webViewOwner.context,
                                21f
                            ), Gravity.END
                        )
                        val marginEnd = AppUtils.dip2px(
                            webViewOwner.context,
                            16f
                        )
                        params.setMargins(0, 0, marginEnd, 0)
                        mToolbarMore?.layoutParams = params
                        mToolbarMore?.text = ""
                        mToolbarMore?.setBackgroundResource(R.drawable.ic_navbar_notice)
                        mToolbarMore?.visibility = View.VISIBLE
                        // Tagged unless a known url lacks the coupon list path
                        if (url?.indexOf("/#/discount-coupon-list", 0, false) != -1) {
                            SensorsDataAPI.sharedInstance().setViewID(mToolbarMore, "discountcoupon_rules")
                        }
                        mToolbarMore?.setOnClickListener {
                            if (callback.isNotBlank()) {
                                onClick.invoke(callback)
                            }
                        }
                    }

                } else if ("4" == type) {
                    EHandlerUtil.post {
                        // Type "4" uses the same 21dp square and 16dp end margin as type "3", but
                        // with the question icon and no analytics view ID.
                        val params = Toolbar.LayoutParams(
                            AppUtils.dip2px(
                                webViewOwner.context,
                                21f
                            ),
                            AppUtils.dip2px(
                                webViewOwner.context,
                                21f
                            ), Gravity.RIGHT
                        )
                        params.setMargins(
                            0, 0, AppUtils.dip2px(
                                webViewOwner.context,
                                16f
                            ), 0
                        )
                        mToolbarMore?.layoutParams = params
                        mToolbarMore?.text = ""
                        mToolbarMore?.setBackgroundResource(R.drawable.ic_navbar_question)
                        mToolbarMore?.visibility = View.VISIBLE
                        mToolbarMore?.setOnClickListener {
                            if (callback.isNotBlank()) {
                                onClick.invoke(callback)
                            }
                        }
                    }
                }
            }
        } else {
            // Visibility is read on the calling thread; only a currently visible view is posted to
            // GONE, so an INVISIBLE or already gone view is left as it is.
            mToolbarMore?.run {
                if (visibility == View.VISIBLE) {
                    EHandlerUtil.post {
                        visibility = View.GONE
                    }
                }
            }
        }
        // True is returned for every message, including an unknown type that changes nothing.
        return true
    }

    companion object {

        @JvmStatic
        fun factory(
            mToolbarMore: TextView?,
            url: String?,
            onClick: (String) -> Unit
        ): JsBridgeHandlerFactory<WebViewOwner> {
            // Each handler built by this factory gets its own owner, used only for the context
            // when sizing and coloring, but shares the same view, url and lambda.
            return createJsBridgeHandlerFactory("nativeButton") { owner ->
                NativeButtonJsBridge(
                    owner,
                    mToolbarMore,
                    url,
                    onClick
                )
            }
        }
    }

}
