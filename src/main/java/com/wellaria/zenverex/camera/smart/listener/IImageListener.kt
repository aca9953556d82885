package com.wellaria.zenverex.camera.smart.listener

/**
 * Result of a card camera session started by ICustomCamera.startCameraSdk: the card images taken,
 * or why none came.
 */
interface IImageListener {
    fun onSuccess(imageDataList: List<Any>?)

    fun onFail(errMessage: String?)
}
