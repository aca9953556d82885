package com.wellaria.zenverex.eclient.main.customview;

import android.content.Context;

import com.wellaria.zenverex.common.customview.TwoButtonDialog;

/**
 * Reminds the company of an overdue monthly bill: a title, the amount's message, and the go-to-repay
 * (ok) and later (cancel) buttons, through TwoButtonDialog's DialogItemListener.
 */
public class BillReimbursementRemindDialog extends TwoButtonDialog {

    public BillReimbursementRemindDialog(Context context, String title, String content, String okText, String cancelText) {
        super(context, content, title, okText, cancelText, true);
    }
}
