/*
 * Wraps one BottomSheetDialog.Builder: each setter forwards a single call to it and returns this,
 * so calls chain until build turns the collected title, theme, text and options into the dialog.
 */
package dialog;

import android.content.Context;

import app.dialog4.BottomSheetDialog;

/**
 * Builds a message dialog with buttons on app.dialog4's BottomSheetDialog.
 */
public final class DialogBuilder {

    private final BottomSheetDialog.Builder builder;

    /**
     * Private, so a DialogBuilder comes only from newBuilder, which makes the library builder for
     * the given context.
     */
    private DialogBuilder(Context context) {
        builder = BottomSheetDialog.newBuilder(context);
    }

    public static DialogBuilder newBuilder(Context context) {
        return new DialogBuilder(context);
    }

    public DialogBuilder setContent(String content) {
        builder.addText(content);
        return this;
    }

    public DialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    /**
     * setMessage and content both go through setContent, so all three names make the same addText
     * call.
     */
    public DialogBuilder setMessage(String message) {
        return setContent(message);
    }

    public DialogBuilder themeMode(int themeMode) {
        builder.setThemeMode(themeMode);
        return this;
    }

    public DialogBuilder content(String content) {
        return setContent(content);
    }

    public DialogBuilder message(String message, boolean isCenterAlign) {
        builder.addTextAligned(message, isCenterAlign);
        return this;
    }

    public DialogBuilder addOption(app.dialog4.DialogOptions.Option option) {
        builder.addOption(option);
        return this;
    }

    /**
     * ButtonOption extends the library's Option, so buttons go through the same addOption call as
     * plain options.
     */
    public DialogBuilder addButton(DialogOptions.ButtonOption option) {
        builder.addOption(option);
        return this;
    }

    public BottomSheetDialog build() {
        return builder.build();
    }
}
