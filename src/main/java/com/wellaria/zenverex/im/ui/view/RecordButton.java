package com.wellaria.zenverex.im.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "hold to talk" area of the chat input in voice mode; the input shell records while it is
 * held (its touch listener).
 */
public class RecordButton extends AppCompatTextView {

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        if (getText() == null || getText().length() == 0) {
            setText("按住 说话");
        }
    }
}
