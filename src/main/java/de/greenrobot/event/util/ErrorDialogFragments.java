/*
 * Builds a one-button error alert from a Bundle and reacts to its OK press, for use by two dialog
 * fragment classes: one on the platform fragment API and one on the AndroidX API. Each fragment's
 * onCreateDialog passes its arguments Bundle, and itself as click listener, to createDialog.
 * Pressing OK reaches the fragment's onClick, which forwards to handleOnClick with the host
 * activity and the same arguments. Two process-wide static fields steer this: errorDialogIcon is
 * read whenever a dialog is built, and eventTypeToPostOnClick is read on each click to choose
 * between posting an event and possibly finishing the activity. The remaining overrides call the
 * superclass and add lifecycle hook and tracking calls around it, plus paired AppMethodBeat calls.
 */
package de.greenrobot.event.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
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
 * Holds no instance state. Its static fields act as global configuration, so a change applies to
 * dialogs built and clicks handled after it, in both fragment classes.
 */
public class ErrorDialogFragments {
    /** Icon resource shown in the error dialog; 0 means no icon. */
    public static int errorDialogIcon;
    /** Event class instantiated when the user confirms the dialog; null means none. */
    public static Class<?> eventTypeToPostOnClick;

    /**
     * Expects a non-null arguments Bundle, because getString is called on it directly; a missing
     * title or message key yields null from getString. The listener is attached only to the
     * positive button, so OK is the one button that reaches a fragment's onClick.
     */
    public static Dialog createDialog(Context context, Bundle arguments, DialogInterface.OnClickListener onClickListener) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the body with the same numeric id, so any
        // new return or throw path needs a matching o call before it.
        AppMethodBeat.i(4845228, "de.greenrobot.event.util.ErrorDialogFragments.createDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(arguments.getString("de.greenrobot.eventbus.errordialog.title"));
        builder.setMessage(arguments.getString("de.greenrobot.eventbus.errordialog.message"));
        // The static is read once per build, so changing errorDialogIcon after a dialog exists
        // does not alter that dialog.
        int icon = errorDialogIcon;
        if (icon != 0) {
            builder.setIcon(icon);
        }
        // android.R.string.ok is the platform's own OK label, so no app string resource is needed.
        builder.setPositiveButton(android.R.string.ok, onClickListener);
        // create only builds the dialog without showing it; the calling fragment is left to
        // display it.
        AlertDialog dialog = builder.create();
        AppMethodBeat.o(4845228, "de.greenrobot.event.util.ErrorDialogFragments.createDialog (Landroid.content.Context;Landroid.os.Bundle;Landroid.content.DialogInterface$OnClickListener;)Landroid.app.Dialog;");
        return dialog;
    }

    /**
     * Runs on OK. With no event class configured, it may finish the host activity. Otherwise it
     * constructs the configured event class and posts it on the configured bus. dialog and which
     * are not read here. arguments must not be null in the first branch.
     */
    public static void handleOnClick(DialogInterface dialog, int which, Activity activity, Bundle arguments) {
        AppMethodBeat.i(4793888, "de.greenrobot.event.util.ErrorDialogFragments.handleOnClick");

        // Copying the static into a local makes the null check and newInstance act on the same
        // class, even if eventTypeToPostOnClick is reassigned in between.
        Class<?> eventClass = eventTypeToPostOnClick;
        if (eventClass == null) {
            // The finish flag defaults to false when the key is absent. A null activity, which
            // getActivity returns once the fragment is detached, is skipped rather than
            // dereferenced. For example, flag true with an activity calls finish(), and flag true
            // with a null activity does nothing.
            if (arguments.getBoolean("de.greenrobot.eventbus.errordialog.finish_after_dialog", false) && activity != null) {
                activity.finish();
            }
        } else {
            Object event;
            try {
                // Class.newInstance needs an accessible no-argument constructor; an abstract
                // class, an interface or a class without one makes it throw, which lands in the
                // catch below.
                event = eventClass.newInstance();
            } catch (Exception e) {
                // Any failure from construction is wrapped with its cause kept, and the exit call
                // for this method's id runs before the throw so the i/o pairing stays balanced.
                RuntimeException exception = new RuntimeException("Event cannot be constructed", e);
                AppMethodBeat.o(4793888, "de.greenrobot.event.util.ErrorDialogFragments.handleOnClick (Landroid.content.DialogInterface;ILandroid.app.Activity;Landroid.os.Bundle;)V");
                throw exception;
            }
            // The bus comes from ErrorDialogManager's static factory config rather than a
            // parameter, so that chain has to be set up before OK is pressed while an event class
            // is configured.
            ErrorDialogManager.factory.config.getEventBus().post(event);
        }
        AppMethodBeat.o(4793888, "de.greenrobot.event.util.ErrorDialogFragments.handleOnClick (Landroid.content.DialogInterface;ILandroid.app.Activity;Landroid.os.Bundle;)V");
    }


    /**
     * Extends the framework android.app.DialogFragment, with TargetApi marking its API level for
     * lint. Dialog building and click handling are shared with Support through the outer static
     * methods, so a change there affects both.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class Honeycomb extends android.app.DialogFragment implements DialogInterface.OnClickListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AppMethodBeat.i(4800383, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onCreateDialog");
            // getActivity supplies the builder's Context and getArguments the Bundle set by
            // whoever created the fragment; passing this routes the OK press to onClick below.
            Dialog dialog = createDialog(getActivity(), getArguments(), this);
            AppMethodBeat.o(4800383, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onCreateDialog (Landroid.os.Bundle;)Landroid.app.Dialog;");
            return dialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(DialogInterface dialog, int which) {
            AppMethodBeat.i(4834344, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onClick");
            // Forwarding happens before trackDialog, so if handleOnClick throws, the exception
            // propagates and neither trackDialog nor the exit call runs.
            handleOnClick(dialog, which, getActivity(), getArguments());
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            AppMethodBeat.o(4834344, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onClick (Landroid.content.DialogInterface;I)V");
        }

        /**
         * The lifecycle overrides from here on mostly call super first and then report the
         * callback's name to ArgusHookContractOwner.hookAndroidFragment. onHiddenChanged,
         * onResume, onPause and onViewCreated report before super, and setUserVisibleHint has no
         * hook call.
         */
        public void onCreate(android.os.Bundle bundle) {
            AppMethodBeat.i(4469041, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onCreate");
            super.onCreate(bundle);
            // The literal is the only value telling the hook which callback ran, so it mirrors the
            // enclosing method's name.
            ArgusHookContractOwner.hookAndroidFragment(this, "onCreate");
            AppMethodBeat.o(4469041, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onCreate (Landroid.os.Bundle;)V");
        }

        /**
         * The hook runs after super has written the fragment's state into bundle.
         */
        public void onSaveInstanceState(android.os.Bundle bundle) {
            AppMethodBeat.i(4576628, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onSaveInstanceState");
            super.onSaveInstanceState(bundle);
            ArgusHookContractOwner.hookAndroidFragment(this, "onSaveInstanceState");
            AppMethodBeat.o(4576628, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onSaveInstanceState (Landroid.os.Bundle;)V");
        }

        /**
         * super.onDestroy completes before the hook is told about it.
         */
        public void onDestroy() {
            AppMethodBeat.i(4821274, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onDestroy");
            super.onDestroy();
            ArgusHookContractOwner.hookAndroidFragment(this, "onDestroy");
            AppMethodBeat.o(4821274, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onDestroy ()V");
        }

        /**
         * Hook after super, so it runs once the dialog started by super is in place.
         */
        @Override
        public void onStart() {
            AppMethodBeat.i(4576253, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onStart");
            super.onStart();
            ArgusHookContractOwner.hookAndroidFragment(this, "onStart");
            AppMethodBeat.o(4576253, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onStart ()V");
        }

        /**
         * Same super-then-hook order as onStart, for the stopping side.
         */
        public void onStop() {
            AppMethodBeat.i(4534481, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onStop");
            super.onStop();
            ArgusHookContractOwner.hookAndroidFragment(this, "onStop");
            AppMethodBeat.o(4534481, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onStop ()V");
        }

        /**
         * Passes the new visibility to FragmentTrackHelper only after super has recorded it.
         */
        @SensorsDataInstrumented
        public void setUserVisibleHint(boolean isVisibleToUser) {
            AppMethodBeat.i(362736284, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.setUserVisibleHint");
            super.setUserVisibleHint(isVisibleToUser);
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            AppMethodBeat.o(362736284, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.setUserVisibleHint (Z)V");
        }

        /**
         * The hook is told before super handles the hide or show change, while FragmentTrackHelper
         * sees it only after.
         */
        @SensorsDataInstrumented
        public void onHiddenChanged(boolean hidden) {
            AppMethodBeat.i(4860375, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onHiddenChanged");
            ArgusHookContractOwner.hookAndroidFragment(this, "onHiddenChanged");
            super.onHiddenChanged(hidden);
            FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
            AppMethodBeat.o(4860375, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onHiddenChanged (Z)V");
        }

        /**
         * Returns the view from super unchanged, with the hook called after the view exists and
         * before it is returned. Fragment's default onCreateView returns null, so the view may be
         * null when content comes only from onCreateDialog.
         */
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            AppMethodBeat.i(4597990, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onCreateView");
            View view = super.onCreateView(layoutInflater, viewGroup, bundle);
            ArgusHookContractOwner.hookAndroidFragment(this, "onCreateView");
            AppMethodBeat.o(4597990, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onCreateView (Landroid.view.LayoutInflater;Landroid.view.ViewGroup;Landroid.os.Bundle;)Landroid.view.View;");
            return view;
        }

        /**
         * Hook after super, so restored view state is already applied when it runs.
         */
        public void onViewStateRestored(android.os.Bundle bundle) {
            AppMethodBeat.i(1311030543, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onViewStateRestored");
            super.onViewStateRestored(bundle);
            ArgusHookContractOwner.hookAndroidFragment(this, "onViewStateRestored");
            AppMethodBeat.o(1311030543, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onViewStateRestored (Landroid.os.Bundle;)V");
        }

        /**
         * super tears the view down before the hook is told.
         */
        public void onDestroyView() {
            AppMethodBeat.i(267280065, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onDestroyView");
            super.onDestroyView();
            ArgusHookContractOwner.hookAndroidFragment(this, "onDestroyView");
            AppMethodBeat.o(267280065, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onDestroyView ()V");
        }

        /**
         * The order is hook, then super, then trackFragmentResume, so the tracker sees the
         * fragment already resumed.
         */
        @Override
        @SensorsDataInstrumented
        public void onResume() {
            AppMethodBeat.i(4814015, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onResume");
            ArgusHookContractOwner.hookAndroidFragment(this, "onResume");
            super.onResume();
            FragmentTrackHelper.trackFragmentResume(this);
            AppMethodBeat.o(4814015, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onResume ()V");
        }

        /**
         * Mirrors onResume: hook before super.onPause, pause tracking after it.
         */
        @Override
        @SensorsDataInstrumented
        public void onPause() {
            AppMethodBeat.i(4576302, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onPause");
            ArgusHookContractOwner.hookAndroidFragment(this, "onPause");
            super.onPause();
            FragmentTrackHelper.trackFragmentPause(this);
            AppMethodBeat.o(4576302, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onPause ()V");
        }

        /**
         * FragmentTrackHelper receives the same view and bundle that super received, after super
         * has run.
         */
        @SensorsDataInstrumented
        public void onViewCreated(View view, android.os.Bundle bundle) {
            AppMethodBeat.i(423913901, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onViewCreated");
            ArgusHookContractOwner.hookAndroidFragment(this, "onViewCreated");
            super.onViewCreated(view, bundle);
            FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
            AppMethodBeat.o(423913901, "de.greenrobot.event.util.ErrorDialogFragments$Honeycomb.onViewCreated (Landroid.view.View;Landroid.os.Bundle;)V");
        }
    }

    /**
     * Behaves like Honeycomb but extends androidx.fragment.app.DialogFragment. Its lifecycle
     * overrides call hookAndroidXFragment instead of hookAndroidFragment, in the same order
     * relative to super.
     */
    public static class Support extends DialogFragment implements DialogInterface.OnClickListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AppMethodBeat.i(4575456, "de.greenrobot.event.util.ErrorDialogFragments$Support.onCreateDialog");
            // Qualified with the outer class but the same static builder Honeycomb uses, so both
            // fragment types produce identical dialogs from identical arguments.
            Dialog dialog = ErrorDialogFragments.createDialog(getActivity(), getArguments(), this);
            AppMethodBeat.o(4575456, "de.greenrobot.event.util.ErrorDialogFragments$Support.onCreateDialog (Landroid.os.Bundle;)Landroid.app.Dialog;");
            return dialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(DialogInterface dialog, int which) {
            AppMethodBeat.i(4484386, "de.greenrobot.event.util.ErrorDialogFragments$Support.onClick");
            // As in Honeycomb, handleOnClick runs first; an exception from it propagates past
            // trackDialog and the exit call.
            handleOnClick(dialog, which, getActivity(), getArguments());
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            AppMethodBeat.o(4484386, "de.greenrobot.event.util.ErrorDialogFragments$Support.onClick (Landroid.content.DialogInterface;I)V");
        }

        /**
         * From here the same order rules as Honeycomb hold: super then hook, except the four
         * overrides that report before super.
         */
        public void onCreate(android.os.Bundle bundle) {
            AppMethodBeat.i(4330374, "de.greenrobot.event.util.ErrorDialogFragments$Support.onCreate");
            super.onCreate(bundle);
            // The AndroidX variant of the hook is used because this class is an AndroidX fragment.
            ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
            AppMethodBeat.o(4330374, "de.greenrobot.event.util.ErrorDialogFragments$Support.onCreate (Landroid.os.Bundle;)V");
        }

        /**
         * Hook after super has written state into bundle.
         */
        public void onSaveInstanceState(android.os.Bundle bundle) {
            AppMethodBeat.i(4823390, "de.greenrobot.event.util.ErrorDialogFragments$Support.onSaveInstanceState");
            super.onSaveInstanceState(bundle);
            ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
            AppMethodBeat.o(4823390, "de.greenrobot.event.util.ErrorDialogFragments$Support.onSaveInstanceState (Landroid.os.Bundle;)V");
        }

        public void onDestroy() {
            AppMethodBeat.i(4576526, "de.greenrobot.event.util.ErrorDialogFragments$Support.onDestroy");
            super.onDestroy();
            ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
            AppMethodBeat.o(4576526, "de.greenrobot.event.util.ErrorDialogFragments$Support.onDestroy ()V");
        }

        /**
         * super.onStart runs before the hook, as in Honeycomb.
         */
        @Override
        public void onStart() {
            AppMethodBeat.i(4482673, "de.greenrobot.event.util.ErrorDialogFragments$Support.onStart");
            super.onStart();
            ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
            AppMethodBeat.o(4482673, "de.greenrobot.event.util.ErrorDialogFragments$Support.onStart ()V");
        }

        public void onStop() {
            AppMethodBeat.i(442747476, "de.greenrobot.event.util.ErrorDialogFragments$Support.onStop");
            super.onStop();
            ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
            AppMethodBeat.o(442747476, "de.greenrobot.event.util.ErrorDialogFragments$Support.onStop ()V");
        }

        public void onViewStateRestored(android.os.Bundle bundle) {
            AppMethodBeat.i(123380956, "de.greenrobot.event.util.ErrorDialogFragments$Support.onViewStateRestored");
            super.onViewStateRestored(bundle);
            ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
            AppMethodBeat.o(123380956, "de.greenrobot.event.util.ErrorDialogFragments$Support.onViewStateRestored (Landroid.os.Bundle;)V");
        }

        /**
         * Like Honeycomb's version, this is the one override with no hook call; only the tracker
         * is told, after super.
         */
        @SensorsDataInstrumented
        public void setUserVisibleHint(boolean isVisibleToUser) {
            AppMethodBeat.i(1410073542, "de.greenrobot.event.util.ErrorDialogFragments$Support.setUserVisibleHint");
            super.setUserVisibleHint(isVisibleToUser);
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            AppMethodBeat.o(1410073542, "de.greenrobot.event.util.ErrorDialogFragments$Support.setUserVisibleHint (Z)V");
        }

        /**
         * Hook before super, tracker after super, matching Honeycomb.
         */
        @SensorsDataInstrumented
        public void onHiddenChanged(boolean hidden) {
            AppMethodBeat.i(4840054, "de.greenrobot.event.util.ErrorDialogFragments$Support.onHiddenChanged");
            ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
            super.onHiddenChanged(hidden);
            FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
            AppMethodBeat.o(4840054, "de.greenrobot.event.util.ErrorDialogFragments$Support.onHiddenChanged (Z)V");
        }

        /**
         * Returns super's view, possibly null, unchanged after the hook call.
         */
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            AppMethodBeat.i(978675098, "de.greenrobot.event.util.ErrorDialogFragments$Support.onCreateView");
            View view = super.onCreateView(layoutInflater, viewGroup, bundle);
            ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
            AppMethodBeat.o(978675098, "de.greenrobot.event.util.ErrorDialogFragments$Support.onCreateView (Landroid.view.LayoutInflater;Landroid.view.ViewGroup;Landroid.os.Bundle;)Landroid.view.View;");
            return view;
        }

        public void onDestroyView() {
            AppMethodBeat.i(137618229, "de.greenrobot.event.util.ErrorDialogFragments$Support.onDestroyView");
            super.onDestroyView();
            ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
            AppMethodBeat.o(137618229, "de.greenrobot.event.util.ErrorDialogFragments$Support.onDestroyView ()V");
        }

        /**
         * Hook, super, then trackFragmentResume, so the tracker sees the resumed state.
         */
        @Override
        @SensorsDataInstrumented
        public void onResume() {
            AppMethodBeat.i(4535134, "de.greenrobot.event.util.ErrorDialogFragments$Support.onResume");
            ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
            super.onResume();
            FragmentTrackHelper.trackFragmentResume(this);
            AppMethodBeat.o(4535134, "de.greenrobot.event.util.ErrorDialogFragments$Support.onResume ()V");
        }

        /**
         * Hook before super.onPause, with pause tracking after it.
         */
        @Override
        @SensorsDataInstrumented
        public void onPause() {
            AppMethodBeat.i(1821446956, "de.greenrobot.event.util.ErrorDialogFragments$Support.onPause");
            ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
            super.onPause();
            FragmentTrackHelper.trackFragmentPause(this);
            AppMethodBeat.o(1821446956, "de.greenrobot.event.util.ErrorDialogFragments$Support.onPause ()V");
        }

        /**
         * The tracker receives the view and bundle after super.onViewCreated has run.
         */
        @SensorsDataInstrumented
        public void onViewCreated(View view, android.os.Bundle bundle) {
            AppMethodBeat.i(1641732785, "de.greenrobot.event.util.ErrorDialogFragments$Support.onViewCreated");
            ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
            super.onViewCreated(view, bundle);
            FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
            AppMethodBeat.o(1641732785, "de.greenrobot.event.util.ErrorDialogFragments$Support.onViewCreated (Landroid.view.View;Landroid.os.Bundle;)V");
        }
    }

}
