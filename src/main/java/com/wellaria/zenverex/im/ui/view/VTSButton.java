package com.wellaria.zenverex.im.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.R;

/**
 * The voice/text switch of the chat input, an image-only button like MoreButton: in voice mode
 * (STATE_TEXT) it shows the keyboard, to go back to typing; otherwise (STATE_VOICE) the voice icon;
 * disabled (STATE_UNABLE) it shows the voice icon and does nothing.
 */
public class VTSButton extends FrameLayout {
    public static final int STATE_TEXT = 1;
    public static final int STATE_VOICE = 2;
    public static final int STATE_UNABLE = 3;

    private final ImageView imageView;
    private int btnState = STATE_VOICE;

    public VTSButton(@NonNull Context context) {
        this(context, null);
    }

    public VTSButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VTSButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(imageView, lp);
        setState(STATE_VOICE);
    }

    public int getCurrState() {
        return btnState;
    }

    public void setState(int state) {
        btnState = state;
        imageView.setImageResource(state == STATE_TEXT ? R.drawable.im_svg_ic_keyboard : R.drawable.im_svg_ic_voice);
        setEnabled(state != STATE_UNABLE);
    }
}
