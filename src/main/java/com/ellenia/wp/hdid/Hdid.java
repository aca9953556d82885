/*
 * A static entry point configures a device-identifier service once and then hands out the
 * identifiers it holds. Builder gathers the settings, and build() checks the host and the context.
 * It then pushes each value into the HdidManager singleton, Upload, Logger, Tracker and
 * ThreadPool, and ends by calling init. init runs only once per process, guarded by IS_INIT under
 * a class lock. Every getter reads straight from HdidManager. setFid can start a new server query,
 * but only after init has run and an earlier remote fetch failed.
 */
package com.ellenia.wp.hdid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.hdid.config.Logger;
import com.ellenia.wp.hdid.config.Tracker;
import com.ellenia.wp.hdid.net.Upload;
import com.ellenia.wp.hdid.util.ThreadPool;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class Hdid {

    /**
     * Set to true only after HdidManager.init returns, so a throw there leaves it false and the
     * next init call retries. It is volatile because setFid reads it without taking the class
     * lock.
     */
    private static volatile boolean IS_INIT = false;
    /**
     * The application context saved by init, which setFid reuses for a server re-query. It stays
     * null until init has run.
     */
    private static Context mAppContext;

    public interface CertFileDonwloadCallback {
        void onDownloadFailed();

        void onDownloadSuccess();
    }

    public interface OaidCallback {
        void onOaidReadComplete();

        void onQueryComplete();
    }

    public static class Builder {
        private String mHost;
        private String mCertFileName;
        /**
         * OAID use and cache-first lookup both default to true when the host never calls their
         * setters.
         */
        private boolean mUseOaid = true;
        private OaidCallback mOaidCallback;
        private boolean mUseCacheFirst = true;
        private Logger.LoggerCallback mLogger;
        private String mFid;
        private Tracker.TrackCallback mTracker;
        private String mLegacyDeviceId;
        private ExecutorService executorService;

        /**
         * Duplicates collapse because this is a set. build passes it to
         * HdidManager.setInvalidOaid. DeviceId.parseJsonFromCache rejects a cached hudid found in
         * HdidManager's invalid-OAID set.
         */
        private final Set<String> mInvalidOaid = new HashSet<>();

        public Builder() {
        }

        /**
         * 标识这个OAID无效，不能使用
         *
         * @param oaid 无效的OAID
         * @return Builder
         */
        public Builder addInvalidOaid(String oaid) {
            mInvalidOaid.add(oaid);
            return this;
        }

        /**
         * An empty or null host is checked first and throws RuntimeException, even when context is
         * also null. A second build reapplies the setters, but Hdid.init returns early, so the
         * cert name, OAID flag, cache flag and OAID callback from the first build stay in force.
         */
        public void build(Context context) {
            if (TextUtils.isEmpty(mHost)) {
                throw new RuntimeException("Host is not empty");
            }
            if (context == null) {
                throw new IllegalArgumentException("context can not be null");
            }
            // The lambda calls HdidManager.getDeviceId only when Foundation invokes it, so it
            // returns the id current at that moment.
            setHdidCallback();
            Upload.setHost(mHost);

            String appid = context.getPackageName();
            if (!TextUtils.isEmpty(appid)) {
                HdidManager.getInstance().setAppid(appid);
            }
            // If the package lookup fails, the exception is only printed and the app version stays
            // unset.
            try {
                PackageInfo packageInfo = HllPrivacyManager.getPackageInfo(context.getPackageManager(), appid, 16384);
                String versionName = packageInfo.versionName;
                HdidManager.getInstance().setAppVersion(versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // An empty fid or legacy id is skipped, so it does not overwrite a value HdidManager
            // already holds.
            if (!TextUtils.isEmpty(mFid)) {
                HdidManager.getInstance().setFid(mFid);
            }
            if (!TextUtils.isEmpty(mLegacyDeviceId)) {
                HdidManager.getInstance().setLegacyDeviceId(mLegacyDeviceId);
            }

            HdidManager.getInstance().setInvalidOaid(mInvalidOaid);
            Logger.setLogCallback(mLogger);
            Tracker.setTrackCallback(mTracker);
            ThreadPool.getInstance().setExecutorService(executorService);
            // This goes last so that HdidManager.init starts with appid, version, fid, invalid
            // OAIDs, logger, tracker and executor already in place.
            Hdid.init(context, mCertFileName, mUseOaid, mUseCacheFirst, mOaidCallback);
        }

        private void setHdidCallback() {
            //给WPF赋值
            Foundation.getWPFDevice().setHdidCallBack(() -> HdidManager.getInstance().getDeviceId());
        }


        /**
         * 设置证书名称
         *
         * @param certFileName 证书文件名
         * @return Builder
         */
        public Builder certFileName(String certFileName) {
            mCertFileName = certFileName;
            return this;
        }

        /**
         * 指定当前用户的ID（必须是用户ID不能随意指定）
         *
         * @param fid 传入当前用户的用户ID
         * @return Builder
         */
        public Builder fid(String fid) {
            mFid = fid;
            return this;
        }

        /**
         * 设置服务器的host
         *
         * @param host 服务器的host
         * @return Builder
         */
        public Builder host(String host) {
            mHost = host;
            return this;
        }

        /**
         * 传入其它的deviceId
         *
         * @param deviceId 其它的deviceId
         * @return Builder
         */
        public Builder legacyDeviceId(String deviceId) {
            mLegacyDeviceId = deviceId;
            return this;
        }

        public Builder logger(Logger.LoggerCallback logger) {
            mLogger = logger;
            return this;
        }

        public Builder oaidCallback(OaidCallback oaidCallback) {
            mOaidCallback = oaidCallback;
            return this;
        }

        /**
         * 设置埋点回调器
         *
         * @param tracker 埋点回调器
         * @return Builder
         */
        public Builder tracker(Tracker.TrackCallback tracker) {
            mTracker = tracker;
            return this;
        }

        /**
         * 优先使用缓存的DeviceId
         *
         * @param useCacheFirst 是否优先使用缓存的DeviceId
         * @return Builder
         */
        public Builder useCacheFirst(boolean useCacheFirst) {
            mUseCacheFirst = useCacheFirst;
            return this;
        }

        /**
         * 是否使用OAID
         *
         * @param useOaid 是否使用OAID
         * @return Builder
         */
        public Builder useOaid(boolean useOaid) {
            mUseOaid = useOaid;
            return this;
        }

        public Builder withExecutorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

    }

    /**
     * The application context is used, so a short-lived context passed here is not kept. A null
     * context throws NullPointerException on the first call.
     */
    public static void downCertFile(Context context, String certUrl, String certName, String certMd5, CertFileDonwloadCallback callback) {
        HdidManager.getInstance().downCertFile(context.getApplicationContext(), certUrl, certName, certMd5, callback);
    }

    public static String getAaid() {
        return HdidManager.getInstance().getAaid();
    }

    public static String getAndroidId() {
        return HdidManager.getInstance().getAndroidID();
    }

    public static String getDarkPhysics() {
        return HdidManager.getInstance().getDarkPhysics();
    }

    /**
     * 获取设备ID
     *
     * @return String 设备ID
     */
    public static String getDeviceId() {
        return HdidManager.getInstance().getDeviceId();
    }

    public static String getImei() {
        return HdidManager.getInstance().getImei();
    }

    public static String getMacAddress() {
        return HdidManager.getInstance().getMac();
    }

    /**
     * 获取OAID
     *
     * @return String OAID
     */
    public static String getOaid() {
        return HdidManager.getInstance().getOaid();
    }

    public static String getPhysics() {
        return HdidManager.getInstance().getPhysics();
    }

    public static String getSerial() {
        return HdidManager.getInstance().getSerial();
    }

    public static String getVaid() {
        return HdidManager.getInstance().getVaid();
    }

    /**
     * 初始化接口，一定要在使用getDeviceID()之前调用
     */
    private static synchronized void init(Context context, String mCertFileName, boolean mUseOaid, boolean mUseCacheFirst, @Nullable OaidCallback mOaidCallback) {
        // Because the method is synchronized and checks IS_INIT, concurrent or repeated calls
        // return early once one call has completed.
        if (IS_INIT) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        mAppContext = context.getApplicationContext();
        HdidManager.getInstance().init(mAppContext, mCertFileName, mUseOaid, mUseCacheFirst, mOaidCallback);
        IS_INIT = true;
    }

    /**
     * This has no IS_INIT guard, so it runs whether or not init has happened.
     */
    public static void initPrivilege(Context context, boolean canRequestVima) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        HdidManager.getInstance().initPrivilege(context.getApplicationContext(), canRequestVima);
    }

    /**
     * 替换用户
     * @param fid 当前用户ID
     */
    public static void setFid(String fid) {
        // Nothing changes unless HdidManager reports a different user. Without init the new fid is
        // only stored. With init, a server query starts only if the last remote fetch failed.
        if (!HdidManager.getInstance().isSameUser(fid)) {
            HdidManager.getInstance().setFid(fid);
            if (IS_INIT) {
                if (HdidManager.getInstance().isObtainRemoteIdFailed()) {
                    HdidManager.getInstance().queryServerDeviceId(mAppContext);
                }
            }
        }
    }
}
