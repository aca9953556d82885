package com.wellaria.zenverex.map.common.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One AB experiment's answer for a business type: whether the user is in it, the group, and
 * extra group values by key.
 */
public class AbTestInfo {

    @SerializedName("is_hit")
    private boolean hit;

    @SerializedName("group_id")
    private int groupId;

    @SerializedName("group_info")
    private JsonObject groupInfo;

    public boolean isHit() {
        return hit;
    }

    public int getGroupId() {
        return groupId;
    }

    public JsonObject getGroupInfo() {
        return groupInfo;
    }
}
