/*
 * Holds one snapshot of the device identifiers, writes it to and reads it from a cache JSON
 * string, and builds the JSON body sent to the server. getHdid resolves the working id in three
 * steps: the stored hdid, then the Android id, then a random local id created on demand. The hdid
 * and local id sit in AtomicReferences, a few ids are volatile, and the remaining fields are
 * plain.
 */
package com.ellenia.wp.hdid.config;

import android.os.Build;
import android.text.TextUtils;

import com.ellenia.wp.hdid.HdidManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HUDID
 */
public class DeviceId {

    /**
     * Setters write with compareAndSet(get(), value). If another thread replaces the value between
     * get and compareAndSet, that write is skipped.
     */
    private final AtomicReference<String> mHdid = new AtomicReference<>();
    private final AtomicReference<String> mLocalId = new AtomicReference<>();

    private volatile String mOaid;
    private volatile String mVaid;
    private volatile String mAaid;
    private String mImei;
    private String mMac;
    private String mSerial;
    private String mAppid;
    private String mAppVersion;
    private String mLegacyDeviceId;
    private String mFid;
    private volatile String mServerId;
    private String mAndroidId;
    private String mPhysics;
    private String mDarkPhysics;

    public DeviceId() {
    }

    /**
     * Clears the collected ids but leaves fid, appid, app version and legacy id untouched.
     */
    private void reset() {
        mHdid.set(null);
        mLocalId.set(null);
        mOaid = null;
        mVaid = null;
        mAaid = null;
        mServerId = null;
        mImei = null;
        mSerial = null;
        mMac = null;
        mAndroidId = null;
        mPhysics = null;
        mDarkPhysics = null;
    }


    /**
     * getHdid can generate and store a local id as a side effect. Android's JSONObject.put drops a
     * key whose value is null, so null fields are absent here and come back as "" through
     * optString in parseJsonFromCache.
     */
    public String cacheJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(Constants.KEY_HDID, getHdid());
            jsonObject.put(Constants.KEY_LEGACY_DEVICE_ID, mLegacyDeviceId);
            jsonObject.put(Constants.KEY_OAID, mOaid);
            jsonObject.put(Constants.KEY_VAID, mVaid);
            jsonObject.put(Constants.KEY_AAID, mAaid);
            jsonObject.put(Constants.KEY_SERVER_ID, mServerId);
            jsonObject.put(Constants.KEY_LOCAL_ID, mLocalId.get());
            jsonObject.put(Constants.KEY_IMEI, mImei);
            jsonObject.put(Constants.KEY_MAC, mMac);
            jsonObject.put(Constants.KEY_SERIAL, mSerial);
            jsonObject.put(Constants.KEY_ANDROID_ID, mAndroidId);
            jsonObject.put(Constants.KEY_PHYSICS, mPhysics);
            jsonObject.put(Constants.KEY_DARK_PHYSICS, mDarkPhysics);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * A 36-character UUID minus its four hyphens gives 32 hex characters.
     */
    public String generateLocalId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public String getAaid() {
        return mAaid;
    }

    /**
     * 获取临时DeviceId
     */
    public String getHdid() {
        // Example: with hdid empty and android id "abc", this returns "abc" and leaves the local
        // id alone.
        String hdid = mHdid.get();
        if (!TextUtils.isEmpty(hdid)) {
            return hdid;
        }
        if (!TextUtils.isEmpty(mAndroidId)) {
            return mAndroidId;
        }
        String localId = mLocalId.get();
        // The compareAndSet uses the observed value, so when two threads race, only the first
        // generated id is kept and both return it.
        if (TextUtils.isEmpty(localId)) {
            mLocalId.compareAndSet(localId, generateLocalId());
        }
        return mLocalId.get();
    }

    public String getAndroidId() {
        return mAndroidId;
    }

    public String getDarkPhysics() {
        return mDarkPhysics;
    }

    public String getFid() {
        return mFid;
    }

    public String getImei() {
        return mImei;
    }

    public String getLocalId() {
        return mLocalId.get();
    }

    public String getMac() {
        return mMac;
    }

    public String getOaid() {
        return mOaid;
    }

    public String getPhysics() {
        return mPhysics;
    }

    public String getSerial() {
        return mSerial;
    }

    public String getVaid() {
        return mVaid;
    }

    /**
     * A null or empty fid never counts as the same user, so callers treat it as a change.
     */
    public boolean isSameUser(String fid) {
        if (!TextUtils.isEmpty(fid)) {
            return fid.equals(mFid);
        }
        return false;
    }

    /**
     * Missing keys become "" through optString, and the local id is overwritten even with "". A
     * malformed string, an invalid hudid, or empty hdid and local id together all reset the fields
     * and return false. Example: {"localId":"x"} sets hdid to "" and local id to "x", then returns
     * true.
     */
    public boolean parseJsonFromCache(String cache) {
        try {
            JSONObject jsonObject = new JSONObject(cache);
            mLegacyDeviceId = jsonObject.optString(Constants.KEY_LEGACY_DEVICE_ID);
            String hdid = jsonObject.optString(Constants.KEY_HDID);
            mOaid = jsonObject.optString(Constants.KEY_OAID);
            mVaid = jsonObject.optString(Constants.KEY_VAID);
            mAaid = jsonObject.optString(Constants.KEY_AAID);
            mServerId = jsonObject.optString(Constants.KEY_SERVER_ID);

            mLocalId.compareAndSet(mLocalId.get(), jsonObject.optString(Constants.KEY_LOCAL_ID));
            mImei = jsonObject.optString(Constants.KEY_IMEI);
            mMac = jsonObject.optString(Constants.KEY_MAC);
            mSerial = jsonObject.optString(Constants.KEY_SERIAL);
            mAndroidId = jsonObject.optString(Constants.KEY_ANDROID_ID);
            mPhysics = jsonObject.optString(Constants.KEY_PHYSICS);
            mDarkPhysics = jsonObject.optString(Constants.KEY_DARK_PHYSICS);

            // Checked before setHdid, so a rejected value is never stored.
            if (HdidManager.getInstance().getInvalidOaids().contains(hdid)) {
                reset();
                return false;
            }
            setHdid(hdid);

            // 随便取一个id，如果为空，则表示这次解析是失败的，需要重新组单
            if (TextUtils.isEmpty(mHdid.get()) && TextUtils.isEmpty(mLocalId.get())) {
                reset();
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e("Parse Json Failed!!!");
            reset();
            return false;
        }
        return true;
    }

    public void setAaid(String aaid) {
        mAaid = aaid;
    }

    public void setAndroidId(String androidId) {
        mAndroidId = androidId;
    }

    public void setAppVersion(String appVersion) {
        mAppVersion = appVersion;
    }

    public void setAppid(String appid) {
        mAppid = appid;
    }

    public void setDarkPhysics(String darkPhysics) {
        mDarkPhysics = darkPhysics;
    }

    public void setFid(String fid) {
        mFid = fid;
    }

    public void setHdid(String hdid) {
        mHdid.compareAndSet(mHdid.get(), hdid);
    }

    public void setImei(String imei) {
        mImei = imei;
    }

    public void setLegacyDeviceId(String legacyDeviceId) {
        mLegacyDeviceId = legacyDeviceId;
    }

    public void setLocalId(String localId) {
        mLocalId.compareAndSet(mLocalId.get(), localId);
    }

    public void setMac(String mac) {
        mMac = mac;
    }

    public void setOaid(String oaid) {
        mOaid = oaid;
    }

    public void setPhysics(String physics) {
        mPhysics = physics;
    }

    public void setSerial(String serial) {
        mSerial = serial;
    }

    public void setServerId(String serverId) {
        mServerId = serverId;
    }

    public void setVaid(String vaid) {
        mVaid = vaid;
    }

    /**
     * getHdid runs before the local id is written, so a local id it generates is included in data.
     * Null fields are left out, and "0.0.20" is hard-coded as sdkVersion. On a JSONException this
     * returns null.
     */
    public String toServerJson() {
        try {
            JSONObject rootJsonObject = new JSONObject();
            rootJsonObject.put(Constants.KEY_SERVER_DEVICE_ID, mLegacyDeviceId);
            rootJsonObject.put(Constants.KEY_HDID, getHdid());

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(Constants.KEY_OAID, mOaid);
            jsonObject.put(Constants.KEY_LOCAL_ID, mLocalId.get());
            jsonObject.put(Constants.KEY_DARK_PHYSICS, mDarkPhysics);
            jsonObject.put(Constants.KEY_PHYSICS, mPhysics);
            jsonObject.put(Constants.KEY_SERIAL, mSerial);
            jsonObject.put(Constants.KEY_ANDROID_ID, mAndroidId);
            jsonObject.put(Constants.KEY_MAC, mMac);
            jsonObject.put(Constants.KEY_IMEI, mImei);
            jsonObject.put(Constants.KEY_FID, mFid);

            jsonObject.put(Constants.KEY_BRAND, Build.BRAND);          //品牌
            jsonObject.put(Constants.KEY_MODEL, Build.MODEL);          //型号
            jsonObject.put(Constants.KEY_OS_VERSION, Build.VERSION.RELEASE);   //当前系统版本
            jsonObject.put(Constants.KEY_SDK_VERSION, "0.0.20");   //当前SDK版本
            jsonObject.put(Constants.KEY_APP_VERSION, mAppVersion);   //当前APP版本
            jsonObject.put(Constants.KEY_APPID, mAppid);   //当前APP的ID

            rootJsonObject.put(Constants.KEY_DATA, jsonObject);
            return rootJsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
