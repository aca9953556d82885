/*
 * Handles the two buttons of a TwoButtonDialog: cancel only dismisses the dialog, while ok
 * dismisses it and then finishes the HllUniWebActivity it was given.
 */
package com.wellaria.zenverex.common.uniweb

import com.wellaria.zenverex.common.customview.TwoButtonDialog

/**
 * 离开拉单
 */
class LeaveLoanDialogListener(optionDialog:TwoButtonDialog, uniBaseActivity: HllUniWebActivity) :
    TwoButtonDialog.DialogItemListener {

    private var dialog: TwoButtonDialog = optionDialog
    private val activity = uniBaseActivity

    override fun cancel() {
        dialog.dismiss()
    }

    override fun ok() {
        dialog.dismiss()
        activity.finish()

    }

}
