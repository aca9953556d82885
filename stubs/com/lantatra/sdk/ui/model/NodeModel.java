/*
 * Stand-in for the Paladin engine's layout node (its core, with the Yoga layout engine, is not in the
 * tree): a laid-out node of a page host, with its size in dp.
 */
package com.lantatra.sdk.ui.model;

public class NodeModel {
    public final String hostId;
    public final float width;
    public final float height;

    public NodeModel(String hostId, float width, float height) {
        this.hostId = hostId;
        this.width = width;
        this.height = height;
    }
}
