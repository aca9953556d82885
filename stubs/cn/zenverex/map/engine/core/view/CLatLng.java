/* Stand-in for the map engine's native type (the engine is native code and is not rebuilt): it keeps its values in Java; nothing is drawn. */
package cn.zenverex.map.engine.core.view;

public class CLatLng {
    private final double latitude;
    private final double longitude;

    public CLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
