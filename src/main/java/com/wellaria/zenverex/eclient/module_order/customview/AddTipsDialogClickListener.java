/*
 * Wraps an AddTipsDialog as a FastListener so that taps on its add-tip views reach the dialog.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

import app.click.FastClickDispatcher;

public final class AddTipsDialogClickListener implements FastListener {
    public final AddTipsDialog dialog;

    public AddTipsDialogClickListener(AddTipsDialog addTipsDialog) {
        dialog = addTipsDialog;
    }

    @Override
    public final void fastClick(View view) {
        dialog.onAddTipClicked(view);
    }

    @Override
    public void onClick(View view) {
        // Raw clicks go to FastClickDispatcher rather than straight to the dialog; only fastClick
        // forwards them to onAddTipClicked.
        FastClickDispatcher.dispatchClick(this, view);
    }
}
