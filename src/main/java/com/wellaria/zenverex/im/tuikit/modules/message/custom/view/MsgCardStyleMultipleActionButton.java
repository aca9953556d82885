/*
 * Lays out up to three action buttons in a horizontal row for a card-style chat message. init
 * sorts the given actions into left, middle and right slots by their layout value. It then adds
 * whichever slots are filled in that fixed order, sizing each from its buttonType and spacing them
 * with half-gap inner margins and outer edge margins. One shared NoDoubleClickListener tells the
 * buttons apart by view id and forwards the enabled action's param and area to the listener set
 * through setActionClickListener.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.SizeUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

@Keep
public class MsgCardStyleMultipleActionButton extends LinearLayout {
    /**
     * Each slot stays null unless the list held an action with the matching layout value (0 left,
     * 1 middle, 2 right).
     */
    private MsgCardActionButton leftButton;
    private MsgCardActionButton middleButton;
    private MsgCardActionButton rightButton;
    private ActionButtonClickListener actionButtonClickListener;


    public MsgCardStyleMultipleActionButton(Context context, List<CustomMsgAction> actionMsgs, int gravity) {
        // Passing 0 for both spacing values selects the 8dp default gap and no outer edge margin.
        this(context, actionMsgs, 0, 0, gravity);

    }


    public MsgCardStyleMultipleActionButton(Context context, List<CustomMsgAction> actionMsgs, int spacing, int marMinSpacing, int gravity) {
        super(context);
        AppMethodBeat.i(4509307);
        init(context, actionMsgs, spacing, marMinSpacing, gravity);
        AppMethodBeat.o(4509307);
    }

    /**
     * Every button is 32dp tall. buttonType 0 gives a fixed 112dp width and 1 a fixed 72dp width.
     * Any other value gives a MATCH_PARENT width with weight 1, so such buttons share the row's
     * leftover width in this horizontal LinearLayout.
     */
    private LayoutParams createLayoutParams(CustomMsgAction action) {
        AppMethodBeat.i(4845187);
        LayoutParams params = null;
        switch (action.getButtonType()) {
            case 0:
                params = new LayoutParams(SizeUtils.dp2px(112), SizeUtils.dp2px(32));
                break;
            case 1:
                params = new LayoutParams(SizeUtils.dp2px(72), SizeUtils.dp2px(32));
                break;
            default:
                params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(32));
                params.weight = 1;
                break;
        }

        AppMethodBeat.o(4845187);
        return params;
    }


    private void init(Context context, List<CustomMsgAction> actionMsgs, int spacing, int marMinSpacing, int gravity) {
        AppMethodBeat.i(4840846);
        // These params only take effect when the row is placed in a RelativeLayout, where it spans
        // the full width and is centred.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(params1);

        // 0: start, 1: end, otherwise center
        if (gravity == 0) {
            setGravity(Gravity.START);
        } else if (gravity == 1) {
            setGravity(Gravity.END);
        } else {
            setGravity(Gravity.CENTER);
        }


        // The list must be non-null. If two actions share a layout value, the later one replaces
        // the earlier, and layout values other than 0, 1 and 2 are ignored.
        for (CustomMsgAction action : actionMsgs) {
            if (action.getLayout() == 0) {
                leftButton = new MsgCardActionButton(context, action);
            } else if (action.getLayout() == 2) {
                rightButton = new MsgCardActionButton(context, action);
            } else if (action.getLayout() == 1) {
                middleButton = new MsgCardActionButton(context, action);
            }
        }

        // Each side of a gap gets half, so two neighbouring buttons end up separated by the full
        // spacing. Example: with spacing 12 on a screen where 12dp is 24px, each button gets a
        // 12px margin and the gap is 24px.
        int defaultMargin = SizeUtils.dp2px(8) / 2;
        if (spacing != 0) {
            defaultMargin = SizeUtils.dp2px(spacing) / 2;
        }

        // Converts the outer edge margin from dp to px. A value of 0 is left as 0.
        if (marMinSpacing != 0) {
            marMinSpacing = SizeUtils.dp2px(marMinSpacing);
        }


        // Buttons are added left, then middle, then right, regardless of their order in the list.
        if (leftButton != null) {
            LayoutParams params = createLayoutParams(leftButton.getAction());
            params.rightMargin = defaultMargin;
            params.leftMargin = marMinSpacing;
            // The click handler switches on these ids, so each slot must keep its own id.
            leftButton.setId(R.id.action_left_btn);
            leftButton.setOnClickListener(noDoubleClickListener);
            leftButton.setLayoutParams(params);
            addView(leftButton);
        }

        if (middleButton != null) {

            LayoutParams params = createLayoutParams(middleButton.getAction());
            params.leftMargin = defaultMargin;
            // With no right button following, the middle button's right side is the row's outer
            // edge, so it takes the edge margin instead of a half-gap. Its left margin is a
            // half-gap even when there is no left button.
            params.rightMargin = rightButton != null ? defaultMargin : marMinSpacing;
            middleButton.setId(R.id.action_middle_btn);
            middleButton.setOnClickListener(noDoubleClickListener);
            middleButton.setLayoutParams(params);
            addView(middleButton);
        }

        if (rightButton != null) {
            LayoutParams params = createLayoutParams(rightButton.getAction());
            params.leftMargin = defaultMargin;
            params.rightMargin = marMinSpacing;
            rightButton.setId(R.id.action_right_btn);
            rightButton.setOnClickListener(noDoubleClickListener);
            rightButton.setLayoutParams(params);
            addView(rightButton);
        }

        AppMethodBeat.o(4840846);
    }

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            AppMethodBeat.i(84467826);
            if (actionButtonClickListener == null) {
                AppMethodBeat.o(84467826);
                return;
            }

            // An id is only assigned to a button that exists, so the slot looked up below is
            // non-null for a matching id.
            int id = v.getId();
            if (id == R.id.action_left_btn) {
                // Disabled actions still receive taps, but they are ignored here without notifying
                // the listener.
                if (!leftButton.getAction().isClickEnable()) {
                    AppMethodBeat.o(84467826);
                    return;
                }

                JsonObject customData = leftButton.getAction().getParam();
                actionButtonClickListener.onActionButtonClick(customData, leftButton.getAction().getArea());
            } else if (id == R.id.action_right_btn) {
                if (!rightButton.getAction().isClickEnable()) {
                    AppMethodBeat.o(84467826);
                    return;
                }
                JsonObject customData = rightButton.getAction().getParam();
                actionButtonClickListener.onActionButtonClick(customData, rightButton.getAction().getArea());
            } else if (id == R.id.action_middle_btn) {

                if (!middleButton.getAction().isClickEnable()) {
                    AppMethodBeat.o(84467826);
                    return;
                }
                JsonObject customData = middleButton.getAction().getParam();
                actionButtonClickListener.onActionButtonClick(customData, middleButton.getAction().getArea());
            }
            AppMethodBeat.o(84467826);
        }
    };

    public void setActionClickListener(ActionButtonClickListener actionClickListener) {
        this.actionButtonClickListener = actionClickListener;
    }
}
