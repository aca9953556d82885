/*
 * Combines the shell's own InputShellState and the external InputShellUiState into a new
 * InputShellRenderState on each call. The capability state's chatEnabled flag gates most results.
 * When chat is disabled, the trailing action is MORE, the input area shows a disabled overlay, and
 * the image and voice entries are disabled even if they stay visible. Hint texts come from
 * InputShellHintPolicy, which the second constructor lets callers replace.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputShellUiState;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class InputShellRenderStateMapper {

    private final InputShellHintPolicy hintPolicy;

    public InputShellRenderStateMapper() {
        this(new InputShellHintPolicy());
    }

    public InputShellRenderStateMapper(@NonNull InputShellHintPolicy hintPolicy) {
        this.hintPolicy = hintPolicy;
    }

    @NonNull
    public InputShellRenderState map(@NonNull InputShellState shellState, @NonNull InputShellUiState uiState) {
        AppMethodBeat.i(1352670645);
        InputShellCapabilityState capabilityState = shellState.getCapabilityState();
        boolean chatEnabled = capabilityState.isChatEnabled();
        // A new object is built on each call, so earlier render states are never mutated here.
        InputShellRenderState renderState = new InputShellRenderState();
        renderState.setTrailingAction(resolveTrailingAction(shellState, chatEnabled));
        // The common-word button looks active only while the COMMON_WORD panel is open.
        renderState.setCommonWordVisualState(shellState.getPanel() == InputShellPanel.COMMON_WORD
                ? InputShellRenderState.CommonWordVisualState.ACTIVE
                : InputShellRenderState.CommonWordVisualState.NORMAL);
        renderState.setInputAreaState(resolveInputAreaState(shellState, chatEnabled));
        renderState.setEditableHintText(hintPolicy.resolveEditableHint(uiState));
        renderState.setDisabledHintText(hintPolicy.resolveDisabledHint(uiState, capabilityState));
        renderState.setGrayInputStyle(uiState.isGrayInputStyle());

        // Button state: 0 = hidden, 1 = enabled
        int photoButtonState = uiState.getPhotoButtonState();
        // Any non-zero state makes the button visible, but only 1 enables it. A value such as 2
        // gives a visible but disabled button, and disabled chat also disables a state-1 button.
        renderState.setImageEntryVisible(photoButtonState != 0);
        renderState.setImageEntryEnabled(photoButtonState == 1 && chatEnabled);

        int voiceButtonState = uiState.getVoiceButtonState();
        renderState.setVoiceSwitchVisible(voiceButtonState != 0);
        renderState.setVoiceSwitchEnabled(voiceButtonState == 1 && chatEnabled);

        AppMethodBeat.o(1352670645);
        return renderState;
    }

    /**
     * SEND appears only in text mode, with chat enabled and non-blank text. For example, "  "
     * trims to empty and gives MORE, while " hi " gives SEND. Voice mode or disabled chat always
     * gives MORE.
     */
    @NonNull
    private InputShellRenderState.TrailingAction resolveTrailingAction(@NonNull InputShellState shellState,
                                                                       boolean chatEnabled) {
        AppMethodBeat.i(4562667);
        if (!chatEnabled || shellState.isVoiceMode()) {
            InputShellRenderState.TrailingAction trailingAction = InputShellRenderState.TrailingAction.MORE;
            AppMethodBeat.o(4562667);
            return trailingAction;
        }

        // currentText cannot be null here because InputShellState stores a null as an empty
        // string.
        InputShellRenderState.TrailingAction trailingAction = shellState.getCurrentText().trim().isEmpty()
                ? InputShellRenderState.TrailingAction.MORE
                : InputShellRenderState.TrailingAction.SEND;
        AppMethodBeat.o(4562667);
        return trailingAction;
    }

    /**
     * Disabled chat wins over voice mode, so a disabled chat in voice mode shows DISABLED_OVERLAY
     * rather than VOICE_RECORD.
     */
    @NonNull
    private InputShellRenderState.InputAreaState resolveInputAreaState(@NonNull InputShellState shellState,
                                                                       boolean chatEnabled) {
        AppMethodBeat.i(276691454);
        if (!chatEnabled) {
            InputShellRenderState.InputAreaState state = InputShellRenderState.InputAreaState.DISABLED_OVERLAY;
            AppMethodBeat.o(276691454);
            return state;
        }
        InputShellRenderState.InputAreaState state = shellState.isVoiceMode()
                ? InputShellRenderState.InputAreaState.VOICE_RECORD
                : InputShellRenderState.InputAreaState.EDITABLE;
        AppMethodBeat.o(276691454);
        return state;
    }
}
