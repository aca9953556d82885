package com.ellenia.wp.lib.gpush.common.bean;

/**
 * The push channels GPush drives. A channel exists when its implementation is part of the app.
 */
public enum PushChannel {
    MQTT("mqtt", "com.ellenia.wp.lib.mqtt.MqttFacade"),
    GETUI("getui", "com.ellenia.wp.lib.getui.GetuiManager");

    private final String channelName;
    private final String implementation;

    PushChannel(String channelName, String implementation) {
        this.channelName = channelName;
        this.implementation = implementation;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isExist() {
        try {
            Class.forName(implementation, false, PushChannel.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
