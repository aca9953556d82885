package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

/**
 * What is open under the chat's input: nothing, the keyboard, or one of the panels (more
 * functions, common words, templates, AI consult).
 */
public enum InputShellPanel {
    NONE,
    KEYBOARD,
    MORE,
    COMMON_WORD,
    TEMPLATE,
    AI_CONSULT
}
