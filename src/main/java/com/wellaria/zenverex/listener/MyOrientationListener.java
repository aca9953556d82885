/*
 * Reports the orientation sensor's first value (azimuth, in degrees) to one listener between
 * start() and stop(), at SENSOR_DELAY_UI rate. A reading is passed on only when it differs from
 * the previous reading by more than one degree. Without a sensor service or an orientation sensor,
 * nothing is registered and no callback comes.
 */
package com.wellaria.zenverex.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The phone's heading for PickLocationActivity's location arrow: between start and stop it
 * reports the orientation sensor's azimuth (degrees, clockwise from north) whenever it changes by
 * more than one degree.
 */
public class MyOrientationListener implements SensorEventListener {
    private Context context;
    private SensorManager sensorManager;
    private float lastX;
    private OnOrientationListener onOrientationListener;

    public MyOrientationListener(Context context) {
        this.context = context;
    }

    public void start() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[SensorManager.DATA_X];
        // Compared with the previous reading, not the last one reported: with lastX at 10.0, a
        // reading of 10.8 is dropped and 11.9 is passed on; lastX starts at 0, so a first reading
        // of 0.5 is dropped.
        if (Math.abs(x - lastX) > 1.0) {
            if (onOrientationListener != null) {
                onOrientationListener.onOrientationChanged(x);
            }
        }
        // Updated on every event, so a steady turn of under one degree per event is never
        // reported.
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.onOrientationListener = onOrientationListener;
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }
}
