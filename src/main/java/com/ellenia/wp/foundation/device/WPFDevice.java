/*
 * Collects device facts for the app through one lazily created singleton: build properties, screen
 * density and resolution, locale, telephony and Wi-Fi identifiers, local IP, last location,
 * storage space and a persistent app device ID. Most getters follow one pattern. They fetch the
 * application context from Foundation and check a runtime permission with Foundation's permission
 * helper. They then create a system service on first use and cache it in a field, and read
 * sensitive values through HllPrivacyManager. Failures are caught and logged through InnerLogger,
 * and the getter returns a default such as "", null, 0 or SIM_STATE_UNKNOWN. getDeviceInfo gathers
 * ten of these values into one map.
 */
package com.ellenia.wp.foundation.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.innerlog.InnerLogger;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * @description: 设备信息
 */
public class WPFDevice {
    /**
     * Holder idiom: the JVM builds the instance when getInstance first touches this class, so
     * creation is lazy and happens once without explicit locking.
     */
    public static final class WPFDeviceHolder {
        static final WPFDevice wpfDevice = new WPFDevice();

        private WPFDeviceHolder() {}
    }

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private WPFDevice(){}

    public static WPFDevice getInstance() {
        return WPFDeviceHolder.wpfDevice;
    }

    /**
     * Returned by getPlatform and sent under "platform" by getDeviceInfo.
     */
    private final String PLATFORM = "Android";
    // 提供硬件设备ID的回调
    public interface HdidCallBack {
        String getDeviceId();
    }
    private HdidCallBack mHdidCallBack;


    public void setHdidCallBack(HdidCallBack mHdidCallBack) {
        this.mHdidCallBack = mHdidCallBack;
    }

    public HdidCallBack getHdidCallback() {
        return mHdidCallBack;
    }
    /**
     * Same value as getFoundationDeviceId; getDeviceInfo sends it as "device_id".
     */
    public String getAppUUID() {
        return getFoundationDeviceId();
    }
    /**
     * In-memory copy of the app device ID. Once non-empty, DeviceIdUtil is not consulted again in
     * this process.
     */
    private String mDeviceId;

    /**
     * The first call reads or creates the ID through DeviceIdUtil with a fixed store ID and key,
     * so the same ID comes back after a restart. On an exception it prints the stack trace and
     * returns "", leaving mDeviceId unchanged so the next call tries again.
     */
    public String getFoundationDeviceId() {
        try {
            if (Foundation.isEmpty(mDeviceId)) {
                mDeviceId = DeviceIdUtil.getDeviceUUID("com.ellenia.wp.foundation.device_id", "foundation.device_id");
            }
            return mDeviceId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Empty input is ignored so an existing ID cannot be blanked. Only the in-memory field changes
     * and storage is not written, so a later process reads the stored ID again.
     */
    public void updateFoundationDeviceId(String mmkvDeviceId) {
        if (Foundation.isEmpty(mmkvDeviceId)) {
            return;
        }
        mDeviceId = mmkvDeviceId;
    }



    public String getPlatform() {
        return PLATFORM;
    }


    public String getBrand() {
        return Build.BRAND;
    }


    public String getModel() {
        return Build.MODEL;
    }


    public String getDisplay() {
        return Build.DISPLAY;
    }


    public String getProduct() {
        return Build.PRODUCT;
    }


    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }


    public String getOSRomVersion() {
        return RomUtil.INSTANCE.getRomInfo().getVersion();
    }


    /**
     * Maps the densityDpi bucket constants to labels, with DENSITY_400 labelled "XMHDPI". Any
     * other value is returned as its number. It returns "" when the context is null or an
     * exception occurs.
     */
    public String getDensity() {
        String density = "";
        try {
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context != null) {
                // 获取屏幕密度
                int densityDpi = context.getResources().getDisplayMetrics().densityDpi;

                switch (densityDpi) {
                    case DisplayMetrics.DENSITY_LOW:
                        density = "LDPI";
                        break;
                    case DisplayMetrics.DENSITY_MEDIUM:
                        density = "MDPI";
                        break;
                    case DisplayMetrics.DENSITY_TV:
                        density = "TVDPI";
                        break;
                    case DisplayMetrics.DENSITY_HIGH:
                        density = "HDPI";
                        break;
                    case DisplayMetrics.DENSITY_XHIGH:
                        density = "XHDPI";
                        break;
                    case DisplayMetrics.DENSITY_400:
                        density = "XMHDPI";
                        break;
                    case DisplayMetrics.DENSITY_XXHIGH:
                        density = "XXHDPI";
                        break;
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        density = "XXXHDPI";
                        break;
                    default:
                        // Appending the int to the empty string turns it into text; for example,
                        // 420 gives "420".
                        density += densityDpi;
                        break;
                }
            }
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getDensity has exception" : e.getMessage());
        }
        return density;
    }

    /**
     * Caches both the WindowManager and the computed string. Once resolution is non-empty it is
     * never recomputed, so a later rotation does not change the result; for example, the first
     * call might yield "1080x2340". This method catches Throwable, and on failure or a null
     * context it returns whatever is cached, initially "".
     */
    public String getResolution() {
        try {
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context != null) {
                if (wm == null) {
                    wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                }
                if (Foundation.isEmpty(resolution)) {
                    Display display = wm.getDefaultDisplay();
                    DisplayMetrics dm = new DisplayMetrics();
                    display.getMetrics(dm);
                    // Width comes first, matching the orientation at the time of the first
                    // successful call.
                    resolution = dm.widthPixels + "x" + dm.heightPixels;
                }
            }
        } catch (Throwable e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getResolution has exception" : e.getMessage());
        }
        return resolution;
    }

    /**
     * 系统本地语言
     */
    public String getLocale() {
        // Language and country joined by "_"; for example, "zh_CN". A locale with no country gives
        // a trailing underscore, such as "en_".
        String result = "";
        try {
            Locale locale = Locale.getDefault();
            result = locale.getLanguage() + "_" + locale.getCountry();
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getLocale has exception" : e.getMessage());
        }
        return result;
    }

    /**
     * 运营商服务提供商名称
     */
    public String getNetworkOperator() {
        // The TelephonyManager is cached in tm and shared with the other telephony getters. The
        // value is read through HllPrivacyManager, and the result is "" on a null context or an
        // exception.
        String networkOperator = "";
        try {
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context != null) {
                if (tm == null) {
                    tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                }
                networkOperator = HllPrivacyManager.getNetworkOperator(tm);
            }
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getNetworkOperator has exception" : e.getMessage());
        }
        return networkOperator;
    }


    /**
     * 当前内核版本
     */
    public String getKernelVersion() {
        // Reads the JVM property os.version and falls back to "Unknown" when it is absent.
        String result = System.getProperty("os.version", "Unknown");
        return result;
    }

    /**
     * 获取当前IMSI
     * <p>
     * 目前IMSI只有通过TelephonyManager.getSubscriberId()来得到
     * </p>
     */
    @SuppressLint("HardwareIds")
    public String getIMSI() {
        // Returns "" when there is no context or READ_PHONE_STATE has not been granted.
        String imsi = "";
        try {
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context == null) {
                return imsi;
            }
            if (!Foundation.getWPFPermission().checkPermission(Manifest.permission.READ_PHONE_STATE)) {
                return imsi;
            }
            if (tm == null) {
                tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }
            imsi = HllPrivacyManager.getSubscriberId(tm);
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getIMSI has exception" : e.getMessage());
        }
        return imsi;
    }

    /**
     * Mac地址
     */
    @SuppressLint("HardwareIds")
    public String getMacAddress() {
        // Gated on ACCESS_FINE_LOCATION rather than a phone permission. It reads the MAC from the
        // current Wi-Fi connection info through HllPrivacyManager, and the WifiManager is cached
        // in wifiMng.
        String mac = "";
        try {
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context == null) {
                return mac;
            }
            if (!Foundation.getWPFPermission().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                return mac;
            }
            if (wifiMng == null) {
                wifiMng = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            }
            mac = HllPrivacyManager.getMacAddress(wifiMng.getConnectionInfo());
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getMacAddress has exception" : e.getMessage());
        }
        return mac;
    }

    /**
     * 内网IP地址
     */
    public String getInternalIpAddress() {
        // Walks interfaces and their addresses in enumeration order and returns the first
        // non-loopback IPv4 address. IPv6 addresses are skipped. With several active interfaces
        // the enumeration order decides which one wins, and "" means none was found.
        String hostAddress = "";
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    if (!ip.isLoopbackAddress() && ip instanceof Inet4Address) {
                        hostAddress = ip.getHostAddress();
                        return hostAddress;
                    }
                }
            }
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getInternalIpAddress has exception" : e.getMessage());
        }
        return hostAddress;
    }

    /**
     * 最新定位
     */

    private LocationManager locationManager;
    /**
     * Built on the first getLastLocation call and reused afterwards.
     */
    private String[] permissions;

    /**
     * Returns null on a null context, a failed permission check, no fix or an exception. Otherwise
     * it asks every provider in getAllProviders order and returns the first non-null last known
     * location. That is the first one found, not the newest or most accurate.
     */
    public Location getLastLocation() {
        try {
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context == null) {
                return null;
            }
            if (Foundation.getWPFEmpty().isEmpty(permissions)) {
                permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                };
            }

            if (!Foundation.getWPFPermission().checkPermission(permissions)) {
                return null;
            }

            if (locationManager == null) {
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
            for (String provider : locationManager.getAllProviders()) {
                Location bestLocation = locationManager.getLastKnownLocation(provider);
                if (bestLocation != null) {
                    return bestLocation;
                }
            }
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getInternalIpAddress has exception" : e.getMessage());
        }
        return null;
    }

    /**
     * System services and the resolution string, each filled in lazily by the getters above and
     * below. The resolution string starts as "", which is the signal to compute it.
     */
    private TelephonyManager tm;
    private WifiManager wifiMng;
    private WindowManager wm;
    private String resolution = "";

    /**
     * sim卡的状态信息
     * <p>
     * SIM_STATE_READY = 5; sim卡可用； 其它的状态都是不可用 SIM_STATE_UNKNOWN = 0; SIM_STATE_ABSENT = 1;
     * SIM_STATE_PUK_REQUIRED = 2; SIM_STATE_PIN_REQUIRED = 3; SIM_STATE_NETWORK_LOCKED = 4;
     */
    public int getSIMState() {
        // SIM_STATE_UNKNOWN (0) is returned for a null context, a missing READ_PHONE_STATE
        // permission or an exception. Otherwise the raw platform state is returned, where 5 means
        // ready.
        int state = TelephonyManager.SIM_STATE_UNKNOWN;
        try {
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context == null) {
                return state;
            }
            if (!Foundation.getWPFPermission().checkPermission(Manifest.permission.READ_PHONE_STATE)) {
                return state;
            }
            if (tm == null) {
                tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }
            state = tm.getSimState();
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getSIMState has exception" : e.getMessage());
        }
        return state;
    }

    /**
     * SIM卡的序列号
     */
    @SuppressLint("HardwareIds")
    public String getSIMSerialNumber() {
        // Returns "" unless there is a context and READ_PHONE_STATE is granted. The serial is read
        // through HllPrivacyManager.
        String simSerialNumber = "";
        try {
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context == null) {
                return simSerialNumber;
            }
            if (!Foundation.getWPFPermission().checkPermission(Manifest.permission.READ_PHONE_STATE)) {
                return simSerialNumber;
            }
            if (tm == null) {
                tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }
            simSerialNumber = HllPrivacyManager.getSimSerialNumber(tm);
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getSIMSerialNumber has exception" : e.getMessage());
        }
        return simSerialNumber;
    }


    /**
     * 获取手机的类型
     */
    public int getPhoneType() {

        // Starts at 0, the same as PHONE_TYPE_NONE, which is also the result when there is no
        // context, no permission or an exception.
        int phoneType = 0; // TelephonyManager.PHONE_TYPE_NONE
        try {
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context == null) {
                return phoneType;
            }
            if (!Foundation.getWPFPermission().checkPermission(Manifest.permission.READ_PHONE_STATE)) {
                return phoneType;
            }
            if (tm == null) {
                tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }
            phoneType = tm.getPhoneType();
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getPhoneType has exception" : e.getMessage());
        }
        return phoneType;
    }

    /**
     * 是否root
     */
    public boolean isRoot() {
        return RootUtil.isRoot();
    }

    /**
     * 获取不可靠设备的唯一标识，格式为 deviceId#serial#androidId，缺失的部分以"null"代替
     */
    @SuppressLint("HardwareIds")
    public String getUnreliableDeviceId() {
        // Builds the "deviceId#serial#androidId" string, replacing each empty part with "null".
        // The telephony device ID is only read when READ_PHONE_STATE is granted; the serial and
        // Android ID are read regardless. For example, no permission, an empty serial and an
        // Android ID of "abc" give "null#null#abc". Any exception gives "".
        try {
            String deviceId = null;
            Context context = Foundation.getWPFApplication().getApplicationContext();
            if (context == null) {
                return "";
            }
            if (Foundation.getWPFPermission().checkPermission(Manifest.permission.READ_PHONE_STATE)) {
                if (tm == null) {
                    tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                }
                deviceId = HllPrivacyManager.getDeviceId(tm);
            }
            String id = "";
            if (TextUtils.isEmpty(deviceId)) {
                id += "null";
            } else {
                id += deviceId;
            }
            id += "#";
            if (TextUtils.isEmpty(Build.SERIAL)) {
                id += "null";
            } else {
                id += Build.SERIAL;
            }
            String androidId = HllPrivacyManager.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            id += "#";
            if (TextUtils.isEmpty(androidId)) {
                id += "null";
            } else {
                id += androidId;
            }
            return id;
        } catch (Exception e) {
            InnerLogger.e(e.getMessage() == null ? "invoke getUnreliableDeviceId has exception" : e.getMessage());
        }
        return "";
    }

    /**
     * Returns -1 when external storage is not mounted (see StorageUtil).
     */
    public long getAvailableExternalStorageSize() {
        return StorageUtil.getAvailableExternalStorageSize();
    }

    public long getAvailableInternalStorageSize() {
        return StorageUtil.getAvailableInternalStorageSize();
    }

    public boolean isSDCardEnable() {
        return StorageUtil.isSDCardEnable();
    }

    /**
     * Returns a new map on every call with ten keys. Each getter handles its own failures, so a
     * failed value shows up as its default, such as "", rather than stopping the map from being
     * built. "hardware_id" carries the composite string from getUnreliableDeviceId, not a value
     * from HdidCallBack.
     */
    public Map<String, Object> getDeviceInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("device_id", getAppUUID());
        map.put("network_type", Foundation.getWPFNetWork().getNetType());
        map.put("network_operator", getNetworkOperator());
        map.put("platform", getPlatform());
        map.put("os_version", getOSVersion());
        map.put("brand", getBrand());
        map.put("model", getModel());
        map.put("resolution", getResolution());
        map.put("hardware_id", getUnreliableDeviceId());
        map.put("mac_address", getMacAddress());
        return map;
    }



}
