/*
 * Describes one group member: ids, real and virtual phone, picture, names, a group rank in
 * memberRole, and order role codes in the userRole list. The ROLE_ constants name those codes;
 * getRoleName turns a code into a label, and getUserRoleStr joins the labels. The is... predicates
 * test which codes the list holds and how many. Equality and hashing use userPhone alone, and
 * check accepts every member.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wellaria.zenverex.im.net.Validate;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@Keep
public class GroupMemberBean implements Validate, Serializable {
    /**
     * These values are for memberRole, not userRole. MEMBER_ROLE_OWNER and ROLE_ORDER_PLACER are
     * both 0 but belong to different fields.
     */
    public static final int MEMBER_ROLE_OWNER = 0;
    public static final int MEMBER_ROLE_MEMBER = 2;

    /**
     * Codes found in the userRole list. getRoleName gives each one a label and returns "" for any
     * other number.
     */
    public static final int ROLE_ORDER_PLACER = 0;
    public static final int ROLE_DRIVER = 1;
    public static final int ROLE_CONTACT_PERSON = 2;//联系人
    public static final int ROLE_PATCHER = 3;
    public static final int ROLE_SHIPPER = 4;
    public static final int ROLE_RECEIVER = 5;


    /**
     * The fields are protected, so subclasses read them directly rather than through the getters.
     */
    protected String userId;
    protected String imId;
    protected String userPhone;
    protected String virtualPhone;
    protected String userPic;
    protected String userName;
    protected String nameCard;
    protected int memberRole; //0表示群主，2表示普通成员
    protected String memberRoleDesc;
    protected List<Integer> userRole;  //群中用户的角色[0:下单人；1:司机；2:联系人；3:跟车人；4:发货人；5:收货人]
    protected String userRoleDesc;
    protected boolean downloadApp; // 是否已下载APP
    protected boolean groupVersion; // 是否有拼车版本权限

    /**
     * The body is empty, so a member on its own never fails validation.
     */
    @Override
    public void check(BaseResponse response, boolean isFromCache) throws Exception {

    }

    /**
     * Two members are equal when their userPhone values are equal, including both null, whatever
     * their ids, names or roles. getClass rather than instanceof means a subclass instance never
     * equals a plain GroupMemberBean. Keep this in step with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(4624979);
        if (this == o) {
            AppMethodBeat.o(4624979);
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            AppMethodBeat.o(4624979);
            return false;
        }
        GroupMemberBean bean = (GroupMemberBean) o;
        boolean r = Objects.equals(userPhone, bean.userPhone);
        AppMethodBeat.o(4624979);
        return r;
    }

    /**
     * Builds a fresh SimpleMemberInfo and sets only its user role list from this member.
     */
    public SimpleMemberInfo getSimpleMemberInfo() {
        AppMethodBeat.i(4833006);
        SimpleMemberInfo memberInfo = new SimpleMemberInfo();
        memberInfo.setUserRole(userRole);
        AppMethodBeat.o(4833006);
        return memberInfo;
    }

    /**
     * Joins each code's label with "/" in list order, so [0, 1] gives "下单人/司机". An unknown code
     * adds an empty label but keeps its separator, so [1, 9] gives "司机/". A null or empty list
     * gives "".
     */
    public String getUserRoleStr() {
        AppMethodBeat.i(341823081);
        if (userRole == null || userRole.size() == 0) {
            AppMethodBeat.o(341823081);
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < userRole.size(); i++) {
            if (i == userRole.size() - 1) {
                builder.append(getRoleName(userRole.get(i)));
            } else {
                builder.append(getRoleName(userRole.get(i)));
                builder.append("/");
            }
        }
        String s = builder.toString();
        AppMethodBeat.o(341823081);
        return s;
    }

    /**
     * Hashes userPhone alone to match equals. Objects.hash wraps it in a one-element array, so a
     * null phone hashes to a fixed value instead of throwing.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(1196646763);
        int code = Objects.hash(userPhone);
        AppMethodBeat.o(1196646763);
        return code;
    }

    /**
     * Despite the name, the driver code counts at any position: [0, 1] returns true, as does [1].
     * A null or empty list returns false.
     */
    public boolean isFirstRoleIsDriver() {
        AppMethodBeat.i(1118070979);
        if (ObjectUtils.isEmpty(userRole)) {
            AppMethodBeat.o(1118070979);
            return false;
        } else {
            if (userRole.contains(ROLE_DRIVER)) {
                AppMethodBeat.o(1118070979);
                return true;
            }
            AppMethodBeat.o(1118070979);
            return false;
        }

    }

    /**
     * Like isFirstRoleIsDriver, this looks for the order placer code anywhere in the list, so [2,
     * 0] returns true.
     */
    public boolean isFirstRoleIsOrderPlacer() {
        AppMethodBeat.i(4625585);
        if (ObjectUtils.isEmpty(userRole)) {
            AppMethodBeat.o(4625585);
            return false;
        } else {
            if (userRole.contains(ROLE_ORDER_PLACER)) {
                AppMethodBeat.o(4625585);
                return true;
            }
            AppMethodBeat.o(4625585);
            return false;
        }
    }

    /**
     * True only for a single entry that is the contact person code: [2] is true, but [2, 3] is
     * false.
     */
    public boolean isJustRoleIsContactPerson() {
        AppMethodBeat.i(217250126);
        if (ObjectUtils.isEmpty(userRole)) {
            AppMethodBeat.o(217250126);
            return false;
        } else {
            if (userRole.contains(ROLE_CONTACT_PERSON) && userRole.size() == 1) {
                AppMethodBeat.o(217250126);
                return true;
            }
            AppMethodBeat.o(217250126);
            return false;
        }
    }

    /**
     * True only for a two-entry list holding both the contact person and ROLE_PATCHER codes, in
     * either order. [3, 2] is true, while [2, 2] and [2, 3, 4] are false.
     */
    public boolean isJustRoleIsContactPersonAndPatcher() {
        AppMethodBeat.i(4800781);
        if (ObjectUtils.isEmpty(userRole)) {
            AppMethodBeat.o(4800781);
            return false;
        } else {
            userRole.size();
            if (userRole.contains(ROLE_CONTACT_PERSON) && userRole.contains(ROLE_PATCHER) && userRole.size() == 2) {
                AppMethodBeat.o(4800781);
                return true;
            }
            AppMethodBeat.o(4800781);
            return false;
        }
    }

    /**
     * True only when the list is exactly [0]. Any extra entry, even a repeat such as [0, 0], makes
     * it false.
     */
    public boolean isJustRoleIsOrderPlacer() {
        AppMethodBeat.i(4587731);
        if (ObjectUtils.isEmpty(userRole)) {
            AppMethodBeat.o(4587731);
            return false;
        } else {
            if (userRole.contains(ROLE_ORDER_PLACER) && userRole.size() == 1) {
                AppMethodBeat.o(4587731);
                return true;
            }
            AppMethodBeat.o(4587731);
            return false;
        }
    }

    /**
     * True only when the list is exactly [3], the ROLE_PATCHER code.
     */
    public boolean isJustRoleIsPatcher() {
        AppMethodBeat.i(1631760103);
        if (ObjectUtils.isEmpty(userRole)) {
            AppMethodBeat.o(1631760103);
            return false;
        } else {
            if (userRole.contains(ROLE_PATCHER) && userRole.size() == 1) {
                AppMethodBeat.o(1631760103);
                return true;
            }
            AppMethodBeat.o(1631760103);
            return false;
        }
    }

    /**
     * True only when the list is exactly [5], the ROLE_RECEIVER code.
     */
    public boolean isJustRoleIsReceiver() {
        AppMethodBeat.i(4441225);
        if (ObjectUtils.isEmpty(userRole)) {
            AppMethodBeat.o(4441225);
            return false;
        } else {
            if (userRole.contains(ROLE_RECEIVER) && userRole.size() == 1) {
                AppMethodBeat.o(4441225);
                return true;
            }
            AppMethodBeat.o(4441225);
            return false;
        }
    }

    /**
     * True only when the list is exactly [4], the ROLE_SHIPPER code.
     */
    public boolean isJustRoleIsShipper() {
        AppMethodBeat.i(4596993);
        if (ObjectUtils.isEmpty(userRole)) {
            AppMethodBeat.o(4596993);
            return false;
        } else {
            if (userRole.contains(ROLE_SHIPPER) && userRole.size() == 1) {
                AppMethodBeat.o(4596993);
                return true;
            }
            AppMethodBeat.o(4596993);
            return false;
        }
    }

    /**
     * True when the order placer or driver code appears anywhere, alongside any other roles: [2,
     * 1] is true, but [2, 3] is false. The outer check makes a null or empty list false.
     */
    public boolean isMakeOrderOrDriver() {
        AppMethodBeat.i(4596926);
        if (userRole != null && userRole.size() > 0) {
            if (userRole.contains(ROLE_ORDER_PLACER) || userRole.contains(ROLE_DRIVER)) {
                AppMethodBeat.o(4596926);
                return true;
            }
            AppMethodBeat.o(4596926);
            return false;
        }
        AppMethodBeat.o(4596926);
        return false;
    }

    public String getImId() {
        return imId;
    }

    public int getMemberRole() {
        return memberRole;
    }

    public String getMemberRoleDesc() {
        return memberRoleDesc;
    }

    public String getNameCard() {
        return nameCard;
    }

    /**
     * Maps codes 0 to 5 to the labels listed on the userRole field. The empty default branch falls
     * out of the switch, so any other code, including a negative one, returns "".
     */
    public String getRoleName(int role) {
        switch (role) {
            case ROLE_ORDER_PLACER:
                return "下单人";
            case ROLE_DRIVER:
                return "司机";
            case ROLE_CONTACT_PERSON:
                return "联系人";
            case ROLE_PATCHER:
                return "跟车人";
            case ROLE_SHIPPER:
                return "发货人";
            case ROLE_RECEIVER:
                return "收货人";
            default:
        }
        return "";
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPic() {
        return userPic;
    }

    public List<Integer> getUserRole() {
        return userRole;
    }

    public String getUserRoleDesc() {
        return userRoleDesc;
    }

    public String getVirtualPhone() {
        return virtualPhone;
    }

    public boolean isDownloadApp() {
        return downloadApp;
    }

    public boolean isGroupVersion() {
        return groupVersion;
    }

    public void setDownloadApp(boolean downloadApp) {
        this.downloadApp = downloadApp;
    }

    public void setGroupVersion(boolean groupVersion) {
        this.groupVersion = groupVersion;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public void setMemberRoleDesc(String memberRoleDesc) {
        this.memberRoleDesc = memberRoleDesc;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUserRole(List<Integer> userRole) {
        this.userRole = userRole;
    }

    public void setUserRoleDesc(String userRoleDesc) {
        this.userRoleDesc = userRoleDesc;
    }

    public void setVirtualPhone(String virtualPhone) {
        this.virtualPhone = virtualPhone;
    }
}
