/*
 * Fetches device identifiers through the native identifier SDK and hands them to an AppIdsUpdater.
 * The constructor first checks that the helper's version code matches the SDK's. getDeviceIds then
 * loads a PEM certificate from the app's assets, initialises it once per instance, and starts the
 * SDK with this object as listener. Results reach onSupport either from the SDK or directly with
 * an empty IdSupplierImpl when a step fails, so the updater also hears about those failures.
 * onSupport keeps the latest three ids in fields before forwarding them.
 */
package com.ellenia.wp.miitmdid;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MiitHelper implements IIdentifierListener {

    public static final String TAG = "MiitHelper";

    private static final String LIB_NAME = "msaoaidsec";

    /**
     * Must equal MdidSdkHelper.SDK_VERSION_CODE, or the constructor throws.
     */
    public static final int HELPER_VERSION_CODE = 20220520;

    private final AppIdsUpdater appIdsUpdater;
    private String oaid;
    private String vaid;
    private String aaid;

    private String assetFileNameCert;
    private boolean isCertInit = false;
    /**
     * The default is always replaced by the constructor argument.
     */
    private boolean isSdkLogOn = true;

    static {
        // A load failure is only logged, so the class still loads and construction does not fail
        // at this step.
        try {
            System.loadLibrary("msaoaidsec");
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, "Load Library " + LIB_NAME + " Failed " + e.getMessage());
        }
    }

    public MiitHelper(AppIdsUpdater appIdsUpdater, boolean isSdkLogOn , String assetFileNameCert) {
        // The check runs before any field is set, so a mismatch leaves no usable helper.
        if (HELPER_VERSION_CODE != MdidSdkHelper.SDK_VERSION_CODE) {
            Log.e(TAG, "SDK version incorrect.");
            throw new RuntimeException("SDK version incorrect");
        }

        this.appIdsUpdater = appIdsUpdater;
        this.isSdkLogOn = isSdkLogOn;
        this.assetFileNameCert = assetFileNameCert;
    }

    /**
     * Reads the whole asset line by line and ends every line with '\n'. On IOException it logs and
     * returns an empty string instead of throwing.
     */
    private String loadPemFromAssetFile(Context ctx, String assetName) {
        try (InputStream is = ctx.getAssets().open(assetName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
            return "";
        }
    }

    public void getDeviceIds(Context cxt) {
        // An empty supplier used to report each failure path through onSupport.
        IdSupplierImpl _listener = new IdSupplierImpl();

        // A successful InitCert is cached for this instance, so the certificate is read only once.
        // A failed attempt leaves the flag false, so the next call tries again.
        if (!isCertInit) {
            try {
                String pemStr = loadPemFromAssetFile(cxt, assetFileNameCert);
                isCertInit = MdidSdkHelper.InitCert(cxt, pemStr);
            } catch (Throwable e) {
                e.printStackTrace();
                onSupport(_listener);
                Log.e(TAG, "InitCert Failed " + e.getMessage());
                return;
            }
            if (!isCertInit) {
                onSupport(_listener);
                Log.w(TAG, "getDeviceIds: cert init failed");
                return;
            }
        }

        // The InitSdk return codes are handled as their log messages describe. The five failure
        // codes report through the empty supplier. The delayed and ok codes leave delivery to the
        // SDK's own call to this listener. An unknown code is only logged, so the updater is not
        // called from here.
        int errCode = 0;
        try {
            // InitSdk
            errCode = MdidSdkHelper.InitSdk(cxt, isSdkLogOn, this);
        } catch (Throwable e) {
            e.printStackTrace();
            onSupport(_listener);
            Log.e(TAG, "InitSdk Failed" + e.getMessage());
            return;
        }
        if (errCode == 1008616) {
            Log.w(TAG, "cert not init or check not pass");
            onSupport(_listener);
        } else if (errCode == 1008612) {
            Log.w(TAG, "device not supported");
            onSupport(_listener);
        } else if (errCode == 1008613) {
            Log.w(TAG, "failed to load config file");
            onSupport(_listener);
        } else if (errCode == 1008611) {
            Log.w(TAG, "manufacturer not supported");
            onSupport(_listener);
        } else if (errCode == 1008615) {
            Log.w(TAG, "sdk call error");
            onSupport(_listener);
        } else if (errCode == 1008614) {
            Log.i(TAG, "result delay (async)");
        } else if (errCode == 1008610) {
            Log.i(TAG, "result ok (sync)");
        } else {
            Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
        }
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        if (supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }
        // The supported flag and the three ids are forwarded to the updater.
        boolean idSupport = supplier.isSupported();
        boolean idLimited = supplier.isLimited();
        this.oaid = supplier.getOAID();
        this.vaid = supplier.getVAID();
        this.aaid = supplier.getAAID();
        appIdsUpdater.onIdsValid(idSupport, this.oaid, this.vaid, this.aaid);
    }


    public interface AppIdsUpdater {
        void onIdsValid(boolean supported,String oaid, String vaid, String aaid);
    }


}
