/*
 * Draws a recorded vehicle track on an AMap map and animates a car icon along it. addToMap adds
 * the line, markers on the interior points, start and end markers, and the car at the first point.
 * It then starts a main-thread Handler loop that moves the car one point every 500 ms until the
 * last point. removeFromMap stops that loop and removes everything.
 */
package com.yt.gcgl.httpdriver.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.yt.gcgl.httpdriver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆轨迹图层：轨迹线、起点、终点、轨迹点，车辆图标沿轨迹移动
 */
public class TrackRouteOverlay {
    private static final int TRACK_COLOR = Color.rgb(3, 145, 255);
    private static final int PADDING = 100;
    /**
     * Delay in milliseconds between car moves, so a track of n points plays in about (n - 1) × 0.5
     * s.
     */
    private static final long MOVE_INTERVAL = 500;

    private final AMap aMap;
    private final List<LatLng> points;
    private final LatLng startPoint, endPoint;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Marker> nodeMarkers = new ArrayList<>();
    private Polyline polyline;
    private Marker carMarker;
    private boolean nodeIconVisible = true;
    /**
     * Index of the point the car is on. Each addToMap resets it to 0.
     */
    private int moveIndex;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable moveRunnable = new Runnable() {
        @Override
        public void run() {
            // The pre-increment ends the loop at the last index. With 3 points the car moves to 1,
            // then to 2, and the next run reaches 3 and posts nothing more.
            if (++moveIndex < points.size()) {
                carMarker.setPosition(points.get(moveIndex));
                handler.postDelayed(this, MOVE_INTERVAL);
            }
        }
    };

    public TrackRouteOverlay(Context context, AMap aMap, List<LatLng> points, LatLng start, LatLng end) {
        this.aMap = aMap;
        this.points = points;
        this.startPoint = start;
        this.endPoint = end;
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        for (Marker marker : nodeMarkers) {
            marker.setVisible(visible);
        }
    }

    public void addToMap() {
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).color(TRACK_COLOR).width(18f));
        // Only interior points get node markers; the first and last points are skipped.
        for (int i = 1; i < points.size() - 1; i++) {
            nodeMarkers.add(aMap.addMarker(new MarkerOptions().position(points.get(i)).title("轨迹点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)).visible(nodeIconVisible)));
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        markers.add(aMap.addMarker(new MarkerOptions().position(endPoint).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        // Anchor 0.5, 0.5 centres the car icon on the point, and zIndex 5 draws it above markers
        // with a lower z-index.
        carMarker = aMap.addMarker(new MarkerOptions().position(points.get(0)).anchor(0.5f, 0.5f).zIndex(5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car)));
        moveIndex = 0;
        handler.postDelayed(moveRunnable, MOVE_INTERVAL);
    }

    public void removeFromMap() {
        // Callbacks are removed first so that a pending move never touches carMarker after it is
        // nulled.
        handler.removeCallbacks(moveRunnable);
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Marker marker : nodeMarkers) {
            marker.remove();
        }
        nodeMarkers.clear();
    }

    /**
     * Fits the start, the end and all track points, with 100 px padding on each side.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder().include(startPoint).include(endPoint);
        for (LatLng point : points) {
            builder.include(point);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), PADDING, PADDING, PADDING, PADDING));
    }
}
