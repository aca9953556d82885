package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

/**
 * What the AI consult panel shows: nothing asked yet, a request running, the suggestions, or an
 * error.
 */
public enum AiConsultContentState {
    IDLE,
    LOADING,
    RESULT,
    ERROR
}
