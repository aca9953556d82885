/*
 * Plays the camera shutter click on a background pool thread. One MediaPlayer lives in shared
 * object state and is created on first use, then reused for later shots. release frees it on the
 * same pool and clears the reference, so the next play builds a new player. Playback is skipped
 * when the notification volume is zero.
 */
package com.wellaria.zenverex.camera.smart.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import com.wellaria.zenverex.common.threadpool.IoThreadPool
import com.wellaria.zenverex.common.utils.ZenverexUtils
import kotlin.LazyThreadSafetyMode

/**
 * 音频播放工具类
 */

object MediaPlayerUtils {

    const val TAG = "MediaPlayerUtils"
    private var mediaPlayer: MediaPlayer? = null

    private val audioManager: AudioManager by lazy(LazyThreadSafetyMode.NONE) {
        ZenverexUtils.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun playShootSound(context: Context) {
        IoThreadPool.getInstance().threadPoolExecutor.execute {
            try {
                // 如果通知音量为0，则不播放声音
                val mediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
                // The notification stream's volume decides this, not the media stream's.
                if (mediaVolume == 0){
                    CameraLogger.logTagged("HllCustomCamera", "$TAG - volume is 0")
                    return@execute
                }
                // MediaPlayer.create returns null on failure, which leaves the reference null so
                // the next call tries again.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(context, Uri.parse("file:///system/media/audio/ui/camera_click.ogg"))
                }
                mediaPlayer?.start()
            } catch (e: Exception) {
                // Any failure is logged and swallowed, so a missing sound never disturbs the
                // capture.
                CameraLogger.logInfo("$TAG - error:$e")
            }
        }
    }

    fun release() {
        IoThreadPool.getInstance().threadPoolExecutor.execute {
            mediaPlayer?.release()
            // Clearing the reference makes the next playShootSound create a fresh player.
            mediaPlayer = null
        }
    }
}
