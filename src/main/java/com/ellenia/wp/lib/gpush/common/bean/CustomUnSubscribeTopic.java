package com.ellenia.wp.lib.gpush.common.bean;

/**
 * A topic to unsubscribe: the subscriber's tag is removed, or every tag with clearAllMsgTags;
 * unSubFromServer also unsubscribes at the broker once no tag is left.
 */
public class CustomUnSubscribeTopic {
    public String topic;
    public String tag;
    public boolean unSubFromServer = true;
    public boolean clearAllMsgTags;
}
