/*
 * A loading dialog that shows the hll_pay_progress_dialog layout and ignores taps outside it. Only
 * the single-argument constructor applies the LibProgressDialog style; the other two constructors
 * pass their arguments straight to AlertDialog. onStart and onStop are forwarded to the
 * ArgusHookContractOwner hook.
 */
package com.wellaria.zenverex.hllpaykit.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.hllpaykit.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HllLibProgressDialog extends AlertDialog {

    public HllLibProgressDialog(@NonNull Context context) {
        super(context, R.style.LibProgressDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(1213462797);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hll_pay_progress_dialog);
        // The back key can still cancel the dialog unless it was built with cancelable false.
        setCanceledOnTouchOutside(false);
        AppMethodBeat.o(1213462797);
    }

    /**
     * Uses the caller's theme in place of the LibProgressDialog style.
     */
    public HllLibProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Lets the caller control back-key cancellation and receive a callback when it happens, using
     * the default theme.
     */
    public HllLibProgressDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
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
