/*
 * A mutable holder of the input shell's drawn state, with one getter and one setter per field and
 * no logic of its own. The copy constructor copies all ten fields. Every field is an enum, a
 * String or a primitive, so a copy can be changed through its setters without touching the state
 * it came from.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.NonNull;

/**
 * What the new input shell draws (InputShellRenderStateMapper makes it from the shell and UI
 * states): the trailing button, the common-word entry, the input area, the hints, the grey style,
 * and whether the image and voice entries show and work.
 */
public class InputShellRenderState {

    /**
     * A single field holds this, so the row shows one trailing button at a time; a new state
     * starts at MORE.
     */
    public enum TrailingAction {
        MORE,
        SEND
    }

    public enum CommonWordVisualState {
        NORMAL,
        ACTIVE
    }

    /**
     * Also held in one field, so the input area is in exactly one of these modes at a time; a new
     * state starts as EDITABLE.
     */
    public enum InputAreaState {
        EDITABLE,
        VOICE_RECORD,
        DISABLED_OVERLAY
    }

    @NonNull
    private TrailingAction trailingAction = TrailingAction.MORE;
    @NonNull
    private CommonWordVisualState commonWordVisualState = CommonWordVisualState.NORMAL;
    @NonNull
    private InputAreaState inputAreaState = InputAreaState.EDITABLE;
    /**
     * Both hints start as empty strings, not null. The setters accept any value, so null is
     * possible after a set.
     */
    private String editableHintText = "";
    private String disabledHintText = "";
    /**
     * The five flags all start false, so a fresh state shows a normal input style and hides and
     * disables the image and voice entries until they are set.
     */
    private boolean grayInputStyle;
    /**
     * Visible and enabled are kept apart, so an entry can be shown while it does not respond.
     */
    private boolean imageEntryVisible;
    private boolean imageEntryEnabled;
    private boolean voiceSwitchVisible;
    private boolean voiceSwitchEnabled;

    public InputShellRenderState() {
    }

    /**
     * Field-by-field copy; a field added to the class must also be added here, or copies fall back
     * to its default.
     */
    public InputShellRenderState(@NonNull InputShellRenderState other) {
        this.trailingAction = other.trailingAction;
        this.commonWordVisualState = other.commonWordVisualState;
        this.inputAreaState = other.inputAreaState;
        this.editableHintText = other.editableHintText;
        this.disabledHintText = other.disabledHintText;
        this.grayInputStyle = other.grayInputStyle;
        this.imageEntryVisible = other.imageEntryVisible;
        this.imageEntryEnabled = other.imageEntryEnabled;
        this.voiceSwitchVisible = other.voiceSwitchVisible;
        this.voiceSwitchEnabled = other.voiceSwitchEnabled;
    }

    @NonNull
    public TrailingAction getTrailingAction() {
        return trailingAction;
    }

    public void setTrailingAction(@NonNull TrailingAction trailingAction) {
        this.trailingAction = trailingAction;
    }

    @NonNull
    public CommonWordVisualState getCommonWordVisualState() {
        return commonWordVisualState;
    }

    public void setCommonWordVisualState(@NonNull CommonWordVisualState commonWordVisualState) {
        this.commonWordVisualState = commonWordVisualState;
    }

    @NonNull
    public InputAreaState getInputAreaState() {
        return inputAreaState;
    }

    public void setInputAreaState(@NonNull InputAreaState inputAreaState) {
        this.inputAreaState = inputAreaState;
    }

    public String getEditableHintText() {
        return editableHintText;
    }

    public void setEditableHintText(String editableHintText) {
        this.editableHintText = editableHintText;
    }

    public String getDisabledHintText() {
        return disabledHintText;
    }

    public void setDisabledHintText(String disabledHintText) {
        this.disabledHintText = disabledHintText;
    }

    public boolean isGrayInputStyle() {
        return grayInputStyle;
    }

    public void setGrayInputStyle(boolean grayInputStyle) {
        this.grayInputStyle = grayInputStyle;
    }

    public boolean isImageEntryVisible() {
        return imageEntryVisible;
    }

    public void setImageEntryVisible(boolean imageEntryVisible) {
        this.imageEntryVisible = imageEntryVisible;
    }

    public boolean isImageEntryEnabled() {
        return imageEntryEnabled;
    }

    public void setImageEntryEnabled(boolean imageEntryEnabled) {
        this.imageEntryEnabled = imageEntryEnabled;
    }

    public boolean isVoiceSwitchVisible() {
        return voiceSwitchVisible;
    }

    public void setVoiceSwitchVisible(boolean voiceSwitchVisible) {
        this.voiceSwitchVisible = voiceSwitchVisible;
    }

    public boolean isVoiceSwitchEnabled() {
        return voiceSwitchEnabled;
    }

    public void setVoiceSwitchEnabled(boolean voiceSwitchEnabled) {
        this.voiceSwitchEnabled = voiceSwitchEnabled;
    }
}
