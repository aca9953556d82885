package com.wellaria.zenverex.common.ext

import android.content.res.Resources
import android.view.View
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** This many dp in pixels. */
fun Float.dp2px(): Int = EDisplayUtil.dp2px(this)

/** The application's resources, or null before the application is set. */
fun resources(): Resources? = ZenverexUtils.getContext()?.resources
