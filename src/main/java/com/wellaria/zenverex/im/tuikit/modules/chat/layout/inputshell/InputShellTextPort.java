/*
 * Two-method port for handing shell text, which may be null, to an implementation to sync or
 * submit.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.Nullable;

public interface InputShellTextPort {
    void syncText(@Nullable String text);

    void submitText(@Nullable String text);
}
