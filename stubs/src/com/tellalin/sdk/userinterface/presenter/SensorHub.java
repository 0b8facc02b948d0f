// Stand-in for SensorHub of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the heading, shake and tilt sensors for MRAID ads.
package com.tellalin.sdk.userinterface.presenter;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorHub implements SensorEventListener {
    private static SensorHub instance;

    public float[] values = new float[3];

    private SensorManager sensorManager;
    private MRAIDExtensionCallback callback;
    private boolean running;
    private int headingRate;
    private int shakeInterval;
    private int shakeIntensity;
    private int tiltRate;

    public static synchronized SensorHub getInstance() {
        if (instance == null) instance = new SensorHub();
        return instance;
    }

    private SensorManager manager(Context context) {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public boolean isAvailable(Context context) {
        SensorManager manager = manager(context);
        return manager != null && manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }

    public boolean isHeadingEnabled(Context context) {
        SensorManager manager = manager(context);
        return manager != null && manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null;
    }

    public boolean isRunning() { return running; }

    public void register(Context context, MRAIDExtensionCallback callback) {
        this.callback = callback;
        sensorManager = manager(context);
        if (sensorManager == null) return;
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            running = true;
        }
    }

    public void unregister() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
        running = false;
        callback = null;
    }

    public void setHeading(int rate) { headingRate = rate; }

    public void setShake(int interval, int intensity) {
        shakeInterval = interval;
        shakeIntensity = intensity;
    }

    public void setTilt(int rate) { tiltRate = rate; }

    @Override
    public void onSensorChanged(SensorEvent event) {
        System.arraycopy(event.values, 0, values, 0, Math.min(3, event.values.length));
        if (callback != null) callback.tilt("tilt", values[0], values[1], values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { }
}
