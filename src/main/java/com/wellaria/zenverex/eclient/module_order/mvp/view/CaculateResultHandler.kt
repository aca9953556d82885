/*
 * Decides after a price check whether an approval can proceed directly or the user must first see
 * a changed price. On ret 0 the reply data is parsed and compared, then either a popup opens or
 * approveConfirm is called for the same order id. A non-zero ret closes the dialog and shows the
 * server message.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view

import com.wellaria.zenverex.common.api.data.ApproveCaculateBean
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CaculateResultHandler(private val result: HttpResult<Any>, private val fragment: OrderApproveListFragment, private val approvalOrderId: String) {
    fun run(coroutineScope: CoroutineScope){
        AppMethodBeat.i(4504271)
        if (result.getRet() == 0) {
            val approveCaculateBean = try {
                // The data is stringified before parsing, and any parse error yields null, which
                // falls through to approving directly.
                EGsonUtil.getEmptyGson().fromJson(result.data.toString(), ApproveCaculateBean::class.java)
            } catch (e: Exception) {
                null
            }
            if (approveCaculateBean != null) {
                // For example, a final_price of 120 and a last_calculate_price of 100 differ, so
                // the popup is shown with 120.
                if (approveCaculateBean.final_price != approveCaculateBean.last_calculate_price) {
                    fragment.showPopWIndow(approvalOrderId, approveCaculateBean.final_price)
                    fragment.hideLoadingDialog()
                } else
                    fragment.approveConfirm(approvalOrderId)
            } else
                fragment.approveConfirm(approvalOrderId)
            // The scope is cancelled only on ret 0; after an error it stays active.
            coroutineScope.cancel()
        } else {
            fragment.hideLoadingDialog()
            HllToast.showAlertToast(result.getMsg())
        }
        AppMethodBeat.o(4504271)
    }
}
