/*
 * Registers one TextWatcher in the two-argument constructor, and the one-argument constructor
 * delegates there, so both ways of building the view get it. While no listener is set, both
 * callbacks do nothing.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat's input field. Typing the mention character "@" tells the listener, so the chat can
 * offer the group's members to mention; every edit is passed on after it.
 */
public class TIMMentionEditText extends AppCompatEditText {
    private static final String TIM_MENTION_TAG = "@";

    public interface OnMentionInputListener {
        void onMentionCharacterInput(String value);

        void afterTextChanged(Editable editable);
    }

    private OnMentionInputListener mOnMentionInputListener;

    public TIMMentionEditText(Context context) {
        // Passes null attrs so the watcher installed in the two-argument constructor is set up
        // here too.
        this(context, null);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 limits this to edits that insert exactly one character, so pasting
                // "a@b" does not fire it. The new character sits at index start: typing "@" after
                // "hi" gives start 2 and count 1, so subSequence(2, 3) is "@".
                if (mOnMentionInputListener != null && count == 1
                        && TIM_MENTION_TAG.contentEquals(s.subSequence(start, start + 1))) {
                    // Passes the constant tag, not the typed text.
                    mOnMentionInputListener.onMentionCharacterInput(TIM_MENTION_TAG);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnMentionInputListener != null) {
                    mOnMentionInputListener.afterTextChanged(s);
                }
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        mOnMentionInputListener = listener;
    }
}
