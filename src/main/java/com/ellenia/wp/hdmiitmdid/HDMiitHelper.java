/*
 * Obtains device identifiers (OAID, VAID, AAID) through MdidSdkHelper and hands them to an
 * AppIdsUpdater. A static block loads the native library, and the constructor rejects an SDK whose
 * version code differs from HELPER_VERSION_CODE. getDeviceIds first initializes a certificate,
 * preferring a downloaded file whose path, URL and MD5 are read from WPFMMKV and otherwise using a
 * bundled asset. It then calls InitSdk with this object as the listener. Failure paths call
 * onSupport with an unfilled IdSupplierImpl so the updater still hears back, except an unknown
 * InitSdk code, which is only logged.
 */
package com.ellenia.wp.hdmiitmdid;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.ellenia.wp.foundation.storage.WPFMMKV;
import com.ellenia.wp.hdid.HdidManager;
import com.ellenia.wp.hdid.config.Logger;
import com.ellenia.wp.hdid.config.Tracker;
import com.ellenia.wp.hdid.util.FileUtil;
import com.ellenia.wp.hdid.util.Md5Util;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FileInputStream;

public class HDMiitHelper implements IIdentifierListener {
    public static final int HELPER_VERSION_CODE = 20220520;
    public static final String TAG = "HDMiitHelper";
    private boolean isCertInit; //证书是否初始化
    private boolean isSdkLogOn; //是否打印中间日志
    private final AppIdsUpdater appIdsUpdater; //设备ID更新接口
    private String assetFileNameCert; //assets 内置的证书文件名
    private static final String LIB_NAME = "msaoaidsec"; //libmsaoaidsec.so
    private String oaid, vaid, aaid;

    static {
        AppMethodBeat.i(4569862);
        try {
            // A load failure is only logged, so class initialization still succeeds; the later SDK
            // calls in getDeviceIds sit in try blocks that catch Throwable.
            System.loadLibrary(LIB_NAME);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Logger.e(TAG + " Load Library " + LIB_NAME + " Failed " + throwable.getMessage());
        }
        AppMethodBeat.o(4569862);
    }

    public HDMiitHelper(final AppIdsUpdater appIdsUpdater, boolean isSdkLogOn, String assetFileNameCert) {
        AppMethodBeat.i(815898482);
        isCertInit = false;
        this.isSdkLogOn = true;
        // The two version codes must match exactly. On a mismatch the exception leaves the
        // constructor after AppMethodBeat.o, so every exit of the constructor makes that call.
        if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
            RuntimeException runtimeException = new RuntimeException("SDK version incorrect");
            Logger.e(TAG + " SDK version incorrect.");
            AppMethodBeat.o(815898482);
            throw runtimeException;
        } else {
            this.appIdsUpdater = appIdsUpdater;
            this.isSdkLogOn = isSdkLogOn;
            this.assetFileNameCert = assetFileNameCert;
            AppMethodBeat.o(815898482);
        }
    }

    //新证书：判断有效性（需要是后台下发的，并且md5匹配）
    private boolean isNewCertFileValid(final String certFilePath, final String certFileUrl, final String certFileMd5, final boolean isNewCertFileExists) {
        // Returns true only when the URL, path and stored MD5 are all non-empty, the file exists
        // and the MD5 of its contents equals the stored hash. The URL is checked only for
        // presence, and any read or hashing exception leaves the result false.
        AppMethodBeat.i(4352661);
        boolean isNewCertFileValid = false;
        if (!TextUtils.isEmpty(certFileUrl) && !TextUtils.isEmpty(certFilePath) && !TextUtils.isEmpty(certFileMd5)) {
            if (isNewCertFileExists) {
                boolean isMD5Match = false;
                // Try-with-resources closes the stream even when hashing throws.
                try (final FileInputStream fis = new FileInputStream(certFilePath)) {
                    final String fileMD5 = Md5Util.getMD5(fis);
                    isMD5Match = certFileMd5.equals(fileMD5);
                    Logger.i(TAG + " mmkv'md5=" + certFileMd5 + ",file'md5=" + fileMD5 + ",isMD5Match=" + isMD5Match);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isMD5Match) {
                    isNewCertFileValid = true;
                }
            }
        }
        AppMethodBeat.o(4352661);
        return isNewCertFileValid;
    }

    // 获取OAID
    public void getDeviceIds(final Context context) {
        AppMethodBeat.i(1330906919);
        // Nothing in this class fills this supplier; it is the fallback passed to onSupport on
        // failure paths so the updater still gets a callback.
        final IdSupplierImpl supplier = new IdSupplierImpl();
        // isCertInit stays set on the instance, so once a certificate loads, later calls on the
        // same helper go straight to InitSdk.
        if (!isCertInit) {
            final WPFMMKV wpfmmkv = HdidManager.getInstance().getWpfmmkv();
            // When a key is missing, the empty default fails the non-empty checks in
            // isNewCertFileValid, and the asset certificate is used instead.
            final String newCertFilePath = wpfmmkv.decode(String.class, "hdid_cert_file", "");
            final String newCertFileUrl = wpfmmkv.decode(String.class, "hdid_cert_url", "");
            final String newCertMd5 = wpfmmkv.decode(String.class, "hdid_cert_hash", "");
            final File newCertFile = new File(newCertFilePath);
            final boolean isNewCertFileExists = newCertFile.exists();
            final boolean isNewCertFileValid = isNewCertFileValid(newCertFilePath, newCertFileUrl, newCertMd5, isNewCertFileExists);
            //log: from mmkv
            Logger.i(TAG
                    + " newCertFileUrl=" + newCertFileUrl
                    + ",newCertFileMd5=" + newCertMd5
                    + ",newCertFilePath=" + newCertFilePath
                    + ",isNewCertFileExists=" + isNewCertFileExists
                    + ",isNewCertFileValid=" + isNewCertFileValid
            );
            if (isNewCertFileValid) {
                final File file = new File(newCertFilePath);
                Logger.i(TAG + " InitCert from path=" + newCertFilePath);
                if (file.exists()) {
                    try {
                        final String pem = FileUtil.loadPemFromFile(context, newCertFilePath);
                        //初始化证书
                        isCertInit = MdidSdkHelper.InitCert(context, pem);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Logger.e(TAG + " InitCert from " + newCertFilePath + " Failed " + e.getMessage());
                    }
                    // Tracked with the tag "download" whether or not InitCert succeeded, but only
                    // when the file existed.
                    Tracker.trackLoadCert(newCertFileUrl, newCertMd5, "download", isCertInit);
                }
            }

            // Runs when there was no valid downloaded certificate or it failed to initialize.
            if (!isCertInit) {
                try {
                    Logger.i(TAG + " InitCert from assets=" + assetFileNameCert);
                    isCertInit = MdidSdkHelper.InitCert(context, FileUtil.loadPemFromAssetFile(context, assetFileNameCert));
                } catch (Throwable e) {
                    e.printStackTrace();
                    // An exception while reading the asset or initializing ends the call after
                    // reporting the unfilled supplier; a false return reaches the check below
                    // instead.
                    onSupport(supplier);
                    Logger.e(TAG + " InitCert from assets " + assetFileNameCert + " Failed " + e.getMessage());
                    AppMethodBeat.o(1330906919);
                    return;
                }
                // Tagged "assets" but sent with the downloaded certificate's URL and MD5, which
                // may be empty.
                Tracker.trackLoadCert(newCertFileUrl, newCertMd5, "assets", isCertInit);
            }

            if (!isCertInit) {
                onSupport(supplier);
                Logger.e(TAG + " getDeviceIds: cert init failed");
                AppMethodBeat.o(1330906919);
                return;
            }
        }

        int errCode;
        try {
            //调用方法获取信息
            errCode = MdidSdkHelper.InitSdk(context, this.isSdkLogOn, this);
        } catch (Throwable e) {
            e.printStackTrace();
            onSupport(supplier);
            Logger.e(TAG + " InitSdk Failed" + e.getMessage());
            AppMethodBeat.o(1330906919);
            return;
        }

        // Codes whose log reports a failure call onSupport with the unfilled supplier. The sync-ok
        // and async-delay codes do not, which leaves delivery of the ids to the listener passed to
        // InitSdk.
        switch (errCode) {
            case 1008616:
                Logger.e(TAG + " cert not init or check not pass");
                onSupport(supplier);
                break;

            case 1008612:
                Logger.e(TAG + " device not supported");
                onSupport(supplier);
                break;

            case 1008613:
                Logger.e(TAG + " failed to load config file");
                onSupport(supplier);
                break;

            case 1008611:
                Logger.e(TAG + " manufacturer not supported");
                onSupport(supplier);
                break;

            case 1008614:
                Logger.i(TAG + " result delay (async)");
                break;

            case 1008610:
                Logger.i(TAG + " result ok (sync)");
                break;

            case 1008615:
                Logger.e(TAG + " sdk call error");
                onSupport(supplier);
                break;

            // An unrecognized code is only logged, so this call gives the updater no callback.
            default:
                Logger.e(TAG + " getDeviceIds: unknown code: " + errCode);
                break;
        }
        AppMethodBeat.o(1330906919);
    }
    //==================================================假如是异步===========================================
    @Override
    public void onSupport(final IdSupplier idSupplier) {
        AppMethodBeat.i(4330642);
        // A null supplier or a null updater ends the callback with a log, and nothing is
        // forwarded.
        if (idSupplier ==null) {
            Logger.e(TAG + " onSupport: supplier is null");
            AppMethodBeat.o(4330642);
        } else if (appIdsUpdater ==null) {
            Logger.e(TAG + " onSupport: callbackListener is null");
            AppMethodBeat.o(4330642);
        } else {
            final boolean isSupported = idSupplier.isSupported();
            idSupplier.isLimited();
            // The ids are stored in fields as well as forwarded, so the last values received stay
            // on the instance.
            oaid = idSupplier.getOAID();
            vaid = idSupplier.getVAID();
            aaid = idSupplier.getAAID();
            appIdsUpdater.onIdsValid(isSupported, oaid, vaid, aaid);
            AppMethodBeat.o(4330642);
        }
    }
    //==================================================假如是异步===========================================

    public interface AppIdsUpdater {
        /**
         * Called from onSupport with the supplier's support flag and the three ids, both on
         * success and on the failure paths of getDeviceIds.
         */
        void onIdsValid(final boolean isSupported, final String oaid, final String vaid, final String aaid);
    }

}
