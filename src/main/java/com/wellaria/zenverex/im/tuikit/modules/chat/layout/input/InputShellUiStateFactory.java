/*
 * Builds InputShellUiState values and supplies their defaults. The create overloads chain into the
 * eight-argument form and pass null for any snapshot or AI consult state they lack. That form runs
 * each nullable argument, and the photo state, through a normalize helper before calling the
 * constructor. The defaults are empty hint strings, photo state 1, the hidden header snapshot and
 * the shared hidden AI consult state. emptyState instead disables chat, sets the gray style and
 * uses 0 for both button states.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputShellUiStateFactory {

    private static final String DEFAULT_EDITABLE_HINT = "";
    private static final String DEFAULT_DISABLED_HINT = "";
    /**
     * Also replaces a photo state of -1 in create.
     */
    private static final int DEFAULT_PHOTO_BUTTON_STATE = 1;
    /**
     * Used only by emptyState, for both the photo and voice buttons.
     */
    private static final int EMPTY_BUTTON_STATE = 0;

    private InputShellUiStateFactory() {
    }

    public static int defaultPhotoButtonState() {
        return DEFAULT_PHOTO_BUTTON_STATE;
    }

    @NonNull
    public static InputShellHeaderActionsSnapshot defaultHeaderActionsSnapshot() {
        return InputShellHeaderActionsSnapshot.defaultSnapshot();
    }

    @NonNull
    public static AiConsultUiState defaultAiConsultUiState() {
        return AiConsultUiState.hiddenState();
    }

    @NonNull
    public static InputShellUiState emptyState() {
        return new InputShellUiState(
                DEFAULT_EDITABLE_HINT,
                DEFAULT_DISABLED_HINT,
                false,
                true,
                EMPTY_BUTTON_STATE,
                EMPTY_BUTTON_STATE,
                defaultHeaderActionsSnapshot(),
                defaultAiConsultUiState()
        );
    }

    @NonNull
    public static InputShellUiState create(@Nullable String editableHint,
            @Nullable String disabledHint,
            boolean chatEnabled,
            boolean grayInputStyle,
            int photoButtonState,
            int voiceButtonState) {
        return create(
                editableHint,
                disabledHint,
                chatEnabled,
                grayInputStyle,
                photoButtonState,
                voiceButtonState,
                null,
                null
        );
    }

    @NonNull
    public static InputShellUiState create(@Nullable String editableHint,
            @Nullable String disabledHint,
            boolean chatEnabled,
            boolean grayInputStyle,
            int photoButtonState,
            int voiceButtonState,
            @Nullable InputShellHeaderActionsSnapshot headerActionsSnapshot) {
        return create(
                editableHint,
                disabledHint,
                chatEnabled,
                grayInputStyle,
                photoButtonState,
                voiceButtonState,
                headerActionsSnapshot,
                null
        );
    }

    @NonNull
    public static InputShellUiState create(@Nullable String editableHint,
            @Nullable String disabledHint,
            boolean chatEnabled,
            boolean grayInputStyle,
            int photoButtonState,
            int voiceButtonState,
            @Nullable InputShellHeaderActionsSnapshot headerActionsSnapshot,
            @Nullable AiConsultUiState aiConsultUiState) {
        // Example: create(null, "Muted", false, true, -1, 2) gives editable hint "", disabled hint
        // "Muted", photo state 1 and voice state 2, with the hidden default header snapshot and
        // hidden AI consult state.
        return new InputShellUiState(
                normalizeEditableHint(editableHint),
                normalizeDisabledHint(disabledHint),
                chatEnabled,
                grayInputStyle,
                normalizePhotoButtonState(photoButtonState),
                voiceButtonState,
                normalizeHeaderActionsSnapshot(headerActionsSnapshot),
                normalizeAiConsultUiState(aiConsultUiState)
        );
    }

    @NonNull
    private static String normalizeEditableHint(@Nullable String editableHint) {
        return editableHint == null ? DEFAULT_EDITABLE_HINT : editableHint;
    }

    @NonNull
    private static String normalizeDisabledHint(@Nullable String disabledHint) {
        return disabledHint == null ? DEFAULT_DISABLED_HINT : disabledHint;
    }

    @NonNull
    private static InputShellHeaderActionsSnapshot normalizeHeaderActionsSnapshot(
            @Nullable InputShellHeaderActionsSnapshot headerActionsSnapshot) {
        // A null snapshot becomes a new defaultSnapshot, with the header and all six actions
        // hidden.
        return headerActionsSnapshot == null ? defaultHeaderActionsSnapshot() : headerActionsSnapshot;
    }

    @NonNull
    private static AiConsultUiState normalizeAiConsultUiState(
            @Nullable AiConsultUiState aiConsultUiState) {
        return aiConsultUiState == null ? defaultAiConsultUiState() : aiConsultUiState;
    }

    public static boolean isActionEnabledFromViewState(boolean visible,
            boolean focusable,
            boolean clickable) {
        // True only when visible, focusable and clickable are all true; if any one is false, the
        // action counts as disabled.
        return visible && focusable && clickable;
    }

    private static int normalizePhotoButtonState(int photoButtonState) {
        // Only -1 is replaced; any other value, including 0, passes through unchanged. The voice
        // state gets no such mapping.
        return photoButtonState == -1 ? DEFAULT_PHOTO_BUTTON_STATE : photoButtonState;
    }
}
