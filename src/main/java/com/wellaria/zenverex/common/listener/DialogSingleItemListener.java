package com.wellaria.zenverex.common.listener;

/** Told when the view it is set on in a FreeStyleDialog is clicked. */
public interface DialogSingleItemListener {

    void onClick();
}
