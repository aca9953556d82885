package com.ellenia.wp.lib.gpush.common.callback;

/**
 * The result of a message sent through GPush.
 */
public interface PublishMsgCllabck {
    void onSuccess();

    void onFailed();
}
