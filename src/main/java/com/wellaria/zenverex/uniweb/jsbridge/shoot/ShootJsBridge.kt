/*
 * Serves the "shoot" and "cust_shoot" web bridge actions. It requests camera permission, asks the
 * WebViewOwner to record a video, and delivers the result in one of two ways: as a Base64 string
 * to the JavaScript callback, or as a path and name to a native CustShootCallback. Recordings that
 * pass a 1.5 M size check are delivered as they are; other recordings are compressed into a new
 * media file, and the optional VideoCompressListener is told the compression's progress and
 * outcome. Each compression task is cancelled when the owner's lifecycle is destroyed.
 */
package com.wellaria.zenverex.uniweb.jsbridge.shoot

import android.Manifest
import android.app.Activity
import android.os.AsyncTask
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ellenia.wp.videocompressor.VideoCompress
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgePhotoFileProvider
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.checkLimitSize
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.encodeMp4Base64
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.filterValidAct
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject
import java.io.File

/**
 * highQuality, durationLimit and sizeLimit are passed straight to shootVideo, and both listener
 * fields may be null, so every use of them is a safe call.
 */
class ShootJsBridge(
    private val webViewOwner: WebViewOwner,
    private val highQuality: Boolean,
    private val durationLimit: Int?,
    private val sizeLimit: Int?,
    private val videoCompressListener: VideoCompressListener?,
    private val custShootCallback: CustShootCallback?,
) : JsBridgeHandler {

    companion object {
        private const val ACTION_SHOOT = "shoot"//拍摄视频
        private const val ACTION_CUST_SHOOT = "cust_shoot"//拍摄视频

        /**
         * With the defaults, videos are recorded at high quality with a duration limit of 12 and
         * no size limit. The factory registers both action names, and every handler it creates
         * shares these settings.
         */
        @JvmOverloads
        @JvmStatic
        fun factory(
            highQuality: Boolean = true,
            durationLimit: Int? = 12,
            sizeLimit: Int? = null,
            videoCompressListener: VideoCompressListener? = null,
            custShootCallback: CustShootCallback? = null,
        ): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory(
            arrayListOf(ACTION_SHOOT, ACTION_CUST_SHOOT)
        ) {
            ShootJsBridge(
                it,
                highQuality,
                durationLimit,
                sizeLimit,
                videoCompressListener,
                custShootCallback
            )
        }
    }

    /**
     * Only the two registered actions are accepted; any other action returns false so the caller
     * can offer it to other handlers.
     */
    private fun canHandle(action: String): Boolean {
        return action == ACTION_CUST_SHOOT || action == ACTION_SHOOT
    }

    /**
     * Returns true as soon as the action matches, before permission or recording finish. The
     * result reaches callBack or custShootCallback later, inside the permission and recording
     * callbacks. When permissionChecker is null the request is skipped and nothing is recorded.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        if (!canHandle(action)) {
            return false
        }

        webViewOwner.permissionChecker?.requestPermissions(object :
            OnRequestPermissionsCallback {
            override fun onRequestResult(
                allGranted: Boolean,
                grantedList: List<String>?,
                deniedListForever: List<String>?,
                deniedList: List<String>?
            ) {
                // Recording starts only when every requested permission is granted; in any other
                // case no callback is made.
                if (allGranted) {
                    webViewOwner.shootVideo(highQuality, durationLimit, sizeLimit) {
                        // A null file means no video came back, so nothing is delivered.
                        if (it != null) {
                            try {
                                // When the 1.5 M check passes, the file is delivered without
                                // compression. "shoot" sends Base64 to JavaScript and "cust_shoot"
                                // sends the absolute path and name to the native callback. The
                                // return below then skips the compression path.
                                if (it.checkLimitSize(1.5, "M")) {
                                    if (action == ACTION_SHOOT) {
                                        callBack.onCallback(it.encodeMp4Base64())
                                    } else if (action == ACTION_CUST_SHOOT) {
                                        custShootCallback?.onShoot(
                                            it.absolutePath,
                                            it.name
                                        )
                                    }
                                    return@shootVideo
                                }

                                // 2 = video media type
                                JsBridgePhotoFileProvider.generateOutputMediaFile(
                                    webViewOwner.context,
                                    2
                                )?.let { outputMedia ->
                                    doCompressVideo(
                                        webViewOwner,
                                        callBack,
                                        it,
                                        outputMedia,
                                        action
                                    )
                                }
                            } catch (t: Throwable) {
                                // Failures while encoding or creating the output file are only
                                // logged, so the JavaScript callback is not invoked in that case.
                                WebLogger.offline("js_bridge_action: $action, ${t.message}")
                            }
                        }
                    }
                }
            }

        }, Manifest.permission.CAMERA)

        return true
    }

    /**
     * Starts low-quality compression from original into outputMedia. The listener callbacks pick
     * the delivery channel from action, just as the direct path does.
     */
    private fun doCompressVideo(
        webViewOwner: WebViewOwner,
        callBack: JsBridgeCallback?,
        original: File,
        outputMedia: File,
        action: String
    ) {
        val task =
            VideoCompress.compressVideoLow(
                original.path,
                outputMedia.path,
                object : VideoCompress.CompressListener {
                    override fun onStart() {
                        videoCompressListener?.onStart()
                    }

                    // videoCompressListener.onSuccess is called even if delivery threw, because
                    // the catch only logs the error.
                    override fun onSuccess() {
                        try {
                            if (action == ACTION_SHOOT) {
                                callBack?.onCallback(outputMedia.encodeMp4Base64())
                            } else if (action == ACTION_CUST_SHOOT) {
                                custShootCallback?.onShoot(
                                    outputMedia.path,
                                    outputMedia.name
                                )
                            }
                        } catch (t: Throwable) {
                            WebLogger.offline("doCompressVideo: ${t.message}")
                        }
                        videoCompressListener?.onSuccess()
                    }

                    // When compression fails, the original is still delivered if it passes a
                    // looser 2.0 M check. If it does not pass and no listener is set, a toast
                    // reports the failure; if a listener is set, it is left to handle the failure
                    // through onFail.
                    override fun onFail() {
                        if (original.checkLimitSize(2.0, "M")) {
                            try {
                                if (action == ACTION_SHOOT) {
                                    callBack?.onCallback(original.encodeMp4Base64())
                                } else if (action == ACTION_CUST_SHOOT) {
                                    custShootCallback?.onShoot(
                                        original.path,
                                        original.name
                                    )
                                }
                            } catch (t: Throwable) {
                                WebLogger.offline("onFail: ${t.message}")
                            }

                        } else if (videoCompressListener == null) {
                            // The toast is shown through runOnUiThread only when the context
                            // passed to the lambda is an Activity, because compression callbacks
                            // may arrive off the main thread.
                            webViewOwner.context.filterValidAct {
                                (it as? Activity)?.runOnUiThread {
                                    Toast.makeText(
                                        webViewOwner.context.applicationContext,
                                        ShootResources.message_error_video_compression_failed,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                        // Runs in both branches above, so a listener hears about every failure
                        // whether or not the original was delivered.
                        videoCompressListener?.onFail()
                    }

                    override fun onProgress(percent: Float) {
                        videoCompressListener?.onProgress(percent)
                    }
                }
            )

        // Registers the observer after the task has started, which ties the task's life to the
        // owner's lifecycle.
        webViewOwner.lifecycle.addObserver(LifecycleTaskCancelObserver(task))
    }

    /**
     * Cancels the given task with interruption allowed when ON_DESTROY arrives, then removes
     * itself so it acts only once per lifecycle.
     */
    class LifecycleTaskCancelObserver(private val task: AsyncTask<*, *, *>) :
        LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                task.cancel(true)
                source.lifecycle.removeObserver(this)
            }
        }
    }

    /**
     * Receives the file path and name for "cust_shoot"; the path is either the original recording
     * or the compressed output.
     */
    interface CustShootCallback {
        fun onShoot(filePath: String, fileName: String)
    }

    /**
     * onStart, onProgress and then either onSuccess or onFail are forwarded from the compression
     * task. Setting this listener also turns off the built-in failure toast.
     */
    interface VideoCompressListener {
        fun onStart()

        fun onSuccess()

        fun onFail()

        fun onProgress(percent: Float)
    }
}
