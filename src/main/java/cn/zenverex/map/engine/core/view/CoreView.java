/*
 * Wraps a native map engine in an Android ViewGroup: most public methods pass the handle held in
 * mNativeCore to a matching native method, after returning early on null arguments the call needs.
 * Overlays are also recorded in a Java map keyed by their native handle, so arrays of handles can
 * be turned back into the same Java marker, polygon and polyline objects. The static initializer
 * loads the native libraries before any instance is built. A live view is paused and resumed
 * through onPause and onResume, and onDestroy switches off listeners and releases the handle,
 * after which isValid reports false.
 */
package cn.zenverex.map.engine.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import cn.zenverex.map.engine.base.common.JNI.HLLMEInitializer;

import com.ellenia.post.map.engine.base.common.JNI.DPMEJNICaller;
import com.ellenia.post.map.engine.base.common.JNI.DPMELog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CoreView extends ViewGroup {
    private static final String TAG = "HLLMEMapCoreView";

    static {
        // Runs once when the class is initialized, so the libraries are loaded before any instance
        // reaches a native method; if a load fails, the error is thrown here and the class cannot
        // be used.
        initialize();
    }

    /**
     * Each listener interface below is handed to the native core by its matching setter; the view
     * keeps no Java reference to any of them.
     */
    public interface OnUserLocationChangeListener {
        void onUserLocationChange(CLocation location);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(CPolygon[] overlays);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(CPolyline[] overlays);
    }

    public interface OnMarkerChangeListener {
        void onMarkerChange(CMarker[] markers);
    }

    public interface OnMarkerClickListener {
        void onMarkerClick(CMarker[] markers);
    }

    public interface OnPOIClickListener {
        void onPOIClick(CPOI poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(CLatLng latLng, int zoom);
    }

    public interface OnMapClickListener {
        void onMapClick(CLatLng latLng, int zoom);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CCameraPosition cameraPosition, boolean withAnimation, boolean withGesture);

        void onCameraChangeFinish(CCameraPosition cameraPosition, boolean withAnimation, boolean withGesture);

        void onCameraWillChange(CCameraPosition cameraPosition, boolean withAnimation, boolean withGesture);

        void onViewSizeChange(float viewWidth, float viewHeight, float wheelOffsetX);
    }

    public interface OnMapGestureListener {
        void onDoubleTap(PointF pointf);

        void onScrollEnd(PointF offset);

        void onScrollStart(PointF offset);

        void onScrolling(PointF offset);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapInitCompleteListener {
        void onMapInitComplete();

        void onMapInitFail();
    }

    /**
     * Maps each overlay's native handle, as returned by getMapObject, to the Java object added for
     * it. It is created in init, filled by addOverlay and emptied by removeOverlay and
     * removeAllOverlays, and the find methods read it to turn handles back into objects; adding a
     * second overlay with the same handle replaces the first entry.
     */
    private Map<Long, COverlay> mOverlays;
    /**
     * Native core handle, where 0 means none is held. In the Java code, only holdNativeCore
     * assigns it a nonzero value and onDestroy sets it back to 0, so isValid, finalize and
     * onDestroy all test against 0.
     */
    private long mNativeCore;
    /**
     * Cache of the last object returned by getUISettings; null until that method is first called.
     */
    private CUISettings mUISettings;

    public CoreView(Context context) {
        super(context);
        mNativeCore = 0;
        mUISettings = null;

        // This constructor has no create data, so the native core is asked to build with null.
        init(context, null);
    }

    /**
     * The only constructor that forwards caller-supplied create data to the native core.
     */
    public CoreView(Context context, CCoreCreateData createData) {
        super(context);
        mNativeCore = 0;
        mUISettings = null;

        init(context, createData);
    }

    /**
     * Used for inflation from layout XML; attrs reach only the superclass, not the native core.
     */
    public CoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNativeCore = 0;
        mUISettings = null;

        init(context, null);
    }

    public CoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mNativeCore = 0;
        mUISettings = null;

        init(context, null);
    }

    /**
     * The handle from getMapObject is both the map key and the argument to the native add, and the
     * map is written before the native call; the return value is the native result. A null overlay
     * returns false without touching either side.
     */
    public boolean addOverlay(COverlay overlay) {
        if (overlay == null) {
            return false;
        }

        long nativeOverlay = overlay.getMapObject();
        mOverlays.put(nativeOverlay, overlay);
        return nativeAddOverlay(mNativeCore, nativeOverlay);
    }

    public boolean addOverlays(List<COverlay> overlays) {
        if (overlays == null) {
            return false;
        }

        boolean result = false;
        for (COverlay overlay : overlays) {
            // addOverlay is placed left of || so it runs for every element and is never
            // short-circuited by an earlier success. The result is true if any add returned true;
            // an empty list gives false. Example: adds returning false, true, false leave result
            // false, then true, then true.
            result = addOverlay(overlay) || result;
        }
        return result;
    }

    /**
     * A null camera returns false before the core is touched; config and listener are passed on as
     * given, null included.
     */
    public boolean animateToCameraPosition(CCameraPosition camera, CAnimation.Config config, CAnimation.CompletionListener listener) {
        if (camera == null) {
            return false;
        }

        return nativeAnimateToCameraPosition(mNativeCore, camera.getMapObject(), config, listener);
    }

    public boolean animateToLocation(CLatLng location, int zoom, CAnimation.Config config, CAnimation.CompletionListener listener) {
        if (location == null) {
            return false;
        }

        // The location is sent as two separate doubles, latitude then longitude, not as a native
        // handle.
        return nativeAnimateToLocation(mNativeCore, location.getLatitude(), location.getLongitude(), zoom, config, listener);
    }

    public boolean animateToRotateAngle(float angle, CAnimation.Config config, CAnimation.CompletionListener listener) {
        return nativeAnimateToRotateAngle(mNativeCore, angle, config, listener);
    }

    public boolean animateToSkewAngle(float angle, CAnimation.Config config, CAnimation.CompletionListener listener) {
        return nativeAnimateToSkewAngle(mNativeCore, angle, config, listener);
    }

    /**
     * Returns void, so a null location is ignored with no signal to the caller.
     */
    public void animateToUserLocation(CLocation location, CAnimation.Config config, CAnimation.CompletionListener listener) {
        if (location == null) {
            return;
        }

        nativeAnimateToUserLocation(mNativeCore, location.getMapObject(), config, listener);
    }

    public boolean animateToZoom(float zoom, CAnimation.Config config, CAnimation.CompletionListener listener) {
        return nativeAnimateToZoom(mNativeCore, zoom, config, listener);
    }

    public boolean animateWithCameraUpdate(CCameraUpdate update, CAnimation.Config config, CAnimation.CompletionListener listener) {
        if (update == null) {
            return false;
        }

        return nativeAnimateWithCameraUpdate(mNativeCore, update.getMapObject(), config, listener);
    }

    /**
     * Returns null if either point or the padding is null; padding is split into its x and y parts
     * and the remaining numbers are passed unchanged.
     */
    public CBestPoint calcBestPoint(CLatLng startPoint, CLatLng endPoint, int maxZoomLevel, float deviationFactor, PointF padding, float topBuffer, float bottomBuffer) {
        if (startPoint == null || endPoint == null || padding == null) {
            return null;
        }

        return nativeCalcBestPoint(mNativeCore, startPoint.getLatitude(), startPoint.getLongitude(), endPoint.getLatitude(), endPoint.getLongitude(), maxZoomLevel, deviationFactor, padding.x, padding.y, topBuffer, bottomBuffer);
    }

    /**
     * Single-point form: no padding or top and bottom buffers are sent to the native side.
     */
    public CBestPoint calcBestPoint(CLatLng point, int maxZoomLevel, float deviationFactor) {
        if (point == null) {
            return null;
        }

        return nativeCalcBestPoint(mNativeCore, point.getLatitude(), point.getLongitude(), maxZoomLevel, deviationFactor);
    }

    public boolean containsOverlay(COverlay overlay) {
        if (overlay == null) {
            return false;
        }

        return nativeContainsOverlay(mNativeCore, overlay.getMapObject());
    }

    /**
     * A null point yields null; otherwise its x and y are passed as separate floats.
     */
    public CCoordinate convertCoordinateFromScreenPoint(PointF point) {
        if (point == null) {
            return null;
        }

        return nativeConvertCoordinateFromScreenPoint(mNativeCore, point.x, point.y);
    }

    public CScreenPoint convertScreenPointFromCoordinate(CLatLng location, int zoom) {
        if (location == null) {
            return null;
        }

        return nativeConvertScreenPointFromCoordinate(mNativeCore, location.getLatitude(), location.getLongitude(), zoom);
    }

    public void enableGestureTrack(String type) {
        nativeEnableGestureTrack(mNativeCore, type);
    }

    @Override
    public void finalize() throws Throwable {
        // Releases the core only if onDestroy has not already done so, because onDestroy leaves
        // the handle at 0. The garbage collector decides when finalize runs, so onDestroy is the
        // point where release happens at a known time.
        if (mNativeCore != 0) {
            DPMEJNICaller.objectRelease(mNativeCore);
        }
        super.finalize();
    }

    public CCameraPosition getCameraPosition() {
        return nativeGetCameraPosition(mNativeCore);
    }

    public CDestination getDestination() {
        return nativeGetDestination(mNativeCore);
    }

    /**
     * Unlike the other coordinate methods, this one has no null guard: a null location throws
     * NullPointerException at getLatitude.
     */
    public CCoordinateBounds getMapBounds(CLatLng location, int zoom, float worldWidth) {
        return nativeGetMapBounds(mNativeCore, location.getLatitude(), location.getLongitude(), zoom, worldWidth);
    }

    public int getMapType() {
        return nativeGetMapType(mNativeCore);
    }

    public float getMaxZoomLevel() {
        return nativeGetMaxZoomLevel(mNativeCore);
    }

    public float getMinZoomLevel() {
        return nativeGetMinZoomLevel(mNativeCore);
    }

    /**
     * Hands out the raw handle without taking a reference on it; the value is 0 once onDestroy has
     * run.
     */
    public long getObjectForNavigation() {
        return mNativeCore;
    }

    public PointF getScreenAnchor() {
        return nativeGetScreenAnchor(mNativeCore);
    }

    public CUISettings getUISettings() {
        // The previous cached object, null on the first call, is passed to the native side, and
        // whatever comes back becomes the new cache and the return value.
        mUISettings = nativeGetUISettings(mNativeCore, mUISettings);
        return mUISettings;
    }

    public CLocation getUserLocation() {
        return nativeGetUserLocation(mNativeCore);
    }

    public CUserLocationStyle getUserLocationStyle() {
        return nativeGetUserLocationStyle(mNativeCore);
    }

    public boolean isBuildingsEnabled() {
        return nativeIsBuildingsEnabled(mNativeCore);
    }

    public boolean isTrafficEnabled() {
        return nativeIsTrafficEnabled(mNativeCore);
    }

    public boolean isUserLocationSignalWeak() {
        return nativeGetUserLocationSignalWeak(mNativeCore);
    }

    public double metersPerPointForCurrentScaleLevel() {
        return nativeMetersPerPointForCurrentScaleLevel(mNativeCore);
    }

    public boolean moveCamera(CCameraUpdate update) {
        if (update == null) {
            return false;
        }

        return nativeMoveCamera(mNativeCore, update.getMapObject());
    }

    @CallSuper
    public void onDestroy() {
        // The handle is logged in hexadecimal.
        DPMELog.i(TAG, "onDestroy %x", mNativeCore);
        // Listeners are switched off before the handle is released. The handle is then zeroed, so
        // finalize skips a second release, isValid returns false and a repeat onDestroy does
        // nothing.
        if (mNativeCore != 0) {
            nativeDisableAllListeners(mNativeCore);
            DPMEJNICaller.objectRelease(mNativeCore);
            mNativeCore = 0;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child is given the full size of this view, placed at its top-left corner; child
        // coordinates are relative to this view, hence the 0,0 origin. Example: l=0, t=100,
        // r=1080, b=1920 lays out each child 1080 wide and 1820 high.
        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            view.layout(0, 0, r - l, b - t);
        }
    }

    @CallSuper
    public void onPause() {
        // Forwarded as is; no check is made that a core is held.
        nativeOnPause(mNativeCore);
    }

    @CallSuper
    public void onResume() {
        nativeOnResume(mNativeCore);
    }

    public boolean pauseAnimation(CAnimation animation) {
        return nativePauseAnimation(mNativeCore, animation);
    }

    public void removeAllOverlays() {
        // The Java map is cleared first, so afterwards the find methods return null for every
        // earlier handle.
        mOverlays.clear();
        nativeRemoveAllOverlays(mNativeCore);
    }

    public boolean removeOverlay(COverlay overlay) {
        if (overlay == null) {
            return false;
        }

        long nativeOverlay = overlay.getMapObject();
        // Removing a handle the map does not hold changes nothing there; the return value comes
        // only from the native removal.
        mOverlays.remove(nativeOverlay);
        return nativeRemoveOverlay(mNativeCore, nativeOverlay);
    }

    public boolean removeOverlays(List<COverlay> overlays) {
        if (overlays == null) {
            return false;
        }

        boolean result = false;
        for (COverlay overlay : overlays) {
            // Same pattern as addOverlays: removeOverlay runs for each element and the result is
            // true if any removal returned true.
            result = removeOverlay(overlay) || result;
        }
        return result;
    }

    public boolean resetZoomLevel() {
        return nativeResetZoomLevel(mNativeCore);
    }

    public boolean resumeAnimation(CAnimation animation) {
        return nativeResumeAnimation(mNativeCore, animation);
    }

    public void setBuildingsEnabled(boolean enabled) {
        nativeSetBuildingsEnabled(mNativeCore, enabled);
    }

    public boolean setCameraPosition(CCameraPosition camera) {
        if (camera == null) {
            return false;
        }

        return nativeSetCameraPosition(mNativeCore, camera.getMapObject());
    }

    /**
     * The destination is passed as a Java object, with no null check here.
     */
    public void setDestination(CDestination destination) {
        nativeSetDestination(mNativeCore, destination);
    }

    public void setMapType(int mapType) {
        nativeSetMapType(mNativeCore, mapType);
    }

    public void setMarkerToTop(CMarker marker) {
        nativeSetMarkerToTop(mNativeCore, marker);
    }

    public boolean setMaxZoomLevel(float level) {
        return nativeSetMaxZoomLevel(mNativeCore, level);
    }

    public boolean setMinZoomLevel(float level) {
        return nativeSetMinZoomLevel(mNativeCore, level);
    }

    /**
     * Each listener setter forwards straight to the core, and onDestroy switches all of them off
     * at once through nativeDisableAllListeners.
     */
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        nativeSetOnCameraChangeListener(mNativeCore, listener);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        nativeSetOnMapClickListener(mNativeCore, listener);
    }

    public void setOnMapGestureListener(OnMapGestureListener listener) {
        nativeSetOnMapGestureListener(mNativeCore, listener);
    }

    public void setOnMapInitCompleteListener(OnMapInitCompleteListener listener) {
        nativeSetOnMapInitCompleteListener(mNativeCore, listener);
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        nativeSetOnMapLongClickListener(mNativeCore, listener);
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        nativeSetOnMapTouchListener(mNativeCore, listener);
    }

    public void setOnMarkerChangeListener(OnMarkerChangeListener listener) {
        nativeSetOnMarkerChangeListener(mNativeCore, listener);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        nativeSetOnMarkerClickListener(mNativeCore, listener);
    }

    public void setOnPOIClickListener(OnPOIClickListener listener) {
        nativeSetOnPOIClickListener(mNativeCore, listener);
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        nativeSetOnPolygonClickListener(mNativeCore, listener);
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        nativeSetOnPolylineClickListener(mNativeCore, listener);
    }

    public void setOnUserLocationChangeListener(OnUserLocationChangeListener listener) {
        nativeSetOnUserLocationChangeListener(mNativeCore, listener);
    }

    public void setScreenAnchor(PointF anchor) {
        // A null anchor is ignored; otherwise x and y go to the core as separate floats.
        if (anchor == null) {
            return;
        }

        nativeSetScreenAnchor(mNativeCore, anchor.x, anchor.y);
    }

    public void setTrafficEnabled(boolean enabled) {
        nativeSetTrafficEnabled(mNativeCore, enabled);
    }

    public void setUserLocation(CLocation location) {
        if (location == null) {
            return;
        }

        nativeSetUserLocation(mNativeCore, location.getMapObject());
    }

    public void setUserLocationCourse(double course) {
        nativeSetUserLocationCourse(mNativeCore, course);
    }

    public void setUserLocationSignalWeak(boolean signalWeak) {
        nativeSetUserLocationSignalWeak(mNativeCore, signalWeak);
    }

    public void setUserLocationStyle(CUserLocationStyle style) {
        if (style == null) {
            return;
        }

        nativeSetUserLocationStyle(mNativeCore, style.getMapObject());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Logs under the literal tag "CoreView" instead of TAG.
        DPMELog.i("CoreView", "setVisibility %d", visibility);
    }

    /**
     * The animation and both listeners go to the native side as Java objects, not handles.
     */
    public boolean startAnimation(CAnimation animation, CAnimation.StartListener startListener, CAnimation.CompletionListener completionListener) {
        return nativeStartAnimation(mNativeCore, animation, startListener, completionListener);
    }

    public boolean stopAnimation(CAnimation animation) {
        return nativeStopAnimation(mNativeCore, animation);
    }

    public void takeSnapshot(RectF rect, CSnapshot.CompletionListener completionListener) {
        // rect must not be null; its edges are turned into origin and size. Example: left 10, top
        // 20, right 110, bottom 70 sends x 10, y 20, width 100, height 50.
        nativeTakeSnapshot(mNativeCore, rect.left, rect.top, rect.width(), rect.height(), completionListener);
    }

    public boolean isValid() {
        // True only while a nonzero core handle is held: false before one is assigned and after
        // onDestroy.
        return mNativeCore != 0;
    }

    /**
     * Returns null for a null or empty key array. Otherwise the array has the same length as keys,
     * and slot i holds the marker registered under keys[i], or null if that handle is unknown or
     * belongs to another overlay type. Example: keys [a, b], where a maps to a marker and b to a
     * polygon, give [marker, null].
     */
    private CMarker[] findMarkers(long[] keys) {
        if (keys == null || keys.length == 0) {
            return null;
        }

        CMarker[] markers = new CMarker[keys.length];

        int i = 0;
        for (long overlayKey : keys) {
            COverlay overlay = mOverlays.get(overlayKey);
            if (overlay instanceof CMarker) {
                markers[i] = (CMarker)overlay;
            }
            // The index advances for every key, matched or not, so each result stays at the same
            // position as its key.
            i = i + 1;
        }

        return markers;
    }

    /**
     * Same lookup as findMarkers, keeping only overlays that are CPolygon; other slots stay null.
     */
    private CPolygon[] findPolygons(long[] keys) {
        if (keys == null || keys.length == 0) {
            return null;
        }

        CPolygon[] polygons = new CPolygon[keys.length];

        int i = 0;
        for (long overlayKey : keys) {
            COverlay overlay = mOverlays.get(overlayKey);
            if (overlay instanceof CPolygon) {
                polygons[i] = (CPolygon)overlay;
            }
            i = i + 1;
        }

        return polygons;
    }

    /**
     * Same lookup as findMarkers, keeping only overlays that are CPolyline; other slots stay null.
     */
    private CPolyline[] findPolylines(long[] keys) {
        if (keys == null || keys.length == 0) {
            return null;
        }

        CPolyline[] polylines = new CPolyline[keys.length];

        int i = 0;
        for (long overlayKey : keys) {
            COverlay overlay = mOverlays.get(overlayKey);
            if (overlay instanceof CPolyline) {
                polylines[i] = (CPolyline)overlay;
            }
            i = i + 1;
        }

        return polylines;
    }

    /**
     * Takes a reference on the new handle before dropping the one on the current handle. If both
     * are the same handle, its count goes up and then down, for example 1 to 2 to 1, so it never
     * reaches 0 in between; doing the release first could take it to 0.
     */
    private void holdNativeCore(long nativeCore) {
        // + 1
        DPMEJNICaller.objectRetain(nativeCore);
        // - 1
        DPMEJNICaller.objectRelease(mNativeCore);

        // Assigned only after both calls, so the release above still acts on the previous handle.
        mNativeCore = nativeCore;

        DPMELog.i(TAG, "holdNativeCore %x", mNativeCore);
    }

    private void init(Context context, CCoreCreateData createData) {
        DPMELog.i(TAG, "init");

        // Opaque colour, alpha 0xff, used as the view background; the same int is passed to
        // nativeCreateCore so both sides start from one colour.
        int color = Color.argb(0xff, 0xee, 0xf1, 0xf5);

        setBackgroundColor(color);

        // Created before nativeCreateCore runs, so the overlay map already exists when the native
        // core is being built.
        mOverlays = new HashMap<Long, COverlay>();

        // The native side is given the application context, not the context this view was built
        // with.
        Context applicationContext = context.getApplicationContext();

        // Returns nothing, and this Java method does not assign mNativeCore itself.
        nativeCreateCore(applicationContext, createData, color);
    }

    /**
     * Public and also run by the static block. System.loadLibrary ignores a repeat call for a
     * library already loaded by the same class loader, so calling this again does not load the
     * libraries twice.
     */
    public static void initialize() {
        // system initialize
        HLLMEInitializer.systemInitialize();

        // load libs
        System.loadLibrary("HLLMapRender");
        // Loaded one at a time in this sequence; if one fails, the error is thrown and the
        // libraries after it are not loaded.
        System.loadLibrary("HLLMapCore");
        System.loadLibrary("HLLMapCoreView");
    }

    /**
     * Apart from nativeCreateCore, each native method takes the core handle as its first argument.
     * Overlays, cameras, camera updates, locations and location styles are passed as native
     * handles, while animations, destinations, markers and listeners are passed as Java objects.
     */
    private native boolean nativeAddOverlay(long nativeCore, long nativeOverlay);

    private native boolean nativeAnimateToCameraPosition(long nativeCore, long camera, CAnimation.Config config, CAnimation.CompletionListener completionListener);

    private native boolean nativeAnimateToLocation(long nativeCore, double lat, double lng, int zoom, CAnimation.Config config, CAnimation.CompletionListener completionListener);

    private native boolean nativeAnimateToRotateAngle(long nativeCore, float rotateAngle, CAnimation.Config config, CAnimation.CompletionListener completionListener);

    private native boolean nativeAnimateToSkewAngle(long nativeCore, float skewAngle, CAnimation.Config config, CAnimation.CompletionListener completionListener);

    private native void nativeAnimateToUserLocation(long nativeCore, long location, CAnimation.Config config, CAnimation.CompletionListener completionListener);

    private native boolean nativeAnimateToZoom(long nativeCore, float zoom, CAnimation.Config config, CAnimation.CompletionListener completionListener);

    private native boolean nativeAnimateWithCameraUpdate(long nativeCore, long update, CAnimation.Config config, CAnimation.CompletionListener completionListener);

    private native CBestPoint nativeCalcBestPoint(long nativeCore, double startLat, double startLng, double endLat, double endLng, int maxZoomLevel, float deviationFactor, float paddingX, float paddingY, float topBuffer, float bottomBuffer);

    /**
     * Overload used by the single-point calcBestPoint.
     */
    private native CBestPoint nativeCalcBestPoint(long nativeCore, double lat, double lng, int maxZoomLevel, float deviationFactor);

    private native boolean nativeContainsOverlay(long nativeCore, long nativeOverlay);

    private native CCoordinate nativeConvertCoordinateFromScreenPoint(long nativeCore, float x, float y);

    private native CScreenPoint nativeConvertScreenPointFromCoordinate(long nativeCore, double lat, double lng, int zoom);

    /**
     * Takes no core handle, since it is called from init before any handle has been assigned.
     */
    private native void nativeCreateCore(Context context, CCoreCreateData createData, int color);

    private native void nativeDisableAllListeners(long nativeCore);

    private native void nativeEnableGestureTrack(long nativeCore, String str);

    private native CCameraPosition nativeGetCameraPosition(long nativeCore);

    private native CDestination nativeGetDestination(long nativeCore);

    private native CCoordinateBounds nativeGetMapBounds(long nativeCore, double lat, double lng, int zoomLevel, float worldWidth);

    private native int nativeGetMapType(long nativeCore);

    private native float nativeGetMaxZoomLevel(long nativeCore);

    private native float nativeGetMinZoomLevel(long nativeCore);

    private native PointF nativeGetScreenAnchor(long nativeCore);

    /**
     * The settings argument is the cached object from getUISettings, null on the first call.
     */
    private native CUISettings nativeGetUISettings(long nativeCore, CUISettings settings);

    private native CLocation nativeGetUserLocation(long nativeCore);

    private native boolean nativeGetUserLocationSignalWeak(long nativeCore);

    private native CUserLocationStyle nativeGetUserLocationStyle(long nativeCore);

    private native boolean nativeIsBuildingsEnabled(long nativeCore);

    private native boolean nativeIsTrafficEnabled(long nativeCore);

    private native double nativeMetersPerPointForCurrentScaleLevel(long nativeCore);

    private native boolean nativeMoveCamera(long nativeCore, long update);

    private native void nativeOnPause(long nativeCore);

    private native void nativeOnResume(long nativeCore);

    private native boolean nativePauseAnimation(long nativeCore, CAnimation animation);

    private native void nativeRemoveAllOverlays(long nativeCore);

    private native boolean nativeRemoveOverlay(long nativeCore, long nativeOverlay);

    private native boolean nativeResetZoomLevel(long nativeCore);

    private native boolean nativeResumeAnimation(long nativeCore, CAnimation animation);

    private native void nativeSetBuildingsEnabled(long nativeCore, boolean enabled);

    private native boolean nativeSetCameraPosition(long nativeCore, long camera);

    private native void nativeSetDestination(long nativeCore, CDestination destination);

    private native void nativeSetMapType(long nativeCore, int type);

    private native void nativeSetMarkerToTop(long nativeCore, CMarker marker);

    private native boolean nativeSetMaxZoomLevel(long nativeCore, float zoomLevel);

    private native boolean nativeSetMinZoomLevel(long nativeCore, float zoomLevel);

    private native void nativeSetOnCameraChangeListener(long nativeCore, OnCameraChangeListener listener);

    private native void nativeSetOnMapClickListener(long nativeCore, OnMapClickListener listener);

    private native void nativeSetOnMapGestureListener(long nativeCore, OnMapGestureListener listener);

    private native void nativeSetOnMapInitCompleteListener(long nativeCore, OnMapInitCompleteListener listener);

    private native void nativeSetOnMapLongClickListener(long nativeCore, OnMapLongClickListener listener);

    private native void nativeSetOnMapTouchListener(long nativeCore, OnMapTouchListener listener);

    private native void nativeSetOnMarkerChangeListener(long nativeCore, OnMarkerChangeListener listener);

    private native void nativeSetOnMarkerClickListener(long nativeCore, OnMarkerClickListener listener);

    private native void nativeSetOnPOIClickListener(long nativeCore, OnPOIClickListener listener);

    private native void nativeSetOnPolygonClickListener(long nativeCore, OnPolygonClickListener listener);

    private native void nativeSetOnPolylineClickListener(long nativeCore, OnPolylineClickListener listener);

    private native void nativeSetOnUserLocationChangeListener(long nativeCore, OnUserLocationChangeListener listener);

    private native void nativeSetScreenAnchor(long nativeCore, float x, float y);

    private native void nativeSetTrafficEnabled(long nativeCore, boolean enabled);

    private native void nativeSetUserLocation(long nativeCore, long location);

    private native void nativeSetUserLocationCourse(long nativeCore, double course);

    private native void nativeSetUserLocationSignalWeak(long nativeCore, boolean signalWeak);

    private native void nativeSetUserLocationStyle(long nativeCore, long style);

    private native boolean nativeStartAnimation(long nativeCore, CAnimation animation, CAnimation.StartListener startListener, CAnimation.CompletionListener completionListener);

    private native boolean nativeStopAnimation(long nativeCore, CAnimation animation);

    private native void nativeTakeSnapshot(long nativeCore, float x, float y, float width, float height, CSnapshot.CompletionListener listener);
}
