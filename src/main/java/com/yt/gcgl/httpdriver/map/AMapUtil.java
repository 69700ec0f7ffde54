/*
 * Formats durations and distances as Chinese text for route display, and converts AMap search
 * points into map LatLng values.
 */
package com.yt.gcgl.httpdriver.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapUtil {

    public static String getFriendlyTime(long second) {
        if (second >= 3600) {
            // Shows hours and leftover minutes and drops the seconds, so 3725 gives 1小时2分钟.
            return second / 3600 + "小时" + second % 3600 / 60 + "分钟";
        }
        if (second >= 60) {
            // Under an hour only whole minutes show, so 125 gives 2分钟.
            return second / 60 + "分钟";
        }
        return second + "秒";
    }

    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter >= 1000) {
            // One decimal place in kilometres, so 1530 metres formats as 1.5公里.
            return String.format(Locale.CHINA, "%.1f公里", lenMeter / 1000f);
        }
        return lenMeter + "米";
    }

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static List<LatLng> convertArrList(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        for (LatLonPoint point : points) {
            list.add(convertToLatLng(point));
        }
        return list;
    }
}
