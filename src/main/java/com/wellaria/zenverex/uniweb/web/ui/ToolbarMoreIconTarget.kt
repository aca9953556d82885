package com.wellaria.zenverex.uniweb.web.ui

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.OOOO0_2

import transition.ImageTransition

/**
 * Glide target that draws the loaded icon as the toolbar item's background.
 */
class ToolbarMoreIconTarget(private val activity:  HllWebViewActivity) : OOOO0_2<Drawable>()
    {
        override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
            activity.mToolbarMore?.background = resource
        }
    }
