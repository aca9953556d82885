/*
 * Builds and shows a bottom-sheet confirmation dialog with one block of text and two buttons. Each
 * button dismisses the dialog and then runs its own optional callback. showConfirmDialog is the
 * untitled form and hands a null title to showConfirmDialogWithTitle, which does all the building.
 * The theme mode is read from the default key-value store on every call, so a change to the flag
 * applies to the next dialog shown.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.dialog4.BottomSheetDialog;
import app.dialog4.DialogOptions;

public final class ConfirmDialogs {

    /**
     * Dismiss comes first, then the callback if one was given; a null callback means the button
     * only closes the dialog. The int and Object arguments are not read.
     */
    public static void onNegativeClicked(ConfirmCallback confirmCallback,
                                          DialogInterface dialog, int i, Object obj) {
        AppMethodBeat.i(4837599);
        dialog.dismiss();
        if (confirmCallback != null) {
            confirmCallback.onConfirm();
        }
        AppMethodBeat.o(4837599);
    }

    /**
     * Same steps as onNegativeClicked, applied to the callback passed for the positive button.
     */
    public static void onPositiveClicked(ConfirmCallback confirmCallback,
                                          DialogInterface dialog, int i, Object obj) {
        AppMethodBeat.i(4517013);
        dialog.dismiss();
        if (confirmCallback != null) {
            confirmCallback.onConfirm();
        }
        AppMethodBeat.o(4517013);
    }

    public static void showConfirmDialog(@NonNull Context context,
                                         @NonNull CharSequence content,
                                         @NonNull String negativeButtonText,
                                         @NonNull String positiveButtonText,
                                         @Nullable ConfirmCallback negativeCallback,
                                         @Nullable ConfirmCallback positiveCallback) {
        AppMethodBeat.i(4519602);
        // Passing a null title makes showConfirmDialogWithTitle skip setTitle, so the sheet has no
        // title.
        showConfirmDialogWithTitle(context,
                null, content, negativeButtonText, positiveButtonText,
                negativeCallback, positiveCallback);
        AppMethodBeat.o(4519602);
    }

    public static void showConfirmDialogWithTitle(@NonNull Context context,
                                                  @Nullable CharSequence title,
                                                  @NonNull CharSequence content,
                                                  @NonNull String negativeButtonText,
                                                  @NonNull String positiveButtonText,
                                                  @Nullable ConfirmCallback negativeCallback,
                                                  @Nullable ConfirmCallback positiveCallback) {
        AppMethodBeat.i(4482123);
        // A true flag gives theme mode 3; false or an unset key gives 4.
        int themeMode = KVManager.getDefaultKV().get("is_app_economic_version", false) ? 3 : 4;
        // The negative option gets style 2 and the positive option keeps the default style. Each
        // lambda binds only the callback passed for its own button. The dialog is cancelable, but
        // this code registers callbacks only on the two options, so a cancel runs neither callback
        // from here.
        BottomSheetDialog.Builder builder = BottomSheetDialog.newBuilder(context)
                .setThemeMode(themeMode)
                .setCancelable(true)
                .addTextAligned(content.toString(), true)
                .addOption(new DialogOptions.Option(DialogInterface.BUTTON_NEGATIVE, negativeButtonText,
                        (dialog, i, obj) -> onNegativeClicked(negativeCallback, dialog, i, obj)).setStyle(2))
                .addOption(new DialogOptions.Option(DialogInterface.BUTTON_POSITIVE, positiveButtonText,
                        (dialog, i, obj) -> onPositiveClicked(positiveCallback, dialog, i, obj)));

        // A null title and an empty title both leave the sheet without a title.
        if (title != null && title.length() > 0) {
            builder.setTitle(title.toString());
        }

        builder.build().show();
        AppMethodBeat.o(4482123);
    }

    /**
     * Takes no arguments and runs after the matching button has dismissed the dialog.
     */
    public interface ConfirmCallback {

        void onConfirm();

    }

}
