/*
 * Fetches suggestion points for a chosen stop, converts them to WGS-84, lays them out against the
 * map projection and draws them as map markers. OrangeDotManager holds the shared state: the
 * latest request, the selected item, the touch flag and the screen bounds. It also observes the
 * owner's lifecycle, while its inner MapController wraps the map and reacts to map load, marker
 * taps, touches and camera moves. refreshDots is the entry point: it either hands off to the
 * DataProvider or builds a request and sends it over one of two request paths, chosen by a stored
 * preference. Responses to superseded requests are dropped, and accepted results go through a 200
 * ms delayed apply that stops if the owner is destroyed or the provider's current stop is no
 * longer the same object.
 */
package com.wellaria.zenverex.mb.uselectpoi.orangedot;

import prefs.PrefKeys;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.wellaria.zenverex.eapp.address.PickLocTracker;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.CameraUpdate;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.Projection;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.StringHelper;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.CoordinateConvertUtils;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.mb.uselectpoi.SuggestMarkerBuilder;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestLocInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestRequest;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Observes the owner's lifecycle from construction onward. On ON_DESTROY it drops the handler,
 * controller, provider and registry, and later delayed work checks isLifecycleDestroyed before
 * touching the map.
 */
public class OrangeDotManager implements LifecycleObserver {

    /**
     * Host-side hook for map events; registerMapListeners adds exactly one listener of each kind
     * here, and only when marker mode is on.
     */
    public interface MapListenerRegistry {
        void addMapLoadedListener(HLLMap.OnMapLoadedListener listener);

        void addMapDoubleClickListener(HLLMap.OnMapDoubleClickListener listener);

        void addMapTouchListener(HLLMap.OnMapTouchListener listener);

        void addCameraChangeListener(HLLMap.OnCameraChangeListener listener);

        void addMarkerClickListener(HLLMap.OnMarkerClickListener listener);
    }

    /**
     * Supplies context and receives outcomes. getCurrentStop is compared by reference with the
     * stop a request was built for, so the host must keep returning the same Stop instance for as
     * long as that stop is current.
     */
    public interface DataProvider {
        Stop getCurrentStop();

        /**
         * Called for a transport error or a successful response with a null or empty item list.
         */
        void onFallbackRequest(SuggestRequest request, Stop stop);

        /**
         * Receives the list as the server returned it, before applyResultDelayed converts item
         * coordinates to WGS-84 in place.
         */
        void onDotsResult(SuggestRequest request, SuggestLocInfo result, Stop stop);

        /**
         * Source values passed in this class are 0 from a marker tap, 1 from showStop and 3 from a
         * delayed result that has a selected item.
         */
        void onSelectionApplied(SuggestRequest request, List<SuggestLocInfo.SuggestItem> items, int selectedIndex, int source);

        void onItemsUpdated(SuggestRequest request, List<SuggestLocInfo.SuggestItem> items);

        /**
         * refreshDots calls this instead of sending a request when marker mode is off, the stop is
         * null, fromPage is 1 or 2, the location map is null, the city is empty or unknown to the
         * map, or the city id resolves to 0.
         */
        void onRefreshRequested(int trigger, Stop stop, int source);

        Map<String, Location> getLocationMap();

        String getPhone();

        /**
         * Expected to return two corner points; computeMapBounds replaces anything else with the
         * full display size.
         */
        Point[] getMapBounds();

        String getHouseNo();
    }

    /**
     * Immutable construction settings; only Builder.build creates an instance, and the manager's
     * constructor validates it.
     */
    public static class Options {
        private final LifecycleOwner owner;
        private final int sceneType;
        private final HLLMap map;
        private final DataProvider dataProvider;
        private final int fromPage;
        private final MapListenerRegistry mapListenerRegistry;
        private final boolean markerMode;
        private final String baseUrl;

        /**
         * Copies every builder field once, so later builder changes do not affect this instance.
         */
        private Options(Builder builder) {
            AppMethodBeat.i(4591150);
            owner = Builder.getOwner(builder);
            map = Builder.getMap(builder);
            sceneType = Builder.getSceneType(builder);
            dataProvider = Builder.getDataProvider(builder);
            fromPage = Builder.getFromPage(builder);
            mapListenerRegistry = Builder.getMapListenerRegistry(builder);
            markerMode = Builder.isMarkerMode(builder);
            baseUrl = Builder.getBaseUrl(builder);
            AppMethodBeat.o(4591150);
        }

        public static boolean isMarkerMode(Options o) {
            return o.markerMode;
        }

        public static String getBaseUrl(Options o) {
            return o.baseUrl;
        }

        public static MapListenerRegistry getMapListenerRegistry(Options o) {
            return o.mapListenerRegistry;
        }

        public static int getFromPage(Options o) {
            return o.fromPage;
        }

        public static HLLMap getMap(Options o) {
            return o.map;
        }

        public static int getSceneType(Options o) {
            return o.sceneType;
        }

        public static DataProvider getDataProvider(Options o) {
            return o.dataProvider;
        }

        public static LifecycleOwner getOwner(Options o) {
            return o.owner;
        }

        /**
         * sceneType and fromPage default to -1. An unset fromPage fails validation, but an unset
         * sceneType passes, which makes showStop return early and refreshDots compute request type
         * -1.
         */
        public static class Builder {
            private LifecycleOwner owner;
            private int sceneType = -1;
            private int fromPage = -1;
            private HLLMap map;
            private DataProvider dataProvider;
            private MapListenerRegistry mapListenerRegistry;
            private boolean markerMode;
            private String baseUrl;

            public Builder() {
                AppMethodBeat.i(4825776);
                AppMethodBeat.o(4825776);
            }

            public Builder setOwner(LifecycleOwner owner) {
                this.owner = owner;
                return this;
            }

            public Builder setFromPage(int fromPage) {
                this.fromPage = fromPage;
                return this;
            }

            public Builder setMap(HLLMap map) {
                this.map = map;
                return this;
            }

            public Builder setSceneType(int sceneType) {
                this.sceneType = sceneType;
                return this;
            }

            public Builder setDataProvider(DataProvider dataProvider) {
                this.dataProvider = dataProvider;
                return this;
            }

            public Builder setMapListenerRegistry(MapListenerRegistry registry) {
                this.mapListenerRegistry = registry;
                return this;
            }

            public Builder setMarkerMode(boolean markerMode) {
                this.markerMode = markerMode;
                return this;
            }

            public Builder setBaseUrl(String baseUrl) {
                this.baseUrl = baseUrl;
                return this;
            }

            /**
             * Performs no checks itself; the OrangeDotManager constructor throws for a null map,
             * provider or registry, or for a negative fromPage.
             */
            public Options build() {
                AppMethodBeat.i(291670814);
                Options options = new Options(this);
                AppMethodBeat.o(291670814);
                return options;
            }

            public static LifecycleOwner getOwner(Builder b) { return b.owner; }
            public static HLLMap getMap(Builder b) { return b.map; }
            public static int getSceneType(Builder b) { return b.sceneType; }
            public static int getFromPage(Builder b) { return b.fromPage; }
            public static DataProvider getDataProvider(Builder b) { return b.dataProvider; }
            public static MapListenerRegistry getMapListenerRegistry(Builder b) { return b.mapListenerRegistry; }
            public static boolean isMarkerMode(Builder b) { return b.markerMode; }
            public static String getBaseUrl(Builder b) { return b.baseUrl; }
        }
    }

    // ==================== Fields ====================

    private int fromPage;
    /**
     * A value of 0 enables the city check against the provider's location map in refreshDots and
     * maps to request type 1; positive values map to 2 and negative values to -1.
     */
    private int sceneType;
    /**
     * Held weakly so the manager does not keep the owner alive; a cleared or null referent counts
     * as destroyed.
     */
    private WeakReference<LifecycleOwner> ownerRef;
    /**
     * Only ever set to ON_DESTROY, in onLifeCycleDestroyed.
     */
    private Lifecycle.Event lastEvent;
    /**
     * Bound to the constructing thread's Looper, so the manager must be built on a thread that has
     * one; every delayed step is posted here, and refreshDots and destruction clear it.
     */
    private Handler handler;
    private MapListenerRegistry mapListenerRegistry;
    private DataProvider dataProvider;
    private MapController mapController;
    private Disposable requestDisposable;
    /**
     * Replaced before each send; a response whose request is not this exact object is ignored, so
     * only the newest request's answer is applied.
     */
    private SuggestRequest latestRequest;
    /**
     * Set as a side effect of findItemIndex, by marker taps and by result items whose adsorb flag
     * is true; cleared at each marker-mode refreshDots. refreshSuggestMarkers uses it to choose
     * between zooming to a selection and a plain layout.
     */
    private SuggestLocInfo.SuggestItem selectedItem;
    /**
     * True from the first ACTION_MOVE until ACTION_UP or ACTION_CANCEL; camera changes seen while
     * it is true get source 1, others -1.
     */
    private boolean mapTouching;
    /**
     * Recomputed by computeMapBounds right before each layout call, so it always reflects the
     * provider's current answer.
     */
    private Point[] mapBounds;
    private boolean markerMode;
    /**
     * Prefix for the V2 endpoint path; the legacy path uses the ApiConfig URL instead.
     */
    private String baseUrl;

    // ==================== Constructor ====================

    public OrangeDotManager(Options options) {
        AppMethodBeat.i(4452472);
        // Captures the calling thread's Looper before anything else can post work.
        handler = new Handler(Looper.myLooper());
        initFromOptions(options);
        AppMethodBeat.o(4452472);
    }

    private void initFromOptions(Options options) {
        AppMethodBeat.i(4772418);
        // Validation runs first, so a bad Options throws before the manager registers as a
        // lifecycle observer or adds map listeners.
        validateOptions(options);
        // A null owner is allowed; the weak reference then holds null and isLifecycleDestroyed
        // returns true, so showStop and delayed result handling do nothing.
        ownerRef = new WeakReference<>(Options.getOwner(options));
        if (Options.getOwner(options) != null) {
            Options.getOwner(options).getLifecycle().addObserver(this);
        }
        fromPage = Options.getFromPage(options);
        sceneType = Options.getSceneType(options);
        dataProvider = Options.getDataProvider(options);
        mapListenerRegistry = Options.getMapListenerRegistry(options);
        baseUrl = Options.getBaseUrl(options);
        markerMode = Options.isMarkerMode(options);
        // registerMapListeners reads markerMode and mapListenerRegistry from this outer instance,
        // so both must be assigned before this call or no listeners would be added.
        mapController = new MapController(Options.getMap(options));
        mapController.registerMapListeners();
        AppMethodBeat.o(4772418);
    }

    /**
     * Throws RuntimeException on the first failed check, in the order shown; owner, sceneType and
     * baseUrl are not checked.
     */
    private void validateOptions(Options options) {
        AppMethodBeat.i(4577709);
        if (options == null) {
            AppMethodBeat.o(4577709);
            throw new RuntimeException("option cannot be null\uff01");
        }
        if (Options.getMap(options) == null) {
            AppMethodBeat.o(4577709);
            throw new RuntimeException("HLLMap cannot be null\uff01");
        }
        if (Options.getDataProvider(options) == null) {
            AppMethodBeat.o(4577709);
            throw new RuntimeException("delegate cannot be null\uff01");
        }
        if (Options.getMapListenerRegistry(options) == null) {
            AppMethodBeat.o(4577709);
            throw new RuntimeException("mapDelegate cannot be null\uff01");
        }
        // The builder default of -1 fails here, so callers must set fromPage explicitly.
        if (Options.getFromPage(options) < 0) {
            AppMethodBeat.o(4577709);
            throw new RuntimeException("fromPage cannot be less than zero\uff01");
        }
        AppMethodBeat.o(4577709);
    }

    public MapController getMapController() {
        return mapController;
    }

    // ==================== Lifecycle ====================

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifeCycleDestroyed() {
        AppMethodBeat.i(1307179610);
        // Recorded first so that any code still running sees the manager as destroyed.
        lastEvent = Lifecycle.Event.ON_DESTROY;
        if (ownerRef != null && ownerRef.get() != null) {
            ownerRef.get().getLifecycle().removeObserver(this);
            ownerRef = null;
        }
        if (handler != null) {
            // Passing null removes every pending runnable, including a delayed showStop from map
            // load and a delayed result apply.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Public methods such as refreshDots use these fields without null checks, so the manager
        // must not be called after destruction.
        mapController = null;
        dataProvider = null;
        mapListenerRegistry = null;
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        AppMethodBeat.o(1307179610);
    }

    // ==================== Map Controller ====================

    public class MapController {
        /**
         * Never null after validation; the accessor null checks below only return null or skip
         * when it is.
         */
        private final HLLMap map;
        private List<Marker> markers;
        /**
         * Overwritten on every onCameraChange and read when the camera finishes, so previous in
         * onCameraSettled is the last in-motion position, not the position before the move began.
         */
        private CameraPosition lastCameraPosition;
        private int cameraChangeSource;

        private MapController(HLLMap map) {
            AppMethodBeat.i(4522533);
            this.map = map;
            this.markers = new ArrayList<>();
            AppMethodBeat.o(4522533);
        }

        /**
         * Returns without adding anything unless marker mode is on; all listeners read the current
         * stop from the provider at event time.
         */
        private void registerMapListeners() {
            AppMethodBeat.i(4753691);
            if (mapListenerRegistry == null || !markerMode) {
                AppMethodBeat.o(4753691);
                return;
            }
            mapListenerRegistry.addMapLoadedListener(new HLLMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    AppMethodBeat.i(4332021);
                    // The stop is read when the map loads, not when the runnable runs, so showStop
                    // 500 ms later works on that captured stop even if the provider has moved on.
                    final Stop curStop = dataProvider.getCurrentStop();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(4844684);
                            showStop(curStop);
                            AppMethodBeat.o(4844684);
                        }
                    }, 500);
                    AppMethodBeat.o(4332021);
                }

                @Override
                public void onMapLoadedFail() {
                    // no-op
                }
            });
            mapListenerRegistry.addMapDoubleClickListener(new HLLMap.OnMapDoubleClickListener() {
                @Override
                public void onMapDoubleClick(LatLng latLng) {
                    // no-op
                }
            });
            mapListenerRegistry.addMarkerClickListener(new HLLMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    AppMethodBeat.i(849420397);
                    // Returning true consumes the tap; onMarkerTapped returns false whenever it
                    // cannot match the marker to an item.
                    boolean processed = onMarkerTapped(dataProvider.getCurrentStop(), marker);
                    AppMethodBeat.o(849420397);
                    return processed;
                }
            });
            mapListenerRegistry.addMapTouchListener(new HLLMap.OnMapTouchListener() {
                @Override
                public void onTouch(android.view.MotionEvent motionEvent) {
                    AppMethodBeat.i(4531119);
                    // Only MOVE sets the flag, so a plain tap without movement leaves camera
                    // changes with source -1.
                    if (motionEvent.getAction() == android.view.MotionEvent.ACTION_MOVE) {
                        mapTouching = true;
                    }
                    if (motionEvent.getAction() == android.view.MotionEvent.ACTION_UP ||
                            motionEvent.getAction() == android.view.MotionEvent.ACTION_CANCEL) {
                        mapTouching = false;
                    }
                    AppMethodBeat.o(4531119);
                }
            });
            mapListenerRegistry.addCameraChangeListener(new HLLMap.OnCameraChangeListener() {
                @Override
                public void onCameraChangeStart(CameraPosition cameraPosition) {
                    // no-op
                }

                @Override
                public void onCameraChangeStart(CameraPosition cameraPosition, int cause) {
                    // no-op
                }

                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    AppMethodBeat.i(4832870);
                    // Tags the change with source 1 when it occurs during a touch drag and -1
                    // otherwise; only source 1 leads to a re-layout when the camera settles.
                    updateCameraState(cameraPosition, mapTouching ? 1 : -1);
                    AppMethodBeat.o(4832870);
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    AppMethodBeat.i(4794964);
                    // Compares the last in-motion position with the final one; after a drag both
                    // are usually the same point, which passes the one-metre test.
                    onCameraSettled(lastCameraPosition, cameraPosition, cameraChangeSource, dataProvider.getCurrentStop());
                    AppMethodBeat.o(4794964);
                }
            });
            AppMethodBeat.o(4753691);
        }

        public HLLMap getMap() {
            return map;
        }

        public Projection getProjection() {
            AppMethodBeat.i(1623452);
            if (map != null) {
                Projection projection = map.getProjection();
                AppMethodBeat.o(1623452);
                return projection;
            }
            AppMethodBeat.o(1623452);
            return null;
        }

        public void moveCamera(CameraUpdate update) {
            AppMethodBeat.i(4838487);
            if (map != null) {
                map.moveCamera(update);
            }
            AppMethodBeat.o(4838487);
        }

        public void animateCamera(CameraUpdate update) {
            AppMethodBeat.i(4446247);
            if (map != null) {
                map.animateCamera(update);
            }
            AppMethodBeat.o(4446247);
        }

        public CameraPosition getCameraPosition() {
            AppMethodBeat.i(1241932153);
            if (map != null) {
                CameraPosition pos = map.getCameraPosition();
                AppMethodBeat.o(1241932153);
                return pos;
            }
            AppMethodBeat.o(1241932153);
            return null;
        }

        private void updateCameraState(CameraPosition position, int source) {
            this.lastCameraPosition = position;
            this.cameraChangeSource = source;
        }

        /**
         * Reads the item stored under the suggestItem key of the marker's Bundle tag and returns
         * the first list index with the same uuid; returns -1 for a missing tag, a missing item or
         * no uuid match.
         */
        private int findItemIndexByMarker(Marker marker, List<SuggestLocInfo.SuggestItem> items) {
            AppMethodBeat.i(231235995);
            android.os.Bundle bundle = (android.os.Bundle) marker.getTag();
            if (bundle == null) {
                AppMethodBeat.o(231235995);
                return -1;
            }
            SuggestLocInfo.SuggestItem target = (SuggestLocInfo.SuggestItem) bundle.get("suggestItem");
            if (target == null) {
                AppMethodBeat.o(231235995);
                return -1;
            }
            for (int i = 0; i < items.size(); i++) {
                if (target.getUuid().equals(items.get(i).getUuid())) {
                    AppMethodBeat.o(231235995);
                    return i;
                }
            }
            AppMethodBeat.o(231235995);
            return -1;
        }

        /**
         * Removes each marker from the map before emptying the list, so no map marker stays behind
         * without a list entry; a null list is replaced with an empty one.
         */
        public void clearMarkers() {
            AppMethodBeat.i(4753706);
            if (markers == null) {
                markers = new ArrayList<>();
            }
            int size = markers.size();
            for (int i = 0; i < size; i++) {
                markers.get(i).remove();
            }
            markers.clear();
            AppMethodBeat.o(4753706);
        }

        /**
         * Clears first, so the markers on screen match exactly the items passed in; an empty or
         * null list just leaves the map without markers.
         */
        public void drawMarkers(List<SuggestLocInfo.SuggestItem> items) {
            AppMethodBeat.i(50145802);
            clearMarkers();
            if (items == null || items.isEmpty()) {
                AppMethodBeat.o(50145802);
                return;
            }
            // Iterates over a copy, so changes to the caller's list during the loop do not affect
            // which markers are drawn.
            List<SuggestLocInfo.SuggestItem> list = new ArrayList<>(items);
            for (int i = 0; i < list.size(); i++) {
                SuggestLocInfo.SuggestItem item = list.get(i);
                SuggestMarkerBuilder builder = new SuggestMarkerBuilder(item);
                MarkerOptions options = builder.buildOptions(AppContextHolder.getApplication());
                // Each marker starts with its item's visible flag, which zoom gating in
                // onCameraSettled and refreshSuggestMarkers sets beforehand.
                options.visible(item.isVisible());
                Marker marker = mapController.getMap().addMarker(options);
                // The tag Bundle is what onMarkerTapped and updateMarkerVisibility later read to
                // map a marker back to its item.
                marker.setTag(builder.getTagBundle());
                markers.add(marker);
            }
            AppMethodBeat.o(50145802);
        }

        /**
         * For each tagged marker, finds the item with the same uuid and copies its visible flag.
         * It stops at the first marker that has no match, leaving the markers after it unchanged.
         */
        public void updateMarkerVisibility(List<SuggestLocInfo.SuggestItem> items) {
            AppMethodBeat.i(4457373);
            if (items == null) {
                AppMethodBeat.o(4457373);
                return;
            }
            for (int i = 0; i < markers.size(); i++) {
                Marker marker = markers.get(i);
                android.os.Bundle bundle = (android.os.Bundle) marker.getTag();
                if (bundle == null) continue;
                SuggestLocInfo.SuggestItem item = (SuggestLocInfo.SuggestItem) bundle.get("suggestItem");
                if (item == null) continue;
                int index = findItemIndexByMarker(marker, items);
                if (index == -1) {
                    AppMethodBeat.o(4457373);
                    return;
                }
                marker.setVisible(items.get(index).isVisible());
            }
            AppMethodBeat.o(4457373);
        }

        /**
         * Shows a stop's stored suggestions. It returns for fromPage 1 or 2, a null stop, a
         * negative sceneType or a destroyed owner. With no stored items it fetches through
         * refreshDots(1, stop, 2); otherwise it lays out and draws the stored list.
         */
        public void showStop(Stop stop) {
            AppMethodBeat.i(4469955);
            if (fromPage == 2 || fromPage == 1) {
                AppMethodBeat.o(4469955);
                return;
            }
            if (stop == null || sceneType < 0) {
                AppMethodBeat.o(4469955);
                return;
            }
            if (isLifecycleDestroyed()) {
                AppMethodBeat.o(4469955);
                return;
            }
            List<SuggestLocInfo.SuggestItem> items = stop.getSuggestItems();
            if (items == null || items.isEmpty()) {
                refreshDots(1, stop, 2);
                AppMethodBeat.o(4469955);
                return;
            }
            // Stamps the stop's request id on each stored item before any layout or callback sees
            // them.
            assignRequestId(items, stop.getRequest_id());
            // On a match findItemIndex also sets selectedItem, which applySelectionToMap needs as
            // its zoom and layout centre.
            int index = findItemIndex(items, stop.getPoiUid(), stop.getName());
            if (index != -1) {
                // Source 1 marks a selection made from the stored stop; without a match the items
                // are laid out around the stop location instead.
                applySelectionToMap(null, items, index, 1);
            } else {
                updateStopMarkers(stop, null, items);
            }
            drawMarkers(items);
            AppMethodBeat.o(4469955);
        }

        /**
         * Handles a tap on a suggestion marker. It returns false, leaving the tap to other
         * handlers, for a null or hidden marker, a null stop, a non-Bundle tag, no stored items or
         * no tagged item.
         */
        public boolean onMarkerTapped(Stop stop, Marker marker) {
            AppMethodBeat.i(1642299);
            if (marker == null || !marker.isVisible() || stop == null || !(marker.getTag() instanceof android.os.Bundle)) {
                AppMethodBeat.o(1642299);
                return false;
            }
            android.os.Bundle bundle = (android.os.Bundle) marker.getTag();
            List<SuggestLocInfo.SuggestItem> items = stop.getSuggestItems();
            SuggestLocInfo.SuggestItem target = (SuggestLocInfo.SuggestItem) bundle.get("suggestItem");
            if (items == null || items.isEmpty() || target == null) {
                AppMethodBeat.o(1642299);
                return false;
            }
            // Matches on poi id and name rather than uuid; findItemIndex also sets selectedItem
            // when it finds a match.
            int index = findItemIndex(items, target.getPoiId(), target.getName());
            if (index == -1) {
                selectedItem = null;
                AppMethodBeat.o(1642299);
                return false;
            }
            selectedItem = items.get(index);
            // Item coordinates are WGS-84 while the camera is moved in GCJ-02, so the point is
            // converted first; if conversion returns null the camera stays put but the selection
            // is still reported.
            Location location = CoordinateConvertUtils.wgs84ToGcj02(target.getLat(), target.getLon());
            if (location != null) {
                animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            }
            // Source 0 marks a selection made by tapping a marker; no request is passed because
            // none is involved.
            dataProvider.onSelectionApplied(null, items, index, 0);
            AppMethodBeat.o(1642299);
            return true;
        }

        /**
         * Re-lays out markers after a touch-driven camera move. Nothing happens without stored
         * items, without both positions, or unless source is 1 and the two centres are at most one
         * metre apart.
         */
        public void onCameraSettled(CameraPosition previous, CameraPosition current, int source, Stop stop) {
            AppMethodBeat.i(4584466);
            if (stop == null || stop.getSuggestItems() == null || stop.getSuggestItems().isEmpty()) {
                AppMethodBeat.o(4584466);
                return;
            }
            if (previous == null || current == null) {
                AppMethodBeat.o(4584466);
                return;
            }
            float zoom = current.getZoom();
            if (source == 1 && isWithinOneMeter(previous.getCenterPoint(), current.getCenterPoint())) {
                List<SuggestLocInfo.SuggestItem> items = stop.getSuggestItems();
                Location location = stop.getLocation();
                if (location != null) {
                    computeMapBounds();
                    PoiMarkerUtils.sortAndLayoutMarkers(
                            AppContextHolder.getApplication(),
                            items,
                            new LatLng(location.getLatitude(), location.getLongitude()),
                            mapController.getProjection(),
                            mapBounds);
                }
                // Below zoom 16 only the selected item stays visible. For example, at zoom 15 with
                // selected index 2 of 5 items, only item 2 is visible; if no index is found it
                // stays -1 and every item is hidden. At zoom 16 or more the flags are left as they
                // are.
                if (zoom < 16f) {
                    int selectedIndex = stop.getSuggestPointIndex();
                    // A stored index of -1 falls back to matching the stop's poi id and name,
                    // which also sets selectedItem on a match.
                    if (selectedIndex == -1) {
                        selectedIndex = findItemIndex(items, stop.getPoiUid(), stop.getName());
                    }
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setVisible(i == selectedIndex);
                    }
                }
                // Pushes the flags set above onto the existing markers without redrawing them.
                updateMarkerVisibility(items);
            }
            AppMethodBeat.o(4584466);
        }

        /**
         * Jumps without animation to zoom 17, which is above the zoom 16 threshold, so every item
         * stays eligible to be drawn after a selection.
         */
        private void zoomToItem(SuggestLocInfo.SuggestItem item) {
            AppMethodBeat.i(4589625);
            LatLng converted = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02, new LatLng(item.getLat(), item.getLon()));
            if (converted != null) {
                mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(converted, 17f));
            }
            AppMethodBeat.o(4589625);
        }
    }

    // ==================== Request Logic ====================

    private void requestOrangeDots(SuggestRequest request, Stop stop) {
        AppMethodBeat.i(392598586);
        // Recorded before sending, so a response to any earlier request fails the identity check
        // in its callback and is dropped.
        latestRequest = request;
        // A stored value of 1 selects the V2 endpoint; any other value, including the default 0
        // when the key is absent, uses the legacy path.
        int version = PrefsHelper.get("phone.prefs").getInt(PrefKeys.KEY, 0);
        if (version == 1) {
            requestOrangeDotsV2(request, stop);
        } else {
            requestOrangeDotsLegacy(request, stop);
        }
        AppMethodBeat.o(392598586);
    }

    /**
     * Sends the request serialized to JSON in the args header to the URL from the ApiConfig
     * delegate, with the method name in the _m header.
     */
    private void requestOrangeDotsLegacy(final SuggestRequest request, final Stop stop) {
        AppMethodBeat.i(4828645);
        IBaseDelegate apiConfig = ApiConfig.getInstance().getDelegate();
        new ServiceApi.RequestBuilder()
                .setBaseUrl(apiConfig.getApiUrl())
                .addHeader("_m", "get_orange_dot")
                .setAppSource(apiConfig.getAppSource())
                .setToken(apiConfig.getToken())
                .setDriverMd5(apiConfig.getUserMd5())
                .addHeader("args", new Gson().toJson(request))
                .build()
                .getRequest(new ServiceCallback() {
                    public void handleLocResult(int taskid, int err, JsonResult result, SuggestLocInfo resultBean) {
                        AppMethodBeat.i(4832150);
                        // A null provider means the manager has been destroyed; a request that is
                        // not latestRequest has been superseded. Either way the response is
                        // ignored.
                        if (dataProvider == null || request != latestRequest) {
                            AppMethodBeat.o(4832150);
                            return;
                        }
                        // Only err 0 with a non-empty list counts as a result. It is stamped with
                        // the response's request id, handed to the provider and then applied after
                        // a delay, while every other outcome goes to onFallbackRequest.
                        if (err == 0) {
                            if (resultBean == null || resultBean.getSuggestItemList() == null || resultBean.getSuggestItemList().isEmpty()) {
                                dataProvider.onFallbackRequest(request, stop);
                                AppMethodBeat.o(4832150);
                                return;
                            }
                            assignRequestId(resultBean.getSuggestItemList(), resultBean.getRequestId());
                            dataProvider.onDotsResult(request, resultBean, stop);
                            applyResultDelayed(request, resultBean, stop);
                        } else {
                            dataProvider.onFallbackRequest(request, stop);
                        }
                        AppMethodBeat.o(4832150);
                    }

                    @Override
                    public void onServiceCallback(int taskid, int err, JsonResult result, Object resultBean) {
                        AppMethodBeat.i(1097629105);
                        handleLocResult(taskid, err, result, (SuggestLocInfo) resultBean);
                        AppMethodBeat.o(1097629105);
                    }

                    @Override
                    public void onServiceCancel(int taskid) {
                        CallbackDispatcher.dispatch(this, taskid);
                    }
                }, SuggestLocInfo.class);
        AppMethodBeat.o(4828645);
    }

    /**
     * Handles responses exactly like the legacy path, but posts to baseUrl plus a fixed path and
     * adds channel and access-token headers.
     */
    private void requestOrangeDotsV2(final SuggestRequest request, final Stop stop) {
        AppMethodBeat.i(4376107);
        IBaseDelegate apiConfig = ApiConfig.getInstance().getDelegate();
        String url = baseUrl + "/lalamap/lbs/addr/v2/suggest/dot";
        new ServiceApi.RequestBuilder()
                .setBaseUrl(url)
                .addHeader("_m", "get_orange_dot")
                .addHeader("channel_id", "10102")
                .addHeader("access_token", apiConfig.getToken())
                .setAppSource(apiConfig.getAppSource())
                .setToken(apiConfig.getToken())
                .setDriverMd5(apiConfig.getUserMd5())
                .addHeader("args", new Gson().toJson(request))
                .build()
                .getRequest(new ServiceCallback() {
                    public void handleLocResult(int taskid, int err, JsonResult result, SuggestLocInfo resultBean) {
                        AppMethodBeat.i(4808077);
                        if (dataProvider == null || request != latestRequest) {
                            AppMethodBeat.o(4808077);
                            return;
                        }
                        if (err == 0) {
                            if (resultBean == null || resultBean.getSuggestItemList() == null || resultBean.getSuggestItemList().isEmpty()) {
                                dataProvider.onFallbackRequest(request, stop);
                                AppMethodBeat.o(4808077);
                                return;
                            }
                            assignRequestId(resultBean.getSuggestItemList(), resultBean.getRequestId());
                            dataProvider.onDotsResult(request, resultBean, stop);
                            applyResultDelayed(request, resultBean, stop);
                        } else {
                            dataProvider.onFallbackRequest(request, stop);
                        }
                        AppMethodBeat.o(4808077);
                    }

                    @Override
                    public void onServiceCallback(int taskid, int err, JsonResult result, Object resultBean) {
                        AppMethodBeat.i(1677934);
                        handleLocResult(taskid, err, result, (SuggestLocInfo) resultBean);
                        AppMethodBeat.o(1677934);
                    }

                    @Override
                    public void onServiceCancel(int taskid) {
                        CallbackDispatcher.dispatch(this, taskid);
                    }
                }, SuggestLocInfo.class);
        AppMethodBeat.o(4376107);
    }

    // ==================== Apply Results ====================

    public void applyResultDelayed(final SuggestRequest request, final SuggestLocInfo resultBean, final Stop stop) {
        // Waits 200 ms before touching the map. The runnable drops the result if the owner is
        // destroyed, or if the provider's current stop is no longer the same object as the
        // requested one.
        AppMethodBeat.i(1699673257);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4826618);
                if (isLifecycleDestroyed()) {
                    AppMethodBeat.o(4826618);
                    return;
                }
                if (dataProvider.getCurrentStop() != stop) {
                    AppMethodBeat.o(4826618);
                    return;
                }
                List<SuggestLocInfo.SuggestItem> items = resultBean.getSuggestItemList();
                if (items == null || items.isEmpty()) {
                    AppMethodBeat.o(4826618);
                    return;
                }
                int size = items.size();
                // Converts each item to WGS-84 in place. If several items have the adsorb flag,
                // the last one in list order becomes selectedItem.
                for (int i = 0; i < size; i++) {
                    SuggestLocInfo.SuggestItem item = items.get(i);
                    if (item != null) {
                        convertItemToWgs(item);
                        if (item.getAdsorb()) {
                            selectedItem = item;
                        }
                    }
                }
                // Runs after conversion, so layout, selection and markers all work with WGS-84
                // coordinates.
                refreshSuggestMarkers(request, items, stop);
                PickLocTracker.reportOrangeDotResult(items.isEmpty() ? 0 : 1, resultBean.toString());
                AppMethodBeat.o(4826618);
            }
        }, 200);
        AppMethodBeat.o(1699673257);
    }

    /**
     * Repeats the destroyed and current-stop checks so it never draws for a stop that is no longer
     * shown.
     */
    private void refreshSuggestMarkers(SuggestRequest request, List<SuggestLocInfo.SuggestItem> points, Stop stop) {
        AppMethodBeat.i(4618988);
        if (isLifecycleDestroyed()) {
            AppMethodBeat.o(4618988);
            return;
        }
        if (dataProvider.getCurrentStop() != stop) {
            AppMethodBeat.o(4618988);
            return;
        }
        int trigger = request.getTrigger();
        if (selectedItem != null) {
            // The selected item came from this list, so indexOf finds its position; source 3 marks
            // a selection from a fetched result.
            int selectedIndex = points.indexOf(selectedItem);
            applySelectionToMap(request, points, selectedIndex, 3);
        } else {
            // Without a selection, items are laid out around the stop location and the provider
            // gets them through onItemsUpdated.
            updateStopMarkers(stop, request, points);
        }
        float zoom = mapController.getCameraPosition().getZoom();
        // below zoom 16 markers are only drawn for a selected item; triggers 9 and 10 draw none
        if ((zoom < 16f && selectedItem == null) || trigger == 9 || trigger == 10) {
            AppMethodBeat.o(4618988);
            return;
        }
        // Reached with zoom 16 or more, or with a selection below 16. For example, at zoom 15 with
        // a selected item, only that item is visible; at zoom 17 every item keeps its own flag.
        if (zoom < 16f) {
            for (int i = 0; i < points.size(); i++) {
                SuggestLocInfo.SuggestItem item = points.get(i);
                item.setVisible(item == selectedItem);
            }
        }
        mapController.drawMarkers(points);
        AppMethodBeat.o(4618988);
    }

    // ==================== Map Selection ====================

    private void applySelectionToMap(SuggestRequest request, List<SuggestLocInfo.SuggestItem> items, int selectedIndex, int source) {
        // Requires selectedItem to be set, because it reads the field rather than
        // items[selectedIndex]. Callers set it through findItemIndex, a marker tap or the adsorb
        // loop first.
        AppMethodBeat.i(4582573);
        // Zooms first so that the projection used for layout reflects the new camera position.
        mapController.zoomToItem(selectedItem);
        computeMapBounds();
        PoiMarkerUtils.sortAndLayoutMarkers(
                AppContextHolder.getApplication(),
                items,
                new LatLng(selectedItem.getLat(), selectedItem.getLon()),
                mapController.getProjection(),
                mapBounds);
        dataProvider.onSelectionApplied(request, items, selectedIndex, source);
        AppMethodBeat.o(4582573);
    }

    /**
     * Lays out items around the stop's location when it has one; the provider is notified either
     * way, with a null request when called from showStop.
     */
    public void updateStopMarkers(Stop stop, SuggestRequest request, List<SuggestLocInfo.SuggestItem> items) {
        AppMethodBeat.i(4590730);
        Location location = stop.getLocation();
        if (location != null) {
            computeMapBounds();
            PoiMarkerUtils.sortAndLayoutMarkers(
                    AppContextHolder.getApplication(),
                    items,
                    new LatLng(location.getLatitude(), location.getLongitude()),
                    mapController.getProjection(),
                    mapBounds);
        }
        dataProvider.onItemsUpdated(request, items);
        AppMethodBeat.o(4590730);
    }

    // ==================== Request Building ====================

    public SuggestRequest buildRequest(int trigger, int poiType, int type, Stop stop, int cityId, String houseNo, String phone) {
        // Fills a request from the stop and the caller's arguments; the source passed by
        // refreshDots arrives here as poiType.
        AppMethodBeat.i(1335167815);
        SuggestRequest request = new SuggestRequest();
        // An empty stop name falls back to the address.
        request.setName(!TextUtils.isEmpty(stop.getName()) ? stop.getName() : stop.getAddress());
        request.setCityId(cityId);
        request.setCoordType("wgs84ll");
        // Without a stop location, lat and lon are left unset, and the fence below is built from
        // whatever the request returns for them.
        if (stop.getLocation() != null) {
            double lat = stop.getLocation().getLatitude();
            double lon = stop.getLocation().getLongitude();
            request.setLat(lat);
            request.setLon(lon);
        }
        request.setPoiType(poiType);
        request.setType(type);
        request.setTrigger(trigger);
        // The stored ab_city_id string is resolved to an id; the default empty string is passed
        // when the key is missing.
        request.setAb_city_id(ApiUtils.findCityIdByStr(PrefsHelper.get("phone.prefs").getStringOr("ab_city_id", "")));
        request.setFence(buildFence(request.getLat(), request.getLon()));
        request.setPoiid(stop.getPoiUid());
        request.setHouse_no(TextUtils.isEmpty(houseNo) ? "" : houseNo);
        request.setPhone(TextUtils.isEmpty(phone) ? "" : phone);

        HLLLocation lastLocation = HLLLocationClient.getLastLocation();
        // Without a last known device location the request carries 0.0, 0.0 with coordinate type
        // bd09ll.
        request.setDevice_lat(lastLocation == null ? 0.0 : lastLocation.getLatitude());
        request.setDevice_lon(lastLocation == null ? 0.0 : lastLocation.getLongitude());
        request.setDevice_coordType(lastLocation == null ? "bd09ll" : lastLocation.getCoordType().toString());
        AppMethodBeat.o(1335167815);
        return request;
    }

    /**
     * Builds two corner points around the given point. For lat 30.0 and lon 120.0 they are
     * (30.002406, 119.998365) and (29.997994, 120.001635), so the box extends further north than
     * south.
     */
    private List<SuggestRequest.Fence> buildFence(double lat, double lon) {
        AppMethodBeat.i(4329639);
        SuggestRequest.Fence fence1 = new SuggestRequest.Fence(0.002406 + lat, lon - 0.001635);
        SuggestRequest.Fence fence2 = new SuggestRequest.Fence(lat - 0.002006, lon + 0.001635);
        List<SuggestRequest.Fence> fences = new ArrayList<>(2);
        fences.add(fence1);
        fences.add(fence2);
        AppMethodBeat.o(4329639);
        return fences;
    }

    // ==================== Helpers ====================

    private int findItemIndex(List<SuggestLocInfo.SuggestItem> items, String poiUid, String name) {
        // An empty poiUid returns -1 without searching, so a stop without a poi id never gets a
        // match.
        AppMethodBeat.i(4540395);
        if (TextUtils.isEmpty(poiUid)) {
            AppMethodBeat.o(4540395);
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            SuggestLocInfo.SuggestItem item = items.get(i);
            if (item == null) continue;
            // Both poi id and name must match; TextUtils.equals treats two nulls as equal, so two
            // null names match.
            if (TextUtils.equals(item.getPoiId(), poiUid) && TextUtils.equals(item.getName(), name)) {
                // Side effect: the first match becomes selectedItem. A failed search leaves any
                // earlier selection in place.
                selectedItem = item;
                AppMethodBeat.o(4540395);
                return i;
            }
        }
        AppMethodBeat.o(4540395);
        return -1;
    }

    /**
     * Overwrites the request id on every item; a null element would throw here.
     */
    private void assignRequestId(List<SuggestLocInfo.SuggestItem> items, String requestId) {
        AppMethodBeat.i(424938250);
        for (SuggestLocInfo.SuggestItem item : items) {
            item.setRequestId(requestId);
        }
        AppMethodBeat.o(424938250);
    }

    /**
     * Converts items labelled bd09ll or gcj02ll to WGS-84 in place and relabels them wgs84ll; any
     * other label, including null, is left untouched.
     */
    private void convertItemToWgs(SuggestLocInfo.SuggestItem item) {
        AppMethodBeat.i(389357165);
        if (item == null) {
            AppMethodBeat.o(389357165);
            return;
        }
        String coordType = item.getCoordType();
        if ("bd09ll".equals(coordType)) {
            Location converted = CoordinateConvertUtils.bd09ToWgs84(item.getLat(), item.getLon());
            // If conversion returns null, the item keeps its original coordinates and label, so
            // later code treats them as WGS-84.
            if (converted != null) {
                item.setLat(converted.getLatitude());
                item.setLon(converted.getLongitude());
                item.setCoordType("wgs84ll");
            } else {
                AppMethodBeat.o(389357165);
                return;
            }
        } else if ("gcj02ll".equals(coordType)) {
            Location converted = CoordinateConvertUtils.gcj02ToWgs84(item.getLat(), item.getLon());
            if (converted != null) {
                item.setLat(converted.getLatitude());
                item.setLon(converted.getLongitude());
                item.setCoordType("wgs84ll");
            } else {
                AppMethodBeat.o(389357165);
                return;
            }
        }
        AppMethodBeat.o(389357165);
    }

    /**
     * Uses the provider's bounds only when they are a two-element array with non-null points;
     * otherwise it uses the whole display. For example, a 1080 by 2340 screen gives (0, 0) and
     * (1080, 2340).
     */
    private void computeMapBounds() {
        AppMethodBeat.i(4809040);
        mapBounds = dataProvider.getMapBounds();
        if (mapBounds == null || mapBounds.length != 2 || mapBounds[0] == null || mapBounds[1] == null) {
            android.util.DisplayMetrics metrics = AppContextHolder.getApplication().getResources().getDisplayMetrics();
            mapBounds = new Point[]{new Point(0, 0), new Point(metrics.widthPixels, metrics.heightPixels)};
        }
        AppMethodBeat.o(4809040);
    }

    public boolean isWithinOneMeter(LatLng left, LatLng right) {
        AppMethodBeat.i(1242951146);
        if (left == null || right == null) {
            AppMethodBeat.o(1242951146);
            return false;
        }
        // Identical references skip the distance calculation.
        if (left == right) {
            AppMethodBeat.o(1242951146);
            return true;
        }
        // Two distinct points within a distance of 1.0 count as the same, so 0.8 gives true and
        // 1.2 gives false.
        double distance = HLLMapUtils.calculateLineDistance(left, right);
        boolean result = distance <= 1.0;
        AppMethodBeat.o(1242951146);
        return result;
    }

    /**
     * Returns true after destruction, when ownerRef was nulled; when the owner was null from the
     * start or has been collected; or once ON_DESTROY has been recorded.
     */
    private boolean isLifecycleDestroyed() {
        AppMethodBeat.i(4809015);
        if (ownerRef == null || ownerRef.get() == null) {
            AppMethodBeat.o(4809015);
            return true;
        }
        if (lastEvent == Lifecycle.Event.ON_DESTROY) {
            AppMethodBeat.o(4809015);
            return true;
        }
        AppMethodBeat.o(4809015);
        return false;
    }

    public void refreshDots(int trigger, Stop stop, int source) {
        AppMethodBeat.i(4782193);
        // Without marker mode the provider handles everything, and markers, pending work and
        // selection stay untouched.
        if (!markerMode) {
            dataProvider.onRefreshRequested(trigger, stop, source);
            AppMethodBeat.o(4782193);
            return;
        }
        // In marker mode every refresh starts clean. Markers are removed, pending delayed applies
        // and map-load shows are dropped, and the selection is reset, even when a later check
        // hands off to the provider.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        mapController.clearMarkers();
        handler.removeCallbacksAndMessages(null);
        selectedItem = null;
        if (stop == null) {
            dataProvider.onRefreshRequested(trigger, stop, source);
            AppMethodBeat.o(4782193);
            return;
        }
        // fromPage 1 or 2 never triggers a request from here, matching the early return in
        // showStop.
        if (fromPage == 2 || fromPage == 1) {
            dataProvider.onRefreshRequested(trigger, stop, source);
            AppMethodBeat.o(4782193);
            return;
        }
        Map<String, Location> locationMap = dataProvider.getLocationMap();
        if (locationMap == null) {
            dataProvider.onRefreshRequested(trigger, stop, source);
            AppMethodBeat.o(4782193);
            return;
        }
        String cityName = stop.getCity();
        if (TextUtils.isEmpty(cityName)) {
            dataProvider.onRefreshRequested(trigger, stop, source);
            AppMethodBeat.o(4782193);
            return;
        }
        // For sceneType 0 only, the city name has every occurrence of the escaped character
        // removed and is passed through StringHelper.removeCitySuffix. It must then be a key of
        // the provider's location map, or the refresh is handed off.
        if (sceneType == 0 && !cityName.equals("") && !locationMap.containsKey(StringHelper.removeCitySuffix(cityName.replaceAll("\u5e02", "")))) {
            dataProvider.onRefreshRequested(trigger, stop, source);
            AppMethodBeat.o(4782193);
            return;
        }
        // A city name that resolves to id 0 is handed off and also reported to the tracker with
        // flag 0 and an empty string.
        int cityId = ApiUtils.findCityIdByStr(cityName);
        if (cityId == 0) {
            dataProvider.onRefreshRequested(trigger, stop, source);
            PickLocTracker.reportOrangeDotResult(0, "");
            AppMethodBeat.o(4782193);
            return;
        }
        // sceneType 0 gives 1, positive values give 2 and negative values give -1; for example,
        // sceneType 3 gives 2.
        int requestType = sceneType == 0 ? 1 : (sceneType <= 0 ? -1 : 2);
        SuggestRequest request = buildRequest(trigger, source, requestType, stop, cityId, dataProvider.getHouseNo(), dataProvider.getPhone());
        // requestOrangeDots replaces latestRequest, so any response still outstanding from an
        // earlier refresh is ignored when it arrives.
        requestOrangeDots(request, stop);
        AppMethodBeat.o(4782193);
    }
}
