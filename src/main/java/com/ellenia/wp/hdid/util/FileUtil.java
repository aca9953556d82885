/*
 * Keeps a device identifier in two places, a file on external storage and a private
 * SharedPreferences entry, and reads it back from either one; it also loads PEM text, copies files
 * and keeps a downloaded certificate file current. On the certificate path, downCertFile checks
 * its arguments and then moves to ThreadPool. There needRetryDownload decides whether the bundled
 * asset or the file recorded under the hdid_cert_* keys in WPFMMKV already has the wanted MD5.
 * Only if neither does a download start; its listener verifies the MD5, copies the file under
 * files/hdid and rewrites those keys, which are the state the two methods share. Most methods
 * bracket their body with AppMethodBeat.i and .o calls that carry the same number, with an o
 * before each return.
 */
package com.ellenia.wp.hdid.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ellenia.wp.foundation.storage.WPFMMKV;
import com.ellenia.wp.hdid.Hdid;
import com.ellenia.wp.hdid.HdidManager;
import com.ellenia.wp.hdid.config.Constants;
import com.ellenia.wp.hdid.config.Logger;
import com.ellenia.wp.hdid.config.Tracker;
import com.ellenia.wp.hdid.net.Upload;
import com.ellenia.wp.library.DownloadCallback;
import com.ellenia.wp.library.DownloadManager;
import com.ellenia.wp.library.DownloadRequest;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * On the main looper the save goes to the pool and this returns before anything is written. On
     * any other thread both stores are written before it returns.
     */
    public static void asyncSaveDeviceId(final Context context, final String content) {
        AppMethodBeat.i(4498902);
        // 主线程中调用时切到线程池保存
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(4816692);
                    syncSaveDeviceId(context, content);
                    AppMethodBeat.o(4816692);
                }
            });
        } else {
            syncSaveDeviceId(context, content);
        }
        AppMethodBeat.o(4498902);
    }

    /**
     * Delegates to loadContent. An asset that cannot be opened gives an empty string, the same
     * result as an empty asset.
     */
    public static String loadPemFromAssetFile(Context applicationContext, String assetsFile) {
        AppMethodBeat.i(4843309);
        try {
            InputStream inputStream = applicationContext.getAssets().open(assetsFile);
            String content = loadContent("assets:" + assetsFile, inputStream);
            AppMethodBeat.o(4843309);
            return content;
        } catch (IOException e) {
            Logger.e("loadPemFromAssetFile() failed,assets file=" + assetsFile);
            AppMethodBeat.o(4843309);
            return "";
        }
    }

    /**
     * Same as loadPemFromAssetFile, but opens a filesystem path. A missing or unreadable path
     * yields an empty string.
     */
    public static String loadPemFromFile(Context applicationContext, String file) {
        AppMethodBeat.i(4560354);
        try {
            InputStream inputStream = new FileInputStream(file);
            String content = loadContent(file, inputStream);
            AppMethodBeat.o(4560354);
            return content;
        } catch (IOException e) {
            Logger.e("loadPemFromFile() failed,file=" + file);
            AppMethodBeat.o(4560354);
            return "";
        }
    }

    /**
     * Rejoins the lines with '\n', so CRLF becomes LF and every line, the last included, ends with
     * a newline. For example "A\r\nB" becomes "A\nB\n" and an empty stream gives "". Bytes are
     * decoded with the platform default charset, because no charset is passed. Closing the reader
     * closes the stream, and a read error returns an empty string.
     */
    private static String loadContent(String tag, InputStream inputStream) {
        AppMethodBeat.i(4825254);
        try (BufferedReader br = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            StringBuilder stringBuilder = new StringBuilder();

            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
            AppMethodBeat.o(4825254);
            return stringBuilder.toString();
        } catch (IOException e) {
            Logger.e("loadContent() failed,filePath=" + tag);
        }
        AppMethodBeat.o(4825254);
        return "";
    }

    /**
     * Returns false if the source is missing or if any open, read or write throws. Nothing here
     * creates the destination's parent directory, so it must already exist or the open fails and
     * false is returned.
     */
    public static boolean copyFile(String srcFile, String dstFile) {
        AppMethodBeat.i(4523725);
        File src = new File(srcFile);
        if (!src.exists()) {
            AppMethodBeat.o(4523725);
            return false;
        }
        File dst = new File(dstFile);
        if (dst.exists()) {
            dst.delete();
        }
        try {
            try (
                    FileInputStream in = new FileInputStream(srcFile);
                    FileOutputStream out = new FileOutputStream(dstFile);
            ) {
                byte[] buff = new byte[10244];
                int len = 0;
                // read returns -1 at end of stream, which ends the loop.
                while ((len = in.read(buff)) > 0) {
                    out.write(buff, 0, len);
                }
            }
        } catch (Exception e) {
            Logger.e("copyFile() error,msg=" + e.getMessage());
            AppMethodBeat.o(4523725);
            return false;
        }
        AppMethodBeat.o(4523725);
        return true;
    }

    /**
     * The argument checks run on the caller's thread. If they fail, this logs and returns without
     * calling callback. Everything after them, file-name extraction and the asset hash included,
     * runs on ThreadPool. callback may be null. It is only invoked once a download has actually
     * been started, and then from the download library's thread, because callbackOnMain is false.
     * If no download is needed or no file name can be derived, it is never called.
     */
    public static void downCertFile(Context applicationContext, String certURL, String certMD5, String defaultCertAssetFile, Hdid.CertFileDonwloadCallback callback) {
        AppMethodBeat.i(4605369);
        if (TextUtils.isEmpty(certURL) || TextUtils.isEmpty(certMD5) || applicationContext == null || !certURL.startsWith("http") || TextUtils.isEmpty(defaultCertAssetFile)) {
            Logger.e("downCertFile(): certURL=" + certURL + ",certMD5=" + certMD5 + ",assetCertFileName=" + defaultCertAssetFile + ",applicationContext=" + applicationContext);
            AppMethodBeat.o(4605369);
            return;
        }
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(1173787084);
                // Forwards each outcome to the caller's callback and also reports it to Tracker
                // with the URL, the MD5 and a success flag.
                Hdid.CertFileDonwloadCallback donwloadCallback = new Hdid.CertFileDonwloadCallback() {
                    @Override
                    public void onDownloadFailed() {
                        AppMethodBeat.i(4497846);
                        Logger.i("downCertFile() onDownloadFailed...");
                        if (callback != null) {
                            callback.onDownloadFailed();
                        }
                        Tracker.trackDownloadCert(certURL, certMD5, false);
                        AppMethodBeat.o(4497846);
                    }

                    @Override
                    public void onDownloadSuccess() {
                        AppMethodBeat.i(4514362);
                        Logger.i("downCertFile() onDownloadSuccess...");
                        if (callback != null) {
                            callback.onDownloadSuccess();
                        }
                        Tracker.trackDownloadCert(certURL, certMD5, true);
                        AppMethodBeat.o(4514362);
                    }
                };
                // 提取文件名
                String fileName = null;
                try {
                    String file = new URL(certURL).getFile();
                    if (!TextUtils.isEmpty(file)) {
                        int pos = file.lastIndexOf("/");
                        if (pos >= 0 && pos < file.length() - 1) {
                            fileName = file.substring(pos + 1);
                        }
                    }
                } catch (Exception e) {
                    Logger.e("downCertFile() error:" + e.getMessage());
                }
                if (TextUtils.isEmpty(fileName)) {
                    Logger.i("downCertFile() return: certURL=" + certURL + ",certMD5=" + certMD5 + ",fileName=" + fileName);
                    AppMethodBeat.o(1173787084);
                    return;
                }
                // No download is started when the bundled asset or the previously saved file
                // already hashes to certMD5.
                boolean needRetry = needRetryDownload(applicationContext, defaultCertAssetFile, certURL, certMD5);
                if (!needRetry) {
                    AppMethodBeat.o(1173787084);
                    return;
                }
                // fileName is reassigned inside the try above, so the anonymous listener needs
                // this final copy to capture it.
                String tmp = fileName;
                List<DownloadRequest.DownloadItem> urlList = new ArrayList<>();
                urlList.add(new DownloadRequest.DownloadItem(certURL, null, null));
                // Saved certificates live in the app-private files/hdid directory. Old files are
                // only deleted when their path starts with this prefix.
                final String absPath = applicationContext.getFilesDir().getAbsolutePath() + "/hdid";
                DownloadRequest request = new DownloadRequest.Builder()
                        // 不需要回调到主线程
                        .callbackOnMain(false)
                        .useInternal(true)
                        .isMutiThread(true)
                        // 设置所有下载的文件
                        .urls(urlList)
                        // 过期时间：5分钟
                        .expireDate(1000L * 60 * 5)
                        .client(Upload.getClient())
                        .listener(new DownloadCallback() {
                            @Override
                            public void onProgressChanged(String url, long finishedSize, long totalSize, int progress) {
                            }

                            @Override
                            public void onSuccess(String url, File downloadFile) {
                                AppMethodBeat.i(4803954);
                                // A success that delivers no existing regular file is reported as
                                // a failure.
                                if (downloadFile == null || !downloadFile.exists() || !downloadFile.isFile()) {
                                    Logger.i("downCertFile() error,downloadFile is null or not exists");
                                    donwloadCallback.onDownloadFailed();
                                    AppMethodBeat.o(4803954);
                                    return;
                                }
                                try (
                                        FileInputStream inputStream = new FileInputStream(downloadFile);
                                ) {
                                    // The hash is taken from the downloaded file before anything
                                    // is copied, so a download that does not match never replaces
                                    // the stored certificate or its keys.
                                    String md5 = Md5Util.getMD5(inputStream);
                                    // The match is a case-sensitive string comparison, so certMD5
                                    // must be in the same form that Md5Util returns.
                                    boolean isMD5Match = certMD5.equals(md5);
                                    Logger.i("downCertFile() download file success,resultMd5'md5=" + md5 + " isMD5Match=" + isMD5Match);
                                    if (isMD5Match) {
                                        File outputFileDir = new File(absPath);
                                        outputFileDir.mkdirs();
                                        File outputFile = new File(outputFileDir, tmp);
                                        // The parent directory was created just above. The copy
                                        // overwrites any earlier file that has the same name.
                                        boolean isCopySuccess = FileUtil.copyFile(downloadFile.getAbsolutePath(), outputFile.getAbsolutePath());
                                        Logger.i("downCertFile() copyFile from " + downloadFile.getAbsolutePath() + " to " + outputFile.getAbsolutePath() + ",isCopySuccess=" + isCopySuccess);
                                        if (!isCopySuccess) {
                                            donwloadCallback.onDownloadFailed();
                                            AppMethodBeat.o(4803954);
                                            return;
                                        }
                                        // 记录新的cert file信息
                                        WPFMMKV wpfmmkv = HdidManager.getInstance().getWpfmmkv();
                                        // The old path is read before the keys are overwritten, so
                                        // it can still be cleaned up afterwards. The keys are
                                        // written only after a successful copy, which means they
                                        // always name a complete file.
                                        String oldCertFile = wpfmmkv.decode(String.class, "hdid_cert_file", "");
                                        wpfmmkv.encode(String.class, "hdid_cert_url", certURL);
                                        wpfmmkv.encode(String.class, "hdid_cert_hash", certMD5);
                                        wpfmmkv.encode(String.class, "hdid_cert_file", outputFile.getAbsolutePath());
                                        // 删除旧的cert file
                                        File oldFile = new File(oldCertFile);
                                        boolean isOldFileDeleted = false;
                                        // The old file is removed only if it exists, differs from
                                        // the new path and lies under absPath. A same-named
                                        // certificate that was just overwritten, or a file outside
                                        // files/hdid, is kept.
                                        if (oldFile.exists() && !oldCertFile.equals(outputFile.getAbsolutePath()) && oldCertFile.startsWith(absPath)) {
                                            oldFile.delete();
                                            isOldFileDeleted = true;
                                        }
                                        Logger.i("downCertFile() update mmkv,hdid_cert_url=" + certURL + ",hdid_cert_hash=" + certMD5 + ",hdid_cert_file=" + outputFile.getAbsolutePath() + ",remove oldCertFile=" + oldFile.getAbsolutePath() + ",oldCertFileDeleted=" + isOldFileDeleted);
                                        donwloadCallback.onDownloadSuccess();
                                    } else {
                                        donwloadCallback.onDownloadFailed();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger.i("downCertFile() download file success, but fetch md5 faild,e=" + e.getMessage());
                                    donwloadCallback.onDownloadFailed();
                                }
                                AppMethodBeat.o(4803954);
                            }

                            @Override
                            public void onFailure(String url, Throwable e) {
                                AppMethodBeat.i(1921567058);
                                Logger.i("downCertFile() " + url + " onFailure(),msg=" + (e != null ? e.getMessage() : "unknow"));
                                donwloadCallback.onDownloadFailed();
                                AppMethodBeat.o(1921567058);
                            }

                            @Override
                            public void onCancelled(String url) {
                            }

                            @Override
                            public void brokenDownStatus(String url, boolean isBeforeBroken) {
                            }
                        }).build();
                // This call only starts the download. The runnable then returns, and results
                // arrive through the listener above.
                DownloadManager.getInstance().executeDownload(applicationContext, request);
                AppMethodBeat.o(1173787084);
            }
        });
        AppMethodBeat.o(4605369);
    }

    /**
     * Returns false at once when the bundled asset's MD5 equals certMD5, whatever the stored keys
     * hold. Otherwise it returns true unless every one of these holds: the stored url, hash and
     * path are non-empty, the stored file exists, the stored hash equals certMD5, and the file's
     * MD5 computed now also equals certMD5. certURL is only logged, so a new URL with an unchanged
     * MD5 does not cause a download.
     */
    private static boolean needRetryDownload(Context applicationContext, String defaultCertAssetFile, String certURL, String certMD5) {
        AppMethodBeat.i(1659695);
        boolean isDefaultCertFileMD5Match = false;
        String defaultCertFileMd5 = null;
        InputStream defaultInputStream = null;
        try {
            defaultInputStream = applicationContext.getAssets().open(defaultCertAssetFile);
            defaultCertFileMd5 = Md5Util.getMD5(defaultInputStream);
            isDefaultCertFileMD5Match = certMD5.equals(defaultCertFileMd5);
        } catch (IOException i) {
            i.printStackTrace();
        } finally {
            if (defaultInputStream != null) {
                try {
                    defaultInputStream.close();
                } catch (IOException i) {
                    i.printStackTrace();
                }
            }
        }

        WPFMMKV wpfmmkv = HdidManager.getInstance().getWpfmmkv();
        String newCertFileUrl = wpfmmkv.decode(String.class, "hdid_cert_url", "");
        String newCertFileMd5 = wpfmmkv.decode(String.class, "hdid_cert_hash", "");
        String newCertFilePath = wpfmmkv.decode(String.class, "hdid_cert_file", "");
        // The stored values are read even when the asset matches; in that case they are only
        // logged.
        boolean newCertFileExist = new File(newCertFilePath).exists();
        String newCertFileMd5ByFile = null;

        boolean needDownloadCert = false;
        boolean isNewCertFileMatch = false;
        if (!isDefaultCertFileMD5Match) {
            // 判断MMKV保存的新证书信息是否有效
            if (TextUtils.isEmpty(newCertFileUrl) || TextUtils.isEmpty(newCertFileMd5) || TextUtils.isEmpty(newCertFilePath) || !newCertFileExist || !certMD5.equals(newCertFileMd5)) {
                needDownloadCert = true;
            } else {
                // 证书文件存在,再次校验MMKV保存的新证书hashcode
                try (FileInputStream stream = new FileInputStream(newCertFilePath)) {
                    newCertFileMd5ByFile = Md5Util.getMD5(stream);
                    isNewCertFileMatch = certMD5.equals(newCertFileMd5ByFile);
                    Logger.i("downCertFile() exist mmkv'md5=" + newCertFileMd5 + ",newCertFileMd5=" + newCertFileMd5ByFile + ",want certs'md5=" + certMD5 + ",isNewCertFileMD5Match=" + isNewCertFileMatch);
                    if (!isNewCertFileMatch) {
                        needDownloadCert = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    needDownloadCert = true;
                }
            }
        }
        Logger.i("needRetryDownload() certURL=" + certURL + ",certMD5=" + certMD5 + ",mmkvNewCertFileUrl=" + newCertFileUrl + ",mmkvNewCertFileMd5=" + newCertFileMd5 + ",mmkvNewCertFilePath=" + newCertFilePath + ",mmkvNewCertFileExist=" + newCertFileExist + ",newCertFileMd5=" + newCertFileMd5ByFile + ",isNewCertFileMD5Match=" + isNewCertFileMatch + ",assetsCertFileMd5=" + defaultCertFileMd5 + ",isAssetsCertFileMD5Match=" + isDefaultCertFileMD5Match + ",needDownloadCert=" + needDownloadCert);
        AppMethodBeat.o(1659695);
        return needDownloadCert;
    }

    /**
     * Concatenates the lines with no separator, so any line breaks in the saved text are lost.
     * Returns null when permission is missing, storage is not mounted, the file is absent or
     * reading fails. getExternalCacheFile may create the cache directory even on this read-only
     * path.
     */
    public static String readFromDisk(Context context) {
        AppMethodBeat.i(129988182);
        File cache = getExternalCacheFile(context);
        if (cache != null && cache.exists()) {
            try (
                    FileInputStream fis = new FileInputStream(cache);
                    InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
                    BufferedReader br = new BufferedReader(isr);
            ) {
                String line;
                StringBuilder builder = new StringBuilder();
                while ((line = br.readLine()) != null) {
                    builder.append(line);
                }
                AppMethodBeat.o(129988182);
                return builder.toString();
            } catch (IOException e) {
                e.printStackTrace();
                AppMethodBeat.o(129988182);
                return null;
            }
        }
        AppMethodBeat.o(129988182);
        return null;
    }

    /**
     * Reads the same private file ".hdid" and key "hudid" that save2SharedPreference writes.
     * Returns null if nothing has been saved.
     */
    public static String readFromSharedPreference(Context context) {
        AppMethodBeat.i(4836354);
        SharedPreferences sharedPreferences = context.getSharedPreferences(".hdid", Context.MODE_PRIVATE);
        String result = sharedPreferences.getString("hudid", null);
        AppMethodBeat.o(4836354);
        return result;
    }

    /**
     * Does the disk I/O on the calling thread. Each store skips empty content on its own, and a
     * failed external write does not stop the preference write. context must be non-null for
     * non-empty content: save2ExternalDisk checks for null, but save2SharedPreference uses context
     * directly.
     */
    public static void syncSaveDeviceId(Context context, String content) {
        AppMethodBeat.i(4561060);
        save2ExternalDisk(context, content);
        save2SharedPreference(context, content);
        AppMethodBeat.o(4561060);
    }

    /**
     * Resolves the path <external storage root>/Constants.CACHE_DIR/.hdid. Returns null without
     * write permission or when storage is not mounted. The directory is created here, but the file
     * is not. If the directory cannot be made, the error shows up later as a failed create or
     * open.
     */
    private static File getExternalCacheFile(Context applicationContext) {
        AppMethodBeat.i(4806032);
        // 没有写外部存储权限
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Logger.i("no write external storage permission");
            AppMethodBeat.o(4806032);
            return null;
        }
        // Any state other than MEDIA_MOUNTED, including a read-only mount, returns null.
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            AppMethodBeat.o(4806032);
            return null;
        }
        File dir = null;
        // Android 10 分区存储的 legacy 模式
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && Environment.isExternalStorageLegacy()) {
            dir = new File(Environment.getExternalStorageDirectory(), Constants.CACHE_DIR);
        } else {
            dir = new File(Environment.getExternalStorageDirectory(), Constants.CACHE_DIR);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File cache = new File(dir, ".hdid");
        Logger.i("external file path: " + cache.getAbsolutePath());
        AppMethodBeat.o(4806032);
        return cache;
    }

    /**
     * Returns without writing when context is null, content is empty or no external path is
     * available. If the file does not exist yet, it is created first.
     */
    private static void save2ExternalDisk(Context context, String content) {
        AppMethodBeat.i(241650530);
        if (context == null || TextUtils.isEmpty(content)) {
            AppMethodBeat.o(241650530);
            return;
        }
        File cache = getExternalCacheFile(context);
        if (cache == null) {
            Logger.i("Get External File Failed");
            AppMethodBeat.o(241650530);
            return;
        }
        if (!cache.exists()) {
            try {
                if (!cache.createNewFile()) {
                    Logger.i("create file failed");
                    AppMethodBeat.o(241650530);
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                Logger.i("create file failed: " + e.getMessage());
                AppMethodBeat.o(241650530);
                return;
            }
        }
        // Opened without append mode, so the file ends up holding only the latest identifier.
        try (
                FileOutputStream fos = new FileOutputStream(cache);
                Writer writer = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
        ) {
            writer.write(content);
            Logger.i("Save External Success");
            AppMethodBeat.o(241650530);
        } catch (IOException e) {
            e.printStackTrace();
            Logger.i("Save DeviceId to SD Card Failed, " + e.getMessage());
            AppMethodBeat.o(241650530);
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. A
     * read in the same process sees the new value straight away.
     */
    private static void save2SharedPreference(Context context, String content) {
        AppMethodBeat.i(4838283);
        if (content == null || TextUtils.isEmpty(content)) {
            Logger.i("Save DeviceId to SharedPreference Failed, content is: " + content);
            AppMethodBeat.o(4838283);
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(".hdid", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("hudid", content).apply();
        Logger.i("Save SharedPreference Success, content is: " + content);
        AppMethodBeat.o(4838283);
    }

}
