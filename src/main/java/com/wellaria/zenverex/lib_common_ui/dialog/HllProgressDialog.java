/*
 * A progress dialog that uses a fixed layout as its content and cannot be dismissed by tapping
 * outside it. The single-context constructor applies the Hll_Progress_Dialog style, while the
 * other two pass a caller theme or cancel settings straight to AlertDialog. onStart and onStop
 * report each visibility change to the Argus dialog hook.
 */
package com.wellaria.zenverex.lib_common_ui.dialog;

import res.Layouts;
import res.Styles;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HllProgressDialog extends AlertDialog {

    public HllProgressDialog(@NonNull Context context) {
        super(context, Styles.Hll_Progress_Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4587915);
        super.onCreate(savedInstanceState);

        // Setting the content view after super.onCreate replaces the layout AlertDialog installs
        // while it builds its window.
        setContentView(Layouts.progress_dialog);

        setCanceledOnTouchOutside(false);

        AppMethodBeat.o(4587915);
    }

    public HllProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public HllProgressDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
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
