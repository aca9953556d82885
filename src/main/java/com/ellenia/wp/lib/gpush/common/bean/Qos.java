/*
 * MQTT QoS levels 0, 1 and 2, each value carrying the number getQos returns.
 */
package com.ellenia.wp.lib.gpush.common.bean;

/**
 * MQTT quality of service levels.
 */
public enum Qos {
    AtMostOnce(0),
    AtLeastOne(1),
    OnlyOne(2);

    private final int qos;

    Qos(int qos) {
        this.qos = qos;
    }

    public int getQos() {
        return qos;
    }
}
