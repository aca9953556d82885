/*
 * Plays queued Voice items one at a time on the main thread. play() adds a voice to the queue and
 * starts process() when idle, or when the last dequeue was over 30 seconds ago. process() finishes
 * the current voice, polls the next one and hands it to playVoice(), which streams only URL voices
 * through a MediaPlayer and skips the other types. The completion listener releases the player and
 * calls process() again, so the queue drains as a chain of callbacks over the state held in this
 * singleton. stop() clears the queue and halts media playback without advancing.
 */
package com.wellaria.zenverex.camera.smart

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.ui.nav.MainThreadHandler
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.util.concurrent.LinkedBlockingQueue

object VoiceUtil {

    /**
     * Pending voices in FIFO order; play() offers into it and process() polls from it.
     */
    private val queue = LinkedBlockingQueue<Voice>()

    /**
     * Volatile so that play() and isPlayingNow() see updates made by process() on the main thread.
     */
    @Volatile
    private var playing = false

    /**
     * elapsedRealtime of the last dequeue, which play() compares with 30 seconds to spot a stale
     * queue.
     */
    private var lastVoiceTime: Long = 0

    /**
     * Voice being played; process() fires its onFinish and clears it before taking the next one.
     */
    private var currentVoice: Voice? = null


    private var progressHandler: Handler? = null
    private var progressRunnable: Runnable? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * If setup throws, the player is released and process() is called so the queue moves on
     * instead of stalling.
     */
    private fun playUrl(voice: Voice) {
        AppMethodBeat.i(4506754);
        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            //设置播放音源
            mediaPlayer?.setDataSource(voice.text)
            //异步准备
            mediaPlayer?.prepareAsync()


            //准备完成后开始播放
            mediaPlayer?.setOnPreparedListener { mp ->
                AppMethodBeat.i(4561987);
                currentVoice?.voiceCallback?.onStart(true, Voice.URL);
                HllLog.i(TAG, " OnPreparedListener")
                mp.start()
                AppMethodBeat.o(4561987);
            }
            mediaPlayer?.let { setListener(it) }

        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
            process()
        }
        AppMethodBeat.o(4506754);
    }


    /**
     * Removes any pending runnable before dropping both references.
     */
    private fun stopProgressTracking() {
        AppMethodBeat.i(4788692)
        progressRunnable?.let {
            progressHandler?.removeCallbacks(it)
        }
        progressRunnable = null
        progressHandler = null
        AppMethodBeat.o(4788692)
    }


    private fun setListener(target: MediaPlayer) {
        AppMethodBeat.i(1657349);
        // Returning false lets MediaPlayer go on to call the completion listener, which advances
        // the queue.
        target.setOnErrorListener { mp, what, extra ->
            AppMethodBeat.i(4621472);
            HllLog.i(TAG," 音频播放错误    what: $what    extra: $extra")
            stopProgressTracking()
            AppMethodBeat.o(4621472);
            false
        }

        // Order: onEnd, release this player, then process(), which calls onFinish on the same
        // voice before polling.
        target.setOnCompletionListener {
            AppMethodBeat.i(4333668);
            stopProgressTracking()
            currentVoice?.voiceCallback?.onEnd()
            // 播放完成
            it?.release()
            process()
            AppMethodBeat.o(4333668);
        }
        AppMethodBeat.o(1657349);
    }


    /**
     * The voice is recorded as current before dispatch so process() can finish it later; AUDIO,
     * TTS and AGENT_TTS are skipped by calling process() at once, and URL or any other type goes
     * to playUrl.
     */
    private fun playVoice(voice: Voice) {
        AppMethodBeat.i(434520112);
        HllLog.i(TAG," playVoice $voice")
        currentVoice = voice
        when (voice.type) {
            Voice.AUDIO -> {
                HllLog.i(TAG," playVoice unsupported")
                process()
                AppMethodBeat.o(434520112);
                return
            }

            Voice.TTS -> {
                HllLog.i(TAG," playVoice unsupported")
                process()
                AppMethodBeat.o(434520112);
                return
            }

            Voice.AGENT_TTS -> {
                HllLog.i(TAG," playVoice unsupported")
                process()
                AppMethodBeat.o(434520112);
                return
            }
        }
        playUrl(voice)
        AppMethodBeat.o(434520112);
    }

    /**
     * playing is set first so concurrent play() calls only enqueue; off the main thread, this
     * method reposts itself there and returns.
     */
    private fun process() {
        AppMethodBeat.i(1600706038);
        playing = true
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HllLog.i(TAG," process change MainLooper")
            MainThreadHandler.postToMain{
                AppMethodBeat.i(1055123654);
                process()
                AppMethodBeat.o(1055123654);
            }
            AppMethodBeat.o(1600706038);
            return
        }
        // A voice that completed, failed setup or was skipped gets its onFinish here, just before
        // the next poll.
        currentVoice?.apply {
            voiceCallback?.onFinish()
            currentVoice = null
        }
        if (queue.isNotEmpty()) {
            // poll can return null if the queue was cleared after the isNotEmpty check; process()
            // then reruns and takes the empty branch.
            val voice = queue.poll()
            lastVoiceTime = SystemClock.elapsedRealtime()
            if (voice != null) {
                playVoice(voice)
            } else {
                process()
            }
        } else {
            HllLog.i(TAG," process queue empty")
            // Idle: the player is released so a later play() starts without one.
            playing = false
            mediaPlayer?.release()
            mediaPlayer = null
        }
        AppMethodBeat.o(1600706038);
    }


    fun clearQueue() {
        AppMethodBeat.i(787840770);
        queue.clear()
        AppMethodBeat.o(787840770);
    }


    /**
     * Returns without queuing when the card_voice_play switch reads false, with true passed as the
     * fallback.
     */
    fun play(voice: Voice?) {
        AppMethodBeat.i(201221422)
        // card_voice_play 如果这个值不为true，就不播报了
        if (!EUpgradeManager.getBooleanValue(
                "card_voice_play",
                true
            )
        ) {
            HllLog.i(TAG," play intercept")

            HllLog.i(TAG, "play intercept")
            AppMethodBeat.o(201221422)
            return
        }
        if (!playing) {
            HllLog.i(TAG," tts not play")
            queue.offer(voice)
            process()
        } else {
            // Playing but with no dequeue for over 30000 ms counts as stuck: for example, a last
            // dequeue at 10000 and now 45000 gives 35000 > 30000, so the queue is cleared and
            // restarted with this voice.
            if (SystemClock.elapsedRealtime() - lastVoiceTime > 30 * 1000) { //30秒没更新，清空队列
                HllLog.i(TAG," tts clear")
                clearQueue()
                queue.offer(voice)
                process()
            } else {
                HllLog.i(TAG," tts play")
                queue.offer(voice)
            }
        }
        AppMethodBeat.o(201221422)
    }


    /**
     * TTS leaves playing unchanged; the player is not released and process() is not called, so a
     * kept currentVoice gets its onFinish on the next process().
     */
    fun stop(clearCurrentVoice: Boolean = false) {
        AppMethodBeat.i(1159465707)
        HllLog.i(TAG," tts stop")
        clearQueue()
        when (currentVoice?.type) {      //如果是 URL、音频或坐席tts 播放，需要主动停下

            Voice.TTS -> {

            }

            Voice.AGENT_TTS, Voice.URL, Voice.AUDIO -> {

                try {
                    // Player exceptions are only logged, so the state reset and onStop below still
                    // run.
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.stop()
                    }
                } catch (e: Exception) {
                    HllLog.i(TAG," stop media error: $e")
                }
                playing = false
            }

            else -> {

            }
        }
        // Called even for TTS voices, where the player is left untouched.
        currentVoice?.voiceCallback?.onStop()
        if (clearCurrentVoice) currentVoice = null
        AppMethodBeat.o(1159465707)
    }

    fun isPlayingNow() = playing


    const val TAG = "VoiceUtil"
}
