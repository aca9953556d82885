package app.dialog4;

import android.content.DialogInterface;
import android.view.View;

import hll.design.HllDesignButton;

/**
 * The buttons of a BottomSheetDialog: SectionLayout makes one HllDesignButton for each Option.
 */
public final class DialogOptions {

    /**
     * Called when an option's button is clicked, with the dialog, the option's which and its tag.
     */
    public interface OnOptionClickListener {
        void onClick(DialogInterface dialog, int which, Object tag);
    }

    public static class Option {
        public final int which;
        public final CharSequence text;
        public final OnOptionClickListener listener;
        /**
         * Index into HllDesignButton.themeStyles: the positive button is filled (0), the others are
         * weak outlines (3).
         */
        public int theme;
        /**
         * A theme that setStyle chose; -1 keeps the one that follows from which.
         */
        public int style = -1;
        public Object tag;
        /**
         * Whether a click closes the dialog after the listener has run; it does unless the caller
         * says otherwise.
         */
        public boolean dismissOnClick = true;

        public Option(int which, CharSequence text, boolean dismissOnClick, OnOptionClickListener listener) {
            this(which, text, listener);
            this.dismissOnClick = dismissOnClick;
        }

        public Option(int which, CharSequence text, OnOptionClickListener listener) {
            this.which = which;
            this.text = text;
            this.listener = listener;
            this.theme = which == DialogInterface.BUTTON_POSITIVE ? 0 : 3;
        }

        public Option setStyle(int style) {
            this.style = style;
            return this;
        }

        public Option setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public void applyStyle(HllDesignButton button) {
            if (style >= 0) {
                button.setTheme(style);
            }
        }

        /**
         * An option without a listener closes the dialog.
         */
        public void bindClick(final BottomSheetDialog owner, HllDesignButton button) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(owner, which, tag);
                        if (dismissOnClick) {
                            owner.dismiss();
                        }
                    } else {
                        owner.dismiss();
                    }
                }
            });
        }
    }
}
