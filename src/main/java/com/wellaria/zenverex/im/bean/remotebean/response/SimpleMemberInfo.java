package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A group member as group requests send it: only its roles in the order.
 */
@Keep
public class SimpleMemberInfo implements Serializable {
    private List<Integer> userRole;

    public List<Integer> getUserRole() {
        return userRole;
    }

    public void setUserRole(List<Integer> userRole) {
        this.userRole = userRole;
    }
}
