package com.ellenia.wp.listeners;

/** Written for the build from its callers: told once EncryptUtil's init has finished (EncryptJob). */
public interface InitListener {
    void onInitFinished();
}
