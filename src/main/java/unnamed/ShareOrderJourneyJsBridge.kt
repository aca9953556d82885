/*
 * Shows a native share dialog when a web page calls the bridge action registered as
 * "shareOrderJourney". The handler turns the JSON payload into a Gson object and passes it to
 * showShareDialog. That method builds a Share from the payload's fields: channel list, text or
 * image content, link, title and mini-program data. For link shares with an icon, it fetches the
 * icon asynchronously and opens the dialog from the load callbacks. Otherwise it opens the dialog
 * at once. Every dialog gets its click and status listeners from setShareClickListener before
 * show().
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.OO0O_2
import com.bumptech.glide.request.target.OOOO0_2
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.EWebkitUtil
import app.design.util.ActivityUtils2
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.sharesdk.BusinessSideSpeiciShareDialog
import com.wellaria.zenverex.sharesdk.Share
import com.wellaria.zenverex.sharesdk.ShareDialog
import com.wellaria.zenverex.sharesdk.ShareEnum
import com.wellaria.zenverex.sharesdk.ShareInfo
import com.wellaria.zenverex.sharesdk.listeners.ShareClickListener
import com.wellaria.zenverex.sharesdk.listeners.ShareStatusListener
import com.wellaria.zenverex.sharesdk.photo.ImageUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wp.apm.evilMethod.core.AppMethodBeat

import oOoo.O00O00

import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

@Suppress("UNCHECKED_CAST", "DEPRECATION", "NAME_SHADOWING", "RedundantSuspendModifier", "UNUSED_ANONYMOUS_PARAMETER")
class ShareOrderJourneyJsBridge : JsBridgeHandler {
    /**
     * Source of both the context passed into showShareDialog and the activity each dialog is built
     * on and checked for liveness.
     */
    private val webViewOwner: WebViewOwner

    constructor(webViewOwner: WebViewOwner) {
        // Each AppMethodBeat.i is paired with an AppMethodBeat.o carrying the same id, and every
        // exit path in this class closes the id it opened.
        AppMethodBeat.i(238641141)
        this.webViewOwner = webViewOwner
        AppMethodBeat.o(238641141)
    }

    /**
     * 分享弹框
     *
     * 主要属性：
     * to 分享渠道：wechatn微信好友，wechat1微信朋友圈，qq1、qqn为QQ渠道，sms短信
     * content 分享文案，type为2时为分享图片的base64
     * icon_url 分享图片地址
     * title 分享标题
     * link_url 所要分享的页面（URL编码）
     * type 分享内容类型：1、link方式 2、image方式
     */
    private fun showShareDialog(activity: Context?, data: JsonObject) {
        AppMethodBeat.i(4545811)
        try {
            // These five reads assume the keys are present. A missing key or a JSON null throws,
            // and the catch at the end logs and toasts the message instead of showing a dialog.
            val to = data["to"].asString
            val content = data["content"].asString
            val icon_url = data["icon_url"].asString
            // link_url arrives percent-encoded and is decoded as UTF-8. A malformed escape such as
            // "%G1" throws into the same catch.
            val link_url: String = URLDecoder.decode(data["link_url"].asString, "UTF-8")
            val title = data["title"].asString
            val share = Share()
            // type is optional. Without it, shareContentType keeps whatever default Share gives
            // it.
            if (data.has("type")) {
                share.shareContentType = data["type"].asInt
            }
            // Tokens are matched as substrings, so "sms,wechatn" yields [1, 5]: list order follows
            // these checks, not the input order. A token repeated in the input is added once, and
            // a string with no known token passes an empty list to setType.
            if (!EStringUtil.isEmpty(to)) {
                // 渠道编号：1 wechatn，2 wechat1，3 qq1，4 qqn，5 sms
                val tos: MutableList<Int> = ArrayList<Int>()
                if (to.contains("wechatn")) {
                    tos.add(1)
                }
                if (to.contains("wechat1")) {
                    tos.add(2)
                }
                if (to.contains("qq1")) {
                    tos.add(3)
                }
                if (to.contains("qqn")) {
                    tos.add(4)
                }
                if (to.contains("sms")) {
                    tos.add(5)
                }
                share.setType(tos)
            }
            // For image shares, content is decoded into a bitmap. If decoding returns null,
            // neither image nor text is set. If type is 2 but content is empty, the else branch
            // runs and sets the empty text.
            if (!EStringUtil.isEmpty(content) && (share.shareContentType == 2)) {
                val bitmap = EWebkitUtil.stringToBitmap(content)
                if (bitmap != null) {
                    share.setImageByteArray(ImageUtil.bmpToByteArray(bitmap, true, 32))
                }
            } else {
                share.setText(content)
            }
            // An empty decoded link or an empty title leaves the Share's own value untouched.
            if (!EStringUtil.isEmpty(link_url)) {
                share.setLink(link_url)
            }
            if (!EStringUtil.isEmpty(title)) {
                share.title = title
            }
            // The mini-program fields are optional. Each is copied only when its key exists,
            // unlike the five keys read unconditionally above.
            if (data.has("miniprogram_path")) {
                share.miniprogram_path = data["miniprogram_path"].asString
            }
            if (data.has("miniprogram_webpage_url")) {
                share.miniprogram_webpage_url = data["miniprogram_webpage_url"].asString
            }
            if (data.has("miniprogram_id")) {
                share.miniprogram_id = data["miniprogram_id"].asString
            }
            if (data.has("miniprogram_type")) {
                share.miniprogram_type = data["miniprogram_type"].asInt
            }
            // imgUrl is set for every non-empty icon. Only link shares (type 1) wait for the icon
            // bytes. Other types go straight to the dialog at the bottom with just the URL set.
            if (!EStringUtil.isEmpty(icon_url)) {
                share.imgUrl = icon_url
                if (share.shareContentType == 1) {
                    if (!TextUtils.isEmpty(icon_url)) {
                        OO0O_2.oOOO(ZenverexUtils.getContext())
                            .load_4(icon_url)
                            .into(object : OOOO0_2<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: O00O00<in Drawable>?,
                                ) {
                                    AppMethodBeat.i(179305128)
                                    // A resource that is not a BitmapDrawable shares the app logo.
                                    val bitmap = (resource as? BitmapDrawable)?.bitmap
                                        ?: BitmapFactory.decodeResource(ZenverexUtils.getContext().getResources(), R.drawable.hll_logo)
                                    // The load is not bound to the page, so it can finish after
                                    // the page is gone.
                                    val host = webViewOwner.activity
                                    // A null activity is not counted as gone, so only a destroyed
                                    // or finishing activity suppresses the dialog.
                                    val hostGone = host != null && ActivityUtils2.isActivityDestroyedOrFinishing(host)
                                    // A recycled bitmap is not used, so the dialog only opens when
                                    // a live bitmap arrives and the page is still alive.
                                    if (bitmap != null && !bitmap.isRecycled && !hostGone) {
                                        share.setImageByteArray(ImageUtil.bmpToByteArray(bitmap, true, 32))
                                        val dialog = BusinessSideSpeiciShareDialog(webViewOwner.activity, share, true)
                                        setShareClickListener(dialog, data)
                                        dialog.show()
                                    }
                                    AppMethodBeat.o(179305128)
                                }

                                // A failed load opens the dialog with the app logo.
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    AppMethodBeat.i(4602196)
                                    // Unlike onResourceReady, this path opens the dialog even if
                                    // the logo cannot be decoded, in which case the Share carries
                                    // no image bytes.
                                    super.onLoadFailed(errorDrawable)
                                    val host = webViewOwner.activity
                                    if (host != null && ActivityUtils2.isActivityDestroyedOrFinishing(host)) {
                                        AppMethodBeat.o(4602196)
                                        return
                                    }
                                    val bitmap: Bitmap? =
                                        BitmapFactory.decodeResource(ZenverexUtils.getContext().getResources(), R.drawable.hll_logo)
                                    if (bitmap != null && !bitmap.isRecycled) {
                                        share.setImageByteArray(ImageUtil.bmpToByteArray(bitmap, true, 32))
                                    }
                                    val dialog = BusinessSideSpeiciShareDialog(webViewOwner.activity, share, true)
                                    setShareClickListener(dialog, data)
                                    dialog.show()
                                    AppMethodBeat.o(4602196)
                                }

                                // Only forwards to the superclass. The waiting hint is the toast
                                // shown after the load is started.
                                override fun onLoadStarted(placeholder: Drawable?) {
                                    AppMethodBeat.i(4844404)
                                    super.onLoadStarted(placeholder)
                                    AppMethodBeat.o(4844404)
                                }

                            })
                        // Returning here skips the immediate dialog below, so for link shares with
                        // an icon only the load callbacks open it. The trace id is closed first
                        // because the final close is bypassed.
                        HllToast.showAlertToast("正在下载小程序图片中，请耐心等待～")
                        AppMethodBeat.o(4545811)
                        return
                    } else {
                        val bitmap: Bitmap? =
                            BitmapFactory.decodeResource(ZenverexUtils.getContext().getResources(), R.drawable.hll_logo)
                        if (bitmap != null && !bitmap.isRecycled) {
                            share.setImageByteArray(ImageUtil.bmpToByteArray(bitmap, true, 32))
                        }
                    }
                }
            }
            // Reached when the icon is empty or the share is not a link share.
            val dialog: BusinessSideSpeiciShareDialog =
                BusinessSideSpeiciShareDialog(webViewOwner.activity, share, true)
            setShareClickListener(dialog, data)
            dialog.show()
        } catch (e: java.lang.Exception) {
            HllLog.eOnline("error：", e.message.toString())
            HllToast.showAlertToast("error：" + e.message)
            e.printStackTrace()
        }
        AppMethodBeat.o(4545811)
    }

    /**
     * Called on every dialog just before show(), from all three opening paths, so each dialog
     * reports the same events.
     */
    internal fun setShareClickListener(dialog: BusinessSideSpeiciShareDialog, data: JsonObject) {
        AppMethodBeat.i(4590490)
        dialog.setShareClickListener(object : ShareClickListener {
            override fun beforeShare(shareEnum: ShareEnum?, shareInfo: ShareInfo?) {}
            override fun onClick(viewType: ShareDialog.ViewType?, shareEnum: ShareEnum?) {
                AppMethodBeat.i(4581142)
                HllLog.iOnline("ShareDialog", "onClick share() viewType = $viewType")

                val events: Map<String, Any> = HashMap()
                events as HashMap<String, Any>
                if (events.containsKey("event")) {
                    val event = events["event"].toString()
                    events.remove("event")
                    // Maps the tapped channel to its display label for the report. A null or
                    // unlisted view type gives an empty label.
                    val module_name: String = when (viewType) {
                        ShareDialog.ViewType.WE_CHAT -> "微信好友"
                        ShareDialog.ViewType.WE_CHAT_MOMENTS -> "微信朋友圈"
                        ShareDialog.ViewType.QQ -> "QQ"
                        ShareDialog.ViewType.QZONE -> "QQ空间"
                        ShareDialog.ViewType.MSG -> "手机短信"
                        ShareDialog.ViewType.CANCEL -> "取消"
                        else -> ""
                    }
                    events["act_type"] = "点击"
                    events["module_type"] = "button"
                    events["module_name"] = module_name
                    ESensorsDataUtil.reportSensorsData(event, events)
                }
                AppMethodBeat.o(4581142)
            }

            override fun interceptOnClick(view: View?): Boolean {
                return false
            }
        })
        dialog.setShareStatusListener(object : ShareStatusListener {
            override fun shareSuccess(p0: Any): Boolean {
                AppMethodBeat.i(1593015149)
                AppMethodBeat.o(1593015149)
                return false
            }

            override fun shareCancel(): Boolean {
                return false
            }

            override fun shareError(p0: Int, p1: String?, p2: String?): Boolean {
                return false
            }

            // Reports a fixed exposure event for the share panel with
            // is_whether_reward_for_sharing fixed at 0. No payload data is included.
            override fun show() {
                AppMethodBeat.i(4508405)
                HllLog.iOnline("ShareDialog", "show()")
                val events = HashMap<String, Any>()
                events.remove("event")
                events["act_type"] = "曝光"
                events["module_type"] = "half page"
                events["module_name"] = "分享组件"
                events["is_whether_reward_for_sharing"] = 0
                ESensorsDataUtil.reportSensorsData("ep_orderdetail_share_expo", events)
                AppMethodBeat.o(4508405)
            }

            override fun dismiss() {}
        })
        AppMethodBeat.o(4590490)
    }

    /**
     * The action name and callBack are not read, and no result is sent back to the page. The
     * org.json payload is converted to a Gson JsonObject by a string round trip. The handler
     * returns true even when showShareDialog ended in its catch.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        AppMethodBeat.i(4847852)
        val activity: Context = webViewOwner.context
        val jsonObject = EGsonUtil.getEmptyGson().fromJson(data.toString(), JsonObject::class.java)
        showShareDialog(activity, jsonObject)
        AppMethodBeat.o(4847852)
        return true
    }

    /**
     * Keeps the interface's default answer and only wraps it in the trace bracket.
     */
    override fun isMain(): Boolean {
        AppMethodBeat.i(4481845)
        val main = super.isMain()
        AppMethodBeat.o(4481845)
        return main
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(410311571)
            val factory = createJsBridgeHandlerFactory("shareOrderJourney") { owner ->
                AppMethodBeat.i(4575468)
                ShareOrderJourneyJsBridge(owner).also { AppMethodBeat.o(4575468) }
            }
            AppMethodBeat.o(410311571)
            return factory
        }
    }
}
