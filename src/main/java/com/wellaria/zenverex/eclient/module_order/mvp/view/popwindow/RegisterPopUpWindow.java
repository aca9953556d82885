package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;

/**
 * The enterprise fund-account opening popup of the MVVM place-order page: it shows the state of the
 * opening that the view model hands it (1 opening, 2 opened, 3 failed).
 */
public class RegisterPopUpWindow extends PopupWindow {

    private final TextView statusView;

    public RegisterPopUpWindow(Context context) {
        super(context);
        statusView = new TextView(context);
        setContentView(statusView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public void updateStatus(int status) {
        if (status == 3) {
            statusView.setText(R.string.order_mvvm_fund_account_failed);
        } else if (status == 2) {
            statusView.setText(R.string.order_mvvm_fund_account_opened);
        } else {
            statusView.setText(R.string.order_mvvm_fund_account_opening);
        }
    }
}
