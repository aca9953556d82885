package com.wellaria.zenverex.im.base;

import android.content.res.Configuration;

/**
 * The chat pages keep the system's font scale out: their bubbles and panels are laid out for the
 * default text size. A configuration with another scale is replaced by a copy at scale 1.
 */
public final class ChatFontScaleHelper {

    private ChatFontScaleHelper() {
    }

    public static boolean shouldDisableFontScale(Configuration configuration) {
        return configuration != null && configuration.fontScale != 1.0f;
    }

    public static Configuration createChatPageConfiguration(Configuration configuration) {
        Configuration chatConfiguration = new Configuration(configuration);
        chatConfiguration.fontScale = 1.0f;
        return chatConfiguration;
    }
}
