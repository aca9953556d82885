/* Stand-in for the map engine's native type (the engine is native code and is not rebuilt): it keeps its values in Java; nothing is drawn. */
package cn.zenverex.map.engine.core.view;

import cn.zenverex.map.engine.base.common.JNI.HLLMEJNIObject;

public class CCameraPosition extends HLLMEJNIObject {
    private final CLatLng targetPosition;
    private final int coordinateType;
    private final float scaleLevel;
    private final float rotateAngle;
    private final float skewAngle;

    private CCameraPosition(CLatLng targetPosition, int coordinateType, float scaleLevel, float rotateAngle, float skewAngle) {
        super(0L);
        this.targetPosition = targetPosition;
        this.coordinateType = coordinateType;
        this.scaleLevel = scaleLevel;
        this.rotateAngle = rotateAngle;
        this.skewAngle = skewAngle;
    }

    public static CCameraPosition create(CLatLng targetPosition, int coordinateType, float scaleLevel, float rotateAngle, float skewAngle) {
        return new CCameraPosition(targetPosition, coordinateType, scaleLevel, rotateAngle, skewAngle);
    }

    public CLatLng getTargetPosition() {
        return targetPosition;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public float getScaleLevel() {
        return scaleLevel;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public float getSkewAngle() {
        return skewAngle;
    }
}
