package com.ellenia.wp.hdid.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.util.List;

/**
 * A second fingerprint from details a user does not see: the build fingerprint, the bootloader,
 * the radio version and the list of sensors with their vendors.
 */
public class DarkPhysicsInfo {
    public static long getHash(Context context) {
        StringBuilder sb = new StringBuilder()
                .append(Build.FINGERPRINT).append('|')
                .append(Build.BOOTLOADER).append('|')
                .append(Build.getRadioVersion());
        if (context != null) {
            SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sm != null) {
                List<Sensor> sensors = sm.getSensorList(Sensor.TYPE_ALL);
                for (Sensor sensor : sensors) {
                    sb.append('|').append(sensor.getName()).append('/').append(sensor.getVendor());
                }
            }
        }
        return PhysicsInfo.fnv64(sb.toString());
    }
}
