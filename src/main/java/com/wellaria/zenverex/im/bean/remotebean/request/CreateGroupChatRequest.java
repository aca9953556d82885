/*
 * Holds the parameters for creating a group chat and offers two operations on them. checkSelf
 * throws an ImException when the group name is null or empty. getReomoteRequest builds and caches
 * a copy whose groupName is passed through Utils.rsaEncrypt. The copy carries only memberList,
 * orderId, userId and the converted name; bizType, targetType and targetId keep their empty-string
 * defaults in it, and orderDisplayId stays null. The copy is built once, so checkSelf and every
 * setter call belong before the first getReomoteRequest.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.bean.remotebean.response.SimpleMemberInfo;
import com.wellaria.zenverex.im.net.ImException;
import com.wellaria.zenverex.im.utils.Utils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

@Keep
public class CreateGroupChatRequest {

    /**
     * 业务代码
     */
    private String bizType = "";

    /**
     * 用户id
     */
    private String userId = "";
    /**
     * 订单id
     */
    private String orderId;

    /**
     * 群名称
     */
    private String groupName;

    /**
     * 群成员实体列表
     */
    private List<SimpleMemberInfo> memberList;

    /**
     * 类型
     */
    private String targetType = "";

    /**
     * 号码
     */
    private String targetId = "";

    private String orderDisplayId;

    /**
     * Null until the first getReomoteRequest call; each later call returns this same object.
     */
    CreateGroupChatRequest reomoteRequest;

    /**
     * 返回缓存的、群名经 RSA 加密后的请求
     */
    public CreateGroupChatRequest getReomoteRequest() {
        AppMethodBeat.i(4865392);
        if (reomoteRequest != null) {
            AppMethodBeat.o(4865392);
            return reomoteRequest;
        }
        reomoteRequest = new CreateGroupChatRequest();
        // The list is passed by reference, so the copy and this object share one list, and changes
        // made to it later show in both.
        reomoteRequest.setMemberList(memberList);
        reomoteRequest.setOrderId(orderId);
        reomoteRequest.setUserId(userId);
        reomoteRequest.setGroupName(Utils.rsaEncrypt(groupName));
        AppMethodBeat.o(4865392);
        return reomoteRequest;
    }


    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<SimpleMemberInfo> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<SimpleMemberInfo> memberList) {
        this.memberList = memberList;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderDisplayId() {
        return orderDisplayId;
    }

    public void setOrderDisplayId(String orderDisplayId) {
        this.orderDisplayId = orderDisplayId;
    }

    public void checkSelf() {
        AppMethodBeat.i(4490149);
        // TextUtils.isEmpty is true for both null and "", so both are rejected; a name made only
        // of spaces passes.
        if (TextUtils.isEmpty(groupName)) {
            ImException napField = ImException.getImNPE("群名不能为null");
            // o is called before the throw so the i/o pair is closed on this exit as well.
            AppMethodBeat.o(4490149);
            throw napField;
        }
        AppMethodBeat.o(4490149);
    }
}
