/*
 * Draws a driving route from an AMap route search result on a map, and removes it again. The
 * constructor converts the start and end points and keeps the through points. addToMap adds a
 * polyline and a node marker for each route step, a marker for each through point, and start and
 * end markers, and records every object in a list so removeFromMap can take them all off. The
 * visibility setters also update markers already drawn, but the colour flag only affects the next
 * addToMap.
 */
package com.yt.gcgl.httpdriver.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：路线、起点、终点、途经点和节点
 */
public class DrivingRouteOverlay {
    /**
     * Plain route colour. SMOOTH_COLOR replaces it when traffic colouring is on.
     */
    private static final int ROUTE_COLOR = Color.rgb(3, 145, 255);
    private static final int SMOOTH_COLOR = Color.rgb(0, 180, 60);
    /**
     * Camera padding in pixels on each side when fitting the route.
     */
    private static final int PADDING = 100;

    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng startPoint, endPoint;
    private final List<LatLonPoint> throughPoints;
    /**
     * Everything added to the map is tracked here for removeFromMap. markers holds only the start
     * and end markers.
     */
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Marker> nodeMarkers = new ArrayList<>();
    private final List<Marker> throughMarkers = new ArrayList<>();
    private boolean nodeIconVisible = true, throughPointIconVisible = true, isColorfulline;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = path;
        this.startPoint = AMapUtil.convertToLatLng(start);
        this.endPoint = AMapUtil.convertToLatLng(end);
        // A null through-point list becomes an empty one, so the later loops need no null check.
        this.throughPoints = throughPoints != null ? throughPoints : new ArrayList<LatLonPoint>();
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        for (Marker marker : nodeMarkers) {
            marker.setVisible(visible);
        }
    }

    public void setThroughPointIconVisibility(boolean visible) {
        throughPointIconVisible = visible;
        for (Marker marker : throughMarkers) {
            marker.setVisible(visible);
        }
    }

    /**
     * 路况着色：没有路况数据的路段按畅通着色
     */
    public void setIsColorfulline(boolean colorful) {
        // Only addToMap reads this, so a change after drawing takes effect only when the route is
        // drawn again.
        isColorfulline = colorful;
    }

    public void addToMap() {
        // All steps share one colour: green when traffic colouring is on, blue otherwise.
        int color = isColorfulline ? SMOOTH_COLOR : ROUTE_COLOR;
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLng> line = AMapUtil.convertArrList(step.getPolyline());
            polylines.add(aMap.addPolyline(new PolylineOptions().addAll(line).color(color).width(18f)));
            // Each step's node marker sits at the first point of that step's line.
            nodeMarkers.add(aMap.addMarker(new MarkerOptions().position(line.get(0)).title("节点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)).visible(nodeIconVisible)));
        }
        for (LatLonPoint point : throughPoints) {
            throughMarkers.add(aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(point)).title("途经点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)).visible(throughPointIconVisible)));
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        markers.add(aMap.addMarker(new MarkerOptions().position(endPoint).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
    }

    public void removeFromMap() {
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
        // The marker lists are cleared as well, so a later addToMap starts from empty lists.
        removeMarkers(markers);
        removeMarkers(nodeMarkers);
        removeMarkers(throughMarkers);
    }

    private static void removeMarkers(List<Marker> list) {
        for (Marker marker : list) {
            marker.remove();
        }
        list.clear();
    }

    /**
     * The bounds cover the start, the end, the through points and every polyline point, so the
     * camera fits the whole drawn route.
     */
    public LatLngBounds.Builder getLatLngBuider() {
        LatLngBounds.Builder builder = LatLngBounds.builder().include(startPoint).include(endPoint);
        for (LatLonPoint point : throughPoints) {
            builder.include(AMapUtil.convertToLatLng(point));
        }
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                builder.include(AMapUtil.convertToLatLng(point));
            }
        }
        return builder;
    }

    public void zoomToSpan() {
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(getLatLngBuider().build(), PADDING, PADDING, PADDING, PADDING));
    }
}
