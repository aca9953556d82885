/*
 * Callback that takes an approval id and a rejection reason. It closes the disapproval popup if it
 * is still showing, then passes both values unchanged to the fragment's disApprove.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import com.wellaria.zenverex.common.ui.popup.DisApprovePopWindow
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 审核不通过回调
 * 判断弹窗状态,如果审核不通过弹窗dismiss()
 */
internal class ApproveReasonListener(
    private val popUpWindow: DisApprovePopWindow,
    private val fragment: OrderApproveListFragment,
) : (String?, String) -> Unit {
    override fun invoke(approvalId: String?, disApproveReason: String) {
        AppMethodBeat.i(4606854)
        if (popUpWindow.isShowing) popUpWindow.dismiss()
        fragment.disApprove(approvalId, disApproveReason)
        AppMethodBeat.o(4606854)
    }
}
