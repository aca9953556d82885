/*
 * Chooses the editable and disabled hint texts for the input area from the UI state and the
 * capability state.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputShellUiState;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class InputShellHintPolicy {

    @NonNull
    public String resolveEditableHint(@NonNull InputShellUiState uiState) {
        AppMethodBeat.i(4500312);
        String editableHint = uiState.getEditableHint();
        AppMethodBeat.o(4500312);
        return editableHint;
    }

    /**
     * Returns an empty string while chat is enabled, so no disabled hint shows. When chat is
     * disabled it prefers a non-empty capability hint, otherwise it uses uiState's. For example,
     * chat disabled with an empty capability hint returns uiState.getDisabledHint().
     */
    @NonNull
    public String resolveDisabledHint(@NonNull InputShellUiState uiState,
                                      @NonNull InputShellCapabilityState capabilityState) {
        AppMethodBeat.i(1783202248);
        if (capabilityState.isChatEnabled()) {
            AppMethodBeat.o(1783202248);
            return "";
        }
        String disabledHint = capabilityState.hasDisabledHint()
                ? capabilityState.getDisabledHint()
                : uiState.getDisabledHint();
        AppMethodBeat.o(1783202248);
        return disabledHint;
    }
}
