/*
 * Records whether chat input is allowed and an optional hint to show when it is not. The hint is
 * never null because a null is stored as an empty string. The copy constructor makes an
 * independent snapshot.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class InputShellCapabilityState {
    /**
     * A new instance means chat is enabled and there is no disabled hint.
     */
    private boolean chatEnabled = true;
    @NonNull
    private String disabledHint = "";

    public boolean hasDisabledHint() {
        AppMethodBeat.i(4789615);
        // An empty hint counts as none, which lets InputShellHintPolicy fall back to the UI
        // state's hint.
        boolean hasDisabledHint = !disabledHint.isEmpty();
        AppMethodBeat.o(4789615);
        return hasDisabledHint;
    }

    public void setDisabledHint(@Nullable String disabledHint) {
        this.disabledHint = disabledHint == null ? "" : disabledHint;
    }

    @NonNull
    public String getDisabledHint() {
        return disabledHint;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    public InputShellCapabilityState() {
    }

    public InputShellCapabilityState(InputShellCapabilityState other) {
        this.chatEnabled = other.chatEnabled;
        this.disabledHint = other.disabledHint;
    }
}
