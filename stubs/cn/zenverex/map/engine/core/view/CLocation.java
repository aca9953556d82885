/* Stand-in for the map engine's native type (the engine is native code and is not rebuilt): it keeps its values in Java; nothing is drawn. */
package cn.zenverex.map.engine.core.view;

import cn.zenverex.map.engine.base.common.JNI.HLLMEJNIObject;

public class CLocation extends HLLMEJNIObject {
    private final CLatLng coordinate;
    private final int coordinateType;
    private final double altitude;
    private final int accuracyLevel;
    private final double accuracy;
    private final double course;
    private final double speed;
    private final long timestamp;

    private CLocation(CLatLng coordinate, int coordinateType, double altitude, int accuracyLevel, double accuracy, double course, double speed, long timestamp) {
        super(0L);
        this.coordinate = coordinate;
        this.coordinateType = coordinateType;
        this.altitude = altitude;
        this.accuracyLevel = accuracyLevel;
        this.accuracy = accuracy;
        this.course = course;
        this.speed = speed;
        this.timestamp = timestamp;
    }

    public static CLocation create(CLatLng coordinate, int coordinateType, double altitude, int accuracyLevel, double accuracy, double course, double speed, long timestamp) {
        return new CLocation(coordinate, coordinateType, altitude, accuracyLevel, accuracy, course, speed, timestamp);
    }

    public CLatLng getCoordinate() {
        return coordinate;
    }

    public double getCourse() {
        return course;
    }
}
