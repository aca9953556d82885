/*
 * Collects app-wide details for networking and updates: it builds the common HTTP header map from
 * stored user values, location, city and package version, reads manifest meta-data, and installs
 * or downloads APK files. Version name and code come from a PackageInfo that is looked up once and
 * cached in the single lazily created instance, so every header map reuses it. Installation goes
 * through a VIEW intent whose data URI depends on the SDK level, and the hot-fix download writes
 * to the app's external files directory on its own thread.
 */
package com.wellaria.zenverex.common.managers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ELatlngUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EAppManager {

    /**
     * Starts with a separator, but new File(parent, child) in downloadHotfixApk still joins it
     * under the external files directory.
     */
    public static final String HOTFIX_APK = "/patch_signed_7zip.apk";
    public static final String LATEST_APP_APK = "zenverex_euser.apk";

    private static EAppManager instance;
    /**
     * Cached result of getPackageInfo; it stays null until a lookup succeeds.
     */
    private PackageInfo packageInfo;

    private EAppManager() { }

    /**
     * Returns a fixed id rather than context.getPackageName(); the value is sent as the
     * x-hll-appid header.
     */
    public String getPackageName() {
        return "com.wellaria.zenverex.eclient";
    }

    /**
     * 给http header中 配置公共字段
     *
     * @return 需要设置到http header中的map
     */
    public static HashMap<String, String> getHeadMap(Context context) {
        HashMap<String, String> headMap = new HashMap<>();

        // The phone falls back from the saved user number to a temporary one, and only a non-empty
        // result is hashed, so an unknown phone sends an empty x-hll-phone-md5.
        String phone = KVManager.getDefaultKV().get("userTel", "");
        if (EStringUtil.isEmpty(phone)) {
            phone = KVManager.getDefaultKV().get("tempUserPhone", "");
        }
        String phoneMd5 = "";
        if (!TextUtils.isEmpty(phone)) {
            phoneMd5 = ENeedAbandonedUtil.getMD5(phone);
        }
        // A missing last location is sent as "0,0", so the x-hll-loc header is never null.
        String lastLocationStr = ELatlngUtil.getLastLocationStr();
        if (lastLocationStr == null) {
            lastLocationStr = "0,0";
        }
        headMap.put("x-hll-version", EAppManager.getInstance().getVersionName(context));
        headMap.put("x-hll-revision", String.valueOf(EAppManager.getInstance().getVersionCode(context)));//versionCode
        headMap.put("x-hll-appid", EAppManager.getInstance().getPackageName());
        headMap.put("x-hll-device-id", ENeedAbandonedUtil.getDeviceId());
        headMap.put("x-hll-os", "android");
        headMap.put("x-hll-brand", Build.BRAND);
        headMap.put("x-hll-device-type", Build.MODEL);
        // A city id of 0 means the order city had no match and is sent as an empty string; any
        // other id is sent as its decimal text.
        int findCityIdByStr = ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity());
        headMap.put("x-hll-city-id", findCityIdByStr != 0 ? String.valueOf(findCityIdByStr) : "");
        int sdk = Build.VERSION.SDK_INT;
        headMap.put("x-hll-os-version", "" + sdk);
        headMap.put("x-hll-phone-md5", phoneMd5);
        headMap.put("x-hll-user-id", KVManager.getDefaultKV().get("USER_FID", ""));
        headMap.put("x-hll-loc", lastLocationStr);
        headMap.put("token", KVManager.getDefaultKV().get("TOKEN", ""));
        // Sent as "true" or "false"; the stored flag defaults to false.
        headMap.put("x-test-user", String.valueOf(KVManager.getDefaultKV().get("test_user", false)));

        // The mock-user header needs all three conditions: a non-production environment, a
        // non-empty mock name and the mock switch turned on.
        if (!EAdminManager.getInstance().isPrd(context) && !EStringUtil.isEmpty(KVManager.getDefaultKV().get("key_mock_username", ""))
                && KVManager.getDefaultKV().get("key_mock_switch", false)) {
            headMap.put("x-hll-mock-user", KVManager.getDefaultKV().get("key_mock_username", ""));
        }
        // The gray-version header is present only in debuggable builds.
        if (ENeedAbandonedUtil.isDebuggable(context)) {
            headMap.put("x-hll-gray-version", ENeedAbandonedUtil.getGrayVersion());
        }

        return headMap;
    }

    /**
     * Created on the first call and reused afterwards, so the cached packageInfo lives in this one
     * instance.
     */
    public static EAppManager getInstance() {
        if (instance == null) {
            instance = new EAppManager();
        }
        return instance;
    }

    /**
     * 从Manifest里获取Meta-Data
     */
    private Bundle getMetaDataBundleFromManifest(Context context) {
        // Returns null when the lookup throws; the callers below then hit an exception in their
        // own try and return their defaults.
        Bundle bundle = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            bundle = ai.metaData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bundle;
    }

    private PackageInfo getPackageInfo(Context context) {
        // A failed lookup leaves the field null, so the next call tries again instead of caching
        // the failure.
        if (packageInfo == null) {
            try {
                packageInfo = HllPrivacyManager.getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {

            }
        }
        return packageInfo;
    }


    /**
     * Returns false when the key is missing, the value is not a boolean, or the meta-data bundle
     * is null, because the resulting exception is caught.
     */
    public boolean getMetaDataBooleanFromManifest(Context context, String key) {
        boolean value = false;
        try {
            value = getMetaDataBundleFromManifest(context).getBoolean(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 从Manifest的Meta-Data里获取String
     */
    public String getMetaDataStringFromManifest(Context context, String key) {
        String value = "";
        try {
            String s = getMetaDataBundleFromManifest(context).getString(key);
            // Numeric meta-data values are stored as ints, so getString returns null for them and
            // the int is turned into text instead. For example, a value of 42 gives "42", and a
            // missing key gives "0".
            if (s == null || s.equals("null")) {
                value = value + getMetaDataBundleFromManifest(context).getInt(key);
            } else {
                value = s;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取App的versionCode
     * <p>
     * 如果异常会返回-1
     *
     */
    public int getVersionCode(Context context) {
        if (getPackageInfo(context) == null) {
            return -1;
        }
        return getPackageInfo(context).versionCode;
    }


    /**
     * 获取应用程序版本名称信息
     */
    public String getVersionName(Context context) {
        if (getPackageInfo(context) == null) {
            return "";
        }
        return getPackageInfo(context).versionName;
    }

    public void installApk(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            data = FileProvider.getUriForFile(context.getApplicationContext(),
                    "com.wellaria.zenverex.eclient",
                    new File(filePath));
        } else {
            data = Uri.fromFile(new File(filePath));
            // setFlags replaces any earlier flags rather than adding to them, so each branch ends
            // with exactly one flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 安装已经下载的
     */
    public boolean installDownloadedLatestAppApk(Context context) {
        // Returns false when nothing named LATEST_APP_APK exists in the external files directory,
        // and returns true once the install intent has been started.
        String downloadFilePath =
                context.getExternalFilesDir(null).getAbsolutePath() + File.separator + LATEST_APP_APK;
        if (!new File(downloadFilePath).exists()) {
            return false;
        }
        installApk(context, downloadFilePath);
        return true;
    }


    /**
     * Downloads the hot-fix patch at url into the app's external files (HOTFIX_APK), on a
     * background thread; the old home screen asks for it when the server offers a newer patch. A
     * failed download leaves no file.
     */
    public void downloadHotfixApk(final String url) {
        // The target path is fixed before the thread starts, and each new download overwrites the
        // previous file.
        final File target = new File(ZenverexUtils.getContext().getExternalFilesDir(null), HOTFIX_APK);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder().url(url).build();
                // Try-with-resources closes the response; a non-success reply or a null body
                // writes nothing.
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                            // Copies the body in 8 KB chunks until read returns -1 at the end of
                            // the stream.
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }
                        }
                    }
                } catch (IOException e) {
                    // Removes a partly written file when the request or the copy throws an
                    // IOException.
                    target.delete();
                }
            }
        }).start();
    }

    public interface Listener {
        void onDownloading(int current, int contentLength);

        void onDownloaded(File file);
    }

}
