/*
 * Holds one immutable snapshot of the AI consult UI: whether it shows, its AiConsultContentState,
 * the tip, button and title texts, two picture URL strings, the recommended texts, and the retry
 * flag and error text used in the error case. Values never change after construction, and
 * AiConsultUiStateMapper builds each next state as a new instance from the previous one. The two
 * shorter constructors chain into the ten-argument one. That constructor is the only place fields
 * are set, and it replaces every null string or list argument, so the getters never return null.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AiConsultUiState {

    /**
     * hiddenState() returns this one shared instance instead of a new one each time. Sharing works
     * because every field is final and the list is unmodifiable. It is invisible and IDLE, with
     * all texts empty, no recommendations, retry on and no error text.
     */
    @NonNull
    private static final AiConsultUiState HIDDEN_STATE = new AiConsultUiState(
            false,
            AiConsultContentState.IDLE,
            "",
            "",
            "",
            "",
            "",
            Collections.emptyList(),
            true,
            ""
    );

    private final boolean visible;
    @NonNull
    private final AiConsultContentState contentState;
    @NonNull
    private final String tipText;
    @NonNull
    private final String buttonText;
    @NonNull
    private final String titlePicUrl;
    @NonNull
    private final String buttonPicUrl;
    @NonNull
    private final String titleText;
    /**
     * Always an unmodifiable copy, so later changes to the caller's list do not reach this state.
     */
    @NonNull
    private final List<String> recommendTexts;
    private final boolean showRetryButton;
    @NonNull
    private final String errorText;

    /**
     * Shorthand for non-error states: passes showRetryButton true and an empty errorText.
     */
    public AiConsultUiState(boolean visible,
            @NonNull AiConsultContentState contentState,
            @NonNull String tipText,
            @NonNull String buttonText,
            @NonNull String titlePicUrl,
            @NonNull String buttonPicUrl,
            @NonNull String titleText,
            @NonNull List<String> recommendTexts) {
        this(
                visible,
                contentState,
                tipText,
                buttonText,
                titlePicUrl,
                buttonPicUrl,
                titleText,
                recommendTexts,
                true,
                ""
        );
    }

    /**
     * Like the eight-argument form, but the caller chooses the retry flag; errorText stays empty.
     */
    public AiConsultUiState(boolean visible,
            @NonNull AiConsultContentState contentState,
            @NonNull String tipText,
            @NonNull String buttonText,
            @NonNull String titlePicUrl,
            @NonNull String buttonPicUrl,
            @NonNull String titleText,
            @NonNull List<String> recommendTexts,
            boolean showRetryButton) {
        this(
                visible,
                contentState,
                tipText,
                buttonText,
                titlePicUrl,
                buttonPicUrl,
                titleText,
                recommendTexts,
                showRetryButton,
                ""
        );
    }

    public AiConsultUiState(boolean visible,
            @NonNull AiConsultContentState contentState,
            @NonNull String tipText,
            @NonNull String buttonText,
            @NonNull String titlePicUrl,
            @NonNull String buttonPicUrl,
            @NonNull String titleText,
            @NonNull List<String> recommendTexts,
            boolean showRetryButton,
            @NonNull String errorText) {
        this.visible = visible;
        // These checks still run because @NonNull is not enforced at runtime: a null contentState
        // becomes IDLE and each null string becomes "".
        this.contentState = contentState == null ? AiConsultContentState.IDLE : contentState;
        this.tipText = tipText == null ? "" : tipText;
        this.buttonText = buttonText == null ? "" : buttonText;
        this.titlePicUrl = titlePicUrl == null ? "" : titlePicUrl;
        this.buttonPicUrl = buttonPicUrl == null ? "" : buttonPicUrl;
        this.titleText = titleText == null ? "" : titleText;
        // A null list becomes empty, and the list is copied before it is wrapped, so the state
        // never shares the caller's list.
        this.recommendTexts = Collections.unmodifiableList(new ArrayList<>(
                recommendTexts == null ? Collections.emptyList() : recommendTexts));
        this.showRetryButton = showRetryButton;
        this.errorText = errorText == null ? "" : errorText;
    }

    @NonNull
    public static AiConsultUiState hiddenState() {
        return HIDDEN_STATE;
    }

    public boolean isVisible() {
        return visible;
    }

    @NonNull
    public AiConsultContentState getContentState() {
        return contentState;
    }

    @NonNull
    public String getTipText() {
        return tipText;
    }

    @NonNull
    public String getButtonText() {
        return buttonText;
    }

    @NonNull
    public String getTitlePicUrl() {
        return titlePicUrl;
    }

    @NonNull
    public String getButtonPicUrl() {
        return buttonPicUrl;
    }

    @NonNull
    public String getTitleText() {
        return titleText;
    }

    @NonNull
    public List<String> getRecommendTexts() {
        return recommendTexts;
    }

    public boolean isShowRetryButton() {
        return showRetryButton;
    }

    @NonNull
    public String getErrorText() {
        return errorText;
    }
}
