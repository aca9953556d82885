/*
 * Holds six capture settings in a serializable value class whose equality compares every field.
 */
package com.wellaria.zenverex.camera.smart.entity

import java.io.Serializable

data class CardPhotoCameraConfig(
    val fps: Float,
    val score: Float,
    val blur: Float,
    val specular: Float,
    val size: Float,
    val useGpu: Boolean
) : Serializable
