/*
 * Collects app and user identity for outgoing requests. buildHeaders gathers stored phone, user id
 * and token values, location, city and device fields into one map. It reads version data through
 * the shared instance, whose getPackageInfo caches the PackageInfo in a field so later lookups
 * reuse it. Meta-data lookups go to the PackageManager on every call, and they turn failures into
 * null or false rather than exceptions.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.euser.module_memdiskcache.MDCacheManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

/**
 * app 信息的获取
 */
public class AppInfoHelper {
    /**
     * getInstance creates this on its first call and reuses it after that; the cached packageInfo
     * lives on this single object.
     */
    public static AppInfoHelper instance = null;
    public PackageInfo packageInfo = null;

    public static AppInfoHelper getInstance() {
        AppMethodBeat.i(585661273);
        if (instance == null) {
            instance = new AppInfoHelper();
        }
        AppInfoHelper appInfoHelper = instance;
        AppMethodBeat.o(585661273);
        return appInfoHelper;
    }



    /**
     * 构建请求头
     * @return header Map
     */
    public static HashMap<String, String> buildHeaders(Context context) {
        AppMethodBeat.i(1394296274);
        // 获取手机号（优先userTel，再尝试tempUserPhone）
        String phoneNum = DataHelper.getStringSF(context, "userTel", "");

        // An empty userTel falls back to tempUserPhone, and only a non-empty number is hashed. If
        // both are empty, the phone hash header is sent as an empty string.
        if (StringUtils.isEmpty(phoneNum)) {
            phoneNum = DataHelper.getStringSF(context, "tempUserPhone", "");
        }

        String phoneMd5 = "";
        if (!TextUtils.isEmpty(phoneNum)) {
            phoneMd5 = DeviceUtil.getStringMD5(phoneNum);
        }

        // 获取 loc 坐标：为空时使用默认 0,0
        String loc = LocationStore.getLocation();
        // A null location becomes "0,0", while an empty string from LocationStore is kept as it
        // is.
        if (loc == null) loc = "0,0";

        HashMap<String, String> headers = new HashMap<>();
        
        // 应用信息
        headers.put("x-hll-version", AppInfoHelper.getInstance().getVersionName(context));
        // When package info cannot be loaded, getVersionCode yields -1 and getVersionName yields
        // an empty string, so these headers still get a value.
        headers.put("x-hll-revision", String.valueOf(AppInfoHelper.getInstance().getVersionCode(context)));
        headers.put("x-hll-appid", AppInfoHelper.getInstance().getAppId());
        headers.put("x-hll-device-id", DeviceUtil.getIMEI(context));
        headers.put("x-hll-os", "android");
        headers.put("x-hll-brand", Build.BRAND);
        headers.put("x-hll-device-type", Build.MODEL);
        
        // 城市ID
        int cityId = SharedUtils.getCityIdByName(context, SharedUtils.getOrderCity(context));
        // A city id of 0 is sent as an empty string rather than as "0".
        headers.put("x-hll-city-id", cityId != 0 ? String.valueOf(cityId) : "");
        
        headers.put("x-hll-os-version", "" + Build.VERSION.SDK_INT);
        headers.put("x-hll-phone-md5", phoneMd5);
        
        // 用户信息
        String userFid = DataHelper.getStringSF(context, "USER_FID", "");
        headers.put("x-hll-user-id", userFid);
        
        // 地理位置
        headers.put("x-hll-loc", loc);
        
        // 认证token
        String token = DataHelper.getStringSF(context, "TOKEN", "");
        headers.put("token", token);
        
        // 条件性mock用户
        if (!EnvironmentHelper.getInstance().isReleaseEnv(context)) {
            // The mock user header is added only outside the release environment, and only when a
            // mock username is stored and the mock switch is on. The username is read a second
            // time to supply the header value.
            if (!StringUtils.isEmpty(MDCacheManager.INSTANCE.get("key_mock_username", ""))
                    && MDCacheManager.INSTANCE.get("key_mock_switch", false))
                headers.put("x-hll-mock-user", MDCacheManager.INSTANCE.get("key_mock_username", ""));
        }
        
        // 灰度用户版本
        if (DeviceUtil.isGrayUser(context)) {
            // The gray-version header is present only for gray users; for everyone else the key is
            // left out of the map.
            headers.put("x-hll-gray-version", DataHelper.getStringSF(context, "cookie_x_hll_gray_version", "").toString());
        }
        AppMethodBeat.o(1394296274);
        return headers;
    }

    public int getVersionCode(Context context) {
        AppMethodBeat.i(691278297);
        // getPackageInfo is called twice, but the second call returns the field cached by the
        // first.
        if (getPackageInfo(context) == null) {
            AppMethodBeat.o(691278297);
            return -1;
        }
        int versionCode = getPackageInfo(context).versionCode;
        AppMethodBeat.o(691278297);
        return versionCode;
    }

    public boolean getMetaBoolean(Context context, String key) {
        AppMethodBeat.i(2124912695);
        try {
            Bundle bundle = getMetaData(context);
            // A null bundle from getMetaData throws here and is caught, so the method returns
            // false. Bundle.getBoolean also returns false for a missing key.
            boolean sb = bundle.getBoolean(key);
            AppMethodBeat.o(2124912695);
            return sb;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(2124912695);
            return false;
        }
    }

    public final Bundle getMetaData(Context context) {
        AppMethodBeat.i(953146132);
        Bundle metaData = null;
        try {
            PackageManager pm = context.getPackageManager();
            // GET_META_DATA is needed for ApplicationInfo.metaData to be filled in; on a failure
            // the stack trace is printed and null is returned.
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        AppMethodBeat.o(953146132);
        return metaData;
    }

    public String getVersionName(Context context) {
        AppMethodBeat.i(4840662);
        if (getPackageInfo(context) == null) {
            AppMethodBeat.o(4840662);
            return "";
        }
        String versionName = getPackageInfo(context).versionName;
        AppMethodBeat.o(4840662);
        return versionName;
    }

    public String getAppId() {
        // This is a fixed string and does not depend on the context's actual package name.
        return "com.example.client";
    }

    public final PackageInfo getPackageInfo(Context context) {
        AppMethodBeat.i(4849236);
        PackageInfo packageInfo0;
        // Only a successful lookup is cached. After a NameNotFoundException the field stays null,
        // and the next call tries again.
        if (packageInfo == null) {
            try {
                packageInfo = HllPrivacyManager.getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        packageInfo0 = packageInfo;
        AppMethodBeat.o(4849236);
        return packageInfo0;
    }

}
