package com.wellaria.zenverex.im.tuikit.component.face;

import android.widget.TextView;

/**
 * Shows a message's text. The chat has no emoji set in this build (no face images), so emoji
 * codes stay as their text.
 */
public class FaceManager {

    private FaceManager() {
    }

    public static void handlerEmojiText(TextView textView, String text, boolean typing) {
        if (textView != null) {
            textView.setText(text);
        }
    }
}
