/*
 * Reacts to a failed send of a voice message by replacing a pending transcript with the fallback
 * state. apply changes the message only for error code 120004 on an audio message whose transcript
 * info is loading, and returns true only when it made that change.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.voice;

import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class VoiceAuto2TextSendErrorPolicy {
    private static final int ERR_CODE_VOICE_AUTO_FALLBACK = 120004;

    private VoiceAuto2TextSendErrorPolicy() {
    }

    public static boolean apply(MessageInfo messageInfo, int errorCode) {
        AppMethodBeat.i(4466252);
        if (messageInfo == null || errorCode != ERR_CODE_VOICE_AUTO_FALLBACK) {
            AppMethodBeat.o(4466252);
            return false;
        }
        if (messageInfo.getMsgType() != MessageInfo.MSG_TYPE_AUDIO) {
            AppMethodBeat.o(4466252);
            return false;
        }
        VoiceAuto2TextInfo oldInfo = messageInfo.getVoiceAuto2TextInfo();
        // Only a loading state is replaced, so a transcript that already succeeded or failed stays
        // as it is.
        if (oldInfo == null || !oldInfo.isLoading()) {
            AppMethodBeat.o(4466252);
            return false;
        }
        messageInfo.setVoiceAuto2TextInfo(VoiceAuto2TextInfo.fallback());
        AppMethodBeat.o(4466252);
        return true;
    }
}
