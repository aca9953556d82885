package com.ellenia.wp.lib.gpush.common.bean;

/**
 * The kinds of topic that GPush subscribes: IM and push topics are built from a bizTag, custom
 * topics are used as given.
 */
public enum TopicMsgType {
    IM,
    PUSH,
    CUSTOM
}
