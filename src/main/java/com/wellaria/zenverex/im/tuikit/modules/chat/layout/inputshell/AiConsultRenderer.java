/*
 * Drives the AI consult area of the chat input from one immutable AiConsultUiState: the entry row,
 * the panel header, tip, loading skeleton, error and retry, the recommendation list and a
 * scroll-to-bottom hint. Each render call stores the state and then rebuilds every view from it,
 * so the views always reflect the last state passed in. Three flags set from outside (entry lock,
 * entry action, overall interaction) are combined with that state whenever clickability is
 * recomputed. User taps and list scrolls are routed to a Callback, and only while interaction is
 * enabled and a callback is set. Render-policy decisions such as retry visibility, max input lines
 * and scroll reset are delegated to AiConsultRenderPolicy.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultContentState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultUiState;
import com.wellaria.zenverex.im.ui.adapter.AiConsultRecommendationAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * AI 话术关联的输入区渲染器。
 */
public class AiConsultRenderer {

    /**
     * Only the max line count of this field is changed here, based on whether the entry row is
     * shown.
     */
    private final EditText inputEditText;
    private final View aiEntryRow;
    private final View aiEntryContainer;
    private final ImageView aiEntryIconView;
    private final TextView aiEntryTextView;
    private final View aiPanelView;
    private final ImageView titleIconView;
    private final TextView titleView;
    private final ImageView closeView;
    private final View tipContainer;
    private final TextView tipView;
    private final View skeletonLayout;
    private final View errorLayout;
    private final TextView errorTextView;
    private final TextView retryView;
    private final RecyclerView recommendationRecyclerView;
    private final View scrollBottomView;

    /**
     * Holds the recommendation texts currently shown, and item clicks and the scroll-to-bottom tap
     * read their data from it.
     */
    private final AiConsultRecommendationAdapter recommendationAdapter;
    @Nullable
    private Callback callback;
    /** 外部维度：入口是否被锁定，锁定时入口不可用。 */
    private boolean entryLocked;
    /** 外部维度：入口动作是否可用。 */
    private boolean entryActionEnabled = true;
    /** 外部维度：整体交互是否可用。 */
    private boolean interactionEnabled = true;
    /**
     * Starts as the hidden state and is never left null, because render maps a null argument to
     * the hidden state.
     */
    private AiConsultUiState currentUiState = AiConsultUiState.hiddenState();
    /**
     * Set once the user drags the list or taps the hint, so the scroll-to-bottom hint stays hidden
     * for the rest of the current result cycle.
     */
    private boolean scrollBottomDismissedForCurrentResult;
    /**
     * True while consecutive renders show a non-empty RESULT list, and reset by every other
     * content state, by an empty result and by hiding.
     */
    private boolean currentResultCycleActive;

    /**
     * Looks up all child views from rootView, so that layout must contain every listed id or later
     * calls will hit null views.
     */
    public AiConsultRenderer(@NonNull View rootView, @NonNull EditText inputEditText) {
        AppMethodBeat.i(4829611);
        this.inputEditText = inputEditText;
        aiEntryRow = rootView.findViewById(R.id.layout_ai_consult_entry_row);
        aiEntryContainer = rootView.findViewById(R.id.layout_ai_consult_entry);
        aiEntryIconView = rootView.findViewById(R.id.iv_ai_consult_entry_icon);
        aiEntryTextView = rootView.findViewById(R.id.tv_ai_consult_entry_text);
        aiPanelView = rootView.findViewById(R.id.ll_ai_consult_panel);
        titleIconView = rootView.findViewById(R.id.iv_ai_consult_panel_title_icon);
        titleView = rootView.findViewById(R.id.tv_ai_consult_panel_title);
        closeView = rootView.findViewById(R.id.iv_ai_consult_panel_close);
        tipContainer = rootView.findViewById(R.id.layout_ai_consult_panel_tip);
        tipView = rootView.findViewById(R.id.tv_ai_consult_panel_tip);
        skeletonLayout = rootView.findViewById(R.id.ll_ai_consult_skeleton);
        errorLayout = rootView.findViewById(R.id.ll_ai_consult_error);
        errorTextView = rootView.findViewById(R.id.tv_ai_consult_error_text);
        retryView = rootView.findViewById(R.id.tv_ai_consult_retry);
        recommendationRecyclerView = rootView.findViewById(R.id.rv_ai_consult_recommendation);
        scrollBottomView = rootView.findViewById(R.id.layout_ai_consult_scroll_bottom);
        recommendationAdapter = new AiConsultRecommendationAdapter();
        recommendationRecyclerView.setAdapter(recommendationAdapter);
        // Listeners are bound before the first render, so any view state applied by render is
        // already live when the user can tap it.
        bindEvents();
        // Renders the hidden state at once, so every view starts gone and disabled instead of
        // showing layout defaults.
        render(AiConsultUiState.hiddenState());
        AppMethodBeat.o(4829611);
    }

    /**
     * 按统一 UiState 渲染整块 AI 话术区域。
     */
    public void render(@NonNull AiConsultUiState uiState) {
        AppMethodBeat.i(1729902121);
        // The null check keeps the renderer in a defined state even if a caller ignores the
        // non-null annotation.
        currentUiState = uiState == null ? AiConsultUiState.hiddenState() : uiState;
        boolean visible = currentUiState.isVisible();
        // The entry row is shown only when the state is visible and the entry action is enabled,
        // while the lock flag only affects clickability.
        boolean showEntry = visible && entryActionEnabled;
        aiEntryRow.setVisibility(showEntry ? View.VISIBLE : View.GONE);
        aiEntryContainer.setVisibility(showEntry ? View.VISIBLE : View.GONE);
        // The max line count of the input follows the entry row's visibility, so showing or hiding
        // the row also changes how tall the input can grow.
        inputEditText.setMaxLines(AiConsultRenderPolicy.resolveInputMaxLines(showEntry));
        // When hidden, the panel and its overlays are collapsed without rebuilding the header or
        // the list.
        if (!visible) {
            aiPanelView.setVisibility(View.GONE);
            tipContainer.setVisibility(View.GONE);
            hideSkeleton();
            hideScrollBottom();
            retryView.setVisibility(View.GONE);
            applyRetryClickableState();
            // Ends the result cycle, so the next non-empty result starts fresh and the scroll hint
            // can appear again.
            currentResultCycleActive = false;
            // Hiding also clears the lock, so a caller that wants the entry locked after it
            // reappears must call setEntryLocked again.
            entryLocked = false;
            applyEntryClickableState();
            AppMethodBeat.o(1729902121);
            return;
        }

        // The order is entry, header, tip, content and then clickability, because clickability
        // reads the state after the content has been applied.
        applyEntry();
        AiConsultContentState contentState = currentUiState.getContentState();
        applyHeader(contentState);
        applyTip(contentState);
        applyContent(contentState);
        // Re-evaluated on each render, since the recommendation policy may disable the entry
        // depending on the new state.
        applyEntryClickableState();
        AppMethodBeat.o(1729902121);
    }

    /** 锁定或解锁话术入口。 */
    public void setEntryLocked(boolean entryLocked) {
        AppMethodBeat.i(4328604);
        this.entryLocked = entryLocked;
        applyEntryClickableState();
        AppMethodBeat.o(4328604);
    }

    /** 仅控制话术入口是否可用，不影响面板的关闭。 */
    public void setEntryActionEnabled(boolean enabled) {
        AppMethodBeat.i(4493234);
        entryActionEnabled = enabled;
        applyEntryClickableState();
        AppMethodBeat.o(4493234);
    }

    /**
     * Gates every tap handler at once: the close button is switched directly, while entry and
     * retry are recomputed so their own conditions still apply.
     */
    public void setInteractionEnabled(boolean enabled) {
        AppMethodBeat.i(263654104);
        interactionEnabled = enabled;
        applyEntryClickableState();
        closeView.setEnabled(enabled);
        closeView.setClickable(enabled);
        applyRetryClickableState();
        AppMethodBeat.o(263654104);
    }

    public boolean isEntryLocked() {
        return entryLocked;
    }

    public boolean isPanelVisible() {
        AppMethodBeat.i(4489299);
        // Reads the real panel visibility, so it is false for a visible state whose content is
        // IDLE.
        boolean visible = aiPanelView.getVisibility() == View.VISIBLE;
        AppMethodBeat.o(4489299);
        return visible;
    }

    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    /**
     * Each handler checks interactionEnabled and the callback when tapped, so toggling interaction
     * needs no rebinding.
     */
    private void bindEvents() {
        AppMethodBeat.i(4527378);
        aiEntryContainer.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4607210);
            if (interactionEnabled && callback != null) callback.onEntryClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4607210);
        });
        closeView.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(311731943);
            if (interactionEnabled && callback != null) callback.onCloseClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(311731943);
        });
        retryView.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4608340);
            // Retry is checked against the current state again at tap time, so a tap that lands
            // after a render moved away from the error state does nothing.
            if (interactionEnabled && callback != null && AiConsultRenderPolicy.shouldShowErrorRetry(currentUiState)) {
                callback.onRetryClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4608340);
        });
        recommendationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppMethodBeat.i(4447660);
                if (!interactionEnabled || callback == null) {
                    AppMethodBeat.o(4447660);
                    return;
                }
                List<String> recommendTexts = recommendationAdapter.getData();
                // Guards against a stale position, such as one from a click delivered after the
                // data was replaced by a shorter list.
                if (position < 0 || position >= recommendTexts.size()) {
                    AppMethodBeat.o(4447660);
                    return;
                }
                String recommendText = recommendTexts.get(position);
                // A null item is passed on as an empty string to keep the callback's non-null
                // contract.
                callback.onRecommendationClick(recommendText == null ? "" : recommendText, position);
                AppMethodBeat.o(4447660);
            }
        });
        scrollBottomView.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(4608975);
            // A tap counts as dismissing the hint for the current result, so later renders of the
            // same cycle will not show it again.
            scrollBottomDismissedForCurrentResult = true;
            scrollBottomView.setVisibility(View.GONE);
            // With an empty list this is -1 and no scroll is started.
            int lastPosition = recommendationAdapter.getData().size() - 1;
            if (lastPosition >= 0) {
                recommendationRecyclerView.smoothScrollToPosition(lastPosition);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4608975);
        });
        recommendationRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                AppMethodBeat.i(4493528);
                super.onScrollStateChanged(recyclerView, newState);
                // Only a drag by the user while the hint is shown dismisses it, and programmatic
                // or settling scrolls leave it alone.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && scrollBottomView.getVisibility() == View.VISIBLE) {
                    scrollBottomDismissedForCurrentResult = true;
                    scrollBottomView.setVisibility(View.GONE);
                }
                AppMethodBeat.o(4493528);
            }
        });
        AppMethodBeat.o(4527378);
    }

    private void applyEntry() {
        AppMethodBeat.i(4527524);
        String buttonText = currentUiState.getButtonText();
        // An empty or null button text falls back to the default entry string resource.
        aiEntryTextView.setText(TextUtils.isEmpty(buttonText)
                ? aiEntryTextView.getContext().getString(R.string.im_ai_consult_entry_default) : buttonText);
        bindImage(aiEntryIconView, currentUiState.getButtonPicUrl());
        AppMethodBeat.o(4527524);
    }

    private void applyEntryClickableState() {
        AppMethodBeat.i(4453935);
        // The entry is enabled only if the state is visible, interaction and the entry action are
        // on, it is unlocked and the policy does not disable it for the current recommendations.
        boolean disableEntry = AiConsultRenderPolicy.shouldDisableEntryForRecommendations(currentUiState);
        boolean enabled = currentUiState.isVisible() && interactionEnabled && entryActionEnabled && !entryLocked
                && !disableEntry;
        aiEntryContainer.setEnabled(enabled);
        // Clickable can stay true while enabled is false, which on Android makes a locked entry
        // consume taps without firing its click listener.
        aiEntryContainer.setClickable(currentUiState.isVisible() && entryActionEnabled);
        aiEntryContainer.setAlpha(1.0f);
        // The disabled look is drawn by dimming the icon and switching the text to a fixed colour,
        // while the container alpha is kept at full.
        aiEntryIconView.setAlpha(enabled ? 1.0f : 0.25f);
        aiEntryTextView.setTextColor(enabled ? aiEntryTextView.getContext().getResources().getColor(R.color.color_FF6600)
                : Color.rgb(0xFF, 0xD4, 0xA3));
        AppMethodBeat.o(4453935);
    }

    /** 顶部栏只设置标题图标和标题文字，不承载小贴士。 */
    private void applyHeader(@NonNull AiConsultContentState contentState) {
        AppMethodBeat.i(4758498);
        // The content state parameter is not read here, and the title icon is hidden when its URL
        // is empty.
        bindImage(titleIconView, currentUiState.getTitlePicUrl());
        titleView.setText(currentUiState.getTitleText());
        AppMethodBeat.o(4758498);
    }

    /**
     * Only IDLE collapses the panel, and LOADING, ERROR and RESULT all show it.
     */
    private void applyPanelContainer(@NonNull AiConsultContentState contentState) {
        AppMethodBeat.i(4776668);
        if (contentState == AiConsultContentState.IDLE) {
            aiPanelView.setVisibility(View.GONE);
            AppMethodBeat.o(4776668);
            return;
        }
        aiPanelView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(4776668);
    }

    private void applyTip(@NonNull AiConsultContentState contentState) {
        AppMethodBeat.i(4813480);
        String tipText = currentUiState.getTipText();
        // The tip appears only with non-empty text during LOADING or RESULT, so it is hidden in
        // ERROR and IDLE even when text is present.
        boolean showTip = !TextUtils.isEmpty(tipText)
                && (contentState == AiConsultContentState.LOADING || contentState == AiConsultContentState.RESULT);
        if (showTip) {
            tipContainer.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tipText);
        } else {
            tipContainer.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
            tipView.setText("");
        }
        AppMethodBeat.o(4813480);
    }

    /**
     * Each branch sets the visibility of the skeleton, error, retry, list and hint and resets the
     * adapter data, so no view keeps a value from the previous content state.
     */
    private void applyContent(@NonNull AiConsultContentState contentState) {
        AppMethodBeat.i(4835393);
        applyPanelContainer(contentState);
        if (contentState == AiConsultContentState.IDLE) {
            hideSkeleton();
            errorLayout.setVisibility(View.GONE);
            retryView.setVisibility(View.GONE);
            applyRetryClickableState();
            recommendationRecyclerView.setVisibility(View.GONE);
            hideScrollBottom();
            // Replacing the data with an empty list means stale recommendations cannot be tapped
            // while the list is hidden.
            recommendationAdapter.setNewData(new ArrayList<>());
            currentResultCycleActive = false;
            AppMethodBeat.o(4835393);
            return;
        }
        if (contentState == AiConsultContentState.LOADING) {
            skeletonLayout.setVisibility(View.VISIBLE);
            startSkeletonChildren();
            errorLayout.setVisibility(View.GONE);
            retryView.setVisibility(View.GONE);
            applyRetryClickableState();
            recommendationRecyclerView.setVisibility(View.GONE);
            hideScrollBottom();
            recommendationAdapter.setNewData(new ArrayList<>());
            currentResultCycleActive = false;
            AppMethodBeat.o(4835393);
            return;
        }
        if (contentState == AiConsultContentState.ERROR) {
            hideSkeleton();
            errorLayout.setVisibility(View.VISIBLE);
            recommendationRecyclerView.setVisibility(View.GONE);
            hideScrollBottom();
            errorTextView.setText(TextUtils.isEmpty(currentUiState.getErrorText())
                    ? errorTextView.getContext().getString(R.string.im_ai_consult_error) : currentUiState.getErrorText());
            retryView.setVisibility(AiConsultRenderPolicy.shouldShowErrorRetry(currentUiState)
                    ? View.VISIBLE : View.GONE);
            applyRetryClickableState();
            recommendationAdapter.setNewData(new ArrayList<>());
            currentResultCycleActive = false;
            AppMethodBeat.o(4835393);
            return;
        }

        // Any content state other than IDLE, LOADING or ERROR is rendered as a result list.
        hideSkeleton();
        errorLayout.setVisibility(View.GONE);
        retryView.setVisibility(View.GONE);
        applyRetryClickableState();
        List<String> texts = currentUiState.getRecommendTexts();
        // An empty result shows the panel with no list instead of an empty list area.
        recommendationRecyclerView.setVisibility(texts.isEmpty() ? View.GONE : View.VISIBLE);
        // A copy is handed to the adapter, so the adapter and the state do not share one list.
        recommendationAdapter.setNewData(new ArrayList<>(texts));
        handleResultScrollBottom(texts);
        AppMethodBeat.o(4835393);
    }

    /**
     * Retry is enabled only when interaction is on and the policy would show retry for the current
     * state, so outside the error state it stays disabled.
     */
    private void applyRetryClickableState() {
        AppMethodBeat.i(4453506);
        boolean canRetry = interactionEnabled && AiConsultRenderPolicy.shouldShowErrorRetry(currentUiState);
        retryView.setEnabled(canRetry);
        retryView.setClickable(canRetry);
        AppMethodBeat.o(4453506);
    }

    /**
     * Decides whether to reset the list to the top and whether to show the scroll-to-bottom hint
     * after layout.
     */
    private void handleResultScrollBottom(@NonNull List<String> texts) {
        AppMethodBeat.i(4482363);
        if (texts.isEmpty()) {
            hideScrollBottom();
            currentResultCycleActive = false;
            AppMethodBeat.o(4482363);
            return;
        }
        // Computed before the cycle flag is set, so the policy can tell the first render of a
        // result from a refresh. For example, after LOADING a result with 3 texts is seen with the
        // flag false, and a second render of the same result sees true.
        boolean shouldResetScroll = AiConsultRenderPolicy.shouldResetScrollForNewResult(
                currentUiState, currentResultCycleActive);
        // Only the start of a cycle clears the dismissed flag, so a dismissal survives re-renders
        // within the same cycle.
        if (!currentResultCycleActive) {
            currentResultCycleActive = true;
            scrollBottomDismissedForCurrentResult = false;
        }
        if (shouldResetScroll) {
            recommendationRecyclerView.scrollToPosition(0);
        }
        // Posted so the check runs after the new data has been laid out, because
        // canScrollVertically is only accurate once the items are measured.
        recommendationRecyclerView.post(() -> {
            AppMethodBeat.i(4505720);
            // Direction 1 asks whether the list can still scroll downward, that is, whether items
            // lie below the visible area.
            boolean canScrollDown = recommendationRecyclerView.canScrollVertically(1);
            boolean dismissed = scrollBottomDismissedForCurrentResult;
            scrollBottomView.setVisibility(AiConsultRenderPolicy.shouldShowScrollBottom(
                    currentUiState, canScrollDown, dismissed) ? View.VISIBLE : View.GONE);
            AppMethodBeat.o(4505720);
        });
        AppMethodBeat.o(4482363);
    }

    private void hideScrollBottom() {
        AppMethodBeat.i(4609796);
        scrollBottomView.setVisibility(View.GONE);
        AppMethodBeat.o(4609796);
    }

    /**
     * Stops the child animations as well as hiding the layout, so hidden skeleton views do not
     * keep animating.
     */
    private void hideSkeleton() {
        AppMethodBeat.i(4519152);
        skeletonLayout.setVisibility(View.GONE);
        stopSkeletonChildren();
        AppMethodBeat.o(4519152);
    }

    private void startSkeletonChildren() {
        AppMethodBeat.i(4811277);
        // Only direct children of a LinearLayout skeleton are animated, and any other layout type
        // is silently skipped.
        if (!(skeletonLayout instanceof LinearLayout)) {
            AppMethodBeat.o(4811277);
            return;
        }
        LinearLayout layout = (LinearLayout) skeletonLayout;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof AiConsultSkeletonItemView) {
                ((AiConsultSkeletonItemView) child).startSkeletonAnimation();
            }
        }
        AppMethodBeat.o(4811277);
    }

    private void stopSkeletonChildren() {
        AppMethodBeat.i(161516550);
        if (!(skeletonLayout instanceof LinearLayout)) {
            AppMethodBeat.o(161516550);
            return;
        }
        LinearLayout layout = (LinearLayout) skeletonLayout;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof AiConsultSkeletonItemView) {
                ((AiConsultSkeletonItemView) child).stopSkeletonAnimation();
            }
        }
        AppMethodBeat.o(161516550);
    }

    /**
     * An empty URL hides the view and clears its image load, so a previous image is not left
     * behind for the next state.
     */
    private void bindImage(@NonNull ImageView imageView, @Nullable String url) {
        AppMethodBeat.i(4807402);
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            GlideEngine.getInstance().clear(imageView);
            AppMethodBeat.o(4807402);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        GlideEngine.getInstance().loadImage(imageView.getContext(), url, imageView);
        AppMethodBeat.o(4807402);
    }

    /**
     * Every method is invoked only while interaction is enabled, and retry additionally only when
     * the policy allows retry for the current state.
     */
    public interface Callback {
        /** 点击面板中的推荐消息后回调。 */
        void onRecommendationClick(@NonNull String text, int index);

        /** 点击面板关闭按钮后回调。 */
        void onCloseClick();

        /** 点击 AI 话术入口后回调。 */
        void onEntryClick();

        /**
         * Called after a tap on the retry button shown in the error state.
         */
        void onRetryClick();
    }
}
