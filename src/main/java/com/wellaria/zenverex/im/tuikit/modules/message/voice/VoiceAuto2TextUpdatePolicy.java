/*
 * Tells whether the list should stay scrolled to the bottom after a message update: true only when
 * the new transcript state is success and the old one was absent or not success.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.voice;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class VoiceAuto2TextUpdatePolicy {
    private VoiceAuto2TextUpdatePolicy() {
    }

    public static boolean shouldKeepBottomAfterModify(VoiceAuto2TextInfo oldInfo, VoiceAuto2TextInfo newInfo) {
        AppMethodBeat.i(949467601);
        boolean shouldKeepBottom = newInfo != null && newInfo.isSuccess()
                && (oldInfo == null || !oldInfo.isSuccess());
        AppMethodBeat.o(949467601);
        return shouldKeepBottom;
    }
}
