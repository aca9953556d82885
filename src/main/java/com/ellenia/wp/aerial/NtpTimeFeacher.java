/*
 * Fetches network time from a list of SNTP hosts on a background thread, retrying with growing
 * waits, then keeps the result as a static pair of server time and device uptime from which the
 * current time is derived. startGetNtpTime lets only one run start and skips work once a sync has
 * succeeded; initialize subscribes to requestTime, and each failure calls initialize again with
 * the next wait until the wait table runs out. On success the time is stored, cached to disk and
 * reported to the listener on the main thread. The thresholds, the stored time and the listener
 * are static, so every instance shares and overwrites them.
 */
package com.ellenia.wp.aerial;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ellenia.wp.aerial.impl.ITimeTypeListener;
import com.ellenia.wp.aerial.model.RemoteTime;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class NtpTimeFeacher {

    private static volatile RemoteTime sRemoteTime = new RemoteTime();
    public static  ITimeTypeListener mITimeTypeListener;
    private static final int DEFAULT_STANDARD_DEVIATION_MS = 500;
    public static final int DEFAULT_MIN_SYN_SUCCESS_COUNT = 2;

    private static float rootDelayMax = 200;
    private static float rootDispersionMax = 200;
    private static int serverResponseDelayMax = 400;
    private static int udpSocketTimeoutInMillis = 30 * 1000;
    private static volatile boolean sSwitchServer = false;

    private SntpClient SNTP_CLIENT = new SntpClient();
    public static final DiskCacheClient DISK_CACHE_CLIENT = new DiskCacheClient();

    /**
     * Waits in seconds before each attempt, picked by mRetryIndex: the first attempt is immediate,
     * later ones wait 5, 5, 10 and 30 seconds.
     */
    private int[] retryIntervals = new int[]{0, 5, 5, 10, 30};

    private int mRetryIndex = 0;
    private long mStandardDMs = DEFAULT_STANDARD_DEVIATION_MS;
    private int mMinSynSuccessCount = DEFAULT_MIN_SYN_SUCCESS_COUNT;
    private List<String> mSntpHostList;
    private Executor mExecutor;
    public AtomicBoolean isGetNtpDoing = new AtomicBoolean(false);
    public AtomicBoolean isGetNtpSuccess = new AtomicBoolean(false);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NtpTimeFeacher(final List<String> sntpHostList, final long standardDeviationMs, final int minSynSuccessCount, final boolean switchServer, final Executor executor, final ITimeTypeListener aITimeTypeListener) {
        mStandardDMs = standardDeviationMs;
        // Only standard deviations above 500 ms loosen the limits; otherwise the static values
        // stay as they are, including any set by an earlier instance.
        if (mStandardDMs > 500) {
            // Integer division on the long runs before the multiply: 1000 gives 1000/200*100 =
            // 500, and 750 gives 3*100 = 300; for 1000 the response limit becomes (10-1)*100 =
            // 900.
            rootDelayMax = mStandardDMs / 200 * 100;
            rootDispersionMax = rootDelayMax;
            serverResponseDelayMax = (int) ((mStandardDMs / 100 - 1) * 100);
        }
        AerialLog.log("rootDelayMax = " + rootDelayMax + ", rootDispersionMax = " + rootDispersionMax + ", serverResponseDelayMax = " + serverResponseDelayMax);
        sSwitchServer = switchServer;
        mSntpHostList = sntpHostList;
        mExecutor = executor;
        // The required success count is capped at the host count, so one host with a requested
        // count of 2 needs only 1 success.
        if (sntpHostList.size() < minSynSuccessCount) {
            mMinSynSuccessCount = sntpHostList.size();
            AerialLog.log("minSynSuccessCount large than sntpHostList.size()");
        } else {
            mMinSynSuccessCount = minSynSuccessCount;
        }
        mITimeTypeListener = aITimeTypeListener;
    }


    /**
     * 初始化
     */
    private void initialize(final List<String> sntpHostList) {
        // With no host list, the index and the in-progress flag are reset so a later start can run
        // again.
        if (sntpHostList == null) {
            mRetryIndex = 0;
            isGetNtpDoing.set(false);
            return;
        }
        // The wait is read from the current index before onSubscribe advances it. Trace: index 0
        // waits 0 s and becomes 1, then 5 s becomes 2, and so on, until the fifth attempt waits 30
        // s and leaves the index at 5.
        requestTime(sntpHostList, retryIntervals[mRetryIndex])
                .subscribeOn(mExecutor != null ? Schedulers.from(mExecutor) : Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        if (mRetryIndex < retryIntervals.length) {
                            mRetryIndex++;
                        }
                    }

                    @Override
                    public void onNext(final Boolean aBoolean) {

                    }

                    @Override
                    public void onError(final Throwable throwable) {

                        AerialLog.log(String.format("time calibrator synchronous error !!! retry index[%s] ", mRetryIndex));

                        // An index equal to the table length means all five attempts have failed,
                        // so the run ends and the in-progress flag clears without another request.
                        if (mRetryIndex == retryIntervals.length) {
                            AerialLog.log(String.format("time calibrator synchronous error !!! retry too much time quit", mRetryIndex));
                            mRetryIndex = 0;
                            isGetNtpDoing.set(false);
                        } else {
                            initialize(sntpHostList);
                        }

                    }

                    @Override
                    public void onComplete() {
                        // The cached server time and device uptime are read from the client only
                        // after requestTimes has reported success.
                        long now = SNTP_CLIENT.getCachedSntpTime();
                        long uptime = SNTP_CLIENT.getCachedDeviceUptime();
                        setRemoteNtpTime(now, uptime);
                        DISK_CACHE_CLIENT.cacheTrueTimeInfo(SNTP_CLIENT);
                        mRetryIndex = 0;
                        isGetNtpDoing.set(false);
                        // Once this is set, later startGetNtpTime calls return without requesting
                        // again.
                        isGetNtpSuccess.set(true);
                        if (mITimeTypeListener != null) {
                            runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    mITimeTypeListener.ntpSyncSuccess();
                                }
                            });
                        }
                        AerialLog.log("time calibrator synchronous success, now ntp time :" + ntpNow());
                    }
                });
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    private static synchronized long ntpNow() {
        // Adds the time elapsed since the sync to the synced server time, for example 1,000,000 ms
        // synced at uptime 5,000 gives 1,003,000 when elapsedRealtime reads 8,000. The result is
        // unaffected by later changes to the device wall clock.
        long nowMills = sRemoteTime.getNtpTime() + (SystemClock.elapsedRealtime() - sRemoteTime.getNtpDeviceUptime());
        return nowMills;
    }

    /**
     * Listener callbacks run inline when already on the main thread and are posted to its looper
     * otherwise.
     */
    private void runOnUIThread(Runnable aRunnable) {
        if (aRunnable == null) return;
        if (isMainThread()) {
            aRunnable.run();
        } else {
            mainHandler.post(aRunnable);
        }
    }

    /**
     * Overwrites the shared static time record, marks it as network time and tells the listener
     * that network time is now in use.
     */
    private synchronized void setRemoteNtpTime(final long ntpTime, final long deviceUptime) {
        sRemoteTime.setNtpTime(ntpTime);
        sRemoteTime.setNtpDeviceUptime(deviceUptime);
        sRemoteTime.setUsedNtpTime(true);
        if (mITimeTypeListener != null) {
            runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    mITimeTypeListener.timeType(true);
                }
            });
        }
        AerialLog.log("TIME USE : [NTP]");

    }

    /**
     * request NTP time in background thread
     *
     * @param delay        wait before the request, in seconds
     */
    public Observable<Boolean> requestTime(final List<String> sntpHostList, final int delay) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                AerialLog.log(String.format("wait request time interval: [%s s]", delay));
                try {
                    // Sleeps on the scheduler thread chosen in initialize; an interrupt is
                    // reported as an error, which goes down the same retry path as a failed
                    // request.
                    Thread.sleep(delay * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    emitter.onError(new Throwable());
                    return;
                }
                // A true result completes the stream and leads to onComplete storing the time;
                // false is sent as an error and triggers the next retry.
                if (SNTP_CLIENT.requestTimes(sntpHostList, rootDelayMax, rootDispersionMax, serverResponseDelayMax, udpSocketTimeoutInMillis, mStandardDMs, mMinSynSuccessCount)) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable());
                }

            }
        });
    }

    /**
     * 开始获取NTP时间
     */
    public void startGetNtpTime() {
        AerialLog.log("startGetNtpTime isGetNtpDoing = " + isGetNtpDoing.get() + ", isGetNtpSuccess = " + isGetNtpSuccess.get());
        // Only the caller that flips the flag from false to true goes on; concurrent calls while a
        // sync is running do nothing.
        boolean success = isGetNtpDoing.compareAndSet(false, true);
        if (success) {
            if (!isGetNtpSuccess.get()) {
                initialize(mSntpHostList);
            } else {
                // A sync already succeeded, so the flag just taken is released at once.
                isGetNtpDoing.set(false);
            }
        }
    }

    /**
     * Returns the shared mutable record itself, so a caller sees later updates.
     */
    public static RemoteTime getRemoteNtpTime() {
        return sRemoteTime;
    }

}
