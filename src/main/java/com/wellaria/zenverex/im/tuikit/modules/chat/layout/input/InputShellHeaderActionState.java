/*
 * Immutable description of one header action in the input shell: whether it is shown, whether it
 * responds to taps, and its label text.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import androidx.annotation.NonNull;

public class InputShellHeaderActionState {

    private final boolean visible;
    private final boolean enabled;
    @NonNull
    private final String text;

    public InputShellHeaderActionState(boolean visible, boolean enabled, @NonNull String text) {
        this.visible = visible;
        this.enabled = enabled;
        this.text = text;
    }

    @NonNull
    public static InputShellHeaderActionState hidden() {
        return new InputShellHeaderActionState(false, false, "");
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    public String getText() {
        return text;
    }
}
