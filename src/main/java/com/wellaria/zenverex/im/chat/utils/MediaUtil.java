package com.wellaria.zenverex.im.chat.utils;

import com.wellaria.zenverex.im.tuikit.component.AudioPlayer;

/**
 * The old chat screen's sound: the chat's voice player (AudioPlayer), which it stops when the
 * screen leaves the foreground.
 */
public class MediaUtil {

    private static final MediaUtil INSTANCE = new MediaUtil();

    public static MediaUtil getInstance() {
        return INSTANCE;
    }

    public void stop() {
        AudioPlayer.getInstance().stopPlay();
    }
}
