package com.wellaria.zenverex.common.ui.popup.basepopup;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

/**
 * A popup window whose content layout is inflated with the given theme; subclasses get the touch
 * events of the window through onTouchEvent.
 */
public abstract class WithTouchPopWindow extends BasePopupWindow {

    private final int theme;

    public WithTouchPopWindow(Context context, int theme) {
        super(context);
        this.theme = theme;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(new ContextThemeWrapper(getContext(), theme)).inflate(layoutResID, null));
    }
}
