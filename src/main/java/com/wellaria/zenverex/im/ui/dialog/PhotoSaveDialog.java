/*
 * Wraps an Android Dialog that offers a save choice and a cancel choice for a photo. The
 * constructor builds the dialog from a layout, finds the two text views and gives both one shared
 * click handler, so show, dismiss and the cancel setters work right after construction. A click on
 * either choice closes the dialog and then reports the choice to the listener set through
 * setDialogItemClickListener. With no listener set, clicks leave the dialog open and report
 * nothing.
 */
package com.wellaria.zenverex.im.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PhotoSaveDialog {

    /**
     * Set in the constructor, so it is non-null after construction; the null checks in show and
     * dismiss matter only if this public field is reassigned.
     */
    public Dialog dialog;
    public TextView tvSave, tvCancel;
    /**
     * May stay null, and clicks then neither close the dialog nor report anything.
     */
    public DialogItemListener listener;
    public Context context;

    public void dismiss() {
        AppMethodBeat.i(4594038, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.dismiss");
        if (dialog != null) {
            dialog.dismiss();
        }
        AppMethodBeat.o(4594038, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.dismiss ()V");
    }

    public PhotoSaveDialog(Context context) {
        AppMethodBeat.i(4464609, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.<init>");
        this.context = context;
        initView();
        AppMethodBeat.o(4464609, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.<init> (Landroid.content.Context;)V");
    }

    private void initView() {
        AppMethodBeat.i(4615381, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.initView");
        this.dialog = new Dialog(context, R.style.HorizonPositiveAndNeagtiveTheme);
        View v = View.inflate(context, R.layout.im_dialog_save_photo, null);
        tvSave = (TextView) v.findViewById(R.id.tv_save);
        // Both views must be found before initUI, which calls setOnClickListener on them and would
        // throw a NullPointerException if the layout lacked either id.
        tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        initUI();
        dialog.setContentView(v);
        AppMethodBeat.o(4615381, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.initView ()V");
    }

    /**
     * Calling it again swaps in a fresh ItemClicker with the same behaviour, because the handler
     * keeps no state and reads the outer listener on each click.
     */
    public void initUI() {
        AppMethodBeat.i(4327059, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.initUI");
        ItemClicker itemClicker = new ItemClicker();
        tvSave.setOnClickListener(itemClicker);
        tvCancel.setOnClickListener(itemClicker);
        AppMethodBeat.o(4327059, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.initUI ()V");
    }

    public void setCancelable(boolean flag) {
        AppMethodBeat.i(371780796, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.setCancelable");
        dialog.setCancelable(flag);
        AppMethodBeat.o(371780796, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.setCancelable (Z)V");
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        AppMethodBeat.i(1270712178, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.setCanceledOnTouchOutside");
        dialog.setCanceledOnTouchOutside(cancel);
        AppMethodBeat.o(1270712178, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.setCanceledOnTouchOutside (Z)V");
    }

    /**
     * Can be set before or after show, since ItemClicker reads this field at click time.
     */
    public void setDialogItemClickListener(DialogItemListener listener) {
        this.listener = listener;
    }


    public void show() {
        AppMethodBeat.i(4823178, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.show");
        if (dialog != null) {
            dialog.show();
        }
        AppMethodBeat.o(4823178, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog.show ()V");
    }

    /**
     * One instance serves both choices and tells them apart by view id; any other id falls through
     * both branches.
     */
    public class ItemClicker implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            AppMethodBeat.i(1071227017, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog$ItemClicker.onClick");
            ArgusHookContractOwner.hookViewOnClick(v);
            int id = v.getId();
            if (id == R.id.tv_save) {
                if (listener != null) {
                    // The dialog is dismissed before the listener runs, and only when a listener
                    // is set.
                    dismiss();
                    listener.save();
                }
            } else if (id == R.id.tv_cancel) {
                if (listener != null) {
                    dismiss();
                    listener.cancel();
                }
            }
            // Runs on every click, including clicks ignored because no listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(1071227017, "com.wellaria.zenverex.im.ui.dialog.PhotoSaveDialog$ItemClicker.onClick (Landroid.view.View;)V");
        }
    }

    public interface DialogItemListener {
        void save();

        void cancel();
    }
}
