/*
 * Defines the four estimation-state callbacks a price bar handles: pending, success, failure and
 * unopened city.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import android.content.Context
import com.wellaria.zenverex.common.ui.helper.ViewHelper

public abstract class PriceViewHelper(context: Context?) : ViewHelper(context) {

    abstract fun valuating()

    abstract fun valuationSuccess()

    abstract fun valuationFailure()

    abstract fun unopenedCity()
}
