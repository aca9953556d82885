/*
 * Holds one group member's record as Gson fills it: a user id, a phone number, a list of integer
 * role codes with a role description, and an id read from the "userFid" key. The getters return
 * the stored values as they are, and toString prints every field for logging.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

@Keep
public class MemberInfo {
    private String userId;

    private String userPhone;

    private List<Integer> userRole;

    private String userRoleDesc;

    /**
     * The JSON key "userFid" fills this field. No setter exists, so within this class only
     * deserialization sets it, and getFid returns null when the key was absent.
     */
    @SerializedName("userFid")
    private String fid;

    @Override
    @NonNull
    public String toString() {
        AppMethodBeat.i(4472420);
        String str = "MemberInfo{" +
                "userId='" + userId + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", userRole=" + userRole +
                ", userRoleDesc='" + userRoleDesc + '\'' +
                ", fid='" + fid + '\'' +
                '}';
        AppMethodBeat.o(4472420);
        return str;
    }

    public String getFid() {
        return fid;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public List<Integer> getUserRole() {
        return userRole;
    }

    public String getUserRoleDesc() {
        return userRoleDesc;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserRole(List<Integer> userRole) {
        this.userRole = userRole;
    }

    public void setUserRoleDesc(String userRoleDesc) {
        this.userRoleDesc = userRoleDesc;
    }
}
