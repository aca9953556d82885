/*
 * Masks phone numbers and clears the stored profile fields, then posts an event once they are
 * reset.
 */
package com.wellaria.zenverex.utils;

import android.content.Context;
import android.text.TextUtils;

public class UserInfoUtil {

    /**
     * 隐藏手机号中间四位
     */
    public static String hidePhoneNum(String phone) {
        if (TextUtils.isEmpty(phone)) return "";

        // Keeps the first three characters and everything from index 7 on, so 12345678901 becomes
        // 123****8901; the input must have at least seven characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 清除关于个人信息相关的数据
     */

    public static void clearUserInfo(Context context) {
        SharedUtil.saveString(context, "userTel", "");
        SharedUtil.saveString(context, "userinfo_name", "");
        SharedUtil.saveString(context, "userinfo_industryclassify", "");
        SharedUtil.saveInt(context, "userinfo_gender", 0);
        SharedUtil.saveString(context, "userinfo_headimg", "");

        // Posts the string userinfo_name through EventBusUtils, only after all fields have been
        // written.
        EventBusUtils.post("userinfo_name");
    }
}
