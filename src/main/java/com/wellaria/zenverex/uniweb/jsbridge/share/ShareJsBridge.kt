/*
 * Turns the two JavaScript actions "shareNew" and "shareDirect" into native shares. handler parses
 * the JSON into a ShareEntry, and buildShare copies it onto a Share object, mapping the "to"
 * string to channel codes. For type 0 the share starts at once. For types 1 and 2 the image is
 * first turned into a size-capped JPEG byte array, and the share starts in the load callback. A
 * data URL is decoded on the calling thread; other URLs go to bitmapLoader on a background
 * executor, and the result comes back on the main-thread executor.
 */
package com.wellaria.zenverex.uniweb.jsbridge.share

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.Toast
import com.wellaria.zenverex.sharesdk.Share
import com.wellaria.zenverex.sharesdk.ShareDialog
import com.wellaria.zenverex.sharesdk.utils.ShareUtils
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgeTaskExecutors
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.asBase64toBitmap
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.filterValidAct
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import java.io.ByteArrayOutputStream

/**
 * One instance is built per WebViewOwner by factory. bitmapLoader runs on the background executor,
 * and both limits are in KB, compared by integer division in toByteArray.
 */
class ShareJsBridge(
    private val webViewOwner: WebViewOwner,
    private val bitmapLoader: (String) -> Bitmap?,
    /**
     * 图片大小最大值（KB）
     */
    private val shareImageMaxKb: Int,
    /**
     * 小程序大小最大值（KB）
     */
    private val shareAppletMaxKb: Int,
) : JsBridgeHandler {

    /**
     * uiVisible is true for shareNew, which shows the dialog, and false for shareDirect, which
     * shares at once; empty text fields are passed to Share as null.
     */
    private fun buildShare(uiVisible: Boolean, shareEntry: ShareEntry): Unit =
        Share().run {
            val to = shareEntry.to
            if (!to.isNullOrBlank()) {
                // Channels are found by substring matching, so one "to" string can name several of
                // them; list order follows these checks, not the order in the input.
                val types: ArrayList<Int> = arrayListOf()
                if (to.contains(ShareEntry.WECHATN)) types.add(ShareType.SHARE_TYPE_WECHAT_MOMENTS)
                if (to.contains(ShareEntry.WECHAT1)) types.add(ShareType.SHARE_TYPE_WECHAT)
                if (to.contains(ShareEntry.QQ1)) types.add(ShareType.SHARE_TYPE_QQ)
                if (to.contains(ShareEntry.QQN)) types.add(ShareType.SHARE_TYPE_QQZONE)
                if (to.contains(ShareEntry.SMS)) types.add(ShareType.SHARE_TYPE_SMS)
                this.setType(types)
            }
            shareEntry.miniprogram_type?.let { this.miniprogram_type = it.toInt() }
            this.setShareContentType(shareEntry.type)
            if (TextUtils.isEmpty(shareEntry.icon_url)) this.setImgUrl(null) else this.setImgUrl(shareEntry.icon_url)
            if (TextUtils.isEmpty(shareEntry.link_url)) this.setLink(null) else this.setLink(shareEntry.link_url)
            if (TextUtils.isEmpty(shareEntry.title)) this.setTitle(null) else this.setTitle(shareEntry.title)
            // mini_program_path优先，其次miniprogram_path
            if (!TextUtils.isEmpty(shareEntry.mini_program_path)) {
                this.miniprogram_path = shareEntry.mini_program_path
            } else if (!TextUtils.isEmpty(shareEntry.miniprogram_path)) {
                this.miniprogram_path = shareEntry.miniprogram_path
            }
            if (TextUtils.isEmpty(shareEntry.miniprogram_webpage_url)) this.miniprogram_webpage_url = null
            else this.miniprogram_webpage_url = shareEntry.miniprogram_webpage_url
            if (TextUtils.isEmpty(shareEntry.miniprogram_id)) this.miniprogram_id = null
            else this.miniprogram_id = shareEntry.miniprogram_id
            if (!TextUtils.isEmpty(shareEntry.content)) this.setText(shareEntry.content) else this.setText(null)
            // Any other type builds the Share but never shares it, and nothing is reported back to
            // JavaScript.
            when (shareEntry.type) {
                // 链接
                0 -> {
                    doShare(this, uiVisible)
                }
                // 小程序
                1 -> {
                    shareApplet(this, uiVisible)
                }
                // 图片
                2 -> {
                    shareImage(this, uiVisible)
                }
                else -> Unit
            }
        }

    /**
     * 在有效的Activity中执行分享
     * @param isShowDialog true弹出分享弹窗，false直接调用分享接口
     */
    private fun doShare(share: Share, isShowDialog: Boolean) {
        // Only an Activity context gets a dialog or a direct share; other contexts are skipped
        // without notice.
        webViewOwner.context.filterValidAct {
            if (it is Activity) {
                if (isShowDialog) {
                    ShareDialog(it, share, true).apply {
                        setCanceledOnTouchOutside(true)
                        show()
                    }
                } else {
                    ShareUtils.getInstance().toShare(it, share)
                }
            }
        }
    }

    /**
     * 将图片url转成[ByteArray]
     * @param block 失败会返回null
     */
    private fun loadImageToByteArray(imageUrl: String, maxKB: Int, block: (ByteArray?) -> Unit) {
        // A blank URL returns without calling block, so the caller shows no error toast.
        if (imageUrl.isBlank()) return
        // Data URLs are decoded at once on the calling thread, so block runs before this method
        // returns.
        if (imageUrl.startsWith("data:image")) {
            val startsWith = imageUrl.indexOf("base64,")
            var bitmap: Bitmap? = null
            // If "base64," is not found, block is never called and the share is dropped silently.
            if (startsWith > 0) {
                try {
                    val substring = imageUrl.substring(startsWith + "base64,".length)
                    // The decode is tried first with the helper's default flags and then with
                    // NO_WRAP, before null is reported.
                    bitmap = substring.asBase64toBitmap()
                    if (bitmap == null) {
                        bitmap = substring.asBase64toBitmap(android.util.Base64.NO_WRAP)
                    }
                    if (bitmap != null) {
                        block(bitmap.toByteArray(maxKB))
                        // This bitmap was decoded here, so it is recycled once its bytes have been
                        // taken.
                        if (!bitmap.isRecycled) bitmap.recycle()
                        return
                    }
                } catch (t: Exception) {
                    WebLogger.offline("loadImageToByteArray ${t.message}")
                }
                block(null)
            }
        } else {
            // For any other URL, block is always posted to the main-thread executor once, with
            // bytes or with null, so the toast and dialog code runs on the UI thread.
            JsBridgeTaskExecutors.asyncThreadExecutor.execute {
                try {
                    val bitmap1: Bitmap? = bitmapLoader(imageUrl)
                    // A bitmap from bitmapLoader is not recycled here, unlike the one decoded from
                    // a data URL.
                    if (bitmap1 != null && !bitmap1.isRecycled) {
                        val byteArray = bitmap1.toByteArray(maxKB)
                        JsBridgeTaskExecutors.mainThreadExecutor.execute {
                            block(byteArray)
                        }
                        return@execute
                    }
                } catch (t: Exception) {
                    WebLogger.offline("loadImageToByteArray asyncThreadExecutor  ${t.message}")
                }
                JsBridgeTaskExecutors.mainThreadExecutor.execute {
                    block(null)
                }
            }
        }
    }

    /**
     * 分享小程序
     * @param isShowDialog true弹出分享弹窗，false直接调用分享接口
     */
    private fun shareApplet(share: Share, isShowDialog: Boolean) {
        // The applet keeps imgUrl as well as the bytes, and its limit defaults to 127 KB in
        // factory.
        val imgUrl = share.imgUrl
        if (imgUrl.isNullOrBlank()) return
        loadImageToByteArray(imgUrl, shareAppletMaxKb) {
            if (it != null) {
                share.imageByteArray = it
                doShare(share, isShowDialog)
            } else {
                Toast.makeText(webViewOwner.context, ShareResources.message_error_share_applet_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 分享图片
     * @param isShowDialog true弹出分享弹窗，false直接调用分享接口
     */
    private fun shareImage(share: Share, isShowDialog: Boolean) {
        val imgUrl = share.imgUrl
        if (imgUrl.isNullOrBlank()) return
        loadImageToByteArray(imgUrl, shareImageMaxKb) {
            if (it != null) {
                share.imageByteArray = it
                // 图片已转为字节数组，清空url
                share.imgUrl = null
                doShare(share, isShowDialog)
            } else {
                Toast.makeText(webViewOwner.context, ShareResources.message_error_share_image_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 经过压缩之后的，大小类似limitKb
     */
    private fun Bitmap.toByteArray(limitKb: Int) =
        ByteArrayOutputStream().use {
            // Starts at quality 100. Each pass that is still over the limit compresses again,
            // first at 100 again and then at 90, 80 and so on down to 20; at 10 the loop stops, so
            // the result can stay above limitKb.
            this.compress(Bitmap.CompressFormat.JPEG, 100, it)
            var quality = 100
            while (true) {
                // Integer division rounds down: with limitKb 127, a 130000-byte result gives 126
                // and passes, and anything up to 131071 bytes is accepted.
                if (it.toByteArray().size / 1024 <= limitKb) {
                    break
                }
                if (quality == 10) {
                    break
                }
                it.reset()
                this.compress(Bitmap.CompressFormat.JPEG, quality, it)
                quality -= 10
            }
            it.toByteArray()
        }

    /**
     * js调用native分享接口
     * 如果shareNew接口shareEntry.type不对，也不会报错，而是不会弹出分享图层UI
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // Returns true for both actions even when the share later does nothing; callBack is never
        // called.
        var handle = false
        when (action) {
            ACTION_SHARE_DIRECT -> {
                buildShare(false, ShareEntry.fromJSONObject(data))
                handle = true
            }
            ACTION_SHARE_NEW -> {
                buildShare(true, ShareEntry.fromJSONObject(data))
                handle = true
            }
            else -> {}
        }
        return handle
    }

    /**
     * factory registers just the two action names, and each owner gets its own bridge with
     * bitmapLoader bound to that owner.
     */
    companion object {
        private const val ACTION_SHARE_NEW = "shareNew"
        private const val ACTION_SHARE_DIRECT = "shareDirect"
        /**
         * @param bitmapLoader 把图片url加载成[Bitmap]的方法
         */
        @JvmStatic
        fun factory(
            bitmapLoader: (WebViewOwner, String) -> Bitmap?,
            shareImageMaxKb: Int = 1000,
            shareAppletMaxKb: Int = 127
        ): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory(listOf(ACTION_SHARE_DIRECT, ACTION_SHARE_NEW)) { owner: WebViewOwner ->
            ShareJsBridge(owner, { url -> bitmapLoader(owner, url) }, shareImageMaxKb, shareAppletMaxKb)
        }
    }
}
