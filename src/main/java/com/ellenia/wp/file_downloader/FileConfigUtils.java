/*
 * Static helpers for the file-config code: copying a file through Okio, creating files under the
 * app's cache or files directory, and building the HTTP headers for config requests. They also
 * hold a shared MD5 digest verifier and wrap a listener interface so its calls run on the Android
 * main thread. The header set and the verifier sit in static fields that are built on first use
 * and reused by every later call.
 */
package com.ellenia.wp.file_downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.library.builtin.DigestVerifyHandler;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.Headers;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

class FileConfigUtils {
    private static DigestVerifyHandler digestVerifyHandler;
    /**
     * Built once with device and app details, then updated by each createRequestHeader call and
     * kept for the next one.
     */
    private static Headers headers;

    public static void copyFile(File source, File dest) {
        Source s = null;
        Sink d = null;
        try {
            s = Okio.source(source);
            BufferedSource bufferedSource = Okio.buffer(s);
            d = Okio.sink(dest);
            BufferedSink bufferedSink = Okio.buffer(d);
            // Copies in chunks of up to 8192 bytes. emit pushes each chunk to the file sink, so
            // closing only the raw sink below loses no buffered data.
            while (!bufferedSource.exhausted()) {
                bufferedSource.read(bufferedSink.buffer(), 8192);
                bufferedSink.emit();
            }
        } catch (Exception e) {
            // Failures are printed, not thrown; the log line below is written whether or not the
            // copy finished.
            e.printStackTrace();
        } finally {
            try {
                if (s != null) {
                    s.close();
                }
            } catch (Exception ignore) {
            }
            try {
                if (d != null) {
                    d.close();
                }
            } catch (Exception ignore) {
            }
        }
        FileConfigLogger.log("FileConfigUtils copyFile from" + source.getAbsolutePath() + " to " + dest.getAbsolutePath());
    }

    public static File createCacheDirAndNewFile(Context context, String dirName, String fileName) {
        File file = null;
        try {
            File cacheDir = context.getCacheDir();
            File dir = new File(cacheDir, dirName);
            // A missing directory tree is created. The file is created only if absent, so an
            // existing file is returned with its contents.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = createNewFile(dir, fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static File createFileDirAndNewFile(Context context, String dirName, String fileName) {
        File file = null;
        try {
            File fileDir = context.getFilesDir();
            File dir = new File(fileDir, dirName);
            // Same steps as the cache variant, but under the app's private files directory, which
            // the system does not clear as cache.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = createNewFile(dir, fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    private static File createNewFile(File dir, String fileName) {
        // A null directory or name returns null. A creation error is printed, and the File object
        // is still returned even if nothing exists on disk.
        if (dir == null || fileName == null) {
            return null;
        }

        File file = null;
        try {
            file = new File(dir, fileName);
            if (!file.exists()) {
                file.createNewFile();
                // Only a newly created file is made readable by all users; an existing file keeps
                // its permissions.
                file.setReadable(true, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static Headers createRequestHeader(final String deviceId, final String bizCityId, final String token, final String appKey) {
        // The base headers are computed on the first call only, so later changes to network type
        // or app version are not reflected.
        if (headers == null) {
            headers = new Headers.Builder()
                    .add("appId", Foundation.getWPFApplication().getPackageName())
                    .add("appVersion", Foundation.getWPFApplication().getVersionName())
                    .add("brand", Foundation.getWPFDevice().getBrand())
                    .add("model", Foundation.getWPFDevice().getModel())
                    .add("networkType", Foundation.isEmpty(Foundation.getWPFNetWork().getNetType()) ? "Unknown" : Foundation.getWPFNetWork().getNetType())
                    .add("osVersion", Foundation.getWPFDevice().getOSVersion())
                    .add("platform", Platform.ANDROID.getPlatform())
                    .build();
        }

        // Values are set, replacing earlier ones, and an empty argument keeps whatever a previous
        // call left. For example, a call with token "t1" followed by one with a null token still
        // sends t1.
        if (!TextUtils.isEmpty(deviceId)) {
            headers = headers.newBuilder().set("deviceId", deviceId).build();
        }

        if (!TextUtils.isEmpty(bizCityId)) {
            headers = headers.newBuilder().set("bizCityId", bizCityId).build();
        }

        if (!TextUtils.isEmpty(token)) {
            headers = headers.newBuilder().set("token", token).build();
        }

        if (!TextUtils.isEmpty(appKey)) {
            headers = headers.newBuilder().set("appKey", appKey).build();
        }

        // the token is masked in the log output
        Headers loggedHeaders = headers.get("token") == null ? headers : headers.newBuilder().set("token", "***").build();
        FileConfigLogger.log("request headers: " + loggedHeaders.toString());
        return headers;
    }

    public static DigestVerifyHandler getDigestVerifyHandler() {
        // Created lazily with the "md5" algorithm and shared by all callers.
        if (digestVerifyHandler == null) {
            digestVerifyHandler = new DigestVerifyHandler("md5");
        }
        return digestVerifyHandler;
    }

    public static <T> T wrapToMain(final Class<T> clazz, final T target) {
        // The proxy implements only the given interface, and each proxy owns one Handler bound to
        // the main looper.
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new InvocationHandler() {
            Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
                // On the main thread the target is invoked directly through
                // HllPrivacyManager.invoke and its result is returned.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return HllPrivacyManager.invoke(method,target, args);
                } else {
                    // On other threads the call is posted to the main thread and null is returned
                    // at once, so the caller neither waits nor gets a return value.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                HllPrivacyManager.invoke(method,target, args);
                            } catch (InvocationTargetException e) {
                                // A RuntimeException from the target is rethrown on the main
                                // thread; any other failure is ignored.
                                if (e.getTargetException() instanceof RuntimeException) {
                                    throw (RuntimeException) e.getTargetException();
                                }
                            } catch (Exception ignore) {

                            }
                        }
                    });
                }
                return null;
            }
        });
    }

    public FileConfigUtils() {}
}
