package region;

import com.google.android.gms.maps.model.LatLng;

/**
 * One corner of a land's boundary polygon, as the land detail (RaldaDexDetail) stores it; the map
 * screens draw the polygon and fit the camera through toLatLng.
 */
public class PolygonPoint {
    private final double latitude;
    private final double longitude;

    public PolygonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng toLatLng() {
        return new LatLng(latitude, longitude);
    }
}
