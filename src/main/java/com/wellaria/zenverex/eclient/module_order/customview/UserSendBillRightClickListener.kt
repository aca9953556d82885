/*
 * Forwards a tap on the right button to the listener held by its UserSendBillBtnView, passing the
 * configured click type. A NONE type makes the tap do nothing.
 */
package com.wellaria.zenverex.eclient.module_order.customview

import android.view.View

import com.wellaria.zenverex.common.listener.FastListener
import com.wp.apm.evilMethod.core.AppMethodBeat

class UserSendBillRightClickListener(private val rightType: UserSendBillBtnView.BtnClickType, private val btnView: UserSendBillBtnView): FastListener {

    override fun fastClick(v: View?) {

        AppMethodBeat.i(1671598709);
        // When mListener is null the tap is ignored.
        if (rightType!= UserSendBillBtnView.BtnClickType.NONE){
            btnView.mListener?.invoke(rightType)
        }
        AppMethodBeat.o(1671598709);
    }

}
