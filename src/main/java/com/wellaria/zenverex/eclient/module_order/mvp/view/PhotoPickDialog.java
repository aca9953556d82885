package com.wellaria.zenverex.eclient.module_order.mvp.view;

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

/**
 * Bottom sheet offering camera, photo library or cancel. Each button only reports a fixed string
 * to ActionSelectListener and leaves dismissal to the listener.
 */
public class PhotoPickDialog extends BottomView {

    public TextView cameraView;

    public TextView photoView;

    public TextView cancelView;

    public ActionSelectListener listener;

    /**
     * The listener is stored before initView binds the buttons, so each handler calls the listener
     * passed in the latest show. Buttons are re-bound on every call, and setOnClickListener
     * replaces the previous handlers.
     */
    public void showWithListener(boolean animation, ActionSelectListener listener) {
        AppMethodBeat.i(4765965);
        super.show(animation);
        this.listener = listener;
        initView();
        AppMethodBeat.o(4765965);
    }

    public PhotoPickDialog(Activity activity) {
        // Unlike the other sheets here, the constructor sets no animation.
        super(activity, StyleRes2.BottomViewTheme_Defalut, LayoutRes2.dialog_pic_select);
    }

    public final void initView() {
        AppMethodBeat.i(4585168);
        cameraView = convertView.findViewById(ViewIds.camera);
        photoView = convertView.findViewById(ViewIds.photo);
        cancelView = convertView.findViewById(ViewIds.cancle);
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4465985);
                // The three buttons report "CAMERA", "PHOTO" and "CANCLE" exactly as spelled, so
                // the listener has to compare against these literals.
                listener.onSel("CAMERA");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4465985);
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4464455);
                listener.onSel("PHOTO");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4464455);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4470450);
                // Cancel does not dismiss the sheet itself; it only reports "CANCLE" to the
                // listener.
                listener.onSel("CANCLE");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4470450);
            }
        });
        AppMethodBeat.o(4585168);
    }

    /**
     * Receives one of the three literal action strings per click. It may fire more than once if
     * the listener leaves the sheet open.
     */
    public interface ActionSelectListener {
        void onSel(String value);
    }

}
