/*
 * Immutable value holding integer width and height plus floating-point x, y and radius.
 */
package com.wellaria.zenverex.camera.smart.entity

data class CardCameraResizeInfo(
    val width: Int,
    val height: Int,
    val x: Float,
    val y: Float,
    val radius: Float
)
