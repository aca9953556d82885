/*
 * Shows an alert toast for a failed approval request and hides the loading dialog; callers invoke
 * it on the main thread.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import app.resources.StringResourceIds
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 订单审批下单返回失败
 */
internal fun approveResultFailure(fragment: OrderApproveListFragment) {
    AppMethodBeat.i(1417920244)
    HllToast.showAlertToast(fragment.mContext.getString(StringResourceIds.order_str_approve_fail))
    fragment.hideLoadingDialog()
    AppMethodBeat.o(1417920244)
}
