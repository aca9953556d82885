/*
 * Single callback that TitledBottomSheet calls with the sheet from its bottom-button handler.
 */
package app.bottomsheet;

import android.content.DialogInterface;

public interface SheetCancelListener {
    void onSheetCancel(DialogInterface dialog);
}
