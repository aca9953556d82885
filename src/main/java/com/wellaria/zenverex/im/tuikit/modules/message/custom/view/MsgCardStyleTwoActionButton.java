/*
 * Builds a horizontal row of at most two action buttons for a message card, picked from a list of
 * actions. An action whose layout value is 0 becomes the left button and one whose value is 2
 * becomes the right button. Each button's size comes from its button type, and its margins come
 * from the spacing and padding arguments. Both buttons share one debounced click listener, which
 * tells them apart by view id and passes the action's param and area to the
 * ActionButtonClickListener. Everything is built in the constructor, and the listener can be
 * attached afterwards.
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
public class MsgCardStyleTwoActionButton extends LinearLayout {
    /**
     * Stays null when no action has layout 0; if several do, the last one in the list wins.
     */
    public MsgCardActionButton leftButton;
    public MsgCardActionButton rightButton;
    /**
     * Null until setActionClickListener is called; clicks that arrive before then are dropped.
     */
    public ActionButtonClickListener actionButtonClickListener;

    /**
     * Shared by both buttons and dispatches on the view ids assigned in init, so those ids and
     * this branch must stay in sync.
     */
    public NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            AppMethodBeat.i(963132907, "com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleTwoActionButton$1.onNoDoubleClick");
            if (actionButtonClickListener == null) {
                AppMethodBeat.o(963132907, "com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleTwoActionButton$1.onNoDoubleClick (Landroid.view.View;)V");
                return;
            }
            JsonObject jsonObject = null;
            int id = view.getId();
            if (id == R.id.action_left_btn) {
                // A click on an action that is not enabled is swallowed, and the listener is not
                // told.
                if (!leftButton.getAction().isClickEnable()) {
                    AppMethodBeat.o(963132907, "com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleTwoActionButton$1.onNoDoubleClick (Landroid.view.View;)V");
                    return;
                }
                jsonObject = leftButton.getAction().getParam();
                actionButtonClickListener.onActionButtonClick(jsonObject, leftButton.getAction().getArea());
            } else if (id == R.id.action_right_btn) {
                if (!rightButton.getAction().isClickEnable()) {
                    AppMethodBeat.o(963132907, "com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleTwoActionButton$1.onNoDoubleClick (Landroid.view.View;)V");
                    return;
                }
                jsonObject = rightButton.getAction().getParam();
                actionButtonClickListener.onActionButtonClick(jsonObject, rightButton.getAction().getArea());
            }

            AppMethodBeat.o(963132907, "com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleTwoActionButton$1.onNoDoubleClick (Landroid.view.View;)V");
        }
    };

    /**
     * Zero spacing and padding make init fall back to its defaults.
     */
    public MsgCardStyleTwoActionButton(Context context, List<CustomMsgAction> customMsgActions, int gravity) {
        this(context, customMsgActions, 0, 0, gravity);
    }

    public MsgCardStyleTwoActionButton(Context context, List<CustomMsgAction> customMsgActions, int actionSpace,
                                       int actionPadding, int gravity) {
        super(context);
        AppMethodBeat.i(641607613, "com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleTwoActionButton.<init>");
        init(context, customMsgActions, actionSpace, actionPadding, gravity);
        AppMethodBeat.o(641607613, "com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleTwoActionButton.<init> (Landroid.content.Context;Ljava.util.List;III)V");
    }

    private void init(Context context, List<CustomMsgAction> customMsgActions, int actionSpace,
                      int actionPadding, int gravity) {
        AppMethodBeat.i(4481834, "com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleTwoActionButton.init");
        // These are RelativeLayout params, so CENTER_IN_PARENT takes effect only when the row's
        // parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(layoutParams);

        // 0 means start and 1 means end; any other value centres the buttons.
        if (gravity == 0) {
            setGravity(Gravity.START);
        } else if (gravity == 1) {
            setGravity(Gravity.END);
        } else {
            setGravity(Gravity.CENTER);
        }

        // The list must not be null; layout values other than 0 and 2 are ignored.
        for (CustomMsgAction action : customMsgActions) {
            if (action.getLayout() == 0) {
                leftButton = new MsgCardActionButton(context, action);
            } else if (action.getLayout() == 2) {
                rightButton = new MsgCardActionButton(context, action);
            }
        }

        // Each button gets half the gap on the side facing the other, e.g. the default 8dp gives
        // 4dp each for an 8dp total, and actionSpace 12 gives 6dp each.
        int paddingHorizontal = SizeUtils.dp2px(8) / 2;
        if (actionSpace != 0) {
            paddingHorizontal = SizeUtils.dp2px(actionSpace) / 2;
        }
        // Outer margin on each button's far side; 0 means none.
        int pH = 0;
        if (actionPadding != 0) {
            pH = SizeUtils.dp2px(actionPadding);
        }

        if (leftButton != null) {
            LayoutParams lp = createLayoutParams(leftButton.getAction());
            // The inner margin is applied even when the right button is absent.
            lp.rightMargin = paddingHorizontal;
            lp.leftMargin = pH;
            // The id is what the shared click listener checks, so it must be set before any click.
            leftButton.setId(R.id.action_left_btn);
            leftButton.setOnClickListener(noDoubleClickListener);
            leftButton.setLayoutParams(lp);
            addView(leftButton);
        }


        if (rightButton != null) {
            LayoutParams lp = createLayoutParams(rightButton.getAction());
            lp.leftMargin = paddingHorizontal;
            lp.rightMargin = pH;
            rightButton.setId(R.id.action_right_btn);
            rightButton.setOnClickListener(noDoubleClickListener);
            rightButton.setLayoutParams(lp);
            addView(rightButton);
        }
        AppMethodBeat.o(4481834, "com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleTwoActionButton.init (Landroid.content.Context;Ljava.util.List;III)V");
    }

    private LinearLayout.LayoutParams createLayoutParams(CustomMsgAction action) {
        AppMethodBeat.i(4549714, "com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleTwoActionButton.createLayoutParams");
        LinearLayout.LayoutParams lp;
        // Type 0 is a fixed 112x32dp button and type 1 a fixed 72x32dp one; any other type fills
        // the row with weight 1, so two such buttons split the width equally.
        switch (action.getButtonType()) {
            case 0:
                lp = new LinearLayout.LayoutParams(
                        SizeUtils.dp2px(112), SizeUtils.dp2px(32));
                break;
            case 1:
                lp = new LinearLayout.LayoutParams(
                        SizeUtils.dp2px(72), SizeUtils.dp2px(32));
                break;
            default:
                lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(32));
                lp.weight = 1.0f;
                break;
        }
        AppMethodBeat.o(4549714, "com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleTwoActionButton.createLayoutParams (Lcom.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;)Landroid.widget.LinearLayout$LayoutParams;");
        return lp;
    }

    /**
     * Can be replaced at any time; passing null makes clicks do nothing.
     */
    public void setActionClickListener(ActionButtonClickListener actionButtonClickListener) {
        this.actionButtonClickListener = actionButtonClickListener;
    }
}
