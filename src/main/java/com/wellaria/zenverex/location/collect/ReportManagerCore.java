/*
 * Decides when and how driver locations are reported, and drives LocationUploader through a
 * Handler on the main looper. Fixes from LocationManager replace the current point.
 * handleReportEvent first checks the driver's work status and starts or stops GPS. It then turns
 * each event into a single-point upload, a buffered multi-point upload, a queued upload that waits
 * for the next fix, or a release. A successful multi-point upload applies the returned intervals
 * to GlobalConfigCenter and triggers the ask request and a batch upload of stored points. The
 * buffers are guarded by this object's lock, shared by the synchronized methods and the handler.
 */
package com.wellaria.zenverex.location.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.collect.model.EventMessage;
import com.wellaria.zenverex.location.collect.model.LocationWrapper;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.interfaces.IReport;
import com.wellaria.zenverex.location.utils.LocUtils;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ReportManagerCore implements IHLLLocationListener, LocationUploader.onMultiPointReportListener {
    private static final String TAG = "ReportManagerCore";
    /**
     * Handler message codes. QUEUE_EVENT_UPLOAD is instead the action that marks queued events.
     */
    private static final int MESSAGE_GET_ASK = 4;
    private static final int MESSAGE_SINGLE_UPLOAD = 2;
    private static final int MESSAGE_MULTI_UPLOAD = 3;
    private static final int MESSAGE_BATCH_UPLOAD = 5;
    private static final int MESSAGE_TOKEN_INVALIDATE = 6;
    private static final int MESSAGE_RELEASE = 7;
    private static final int QUEUE_EVENT_UPLOAD = 1;
    private final Context mContext;
    private final IBaseDelegate mBaseDelegate;
    private final IReport mReport;

    private final LocationManager mLocationManager;
    private final LocationUploader locationUploader;
    /**
     * Latest non-null fix. While it is still null, events that need a point are dropped.
     */
    private HLLLocation mCurrentLocation;

    /**
     * Fixes gathered once per collect interval until the count reaches a multiple of the upload
     * ratio.
     */
    private final List<HLLLocation> mTempLocations = new ArrayList<>();
    /**
     * Passed by reference to uploadMultiPoints, which clears it after sending or saving.
     */
    private final List<LocationWrapper> mUploadingLocations = new ArrayList<>();
    /**
     * Events 2 and 5 wait here; onLocationChanged takes at most one per fix.
     */
    private final Queue<EventMessage> mMessageQueue = new LinkedList<>();
    /**
     * Time in milliseconds of the last collect event that passed the rate guard.
     */
    private long mPreCollectMsgTime = 0;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_GET_ASK:
                    LogUtils.e(TAG, "handleMessage requestAsk : this = " + this);
                    locationUploader.requestAskConfig();
                    break;
                case MESSAGE_SINGLE_UPLOAD:
                    final EventMessage eventMessage = (EventMessage) msg.obj;
                    int eventType = eventMessage.getEventType();
                    LogUtils.e(TAG, "handleMessage uploadSinglePoint : eventType = " + eventType + ", location = " + eventMessage.getLocation());
                    HLLLocation location = eventMessage.getLocation();
                    if (location != null) {
                        List<LocationWrapper> list = new ArrayList<>(1);
                        list.add(new LocationWrapper(location));
                        locationUploader.uploadSinglePoint(list, eventType);
                    }
                    break;
                case MESSAGE_MULTI_UPLOAD:
                    // Holds the same lock as handleReportEvent while the list is read into the
                    // request body.
                    synchronized (ReportManagerCore.this) {
                        LogUtils.e(TAG, "handleMessage uploadMultiPoints : UploadingLocations = " + mUploadingLocations.size()
                                + ", time = " + System.currentTimeMillis() / 1000);

                        locationUploader.uploadMultiPoints(mUploadingLocations);
                    }
                    break;
                case MESSAGE_BATCH_UPLOAD:
                    //如果报活总开关打开，才会有 离线坐标上报。
                    boolean reportEnable = GlobalConfigCenter.getInstance().isReportEnable();
                    LogUtils.e(TAG, "handleMessage uploadBatchPoints : reportEnable =" + reportEnable);
                    if (reportEnable) {
                        int reportTotal = GlobalConfigCenter.getInstance().getReportTotal();
                        // reportTotal caps how many stored rows one batch request sends.
                        locationUploader.uploadBatchPoints(reportTotal);
                    }
                    break;
                case MESSAGE_TOKEN_INVALIDATE:
                    if (mReport != null) {
                        mReport.onTokenInvalided();
                    }
                    break;
                case MESSAGE_RELEASE:
                    onRelease();
                    break;
            }
        }
    };

    /**
     * App source 4 selects location mode 2 and any other source mode 1. mBaseDelegate is read here
     * at once, so it must not be null. The object registers itself as both the location callback
     * and the upload listener.
     */
    public ReportManagerCore(Context context, IBaseDelegate baseDelegate, IReport report) {
        mContext = context;
        mBaseDelegate = baseDelegate;
        mReport = report;
        boolean sourceFour = mBaseDelegate.getAppSource() == 4;
        int locationMode = sourceFour ? 2 : 1;
        mLocationManager = new LocationManager(mContext, locationMode);
        mLocationManager.setLocationCallback(this);
        locationUploader = new LocationUploader(mContext);
        locationUploader.setOnUploadListener(this);
    }

    /**
     * 依据工作状态、事件类型来决定是否进行上报
     */
    public synchronized void handleReportEvent(final int eventType) {
        // Work status 0 stops GPS and returns before the switch, so every event is dropped,
        // including 1001 release.
        if (mReport.getDriverWorkStatus() == 0) {
            //下班了！stop GPS
            if (mLocationManager.isStarted()) {
                mLocationManager.stopGps();
            }
            return;
        }
        //上班了！ Start GPS
        if (!mLocationManager.isStarted()) {
            mLocationManager.startGps();
        }
        switch (eventType) {
            case 1: {
                // For example, a collect interval of 5 gives 4900 ms; the 100 ms slack lets a
                // timer that fires slightly early still pass.
                long expectedInterval = GlobalConfigCenter.getInstance().getCollectInterval() * 1000 - 100;
                long curTime = System.currentTimeMillis();
                //对于上报频率做一个保护，小于预先定义的频率后，会直接return
                if (curTime - mPreCollectMsgTime < expectedInterval) {
                    LogUtils.e("请不要重复上报" + ",curTime = " + curTime + " , PreColTime = " + mPreCollectMsgTime + " , collectFreq = " + expectedInterval);
                    return;
                }
                // The timestamp is updated before the front-app check, so an event skipped as
                // invisible still restarts the interval.
                mPreCollectMsgTime = curTime;
                if (GlobalConfigCenter.getInstance().isOnlyFrontReport() && 1 == mBaseDelegate.getAppSource()) {
                    if (!mReport.isAppFront()) {
                        LogUtils.e(TAG,"app invisible!");
                        return;
                    }
                }

                if (mCurrentLocation != null) {
                    // The current fix is added even if it has not changed since the last event.
                    mTempLocations.add(mCurrentLocation);
                }
                int collectInterval = GlobalConfigCenter.getInstance().getCollectInterval();
                int uploadInterval = GlobalConfigCenter.getInstance().getUploadInterval();
                // For example, an upload interval of 30 and a collect interval of 5 give 6, so
                // every sixth buffered fix flushes the buffer. With an empty buffer the check also
                // passes, and uploadMultiPoints does nothing for an empty list.
                int countUpload = uploadInterval/collectInterval;
                LogUtils.d(TAG, " handleReportEvent uploadInterval = "+uploadInterval + " , collectInterval = "+collectInterval +" , Locations.size = "+mTempLocations.size());
                if (mTempLocations.size() % countUpload == 0) {
                    for (HLLLocation location : mTempLocations) {
                        if (location != null) {
                            mUploadingLocations.add(new LocationWrapper(location));
                        }
                    }
                    mTempLocations.clear();
                    handler.obtainMessage(MESSAGE_MULTI_UPLOAD).sendToTarget();
                }
            }
            break;
            case 3:
                //防止重复点击
                if (LocUtils.isFastClick()) {
                    return;
                }
                // fall through
            case 0:
            case 4:
            case 6:
            case 7:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 50:
            case 51: {
                if (mCurrentLocation != null) {
                    EventMessage eventMessage = new EventMessage(eventType, 2);
                    eventMessage.setLocation(mCurrentLocation);
                    handler.obtainMessage(MESSAGE_SINGLE_UPLOAD, eventMessage).sendToTarget();
                }
            }
            break;
            case 2:
            case 5: {
                // Together these checks let only app source 1 go on.
                if (4 == mBaseDelegate.getAppSource() || 1 != mBaseDelegate.getAppSource()) {
                    return;
                }
                // Starts LocationReportService, as a foreground service on API 26 and above. It
                // then queues the event so the next fix uploads it as a single point.
                Intent intent = new Intent(mContext, LocationReportService.class);
                if (Build.VERSION.SDK_INT >= 26) {
                    mContext.startForegroundService(intent);
                } else {
                    mContext.startService(intent);
                }
                mMessageQueue.offer(new EventMessage(eventType, QUEUE_EVENT_UPLOAD));
            }
            break;
            case 1001: {
                // Posted to the handler so onRelease runs after the messages already queued.
                handler.obtainMessage(MESSAGE_RELEASE).sendToTarget();
            }
            break;
            default:
        }
    }


    @Override
    public synchronized void onLocationChanged(HLLLocation location) {
        if (location == null) {
            return;
        }
        this.mCurrentLocation = location;
        if (mReport != null){
            mReport.setLatestLocation(location);
        }
        EventMessage eventMessage = mMessageQueue.poll();
        if (eventMessage == null) {
            return;
        }
        if (eventMessage.getEventAction() == QUEUE_EVENT_UPLOAD) {
            EventMessage msg = new EventMessage(eventMessage.getEventType(), 2);
            msg.setLocation(mCurrentLocation);
            handler.obtainMessage(MESSAGE_SINGLE_UPLOAD, msg).sendToTarget();
        }
    }

    @Override
    public void onProviderStatusChange(String s, int i, Bundle bundle) {

    }

    @Override
    public void onMultiUploaded(boolean b, JsonResult result) {
        LogUtils.i(TAG, "onMultiUploaded isSuccess = " + b + " ,result = " + result);
        if (b) {
            updateReportConfig(result);
            if (LocUtils.isNeedRequestAsk()) {
                //上传成功后,调用配置中心接口
                handler.sendEmptyMessage(MESSAGE_GET_ASK);
            }
            handler.sendEmptyMessage(MESSAGE_BATCH_UPLOAD);
        }
    }

    @Override
    public void onTokenInvalided() {
        // Routed through the handler so IReport is told on the main looper.
        handler.sendEmptyMessage(MESSAGE_TOKEN_INVALIDATE);
    }

    private void updateReportConfig(JsonResult result) {
        // t is the upload interval and c the collect interval. Rejecting t < c keeps their ratio
        // at least 1; for example t 30 with c 10 gives three fixes per upload. rt is optional, but
        // w is read without a check, so a missing w throws after t and c have already been stored.
        JsonObject dataObj = result.getData();
        if (dataObj != null) {
            try {
                LogUtils.d(TAG, "updateReportConfig result = "+result);
                //计算公式：上传频率 = 上传间隔 / 采集间隔
                int t = dataObj.get("t").getAsInt();
                int c = dataObj.get("c").getAsInt();
                if (t < c) {
                    LogUtils.i(TAG, "updateReportConfig  data invalidate !");
                    return;
                }

                GlobalConfigCenter.getInstance().setUploadInterval(t);
                GlobalConfigCenter.getInstance().setCollectInterval(c);

                //远程配置控制Driver端 是否仅在前台上报位置信息
                if (dataObj.has("rt")) {
                    int rt = dataObj.get("rt").getAsInt();
                    GlobalConfigCenter.getInstance().setOnlyFrontReport(rt == 1);
                }

                int wifiCollect = dataObj.get("w").getAsInt();
                GlobalConfigCenter.getInstance().setWifiCollectInterval(wifiCollect);
            } catch (Exception e) {
                LogUtils.i(TAG, "updateReportConfig error !!!");
            }
        }
    }

    /**
     * Stops GPS, clears both buffers under the lock, stops the service for app source 1, removes
     * every pending handler message and resets the batch delay to 0.
     */
    public void onRelease() {
        LogUtils.d(TAG, "onRelease this = " + this);
        if (mLocationManager != null) {
            mLocationManager.stopGps();
        }
        synchronized (this) {
            mTempLocations.clear();
            mUploadingLocations.clear();
        }
        if (mBaseDelegate.getAppSource() == 1) {
            Intent intent = new Intent(mContext, LocationReportService.class);
            mContext.stopService(intent);
        }
        // A null token removes every pending message and callback, so uploads already queued are
        // dropped.
        handler.removeCallbacksAndMessages(null);
        GlobalConfigCenter.getInstance().setBatchUploadDelaySeconds(0);
    }
}
