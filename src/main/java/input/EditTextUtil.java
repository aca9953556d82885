package input;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/**
 * Set-up of a text field that takes its input from an in-layout keyboard (hll.design.keyboard)
 * instead of the system's soft keyboard.
 */
public final class EditTextUtil {

    private EditTextUtil() {
    }

    /** Focus and taps no longer bring up the system's soft keyboard. */
    public static void configureInput(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    /** No long-press selection menu (copy, paste): the in-layout keyboard is the only input. */
    public static void configureSelection(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }
}
