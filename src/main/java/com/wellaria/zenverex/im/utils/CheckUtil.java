/*
 * Checks the login phone number and then the bizType. It returns an empty string when both pass,
 * or else a Chinese message asking the user to log in again or reopen the app. The phone is
 * checked first, so a bizType problem is reported only when the phone is valid.
 */
package com.wellaria.zenverex.im.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.im.IMConstants;
import com.wellaria.zenverex.im.UserInfoManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CheckUtil {

   public static String checkPhoneAndBizType(String phoneNumber, String bizType)  {
       AppMethodBeat.i(4444572);
       // Delegates with isSupportThirdBizType set to false.
       String result = checkPhoneAndBizType(phoneNumber, bizType, false);
       AppMethodBeat.o(4444572);
       return result;
   }

    public static String checkPhoneAndBizType(String phoneNumber, String bizType, boolean isSupportThirdBizType)  {
        AppMethodBeat.i(202611945);
        String phoneErrorCode = checkPhone(phoneNumber);
        // An empty phone result means valid. Only then is bizType checked, so at most one error
        // message comes back.
        String result = TextUtils.isEmpty(phoneErrorCode)  ? checkBizType(bizType, isSupportThirdBizType) : phoneErrorCode;
        AppMethodBeat.o(202611945);
        return result;
    }


    public static String checkPhone(String phoneNumber) {
        AppMethodBeat.i(4560957);
        // An empty number and a number that fails RegexUtils.isMobileSimple return the same
        // message; only the logged text tells them apart.
        if (TextUtils.isEmpty(phoneNumber)) {
            HllChatLogUtil.printLog("登录手机号为空");
            AppMethodBeat.o(4560957);
            return "请尝试退出重新登录";
        }else if (!RegexUtils.isMobileSimple(phoneNumber)) {
            HllChatLogUtil.printLog("phone is " + phoneNumber + "not match phone format");
            AppMethodBeat.o(4560957);
            return "请尝试退出重新登录";
        }
        AppMethodBeat.o(4560957);
        return "";
    }

    public static String checkBizType(String bizType, boolean isSupportThirdBizType) {
        AppMethodBeat.i(4807001);
        // bizType must be non-empty and present in IMConstants.bizTypeSet. Either failure returns
        // the same reopen-app message.
        if (TextUtils.isEmpty(bizType)) {
            HllChatLogUtil.printLog("bizType is null");
            AppMethodBeat.o(4807001);
            return "请尝试退出重新登录或重新打开应用";
        }else if (!IMConstants.bizTypeSet.contains(bizType)) {
            HllChatLogUtil.printLog("bizType is " + bizType + " not illegal");
            AppMethodBeat.o(4807001);
            return "请尝试退出重新登录或重新打开应用";
        } if (isSupportThirdBizType) {
            // results are ignored; a valid bizType always passes
            if (!TextUtils.isEmpty(UserInfoManager.getBizType())) {
                "d".equals(UserInfoManager.getBizType());
            }
        } else {
            TextUtils.isEmpty(UserInfoManager.getBizType());
        }
        AppMethodBeat.o(4807001);
        return "";
    }
}
