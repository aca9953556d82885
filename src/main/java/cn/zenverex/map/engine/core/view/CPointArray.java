/*
 * Wraps a natively held array of screen points behind a long handle, and reads its size and
 * entries through native calls. To fill it, create hands an AccessorHandler to native code, which
 * calls back into callAccessorHandler with a context handle. The handler gets an Accessor over
 * that handle and adds points through addPoint, and its boolean result goes back to the native
 * side.
 */
package cn.zenverex.map.engine.core.view;

import android.graphics.PointF;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class CPointArray extends CObject {

    // Called from native code to let the handler fill the array.
    private static boolean callAccessorHandler(AccessorHandler handler, long mapObject) {
        AppMethodBeat.i(4496464);
        // A new Accessor wraps each incoming handle, and the handler's result is returned to the
        // native caller unchanged.
        boolean work = handler.work(new Accessor(mapObject));
        AppMethodBeat.o(4496464);
        return work;
    }

    private native static CPointArray nativeCreate(AccessorHandler handler);

    private native static CPointArray nativeCreate(AccessorHandler handler, int capacity);

    public static CPointArray create(AccessorHandler accessor) {
        AppMethodBeat.i(4563773);
        CPointArray nativeCreate = nativeCreate(accessor);
        AppMethodBeat.o(4563773);
        return nativeCreate;
    }

    private native int nativeGetCount(long mapObject);

    public int getCount() {
        AppMethodBeat.i(928547556);
        // Nothing is cached in Java, so each call queries native code through the handle from
        // getMapObject.
        int nativeGetCount = nativeGetCount(getMapObject());
        AppMethodBeat.o(928547556);
        return nativeGetCount;
    }

    private native PointF nativeGetPoint(long mapObject, int index);

    public PointF getPoint(int index) {
        AppMethodBeat.i(4515648);
        PointF nativeGetPoint = nativeGetPoint(getMapObject(), index);
        AppMethodBeat.o(4515648);
        return nativeGetPoint;
    }

    public static CPointArray create(AccessorHandler accessor, int capacity) {
        AppMethodBeat.i(1877561670);
        CPointArray nativeCreate = nativeCreate(accessor, capacity);
        AppMethodBeat.o(1877561670);
        return nativeCreate;
    }

    /**
     * Outside code cannot call this private constructor, so it gets instances from the create
     * overloads, whose native calls return them.
     */
    private CPointArray(long mapObject) {
        super(mapObject);
    }

    public interface AccessorHandler {
        boolean work(Accessor accessor);
    }

    public static class Accessor {
        private final long mContext;

        private Accessor(long context) {
            this.mContext = context;
        }

        private native boolean nativeAddPoint(long mapObject, float x, float y);

        public boolean addPoint(float x, float y) {
            AppMethodBeat.i(4801489);
            boolean nativeAddPoint = nativeAddPoint(mContext, x, y);
            AppMethodBeat.o(4801489);
            return nativeAddPoint;
        }

        public boolean addPoint(PointF point) {
            AppMethodBeat.i(4816812);
            // A null point is rejected with false before any native call, and the tracing exit is
            // still recorded so that every i call is paired with an o.
            if (point == null) {
                AppMethodBeat.o(4816812);
                return false;
            }
            boolean nativeAddPoint = nativeAddPoint(mContext, point.x, point.y);
            AppMethodBeat.o(4816812);
            return nativeAddPoint;
        }
    }
}
