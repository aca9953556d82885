/*
 * Builds and handles an error alert dialog for two fragment bases: the platform
 * android.app.DialogFragment (Honeycomb) and the androidx one (Support). Each fragment's
 * onCreateDialog passes its own arguments Bundle to createDialog, which reads the title and
 * message from it and makes the fragment the OK button's listener. The click then reaches
 * handleOnClick with that same Bundle. The static iconId and eventClass are shared by every dialog
 * of both kinds, so they must be set before a dialog is built or clicked. Every method wraps its
 * body in AppMethodBeat.i and AppMethodBeat.o calls with matching ids, and the lifecycle overrides
 * also report to ArgusHookContractOwner and the Sensors Data trackers.
 */
package org.greenrobot.eventbus.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Both nested fragment classes use the static helpers and state here, so changing them changes
 * both dialog kinds at once.
 */
public class ErrorDialogFragments {

    // Icon resource for the error dialog; 0 means no icon
    public static int iconId;
    // Event class constructed and posted when the dialog button is clicked; null means none
    public static Class<?> eventClass;

    /**
     * Builds, but does not show, an AlertDialog from the Bundle keys ending in errordialog.title
     * and errordialog.message. A missing key makes getString return null, which is passed to the
     * builder as is. The bundle must not be null, since getString is called on it directly. Only
     * one button, the positive OK button, is added, and it is wired to onClickListener.
     */
    public static Dialog createDialog(Context context, Bundle bundle, DialogInterface.OnClickListener onClickListener) {
        // Start marker for method tracing; each exit path below calls AppMethodBeat.o with the
        // same id before leaving.
        AppMethodBeat.i(4831643, "org.greenrobot.eventbus.util.ErrorDialogFragments.createDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(bundle.getString("de.greenrobot.eventbus.errordialog.title"));
        builder.setMessage(bundle.getString("de.greenrobot.eventbus.errordialog.message"));
        // 0 is read as no icon, so setIcon is skipped and the builder keeps its default.
        if (iconId != 0) {
            builder.setIcon(iconId);
        }
        // android.R.string.ok supplies the platform's localized OK label, and the listener
        // receives this positive-button click.
        builder.setPositiveButton(android.R.string.ok, onClickListener);
        // create builds the dialog without showing it; showing is left to the fragment that
        // returns it from onCreateDialog.
        AlertDialog create = builder.create();
        AppMethodBeat.o(4831643, "org.greenrobot.eventbus.util.ErrorDialogFragments.createDialog (Landroid.content.Context;Landroid.os.Bundle;Landroid.content.DialogInterface$OnClickListener;)Landroid.app.Dialog;");
        return create;
    }

    /**
     * Reacts to the OK click. With no eventClass, it may finish the host activity. Otherwise it
     * builds a fresh event and posts it, and the finish flag is never read. The bundle is read
     * only in the first case, so a null bundle fails there alone.
     */
    public static void handleOnClick(DialogInterface dialogInterface, int i, Activity activity, Bundle bundle) {
        AppMethodBeat.i(4811022, "org.greenrobot.eventbus.util.ErrorDialogFragments.handleOnClick");
        if (eventClass == null) {
            // finish_after_dialog defaults to false when absent. The null check covers a fragment
            // whose getActivity returned null because it is no longer attached.
            if (bundle.getBoolean("de.greenrobot.eventbus.errordialog.finish_after_dialog", false) && activity != null) {
                activity.finish();
            }
            // The early return must close the trace with AppMethodBeat.o itself, because the
            // method's last line is not reached.
            AppMethodBeat.o(4811022, "org.greenrobot.eventbus.util.ErrorDialogFragments.handleOnClick (Landroid.content.DialogInterface;ILandroid.app.Activity;Landroid.os.Bundle;)V");
            return;
        }
        Object event;
        try {
            // Class.newInstance needs an accessible no-argument constructor. A new object is made
            // on each click, so no two clicks post the same instance.
            event = eventClass.newInstance();
        } catch (Exception e) {
            // Any construction failure is rethrown unchecked with the cause attached, after the
            // trace is closed. This includes an abstract class, a missing constructor or an
            // exception from the constructor itself.
            RuntimeException runtimeException = new RuntimeException("Event cannot be constructed", e);
            AppMethodBeat.o(4811022, "org.greenrobot.eventbus.util.ErrorDialogFragments.handleOnClick (Landroid.content.DialogInterface;ILandroid.app.Activity;Landroid.os.Bundle;)V");
            throw runtimeException;
        }
        // The event goes out through the post method of the object returned by
        // ErrorDialogManager.OOOO.OOOO.OOOO(); nothing else is done with it here.
        ErrorDialogManager.OOOO.OOOO.OOOO().post(event);
        AppMethodBeat.o(4811022, "org.greenrobot.eventbus.util.ErrorDialogFragments.handleOnClick (Landroid.content.DialogInterface;ILandroid.app.Activity;Landroid.os.Bundle;)V");
    }

    @TargetApi(11)
    public static class Honeycomb extends android.app.DialogFragment implements DialogInterface.OnClickListener {
        /**
         * Delegates to handleOnClick with the host activity and the fragment arguments, then lets
         * Sensors Data record the dialog click. The tracking call runs only if handleOnClick
         * returns normally.
         */
        @SensorsDataInstrumented
        public void onClick(DialogInterface dialogInterface, int i) {
            AppMethodBeat.i(4801483, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onClick");
            handleOnClick(dialogInterface, i, getActivity(), getArguments());
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            AppMethodBeat.o(4801483, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onClick (Landroid.content.DialogInterface;I)V");
        }

        /**
         * The framework calls this to obtain the dialog. The saved-state bundle is ignored, and
         * the text comes from the fragment's arguments, so those must be set before the fragment
         * is shown. This fragment becomes the OK listener.
         */
        public Dialog onCreateDialog(Bundle bundle) {
            AppMethodBeat.i(4481284, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onCreateDialog");
            Dialog createDialog = createDialog(getActivity(), getArguments(), this);
            AppMethodBeat.o(4481284, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onCreateDialog (Landroid.os.Bundle;)Landroid.app.Dialog;");
            return createDialog;
        }

        /**
         * Calls super first, then reports the step by name to ArgusHookContractOwner.
         * onCreateView, onDestroy, onDestroyView, onSaveInstanceState, onStart, onStop and
         * onViewStateRestored below follow the same super-then-hook order.
         */
        public void onCreate(Bundle bundle) {
            AppMethodBeat.i(1921244816, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onCreate");
            super.onCreate(bundle);
            ArgusHookContractOwner.hookAndroidFragment(this, "onCreate");
            AppMethodBeat.o(1921244816, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onCreate (Landroid.os.Bundle;)V");
        }

        /**
         * The returned view is the same reference super produced; the hook call between them does
         * not replace it.
         */
        public android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, Bundle bundle) {
            AppMethodBeat.i(4482656, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onCreateView");
            android.view.View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
            ArgusHookContractOwner.hookAndroidFragment(this, "onCreateView");
            AppMethodBeat.o(4482656, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onCreateView (Landroid.view.LayoutInflater;Landroid.view.ViewGroup;Landroid.os.Bundle;)Landroid.view.View;");
            return onCreateView;
        }

        public void onDestroy() {
            AppMethodBeat.i(1357632569, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onDestroy");
            super.onDestroy();
            ArgusHookContractOwner.hookAndroidFragment(this, "onDestroy");
            AppMethodBeat.o(1357632569, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onDestroy ()V");
        }

        public void onDestroyView() {
            AppMethodBeat.i(1170316997, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onDestroyView");
            super.onDestroyView();
            ArgusHookContractOwner.hookAndroidFragment(this, "onDestroyView");
            AppMethodBeat.o(1170316997, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onDestroyView ()V");
        }

        /**
         * Unlike the super-first overrides, onHiddenChanged, onPause, onResume and onViewCreated
         * call the Argus hook before super and the Sensors Data tracker after it.
         */
        @SensorsDataInstrumented
        public void onHiddenChanged(boolean z) {
            AppMethodBeat.i(1784867684, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onHiddenChanged");
            ArgusHookContractOwner.hookAndroidFragment(this, "onHiddenChanged");
            super.onHiddenChanged(z);
            FragmentTrackHelper.trackOnHiddenChanged(this, z);
            AppMethodBeat.o(1784867684, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onHiddenChanged (Z)V");
        }

        /**
         * The pause is reported to FragmentTrackHelper only after super.onPause has completed.
         */
        @SensorsDataInstrumented
        public void onPause() {
            AppMethodBeat.i(4830555, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onPause");
            ArgusHookContractOwner.hookAndroidFragment(this, "onPause");
            super.onPause();
            FragmentTrackHelper.trackFragmentPause(this);
            AppMethodBeat.o(4830555, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onPause ()V");
        }

        /**
         * Resume tracking follows super.onResume, the same order onPause uses above.
         */
        @SensorsDataInstrumented
        public void onResume() {
            AppMethodBeat.i(4621805, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onResume");
            ArgusHookContractOwner.hookAndroidFragment(this, "onResume");
            super.onResume();
            FragmentTrackHelper.trackFragmentResume(this);
            AppMethodBeat.o(4621805, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onResume ()V");
        }

        /**
         * Adds nothing to the saved Bundle; the dialog's text travels in the fragment arguments,
         * not in saved state.
         */
        public void onSaveInstanceState(Bundle bundle) {
            AppMethodBeat.i(1978408440, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onSaveInstanceState");
            super.onSaveInstanceState(bundle);
            ArgusHookContractOwner.hookAndroidFragment(this, "onSaveInstanceState");
            AppMethodBeat.o(1978408440, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onSaveInstanceState (Landroid.os.Bundle;)V");
        }

        public void onStart() {
            AppMethodBeat.i(2011440217, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onStart");
            super.onStart();
            ArgusHookContractOwner.hookAndroidFragment(this, "onStart");
            AppMethodBeat.o(2011440217, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onStart ()V");
        }

        public void onStop() {
            AppMethodBeat.i(399204887, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onStop");
            super.onStop();
            ArgusHookContractOwner.hookAndroidFragment(this, "onStop");
            AppMethodBeat.o(399204887, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onStop ()V");
        }

        /**
         * The view and saved state from the framework are passed unchanged to both super and the
         * tracker.
         */
        @SensorsDataInstrumented
        public void onViewCreated(android.view.View view, Bundle bundle) {
            AppMethodBeat.i(221066059, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onViewCreated");
            ArgusHookContractOwner.hookAndroidFragment(this, "onViewCreated");
            super.onViewCreated(view, bundle);
            FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
            AppMethodBeat.o(221066059, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onViewCreated (Landroid.view.View;Landroid.os.Bundle;)V");
        }

        public void onViewStateRestored(Bundle bundle) {
            AppMethodBeat.i(4806223, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onViewStateRestored");
            super.onViewStateRestored(bundle);
            ArgusHookContractOwner.hookAndroidFragment(this, "onViewStateRestored");
            AppMethodBeat.o(4806223, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.onViewStateRestored (Landroid.os.Bundle;)V");
        }

        /**
         * Only Sensors Data hears of the visibility hint; no Argus hook is called here, and the
         * tracker runs after super.
         */
        @SensorsDataInstrumented
        public void setUserVisibleHint(boolean z) {
            AppMethodBeat.i(4608388, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.setUserVisibleHint");
            super.setUserVisibleHint(z);
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
            AppMethodBeat.o(4608388, "org.greenrobot.eventbus.util.ErrorDialogFragments$Honeycomb.setUserVisibleHint (Z)V");
        }
    }

    /**
     * Behaves like Honeycomb but is built on androidx.fragment.app.DialogFragment. Apart from the
     * trace ids and names, the only difference is that lifecycle steps go to
     * ArgusHookContractOwner.hookAndroidXFragment.
     */
    public static class Support extends DialogFragment implements DialogInterface.OnClickListener {
        /**
         * getActivity here returns the androidx FragmentActivity host, which handleOnClick takes
         * as a plain Activity. Click tracking again runs only after handleOnClick returns
         * normally.
         */
        @SensorsDataInstrumented
        public void onClick(DialogInterface dialogInterface, int i) {
            AppMethodBeat.i(4451776, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onClick");
            handleOnClick(dialogInterface, i, getActivity(), getArguments());
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            AppMethodBeat.o(4451776, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onClick (Landroid.content.DialogInterface;I)V");
        }

        /**
         * As in Honeycomb, the text comes from getArguments, the saved-state bundle is ignored,
         * and this fragment receives the OK click.
         */
        public Dialog onCreateDialog(Bundle bundle) {
            AppMethodBeat.i(374405558, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onCreateDialog");
            Dialog createDialog = createDialog(getActivity(), getArguments(), this);
            AppMethodBeat.o(374405558, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onCreateDialog (Landroid.os.Bundle;)Landroid.app.Dialog;");
            return createDialog;
        }

        /**
         * Super first, then the AndroidX hook, the same order as the platform variant's onCreate.
         */
        public void onCreate(Bundle bundle) {
            AppMethodBeat.i(727380387, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onCreate");
            super.onCreate(bundle);
            ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
            AppMethodBeat.o(727380387, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onCreate (Landroid.os.Bundle;)V");
        }

        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            AppMethodBeat.i(4804094, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onCreateView");
            View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
            ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
            AppMethodBeat.o(4804094, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onCreateView (Landroid.view.LayoutInflater;Landroid.view.ViewGroup;Landroid.os.Bundle;)Landroid.view.View;");
            return onCreateView;
        }

        public void onDestroy() {
            AppMethodBeat.i(4829568, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onDestroy");
            super.onDestroy();
            ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
            AppMethodBeat.o(4829568, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onDestroy ()V");
        }

        public void onDestroyView() {
            AppMethodBeat.i(1229799192, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onDestroyView");
            super.onDestroyView();
            ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
            AppMethodBeat.o(1229799192, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onDestroyView ()V");
        }

        /**
         * Hook before super and tracker after, the same order as Honeycomb.onHiddenChanged.
         */
        @SensorsDataInstrumented
        public void onHiddenChanged(boolean z) {
            AppMethodBeat.i(4583624, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onHiddenChanged");
            ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
            super.onHiddenChanged(z);
            FragmentTrackHelper.trackOnHiddenChanged(this, z);
            AppMethodBeat.o(4583624, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onHiddenChanged (Z)V");
        }

        @SensorsDataInstrumented
        public void onPause() {
            AppMethodBeat.i(4557566, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onPause");
            ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
            super.onPause();
            FragmentTrackHelper.trackFragmentPause(this);
            AppMethodBeat.o(4557566, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onPause ()V");
        }

        @SensorsDataInstrumented
        public void onResume() {
            AppMethodBeat.i(4797098, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onResume");
            ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
            super.onResume();
            FragmentTrackHelper.trackFragmentResume(this);
            AppMethodBeat.o(4797098, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onResume ()V");
        }

        /**
         * Adds nothing to the outgoing state, since the dialog is rebuilt from the arguments.
         */
        public void onSaveInstanceState(Bundle bundle) {
            AppMethodBeat.i(1683796241, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onSaveInstanceState");
            super.onSaveInstanceState(bundle);
            ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
            AppMethodBeat.o(1683796241, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onSaveInstanceState (Landroid.os.Bundle;)V");
        }

        public void onStart() {
            AppMethodBeat.i(4557608, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onStart");
            super.onStart();
            ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
            AppMethodBeat.o(4557608, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onStart ()V");
        }

        public void onStop() {
            AppMethodBeat.i(978625399, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onStop");
            super.onStop();
            ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
            AppMethodBeat.o(978625399, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onStop ()V");
        }

        @SensorsDataInstrumented
        public void onViewCreated(View view, Bundle bundle) {
            AppMethodBeat.i(4845315, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onViewCreated");
            ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
            super.onViewCreated(view, bundle);
            FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
            AppMethodBeat.o(4845315, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onViewCreated (Landroid.view.View;Landroid.os.Bundle;)V");
        }

        /**
         * The hook is reported only after super has restored the view state.
         */
        public void onViewStateRestored(Bundle bundle) {
            AppMethodBeat.i(1163405087, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onViewStateRestored");
            super.onViewStateRestored(bundle);
            ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
            AppMethodBeat.o(1163405087, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.onViewStateRestored (Landroid.os.Bundle;)V");
        }

        /**
         * Only the tracker reacts here; no AndroidX hook is reported for the visibility hint.
         */
        @SensorsDataInstrumented
        public void setUserVisibleHint(boolean z) {
            AppMethodBeat.i(4505461, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.setUserVisibleHint");
            super.setUserVisibleHint(z);
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
            AppMethodBeat.o(4505461, "org.greenrobot.eventbus.util.ErrorDialogFragments$Support.setUserVisibleHint (Z)V");
        }
    }
}
