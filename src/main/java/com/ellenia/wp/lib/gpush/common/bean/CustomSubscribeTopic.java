package com.ellenia.wp.lib.gpush.common.bean;

/**
 * A topic to subscribe, with its qos and the tag of the subscriber.
 */
public class CustomSubscribeTopic {
    public String topic;
    public int qos = Qos.OnlyOne.getQos();
    public String tag;
}
