/*
 * Immutable state for the chat input shell: two hint texts, whether chat is enabled, a gray style
 * flag, integer states for the photo and voice buttons, the header actions snapshot and the AI
 * consult state. The chatEnabled flag decides which hint getInputHint returns.
 * InputShellUiStateFactory replaces nulls and a photo state of -1 before it calls the constructor,
 * and emptyState here delegates back to that factory. The constructor itself only replaces a null
 * AI consult state.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import androidx.annotation.NonNull;

public class InputShellUiState {

    @NonNull
    private final String editableHint;
    @NonNull
    private final String disabledHint;
    private final boolean chatEnabled;
    private final boolean grayInputStyle;
    private final int photoButtonState;
    private final int voiceButtonState;
    @NonNull
    private final InputShellHeaderActionsSnapshot headerActionsSnapshot;
    @NonNull
    private final AiConsultUiState aiConsultUiState;

    /**
     * For callers without AI consult data; it fills in the shared hidden AI consult state.
     */
    public InputShellUiState(@NonNull String editableHint,
            @NonNull String disabledHint,
            boolean chatEnabled,
            boolean grayInputStyle,
            int photoButtonState,
            int voiceButtonState,
            @NonNull InputShellHeaderActionsSnapshot headerActionsSnapshot) {
        this(
                editableHint,
                disabledHint,
                chatEnabled,
                grayInputStyle,
                photoButtonState,
                voiceButtonState,
                headerActionsSnapshot,
                AiConsultUiState.hiddenState()
        );
    }

    public InputShellUiState(@NonNull String editableHint,
            @NonNull String disabledHint,
            boolean chatEnabled,
            boolean grayInputStyle,
            int photoButtonState,
            int voiceButtonState,
            @NonNull InputShellHeaderActionsSnapshot headerActionsSnapshot,
            @NonNull AiConsultUiState aiConsultUiState) {
        this.editableHint = editableHint;
        this.disabledHint = disabledHint;
        this.chatEnabled = chatEnabled;
        this.grayInputStyle = grayInputStyle;
        this.photoButtonState = photoButtonState;
        this.voiceButtonState = voiceButtonState;
        this.headerActionsSnapshot = headerActionsSnapshot;
        // Hints and snapshot are stored as passed. Only this field gets a fallback: the shared
        // instance from AiConsultUiState.hiddenState().
        this.aiConsultUiState = aiConsultUiState == null
                ? AiConsultUiState.hiddenState()
                : aiConsultUiState;
    }

    @NonNull
    public static InputShellUiState emptyState() {
        return InputShellUiStateFactory.emptyState();
    }

    @NonNull
    public static InputShellUiState defaultState() {
        // Unlike emptyState, this state has chat enabled, the normal input style and photo and
        // voice states of 1. Its hints are empty strings, and the header and AI consult stay
        // hidden.
        return new InputShellUiState(
                "",
                "",
                true,
                false,
                InputShellUiStateFactory.defaultPhotoButtonState(),
                1,
                InputShellUiStateFactory.defaultHeaderActionsSnapshot(),
                InputShellUiStateFactory.defaultAiConsultUiState()
        );
    }

    @NonNull
    public String getInputHint() {
        // Example: when chatEnabled is false, the disabled hint is returned even if an editable
        // hint is set.
        return chatEnabled ? editableHint : disabledHint;
    }

    @NonNull
    public String getEditableHint() {
        return editableHint;
    }

    @NonNull
    public String getDisabledHint() {
        return disabledHint;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public boolean isGrayInputStyle() {
        return grayInputStyle;
    }

    public int getPhotoButtonState() {
        return photoButtonState;
    }

    public int getVoiceButtonState() {
        return voiceButtonState;
    }

    @NonNull
    public InputShellHeaderActionsSnapshot getHeaderActionsSnapshot() {
        return headerActionsSnapshot;
    }

    @NonNull
    public AiConsultUiState getAiConsultUiState() {
        return aiConsultUiState;
    }
}
