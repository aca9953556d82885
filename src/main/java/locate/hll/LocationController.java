/*
 * Keeps process-wide registries that pair each caller's location client with a request wrapper,
 * and each locate source number with one shared GlobalLocationClient, so many callers share one
 * underlying location source. startLocation resolves the source, finds or creates the wrapper,
 * attaches it to the source's controller under a per-source lock and starts that controller.
 * stopLocation clears the wrapper's started flag and starts the controller again. destroyLocation
 * detaches the wrapper and releases the controller once it has no requests left. The remaining
 * static methods read cached last locations or query scene and client state.
 */
package locate.hll;

import location.manager.LocationCallbackHandler;
import location.manager.LocationListenerHub;
import location.manager.LocationClientFactory;

import app.location2.LocationService;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocMonitorReport;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.location.utils.LocTimeConstants;
import com.wellaria.zenverex.location.utils.LocDetectStats;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.AppContextHolder;

import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationController {

    /**
     * Maps a source number to its shared controller. Entries are added in getOrCreateController
     * and are removed only by destroyLocation, when a controller's request list becomes empty.
     */
    public static final Hashtable<Integer, GlobalLocationClient> controllersBySource = new Hashtable<>();

    /**
     * Maps a caller client object to its wrapper. A wrapper keeps the request code it was created
     * with for as long as it stays here, even if later starts resolve another source.
     */
    public static final Hashtable<HLLLocationClient, LocationRequest> clientWrappers = new Hashtable<>();

    /**
     * One listener instance shared by all sources and added to LocationListenerHub once.
     */
    public static final LocationCallbackHandler sourceListener = new LocationCallbackHandler();

    /**
     * Set by the first startLocation call that passes validation, so the shared listener is added
     * to the hub once rather than on every start.
     */
    public static volatile boolean registered = false;

    /**
     * Returns the caller's source unchanged unless isSceneUnified accepts the option's scene, in
     * which case the global source from LocMdapAdapterUtils replaces it.
     */
    public static int resolveLocateSource(int locateSource, HLLLocationClientOption clientOption){
        String locScene = clientOption.getLocScene();
        boolean hitLocSourceUnified = isSceneUnified(locScene);
        LocationUtils.locationOfflineLog("HllNewLocController", String.format("startHllLocation " +
                " locScene =%s,locateSource = %s，hitLocSourceUnified = %s", locScene, locateSource, hitLocSourceUnified));
        //全局链路替换
        if (hitLocSourceUnified){
            locateSource = LocMdapAdapterUtils.getGlobalLocSource();
        }
        return locateSource;
    }

    public static boolean startLocation(Context context, int locateSource, HLLLocationClient client,
                                        HLLLocationClientOption clientOption,
                                        CopyOnWriteArrayList<IHLLLocationListener> listeners) {
        // Both must be non-null before any registry is touched. A rejected call returns false and
        // leaves all state as it was.
        if (clientOption == null || listeners == null) {
            LocationUtils.locationOfflineLog("HllNewLocController", "startHllLocation option || listeners = null");

            return false;
        }

        if (!registered){
            registered = true;
            LocationListenerHub.getInstance().addListener(sourceListener);
        }

        //混合链路
        locateSource = resolveLocateSource(locateSource, clientOption);

        // For a client seen before, this reuses its wrapper and only swaps in the new listeners
        // and option, so the resolved source passed here is ignored for that client.
        LocationRequest clientWrapper = getOrCreateClientWrapper(locateSource, client, clientOption, listeners);
        // Attach to the source the wrapper holds, which stop and destroy also use.
        locateSource = clientWrapper.getRequestCode();

        //定位中不改变状态
        if (!clientWrapper.isStarted()){
            // Only a fresh start resets the pending flag and request time. The request time comes
            // from the monotonic elapsedRealtime clock.
            clientWrapper.setPending(false);
            clientWrapper.setLastRequestTime(SystemClock.elapsedRealtime());
        }
        //每次调用清零
        clientWrapper.setLastDispatchTime(0L);
        LocationListenerHub.getInstance().onClientReady(clientWrapper);

        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            // The result of needsNewController is passed as the reuse flag. True keeps an existing
            // controller's location source. False makes getOrCreateController stop, release and
            // replace it. When no controller exists yet, one is created either way.
            GlobalLocationClient clientController = getOrCreateController(context, locateSource, needsNewController(locateSource, clientOption.isReuseClient()));
            // The wrapper is added and marked started before startClient, all under the per-source
            // lock, so the controller starts with this request already in its list.
            clientController.addRequest(clientWrapper);
            //相关状态更新
            clientWrapper.setStarted(true);
            LocationUtils.locationOfflineLog("HllNewLocController", String.format("startHllLocation " +
                    "locateSource = %s,clientOption = %s", locateSource, clientOption));
            clientController.startClient();
        }

        return true;
    }

    public static void migrateClients(int locateSource) {
        // Does nothing unless the restart-on-no-update switch is on, and also does nothing when no
        // controller exists for the source.
        if (!LocMdapAdapterUtils.getLocNewSwitch().isRestartOnNoUpdate()){
            return;
        }
        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            GlobalLocationClient clientController = controllersBySource.get(locateSource);
            if (clientController != null) {
                //获取当前的客户端列表，创建新的算法库，重新绑定
                List<LocationRequest> clientList = clientController.requests;
                // A controller already exists here, so reuse false makes getOrCreateController
                // stop and release it and install a fresh location source on that same object.
                // That object is then handed the request list and started.
                GlobalLocationClient newClientController = getOrCreateController(AppContextHolder.getApplication(), locateSource, false);
                for (LocationRequest locationRequestWrapper : clientList) {
                    newClientController.addRequest(locationRequestWrapper);
                }
                newClientController.startClient();
            }
        }
    }


    /**
     * Decides whether a scene is redirected to the global source. "loc_upload" and "hll_navi"
     * always are. An empty or null scene and "biz_global_loc" follow the biz switch. The listed
     * scenes and any unknown scene follow the SDK switch, because the listed cases and the
     * fall-through after the switch make the same call.
     */
    public static boolean isSceneUnified(String locScene) {
        if(!TextUtils.isEmpty(locScene)) {
            switch (locScene) {
                case "loc_upload":
                    return true;
                case "hll_navi":
                    return true;
                case "biz_global_loc":
                    return LocMdapAdapterUtils.hitBizLocSourceSwitch();
                case "im_show":
                case "im_send":
                case "along_way":
                case "order_modify_address":
                case "hot_map":
                case "independent_route":
                case "transport_map":
                case "big_transport_map":
                case "hll_custom_map":
                case "pick_location":
                case "house_pick_location":
                case "fence_detect":
                    return LocMdapAdapterUtils.hitSdkLocSourceSwitch();
            }
        }else {
            return LocMdapAdapterUtils.hitBizLocSourceSwitch();
        }
        return LocMdapAdapterUtils.hitSdkLocSourceSwitch();
    }

    public static LocationRequest getOrCreateClientWrapper(int locateSource, HLLLocationClient client,
                                                                HLLLocationClientOption clientOption,
                                                                CopyOnWriteArrayList<IHLLLocationListener> listeners) {
        // The lookup is keyed by the client object. A new wrapper is stored so that later stop,
        // destroy and isLocating calls for the same client find it.
        LocationRequest clientWrapper = clientWrappers.get(client);
        if (clientWrapper == null) {
            clientWrapper = new LocationRequest(locateSource, client, clientOption, listeners);
            clientWrappers.put(client, clientWrapper);
        } else {
            clientWrapper.setListeners(listeners);
            clientWrapper.setOption(clientOption);
        }
        return clientWrapper;
    }


    /**
     * Returns false, so the caller rebuilds, in three cases: the source is the global source and
     * the reuse switch is off; the option asks not to reuse; or the controller has had no location
     * for the configured no-update time. It also returns false when no controller exists, and
     * getOrCreateController then creates one. It returns true for an inactive controller and
     * otherwise returns newRequest, which is true for every source except 1.
     */
    public static boolean needsNewController(int source, boolean reuseClient) {
        boolean newRequest = source != 1;
        //算法库复用开关
        if (source == LocMdapAdapterUtils.getGlobalLocSource() && !LocMdapAdapterUtils.getLocNewSwitch().isReuseClient()) {
            return false;
        }
        GlobalLocationClient clientController = controllersBySource.get(source);
        if (clientController == null) {
            return false;
        }
        //每次重新开启定位
        if (!reuseClient) {
            return false;
        }
        //sdk停止，需要重启
        if (!clientController.isSourceActive()) {
            return true;
        }
        //sdk是否正常回调
        long lastOptionChangeTime = clientController.lastOptionTime;
        // The staleness check applies only after more than one time unit has passed since the last
        // option change, so a just-reconfigured controller is not judged by an old last-location
        // time. For example, if the unit were 1000 ms and the no-update setting 10, options
        // changed 5 s ago with the last location 12 s ago would report and rebuild.
        if (SystemClock.elapsedRealtime() - lastOptionChangeTime > LocTimeConstants.TIME_UNIT_MILLIS) {
            long lastLocReceiveTime = clientController.lastLocationTime;
            if (SystemClock.elapsedRealtime() - lastLocReceiveTime >= LocMdapAdapterUtils.getLocNewSwitch().getLocationTimeNoUpdate() * LocTimeConstants.TIME_UNIT_MILLIS) {
                LocMonitorReport.onLocationException(source);
                //定位回调异常，重启定位
                return false;
            }
            return newRequest;
        }
        return newRequest;
    }


    /**
     * Returns the cached last location converted to the requested coordinate type, or null when
     * nothing is cached. The log line prints the unconverted value.
     */
    public static HLLLocation getLastLocation(CoordinateType coordinateType) {
        HLLLocation lastLocation = LocationUtils.getLastLocation();
        if (lastLocation != null) {
            HLLLocation location = LocationUtils.convertHllLocationCoordType(coordinateType, lastLocation);
            LocationUtils.locationDebugLog("HllNewLocController", String.format("getLastLocation = %s", lastLocation.toString()));
            return location;
        }
        return null;
    }

    
    public static HLLLocation getLastLocationBySource(Context context, String locScene, CoordinateType coordinateType) {
        HLLLocation lastLocation;
        // With the biz switch on, the lookup goes by the global source's provider, so every scene
        // gets the same location. Otherwise the lookup goes by the scene.
        if (LocMdapAdapterUtils.hitBizLocSourceSwitch()){
            String locationProvider = LocationUtils.getHllLocationProvider(LocMdapAdapterUtils.getGlobalLocSource());
            lastLocation = LocationUtils.getLastLocation(locationProvider);
        }else {
            lastLocation = LocationUtils.getLastLocation(locScene);
        }
        if (lastLocation != null) {
            lastLocation = LocationUtils.convertHllLocationCoordType(coordinateType, lastLocation);
        }
        return lastLocation;
    }

    /**
     * Falls back to the locally stored location when memory holds none. validTime is in seconds,
     * and zero or less skips the age check.
     */
    public static HLLLocation getValidLastLocation(CoordinateType coordinateType, int validTime) {
        HLLLocation lastLocation = LocationUtils.getLastLocation();
        if (lastLocation == null) {
            lastLocation = LocationUtils.getLastLocationFromLocal();
        }
        if (lastLocation != null) {
            if (validTime > 0) {
                long currentTime = System.currentTimeMillis();
                long locReceiveTime = lastLocation.getLocReceiveTime();
                // Age is wall-clock milliseconds divided by 1000 as a float. A location received
                // 4500 ms ago passes with validTime 5 and fails with validTime 4.
                boolean isValidityTime = ((currentTime - locReceiveTime) / 1000f <= validTime);
                if (!isValidityTime) {
                    LocationUtils.locationOfflineLog("HllNewLocController", String.format("getLastLocation 时效性不满足 = %s", lastLocation.toString()));
                    return null;
                }
            }
            lastLocation = LocationUtils.convertHllLocationCoordType(coordinateType, lastLocation);
            LocationUtils.locationDebugLog("HllNewLocController", String.format("validTime getLastLocation = %s", lastLocation.toString()));
            return lastLocation;
        }
        return null;
    }

    public static boolean isLocating(HLLLocationClient client) {
        LocationRequest clientWrapper = clientWrappers.get(client);
        // False for a client that has no wrapper.
        if (clientWrapper == null) return false;
        return clientWrapper.isStarted();
    }

    public static boolean isSceneActive(Context context, String locScene) {
        int locateSource = LocationUtils.getMappingLocateSource(locScene);
        // Reuse true keeps any existing controller. If none exists for the mapped source, one is
        // created and registered as a side effect of this query.
        GlobalLocationClient clientController = getOrCreateController(context, locateSource, true);
        return clientController.isProviderAvailable(locScene);
    }

    public static void stopLocation(HLLLocationClient client) {
        LocationRequest clientWrapper = clientWrappers.get(client);
        if (clientWrapper == null || clientWrapper.getOption() == null) {
            return;
        }

        // The flag is cleared before the controller is started again, so startClient runs with
        // this request no longer marked started. The wrapper stays registered and attached, so a
        // later startLocation reuses it.
        clientWrapper.setStarted(false);
        int locateSource = clientWrapper.getRequestCode();
        LocationUtils.locationOfflineLog("HllNewLocController", String.format("stopHllLocation " +
                "locScene = %s,clientOption = %s", clientWrapper.getOption().getLocScene(), clientWrapper.getOption()));

        synchronized (LocationUtils.getSynchronizedObj(locateSource)){
            GlobalLocationClient clientController = controllersBySource.get(locateSource);
            if (clientController != null) {
                clientController.startClient();
            }
        }
    }

    /**
     * Stops the wrapper if it is started, detaches it and forgets the client. If no controller
     * exists for the wrapper's source, the wrapper stays in clientWrappers.
     */
    public static void destroyLocation(HLLLocationClient client) {
        LocationRequest clientWrapper = clientWrappers.get(client);
        if (clientWrapper == null) {
            return;
        }
        int locateSource = clientWrapper.getRequestCode();
        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            GlobalLocationClient clientController = controllersBySource.get(locateSource);
            if (clientController != null) {
                //如果当前存在定位中的情况，则立刻停止
                if (clientWrapper.isStarted()) {
                    clientWrapper.setStarted(false);
                    clientController.startClient();
                }

                if (clientWrapper.getOption() != null) {
                    LocDetectStats.showLocStats(locateSource, clientWrapper.getOption().getLocScene());
                }

                clientController.removeRequest(clientWrapper);
                clientWrappers.remove(client);

                List<LocationRequest> clientList = clientController.requests;
                LocationUtils.locationOfflineLog("HllNewLocController", "destroyHllLocation:" +
                        "locateSource = " + locateSource + ", clientList.size = " + clientList.size() + ",client_wrapper.size=" + clientWrappers.size());
                // Once the last request is gone, the controller is released and dropped from the
                // map, so the next start for this source creates a fresh one.
                if (clientList.isEmpty()) {
                    clientController.releaseClient();
                    controllersBySource.remove(locateSource);
                    LocationUtils.locationOfflineLog("HllNewLocController", "destroyHllLocation:" +
                            "locateSource = " + locateSource + ", finish destroy()");
                }
            }
        }
    }


    /**
     * Takes the per-source lock itself, so callers such as isSceneActive that hold no lock still
     * create or replace under it. Replacing keeps the same controller object and its requests, and
     * swaps only its location source after stopping and releasing the old one.
     */
    public static GlobalLocationClient getOrCreateController(Context context, int locateSource, boolean reuseClient) {
        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            GlobalLocationClient clientController = controllersBySource.get(locateSource);
            if (clientController == null) {
                //未创建，创建并添加
                LocationService locationClient = LocationClientFactory.createClient(context, locateSource);
                clientController = new GlobalLocationClient(context, locateSource, locationClient);
                controllersBySource.put(locateSource, clientController);
            } else if (!reuseClient) {
                clientController.stopClient();
                //先销毁老实例
                clientController.releaseClient();
                //重新创建新的实例
                clientController.setLocationSource(LocationClientFactory.createClient(context, locateSource));
            }
            return clientController;
        }
    }


}
