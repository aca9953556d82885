/*
 * A Glide target that sets a loaded drawable as the background of the activity's right toolbar
 * view, which setRightBtn sizes beforehand.
 */
package com.wellaria.zenverex.uniweb.web.ui

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition


class ToolbarMoreIconTarget(private val activity:  HllWebViewActivity) : SimpleTarget<Drawable>()
    {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            activity.mToolbarMore?.background = resource
        }
    }
