/*
 * Wraps an engine-side screen point: create unpacks an Android PointF into x and y floats plus a
 * reliability value for native construction, and both getters read back from native state on each
 * call without caching.
 */
package cn.zenverex.map.engine.core.view;

import android.graphics.PointF;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 屏幕坐标点对象，由引擎侧的原生对象支撑。
 */
public class CScreenPoint extends CObject {

    public static CScreenPoint create(PointF point, int reliability) {
        AppMethodBeat.i(4485528);
        // A null PointF yields null with no native call; o runs first so the trace pair stays
        // balanced.
        if (point == null) {
            AppMethodBeat.o(4485528);
            return null;
        }
        CScreenPoint result = nativeCreate(point.x, point.y, reliability);
        AppMethodBeat.o(4485528);
        return result;
    }

    /**
     * 获取屏幕坐标点的可信度。
     */
    public int getReliability() {
        AppMethodBeat.i(512369658);
        int reliability = nativeGetReliability(getMapObject());
        AppMethodBeat.o(512369658);
        return reliability;
    }

    /**
     * 获取屏幕坐标点。
     */
    public PointF getScreenPoint() {
        AppMethodBeat.i(283219131);
        PointF point = nativeGetScreenPoint(getMapObject());
        AppMethodBeat.o(283219131);
        return point;
    }

    private CScreenPoint(long obj) {
        super(obj);
    }

    private static native CScreenPoint nativeCreate(float x, float y, int reliability);

    private native int nativeGetReliability(long obj);

    private native PointF nativeGetScreenPoint(long obj);
}
