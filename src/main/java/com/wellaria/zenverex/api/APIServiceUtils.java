/*
 * Builds the common query parameters that the API interceptor appends to requests. getBasePra
 * gives the older set and getNewBasePra the new-API set, each a new HashMap filled on every call
 * from the app version, stored token and device data. Also makes the per-request _su tag and
 * URL-encodes strings.
 */
package com.wellaria.zenverex.api;

import android.os.Build;
import android.text.TextUtils;

import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.ellenia.wp.lib.mqtt.utils.SignUtils;
import com.wellaria.zenverex.utils.DeviceInfoManager;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class APIServiceUtils {

    public static String PRD_1 = "https://emeta.example";
    public static String STAGE_1 = "https://emeta-stg.example";
    public static String DEV_1 = "https://emeta-dev.example";

    /**
     * 获取公用参数
     */
    public static Map<String, Object> getBasePra(boolean... addCityPra) {
//基础参数
        Map<String, Object> basePra = new HashMap<>();
        basePra.put("version", EAppManager.getInstance().getVersionName(ZenverexUtils.getContext())); //版本号
        basePra.put("app", "user");//用户app
        basePra.put("type", "android"); //用户平台
        basePra.put("os", "android");//用户平台

        basePra.put("revision", EAppManager.getInstance().getVersionCode(ZenverexUtils.getContext()));// 版本号
        basePra.put("token", ApiUtils.getToken(ZenverexUtils.getContext()));//登录凭证
        // In milliseconds, unlike _t in the new set, which is in seconds.
        basePra.put("timetmp", System.currentTimeMillis());

        // The city is added only on a call with no arguments; any argument, even false as in
        // getBasePra(false), leaves it out.
        if (addCityPra.length == 0) {
            // Encoded here because the URL builder appends values raw.
            basePra.put("city", encodeString2UTF8(ApiUtils.getOrderCity(ZenverexUtils.getContext())));// 城市码  需要UTF-8编码
        }
        return basePra;
    }

    /**
     * 仅供新接口使用
     */
    public static Map<String, Object> getNewBasePra() {
        Map<String, Object> basePra = new HashMap<>();
        basePra.put("version", EAppManager.getInstance().getVersionName(ZenverexUtils.getContext()));// 版本号
        basePra.put("revision", EAppManager.getInstance().getVersionCode(ZenverexUtils.getContext()));// APP发行编码
        basePra.put("_t", System.currentTimeMillis() / 1000);//时间戳

        String token = ApiUtils.getToken(ZenverexUtils.getContext());// 登录密钥
        // Unlike the base set, this set leaves the token out entirely when it is empty.
        if (!TextUtils.isEmpty(token)) {
            basePra.put("token", token);
        }

        String user_md5Str = SharedUtil.getStringValue(ZenverexUtils.getContext(), "userTel", "");// MD5(用户信息,备注：非必传参数)
        if (!TextUtils.isEmpty(user_md5Str)) {
            // The lowercase MD5 of the stored userTel value, added only when one is stored.
            basePra.put("user_md5", SignUtils.md5(user_md5Str).toLowerCase());
        }
        basePra.put("os", "android");
        basePra.put("_su", getStart_uuid());//唯一标识，作为客户端操作后台日志跟踪标记。
        basePra.put("device_type", Build.MODEL);//设备型号
        basePra.put("device_id", DeviceInfoManager.getInstance().getDeviceIdInEasyVanStyle());//设备唯一号，标识某台设备
        return basePra;
    }

    /**
     * 生成 start_uuid
     */
    private static String getStart_uuid() {

        long now = System.currentTimeMillis();
        Date d = new Date(System.currentTimeMillis());
        // The tag is the 15-digit yyMMddHHmmssSSS time, then "1000000", then the output of
        // StringUtils.createRandom(10).
        SimpleDateFormat ft = new SimpleDateFormat("yyMMddHHmmssSSS");
        String suStr = ft.format(d);
        suStr = suStr + (now + "").substring((now + "").length());

        suStr += "1000000";

        return suStr + StringUtils.createRandom(10);
    }

    /**
     * 字符编码 转化UTF8
     */
    public static String encodeString2UTF8(String str) {
        String bString = "";
        try {
            // UTF-8 is always available in Java, so the empty-string fallback is not reached for
            // this charset.
            bString = URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return bString;
    }

}
