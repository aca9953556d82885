/*
 * Turns the server's reply to an approve request into feedback. A ret of 0 gives a success toast,
 * and 10_077 opens the trial-expired popup with the server message. Any other value shows the
 * server message as an alert.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EPopupWindowUtil
import com.wp.apm.evilMethod.core.AppMethodBeat
import app.resources.StringResourceIds

class ApproveConfirmResultHandler(private val result: HttpResult<Any>, val fragment: OrderApproveListFragment) {
    fun run(){
        AppMethodBeat.i(4443507)
        if (result.getRet() == 0) {
            HllToast.showSuccessToast(fragment.mContext.getString(StringResourceIds.order_str_approve_success))
        } else if (result.getRet() == 10_077/*试用期订单提示*/){
            EPopupWindowUtil.showTrialExpiredPop(fragment.mContext, result.msg)
        }else
            HllToast.showAlertToast(result.getMsg())
        // The refresh and the dialog close run for every ret value, so the list reloads even when
        // the server rejected the request.
        fragment.refresh()
        fragment.hideLoadingDialog()
        AppMethodBeat.o(4443507)
    }
}
