package com.wellaria.zenverex.im.tuikit.modules.chat.base;

/**
 * One action of the input's "more" grid: its icon and its title (resource ids, 0 for none).
 */
public class InputMoreActionUnit {
    private int iconResId;
    private int titleId;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
