package com.wellaria.zenverex.eclient.module_order.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input box that drops emoji: remarks and reasons are sent as plain text.
 */
public class ContainsEmojiEditText extends AppCompatEditText {
    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFilters(new InputFilter[]{new EmojiFilter()});
    }

    /** Leaves the typed text out when it holds an emoji. */
    public static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; ) {
                int cp = Character.codePointAt(source, i);
                if (isEmoji(cp)) {
                    return "";
                }
                i += Character.charCount(cp);
            }
            return null;
        }
    }

    /** Emoji lie outside the basic plane or are symbols such as the dingbats. */
    public static boolean isEmoji(int codePoint) {
        return codePoint > 0xFFFF || Character.getType(codePoint) == Character.OTHER_SYMBOL;
    }
}
