/*
 * Holds a caller-built Dialog inside a framework DialogFragment so a fragment manager can show it
 * and carry it through lifecycle events, with cancels passed on to an optional listener. The
 * factory fills the two public fields and removes the dialog's own cancel and dismiss listeners.
 * After that, the base class obtains the dialog from onCreateDialog and reports cancels to
 * onCancel. Each lifecycle override runs its superclass method, then calls
 * ArgusHookContractOwner.hookAndroidFragment with this fragment and its own method name, and every
 * method opens and closes with AppMethodBeat calls carrying a number and its name.
 */
package com.huawei.hms.common;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.huawei.hms.common.internal.Preconditions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ErrorDialogFragment extends DialogFragment {
    public Dialog dialog = null;
    /**
     * Null until a non-null listener is given to newInstance; while null, onCancel does nothing.
     */
    public DialogInterface.OnCancelListener cancelListener = null;

    /**
     * Kept public and argument-free because the fragment manager recreates fragments through it;
     * such an instance has neither field set.
     */
    public ErrorDialogFragment() {
        AppMethodBeat.i(4878887, "com.huawei.hms.common.ErrorDialogFragment.<init>");
        AppMethodBeat.o(4878887, "com.huawei.hms.common.ErrorDialogFragment.<init> ()V");
    }

    /**
     * Delegates with a null listener, so the field keeps its initial null.
     */
    public static ErrorDialogFragment newInstance(Dialog dialog) {
        AppMethodBeat.i(1097769589, "com.huawei.hms.common.ErrorDialogFragment.newInstance");
        ErrorDialogFragment newInstance = newInstance(dialog, null);
        AppMethodBeat.o(1097769589, "com.huawei.hms.common.ErrorDialogFragment.newInstance (Landroid.app.Dialog;)Lcom.huawei.hms.common.ErrorDialogFragment;");
        return newInstance;
    }

    /**
     * The dialog must be non-null. The listener is the only channel for cancel events because the
     * dialog's own listeners are cleared below.
     */
    public static ErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        AppMethodBeat.i(2139748238, "com.huawei.hms.common.ErrorDialogFragment.newInstance");
        Preconditions.checkNotNull(dialog, "Dialog cannot be null!");
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.dialog = dialog;
        // Removing any listeners the caller put on the dialog hands cancel and dismiss handling to
        // the DialogFragment base class, which sets itself as both listeners once the fragment's
        // activity is created.
        dialog.setOnCancelListener(null);
        errorDialogFragment.dialog.setOnDismissListener(null);
        // Storing only a non-null listener ends the same as a plain store, since the field of a
        // fresh instance is already null.
        if (onCancelListener != null) {
            errorDialogFragment.cancelListener = onCancelListener;
        }
        AppMethodBeat.o(2139748238, "com.huawei.hms.common.ErrorDialogFragment.newInstance (Landroid.app.Dialog;Landroid.content.DialogInterface$OnCancelListener;)Lcom.huawei.hms.common.ErrorDialogFragment;");
        return errorDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AppMethodBeat.i(2116534737, "com.huawei.hms.common.ErrorDialogFragment.onCreateDialog");
        // Without a stored dialog, as after recreation, showsDialog is turned off so the base
        // class skips its dialog handling, and this method returns null.
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        Dialog dialog = this.dialog;
        AppMethodBeat.o(2116534737, "com.huawei.hms.common.ErrorDialogFragment.onCreateDialog (Landroid.os.Bundle;)Landroid.app.Dialog;");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppMethodBeat.i(4847898, "com.huawei.hms.common.ErrorDialogFragment.onCreateView");
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        ArgusHookContractOwner.hookAndroidFragment(this, "onCreateView");
        AppMethodBeat.o(4847898, "com.huawei.hms.common.ErrorDialogFragment.onCreateView (Landroid.view.LayoutInflater;Landroid.view.ViewGroup;Landroid.os.Bundle;)Landroid.view.View;");
        return onCreateView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        AppMethodBeat.i(1095977115, "com.huawei.hms.common.ErrorDialogFragment.onCreate");
        super.onCreate(bundle);
        ArgusHookContractOwner.hookAndroidFragment(this, "onCreate");
        AppMethodBeat.o(1095977115, "com.huawei.hms.common.ErrorDialogFragment.onCreate (Landroid.os.Bundle;)V");
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        AppMethodBeat.i(1956803231, "com.huawei.hms.common.ErrorDialogFragment.show");
        // Checked here, before super.show adds the fragment under tag str and commits.
        Preconditions.checkNotNull(fragmentManager, "FragmentManager cannot be null!");
        super.show(fragmentManager, str);
        AppMethodBeat.o(1956803231, "com.huawei.hms.common.ErrorDialogFragment.show (Landroid.app.FragmentManager;Ljava.lang.String;)V");
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        AppMethodBeat.i(4824934, "com.huawei.hms.common.ErrorDialogFragment.onCancel");
        // Reading the field once into a local keeps the null check and the call on the same
        // reference.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
        AppMethodBeat.o(4824934, "com.huawei.hms.common.ErrorDialogFragment.onCancel (Landroid.content.DialogInterface;)V");
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(394198095, "com.huawei.hms.common.ErrorDialogFragment.onStart");
        // The base class shows the dialog during super.onStart when showsDialog is on; the hook
        // runs after that.
        super.onStart();
        ArgusHookContractOwner.hookAndroidFragment(this, "onStart");
        AppMethodBeat.o(394198095, "com.huawei.hms.common.ErrorDialogFragment.onStart ()V");
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(4878809, "com.huawei.hms.common.ErrorDialogFragment.onStop");
        super.onStop();
        ArgusHookContractOwner.hookAndroidFragment(this, "onStop");
        AppMethodBeat.o(4878809, "com.huawei.hms.common.ErrorDialogFragment.onStop ()V");
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4813363, "com.huawei.hms.common.ErrorDialogFragment.onResume");
        super.onResume();
        ArgusHookContractOwner.hookAndroidFragment(this, "onResume");
        AppMethodBeat.o(4813363, "com.huawei.hms.common.ErrorDialogFragment.onResume ()V");
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(2144643604, "com.huawei.hms.common.ErrorDialogFragment.onPause");
        super.onPause();
        ArgusHookContractOwner.hookAndroidFragment(this, "onPause");
        AppMethodBeat.o(2144643604, "com.huawei.hms.common.ErrorDialogFragment.onPause ()V");
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        AppMethodBeat.i(4850772, "com.huawei.hms.common.ErrorDialogFragment.onViewStateRestored");
        super.onViewStateRestored(bundle);
        ArgusHookContractOwner.hookAndroidFragment(this, "onViewStateRestored");
        AppMethodBeat.o(4850772, "com.huawei.hms.common.ErrorDialogFragment.onViewStateRestored (Landroid.os.Bundle;)V");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AppMethodBeat.i(4506185, "com.huawei.hms.common.ErrorDialogFragment.onViewCreated");
        super.onViewCreated(view, bundle);
        ArgusHookContractOwner.hookAndroidFragment(this, "onViewCreated");
        AppMethodBeat.o(4506185, "com.huawei.hms.common.ErrorDialogFragment.onViewCreated (Landroid.view.View;Landroid.os.Bundle;)V");
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(2043455504, "com.huawei.hms.common.ErrorDialogFragment.onDestroyView");
        // After the base class dismisses the dialog and clears its own reference, the dialog field
        // here still holds it.
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidFragment(this, "onDestroyView");
        AppMethodBeat.o(2043455504, "com.huawei.hms.common.ErrorDialogFragment.onDestroyView ()V");
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4798169, "com.huawei.hms.common.ErrorDialogFragment.onDestroy");
        super.onDestroy();
        ArgusHookContractOwner.hookAndroidFragment(this, "onDestroy");
        AppMethodBeat.o(4798169, "com.huawei.hms.common.ErrorDialogFragment.onDestroy ()V");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(1572918623, "com.huawei.hms.common.ErrorDialogFragment.onHiddenChanged");
        // Runs when the fragment manager hides or shows this fragment, with hidden as the new
        // state, before the hook is called.
        super.onHiddenChanged(hidden);
        ArgusHookContractOwner.hookAndroidFragment(this, "onHiddenChanged");
        AppMethodBeat.o(1572918623, "com.huawei.hms.common.ErrorDialogFragment.onHiddenChanged (Z)V");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        AppMethodBeat.i(4841717, "com.huawei.hms.common.ErrorDialogFragment.onSaveInstanceState");
        // Nothing of this class is written to the Bundle, so the dialog and listener are lost when
        // the fragment is recreated.
        super.onSaveInstanceState(bundle);
        ArgusHookContractOwner.hookAndroidFragment(this, "onSaveInstanceState");
        AppMethodBeat.o(4841717, "com.huawei.hms.common.ErrorDialogFragment.onSaveInstanceState (Landroid.os.Bundle;)V");
    }
}
