/*
 * A dialog that builds its own layout in code: a padded column holding the message, then a row of
 * buttons at the end. The constructors only store the texts, and onCreate turns them into views.
 * The listener is read when a button is clicked, so it may be set before or after the dialog is
 * shown. The buttons never dismiss the dialog.
 */
package com.client.base.lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A question with a confirm and a cancel button (module_order/mvp/view/SelectSpReqItemActivity):
 * each button tells the listener; the caller dismisses.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmDialogListener {
        void cancel();

        void ok();
    }

    private final String message;
    private final String okText;
    private final String cancelText;
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context, String message, String okText, String cancelText) {
        super(context);
        this.message = message;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    /** singleButton: only the confirm button, for a notice (the MVVM place-order page's invoice notes). */
    public ConfirmDialog(Context context, String message, String okText, boolean singleButton) {
        // true passes a null cancel text, so onCreate leaves out the cancel button. false passes
        // "", so the cancel view is still added, with an empty label.
        this(context, message, okText, singleButton ? null : "");
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16 dp in pixels, truncated to an int. For example, a density of 2.75 gives 44 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(context);
        text.setText(message);
        root.addView(text);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(context);
        cancel.setText(cancelText);
        cancel.setPadding(padding, padding, padding, 0);
        // With no listener set, a click does nothing, and the dialog stays open.
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
        });
        TextView ok = new TextView(context);
        ok.setText(okText);
        ok.setPadding(padding, padding, 0, 0);
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.ok();
            }
        });
        // Only a null cancel text drops the cancel button. The confirm button is always added
        // last, so it sits at the row's end, after cancel.
        if (cancelText != null) {
            buttons.addView(cancel);
        }
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
    }
}
