/*
 * Single callback that TitledBottomSheet calls with the sheet from its header's right icon.
 */
package app.bottomsheet;

import android.content.DialogInterface;

/**
 * 应该是点击右上角？叉叉号？消失
 */
public interface SheetDismissListener {
    void onSheetDismiss(DialogInterface dialog);
}
