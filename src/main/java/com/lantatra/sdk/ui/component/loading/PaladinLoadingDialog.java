/*
 * Shows a loading dialog using the common loading layout, with the PaladinLoadingDialog style by
 * default or a caller-given theme. Touches outside the dialog do not close it. Each start and stop
 * is reported to ArgusHookContractOwner along with the event name.
 */
package com.lantatra.sdk.ui.component.loading;

import paladin.Layouts;
import paladin.Styles;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PaladinLoadingDialog extends AlertDialog {

    public PaladinLoadingDialog(@NonNull Context context) {
        super(context, Styles.PaladinLoadingDialog);
    }

    public PaladinLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PaladinLoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4578433);
        super.onCreate(savedInstanceState);
        setContentView(Layouts.paladin_common_loading_dialog);

        // Called after setContentView in onCreate, so an outside tap never dismisses the dialog;
        // whether back can cancel it depends on the constructor's cancelable flag.
        setCanceledOnTouchOutside(false);
        AppMethodBeat.o(4578433);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The hook is called after the base class has handled the event, and the label names the
        // event.
        ArgusHookContractOwner.hookDialog(this,"onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this,"onStop");
    }
}
