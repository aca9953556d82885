package com.wellaria.zenverex.im.tuikit.base;

/**
 * A chat screen's title bar: a title at the left, in the middle or at the right.
 */
public interface ITitleBarLayout {

    enum POSITION {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setTitle(String title, POSITION position);
}
