package com.wellaria.zenverex.im.tuikit.modules.message.custom.view;

import android.content.Context;

import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;

/**
 * The action button of a card message, as the card holders name it: a MsgCardStyleActionButton.
 */
public class MsgCardActionButton extends MsgCardStyleActionButton {
    public MsgCardActionButton(Context context, CustomMsgAction action) {
        super(context, action);
    }
}
