/*
 * Keeps one process-wide notion of the current time in milliseconds. It prefers a synchronized NTP
 * value, then a trusted disk-cached value, then a time taken from a server response, and falls
 * back to the device clock. Each stored time is a wall-clock value paired with
 * SystemClock.elapsedRealtime() at capture, so now() adds the uptime elapsed since capture and is
 * unaffected by later user changes to the system clock. Only the first init call, whether direct
 * or through Builder, takes effect: it loads and judges the disk cache, then on the main thread
 * creates the fetcher, starts a fetch and registers network and foreground triggers for further
 * fetches. All static readers and writers share the RemoteTime held in sRemoteTime, guarded by the
 * class lock.
 */
package com.ellenia.wp.aerial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ellenia.wp.aerial.impl.ITimeTypeListener;
import com.ellenia.wp.aerial.model.RemoteTime;
import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.network.NetworkStatus;
import com.ellenia.wp.foundation.network.NetworkStatusListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Aerial SDK
 *
 * 对外时间类
 */
public class Aerial {

    /**
     * 设置SDK
     * {@link Builder#setContext(Context)}
     * {@link Builder#setExecutor(Executor)}
     * {@link Builder#setSntpHostList(List)}
     * {@link Builder#setITimeTypeListener(ITimeTypeListener)}
     * {@link Builder#setStandardDMs(Long)}
     * {@link Builder#setMinSynSuccessCount(Integer)}
     * {@link Builder#setSwitchServer(Boolean)}
     */
    public static final class Builder {
        /**
         * Only context is required; every other field may stay null, and init() then substitutes
         * the defaults.
         */
        private Context context;

        private Executor executor;

        private List<String> sntpHostList;

        private ITimeTypeListener iTimeTypeListener;

        private Long standardDMs;

        private Integer minSynSuccessCount;

        private Boolean switchServer;

        public Builder() {
        }

        /**
         * 设置context
         * 必选
         * @param context   上下文
         * @return
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * 设置执行器
         * 可选
         * @param executor  执行器
         * @return
         */
        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        /**
         * 设置host地址列表
         * 可选，默认{@link Aerial#getDefaultSntpHostList()}
         * @param sntpHostList  Host地址列表
         * @return
         */
        public Builder setSntpHostList(List<String> sntpHostList) {
            this.sntpHostList = sntpHostList;
            return this;
        }

        /**
         * 设置类型监听器
         * 可选
         * @param iTimeTypeListener 监听器
         * @return
         */
        public Builder setITimeTypeListener(ITimeTypeListener iTimeTypeListener) {
            this.iTimeTypeListener = iTimeTypeListener;
            return this;
        }

        /**
         * 设置标准方差
         * 可选，默认500ms
         * @param standardDMs   标准方差
         * @return
         */
        public Builder setStandardDMs(Long standardDMs) {
            this.standardDMs = standardDMs;
            return this;
        }

        /**
         * 设置最小命中次数
         * 可选，默认2次
         * @param minSynSuccessCount    最小命中次数
         * @return
         */
        public Builder setMinSynSuccessCount(Integer minSynSuccessCount) {
            this.minSynSuccessCount = minSynSuccessCount;
            return this;
        }

        /**
         * 设置开关server时间
         * 可选
         * @param switchServer  开关
         * @return
         */
        public Builder setSwitchServer(Boolean switchServer) {
            this.switchServer = switchServer;
            return this;
        }

        /**
         * 初始化，生效builder的设置
         */
        public void init() {
            // A missing context fails here, before the singleton's one-time init flag is consumed,
            // so a later corrected call can still initialize.
            if (context == null) {
                throw new IllegalArgumentException("context == null");
            }
            // A null or empty host list falls back to the default hosts, a null deviation to 500
            // ms, a null count to 2 and a null switch to false; the executor and listener are
            // passed through even when null.
            getInstance().init(context
                    , sntpHostList == null || sntpHostList.isEmpty() ? getDefaultSntpHostList() : sntpHostList
                    , standardDMs == null ? DEFAULT_STANDARD_DEVIATION_MS : standardDMs.longValue()
                    , minSynSuccessCount == null ? DEFAULT_MIN_SYN_SUCCESS_COUNT : minSynSuccessCount.intValue()
                    , switchServer != null && switchServer.booleanValue()
                    , executor
                    , iTimeTypeListener
            );
        }

    }

    //默认偏差值
    private static final int DEFAULT_STANDARD_DEVIATION_MS = 500;
    //最小命中成功次数
    public static final int DEFAULT_MIN_SYN_SUCCESS_COUNT = 2;
    //NTP时间和本地时间的差值
    private static final int NTP_LOCAL_TRUST_DIFF = 10000;
    /**
     * Bound to the main looper, so runOnUIThread can post work from any thread.
     */
    private final Handler mainHandler;

    private static final DiskCacheClient DISK_CACHE_CLIENT = NtpTimeFeacher.DISK_CACHE_CLIENT;
    /**
     * Shared time state read by now() and the other static helpers; every access in this class
     * goes through a synchronized static method or a local reference taken from one.
     */
    private static volatile RemoteTime sRemoteTime = NtpTimeFeacher.getRemoteNtpTime();
    private static NtpTimeFeacher mNtpTimeFeacher;
    /**
     * Volatile because init writes it and updateServerTime reads it, which may happen on an HTTP
     * thread through AerialInterceptor.
     */
    private static volatile boolean sSwitchServer = false;
    /**
     * Caller's listener; its callbacks are marshalled to the main thread everywhere except in
     * updateServerTime.
     */
    public static ITimeTypeListener mITimeTypeListener;
    /**
     * Guards the seven-argument init so the cache load, the fetcher and the listener registration
     * happen once per process.
     */
    private final static AtomicBoolean hasInit = new AtomicBoolean(false);
    /**
     * Internal wrapper handed to the fetcher; set to null after the first reported NTP success.
     */
    private ITimeTypeListener iTimeTypeListener;
    private NetworkStatusListener networkStatusListener;


    public static Builder build() {
        return new Builder();
    }

    private Aerial() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static Aerial getInstance() {
        return Aerial.InstanceHolder.mInstance;
    }

    private static List<String> getDefaultSntpHostList() {
        List<String> listSntpServer = new ArrayList<>();
        listSntpServer.add("time1.aliyun.com");
        listSntpServer.add("time2.aliyun.com");
        listSntpServer.add("time3.aliyun.com");
        listSntpServer.add("time7.aliyun.com");
        listSntpServer.add("cn.ntp.org.cn");
        return listSntpServer;
    }

    /**
     * 单例持有者
     * @see #init(Context)
     * @see #init(Context, Executor)
     * @see #init(Context, Executor, ITimeTypeListener)
     * @see Builder#init()
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, which the JVM's class initialization does
         * once and thread-safely.
         */
        static Aerial mInstance = new Aerial();

        private InstanceHolder() {
        }
    }

    /**
     * 使用默认参数初始化
     * {@link #init(Context, List, long, int, boolean, Executor, ITimeTypeListener)}
     * @param context   上下文
     */
    public void init(Context context) {
        init(context, null);
    }

    /**
     * 使用默认参数初始化
     * {@link #init(Context, List, long, int, boolean, Executor, ITimeTypeListener)}
     * @param context   上下文
     * @param executor  执行器
     */
    public void init(Context context, Executor executor){
        init(context, executor, null);
    }

    /**
     * 使用默认参数以及监听器初始化
     * {@link #init(Context, List, long, int, boolean, Executor, ITimeTypeListener)}
     * @param context   上下文
     * @param executor  执行器
     * @param iTimeTypeListener 监听器
     */
    public void init(Context context, Executor executor, ITimeTypeListener iTimeTypeListener) {
        init(context, executor, iTimeTypeListener, false);
    }

    /**
     * 使用默认HOST列表、标准方差和最小命中数初始化
     *
     * @param context   上下文
     * @param executor  执行器
     * @param iTimeTypeListener 监听器
     * @param switchServer  是否允许切换到SERVER时间
     */
    public void init(Context context, Executor executor, ITimeTypeListener iTimeTypeListener, boolean switchServer) {
        init(context, getDefaultSntpHostList(), DEFAULT_STANDARD_DEVIATION_MS
                , DEFAULT_MIN_SYN_SUCCESS_COUNT, switchServer
                , executor, iTimeTypeListener);
    }



    /**
     * 先加载磁盘缓存的时间并判断是否可信，
     * 然后在主线程开始获取NTP时间，并监听网络变化和前后台切换
     *
     * @param context   上下文
     * @param sntpServerList 默认HOST列表
     * @param standardDMs 标准方差
     * @param minSynSuccessCount 最小命中数
     * @param executor  执行器
     * @param iTimeTypeListener 类型监听器
     */
    public void init(Context context, List<String> sntpServerList, long standardDMs, int minSynSuccessCount, boolean switchServer, Executor executor, ITimeTypeListener iTimeTypeListener) {
        // The compare-and-set lets only the first caller through even under concurrent calls;
        // later calls, including ones with different settings, return silently.
        if (!hasInit.compareAndSet(false, true)) {
            return;
        }
        AerialLog.log(String.format("Aerial V2 initialization: standardDMs : %s (ms),  minSynSuccessCount count：%s，switchServer：%s", standardDMs, minSynSuccessCount, switchServer));
        mITimeTypeListener = iTimeTypeListener;
        sSwitchServer = switchServer;
        //初始化磁盘缓存化
        DISK_CACHE_CLIENT.init(context);
        //磁盘获取数据
        loadDiskTime(context);
        // The disk time is loaded synchronously on the calling thread first, so now() can already
        // use a trusted disk value while the NTP fetch and listener setup wait for the main
        // thread.
        runOnUIThread(() -> {
            getNtpTimeFeacherAndGetTime(sntpServerList, standardDMs, minSynSuccessCount, switchServer, executor);
            //网络变更监听
            networkStatusListener = (NetworkStatus lastNetState, NetworkStatus currentNetState, String errorMsg) -> {
                // Transitions with an unknown state on either side are ignored; only NOT_CONNECTED
                // to CONNECT triggers a new fetch.
                if (lastNetState == null || currentNetState == null) {
                    return;
                }
                AerialLog.log("networkStatus: lastNetState = " + lastNetState + " currentNetState = " + currentNetState);
                //从没有网络到有网络
                if (lastNetState == NetworkStatus.NOT_CONNECTED && currentNetState == NetworkStatus.CONNECT) {
                    getNtpTime();
                }
            };
            // Registration happens after the listener is assigned, since registerNetworkAction
            // passes the field as it stands at call time.
            registerNetworkAction();
            //前后台
            Foundation.getWPFApplication().registerLifecycleCallback(foreground -> {
                // Each return to the foreground starts another fetch attempt; getNtpTime is a
                // no-op while no fetcher exists.
                if (foreground)
                getNtpTime();
            });
        });
    }

    /**
     * 获取NTP时间获取器，并开始获取时间
     * @param sntpServerList    默认HOST列表
     * @param standardDMs       标准方差
     * @param minSynSuccessCount    最小命中数
     * @param executor  执行器
     */
    private void getNtpTimeFeacherAndGetTime(List<String> sntpServerList, long standardDMs, int minSynSuccessCount, boolean switchServer, Executor executor) {
        // With no hosts, no fetcher is created, so mNtpTimeFeacher stays null and every later
        // getNtpTime call from the network or lifecycle triggers does nothing.
        if (sntpServerList == null || sntpServerList.isEmpty()) {
            return;
        }
        if (mITimeTypeListener != null) {
            runOnUIThread(() -> {
                mITimeTypeListener.initRequest();
            });
        }
        // Forwards fetcher callbacks to the caller's listener on the main thread; on the first NTP
        // success it also unregisters the network listener, because reconnect-triggered refetches
        // are no longer needed.
        iTimeTypeListener = new ITimeTypeListener() {
            @Override
            public void initRequest() {
            }

            @Override
            public void ntpSyncSuccess() {
                if (mITimeTypeListener != null) {
                    runOnUIThread(() -> {
                        mITimeTypeListener.ntpSyncSuccess();
                    });
                }
                unRegisterNetworkAction();
                iTimeTypeListener = null;
            }

            @Override
            public void timeType(boolean isNtpTime) {
                if (mITimeTypeListener != null) {
                    runOnUIThread(() -> {
                        mITimeTypeListener.timeType(isNtpTime);
                    });
                }
            }
        };
        // Stored statically so the static getNtpTime can reach it from the network and lifecycle
        // callbacks.
        mNtpTimeFeacher = new NtpTimeFeacher(sntpServerList, standardDMs, minSynSuccessCount, switchServer, executor, iTimeTypeListener);
        getNtpTime();
    }

    /**
     * 获取NTP时间
     */
    public static void getNtpTime() {
        if (mNtpTimeFeacher != null) {
            mNtpTimeFeacher.startGetNtpTime();
        }
    }

    /**
     * 判断磁盘存储的时间是否可信
     * 时间漂移过大的时，时间不可信。即时间改变。
     *
     * @param context 上下文
     */
    private void loadDiskTime(Context context) {
        // The forced reads return whatever the cache last stored: synced NTP time, the
        // elapsedRealtime at that moment and the NTP-minus-local offset then observed.
        long ntpTime = DISK_CACHE_CLIENT.getCachedSntpTimeForce();
        long deviceUptime = DISK_CACHE_CLIENT.getCachedDeviceUptimeForce();
        long ntpLocalDiff = DISK_CACHE_CLIENT.getDiskNtpLocalDiff();
        //系统时间做磁盘缓存的监测
        // if device was rebooted, we need to clear saved time
        //断电后，重启的化，需要清除时间信息
        if (deviceUptime >= SystemClock.elapsedRealtime()) {
            AerialLog.log("--- clearing TrueTime disk cache as we've detected a boot --- 1");
            clearCachedInfo(context);
            return;
        }
        // The local clock is read before setDiskTime so both sides of the new offset refer to the
        // same moment.
        long currentLocalTime = System.currentTimeMillis();
        setDiskTime(ntpTime, deviceUptime);
        // Example: the cache recorded an offset of 3,000 ms; if diskNow() minus the local clock is
        // now 3,500 ms, the difference is 500 ms and the disk time is trusted. If the user moved
        // the clock forward an hour, the new offset is -3,596,500 ms, the difference 3,599,500 ms,
        // and trust is withdrawn.
        long newDiskNtpLocalDiff = diskNow() - currentLocalTime;
        AerialLog.log(String.format("disk ntp-local diff [%s ms], cur ntp-local diff [%s ms]", ntpLocalDiff, newDiskNtpLocalDiff));
        long diff = Math.abs(newDiskNtpLocalDiff - ntpLocalDiff);
        if (diff < NTP_LOCAL_TRUST_DIFF) {
            setDiskNtpTrust(true);
        } else {
            setDiskNtpTrust(false);
        }
        if (mITimeTypeListener != null) {
            runOnUIThread(() -> {
                mITimeTypeListener.timeType(diff < NTP_LOCAL_TRUST_DIFF);
            });
        }
    }


    /**
     * Looser than isTrusted: a time adopted from a server response also counts.
     */
    public static boolean isNtpTime() {
        RemoteTime remoteNtpTime = getRemoteNtpTime();
        //这些时间都是可取的
        return remoteNtpTime.isUsedNtpTime() || remoteNtpTime.isDiskNtpTrust() || remoteNtpTime.isUsedServerTime();
    }

    public static boolean isTrusted() {
        RemoteTime remoteNtpTime = getRemoteNtpTime();
        //这些时间都是可取的
        return remoteNtpTime.isUsedNtpTime() || remoteNtpTime.isDiskNtpTrust();
    }

    /**
     * Sources are checked in fixed priority: NTP, then trusted disk, then server, and only when
     * none is set the device clock.
     */
    public static long now() {
        RemoteTime remoteNtpTime = getRemoteNtpTime();
        long now;
        if (remoteNtpTime.isUsedNtpTime()) {
            now = ntpNow();
        } else if (remoteNtpTime.isDiskNtpTrust()) {
            now = diskNow();
        } else if (remoteNtpTime.isUsedServerTime()) {
            now = serverNow();
        } else {
            AerialLog.log("synchronous ntp/disk/server time error, use local time");
            now = System.currentTimeMillis();
        }
        return now;
    }

    public static Date nowDate() {
        return new Date(now());
    }

    /**
     * 根据NTP时间和同步时的开机时长推算当前时间
     *
     * @return 设备获取的NTP时间
     */
    private static synchronized long ntpNow() {
        // Example: NTP time 1,000,000 captured at uptime 50,000 ms; at uptime 80,000 ms this
        // returns 1,030,000.
        long ntpTime = sRemoteTime.getNtpTime();
        long ntpDeviceUptime = sRemoteTime.getNtpDeviceUptime();
        return ntpTime + (SystemClock.elapsedRealtime() - ntpDeviceUptime);
    }

    private static synchronized long diskNow() {
        long ntpTime = sRemoteTime.getDiskNtpime();
        long diskDeviceUptime = sRemoteTime.getDiskDeviceUptime();
        return ntpTime + (SystemClock.elapsedRealtime() - diskDeviceUptime);
    }

    private static synchronized long serverNow() {
        long serverTime = sRemoteTime.getServerTime();
        long serviceDeviceUptime = sRemoteTime.getServiceDeviceUptime();
        //时间矫正
        return serverTime + (SystemClock.elapsedRealtime() - serviceDeviceUptime);
    }

    /**
     * Only stores the pair; whether now() uses it depends on the trust flag set separately by
     * setDiskNtpTrust.
     */
    private static synchronized void setDiskTime(long diskNtpTime, long diskElapsedTime) {
        sRemoteTime.setDiskNtpime(diskNtpTime);
        sRemoteTime.setDiskDeviceUptime(diskElapsedTime);
    }

    /**
     * Marks server time as in use, which makes it selectable by now() whenever neither NTP nor
     * trusted disk time is set.
     */
    private static synchronized void setServerTime(long serverTime, long serviceDeviceUptime) {
        sRemoteTime.setServerTime(serverTime);
        sRemoteTime.setServiceDeviceUptime(serviceDeviceUptime);
        sRemoteTime.setUsedServerTime(true);
        AerialLog.log("TIME USE : [SERVER]");
    }

    private static synchronized RemoteTime getRemoteNtpTime() {
        return NtpTimeFeacher.getRemoteNtpTime();
    }


    private static synchronized void setDiskNtpTrust(boolean ntpTrust) {
        sRemoteTime.setDiskNtpTrust(ntpTrust);
        AerialLog.log("setDiskNtpTrust: " + ntpTrust);
    }

    public static void clearCachedInfo(Context context) {
        DISK_CACHE_CLIENT.clearCachedInfo(context);
    }

    /**
     * A zero value, such as an absent or unparsed Date, is ignored.
     */
    public static void updateServerTime(long serverTime) {
        if (serverTime == 0) {
            return;
        }
        RemoteTime remoteTime = getRemoteNtpTime();
        //取NTP时间
        if (remoteTime.isUsedNtpTime()) {
            long netTime = remoteTime.getNtpTime();
            long ntpDeviceUptime = remoteTime.getNtpDeviceUptime();
            long now = netTime + (SystemClock.elapsedRealtime() - ntpDeviceUptime);
            // Integer division truncates toward zero, so a gap of 60,999 ms gives 60 and stays
            // below the threshold, while 61,000 ms gives 61 and exceeds it.
            long diffSeconds = (now - serverTime) / 1000;
            if (Math.abs(diffSeconds) > 60) {
                AerialLog.log(String.format("serverTime and ntp time diff too long, serverTime[%s] , ntp time [%s], diff [%s s]", serverTime, now, diffSeconds));
                //自埋点
                tooLongCall();
                // Without the switch option a large gap is only logged and NTP time stays in use.
                if (sSwitchServer) {
                    AerialLog.log("switch to use server time");
                    setServerTime(serverTime, SystemClock.elapsedRealtime());
                    // Clearing the NTP flag lets now() fall through to trusted disk time, if set,
                    // or to the server time just stored.
                    sRemoteTime.setUsedNtpTime(false);
                    if (mITimeTypeListener != null) {
                        mITimeTypeListener.timeType(true);
                    }
                }
            }
        } else if (remoteTime.isDiskNtpTrust()) {
            // With trusted disk time, a gap above 20 seconds is only logged; the server value is
            // not stored.
            long realTime = diskNow();
            long diffSeconds = Math.abs(serverTime - realTime) / 1000;
            if (diffSeconds > 20) {
                AerialLog.log("disk time and server time diff too long!!! ");
            }
        } else {
            // With neither NTP nor trusted disk time, every non-zero server time overwrites the
            // previous one, so the most recent accepted response wins.
            AerialLog.log("no ntp time and disk time not trust, use server time");
            setServerTime(serverTime, SystemClock.elapsedRealtime());
            if (mITimeTypeListener != null) {
                mITimeTypeListener.timeType(true);
            }
        }
    }

    /**
     * 网络状态监听注册
     */
    private void registerNetworkAction() {
        Foundation.getWPFNetWorkMonitor().registerListener(networkStatusListener);
    }

    /**
     * 网络状态取消注册
     */
    private void unRegisterNetworkAction() {
        // Clearing the field leaves nothing for a later register call to pass.
        Foundation.getWPFNetWorkMonitor().unRegisterListener(networkStatusListener);
        if (networkStatusListener != null) {
            networkStatusListener = null;
        }
    }

    public static void tooLongCall() {

    }


    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * On the main thread the runnable runs inline and synchronously; from other threads it is
     * posted and runs later.
     */
    private void runOnUIThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }



}
