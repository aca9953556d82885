package com.wellaria.zenverex.im.tuikit.base;

import com.wellaria.zenverex.im.tuikit.component.TitleBarLayout;

/**
 * A kit layout with a title bar, placed in its parent layout.
 */
public interface ILayout {

    TitleBarLayout getTitleBar();

    void setParentLayout(Object parent);
}
