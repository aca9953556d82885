/*
 * Implemented by a Context that lets the input shell recolor the navigation bar.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.ColorInt;

public interface InputShellNavigationBarHost {

    void applyInputShellNavigationBarColor(@ColorInt int color);
}
