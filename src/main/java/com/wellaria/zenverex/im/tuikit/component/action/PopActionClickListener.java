package com.wellaria.zenverex.im.tuikit.component.action;

/**
 * Called when an entry of a message's long-press menu is tapped: the message's position in the
 * list and the message itself.
 */
public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
