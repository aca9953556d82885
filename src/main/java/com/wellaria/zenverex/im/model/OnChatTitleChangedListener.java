/*
 * Single-method callback that receives the new title string as its only argument.
 */
package com.wellaria.zenverex.im.model;

/**
 * 聊天标题发生改变时
 */
public interface OnChatTitleChangedListener {

  void onChatTitleChanged(String title);
}
