package com.ellenia.wp.lib.gpush.common.check;

/**
 * A store of the ids of received messages, which MessageChecker asks to drop duplicates.
 */
public interface AcceptMsgPersistence {
    boolean contains(String topic, String bizTag, String msgId);

    void put(String topic, String bizTag, String msgId);

    void removeInvalid();

    void close();
}
