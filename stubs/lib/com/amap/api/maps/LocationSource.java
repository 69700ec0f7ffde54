// Stand-in for the AMap SDK: the source of the map's own position, activated while the map
// shows its location and its view is resumed.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
