/*
 * Gathers static helpers used across the app. They fill placeholder tokens in web-page URLs with
 * session, device and city values; read network type, IP address, Wi-Fi and device identifiers;
 * encrypt and sign phone numbers with AES, MD5 and SHA-256; parse address JSON; check URL hosts;
 * format and validate phone numbers; and build lists of pick-up time slots. The only field is the
 * host allow-list. Other shared state lives in the default KVManager store (user id, token, stored
 * device id) and in EUpgradeManager config values (app secret, host white list). The
 * order-specific URL builders fill their own tokens before handing the text to
 * H5UrlReplaceBaseParams, while the time-slot builders combine getTime, getCurrentTimeStamp and
 * newITimePickItem. Most methods call AppMethodBeat.i on entry and AppMethodBeat.o with the same
 * id before each normal return.
 */
package com.wellaria.zenverex.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.ellenia.wp.aerial.Aerial;
import com.ellenia.wp.hdid.Hdid;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.encrypt.AesHelper;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.ITimePickItem;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ENeedAbandonedUtil {

   /**
    * Hosts accepted by isDeepLinkUrlAllowed. Each entry matches through isTrustedHost, so the
    * exact host or any subdomain of it passes, for example a.short-link.example.
    */
   private static final String[] DEEPLINK_ALLOWED_HOSTS = {
            "short-link.example",
            "partner-insurance.example",
            "freight-app.example",
            "freight-app-survey.example",
            "freight-finance.example",
            "mp.weixin.qq.com"
    };

    /**
     * 替换H5通用的参数
     *
     * @return 参数替换以后的h5的url
     */
    public static String H5UrlReplaceBaseParams(Context activity, String url) {
        // Returns "" for a null context or an empty URL. Otherwise each known "{$...}" token is
        // swapped for a live value, and tokens that are absent leave the URL unchanged.
        AppMethodBeat.i(4812572);
        if (activity == null) {
            AppMethodBeat.o(4812572);
            return "";
        }
        if (EStringUtil.isEmpty(url)) {
            AppMethodBeat.o(4812572);
            return "";
        }
        // String.replace swaps every occurrence of a token. Values go in as-is without
        // URL-encoding, so a stored token holding '&' or spaces changes the query's shape.
        // {$app_ver}, {$revision} and {$version} all get the same version code. {$cityId} and
        // {$city_id} both resolve through ESharedUtil.findCityIdByStr on the stored order city.
        String urlStr = url.replace("{$user_id}",
                (String) KVManager.getDefaultKV().get("USER_FID", "")).
                replace("{$user_fid}",
                        (String) KVManager.getDefaultKV().get("USER_FID", "")).
                replace("{$token}",
                (String) KVManager.getDefaultKV().get("TOKEN", "")).
                replace("{$device_id}",
                        getDeviceId()).
                replace("{$device_type}", Build.MODEL).
                replace("{$app_ver}",
                        String.valueOf(EAppManager.getInstance().getVersionCode(activity))).
                replace("{$revision}", String.valueOf(EAppManager.getInstance().getVersionCode(activity))).
                replace("{$version}", String.valueOf(EAppManager.getInstance().getVersionCode(activity))).
                replace("{$os_type}", "Android").
                replace("{$os}", "Android").
                replace("{$client_type}", "ep_app").
                replace("{$cityId}", "" + ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity())).
                replace("{$city_id}", "" + ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity())).
                replace("{$from_type}", "app").
                replace("{$os_version}", Build.VERSION.RELEASE).
                replace("{$brand}", Build.BRAND).
                replace("{$source_type}", "2").
                replace("{$ep_version}", "" + KVManager.getDefaultKV().get("app_current_version", 1));

        AppMethodBeat.o(4812572);
        return urlStr;
    }

    /**
     * 替换H5隐私协议的通用参数
     */
    public static String H5UrlReplaceBaseParamsForPrivacy(Context context, String url, Boolean isAgree) {

        // Unlike the general builder, this one has no context null check, and it fills only a
        // subset of tokens; {$version}, {$city_id} and {$ep_version} stay in the text. isAgree is
        // unboxed, so it must be non-null. It adds {$is_agree}: true becomes "1" and false becomes
        // "0".
        AppMethodBeat.i(4353225);
        if (EStringUtil.isEmpty(url)) {
            AppMethodBeat.o(4353225);
            return "";
        }
        // The user and token values are read from the default KVManager store. When nothing is
        // stored they fall back to "", so the token is replaced with an empty string rather than
        // left in place.
        String urlStr = url.replace("{$user_id}",
                (String) KVManager.getDefaultKV().get("USER_FID", "")).
                replace("{$user_fid}",
                        (String) KVManager.getDefaultKV().get("USER_FID", "")).
                replace("{$token}",
                        (String) KVManager.getDefaultKV().get("TOKEN", "")).
                replace("{$device_id}",
                        getDeviceId()).
                replace("{$device_type}", Build.MODEL).
                replace("{$app_ver}",
                        String.valueOf(EAppManager.getInstance().getVersionCode(context))).
                replace("{$revision}", String.valueOf(EAppManager.getInstance().getVersionCode(context))).
                replace("{$os_type}", "Android").
                replace("{$os}", "Android").
                replace("{$client_type}", "ep_app").
                replace("{$is_agree}", "" + (isAgree ? 1 : 0)).
                replace("{$cityId}", "" + ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity())).
                replace("{$source_type}", "2");
        AppMethodBeat.o(4353225);

        return urlStr;
    }

    /**
     * 替换订单详情 H5通用的参数
     */
    public static String H5UrlReplaceOrderDetailBaseParams(Context activity, String url, String order_uuid, long pick_time, int order_status, int city_id) {
        // Fills the order tokens first, then passes the text to H5UrlReplaceBaseParams. Because a
        // token is consumed by its first replacement, {$client_type} here becomes "8" and never
        // the base value "ep_app". {$city_id} comes from the city_id argument, not the stored
        // city. order_uuid must be non-null, because String.replace throws on a null replacement.
        AppMethodBeat.i(4578962);
        if (activity == null) {
            AppMethodBeat.o(4578962);
            return "";
        }
        if (EStringUtil.isEmpty(url)) {
            AppMethodBeat.o(4578962);
            return "";
        }
        //{$client_type}/{$channel_type}/{$business_type}/{$city_id}/{$order_status}/{$pickup_time}/{$order_uuid}
        String urlStr = url.replace("{$client_type}", "8")
                .replace("{$channel_type}", "2")
                .replace("{$business_type}", "2")
                .replace("{$city_id}", "" + city_id)
                .replace("{$order_status}", "" + order_status)
                .replace("{$pickup_time}", "" + pick_time)
                .replace("{$order_uuid}", order_uuid);

        // The base pass runs second, so it only fills tokens that this method left in the text,
        // such as {$token} or {$device_id}.
        urlStr = H5UrlReplaceBaseParams(activity, urlStr);
        AppMethodBeat.o(4578962);
        return urlStr;
    }


    /**
     * 替换接单详情报警
     */
    public static String H5UrlReplaceOrderDetailCall110BaseParams(Context activity, String url, String order_uuid, String latlon, int status, int is_risk) {

        // Builds the alarm page URL for an order. order_uuid and latlon must be non-null, because
        // String.replace rejects a null replacement.
        AppMethodBeat.i(4474735);
        if (activity == null) {
            AppMethodBeat.o(4474735);
            return "";
        }
        if (EStringUtil.isEmpty(url)) {
            AppMethodBeat.o(4474735);
            return "";
        }
        // is_risk gives two tokens. {$is_risk} is collapsed to a flag, while {$risk_scene} keeps
        // the raw number. For is_risk = 3 they become "1" and "3"; for 0 or a negative value they
        // become "0" and the same number.
        String urlStr = url.replace("{$order_uuid}", order_uuid)
                .replace("{$is_risk}", is_risk > 0 ? "1" : "0")
                .replace("{$business_type}", "2")
                .replace("{$risk_scene}", is_risk + "")
                .replace("{$channel_type}", "8")
                .replace("{$lat_lon}", latlon)
                .replace("{$is_new}", "1")
                .replace("{$order_status}", "" + status)
                .replace("{$client_type}", "8");

        // Runs the shared token pass last, so the channel and client values set above win over the
        // base defaults.
        urlStr = H5UrlReplaceBaseParams(activity, urlStr);
        AppMethodBeat.o(4474735);
        return urlStr;
    }


    /**
     * 替换订单取消 H5通用的参数
     */
    public static String H5UrlReplaceOrderDetailCancleBaseParams(Context activity, String url, String order_uuid, int min, long pick_time, int city_id, int order_status) {
        // Same pattern as the order-detail builder: order-specific tokens first, then the shared
        // pass. {$duration_time} is min / 60 with integer division, so min = 150 gives "2" and min
        // = 59 gives "0".
        AppMethodBeat.i(4497865);
        if (activity == null) {
            AppMethodBeat.o(4497865);
            return "";
        }
        if (EStringUtil.isEmpty(url)) {
            AppMethodBeat.o(4497865);
            return "";
        }
        //{$client_type}/{$channel_type}/{$business_type}/{$city_id}/{$order_status}/{$pickup_time}/{$order_uuid}
        String urlStr = url.replace("{$order_uuid}", order_uuid)
                .replace("{$duration_time}", "" + min / 60)
                .replace("{$pickup_time}", "" + pick_time)
                .replace("{$city_id}", "" + city_id)
                .replace("{$channel_type}", "8")
                .replace("{$order_status}", "" + order_status)
                .replace("{$business_type}", "2")
                .replace("{$client_type}", "8");

        // Tokens already replaced above, such as {$client_type} = "8", are no longer present, so
        // the base pass cannot overwrite them.
        urlStr = H5UrlReplaceBaseParams(activity, urlStr);
        AppMethodBeat.o(4497865);
        return urlStr;
    }

    /**
     * Appends a fixed query to the URL instead of replacing tokens. It reads the network type, the
     * Wi-Fi BSSID and the last known GCJ-02 location to do so.
     */
    public static String ltlH5UrladdBaseParams(Context context, String url) {
        AppMethodBeat.i(228249319);
        if (EStringUtil.isEmpty(url)) {
            AppMethodBeat.o(228249319);
            return "";
        }
        if (!url.contains("?")) {
            url = url + "?";
        }
        String netType = getAPNType(context);
        // The ssid parameter carries getWifiBssid's value when getAPNType reports "WiFi", and ""
        // on any other network.
        String ssid = "WiFi".equals(netType) ? getWifiBssid(context) : "";
        HLLLocation lastLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
        double lat = 0.0;
        double lon = 0.0;
        if (lastLocation != null) {
            lat = lastLocation.getLatitude();
            lon = lastLocation.getLongitude();
        }
        // With no cached location, lat and lon stay 0.0 and are sent as "0.0". None of the values
        // are URL-encoded.
        String urlStr = url + "&user_role_type=5&channel=qy_app&apptoken="
                + (String) KVManager.getDefaultKV().get("TOKEN", "") + "&city_id="
                + ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()) + "&version="
                + EAppManager.getInstance().getVersionCode(context) + "&os_type=Android&device_id=" + getDeviceId()
                + "&osVersion=" + Build.VERSION.RELEASE + "&ssid=" + ssid + "&nettype=" + netType + "&lat=" + lat
                + "&lon=" + lon;
        AppMethodBeat.o(228249319);
        return urlStr;
    }

    /**
     * Copies the map-style.json asset into the app's files directory, replacing any earlier copy,
     * and returns that file's path. The path string is built even when the copy fails. If the
     * asset cannot be opened, customFilepath is still null and the returned text begins with
     * "null".
     */
    public static String getMapCustomFile(Context context) {
        AppMethodBeat.i(160061862);
        InputStream inputStream = null;
        String customFilepath = null;
        try {
            inputStream = context.getAssets().open("map-style.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            customFilepath = context.getFilesDir().getAbsolutePath();
            // Deleting and then recreating the file makes the write start from an empty file
            // rather than overlay older, longer content.
            File file = new File(customFilepath + "/map-style.json");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(buffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The result is built from customFilepath whether or not the write succeeded, so callers
        // get a path string in every case.
        String map_custom_file = customFilepath + "/map-style.json";
        AppMethodBeat.o(160061862);
        return map_custom_file;
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 and then as Base64. A null bitmap returns null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        AppMethodBeat.i(4574005);
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Base64.DEFAULT inserts line breaks into long output, unlike aesEncrypt's
                // NO_WRAP. Callers that embed the result in a single-line field must account for
                // this.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            AppMethodBeat.o(4574005);
        }
        return result;
    }

    /**
     * Returns "WiFi", "2G", "3G", "4G", "5G" or "". The empty string covers a missing
     * ConnectivityManager, no active network, a missing TelephonyManager, and any transport other
     * than Wi-Fi or mobile.
     */
    public static String getAPNType(Context context) {
        AppMethodBeat.i(1548154482);
        // 结果返回值
        String netType = "";
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            AppMethodBeat.o(1548154482);
            return netType;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // 如果当前没有网络
        if (networkInfo == null) {
            AppMethodBeat.o(1548154482);
            return netType;
        }
        // 获取当前网络类型，如果为WIFI类型，返回WIFI
        int nType = networkInfo.getType();
        // Wi-Fi is answered at once, without consulting TelephonyManager.
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = "WiFi";
            AppMethodBeat.o(1548154482);
            return netType;
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            // 如果为流量
            int networkType = networkInfo.getSubtype();
            HllLog.e("networkType111:" + networkType);
            TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (phoneManager == null) {
                AppMethodBeat.o(1548154482);
                return netType;
            }
            // 按网络子类型区分，部分类型在漫游时按2G处理
            switch (networkType) {
                // The mapping goes by the mobile subtype. IWLAN always counts as 4G, while LTE,
                // HSPAP and NR report "2G" while roaming. For example, LTE gives "4G" at home and
                // "2G" when isNetworkRoaming() is true.
                case TelephonyManager.NETWORK_TYPE_IWLAN: // 18
                    netType = "4G";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE: // 4G 13
                    netType = phoneManager.isNetworkRoaming() ? "2G" : "4G";
                    break;
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA: // 3G 17
                case TelephonyManager.NETWORK_TYPE_EVDO_A: // 3G 6
                case TelephonyManager.NETWORK_TYPE_UMTS: // 3G 3
                case TelephonyManager.NETWORK_TYPE_EVDO_0: // 3G 5
                case TelephonyManager.NETWORK_TYPE_HSDPA: // 3G 8
                case TelephonyManager.NETWORK_TYPE_HSUPA: // 3G 9
                case TelephonyManager.NETWORK_TYPE_HSPA: // 3G 10
                case TelephonyManager.NETWORK_TYPE_EVDO_B: // 3G 12
                case TelephonyManager.NETWORK_TYPE_EHRPD: // 3G 14
                    netType = "3G";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPAP: // 3G 15
                    netType = phoneManager.isNetworkRoaming() ? "2G" : "3G";
                    break;
                case TelephonyManager.NETWORK_TYPE_NR: // 5G 20
                    netType = phoneManager.isNetworkRoaming() ? "2G" : "5G";
                    break;
                // Any subtype not listed, including unknown future values, falls to "2G".
                default:
                    // GSM、GPRS、CDMA、EDGE、1xRTT、IDEN 及其他类型
                    netType = "2G";
                    break;
            }
        } else {
            // Covers connected networks that are neither Wi-Fi nor mobile, such as Ethernet.
            netType = "";
        }
        AppMethodBeat.o(1548154482);
        return netType;
    }

    /**
     * 获取ip地址
     */
    @SuppressLint("WifiManagerPotentialLeak")
    public static String getIPAddress(Context context) {
        // On mobile data it scans network interfaces; on Wi-Fi it reads WifiManager. A
        // disconnected network, or any other network type, gives "".
        AppMethodBeat.i(4817485);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            AppMethodBeat.o(4817485);
            return "";
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            // Interfaces are visited in enumeration order, and the first one that yields a usable
            // address wins. Within each interface, a non-loopback, non-link-local IPv6 address is
            // preferred.
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
                try {
                    Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                    while (en.hasMoreElements()) {
                        NetworkInterface intf = en.nextElement();
                        Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                        while (enumIpAddr.hasMoreElements()) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            HllLog.i("getIPAddress:" + inetAddress.getHostAddress());
                            // Link-local IPv6 addresses (fe80::) are skipped because they are only
                            // valid on the local link.
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet6Address && !inetAddress.isLinkLocalAddress()) {
                                HllLog.i("getIPAddress6:" + inetAddress.getHostAddress());
                                String tmOutAddr = inetAddress.getHostAddress();
                                AppMethodBeat.o(4817485);
                                return tmOutAddr;
                            }
                        }
                        // 该网卡没有可用的IPv6地址时，再查找IPv4地址
                        enumIpAddr = intf.getInetAddresses();
                        // A fresh enumeration is needed because the one above is already
                        // exhausted. The IPv4 fallback only excludes loopback.
                        while (enumIpAddr.hasMoreElements()) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                HllLog.i("getIPAddress4:" + inetAddress.getHostAddress());
                                String tmInAddr = inetAddress.getHostAddress();
                                AppMethodBeat.o(4817485);
                                return tmInAddr;
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {//当前使用无线网络
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if (wifiManager == null) {
                    AppMethodBeat.o(4817485);
                    return "";
                }
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo == null) {
                    AppMethodBeat.o(4817485);
                    return "";
                }
                // WifiInfo gives the IPv4 address as an int with the first octet in the lowest
                // byte, which intIP2StringIP unpacks.
                String WiFiAddr = intIP2StringIP(wifiInfo.getIpAddress());//得到IPV4地址
                AppMethodBeat.o(4817485);
                return WiFiAddr;
            }
        } else {
            //当前无网络连接,请在设置中打开网络
            AppMethodBeat.o(4817485);
            return "";
        }
        // Reached when mobile scanning found no address or threw SocketException, and for
        // connected types other than mobile or Wi-Fi.
        AppMethodBeat.o(4817485);
        return "";
    }

    /**
     * 将得到的int类型的IP转换为String类型
     */
    public static String intIP2StringIP(int ip) {
        AppMethodBeat.i(4808805);
        String ipStr = (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
        AppMethodBeat.o(4808805);
        return ipStr;
    }

    /**
     * Resolution order: Hdid.getDeviceId(), then the value cached under "devices_id", then a new
     * id. The new id is stored so that later calls return it again.
     */
    public static String getDeviceId() {
        AppMethodBeat.i(4783354);
        String androidId = Hdid.getDeviceId();
        if (!TextUtils.isEmpty(androidId)) {
            AppMethodBeat.o(4783354);
            return androidId;
        }
        // This cache is read only when Hdid returns empty. Once written, it keeps the fallback id
        // stable across launches.
        androidId = (String) KVManager.getDefaultKV().get("devices_id", "");
        if (!TextUtils.isEmpty(androidId)) { // 上次赋值过
            AppMethodBeat.o(4783354);
            return androidId;
        }
        // The fallback is derived from the current millisecond time through
        // ZenverexUtils.encodeToMD5 and then upper-cased.
        String uniqueID = ZenverexUtils.encodeToMD5(String.valueOf(System.currentTimeMillis()));
        uniqueID = uniqueID.toUpperCase();
        KVManager.getDefaultKV().put("devices_id", uniqueID);
        androidId = uniqueID;
        AppMethodBeat.o(4783354);
        return androidId;
    }

    /**
     * Appends getCurrentTimeStamp's millisecond digits to the device id. Two calls in the same
     * millisecond give equal ids.
     */
    public static String getSessionId() {
        AppMethodBeat.i(1363692035);
        String sessionId = getDeviceId() + getCurrentTimeStamp();
        AppMethodBeat.o(1363692035);
        return sessionId;
    }

    /**
     * Reads the stored gray version.
     */
    public static String getGrayVersion() {
        AppMethodBeat.i(4809739);
        String grayVersion = (String) KVManager.getDefaultKV().get("cookie_x_hll_gray_version", "");
        // A purely numeric value gets a "v" prefix and anything else is returned unchanged: "12"
        // becomes "v12", "beta" stays "beta", and "" stays "".
        String result = !TextUtils.isEmpty(grayVersion) && TextUtils.isDigitsOnly(grayVersion) ? "v" + grayVersion : grayVersion;
        AppMethodBeat.o(4809739);
        return result;
    }

    /**
     * 获取MAC地址
     */
    public static String getMacAddress(Context context) {
        // Reads the Wi-Fi MAC through HllPrivacyManager.getMacAddress and maps a null result to
        // "". A null WifiManager is not guarded here.
        AppMethodBeat.i(4783168);
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String wifiMac = HllPrivacyManager.getMacAddress(info) != null
                ? HllPrivacyManager.getMacAddress(info) : "";
        AppMethodBeat.o(4783168);
        return wifiMac;
    }

    /**
     * 获取当前wifi的的bssid
     */
    public static String getWifiBssid(Context context) {
        // Returns "" when WifiManager is unavailable. Otherwise it returns
        // HllPrivacyManager.getBSSID's result as is.
        AppMethodBeat.i(4809999);
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if( wifi==null){
            AppMethodBeat.o(4809999);
            return "";
        }
        WifiInfo wifiInfo = wifi.getConnectionInfo();
        String wifiBssid = HllPrivacyManager.getBSSID(wifiInfo);
        AppMethodBeat.o(4809999);
        return wifiBssid;
    }

    /**
     * 获取当前连接的wifi名字
     */
    public static String getWifiName(Context context) {
        // Returns the current Wi-Fi SSID without surrounding quotes, or "" when WifiManager or its
        // connection info is missing.
        AppMethodBeat.i(4349858);
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if( wifi==null){
            AppMethodBeat.o(4349858);
            return "";
        }
        WifiInfo info = wifi.getConnectionInfo();
        if( info==null){
            AppMethodBeat.o(4349858);
            return "";
        }
        String wifiName = HllPrivacyManager.getSSID(info);
        // The platform reports "<unknown ssid>" when the name is not available, and that case is
        // turned into "".
        if ("<unknown ssid>".equals(wifiName)) {
            AppMethodBeat.o(4349858);
            return "";
        }
        // SSIDs come back wrapped in double quotes. Stripping one quote from each end turns
        // "\"Office\"" into "Office".
        if (wifiName.startsWith("\"")) {
            wifiName = wifiName.substring(1);
        }
        if (wifiName.endsWith("\"")) {
            wifiName = wifiName.substring(0, wifiName.length() - 1);
        }
        AppMethodBeat.o(4349858);
        return wifiName;
    }

    /**
     * 加密手机号码
     */
    public static String encryptPhoneNumber(String phoneNum) {
        // Encrypts with the config app secret through aesEncrypt.
        AppMethodBeat.i(4489288);
        try {
            String secretPhoneNum = aesEncrypt(phoneNum, getAppSecret());
            AppMethodBeat.o(4489288);
            return secretPhoneNum;
        } catch (Exception e) {
            e.printStackTrace();
            HllLog.e("encryptPhoneNumber", "encryptPhoneNumber:" + e.getMessage());
            AppMethodBeat.o(4489288);
            // On any failure, such as a secret whose length is not a valid AES key size, the plain
            // number is returned unchanged and the error is logged.
            return phoneNum;
        }
    }

    /**
     * 解密手机号码
     *
     * @param encryptPhone //密文手机号码
     */
    public static String decPhoneNumber(String encryptPhone) {

        // Decryption goes through AesHelper with the same secret that encryptPhoneNumber uses.
        AppMethodBeat.i(4823368);

        try {

            AesHelper aesHelper = AesHelper.getInstance();
            String appsecret = getAppSecret();
            String phoneNum = aesHelper.decryptData(encryptPhone, appsecret);

            AppMethodBeat.o(4823368);
            return phoneNum;

        } catch (Exception e) {
            e.printStackTrace();
            HllLog.e("decPhoneNumber", "decPhoneNumber:" + e.getMessage());
            AppMethodBeat.o(4823368);
            // On failure the input ciphertext is returned, so callers get back exactly what they
            // passed in.
            return encryptPhone; //表示没有解密成功

        }
    }


    /**
     * AES加密
     */
    public static String aesEncrypt(String content, String key) throws Exception {

        // Gives the AES ciphertext as single-line Base64. NO_WRAP keeps it free of line breaks so
        // it can sit in a URL parameter or a header.
        AppMethodBeat.i(4526404);

        byte[] encryptBytes = aesEncryptToBytes(content, key);

        // NO_WRAP output contains only the standard Base64 alphabet plus '=' padding, with no
        // whitespace.
        String encodeStr = Base64.encodeToString(encryptBytes, Base64.NO_WRAP);

        AppMethodBeat.o(4526404);
        return encodeStr;

    }

    /**
     * AES加密
     */
    private static byte[] aesEncryptToBytes(String content, String key) throws Exception {

        // Encrypts the UTF-8 bytes of content with AES/ECB/PKCS5Padding. The key comes straight
        // from key.getBytes(), so the key string's byte length must be 16, 24 or 32. Any other
        // length makes cipher.init throw InvalidKeyException, which passes to the caller.
        AppMethodBeat.i(4555829);

        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128);

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // ECB with PKCS5 padding always produces a whole number of 16-byte blocks. An 11-byte
        // phone number gives 16 bytes of ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));

        byte[] encryptedBytes = cipher.doFinal(content.getBytes("utf-8"));

        AppMethodBeat.o(4555829);
        return encryptedBytes;
    }


    /**
     * Reads "data_euc_app" from EUpgradeManager config, falling back to ApiContants.EUC_APPSECRET.
     * Phone encryption, decryption and request signing all use this value.
     */
    private static String getAppSecret() {
        AppMethodBeat.i(1260624931);
        String appsecret = EUpgradeManager.getStringValue("data_euc_app", ApiContants.EUC_APPSECRET);
        AppMethodBeat.o(1260624931);
        return appsecret;
    }

    /**
     * 获取签名
     *
     * @param phonenumber 密文手机号码
     * @param sendCodeKey 随机码
     */
    public static String getSignString(String phonenumber, String sendCodeKey) {
        // Builds an MD5 signature over sorted key/value pairs wrapped in the app secret. The
        // result comes from encodeToMD5, so it is 32 upper-case hex characters.
        AppMethodBeat.i(4832382);
        Map<String, String> map = new ArrayMap<String, String>();
        map.put("phone_no", phonenumber);
        map.put("randomNum", sendCodeKey);

        StringBuilder sb = new StringBuilder();
        Set<String> set = map.keySet();
        List<String> list = new ArrayList<String>(set);
        // Keys are sorted so the signed string is stable. "phone_no" sorts before "randomNum"
        // because 'p' < 'r', so the body reads phone_no<phone>randomNum<random>.
        Collections.sort(list);
        for (String str : list) {
            if (!TextUtils.isEmpty(str)) {
                sb.append(str);
                sb.append(map.get(str));
            }
        }
        //前后加上appsecret做签名
        String appsecret = getAppSecret();
        // With secret S, phone P and random R, the hashed text is S + "phone_no" + P + "randomNum"
        // + R + S.
        String last = appsecret + sb.toString() + appsecret;
        String md5 = encodeToMD5(last);
        AppMethodBeat.o(4832382);
        return md5;
    }

    /**
     * Builds a random-number string: a yyMMddHHmmssSSS date stamp from the device clock, then the
     * fixed digits "1000000", then EStringUtil.createRandom(10).
     */
    public static String getRandomNum() {
        AppMethodBeat.i(1959972239);
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(System.currentTimeMillis());
        // SimpleDateFormat is created on each call because instances are not thread-safe.
        String dateStr = new SimpleDateFormat("yyMMddHHmmssSSS").format(date);
        String millisStr = "" + currentTimeMillis;
        String randomNum = dateStr + millisStr.substring(millisStr.length());
        randomNum = randomNum + "1000000";
        randomNum = randomNum + EStringUtil.createRandom(10);
        AppMethodBeat.o(1959972239);
        return randomNum;
    }

    /**
     * 字节数组转大写16进制字符串
     */
    private static String byte2hex(byte[] bytes) {
        // Uses upper-case hex with two characters per byte. Byte 0x0A becomes "0A", and byte -1
        // becomes "FF" after masking with 0xFF.
        AppMethodBeat.i(4835974);
        StringBuilder sign = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte into 0 to 255 before conversion. Without it,
            // -1 would print as "ffffffff".
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sign.append("0");
            }
            sign.append(hex.toUpperCase());
        }
        AppMethodBeat.o(4835974);
        return sign.toString();
    }

    /**
     * 加密MD5
     */
    public static String encodeToMD5(String signString) {
        // Returns 32 upper-case hex characters. Any exception, including a null input, is rethrown
        // as RuntimeException.
        AppMethodBeat.i(4446906);
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() with no argument uses the platform default charset, while getMD5 uses
            // UTF-8 explicitly.
            byte[] bytes = digest.digest(signString.getBytes());
            String resultString = byte2hex(bytes);
            AppMethodBeat.o(4446906);
            return resultString;
        } catch (Exception e) {
            AppMethodBeat.o(4446906);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same digest as encodeToMD5 but with lower-case hex and UTF-8 input. A missing algorithm or
     * encoding returns "" instead of throwing.
     */
    public static String getMD5(String str) {
        AppMethodBeat.i(1348652725);
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] bytes = messageDigest.digest();
            StringBuffer md5StrBuff = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Single-digit hex values get a leading '0', so byte 0x05 gives "05" and the
                // output stays 32 characters.
                if (Integer.toHexString(bytes[i] & 0xFF).length() == 1) {
                    md5StrBuff.append("0");
                    md5StrBuff.append(Integer.toHexString(bytes[i] & 0xFF));
                } else {
                    md5StrBuff.append(Integer.toHexString(bytes[i] & 0xFF));
                }
            }
            String result = md5StrBuff.toString();
            AppMethodBeat.o(1348652725);
            return result;
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            AppMethodBeat.o(1348652725);
            return "";
        }
    }

    /**
     * Copies known keys from the JSON into a new AddressInfo. A null object returns an empty
     * AddressInfo. Every exception is caught once around the whole body, so the first failure
     * stops parsing and returns the fields filled so far.
     */
    public static AddressInfo jsonObject2AddressInfo(JSONObject jsonObject) {
        AppMethodBeat.i(1343638386);
        AddressInfo addressInfo = new AddressInfo();

        // A null object skips every field, and the returned AddressInfo keeps its default values.
        if (jsonObject == null) {
            AppMethodBeat.o(1343638386);
            return addressInfo;
        }
        try {

            // Each plain field is set only when the key exists and its value is not JSON null, as
            // checked by isNullStr. getString turns numbers into text, so a city_id of 123 is
            // stored as "123".
            if (jsonObject.has("city_id") && !isNullStr(jsonObject, "city_id")) {
                addressInfo.setCity_id(jsonObject.getString("city_id"));
            }
            if (jsonObject.has("city_name") && !isNullStr(jsonObject, "city_name")) {
                addressInfo.setCity(jsonObject.getString("city_name"));
            }
            if (jsonObject.has("addr") && !isNullStr(jsonObject, "addr")) {
                addressInfo.setAddr(jsonObject.getString("addr"));
            }
            if (jsonObject.has("distance_type") && !isNullStr(jsonObject, "distance_type")) {
                // A non-numeric distance_type throws NumberFormatException. That jumps to the
                // outer catch, and no later field is read.
                addressInfo.setDistance_type(Integer.parseInt(jsonObject.getString("distance_type")));
            }
            if (jsonObject.has("name") && !isNullStr(jsonObject, "name")) {
                addressInfo.setName(jsonObject.getString("name"));
            }
            if (jsonObject.has("poi_id") && !isNullStr(jsonObject, "poi_id")) {
                addressInfo.setUid(jsonObject.getString("poi_id"));
            }
            if (jsonObject.has("place_type") && !isNullStr(jsonObject, "place_type")) {
                addressInfo.setPlace_type(jsonObject.getString("place_type"));
            }
            if (jsonObject.has("district_name") && !isNullStr(jsonObject, "district_name")) {
                addressInfo.setDistrict_name(jsonObject.getString("district_name"));
            }
            if (jsonObject.has("contacts_phone_no") && !isNullStr(jsonObject, "contacts_phone_no")) {
                addressInfo.setContact_phone_no(jsonObject.getString("contacts_phone_no"));
            }
            if (jsonObject.has("contacts_name") && !isNullStr(jsonObject, "contacts_name")) {
                addressInfo.setContact_name(jsonObject.getString("contacts_name"));
            }
            if (jsonObject.has("house_number") && !isNullStr(jsonObject, "house_number")) {
                addressInfo.setHouse_number(jsonObject.getString("house_number"));
            }

            if (jsonObject.has("addr_source") && !isNullStr(jsonObject, "addr_source")) {
                addressInfo.setAddr_source(jsonObject.getString("addr_source"));
            }

            if (jsonObject.has("action_type") && !isNullStr(jsonObject, "action_type")) {
                addressInfo.setActionType(jsonObject.getString("action_type"));
            }

            if (jsonObject.has("is_request_rec") && !isNullStr(jsonObject, "is_request_rec")) {
                // Boolean.parseBoolean accepts only "true" in any letter case, so true maps to 1
                // and anything else, such as "yes", maps to 0.
                addressInfo.setIs_request_rec(Boolean.parseBoolean(jsonObject.getString("is_request_rec")) ? 1 : 0);
            }
            if (jsonObject.has("is_request_sug") && !isNullStr(jsonObject, "is_request_sug")) {
                addressInfo.setRequestSug(Boolean.parseBoolean(jsonObject.getString("is_request_sug")));
            }
            if (jsonObject.has("poi_type") && !isNullStr(jsonObject, "poi_type")) {
                addressInfo.setPoi_type(jsonObject.getString("poi_type"));
            }

            // optJSONObject returns null when the value is not an object, which avoids the throw
            // that getJSONObject would cause. lat and lon must both be present.
            if (jsonObject.has("lat_lon_gcj") && jsonObject.optJSONObject("lat_lon_gcj") != null) {
                if (jsonObject.getJSONObject("lat_lon_gcj").has("lat") && jsonObject.getJSONObject("lat_lon_gcj").has("lon")) {
                    LatLonGCJ latLonGCJ = new LatLonGCJ();
                    latLonGCJ.setLat(String.valueOf(jsonObject.getJSONObject("lat_lon_gcj").getDouble("lat")));
                    latLonGCJ.setLon(String.valueOf(jsonObject.getJSONObject("lat_lon_gcj").getDouble("lon")));
                    addressInfo.setLat_lon_gcj(latLonGCJ);
                }
            }

            // Baidu coordinates are read before lat_lon so that the conversion below only fills
            // them in when they are missing.
            if (jsonObject.has("lat_lon_baidu") && jsonObject.optJSONObject("lat_lon_baidu") != null) {
                if (jsonObject.getJSONObject("lat_lon_baidu").has("lat") && jsonObject.getJSONObject("lat_lon_baidu").has("lon")) {
                    addressInfo.setBdLatitude(jsonObject.getJSONObject("lat_lon_baidu").getDouble("lat"));
                    addressInfo.setBdLongitude(jsonObject.getJSONObject("lat_lon_baidu").getDouble("lon"));
                }
            }
            // lat_lon is treated as WGS84 and kept as string values.
            if (jsonObject.has("lat_lon") && jsonObject.optJSONObject("lat_lon") != null
                    && jsonObject.optJSONObject("lat_lon").has("lat") && jsonObject.optJSONObject("lat_lon").has("lon")) {
                LatLon latLon = new LatLon();
                latLon.setLat(String.valueOf(jsonObject.getJSONObject("lat_lon").getDouble("lat")));
                latLon.setLon(String.valueOf(jsonObject.getJSONObject("lat_lon").getDouble("lon")));
                addressInfo.setLat_lon(latLon);

                //补充bd经纬度信息
                if (addressInfo.getBdLatitude() <= 0
                        || addressInfo.getBdLongitude() <= 0) {
                    // The Baidu pair is derived when either stored value is zero or negative. For
                    // example, a lat_lon with no lat_lon_baidu is converted from WGS84 to BD09 and
                    // both values are set.
                    LatLng wgsLatLon = new LatLng(latLon.getLat(), latLon.getLon());
                    LatLng bdLatLon = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.BD09, wgsLatLon);
                    addressInfo.setBdLatitude(bdLatLon.getLatitude());
                    addressInfo.setBdLongitude(bdLatLon.getLongitude());
                }
            }
            // getJSONObject throws when report_poi is not an object. That ends parsing through the
            // outer catch.
            if (jsonObject.has("report_poi") && jsonObject.getJSONObject("report_poi") != null) {
                JSONObject report_poiObj = jsonObject.getJSONObject("report_poi");
                if (report_poiObj.has("adcode") && !isNullStr(report_poiObj, "adcode")) {
                    addressInfo.setAdcode(report_poiObj.getString("adcode"));
                }
                if (report_poiObj.has("location_source") && !isNullStr(report_poiObj, "location_source")) {
                    addressInfo.setLocation_source(report_poiObj.getString("location_source"));
                }
                if (report_poiObj.has("poi_source") && !isNullStr(report_poiObj, "poi_source")) {
                    addressInfo.setPoi_source(report_poiObj.getString("poi_source"));
                }
                if (report_poiObj.has("type") && !isNullStr(report_poiObj, "type")) {
                    // report_poi.type overwrites any poi_type set from the top-level key earlier.
                    addressInfo.setPoi_type(report_poiObj.getString("type"));
                }
                if (report_poiObj.has("typecode") && !isNullStr(report_poiObj, "typecode")) {
                    addressInfo.setTypecode(report_poiObj.getString("typecode"));
                }
                if (report_poiObj.has("wgs_source") && !isNullStr(report_poiObj, "wgs_source")) {
                    addressInfo.setWgs_source(report_poiObj.getString("wgs_source"));
                }
            }

        } catch (Exception e) {
            // Exceptions are only printed. Callers always get an AddressInfo and cannot tell a
            // full parse from a partial one.
            e.printStackTrace();
        }

        AppMethodBeat.o(1343638386);
        return addressInfo;
    }

    /**
     * Returns true when the key's value reads as "null", which getString returns for an explicit
     * JSON null. It also returns true when the key is missing, because getString throws
     * JSONException and the method falls through.
     */
    public static boolean isNullStr(JSONObject jsonStr, String tag) {

        AppMethodBeat.i(4462328);

        try {
            // A literal string value "null" is treated the same as JSON null.
            if (jsonStr.getString(tag) == null || "null".equals(jsonStr.getString(tag))) {
                AppMethodBeat.o(4462328);
                return true;
            } else {
                AppMethodBeat.o(4462328);
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, so a missing key counts as null.
        AppMethodBeat.o(4462328);
        return true;
    }

    /**
     * Accepts only http or https URLs whose host is in DEEPLINK_ALLOWED_HOSTS or is a subdomain of
     * one. Empty input, other schemes, hostless URLs and parse errors return false.
     */
    public static boolean isDeepLinkUrlAllowed(String url) {
        AppMethodBeat.i(1749270260);
        if (TextUtils.isEmpty(url)) {
            AppMethodBeat.o(1749270260);
            return false;
        }
        boolean allowed = false;
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // 只允许http/https协议
            if ("http".equals(scheme) || "https".equals(scheme)) {
                String host = uri.getHost();
                if (!TextUtils.isEmpty(host)) {
                    for (String trustedHost : DEEPLINK_ALLOWED_HOSTS) {
                        if (isTrustedHost(host, trustedHost)) {
                            allowed = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            allowed = false;
        }
        AppMethodBeat.o(1749270260);
        return allowed;
    }

    /**
     * host与可信域名相同或为其子域名
     */
    private static boolean isTrustedHost(String host, String trustedHost) {
        // Matches the host exactly or as a subdomain, comparing case-sensitively. Empty inputs
        // never match.
        AppMethodBeat.i(4482864);
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(trustedHost)) {
            AppMethodBeat.o(4482864);
            return false;
        }
        // A leading dot in the allow-list entry is ignored, so ".x.example" behaves like
        // "x.example".
        if (trustedHost.startsWith(".")) {
            trustedHost = trustedHost.substring(1);
        }
        // Requiring "." before the suffix stops "foox.example" from matching "x.example", while
        // "a.x.example" still matches.
        boolean trusted = host.equals(trustedHost) || host.endsWith("." + trustedHost);
        AppMethodBeat.o(4482864);
        return trusted;
    }

    /**
     * Drops the host's first label and checks the remaining parent domain against the built-in
     * domain and then against the configured white list. A host with no dot, or a URL that is not
     * http, ends up with an empty parent, which matches no entry.
     */
    public static boolean isDomainHLL(String url) {
        AppMethodBeat.i(4794258);
        String domain = "";
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                HllLog.e("host:" + Uri.parse(url));
                HllLog.e("host:" + Uri.parse(url).getHost());
                String host = Uri.parse(url).getHost();
                if (!TextUtils.isEmpty(host) && host.contains(".")) {
                    host = host.toLowerCase(Locale.ROOT);
                    domain = host.substring(host.indexOf("."));
                }
            } catch (Exception e) {
            }
        }
        // 去掉首段后的父域名，需与配置域名相同或为其子域名
        String parentHost = domain.startsWith(".") ? domain.substring(1) : domain;
        // The built-in domain is tried first, and the config list is only read when it fails.
        boolean isHll = isTrustedHost(parentHost, "freight-app.example");
        if (!isHll) {
            // 再匹配配置下发的域名白名单
            String whiteList = EUpgradeManager.getStringValue("host_white_list");
            // Entries are comma-separated, then trimmed and lower-cased. Either condition below is
            // enough for an entry to accept the URL.
            if (!EStringUtil.isEmpty(whiteList)) {
                String[] hosts = whiteList.split(",");
                for (int i = 0; i < hosts.length; i++) {
                    // The second condition accepts local file: URLs whose path contains
                    // "offline_web" and the untrimmed entry text. An entry written with spaces
                    // after the comma will therefore not match in the file: case.
                    if (isTrustedHost(parentHost, hosts[i].trim().toLowerCase(Locale.ROOT)) || !TextUtils.isEmpty(url) && url.startsWith("file:")
                            && url.contains("offline_web") && url.contains(hosts[i])) {
                        isHll = true;
                        break;
                    }
                }
            }
        }
        AppMethodBeat.o(4794258);
        return isHll;
    }

    /**
     * Returns 64 lower-case hex characters of the SHA-256 of the UTF-8 text, or "" when hashing
     * fails, for example on null input.
     */
    public static String getSHA256(final String strText) {
        AppMethodBeat.i(1782016173);
        String strResult = "";

        try {
            // SHA 加密开始
            // 创建加密对象 并傳入加密类型
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // 传入要加密的字符串
            messageDigest.update(strText.getBytes("UTF-8"));

            byte byteBuffer[] = messageDigest.digest();
            // The lower-case helper is used here, unlike encodeToMD5, which uses the upper-case
            // byte2hex.
            strResult = byte2Hex(byteBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(1782016173);
        return strResult;
    }

    /**
     * Lower-case hex with a '0' pad for single digits, so byte 0x0A becomes "0a".
     */
    private static String byte2Hex(byte[] bytes) {
        AppMethodBeat.i(1843964043);
        StringBuffer stringBuffer = new StringBuffer();
        String temp;
        for (int i = 0; i < bytes.length; i++) {
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                // 1得到一位的進行補0操作
                stringBuffer.append("0");
            }
            stringBuffer.append(temp);
        }
        AppMethodBeat.o(1843964043);
        return stringBuffer.toString();
    }

    /**
     * Tries three sources in order and returns the first non-empty one: Application.getProcessName
     * on API 28 and above, then ActivityThread by reflection, then /proc/<pid>/cmdline. If all
     * fail it returns "".
     */
    public static String getCurrentProcessName() {
        // 首选第一种
        AppMethodBeat.i(4803950);
        // Application.getProcessName exists only from API 28 (P), so older devices skip straight
        // to the fallbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                AppMethodBeat.o(4803950);
                return processName;
            }
        }

        // 第二种方式: 通过ActivityThread Java Method
        String processName = getCurrentProcessNameByActivityThread();
        if (!TextUtils.isEmpty(processName)) {
            AppMethodBeat.o(4803950);
            return processName;
        }

        // The /proc file is the last resort, for when reflection is blocked or returns null.
        processName = getCurrentProcessNameViaLinuxFile();
        if (!TextUtils.isEmpty(processName)) {
            AppMethodBeat.o(4803950);
            return processName;
        }

        processName = "";
        AppMethodBeat.o(4803950);
        return processName;
    }

    /**
     * Looks up the hidden ActivityThread.currentProcessName static method by reflection and
     * invokes it through HllPrivacyManager.invoke. Any Throwable gives null.
     */
    public static String getCurrentProcessNameByActivityThread() {
        AppMethodBeat.i(4321289);
        String processName = null;
        try {
            @SuppressLint("PrivateApi")
            Method declaredMethod = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader())
                    .getDeclaredMethod("currentProcessName", (Class<?>[]) new Class[0]);
            declaredMethod.setAccessible(true);
            // A null receiver works because the target method is static. A result that is not a
            // String leaves processName null.
            Object invoke = HllPrivacyManager.invoke(declaredMethod, null, new Object[0]);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4321289);
        return processName;
    }

    /**
     * 获取当前进程名
     */
    public static String getCurrentProcessNameViaLinuxFile() {
        // Reads the first line of this process's cmdline file. Any error, including a missing
        // file, returns null.
        AppMethodBeat.i(4631783);
        int pid = android.os.Process.myPid();
        String pkgName = null;
        // try-with-resources closes the reader on both the success and the error path.
        try (BufferedReader mBufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            pkgName = mBufferedReader.readLine();
            //去掉字符串尾部空白与结束符
            if (!TextUtils.isEmpty(pkgName)) {
                // cmdline pads the name with NUL characters. Turning them into spaces and trimming
                // removes that padding.
                pkgName = pkgName.replace((char) 0, ' ').trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            pkgName = null;
        }
        AppMethodBeat.o(4631783);
        return pkgName;
    }


    /**
     * Grows the view's layout height by the status bar height. The view must already have layout
     * params, and the height must be an exact pixel value. Each call adds the height again, so
     * calling twice adds it twice.
     */
    public static void addStatusBarHeight(Context context, View view) {
        AppMethodBeat.i(4815340);
        if (view == null) {
            AppMethodBeat.o(4815340);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The addition is not idempotent: a 48 px bar with an 80 px status bar becomes 128 px,
        // then 208 px on a second call.
        layoutParams.height = layoutParams.height + getStatusBarHeight(context);
        view.setLayoutParams(layoutParams);
        AppMethodBeat.o(4815340);
    }

    /**
     * Delegates to StatusBarUtil, so addStatusBarHeight and extraSettingDialogFullScreenHeight use
     * the same value.
     */
    public static int getStatusBarHeight(Context context) {
        AppMethodBeat.i(4848456);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        AppMethodBeat.o(4848456);
        return statusBarHeight;
    }

    /**
     * Returns the decoded query parameter names of a URL string in first-seen order, with
     * duplicates collapsed and the set read-only. The input must be non-null.
     */
    public static Set<String> getQueryParameterNames(String urldz) {
        AppMethodBeat.i(4798038);
        int index = urldz.indexOf("?");
        // No '?' at all, or a '?' at position 0, gives an empty set.
        if (index <= 0) {
            Set<String> emptySet = Collections.emptySet();
            AppMethodBeat.o(4798038);
            return emptySet;
        }
        String url = urldz.substring(index + 1, urldz.length());
        if (url == null) {
            Set<String> emptySet = Collections.emptySet();
            AppMethodBeat.o(4798038);
            return emptySet;
        }
        // LinkedHashSet keeps insertion order, so "a=1&b&a=2" gives [a, b].
        Set<String> names = new LinkedHashSet<>();
        int start = 0;
        do {
            int nextAmpersand = url.indexOf('&', start);
            int end = nextAmpersand != -1 ? nextAmpersand : url.length();
            int separator = url.indexOf('=', start);
            // A '=' that belongs to a later pair, or no '=' at all, means the name runs to the end
            // of this pair. In "b&c=3", the name is "b".
            if (separator > end || separator == -1) {
                separator = end;
            }
            String name = url.substring(start, separator);
            try {
                names.add(URLDecoder.decode(name, "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Moves past the '&'. A trailing '&' ends the loop, but "x?" still runs once and adds
            // "" as a name.
            start = end + 1;
        } while (start < url.length());
        Set<String> unmodifiableSet = Collections.unmodifiableSet(names);
        AppMethodBeat.o(4798038);
        return unmodifiableSet;
    }

    /**
     * 程序是否处于debuggable模式
     */
    public static boolean isDebuggable(Context context) {
        // Reads FLAG_DEBUGGABLE from the app's ApplicationInfo. Errors give false.
        AppMethodBeat.i(901639472);
        boolean bIsDebug = false;
        try {
            bIsDebug = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(901639472);
        return bIsDebug;
    }

    /**
     * Keeps at most the first 10 chars of the name. An empty or null name gives "". "ABCDEFGHIJKL"
     * becomes "ABCDEFGHIJ", and "Ann" stays "Ann".
     */
    public static String contactNameFormat(String name) {
        AppMethodBeat.i(1115520136);
        String new_name = "";
        if (TextUtils.isEmpty(name)) {
            AppMethodBeat.o(1115520136);
            return new_name;
        }
        char[] charSequence = name.toCharArray();
        int lenght = charSequence.length;
        int num_lenght = 0;
        int num_subStrlenght = 0;
        // num_lenght reaches 10 at i = 9, so the cut index is 9. A shorter name stops at its last
        // index.
        for (int i = 0; i < lenght; i++) {
            num_lenght++;
            if (num_lenght >= 10) {
                num_subStrlenght = i;
                break;
            }
            if (i == lenght - 1) {
                num_subStrlenght = i;
            }
        }
        // The end is num_subStrlenght + 1, which turns the last kept index into an exclusive end.
        new_name = name.substring(0, num_subStrlenght + 1);
        AppMethodBeat.o(1115520136);
        return new_name;
    }

    /**
     * Only an 11-char value is grouped as 3-4-4: "12345678901" becomes "123 4567 8901". Anything
     * else, including null, is returned unchanged.
     */
    public static String formatPhoneNo(String phoneNo) {
        AppMethodBeat.i(1673668);
        if (phoneNo != null && phoneNo.length() == 11) {
            String formatted = phoneNo.substring(0, 3) + " " + phoneNo.substring(3, 7) + " " + phoneNo.substring(7, 11);
            AppMethodBeat.o(1673668);
            return formatted;
        }
        AppMethodBeat.o(1673668);
        return phoneNo;
    }

    /**
     * Strips a leading "+86" or "86", removes all non-digits and caps the result at 12 digits. The
     * input must be non-null.
     */
    public static String phoneNumberFormat(String contactNumber) {
        AppMethodBeat.i(4794801);

        /** 把86去掉或者+86去掉**/
        if (contactNumber.startsWith("+86")) {
            // The prefix is removed before the digit filter, so " 86..." with a leading space
            // keeps its 86.
            contactNumber = contactNumber.substring(3);
        } else if (contactNumber.startsWith("86")) {
            contactNumber = contactNumber.substring(2);
        }

        // "+86 123-4567-8901" becomes " 123-4567-8901" after the prefix cut, then "12345678901"
        // after the filter.
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(contactNumber);
        String phone = m.replaceAll("").trim();
        if (phone.length() > 12) {
            phone = phone.substring(0, 12);
        }
        AppMethodBeat.o(4794801);
        return phone;
    }

    /**
     * A value containing '-' is treated as a landline and kept unchanged apart from a 12-char cap.
     * Anything else is cleaned like phoneNumberFormat but capped at 11 digits.
     */
    public static String numberFormat(String contactNumber) {
        AppMethodBeat.i(4867327);

        // "010-12345678" is exactly 12 chars and is returned whole. No digit filtering happens in
        // this branch.
        if (contactNumber.contains("-")) {
            AppMethodBeat.o(4867327);
            return contactNumber.length() > 12 ? contactNumber.substring(0, 12) : contactNumber; // 记录固话
        }

        /** 把86去掉或者+86去掉**/
        if (contactNumber.startsWith("+86")) {
            contactNumber = contactNumber.substring(3);
        } else if (contactNumber.startsWith("86")) {
            contactNumber = contactNumber.substring(2);
        }
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(contactNumber);
        String phone = m.replaceAll("").trim();
        // The 11-digit cap fits a mobile number, so "8612345678901" becomes "12345678901".
        if (phone.length() > 11) {
            phone = phone.substring(0, 11);
        }

        AppMethodBeat.o(4867327);
        return phone;
    }

    /**
     * dialog设置高度，防止 dialog超过 底部高度
     */
    public static int extraSettingDialogFullScreenHeight(Activity activity) {
        // Gives a height for full-screen dialogs from the display metrics, less the status bar,
        // using the real screen height when a navigation bar takes space.
        AppMethodBeat.i(4580010);
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        Log.i("cgf", "====orderstep0==height=" + height + "====navigationbarHeight=" + getStatusBarHeight(activity));

        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        Point realPoint = new Point();
        defaultDisplay.getSize(outPoint);
        defaultDisplay.getRealSize(realPoint);
        // When the real and usable heights differ, the result is max(real height - status bar,
        // metrics height). With real 2400, usable 2280 and status bar 80, that is max(2320, 2280)
        // = 2320. When they are equal, it is metrics height - status bar.
        if (realPoint.y != outPoint.y) {
            //虚拟导航键
            int screenheight = realPoint.y - getStatusBarHeight(activity);
            Log.i("cgf", "====orderstep1==screenheight=" + screenheight);
            height = screenheight > height ? screenheight : height;
        } else {
            //真实按键
            height = -getStatusBarHeight(activity) + height;
            Log.i("cgf", "====orderstep01==height=" + height);
        }

        AppMethodBeat.o(4580010);
        return height;
    }

    /**
     * Shows or hides the soft keyboard for the activity's window.
     */
    public static void showKeyBoard(Activity activity, boolean show) {
        AppMethodBeat.i(4487171);
        // On API 30 and above the insets controller is used, and nothing happens if it is null.
        // Older versions only set the window's soft input mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (activity.getWindow().getInsetsController() != null) {
                if (show) {
                    activity.getWindow().getInsetsController().show(WindowInsets.Type.ime());
                } else {
                    activity.getWindow().getInsetsController().hide(WindowInsets.Type.ime());
                }
            }
        } else {
            activity.getWindow().setSoftInputMode(show ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        AppMethodBeat.o(4487171);
    }

    /**
     * 判断匹配当前电话号码是否区号可以匹配
     */
    public static boolean verifyAreaNum(String areaCode) {
        // A 3-char code must be 010, 020-025, 027-029, 852 or 853. A 4-char code must be '0' plus
        // three digits from 1 to 9. Other lengths fail, and the input must be non-null.
        AppMethodBeat.i(544850125);
        if (areaCode.length() == 3) {
            // 02[0-57-9] leaves out 026, so "026" fails while "027" passes.
            Pattern p = Pattern.compile("^(010|02[0-57-9]|85[2-3])$");
            Matcher m = p.matcher(areaCode);
            boolean result = m.matches();
            AppMethodBeat.o(544850125);
            return result;
        } else if (areaCode.length() == 4) {
            // With the length fixed at 4, this needs three non-zero digits after the 0: "0755"
            // passes and "0510" fails.
            Pattern p = Pattern.compile("^0[1-9]{2,3}$");
            Matcher m = p.matcher(areaCode);
            boolean result = m.matches();
            AppMethodBeat.o(544850125);
            return result;
        } else {
            AppMethodBeat.o(544850125);
            return false;
        }
    }

    /**
     * 验证手机号
     */
    public static boolean matchPhone(String mobile, int isLandLine) {
        // Empty input fails. isLandLine == 0 selects the landline pattern, and any other value
        // selects the mobile pattern.
        AppMethodBeat.i(4803129);
        if (TextUtils.isEmpty(mobile)) {
            AppMethodBeat.o(4803129);
            return false;
        }
        // A landline needs an area code, a '-' and 5 to 10 digits: "010-12345678" matches, while
        // "01012345678" does not.
        if (isLandLine == 0) {
            Pattern p = Pattern.compile("^((010|02[0-57-9])|(85[2-3])|([0][1-9]{2,3}))-[0-9]{5,10}$");
            Matcher m = p.matcher(mobile);
            boolean result = m.matches();
            AppMethodBeat.o(4803129);
            return result;
        }
        // A mobile number must be '1' followed by exactly 10 digits, 11 digits in all.
        boolean result = Pattern.matches("^1\\d{10}$", mobile);
        AppMethodBeat.o(4803129);
        return result;
    }

    /**
     * Delegates to matchPhone and returns its result unchanged.
     */
    public static boolean matchPhoneShowToast(Context context, String mobile, int isLandLine) {
        AppMethodBeat.i(4806624);
        boolean isTrue = matchPhone(mobile, isLandLine);
        AppMethodBeat.o(4806624);
        return isTrue;
    }

    /**
     * Builds one list of time slots per day for a picker, starting from getCurrentTimeStamp plus
     * minute minutes. Each item holds epoch seconds. Today drops slots before that start and may
     * get a "now + 10 min" item at the front.
     */
    public static List<? extends List<? extends ITimePickItem>> genTruckTimeDatas(final int day, final int gap, int minute) {
        AppMethodBeat.i(4445235);
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        DateFormat hourFormat = new SimpleDateFormat("HH", Locale.CHINA);
        DateFormat minuteFormat = new SimpleDateFormat("mm", Locale.CHINA);
        DateFormat dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);

        // getTime gives the day's clock labels, for example "0:00", "0:30", ..., "23:30" when gap
        // is 30.
        List<String> dailyClock = getTime(gap);
        List<String> dateList = new ArrayList<>();
        Date date = new Date();

        long nowTimeStamp = getCurrentTimeStamp();//毫秒值
        // baseTimeStamp is the earliest slot allowed. At 14:07 with minute = 30 it is 14:37.
        long baseTimeStamp = minute * 60 * 1000 + nowTimeStamp; //毫秒值

        date.setTime(nowTimeStamp);
        int nowHour = Integer.parseInt(hourFormat.format(date));
        int nowMinute = Integer.parseInt(minuteFormat.format(date));

        // From 23:30 today's slots are skipped. From 23:50, tomorrow's first slot is also dropped
        // further down.
        boolean endOfTheDay = nowHour == 23 && nowMinute >= 30; //当前时间在23:30之后，当天不再展示时间点
        boolean imminentDay = nowHour == 23 && nowMinute >= 50;

        // Dates come from the base time, not from now, so a large minute offset can make row 0
        // tomorrow's date.
        for (int i = 0; i < day; i++) {
            date.setTime(i * 24 * 60 * 60 * 1000L + baseTimeStamp);
            dateList.add(dateFormat.format(date));
        }
        List<List<ITimePickItem>> data = new ArrayList<>();

        for (int j = 0; j < dateList.size(); j++) {
            String dateString = dateList.get(j);
            List<ITimePickItem> dayItem = new ArrayList<>();
            // Stays true for today unless a slot lands exactly on the base time. Later days set it
            // to false on their first slot.
            boolean todayAddNay = true;
            for (int k = 0; k < dailyClock.size(); k++) {
                String clockString = dailyClock.get(k);
                ITimePickItem item = newITimePickItem();
                String sourceStr = dateString + ' ' + clockString;
                try {
                    Date dateValue = dateTimeFormat.parse(sourceStr);
                    long dateValueTime = dateValue.getTime();
                    if (j > 0) {//下一天
                        todayAddNay = false;
                    } else {
                        // Stops today's slots at once, leaving only the "now + 10 min" item added
                        // below.
                        if (endOfTheDay) { //判断结束点，直接跳出循环
                            break;
                        } else {
                            // With base 14:37 and a 30-minute gap, today keeps 15:00, 15:30 and
                            // later slots, up to 23:30.
                            if (dateValueTime < baseTimeStamp) { //过滤早于起始时间的时刻
                                continue;
                            } else if (dateValueTime == baseTimeStamp) {
                                todayAddNay = false;
                            }
                        }
                    }
                    item.setCalc_time((int) (dateValueTime / 1000));
                } catch (ParseException e) {
                    // A label that fails to parse is still added, with calc_time left at its
                    // default of 0.
                    e.printStackTrace();
                }
                dayItem.add(item);
            }
            // At 14:07 no slot equals 14:37, so an item at 14:17 (now + 10 min) goes at index 0 of
            // today's list.
            if (todayAddNay) {
                ITimePickItem item = newITimePickItem();
                long curTime = nowTimeStamp + 10 * 60 * 1000;
                int nowCurrentTime = (int) (curTime / 1000);
                HllLog.iOnline("genTruckTimeDatas", nowCurrentTime + "");
                item.setCalc_time(nowCurrentTime);
                dayItem.add(0, item); //如果是当天，就在第一个CELL展示现在天
            }
            // After 23:50, tomorrow's first entry, its 0:00 slot, is removed.
            if (j == 1 && imminentDay) {
                dayItem.remove(0);
            }
            data.add(dayItem);
        }
        AppMethodBeat.o(4445235);
        return data;
    }

    /**
     * Same algorithm as the overload above, but the caller supplies the current time in
     * milliseconds, which makes the result repeatable for a given input.
     */
    public static List<? extends List<? extends ITimePickItem>> genTruckTimeDatas(final long nowTimeStamp,
                                                                                  final int day,
                                                                                  final int gap,
                                                                                  int minute) {
        AppMethodBeat.i(831034244);
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        DateFormat hourFormat = new SimpleDateFormat("HH", Locale.CHINA);
        DateFormat minuteFormat = new SimpleDateFormat("mm", Locale.CHINA);
        DateFormat dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);

        List<String> dailyClock = getTime(gap);
        List<String> dateList = new ArrayList<>();
        Date date = new Date();

        // The hour and minute checks below use the given nowTimeStamp, but getTime still aligns
        // its clock labels from getCurrentTimeStamp.
        long baseTimeStamp = minute * 60 * 1000 + nowTimeStamp; //毫秒值

        date.setTime(nowTimeStamp);
        int nowHour = Integer.parseInt(hourFormat.format(date));
        int nowMinute = Integer.parseInt(minuteFormat.format(date));

        boolean endOfTheDay = nowHour == 23 && nowMinute >= 30; //当前时间在23:30之后，当天不再展示时间点
        boolean imminentDay = nowHour == 23 && nowMinute >= 50;

        for (int i = 0; i < day; i++) {
            date.setTime(i * 24 * 60 * 60 * 1000L + baseTimeStamp);
            dateList.add(dateFormat.format(date));
        }
        List<List<ITimePickItem>> data = new ArrayList<>();

        for (int j = 0; j < dateList.size(); j++) {
            String dateString = dateList.get(j);
            List<ITimePickItem> dayItem = new ArrayList<>();
            boolean todayAddNay = true;
            for (int k = 0; k < dailyClock.size(); k++) {
                String clockString = dailyClock.get(k);
                ITimePickItem item = newITimePickItem();
                String sourceStr = dateString + ' ' + clockString;
                try {
                    Date dateValue = dateTimeFormat.parse(sourceStr);
                    long dateValueTime = dateValue.getTime();
                    if (j > 0) {//下一天
                        todayAddNay = false;
                    } else {
                        if (endOfTheDay) { //判断结束点，直接跳出循环
                            break;
                        } else {
                            if (dateValueTime < baseTimeStamp) { //过滤早于起始时间的时刻
                                continue;
                            } else if (dateValueTime == baseTimeStamp) {
                                todayAddNay = false;
                            }
                        }
                    }
                    item.setCalc_time((int) (dateValueTime / 1000));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dayItem.add(item);
            }
            if (todayAddNay) {
                ITimePickItem item = newITimePickItem();
                long curTime = nowTimeStamp + 10 * 60 * 1000;
                int nowCurrentTime = (int) (curTime / 1000);
                HllLog.iOnline("genTruckTimeDatas", nowCurrentTime + "");
                item.setCalc_time(nowCurrentTime);
                dayItem.add(0, item); //如果是当天，就在第一个CELL展示现在天
            }
            if (j == 1 && imminentDay) {
                dayItem.remove(0);
            }
            data.add(dayItem);
        }
        AppMethodBeat.o(831034244);
        return data;
    }

    /**
     * Uses Aerial.now() when it is zero or greater, and falls back to System.currentTimeMillis()
     * when it is negative.
     */
    public static long getCurrentTimeStamp() {
        AppMethodBeat.i(374818643);
        long currentTimeStamp;
        long pickDate = Aerial.now();
        // Aerial.now() is read a second time in the else branch, so the returned value can differ
        // slightly from the one checked.
        if (pickDate < 0) { // 获取当前时间值（毫秒）
            currentTimeStamp = System.currentTimeMillis();
        } else {
            currentTimeStamp = Aerial.now();
        }
        AppMethodBeat.o(374818643);
        return currentTimeStamp;
    }

    /**
     * Returns Aerial.nowDate() directly, without the negative fallback that getCurrentTimeStamp
     * applies.
     */
    public static Date getCurrentTimeDate() {
        AppMethodBeat.i(4605478);
        Date nowDate = Aerial.nowDate();
        AppMethodBeat.o(4605478);
        return nowDate;
    }

    /**
     * Lists the clock labels of one day in gap-minute steps from 0:00, formatted H:mm with the
     * hour not padded. gap must be positive, because gap 0 throws when dividing.
     */
    public static List<String> getTime(int gap) {
        AppMethodBeat.i(1818459286);
        List<String> time = new ArrayList<>();

        long t1 = getCurrentTimeStamp();

        TimeZone timeZone = TimeZone.getDefault();
        // Adding the raw zone offset turns the UTC millis into local wall-clock millis. DST is not
        // included, because getRawOffset leaves it out.
        long t = t1 + timeZone.getRawOffset();
        // Subtracting the millis past local midnight aligns the calendar to today's 0:00.
        long newT1 = t1 - t % (60 * 60 * 24 * 1000);
        HllLog.iOnline("0:00 当前时间毫秒值：" + newT1);

        // n = 1440 / gap, and the loop runs n + 1 times. With gap 30, n = 48, and the 49th step
        // reaches 0:00 again and ends the loop.
        int n = 24 * 60 / gap;
        Calendar calendar = new GregorianCalendar();
        //时间对齐到0:00
        calendar.setTimeInMillis(newT1);
        // For a gap that does not divide 1440, such as 7, the loop ends on the count instead: 206
        // labels up to 23:55.
        for (int i = 0; i <= n; i++) {

            int datemin = calendar.get(Calendar.MINUTE);
            String min = (datemin <= 9) ? "0" + datemin : datemin + "";
            String str = calendar.get(Calendar.HOUR_OF_DAY) + ":" + min;

            // 如果时间到了第二天  回到了0:00 就 终止循环 代表完成了一整天的时间段
            if ("0:00".equals(str) && i != 0) {
                // Reaching 0:00 after the first step means a full day has been covered.
                break;
            }
            time.add(str);
            calendar.add(Calendar.MINUTE, gap);
        }
        AppMethodBeat.o(1818459286);
        return time;
    }

    /**
     * Creates a blank ITimePickItem that holds calc_time in a field, with calc_time defaulting to
     * 0.
     */
    @NotNull
    private static ITimePickItem newITimePickItem() {
        AppMethodBeat.i(1498056);
        // Price and formatting are not stored here. They delegate to ITimePickItem.DefaultImpls,
        // so they follow the interface's default behaviour.
        ITimePickItem item = new ITimePickItem() {
            private long calc_time;

            @Override
            @NotNull
            public String getFormatedCalc_time() {
                AppMethodBeat.i(4626384);
                // The formatted text comes from DefaultImpls and is based on this item's
                // calc_time.
                String formatedCalcTime = ITimePickItem.DefaultImpls.getFormatedCalc_time(this);
                AppMethodBeat.o(4626384);
                return formatedCalcTime;
            }

            @Override
            public int getPrice_Fen() {
                AppMethodBeat.i(4520513);
                int priceFen = ITimePickItem.DefaultImpls.getPrice_Fen(this);
                AppMethodBeat.o(4520513);
                return priceFen;
            }

            @Override
            public void setPrice_Fen(int priceFen) {
                AppMethodBeat.i(4510015);
                ITimePickItem.DefaultImpls.setPrice_Fen(this, priceFen);
                AppMethodBeat.o(4510015);
            }

            @Override
            public long getCalc_time() {
                return calc_time;
            }

            @Override
            public void setCalc_time(long calc_time) {
                this.calc_time = calc_time;
            }
        };
        AppMethodBeat.o(1498056);
        return item;
    }

}
