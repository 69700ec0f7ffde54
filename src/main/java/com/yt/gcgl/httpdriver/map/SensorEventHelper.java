/*
 * Rotates a map marker to follow the phone's heading, using the orientation sensor. Callers
 * register and unregister the listener around their own lifecycle and set the marker to rotate.
 * Readings that arrive while no marker is set are ignored.
 */
package com.yt.gcgl.httpdriver.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

/**
 * 按手机方向传感器旋转定位图标
 */
public class SensorEventHelper implements SensorEventListener {
    private final SensorManager mSensorManager;
    private final Sensor mSensor;
    private final WindowManager mWindowManager;
    private Marker mMarker;

    public SensorEventHelper(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void registerSensorListener() {
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unRegisterSensorListener() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    public void setCurrentMarker(Marker marker) {
        mMarker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mMarker == null) {
            return;
        }
        // 方位角加上屏幕旋转角度；地图上标记的旋转角为逆时针方向
        float angle = (event.values[0] + mWindowManager.getDefaultDisplay().getRotation() * 90) % 360;
        // For an angle of 30 the marker gets 330.
        mMarker.setRotateAngle(360 - angle);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
