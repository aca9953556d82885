/*
 * Startup job that initializes Foundation and fills its user data with the app id, device id,
 * channel and key. It also registers a fetch callback that Foundation can query. Each callback
 * method works out its answer at call time, from the default KV store, the last location fix or
 * the saved order city. Later changes, such as a newly stored token, are therefore returned
 * without initializing again. Private helpers build the harder answers and are reached through
 * public fetch wrappers.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import app.util2.ChannelHelper;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.basic.data.WPFUserData;
import com.wellaria.zenverex.common.job.AbsBaseJob;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources4.StringResourceIds;

@Keep
public class FoundationJob implements AbsBaseJob {

    @NonNull
    @Override
    public String getJobName() {
        AppMethodBeat.i(4825794);
        String simpleName = FoundationJob.class.getSimpleName();
        AppMethodBeat.o(4825794);
        return simpleName;
    }

    @Override
    public void init(final Context context) {
        AppMethodBeat.i(4496512);
        Foundation.init(context, false);
        Foundation.getWPFUserData().setArgusAppId("YOUR_ARGUS_APP_ID")
                .setAppId(context.getPackageName())
                .setDeviceId(ENeedAbandonedUtil.getDeviceId())
                .setChannel(ChannelHelper.getChannelName(context))
                .setAppKey("YOUR_APP_KEY")
                .setIFetchCallback(new WPFUserData.IFetchCallback() {
                    @Override
                    public String env() {//环境
                        AppMethodBeat.i(4586492);
                        String result = fetchEnv(context);
                        AppMethodBeat.o(4586492);
                        return result;
                    }

                    @Override
                    public String userId() {//用户id
                        AppMethodBeat.i(1629712264);
                        // The user id, token and user fid lookups each return an empty string when
                        // their key is not stored.
                        String userId = KVManager.getDefaultKV().get("USER_ID", "");
                        AppMethodBeat.o(1629712264);
                        return userId;
                    }

                    @Override
                    public String token() {//token
                        AppMethodBeat.i(1320806425);
                        String token = KVManager.getDefaultKV().get("TOKEN", "");
                        AppMethodBeat.o(1320806425);
                        return token;
                    }

                    @Override
                    public WPFUserData.Location location() {//最后一次定位信息
                        AppMethodBeat.i(4837946);
                        WPFUserData.Location location = fetchLocation(context);
                        AppMethodBeat.o(4837946);
                        return location;
                    }

                    @Override
                    public String bizCityId() {//获取城市 ID
                        AppMethodBeat.i(4508787);
                        // A city id of 0 counts as no city and is reported as an empty string. For
                        // example, 0 gives "" and 310 gives "310".
                        int order_city = ESharedUtil.findCityIdByStr();
                        String orderCity = order_city == 0 ? "" : String.valueOf(order_city);
                        AppMethodBeat.o(4508787);
                        return orderCity;
                    }

                    @Override
                    public String bizCityName() {//获取城市名称
                        AppMethodBeat.i(1966965254);
                        String bizCityName = fetchBizCityName(context);
                        AppMethodBeat.o(1966965254);
                        return bizCityName;
                    }

                    @Override
                    public String userFid() {//用户 Fid
                        AppMethodBeat.i(1098414012);
                        String userFid = KVManager.getDefaultKV().get("USER_FID", "");
                        AppMethodBeat.o(1098414012);
                        return userFid;
                    }

                    @Override
                    public String ossUploadHost() {//oss上传地址
                        // Both OSS hosts are returned with their %s placeholder still in place;
                        // this callback fills in no environment suffix.
                        return "https://upload-mcv-crash-gateway%s.freight.example";
                    }

                    @Override
                    public String ossDownloadHost() {//oss下载地址
                        return "https://mcv-crash-gateway%s.freight.example";
                    }
                });
        AppMethodBeat.o(4496512);
    }

    /**
     * Builds a location from the last fix. It returns null when there is no fix or the fix has an
     * empty city. The city id is looked up from the city name, and latitude and longitude are
     * stored as decimal strings.
     */
    @Nullable
    private static WPFUserData.Location getLocation(final Context context) {
        AppMethodBeat.i(4800395);
        HLLLocation hLLLocation = HLLLocationClient.getLastLocation();
        if (hLLLocation != null && !EStringUtil.isEmpty(hLLLocation.getCity())) {
            WPFUserData.Location location = new WPFUserData.Location();
            location.locCityId = String.valueOf(ESharedUtil.findCityIdByStr( hLLLocation.getCity()));
            location.locCityName = hLLLocation.getCity();
            location.latitude = String.valueOf(hLLLocation.getLatitude());
            location.longitude = String.valueOf(hLLLocation.getLongitude());
            AppMethodBeat.o(4800395);
            return location;
        } else {
            AppMethodBeat.o(4800395);
            return null;
        }
    }

    /**
     * Returns the saved order city, adding the city-suffix string unless the name already ends
     * with that suffix or with the region or autonomous-prefecture suffix. For example, a name
     * ending in none of the three gets the city suffix added. Returns an empty string when no
     * order city is saved.
     */
    private static String getBizCityName(Context context) {
        AppMethodBeat.i(4619128);
        String orderCity = ESharedUtil.getOrderCity();
        if (!EStringUtil.isEmpty(orderCity)) {
            String main_str_city = context.getString(StringResourceIds.main_str_city);
            String region = context.getString(StringResourceIds.region);
            String autonomous_prefecture = context.getString(StringResourceIds.autonomous_prefecture);
            if (!orderCity.endsWith(main_str_city) && !orderCity.endsWith(region) && !orderCity.endsWith(autonomous_prefecture)) {
                String s = orderCity + main_str_city;
                AppMethodBeat.o(4619128);
                return s;
            } else {
                AppMethodBeat.o(4619128);
                return orderCity;
            }
        }
        AppMethodBeat.o(4619128);
        return "";

    }

    /**
     * Release builds always get an empty env. Debuggable builds read "environment", which defaults
     * to "prd". Empty or "null" becomes "pre", "prd" becomes empty, and any other value, such as
     * "stg", is passed on unchanged.
     */
    @NonNull
    private static String getEnv(final Context context) {
        AppMethodBeat.i(4501908);
        String env = KVManager.getDefaultKV().get("environment", "prd");
        if (ENeedAbandonedUtil.isDebuggable(context)) {
            if (EStringUtil.isEmpty(env) || "null".equals(env)) {
                env = "pre";
            } else {
                if ("prd".equals(env)) {
                    env = "";
                }
            }
        } else {
            env = "";
        }
        AppMethodBeat.o(4501908);
        return env;
    }

    /**
     * Public wrappers over the private helpers. The fetch callback goes through them, and because
     * they are public they can also be called from outside the class.
     */
    public static WPFUserData.Location fetchLocation(final Context context) {
        return getLocation(context);
    }

    public static String fetchBizCityName(Context context) {
        return getBizCityName(context);
    }

    public static String fetchEnv(final Context context) {
        return getEnv(context);
    }
}
