package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultContentState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultUiState;

/**
 * The rules AiConsultRenderer draws the AI consult area by: input height, retry button, entry
 * lock while suggestions are on screen, and the scroll-to-bottom button of the suggestion list.
 */
final class AiConsultRenderPolicy {
    /** The input keeps fewer lines while the AI entry row sits above it. */
    static final int INPUT_MAX_LINES_WITH_ENTRY = 3;
    static final int INPUT_MAX_LINES = 5;

    private AiConsultRenderPolicy() {
    }

    static int resolveInputMaxLines(boolean showEntry) {
        return showEntry ? INPUT_MAX_LINES_WITH_ENTRY : INPUT_MAX_LINES;
    }

    static boolean shouldShowErrorRetry(AiConsultUiState state) {
        return state != null && state.isVisible()
                && state.getContentState() == AiConsultContentState.ERROR && state.isShowRetryButton();
    }

    /** While suggestions load or are shown, the entry can't ask for new ones. */
    static boolean shouldDisableEntryForRecommendations(AiConsultUiState state) {
        if (state == null || !state.isVisible()) {
            return false;
        }
        AiConsultContentState content = state.getContentState();
        return content == AiConsultContentState.LOADING || hasResult(state);
    }

    /** Only the first non-empty result of a cycle scrolls the list back to its top. */
    static boolean shouldResetScrollForNewResult(AiConsultUiState state, boolean resultCycleActive) {
        return !resultCycleActive && hasResult(state);
    }

    static boolean shouldShowScrollBottom(AiConsultUiState state, boolean canScrollDown, boolean dismissed) {
        return canScrollDown && !dismissed && hasResult(state);
    }

    private static boolean hasResult(AiConsultUiState state) {
        return state != null && state.isVisible()
                && state.getContentState() == AiConsultContentState.RESULT
                && state.getRecommendTexts() != null && !state.getRecommendTexts().isEmpty();
    }
}
