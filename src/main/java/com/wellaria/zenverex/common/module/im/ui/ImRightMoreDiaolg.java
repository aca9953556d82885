/*
 * A bottom-sheet menu with two choices, report and cancel, whose clicks are forwarded to the
 * caller as a string tag. The caller invokes show with a listener; show opens the sheet, stores
 * the listener and then binds both click handlers.
 */
package com.wellaria.zenverex.common.module.im.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.customview.BottomView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ImRightMoreDiaolg extends BottomView {
    /**
     * Tag passed to the listener when the report row is tapped.
     */
    public static final String REPORT = "REPORT";
    /**
     * Tag passed to the listener when the cancel row is tapped.
     */
    public static final String CANCLE = "CANCLE";
    private TextView tv_report;
    private TextView tv_cancle;

    /**
     * Replaced on every show call; the click handlers read it at click time, so it must be
     * non-null before the user can tap.
     */
    private OnSelListener onSelListener;

    public ImRightMoreDiaolg(Activity activity) {
        super(activity, R.style.BottomViewTheme_Defalut, R.layout.dialog_im_right_more);
    }

    /**
     * Runs after super.show, so the two rows are looked up again and their handlers replaced on
     * each show.
     */
    private void initView() {
        AppMethodBeat.i(376990118);
        tv_report = (TextView) convertView.findViewById(R.id.tv_report);
        tv_cancle = (TextView) convertView.findViewById(R.id.tv_cancle);

        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The interaction hook runs before the listener and the analytics tracking runs
                // after it, so both see every click even when the listener reacts to it.
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(524262559);
                onSelListener.onSel(REPORT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(524262559);
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4811814);
                onSelListener.onSel(CANCLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4811814);
            }
        });
        AppMethodBeat.o(376990118);
    }

    /**
     * Order matters: the listener is stored before initView binds the handlers that call it.
     */
    public void show(boolean cancel, OnSelListener onSelListener) {
        AppMethodBeat.i(1974563361);
        super.show(cancel);
        this.onSelListener = onSelListener;
        initView();
        AppMethodBeat.o(1974563361);
    }

    public interface OnSelListener {
        void onSel(String type);
    }
}
