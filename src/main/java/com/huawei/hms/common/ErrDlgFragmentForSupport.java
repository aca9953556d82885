/*
 * Wraps an already built Dialog in a framework DialogFragment so a fragment manager can show it
 * and carry it through lifecycle events, relaying cancels to an optional listener. newInstance
 * stores the dialog and listener in the public fields and strips the dialog's own cancel and
 * dismiss listeners. onCreateDialog then hands that same dialog to the base class, and onCancel
 * forwards cancels. Each lifecycle override runs the superclass method first, then calls
 * ArgusHookContractOwner.hookAndroidFragment with this fragment and the override's name, and every
 * method is bracketed by AppMethodBeat calls keyed by a number and the method name.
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

public class ErrDlgFragmentForSupport extends DialogFragment {
    /**
     * Set only by newInstance and never written to the saved-state Bundle. An instance the system
     * recreates through the no-arg constructor therefore has null here, which is the case
     * onCreateDialog handles.
     */
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    public ErrDlgFragmentForSupport() {
        AppMethodBeat.i(991014608, "com.huawei.hms.common.ErrDlgFragmentForSupport.<init>");
        AppMethodBeat.o(991014608, "com.huawei.hms.common.ErrDlgFragmentForSupport.<init> ()V");
    }

    /**
     * Same as newInstance(dialog, null): the dialog is shown but cancels reach no listener.
     */
    public static ErrDlgFragmentForSupport newInstance(Dialog dialog) {
        AppMethodBeat.i(1313097061, "com.huawei.hms.common.ErrDlgFragmentForSupport.newInstance");
        ErrDlgFragmentForSupport newInstance = newInstance(dialog, null);
        AppMethodBeat.o(1313097061, "com.huawei.hms.common.ErrDlgFragmentForSupport.newInstance (Landroid.app.Dialog;)Lcom.huawei.hms.common.ErrDlgFragmentForSupport;");
        return newInstance;
    }

    /**
     * Any cancel or dismiss listener the caller set directly on the dialog is dropped below, so a
     * cancel can only be observed by passing onCancelListener here, which onCancel later calls. A
     * null listener is stored as is and keeps cancels silent.
     */
    public static ErrDlgFragmentForSupport newInstance(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        AppMethodBeat.i(566261359, "com.huawei.hms.common.ErrDlgFragmentForSupport.newInstance");
        Preconditions.checkNotNull(dialog, "Dialog cannot be null!");
        ErrDlgFragmentForSupport errDlgFragmentForSupport = new ErrDlgFragmentForSupport();
        errDlgFragmentForSupport.dialog = dialog;
        // With the dialog's own listeners cleared, its cancel and dismiss events are left to the
        // DialogFragment base class. The base class registers itself on the dialog once the
        // fragment's activity is created and so routes a cancel into onCancel.
        dialog.setOnCancelListener(null);
        errDlgFragmentForSupport.dialog.setOnDismissListener(null);
        errDlgFragmentForSupport.cancelListener = onCancelListener;
        AppMethodBeat.o(566261359, "com.huawei.hms.common.ErrDlgFragmentForSupport.newInstance (Landroid.app.Dialog;Landroid.content.DialogInterface$OnCancelListener;)Lcom.huawei.hms.common.ErrDlgFragmentForSupport;");
        return errDlgFragmentForSupport;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AppMethodBeat.i(1114635356, "com.huawei.hms.common.ErrDlgFragmentForSupport.onCreateDialog");
        // A null dialog means the fragment was recreated without newInstance. Switching
        // showsDialog off makes the base class skip its dialog handling and treat this as a plain
        // fragment, and null is returned.
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        Dialog dialog = this.dialog;
        AppMethodBeat.o(1114635356, "com.huawei.hms.common.ErrDlgFragmentForSupport.onCreateDialog (Landroid.os.Bundle;)Landroid.app.Dialog;");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppMethodBeat.i(2107679188, "com.huawei.hms.common.ErrDlgFragmentForSupport.onCreateView");
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        ArgusHookContractOwner.hookAndroidFragment(this, "onCreateView");
        AppMethodBeat.o(2107679188, "com.huawei.hms.common.ErrDlgFragmentForSupport.onCreateView (Landroid.view.LayoutInflater;Landroid.view.ViewGroup;Landroid.os.Bundle;)Landroid.view.View;");
        return onCreateView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        AppMethodBeat.i(1060096936, "com.huawei.hms.common.ErrDlgFragmentForSupport.onCreate");
        super.onCreate(bundle);
        ArgusHookContractOwner.hookAndroidFragment(this, "onCreate");
        AppMethodBeat.o(1060096936, "com.huawei.hms.common.ErrDlgFragmentForSupport.onCreate (Landroid.os.Bundle;)V");
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        AppMethodBeat.i(1995111004, "com.huawei.hms.common.ErrDlgFragmentForSupport.show");
        // The manager is checked before super.show adds this fragment under the tag str and
        // commits the transaction.
        Preconditions.checkNotNull(fragmentManager, "FragmentManager cannot be null!");
        super.show(fragmentManager, str);
        AppMethodBeat.o(1995111004, "com.huawei.hms.common.ErrDlgFragmentForSupport.show (Landroid.app.FragmentManager;Ljava.lang.String;)V");
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        AppMethodBeat.i(1509494, "com.huawei.hms.common.ErrDlgFragmentForSupport.onCancel");
        // Reached through the base class when the dialog is cancelled, not on a plain dismiss.
        // With no stored listener the cancel is simply dropped.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
        AppMethodBeat.o(1509494, "com.huawei.hms.common.ErrDlgFragmentForSupport.onCancel (Landroid.content.DialogInterface;)V");
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(4519821, "com.huawei.hms.common.ErrDlgFragmentForSupport.onStart");
        // Super runs first so the hook sees the state the base class has just set up; in onStart
        // that includes showing the dialog when showsDialog is on.
        super.onStart();
        ArgusHookContractOwner.hookAndroidFragment(this, "onStart");
        AppMethodBeat.o(4519821, "com.huawei.hms.common.ErrDlgFragmentForSupport.onStart ()V");
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(4515940, "com.huawei.hms.common.ErrDlgFragmentForSupport.onStop");
        // The base class hides the dialog before the hook is called.
        super.onStop();
        ArgusHookContractOwner.hookAndroidFragment(this, "onStop");
        AppMethodBeat.o(4515940, "com.huawei.hms.common.ErrDlgFragmentForSupport.onStop ()V");
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4512893, "com.huawei.hms.common.ErrDlgFragmentForSupport.onResume");
        super.onResume();
        ArgusHookContractOwner.hookAndroidFragment(this, "onResume");
        AppMethodBeat.o(4512893, "com.huawei.hms.common.ErrDlgFragmentForSupport.onResume ()V");
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(4519856, "com.huawei.hms.common.ErrDlgFragmentForSupport.onPause");
        super.onPause();
        ArgusHookContractOwner.hookAndroidFragment(this, "onPause");
        AppMethodBeat.o(4519856, "com.huawei.hms.common.ErrDlgFragmentForSupport.onPause ()V");
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        AppMethodBeat.i(1830444921, "com.huawei.hms.common.ErrDlgFragmentForSupport.onViewStateRestored");
        super.onViewStateRestored(bundle);
        ArgusHookContractOwner.hookAndroidFragment(this, "onViewStateRestored");
        AppMethodBeat.o(1830444921, "com.huawei.hms.common.ErrDlgFragmentForSupport.onViewStateRestored (Landroid.os.Bundle;)V");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AppMethodBeat.i(1650509, "com.huawei.hms.common.ErrDlgFragmentForSupport.onViewCreated");
        super.onViewCreated(view, bundle);
        ArgusHookContractOwner.hookAndroidFragment(this, "onViewCreated");
        AppMethodBeat.o(1650509, "com.huawei.hms.common.ErrDlgFragmentForSupport.onViewCreated (Landroid.view.View;Landroid.os.Bundle;)V");
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(802042674, "com.huawei.hms.common.ErrDlgFragmentForSupport.onDestroyView");
        // The base class dismisses the dialog and drops its own reference here, but this class's
        // dialog field still points to the same object afterwards.
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidFragment(this, "onDestroyView");
        AppMethodBeat.o(802042674, "com.huawei.hms.common.ErrDlgFragmentForSupport.onDestroyView ()V");
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(1514084210, "com.huawei.hms.common.ErrDlgFragmentForSupport.onDestroy");
        super.onDestroy();
        ArgusHookContractOwner.hookAndroidFragment(this, "onDestroy");
        AppMethodBeat.o(1514084210, "com.huawei.hms.common.ErrDlgFragmentForSupport.onDestroy ()V");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        AppMethodBeat.i(4571747, "com.huawei.hms.common.ErrDlgFragmentForSupport.onSaveInstanceState");
        // Only base-class state is saved; neither public field goes into the Bundle.
        super.onSaveInstanceState(bundle);
        ArgusHookContractOwner.hookAndroidFragment(this, "onSaveInstanceState");
        AppMethodBeat.o(4571747, "com.huawei.hms.common.ErrDlgFragmentForSupport.onSaveInstanceState (Landroid.os.Bundle;)V");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(4842470, "com.huawei.hms.common.ErrDlgFragmentForSupport.onHiddenChanged");
        super.onHiddenChanged(hidden);
        ArgusHookContractOwner.hookAndroidFragment(this, "onHiddenChanged");
        AppMethodBeat.o(4842470, "com.huawei.hms.common.ErrDlgFragmentForSupport.onHiddenChanged (Z)V");
    }
}
