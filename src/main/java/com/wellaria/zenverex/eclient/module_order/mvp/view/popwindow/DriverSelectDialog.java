/*
 * Bottom sheet with three text options, each of which reports a fixed string key to a listener the
 * caller supplies. showWithListener shows the sheet through BottomView, stores the listener, then
 * runs initView, which finds the three views in convertView and sets their click handlers. The
 * handlers read the listener field at click time, so the listener stored by the latest
 * showWithListener call receives the key.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import app.resources.LayoutRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.BottomView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DriverSelectDialog extends BottomView {
    public TextView collectView;
    public TextView designatedView;
    public TextView cancelView;
    /**
     * Set only by showWithListener; every click handler calls onSel on it without a null check, so
     * it must be set before any option can be clicked.
     */
    public OnDriverSelectListener listener;

    public static interface OnDriverSelectListener {
        /**
         * Receives "to_collect", "to_designated" or "CANCLE", whichever matches the clicked view.
         */
        void onSel(String sel);
    }

    public DriverSelectDialog(Activity context) {
        super(context, StyleRes2.BottomViewTheme_Defalut,
                LayoutRes2.dialog_driver_select);


    }

    public void showWithListener(boolean dismiss , OnDriverSelectListener listener){
        AppMethodBeat.i(4444798);
        // Showing first and binding afterwards means each showWithListener call looks the views up
        // again and replaces their click handlers with new ones.
        super.show(dismiss);
        this.listener = listener;
        initView();
        AppMethodBeat.o(4444798);
    }

    public final void initView(){
        AppMethodBeat.i(4834947);
        collectView = (TextView) convertView.findViewById(ViewIds.to_collect);
        designatedView = (TextView) convertView.findViewById(ViewIds.to_designated);
        cancelView = (TextView) convertView.findViewById(ViewIds.cancle);
        collectView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each handler runs the same sequence: the Argus hook, then the listener, then
                // Sensors click tracking, all inside an AppMethodBeat i/o pair keyed by that
                // handler's own id.
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4472460);
                listener.onSel("to_collect");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4472460);
            }
        });
        designatedView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1886829612);
                listener.onSel("to_designated");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1886829612);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4479319);
                listener.onSel("CANCLE");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4479319);
            }
        });
        AppMethodBeat.o(4834947);
    }

}
