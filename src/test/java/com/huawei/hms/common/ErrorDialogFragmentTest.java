/*
 * Checks under Robolectric that ErrorDialogFragment, built around a ready AlertDialog and a cancel
 * listener, shows that very dialog when added through an activity's framework fragment manager. It
 * also checks that cancelling the dialog reaches the listener with the same dialog instance.
 */
package com.huawei.hms.common;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The HMS error dialog shows the dialog it wraps, and a cancel reaches only the listener given to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorDialogFragmentTest {

    @Test
    public void showsTheWrappedDialogAndHandsOnItsCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new AlertDialog.Builder(activity).setMessage("HMS Core is missing").create();
        AtomicReference<DialogInterface> cancelled = new AtomicReference<>();

        // show only queues a fragment transaction. executePendingTransactions runs it now, so the
        // dialog is already showing when isShowing is checked.
        ErrorDialogFragment.newInstance(dialog, cancelled::set).show(activity.getFragmentManager(), "hms_error");
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(dialog.isShowing());

        // Dialog dispatches its cancel message through a handler, so the main looper is idled
        // before checking the reference the listener set.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, cancelled.get());
    }
}
