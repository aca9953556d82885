package com.wellaria.zenverex.camera.smart

/**
 * Progress of one Voice played by VoiceUtil: started (with its type), ended, finished, or stopped.
 */
interface VoiceCallback {
    fun onStart(started: Boolean, type: Int)

    fun onEnd()

    fun onFinish()

    fun onStop()
}
