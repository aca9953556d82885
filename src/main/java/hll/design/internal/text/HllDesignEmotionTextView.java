/*
 * Adds an integer emoji setting, read from the HllDesignEmotionTextView styleable attribute, and
 * runs every incoming text through convertEmotionText before handing it to the ellipsizing view. A
 * non-null converted text is shown with forced custom ellipsis turned on. A null result, which
 * convertEmotionText returns here for every input, passes the original through with forced
 * ellipsis off. The last raw text and buffer type are kept so a changed setting can replay
 * setText.
 */
package hll.design.internal.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.keyboard.res.StyleableAttrs;

public class HllDesignEmotionTextView extends HllDesignEllipsisTextView {

    public int emojiExtends = 0;

    /**
     * Raw text and type as given to setText before conversion, kept for replay.
     */
    public CharSequence originalText2;
    public TextView.BufferType bufferType2;

    public HllDesignEmotionTextView(Context context) {
        super(context);
        initEmotionAttributes(context, null, 0);
    }

    public HllDesignEmotionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEmotionAttributes(context, attrs, 0);
    }

    public HllDesignEmotionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEmotionAttributes(context, attrs, defStyleAttr);
    }

    private void initEmotionAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignEmotionTextView, defStyleAttr, 0);
        int emojiExtends = ta.getInt(StyleableAttrs.HllDesignEmotionTextView_hllTextViewEmojiExtends, 0);
        ta.recycle();
        // The default 0 equals the field's initial value, so setEmojiExtends returns early unless
        // the attribute is set.
        setEmojiExtends(emojiExtends);
    }

    public void setEmojiExtends(int emojiExtends) {
        if (this.emojiExtends == emojiExtends) {
            return;
        }
        this.emojiExtends = emojiExtends;
        // Replay is skipped until setText has run at least once.
        if (bufferType2 != null && originalText2 != null) {
            setText(originalText2, bufferType2);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText2 = text;
        bufferType2 = type;
        CharSequence newText = convertEmotionText(text);
        if (newText == null) {
            setForceDelegateEllipsis(false);
            super.setText(text, type);
        } else {
            setForceDelegateEllipsis(true);
            super.setText(newText, type);
        }
    }

    @Nullable
    public final CharSequence convertEmotionText(CharSequence text) {
        return null;
    }
}
