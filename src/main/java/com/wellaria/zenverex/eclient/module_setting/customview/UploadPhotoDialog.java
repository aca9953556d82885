/*
 * Shows a bottom-anchored popup with two photo options and a cancel button. The constructor sets
 * full-width placement, content-sized height and dismissal on an outside tap, then inflates the
 * layout and binds the three text views. Callers attach their own callbacks afterwards through the
 * two setters and open the popup with show(). Cancel dismisses the popup itself, while the two
 * option views do nothing until a callback is set.
 */
package com.wellaria.zenverex.eclient.module_setting.customview;

import app.resource3.LayoutIds;
import app.resource3.ViewIds;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class UploadPhotoDialog extends BasePopupWindow{

    /**
     * These are bound in initView, so they are null until the constructor has run; both listener
     * setters dereference them.
     */
    public TextView photographView;
    public TextView photoView;
    public TextView cancelView;

    public UploadPhotoDialog(Context context) {
        super(context);
        AppMethodBeat.i(2089716683);
        setPopupGravity(Gravity.BOTTOM);
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width
        // and its height follows its content.
        setWidth(-1);
        setHeight(-2);
        setOutSideDismiss(true);
        // This runs after the window settings so the views exist before any caller can reach the
        // listener setters.
        initView();
        AppMethodBeat.o(2089716683);
    }

    /**
     * Each call replaces any earlier listener on this view. The popup stays open after the click,
     * so the callback must dismiss it if that is wanted. A null callback fails only when the view
     * is tapped, not here.
     */
    public void setPhotographListener(final ClickCallback callback) {
        AppMethodBeat.i(4489468);
        photographView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                AppMethodBeat.i(2039217065);
                callback.onOptionSelected();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(2039217065);
            }
        });
        AppMethodBeat.o(4489468);
    }

    /**
     * This works the same as the first setter but for the second option view, and the popup
     * likewise stays open.
     */
    public void setPhotoListener(final ClickCallback callback) {
        AppMethodBeat.i(1483180099);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                AppMethodBeat.i(935094852);
                callback.onOptionSelected();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(935094852);
            }
        });
        AppMethodBeat.o(1483180099);
    }

    /**
     * It is final because the constructor calls it, so a subclass override cannot run before the
     * subclass is initialised.
     */
    public final void initView() {
        AppMethodBeat.i(4330323);
        View view = createPopupById(LayoutIds.dialog_uploadphoto);

        photographView = view.findViewById(ViewIds.uploadphoto_photograph);
        photoView = view.findViewById(ViewIds.uploadphoto_photo);

        cancelView = view.findViewById(ViewIds.cancel);
        // Cancel is the only control that closes the popup on its own.
        cancelView.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4569155);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4569155);
        });

        setContentView(view);
        AppMethodBeat.o(4330323);
    }

    @Override
    public void show() {
        AppMethodBeat.i(4454850);
        // This maps the dialog-style show() onto the popup base class's own display call.
        showPopupWindow();
        AppMethodBeat.o(4454850);
    }

    /**
     * It has one method, so callers may pass a lambda.
     */
    public interface ClickCallback {
        void onOptionSelected();
    }
}
