/*
 * Bottom dialog that offers camera, photo or cancel choices. show displays it, stores the
 * listener, then looks up the three text views and wires each click to report a fixed type string
 * to that listener. initView reads views from convertView of the base dialog, so it depends on
 * show having displayed the dialog first. None of the click handlers here dismisses the dialog;
 * any reaction is left to the listener.
 */
package app.order.view;

import app.client.core.common.dialog.BottomDialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.eclient.module_order.R$id;
import com.wellaria.zenverex.eclient.module_order.R$layout;
import com.wellaria.zenverex.eclient.module_order.R$style;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SelectDialog extends BottomDialog {

    /**
     * These stay null until show has run initView.
     */
    public TextView cameraView, photoView, cancelView;
    /**
     * Replaced on each show; it must be non-null by the time a button is clicked, since every
     * handler calls it without a check.
     */
    public OnSelListener listener;
    public SelectDialog(Activity context) {
        // Passes the bottom-sheet theme and the picker layout to the base dialog.
        super(context, R$style.BottomViewTheme_Defalut, R$layout.dialog_pic_select);
    }


    /**
     * Calling this again, as each show does, looks the views up afresh and replaces their click
     * listeners.
     */
    public final void initView() {
        AppMethodBeat.i(4585168, "com.wellaria.zenverex.eclient.module_order.mvp.view.SelectDiaolg.initView");
        cameraView = convertView.findViewById(R$id.camera);
        photoView = convertView.findViewById(R$id.photo);
        cancelView = convertView.findViewById(R$id.cancle);
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AppMethodBeat.i(4465985, "com.wellaria.zenverex.eclient.module_order.mvp.view.SelectDiaolg$1.onClick");
                ArgusHookContractOwner.hookViewOnClick(view);
                // Listeners tell the choices apart by these exact strings.
                listener.onSel("CAMERA");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4465985, "com.wellaria.zenverex.eclient.module_order.mvp.view.SelectDiaolg$1.onClick (Landroid.view.View;)V");
            }
        });

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AppMethodBeat.i(1067520184, "com.wellaria.zenverex.eclient.module_order.mvp.view.SelectDiaolg$2.onClick");
                ArgusHookContractOwner.hookViewOnClick(view);
                listener.onSel("PHOTO");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(1067520184, "com.wellaria.zenverex.eclient.module_order.mvp.view.SelectDiaolg$2.onClick (Landroid.view.View;)V");
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AppMethodBeat.i(1075433378, "com.wellaria.zenverex.eclient.module_order.mvp.view.SelectDiaolg$3.onClick");
                ArgusHookContractOwner.hookViewOnClick(view);
                // Cancel is also reported through the listener, as CANCLE, spelled exactly as
                // listeners must compare it.
                listener.onSel("CANCLE");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(1075433378, "com.wellaria.zenverex.eclient.module_order.mvp.view.SelectDiaolg$3.onClick (Landroid.view.View;)V");
            }
        });
        AppMethodBeat.o(4585168, "com.wellaria.zenverex.eclient.module_order.mvp.view.SelectDiaolg.initView ()V");
    }


    public void show(boolean centerView, OnSelListener listener) {
        AppMethodBeat.i(4765965, "com.wellaria.zenverex.eclient.module_order.mvp.view.SelectDiaolg.show");
        // The base dialog is shown before the listener and click handlers are set, so the buttons
        // have no handlers until initView returns.
        super.show(centerView);
        this.listener = listener;
        initView();
        AppMethodBeat.o(4765965, "com.wellaria.zenverex.eclient.module_order.mvp.view.SelectDiaolg.show (ZLcom.wellaria.zenverex.eclient.module_order.mvp.view.SelectDiaolg$OnSelListener;)V");
    }


    /**
     * Receives one of the strings CAMERA, PHOTO or CANCLE.
     */
    public interface OnSelListener {
        void onSel(String type);
    }
}
