/*
 * Provides replacement methods for platform calls that read device identifiers, SIM and network
 * details, Wi-Fi data, package info and secure settings, plus a replacement for Method.invoke that
 * routes reflective reads of the same identifiers to those methods. Most replacements either
 * return a fixed empty string or pass a key, a time limit and a supplier doing the real read to
 * HllPrivacyCacheUtil.getString. Others forward directly or keep the first result in a static
 * field. Shared state is the static sPackageInfo, oaid, aaid and vaid fields and the
 * "ANDROID_ID_CACHE" entry in the default KV store. The consent flag read by isAgreePrivacy gates
 * only the SIM operator and network operator name reads.
 */
package com.wellaria.zenverex.eclient.asm;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;

import com.ellenia.wp.hdid.Hdid;
import com.wellaria.zenverex.common.asm.HllPrivacyCacheUtil;
import com.wellaria.zenverex.common.asm.HookObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import kotlin.jvm.functions.Function0;

@Keep
public class HllPrivacyManager {
    private static final String TAG = "HllPrivacyManager";
    /**
     * 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, two days; the limit passed with most identifier
     * keys.
     */
    public static final Long LIMIT = 2 * 24 * 60 * 60 * 1000L;
    /**
     * 5 * 60 * 1000 = 300,000 ms, five minutes; used only for the BSSID and SSID keys.
     */
    public static final Long SHORT_LIMIT = 5 * 60 * 1000L;

    /**
     * Holds the first lookup of this app's own package with flags 0. It is not cleared anywhere
     * here, so later calls return that same object.
     */
    private static PackageInfo sPackageInfo = null;
    /**
     * Each of these three fields holds the first non-null result of the matching reflective call.
     * Once a field is set, its getter returns it without going through the helper again.
     */
    private static Object oaid = null;
    private static Object aaid = null;
    private static Object vaid = null;

    /**
     * Matches a reflective call when the declaring class is Build or a subclass, the name is
     * getSerial and no arguments are given. The args array counts as empty when it is null,
     * because Method.invoke receives null for a call with no varargs.
     */
    private static boolean isInvokeSerialNoArgs(final Method method, final Object object,
                                                final Object... args) {
        return Build.class.isAssignableFrom(method.getDeclaringClass()) &&
                "getSerial".equals(method.getName()) &&
                (args == null || args.length == 0);
    }

    /**
     * Only the no-argument getImei matches here. A reflective getImei(0) has one argument, so it
     * falls through to the plain forwarding branch of invoke.
     */
    private static boolean isInvokeImeiNoArgs(final Method method, final Object object,
                                              final Object... args) {
        return TelephonyManager.class.isAssignableFrom(method.getDeclaringClass()) &&
                "getImei".equals(method.getName()) &&
                (args == null || args.length == 0);
    }

    private static boolean isInvokeGetSimOperator(final Method method, final Object object,
                                                  final Object... args) {
        return TelephonyManager.class.isAssignableFrom(method.getDeclaringClass()) &&
                "getSimOperator".equals(method.getName()) &&
                (args == null || args.length == 0);
    }

    private static boolean isInvokeSimSerialNumberArgs(final Method method, final Object object,
                                                final Object... args) {
        return TelephonyManager.class.isAssignableFrom(method.getDeclaringClass()) &&
                "getSimSerialNumber".equals(method.getName()) &&
                (args == null || args.length == 0);
    }

    private static boolean isInvokeSubscriberIdArgs(final Method method, final Object object,
                                                   final Object... args) {
        return TelephonyManager.class.isAssignableFrom(method.getDeclaringClass()) &&
                "getSubscriberId".equals(method.getName()) &&
                (args == null || args.length == 0);
    }

    private static boolean isInvokeGetNetworkOperatorName(final Method method, final Object object,
                                                          final Object... args) {
        return TelephonyManager.class.isAssignableFrom(method.getDeclaringClass()) &&
                "getNetworkOperatorName".equals(method.getName()) &&
                (args == null || args.length == 0);
    }

    /**
     * OAID matching goes by the runtime class name of the receiver, not by the declaring class,
     * and it ignores the arguments. A null receiver, as in a static call, returns false before
     * getClass could throw.
     */
    private static boolean isInvokeGetOAID(final Method method, final Object object,
                                             final Object... args) {
        if (object == null) return false;
        return TextUtils.equals("com.android.id.impl.IdProviderImpl", object.getClass().getName()) &&
                "getOAID".equals(method.getName());
    }

    private static boolean isInvokeGetAAID(final Method method, final Object object,
                                           final Object... args) {
        if (object == null) return false;
        return TextUtils.equals("com.android.id.impl.IdProviderImpl", object.getClass().getName()) &&
                "getAAID".equals(method.getName());
    }

    private static boolean isInvokeGetVAID(final Method method, final Object object,
                                           final Object... args) {
        if (object == null) return false;
        return TextUtils.equals("com.android.id.impl.IdProviderImpl", object.getClass().getName()) &&
                "getVAID".equals(method.getName());
    }

    /**
     * 隐私合规处理：拦截反射调用中读取设备标识的方法，其余调用照常转发
     */
    @SuppressLint("NewApi")
    @Keep
    @HookObject(hookClass = Method.class, hookOpcode = HookObject.MethodOpcode.INVOKEVIRTUAL,
        whiteList = {"gnet.android.*"})
    public static Object invoke(final Method method, final Object object,
                                final Object... args) throws InvocationTargetException,
            IllegalAccessException {
        Object result;
        // The checks run in this order and the first match wins. The TelephonyManager casts rely
        // on the predicate having matched a TelephonyManager method. A null receiver casts without
        // error: getSimSerialNumber, getSubscriberId and getImei never touch it, and
        // getNetworkOperatorName and getSimOperator catch the resulting exception inside their
        // suppliers and give "".
        if (isInvokeSimSerialNumberArgs(method, object, args)) {
            return getSimSerialNumber((TelephonyManager) object);
        } else if (isInvokeSubscriberIdArgs(method, object, args)) {
            return getSubscriberId((TelephonyManager) object);
        } else if (isInvokeImeiNoArgs(method, object, args)) {
            return getImei((TelephonyManager) object);

        } else if (isInvokeSerialNoArgs(method, object, args)) {
            // getSerial requires API 26; the NewApi suppression on this method covers this call.
            return getSerial();
        } else if (isInvokeGetOAID(method, object, args)) {
            // The original Method and receiver are passed on, so the handler can still make the
            // real reflective call.
            return getOaid(method, object, args);
        } else if (isInvokeGetAAID(method, object, args)) {
            return getAaid(method, object, args);
        } else if (isInvokeGetVAID(method, object, args)) {
            return getVaid(method, object, args);
        } else if (isInvokeGetNetworkOperatorName(method, object, args)) {
            return getNetworkOperatorName((TelephonyManager) object);
        } else if (isInvokeGetSimOperator(method, object, args)) {
            return getSimOperator((TelephonyManager) object);
        } else {
            // 捕获 RN 的异常，防止崩溃（hook Method.invoke 同时影响正常反射调用）
            try {
                // Every call that matches no predicate is forwarded unchanged, so this branch
                // carries all ordinary reflection in the code it applies to.
                result = method.invoke(object, args);
            } catch (Exception e) {
                // For an InvocationTargetException, getCause is the exception thrown by the called
                // method. For IllegalAccessException or IllegalArgumentException it is usually
                // null, so those are rethrown.
                Throwable cause = e.getCause();
                // 检查是否是 RN IllegalViewOperationException（包装在 InvocationTargetException 中）
                if (cause != null && "com.facebook.react.uimanager.IllegalViewOperationException".equals(cause.getClass().getName())) {
                    String causeMessage = cause.getMessage();
                    // Only these three message fragments are swallowed and turned into a null
                    // result. Any other message from the same exception type is rethrown.
                    if (causeMessage != null && (causeMessage.contains("Trying to add unknown view tag") || causeMessage.contains("Trying to remove unknown view tag") || causeMessage.contains("View does not exist"))) {
                        HllLog.eOnline(TAG, "RN IllegalViewOperationException caught in " + method.getDeclaringClass().getSimpleName() + "." + method.getName());
                        return null;
                    }
                } else if (cause instanceof NullPointerException) {
                        // A NullPointerException is swallowed only if the declaring class's simple
                        // name contains one of the four fragments. For example, a class named
                        // "FabricUIManager" contains "UIManager" and gets null back, while the
                        // same exception from "ViewHelper" is rethrown.
                        String methodName = method.getName();
                        String className = method.getDeclaringClass().getSimpleName();
                        if (className.contains("UIManager") || className.contains("UIImplementation") ||
                            className.contains("ReactShadow") || className.contains("NativeViewHierarchy")) {
                            HllLog.eOnline(TAG, "RN NullPointerException caught in " + className + "." + methodName + ", view may already be destroyed");
                            // 返回 null 而不是抛出异常
                            return null;
                        }

                }
                // e is effectively final, so Java's precise rethrow lets this compile against the
                // declared throws clause. Callers receive the same wrapper exception Method.invoke
                // would have thrown.
                throw e;
            }
            // Calls to void methods return null here, as Method.invoke does.
            return result;
        }
    }

    @Keep
    @HookObject(hookClass = TelephonyManager.class,
            hookOpcode = HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static String getSimOperator(final TelephonyManager manager) {
        // Before consent the method returns "" without calling the helper, so nothing is read or
        // stored under this key.
        if(!isAgreePrivacy()) {
            return "";
        }
        // The log call and the real read sit inside the supplier, so they run only when the helper
        // calls it. Any exception from the read leaves the result as "".
        return (String) HllPrivacyCacheUtil.getString("SIM_OPERATOR_LIMIT", LIMIT, () -> {
            String result = "";
            try {
                Log.i(TAG, "进入了getSimOperator方法");
                result = manager.getSimOperator();
            } catch (Exception e) {
                HllLog.e("getSimOperator:" + e);
            }
            return result;
        });
    }


    @Keep
    @HookObject(hookClass = TelephonyManager.class,
            hookOpcode = HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static String getSimSerialNumber(final TelephonyManager manager) {
        Log.i(TAG, "进入了getSimSerialNumber方法");
        return "";
    }

    @Keep
    @HookObject(hookClass = TelephonyManager.class,
            hookOpcode = HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static String getSubscriberId(final TelephonyManager manager) {
        Log.i(TAG, "进入了getSubscriberId方法");
        return "";
    }
    @Keep
    @HookObject(hookClass = TelephonyManager.class, hookOpcode =
            HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static String getDeviceId(final TelephonyManager manager) {
        return (String) HllPrivacyCacheUtil.getString("DEVICE_ID_LIMIT", LIMIT, () -> {
            Log.i(TAG, "进入了getDeviceId的invoke()方法");
            String result = "";
            try {
                result = manager.getDeviceId();
                if (TextUtils.isEmpty(result)) {
                    result = Hdid.getDeviceId();
                }
            } catch (Exception e) {
                HllLog.e("getDeviceId:" + e);
            }
            return result;
        });
    }
    @Keep
    @HookObject(hookClass = TelephonyManager.class, hookOpcode =
            HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static String getImei(final TelephonyManager manager) {
        Log.i(TAG, "进入了getImei方法");

        // 以缓存的 androidId 代替 IMEI
        return (String) HllPrivacyCacheUtil.getString("IMEI_LIMIT", LIMIT, new Function0<String>() {
            @Override
            @SuppressLint("MissingPermission")
            public String invoke() {
                String result = "";
                try {
                    Log.i(TAG, "进入了getImei的invoke()方法");
                    result = KVManager.getDefaultKV().get("ANDROID_ID_CACHE", "");
                    if (TextUtils.isEmpty(result)) {
                        result = Hdid.getAndroidId();
                        // The value is stored even when it is empty. A later run then finds "" in
                        // KV and asks Hdid again.
                        KVManager.getDefaultKV().put("ANDROID_ID_CACHE",result);
                    }
                } catch (Exception e) {
                    HllLog.e("getImei:" + e);
                }
                return result;
            }
        });
    }

    @Keep
    @HookObject(hookClass = TelephonyManager.class, hookMethod = "getImei", hookOpcode =
            HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static String getImeiHooked(final TelephonyManager manager, int index) {
        Log.i(TAG, "进入了getImeiHooked方法");

        // 以缓存的 androidId 代替 IMEI
        return (String) HllPrivacyCacheUtil.getString("IMEI_LIMIT", LIMIT, new Function0<String>() {
            @Override
            @SuppressLint("MissingPermission")
            public String invoke() {
                String result = "";
                try {
                    Log.i(TAG, "进入了getImeiHooked的invoke()方法");
                    result = KVManager.getDefaultKV().get("ANDROID_ID_CACHE", "");
                    if (TextUtils.isEmpty(result)) {
                        result = Hdid.getAndroidId();
                        KVManager.getDefaultKV().put("ANDROID_ID_CACHE",result);
                    }
                } catch (Exception e) {
                    HllLog.e("getImei:" + e);
                }
                return result;
            }
        });
    }

    @Keep
    @HookObject(hookClass = TelephonyManager.class,
            hookOpcode = HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static String getNetworkOperatorName(final TelephonyManager manager) {
        // Same consent gate as getSimOperator: before agreement, the result is "" without a read.
        if(!isAgreePrivacy()) {
            return "";
        }
        return (String) HllPrivacyCacheUtil.getString("NETWORK_OPERATOR_LIMIT", LIMIT, () -> {
            String result = "";
            try {
                Log.i(TAG, "进入了getNetworkOperatorName方法");
                result = manager.getNetworkOperatorName();
            } catch (Exception e) {
                HllLog.e("getNetworkOperatorName:" + e);
            }
            return result;
        });
    }

    @Keep
    @HookObject(hookClass = TelephonyManager.class,
            hookOpcode = HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static String getNetworkOperator(final TelephonyManager manager) {
        // Uses its own cache key, separate from getNetworkOperatorName.
        return (String) HllPrivacyCacheUtil.getString("NETWORK_OPERATOR_CODE_LIMIT", LIMIT, () -> {
            Log.i(TAG, "进入了getNetworkOperator的invoke()方法");
            String result = "";
            try {
                result = manager.getNetworkOperator();
            } catch (Exception e) {
                HllLog.e("getNetworkOperator:" + e);
            }
            return result;
        });
    }



    @Keep
    @RequiresApi(api = Build.VERSION_CODES.O)
    @HookObject(hookClass = Build.class, hookOpcode =
            HookObject.MethodOpcode.INVOKESTATIC)
    public static String getSerial() {
        return (String) HllPrivacyCacheUtil.getString("SERIAL_ID_LIMIT", LIMIT, () -> {
            Log.i(TAG, "进入了getSerial的invoke()方法");
            String result = "";
            try {
                result = Build.getSerial();
            } catch (Exception e) {
                HllLog.e("getSerial:" + e);
            }
            return result;

        });
    }


    @Keep
    @HookObject(hookClass = WifiInfo.class, hookOpcode =
            HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static String getMacAddress(final WifiInfo wifiInfo) {
        return (String) HllPrivacyCacheUtil.getString("MAC_ADDRESS_LIMIT", LIMIT, () -> {
        Log.i(TAG, "进入了getMacAddress的invoke()方法");
            String result = "";
            try {
                result = wifiInfo.getMacAddress();
            } catch (Exception e) {
                HllLog.e("getMacAddress:" + e);
            }
            return result;
        });
    }

    @Keep
    @HookObject(hookClass = WifiInfo.class,
            hookOpcode = HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static String getBSSID(final WifiInfo wifiInfo) {
        return (String) HllPrivacyCacheUtil.getString("MAC_BSSID_LIMIT", SHORT_LIMIT, () -> {
            Log.i(TAG, "进入了getBSSID的invoke()方法");
            String result = "";
            try {
                result = wifiInfo.getBSSID();
            } catch (Exception e) {
                HllLog.e("getBSSID:" + e);
            }
            return result;
        });
    }

    @Keep
    @HookObject(hookClass = WifiInfo.class,
            hookOpcode = HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static String getSSID(final WifiInfo wifiInfo) {
        return (String) HllPrivacyCacheUtil.getString("MAC_SSID_LIMIT", SHORT_LIMIT, () -> {
            Log.i(TAG, "进入了getSSID的invoke()方法");
            String result = "";
            try {
                result = wifiInfo.getSSID();
            } catch (Exception e) {
                HllLog.e("getSSID:" + e);
            }
            return result;
        });
    }
    @Keep
    @HookObject(hookClass = NetworkInterface.class,
            hookOpcode = HookObject.MethodOpcode.INVOKEVIRTUAL)
    public static Enumeration<NetworkInterface> getNetworkInterfaces() {
        // The cache keeps only strings and an Enumeration is used up by one pass, so the
        // interfaces are read on every call.
        try {
            Log.i(TAG, "进入了getNetworkInterfaces方法");
            // Returns the live enumeration from the platform, with no helper involved.
            return NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            // 读取失败时返回空枚举
            return new Enumeration<NetworkInterface>() {
                @Override
                public boolean hasMoreElements() {
                    return false;
                }

                @Override
                public NetworkInterface nextElement() {
                    return null;
                }
            };
        }
    }

    @Keep
    @HookObject(hookClass = PackageManager.class,
            hookOpcode = HookObject.MethodOpcode.INVOKEVIRTUAL,
            whiteList = "com.tencent.tinker.loader.shareutil.ShareSecurityCheck")
    public static PackageInfo getPackageInfo(final PackageManager packageManager, final String packageName, final int flags) throws PackageManager.NameNotFoundException {
        if (!"com.wellaria.zenverex.eclient".equals(packageName)) {
            return packageManager.getPackageInfo(packageName, flags);
        } else if (flags == 0) {
            if (sPackageInfo == null) {
                sPackageInfo = packageManager.getPackageInfo(packageName, flags);
            }
            return sPackageInfo;
        } else {
            return packageManager.getPackageInfo(packageName, flags);
        }
    }

    @Keep
    @HookObject(hookClass = Settings.Secure.class,
            hookOpcode = HookObject.MethodOpcode.INVOKESTATIC)
    public static String getString(final ContentResolver contentResolver, final String key) {
        if (!Settings.Secure.ANDROID_ID.equals(key)) {
            return Settings.Secure.getString(contentResolver, key);
        } else {
            // Uses the same key and limit as getString2, so the Secure and System lookups of
            // ANDROID_ID share one entry.
            return (String) HllPrivacyCacheUtil.getString("ANDROID_ID_LIMIT", LIMIT, () -> {
                Log.i(TAG, "进入了getString的invoke()方法");
                String result = "";
                try {
                    result = Settings.System.getString(contentResolver, key);
                    HllLog.iOnline(TAG + " getString androidId1=" + result);
                    if (TextUtils.isEmpty(result)) {
                        result = Hdid.getAndroidId();
                        HllLog.iOnline(TAG + " getString androidId2=" + result);
                    }
                } catch (Exception e) {
                    HllLog.e("getString:" + e);
                }
                return result;
            });
        }
    }

    private static boolean isAgreePrivacy() {
        // The flag defaults to false when absent. Boolean.TRUE.equals also treats a null result as
        // not agreed, avoiding an unboxing NullPointerException.
        Boolean result = KVManager.getDefaultKV().get("mainactivity_agree_private_cache", false, boolean.class);
        return Boolean.TRUE.equals(result);
    }

    @Keep
    @HookObject(hookClass = Settings.System.class, hookMethod = "getString",
            hookOpcode = HookObject.MethodOpcode.INVOKESTATIC)
    public static String getString2(final ContentResolver contentResolver, final String key) {
        if (!Settings.Secure.ANDROID_ID.equals(key)) {
            return Settings.System.getString(contentResolver, key);
        } else {
            return (String) HllPrivacyCacheUtil.getString("ANDROID_ID_LIMIT", LIMIT, () -> {
                Log.i(TAG, "进入了getString2的invoke()方法");
                String result = "";
                try {
                    result = Settings.System.getString(contentResolver, key);
                    HllLog.iOnline(TAG + " getString2 androidId1=" + result);
                    if (TextUtils.isEmpty(result)) {
                        result = Hdid.getAndroidId();
                        HllLog.iOnline(TAG + " getString2 androidId2=" + result);
                    }
                } catch (Exception e) {
                    HllLog.e("getString2:" + e);
                }
                return result;
            });
        }
    }


    /**
     * While oaid is null, the supplier makes the real reflective call, stores its result in oaid
     * and returns it; on an exception it returns the current field, which is null if it was never
     * set. The value returned is whatever the helper returns. If the helper answers without
     * running the supplier, oaid stays null and the next call goes through the helper again.
     */
    private static Object getOaid(final Method method, final Object object, final Object... args) {
        if(oaid == null ){
            return HllPrivacyCacheUtil.getString("OAID_LIMIT", LIMIT, () -> {
                try{
                    Log.i(TAG, "进入了getOaid方法");
                    oaid = method.invoke(object, args);
                    return oaid;
                }catch (Exception e){
                    return oaid;
                }
            });
        }else {
            return oaid;
        }
    }

    /**
     * Same pattern as getOaid, with the aaid field and the "AAID_LIMIT" key.
     */
    private static Object getAaid(final Method method, final Object object, final Object... args) {
        if(aaid == null ){
            return HllPrivacyCacheUtil.getString("AAID_LIMIT", LIMIT, () -> {
                try{
                    Log.i(TAG, "进入了getAaid方法");
                    aaid = method.invoke(object, args);
                    return aaid;
                }catch (Exception e){
                    return aaid;
                }
            });
        }else {
            return aaid;
        }
    }

    /**
     * Same pattern as getOaid, with the vaid field and the "VAID_LIMIT" key.
     */
    private static Object getVaid(final Method method, final Object object, final Object... args) {
        if(vaid == null ){
            return HllPrivacyCacheUtil.getString("VAID_LIMIT", LIMIT, () -> {
                try{
                    Log.i(TAG, "进入了getVaid方法");
                    vaid = method.invoke(object, args);
                    return vaid;
                }catch (Exception e){
                    return vaid;
                }
            });
        }else {
            return vaid;
        }
    }
}
