/*
 * Holds one mutable input-shell state (voice mode, open panel, current text, send flag,
 * capability) and turns UI and backend events into changes to it. Event handlers edit the state,
 * then call syncRenderState, which has the mapper rebuild the render state from the edited state
 * plus the latest backend UI state. onAiConsultClosed syncs only when it actually changes the
 * panel. Opening a panel or focusing text switches voice mode off, and the panel buttons close
 * their own panel when it is already open. getState hands out a new InputShellState built from the
 * held one.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputShellUiState;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class InputShellStateController {

    private final InputShellState state;
    private final InputShellRenderStateMapper renderStateMapper;
    /**
     * Latest UI state pushed by the backend. It is never null because null input is replaced by
     * defaultState, and it is passed to the mapper on every sync.
     */
    private InputShellUiState backendUiState;

    public InputShellStateController() {
        AppMethodBeat.i(4494065);
        state = new InputShellState();
        renderStateMapper = new InputShellRenderStateMapper();
        backendUiState = InputShellUiState.defaultState();
        // Builds the render state once up front, so a state read before any event already has one.
        syncRenderState();
        AppMethodBeat.o(4494065);
    }

    public InputShellState getState() {
        AppMethodBeat.i(4453491);
        // Returns a new instance built from the held state instead of the held reference.
        InputShellState snapshot = new InputShellState(state);
        AppMethodBeat.o(4453491);
        return snapshot;
    }

    public void onMessageListTapped() {
        AppMethodBeat.i(4840981);
        state.setPanel(InputShellPanel.NONE);
        syncRenderState();
        AppMethodBeat.o(4840981);
    }

    public void onSwitchedToVoiceMode() {
        AppMethodBeat.i(4463048);
        state.setVoiceMode(true);
        state.setPanel(InputShellPanel.NONE);
        syncRenderState();
        AppMethodBeat.o(4463048);
    }

    public void onSwitchedToTextMode() {
        AppMethodBeat.i(4782647);
        state.setVoiceMode(false);
        state.setPanel(InputShellPanel.KEYBOARD);
        syncRenderState();
        AppMethodBeat.o(4782647);
    }

    public void onInputFocused() {
        AppMethodBeat.i(4784795);
        state.setVoiceMode(false);
        state.setPanel(InputShellPanel.KEYBOARD);
        syncRenderState();
        AppMethodBeat.o(4784795);
    }

    public void onCommonWordClicked() {
        AppMethodBeat.i(1389763710);
        state.setVoiceMode(false);
        // Works as a toggle. For example, a COMMON_WORD panel becomes NONE, and KEYBOARD or MORE
        // becomes COMMON_WORD. The same pattern is used for MORE and TEMPLATE.
        state.setPanel(state.getPanel() == InputShellPanel.COMMON_WORD
                ? InputShellPanel.NONE
                : InputShellPanel.COMMON_WORD);
        syncRenderState();
        AppMethodBeat.o(1389763710);
    }

    public void onVoiceSwitchClicked() {
        AppMethodBeat.i(4783273);
        // Flips voice mode. Entering voice closes any panel, and leaving voice opens the keyboard
        // panel.
        boolean nextVoiceMode = !state.isVoiceMode();
        state.setVoiceMode(nextVoiceMode);
        state.setPanel(nextVoiceMode ? InputShellPanel.NONE : InputShellPanel.KEYBOARD);
        syncRenderState();
        AppMethodBeat.o(4783273);
    }

    public void onMoreClicked() {
        AppMethodBeat.i(4841760);
        state.setVoiceMode(false);
        state.setPanel(state.getPanel() == InputShellPanel.MORE
                ? InputShellPanel.NONE
                : InputShellPanel.MORE);
        syncRenderState();
        AppMethodBeat.o(4841760);
    }

    public void onKeyboardShownFromPanel() {
        AppMethodBeat.i(1723003826);
        state.setVoiceMode(false);
        state.setPanel(InputShellPanel.KEYBOARD);
        syncRenderState();
        AppMethodBeat.o(1723003826);
    }

    public void onTemplateClicked() {
        AppMethodBeat.i(4854439);
        state.setVoiceMode(false);
        state.setPanel(state.getPanel() == InputShellPanel.TEMPLATE
                ? InputShellPanel.NONE
                : InputShellPanel.TEMPLATE);
        syncRenderState();
        AppMethodBeat.o(4854439);
    }

    public void onAiConsultClosed() {
        AppMethodBeat.i(4854441);
        // Closes only when AI consult is the current panel, so a panel opened after it is left
        // alone. When nothing changes, the sync is skipped.
        if (state.getPanel() == InputShellPanel.AI_CONSULT) {
            state.setPanel(InputShellPanel.NONE);
            syncRenderState();
        }
        AppMethodBeat.o(4854441);
    }

    public void onAiConsultOpened() {
        AppMethodBeat.i(729252249);
        state.setVoiceMode(false);
        state.setPanel(InputShellPanel.AI_CONSULT);
        syncRenderState();
        AppMethodBeat.o(729252249);
    }

    /**
     * Reports that a panel became visible or hidden. Hiding clears the panel only if MORE is
     * current, so a hidden MORE while TEMPLATE is open keeps TEMPLATE. The sync runs in every
     * case.
     */
    public void onMorePanelVisibilityChanged(boolean visible) {
        AppMethodBeat.i(4617483);
        if (visible) {
            state.setVoiceMode(false);
            state.setPanel(InputShellPanel.MORE);
        } else if (state.getPanel() == InputShellPanel.MORE) {
            state.setPanel(InputShellPanel.NONE);
        }
        syncRenderState();
        AppMethodBeat.o(4617483);
    }

    public void onCommonWordPanelVisibilityChanged(boolean visible) {
        AppMethodBeat.i(4348370);
        if (visible) {
            state.setVoiceMode(false);
            state.setPanel(InputShellPanel.COMMON_WORD);
        } else if (state.getPanel() == InputShellPanel.COMMON_WORD) {
            state.setPanel(InputShellPanel.NONE);
        }
        syncRenderState();
        AppMethodBeat.o(4348370);
    }

    public void onTemplatePanelVisibilityChanged(boolean visible) {
        AppMethodBeat.i(4442749);
        if (visible) {
            state.setVoiceMode(false);
            state.setPanel(InputShellPanel.TEMPLATE);
        } else if (state.getPanel() == InputShellPanel.TEMPLATE) {
            state.setPanel(InputShellPanel.NONE);
        }
        syncRenderState();
        AppMethodBeat.o(4442749);
    }

    public void onTextChanged(String text) {
        AppMethodBeat.i(4341550);
        state.setCurrentText(text);
        // Null counts as empty, and trimming makes whitespace-only text such as "  " leave send
        // disabled. The stored current text keeps the untrimmed value.
        String safeText = text == null ? "" : text.trim();
        state.setSendEnabled(!safeText.isEmpty());
        syncRenderState();
        AppMethodBeat.o(4341550);
    }

    public void onBackendUiStateChanged(@Nullable InputShellUiState uiState) {
        AppMethodBeat.i(4440982);
        // A null backend state falls back to the default. The disabled hint is blanked while chat
        // is enabled and otherwise copied from the backend.
        backendUiState = uiState == null ? InputShellUiState.defaultState() : uiState;
        state.getCapabilityState().setDisabledHint(backendUiState.isChatEnabled() ? "" : backendUiState.getDisabledHint());
        applyChatEnabledState(backendUiState.isChatEnabled());
        syncRenderState();
        AppMethodBeat.o(4440982);
    }

    public void onChatDisabled() {
        AppMethodBeat.i(4784669);
        // Disables chat with an empty hint.
        onChatAvailabilityChanged(false, "");
        AppMethodBeat.o(4784669);
    }

    public void onChatAvailabilityChanged(boolean enabled, @Nullable String disabledHint) {
        AppMethodBeat.i(4499432);
        // Stores the hint as given even when enabled is true, unlike onBackendUiStateChanged,
        // which blanks it for an enabled chat.
        state.getCapabilityState().setDisabledHint(disabledHint);
        applyChatEnabledState(enabled);
        syncRenderState();
        AppMethodBeat.o(4499432);
    }

    /**
     * Disabling forces voice mode off and closes any panel. Enabling only sets the flag and leaves
     * mode and panel as they are.
     */
    private void applyChatEnabledState(boolean enabled) {
        AppMethodBeat.i(4560129);
        state.getCapabilityState().setChatEnabled(enabled);
        if (!enabled) {
            state.setVoiceMode(false);
            state.setPanel(InputShellPanel.NONE);
        }
        AppMethodBeat.o(4560129);
    }

    private void syncRenderState() {
        AppMethodBeat.i(4794219);
        // Depends on both the state and backendUiState, so it must run after the edits of the
        // current event.
        state.setRenderState(renderStateMapper.map(state, backendUiState));
        AppMethodBeat.o(4794219);
    }
}
