/*
 * Static helpers that hand AI consult UI events to an AiConsultActionListener, passing at most one
 * string argument on to the matching callback.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.NonNull;

public final class AiConsultDispatchKt {

    /**
     * Calls the no-argument button callback; buttonText is not forwarded. The listener is
     * dereferenced directly, so it must be non-null.
     */
    public static void dispatchAiConsultButtonClick(AiConsultActionListener listener,
                                                    @NonNull String buttonText) {
        listener.onAiConsultButtonClicked();
    }

    public static void dispatchAiConsultClick(AiConsultActionListener listener,
                                              @NonNull String aiName) {
        listener.onAiConsultClick(aiName);
    }

    /**
     * Only the question text reaches the listener; questionIndex is not passed on.
     */
    public static void dispatchAiConsultRecommendClick(AiConsultActionListener listener,
                                                        @NonNull String questionText,
                                                        int questionIndex) {
        listener.onAiConsultRecommendClicked(questionText);
    }

    /**
     * Forwards buttonText alone; subText stays with the caller.
     */
    public static void dispatchAiConsultModuleButtonClick(AiConsultActionListener listener,
                                                           @NonNull String buttonText,
                                                           @NonNull String subText) {
        listener.onAiConsultModuleButtonClick(buttonText);
    }

    public static void dispatchAiConsultPrompt(AiConsultActionListener listener,
                                               @NonNull String promptText) {
    }

    public static void dispatchAiConsultClosed(AiConsultActionListener listener) {
        listener.onAiConsultClosed();
    }
}
