/*
 * Works out and keeps one device identifier (the hdid) in a shared DeviceId, built from the
 * android id, a generated local id, two hashed hardware profiles, and an oaid where the helper can
 * read one. init first tries cached JSON from disk and then SharedPreferences. If neither parses,
 * doInit gathers fresh values, picks the hdid and calls saveAndSync, which writes the cache and
 * then posts the ids to the server. A successful server reply replaces the hdid, saves again and
 * detaches the connectivity receiver; until then each network change starts a new query.
 * initPrivilege can add phone-state ids later, and the Upload.isQuerying flag keeps queries from
 * overlapping.
 */
package com.wellaria.zenverex.hdid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wellaria.zenverex.hdid.config.DeviceId;
import com.wellaria.zenverex.hdid.config.Logger;
import com.wellaria.zenverex.hdid.net.NetWorkStateReceiver;
import com.wellaria.zenverex.hdid.net.Upload;
import com.wellaria.zenverex.hdid.util.DarkPhysicsInfo;
import com.wellaria.zenverex.hdid.util.FileUtil;
import com.wellaria.zenverex.hdid.util.HexUtil;
import com.wellaria.zenverex.hdid.util.PhysicsInfo;
import com.wellaria.zenverex.hdid.util.ThreadPool;
import com.wellaria.zenverex.hllmiitmdid.HLLMiitHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as its own network listener, so registerReceiver passes this and onNetworkChange
 * retries the server query.
 */
public class HdidManager implements NetWorkStateReceiver.NetworkStateListener {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    public static volatile HdidManager HDID_UTIL;


    /**
     * Lookup table for formatMac, indexed by a 4-bit nibble, so it must keep exactly 16 entries.
     */
    public static final byte[] HEX_DIGITS;
    /**
     * A reported android id equal to this constant is treated as if none were present (see
     * initAndroidId).
     */
    public static final String INVALID_ANDROID_ID = "9774d56d682e549c";
    /**
     * initMacAddress returns an empty string instead of this placeholder, so the cached mac stays
     * empty and initPrivilege can try again.
     */
    public static final String INVALID_MAC_ADDRESS = "02:00:00:00:00:00";
    /**
     * Static and mutable: setInvalidOaid adds to it for every instance, and an oaid found here is
     * never stored.
     */
    public static final Set<String> INVALID_OAIDS;

    static {
        AppMethodBeat.i(363563063, "com.wellaria.zenverex.hdid.HdidManager.<clinit>");
        HEX_DIGITS = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
        INVALID_OAIDS = new HashSet<>(Arrays.asList("00000000-0000-0000-0000-000000000000", "00000000000000000000000000000000", "0000000000000000", "0"));
        AppMethodBeat.o(363563063, "com.wellaria.zenverex.hdid.HdidManager.<clinit> ()V");
    }

    /**
     * Holds every collected id and the chosen hdid; all getters read from it and the cache and
     * server JSON come from it.
     */
    public final DeviceId mDeviceId;
    /**
     * Application context set by init. registerReceiver, unRegisterReceiver and onNetworkChange
     * depend on it being set first.
     */
    public Context mContext;
    /**
     * Null while no receiver is registered. The two register methods use it as the guard against
     * registering twice.
     */
    public NetWorkStateReceiver mNetworkReceiver;
    /**
     * May be null; every call site checks it before notifying.
     */
    public Hdid.OaidCallback mOaidCallback;

    /**
     * The first check skips the lock once the instance exists, and the second check inside the
     * lock stops two threads that both saw null from each creating one.
     */
    public static HdidManager getInstance() {
        AppMethodBeat.i(514640048, "com.wellaria.zenverex.hdid.HdidManager.getInstance");
        if (HDID_UTIL == null) {
            synchronized (HdidManager.class) {
                if (HDID_UTIL == null) {
                    HDID_UTIL = new HdidManager();
                }
            }
        }
        HdidManager manager = HDID_UTIL;
        AppMethodBeat.o(514640048, "com.wellaria.zenverex.hdid.HdidManager.getInstance ()Lcom.wellaria.zenverex.hdid.HdidManager;");
        return manager;
    }

    /**
     * Public, so callers can still build instances apart from getInstance; each gets its own
     * DeviceId but shares INVALID_OAIDS.
     */
    public HdidManager() {
        AppMethodBeat.i(4593606, "com.wellaria.zenverex.hdid.HdidManager.<init>");
        mDeviceId = new DeviceId();
        AppMethodBeat.o(4593606, "com.wellaria.zenverex.hdid.HdidManager.<init> ()V");
    }

    /**
     * Turns a 6-byte address into 17 bytes: two table digits per byte plus a byte 58 between pairs
     * (6*2 + 5 = 17). Any other length, or null, returns an empty string, which initMacAddress
     * treats as no address.
     */
    private String formatMac(byte[] mac) {
        AppMethodBeat.i(4508025, "com.wellaria.zenverex.hdid.HdidManager.formatMac");
        if ((mac == null) || (mac.length != 6)) {
            AppMethodBeat.o(4508025, "com.wellaria.zenverex.hdid.HdidManager.formatMac ([B)Ljava.lang.String;");
            return "";
        }
        byte[] formatted = new byte[17];
        int j = 0;
        for (int i = 0; i <= 5; i++) {
            // mac[i] widens with sign extension, so 0xA5 becomes a negative int, but the masks
            // below keep only the low 8 bits. For 0xA5, the high nibble index is (0xA0 >> 4) = 10
            // and the low nibble index is 5.
            int k = mac[i];
            formatted[j] = HEX_DIGITS[((k & 0xF0) >> 4)];
            formatted[(j + 1)] = HEX_DIGITS[(k & 0xF)];
            // No separator follows the sixth byte, so j stops advancing there and the last pair
            // fills indexes 15 and 16.
            if (i != 5) {
                formatted[(j + 2)] = 58;
                j += 3;
            }
        }
        String str = new String(formatted);
        AppMethodBeat.o(4508025, "com.wellaria.zenverex.hdid.HdidManager.formatMac ([B)Ljava.lang.String;");
        return str;
    }

    /**
     * Returns the hardware address of the interface named wlan0 only. It returns null when no
     * interface list exists, no interface has that name, or enumeration throws; the exception is
     * logged rather than rethrown.
     */
    private byte[] getMacInArray() {
        AppMethodBeat.i(4499230, "com.wellaria.zenverex.hdid.HdidManager.getMacInArray");
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                AppMethodBeat.o(4499230, "com.wellaria.zenverex.hdid.HdidManager.getMacInArray ()[B");
                return null;
            }
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface.getName().equals("wlan0")) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    AppMethodBeat.o(4499230, "com.wellaria.zenverex.hdid.HdidManager.getMacInArray ()[B");
                    return hardwareAddress;
                }
            }
        } catch (Exception e) {
            Logger.e("Get Mac Failed!!!");
        }
        AppMethodBeat.o(4499230, "com.wellaria.zenverex.hdid.HdidManager.getMacInArray ()[B");
        return null;
    }

    /**
     * Reads the android id through the privacy wrapper. Returns null, not an empty string, when
     * the value is empty or equals INVALID_ANDROID_ID.
     */
    private String initAndroidId(Context context) {
        AppMethodBeat.i(4348584, "com.wellaria.zenverex.hdid.HdidManager.initAndroidId");
        String str = HllPrivacyManager.getString(context.getContentResolver(), "android_id");
        if ((TextUtils.isEmpty(str)) || (INVALID_ANDROID_ID.equals(str))) {
            AppMethodBeat.o(4348584, "com.wellaria.zenverex.hdid.HdidManager.initAndroidId (Landroid.content.Context;)Ljava.lang.String;");
            return null;
        }
        AppMethodBeat.o(4348584, "com.wellaria.zenverex.hdid.HdidManager.initAndroidId (Landroid.content.Context;)Ljava.lang.String;");
        return str;
    }

    /**
     * The local id is generated only when no usable android id exists, so a device with one never
     * gets a local id here. Both hardware hashes are stored as hex strings on every call.
     */
    private void initBasic(Context context) {
        AppMethodBeat.i(4802435, "com.wellaria.zenverex.hdid.HdidManager.initBasic");
        mDeviceId.setAndroidId(initAndroidId(context));
        if (TextUtils.isEmpty(mDeviceId.getAndroidId())) {
            mDeviceId.setLocalId(mDeviceId.generateLocalId());
        }
        mDeviceId.setPhysics(HexUtil.long2Hex(PhysicsInfo.getHash(context)));
        mDeviceId.setDarkPhysics(HexUtil.long2Hex(DarkPhysicsInfo.getHash(context)));
        AppMethodBeat.o(4802435, "com.wellaria.zenverex.hdid.HdidManager.initBasic (Landroid.content.Context;)V");
    }

    /**
     * Returns an empty string on API 29 and above, without READ_PHONE_STATE (0 is the granted
     * result), when the telephony service is missing, or when the call throws. API 26–28 reads
     * getImei, and older levels read getDeviceId.
     */
    @SuppressLint({"HardwareIds"})
    private String initImei(Context context) {
        AppMethodBeat.i(4787229, "com.wellaria.zenverex.hdid.HdidManager.initImei");
        if (Build.VERSION.SDK_INT >= 29) {
            AppMethodBeat.o(4787229, "com.wellaria.zenverex.hdid.HdidManager.initImei (Landroid.content.Context;)Ljava.lang.String;");
            return "";
        }
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
            AppMethodBeat.o(4787229, "com.wellaria.zenverex.hdid.HdidManager.initImei (Landroid.content.Context;)Ljava.lang.String;");
            return "";
        }
        String str = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    if (telephonyManager.hasCarrierPrivileges()) {
                        str = HllPrivacyManager.getImei(telephonyManager);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    str = HllPrivacyManager.getImei(telephonyManager);
                } else {
                    str = HllPrivacyManager.getDeviceId(telephonyManager);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4787229, "com.wellaria.zenverex.hdid.HdidManager.initImei (Landroid.content.Context;)Ljava.lang.String;");
        return str;
    }

    /**
     * Keeps the formatted wlan0 address only when it is non-empty and differs from
     * INVALID_MAC_ADDRESS; otherwise returns an empty string.
     */
    private String initMacAddress() {
        AppMethodBeat.i(4463869, "com.wellaria.zenverex.hdid.HdidManager.initMacAddress");
        String str = formatMac(getMacInArray());
        if ((!TextUtils.isEmpty(str)) && (!str.equals("02:00:00:00:00:00"))) {
            AppMethodBeat.o(4463869, "com.wellaria.zenverex.hdid.HdidManager.initMacAddress ()Ljava.lang.String;");
            return str;
        }
        AppMethodBeat.o(4463869, "com.wellaria.zenverex.hdid.HdidManager.initMacAddress ()Ljava.lang.String;");
        return "";
    }

    /**
     * Asks the helper for oaid, vaid and aaid, then sets the hdid. A valid oaid becomes the hdid.
     * An invalid or unsupported one falls back to the android id, and if that is empty too the
     * hdid is left as it was. Each path ends by notifying mOaidCallback and then calling
     * saveAndSync.
     */
    private void initOaid(final Context context, String oaidCert) {
        AppMethodBeat.i(4792024, "com.wellaria.zenverex.hdid.HdidManager.initOaid");
        // A null cert is passed to the helper as an empty string.
        if (oaidCert == null) {
            oaidCert = "";
        }
        try {
            new HLLMiitHelper((success, oaid, vaid, aaid) -> {
                AppMethodBeat.i(4341738, "com.wellaria.zenverex.hdid.HdidManager.lambda$initOaid$1");
                if (success) {
                    Logger.i("oaid: " + oaid + ", vaid: " + vaid + ", aaid: " + aaid);
                    // The oaid is checked against INVALID_OAIDS as it stands at callback time, so
                    // setInvalidOaid must run before this point to matter.
                    if (!INVALID_OAIDS.contains(oaid)) {
                        mDeviceId.setOaid(oaid);
                        mDeviceId.setVaid(vaid);
                        mDeviceId.setAaid(aaid);
                        mDeviceId.setHdid(oaid);
                    } else {
                        Logger.i("invalid oaid: " + oaid + ", vaid: " + vaid + ", aaid: " + aaid);
                        if (!TextUtils.isEmpty(mDeviceId.getAndroidId())) {
                            mDeviceId.setHdid(mDeviceId.getAndroidId());
                        }
                    }
                } else {
                    Logger.i("not support oaid");
                    if (!TextUtils.isEmpty(mDeviceId.getAndroidId())) {
                        mDeviceId.setHdid(mDeviceId.getAndroidId());
                    }
                }
                if (mOaidCallback != null) {
                    mOaidCallback.onOaidReadComplete();
                }
                saveAndSync(context);
                AppMethodBeat.o(4341738, "com.wellaria.zenverex.hdid.HdidManager.lambda$initOaid$1 (Landroid.content.Context;ZLjava.lang.String;Ljava.lang.String;Ljava.lang.String;)V");
            }, true, oaidCert).getDeviceIds(context);
        } catch (Throwable t) {
            // If the helper throws, hdid falls back to the android id and the ids are still saved
            // and queried without an oaid.
            t.printStackTrace();
            Logger.e("oaid error: " + t.getMessage());
            if (!TextUtils.isEmpty(mDeviceId.getAndroidId())) {
                mDeviceId.setHdid(mDeviceId.getAndroidId());
            }
            if (mOaidCallback != null) {
                mOaidCallback.onOaidReadComplete();
            }
            saveAndSync(context);
        }
        AppMethodBeat.o(4792024, "com.wellaria.zenverex.hdid.HdidManager.initOaid (Landroid.content.Context;Ljava.lang.String;)V");
    }

    /**
     * Returns an empty string on API 29 and above. API 26–28 needs READ_PHONE_STATE for
     * Build.getSerial, and older levels read Build.SERIAL. An empty value or the literal "unknown"
     * also returns an empty string.
     */
    @SuppressLint({"MissingPermission"})
    private String initSerialNo(Context context) {
        AppMethodBeat.i(4441083, "com.wellaria.zenverex.hdid.HdidManager.initSerialNo");
        String serialNo = "";
        if (Build.VERSION.SDK_INT >= 29) {
            AppMethodBeat.o(4441083, "com.wellaria.zenverex.hdid.HdidManager.initSerialNo (Landroid.content.Context;)Ljava.lang.String;");
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                serialNo = Build.getSerial();
            }
        } else {
            serialNo = Build.SERIAL;
        }
        if ((TextUtils.isEmpty(serialNo)) || (Objects.equals(serialNo, "unknown"))) {
            AppMethodBeat.o(4441083, "com.wellaria.zenverex.hdid.HdidManager.initSerialNo (Landroid.content.Context;)Ljava.lang.String;");
            return "";
        }
        AppMethodBeat.o(4441083, "com.wellaria.zenverex.hdid.HdidManager.initSerialNo (Landroid.content.Context;)Ljava.lang.String;");
        return serialNo;
    }

    /**
     * Returns whether DeviceId accepted the JSON. readFromCache uses the result to decide whether
     * to fall back to the next source.
     */
    private boolean parseObject(String jsonStr) {
        AppMethodBeat.i(4483644, "com.wellaria.zenverex.hdid.HdidManager.parseObject");
        boolean ret = mDeviceId.parseJsonFromCache(jsonStr);
        AppMethodBeat.o(4483644, "com.wellaria.zenverex.hdid.HdidManager.parseObject (Ljava.lang.String;)Z");
        return ret;
    }

    /**
     * Disk is tried first. A disk copy that is empty or fails to parse falls through to
     * SharedPreferences. Returns false only when both fail, and init then gathers fresh ids.
     */
    private boolean readFromCache(Context context) {
        AppMethodBeat.i(2098372707, "com.wellaria.zenverex.hdid.HdidManager.readFromCache");
        String json = FileUtil.readFromDisk(context);
        if ((!TextUtils.isEmpty(json)) && (parseObject(json))) {
            Logger.i("Read From External Storage Success, content is: " + json);
            AppMethodBeat.o(2098372707, "com.wellaria.zenverex.hdid.HdidManager.readFromCache (Landroid.content.Context;)Z");
            return true;
        }
        String content = FileUtil.readFromSharedPreference(context);
        if ((!TextUtils.isEmpty(content)) && (parseObject(content))) {
            Logger.i("Read From SharedPreference Success, content is: " + content);
            AppMethodBeat.o(2098372707, "com.wellaria.zenverex.hdid.HdidManager.readFromCache (Landroid.content.Context;)Z");
            return true;
        }
        AppMethodBeat.o(2098372707, "com.wellaria.zenverex.hdid.HdidManager.readFromCache (Landroid.content.Context;)Z");
        return false;
    }

    /**
     * Does nothing before init has set mContext, or while a receiver is already attached. Listens
     * for the CONNECTIVITY_CHANGE broadcast so a failed or skipped query is retried on the next
     * network change.
     */
    private void registerReceiver() {
        AppMethodBeat.i(4825555, "com.wellaria.zenverex.hdid.HdidManager.registerReceiver");
        if ((mContext != null) && (mNetworkReceiver == null)) {
            mNetworkReceiver = new NetWorkStateReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            mContext.registerReceiver(mNetworkReceiver, filter);
        }
        AppMethodBeat.o(4825555, "com.wellaria.zenverex.hdid.HdidManager.registerReceiver ()V");
    }

    /**
     * Saves first, so the locally chosen ids are cached even if the server query below fails or is
     * skipped.
     */
    private void saveAndSync(Context context) {
        AppMethodBeat.i(516497649, "com.wellaria.zenverex.hdid.HdidManager.saveAndSync");
        saveDeviceId(context);
        queryServerDeviceId(context);
        AppMethodBeat.o(516497649, "com.wellaria.zenverex.hdid.HdidManager.saveAndSync (Landroid.content.Context;)V");
    }

    /**
     * Writes DeviceId.cacheJson, the same form readFromCache later passes to parseJsonFromCache.
     */
    private void saveDeviceId(Context context) {
        AppMethodBeat.i(4778507, "com.wellaria.zenverex.hdid.HdidManager.saveDeviceId");
        FileUtil.asyncSaveDeviceId(context, mDeviceId.cacheJson());
        AppMethodBeat.o(4778507, "com.wellaria.zenverex.hdid.HdidManager.saveDeviceId (Landroid.content.Context;)V");
    }

    /**
     * A failed unregister is logged, and the field is still cleared so a later registerReceiver
     * can attach a new receiver.
     */
    private void unRegisterReceiver() {
        AppMethodBeat.i(1089730105, "com.wellaria.zenverex.hdid.HdidManager.unRegisterReceiver");
        if ((mContext != null) && (mNetworkReceiver != null)) {
            try {
                mContext.unregisterReceiver(mNetworkReceiver);
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
            mNetworkReceiver = null;
        }
        AppMethodBeat.o(1089730105, "com.wellaria.zenverex.hdid.HdidManager.unRegisterReceiver ()V");
    }

    /**
     * Without getImei, the hdid is set straight from the android id, which may be null, and no
     * oaid is read. With it, the oaid read moves to the thread pool when called on the main thread
     * and runs inline otherwise; saveAndSync then happens inside initOaid.
     */
    public void doInit(Context context, String oaidCert, boolean getImei) {
        AppMethodBeat.i(4806609, "com.wellaria.zenverex.hdid.HdidManager.doInit");
        initBasic(context);
        if (!getImei) {
            mDeviceId.setHdid(mDeviceId.getAndroidId());
            saveAndSync(context);
            AppMethodBeat.o(4806609, "com.wellaria.zenverex.hdid.HdidManager.doInit (Landroid.content.Context;Ljava.lang.String;Z)V");
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadPool.getInstance().execute(() -> {
                        AppMethodBeat.i(213692300, "com.wellaria.zenverex.hdid.HdidManager.lambda$doInit$0");
                        initOaid(context, oaidCert);
                        AppMethodBeat.o(213692300, "com.wellaria.zenverex.hdid.HdidManager.lambda$doInit$0 (Landroid.content.Context;Ljava.lang.String;)V");
                    }
            );
        } else {
            initOaid(context, oaidCert);
        }
        AppMethodBeat.o(4806609, "com.wellaria.zenverex.hdid.HdidManager.doInit (Landroid.content.Context;Ljava.lang.String;Z)V");
    }

    /**
     * Empty until a valid oaid arrives, or until a cache that contains it is parsed.
     */
    public String getAaid() {
        AppMethodBeat.i(4556453, "com.wellaria.zenverex.hdid.HdidManager.getAaid");
        String aaid = mDeviceId.getAaid();
        AppMethodBeat.o(4556453, "com.wellaria.zenverex.hdid.HdidManager.getAaid ()Ljava.lang.String;");
        return aaid;
    }

    public String getAndroidID() {
        AppMethodBeat.i(1376843742, "com.wellaria.zenverex.hdid.HdidManager.getAndroidID");
        String androidId = mDeviceId.getAndroidId();
        AppMethodBeat.o(1376843742, "com.wellaria.zenverex.hdid.HdidManager.getAndroidID ()Ljava.lang.String;");
        return androidId;
    }

    public String getDarkPhysics() {
        AppMethodBeat.i(4453090, "com.wellaria.zenverex.hdid.HdidManager.getDarkPhysics");
        String darkPhysics = mDeviceId.getDarkPhysics();
        AppMethodBeat.o(4453090, "com.wellaria.zenverex.hdid.HdidManager.getDarkPhysics ()Ljava.lang.String;");
        return darkPhysics;
    }

    /**
     * Returns the chosen hdid: the oaid, the android id or the server value, depending on which
     * step set it last.
     */
    public String getDeviceId() {
        AppMethodBeat.i(4504753, "com.wellaria.zenverex.hdid.HdidManager.getDeviceId");
        String deviceId = mDeviceId.getHdid();
        AppMethodBeat.o(4504753, "com.wellaria.zenverex.hdid.HdidManager.getDeviceId ()Ljava.lang.String;");
        return deviceId;
    }

    public String getImei() {
        AppMethodBeat.i(4558831, "com.wellaria.zenverex.hdid.HdidManager.getImei");
        String imei = mDeviceId.getImei();
        AppMethodBeat.o(4558831, "com.wellaria.zenverex.hdid.HdidManager.getImei ()Ljava.lang.String;");
        return imei;
    }

    /**
     * Returns the live static set, so changes to it affect the oaid check for every instance.
     */
    public Set<String> getInvalidOaids() {
        return INVALID_OAIDS;
    }

    public String getMac() {
        AppMethodBeat.i(4470948, "com.wellaria.zenverex.hdid.HdidManager.getMac");
        String macAddress = mDeviceId.getMac();
        AppMethodBeat.o(4470948, "com.wellaria.zenverex.hdid.HdidManager.getMac ()Ljava.lang.String;");
        return macAddress;
    }

    public String getOaid() {
        AppMethodBeat.i(4558266, "com.wellaria.zenverex.hdid.HdidManager.getOaid");
        String oaid = mDeviceId.getOaid();
        AppMethodBeat.o(4558266, "com.wellaria.zenverex.hdid.HdidManager.getOaid ()Ljava.lang.String;");
        return oaid;
    }

    public String getPhysics() {
        AppMethodBeat.i(1951303676, "com.wellaria.zenverex.hdid.HdidManager.getPhysics");
        String physics = mDeviceId.getPhysics();
        AppMethodBeat.o(1951303676, "com.wellaria.zenverex.hdid.HdidManager.getPhysics ()Ljava.lang.String;");
        return physics;
    }

    public String getSerial() {
        AppMethodBeat.i(4829137, "com.wellaria.zenverex.hdid.HdidManager.getSerial");
        String serial = mDeviceId.getSerial();
        AppMethodBeat.o(4829137, "com.wellaria.zenverex.hdid.HdidManager.getSerial ()Ljava.lang.String;");
        return serial;
    }

    public String getVaid() {
        AppMethodBeat.i(4559295, "com.wellaria.zenverex.hdid.HdidManager.getVaid");
        String vaid = mDeviceId.getVaid();
        AppMethodBeat.o(4559295, "com.wellaria.zenverex.hdid.HdidManager.getVaid ()Ljava.lang.String;");
        return vaid;
    }

    /**
     * Stores the application context and callback, and registers the receiver before anything else
     * so a later network change can retry the query. After a cache hit the callback fires at once
     * and only the server query runs; otherwise doInit builds the ids.
     */
    public void init(Context context, String oaidCert, boolean getImei, @Nullable Hdid.OaidCallback callback) {
        AppMethodBeat.i(4553502, "com.wellaria.zenverex.hdid.HdidManager.init");
        mContext = context.getApplicationContext();
        mOaidCallback = callback;
        //register network receiver
        registerReceiver();
        if (readFromCache(context)) {
            if (callback != null) {
                callback.onOaidReadComplete();
            }
            queryServerDeviceId(context);
            AppMethodBeat.o(4553502, "com.wellaria.zenverex.hdid.HdidManager.init (Landroid.content.Context;Ljava.lang.String;ZLcom.wellaria.zenverex.hdid.Hdid$OaidCallback;)V");
            return;
        }
        Logger.i("read cache failed, do init");
        doInit(context, oaidCert, getImei);
        AppMethodBeat.o(4553502, "com.wellaria.zenverex.hdid.HdidManager.init (Landroid.content.Context;Ljava.lang.String;ZLcom.wellaria.zenverex.hdid.Hdid$OaidCallback;)V");
    }

    /**
     * Fills only fields that are still empty, and does nothing when read is false. An id that
     * comes back empty (for example on API 29 and above) leaves the field empty and still counts
     * as modified. Each call therefore retries that id and saves the cache again.
     */
    public void initPrivilege(Context context, boolean read) {
        AppMethodBeat.i(116696943, "com.wellaria.zenverex.hdid.HdidManager.initPrivilege");
        if (!read) {
            AppMethodBeat.o(116696943, "com.wellaria.zenverex.hdid.HdidManager.initPrivilege (Landroid.content.Context;Z)V");
            return;
        }
        boolean modified = false;
        if (TextUtils.isEmpty(mDeviceId.getImei())) {
            mDeviceId.setImei(initImei(context));
            modified = true;
        }
        if (TextUtils.isEmpty(mDeviceId.getSerial())) {
            mDeviceId.setSerial(initSerialNo(context));
            modified = true;
        }
        if (TextUtils.isEmpty(mDeviceId.getMac())) {
            mDeviceId.setMac(initMacAddress());
            modified = true;
        }
        if (modified) {
            saveDeviceId(context);
        }
        AppMethodBeat.o(116696943, "com.wellaria.zenverex.hdid.HdidManager.initPrivilege (Landroid.content.Context;Z)V");
    }

    /**
     * Delegates entirely to DeviceId's own comparison with the given id.
     */
    public boolean isSameUser(String deviceId) {
        AppMethodBeat.i(4502304, "com.wellaria.zenverex.hdid.HdidManager.isSameUser");
        boolean sameUser = mDeviceId.isSameUser(deviceId);
        AppMethodBeat.o(4502304, "com.wellaria.zenverex.hdid.HdidManager.isSameUser (Ljava.lang.String;)Z");
        return sameUser;
    }

    /**
     * Uses the stored application context. The receiver that calls this is only registered after
     * init has set it.
     */
    @Override
    public void onNetworkChange() {
        AppMethodBeat.i(4434716, "com.wellaria.zenverex.hdid.HdidManager.onNetworkChange");
        queryServerDeviceId(mContext);
        AppMethodBeat.o(4434716, "com.wellaria.zenverex.hdid.HdidManager.onNetworkChange ()V");
    }

    /**
     * compareAndSet lets only one query run at a time; a call made while one is in flight returns
     * at once without queuing. The flag is cleared on failure, on any response, and when no JSON
     * is ready.
     */
    public void queryServerDeviceId(final Context context) {
        AppMethodBeat.i(4825194, "com.wellaria.zenverex.hdid.HdidManager.queryServerDeviceId");
        if (!Upload.isQuerying.compareAndSet(false, true)) {
            AppMethodBeat.o(4825194, "com.wellaria.zenverex.hdid.HdidManager.queryServerDeviceId (Landroid.content.Context;)V");
            return;
        }
        String json = mDeviceId.toServerJson();
        // Clears the flag before returning, so a later network change can retry once the data is
        // ready.
        if (TextUtils.isEmpty(json)) {
            Logger.e("data not ready");
            Upload.isQuerying.set(false);
            AppMethodBeat.o(4825194, "com.wellaria.zenverex.hdid.HdidManager.queryServerDeviceId (Landroid.content.Context;)V");
            return;
        }
        Logger.i("query: " + json);
        Upload.isQuerying.set(true);
        Upload.queryServerId(json, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                AppMethodBeat.i(998246544, "com.wellaria.zenverex.hdid.HdidManager$1.onFailure");
                Logger.e("Query Server DeviceId Failed: " + e.getMessage());
                Upload.isQuerying.set(false);
                AppMethodBeat.o(998246544, "com.wellaria.zenverex.hdid.HdidManager$1.onFailure (Lokhttp3.Call;Ljava.io.IOException;)V");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                AppMethodBeat.i(4448496, "com.wellaria.zenverex.hdid.HdidManager$1.onResponse");
                // The flag is cleared before the body is read, so a null body, a non-200 status or
                // bad JSON still lets the next network change query again.
                Upload.isQuerying.set(false);
                ResponseBody body = response.body();
                if (body == null) {
                    Logger.e("query response body is null");
                    AppMethodBeat.o(4448496, "com.wellaria.zenverex.hdid.HdidManager$1.onResponse (Lokhttp3.Call;Lokhttp3.Response;)V");
                    return;
                }
                String result = body.string();
                Logger.i("query result: " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Only status 200 replaces the hdid. optString returns an empty string when
                    // hudid is absent, while a missing data object throws JSONException and leaves
                    // the hdid unchanged.
                    if (object.optInt("status") == 200) {
                        String zenverexDeviceId = object.getJSONObject("data").optString("hudid");
                        mDeviceId.setHdid(zenverexDeviceId);
                        if (mOaidCallback != null) {
                            mOaidCallback.onQueryComplete();
                        }
                        saveDeviceId(context);
                        // After a successful reply the receiver is removed, so later network
                        // changes no longer trigger queries.
                        unRegisterReceiver();
                    } else {
                        Logger.e(object.optString("msg", ""));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppMethodBeat.o(4448496, "com.wellaria.zenverex.hdid.HdidManager$1.onResponse (Lokhttp3.Call;Lokhttp3.Response;)V");
            }
        });
        AppMethodBeat.o(4825194, "com.wellaria.zenverex.hdid.HdidManager.queryServerDeviceId (Landroid.content.Context;)V");
    }

    /**
     * Like the next setters, this only stores a value in DeviceId. Set it before init if it must
     * reach the first cache write or server query.
     */
    public void setAppVersion(String appVersion) {
        AppMethodBeat.i(4468507, "com.wellaria.zenverex.hdid.HdidManager.setAppVersion");
        mDeviceId.setAppVersion(appVersion);
        AppMethodBeat.o(4468507, "com.wellaria.zenverex.hdid.HdidManager.setAppVersion (Ljava.lang.String;)V");
    }

    public void setAppid(String appid) {
        AppMethodBeat.i(4824928, "com.wellaria.zenverex.hdid.HdidManager.setAppid");
        mDeviceId.setAppid(appid);
        AppMethodBeat.o(4824928, "com.wellaria.zenverex.hdid.HdidManager.setAppid (Ljava.lang.String;)V");
    }

    public void setFid(String fid) {
        AppMethodBeat.i(4559865, "com.wellaria.zenverex.hdid.HdidManager.setFid");
        mDeviceId.setFid(fid);
        AppMethodBeat.o(4559865, "com.wellaria.zenverex.hdid.HdidManager.setFid (Ljava.lang.String;)V");
    }

    /**
     * Adds to the defaults and never removes them. The result is shared by every instance, and
     * only oaid callbacks that arrive after this call see the new entries.
     */
    public void setInvalidOaid(Set<String> invalidOaid) {
        AppMethodBeat.i(4457787, "com.wellaria.zenverex.hdid.HdidManager.setInvalidOaid");
        INVALID_OAIDS.addAll(invalidOaid);
        AppMethodBeat.o(4457787, "com.wellaria.zenverex.hdid.HdidManager.setInvalidOaid (Ljava.util.Set;)V");
    }

    public void setLegacyDeviceId(String legacyDeviceId) {
        AppMethodBeat.i(1188066112, "com.wellaria.zenverex.hdid.HdidManager.setLegacyDeviceId");
        mDeviceId.setLegacyDeviceId(legacyDeviceId);
        AppMethodBeat.o(1188066112, "com.wellaria.zenverex.hdid.HdidManager.setLegacyDeviceId (Ljava.lang.String;)V");
    }
}
