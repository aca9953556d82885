/*
 * Forwards a tap on the left button to the listener held by its UserSendBillBtnView, passing the
 * configured click type. A NONE type makes the tap do nothing.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import android.view.View

import com.wellaria.zenverex.common.listener.FastListener
import com.wp.apm.evilMethod.core.AppMethodBeat

class UserSendBillLeftClickListener(private val leftType: UserSendBillBtnView.BtnClickType,private val btnView:UserSendBillBtnView): FastListener {
    override fun fastClick(v: View?) {
        AppMethodBeat.i(1692837716);
        // When mListener is null the tap is ignored.
        if (leftType!= UserSendBillBtnView.BtnClickType.NONE){
            btnView.mListener?.invoke(leftType)
        }
        AppMethodBeat.o(1692837716);
    }
}
