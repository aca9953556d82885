/*
 * Reports a failed approval request with the approve-fail alert toast and closes the fragment's
 * loading dialog.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wp.apm.evilMethod.core.AppMethodBeat
import app.resources.StringResourceIds

class ApproveConfirmFailHandler(private val fragment: OrderApproveListFragment) {
    fun run(){
        AppMethodBeat.i(121063129)
        HllToast.showAlertToast(fragment.mContext.getString(StringResourceIds.order_str_approve_fail))
        fragment.hideLoadingDialog()
        AppMethodBeat.o(121063129)
    }
}
