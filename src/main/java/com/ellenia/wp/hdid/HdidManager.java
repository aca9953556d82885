/*
 * Builds one device identifier per process and keeps it in a lazily created shared instance. init
 * loads a cached JSON record from disk or SharedPreferences, fills any missing local values
 * (Android ID, local id, two physics hashes) and registers a connectivity receiver. When the cache
 * is usable it only asks the server for an id. Otherwise doInit takes the hdid from the OAID
 * reported by HDMiitHelper, or falls back to the Android ID, then saves and queries. Every value
 * lives in one shared DeviceId, saving and querying are moved off the main looper, and a shared
 * querying flag stops a second request from starting while one runs. A successful server reply
 * replaces the hdid, saves it and unregisters the receiver, so network changes only trigger
 * retries until then.
 */
package com.ellenia.wp.hdid;

import static android.Manifest.permission.READ_PHONE_STATE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ellenia.wp.foundation.storage.WPFMMKV;
import com.ellenia.wp.hdid.config.DeviceId;
import com.ellenia.wp.hdid.config.Logger;
import com.ellenia.wp.hdid.net.NetWorkStateReceiver;
import com.ellenia.wp.hdid.net.Upload;
import com.ellenia.wp.hdid.util.DarkPhysicsInfo;
import com.ellenia.wp.hdid.util.FileUtil;
import com.ellenia.wp.hdid.util.HexUtil;
import com.ellenia.wp.hdid.util.PhysicsInfo;
import com.ellenia.wp.hdid.util.ThreadPool;
import com.ellenia.wp.hdmiitmdid.HDMiitHelper;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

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
 * 控制设备ID的获取
 */
public class HdidManager implements NetWorkStateReceiver.NetworkStateListener {
    /**
     * Singleton slot. It is volatile so the double-checked locking in getInstance hands other
     * threads a fully constructed instance.
     */
    public volatile static HdidManager HDID_UTIL;
    /**
     * Placeholder MAC that initMacAddress turns into an empty string, the same as having no MAC.
     */
    public static final String INVALID_MAC_ADDRESS = "02:00:00:00:00:00";
    /**
     * initAndroidId returns null for this value just as for an empty one, so init then stores a
     * generated local id instead.
     */
    public static final String INVALID_ANDROID_ID = "9774d56d682e549c";

    /**
     * Upper-case hex characters indexed by nibble value 0 to 15. The static block fills it at
     * class load, before any formatMac call can run.
     */
    public static final byte[] HEX_DIGITS;
    // 无效的 OAID 集合，可追加
    public static final Set<String> INVALID_OAIDS;

    /**
     * Turns a 6-byte hardware address into colon-separated upper-case hex, for example
     * {0x00,0x1A,0x2B,0x3C,0x4D,0x5E} becomes 00:1A:2B:3C:4D:5E. Any other length, or null, gives
     * an empty string, which initMacAddress treats as no MAC.
     */
    private String formatMac(byte[] bytes) {
        if (null == bytes || bytes.length != 6) {
            return "";
        }
        // 17 bytes are 6 pairs of hex digits plus 5 colons.
        byte[] rv = new byte[17];
        int charIndex = 0;
        byte b;
        for (int byteIndex = 0; byteIndex <= 5; byteIndex++) {
            b = bytes[byteIndex];
            // Masking before the shift keeps negative bytes in range. For (byte)0xAF, which is
            // -81, b & 240 is 160 and 160 >> 4 is 10, giving 'A'; b & 15 is 15, giving 'F'.
            rv[charIndex] = HEX_DIGITS[(b & 240) >> 4];
            rv[charIndex + 1] = HEX_DIGITS[b & 15];
            // No colon follows the last byte, so charIndex only advances between pairs.
            if (byteIndex != 5) {
                rv[charIndex + 2] = ':';
                charIndex += 3;
            }
        }
        return new String(rv);
    }
    static {
        HEX_DIGITS = new byte[] {
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        };
        // A mutable HashSet, so setInvalidOaid and callers of getInvalidOaids can add entries that
        // later initOaid checks use.
        INVALID_OAIDS = new HashSet<>(Arrays.asList(
                "00000000-0000-0000-0000-000000000000",
                "00000000000000000000000000000000",
                "0000000000000000",
                "0"
        ));
    }

    /**
     * The one record every path shares: cache parsing, local probes, the OAID callback, the server
     * reply and all getters read or write it.
     */
    public final DeviceId mDeviceId;

    /**
     * Set to the application context in init, so the long-lived singleton does not hold an
     * Activity. It stays null until init runs, and registerReceiver does nothing while it is null.
     */
    @SuppressLint("StaticFieldLeak")
    public Context mContext;

    /**
     * Gets onOaidReadComplete once the local hdid decision is made and onQueryComplete after a
     * successful server reply. It may be null.
     */
    public Hdid.OaidCallback mOaidCallback;

    /**
     * Non-null only while registered. registerReceiver and unRegisterReceiver use it to avoid
     * registering or unregistering twice.
     */
    public NetWorkStateReceiver mNetworkReceiver;

    public WPFMMKV wpfmmkv;

    /**
     * Creates the shared DeviceId and opens the key-value store named hdid_config. This class only
     * hands the store out through getWpfmmkv.
     */
    public HdidManager() {
        mDeviceId = new DeviceId();
        wpfmmkv = WPFMMKV.mmkvWithID("hdid_config", true);
    }

    public WPFMMKV getWpfmmkv() {
        return wpfmmkv;
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two threads from each building one.
     */
    public static HdidManager getInstance() {
        if (HDID_UTIL == null) {
            synchronized (HdidManager.class) {
                if (HDID_UTIL == null) {
                    HDID_UTIL = new HdidManager();
                }
            }
        }
        return HDID_UTIL;
    }

    /**
     * Same as the five-argument init with readFromCache set to true.
     */
    public void init(Context context, String assetFileNameCert, boolean useOaid, @Nullable Hdid.OaidCallback callback) {
        init(context, assetFileNameCert, useOaid, true, callback);
    }

    public void init(Context context, String assetFileNameCert, boolean useOaid, boolean readFromCache, @Nullable Hdid.OaidCallback mOaidCallback) {
        mContext = context.getApplicationContext();
        this.mOaidCallback = mOaidCallback;
        // The cache is read even when readFromCache is false, so cached fields win over the probes
        // below, which only fill empty fields. The flag only decides whether the OAID step can be
        // skipped.
        boolean cachValid = readFromCache(context);
        if (TextUtils.isEmpty(mDeviceId.getAndroidId())) {
            mDeviceId.setAndroidId(initAndroidId(context));
        }
        // A generated local id is stored only when neither the cache nor the system gave an
        // Android ID.
        if (TextUtils.isEmpty(mDeviceId.getAndroidId())) {
            mDeviceId.setLocalId(mDeviceId.generateLocalId());
        }


        // Both physics hashes are computed only when the cache did not supply them.
        if (TextUtils.isEmpty(mDeviceId.getPhysics())) {
            mDeviceId.setPhysics(HexUtil.long2Hex(PhysicsInfo.getHash(context)));
        }

        if (TextUtils.isEmpty(mDeviceId.getDarkPhysics())) {
            mDeviceId.setDarkPhysics(HexUtil.long2Hex(DarkPhysicsInfo.getHash(context)));
        }

        // Registers only on the first init, because the receiver field guards repeat calls.
        registerReceiver();

        Logger.i("init(),useOaid=" + useOaid +
                ",readFromCache=" + readFromCache +
                ",cachValid=" + cachValid +
                ",androidId=" + mDeviceId.getAndroidId() +
                ",localId=" + mDeviceId.getLocalId() +
                ",physics=" + mDeviceId.getPhysics() +
                ",darkPhysics=" + mDeviceId.getDarkPhysics() +
                ",assetFileNameCert=" + assetFileNameCert
        );
        if (readFromCache && cachValid) {
            String oaid = mDeviceId.getOaid();
            Logger.i("init(),read cache,oaid=" + oaid +
                    ",vaid=" + mDeviceId.getVaid() +
                    ",aaid=" + mDeviceId.getAaid() +
                    ",hdid=" + mDeviceId.getHdid());
            // Skips the OAID step when OAID is not wanted or a cached OAID exists. Example: cache
            // valid, useOaid true and cached oaid empty falls through to doInit.
            if (!useOaid || !TextUtils.isEmpty(oaid)) {
                if (this.mOaidCallback != null) {
                    this.mOaidCallback.onOaidReadComplete();
                }
                queryServerDeviceId(context);
                return;
            }
        }
        Logger.i("init(),read cache failed, do init");
        doInit(context, assetFileNameCert, useOaid);
    }

    /**
     * Decides the hdid locally. Every path ends in saveAndSync, either here or inside initOaid.
     */
    public void doInit(Context context, String assetFileNameCert, boolean useOaid) {
        if (!useOaid) {
            // Without OAID the Android ID becomes the hdid as it stands, even when it is empty.
            mDeviceId.setHdid(mDeviceId.getAndroidId());
            saveAndSync(context);
            return;
        }
        // On the main looper the OAID lookup goes to the ThreadPool; on any other thread it runs
        // inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadPool.getInstance().execute(() -> {
                initOaid(context, assetFileNameCert);
            });
        } else {
            initOaid(context, assetFileNameCert);
        }
    }


    /**
     * 下载特征根证书文件
     *
     * @param context 上下文
     * @param certUrl 证书地址
     */
    public void downCertFile(Context context, String certUrl, String projectName, String fileName, Hdid.CertFileDonwloadCallback callback) {
        FileUtil.downCertFile(context, certUrl, projectName, fileName, callback);
    }

    public boolean isSameUser(String deviceId) {
        return mDeviceId.isSameUser(deviceId);
    }

    private void initOaid(Context context, String cert) {
        // A null cert is passed to HDMiitHelper as an empty string.
        String fixedCert = cert == null ? "" : cert;
        try {
            // The listener receives support status and the three ids. It settles the hdid, then
            // notifies and saves, so listeners see the final local value.
            HDMiitHelper oaidGetter = new HDMiitHelper((isSupportOaid, oaid, vaid, aaid) -> {
                if (isSupportOaid) {
                    Logger.i("valid oaid: "  + oaid + ", vaid: " + vaid + ", aaid: " + aaid);
                    // OAIDs found in INVALID_OAIDS are dropped, and vaid and aaid are not stored
                    // either.
                    if (!INVALID_OAIDS.contains(oaid)) {
                        mDeviceId.setOaid(oaid);
                        mDeviceId.setVaid(vaid);
                        mDeviceId.setAaid(aaid);
                        mDeviceId.setHdid(oaid);
                    } else {
                        Logger.i("invalid oaid: "  + oaid + ", vaid: " + vaid + ", aaid: " + aaid);
                        // When the Android ID is also empty, the hdid keeps whatever it held
                        // before, for example a cached value.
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
            }, true, fixedCert);
            oaidGetter.getDeviceIds(context);
        } catch (Throwable exception) {
            exception.printStackTrace();
            Logger.e("oaid error: " + exception.getMessage());
            if (!TextUtils.isEmpty(mDeviceId.getAndroidId())) {
                mDeviceId.setHdid(mDeviceId.getAndroidId());
            }
            if (mOaidCallback != null) {
                mOaidCallback.onOaidReadComplete();
            }
            saveAndSync(context);
        }
    }

    private String initAndroidId(Context context) {
        // Read through HllPrivacyManager rather than Settings.Secure directly.
        String androidId = HllPrivacyManager.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId) || INVALID_ANDROID_ID.equals(androidId)) {
            return null;
        }
        return androidId;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private String initImei(Context context) {
        String deviceIme = "";
        // API 29 and above always give an empty IMEI here, and so does a missing READ_PHONE_STATE
        // grant.
        if (Build.VERSION.SDK_INT >= 29) {
            return "";
        }
        if (ContextCompat.checkSelfPermission(context, READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // Any exception from the telephony service leaves the result empty.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                if (Build.VERSION.SDK_INT > 28) {
                    if (tm.hasCarrierPrivileges()) {
                        deviceIme = HllPrivacyManager.getImei(tm);
                    }
                } else if (Build.VERSION.SDK_INT >= 26/*Build.VERSION_CODES.O*/) {
                    // API 26 to 28 use the IMEI call; older releases use the device id call.
                    deviceIme = HllPrivacyManager.getImei(tm);
                } else {
                    deviceIme = HllPrivacyManager.getDeviceId(tm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceIme;
    }

    public String getImei() {
        return mDeviceId.getImei();
    }

    @SuppressLint("MissingPermission")
    private String initSerialNo(Context context) {
        String deviceSerialNo = "";
        // API 29 and above always give an empty serial. API 26 to 28 need READ_PHONE_STATE, and
        // older releases read Build.SERIAL.
        if (Build.VERSION.SDK_INT >= 29) {
            deviceSerialNo = "";
        } else if (Build.VERSION.SDK_INT >= 26/*Build.VERSION_CODES.O*/) {
            if (ContextCompat.checkSelfPermission(context, READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                deviceSerialNo = HllPrivacyManager.getSerial();
            }
        } else {
            deviceSerialNo = Build.SERIAL;
        }
        // Both empty and Build.UNKNOWN become an empty string, the value initPrivilege treats as
        // missing.
        if (TextUtils.isEmpty(deviceSerialNo) || Objects.equals(deviceSerialNo, Build.UNKNOWN)) {
            deviceSerialNo = "";
        }
        return deviceSerialNo;
    }

    public String getSerial() {
        return mDeviceId.getSerial();
    }

    private String initMacAddress() {
        // A null or wrong-length array becomes an empty string in formatMac.
        byte[] macArray = getMacInArray();
        String macAddress = formatMac(macArray);
        if (TextUtils.isEmpty(macAddress) || macAddress.equals(INVALID_MAC_ADDRESS)) {
            return "";
        }
        return macAddress;
    }

    /**
     * Looks only at the interface named wlan0. It returns null when there are no interfaces, none
     * is named wlan0, or enumeration throws.
     */
    private byte[] getMacInArray() {
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            if (enumeration == null) {
                return null;
            }
            while (enumeration.hasMoreElements()) {
                NetworkInterface nif = enumeration.nextElement();
                // 只取 wlan0 的 mac 地址
                if (nif.getName().equals("wlan0")) {
                    // NetworkInterface.getHardwareAddress can return null, which formatMac maps to
                    // an empty string.
                    return nif.getHardwareAddress();
                }
            }
        } catch (Exception ex) {
            Logger.e("Get Mac Failed!!!");
            return null;
        }
        return null;
    }

    public String getMac() {
        return mDeviceId.getMac();
    }

    private boolean parseObject(String info) {
        return this.mDeviceId.parseJsonFromCache(info);
    }

    /**
     * Disk comes first, then SharedPreferences. A non-empty disk record that fails to parse still
     * falls through to the second source.
     */
    private boolean readFromCache(Context context) {
        String jsonInfo = FileUtil.readFromDisk(context);
        if (!TextUtils.isEmpty(jsonInfo)) {
            if (parseObject(jsonInfo)) {
                Logger.i("Read From External Storage Success, content is: " + jsonInfo);
                return true;
            }
        }
        jsonInfo = FileUtil.readFromSharedPreference(context);
        if (!TextUtils.isEmpty(jsonInfo)) {
            if (parseObject(jsonInfo)) {
                Logger.i("Read From SharedPreference Success, content is: " + jsonInfo);
                return true;
            }
        }
        return false;
    }

    /**
     * 注册网络状态监听广播
     */
    private void registerReceiver() {
        // Needs mContext from init. The null check on the receiver keeps repeated init calls from
        // registering more than once.
        if (mContext != null && mNetworkReceiver == null) {
            // The receiver gets this manager as its NetworkStateListener, whose onNetworkChange
            // starts a server query.
            mNetworkReceiver = new NetWorkStateReceiver(this);
            IntentFilter netWorkStateFilter = new IntentFilter();
            netWorkStateFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.registerReceiver(mNetworkReceiver, netWorkStateFilter);
        }
    }

    /**
     * 停止广播接收器，停止网络监听
     */
    private void unRegisterReceiver() {
        if (mContext != null && mNetworkReceiver != null) {
            try {
                mContext.unregisterReceiver(mNetworkReceiver);
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
            // Cleared even when unregistering threw, so a later registerReceiver can build a new
            // receiver.
            mNetworkReceiver = null;
        }

    }

    /**
     * Saves before querying, so the local hdid is on disk even if the server never answers.
     */
    private void saveAndSync(final Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    saveDeviceId(context);
                    queryServerDeviceId(context);
                }
            });
        } else {
            saveDeviceId(context);
            queryServerDeviceId(context);
        }
    }

    /**
     * When saveAndSync has already moved to the pool, this is not the main looper, so the write
     * happens inline. cacheJson is taken at write time.
     */
    private void saveDeviceId(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    FileUtil.syncSaveDeviceId(context, HdidManager.this.mDeviceId.cacheJson());
                }
            });
        } else {
            FileUtil.syncSaveDeviceId(context, this.mDeviceId.cacheJson());
        }
    }

    public String getOaid() {
        return mDeviceId.getOaid();
    }

    public String getVaid() {
        return mDeviceId.getVaid();
    }

    public String getAaid() {
        return mDeviceId.getAaid();
    }


    public String getAndroidID() {
        return mDeviceId.getAndroidId();
    }

    /**
     * Fills IMEI, serial and MAC only where they are empty, and saves once if any of them became
     * non-empty. With needUpdate false it does nothing.
     */
    public void initPrivilege(Context context, boolean needUpdate) {
        if (!needUpdate) {
            return;
        }
        boolean changed = false;
        if (TextUtils.isEmpty(mDeviceId.getImei())) {
            mDeviceId.setImei(initImei(context));
            // changed starts from the IMEI result and the later fields OR into it. Example: IMEI
            // empty, serial found, MAC empty gives changed true and one save.
            changed = !TextUtils.isEmpty(mDeviceId.getImei());
        }
        if (TextUtils.isEmpty(mDeviceId.getSerial())) {
            mDeviceId.setSerial(initSerialNo(context));
            changed |= !TextUtils.isEmpty(mDeviceId.getSerial());
        }
        if (TextUtils.isEmpty(mDeviceId.getMac())) {
            mDeviceId.setMac(initMacAddress());
            changed |= !TextUtils.isEmpty(mDeviceId.getMac());
        }
        if (changed) {
            saveDeviceId(context);
        }
    }

    /**
     * True while the server has not given this device its id.
     */
    public boolean isObtainRemoteIdFailed() {
        // The hdid is also filled locally from the OAID or the Android ID in doInit and initOaid,
        // so this becomes false as soon as either is set.
        return TextUtils.isEmpty(mDeviceId.getHdid());
    }

    @Override
    public void onNetworkChange() {
        // Uses the application context stored by init.
        queryServerDeviceId(mContext);
    }

    public void queryServerDeviceId(final Context context) {
        // compareAndSet lets only one caller claim the flag. Others return at once until a path
        // below sets it back to false.
        if (!Upload.isQuerying.compareAndSet(false, true)) {
            return;
        }
        String body = mDeviceId.toServerJson();
        // An empty body means the id data is not ready. This path clears the querying flag
        // before returning.
        if (TextUtils.isEmpty(body)) {
            Logger.e("data not ready");
            Upload.isQuerying.set(false);
            return;
        }
        Logger.i("queryServerDeviceId()，body=" + body);
        Upload.isQuerying.set(true);
        Upload.queryServerId(body, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Logger.e("Query Server DeviceId Failed: " + e.getMessage());
                // Resetting the flag lets the next network change or call try again.
                Upload.isQuerying.set(false);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The flag is reset before parsing, so a malformed reply cannot block later
                // queries.
                Upload.isQuerying.set(false);
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    Logger.e("queryServerDeviceId() response body is null");
                    return;
                }
                String result = responseBody.string();
                Logger.i("queryServerDeviceId() result: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only status 200 counts as success. A missing data object makes getJSONObject
                    // throw, and the catch below handles it.
                    if (jsonObject.optInt("status") == 200) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // optString gives an empty string when hudid is absent, and that empty
                        // value is then stored as the hdid.
                        String hdid = dataObject.optString("hudid");
                        mDeviceId.setHdid(hdid);
                        if (mOaidCallback != null) {
                            mOaidCallback.onQueryComplete();
                        }
                        saveDeviceId(context);
                        // After success, network changes stop triggering queries.
                        unRegisterReceiver();
                    } else {
                        // On a non-200 status the receiver stays registered, so the next
                        // connectivity change retries.
                        Logger.e(jsonObject.optString("msg", ""));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setAppVersion(String appVersion) {
        mDeviceId.setAppVersion(appVersion);
    }

    public void setAppid(String appid) {
        mDeviceId.setAppid(appid);
    }


    public void setFid(String fid) {
        mDeviceId.setFid(fid);
    }

    public void setLegacyDeviceId(String deviceId) {
        mDeviceId.setLegacyDeviceId(deviceId);
    }

    public String getPhysics() {
        return mDeviceId.getPhysics();
    }

    public String getDarkPhysics() {
        return mDeviceId.getDarkPhysics();
    }

    public String getFid() {
        return mDeviceId.getFid();
    }

    /**
     * Returns the hdid, which may have come from the server, the OAID or the Android ID.
     */
    public String getDeviceId() {
        return mDeviceId.getHdid();
    }

    /**
     * Returns the shared static set itself, so changes made by callers affect later OAID checks.
     */
    public Set<String> getInvalidOaids() {
        return INVALID_OAIDS;
    }

    /**
     * Adds to the shared static set, which is checked by later initOaid calls. Nothing here
     * removes entries.
     */
    public void setInvalidOaid(Set<String> oaids) {
        INVALID_OAIDS.addAll(oaids);
    }
}
