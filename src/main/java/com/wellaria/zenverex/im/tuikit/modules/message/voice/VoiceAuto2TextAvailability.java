/*
 * Decides whether automatic voice-to-text applies to a chat: it is on only when the caller's
 * switch is on and the chat is not restricted, e.g. true and true gives false.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.voice;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class VoiceAuto2TextAvailability {
    private VoiceAuto2TextAvailability() {
    }

    public static boolean isEnabledForChat(boolean switchOn, boolean restricted) {
        AppMethodBeat.i(4800641);
        boolean isChatSupported = switchOn && isChatSupported(restricted);
        AppMethodBeat.o(4800641);
        return isChatSupported;
    }

    public static boolean isChatSupported(boolean restricted) {
        return !restricted;
    }
}
