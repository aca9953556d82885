/*
 * Static entry points that link an IInputShell to AI consult state and a listener. The bind and
 * listener setters return without acting, and the activity check reports false for every shell.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultUiState;

/**
 * AI 咨询输入区接入壳。
 */
public final class AiConsultShellKt {

    public static void bindAiConsultState(IInputShell inputShell,
                                          @NonNull AiConsultUiState aiConsultUiState) {
    }

    public static void setAiConsultListener(IInputShell inputShell,
                                            @Nullable AiConsultActionListener listener) {
    }

    /**
     * Returns false whatever inputShell is, null included, so callers treat AI consult as
     * inactive.
     */
    public static boolean isAiConsultActive(IInputShell inputShell) {
        return false;
    }
}
