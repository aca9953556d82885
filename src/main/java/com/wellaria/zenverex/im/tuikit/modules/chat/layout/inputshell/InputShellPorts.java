/*
 * One type that combines the voice, header action, text and chat availability ports a shell needs.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

public interface InputShellPorts extends
        InputShellVoicePort,
        InputShellHeaderActionsPort,
        InputShellTextPort,
        InputShellChatAvailabilityPort {
}
