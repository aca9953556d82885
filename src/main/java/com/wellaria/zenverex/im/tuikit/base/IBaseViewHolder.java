package com.wellaria.zenverex.im.tuikit.base;

/**
 * A message list holder; one that a chat controller (TUIChatControllerListener) makes for a
 * message type of its own is a RecyclerView.ViewHolder as well.
 */
public interface IBaseViewHolder {
}
