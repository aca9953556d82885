/*
 * Adapts an optional InputLayout to InputShellPorts by forwarding each call to the layout's
 * matching FromShell method. With no layout, queries fall back to an empty UI state or false, and
 * commands are ignored, so callers need no null check. Every method wraps its work in
 * AppMethodBeat.i and AppMethodBeat.o with the same numeric id and calls o on each return path.
 * submitText is the only method that filters its input: it trims the text and drops it when blank
 * before forwarding.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputShellUiState;
import com.wellaria.zenverex.im.ui.view.RecordButton;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Legacy 输入框壳层适配器。
 */
public class LegacyInputShellPorts implements InputShellPorts {

    /**
     * Set once at construction, so a shell built without a layout stays inert for its whole
     * lifetime.
     */
    @Nullable
    private final InputLayout backend;

    public LegacyInputShellPorts(@Nullable InputLayout backend) {
        this.backend = backend;
    }

    @NonNull
    @Override
    public InputShellUiState getUiStateSnapshot() {
        AppMethodBeat.i(4803567);
        // Without a backend, callers get emptyState instead of null, which keeps the @NonNull
        // return contract.
        if (backend == null) {
            InputShellUiState emptyState = InputShellUiState.emptyState();
            AppMethodBeat.o(4803567);
            return emptyState;
        }
        InputShellUiState snapshot = backend.getShellUiStateSnapshot();
        AppMethodBeat.o(4803567);
        return snapshot;
    }

    @Override
    public boolean handleVoiceRecordTouch(@Nullable RecordButton recordButton, MotionEvent event) {
        AppMethodBeat.i(724847647);
        // The short-circuit keeps a null backend from being touched; the touch is then reported as
        // unhandled.
        boolean handled = backend != null && backend.handleVoiceRecordTouchFromShell(recordButton, event);
        AppMethodBeat.o(724847647);
        return handled;
    }

    @Override
    public boolean isVoiceMode() {
        AppMethodBeat.i(4582991);
        boolean isVoiceMode = backend != null && backend.isStateVoiceInput();
        AppMethodBeat.o(4582991);
        return isVoiceMode;
    }

    @Override
    public void onCameraClick() {
        // Each header action click follows this pattern: forward it when a backend exists,
        // otherwise ignore it.
        AppMethodBeat.i(4619761);
        if (backend != null) {
            backend.triggerCameraFromShell();
        }
        AppMethodBeat.o(4619761);
    }

    @Override
    public void onDialPrivacyClick() {
        AppMethodBeat.i(4469980);
        if (backend != null) {
            backend.triggerDialPrivacyFromShell();
        }
        AppMethodBeat.o(4469980);
    }

    @Override
    public void onOrderNowClick() {
        AppMethodBeat.i(4826557);
        if (backend != null) {
            backend.triggerOrderNowFromShell();
        }
        AppMethodBeat.o(4826557);
    }

    @Override
    public void onSendCargoInformationClick() {
        AppMethodBeat.i(4763338);
        if (backend != null) {
            backend.triggerSendCargoInformationFromShell();
        }
        AppMethodBeat.o(4763338);
    }

    @Override
    public void onSendImageClick() {
        AppMethodBeat.i(4780072);
        if (backend != null) {
            backend.triggerSendImageFromShell();
        }
        AppMethodBeat.o(4780072);
    }

    @Override
    public void onSendNoteClick() {
        AppMethodBeat.i(1343254070);
        if (backend != null) {
            backend.triggerSendNoteFromShell();
        }
        AppMethodBeat.o(1343254070);
    }

    @Override
    public void submitText(String text) {
        AppMethodBeat.i(896294242);
        // Null or empty text is dropped before trimming, which also keeps trim from being called
        // on null.
        if (backend == null || TextUtils.isEmpty(text)) {
            AppMethodBeat.o(896294242);
            return;
        }
        // For example, "  hi " becomes "hi", while "   " trims to empty and is dropped below, so
        // whitespace-only input never reaches the backend.
        String trimText = text.trim();
        if (TextUtils.isEmpty(trimText)) {
            AppMethodBeat.o(896294242);
            return;
        }
        backend.submitTextFromShell(trimText);
        AppMethodBeat.o(896294242);
    }

    @Override
    public boolean switchToText() {
        AppMethodBeat.i(1860393395);
        // False covers both a missing backend and a backend that declined the switch.
        boolean switched = backend != null && backend.switchToTextInputFromShell();
        AppMethodBeat.o(1860393395);
        return switched;
    }

    @Override
    public boolean switchToVoice() {
        AppMethodBeat.i(1528938350);
        boolean switched = backend != null && backend.switchToVoiceInputFromShell();
        AppMethodBeat.o(1528938350);
        return switched;
    }

    @Override
    public void syncText(String text) {
        AppMethodBeat.i(4836198);
        // Unlike submitText, text is passed through untrimmed and unchecked, so empty or null
        // strings also reach the backend.
        if (backend != null) {
            backend.syncTextFromShell(text);
        }
        AppMethodBeat.o(4836198);
    }
}
