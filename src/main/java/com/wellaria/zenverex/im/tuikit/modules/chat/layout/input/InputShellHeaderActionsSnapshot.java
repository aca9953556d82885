/*
 * Groups the header row's visibility with the InputShellHeaderActionState of each of its six
 * actions, so the input shell is rendered from one immutable value. Instances come either from the
 * constructor, with all six states given, or from defaultSnapshot, which hides the header and
 * every action. InputShellUiStateFactory falls back to defaultSnapshot when a caller passes no
 * snapshot.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import androidx.annotation.NonNull;

public class InputShellHeaderActionsSnapshot {

    private final boolean headerVisible;
    @NonNull
    private final InputShellHeaderActionState cameraAction;
    @NonNull
    private final InputShellHeaderActionState sendPicAction;
    @NonNull
    private final InputShellHeaderActionState dialPrivacyAction;
    @NonNull
    private final InputShellHeaderActionState sendCargoInformationAction;
    @NonNull
    private final InputShellHeaderActionState sendNoteAction;
    @NonNull
    private final InputShellHeaderActionState orderNowAction;

    public InputShellHeaderActionsSnapshot(boolean headerVisible,
            @NonNull InputShellHeaderActionState cameraAction,
            @NonNull InputShellHeaderActionState sendPicAction,
            @NonNull InputShellHeaderActionState dialPrivacyAction,
            @NonNull InputShellHeaderActionState sendCargoInformationAction,
            @NonNull InputShellHeaderActionState sendNoteAction,
            @NonNull InputShellHeaderActionState orderNowAction) {
        this.headerVisible = headerVisible;
        this.cameraAction = cameraAction;
        this.sendPicAction = sendPicAction;
        this.dialPrivacyAction = dialPrivacyAction;
        this.sendCargoInformationAction = sendCargoInformationAction;
        this.sendNoteAction = sendNoteAction;
        this.orderNowAction = orderNowAction;
    }

    @NonNull
    public static InputShellHeaderActionsSnapshot defaultSnapshot() {
        // One hidden instance fills all six slots. This sharing works because
        // InputShellHeaderActionState has only final fields and cannot change after construction.
        InputShellHeaderActionState hiddenAction = InputShellHeaderActionState.hidden();
        return new InputShellHeaderActionsSnapshot(
                false,
                hiddenAction,
                hiddenAction,
                hiddenAction,
                hiddenAction,
                hiddenAction,
                hiddenAction
        );
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    @NonNull
    public InputShellHeaderActionState getCameraAction() {
        return cameraAction;
    }

    @NonNull
    public InputShellHeaderActionState getSendPicAction() {
        return sendPicAction;
    }

    @NonNull
    public InputShellHeaderActionState getDialPrivacyAction() {
        return dialPrivacyAction;
    }

    @NonNull
    public InputShellHeaderActionState getSendCargoInformationAction() {
        return sendCargoInformationAction;
    }

    @NonNull
    public InputShellHeaderActionState getSendNoteAction() {
        return sendNoteAction;
    }

    @NonNull
    public InputShellHeaderActionState getOrderNowAction() {
        return orderNowAction;
    }
}
