package com.lantatra.sdk.module.nav

import android.content.Context
import android.util.AttributeSet
import navbar.NavBarView

/**
 * The navigation bar of the SDK's own Paladin screen, which the page host titles.
 */
class PaladinNavBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NavBarView(context, attrs)
