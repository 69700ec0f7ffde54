// Stand-in for the AMap SDK: a fix of the location client; error code 0 means a position was found.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    private final int errorCode;

    public AMapLocation(Location location) {
        super(location);
        errorCode = LOCATION_SUCCESS;
    }

    public AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
