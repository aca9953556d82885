/*
 * Opens the debug dialog through its companion's showDialog on an AppCompat activity's fragment
 * manager and finds it by its tag. It then checks the mode text and that the close view removes
 * the dialog. Fragment transactions are committed asynchronously, so the main looper is idled both
 * after showing and after closing.
 */
package com.ellenia.enhancements.webview.paintEdeggshell.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ellenia.enhancements.webview.R;
import com.ellenia.enhancements.webview.paintEdeggshell.manager.EnhWebPaintedEggshellManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The web pages' debug panel, as the floating entry's tap opens it: the page's mode, and closing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaintedEggshellSettingDialogTest {

    @Test
    public void showsTheOnlineModeAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before showing, so the text the dialog shows reflects this value. The test expects
        // false to read as "Online mode".
        EnhWebPaintedEggshellManager.Companion.getInstance().setIsOfflineCurUrl(false);

        PaintedEggshellSettingDialog.Companion.showDialog(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // The tag must match the one showDialog uses. A null here means the dialog was never
        // added, and the cast would then fail on the next line.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("Enh_PaintedEggshellSettingDialog");
        assertTrue(dialog.getDialog().isShowing());
        TextView mode = dialog.getView().findViewById(R.id.tv_mode);
        assertEquals("current mode: Online mode", mode.getText().toString());

        // Removal becomes visible only after the looper runs the pending transaction.
        dialog.getView().findViewById(R.id.tv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Enh_PaintedEggshellSettingDialog"));
    }
}
