package com.wellaria.zenverex.im.tuikit.base;

import android.view.ViewGroup;

/**
 * A plug-in of the chat: it makes the holders of the message types that the kit does not know,
 * or null for the types that are not its own.
 */
public interface TUIChatControllerListener {

    IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType);
}
