/*
 * Bridges the Android sensor service to the engine. enable and disable register and unregister
 * this object as the listener. Each reading is wrapped in a SensorChangedTask and queued onto the
 * activity's GL thread, so it is handled off the sensor callback.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Passes accelerometer readings to the engine on the GL thread while enabled. */
public class Cocos2dxAccelerometer implements SensorEventListener {
    /**
     * Must be a Cocos2dxActivity, because onSensorChanged casts it to reach runOnGLThread; any
     * other Context throws ClassCastException on the first reading.
     */
    private final Context mContext;
    private final SensorManager mSensorManager;
    private final Sensor mAccelerometer;

    public Cocos2dxAccelerometer(Context context) {
        mContext = context;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void enable() {
        // Cocos2dxActivity calls this in onResume and disable in onPause, so no readings are
        // queued while the game is paused.
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void disable() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        ((Cocos2dxActivity) mContext).runOnGLThread(new SensorChangedTask(
                event.values[0], event.values[1], event.values[2], event.timestamp));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public static native void onSensorChanged(float x, float y, float z, long timestamp);
}
