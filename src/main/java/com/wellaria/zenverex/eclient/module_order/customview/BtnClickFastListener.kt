/*
 * Forwards this button's type to the owner view's clickListener on a fast click; nothing happens
 * when the type or that listener is null.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import android.view.View
import com.wellaria.zenverex.common.listener.FastListener
import com.wp.apm.evilMethod.core.AppMethodBeat

class BtnClickFastListener(
    private val leftType: UnmannedVehicleBtnView.BtnClickType?,
    private val owner: UnmannedVehicleBtnView
) : FastListener {

    override fun fastClick(v: View?) {
        AppMethodBeat.i(4591708)
        leftType?.let {
            owner.clickListener?.invoke(it)
        }
        AppMethodBeat.o(4591708)
    }
}
