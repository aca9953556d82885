/*
 * Keeps a process-wide list of HDPollTask objects, ordered by poll time, and drives them from a
 * periodic tick. init, called directly or through Builder.init, must store the Application before
 * the first getInstance, because the private constructor throws otherwise. start arms two tick
 * sources on the PollHandlerThread default handler: a fixed-rate executor that posts
 * notifyPollCallbacks, and the self-rescheduling message 19. notifyPollCallbacks throttles them to
 * one pass per interval. Each pass offers every task the boot-relative time and the ThreadPoolUtil
 * pool, and each task decides for itself whether to run.
 */
package com.ellenia.wp.poll;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ellenia.wp.poll.alarm.HDAlarmManager;
import com.ellenia.wp.poll.config.PollLogger;
import com.ellenia.wp.poll.handlerthread.PollHandlerThread;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 全局轮询组件管理类
 */
public class HDLXManager {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built
     * instance.
     */
    private static volatile HDLXManager sInstance;

    /**
     * Sorted by ascending getPollTime and changed only under the instance lock.
     * notifyPollCallbacks reads it only through a copy.
     */
    private final List<HDPollTask> HDPollTaskList = new LinkedList<>();
    private boolean isManualStarted = false;
    /**
     * Held to a floor of 1000 ms by both start and getPollIntervalMs.
     */
    private long pollIntervalMs = 1000L;
    /**
     * The elapsedRealtime of the last pass. Zero after start or stop, so the next tick is not
     * throttled.
     */
    private long lastPollTimestamp;
    private ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;

    /**
     * The callback is registered on the application once, since the singleton is created once.
     */
    private HDLXManager() {
        if (appContext == null) {
            throw new IllegalStateException("appContext not init");
        }
        appContext.registerActivityLifecycleCallbacks(new PollActivityCallback());
    }

    public static Builder build() {
        return new Builder();
    }

    public static HDLXManager getInstance() {
        if (sInstance == null) {
            synchronized (HDLXManager.class) {
                if (sInstance == null) {
                    sInstance = new HDLXManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Set only by the first init call; later calls keep the first Application.
     */
    private static Application appContext;

    public static void init(Context context) {
        init(context, false);
    }

    public static void init(Context context, boolean isDebug) {
        init(context, isDebug, true);
    }

    /**
     * 初始化
     *
     * @param keepLive 1.是否使用保活逻辑。默认为true，保活。若不想使用，可传入false。
     */
    public static void init(Context context, boolean isDebug, boolean keepLive) {
        // isDebug is applied on every call. The context and keepLive take effect only on the first
        // call, so use resetKeepLive to change keep-alive afterwards.
        PollLogger.isDebug = isDebug;
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        if (appContext == null) {
            // getApplicationContext must return an Application, or this cast throws
            // ClassCastException.
            appContext = (Application) context.getApplicationContext();
            HDAlarmManager.getInstance().init(appContext, keepLive);
        }
    }

    public final synchronized void unregisterPollTask(HDPollTask pollTask) {
        if (pollTask == null) {
            return;
        }
        PollLogger.i("HDLXManager->unregisterPollTask,pollName:" + pollTask.getPollName());
        // List.remove(Object) drops only the first equal entry. registerPollTask already refuses
        // equal duplicates.
        HDPollTaskList.remove(pollTask);
    }

    public final synchronized void unregisterPollTask(String pollName) {
        if (TextUtils.isEmpty(pollName)) {
            return;
        }
        PollLogger.i("HDLXManager->unregisterPollTask,pollName:" + pollName);
        // Walks backwards so that removing by index skips nothing, and every task with this name
        // goes.
        for (int i = HDPollTaskList.size() - 1; i >= 0; i--) {
            if (pollName.equals(HDPollTaskList.get(i).getPollName())) {
                HDPollTaskList.remove(i);
            }
        }
    }

    private boolean isInstanceOfLifecycle(HDPollTask pollTask) {
        return pollTask instanceof HDLifecyclePollTask;
    }


    public final synchronized void registerPollTask(HDPollTask pollTask) {
        if (pollTask == null) {
            return;
        }
        // A task already registered (by equals) is ignored and keeps its position.
        if (HDPollTaskList.contains(pollTask)) {
            return;
        }

        // pollName must be non-null, since equals is called on it.
        final String pollName = pollTask.getPollName();
        // Replaces at most one same-name task. An existing lifecycle task is kept when the new
        // task is not a lifecycle task or has a different Lifecycle, so these coexist. Any other
        // same-name match is removed.
        for (int i = 0; i < HDPollTaskList.size(); i++) {
            if (pollName.equals(HDPollTaskList.get(i).getPollName())) {
                if (isInstanceOfLifecycle(HDPollTaskList.get(i))) {
                    if (!isInstanceOfLifecycle(pollTask) || ((HDLifecyclePollTask) pollTask).getLifecycle() != ((HDLifecyclePollTask) HDPollTaskList.get(i)).getLifecycle()) {
                        continue;
                    }
                }
                HDPollTaskList.remove(i);
                PollLogger.i("HDLXManager->registerPollTask,remove:" + pollName);
                break;
            }
        }

        PollLogger.i("HDLXManager->registerPollTask,add:" + pollName);
        // Inserts before the first task with a strictly longer poll time, so equal times keep
        // registration order. For example, times [500, 2000] plus 1000 give [500, 1000, 2000].
        for (int i = 0; i < HDPollTaskList.size(); i++) {
            if (HDPollTaskList.get(i).getPollTime() > pollTask.getPollTime()) {
                HDPollTaskList.add(i, pollTask);
                return;
            }
        }
        HDPollTaskList.add(pollTask);
    }

    /**
     * Each element passes through the single-task rules, which also skip nulls.
     */
    public final synchronized void registerPollTask(HDPollTask... pollTasks) {
        if (pollTasks == null || pollTasks.length == 0) {
            return;
        }
        for (int i = 0; i < pollTasks.length; i++) {
            registerPollTask(pollTasks[i]);
        }
    }

    public final long getPollIntervalMs() {
        // Raises any smaller stored value to the floor; for example, 500 becomes 1000.
        if (pollIntervalMs <= 1000) {
            pollIntervalMs = 1000L;
        }
        return pollIntervalMs;
    }

    public final void notifyPollCallbacks() {
        final long timeSinceBoot = SystemClock.elapsedRealtime();
        // Both tick sources call here, so a second call within one interval of the last pass is
        // dropped.
        if (timeSinceBoot - lastPollTimestamp < getPollIntervalMs()) {
            return;
        }
        lastPollTimestamp = timeSinceBoot;
        PollLogger.i("HDLXManager->notifyPollCallbacks");
        final List<HDPollTask> tasks;
        synchronized (this) {
            // Copied under the lock so that tasks may register or unregister during callbacks, for
            // example in HDLifecyclePollTask.destroy, without disturbing this loop.
            tasks = new ArrayList<>(HDPollTaskList);
        }
        for (int i = 0; i < tasks.size(); i++) {
            // A task that throws is logged, and the remaining tasks still get their callback.
            try {
                tasks.get(i).onPollCallback(timeSinceBoot, ThreadPoolUtil.getPollExecutorService());
            } catch (Exception e) {
                PollLogger.e(e.getMessage());
            }
        }
    }

    public final void start(long pollIntervalMs) {
        start(pollIntervalMs, 0);
    }

    public final synchronized void start(long pollIntervalMs, long delayMs) {
        PollLogger.i("HDLXManager->start,isManualStarted:" + isManualStarted);
        // Further start calls before stop are ignored, including their interval.
        if (isManualStarted) {
            return;
        }
        isManualStarted = true;
        // For example, start(300) polls every 1000 ms.
        this.pollIntervalMs = Math.max(1000L, pollIntervalMs);
        lastPollTimestamp = 0;

        // The alarm manager is started with polling here and stopped again in stop.
        HDAlarmManager.getInstance().start(120000L);

        scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, new MyThreadFactory());
        scheduledThreadPoolExecutor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        scheduledThreadPoolExecutor.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);

        // The executor thread only posts; notifyPollCallbacks runs on the PollHandlerThread
        // default handler.
        scheduledThreadPoolExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                PollHandlerThread.getDefaultHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyPollCallbacks();
                    }
                });
            }
        }, delayMs, this.pollIntervalMs, TimeUnit.MILLISECONDS);


        // Clears any pending message 19 before arming a new one, so only one self-rescheduling
        // chain runs.
        PollHandlerThread.getDefaultHandler().removeMessages(19);
        PollHandlerThread.getDefaultHandler().sendEmptyMessageDelayed(19, this.pollIntervalMs);
    }

    public final synchronized void restartIfNeed() {
        if (!isManualStarted) {
            return;
        }
        // Restarts only when the last pass is older than one interval. With a 1000 ms interval, a
        // last pass at 5000 and now at 7000, the gap of 2000 exceeds 1000, so polling restarts.
        if (SystemClock.elapsedRealtime() - lastPollTimestamp > getPollIntervalMs()) {

            PollLogger.i("HDLXManager->restartIfNeed,restart");
            stop();
            // stop cleared isManualStarted, so this start proceeds with the same interval and no
            // initial delay.
            start(getPollIntervalMs());
        }
    }

    /**
     * 结束轮询
     */
    public final synchronized void stop() {
        PollLogger.e("HDLXManager->stop");
        HDAlarmManager.getInstance().stop();
        if (scheduledThreadPoolExecutor != null) {
            scheduledThreadPoolExecutor.shutdownNow();
            scheduledThreadPoolExecutor = null;
        }
        // A null token clears every pending message and posted runnable on the default handler,
        // covering both tick sources.
        PollHandlerThread.getDefaultHandler().removeCallbacksAndMessages(null);
        isManualStarted = false;
        lastPollTimestamp = 0;
    }

    /**
     * 清除所有非持久化的轮询任务
     */
    public final synchronized void clearAllPollTask() {
        PollLogger.e("HDLXManager->clearAllPollTask");
        // Goes backwards so that index removals skip nothing; tasks whose isPersisted returns true
        // stay.
        for (int i = HDPollTaskList.size() - 1; i >= 0; i--) {
            if (!HDPollTaskList.get(i).isPersisted()) {
                HDPollTaskList.remove(i);
            }
        }
    }

    public static final class Builder {
        private boolean isDebug = false;
        private boolean keepLive = true;
        private Context appContext;
        private ExecutorService pollExecutorService;

        public void init() {
            // Runs before HDLXManager.init. A null executor leaves ThreadPoolUtil to build its
            // default on first use, and a null appContext makes init throw
            // IllegalArgumentException.
            ThreadPoolUtil.setPollExecutorService(pollExecutorService);
            HDLXManager.init(appContext, isDebug, keepLive);
        }

        public Builder appContext(Context context) {
            this.appContext = context;
            return this;
        }

        public Builder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder keepLive(boolean keepLive) {
            this.keepLive = keepLive;
            return this;
        }

        public Builder pollExecutorService(ExecutorService pollExecutorService) {
            this.pollExecutorService = pollExecutorService;
            return this;
        }

    }

    /**
     * Changes keep-alive after the first init, whose keepLive value is otherwise fixed.
     */
    public final synchronized void resetKeepLive(boolean keepLive) {
        HDAlarmManager.getInstance().resetKeepLive(keepLive);
    }

    /**
     * Names threads poll-1, poll-2 and so on, counted per factory instance.
     */
    public static class MyThreadFactory implements ThreadFactory {
        private final AtomicInteger atomicInteger = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setName("poll-" + atomicInteger.incrementAndGet());
            return thread;
        }
    }
}
