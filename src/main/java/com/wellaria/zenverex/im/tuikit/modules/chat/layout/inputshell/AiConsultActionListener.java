package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.NonNull;

/**
 * What the user does on the AI consult panel of the input shell: the entry button, a prompt or a
 * recommendation, a module button, a retry, and closing the panel.
 */
public interface AiConsultActionListener {

    void onAiConsultButtonClicked();

    void onAiConsultClick(@NonNull String text);

    void onAiConsultRecommendClicked(@NonNull String text);

    void onAiConsultRetry(@NonNull String lastRequestText);

    void onAiConsultModuleButtonClick(@NonNull String moduleId, @NonNull String buttonId);

    void onAiConsultRecommendationClick(@NonNull String text, int index);

    void onAiConsultModuleButtonClick(String text);

    void onAiConsultClosed();

    void onAiConsultClose();
}
