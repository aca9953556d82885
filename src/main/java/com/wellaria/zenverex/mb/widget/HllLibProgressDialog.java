/*
 * A progress dialog built on AlertDialog; in onCreate it swaps in a shared progress layout and
 * blocks cancel on outside touch. The one-argument constructor applies the LibProgressDialog
 * theme, while the others pass theme or cancel settings straight to AlertDialog. After the
 * superclass call, onStart and onStop each report the dialog and the lifecycle step name to
 * ArgusHookContractOwner.
 */
package com.wellaria.zenverex.mb.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.mb.base.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HllLibProgressDialog extends AlertDialog {
    public HllLibProgressDialog(@NonNull Context context) {
        super(context, R.style.LibProgressDialog);
        AppMethodBeat.i(4472142);
        AppMethodBeat.o(4472142);
    }

    public HllLibProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Cancelable and the listener go straight to AlertDialog, but onCreate still turns off cancel
     * on outside touch.
     */
    public HllLibProgressDialog(@NonNull Context context, boolean cancelable,
                         @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4494957);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_common_progress_dialog);
        setCanceledOnTouchOutside(false);
        AppMethodBeat.o(4494957);
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }
}
