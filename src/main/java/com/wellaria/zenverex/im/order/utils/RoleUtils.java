/*
 * Finds members of an order or a group chat by role. The current user's entry is the member whose
 * user id equals the account id from AccountInfoStore. The order placer and the driver are the
 * first members whose first role code is 0 and 1 respectively. getRole returns the current user's
 * first role code, or -1 when no entry or role is found. Only the first element of a member's role
 * list is ever consulted.
 */
package com.wellaria.zenverex.im.order.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupChatInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.GroupMemberBean;
import com.wellaria.zenverex.im.bean.remotebean.response.MemberInfo;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.net.AccountInfoStore;

/**
 * 获取角色信息
 */
public class RoleUtils {
    public static int getRole(OrderDetail orderDetail) {
        // -1 covers a null order, no matching member, and a null or empty role list. For example,
        // roles [1, 0] give 1.
        int role = -1;
        if (orderDetail != null) {
            MemberInfo memberInfo = RoleUtils.getCurUserRole(orderDetail);
            if (memberInfo != null && memberInfo.getUserRole() != null && memberInfo.getUserRole().size() > 0) {
                role = memberInfo.getUserRole().get(0);
            }
        }
        return role;
    }

    /**
     * The same lookup as the order version, done over the group's member list.
     */
    public static int getRole(GroupChatInfo groupChatInfo) {
        int role = -1;
        if (groupChatInfo != null) {
            GroupMemberBean memberInfo = RoleUtils.getCurUserRole(groupChatInfo);
            if (memberInfo != null && memberInfo.getUserRole() != null && memberInfo.getUserRole().size() > 0) {
                role = memberInfo.getUserRole().get(0);
            }
        }
        return role;
    }

    /**
     * 获取当前角色
     *
     * @param orderDetail
     * @return 如果不是自己，则返回null
     */
    public static MemberInfo getCurUserRole(OrderDetail orderDetail) {
        if (orderDetail != null && orderDetail.getMemberList() != null) {
            // The first match in list order wins and null entries are skipped. The account info is
            // read again for each member, and if it is null no member can match, so the method
            // returns null.
            for (MemberInfo memberInfo : orderDetail.getMemberList()) {
                if (memberInfo != null) {
                    AccountInfo accountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
                    if (accountInfo != null) {
                        if (TextUtils.equals(accountInfo.getAccountId(), memberInfo.getUserId())) {
                            return memberInfo;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static GroupMemberBean getCurUserRole(GroupChatInfo groupChatInfo) {
        // The same matching as the order version, using the group's members.
        if (groupChatInfo != null && groupChatInfo.getMembers() != null) {
            for (GroupMemberBean memberInfo : groupChatInfo.getMembers()) {
                if (memberInfo != null) {
                    AccountInfo accountInfo = AccountInfoStore.getInstance().getMyAccountInfo();
                    if (accountInfo != null) {
                        if (TextUtils.equals(accountInfo.getAccountId(), memberInfo.getUserId())) {
                            return memberInfo;
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * 获取订单下单人
     *
     * @param orderDetail
     * @return 如果没有下单人，则返回null
     */
    public static MemberInfo getOrderUserRole(OrderDetail orderDetail) {
        if (orderDetail != null && orderDetail.getMemberList() != null) {
            // Only the first role code is checked, so a member with roles [1, 0] is not taken as
            // the placer. The earliest member with 0 first is returned.
            for (MemberInfo memberInfo : orderDetail.getMemberList()) {
                if (memberInfo != null)  {
                    if (memberInfo.getUserRole() != null && memberInfo.getUserRole().size() > 0 ) {
                        if (memberInfo.getUserRole().get(0) == 0) {
                            return memberInfo;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取司机
     *
     * @param orderDetail
     * @return 如果没有司机，则返回null
     */
    public static MemberInfo getDriverUserRole(OrderDetail orderDetail) {
        // Mirrors the placer lookup with role code 1: the earliest member whose first role code is
        // 1 is returned.
        if (orderDetail != null && orderDetail.getMemberList() != null) {
            for (MemberInfo memberInfo : orderDetail.getMemberList()) {
                if (memberInfo != null) {
                    if (memberInfo.getUserRole() != null && memberInfo.getUserRole().size() > 0 ) {
                        if (memberInfo.getUserRole().get(0) == 1) {
                            return memberInfo;
                        }
                    }

                }
            }
        }
        return null;
    }
}
