/*
 * A FrameLayout with one centred ImageView whose icon follows a three-value state: the keyboard
 * icon for STATE_TEXT, the more icon for STATE_MORE, and a theme-supplied disabled icon for
 * STATE_UNABLE. The keyboard and more drawables come from styled attributes read before the image
 * child is built. Building it ends in setState(STATE_MORE), so a new button starts in the more
 * state despite the field's default.
 */
package com.wellaria.zenverex.im.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.utils.ThemeResUtils;

@Keep
public class MoreButton extends FrameLayout {
    public static final int STATE_TEXT = 1;
    public static final int STATE_MORE = 2;
    public static final int STATE_UNABLE = 3;

    private ImageView imageView;
    private int keyboardResource = 0;
    private int moreResource = 0;

    /**
     * Overwritten with STATE_MORE during construction by addImageChild.
     */
    private int btnState = STATE_TEXT;

    public MoreButton(@NonNull Context context) {
        super(context);
        initView(context,null);
    }

    public MoreButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public MoreButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoreButton);
        keyboardResource = a.getResourceId(R.styleable.MoreButton_keyboard_btn,R.drawable.im_svg_ic_keyboard);
        moreResource = a.getResourceId(R.styleable.MoreButton_more_btn, R.drawable.im_svg_ic_more);
        a.recycle();
        addImageChild();
    }

    public int getCurrState() {
        return btnState;
    }

    /**
     * Any other value is still stored and returned by getCurrState, but the icon is left
     * unchanged.
     */
    public void setState(int state) {
        btnState = state;
        switch (btnState) {
            case STATE_TEXT:
                imageView.setImageResource(keyboardResource);
                break;
            case STATE_MORE:
                imageView.setImageResource(moreResource);
                break;
            case STATE_UNABLE:
                // The disabled icon is looked up from the current theme's attribute on each call,
                // not from the styled attributes.
                imageView.setImageResource(ThemeResUtils.getThemeResId(getContext(),R.attr.attr_im_ic_more_btn_disable));
                break;
        }
    }


    private void addImageChild() {
        imageView = new ImageView(getContext());
        // Sets the more icon only when it resolves; setState below sets it again without that
        // check.
        if (AppCompatResources.getDrawable(getContext(), moreResource) != null) {
            imageView.setImageResource(moreResource);
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        imageView.setLayoutParams(lp);
        addView(imageView, lp);
        setState(STATE_MORE);
    }


}
