/*
 * Stateless helper: the gray background color when the gray input style is on, otherwise the
 * default navigation bar color.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.ColorInt;

public final class InputShellNavigationBarColorResolver {

    private InputShellNavigationBarColorResolver() {
    }

    public static int resolve(boolean isGrayInputStyle,
                              @ColorInt int defaultNavigationBarColor,
                              @ColorInt int grayBackgroundColor) {
        return isGrayInputStyle ? grayBackgroundColor : defaultNavigationBarColor;
    }
}
