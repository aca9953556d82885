/*
 * Moves a pending transcript to the timeout state once the time since sending exceeds the
 * configured limit. Otherwise it returns the given state unchanged, and a null state becomes none.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.voice;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class VoiceAuto2TextTimeoutPolicy {
    private VoiceAuto2TextTimeoutPolicy() {
    }

    public static VoiceAuto2TextInfo apply(VoiceAuto2TextInfo oldInfo, long sendStartMs, int timeoutSeconds, long nowMs) {
        AppMethodBeat.i(4626530);
        if (oldInfo == null) {
            oldInfo = VoiceAuto2TextInfo.none();
        }
        // A missing send time or a timeout of 0 turns the check off and keeps the state as it is.
        if (!oldInfo.isLoading() || sendStartMs <= 0 || timeoutSeconds <= 0) {
            AppMethodBeat.o(4626530);
            return oldInfo;
        }
        if (nowMs - sendStartMs > timeoutSeconds) {
            VoiceAuto2TextInfo timeout = VoiceAuto2TextInfo.timeout();
            AppMethodBeat.o(4626530);
            return timeout;
        }
        AppMethodBeat.o(4626530);
        return oldInfo;
    }
}
