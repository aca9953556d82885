package app.map.location;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;

import java.lang.ref.WeakReference;

/**
 * The location side of the map SDK's start: the map delegates call it around
 * {@code SDKInitializer.initialize}, hand it each new map, and ask it before a LocationClient is
 * built.
 */
public final class LocationSdkInit {

    /**
     * Whether the location part must be set up again at the next start, as the last caller said.
     */
    private static volatile boolean initFlag;
    private static WeakReference<BaiduMap> attachedMap = new WeakReference<>(null);

    private LocationSdkInit() {
    }

    /**
     * Runs before the map SDK starts; the stand-in SDK loads no native library, so there is
     * nothing to prepare.
     */
    public static void preInit() {
    }

    public static void postInit(boolean flag) {
        initFlag = flag;
    }

    public static void setInitFlag(boolean flag) {
        initFlag = flag;
    }


    /**
     * Keeps the map that the location layer draws on.
     */
    public static void attachMap(BaiduMap map) {
        attachedMap = new WeakReference<>(map);
    }

    /**
     * A LocationClient works only once the map SDK has started.
     */
    public static void ensureInitialized() {
        if (!SDKInitializer.isInitialized()) {
            throw new IllegalStateException("map SDK not initialized");
        }
    }
}
