package com.wellaria.zenverex.im.tuikit.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.base.ITitleBarLayout;

/**
 * The title bar of the chat screens (im_title_bar_layout): a back button at the left, the title in
 * the middle with the partner's state under it and a shield tag beside it, and a text and an icon
 * at the right.
 */
public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final LinearLayout leftGroup;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView middleBottom;
    private final TextView shieldTag;
    private final TextView rightTitle;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.im_title_bar_layout, this);
        leftGroup = findViewById(R.id.page_title_left_group);
        leftTitle = findViewById(R.id.page_title_left_text);
        middleTitle = findViewById(R.id.page_title);
        middleBottom = findViewById(R.id.page_title_middle_bottom);
        shieldTag = findViewById(R.id.page_title_shield_tag);
        rightTitle = findViewById(R.id.page_title_right_text);
        rightIcon = findViewById(R.id.page_title_right_icon);
    }

    @Override
    public void setTitle(String title, POSITION position) {
        switch (position) {
            case LEFT:
                leftTitle.setText(title);
                break;
            case RIGHT:
                rightTitle.setText(title);
                rightTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
                break;
            default:
                middleTitle.setText(title);
                break;
        }
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setShieldTagVisible(boolean visible) {
        shieldTag.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The partner's state under the title, on the given background (a drawable id, 0 for none)
     * and in the given text colour (0 keeps the layout's); no state hides the line.
     */
    public void updateDriverState(String content, int backgroundRes, int textColor) {
        if (TextUtils.isEmpty(content)) {
            middleBottom.setVisibility(GONE);
            return;
        }
        middleBottom.setVisibility(VISIBLE);
        middleBottom.setText(content);
        if (backgroundRes != 0) {
            middleBottom.setBackgroundResource(backgroundRes);
        }
        if (textColor != 0) {
            middleBottom.setTextColor(textColor);
        }
    }
}
