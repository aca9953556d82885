/*
 * Holds the shared names: the preference file, the cache directory and file names, the JSON keys
 * DeviceId uses for its cache and server payloads, and the tracking event and field names.
 */
package com.ellenia.wp.hdid.config;

import com.ellenia.wp.hdid.util.TmUtil;

public interface Constants {

    String SP_NAME = "hdid_config";
    String HDID_DIR = "hdid";
    String CACHE_DIR = new String(TmUtil.INSTANCE.getHxx());
    String FILE_NAME = ".hdid";

    String KEY_BRAND = "brand";
    String KEY_MODEL = "phoneModel";
    String KEY_OS_VERSION = "osVersion";
    String KEY_FID = "fId";
    String KEY_SDK_VERSION = "sdkVersion";
    String KEY_APP_VERSION = "appVersion";
    String KEY_APPID = "appId";
    String KEY_LOCAL_ID = "localId";
    String KEY_SERIAL = "serialNo";
    String KEY_ANDROID_ID = "androidId";
    String KEY_MAC = "mac";
    String KEY_IMEI = "imei";
    String KEY_OAID = "oaid";
    String KEY_VAID = "vaid";
    /**
     * The value is "deviceId", but toServerJson puts the legacy device id under it, not the server
     * id.
     */
    String KEY_SERVER_DEVICE_ID = "deviceId";
    String KEY_LEGACY_DEVICE_ID = "legacyDeviceId";
    /**
     * "hudid" is the key for getHdid()'s result in both the cache JSON and the server JSON.
     */
    String KEY_HDID = "hudid";
    String KEY_AAID = "aaid";
    String KEY_SERVER_ID = "serverId";
    String KEY_PHYSICS = "physicsInfo";
    String KEY_DARK_PHYSICS = "darkPhysicsInfo";

    String KEY_HDID_URL = "hdid_cert_url";
    String KEY_HDID_HASH = "hdid_cert_hash";
    String KEY_HDID_FILE = "hdid_cert_file";

    String EVENT_CERT_DOWNLOAD = "hdid_cert_download";
    String EVENT_CERT_LOAD = "hdid_cert_load";

    String FIELD_CERT_URL = "cert_url";
    String FIELD_CERT_MD5 = "cert_md5";
    String FIELD_CERT_FROM = "cert_from";
    String FIELD_IS_SUCCESS = "isSuccess";
    String FIELD_USER_ID = "user_fid";

    /**
     * Of these keys, only "data" is used in the shown code: toServerJson nests the device fields
     * under it.
     */
    String KEY_MSG = "msg";
    String KEY_STATUS = "status";
    String KEY_DATA = "data";
}
