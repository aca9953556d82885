/*
 * Shows the approve-fail alert toast when the price check fails; unlike ApproveConfirmFailHandler,
 * it leaves the loading dialog open.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wp.apm.evilMethod.core.AppMethodBeat
import app.resources.StringResourceIds

class CaculateFailHandler(val fragment: OrderApproveListFragment) {
    fun run(){
        AppMethodBeat.i(4612588)
        HllToast.showAlertToast(fragment.mContext.getString(StringResourceIds.order_str_approve_fail))
        AppMethodBeat.o(4612588)
    }
}
