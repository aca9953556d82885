package com.wellaria.zenverex.model;

/**
 * One step of an order's fee appeal, as its progress list shows it: what happened and when.
 */
public class VppealModel {

    private final String content;
    private final String time;

    public VppealModel(String content, String time) {
        this.content = content;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
