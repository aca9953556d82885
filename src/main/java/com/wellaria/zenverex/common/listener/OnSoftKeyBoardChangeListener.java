package com.wellaria.zenverex.common.listener;

/** Told by EKeyBoardUtil when the soft keyboard appears or goes away. */
public interface OnSoftKeyBoardChangeListener {

    void keyBoardShow();

    void keyBoardHide();
}
