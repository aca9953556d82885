/*
 * Base for action data payloads, holding the order id under the JSON key order_uuid. toJson passes
 * the runtime class to GsonUtils, so a subclass is serialized as its own type. It returns an empty
 * string if a JsonSyntaxException is thrown.
 */
package com.wellaria.zenverex.im.order.holder.before;

import androidx.annotation.Keep;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.LogUtils;

@Keep
public class BaseImActionDataParam {
    @SerializedName("order_uuid")
    protected String uuid;//订单ID

    public String toJson() {
        String json = "";
        try {
            json = GsonUtils.toJson(this, getClass());
            LogUtils.i("bin","toJson class="+getClass());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
