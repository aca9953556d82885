/*
 * Lets many HLLLocationClient requests share one LocationService per locate source.
 * startHllLocation registers a client with the source's RootHllLocationListener, gets or rebuilds
 * the root service, records the client in clientLists and calls refreshRootClientStatus. That
 * method merges the options of every started client and then starts, restarts or stops the
 * service. Each root fix reaches RootHllLocationListener.onLocationChanged, may be swapped for a
 * cached fix, and is sent to each client with coordinate conversion, one-shot handling and
 * interval throttling. The static Hashtables keyed by source hold the shared state, and most
 * changes to them happen under LocationUtils.getSynchronizedObj(source); destroyHllLocation
 * removes a source's entries when its last client leaves.
 */
package com.wellaria.zenverex.location;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.location2.LocationService;
import location.drift.DriftDetectManager;
import location.manager.LocationClientFactory;
import locate.hll.LocationOptionMerger;

import com.wellaria.zenverex.location.controller.HllLocTimer;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocMonitorReport;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.location.utils.LocTimeoutMonitor;
import com.wellaria.zenverex.location.utils.LocDetectStats;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.ThreadUtils2;
import com.wellaria.zenverex.map.common.util.AppContextHolder;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HllLocationClientController {
    /**
     * Action codes passed to refreshRootClient; refreshRootClientStatus accepts them, but what it
     * does depends only on the clients' options, not on the action value.
     */
    public static final int REFRESH_ACTION_START = 0;
    public static final int REFRESH_ACTION_STOP = 1;
    public static final int REFRESH_ACTION_DESTROY = 2;
    // 底层进行定位的client集合，Key为定位源
    public static final Hashtable<Integer, LocationService> rootClients = new Hashtable<Integer, LocationService>();
    // 底层进行定位的本地listener集合，Key为定位源
    public static final Hashtable<Integer, RootHllLocationListener> rootListeners = new Hashtable<Integer, RootHllLocationListener>();
    // 更上一层的listener集合，Key为定位源，value为所有对该定位源有兴趣的listener集合
    public static final Hashtable<Integer, CopyOnWriteArrayList<HLLLocationClient>> clientLists = new Hashtable<Integer, CopyOnWriteArrayList<HLLLocationClient>>();
    /**
     * Holds the elapsedRealtime at which startRootClient last started each source;
     * shouldRestartRootClient reads it to give a running service 60 s before it checks for
     * staleness.
     */
    public static final Hashtable<Integer, Long> rootStartTimes = new Hashtable<Integer, Long>();

    /**
     * 停止rootClient
     */
    public static void stopRootClient(int locateSource, LocationService rootClient) {
        // The timeout monitor that startRootClient arms is reset together with the stop.
        rootClient.stop();
        LocTimeoutMonitor.reset(locateSource);
    }

    /**
     * 销毁rootClient
     */
    public static void destroyRootClient(int locateSource, LocationService rootClient) {
        // Like stopRootClient, also resets the source's timeout monitor; getRootClient and
        // destroyHllLocation always call stop before destroy.
        rootClient.destroy();
        LocTimeoutMonitor.reset(locateSource);
    }

    /**
     * 获取底层Client
     */
    public static LocationService getRootClient(Context context, int locateSource, boolean isReuseClient) {
        // Runs under the source lock. With reuse, any existing service is returned as it is.
        // Otherwise the old service is stopped and destroyed, and the factory's new one replaces
        // it in rootClients. Listeners on the old service do not carry over, so callers add the
        // root listener to the returned service.
        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            LocationService rootClient = rootClients.get(locateSource);
            if (rootClient != null) {
                if (isReuseClient) {
                    return rootClient;
                }
                stopRootClient(locateSource, rootClient);
                destroyRootClient(locateSource, rootClient);
            }
            rootClient = LocationClientFactory.createClient(context, locateSource);
            rootClients.put(locateSource, rootClient);
            return rootClient;
        }
    }

    /**
     * 查询是否可以复用已有的rootClient
     *
     * @param locateSource client引擎信号源
     * @param isReuseClient 是否可以复用sdk service
     */
    public static boolean shouldRestartRootClient(int locateSource, boolean isReuseClient) {
        // The result is passed as getRootClient's isReuseClient: true keeps the current service,
        // false makes getRootClient replace it. canReuse makes source 1 get replaced whenever its
        // service is already running with a listener.
        boolean canReuse = locateSource != 1;
        // When the switch disables reuse, the global source always gets a fresh service.
        if (locateSource == LocMdapAdapterUtils.getGlobalLocSource()
                && !LocMdapAdapterUtils.getLocNewSwitch().isReuseClient()) {
            return false;
        }
        LocationService rootClient = rootClients.get(locateSource);
        // With no service yet the answer does not matter, because getRootClient creates one in
        // either case.
        if (rootClient == null) {
            return false;
        }
        if (!isReuseClient) {
            return false;
        }
        // A stopped service is kept for any source, since refreshRootClientStatus will start it
        // with the merged options.
        if (!rootClient.isStarted()) {
            return true;
        } else {
            RootHllLocationListener rootListener = rootListeners.get(locateSource);
            if (rootListener == null) {
                return canReuse;
            } else {
                Long startTime = rootStartTimes.get(locateSource);
                if (startTime == null) {
                    return canReuse;
                } else {
                    //运行60s 再判断是否需要重新定位
                    if ((SystemClock.elapsedRealtime() - startTime) > 60 * 1000L) {
                        long lastUpdateTime = rootListener.getLastLocationTime();
                        if ((SystemClock.elapsedRealtime() - lastUpdateTime) >= (LocMdapAdapterUtils.getLocNewSwitch().getLocationTimeNoUpdate() * 1000L * 60L)) {
                            LocMonitorReport.onLocationException(locateSource);
                            return false;
                        }
                        return canReuse;
                    }
                    return canReuse;
                }
            }
        }
    }

    /**
     * 获取底层软件listener
     */
    @NonNull
    public static RootHllLocationListener getRootListener(int locateSource) {
        // Creates at most one listener per source, lazily. The same instance outlives service
        // replacement, so clients registered on it keep receiving fixes from the new service.
        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            RootHllLocationListener rootListener = rootListeners.get(locateSource);
            if (rootListener == null) {
                rootListener = new RootHllLocationListener(locateSource);
                rootListeners.put(locateSource, rootListener);
            }
            return rootListener;
        }
    }

    /**
     * 底层listener类，将数据进行分发
     */
    public static class RootHllLocationListener implements IHLLLocationListener {
        /**
         * Source whose fixes this listener sends out; also used for timeout resets, cache
         * decisions and refreshRootClient calls from one-shot delivery.
         */
        public final int locateSource;
        public final float updateDistance = 0.1f;
        // 最近一次收到定位的时间
        public long lastLocationTime = SystemClock.elapsedRealtime();
        /**
         * A copy-on-write list, so the delivery loop in onLocationChanged keeps iterating a
         * snapshot while a one-shot client removes itself during the loop.
         */
        public final CopyOnWriteArrayList<HLLLocationClient> clients = new CopyOnWriteArrayList<HLLLocationClient>();
        // <Client，上次回调时间>
        public final Hashtable<HLLLocationClient, Long> clientCallbackTimes = new Hashtable<HLLLocationClient, Long>();

        public RootHllLocationListener(int locateSource) {
            this.locateSource = locateSource;
        }

        /**
         * Static forms that delegate to the instance methods of the same name.
         */
        public static void removeLocationClient(RootHllLocationListener rootListener, HLLLocationClient client) {
            rootListener.removeLocationClient(client);
        }

        public static void addLocationClient(RootHllLocationListener rootListener, HLLLocationClient client) {
            rootListener.addLocationClient(client);
        }

        /**
         * The arrival time and timeout reset are updated for every raw fix, before any cache swap.
         * So a fix that is later replaced still counts as the service being alive. Drift detection
         * receives the raw fix, and only while HllLocTimer is running.
         */
        @Override
        public void onLocationChanged(HLLLocation newLocation) {
            lastLocationTime = SystemClock.elapsedRealtime();
            LocTimeoutMonitor.reset(locateSource);
            if (HllLocTimer.isTimerRunning()) {
                DriftDetectManager.getInstance().submitLocation(newLocation);
            }

            HLLLocation location;
            // When LocationUtils decides the cache should be used, the last cached location is
            // sent instead and the new fix is not cached; otherwise the new fix becomes the cached
            // one.
            if (LocationUtils.isUseCacheLocation(locateSource, newLocation)) {
                LocationUtils.locationOfflineLog("RootHllLocationListener", "replace location = " + newLocation.toString());
                location = LocationUtils.getLastLocation();
            } else {
                location = newLocation;
                LocationUtils.cacheLocation(locateSource, newLocation);
            }
            // 将本定位回调分发给所有Client
            for (HLLLocationClient client : clients) {
                if (client == null) {
                    continue;
                }
                dispatchListener(location, client);
            }
        }

        /**
         * Status changes go straight to every listener of every client on the calling thread.
         * Unlike fixes, they skip the started check, throttling and the handler.
         */
        @Override
        public void onProviderStatusChange(String provider, int status, Bundle bundle) {
            for (HLLLocationClient client : clients) {
                CopyOnWriteArrayList<IHLLLocationListener> listeners = client.getListeners();
                if (listeners.isEmpty()) {
                    continue;
                }
                for (IHLLLocationListener listener : listeners) {
                    listener.onProviderStatusChange(provider, status, bundle);
                }
            }
        }

        /**
         * Filters and sends one fix to one client. A client whose option has startLocation false
         * stays in the list but receives nothing.
         */
        public final void dispatchListener(HLLLocation location, HLLLocationClient client) {
            CoordinateType coordinateType;
            if (client == null || client.getClientOption() == null) {
                LocationUtils.locationOfflineLog("RootHllLocationListener", "dispatchListener client  or option == null ");
                return;
            }
            HLLLocationClientOption clientOption = client.getClientOption();
            if (!clientOption.getStartLocation()) {
                return;
            }
            // 未指定坐标系时默认为gcj02
            if (clientOption.getCoordinateType() == null) {
                coordinateType = CoordinateType.GCJ02;
            } else {
                coordinateType = clientOption.getCoordinateType();
            }
            // 转换坐标系
            HLLLocation locationOfClient = LocationUtils.convertHllLocationCoordType(coordinateType, location);

            String scene = clientOption.getLocScene();
            // In one-shot mode the flag is cleared before refreshRootClient. The merge therefore
            // leaves this client out, and the service stops if no other client is started. The
            // client is then notified and removed from this listener, while its entry in
            // clientLists stays.
            if (clientOption.isOnceLocation()) {
                // 一次性定位
                clientOption.setStartLocation(false);

                HllLocationClientController.refreshRootClient(locateSource, clientOption, REFRESH_ACTION_STOP);


                LocMonitorReport.onLocationCallback(locateSource, clientOption, scene, locationOfClient, true, clientOption.getLocStartTime());
                LocDetectStats.recordLocation(locateSource, scene, locationOfClient);
                LocationUtils.printFirstLog(locationOfClient, scene);
                notifyClient(client, locationOfClient);
                removeLocationClient(client);
                return;
            } else {
                // 持续定位，按时间间隔分发Location
                Long lastUpdateTime = clientCallbackTimes.get(client);
                // addLocationClient writes an entry for every client it adds and
                // removeLocationClient deletes it, so a missing entry means the client is not
                // currently registered and nothing is sent.
                if (lastUpdateTime == null) {
                    LocationUtils.locationOfflineLog("RootHllLocationListener", "dispatchListener lastCallbackTime = null ");
                    return;
                }
                long duration = SystemClock.elapsedRealtime() - lastUpdateTime.longValue();
                // A stored 0 means never notified since it was added. Otherwise 90% of the
                // interval must have passed. Example: interval 2000 gives a limit of 1800, so a
                // fix 1900 ms after the last callback is sent and one at 1700 ms is dropped.
                if (lastUpdateTime.longValue() == 0 || duration >= (clientOption.getTimeInterval() * 0.9F)) {
                    // A callback counts as first only when the time is 0 and the flag is unset.
                    // startHllLocation clears the flag only on a real start, so re-adding a
                    // running client resets the time without reporting a second first fix.
                    boolean isFirstLoc = lastUpdateTime.longValue() == 0 && !clientOption.isFirstLocationReported();
                    LocMonitorReport.onLocationCallback(locateSource, clientOption, scene, locationOfClient, isFirstLoc, clientOption.getLocStartTime());
                    clientOption.setFirstLocationReported(true);
                    LocDetectStats.recordLocation(locateSource, scene, locationOfClient);
                    if (lastUpdateTime.longValue() == 0) {
                        LocationUtils.printFirstLog(locationOfClient, scene);
                    }
                    notifyClient(client, locationOfClient);
                }
                return;
            }
        }

        /**
         * If the client has no listeners, no time is recorded, so its throttling does not move
         * forward. Without a looper, delivery goes to the main handler. Otherwise a Handler for
         * the option's looper is created once and cached on the option for later fixes.
         */
        public final void notifyClient(HLLLocationClient client, final HLLLocation location) {
            final CopyOnWriteArrayList<IHLLLocationListener> listeners = client.getListeners();
            if (listeners.isEmpty()) {
                return;
            }
            // 记录这次分发的时间
            clientCallbackTimes.put(client, SystemClock.elapsedRealtime());
            final HLLLocationClientOption option = client.getClientOption();
            if (option == null || option.getLooper() == null) {
                dispatchToListeners(ThreadUtils2.getMainHandler(), listeners, location);
            } else {
                Handler handler = option.getHandler();
                if (handler == null){
                    handler = new Handler(option.getLooper());
                    option.setHandler(handler);
                }
                dispatchToListeners(handler, listeners, location);
            }
        }

        /**
         * When the target looper is the main looper, listeners run directly on the calling thread
         * without posting. Any other handler gets a Runnable posted that loops over the captured
         * listener list and location.
         */
        public final void dispatchToListeners(final Handler handler, final CopyOnWriteArrayList<IHLLLocationListener> listeners, final HLLLocation location) {
            if (handler.getLooper() == ThreadUtils2.getMainHandler().getLooper()) {
                for (IHLLLocationListener listener : listeners) {
                    listener.onLocationChanged(location);
                }
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (IHLLLocationListener listener : listeners) {
                            listener.onLocationChanged(location);
                        }
                    }
                });
            }
        }

        /**
         * Removing the callback time as well means a later addLocationClient starts from 0 again.
         */
        public final void removeLocationClient(HLLLocationClient client) {
            if (client == null) {
                LocationUtils.locationOfflineLog("RootHllLocationListener", "removeLocationClient:locateSource = " + locateSource + " ," + " client = null");
                return;
            }
            clients.remove(client);
            clientCallbackTimes.remove(client);
        }

        /**
         * Duplicates are not added twice, but the callback time is still reset to 0, so the next
         * fix after a re-add bypasses the interval check.
         */
        public final void addLocationClient(HLLLocationClient client) {
            if (client == null) {
                LocationUtils.locationOfflineLog("RootHllLocationListener", "addLocationClient:locateSource = " + locateSource + ","
                        + " listener = null");
                return;
            }
            if (!clients.contains(client)) {
                clients.add(client);
            }

            // 初始化为0
            clientCallbackTimes.put(client, Long.valueOf(0));
        }

        /**
         * Read by shouldRestartRootClient to measure how long the source has gone without a fix.
         */
        public long getLastLocationTime() {
            return lastLocationTime;
        }
    }

    /**
     * 根据当前Client集合的option，重新设置rootClient参数
     */
    public static void refreshRootClient(int locateSource, HLLLocationClientOption option, int action) {
        // Plain delegate, used by one-shot delivery to re-evaluate the service after a client
        // stops itself.
        refreshRootClientStatus(locateSource, option, action);
    }

    /**
     * 处理目前client需要刷新的问题,是否需要停止底层SDK。
     *
     * @param locateSource 定位源
     * @param action       要进行什么样的操作(启动/停止/销毁）
     */
    public static void refreshRootClientStatus(int locateSource, HLLLocationClientOption clientOption, int action) {
        // Runs under the source lock. If no client is started, the service is stopped and nothing
        // else is done. Otherwise the options of all started clients are merged, and the passed
        // clientOption is used only if that list ends up empty.
        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            LocationService rootClient = rootClients.get(locateSource);
            if (rootClient == null) {
                LocationUtils.locationOfflineLog("HllLocationClientController", "refreshRootClientStatus rootClient = null");
                return;
            }
            //stop操作
            if (isNeedStopRootClient(locateSource)) {
                stopRootClient(locateSource, rootClient);
                return;
            }
            List<HLLLocationClientOption> startedOptions = new ArrayList<>();
            // Not null here, because isNeedStopRootClient returns true for a missing or empty
            // list.
            for (HLLLocationClient started : clientLists.get(locateSource)) {
                if (started.getClientOption() != null && started.getClientOption().getStartLocation()) {
                    startedOptions.add(started.getClientOption());
                }
            }
            if (!startedOptions.isEmpty()) {
                clientOption = LocationOptionMerger.mergeOptions(startedOptions);
            }

            // 启动底层软件
            if (!rootClient.isStarted()) {
                startRootClient(locateSource, rootClient, clientOption);
            } else {
                if (LocationOptionMerger.isOptionChanged(locateSource, rootClient.getLocationOption(), clientOption)) {
                    stopRootClient(locateSource, rootClient);
                    startRootClient(locateSource, rootClient, clientOption);
                }
            }
        }
    }

    /**
     * 开启rootClient
     */
    public static void startRootClient(int locateSource, LocationService rootClient, HLLLocationClientOption clientOption) {
        // The option is set before start. The timeout is armed and the start time recorded for the
        // 60 s check in shouldRestartRootClient.
        rootClient.setLocationOption(clientOption);
        rootClient.start();
        LocTimeoutMonitor.startTimeout(locateSource);
        rootStartTimes.put(locateSource, SystemClock.elapsedRealtime());
    }

    /**
     * HllLocationClient列表中对于该定位源都停止了的话，应该停止底层SDK
     */
    public static boolean isNeedStopRootClient(int locateSource) {
        // Returns true for a missing or empty list, or when no client has a started option; a
        // client with a null option counts as stopped.
        CopyOnWriteArrayList<HLLLocationClient> clients = clientLists.get(locateSource);
        if (clients == null || clients.isEmpty()) {
            LocationUtils.locationOfflineLog("HllLocationClientController", "isNeedStopRootClient clientOptions = null");
            return true;
        }
        for (HLLLocationClient client : clients) {
            if (client == null) {
                continue;
            }
            HLLLocationClientOption option = client.getClientOption();
            if (option != null && option.getStartLocation()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 根据传入client，进行对应的开始定位操作
     */
    public static boolean startHllLocation(Context context, HLLLocationClient client) {
        // A null option returns false without registering anything.
        HLLLocationClientOption clientOption = client.getClientOption();
        int locateSource = client.getLocationSource();

        if (clientOption == null) {
            LocationUtils.locationOfflineLog("HllLocationClientController", "startHllLocation locateSource = " + locateSource + ",clientOption == null");
            return false;
        }

        String locScene = clientOption.getLocScene();
        // When the scene maps to the unified source, the client's source is overwritten, so later
        // stop, destroy and unregister calls use the same source.
        boolean hitLocSourceUnified = hitUnifiedLocSource(locScene);
        LocationUtils.locationOfflineLog("HllLocationClientController", "startHllLocation " + " locScene =" + locScene + ",locateSource = " + locateSource + "，hitLocSourceUnified = " + hitLocSourceUnified);
        if (hitLocSourceUnified) {
            locateSource = LocMdapAdapterUtils.getGlobalLocSource();
            client.setLocationSource(locateSource);
        }
        LocDetectStats.assignLocScene(clientOption);

        // 开启产品定位
        HllLocTimer.startTimer();
        HllLocTimer.startLogTimer();
        if (!clientOption.getStartLocation()) {
            LocMonitorReport.onStartLocation(locScene);
        }

        // Only a real start resets the first-fix flag and stamps the start time; calling start
        // again on a running client keeps its first start time.
        if (!clientOption.getStartLocation()) {
            clientOption.setFirstLocationReported(false);
            clientOption.setLocStartTime(SystemClock.elapsedRealtime());
        }
        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            // Order matters: the client joins the root listener before the service is obtained and
            // started, so the first fix can reach it. setStartLocation(true) comes before the
            // refresh so the merge includes this client.
            RootHllLocationListener rootListener = getRootListener(locateSource);
            // 将client放进底层listener，定位完成后进行分发
            RootHllLocationListener.addLocationClient(rootListener, client);
            getRootClient(context, locateSource, shouldRestartRootClient(locateSource, clientOption.isReuseClient()))
                    .addListener(rootListener);

            // 存起来
            addClientToList(locateSource, client);
            // 开启一下对应的底层处理过程，因为多个client共享一个底层处理
            clientOption.setStartLocation(true);
            LocationUtils.locationOfflineLog("HllLocationClientController", "startHllLocation locateSource = " + locateSource + ",clientOption = " + clientOption.toString());
            refreshRootClientStatus(locateSource, clientOption, REFRESH_ACTION_START);
        }
        return true;
    }

    /**
     * 停止定位
     */
    public static void stopHllLocation(HLLLocationClient client) {
        // The client stays in clientLists and on the root listener; only its flag and start time
        // are cleared. The refresh then stops the service or re-merges the options of the
        // remaining started clients.
        if (client == null || client.getClientOption() == null) {
            return;
        }
        int locateSource = client.getLocationSource();
        HLLLocationClientOption clientOption = client.getClientOption();
        clientOption.setStartLocation(false);
        clientOption.setLocStartTime(0L);
        LocationUtils.locationOfflineLog("HllLocationClientController", "stopHllLocation " + "locScene = " + clientOption.getLocScene() + ",locateSource = " + locateSource + ",clientOption = " + clientOption);
        refreshRootClientStatus(locateSource, clientOption, REFRESH_ACTION_STOP);
    }

    /**
     * 销毁定位引擎
     */
    public static void destroyHllLocation(HLLLocationClient client) {
        // Returns early and leaves the client registered when the source has no service, no
        // listener or no clients. A started client is cleared and refreshed first so the service
        // re-merges without it. It is then removed from both lists, and if it was the last one the
        // service is stopped and destroyed and its map entries are dropped.
        int locateSource = client.getLocationSource();
        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            LocationService rootClient = rootClients.get(locateSource);
            RootHllLocationListener rootListener = rootListeners.get(locateSource);

            if (rootClient == null || rootListener == null) {
                LocationUtils.locationOfflineLog("HllLocationClientController", "destroyHllLocation:locateSource = " + locateSource + ", rootClient||rootListener = null");
                return;
            }
            CopyOnWriteArrayList<HLLLocationClient> clientList = clientLists.get(locateSource);
            if (clientList == null || clientList.isEmpty()) {
                LocationUtils.locationOfflineLog("HllLocationClientController", "destroyHllLocation:locateSource = " + locateSource + ", clientList = null");
                return;
            }
            HLLLocationClientOption option = client.getClientOption();
            if (option != null) {
                if (option.getStartLocation()) {
                    option.setStartLocation(false);
                    refreshRootClientStatus(locateSource, option, REFRESH_ACTION_DESTROY);
                }
                LocDetectStats.showLocStats(locateSource, option.getLocScene());
            }
            clientList.remove(client);
            RootHllLocationListener.removeLocationClient(rootListener, client);
            LocationUtils.locationOfflineLog("HllLocationClientController", "destroyHllLocation:locateSource = " + locateSource + ", clientList.size = " + clientList.size());
            if (clientList.isEmpty()) {
                stopRootClient(locateSource, rootClient);
                destroyRootClient(locateSource, rootClient);
                clientLists.remove(locateSource);
                rootListeners.remove(locateSource);
                rootClients.remove(locateSource);
                LocationUtils.locationOfflineLog("HllLocationClientController", "destroyHllLocation:locateSource = " + locateSource + ", finish destroy()");
            }
        }
    }

    /**
     * Creates the list on first use and ignores duplicates; the put writes back the same list when
     * it already existed.
     */
    public static void addClientToList(Integer locateSource, HLLLocationClient client) {
        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            CopyOnWriteArrayList<HLLLocationClient> list = clientLists.get(locateSource);
            if (list == null) {
                list = new CopyOnWriteArrayList<HLLLocationClient>();
            }
            if (!list.contains(client)) {
                list.add(client);
            }
            clientLists.put(locateSource, list);
        }
    }

    /**
     * 移除client在底层listener上的注册
     */
    public static void unRegisterLocationListener(HLLLocationClient client) {
        // Removes the client only from the root listener. Its clientLists entry and option stay,
        // so a started client is still counted when options are merged.
        int locateSource = client.getLocationSource();
        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            RootHllLocationListener rootListener = rootListeners.get(locateSource);
            if (rootListener != null) {
                RootHllLocationListener.removeLocationClient(rootListener, client);
            }
        }
    }

    /**
     * When the business switch is on, the provider argument is ignored and the cache for the
     * global source's provider is read instead. The coordinate conversion runs only on a non-null
     * result.
     */
    public static HLLLocation getLastKnowLocation(Context context, String provider, CoordinateType coordinateType) {
        HLLLocation lastLocation = null;
        if (LocMdapAdapterUtils.hitBizLocSourceSwitch()) {
            String hllSource = LocationUtils.getHllLocationProvider(LocMdapAdapterUtils.getGlobalLocSource());
            lastLocation = LocationUtils.getLastLocation(hllSource);
        } else {
            lastLocation = LocationUtils.getLastLocation(provider);
        }
        if (lastLocation != null) {
            lastLocation = LocationUtils.convertHllLocationCoordType(coordinateType, lastLocation);
        }
        return lastLocation;
    }

    /**
     * 限制有效时间，否则返回null
     */
    public static HLLLocation getLastLocation(CoordinateType coordinateType, int validTimeSeconds) {
        // Falls back to the locally stored location when the in-memory one is absent. The age uses
        // wall-clock time. Example: validTimeSeconds 30 and an age of 31500 ms give 31.5 > 30, so
        // null is returned; exactly 30.0 passes, and 0 or less skips the check.
        HLLLocation lastLocation = LocationUtils.getLastLocation();
        if (lastLocation == null) {
            lastLocation = LocationUtils.getLastLocationFromLocal();
        }
        if (lastLocation != null) {
            if (validTimeSeconds > 0
                    && ((System.currentTimeMillis() - lastLocation.getLocReceiveTime()) / 1000.0f > validTimeSeconds)) {
                LocationUtils.locationOfflineLog("HllLocationClientController", "getLastLocation 时效性不满足 = " + lastLocation.toString());
                return null;
            }
            HLLLocation location = LocationUtils.convertHllLocationCoordType(coordinateType, lastLocation);
            LocationUtils.locationDebugLog("HllLocationClientController", "validTime getLastLocation = " + location.toString());
            return location;
        }
        return null;
    }

    /**
     * Unlike the overload above, there is no local fallback and no age check.
     */
    public static HLLLocation getLastLocation(CoordinateType coordinateType) {
        HLLLocation lastLocation = LocationUtils.getLastLocation();
        if (lastLocation != null) {
            HLLLocation location = LocationUtils.convertHllLocationCoordType(coordinateType, lastLocation);
            LocationUtils.locationDebugLog("HllLocationClientController", "getLastLocation = " + lastLocation.toString());
            return location;
        }
        return null;
    }

    /**
     * Uses reuse mode, so the source's service is created and put into rootClients if absent, even
     * though no listener is attached.
     */
    public static boolean isProviderEnabled(Context context, String provider) {
        LocationService client = getRootClient(context, LocationUtils.getMappingLocateSource(provider), true);
        return client.checkKey(provider);
    }

    /**
     * 重启核心定位
     */
    public static void restartLocation(int locateSource) {
        // Does nothing unless the switch allows restarts and the source has both a service and a
        // listener.
        if (!LocMdapAdapterUtils.getLocNewSwitch().isRestartOnNoUpdate()) {
            return;
        }
        synchronized (LocationUtils.getSynchronizedObj(locateSource)) {
            LocationService rootClient = rootClients.get(locateSource);
            IHLLLocationListener rootListener = rootListeners.get(locateSource);
            if (rootClient == null || rootListener == null) {
                return;
            }
            // The option is read before getRootClient stops and destroys the old service. It is
            // then copied, with the same root listener, onto the new service. Starting it
            // directly, unlike startRootClient, neither arms the timeout nor updates
            // rootStartTimes.
            HLLLocationClientOption option = rootClient.getLocationOption();
            LocationService client = getRootClient(AppContextHolder.getApplication(),locateSource,false);
            client.setLocationOption(option);
            client.addListener(rootListener);
            client.start();
        }
    }

    /**
     * A null or empty scene follows the business switch. Two scenes always use the unified source,
     * "biz_global_loc" follows the business switch, and every other scene follows the SDK switch.
     */
    public static boolean hitUnifiedLocSource(String scene) {
        if (TextUtils.isEmpty(scene)) {
            return LocMdapAdapterUtils.hitBizLocSourceSwitch();
        }
        switch (scene) {
            case "hll_navi":
            case "loc_upload":
                return true;
            case "biz_global_loc":
                return LocMdapAdapterUtils.hitBizLocSourceSwitch();
            default:
                return LocMdapAdapterUtils.hitSdkLocSourceSwitch();
        }
    }
}
