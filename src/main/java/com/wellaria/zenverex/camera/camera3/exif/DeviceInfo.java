/*
 * Serializable holder of accelerometer and magnetic sensor states, written through chainable
 * setters and mapped by Gson to the JSON keys "acc_sensor" and "magnetic_sensor".
 */
package com.wellaria.zenverex.camera.camera3.exif;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    /**
     * Sensor state codes; both fields start at SENSOR_UNKNOWN (-1) until a setter stores another
     * value.
     */
    public static final int SENSOR_NONE_EXIST = 0;
    public static final int SENSOR_INIT_SUCCESS = 1;
    public static final int SENSOR_INIT_FAILED = 2;
    public static final int SENSOR_UNKNOWN = -1;

    @SerializedName("acc_sensor")
    private int accSensor = SENSOR_UNKNOWN;

    @SerializedName("magnetic_sensor")
    private int magneticSensor = SENSOR_UNKNOWN;

    public DeviceInfo setAccSensor(int accSensor) {
        this.accSensor = accSensor;
        return this;
    }

    public DeviceInfo setMagneticSensor(int magneticSensor) {
        this.magneticSensor = magneticSensor;
        return this;
    }
}
