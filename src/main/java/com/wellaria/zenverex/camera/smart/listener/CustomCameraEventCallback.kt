package com.wellaria.zenverex.camera.smart.listener

/**
 * Events the card camera sends to its host, such as a text to speak (CustomCameraEvent.PLAY_VOICE).
 */
interface CustomCameraEventCallback {
    fun onEvent(eventName: String, data: String)
}
