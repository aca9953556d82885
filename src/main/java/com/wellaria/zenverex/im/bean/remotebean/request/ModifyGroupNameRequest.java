/*
 * Holds the parameters for renaming a group chat. getReomoteRequest builds a copy that carries
 * groupId, orderId, userId and bizType over and passes newName through Utils.rsaEncrypt. The copy
 * is created once and cached, so later setter calls leave it unchanged; sending a different name
 * after the first call takes a new request object.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.utils.Utils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class ModifyGroupNameRequest {
    /**
     * 业务代码
     */
    private String bizType;

    /**
     * 用户id
     */
    private String userId = "";

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 群ID
     */
    private String groupId;

    /**
     * 新群名称
     */
    private String newName;

    /**
     * Null until the first getReomoteRequest call, then returned on every later call.
     */
    ModifyGroupNameRequest reomoteRequest;

    /**
     * 返回缓存的、新群名经 RSA 加密后的请求
     */
    public ModifyGroupNameRequest getReomoteRequest() {
        AppMethodBeat.i(1242335109);
        if (reomoteRequest != null) {
            AppMethodBeat.o(1242335109);
            return reomoteRequest;
        }

        reomoteRequest = new ModifyGroupNameRequest();
        reomoteRequest.setGroupId(groupId);
        reomoteRequest.setOrderId(orderId);
        reomoteRequest.setUserId(userId);
        reomoteRequest.setBizType(bizType);
        // This class runs no emptiness check on newName, unlike CreateGroupChatRequest, which
        // offers checkSelf for its group name.
        reomoteRequest.setNewName(Utils.rsaEncrypt(newName));
        AppMethodBeat.o(1242335109);
        return reomoteRequest;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}
