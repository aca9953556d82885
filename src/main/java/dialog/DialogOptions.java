package dialog;

/**
 * The buttons of the dialogs that DialogBuilder makes: each is an option of app.dialog4's
 * BottomSheetDialog.
 */
public final class DialogOptions {

    public static class ButtonOption extends app.dialog4.DialogOptions.Option {

        public ButtonOption(int which, CharSequence text, app.dialog4.DialogOptions.OnOptionClickListener listener) {
            super(which, text, listener);
        }

        /**
         * The button's look, an index into HllDesignButton.themeStyles (0 filled, 3 outlined).
         */
        public ButtonOption setButtonType(int type) {
            this.theme = type;
            return this;
        }
    }
}
