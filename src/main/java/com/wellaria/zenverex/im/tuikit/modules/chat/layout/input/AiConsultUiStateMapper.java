/*
 * Turns a config response into the starting AI consult state, then moves that state between IDLE,
 * LOADING, RESULT and ERROR. Every transition ends in the six-argument copyWith. It keeps the
 * visibility, tip text, button text and both picture URLs of the given state, and replaces only
 * the content state, title, recommendations, retry flag and error text. A state that starts hidden
 * therefore stays hidden through every transition. Example: an enabled config with button text
 * "Ask" and a button picture URL gives a visible IDLE state. toLoading keeps "Ask" and switches to
 * LOADING. toError(state, false, "Busy") then gives ERROR with no retry button and error text
 * "Busy".
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultConfigResponse;
import com.wellaria.zenverex.im.bean.remotebean.response.AiConsultGenerateResponse;

import java.util.Collections;
import java.util.List;

public final class AiConsultUiStateMapper {

    /**
     * Used by every transition except the three-argument toError, so moving to LOADING, RESULT or
     * IDLE resets the retry flag to true and clears the error text.
     */
    private static final boolean DEFAULT_SHOW_RETRY_BUTTON = true;

    private AiConsultUiStateMapper() {
    }

    @NonNull
    public static AiConsultUiState fromConfig(@Nullable AiConsultConfigResponse response) {
        // The state is hidden when the response is null, the feature is off, or the button text or
        // button picture URL is blank. The tip text and title picture URL may still be empty in a
        // visible state.
        if (response == null || !response.isEnableAIConsult()
                || isEmpty(response.getButtonText()) || isEmpty(response.getButtonPicUrl())) {
            return AiConsultUiState.hiddenState();
        }
        // Starts in IDLE with no title or recommendations.
        return new AiConsultUiState(
                true,
                AiConsultContentState.IDLE,
                response.getTipText(),
                response.getButtonText(),
                response.getTitlePicUrl(),
                response.getButtonPicUrl(),
                "",
                Collections.emptyList()
        );
    }

    @NonNull
    public static AiConsultUiState toLoading(@NonNull AiConsultUiState state) {
        return copyWithDefaultRetry(
                state,
                AiConsultContentState.LOADING,
                "",
                Collections.emptyList()
        );
    }

    @NonNull
    public static AiConsultUiState toResult(@NonNull AiConsultUiState state,
            @Nullable AiConsultGenerateResponse response) {
        // A null response still yields a RESULT state, with an empty title and no recommendations.
        // A null list from a non-null response becomes an empty list in the AiConsultUiState
        // constructor.
        return copyWithDefaultRetry(
                state,
                AiConsultContentState.RESULT,
                response == null ? "" : response.getTitleText(),
                response == null ? Collections.emptyList() : response.getRecommendTexts()
        );
    }

    @NonNull
    public static AiConsultUiState toIdle(@NonNull AiConsultUiState state) {
        return copyWithDefaultRetry(
                state,
                AiConsultContentState.IDLE,
                "",
                Collections.emptyList()
        );
    }

    @NonNull
    public static AiConsultUiState toError(@NonNull AiConsultUiState state) {
        return toError(state, DEFAULT_SHOW_RETRY_BUTTON);
    }

    @NonNull
    public static AiConsultUiState toError(@NonNull AiConsultUiState state, boolean showRetryButton) {
        return toError(state, showRetryButton, "");
    }

    @NonNull
    public static AiConsultUiState toError(@NonNull AiConsultUiState state,
            boolean showRetryButton,
            @Nullable String errorText) {
        // Clears the title and recommendations, so RESULT content from the previous state is
        // dropped when the error shows.
        return copyWith(
                state,
                AiConsultContentState.ERROR,
                "",
                Collections.emptyList(),
                showRetryButton,
                errorText
        );
    }

    @NonNull
    private static AiConsultUiState copyWithDefaultRetry(@NonNull AiConsultUiState state,
            @NonNull AiConsultContentState contentState,
            @NonNull String titleText,
            @NonNull List<String> recommendTexts) {
        return copyWith(
                state,
                contentState,
                titleText,
                recommendTexts,
                DEFAULT_SHOW_RETRY_BUTTON
        );
    }

    @NonNull
    private static AiConsultUiState copyWith(@NonNull AiConsultUiState state,
            @NonNull AiConsultContentState contentState,
            @NonNull String titleText,
            @NonNull List<String> recommendTexts,
            boolean showRetryButton) {
        return copyWith(
                state,
                contentState,
                titleText,
                recommendTexts,
                showRetryButton,
                ""
        );
    }

    @NonNull
    private static AiConsultUiState copyWith(@NonNull AiConsultUiState state,
            @NonNull AiConsultContentState contentState,
            @NonNull String titleText,
            @NonNull List<String> recommendTexts,
            boolean showRetryButton,
            @Nullable String errorText) {
        return new AiConsultUiState(
                state.isVisible(),
                contentState,
                state.getTipText(),
                state.getButtonText(),
                state.getTitlePicUrl(),
                state.getButtonPicUrl(),
                titleText,
                recommendTexts,
                showRetryButton,
                errorText
        );
    }

    private static boolean isEmpty(@Nullable String text) {
        // Trimming makes a string of only spaces count as empty, so "  " as the button text hides
        // the entry point in fromConfig.
        return text == null || text.trim().length() == 0;
    }
}
