/*
 * Shows a popup, 87.2% of the screen wide, that displays a tip prompt and offers two choices: add
 * a tip or put it off. An exposure event is reported when the text is bound, and each button
 * reports its own click event. The button then notifies the registered OnTipsActionListener and
 * closes the popup.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.click.FastClickDispatcher;
import app.resources.LayoutRes2;
import app.resources.ViewIds;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AddTipsPopPushWindow extends BasePopupWindow {

    /**
     * Both button handlers call this directly, so setListener must be called before the user can
     * tap either button.
     */
    public OnTipsActionListener listener;

    public AddTipsPopPushWindow(@NonNull Context context, String tips) {
        // The width is 87.2% of the screen width, cut down to whole pixels: a 1080 px screen gives
        // 941.76, so 941. The height wraps the content.
        super(context, (int) (EAppUtil.getScreenWidth(context) * 0.872), ViewGroup.LayoutParams.WRAP_CONTENT);
        AppMethodBeat.i(4592016);
        setContentView(LayoutRes2.add_tips_popwindow);
        showTips(tips);
        AppMethodBeat.o(4592016);
    }

    public final void showTips(String tips) {
        AppMethodBeat.i(4619976);
        // Runs once for each call, so calling showTips again on a live popup reports another
        // exposure and rebinds both click listeners.
        OrderSensorsReporter.reportRemindAddFeeExpo();
        TextView cancelBtn = (TextView) findViewById(ViewIds.cancelBtn);
        TextView addTips = (TextView) findViewById(ViewIds.addTips);
        TextView content = (TextView) findViewById(ViewIds.content);
        content.setText(tips);
        // FastListener's onClick only passes the view and this listener to
        // FastClickDispatcher.dispatchClick. The work itself lives in fastClick.
        cancelBtn.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(1717928348);
                // The order is: report the click with the button's label string, notify the
                // listener, then dismiss. The listener therefore runs while the popup is still
                // showing.
                OrderSensorsReporter.reportRemindAddFeeClick("迟些再说");
                listener.cancel();
                dismiss();
                AppMethodBeat.o(1717928348);
            }

            @Override
            public void onClick(View v) {
                FastClickDispatcher.dispatchClick(this, v);
            }
        });
        addTips.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4626285);
                OrderSensorsReporter.reportRemindAddFeeClick("加小费");
                listener.onAddTipsClicked();
                dismiss();
                AppMethodBeat.o(4626285);
            }

            @Override
            public void onClick(View v) {
                FastClickDispatcher.dispatchClick(this, v);
            }
        });

        EConomicUtil.setEconomicBackgroundTint(getContext(), addTips);
        AppMethodBeat.o(4619976);
    }

    public void setListener(OnTipsActionListener listener) {
        this.listener = listener;
    }

    public interface OnTipsActionListener {
        void onAddTipsClicked();

        void cancel();
    }

}
