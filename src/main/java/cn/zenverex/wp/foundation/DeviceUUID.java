/*
 * Returns a device identifier, preferring a value injected through set over one that DeviceIdUtil
 * reads under fixed store and key names.
 */
package cn.zenverex.wp.foundation;

import cn.zenverex.wp.internal.DeviceIdUtil;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DeviceUUID {

    public static String OUT_UUID;

    public static String get() {
        AppMethodBeat.i(360370990, "cn.zenverex.wp.foundation.DeviceUUID.get");
        //为了防止开发者未主动设置deviceId, 使用默认的作为替换
        String outUuid = OUT_UUID;
        if (null != outUuid) {
            AppMethodBeat.o(360370990, "cn.zenverex.wp.foundation.DeviceUUID.get ()Ljava.lang.String;");
            return outUuid;
        }
        // Calling set(null) makes later calls fall back to this stored id.
        String deviceUUID = getDeviceUUID("cn.zenverex.wp.foundation.device_id",
                "foundation.device_id");
        AppMethodBeat.o(360370990, "cn.zenverex.wp.foundation.DeviceUUID.get ()Ljava.lang.String;");
        return deviceUUID;
    }

    /**
     * Synchronized on the class, so concurrent lookups reach DeviceIdUtil one at a time.
     */
    public static synchronized String getDeviceUUID(String preName, String keyName) {
        AppMethodBeat.i(4472315, "cn.zenverex.wp.foundation.DeviceUUID.getDeviceUUID");
        String deviceUUID = DeviceIdUtil.getDeviceUUID(preName, keyName);
        AppMethodBeat.o(4472315, "cn.zenverex.wp.foundation.DeviceUUID.getDeviceUUID (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
        return deviceUUID;
    }

    public static void set(String out_uuid) {
        OUT_UUID = out_uuid;
    }
}
