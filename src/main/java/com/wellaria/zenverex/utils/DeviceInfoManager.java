/*
 * Derives device identifiers from TelephonyManager's device id and Build.SERIAL, through one
 * shared instance bound to the application context. getDeviceId builds "id-serial" once and caches
 * it in memory. getDeviceIdInEasyVanStyle first returns any value saved under the DEVICEID key
 * through SharedUtil. Otherwise it derives a new value and saves it, except when the telephony id
 * is null.
 */
package com.wellaria.zenverex.utils;



import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.ellenia.wp.lib.mqtt.utils.SignUtils;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;


/**
 * 
 * 
 * 设备信息管理
 * 
 */
public class DeviceInfoManager {
    public static final String DEVICEID = "DEVICEID";
    public  static final String DUMMY_IDENTIFY_STRING_FOR_DEVICE_ID_IN_EASYVAN_STYLE = "13";
    private static DeviceInfoManager instance = null;
    private String deviceIdInEasyVanStyle = "";
    private String deviceId = "";
    private Context appContext = null;
    
    public static DeviceInfoManager getInstance() {
        
        if (instance == null) {
            instance = new DeviceInfoManager();
        }
        
        return instance;
    }
    
    private DeviceInfoManager() {
        
        // The application context is captured once, so the first getInstance call must come after
        // the Application is set up.
        appContext = ZenverexUtils.getContext().getApplicationContext();
    }
    
    public String getDeviceId() {
        
        // Computed once and then reused. A null telephony id is concatenated as the text "null".
        if (deviceId.isEmpty()) {
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId() + "-" + Build.SERIAL;
        }
        return deviceId;
    }
    
    public String getDeviceIdInEasyVanStyle() {
        
        // Storage is read on every call, so a saved value always wins. The field only mirrors the
        // last result.
        this.deviceIdInEasyVanStyle = SharedUtil.getStringValue(appContext, DEVICEID, "");
        
        if (!this.deviceIdInEasyVanStyle.isEmpty()) {
            return this.deviceIdInEasyVanStyle;
        } else {
            
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            
            // This result is not saved, so it is rebuilt on each call until a telephony id becomes
            // available.
            if (tm.getDeviceId() == null) {
                this.deviceIdInEasyVanStyle = Build.SERIAL + DUMMY_IDENTIFY_STRING_FOR_DEVICE_ID_IN_EASYVAN_STYLE;
                return this.deviceIdInEasyVanStyle;
            } else {
                
                // Removing every '0' leaves an empty string only when the id is all zeros. The
                // time-based hash is saved so later calls reuse it instead of hashing a new time.
                if (tm.getDeviceId().replaceAll("0", "").equals("")) {
                    this.deviceIdInEasyVanStyle = SignUtils.md5("" + System.currentTimeMillis());   // 设备号全为0时用时间戳生成
                    SharedUtil.saveString(appContext, DEVICEID, this.deviceIdInEasyVanStyle);
                    return this.deviceIdInEasyVanStyle;
                } else {
                    
                    // The literal matches DUMMY_IDENTIFY_STRING_FOR_DEVICE_ID_IN_EASYVAN_STYLE, so
                    // the null-id and real-id paths end with the same suffix.
                    this.deviceIdInEasyVanStyle = tm.getDeviceId() + "13";  // 手动添加一段标识字符串
                    SharedUtil.saveString(appContext, DEVICEID, this.deviceIdInEasyVanStyle);
                    return this.deviceIdInEasyVanStyle;
                }
            }
        }
    }
}
