/*
 * Port for voice input: switching between text and voice, querying voice mode, and routing
 * record-button touches, where the button may be null.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.ui.view.RecordButton;

public interface InputShellVoicePort {
    boolean switchToText();

    boolean switchToVoice();

    boolean isVoiceMode();

    boolean handleVoiceRecordTouch(@Nullable RecordButton button, MotionEvent event);
}
