package com.wellaria.zenverex.im.tuikit.modules.message.custom.view;

import com.google.gson.JsonObject;

/**
 * A tap on a button of a message card: the action's parameters and the area it was tapped in.
 */
public interface ActionButtonClickListener {
    void onActionButtonClick(JsonObject param, int area);
}
