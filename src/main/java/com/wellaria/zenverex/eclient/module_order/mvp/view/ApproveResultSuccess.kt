/*
 * Interprets an approval response: ret 0 shows an approve or reject success toast and refreshes
 * the fragment, while any other code shows the server's msg as an alert. The loading dialog is
 * hidden in both cases.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import app.resources.StringResourceIds
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 订单审批结果返回成功
 *  approve = true 审批通过
 *  approve = false 审批不通过
 * 0是成功, 非0都是失败
 */
internal fun approveResultSuccess(
    result: HttpResult<Any?>,
    approve: Boolean,
    fragment: OrderApproveListFragment
) {
    AppMethodBeat.i(4821520)
    if (result.ret == 0) {
        if (approve) {
            HllToast.showSuccessToast(fragment.mContext.getString(StringResourceIds.order_str_approve_success))
        } else {
            HllToast.showSuccessToast("审批单拒绝成功，已通知下单人")
        }
        fragment.refresh()
    } else {
        // For example, ret 1 ends up here, and the toast text is the server's msg exactly as
        // given.
        HllToast.showAlertToast(result.msg)
    }
    fragment.hideLoadingDialog()
    AppMethodBeat.o(4821520)
}
