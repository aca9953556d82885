/*
 * Tracks the local IM SDK version and the chat partner's version, so callers can tell whether the
 * partner runs the low version. getToChatIMSdkVersion fills the shared static toChatIMSDKVersion
 * from the partner's profile, and toChatIsLowVersion later reads it; isGroup is set from outside.
 */
package com.wellaria.zenverex.im.utils;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.HashMap;

public class VersionHelper {

    //默认1 是IM低版本
    public static final String DEFAULT_1_VERSION = "1";

    //是否为群聊
    public static boolean isGroup;

    //与我聊天的人的IM版本
    public static String toChatIMSDKVersion= DEFAULT_1_VERSION;

    //我的IM的版本
    private static String MY_IM_SDK_VERSION = "24";

    /**
     * Parses the fixed string, so this returns 24; a null, empty or non-numeric value yields 0
     * instead of throwing.
     */
    public static int getMyIMSDKVersion(){
        if (MY_IM_SDK_VERSION==null ||TextUtils.isEmpty(MY_IM_SDK_VERSION)){
            return 0;
        }

        try {
            return Integer.parseInt(MY_IM_SDK_VERSION);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Decodes the custom "version" bytes with the platform charset; a missing map, a missing key
     * or the text "null" falls back to "1".
     */
    public static void getToChatIMSdkVersion(V2TIMUserFullInfo info){
        HashMap<String, byte[]> customM = info.getCustomInfo();
        if (customM == null){
            toChatIMSDKVersion=DEFAULT_1_VERSION;
            return;
        }

        byte[] value = customM.get("version");
        if (value == null){
            toChatIMSDKVersion=DEFAULT_1_VERSION;
            return;
        }

        try {
            String version = new String(value);
            if ("null".equals(version)){
                toChatIMSDKVersion=DEFAULT_1_VERSION;
            }else{
                toChatIMSDKVersion = version;
            }
        }catch (Exception e){
            e.printStackTrace();
            toChatIMSDKVersion=DEFAULT_1_VERSION;
        }
    }

    /**
     * 判断对方是否为低版本IM，群聊时返回false
     * @return true 为低版本
     */
    public static boolean toChatIsLowVersion() {
        /**
         * 这块做下处理，默认判断1就是IM低版本
         */
        if (isGroup){
            return false;
        }
        // Example: "24" gives false, while "", "null" or "1" give true.
        boolean isLow = (TextUtils.isEmpty(toChatIMSDKVersion) || "null".equals(toChatIMSDKVersion));//判断是否为空
        isLow = (DEFAULT_1_VERSION.equals(toChatIMSDKVersion)) ? true : isLow;//判断是否为低版本IM
        HllChatLogUtil.printLog("toChatIsLowVersion "+isLow + "toChatVersion "+toChatIMSDKVersion);
        return isLow;
    }


}
