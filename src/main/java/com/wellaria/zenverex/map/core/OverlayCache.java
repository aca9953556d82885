/*
 * Keeps map overlays, markers and polylines, in one thread-safe map keyed by string, shared
 * through a lazily created singleton. Put methods store under a key, and getters return the object
 * only when it has the requested type. A marker and a polyline therefore cannot share a key:
 * putting one replaces the other, and the getter for the replaced type then returns null. Keys
 * that StringUtils2.isEmpty rejects are ignored by put, get and remove, but removeByPrefix does
 * not check its prefix.
 */
package com.wellaria.zenverex.map.core;

import com.wellaria.zenverex.map.common.util.StringUtils2;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.Polyline;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OverlayCache {
    public final ConcurrentHashMap<String, Object> overlays;

    /**
     * The constructor is public, so an instance made here has its own map, separate from the
     * getInstance one.
     */
    public OverlayCache() {
        AppMethodBeat.i(1276029235);
        overlays = new ConcurrentHashMap<>();
        AppMethodBeat.o(1276029235);
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built cache to other
     * threads.
     */
    public static volatile OverlayCache instance;

    public static OverlayCache getInstance() {
        AppMethodBeat.i(388847152);
        if (instance != null) {
            OverlayCache rvv = instance;
            AppMethodBeat.o(388847152);
            return rvv;
        }
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        synchronized (OverlayCache.class) {
            if (instance == null) {
                instance = new OverlayCache();
            }
        }
        OverlayCache rvv = instance;
        AppMethodBeat.o(388847152);
        return rvv;
    }


    public void remove(String key) {
        AppMethodBeat.i(4595578);
        if (StringUtils2.isEmpty(key)) {
            AppMethodBeat.o(4595578);
            return;
        }
        overlays.remove(key);
        AppMethodBeat.o(4595578);
    }

    public void removeByPrefix(String prefix) {
        AppMethodBeat.i(4593430);
        // This iterator does not throw on concurrent changes and supports remove; entries added
        // meanwhile by other threads may or may not be checked. A null prefix throws
        // NullPointerException from startsWith.
        Iterator<Map.Entry<String, Object>> iterator = overlays.entrySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next().getKey();
            if (key.startsWith(prefix)) {
                iterator.remove();
            }
        }
        AppMethodBeat.o(4593430);
    }

    public Polyline getPolyline(String key) {
        AppMethodBeat.i(4623110);
        if (StringUtils2.isEmpty(key)) {
            AppMethodBeat.o(4623110);
            return null;
        }
        // If another thread removes the key between containsKey and get, get returns null and the
        // instanceof check falls through to the null return.
        if (overlays.containsKey(key)) {
            Object object = overlays.get(key);
            if (object instanceof Polyline) {
                Polyline polyline = (Polyline) object;
                AppMethodBeat.o(4623110);
                return polyline;
            }
            AppMethodBeat.o(4623110);
            return null;
        }
        AppMethodBeat.o(4623110);
        return null;
    }

    public Marker getMarker(String key) {
        AppMethodBeat.i(4805137);
        if (StringUtils2.isEmpty(key)) {
            AppMethodBeat.o(4805137);
            return null;
        }
        if (overlays.containsKey(key)) {
            Object object = overlays.get(key);
            if (object instanceof Marker) {
                Marker marker = (Marker) object;
                AppMethodBeat.o(4805137);
                return marker;
            }
            AppMethodBeat.o(4805137);
            return null;
        }
        AppMethodBeat.o(4805137);
        return null;
    }

    public void putMarker(String key, Marker marker) {
        AppMethodBeat.i(4613937);
        if (StringUtils2.isEmpty(key) || marker == null) {
            AppMethodBeat.o(4613937);
            return;
        }
        overlays.put(key, marker);
        AppMethodBeat.o(4613937);
    }

    public void putPolyline(String key, Polyline polyline) {
        AppMethodBeat.i(301605847);
        if (StringUtils2.isEmpty(key) || polyline == null) {
            AppMethodBeat.o(301605847);
            return;
        }
        overlays.put(key, polyline);
        AppMethodBeat.o(301605847);
    }
}
