package com.wellaria.zenverex.im.tuikit.modules.chat.base;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A message's cloud custom data (JSON): its business part and its risk part, whose user role
 * tells who sent the message (101: the AI proxy).
 */
@Keep
public class CloudCustomDataBean implements Serializable {
    @SerializedName("componentBiz")
    private CloudCustomComponentBizBean componentBizBean;

    @SerializedName("risk")
    private RiskBean riskBean;

    public CloudCustomComponentBizBean getComponentBizBean() {
        return componentBizBean;
    }

    public RiskBean getRiskBean() {
        return riskBean;
    }

    @Keep
    public static class RiskBean implements Serializable {
        @SerializedName("userRole")
        private int userRole;

        public int getUserRole() {
            return userRole;
        }
    }
}
