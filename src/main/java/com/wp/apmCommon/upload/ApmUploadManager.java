/*
 * Collects APM records by data type, uploads their attached text and files through an
 * UploadService, and sends batched JSON payloads through an UploadChannel. uploadList runs on the
 * ApmCore executor. It uploads each item's attachments, keeps the valid items in pendingData and,
 * depending on the strategy, posts a message to the UploadWorker handler thread. The worker's
 * messages call readAndUpload2, which copies and clears pendingData and packs the items into
 * UploadData payloads split to the channel's size limit. It sends those payloads one second apart
 * and then reschedules the timing message in a finally block.
 */
package com.wp.apmCommon.upload;

import upload.UploadService;

import log.LogHelper;

import apm.ApmCore;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.wp.apmCommon.config.ApmConfig;
import com.wp.apmCommon.data.beans.UploadData;
import com.wp.apmCommon.data.beans.Uploadable;
import com.wp.apmCommon.data.strategy.UploadStrategy;
import com.wp.apmCommon.upload.oss.AwsFileUploader;
import com.wp.apmCommon.upload.oss.EmptyFileUploader;
import com.wp.apmCommon.upload.oss.OssFileUploader;
import com.wp.apmCommon.utils.ApmPluginUtil;
import com.wp.apmCommon.utils.AppInfo;
import com.wp.apmCommon.utils.DeviceInfo;
import com.wp.apmCommon.utils.JsonUtil;
import com.wp.apmCommon.utils.ListUtils;
import com.wp.apmCommon.utils.NetworkUtil;
import com.wp.apmCommon.utils.OrderPanelHelper;
import com.wp.apmCommon.utils.RootUtil;
import com.wp.apmCommon.utils.RouterHelper;
import com.wp.apmCommon.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApmUploadManager {

    /**
     * Pending items keyed by the UploadDataType string, such as "fps". uploadList creates a
     * synchronized list for a key the first time that key is used, and drainPendingData copies the
     * map and then clears it.
     */
    public final ConcurrentHashMap<String, List<? extends Uploadable>> pendingData;
    public UploadChannel uploadChannel;
    public UploadService fileUploader;
    /**
     * Pending item count at which a WORKER_MSG_MAXED_SIZE check starts an upload. It is taken from
     * apmConfig.priority, or 200 when that value is not positive.
     */
    public int maxCumulativeSize;
    /**
     * Delay in ms of the periodic WORKER_MSG_TIMING upload. It is taken from apmConfig.limit, or
     * 30000 when that value is not positive.
     */
    public int uploadDelayMillis;
    public UploadWorker worker;

    public ApmUploadManager(ApmConfig apmConfig, UploadChannel uploadChannel, UploadService fileUploader) {
        uploadDelayMillis = apmConfig.limit > 0 ? apmConfig.limit : 30000;
        maxCumulativeSize = apmConfig.priority > 0 ? apmConfig.priority : 200;

        // A null channel falls back to MqttUploadChannel, whose payload limit is 60 KB.
        if (uploadChannel != null) {
            this.uploadChannel = uploadChannel;
        } else {
            this.uploadChannel = new MqttUploadChannel();
        }

        // An injected uploader wins. Otherwise apmConfig.enabled selects AwsFileUploader, and when
        // it is false OssFileUploader is tried.
        if (fileUploader != null) {
            this.fileUploader = fileUploader;
        } else {
            if (apmConfig.enabled) {
                this.fileUploader = new AwsFileUploader(AppInfo.getAppId(), apmConfig.isActive(), apmConfig.name);
            } else {
                // Throwable is caught, so any error while building OssFileUploader, including a
                // linkage error when the class cannot be loaded, falls back to EmptyFileUploader
                // instead of failing construction.
                try {
                    this.fileUploader = new OssFileUploader(apmConfig.isActive());
                } catch (Throwable t) {
                    LogHelper.error("HadesApm.uploadManager", "no OssFileUploader exist!,use EmptyFileUploader");
                }
                if (this.fileUploader == null) {
                    this.fileUploader = new EmptyFileUploader();
                }
            }
        }
        // init runs in every branch, injected uploaders included, with the application context
        // from ApmCore.
        this.fileUploader.init(ApmCore.getInstance().getApplication().getApplicationContext(), null);
        pendingData = new ConcurrentHashMap<>();
        // The worker is built last because its constructor reads uploadDelayMillis to schedule the
        // first timing upload. Built any earlier, that field would still be 0.
        worker = new UploadWorker();
    }

    /**
     * Kinds of data accepted. The string is both the pendingData key and the selector for the
     * matching list in UploadData, and the priority sets the order of assembly in
     * drainPendingData.
     */
    public enum UploadDataType {
        LAUNCH("launch", Priority.High),
        FPS("fps", Priority.High),
        SLOWMETHOD("slowMethod", Priority.Normal),
        MEMORY("memory", Priority.Normal),
        CPU("cpu", Priority.Normal),
        THREAD("thread", Priority.High),
        TRAFFIC("traffic", Priority.High),
        MEMORY_DUMP("memoryDump", Priority.High);

        private String dataType;
        private Priority priority;

        UploadDataType(String dataType, Priority priority) {
            this.dataType = dataType;
            this.priority = priority;
        }

        @Override
        public String toString() {
            return dataType;
        }

        /**
         * Matches on the string returned by toString. An unknown string throws
         * UnsupportedOperationException rather than returning null.
         */
        public static UploadDataType fromString(String dataType) {
            for (UploadDataType me : values()) {
                if (me.toString().equals(dataType)) {
                    return me;
                }
            }
            throw new UnsupportedOperationException(dataType + " is not support, see : UploadDataType");
        }

        /**
         * Returns a new list sorted ascending by Priority.getValue(). Collections.sort is stable,
         * so types with equal priority keep their declaration order.
         */
        public static List<UploadDataType> orderTypesByPriority() {
            List<UploadDataType> uploadDataTypes = new ArrayList<>();
            uploadDataTypes.addAll(Arrays.asList(UploadDataType.values()));
            Collections.sort(uploadDataTypes, new Comparator<UploadDataType>() {
                @Override
                public int compare(UploadDataType uploadDataType1, UploadDataType uploadDataType2) {
                    return uploadDataType1.priority.getValue() - uploadDataType2.priority.getValue();
                }
            });
            return uploadDataTypes;
        }
    }

    /**
     * Logs an error and returns at once on a null type or a null or empty list. Otherwise all the
     * work, including the blocking attachment uploads, happens on the ApmCore executor.
     */
    public void uploadList(final UploadStrategy uploadStrategy, final UploadDataType uploadDataType,
                           final List<? extends Uploadable> uploadables) {
        if (uploadDataType == null || uploadables == null || uploadables.size() <= 0) {
            LogHelper.error("HadesApm.uploadManager", "invoke upload() ,but params: moduleKey or jsonData is empty");
            return;
        }

        ApmCore.getInstance().getExecutor().execute(new Runnable() {
            public void run() {
                try {
                    // Attachments are uploaded before queuing, so only items that pass isValid()
                    // after their URLs are set reach pendingData.
                    List<? extends Uploadable> uploadListAfterCheck = uploadToOss(uploadDataType, uploadables);
                    if (uploadListAfterCheck == null || uploadListAfterCheck.size() <= 0) {
                        return;
                    }

                    LogHelper.debug("HadesApm.uploadManager", "accpetd data,uploadStrategy="
                            + uploadStrategy.name() + ",uploadDataType="
                            + uploadDataType.name() + ",uploadDataList'size="
                            + uploadables.size() + ",uploadListAfterCheck'size="
                            + uploadListAfterCheck.size());

                    // The list for a type is created on its first batch and reused until
                    // drainPendingData clears the map.
                    List<Uploadable> pendingList = (List<Uploadable>) pendingData.get(uploadDataType.dataType);
                    if (pendingList == null) {
                        pendingList = Collections.synchronizedList(new ArrayList<Uploadable>());
                        pendingData.put(uploadDataType.dataType, pendingList);
                    }
                    pendingList.addAll(uploadListAfterCheck);
                    // Keeps the whole pending list of the type in ascending order of each item's
                    // priority value, and that order carries into the payload.
                    Collections.sort(pendingList, new Comparator<Uploadable>() {
                        @Override
                        public int compare(Uploadable uploadable1, Uploadable uploadable2) {
                            return uploadable1.priority.value - uploadable2.priority.value;
                        }
                    });

                    Message msg = Message.obtain();
                    // RealTime asks for an immediate drain. Timing posts nothing and waits for the
                    // periodic message. Any other strategy posts a size check that uploads only
                    // once hasReachedMaxSize is true.
                    switch (uploadStrategy) {
                        case RealTime:
                            msg.what = UploadWorker.WORKER_MSG_REAL_TIME;
                            // postMessageIfAbsent skips the message when one with the same what is
                            // already queued, so a burst of calls leads to one drain.
                            worker.postMessageIfAbsent(msg, 0);
                            break;
                        case Timing:
                            break;
                        default:
                            msg.what = UploadWorker.WORKER_MSG_MAXED_SIZE;
                            worker.postMessageIfAbsent(msg, 0);
                    }
                } catch (Throwable e) {
                    LogHelper.errorLog(true, "HadesApm.uploadManager", "upload() execute error,msg=" + e.getMessage());
                }
            }
        });
    }

    /**
     * Wraps a single item in a list and passes it to uploadList. A null item is ignored without a
     * log.
     */
    public void uploadOne(UploadStrategy uploadStrategy, UploadDataType uploadDataType,
                          Uploadable uploadData) {
        if (uploadData != null) {
            List<Uploadable> uploadables = new ArrayList<>();
            uploadables.add(uploadData);
            uploadList(uploadStrategy, uploadDataType, uploadables);
        }
    }

    /**
     * Packs a snapshot of pendingData into UploadData payloads, taking types in priority order and
     * starting a new payload whenever the JSON would exceed the channel's maximum size. Returns an
     * empty list when nothing is pending.
     */
    public final List<UploadData> drainPendingData() {
        List<UploadData> decoratedData = new ArrayList<>();
        if (!pendingData.isEmpty()) {
            // The snapshot is packed while pendingData itself is emptied for new items.
            Map<String, List<? extends Uploadable>> map =
                    new HashMap<String, List<? extends Uploadable>>(pendingData);
            pendingData.clear();


            //计算上报数据的dataSize阈值，超过阈值将被拆分成多个数据对象
            int maxSize = uploadChannel.getMaxDataSize();

            //组装上报数据为统一的json对象，注意dataSize的计算准确
            UploadData uploadData = createUploadData();

            // 按照 UploadDataType 定义的优先级作为组装数据的顺序
            for (UploadDataType type : UploadDataType.orderTypesByPriority()) {
                if (type == null) continue;

                List<? extends Uploadable> value = map.get(type.dataType);
                if (value != null && value.size() > 0) {
                    // appendWithSplit may push full payloads into decoratedData. It returns the
                    // payload still being filled, which then carries on to the next type.
                    uploadData = appendWithSplit(decoratedData, uploadData, type.dataType, value, maxSize);
                }
            }

            // The last payload is added only if it holds data. The contains check prevents adding
            // a payload that appendWithSplit has already pushed.
            if (uploadData != null && uploadData.hasValidData() && !decoratedData.contains(uploadData)) {
                decoratedData.add(uploadData);
            }
        }

        return decoratedData;
    }

    /**
     * Adds values to uploadData's list for dataType and measures the JSON, returning uploadData
     * with the values when it fits. Otherwise a payload that already has data is pushed to
     * reserveData and the values are retried in a fresh payload. If they still overflow, they are
     * split into chunks and each chunk is pushed in its own payload. The returned payload is the
     * one later types will fill.
     */
    public final UploadData appendWithSplit(List<UploadData> reserveData,
                                       UploadData uploadData, String dataType, List<? extends Uploadable> values, int maxSize) {

        if (values != null && !values.isEmpty()) {
            List valueList = getListByType(uploadData, dataType);
            valueList.addAll(values);
            //超过限制，进行拆分
            double ratio = sizeRatio(JsonUtil.toJson3(uploadData), maxSize);
            if (ratio > 1) {
                //还原
                valueList.clear();

                //先进行上一批 uploadData 收集
                if (uploadData.hasValidData()) {
                    reserveData.add(uploadData);
                    uploadData = createUploadData();
                    valueList = getListByType(uploadData, dataType);
                }

                //添加当前 valueList，重新判断是否需要拆分
                valueList.addAll(values);
                ratio = sizeRatio(JsonUtil.toJson3(uploadData), maxSize);
                if (ratio > 1) {
                    valueList.clear();
                    // Example: with maxSize 61440 and a JSON of 153600 bytes, ratio is 2.5 and
                    // parts is 3. For 10 values the chunk size passed to partition is 10 / 3 = 3,
                    // and Math.max keeps it at least 1 when there are fewer values than parts.
                    int parts = (int) Math.ceil(ratio);
                    List splitList = ListUtils.partition(values, Math.max(1, values.size() / parts));
                    if (splitList != null && splitList.size() > 0) {
                        // Each chunk fills the current payload, which is pushed, and a fresh
                        // payload takes its place. After the loop, uploadData holds none of this
                        // type's values.
                        for (int i = 0; i < splitList.size(); i++) {
                            valueList.addAll((Collection) splitList.get(i));
                            reserveData.add(uploadData);
                            uploadData = createUploadData();
                            valueList = getListByType(uploadData, dataType);
                        }
                    }
                }
            }
        }
        return uploadData;
    }

    /**
     * Divides the JSON's byte length in the default charset by threshold, so values above 1 mean
     * the payload is too big. A null or empty JSON returns 1, which appendWithSplit treats as
     * fitting.
     */
    public final double sizeRatio(String json, int threshold) {
        if (TextUtils.isEmpty(json)) {
            return 1;
        }
        return (double) json.getBytes().length / threshold;
    }

    /**
     * Returns the live list inside uploadData for the type string, so adding to the result changes
     * the payload. An unknown string gets a new detached list, and values added to it are not part
     * of the payload.
     */
    public final List getListByType(UploadData uploadData, String dataType) {
        if (UploadDataType.LAUNCH.dataType.equals(dataType)) {
            return uploadData.launch;
        }
        if (UploadDataType.FPS.dataType.equals(dataType)) {
            return uploadData.fps;
        }
        if (UploadDataType.SLOWMETHOD.dataType.equals(dataType)) {
            return uploadData.slowMethod;
        }
        if (UploadDataType.MEMORY.dataType.equals(dataType)) {
            return uploadData.memory;
        }
        if (UploadDataType.CPU.dataType.equals(dataType)) {
            return uploadData.cpu;
        }
        if (UploadDataType.THREAD.dataType.equals(dataType)) {
            return uploadData.thread;
        }
        if (UploadDataType.TRAFFIC.dataType.equals(dataType)) {
            return uploadData.traffic;
        }
        if (UploadDataType.MEMORY_DUMP.dataType.equals(dataType)) {
            return uploadData.memoryDump;
        }
        return new ArrayList();
    }

    /**
     * Builds a payload header from app, runtime and device details read at call time. Because each
     * split payload calls this, every payload carries its own full header.
     */
    public final UploadData createUploadData() {
        UploadData uploadData = new UploadData();
        uploadData.appId = AppInfo.getAppId();
        uploadData.appType = AppInfo.getAppType();
        uploadData.appChannel = AppInfo.getAppChannel();
        uploadData.appVersion = AppInfo.getAppVersion();
        uploadData.sdkVersion = AppInfo.getSdkVersion();
        uploadData.userId = AppInfo.getUserId();

        uploadData.run = new UploadData.Run();
        uploadData.run.network = NetworkUtil.getNetworkType();
        uploadData.run.launchTime = TimeUtil.getTimeOffset();
        uploadData.run.power = RouterHelper.getPower() + "";
        uploadData.run.powerTemperature = RouterHelper.getPowerTemperature() + "";
        uploadData.run.slownessSymbolUuid = ApmPluginUtil.getSlownessSymbolUuid() + "";

        uploadData.device = new UploadData.Device();
        uploadData.device.deviceId = DeviceInfo.getDeviceId();
        uploadData.device.model = DeviceInfo.getModel();
        uploadData.device.systemVersion = DeviceInfo.getSystemVersion();
        uploadData.device.systemCode = DeviceInfo.getSystemCode();
        uploadData.device.brand = DeviceInfo.getBrand();
        uploadData.device.rom = OrderPanelHelper.getRom();
        uploadData.device.rootStatus = RootUtil.isRooted() ? 1 : 0;
        uploadData.device.cpu = DeviceInfo.getCpu();
        uploadData.device.cpuCores = DeviceInfo.getCpuCores();
        uploadData.device.cpuFreq = DeviceInfo.getCpuFreq();
        uploadData.device.ram = DeviceInfo.getRam();
        return uploadData;
    }

    /**
     * For each non-null item, uploads every entry with a non-empty key and content and every
     * existing regular file from its maps through fileUploader, one blocking call per upload. Each
     * returned URL goes back to the item through onOssDone. Returns only the items whose isValid()
     * holds afterwards, and returns a null or empty input as it is.
     */
    public final List<? extends Uploadable> uploadToOss(UploadDataType uploadDataType, List<? extends Uploadable> uploadDataList) {
        if (uploadDataList == null || uploadDataList.isEmpty()) {
            return uploadDataList;
        }

        List<Uploadable> uploadListAfterCheck = new ArrayList<>();
        // A null type or an empty type string appears in upload names as the literal text null.
        String dataType = (uploadDataType != null && !TextUtils.isEmpty(uploadDataType.dataType))
                ? uploadDataType.dataType : "null";

        ListIterator<? extends Uploadable> uploadable = uploadDataList.listIterator();
        while (uploadable.hasNext()) {
            Uploadable item = uploadable.next();
            if (item == null) {
                continue;
            }

            Map<String, String> contentMap = item.assembleOssContentMap();
            if (contentMap != null && !contentMap.isEmpty()) {
                for (Map.Entry<String, String> entry : contentMap.entrySet()) {
                    if (entry == null) {
                        continue;
                    }

                    String key = entry.getKey();
                    String content = entry.getValue();

                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(content)) {
                        byte[] textBytes = content.getBytes();
                        // The remote name is userId_dataType_key_ followed by the current time and
                        // .txt. For example, user 42 with an fps entry under key stack gets a name
                        // starting 42_fps_stack_.
                        String ossUrl = fileUploader.syncUploadContent(textBytes, AppInfo.getUserId()
                                + "_" + dataType + "_" + key + "_" + TimeUtil.getCurrentTime() + ".txt");
                        LogHelper.debug("HadesApm.uploadManager",
                                "return oss content,dataType="+dataType+",key="+key+",bytes'length="+textBytes.length+",ossURL=" + ossUrl);
                        item.onOssDone(key, ossUrl);
                    }
                }
            }

            Map<String, File> fileMap = item.assembleOssFileMap();
            if (fileMap != null && !fileMap.isEmpty()) {
                for (Map.Entry<String, File> entry : fileMap.entrySet()) {
                    if (entry == null) {
                        continue;
                    }

                    String key = entry.getKey();
                    File printFile = entry.getValue();

                    if (!TextUtils.isEmpty(key) && printFile != null && printFile.isFile() && printFile.exists()) {
                        // For files, the local file name follows the time directly, with no
                        // separator.
                        String ossUrl = fileUploader.syncUploadFile(printFile.getAbsolutePath(), AppInfo.getUserId()
                                + "_" + dataType + "_" + key + "_" + TimeUtil.getCurrentTime() + printFile.getName());

                        LogHelper.debug("HadesApm.uploadManager",
                                "return oss file,dataType="+dataType+",key="+key+",ossURL=" + ossUrl);
                        // onOssDone receives the URL the uploader returned, and isValid below then
                        // decides whether the item is kept.
                        item.onOssDone(key, ossUrl);
                    }
                }
            }

            if (item.isValid()) {
                uploadListAfterCheck.add(item);
            }
        }
        return uploadListAfterCheck;
    }

    /**
     * Sums the sizes of all pending lists, skipping nulls, and compares the total with
     * maxCumulativeSize. For example, lists of 120 and 80 items reach the default of 200, while a
     * total of 199 does not.
     */
    public final boolean hasReachedMaxSize() {
        Collection<List<? extends Uploadable>> listValues = pendingData.values();
        if (listValues.isEmpty()) {
            return false;
        }

        int count = 0;
        for (List<? extends Uploadable> l : listValues) {
            if (l == null) continue;

            count += l.size();
        }
        return count >= maxCumulativeSize;
    }

    /**
     * Runs on the ApmCore executor rather than the worker thread, so the worker's handler returns
     * at once. The timing message is cancelled before draining and re-posted in finally, so the
     * periodic cycle continues even after an error. triggerFrom is used only for logging.
     */
    public final void readAndUpload2(final int triggerFrom) {
        ApmCore.getInstance().getExecutor().execute(new Runnable() {
            public void run() {
                try {
                    worker.cancelMessages(UploadWorker.WORKER_MSG_TIMING);
                    List<UploadData> encodedData = drainPendingData();
                    boolean isEmpty = encodedData == null || encodedData.isEmpty();
                    LogHelper.debug("HadesApm.uploadManager", "readAndUpload()，triggerFrom="
                            + triggerFrom + ",message data is empty? = " + isEmpty + ",size = " + (isEmpty ? "0" : encodedData.size()));

                    if (!isEmpty) {
                        ListIterator<UploadData> uploadData = encodedData.listIterator();
                        while (uploadData.hasNext()) {
                            UploadData data = uploadData.next();
                            if (data != null) {
                                String dataJson = JsonUtil.toJson3(data);
                                // Payloads are serialized one at a time and sent in the order
                                // drainPendingData built them.
                                uploadChannel.send(dataJson);
                                try {
                                    Thread.sleep(1000);     // 每次发送之间暂停一秒
                                } catch (InterruptedException e) {
                                    LogHelper.error("HadesApm.uploadManager", "readAndUpload sleep() error");
                                }
                            }
                        }
                    }

                } catch (Throwable t) {
                    LogHelper.errorLog(true, "HadesApm.uploadManager", "readAndUpload() execute error,msg=" + t.getMessage());
                } finally {
                    Message msg = Message.obtain();
                    msg.what = UploadWorker.WORKER_MSG_TIMING;
                    worker.postMessageIfAbsent(msg, uploadDelayMillis);
                }
            }
        });
    }

    /**
     * Owns a HandlerThread whose handler receives the three message kinds. The lock serializes
     * cancelMessages with the check-then-send in postMessageIfAbsent.
     */
    public class UploadWorker {
        private static final int WORKER_MSG_REAL_TIME = 1;
        private static final int WORKER_MSG_TIMING = 2;
        private static final int WORKER_MSG_MAXED_SIZE = 3;
        public final Object lock = new Object();

        public Handler handler;

        public UploadWorker() {
            HandlerThread ht = new HandlerThread("HadesApm_upload_worker_action", 1);
            ht.start();
            handler = new WorkerHandler(ht.getLooper());
            // Starts the timing cycle: the first upload runs uploadDelayMillis after construction,
            // and each readAndUpload2 then schedules the next one.
            handler.sendEmptyMessageDelayed(WORKER_MSG_TIMING, uploadDelayMillis);
        }

        public void cancelMessages(int whatMessages) {
            synchronized (lock) {
                handler.removeMessages(whatMessages);
            }
        }

        /**
         * hasMessages and sendMessageDelayed run under the lock, so two callers cannot both see no
         * message and queue two copies of the same what.
         */
        public void postMessageIfAbsent(Message msg, long delay) {
            synchronized (lock) {
                if (handler == null) {
                    LogHelper.error("HadesApm.uploadManager", "Dead worker dropping a message: " + msg.what);
                    return;
                }

                if (!handler.hasMessages(msg.what)) {
                    handler.sendMessageDelayed(msg, delay);
                }
            }
        }


        public class WorkerHandler extends Handler {
            public WorkerHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message msg) {
                try {
                    int what = msg.what;
                    switch (what) {
                        case UploadWorker.WORKER_MSG_REAL_TIME:
                            readAndUpload2(what);
                            break;
                        case UploadWorker.WORKER_MSG_TIMING:
                            readAndUpload2(what);
                            break;
                        case UploadWorker.WORKER_MSG_MAXED_SIZE:
                            boolean isCheck = hasReachedMaxSize();
                            LogHelper.debug("HadesApm.uploadManager", "check has reach maxCumulativeSize?=" + isCheck);
                            if (isCheck) {
                                readAndUpload2(msg.what);
                            }
                            break;
                        default:
                            LogHelper.debug("HadesApm.uploadManager", "Unexpected message received by  worker: " + msg);
                    }
                } catch (Throwable t) {
                    LogHelper.error("HadesApm.uploadManager", "Worker threw an unhandled exception");
                }
            }
        }
    }

}
