/*
 * Shows a progress dialog whose content comes from the common progress layout and which touches
 * outside it do not close. Only the one-argument constructor applies the LibProgressDialog style
 * by default. Start and stop are passed on to the Argus hook owner, and dismiss never lets an
 * exception out.
 */
package com.wellaria.zenverex.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HllLibProgressDialog extends AlertDialog {

    public HllLibProgressDialog(@NonNull Context context) {
        super(context, R.style.LibProgressDialog);
    }

    public HllLibProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public HllLibProgressDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Dismiss the dialog
     */
    @Override
    public void dismiss() {
        // Dismisses only while showing, and any exception from the framework dismiss is caught and
        // dropped, so callers can call this repeatedly or late without their own checks.
        AppMethodBeat.i(4479685);
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {

        }
        AppMethodBeat.o(4479685);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(1720830749);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_common_progress_dialog);
        setCanceledOnTouchOutside(false);
        AppMethodBeat.o(1720830749);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The event name passed here lets the hook tell start from stop.
        ArgusHookContractOwner.hookDialog(this,"onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this,"onStop");
    }
}
