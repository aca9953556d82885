/*
 * Two-button question dialog. The text and button labels are fixed in the constructor and put into
 * the shared im_common_dialog_layout on first show, with its title always hidden. The listener is
 * read on each tap, so it may be set before or after show.
 */
package com.wellaria.zenverex.im.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;

/**
 * A question with two buttons side by side (im_common_dialog_layout), each handed to the
 * DialogItemListener.
 */
public class HorizonPositiveAndNeagtiveDialog extends Dialog {
    private final String content;
    private final String leftText;
    private final String rightText;
    private DialogItemListener dialogItemListener;

    public interface DialogItemListener {
        void onLeftClick();

        void onRightClick();
    }

    public HorizonPositiveAndNeagtiveDialog(Context context, String content, String leftText, String rightText) {
        super(context);
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public void setDialogItemClickListener(DialogItemListener dialogItemListener) {
        this.dialogItemListener = dialogItemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_common_dialog_layout);
        findViewById(R.id.title).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.message)).setText(content);
        // The left callbacks go to the layout's negtive button and the right ones to its positive
        // button.
        Button left = findViewById(R.id.negtive);
        Button right = findViewById(R.id.positive);
        // Unlike CommonDialog, the buttons stay visible even with a null or empty label.
        left.setText(leftText);
        right.setText(rightText);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps don't close the dialog; the listener has to dismiss it.
                if (dialogItemListener != null) {
                    dialogItemListener.onLeftClick();
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogItemListener != null) {
                    dialogItemListener.onRightClick();
                }
            }
        });
    }
}
