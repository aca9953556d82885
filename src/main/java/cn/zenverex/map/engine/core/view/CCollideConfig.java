/*
 * Holds collision settings stored in native code. Both create overloads forward priority,
 * category, mask and an edge-padding flag, and one of them adds a layer. Each getter reads one
 * value back by passing getMapObject() to a native method. Unlike the other classes in this
 * package, those native getters are static and take the handle as an explicit parameter.
 */
package cn.zenverex.map.engine.core.view;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class CCollideConfig extends CObject {

    private CCollideConfig(long mapObject) {
	    super(mapObject);
    }

    /**
     * This overload has no layer argument, so getLayer on the result returns whatever native code
     * assigns when none is given.
     */
    public static CCollideConfig create(byte priority, int category, int mask, boolean edgePaddingValid) {
    	AppMethodBeat.i(4333356);
        CCollideConfig nativeCreate = nativeCreate(priority, category, mask, edgePaddingValid);
        AppMethodBeat.o(4333356);
    	return nativeCreate;
    }

    private static native CCollideConfig nativeCreate(byte priority, int category, int mask, boolean edgePaddingValid);

    public int getCategory() {
    	AppMethodBeat.i(4612942);
        int nativeGetCategory = nativeGetCategory(getMapObject());
        AppMethodBeat.o(4612942);
    	return nativeGetCategory;
    }

    private static native int nativeGetCategory(long mapObject);

    public int getLayer() {
    	AppMethodBeat.i(219782327);
        int nativeGetLayer = nativeGetLayer(getMapObject());
        AppMethodBeat.o(219782327);
    	return nativeGetLayer;
    }

    private static native int nativeGetLayer(long mapObject);

    public int getMask() {
    	AppMethodBeat.i(1443087482);
        int nativeGetMask = nativeGetMask(getMapObject());
        AppMethodBeat.o(1443087482);
    	return nativeGetMask;
    }

    private static native int nativeGetMask(long mapObject);

    /**
     * The priority is a Java byte, so it is limited to -128..127. For example, (byte) 200 becomes
     * -56 before it ever reaches native code.
     */
    public byte getPriority() {
    	AppMethodBeat.i(4612842);
        byte nativeGetPriority = nativeGetPriority(getMapObject());
        AppMethodBeat.o(4612842);
    	return nativeGetPriority;
    }

    private static native byte nativeGetPriority(long mapObject);

    public boolean isEdgePaddingValid() {
    	AppMethodBeat.i(221530819);
        boolean nativeIsEdgePaddingValid = nativeIsEdgePaddingValid(getMapObject());
        AppMethodBeat.o(221530819);
    	return nativeIsEdgePaddingValid;
    }

    private static native boolean nativeIsEdgePaddingValid(long mapObject);

    /**
     * The layer sits between category and mask in both signatures. All three are ints, so a wrong
     * order still compiles but mixes the values up.
     */
    public static CCollideConfig create(byte priority, int category, int layer, int mask, boolean edgePaddingValid) {
    	AppMethodBeat.i(4476287);
        CCollideConfig nativeCreateWithLayer = nativeCreateWithLayer(priority, category, layer, mask, edgePaddingValid);
        AppMethodBeat.o(4476287);
    	return nativeCreateWithLayer;
    }

    private static native CCollideConfig nativeCreateWithLayer(byte priority, int category, int layer, int mask, boolean edgePaddingValid);
}
