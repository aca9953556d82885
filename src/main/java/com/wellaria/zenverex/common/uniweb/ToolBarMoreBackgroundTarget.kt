/*
 * A Glide target that sets the loaded drawable as the background of the activity's mToolbarMore
 * view once the drawable is ready. If that view is null, nothing happens.
 */
package com.wellaria.zenverex.common.uniweb

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ToolBarMoreBackgroundTarget(uniBaseActivity: HllUniWebActivity) : SimpleTarget<Drawable>() {
    private val activity = uniBaseActivity
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        activity.mToolbarMore?.background = resource
    }
}
