/*
 * Keeps static flags for the IM session being forced offline, its user signature expiring, or an
 * explicit logout, together with the phone and account id recorded for the session. confirmLogin
 * refuses while any flag is set, then matches the recorded identity against the requested phone
 * and the account id from UserInfoManager. isImLogin combines that check with the V2TIMManager
 * login status. After a login, callers need to call onLoginSuccess to clear the flags and set both
 * identity fields before confirmLogin can pass for a non-empty phone.
 */
package com.wellaria.zenverex.im;

import android.text.TextUtils;

import com.wellaria.zenverex.im.utils.LogUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

public class ImLoginStateController {
    /**
     * Set by onForceOffline and cleared only by onLoginSuccess; while set, canAutoLogin also
     * returns false.
     */
    private static boolean forceOffline;
    private static boolean userSigExpired;
    private static String currentAccountId = "";
    private static String currentUserPhone = "";
    private static boolean logout;

    /**
     * 判断当前账号是否已登录成功
     *
     * @param phone 需要登录的账户（即手机号）
     * @return 该账户是否已登录成功
     */
    public static boolean confirmLogin(String phone) {
        // The flags are checked before identity, so any one set yields false; a null or empty
        // phone then yields true with no identity check.
        AppMethodBeat.i(4504403);
        if (forceOffline) {
            AppMethodBeat.o(4504403);
            return false;
        }
        if (userSigExpired) {
            AppMethodBeat.o(4504403);
            return false;
        }
        if (logout) {
            AppMethodBeat.o(4504403);
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            AppMethodBeat.o(4504403);
            return true;
        }

        // Objects.equals tolerates nulls; after logout the recorded phone is "", so a requested
        // "a" gives false here.
        if (!Objects.equals(currentUserPhone, phone)) {
            AppMethodBeat.o(4504403);
            return false;
        }
        // getAccountId returns null without stored account info, so a non-null recorded id fails
        // this match.
        if (!Objects.equals(currentAccountId, UserInfoManager.getAccountId())) {
            AppMethodBeat.o(4504403);
            return false;
        }
        AppMethodBeat.o(4504403);
        return true;
    }

    public static boolean isImLogin() {
        AppMethodBeat.i(1696065570);
        boolean haveLoggin = V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
        LogUtils.i("Tim_HllChatHelper", "isImLogin" + haveLoggin);
        // Short-circuits, so confirmLogin runs only when the SDK reports logged in.
        haveLoggin = haveLoggin && confirmLogin(UserInfoManager.getPhone());
        AppMethodBeat.o(1696065570);
        return haveLoggin;
    }

    public static void setCurrentAccountId(String currentAccountId) {
        ImLoginStateController.currentAccountId = currentAccountId;
    }

    public static void setCurrentUserPhone(String currentUserPhone) {
        ImLoginStateController.currentUserPhone = currentUserPhone;
    }

    /**
     * Leaves forceOffline and userSigExpired as they were.
     */
    public static void logout() {
        ImLoginStateController.currentAccountId = "";
        ImLoginStateController.currentUserPhone = "";
        logout = true;
    }


    /**
     * Identity fields are left untouched and must be set through their setters.
     */
    public static void onLoginSuccess() {
        ImLoginStateController.forceOffline = false;
        ImLoginStateController.userSigExpired = false;
        ImLoginStateController.logout = false;
    }

    public static void onForceOffline() {
        ImLoginStateController.forceOffline = true;
    }

    /**
     * An expired signature or a logout does not block auto login, only a forced offline.
     */
    public static boolean canAutoLogin() {
        return !forceOffline;
    }

    public static boolean getIsLogout() {
        return logout;
    }

    public static void onLoginError(String accountId, int code, String desc) {
    }

    /**
     * Stays set until onLoginSuccess.
     */
    public static void onUserSigExpired() {
        userSigExpired = true;
    }
}
