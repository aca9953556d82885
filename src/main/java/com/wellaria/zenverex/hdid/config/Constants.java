/*
 * Shared names for the identifier store: a file name, a directory name, and the JSON keys that the
 * cached JSON and the server payload in this package read and write.
 */
package com.wellaria.zenverex.hdid.config;

public interface Constants {

    String FILE_NAME = ".hdid";
    String CACHE_DIR = ".hll";
    /**
     * Key of the nested object that holds most fields in the server payload.
     */
    String KEY_DATA = "data";

    String KEY_HDID = "hudid";
    String KEY_OAID = "oaid";
    String KEY_PHYSICS = "physicsInfo";
    String KEY_DARK_PHYSICS = "darkPhysicsInfo";
    /**
     * In the server payload this key carries the legacy device id, not the server id.
     */
    String KEY_SERVER_DEVICE_ID = "deviceId";
    String KEY_SERIAL = "serialNo";
    String KEY_ANDROID_ID = "androidId";
    String KEY_MSG = "msg";
    String KEY_MAC = "mac";
    String KEY_FID = "fId";

    String KEY_LEGACY_DEVICE_ID = "legacyDeviceId";
    /**
     * Written to and read from the cached JSON only; the server payload does not include it.
     */
    String KEY_SERVER_ID = "serverId";
    String KEY_LOCAL_ID = "localId";
    String KEY_IMEI = "imei";
    String KEY_STATUS = "status";
    String KEY_BRAND = "brand";
    String KEY_MODEL = "phoneModel";
    String KEY_OS_VERSION = "osVersion";
    String KEY_SDK_VERSION = "sdkVersion";
    String KEY_APP_VERSION = "appVersion";
    String KEY_APPID = "appId";
    String KEY_VAID = "vaid";
    String KEY_AAID = "aaid";
}
