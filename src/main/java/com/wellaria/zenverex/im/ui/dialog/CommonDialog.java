/*
 * Confirm dialog whose setters only store texts and the listener, returning the dialog for
 * chaining. onCreate, which Dialog runs on first show, copies the texts into the views, so texts
 * set after the first show don't appear. The listener is read on each tap and can change at any
 * time.
 */
package com.wellaria.zenverex.im.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;

/**
 * A confirm dialog of the chat screens (im_common_dialog_layout): a title, a message and two
 * buttons, each handed to the OnClickBottomListener. A text that is not set hides its view.
 */
public class CommonDialog extends Dialog {
    private String title;
    private String message;
    private String positive;
    private String negtive;
    private OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_common_dialog_layout);
        // An outside tap doesn't close the dialog, and neither button dismisses it, so the
        // listener has to call dismiss.
        setCanceledOnTouchOutside(false);
        bind((TextView) findViewById(R.id.title), title);
        bind((TextView) findViewById(R.id.message), message);
        // All four views are taken by id from the layout; a missing id makes bind or the click
        // setup throw.
        Button positiveButton = findViewById(R.id.positive);
        Button negtiveButton = findViewById(R.id.negtive);
        bind(positiveButton, positive);
        bind(negtiveButton, negtive);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the buttons do nothing.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    /**
     * TextUtils.isEmpty counts null and "" as empty, so a title, message or button text never set
     * leaves its view GONE, taking no space.
     */
    private static void bind(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
