/*
 * Holds one device's identifiers and moves them through two JSON forms: a flat cache JSON that can
 * be written and read back, and a nested payload for the server that also carries build and app
 * details. getHdid picks the id to report: the server hdid first, then the Android id, then a
 * random local id made the first time it is needed. The hdid and the local id sit in
 * AtomicReferences and several fields are volatile, while the rest are plain fields.
 * parseJsonFromCache rejects a cache through reset when HdidManager lists its hdid as invalid, or
 * when the hdid and the local id are both empty.
 */
package com.wellaria.zenverex.hdid.config;

import android.os.Build;
import android.text.TextUtils;

import com.wellaria.zenverex.hdid.HdidManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceId {
    public final AtomicReference<String> mHdid = new AtomicReference<>();
    public final AtomicReference<String> mLocalId = new AtomicReference<>();

    public volatile String mOaid;
    public volatile String mVaid;
    public volatile String mAaid;
    public volatile String mServerId;
    public String mImei;
    public String mSerial;
    public String mMac;
    public String mAndroidId;
    public String mLegacyDeviceId;
    public String mPhysics;
    public String mDarkPhysics;
    public String mFid;
    public String mAppid;
    public String mAppVersion;

    /**
     * Clears the identifier fields so that a rejected cache leaves no partial values; the legacy
     * id, fid, app id and app version keep their values.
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

    public String getHdid() {
        //先取后台返回的hdid，再取androidId，最后才是本地生成的localId
        String hdid = mHdid.get();
        // TextUtils.isEmpty treats null and "" the same, so an empty hdid from the cache falls
        // through to the next choice.
        if (!TextUtils.isEmpty(hdid)) {
            return hdid;
        }

        if (!TextUtils.isEmpty(mAndroidId)) {
            return mAndroidId;
        }

        String localId = mLocalId.get();
        if (TextUtils.isEmpty(localId)) {
            // The compare-and-set is made against the value just read, so if another thread has
            // already stored a local id, that id wins and this one is dropped; the reread below
            // makes both callers return the same id.
            mLocalId.compareAndSet(localId, generateLocalId());
        }
        return mLocalId.get();
    }

    public void setHdid(String hdid) {
        String oldId = mHdid.get();
        // If another thread changes the hdid between the read and the compare-and-set, this write
        // is dropped and not retried.
        mHdid.compareAndSet(oldId, hdid);
    }

    public String getLocalId() {
        return mLocalId.get();
    }

    public void setLocalId(String localId) {
        String oldId = mLocalId.get();
        mLocalId.compareAndSet(oldId, localId);
    }

    public String generateLocalId() {
        // UUID.toString gives 36 characters, 4 of them hyphens, so the result is 32 hex
        // characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public String getOaid() {
        return mOaid;
    }

    public void setOaid(String oaid) {
        mOaid = oaid;
    }

    public String getVaid() {
        return mVaid;
    }

    public void setVaid(String vaid) {
        mVaid = vaid;
    }

    public String getAaid() {
        return mAaid;
    }

    public void setAaid(String aaid) {
        mAaid = aaid;
    }

    public String getImei() {
        return mImei;
    }

    public void setImei(String imei) {
        mImei = imei;
    }

    public String getMac() {
        return mMac;
    }

    public void setMac(String mac) {
        mMac = mac;
    }

    public String getSerial() {
        return mSerial;
    }

    public void setSerial(String serial) {
        mSerial = serial;
    }

    public String getAndroidId() {
        return mAndroidId;
    }

    public void setAndroidId(String id) {
        mAndroidId = id;
    }

    public void setLegacyDeviceId(String id) {
        mLegacyDeviceId = id;
    }

    public String getPhysics() {
        return mPhysics;
    }

    public void setPhysics(String physics) {
        mPhysics = physics;
    }

    public String getDarkPhysics() {
        return mDarkPhysics;
    }

    public void setDarkPhysics(String darkPhysics) {
        mDarkPhysics = darkPhysics;
    }

    public void setFid(String fid) {
        mFid = fid;
    }

    /**
     * Returns false for a null or empty fid even when mFid is also empty, so two unset values
     * never count as the same user.
     */
    public boolean isSameUser(String fid) {
        return !TextUtils.isEmpty(fid) && fid.equals(mFid);
    }

    public void setAppid(String appid) {
        mAppid = appid;
    }

    public void setAppVersion(String appVersion) {
        mAppVersion = appVersion;
    }

    public void setServerId(String serverId) {
        this.mServerId = serverId;
    }

    /**
     * optString returns "" for a missing key, so fields absent from the cache become empty
     * strings, not null; returns true only when the cache is kept.
     */
    public boolean parseJsonFromCache(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            mLegacyDeviceId = jsonObject.optString(Constants.KEY_LEGACY_DEVICE_ID);
            String oldId = jsonObject.optString(Constants.KEY_HDID);
            mOaid = jsonObject.optString(Constants.KEY_OAID);
            mVaid = jsonObject.optString(Constants.KEY_VAID);
            mAaid = jsonObject.optString(Constants.KEY_AAID);
            mServerId = jsonObject.optString(Constants.KEY_SERVER_ID);
            // Replaces any current local id, even with "" when the cache has no localId key.
            mLocalId.compareAndSet(mLocalId.get(), jsonObject.optString(Constants.KEY_LOCAL_ID));
            mImei = jsonObject.optString(Constants.KEY_IMEI);
            mMac = jsonObject.optString(Constants.KEY_MAC);
            mSerial = jsonObject.optString(Constants.KEY_SERIAL);
            mAndroidId = jsonObject.optString(Constants.KEY_ANDROID_ID);
            mPhysics = jsonObject.optString(Constants.KEY_PHYSICS);
            mDarkPhysics = jsonObject.optString(Constants.KEY_DARK_PHYSICS);
            //drop the cache if the cached hdid is one of the invalid ids
            if (HdidManager.getInstance().getInvalidOaids().contains(oldId)) {
                reset();
                return false;
            }
            setHdid(oldId);
            // For example, a cache with no hudid and no localId is dropped, while one with localId
            // "abc" is kept and getHdid then gives the Android id or "abc".
            if (TextUtils.isEmpty(mHdid.get()) && TextUtils.isEmpty(mLocalId.get())) {
                reset();
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e("Parse Json Failed!!!");
            // Malformed text, such as an empty string, lands here and leaves every identifier
            // cleared.
            reset();
            return false;
        }
        return true;
    }


    /**
     * JSONObject.put with a null value removes the key, so unset fields are left out and read back
     * as "" by parseJsonFromCache.
     */
    public String cacheJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // getHdid runs first and may create a local id, so the localId written below already
            // holds that new value; the hudid stored is the id actually in use, which may be the
            // Android id or the local id.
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
     * The outer object holds the legacy id and the id in use, and the nested data object holds the
     * identifiers plus brand, model and OS release; vaid, aaid and the server id are not sent.
     * Returns null if building the JSON throws.
     */
    public String toServerJson() {
        try {
            JSONObject jsonObjectOutter = new JSONObject();
            jsonObjectOutter.put(Constants.KEY_SERVER_DEVICE_ID,
                    mLegacyDeviceId);
            jsonObjectOutter.put(Constants.KEY_HDID,
                    getHdid());

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(Constants.KEY_OAID, mOaid);
            jsonObject.put(Constants.KEY_LOCAL_ID,
                    mLocalId.get());
            jsonObject.put(Constants.KEY_DARK_PHYSICS, mDarkPhysics);
            jsonObject.put(Constants.KEY_PHYSICS, mPhysics);

            jsonObject.put(Constants.KEY_SERIAL, mSerial);
            jsonObject.put(Constants.KEY_ANDROID_ID, mAndroidId);
            jsonObject.put(Constants.KEY_MAC, mMac);
            jsonObject.put(Constants.KEY_IMEI, mImei);

            jsonObject.put(Constants.KEY_FID, mFid);
            jsonObject.put(Constants.KEY_BRAND, Build.BRAND);
            jsonObject.put(Constants.KEY_MODEL, Build.MODEL);
            jsonObject.put(Constants.KEY_OS_VERSION, Build.VERSION.RELEASE);
            // A fixed literal, not read from any build setting.
            jsonObject.put(Constants.KEY_SDK_VERSION, "0.0.20");
            jsonObject.put(Constants.KEY_APP_VERSION, mAppVersion);
            jsonObject.put(Constants.KEY_APPID, mAppid);
            jsonObjectOutter.put(Constants.KEY_DATA, jsonObject);
            return jsonObjectOutter.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
