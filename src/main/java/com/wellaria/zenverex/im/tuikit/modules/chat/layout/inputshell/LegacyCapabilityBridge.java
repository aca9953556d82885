/*
 * Null-tolerant wrapper over an optional InputLayout that exposes collapse, template, chat-info,
 * mention and listener-wiring calls. Each call that reaches the backend does nothing when no
 * backend was given. A LegacyInputShellPorts is built once around the same backend at construction
 * and returned unchanged by getPorts. The listener setters adapt this class's own listener
 * interfaces into the backend callbacks, and passing null clears the backend callback.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.bean.TemplateMsgUiBean;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputShellUiState;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class LegacyCapabilityBridge {

    @Nullable
    private final InputLayout backend;
    @NonNull
    private final InputShellPorts ports;

    public LegacyCapabilityBridge(@Nullable InputLayout backend) {
        AppMethodBeat.i(1635378);
        this.backend = backend;
        // Built even when the backend is null, so getPorts never returns null.
        this.ports = new LegacyInputShellPorts(backend);
        AppMethodBeat.o(1635378);
    }

    /**
     * Collapses the template softly first, then hides the keyboard.
     */
    public void collapseFromMessageListTap() {
        AppMethodBeat.i(1937229304);
        collapseTemplate();
        if (backend != null) {
            backend.hideSoftInput();
        }
        AppMethodBeat.o(1937229304);
    }

    public void collapseTemplate() {
        AppMethodBeat.i(1332106589);
        if (backend != null) {
            backend.collapseTemplateByEmptySpace();
        }
        AppMethodBeat.o(1332106589);
    }

    /**
     * Uses the backend's force-collapse path rather than the empty-space collapse used by
     * collapseTemplate.
     */
    public void forceCollapseTemplate() {
        AppMethodBeat.i(4768875);
        if (backend != null) {
            backend.forceCollapseTemplateFromShell();
        }
        AppMethodBeat.o(4768875);
    }

    /**
     * Unlike collapseFromMessageListTap, this uses the forced template collapse before hiding the
     * keyboard.
     */
    public void collapseForChatDisabled() {
        AppMethodBeat.i(4498716);
        forceCollapseTemplate();
        if (backend != null) {
            backend.hideSoftInput();
        }
        AppMethodBeat.o(4498716);
    }

    public void bindChatInfo(@Nullable ChatInfo chatInfo) {
        AppMethodBeat.i(4574333);
        if (backend != null) {
            backend.setChatInfo(chatInfo);
        }
        AppMethodBeat.o(4574333);
    }

    public void setTemplateMsgUiBean(@Nullable TemplateMsgUiBean bean) {
        AppMethodBeat.i(4764288);
        if (backend != null) {
            backend.setTemplateMsgUiBean(bean);
        }
        AppMethodBeat.o(4764288);
    }

    public void setBackendTextListener(@Nullable BackendTextListener listener) {
        AppMethodBeat.i(4822130);
        if (backend != null) {
            // Adapts through a method reference. A null listener passes null, which detaches the
            // backend's text callback.
            backend.setOnShellTextSyncListener(listener == null ? null : listener::onBackendTextChanged);
        }
        AppMethodBeat.o(4822130);
    }

    public void setBackendUiStateListener(@Nullable BackendUiStateListener listener) {
        AppMethodBeat.i(4846440);
        if (backend != null) {
            // Same adaptation for UI-state updates, and null detaches the backend callback.
            backend.setOnShellUiStateListener(listener == null ? null : listener::onBackendUiStateChanged);
        }
        AppMethodBeat.o(4846440);
    }

    public void expandTemplate() {
        AppMethodBeat.i(4863724);
        if (backend != null) {
            backend.expandTemplateFromShell();
        }
        AppMethodBeat.o(4863724);
    }

    public void requestMentionSelection(String ownerId) {
        AppMethodBeat.i(1273921971);
        if (backend != null) {
            backend.requestMentionSelectionFromShell(ownerId);
        }
        AppMethodBeat.o(1273921971);
    }

    /**
     * Forwards the group id and name to the backend's updateInputText.
     */
    public void updateMentionMembers(String groupId, String groupName) {
        AppMethodBeat.i(590965356);
        if (backend != null) {
            backend.updateInputText(groupId, groupName);
        }
        AppMethodBeat.o(590965356);
    }

    @Nullable
    public InputLayout getBackendInputLayout() {
        return backend;
    }

    @Nullable
    public Editable getBackendText() {
        AppMethodBeat.i(4552379);
        // Returns null when either the backend or its edit text is missing. Otherwise it returns
        // the live Editable from the edit text.
        Editable editable = backend != null && backend.getEditText() != null ? backend.getEditText().getText() : null;
        AppMethodBeat.o(4552379);
        return editable;
    }

    @NonNull
    public InputShellPorts getPorts() {
        return ports;
    }

    public interface BackendTextListener {
        void onBackendTextChanged(String text);
    }

    public interface BackendUiStateListener {
        void onBackendUiStateChanged(@NonNull InputShellUiState uiState);
    }
}
