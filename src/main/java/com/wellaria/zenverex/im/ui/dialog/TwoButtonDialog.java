/*
 * Dialog whose views are all set up in the constructor, so a caller can put its content view in
 * right after constructing it and before show. Both buttons only call the listener, read at tap
 * time, and neither closes the dialog.
 */
package com.wellaria.zenverex.im.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;

/**
 * A dialog with a title, a content view that the caller puts in (and takes out again), and an
 * ok and a cancel button handed to the DialogItemListener (im_two_button_dialog).
 */
public class TwoButtonDialog extends Dialog {
    private final FrameLayout contentContainer;
    private DialogItemListener dialogItemListener;

    public interface DialogItemListener {
        void ok();

        void cancel();
    }

    public TwoButtonDialog(Context context, String title, String okText, String cancelText) {
        super(context);
        setContentView(R.layout.im_two_button_dialog);
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        // A null or empty title is GONE and takes no space.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentContainer = findViewById(R.id.content_container);
        Button ok = findViewById(R.id.positive);
        Button cancel = findViewById(R.id.negtive);
        ok.setText(okText);
        cancel.setText(cancelText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogItemListener != null) {
                    dialogItemListener.ok();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogItemListener != null) {
                    dialogItemListener.cancel();
                }
            }
        });
    }

    public void setDialogItemClickListener(DialogItemListener dialogItemListener) {
        this.dialogItemListener = dialogItemListener;
    }

    /**
     * A one-argument overload, not Dialog's addContentView(View, LayoutParams). The view goes into
     * the FrameLayout inside the layout, and each call adds one more view on top of the ones
     * already there.
     */
    public void addContentView(View view) {
        contentContainer.addView(view);
    }

    public void removeContentView() {
        // Empties the container, so a different view can be put in later.
        contentContainer.removeAllViews();
    }
}
