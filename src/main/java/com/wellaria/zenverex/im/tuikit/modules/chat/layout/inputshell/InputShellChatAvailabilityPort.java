/*
 * Gives callers a non-null snapshot of the current InputShellUiState whenever they ask.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputShellUiState;

public interface InputShellChatAvailabilityPort {

    @NonNull
    InputShellUiState getUiStateSnapshot();
}
