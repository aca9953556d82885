/*
 * Mutable state of one shell: voice or text mode, the open panel, the typed text, a send flag, the
 * latest render state and the capability state. The setters for text, render state and capability
 * state replace null with an empty string or a new default object, so those getters never return
 * null. The copy constructor builds new render and capability objects from the original's, so
 * later changes to the original's nested objects do not reach the copy.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class InputShellState {
    private boolean voiceMode;
    /**
     * Starts with no panel open; setPanel stores whatever it is given.
     */
    private InputShellPanel panel = InputShellPanel.NONE;
    private String currentText = "";
    private boolean sendEnabled;
    private InputShellRenderState renderState = new InputShellRenderState();
    private InputShellCapabilityState capabilityState = new InputShellCapabilityState();

    /**
     * A null argument resets to a new capability state, meaning chat is enabled with no hint.
     */
    public void setCapabilityState(InputShellCapabilityState capabilityState) {
        this.capabilityState = capabilityState == null ? new InputShellCapabilityState() : capabilityState;
    }

    public InputShellCapabilityState getCapabilityState() {
        return capabilityState;
    }

    public boolean isVoiceMode() {
        return voiceMode;
    }

    public void setVoiceMode(boolean voiceMode) {
        this.voiceMode = voiceMode;
    }

    public InputShellPanel getPanel() {
        return panel;
    }

    public void setPanel(InputShellPanel panel) {
        this.panel = panel;
    }

    public String getCurrentText() {
        return currentText;
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText == null ? "" : currentText;
    }

    public boolean isSendEnabled() {
        return sendEnabled;
    }

    public void setSendEnabled(boolean sendEnabled) {
        this.sendEnabled = sendEnabled;
    }

    public void setRenderState(InputShellRenderState renderState) {
        AppMethodBeat.i(4830732);
        this.renderState = renderState == null ? new InputShellRenderState() : renderState;
        AppMethodBeat.o(4830732);
    }

    public InputShellRenderState getRenderState() {
        return renderState;
    }

    public InputShellState() {
    }

    /**
     * Strings are immutable, so sharing currentText is enough, while both nested state objects are
     * rebuilt.
     */
    public InputShellState(InputShellState other) {
        this.voiceMode = other.voiceMode;
        this.panel = other.panel;
        this.currentText = other.currentText;
        this.sendEnabled = other.sendEnabled;
        this.renderState = new InputShellRenderState(other.renderState);
        this.capabilityState = new InputShellCapabilityState(other.capabilityState);
    }
}
