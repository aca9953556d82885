/*
 * Reads the automatic voice-to-text switch and its timeout from an account's config. Each
 * current-account method gets the logged-in account from AccountInfoStore and passes it to the
 * matching overload. The overloads treat a null account or config as switched off or as no
 * timeout.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.voice;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountConfig;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.net.AccountInfoStore;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class VoiceAuto2TextSwitch {
    private VoiceAuto2TextSwitch() {
    }

    public static boolean isCurrentAccountEnabled() {
        AppMethodBeat.i(4818477);
        boolean isEnabled = isEnabled(AccountInfoStore.getInstance().getMyAccountInfo());
        AppMethodBeat.o(4818477);
        return isEnabled;
    }

    public static boolean isEnabled(AccountInfo accountInfo) {
        AppMethodBeat.i(420529415);
        boolean enabled = false;
        if (accountInfo == null) {
            AppMethodBeat.o(420529415);
            return false;
        }
        AccountConfig config = accountInfo.getConfig();
        // Only the exact value 1 turns the feature on; 0, 2 or any other value counts as off.
        if (config != null && config.getVoiceAuto2TextSwitch() == 1) {
            enabled = true;
        }
        AppMethodBeat.o(420529415);
        return enabled;
    }

    public static int getCurrentTimeoutSeconds() {
        AppMethodBeat.i(4544450);
        int timeoutSeconds = getTimeoutSeconds(AccountInfoStore.getInstance().getMyAccountInfo());
        AppMethodBeat.o(4544450);
        return timeoutSeconds;
    }

    public static int getTimeoutSeconds(AccountInfo accountInfo) {
        AppMethodBeat.i(4579677);
        if (accountInfo == null) {
            AppMethodBeat.o(4579677);
            return 0;
        }
        AccountConfig config = accountInfo.getConfig();
        // A timeout of 0 or below becomes 0, which VoiceAuto2TextTimeoutPolicy treats as no
        // timeout; e.g. -5 gives 0 and 30 gives 30.
        if (config != null && config.getVoiceAuto2TextTimeout() > 0) {
            int voiceAuto2TextTimeout = config.getVoiceAuto2TextTimeout();
            AppMethodBeat.o(4579677);
            return voiceAuto2TextTimeout;
        }
        AppMethodBeat.o(4579677);
        return 0;
    }
}
