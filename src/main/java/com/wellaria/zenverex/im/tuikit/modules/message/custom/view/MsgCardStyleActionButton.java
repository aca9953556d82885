/*
 * Builds a single tappable text button for a card-style chat message from one CustomMsgAction. The
 * constructor stores the action. init then sets the label and click handler, and initStyle derives
 * the RelativeLayout placement, width, colours and text metrics from the action's layout,
 * buttonType, style and clickEnable values. Taps pass through a NoDoubleClickListener and reach
 * the listener set via setActionClickListener, with the action's param and area, only when that
 * listener is present and the action is enabled.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.SizeUtils;
import com.wellaria.zenverex.im.utils.ThemeResUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MsgCardStyleActionButton extends AppCompatTextView {
    /**
     * Source of every label, style choice and click payload. It may be null, in which case the
     * button is left unstyled and taps do nothing.
     */
    private CustomMsgAction action;
    private ActionButtonClickListener actionButtonClickListener;

    public MsgCardStyleActionButton(Context context, CustomMsgAction action) {
        super(context);
        AppMethodBeat.i(1647696);
        this.action = action;
        // The noDoubleClickListener field is declared further down, but as an instance initializer
        // it is assigned after super(context) and before this call, so init can attach it.
        init(context);
        AppMethodBeat.o(1647696);
    }

    private void init(Context context) {
        AppMethodBeat.i(4342443);
        // A null action leaves the view with no text, no click listener and default layout params.
        // Every return path closes the AppMethodBeat pair opened above with the same number.
        if (action == null) {
            AppMethodBeat.o(4342443);
            return;
        }
        setText(action.getName());
        setOnClickListener(noDoubleClickListener);
        initStyle();
        AppMethodBeat.o(4342443);
    }

    private void initStyle() {
        AppMethodBeat.i(4496726);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Sets placement inside a RelativeLayout parent: 0 aligns to the start, 1 centres and 2
        // aligns to the end. Any other value falls back to start, the same as 0.
        switch (action.getLayout()) {
            case 0:
                params.addRule(RelativeLayout.ALIGN_PARENT_START);
                break;
            case 1:
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                break;
            case 2:
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                break;
            default:
                params.addRule(RelativeLayout.ALIGN_PARENT_START);
        }

        // Runs before setLayoutParams below, so a MATCH_PARENT width written into params here is
        // the one that gets applied.
        setButtonSize(action.getButtonType(), params);

        // 0 is the hollow outline look and 1 the filled look, and each has an enabled and a
        // disabled variant chosen by isClickEnable. Any other style value sets neither background
        // nor text colour, leaving the TextView defaults.
        switch (action.getStyle()) {
            case 0: {
                // Disabled buttons stay clickable. Only the colours change here, and the click
                // handler drops the tap.
                if (action.isClickEnable()) {
                    setBackgroundResource(ThemeResUtils.getThemeResId(getContext(), R.attr.attr_im_shape_bg_hollow_chat_card_btn));
                    setTextColor(getResources().getColor(ThemeResUtils.getThemeResId(getContext(), R.attr.attr_theme_color)));
                } else {
                    setBackgroundResource(ThemeResUtils.getThemeResId(getContext(), R.attr.attr_im_shape_bg_hollow_disable_chat_card_btn));
                    setTextColor(getResources().getColor(R.color.COLOR_FFC9A6));
                }

                break;
            }
            case 1: {
                if (action.isClickEnable()) {
                    setBackgroundResource(ThemeResUtils.getThemeResId(getContext(), R.attr.attr_im_shape_bg_fill_chat_card_btn));
                    setTextColor(getResources().getColor(R.color.white));
                } else {
                    setBackgroundResource(ThemeResUtils.getThemeResId(getContext(), R.attr.attr_im_shape_bg_fill_disable_chat_card_btn));
                    setTextColor(getResources().getColor(R.color.white));
                }
                break;
            }
        }

        setGravity(Gravity.CENTER);
        setButtonTypeface();
        setTextSize(14F);
        setMinHeight(SizeUtils.dp2px(32));
        int paddingSize = SizeUtils.dp2px(6);
        setPadding(paddingSize, paddingSize, paddingSize, paddingSize);

        setLayoutParams(params);
        AppMethodBeat.o(4496726);
    }

    /**
     * Only 0 and 1 set a minimum width (115dp and 72dp), so longer labels can still grow the
     * button, while 2 stretches it to the parent width. Other values change nothing and leave a
     * wrap-content width.
     */
    private void setButtonSize(int buttonType, RelativeLayout.LayoutParams params) {
        AppMethodBeat.i(4795983);
        LogUtils.i("bin","setButtonSize buttonType="+buttonType);
        switch (buttonType) {
            case 0:
                setMinWidth(SizeUtils.dp2px(115));
                break;
            case 1:
                setMinWidth(SizeUtils.dp2px(72));
                break;
            case 2:
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                break;
        }
        AppMethodBeat.o(4795983);
    }

    private void setButtonTypeface() {
        AppMethodBeat.i(4441972);
        // A failure creating the medium sans-serif typeface is printed and ignored, keeping the
        // default font.
        try {
            Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4441972);
    }

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            AppMethodBeat.i(4813146);
            // Forwards only when an action exists, a listener is registered and the action is
            // enabled; otherwise the tap is silently dropped.
            if (action != null) {
                if (actionButtonClickListener != null) {
                    if(!action.isClickEnable()){
                        AppMethodBeat.o(4813146);
                        return;
                    }
                    JsonObject customData = action.getParam();
                    actionButtonClickListener.onActionButtonClick(customData, action.getArea());
                }
            }
            AppMethodBeat.o(4813146);
        }
    };

    public CustomMsgAction getAction() {
        return action;
    }

    /**
     * Can be set or replaced at any time after construction, because the click handler reads this
     * field at tap time.
     */
    public void setActionClickListener(ActionButtonClickListener actionClickListener) {
        this.actionButtonClickListener = actionClickListener;
    }
}
