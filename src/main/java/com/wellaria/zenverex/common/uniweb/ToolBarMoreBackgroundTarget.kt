package com.wellaria.zenverex.common.uniweb

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.OOOO0_2
import oOoo.O00O00

class ToolBarMoreBackgroundTarget(uniBaseActivity: HllUniWebActivity) : OOOO0_2() {
    private val activity = uniBaseActivity
    /**
     * The loaded drawable becomes mToolbarMore's background; it is dropped if mToolbarMore is
     * null.
     */
    override fun onResourceReady(
        resource: Drawable,
        transition: O00O00<in Drawable>?
    ) {
        activity.mToolbarMore?.background = resource
    }
}
