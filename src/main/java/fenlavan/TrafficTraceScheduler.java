/*
 * Drives periodic traffic sampling on ApmCore's executor and passes each sample to the registered
 * observers. Only mode 1 with enabled set starts it. scheduleDelayed posts one tryUpload task
 * after the configured delay, and tryUpload submits doPeriodicUpload once the interval has passed
 * and no run is active. doPeriodicUpload reports earlier and today's traffic and then reposts the
 * same task after sampleIntervalMs, while the uploading flag marks a run in progress so tryUpload
 * does not start another.
 */
package fenlavan;

import log.LogHelper;

import apm.ApmCore;

import app.velrevik.TrafficUtil;

import com.wp.apmCommon.config.MonitorConfigManager;
import com.wp.apmCommon.utils.SpUtil;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.apmNetwork.data.NetworkTraceInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.Future;

/**
 *
 * description : 定时采集线程-流量
 * </p>
 */
public class TrafficTraceScheduler {
    public int mode;

    public volatile boolean enabled;

    public int maxAgeMs;

    public int sampleIntervalMs;

    /**
     * Starts at 0, so the first isIntervalElapsed call passes; it changes only when that check
     * passes.
     */
    public long lastTrafficTime;

    public List<Observer> observers;

    public Runnable autoTraceTask;

    public Future<?> traceFuture;

    public TrafficTraceScheduler(int mode, boolean enabled, int maxAgeMs, int sampleIntervalMs) {
        this.mode = mode;

        this.enabled = enabled;

        this.maxAgeMs = maxAgeMs;

        this.sampleIntervalMs = sampleIntervalMs;

        if (!isModeEnabled()) {
            return;
        }

        if (enabled) {
            scheduleDelayed();
        }
    }

    /**
     * 是否正在采集流量
     */
    public volatile boolean uploading;

    private void doPeriodicUpload() {
        long recentUploadTime = SpUtil.INSTANCE.getLong(ApmCore.getInstance().getContext(), "sp_traffic_time");
        if (ApmCore.getInstance().isDebug()) {
            LogHelper.debug("HadesApm.NetworkTrace", " recentUploadTrafficTime is : " + ApmCore.getInstance().getDateFormat().format(new Date(recentUploadTime)));
        }
        /*
        有没有可能是今天
        */
        //是否今天
        if (!TimeUtil.isToday(recentUploadTime)) {
            //在指定时间内
            if (TimeUtil.isWithinDays(recentUploadTime, maxAgeMs)) {
                // Reached only when the last upload was before today and TimeUtil.isWithinDays
                // accepts it with maxAgeMs; traffic since that time goes out as its own sample
                // before today's.
                NetworkTraceInfo.Traffic historyTraffic = TrafficUtil.getTrafficWithin(recentUploadTime);
                if (null != historyTraffic) {
                    NetworkTraceInfo historyNetworkTraceInfo = new NetworkTraceInfo();
                    historyNetworkTraceInfo.setTraffic(historyTraffic);
                    notifyObservers(historyNetworkTraceInfo);
                }

            }
        }

        //可能能获取到今天的流量值
        NetworkTraceInfo.Traffic todayTraffic = TrafficUtil.getTodayTraffic();

        if (null != todayTraffic) {
            NetworkTraceInfo networkTraceInfo = new NetworkTraceInfo();
            networkTraceInfo.setTraffic(todayTraffic);
            notifyObservers(networkTraceInfo);
        }
        // Cleared before the repost so the next tryUpload can start a run. The task is reposted
        // only here, so a tryUpload that finds the interval not yet passed queues nothing further.
        uploading = false;
        ApmCore.getInstance().getExecutor().postDelayed(autoTraceTask, getSampleIntervalMs());
    }

    private void tryUpload() {
        if (isIntervalElapsed() && !uploading) {
            uploading = true;
            scheduleTrace();
        }
    }

    /**
     * Calls each observer synchronously on the caller's thread while holding this object's lock;
     * with no observer added it does nothing.
     */
    public final synchronized void notifyObservers(NetworkTraceInfo networkTraceInfo) {
        if (null == observers) {
            return;
        }
        for (Observer observer : observers) {
            observer.update(null, networkTraceInfo);
        }
    }

    public synchronized void addObserver(Observer observer) {
        if (null == observers) {
            observers = new ArrayList<>();
        }

        // The same observer added twice is kept once, so it gets each sample a single time.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public final void scheduleTrace() {
        traceFuture = ApmCore.getInstance().getExecutor().submit(() -> doPeriodicUpload());
    }

    /**
     * autoTraceTask is created and posted only once, so repeated calls start no extra chains;
     * later posts come from doPeriodicUpload.
     */
    public final void scheduleDelayed() {
        if (uploading) {
            return;
        }
        if (null == autoTraceTask) {
            autoTraceTask = () -> tryUpload();
            ApmCore.getInstance().getExecutor().postDelayed(autoTraceTask, MonitorConfigManager.INSTANCE.getApmMonitorConfig().getAutoTraceDelayedMs());
        }
    }

    /**
     * With sampleIntervalMs 60000, lastTrafficTime 100000 and now 130000, the gap of 30000 is too
     * short and it returns false. At now 160000 it returns true and moves lastTrafficTime to the
     * current time.
     */
    public final boolean isIntervalElapsed() {
        if ((System.currentTimeMillis() - lastTrafficTime) < sampleIntervalMs) {
            return false;
        }
        lastTrafficTime = System.currentTimeMillis();
        return true;
    }


    public final boolean isModeEnabled() {
        return mode == 1;
    }

    public final int getSampleIntervalMs() {
        return sampleIntervalMs;
    }
}
