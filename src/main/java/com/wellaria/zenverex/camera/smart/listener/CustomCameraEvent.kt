/*
 * Event name strings; CustomCameraManager acts only on PLAY_VOICE.
 */
package com.wellaria.zenverex.camera.smart.listener

object CustomCameraEvent {
    const val PLAY_VOICE = "voice"
    const val PLAY_TTS = "tts"
    const val STOP_VOICE = "stop_voice"
}
