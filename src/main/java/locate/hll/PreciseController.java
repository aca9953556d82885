package locate.hll;

import location.manager.BackupLocationManager;
import location.manager.LocationListenerHub;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.bean.HllLocPreciseConfig;
import com.wellaria.zenverex.location.mdap.LocPreciseMdap;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocMonitorReport;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.common.util.MmkvCache;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.GsonUtils2;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 高精度定位控制
 */
@MainThread
public class PreciseController {

    /**
     * Eagerly built shared instance returned by getInstance; because the constructor reads remote
     * settings and may restore a saved config, that work happens when this class is first loaded.
     */
    public static PreciseController instance = new PreciseController();

    /**
     * Current precise config; null means precise location is off, and every type check below then
     * answers false.
     */
    public volatile HllLocPreciseConfig config;

    /**
     * Single backup location manager shared by all clients; created lazily in refreshProxy and
     * cleared only by releaseGlobalProxy.
     */
    public volatile BackupLocationManager globalProxy;
    // 场景黑名单
    public final ArrayList<String> sceneBlackList = new ArrayList<>();

    public PreciseController() {
        List<String> blackList = LocMdapAdapterUtils.getLocPreciseConfig().getLocSceneBlackList();
        if (!blackList.isEmpty()) {
            sceneBlackList.addAll(blackList);
        }
        // Runs after the blacklist is filled, so a config restored here is immediately subject to
        // the scene blacklist.
        runManuallyLogic();
    }

    /**
     * Restores a manually saved config only when the remote manual switch is on and a parseable
     * config is stored; an empty or unreadable stored value returns without touching config.
     */
    public final void runManuallyLogic() {
        LocPreciseMdap mdapData = LocMdapAdapterUtils.getLocPreciseConfig();
        if (!mdapData.isManuallySwitch()) {
            return;
        }
        String configStr = MmkvCache.getString("MANUALLY_DISK_PRECISE_KEY");
        HllLocPreciseConfig diskPreciseConfig = null;
        if (!TextUtils.isEmpty(configStr)) {
            try {
                diskPreciseConfig = GsonUtils2.fromJson3(configStr, HllLocPreciseConfig.class);
            } catch (Exception e) {
                LocationUtils.locationOfflineLog("HllLocPreciseController",
                        "runManuallyLogic error=" + e.getMessage());
            }
        }
        LocationUtils.locationOfflineLog("HllLocPreciseController", "diskPreciseConfig=" + diskPreciseConfig);

        if (diskPreciseConfig == null) {
            return;
        }

        // 这里需要判断是否还需要执行兜底， 不需要了，则需要还原
        if (!mdapData.isEmergencySwitch()) {
            // An empty string makes the next run see no stored config, so the fallback is not
            // restored again.
            updateDiskPreciseConfig("");
            LocMonitorReport.manuallyBackupPV(4);
            return;
        }

        // Type 2 is the controller type that getPreciseLevel reports as level 3.
        int preControllerType = 2;
        int locSource = mdapData.getLocSource();
        int locMode = mdapData.getLocMode();
        int gnssSource = mdapData.getGnssSource();
        HllLocPreciseConfig newPreciseConfig = new HllLocPreciseConfig(preControllerType, locSource, locMode, gnssSource);
        // The disk is rewritten only when the remote values differ from the stored ones.
        if (!newPreciseConfig.isSame(diskPreciseConfig)) {
            updateDiskPreciseConfig(GsonUtils2.toJson2(newPreciseConfig));
        }
        // Assigned directly instead of through setPreciseConfig, so no proxy refresh is triggered
        // here.
        this.config = newPreciseConfig;
        LocationUtils.locationOfflineLog("HllLocPreciseController", "runManuallyLogic finish=" + newPreciseConfig);
    }

    /**
     * 是否打开高精度定位
     */
    public boolean isPreciseEnabled() {
        if (config == null) {
            return false;
        }
        // Any nonzero controller type, not only 1 or 2, counts as enabled.
        return config.getPreciseControllerType() != 0;
    }

    public boolean isControllerTypeOne() {
        if (config == null) {
            return false;
        }
        return config.getPreciseControllerType() == 1;
    }

    public boolean isControllerTypeTwo() {
        if (config == null) {
            return false;
        }
        return config.getPreciseControllerType() == 2;
    }

    /**
     * 当前精度模式： 3-控制类型2， 1-高精度GNSS， 2-低功耗， 0-其他
     */
    public int getPreciseLevel() {
        // Checked first, so a type 2 config with HIGH_ACCURACY and gnssSource 2 reports 3, not 1.
        if (isControllerTypeTwo()) {
            return 3;
        }

        if (isHighAccuracyGnss()) {
            return 1;
        } else if (isBatterySavingMode()) {
            return 2;
        }

        return 0;
    }

    public boolean isBatterySavingMode() {
        if (config == null) {
            return false;
        }
        return config.getLocMode() == HLLLocationClientOption.LocationMode.BATTERY_SAVING;
    }

    public boolean isHighAccuracyGnss() {
        if (config == null) {
            return false;
        }
        // Both conditions are needed: HIGH_ACCURACY with gnssSource 1 falls through to level 0
        // unless the mode is battery saving.
        return config.getLocMode() == HLLLocationClientOption.LocationMode.HIGH_ACCURACY &&
                config.getGnssSource() == 2;
    }

    public static PreciseController getInstance() {
        return instance;
    }

    /**
     * 是不是 黑名单场景
     */
    public boolean isSceneBlacklisted(HLLLocationClientOption clientOption) {
        // With precise location off, no scene is treated as blacklisted, so the collectors below
        // then accept every started request as allowed and none as enabled.
        if (!isPreciseEnabled()) {
            return false;
        }

        // A request without a scene is never blacklisted.
        if (clientOption == null || clientOption.getLocScene() == null) {
            return false;
        }

        return sceneBlackList.contains(clientOption.getLocScene());
    }

    /**
     * @param isBlackList 是否黑名单场景
     */
    public boolean shouldApplyPrecise(boolean isBlackList, HLLLocationClientOption clientOption) {
        if (!isPreciseEnabled()) {
            return false;
        }

        // For example, with scene "a" blacklisted, a request in "a" gets true only when
        // isBlackList is true, and any other scene gets true only when it is false.
        if (isBlackList) {
            return isSceneBlacklisted(clientOption);
        } else {
            return !isSceneBlacklisted(clientOption);
        }
    }

    /**
     * 收集定位场景白名单， 通过定位场景进行控制
     */
    public ArrayList<HLLLocationClientOption> collectAllowedOptions() {
        ArrayList<HLLLocationClientOption> options = new ArrayList<>();

        // Scans the requests of every client, not just one, so the result reflects all running
        // sessions.
        Hashtable<Integer, GlobalLocationClient> allControllers = LocationController.controllersBySource;
        if (allControllers.isEmpty()) {
            return options;
        }

        for (GlobalLocationClient controller : allControllers.values()) {
            List<LocationRequest> requests = controller.getRequests();
            for (LocationRequest req : requests) {
                // Only started requests with an option count; null and stopped requests are
                // skipped.
                if (req != null && req.isStarted() && req.getOption() != null) {
                    if (!isSceneBlacklisted(req.getOption())) {
                        options.add(req.getOption());
                    }
                }
            }
        }
        return options;
    }

    /**
     * 收集定位场景黑名单， 通过定位场景进行控制
     */
    public ArrayList<HLLLocationClientOption> collectEnabledOptions(List<LocationRequest> requests) {
        // Mirror of collectAllowedOptions over a given list, keeping only blacklisted scenes;
        // always empty when precise location is off.
        ArrayList<HLLLocationClientOption> options = new ArrayList<>();

        for (LocationRequest req : requests) {
            if (req != null && req.isStarted() && req.getOption() != null) {
                if (isSceneBlacklisted(req.getOption())) {
                    options.add(req.getOption());
                }
            }
        }
        return options;
    }



    /**
     * 设置高精度定位配置
     * @param type 新配置，可为空
     */
    public synchronized void setPreciseConfig(@Nullable HllLocPreciseConfig type) {
        LocationUtils.locationOfflineLog("HllLocPreciseController", "setType: = " + (type == null ?
                "" : GsonUtils2.toJson2(type)) + ",preType=" + (this.config == null ? "" : GsonUtils2.toJson2(this.config)));
        // The old value is kept before assignment so the change can be detected.
        HllLocPreciseConfig preType = this.config;
        this.config = type;
        // Clearing a config that was already null does not refresh.
        if (type == null && preType != null) {
            // 还原操作
            refreshAllProxies();
        }

        // Setting a non-null config refreshes only when it differs from the previous one.
        if (type != null && !type.isSame(preType)) {
            // 配置发生变化
            refreshAllProxies();
        }
    }

    /**
     * 刷新所有兜底定位场景
     */
    public void refreshAllProxies() {
        // Each refreshProxy call recollects options from all clients, so this repeats the same
        // global check once per client.
        Hashtable<Integer, GlobalLocationClient> allControllers = LocationController.controllersBySource;
        if (allControllers.isEmpty()) {
            return;
        }
        for (GlobalLocationClient controller : allControllers.values()) {
            refreshProxy(controller);
        }
    }

    /**
     * 刷新指定会话的兜底定位
     *
     * @param client 定位会话
     * @return 兜底定位已在运行时为 true，否则为会话刷新的结果
     */
    public synchronized boolean refreshProxy(GlobalLocationClient client) {
        // 收集允许定位的请求
        ArrayList<HLLLocationClientOption> options = collectAllowedOptions();

        // 没有需要定位的请求， 关闭兜底场景
        if (options.isEmpty() || !isPreciseEnabled()) {

            // Stopping without destroying lets a later refresh restart the same manager if its
            // config still matches.
            if (globalProxy != null) {
                // 场景没有需要定位的，停止兜底SDK
                globalProxy.stopBackup();
            }
            // With no allowed request, no config or precise location off, the backup is stopped
            // but kept, and the result of the client refresh is returned as is.
            return client.refreshOptions();
        }

        // The client is refreshed before the backup is touched so a failed refresh can be reported
        // below.
        boolean success = client.refreshOptions();
        if (globalProxy != null) {
            // A manager built for an older config is destroyed and rebuilt below with the current
            // one.
            if (!globalProxy.getPreciseConfig().isSame(this.config)) {
                LocationUtils.locationOfflineLog("HllLocPreciseController",
                        "refreshGlobalStatusProxy: NewPreciseConfig=" + GsonUtils2.toJson2(this.config));
                // 释放一下
                releaseGlobalProxy();
            }
        }

        // config is non-null here because isPreciseEnabled passed above, so globalProxy is
        // non-null after this line.
        if (globalProxy == null && this.config != null) {
            globalProxy = new BackupLocationManager(AppContextHolder.getApplication(), this.config);
        }

        // The client listens to the backup whether or not its own refresh succeeded.
        globalProxy.addTaskListener(client);
        // On failure the client is stamped with the current elapsed time and reported to the hub
        // as stopped.
        if (!success) {
            //停止当前client
            client.setLastOptionTime(SystemClock.elapsedRealtime());
            LocationListenerHub.getInstance().onClientStopped(client);
        }

        // 保持 兜底定位 和 定位请求的 一致性
        HLLLocationClientOption coreOption = LocationOptionMerger.mergeOptions(options);

        // Starting a stopped backup returns the client's own refresh result.
        if (!globalProxy.isLocationActive()) {
            globalProxy.startBackup(coreOption);
            return success;
        } else {
            // A running backup is restarted only when the merged option differs for its location
            // source; on this path true is returned regardless of success.
            if (LocationOptionMerger.isOptionChanged(globalProxy.getPreciseConfig().getLocSource(),
                    globalProxy.getClientOption(), coreOption)) {
                globalProxy.stopBackup();
                globalProxy.startBackup(coreOption);
            }
            // 不需要处理
        }
        return true;
    }

    /**
     * 停止 SDK
     */
    public synchronized void destroyLocationProxy(GlobalLocationClient client) {
        // Logs the client type before the refresh.
        LocationUtils.locationOfflineLog("HllLocPreciseController", "destroyLocationProxy: " + client.getClientType());
        // The listener is removed after the refresh, so the refresh cannot re-add it.
        refreshProxy(client);
        if (globalProxy != null) {
            globalProxy.removeTaskListener(client);
        }
        client.startLocating();
    }

    /**
     * 关闭指定会话的高精度定位
     */
    public synchronized void stopLocationProxy(GlobalLocationClient client) {
        LocationUtils.locationOfflineLog("HllLocPreciseController", "stopLocationProxy=" + client.getClientType());
        refreshProxy(client);
    }

    /**
     * Writes to the same key runMandatoryLogic reads; storage errors are logged and swallowed.
     */
    public static void updateDiskPreciseConfig(String config) {
        try {
            MmkvCache.putString("MANUALLY_DISK_PRECISE_KEY", config);
        } catch (Exception e) {
            LocationUtils.locationOfflineLog("HllLocPreciseController",
                    "updateDiskPreciseConfig error=" + e.getMessage());
        }
    }

    /**
     * 尝试释放兜底定位SDK
     */
    public final void releaseGlobalProxy() {
        // Stop comes before destroy, and nulling the field makes the next refreshProxy build a new
        // manager from the current config.
        if (globalProxy != null) {
            globalProxy.stopBackup();
            globalProxy.destroy();
            globalProxy = null;
        }
    }

    /**
     * @param client 定位会话
     * @param location 当前定位
     * @param cacheEnabled 是否允许使用缓存， true-允许 false-不允许
     */
    public HLLLocation applyCachedLocation(GlobalLocationClient client, HLLLocation location, boolean cacheEnabled) {
        // Client type selects which cache entry is read and written.
        int clientType = client.getClientType();
        // With precise location off, the incoming location may be replaced by the last cached one
        // and is cached only when not replaced.
        if (!isPreciseEnabled()) {
            if (LocationUtils.isUseCacheLocation(clientType, location)) {
                LocationUtils.locationOfflineLog("HllLocPreciseController", "replace location = " + location.toString());
                return LocationUtils.getLastLocation();
            } else {
                // 缓存当前定位
                LocationUtils.cacheLocation(clientType, location);
            }
        } else {
            // With precise location on, the location is never replaced, and it is cached only when
            // cacheEnabled is true.
            if (cacheEnabled) {
                // 缓存当前定位
                LocationUtils.cacheLocation(clientType, location);
            }
        }
        return location;
    }
}
