/*
 * Gson-mapped holder for an action's data, event and link strings; each stays null when its key is
 * absent.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

import com.google.gson.annotations.SerializedName;

public class CustomActionParam {
    @SerializedName("data")
    public String data;
    @SerializedName("event")
    public String event;
    @SerializedName("link")
    public String link;
}
