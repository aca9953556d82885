/*
 * A chat input bar built as a vertical LinearLayout. It keeps its own edit text, voice toggle,
 * send and shortcut buttons, template-message panel and AI consult strip in step with a backend
 * input layout reached through LegacyCapabilityBridge and its ports. User events and backend
 * callbacks each feed an event into InputShellStateController and then call renderState.
 * renderState passes the controller's render state and the latest backend UI state to
 * NewInputShellRenderer and AiConsultRenderer, and the resulting color to the navigation bar host.
 * Text moves both ways: local edits go to ports.syncText unless syncingTextFromBackend marks the
 * write as the shell's own, and backend text is written back through a listener. Opening one
 * context (keyboard, panel, template list or AI consult) generally closes the others first.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.TemplateMsgCategoryUiBean;
import com.wellaria.zenverex.im.bean.TemplateMsgItemUiBean;
import com.wellaria.zenverex.im.bean.TemplateMsgUiBean;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultContentState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultUiState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultUiStateMapper;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputShellUiState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.TIMMentionEditText;
import com.wellaria.zenverex.im.ui.adapter.TemplateListAdapter;
import com.wellaria.zenverex.im.ui.view.ImageTextButton;
import com.wellaria.zenverex.im.ui.view.MoreButton;
import com.wellaria.zenverex.im.ui.view.RecordButton;
import com.wellaria.zenverex.im.ui.view.VTSButton;
import com.wellaria.zenverex.im.utils.ScreenUtil;
import com.wellaria.zenverex.im.utils.Utils;
import com.wellaria.zenverex.im.widget.drawable.HllRoundBackground;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The constructor fixes the setup order. The layout is inflated before views are looked up, the
 * bridge listeners are registered, the UI events are wired, and then the first text sync and
 * render run.
 */
public class NewInputShell extends LinearLayout implements IInputShell {

    /**
     * Duration in milliseconds shared by the template list's collapse and expand height
     * animations.
     */
    private static final int TEMPLATE_MSG_ANIMATION_DURATION = 250;
    /**
     * Sentinel meaning no color has been pushed to the navigation bar host yet. Any resolved color
     * that differs from it is applied on the first render.
     */
    private static final int NAVIGATION_BAR_COLOR_UNSET = Integer.MIN_VALUE;

    /**
     * Single source of the shell's panel, mode, text and send state. Each handler sends it an
     * event and then calls renderState so the views follow the new state.
     */
    private final InputShellStateController stateController = new InputShellStateController();
    private final LegacyCapabilityBridge capabilityBridge;
    /**
     * Taken from the bridge once in the constructor and reused for every mode switch, text sync
     * and button action.
     */
    private final InputShellPorts ports;
    @Nullable
    private final Runnable collapsePanelAndKeyboardAction;
    @Nullable
    private final InputShellNavigationBarHost navigationBarHost;
    @Nullable
    private AiConsultActionListener aiConsultActionListener;
    private NewInputShellRenderer inputShellRenderer;
    private AiConsultRenderer aiConsultRenderer;

    private View inputRootView;
    private View headerActionsView;
    private View inputBarView;
    private View inputContentView;
    private VTSButton voiceSwitchView;
    private TIMMentionEditText inputEditText;
    private RecordButton voiceRecordButton;
    private ImageTextButton commonWordView;
    private MoreButton moreView;
    private Button sendButton;
    private TextView cameraButton;
    private TextView sendPicButton;
    private TextView dialPrivacyButton;
    private View sendCargoInformationButton;
    private View sendNoteButton;
    private TextView orderNowButton;
    private View disabledMask;
    private View disabledEmptyMask;
    private TextView disabledHintView;
    private LinearLayout templateLayout;
    private RecyclerView templateRecyclerView;
    private TabLayout templateTabLayout;
    @Nullable
    private TemplateListAdapter templateListAdapter;
    private TextView templateExpandView;
    private TextView templateTitleView;
    @Nullable
    private TemplateMsgUiBean templateMsgUiBean;
    /**
     * Keyed by category. The tab order in bindTemplateTabs follows this map's key iteration order.
     */
    private Map<TemplateMsgCategoryUiBean, List<TemplateMsgItemUiBean>> templateDataMap = Collections.emptyMap();
    /**
     * Cached expanded height of the template list. Zero means not resolved yet; once it is
     * positive, resolveTemplateExpandedHeight returns it without measuring again.
     */
    private int templateListHeight;
    /**
     * Starts true and is changed only in updateTemplateExpandedUi. During a collapse or expand
     * animation it keeps its old value until the animation ends.
     */
    private boolean templatePanelExpanded = true;
    /**
     * Stays false until the first backend UI state arrives, so a first state with chat disabled
     * does not trigger the collapse that an enabled-to-disabled change would.
     */
    private boolean backendUiStateInitialized;
    @NonNull
    private InputShellUiState backendUiState = InputShellUiState.defaultState();
    @NonNull
    private AiConsultUiState aiConsultUiState = AiConsultUiState.hiddenState();
    /**
     * Set only when the user taps the AI entry. While it is false, active AI states from
     * updateAiConsultUiState are downgraded to idle instead of being shown.
     */
    private boolean aiConsultRoundAccepted;
    // Set while text is written into the edit text by the shell itself, so it is not synced back
    private boolean syncingTextFromBackend;
    /**
     * Guards attachTemplateDividerIfNeed so the divider decoration is added to the RecyclerView at
     * most once.
     */
    private boolean templateDecorationAttached;
    private int lastAppliedNavigationBarColor = NAVIGATION_BAR_COLOR_UNSET;

    public NewInputShell(Context context, LegacyCapabilityBridge capabilityBridge,
            @Nullable Runnable collapsePanelAndKeyboardAction,
            @Nullable InputShellNavigationBarHost navigationBarHost) {
        super(context);
        this.capabilityBridge = capabilityBridge;
        this.ports = capabilityBridge.getPorts();
        this.collapsePanelAndKeyboardAction = collapsePanelAndKeyboardAction;
        this.navigationBarHost = navigationBarHost;
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls in initViews can reach them.
        LayoutInflater.from(context).inflate(R.layout.im_input_shell_new, this, true);
        initViews();
        initBridgeSync();
        initEvents();
        // The text watcher is already attached at this point and the flag is false. If the backend
        // text differs from the edit text, this write also reaches ports.syncText and
        // stateController.onTextChanged.
        syncTextFromBackend();
        // First render, drawn with InputShellUiState.defaultState() until the backend pushes a
        // real state.
        renderState();
    }

    @Override
    public void setTemplateMsgUiBean(@Nullable TemplateMsgUiBean templateMsgUiBean) {
        // The bridge always receives the bean, including null, before any local view changes.
        capabilityBridge.setTemplateMsgUiBean(templateMsgUiBean);
        this.templateMsgUiBean = templateMsgUiBean;
        if (templateMsgUiBean == null) {
            templateDataMap = Collections.emptyMap();
            templateLayout.setVisibility(GONE);
            // With the bean already stored as null, this only flips the expand label and arrow to
            // the collapsed look; the list height is not touched.
            syncTemplatePanelVisibility(false);
            stateController.onTemplatePanelVisibilityChanged(false);
            renderState();
            return;
        }
        // The non-null path rebuilds the tabs, selects the first one and opens the list at its
        // expanded height without animation.
        templateDataMap = templateMsgUiBean.getTemplateMsgUiList();
        templateTitleView.setText(templateMsgUiBean.getTitle());
        templateLayout.setVisibility(VISIBLE);
        bindTemplateTabs();
        bindTemplateContent();
        stateController.onTemplatePanelVisibilityChanged(true);
        renderState();
    }

    @Override
    public void bindChatInfo(ChatInfo chatInfo) {
        capabilityBridge.bindChatInfo(chatInfo);
        // A newly bound chat can carry different draft text and input mode, so both are read back
        // from the backend before rendering.
        syncTextFromBackend();
        if (ports.isVoiceMode()) {
            stateController.onSwitchedToVoiceMode();
        } else {
            stateController.onSwitchedToTextMode();
        }
        renderState();
    }

    @Override
    public void updateMentionMembers(String s, String g) {
        capabilityBridge.updateMentionMembers(s, g);
        // The keyboard is shown after forwarding the mention members, which puts focus back on the
        // shell's edit text.
        showOwnKeyboard();
    }

    @Override
    public void showInputLayoutView(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        // The backend input layout, if any, is shown or hidden together with this shell.
        InputLayout backendInputLayout = capabilityBridge.getBackendInputLayout();
        if (backendInputLayout != null) {
            backendInputLayout.showInputLayoutView(visible);
        }
    }

    @Override
    public void collapseTemplateOnly() {
        collapseTemplatePanel(true);
    }

    @Override
    public void collapseFromMessageListTap() {
        // The template list is collapsed with closeBridge false, so the bridge's collapseTemplate
        // is skipped; the bridge hears about the tap through collapseFromMessageListTap instead.
        closeAiConsultRecommendation(true);
        collapseTemplatePanel(false);
        collapseExternalPanelAndKeyboard();
        capabilityBridge.collapseFromMessageListTap();
        stateController.onMessageListTapped();
        renderState();
    }

    @Override
    @Nullable
    public InputLayout getBackendInputLayout() {
        return capabilityBridge.getBackendInputLayout();
    }

    @Override
    public View getCommonWordAnchor() {
        return commonWordView;
    }

    @Override
    public View getMoreAnchor() {
        return moreView;
    }

    @Override
    public EditText getKeyboardAnchor() {
        return inputEditText;
    }

    @Override
    public boolean isAiConsultSupported() {
        // Returns true unconditionally, so callers always treat this shell as supporting AI
        // consult.
        return true;
    }

    @Override
    public void setAiConsultActionListener(@Nullable AiConsultActionListener listener) {
        this.aiConsultActionListener = listener;
    }

    @Override
    public void updateAiConsultUiState(@NonNull AiConsultUiState state) {
        // A null state is treated as hidden even though the parameter is marked NonNull.
        AiConsultUiState nextState = state == null ? AiConsultUiState.hiddenState() : state;
        boolean aiConsultActiveState = isAiConsultActiveState(nextState);
        // An active state (visible and not IDLE) that arrives without an accepted round is shown
        // as idle. For example, a loading state that arrives after closeAiConsultRecommendation
        // reset the round is rendered as the idle entry.
        if (aiConsultActiveState && !aiConsultRoundAccepted) {
            aiConsultUiState = AiConsultUiStateMapper.toIdle(nextState);
            stateController.onAiConsultClosed();
            aiConsultRenderer.setEntryLocked(false);
            renderState();
            return;
        }
        aiConsultUiState = nextState;
        if (aiConsultActiveState) {
            stateController.onAiConsultOpened();
        } else {
            // Any non-active state ends the round, so the next active state needs another entry
            // tap before it is shown.
            aiConsultRoundAccepted = false;
            stateController.onAiConsultClosed();
            aiConsultRenderer.setEntryLocked(false);
        }
        renderState();
    }

    @Override
    public void onCommonWordPanelToggleRequested(boolean show) {
        closeAiConsultRecommendation(true);
        // AI consult is closed before the panel request is handled, so the two never stay open
        // together.
        handlePanelToggleRequested(show, InputShellPanel.COMMON_WORD);
    }

    @Override
    public void onMorePanelToggleRequested(boolean show) {
        closeAiConsultRecommendation(true);
        handlePanelToggleRequested(show, InputShellPanel.MORE);
    }

    @Override
    public void onTemplatePanelVisible(boolean visible) {
        if (visible) {
            closeAiConsultRecommendation(true);
        }
        // This path sets the list height directly, without the collapse or expand animation.
        syncTemplatePanelVisibility(visible);
        stateController.onTemplatePanelVisibilityChanged(visible);
        renderState();
    }

    @Override
    public void onCommonWordPanelVisible(boolean visible) {
        if (visible) {
            // A common-word panel that becomes visible closes the template list and tells the
            // bridge through collapseTemplate.
            collapseTemplatePanel(true);
        }
        stateController.onCommonWordPanelVisibilityChanged(visible);
        renderState();
    }

    @Override
    public void onCommonWordPanelKeyShow(boolean show) {
        // Only show=true is handled. If the backend stays in voice mode after the switch request,
        // the method returns before focusing the edit text or updating the controller.
        if (show) {
            collapseTemplatePanel(true);
            if (!syncTextModeFromBackend(false)) {
                return;
            }
            inputEditText.requestFocus();
            stateController.onKeyboardShownFromPanel();
            renderState();
        }
    }

    @Override
    public void onMorePanelVisible(boolean visible) {
        if (visible) {
            // Same rule as the common-word panel: a visible "more" panel collapses the template
            // list and tells the bridge.
            collapseTemplatePanel(true);
        }
        stateController.onMorePanelVisibilityChanged(visible);
        renderState();
    }

    @Override
    public void onMorePanelKeyShow(boolean show) {
        if (show) {
            collapseTemplatePanel(true);
            if (!syncTextModeFromBackend(false)) {
                return;
            }
            inputEditText.requestFocus();
            stateController.onKeyboardShownFromPanel();
            renderState();
        }
    }

    /**
     * Every view must be found before the renderer is built, because NewInputShellRenderer
     * receives these references once and keeps them.
     */
    private void initViews() {
        inputRootView = findViewById(R.id.input_root_view);
        headerActionsView = findViewById(R.id.ll_header);
        inputBarView = findViewById(R.id.layout_input_bar);
        inputContentView = findViewById(R.id.layout_shell_input_content);
        voiceSwitchView = findViewById(R.id.iv_voice_switch);
        inputEditText = findViewById(R.id.et_shell_input);
        voiceRecordButton = findViewById(R.id.btn_shell_record);
        commonWordView = findViewById(R.id.tv_common_word);
        moreView = findViewById(R.id.tv_more);
        sendButton = findViewById(R.id.btn_send);
        cameraButton = findViewById(R.id.tvCamera);
        sendPicButton = findViewById(R.id.tvSendPic);
        dialPrivacyButton = findViewById(R.id.tvDialPrivacy);
        sendCargoInformationButton = findViewById(R.id.tvSendCargoInformation);
        sendNoteButton = findViewById(R.id.tvSendNote);
        orderNowButton = findViewById(R.id.tv_order_now);
        disabledMask = findViewById(R.id.fl_mask);
        disabledEmptyMask = findViewById(R.id.fl_mask_empty);
        disabledHintView = findViewById(R.id.tv_disable_chat);

        templateLayout = findViewById(R.id.ll_template_msg);
        templateTabLayout = findViewById(R.id.tab_template);
        templateRecyclerView = findViewById(R.id.rv_template);
        templateExpandView = findViewById(R.id.tv_expand_template_msg);
        templateTitleView = findViewById(R.id.tv_template_title);
        inputShellRenderer = new NewInputShellRenderer(
                inputBarView,
                inputContentView,
                headerActionsView,
                voiceSwitchView,
                inputEditText,
                voiceRecordButton,
                commonWordView,
                moreView,
                sendButton,
                cameraButton,
                sendPicButton,
                dialPrivacyButton,
                sendCargoInformationButton,
                sendNoteButton,
                orderNowButton,
                disabledMask,
                disabledEmptyMask,
                disabledHintView
        );

        // The AI renderer receives this layout and the edit text. Its callbacks below turn taps
        // into shell state changes and listener calls.
        aiConsultRenderer = new AiConsultRenderer(this, inputEditText);
        aiConsultRenderer.setCallback(new AiConsultRenderer.Callback() {
            @Override
            public void onEntryClick() {
                handleAiConsultEntryClick();
            }

            @Override
            public void onRecommendationClick(@NonNull String text, int index) {
                // The recommendation replaces the input text before the listener hears about it.
                // The listener then gets a module-button event and the recommendation's index.
                applyRecommendationToInput(text);
                if (aiConsultActionListener != null) {
                    aiConsultActionListener.onAiConsultModuleButtonClick("使用话术", text);
                    aiConsultActionListener.onAiConsultRecommendationClick(text, index);
                }
            }

            @Override
            public void onCloseClick() {
                if (aiConsultActionListener != null) {
                    aiConsultActionListener.onAiConsultModuleButtonClick("关闭", "");
                }
                // The listener is told about the close button first; closeAiConsultRecommendation
                // then also sends onAiConsultClose.
                closeAiConsultRecommendation(true);
            }

            @Override
            public void onRetryClick() {
                if (aiConsultActionListener != null) {
                    // A retry sends the text currently in the edit text, or an empty string when
                    // it has none.
                    aiConsultActionListener.onAiConsultRetry(getCurrentInputText());
                }
            }
        });

        View view = findViewById(R.id.fl_corner_bg);
        // Rounds only the top two corners (12, 12) and leaves the bottom ones square, with a white
        // stroke of width 1.
        HllRoundBackground.with(getContext())
                .corner(12, 12, 0, 0)
                .stroke(1, R.color.white)
                .into(view);
    }

    private void initBridgeSync() {
        // The flag stops the watcher from echoing backend text back to ports.syncText. The finally
        // block clears it even if the sync throws.
        capabilityBridge.setBackendTextListener(text -> {
            syncingTextFromBackend = true;
            try {
                syncTextFromBackend(text);
            } finally {
                syncingTextFromBackend = false;
            }
            // The backend may have changed mode together with the text, so the mode is read again
            // before rendering.
            if (ports.isVoiceMode()) {
                stateController.onSwitchedToVoiceMode();
            } else {
                stateController.onSwitchedToTextMode();
            }
            renderState();
        });
        // Backend UI state pushes go through applyBackendUiState, which may collapse open contexts
        // before the new state is stored.
        capabilityBridge.setBackendUiStateListener(this::applyBackendUiState);
    }

    private void initEvents() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null editable is treated as empty text.
                String currentText = editable == null ? "" : editable.toString();
                if (!syncingTextFromBackend) {
                    ports.syncText(currentText);
                }
                // The controller sees every change, including writes made by the shell itself, so
                // the send state follows the visible text.
                stateController.onTextChanged(currentText);
                renderState();
            }
        });
        inputEditText.setOnMentionInputListener(new TIMMentionEditText.OnMentionInputListener() {
            @Override
            public void onMentionCharacterInput(String value) {
                // Typing the mention character asks the bridge to start member selection with the
                // typed value.
                capabilityBridge.requestMentionSelection(value);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Tapping the content area, tapping the edit text and the edit text gaining focus all lead
        // to the same keyboard-entry path.
        inputContentView.setOnClickListener(v -> enterKeyboardContextFromInputArea());
        inputEditText.setOnClickListener(v -> enterKeyboardContextFromInputArea());
        inputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                enterKeyboardContextFromInputArea();
            }
        });

        voiceSwitchView.setOnClickListener(v -> {
            // AI consult is closed even when the voice toggle is unavailable and the click does
            // nothing else.
            closeAiConsultRecommendation(true);
            if (!isVoiceInteractionAvailable()) {
                return;
            }
            // From voice, the app switches to text and shows the keyboard. To voice, it first
            // collapses the template list, then switches without a keyboard.
            if (ports.isVoiceMode()) {
                ports.switchToText();
                syncCurrentInputModeFromBackend(true);
            } else {
                collapseTemplatePanel(true);
                ports.switchToVoice();
                syncCurrentInputModeFromBackend(false);
            }
        });
        // Touch events go straight to the ports; the boolean they return decides whether the event
        // is consumed.
        voiceRecordButton.setOnTouchListener((v, event) -> ports.handleVoiceRecordTouch(voiceRecordButton, event));

        sendButton.setOnClickListener(v -> {
            // Both the backend chat-enabled flag and the controller's send flag must be true
            // before anything is sent.
            if (!backendUiState.isChatEnabled() || !stateController.getState().isSendEnabled()) {
                return;
            }
            ports.submitText(inputEditText.getText().toString());
            // Clearing runs the text watcher with the flag false, so an empty string is also
            // synced to the ports.
            inputEditText.setText("");
        });

        cameraButton.setOnClickListener(v -> ports.onCameraClick());
        sendPicButton.setOnClickListener(v -> ports.onSendImageClick());
        dialPrivacyButton.setOnClickListener(v -> ports.onDialPrivacyClick());
        sendCargoInformationButton.setOnClickListener(v -> ports.onSendCargoInformationClick());
        sendNoteButton.setOnClickListener(v -> ports.onSendNoteClick());
        orderNowButton.setOnClickListener(v -> ports.onOrderNowClick());
        // The masks swallow clicks so the views beneath them don't react
        disabledMask.setOnClickListener(v -> {
        });
        disabledEmptyMask.setOnClickListener(v -> {
        });

        // Closes AI consult and any external panel or keyboard before toggling. The direction
        // depends on templatePanelExpanded, which changes only when an animation ends.
        templateExpandView.setOnClickListener(v -> {
            closeAiConsultRecommendation(true);
            collapseExternalPanelAndKeyboard();
            if (templatePanelExpanded) {
                collapseTemplatePanel(true);
            } else {
                expandTemplatePanel(true);
            }
        });
    }

    private void bindTemplateTabs() {
        // Old listeners are removed before the tabs are cleared and re-added. The new listener is
        // attached only after the loop, so TabLayout's automatic selection of the first added tab
        // does not fire onTabSelected.
        templateTabLayout.clearOnTabSelectedListeners();
        templateTabLayout.removeAllTabs();
        for (TemplateMsgCategoryUiBean entry : templateDataMap.keySet()) {
            TabLayout.Tab tab = templateTabLayout.newTab();
            View customView = LayoutInflater.from(getContext()).inflate(R.layout.im_item_tab_template_msg, null);
            TextView textView = customView.findViewById(R.id.tab_text);
            ImageView icon = customView.findViewById(R.id.tab_icon);
            textView.setText(entry.getText());
            // The icon loads through GlideEngine from the category's icon value; the text is set
            // directly.
            GlideEngine.getInstance().loadImage(icon, entry.getIcon());
            tab.setCustomView(customView);
            // The category is stored as the tab's tag, and performSelectTab reads it back to look
            // up the items.
            tab.setTag(entry);
            templateTabLayout.addTab(tab);
        }
        templateTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                closeAiConsultRecommendation(true);
                collapseExternalPanelAndKeyboard();
                performSelectTab(tab, true);
                // Selecting a tab also expands a collapsed list, with the bridge told through
                // expandTemplate.
                if (!templatePanelExpanded) {
                    expandTemplatePanel(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab == null ? null : tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_text);
                    // An unselected tab's text goes back to black 87%; performSelectTab applies
                    // the highlight color.
                    textView.setTextColor(Utils.getColor(R.color.black_87_percent));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                closeAiConsultRecommendation(true);
                collapseExternalPanelAndKeyboard();
                // Reselecting only acts on a collapsed list: it reloads that tab's items and
                // expands. On an expanded list it only closes the other contexts.
                if (!templatePanelExpanded) {
                    performSelectTab(tab, true);
                    expandTemplatePanel(true);
                }
            }
        });
    }

    private void bindTemplateContent() {
        // The adapter has to exist first, because performSelectTab returns early without it.
        ensureTemplateAdapter();
        // The first tab is selected without a click event. Exposure events are still recorded for
        // its items.
        performSelectTab(templateTabLayout.getTabAt(0), false);
        syncTemplatePanelVisibility(true);
    }

    private void performSelectTab(@Nullable TabLayout.Tab tab, boolean needBuriedPoint) {
        // When the tab is null, has no category tag or there is no adapter, the list keeps its
        // previous data and no tab is highlighted.
        if (tab == null || !(tab.getTag() instanceof TemplateMsgCategoryUiBean) || templateListAdapter == null) {
            return;
        }
        TemplateMsgCategoryUiBean category = (TemplateMsgCategoryUiBean) tab.getTag();
        List<TemplateMsgItemUiBean> items = templateDataMap.get(category);
        // A category with a missing or empty item list leaves the old list and tab colors
        // unchanged.
        if (items == null || items.isEmpty()) {
            return;
        }
        templateListAdapter.setNewData(items);
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tab_text);
            textView.setTextColor(Utils.getColor(R.color.color_FF6600));
            // The click event is only recorded for real user selections and only when the tab has
            // a title.
            if (!TextUtils.isEmpty(textView.getText()) && needBuriedPoint) {
                IMBuriedPointObservable.getInstance().buriedTemplateScene("点击", textView.getText().toString());
            }
        }
        // Exposure is tracked on every successful selection, including the silent first-tab
        // selection.
        trackTemplateExpose(items);
    }

    private void trackTemplateExpose(@NonNull List<TemplateMsgItemUiBean> items) {
        // One exposure event is sent per item; a category with three items records three events.
        for (TemplateMsgItemUiBean item : items) {
            IMBuriedPointObservable.getInstance().buriedTemplateMsg("曝光", item.getTitle());
        }
    }

    private void ensureTemplateAdapter() {
        // The adapter is created once and reused when a new bean arrives; only its data is
        // replaced.
        if (templateListAdapter != null) {
            return;
        }
        templateListAdapter = new TemplateListAdapter();
        templateListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                closeAiConsultRecommendation(true);
                List data = adapter.getData();
                // Positions outside the adapter's current data are ignored.
                if (position < 0 || position >= data.size()) {
                    return;
                }
                TemplateMsgItemUiBean item = (TemplateMsgItemUiBean) data.get(position);
                // A tap runs the item's own action; null items or items without an action do
                // nothing beyond closing AI consult.
                if (item != null && item.getOnClickItem() != null) {
                    item.getOnClickItem().invoke();
                }
            }
        });
        templateRecyclerView.setAdapter(templateListAdapter);
        attachTemplateDividerIfNeed();
    }

    private void attachTemplateDividerIfNeed() {
        if (templateDecorationAttached) {
            return;
        }
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = getResources().getDrawable(R.drawable.im_item_divider);
        // The divider is inset by dip2px(16) on the left and right and has no vertical inset.
        int left = ScreenUtil.dip2px(16);
        int right = ScreenUtil.dip2px(16);
        itemDecoration.setDrawable(new InsetDrawable(divider, left, 0, right, 0));
        templateRecyclerView.addItemDecoration(itemDecoration);
        templateDecorationAttached = true;
    }

    private void syncTemplatePanelVisibility(boolean show) {
        // Without a bean there is no list to size, so only the label state is reset to collapsed.
        if (templateMsgUiBean == null) {
            updateTemplateExpandedUi(false);
            return;
        }
        ViewGroup.LayoutParams layoutParams = templateRecyclerView.getLayoutParams();
        if (show) {
            // Sets the height at once with no animation. resolveTemplateExpandedHeight supplies
            // the height, and it caches that value.
            layoutParams.height = resolveTemplateExpandedHeight();
            templateRecyclerView.setLayoutParams(layoutParams);
            updateTemplateExpandedUi(true);
        } else {
            layoutParams.height = 0;
            templateRecyclerView.setLayoutParams(layoutParams);
            updateTemplateExpandedUi(false);
        }
    }

    private void collapseTemplatePanel(boolean closeBridge) {
        // Does nothing when there is no bean or the list is already marked collapsed.
        if (templateMsgUiBean == null || !templatePanelExpanded) {
            return;
        }
        // Animates from the resolved height down to 0. For example, with a cached height of 600 px
        // the list shrinks from 600 to 0 over 250 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(resolveTemplateExpandedHeight(), 0);
        valueAnimator.setDuration(TEMPLATE_MSG_ANIMATION_DURATION);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = templateRecyclerView.getLayoutParams();
            layoutParams.height = value;
            templateRecyclerView.setLayoutParams(layoutParams);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The label and templatePanelExpanded change only here, once the animation has
                // finished.
                updateTemplateExpandedUi(false);
            }
        });
        valueAnimator.start();
        // The controller and views are updated right away, without waiting for the animation.
        stateController.onTemplatePanelVisibilityChanged(false);
        renderState();
        // closeBridge decides whether the bridge's collapseTemplate runs. Callers that notify the
        // bridge in another way pass false.
        if (closeBridge) {
            capabilityBridge.collapseTemplate();
        }
    }

    private void expandTemplatePanel(boolean openBridge) {
        // Does nothing when there is no bean or the list is already marked expanded.
        if (templateMsgUiBean == null || templatePanelExpanded) {
            return;
        }
        closeAiConsultRecommendation(true);
        // Mirrors the collapse: it animates from 0 up to the resolved height and marks the list
        // expanded only when the animation ends.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, resolveTemplateExpandedHeight());
        valueAnimator.setDuration(TEMPLATE_MSG_ANIMATION_DURATION);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = templateRecyclerView.getLayoutParams();
            layoutParams.height = value;
            templateRecyclerView.setLayoutParams(layoutParams);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                updateTemplateExpandedUi(true);
            }
        });
        valueAnimator.start();
        stateController.onTemplatePanelVisibilityChanged(true);
        renderState();
        if (openBridge) {
            capabilityBridge.expandTemplate();
        }
    }

    private int resolveTemplateExpandedHeight() {
        // The cached value matters after a collapse. At that point the measured height and the
        // layout-params height are both 0, and expanding still needs the original height.
        if (templateListHeight > 0) {
            return templateListHeight;
        }
        int measuredHeight = templateRecyclerView.getHeight();
        if (measuredHeight > 0) {
            templateListHeight = measuredHeight;
            return measuredHeight;
        }
        ViewGroup.LayoutParams layoutParams = templateRecyclerView.getLayoutParams();
        // Negative layout values such as WRAP_CONTENT or MATCH_PARENT fail this check and fall
        // through to the default.
        if (layoutParams != null && layoutParams.height > 0) {
            templateListHeight = layoutParams.height;
            return templateListHeight;
        }
        // The final fallback is dip2px(204), used when the list has never been laid out with a
        // positive height.
        templateListHeight = ScreenUtil.dip2px(204);
        return templateListHeight;
    }

    private void updateTemplateExpandedUi(boolean expanded) {
        templatePanelExpanded = expanded;
        templateExpandView.setText(expanded ? "收起" : "展开");
        Drawable drawable = Utils.getDrawable(expanded ? R.drawable.im_svg_ic_arrow_down : R.drawable.im_svg_ic_arrow_up);
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its intrinsic
        // size first.
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        templateExpandView.setCompoundDrawables(null, null, drawable, null);
    }

    private void closeAiConsultRecommendation(boolean notifyListener) {
        // Does nothing unless the AI panel is visible, the entry is locked, or the controller's
        // panel is AI_CONSULT.
        if (!aiConsultRenderer.isPanelVisible()
                && !aiConsultRenderer.isEntryLocked()
                && stateController.getState().getPanel() != InputShellPanel.AI_CONSULT) {
            return;
        }
        // Resets the round so that later active states from the backend are downgraded to idle
        // until the entry is tapped again.
        aiConsultRoundAccepted = false;
        aiConsultUiState = AiConsultUiStateMapper.toIdle(aiConsultUiState);
        stateController.onAiConsultClosed();
        aiConsultRenderer.setEntryLocked(false);
        renderState();
        // The listener is told only when notifyListener is true and a listener is set.
        if (notifyListener && aiConsultActionListener != null) {
            aiConsultActionListener.onAiConsultClose();
        }
    }

    private void collapseExternalPanelAndKeyboard() {
        // The external collapse runs first; hideOwnKeyboard then hides the soft input and clears
        // the edit text's focus.
        if (collapsePanelAndKeyboardAction != null) {
            collapsePanelAndKeyboardAction.run();
        }
        hideOwnKeyboard();
    }

    private void handleAiConsultEntryClick() {
        // Does nothing while chat is disabled or while the AI state is not visible.
        if (!backendUiState.isChatEnabled() || !aiConsultUiState.isVisible()) {
            return;
        }
        // In voice mode the backend must actually switch to text, otherwise the tap is dropped.
        if (ports.isVoiceMode() && !syncTextModeFromBackend(false)) {
            return;
        }
        collapseExternalPanelAndKeyboard();
        collapseTemplatePanel(true);
        // Accepting the round here lets the active states that follow in updateAiConsultUiState be
        // shown instead of downgraded.
        aiConsultRoundAccepted = true;
        stateController.onAiConsultOpened();
        aiConsultRenderer.setEntryLocked(true);
        renderState();
        if (aiConsultActionListener != null) {
            // The listener receives the current input text as the basis for the consultation.
            aiConsultActionListener.onAiConsultClick(getCurrentInputText());
        }
    }

    private void applyRecommendationToInput(@NonNull String text) {
        // The flag stops the watcher from syncing. ports.syncText is then called once, explicitly,
        // after the write.
        syncingTextFromBackend = true;
        try {
            inputEditText.setText(text);
            inputEditText.setSelection(inputEditText.getText().length());
        } finally {
            syncingTextFromBackend = false;
        }
        ports.syncText(text);
    }

    private void syncTextFromBackend() {
        // A null backend text is treated as empty.
        Editable backendText = capabilityBridge.getBackendText();
        syncTextFromBackend(backendText == null ? "" : backendText.toString());
    }

    private void syncTextFromBackend(String text) {
        // Text is written only when it differs, which leaves the cursor and watcher alone for
        // identical text. The controller is updated either way.
        if (!TextUtils.equals(text, inputEditText.getText() == null ? "" : inputEditText.getText().toString())) {
            inputEditText.setText(text);
            // Moves the cursor to the end of the written text.
            inputEditText.setSelection(inputEditText.getText().length());
        }
        stateController.onTextChanged(text);
    }

    // Returns true when the backend actually left voice mode
    private boolean syncTextModeFromBackend(boolean showKeyboard) {
        // Asks the backend to switch to text and then reads the mode back. If the backend stays in
        // voice mode, the method returns false and the controller is set to voice.
        ports.switchToText();
        boolean voiceMode = ports.isVoiceMode();
        syncCurrentInputModeFromBackend(showKeyboard);
        return !voiceMode;
    }

    private void syncCurrentInputModeFromBackend(boolean showKeyboard) {
        // The controller follows the backend's actual mode. The keyboard is shown only in text
        // mode, when requested and while chat is enabled.
        if (ports.isVoiceMode()) {
            stateController.onSwitchedToVoiceMode();
        } else {
            stateController.onSwitchedToTextMode();
            if (showKeyboard && backendUiState.isChatEnabled()) {
                showOwnKeyboard();
            }
        }
        renderState();
    }

    private void showOwnKeyboard() {
        // Focus comes first so the edit text is the target of showSoftInput. The call is skipped
        // if no InputMethodManager is available.
        inputEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(inputEditText, 0);
        }
    }

    private void hideOwnKeyboard() {
        // Hides by the edit text's window token, then clears its focus.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        }
        inputEditText.clearFocus();
    }

    private void enterKeyboardContextFromInputArea() {
        // AI consult is closed before the chat-enabled check, so it closes even when the rest of
        // the method returns early.
        closeAiConsultRecommendation(true);
        if (!backendUiState.isChatEnabled()) {
            return;
        }
        collapseTemplatePanel(true);
        // The result is ignored. If the backend stays in voice mode, the controller is simply left
        // in voice mode and no keyboard is shown.
        syncTextModeFromBackend(true);
    }

    private boolean isVoiceInteractionAvailable() {
        // The voice toggle works only when the backend allows chat and the current render state
        // enables the switch.
        return backendUiState.isChatEnabled() && stateController.getState().getRenderState().isVoiceSwitchEnabled();
    }

    private boolean isAiConsultActiveState(@NonNull AiConsultUiState state) {
        return state.isVisible() && state.getContentState() != AiConsultContentState.IDLE;
    }

    private void handlePanelToggleRequested(boolean show, InputShellPanel panel) {
        // The state is captured before any mode switch, so its isVoiceMode still tells whether the
        // request started in voice mode.
        InputShellState currentState = stateController.getState();
        // A show request while chat is disabled only re-renders.
        if (show && !backendUiState.isChatEnabled()) {
            renderState();
            return;
        }
        if (show) {
            collapseTemplatePanel(true);
            if (ports.isVoiceMode() && !syncTextModeFromBackend(false)) {
                return;
            }
            // The click event is sent only when a different panel is open or the request started
            // in voice mode. For example, a show for MORE while MORE is already open in text mode
            // sends nothing.
            if (currentState.getPanel() != panel || currentState.isVoiceMode()) {
                if (panel == InputShellPanel.COMMON_WORD) {
                    stateController.onCommonWordClicked();
                } else {
                    stateController.onMoreClicked();
                }
                renderState();
            }
            return;
        }
        // A hide request sends the same click event, but only when that panel is the one currently
        // open.
        if (currentState.getPanel() == panel) {
            if (panel == InputShellPanel.COMMON_WORD) {
                stateController.onCommonWordClicked();
            } else {
                stateController.onMoreClicked();
            }
            renderState();
        }
    }

    private void renderState() {
        InputShellRenderState renderState = stateController.getState().getRenderState();
        // The shell renderer needs both the controller's render state and the backend UI state.
        inputShellRenderer.render(renderState, backendUiState);
        boolean interactionEnabled = inputShellRenderer.isInteractionEnabled(renderState);
        aiConsultRenderer.setInteractionEnabled(interactionEnabled);
        // The AI entry action is disabled while voice recording, even when interaction is
        // otherwise enabled.
        aiConsultRenderer.setEntryActionEnabled(
                interactionEnabled && renderState.getInputAreaState() != InputShellRenderState.InputAreaState.VOICE_RECORD
        );
        aiConsultRenderer.render(aiConsultUiState);
        syncNavigationBarColor();
        // Entering the voice-record input area always hides the soft keyboard.
        if (renderState.getInputAreaState() == InputShellRenderState.InputAreaState.VOICE_RECORD) {
            hideOwnKeyboard();
        }
    }

    private void applyBackendUiState(@NonNull InputShellUiState uiState) {
        // The check compares against the previous backendUiState, so it must run before the field
        // is overwritten.
        if (shouldCollapseInteractionContextForChatDisabled(uiState)) {
            collapseInteractionContextForChatDisabled();
        }
        backendUiState = uiState;
        // The controller receives the new state before the initialized flag is set and the views
        // are rendered.
        stateController.onBackendUiStateChanged(uiState);
        backendUiStateInitialized = true;
        renderState();
    }

    private boolean shouldCollapseInteractionContextForChatDisabled(@NonNull InputShellUiState newUiState) {
        // True only for an enabled-to-disabled change after the first state. For example, a first
        // state with chat disabled returns false.
        return backendUiStateInitialized && backendUiState.isChatEnabled() && !newUiState.isChatEnabled();
    }

    private void collapseInteractionContextForChatDisabled() {
        closeAiConsultRecommendation(true);
        // The template list is collapsed without telling the bridge, because
        // collapseForChatDisabled reports the collapse instead.
        collapseTemplatePanel(false);
        collapseExternalPanelAndKeyboard();
        capabilityBridge.collapseForChatDisabled();
    }

    private void syncNavigationBarColor() {
        if (navigationBarHost == null) {
            return;
        }
        int navigationBarColor = resolveNavigationBarColor();
        // Skips the host call when the resolved color matches the last one pushed.
        if (lastAppliedNavigationBarColor == navigationBarColor) {
            return;
        }
        lastAppliedNavigationBarColor = navigationBarColor;
        navigationBarHost.applyInputShellNavigationBarColor(navigationBarColor);
    }

    private int resolveNavigationBarColor() {
        // Both colors are read from resources on every render and handed to the resolver together
        // with the AI panel's visibility.
        int inputShellColor = getResources().getColor(R.color.input_layout_background_color);
        int aiConsultColor = getResources().getColor(R.color.im_ai_consult_panel_background_color);
        return InputShellNavigationBarColorResolver.resolve(
                aiConsultRenderer.isPanelVisible(),
                inputShellColor,
                aiConsultColor
        );
    }

    @NonNull
    private String getCurrentInputText() {
        // Returns an empty string instead of null when the edit text has no text.
        return inputEditText.getText() == null ? "" : inputEditText.getText().toString();
    }
}
