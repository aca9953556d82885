/*
 * Collects handled exceptions reported by the app, drops them by a server-supplied sample rate and
 * a local resource check, and keys each by a grouping signature so a given signature is queued
 * once per batch. Queued signatures are sent to the server for checking, either as soon as the
 * batch reaches its configured size or when a repeating timer on the shared handler thread fires.
 * For each signature the server returns, the queued text is written to its own file; those files
 * are zipped, the zip is uploaded through AWS or the platform uploader, and the local files are
 * deleted. Zips left behind can be sent later through uploadCaughtZipsAsync. State lives in the
 * singleton INSTANCE, and the methods that change the queue or files synchronize on it.
 */
package welnolor.caughtexp;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.oss.IUploader;

import welnolor.HadesCrash;
import welnolor.CrashFileManager;
import welnolor.caughtexp.imps.DefaultExpSampling;
import welnolor.caughtexp.imps.DefaultExpSignature;
import welnolor.caughtexp.imps.DefaultExpZipFiles;
import welnolor.caughtexp.interfaces.IExpSampleRate;
import welnolor.caughtexp.interfaces.IExpSignature;
import welnolor.caughtexp.interfaces.IExpZip;
import welnolor.caughtexp.manager.CaughtExpNetManager;
import welnolor.caughtexp.reqBeans.CaughtExpReqCheckBean;
import welnolor.caughtexp.rspBeans.CaughtExpRspCheckBean;
import welnolor.caughtexp.rspBeans.CaughtExpRspConfigBean;
import welnolor.upload.beans.CommonResponse;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import observer.BaseObserver;

import thread.pool2.HadesThreadPool;

public class CaughtExpHandler {
    private static final String TAG = "HadesCrash";

    public IExpZip zipper;
    public IExpSignature<Object> signatureGenerator;
    public IExpSampleRate sampler;
    /**
     * Starts as a default bean, is replaced by the value getConfig returns, and may be replaced
     * again when its callback reaches updateConfig; volatile so pool threads see the latest one.
     */
    public volatile CaughtExpRspConfigBean config = new CaughtExpRspConfigBean();
    /**
     * Keyed by the grouping signature (first half of genSignature's pair); each value holds the
     * text later written to the log file and the item sent to the server. Its capacity is read
     * from the config only when the map is first created.
     */
    public FiFoLinkedHashMap<String, Pair<String, CaughtExpReqCheckBean.CaughtExpReqCheckItem>> pendingItems;

    public boolean useAws = false;

    /**
     * Set after the first getConfig call, so the config is fetched at most once per handler unless
     * another thread passes the check at the same time.
     */
    public volatile boolean configRequested = false;

    /**
     * Non-null once the timer has been scheduled; startTimerTask2 uses this to schedule it only
     * once.
     */
    public Runnable flushTask;

    /**
     * Insertion-ordered map that drops its oldest entry once it holds more than maxCapacity entries.
     */
    public static class FiFoLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
        private final int maxCapacity;
        private static final float DEFAULT_LOAD_FACTOR = 0.75f;

        public FiFoLinkedHashMap(int maxCapacity) {
            // Access order is false, so iteration and eviction follow insertion order, not the
            // order of reads.
            super(maxCapacity, DEFAULT_LOAD_FACTOR, false);
            this.maxCapacity = maxCapacity;
        }

        /**
         * Locks the map itself, which is a different monitor from the handler's own lock.
         */
        public synchronized V putElement(K key, V value) {
            return this.put(key, value);
        }

        @Override
        public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            // With maxCapacity 3, the fourth put makes size 4, which is more than 3, so the oldest
            // inserted entry is dropped.
            return size() > maxCapacity;
        }
    }

    public void setUseAws(boolean useAws) {
        this.useAws = useAws;
    }

    public static final CaughtExpHandler INSTANCE = new CaughtExpHandler();

    public CaughtExpHandler() {

    }

    public static CaughtExpHandler getInstance() {
        return INSTANCE;
    }

    /**
     * The default sampler is created on first use; a true result means the exception is kept.
     */
    public final boolean isSampled(float sampleRate) {
        if (sampler == null) {
            sampler = new DefaultExpSampling();
        }
        return sampler.needSampling(sampleRate);
    }

    /**
     * A null exception is ignored. Calls on the main thread are moved to the pool because
     * signature building, file and network work follow; calls on other threads run inline.
     */
    public void postCaughtException(final Object exception, final String crashType, final IExpSignature signatureType, final String customInfo) {
        if (exception == null) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            HadesThreadPool.getInstance().execute(() -> caughtExceptionTask(exception, crashType, signatureType, customInfo));
        } else {
            doPostCaughtException(exception, crashType, signatureType, customInfo);
        }
    }

    private void caughtExceptionTask(Object exception, String crashType, IExpSignature signatureType, String customInfo) {
        doPostCaughtException(exception, crashType, signatureType, customInfo);
    }

    public final void doPostCaughtException(Object exception, String crashType, IExpSignature signatureType, final String customInfo) {
        if (!configRequested) {
            // getConfig's return value is used at once for the sample rate, while its callback may
            // later swap in a newer config.
            config = CaughtExpNetManager.Companion.getConfig((config) -> updateConfig(config));
            configRequested = true;
        }
        if (!isSampled(config.getSampleRate(crashType))){
            HadesCrash.logger.d(TAG, "1.postCaughtException() not matchSampleRate ");
            return;
        }

        // Stops early when memory, disk or caught-file space is short, before any signature is
        // built.
        if (!CaughtExpUtil.INSTANCE.checkResourceEnough() ) {
            HadesCrash.logger.d(TAG, "1.postCaughtException() free memory & disk size & caughtExpFile size not enough ");
            return;
        }
        // customInfo is what reaches the generator as its second argument; both halves of the pair
        // must be non-empty to continue.
        Pair<String,String> pair = genSignature(signatureType, exception, customInfo);
        if (pair == null || TextUtils.isEmpty(pair.first) || TextUtils.isEmpty(pair.second)) {
            HadesCrash.logger.d(TAG, "1.postCaughtException()  local Signature result is Empty ");
            return;
        }

        // Same monitor as checkFromServer, so items cannot be added while the queue is being
        // drained.
        synchronized (this) {
            if (null == pendingItems) {
                pendingItems = new FiFoLinkedHashMap<>(config.getCustomBatchSize());
            }
            if (pendingItems.containsKey(pair.first)) {
                return;// Stack exists, no need to upload again
            }

            // Example: with a batch size of 10, the tenth distinct signature fills the map and
            // triggers an immediate check; below that, the timer is started if it is not already
            // running.
            pendingItems.putElement(pair.first, new Pair<>(pair.second, new CaughtExpReqCheckBean.CaughtExpReqCheckItem(crashType,pair.first)));
            if (pendingItems.size() >= pendingItems.maxCapacity) {
                checkFromServer(); // Meet the batch size limit and actively trigger a enquiry.
            } else {
                HadesCrash.logger.d(TAG, "1.postCaughtException() startTimerTask()  time :" + config.getCustomBatchInterval());
                this.startTimerTask2();
            }
        }
    }

    private void updateConfig(CaughtExpRspConfigBean configRsp) {
        if (configRsp != null) {
            // A null response keeps the current config but is still logged.
            this.config = configRsp;
        }
        HadesCrash.logger.d(TAG, "1.postCaughtException() get caughtConfig: " + config.toString());
    }

    public final void startTimerTask2() {
        if (flushTask == null) {
            flushTask = this::flushPending;
            // The interval is in seconds; 30 becomes a delay of 30000 ms.
            Foundation.getWPFHandlerThread().getDefaultHandler().postDelayed(flushTask, config.getCustomBatchInterval() * 1000L);
        }
    }

    /**
     * Runs on the handler thread and reschedules itself, so after the first start the check
     * repeats every interval for the process lifetime.
     */
    private void flushPending() {
        checkFromServer();
        // Removing any queued copy before posting keeps at most one pending run of the task.
        Foundation.getWPFHandlerThread().getDefaultHandler().removeCallbacks(flushTask);
        Foundation.getWPFHandlerThread().getDefaultHandler().postDelayed(flushTask, config.getCustomBatchInterval() * 1000L);
    }

    /**
     * A caller-supplied signature type takes priority; otherwise a shared default generator is
     * created on first use.
     */
    public final Pair<String,String> genSignature(IExpSignature signatureType, Object exception, String crashType) {
        if (signatureType != null) {
            return signatureType.genSignatureForGrouping(exception, crashType);
        } else {
            if (signatureGenerator == null) {
                signatureGenerator = new DefaultExpSignature<>();
            }
            return signatureGenerator.genSignatureForGrouping(exception, crashType);
        }
    }

    public final synchronized void checkFromServer() {
        if (pendingItems == null || pendingItems.isEmpty()) {
            return;
        }
        // Copies the queue into a snapshot and clears it, so new exceptions can be queued while
        // the request is in flight; the callback works only on the snapshot.
        FiFoLinkedHashMap<String, Pair<String, CaughtExpReqCheckBean.CaughtExpReqCheckItem>> map = new FiFoLinkedHashMap<>(pendingItems.size());
        map.putAll(pendingItems);
        pendingItems.clear();

        List<CaughtExpReqCheckBean.CaughtExpReqCheckItem> itemList = new ArrayList<>();
        for (Map.Entry<String, Pair<String, CaughtExpReqCheckBean.CaughtExpReqCheckItem>> entry : map.entrySet()) {
            Pair<String, CaughtExpReqCheckBean.CaughtExpReqCheckItem> item = map.get(entry.getKey());
            // Entries with empty text or no check item are not sent.
            if (item != null && !TextUtils.isEmpty(item.first) && item.second!=null ) {
                itemList.add(item.second);
            }
        }
        if (itemList.isEmpty()) {
            HadesCrash.logger.d(TAG, "2.postCaughtException() checkFromServer-> itemList is empty ");
            return;
        }

        CaughtExpNetManager.Companion.checkSignature(itemList, new BaseObserver<CommonResponse<Object>>() {
            @Override
            public void onSuccess(CommonResponse<Object> commonResponse) {
                if (commonResponse != null) {
                    HadesCrash.logger.d(TAG, "2.postCaughtException()  checkFromServer-> success");
                    if (commonResponse.getData() != null) {
                        // The response data is parsed as a JSON list; only signatures it names are
                        // written to disk.
                        List<CaughtExpRspCheckBean> needUploadBeans = Foundation.getWPFGson().fromJsonToArrayList(commonResponse.getData().toString(), CaughtExpRspCheckBean.class);
                        if(needUploadBeans!=null){
                            saveMatchedStacks(map, needUploadBeans);
                        }
                    }
                }
            }

            @Override
            public void onFailure( Throwable e) {
                HadesCrash.logger.e(TAG, "2.postCaughtException()  checkFromServer->  failed just return " + (e != null ? e.getMessage() : ""), null);
            }
        });
    }

    /**
     * Matches each returned signature against the snapshot; signatures missing from the snapshot
     * are skipped.
     */
    public final synchronized void saveMatchedStacks(FiFoLinkedHashMap<String, Pair<String, CaughtExpReqCheckBean.CaughtExpReqCheckItem>> map, List<CaughtExpRspCheckBean> needUploadBeans) {
        if (needUploadBeans == null || needUploadBeans.isEmpty() || map == null || map.isEmpty()) {
            HadesCrash.logger.d(TAG, "3.postCaughtException()  after check needUploadBeans: isEmpty() ");
            return;
        }

        for (CaughtExpRspCheckBean bean : needUploadBeans) {
            if (bean != null && !TextUtils.isEmpty(bean.signature)) {
                Pair<String, CaughtExpReqCheckBean.CaughtExpReqCheckItem> item = map.get(bean.signature);
                if (item != null && !TextUtils.isEmpty(item.first) && item.second!=null ) {
                    // Example: clientCrashId "c1", crashType "t", subCrashType "s", signature "g"
                    // gives "c1_t_s_g.txt".
                    String fileName = String.format(Locale.US, "%s_%s_%s_%s%s", item.second.clientCrashId, item.second.crashType, item.second.subCrashType, item.second.signature,".txt");
                    File logFile = CrashFileManager.getInstance().createCaughtFile(fileName);
                    if (logFile != null) {
                        // "rws" mode writes content and metadata to storage synchronously with
                        // each write.
                        try (RandomAccessFile randomAccessFile = new RandomAccessFile(logFile, "rws")) {
                            randomAccessFile.write( item.first.getBytes(StandardCharsets.UTF_8));
                        } catch (Exception e) {
                            // A failed write is logged and the loop continues with the next
                            // signature.
                            HadesCrash.logger.e(TAG, "4.1 CaughtExpHandler createLogFile or write stack failed", e);
                        }
                    }
                }
            }
        }
        // After the snapshot is cleared, every file in the caught-file directory is zipped,
        // including any left from earlier runs.
        map.clear();
        zipCaughtFiles();
    }


    public final synchronized void zipCaughtFiles() {
        File[] caughtFiles = CrashFileManager.getInstance().getCaughtFiles();
        if(caughtFiles!=null&&caughtFiles.length>0){
            // The "uploadOss_" prefix is what uploadCaughtZips uses to tell retryable zips from
            // other files.
            String ossZipFileName = "uploadOss_" + UUID.randomUUID().toString() + ".zip";
            String localZipFileName = CrashFileManager.getInstance().getCaughtZipDir() + "/" + ossZipFileName;
            try {
                if (this.zipper == null) {
                    this.zipper = new DefaultExpZipFiles();
                }
                this.zipper.zipFiles(CrashFileManager.getInstance().getCaughtFileDir(), localZipFileName, "zip", 4096);
                Foundation.getWPFFile().deleteFile(CrashFileManager.getInstance().getCaughtFileDir()); // Temporary files have been zipped, so delete them.
                uploadZip2(ossZipFileName, localZipFileName);
            } catch (Exception e) {
                // On any failure, both the caught files and the partial zip are deleted, so their
                // contents are dropped.
                HadesCrash.logger.e(TAG, "5. CaughtExpHandler zip exp, delete caught files", e);
                Foundation.getWPFFile().deleteFile(CrashFileManager.getInstance().getCaughtFileDir());
                Foundation.getWPFFile().deleteFile(localZipFileName);
            }
        }

    }

    public final synchronized void uploadZip2(String ossZipFileName, String localZipFileName) {
        HadesCrash.logger.d(TAG, "4. uploadZip() ossZipFileName = " + ossZipFileName + " ; localZipFileName = " + localZipFileName + "; useAws:" + useAws);
        if (useAws){
            CaughtExpNetManager.Companion.uploadToAws(ossZipFileName,localZipFileName);
        }else {
            // The returned URL is reported to the server only when it is non-empty.
            String OssFileUrl = Foundation.getWPFUploadManager().syncUploadFile(localZipFileName, ossZipFileName, IUploader.UploadType.SDK, null, "");
            if (!TextUtils.isEmpty(OssFileUrl)) {
                CaughtExpNetManager.Companion.uploadOssFileUrl(localZipFileName, OssFileUrl, "zip");
            }
            // In this branch the local zip is deleted whether or not the upload returned a URL.
            Foundation.getWPFFile().deleteFile(localZipFileName);
        }
    }

    public void uploadCaughtZipsAsync() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // New thread when called in the main thread
            HadesThreadPool.getInstance().execute(this::uploadCaughtZips);
        } else {
            uploadCaughtZips();
        }
    }

    /**
     * Zips whose names start with "uploadOss_" are uploaded again; any other file in the zip
     * directory is deleted.
     */
    public final synchronized void uploadCaughtZips() {
        File[] caughtFiles = CrashFileManager.getInstance().getCaughtZipFiles();
        HadesCrash.logger.i(TAG, " start UploadCaughtZips size is: " + (caughtFiles != null ? caughtFiles.length : 0));
        if (caughtFiles != null && caughtFiles.length > 0) {
            for (File file : caughtFiles) {
                if (file != null) {
                    if (!TextUtils.isEmpty(file.getName())&&file.getName().startsWith("uploadOss_")){
                        uploadZip2(file.getName(), file.getAbsolutePath());
                    }else {
                        Foundation.getWPFFile().deleteFile(file);
                    }
                }
            }

        }
    }

}
