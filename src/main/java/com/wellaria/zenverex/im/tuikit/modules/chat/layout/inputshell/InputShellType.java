package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

/**
 * Which input the chat shows: the legacy input layout or the new input shell.
 */
public enum InputShellType {
    LEGACY,
    NEW
}
