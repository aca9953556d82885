/*
 * Immutable voice-to-text state of a voice message, made only through its static factories. Only
 * success carries text, so getText is null in every other state. It implements Serializable, so it
 * can be written with Java serialization.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.voice;

import java.io.Serializable;

/**
 * Voice-to-text state of one voice message: none, loading, success (with its text), timeout or
 * fallback.
 */
public final class VoiceAuto2TextInfo implements Serializable {

    public enum State {
        NONE, LOADING, SUCCESS, TIMEOUT, FALLBACK
    }

    private final State state;
    private final String text;

    /**
     * Private, so states are created only by the factories below, each pairing its state with the
     * right text.
     */
    private VoiceAuto2TextInfo(State state, String text) {
        this.state = state;
        this.text = text;
    }

    public static VoiceAuto2TextInfo none() {
        return new VoiceAuto2TextInfo(State.NONE, null);
    }

    public static VoiceAuto2TextInfo loading() {
        return new VoiceAuto2TextInfo(State.LOADING, null);
    }

    public static VoiceAuto2TextInfo success(String text) {
        return new VoiceAuto2TextInfo(State.SUCCESS, text);
    }

    public static VoiceAuto2TextInfo timeout() {
        return new VoiceAuto2TextInfo(State.TIMEOUT, null);
    }

    public static VoiceAuto2TextInfo fallback() {
        return new VoiceAuto2TextInfo(State.FALLBACK, null);
    }

    public State getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public boolean isNone() {
        return state == State.NONE;
    }

    public boolean isLoading() {
        return state == State.LOADING;
    }

    /**
     * TIMEOUT and FALLBACK have no such check; callers compare getState for them.
     */
    public boolean isSuccess() {
        return state == State.SUCCESS;
    }

    /** The voice-to-text bubble shows while the text loads and once it is there. */
    public boolean shouldShowVoiceAutoStyle() {
        return state == State.LOADING || state == State.SUCCESS;
    }
}
