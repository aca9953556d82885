/*
 * Singleton that opens the card photo camera screen and passes submitted images back to the
 * caller. startCameraSdk stores the listener, adds a callback that plays voice prompts, parses the
 * page tag into a CardPhotoBean, and stores the config, sending Logger2 output to its logger if
 * one is set. It then initialises AiCore and opens CardMainV2Activity. The listener and
 * cameraConfig are shared across the whole process: submitCardImage reports to the listener set
 * last, and after release it reports to no one.
 */
package com.wellaria.zenverex.camera.smart.manager

import android.content.Context
import android.content.Intent
import com.ellenia.wp.ai.core.AiCore
import com.ellenia.wp.ai.core.AiCoreConfig
import com.wellaria.zenverex.camera.smart.Voice
import com.wellaria.zenverex.camera.smart.VoiceUtil
import com.wellaria.zenverex.camera.smart.entity.CardPhotoBean
import com.wellaria.zenverex.camera.smart.entity.CardPhotoImageData
import com.wellaria.zenverex.camera.smart.listener.CustomCameraEvent
import com.wellaria.zenverex.camera.smart.listener.CustomCameraEventCallback
import com.wellaria.zenverex.camera.smart.listener.CustomCameraInternalLoggerCallback
import com.wellaria.zenverex.camera.smart.listener.ICustomCamera
import com.wellaria.zenverex.camera.smart.listener.IImageListener
import com.wellaria.zenverex.camera.smart.ui.card.CardMainV2Activity
import com.wellaria.zenverex.camera.smart.utils.CameraLogger
import com.wellaria.zenverex.common.utils.EGsonUtil
import app.graphics.Logger2

object CustomCameraManager : ICustomCamera {
    private const val TAG = "CustomCameraManager"

    private var listener: IImageListener? = null
    var cameraConfig: SmartCameraConfig? = null
        private set

    /**
     * A null config returns early and leaves any earlier cameraConfig in place; a config without a
     * logger is still stored.
     */
    private fun buildConfig(config: SmartCameraConfig?, needRiskConfig: Boolean = true) {
        if (config == null) return
        config.getLogger()?.also { callback ->
            Logger2.setListener(object : Logger2.LogListener2 {
                override fun offline(msg: String?) {
                    if (msg != null) {
                        callback.log(CustomCameraInternalLoggerCallback.LogConst.OFFLINE, msg)
                    }
                }

                override fun online(msg: String?) {
                    if (msg != null) {
                        callback.log(CustomCameraInternalLoggerCallback.LogConst.ONLINE, msg)
                    }
                }
            })
            Logger2.setOfflineEnabled(true)
        }
        cameraConfig = config
        if (!needRiskConfig) return
    }

    /**
     * 开启精灵相机SDK
     */
    override fun startCameraSdk(
        context: Context,
        config: SmartCameraConfig,
        listener: IImageListener?
    ) {
        this.listener = listener
        config.setEventCallback(object : CustomCameraEventCallback {
            override fun onEvent(eventName: String, data: String) {
                CameraLogger.logDebug("onEvent $eventName , $data")
                // Only a PLAY_VOICE event with non-empty data yields speech; for example, ("tts",
                // "hello") and ("voice", "") play nothing.
                val speech = if (data.isNotEmpty() && CustomCameraEvent.PLAY_VOICE == eventName) {
                    data
                } else {
                    null
                }
                if (speech != null) {
                    VoiceUtil.stop()
                    VoiceUtil.play(Voice(3, speech))
                }
            }
        })
        // The page tag is parsed as JSON into a CardPhotoBean; when it is null, no bean is set.
        config.getPageTag()?.also { pageTag ->
            val bean = EGsonUtil.fromJson<CardPhotoBean>(pageTag, CardPhotoBean::class.java)
            config.setCardPhotoBean(bean)
        }

        // This runs after the callback and the bean are set on config, so cameraConfig holds the
        // filled-in config before the activity starts.
        buildConfig(config)
        AiCore.init(AiCoreConfig.builder().context(context.applicationContext).showDebugLog(false).build())
        val intent = Intent()
        intent.setClass(context, CardMainV2Activity::class.java)
        context.startActivity(intent)
    }


    /**
     * 提交图片数据
     */
    override fun submitCardImage(cardImageDataList: List<CardPhotoImageData>?) {
        val logStr = StringBuilder()
        logStr.append("submitCardImage:")
        // Logs only each item's index and base64 length, for example "submitCardImage: 0,dataLen10
        // 1,dataLen0"; a null item or a null base64 counts as 0.
        cardImageDataList?.forEachIndexed { index, data ->
            logStr.append(" ")
            logStr.append(index)
            logStr.append(",dataLen")
            logStr.append(data?.base64?.length ?: 0)
        }
        CameraLogger.logDebug(logStr.toString())
        // Success needs both a listener and a non-empty list; a null or empty list calls onFail
        // instead, and with no listener neither callback runs.
        if (this.listener != null && !cardImageDataList.isNullOrEmpty()) {
            this.listener?.onSuccess(cardImageDataList)
        } else {
            this.listener?.onFail("失败")
        }
    }

    /**
     * Clears only the listener; cameraConfig keeps the last config.
     */
    fun release() {
        this.listener = null
    }
}
