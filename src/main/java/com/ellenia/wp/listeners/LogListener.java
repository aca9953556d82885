package com.ellenia.wp.listeners;

/**
 * Receives the log lines of the encryption library: a tag and a message.
 */
public interface LogListener {
    void log(String tag, String message);
}
