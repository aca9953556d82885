package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.view.View;

/**
 * A row that a custom message fills with its own view: as the whole row or as the bubble's
 * content.
 */
public interface ICustomMessageViewGroup {

    void addMessageItemView(View msgItemView);

    void addMessageContentView(View contentView);
}
