package com.wellaria.zenverex.camera.smart.ui.card

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The views a card capture page (portrait or landscape) hands to CardAbsFragment, which binds
 * the texts, the flash state and the click handlers to them.
 */
interface CardViewInterface {
    val captureView: Button
    val flashView: ImageView
    val topTipsView: TextView
    val bottomTipsView: TextView
    val cropView: ImageView
    val sampleView: LinearLayout
    val closeView: ImageView
    val ttsView: ImageView

    fun initData()
}
