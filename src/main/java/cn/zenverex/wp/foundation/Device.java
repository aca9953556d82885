package cn.zenverex.wp.foundation;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import cn.zenverex.wp.annotations.Beta;
import cn.zenverex.wp.util.PermissionUtil;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app device information.
 */
public class Device {

    /**
     * Unknown value.
     */
    public static final String UNKNOWN = "Unknown";

    /**
     * Android platform string identifier.
     */
    public static final String PLATFORM = "Android";

    /**
     * Gets the device's unique identifier for the app.
     * <p>
     * The platform package uses its own stored identifier, every other
     * package uses the foundation device identifier.
     *
     * @return the app's unique identifier (UUID), or an empty string if there
     *         is no application context.
     * @see #getFoundationDeviceId() for APM device unique identifier (UUID).
     */
    public static String getAppUUID() {
        // Every exit path, early returns included, calls AppMethodBeat.o with the same id as the
        // opening AppMethodBeat.i. Any new return must do the same to keep the two paired.
        AppMethodBeat.i(4469602, "cn.zenverex.wp.foundation.Device.getAppUUID");
        Context context = Application.getApplicationContext();
        // Without a context neither identifier source is consulted, and the empty string is
        // returned rather than null.
        if (context == null) {
            AppMethodBeat.o(4469602, "cn.zenverex.wp.foundation.Device.getAppUUID ()Ljava.lang.String;");
            return "";
        }

        String packageName = context.getPackageName();
        // Only this exact package reads the id stored under "cn.zenverex.wp_device_id". It bypasses
        // getFoundationDeviceId, so an id passed to setFoundationDeviceId has no effect for it.
        if ("cn.zenverex.wp".equals(packageName)) {
            String deviceUUID = DeviceUUID.getDeviceUUID("cn.zenverex.wp_device_id", "cn.zenverex.wp_device_id");
            AppMethodBeat.o(4469602, "cn.zenverex.wp.foundation.Device.getAppUUID ()Ljava.lang.String;");
            return deviceUUID;
        } else {
            String foundationDeviceId = getFoundationDeviceId();
            AppMethodBeat.o(4469602, "cn.zenverex.wp.foundation.Device.getAppUUID ()Ljava.lang.String;");
            return foundationDeviceId;
        }

    }

    /**
     * Gets the operating system's version.
     *
     * @return the OS version (e.g. 4.4)
     */
    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Gets the platform's name.
     *
     * @return the platform's name.
     */
    public static String getPlatform() {
        return PLATFORM;
    }

    /**
     * Gets the device's current locale.
     *
     * @return the device's locale (e.g. en_US)
     */
    public static String getLocale() {
        AppMethodBeat.i(4476827, "cn.zenverex.wp.foundation.Device.getLocale");
        Locale locale = Locale.getDefault();
        // The country may be empty, giving a value such as "en_" instead of "en_US".
        String result = locale.getLanguage() + '_' + locale.getCountry();
        AppMethodBeat.o(4476827, "cn.zenverex.wp.foundation.Device.getLocale ()Ljava.lang.String;");
        return result;
    }

    /**
     * Gets the build's brand.
     *
     * @return the brand of the build.
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Gets the build's model.
     *
     * @return the model of the build.
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Gets the product's code name.
     *
     * @return the code name of the product.
     */
    public static String getProduct() {
        return Build.PRODUCT;
    }

    /**
     * Gets the build's display.
     *
     * @return the display of the build.
     */
    public static String getDisplay() {
        return Build.DISPLAY;
    }

    /**
     * Gets the device's screen density.
     *
     * @return the density.
     */
    public static String getDensity() {
        AppMethodBeat.i(276317722, "cn.zenverex.wp.foundation.Device.getDensity");
        Context context = Application.getApplicationContext();
        // Stays empty when there is no context, so callers get "" rather than null.
        String density = "";

        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int densityDpi = metrics.densityDpi;

            // Buckets match the exact dpi value only; anything between the named densities falls
            // to the default branch.
            switch (densityDpi) {
            case DisplayMetrics.DENSITY_DEFAULT:
                density = "MDPI";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                density = "HDPI";
                break;
            case DisplayMetrics.DENSITY_LOW:
                density = "LDPI";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                density = "XHDPI";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                density = "XXHDPI";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                density = "XXXHDPI";
                break;
            case DisplayMetrics.DENSITY_TV:
                density = "TVDPI";
                break;
            case DisplayMetrics.DENSITY_400:
                density = "XMHDPI";
                break;
            default:
                // Appends the raw number to the empty string, so 420 dpi yields "420".
                density += densityDpi;
                break;
            }
        }

        AppMethodBeat.o(276317722, "cn.zenverex.wp.foundation.Device.getDensity ()Ljava.lang.String;");
        return density;
    }

    /**
     * Gets the phone type.
     *
     * @return the current type of the phone radio.
     * @see TelephonyManager#PHONE_TYPE_CDMA for CDMA phones.
     * @see TelephonyManager#PHONE_TYPE_GSM for GSM phones.
     * @see TelephonyManager#PHONE_TYPE_NONE when there is no phone radio.
     */
    public static int getPhoneType() {
        AppMethodBeat.i(280239662, "cn.zenverex.wp.foundation.Device.getPhoneType");
        Context context = Application.getApplicationContext();

        // Without a context this falls through to PHONE_TYPE_NONE, which callers cannot tell apart
        // from a device with no radio.
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int phoneType = tm.getPhoneType();
            AppMethodBeat.o(280239662, "cn.zenverex.wp.foundation.Device.getPhoneType ()I");
            return phoneType;
        }

        // when failed return as 0
        AppMethodBeat.o(280239662, "cn.zenverex.wp.foundation.Device.getPhoneType ()I");
        return TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * Checks if the device is 'rooted'.
     *
     * @return true if the device is 'rooted'.
     */
    @Beta
    public static boolean rooted() {
        AppMethodBeat.i(4608832, "cn.zenverex.wp.foundation.Device.rooted");
        // Only the presence of a file named su in these directories is tested. The file is neither
        // executed nor checked for permissions.
        String[] paths = {
            "/system/bin/",
            "/system/xbin/",
            "/system/sbin/",
            "/sbin/",
            "/vendor/bin/"
        };

        boolean rooted = false;
        File su = null;

        for (String path: paths) {
            su = new File(path + "su");
            // The first hit ends the search, so /system/xbin/su alone is enough to return true.
            if (su.exists()) {
                rooted = true;
                break;
            }
        }

        AppMethodBeat.o(4608832, "cn.zenverex.wp.foundation.Device.rooted ()Z");
        return rooted;
    }

    /**
     * Gets the network connection information.
     *
     * @return the network connection type as a string.
     */
    public static String getNetworkTypeAsString() {
        AppMethodBeat.i(1181449175, "cn.zenverex.wp.foundation.Device.getNetworkTypeAsString");
        // Any exception thrown below is printed and reported as UNKNOWN instead of reaching the
        // caller.
        try {

            Context context = Application.getApplicationContext();
            if (context == null) {
                AppMethodBeat.o(1181449175, "cn.zenverex.wp.foundation.Device.getNetworkTypeAsString ()Ljava.lang.String;");
                return UNKNOWN;
            }

            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (manager == null) {
                AppMethodBeat.o(1181449175, "cn.zenverex.wp.foundation.Device.getNetworkTypeAsString ()Ljava.lang.String;");
                return UNKNOWN;
            }

            NetworkInfo info = manager.getActiveNetworkInfo();
            // A network that exists but is not connected is reported as UNKNOWN, the same as
            // having no network.
            if (info == null || !info.isConnected()) {
                AppMethodBeat.o(1181449175, "cn.zenverex.wp.foundation.Device.getNetworkTypeAsString ()Ljava.lang.String;");
                return UNKNOWN;
            }

            // The type name is compared case-insensitively. Every other connection, including
            // non-cellular ones, is classified by its subtype.
            if (info.getTypeName().equalsIgnoreCase("WIFI")) {
                AppMethodBeat.o(1181449175, "cn.zenverex.wp.foundation.Device.getNetworkTypeAsString ()Ljava.lang.String;");
                return "WIFI";
            } else {
                String networkTypeSimple = getNetworkTypeSimple(info.getSubtype());
                AppMethodBeat.o(1181449175, "cn.zenverex.wp.foundation.Device.getNetworkTypeAsString ()Ljava.lang.String;");
                return networkTypeSimple;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(1181449175, "cn.zenverex.wp.foundation.Device.getNetworkTypeAsString ()Ljava.lang.String;");
        return UNKNOWN;
    }

    /**
     * Maps a TelephonyManager network subtype to a generation label. It needs no context or
     * permission.
     */
    public static String getNetworkTypeSimple(int type) {
        String name;

        switch (type) {
            // 2G
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                name = "2G";
                break;

            // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                name = "3G";
                break;

            // 4G
            case TelephonyManager.NETWORK_TYPE_LTE:
                name = "4G";
                break;

            default:
                name = UNKNOWN;
                break;
        }

        return name;
    }

    /**
     * Gets the telephony network operator.
     *
     * @return the current telephony network's operator.
     */
    public static String getNetworkOperator() {
        AppMethodBeat.i(4600700, "cn.zenverex.wp.foundation.Device.getNetworkOperator");
        Context context = Application.getApplicationContext();

        // Unlike the getters that return a numeric code, this one returns null when there is no
        // context.
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String networkOperator = HllPrivacyManager.getNetworkOperator(tm);
            AppMethodBeat.o(4600700, "cn.zenverex.wp.foundation.Device.getNetworkOperator ()Ljava.lang.String;");
            return networkOperator;
        }

        AppMethodBeat.o(4600700, "cn.zenverex.wp.foundation.Device.getNetworkOperator ()Ljava.lang.String;");
        return null;
    }

    /**
     * Gets the telephony network type.
     *
     * @return the telephony network type.
     * @see #getNetworkTypeAsString() for simplified strings.
     */
    public static int getNetworkType() {
        AppMethodBeat.i(4503622, "cn.zenverex.wp.foundation.Device.getNetworkType");
        Context context = Application.getApplicationContext();
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int networkType = tm.getNetworkType();
            AppMethodBeat.o(4503622, "cn.zenverex.wp.foundation.Device.getNetworkType ()I");
            return networkType;
        }

        AppMethodBeat.o(4503622, "cn.zenverex.wp.foundation.Device.getNetworkType ()I");
        // 0 is TelephonyManager.NETWORK_TYPE_UNKNOWN, the same code a device reports when it
        // cannot tell the type.
        return 0;
    }

    /**
     * Gets the SIM state.
     *
     * @return the SIM Card state.
     */
    public static int getSIMState() {
        AppMethodBeat.i(4767853, "cn.zenverex.wp.foundation.Device.getSIMState");
        Context context = Application.getApplicationContext();
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            int simState = tm.getSimState();
            AppMethodBeat.o(4767853, "cn.zenverex.wp.foundation.Device.getSIMState ()I");
            return simState;
        }

        AppMethodBeat.o(4767853, "cn.zenverex.wp.foundation.Device.getSIMState ()I");
        return TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /**
     * Gets the SIM serial number.
     * <P>
     * <B>Required Permission:</B> READ_PHONE_STATE
     *
     * @return the SIM card serial, null otherwise.
     */
    public static String getSIMSerialNumber() {
        AppMethodBeat.i(1444144811, "cn.zenverex.wp.foundation.Device.getSIMSerialNumber");
        Context context = Application.getApplicationContext();
        if (context == null) {
            AppMethodBeat.o(1444144811, "cn.zenverex.wp.foundation.Device.getSIMSerialNumber ()Ljava.lang.String;");
            return null;
        }

        // The permission is checked before the manager is touched. Without it the result is null,
        // the same as with no context.
        if (PermissionUtil.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String simSerialNumber = tm.getSimSerialNumber();
            AppMethodBeat.o(1444144811, "cn.zenverex.wp.foundation.Device.getSIMSerialNumber ()Ljava.lang.String;");
            return simSerialNumber;
        }

        AppMethodBeat.o(1444144811, "cn.zenverex.wp.foundation.Device.getSIMSerialNumber ()Ljava.lang.String;");
        return null;
    }

    /**
     * Gets the IMSI value from SIM card.
     * <P>
     * <B>Required Permission:</B> READ_PHONE_STATE
     *
     * @return the subscriber id (IMSI), null otherwise.
     */
    public static String getIMSI() {
        AppMethodBeat.i(2121200566, "cn.zenverex.wp.foundation.Device.getIMSI");
        Context context = Application.getApplicationContext();
        if (context == null) {
            AppMethodBeat.o(2121200566, "cn.zenverex.wp.foundation.Device.getIMSI ()Ljava.lang.String;");
            return null;
        }

        // Same permission gate as getSIMSerialNumber: a denied permission and a missing context
        // both give null.
        if (PermissionUtil.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String subscriberId = HllPrivacyManager.getSubscriberId(tm);
            AppMethodBeat.o(2121200566, "cn.zenverex.wp.foundation.Device.getIMSI ()Ljava.lang.String;");
            return subscriberId;
        }

        AppMethodBeat.o(2121200566, "cn.zenverex.wp.foundation.Device.getIMSI ()Ljava.lang.String;");
        return null;
    }

    /**
     * Gets the device's internal IP address.
     *
     * @return the device's IP address on the network, null otherwise.
     */
    public static String getInternalIpAddress() {
        AppMethodBeat.i(4791629, "cn.zenverex.wp.foundation.Device.getInternalIpAddress");
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        String hostAddress = inetAddress.getHostAddress();
                        AppMethodBeat.o(4791629, "cn.zenverex.wp.foundation.Device.getInternalIpAddress ()Ljava.lang.String;");
                        return hostAddress;
                    }
                }
            }
        } catch (Exception e) {
            // Failures are printed and end in null, the same result as finding no address at all.
            e.printStackTrace();
        }

        AppMethodBeat.o(4791629, "cn.zenverex.wp.foundation.Device.getInternalIpAddress ()Ljava.lang.String;");
        return null;
    }

    /**
     * Gets kernel version.
     *
     * @return kernel version
     */
    public static synchronized String getKernelVersion() {
        AppMethodBeat.i(1665017, "cn.zenverex.wp.foundation.Device.getKernelVersion");
        // Falls back to UNKNOWN only when the os.version property is absent.
        String property = System.getProperty("os.version", UNKNOWN);
        AppMethodBeat.o(1665017, "cn.zenverex.wp.foundation.Device.getKernelVersion ()Ljava.lang.String;");
        return property;
    }

    /**
     * Gets the device screen resolution.
     *
     * @return the resolution in WxH format.
     */
    public static String getResolution() {
        AppMethodBeat.i(4843014, "cn.zenverex.wp.foundation.Device.getResolution");
        String widthHeight = "";
        Context context = Application.getApplicationContext();

        if (context != null) {
            try {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                // Metrics come from the default display; any Throwable here leaves the empty
                // string.
                display.getMetrics(metrics);

                // Width comes first, for example "1080x2340". Both values follow the current
                // orientation, so a rotated screen swaps them.
                widthHeight = metrics.widthPixels + "x" + metrics.heightPixels;
            } catch (Throwable t) {
                /* ignored */
            }
        }

        AppMethodBeat.o(4843014, "cn.zenverex.wp.foundation.Device.getResolution ()Ljava.lang.String;");
        return widthHeight;
    }

    /**
     * Gets the last known location from any of the location providers.
     * <p>
     * <b>Required permissions:</b>
     * <ul>
     * <li>ACCESS_FINE_LOCATION</li>
     * <li>ACCESS_COARSE_LOCATION</li>
     * </ul>
     *
     * @return The location, or null if there is not any.
     */
    public static Location getLastLocation() {
        AppMethodBeat.i(4804736, "cn.zenverex.wp.foundation.Device.getLastLocation");
        Context context = Application.getApplicationContext();

        if (context != null) {
            // A location is looked up only when PermissionUtil accepts these permissions;
            // otherwise null is returned.
            if (PermissionUtil.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                // Providers are tried in the order getAllProviders lists them, and the first
                // non-null fix is returned whatever its age or accuracy.
                for (String provider : manager.getAllProviders()) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null) {
                        AppMethodBeat.o(4804736, "cn.zenverex.wp.foundation.Device.getLastLocation ()Landroid.location.Location;");
                        return location;
                    }
                }
            }
        }

        AppMethodBeat.o(4804736, "cn.zenverex.wp.foundation.Device.getLastLocation ()Landroid.location.Location;");
        return null;
    }

    /**
     * Gets a unique identifier to reference a device by.
     * <p>
     * The returned identifier is not meant to be guaranteed to exactly match
     * hardware and context of a device.
     * <p>
     * Developers can use it to keep track of devices if the telephony
     * information is not available.
     *
     * @return a unique identifier for a device, an empty string on failure.
     * @see #getAppUUID() for app unique identifier (UUID).
     */
    public static String getUnreliableDeviceId() {
        AppMethodBeat.i(4456177, "cn.zenverex.wp.foundation.Device.getUnreliableDeviceId");
        Context context = Application.getApplicationContext();
        // With no context the result is null; the empty string is returned only when an exception
        // is caught.
        String deviceId = null;

        if (context == null) {
            AppMethodBeat.o(4456177, "cn.zenverex.wp.foundation.Device.getUnreliableDeviceId ()Ljava.lang.String;");
            return null;
        }

        try {
            String imei = null;

            // Without READ_PHONE_STATE the IMEI part stays empty and becomes "null" below.
            if (PermissionUtil.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                imei = HllPrivacyManager.getDeviceId((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            }

            // Each missing part is replaced by the literal "null" so the value always has three
            // parts.
            if (TextUtils.isEmpty(imei)) {
                imei = "null";
            }

            String serial = Build.SERIAL;
            if (TextUtils.isEmpty(serial)) {
                serial = "null";
            }

            String androidId = HllPrivacyManager.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                androidId = "null";
            }

            // Parts are joined with '#'. For example, no IMEI and no serial gives "null#null#"
            // followed by the Android id.
            deviceId = imei + "#" + serial + "#" + androidId;

        } catch (Exception e) {
            AppMethodBeat.o(4456177, "cn.zenverex.wp.foundation.Device.getUnreliableDeviceId ()Ljava.lang.String;");
            return "";
        }

        AppMethodBeat.o(4456177, "cn.zenverex.wp.foundation.Device.getUnreliableDeviceId ()Ljava.lang.String;");
        return deviceId;
    }

    /**
     * Gets the inner WiFi manager's Mac address.
     *
     * @return the WiFi's MAC address, null otherwise.
     */
    public static String getMacAddress() {
        AppMethodBeat.i(4830507, "cn.zenverex.wp.foundation.Device.getMacAddress");

        Context context = Application.getApplicationContext();

        if (context == null) {
            AppMethodBeat.o(4830507, "cn.zenverex.wp.foundation.Device.getMacAddress ()Ljava.lang.String;");
            return null;
        }

        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String macAddress = HllPrivacyManager.getMacAddress(wifiInfo);
            // An empty address is treated like a missing one, and null is returned.
            if (!TextUtils.isEmpty(macAddress)) {
                AppMethodBeat.o(4830507, "cn.zenverex.wp.foundation.Device.getMacAddress ()Ljava.lang.String;");
                return macAddress;
            }
        } catch (Exception e) {
            /* ignored */
        }

        AppMethodBeat.o(4830507, "cn.zenverex.wp.foundation.Device.getMacAddress ()Ljava.lang.String;");
        return null;
    }

    /**
     * Sets the foundation device identifier.
     */
    public static void setFoundationDeviceId(String id) {
        AppMethodBeat.i(1164224010, "cn.zenverex.wp.foundation.Device.setFoundationDeviceId");
        // Once a non-null id is set, DeviceUUID.get returns it instead of the stored id. Passing
        // null restores the stored lookup.
        DeviceUUID.set(id);
        AppMethodBeat.o(1164224010, "cn.zenverex.wp.foundation.Device.setFoundationDeviceId (Ljava.lang.String;)V");
    }

    /**
     * Gets the foundation device identifier.
     */
    public static String getFoundationDeviceId() {
        AppMethodBeat.i(2040100908, "cn.zenverex.wp.foundation.Device.getFoundationDeviceId");
        // Returns the id given to setFoundationDeviceId if there is one, otherwise the id stored
        // under the foundation key.
        String foundationDeviceId = DeviceUUID.get();
        AppMethodBeat.o(2040100908, "cn.zenverex.wp.foundation.Device.getFoundationDeviceId ()Ljava.lang.String;");
        return foundationDeviceId;
    }

    /**
     * Gets all the device's descriptive information.
     *
     * @return the map of device information.
     */
    public static Map<String, Object> getDeviceInfo() {
        AppMethodBeat.i(4465332, "cn.zenverex.wp.foundation.Device.getDeviceInfo");
        // A new map is built and every value re-read on each call. network_operator, hardware_id
        // and mac_address may hold null. device_id comes from getAppUUID, so for the cn.zenverex.wp
        // package it ignores setFoundationDeviceId.
        Map<String, Object> device = new HashMap<>();
        device.put("device_id", getAppUUID());
        device.put("network_type", getNetworkTypeAsString());
        device.put("network_operator", getNetworkOperator());
        device.put("platform", getPlatform());
        device.put("os_version", getOSVersion());
        device.put("brand", getBrand());
        device.put("model", getModel());
        device.put("resolution", getResolution());
        device.put("hardware_id", getUnreliableDeviceId());
        device.put("mac_address", getMacAddress());
        AppMethodBeat.o(4465332, "cn.zenverex.wp.foundation.Device.getDeviceInfo ()Ljava.util.Map;");
        return device;
    }
}
