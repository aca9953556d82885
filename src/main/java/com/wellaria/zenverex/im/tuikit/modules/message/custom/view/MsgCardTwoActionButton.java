/*
 * Lays out at most two action buttons side by side, always centred, for a card-style chat message.
 * init keeps only the actions whose layout is 0 (left) or 2 (right) and adds them in that order
 * with equal weight, so they split the row's width. Each gets a half-gap inner margin and an outer
 * edge margin. A shared NoDoubleClickListener identifies the tapped button by id and passes its
 * enabled action's param and area to the listener set through setActionClickListener.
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
public class MsgCardTwoActionButton extends LinearLayout {
    private MsgCardActionButton leftButton;
    private MsgCardActionButton rightButton;
    private ActionButtonClickListener actionButtonClickListener;


    public MsgCardTwoActionButton(Context context, List<CustomMsgAction> actionMsgs) {
        // Passing 0 for both values selects the 8dp default gap and no outer edge margin.
        this(context, actionMsgs, 0, 0);
    }


    public MsgCardTwoActionButton(Context context, List<CustomMsgAction> actionMsgs, int spacing, int marMinSpacing) {
        super(context);
        AppMethodBeat.i(4552914);
        init(context, actionMsgs, spacing, marMinSpacing);
        AppMethodBeat.o(4552914);
    }

    private void init(Context context, List<CustomMsgAction> actionMsgs, int spacing, int marMinSpacing) {
        AppMethodBeat.i(4781072);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(params1);
        setGravity(Gravity.CENTER);
        // The list must be non-null. Middle-layout actions (1) and any other values are dropped,
        // and for a repeated layout value the last action wins.
        for (CustomMsgAction action : actionMsgs) {
            if (action.getLayout() == 0) {
                leftButton = new MsgCardActionButton(context, action);
            } else if (action.getLayout() == 2) {
                rightButton = new MsgCardActionButton(context, action);
            }
        }

        // Each facing side gets half the gap, so the two buttons end up one full gap apart. A
        // custom spacing is given in dp.
        int defaultMargin = SizeUtils.dp2px(8) / 2;

        if (spacing != 0) {
            defaultMargin = SizeUtils.dp2px(spacing) / 2;
        }

        // Holds the outer edge margin in px after this point. A value of 0 means the buttons touch
        // the row's edges.
        if (marMinSpacing != 0) {
            marMinSpacing = SizeUtils.dp2px(marMinSpacing);
        }


        if (leftButton != null) {
            // A WRAP_CONTENT width with weight 1 gives each button its content width plus an equal
            // share of the leftover space. buttonType is not consulted here.
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            params.rightMargin = defaultMargin;
            params.leftMargin = marMinSpacing;
            leftButton.setId(R.id.action_left_btn);
            leftButton.setOnClickListener(noDoubleClickListener);
            leftButton.setLayoutParams(params);
            addView(leftButton);
        }

        if (rightButton != null) {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            params.leftMargin = defaultMargin;
            params.rightMargin = marMinSpacing;
            rightButton.setId(R.id.action_right_btn);
            rightButton.setOnClickListener(noDoubleClickListener);
            rightButton.setLayoutParams(params);
            addView(rightButton);
        }
        AppMethodBeat.o(4781072);
    }

    private NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            AppMethodBeat.i(298669776);
            if (actionButtonClickListener == null) {
                AppMethodBeat.o(298669776);
                return;
            }

            int id = v.getId();
            // Only buttons that were created carry these ids, so the matching field is non-null
            // here. A disabled action's tap is dropped without reaching the listener.
            if (id == R.id.action_left_btn) {
                if (!leftButton.getAction().isClickEnable()) {
                    AppMethodBeat.o(298669776);
                    return;
                }

                JsonObject customData = leftButton.getAction().getParam();
                actionButtonClickListener.onActionButtonClick(customData, leftButton.getAction().getArea());
            } else if (id == R.id.action_right_btn) {
                if (!rightButton.getAction().isClickEnable()) {
                    AppMethodBeat.o(298669776);
                    return;
                }
                JsonObject customData = rightButton.getAction().getParam();
                actionButtonClickListener.onActionButtonClick(customData, rightButton.getAction().getArea());
            }
            AppMethodBeat.o(298669776);
        }
    };

    /**
     * The field is read at tap time, so the listener may be set after the view is built. Until it
     * is set, taps do nothing.
     */
    public void setActionClickListener(ActionButtonClickListener actionClickListener) {
        this.actionButtonClickListener = actionClickListener;
    }
}
