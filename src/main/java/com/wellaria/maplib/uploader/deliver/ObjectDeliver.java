/*
 * Accepts objects of one class and passes them to a ParcelSender, either at once or throttled by
 * the collect interval. When batch upload is enabled, accepted objects wait in a list until a
 * heartbeat flushes them. The constructor reads the delivery config, falling back to defaults,
 * purges old cached records and builds a sender that shares the same persistence DAO. Every
 * uploadInterval heartbeats, onHeartNotify sends the waiting list and, if allowed, retries up to
 * batchUploadMaxSize cached records. The waiting list is guarded by its own monitor because
 * deliver calls and heartbeat ticks can come from different threads.
 */
package com.wellaria.maplib.uploader.deliver;

import androidx.annotation.NonNull;

import com.wellaria.maplib.uploader.IDeliverPolicy;
import com.wellaria.maplib.uploader.core.TaskLooper;
import com.wellaria.maplib.uploader.persist.IPersistDao;
import com.wellaria.maplib.uploader.persist.ObjectPersistCenter;
import com.wellaria.maplib.uploader.persist.PersistInfo;
import com.wellaria.maplib.uploader.utils.LogUtils;
import com.wellaria.maplib.uploader.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每一个classT对应一个ObjectDeliver
 */
public class ObjectDeliver<T> implements IObjectDeliver<T>, TaskLooper.OnHeartObserve {

    private static final String TAG = "ObjectDeliver";
    private final List<T> mWaitingList = new ArrayList<>(8);
    private boolean isDestroy = false;
    private final ParcelSender<T> mParcelSender;
    private final IPersistDao mPersistDao;
    private DeliverConfig mDeliverConfig;
    /**
     * Heartbeat counter, incremented on every tick; with uploadInterval 10, flushes happen on
     * ticks 10, 20, 30 and so on.
     */
    private int count = 0;
    /**
     * Seconds since the epoch of the last accepted collection; it starts at 0, so the first call
     * passes any non-negative interval.
     */
    private long mLastCollectTime;
    private final String objectName;
    private Class<T> clazz;

    public ObjectDeliver(@NonNull IDeliverPolicy deliverPolicy, @NonNull Class<T> clazz) {
        this.clazz = clazz;
        mDeliverConfig = deliverPolicy.getDeliverPolicy();
        if (mDeliverConfig == null) {
            // Defaults: every call is accepted, there is no batching and no retry of cached
            // failures, flushes come every 10 ticks, and batches hold up to 20 items.
            mDeliverConfig = new DeliverConfig().setCollectInterval(0).setUploadInterval(10)
                    .setBatchUploadMaxSize(20).setAllowBatchUpload(false).setAllowCacheFailAndUpload(false);
        }


        objectName = StringUtils.getNameByClazz(clazz);
        //创建持久化入口数据
        mPersistDao = ObjectPersistCenter.getPersistDao(objectName, deliverPolicy.getSceneName());
        if (mPersistDao != null) {
            // The cutoff is now minus maxCacheDays in milliseconds; for example, 7 days gives
            // 604,800,000 ms earlier. The long literals keep the product from overflowing int.
            mPersistDao.deleteTimeoutRecode(System.currentTimeMillis() - mDeliverConfig.getMaxCacheDays() * 24L * 60L * 60L * 1000L);
        }
        //网络请求设置
        mParcelSender = new ParcelSender<>(mPersistDao, deliverPolicy);
    }

    @Override
    public void deliverParcel(T t) {
        deliverParcel(t, false);
    }

    @Override
    public void deliverParcel(T t, boolean immediatelySend) {
        LogUtils.i(TAG, "deliverParcel: immediately = " + immediatelySend + ", isDestroy = " + isDestroy);
        // Null items and any call after destroy are dropped silently.
        if (t == null || isDestroy) {
            return;
        }
        // An immediate send skips both the collect-interval throttle and the waiting list.
        if (immediatelySend) {
            //立即发送
            mParcelSender.doSingleUpload(t);
            return;
        }

        //采集数据，根据采集频率采集
        isCollectEnable(() -> {
            //已满足采集频率：允许批量上传则加入队列，否则直接上传
            if (mDeliverConfig.isAllowBatchUpload()) {
                synchronized (mWaitingList) {
                    mWaitingList.add(t);
                }
            } else {
                mParcelSender.doSingleUpload(t);
            }
        });
    }

    @Override
    public void deliverParcel(List<T> list, boolean immediatelySend) {
        LogUtils.i(TAG, "deliverParcel List: immediatelySend = " + immediatelySend + ", isDestroy = " + isDestroy);
        if (list == null || list.isEmpty() || isDestroy) {
            return;
        }
        // The copy keeps later changes to the caller's list out of the direct upload paths.
        List<T> faceList = new ArrayList<>(list);
        if (immediatelySend) {
            mParcelSender.doBatchUpload(faceList);
            return;
        }
        isCollectEnable(() -> {
            //已满足采集频率：允许批量上传则加入队列，否则直接上传
            if (mDeliverConfig.isAllowBatchUpload()) {
                synchronized (mWaitingList) {
                    mWaitingList.addAll(list);
                }
            } else {
                mParcelSender.doBatchUpload(faceList);
            }
        });
    }

    @Override
    public void updateDeliverConfig(DeliverConfig deliverConfig) {
        if (deliverConfig != null) {
            mDeliverConfig = deliverConfig;
        }
    }

    /**
     * Runs the callback only when at least collectInterval seconds have passed since the last
     * accepted collection. For example, with interval 5 and last 100, a call at 104 is dropped and
     * one at 105 runs and sets last to 105. Rejected items are discarded, not deferred.
     */
    private void isCollectEnable(DetectCollect detectCollect) {
        long currentTimeSeconds = System.currentTimeMillis() / 1000;
        if (currentTimeSeconds - mLastCollectTime >= mDeliverConfig.getCollectInterval()) {
            detectCollect.onCollect();
            mLastCollectTime = currentTimeSeconds;
        }
    }

    @Override
    public void destroy() {
        // Only the deliver methods check this flag; heartbeat handling is not affected by it.
        isDestroy = true;
        ObjectPersistCenter.removePersistDao(objectName);
    }

    @Override
    public void cleanDiskCache() {
        if (mPersistDao != null) {
            mPersistDao.deleteAll();
        }
    }

    @Override
    public void onHeartNotify() {
        count++;
        // The config is read on each tick, so updateDeliverConfig takes effect from the next tick.
        boolean allowBatchUpload = mDeliverConfig.isAllowBatchUpload();
        LogUtils.i(TAG, "onHeartNotify: count = " + count + " , allowBatchUpload = " + allowBatchUpload);
        if (!allowBatchUpload) {
            //不开启批量上传直接返回
            return;
        }
        //每uploadInterval次心跳触发一次
        if (count % mDeliverConfig.getUploadInterval() == 0) {
            //开启了批量上传
            int batchSize = mDeliverConfig.getBatchUploadMaxSize();
            //发现集合内有数据
            List<T> waitingList;
            // Snapshot and clear happen under one lock, so items added during the upload wait for
            // the next flush.
            synchronized (mWaitingList) {
                waitingList = new ArrayList<>(mWaitingList);
                mWaitingList.clear();
            }
            if (!waitingList.isEmpty()) {
                mParcelSender.doBatchUpload(waitingList);
            }
            // The cache retry runs on the same flush tick even when the waiting list was empty.
            if (!mDeliverConfig.isAllowCacheFailAndUpload()) {
                //不开启缓存失败重新上传，则直接返回
                return;
            }
            // Fetches at most batchSize cached records per flush.
            List<PersistInfo> cacheList = mPersistDao.queryRecent(batchSize);
            if (cacheList != null && cacheList.size() > 0) {
                LogUtils.i(TAG, "onHeartNotify: doOfflineUpload count = " + cacheList.size());
                mParcelSender.doOfflineUpload(cacheList, clazz);
            }
        }
    }

    public interface DetectCollect {
        void onCollect();
    }
}
