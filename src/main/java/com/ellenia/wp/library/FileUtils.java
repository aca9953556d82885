/*
 * Chooses where download files live and creates them. Each file is named FILE_TAG plus the given
 * name, or plus a random UUID when the name is null or empty. It goes in the external app
 * directory when write permission is granted and storage is mounted; otherwise it goes in the
 * cache directory if useInternal is true, and if not, an IOException is thrown. The external
 * directory name is random per install, cached in dirName and kept in SharedPreferences, so later
 * runs find the same files. The class also reports free space on internal and external storage.
 */
package com.ellenia.wp.library;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 文件管理
 */
class FileUtils {

    /**
     * Prefix for every file name; for example, the name "abc" gives "hd_download_abc".
     */
    private static final String FILE_TAG = "hd_download_";
    private static final String KEY_DIRNAME = "download_dir_name";


    /**
     * Loaded once by getDirName and shared by all callers for the life of the process.
     */
    private static String dirName;


    /**
     * @param name        文件名称
     * @param useInternal 使用内部存储
     * @return 输出流
     */
    @SuppressLint("SetWorldReadable")
    public static DownloadInfo createDownloadInfo(Context context, String name, boolean useInternal) throws IOException {
        AppMethodBeat.i(4848955);
        if (TextUtils.isEmpty(name)) {
            // Because a new random name is used each time, two calls with an empty name never
            // point to the same file, and getFileBuyUrl cannot find a file made this way.
            name = UUID.randomUUID().toString();
        }
        File externalDir = null;
        name = FILE_TAG + name;
        boolean useExternal = true;
        if (canWriteToSdcard(context)) {
            externalDir = getExternalDir(context);
        } else if (useInternal) {
            externalDir = getInternalDir(context);
            useExternal = false;
        } else {
            IOException ioException = new IOException("can't use external and internal storage");
            AppMethodBeat.o(4848955);
            throw ioException;
        }
        DownloadInfo downloadInfo = null;
        try {
            File newFile = new File(externalDir, name);
            // Internal files are created here and made readable by all users (setReadable with
            // ownerOnly false). An external file is left for DownloadInfo.create to open.
            if (!useExternal) {
                newFile.createNewFile();
                newFile.setReadable(true, false);
            }
            downloadInfo = DownloadInfo.create(newFile, "rws");
        } catch (IOException e) {
            // 外部存储失败时才回退到内部存储
            if (useExternal && useInternal) {
                // An IOException thrown during this second attempt propagates to the caller. In
                // every other case the first exception is rethrown unchanged.
                File internalDir = getInternalDir(context);
                File newFile = new File(internalDir, name);
                newFile.createNewFile();
                newFile.setReadable(true, false);
                downloadInfo = DownloadInfo.create(newFile, "rws");
            } else {
                AppMethodBeat.o(4848955);
                throw e;
            }
        }
        AppMethodBeat.o(4848955);
        return downloadInfo;
    }

    /**
     * 检查SD卡是否可读写
     */
    public static boolean canWriteToSdcard(Context context) {
        AppMethodBeat.i(4824694);
        // Both the runtime permission and the mounted state are required. If either fails, callers
        // fall back to internal storage or get an exception.
        boolean canWrite = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        AppMethodBeat.o(4824694);
        return canWrite;
    }

    /**
     * 获取输出文件
     */
    public static File getFileBuyUrl(Context context, String name, boolean useInternal) throws Exception {
        // Uses the same directory choice as createDownloadInfo but never creates the file. It
        // returns the file only if it already exists, otherwise null, and throws IOException when
        // no storage can be used.
        AppMethodBeat.i(4793485);
        if (TextUtils.isEmpty(name)) {
            name = UUID.randomUUID().toString();
        }
        File externalDir = null;
        name = FILE_TAG + name;
        if (canWriteToSdcard(context)) {
            externalDir = getExternalDir(context);
        } else if (useInternal) {
            externalDir = getInternalDir(context);
        } else {
            IOException ioException = new IOException("can't use external and internal storage");
            AppMethodBeat.o(4793485);
            throw ioException;
        }
        File newFile = new File(externalDir, name);
        if (newFile.exists()) {
            AppMethodBeat.o(4793485);
            return newFile;
        }
        AppMethodBeat.o(4793485);
        return null;
    }

    /**
     * 外部存储是否可用
     */
    public static boolean externalMemoryAvailable() {
        AppMethodBeat.i(4809056);
        boolean available = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        AppMethodBeat.o(4809056);
        return available;
    }

    private synchronized static String getDirName(Context context) {
        AppMethodBeat.i(1842954679);
        // Synchronized so that concurrent first calls agree on one name. The stored value is read
        // before a new UUID is made, so the directory stays the same across restarts.
        if (dirName == null) {
            SharedPreferences sp = getSp(context);
            dirName = sp.getString(KEY_DIRNAME, null);
            if (dirName == null) {
                dirName = UUID.randomUUID().toString() + "_download_manager";
                sp.edit().putString(KEY_DIRNAME, dirName).apply();
            }
        }
        AppMethodBeat.o(1842954679);
        return dirName;
    }

    /**
     * 获取内部存储空间大小
     */
    public static long getAvailableInternalMemorySize() {
        AppMethodBeat.i(4488951);
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Free bytes are available blocks times block size; for example, 1000 blocks of 4096 bytes
        // give 4096000.
        long killAllSize = availableBlocks * blockSize;
        AppMethodBeat.o(4488951);
        return killAllSize;
    }

    /**
     * 获取内部存储路径
     */
    public static File getInternalDir(Context context) {
        AppMethodBeat.i(115777596);
        File cacheDir = context.getCacheDir();
        AppMethodBeat.o(115777596);
        return cacheDir;
    }

    public static SharedPreferences getSp(Context context) {
        AppMethodBeat.i(4811700);
        String name = context.getPackageName() + "_download_manager";
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        AppMethodBeat.o(4811700);
        return sp;
    }

    /**
     * 获取外部存储路径
     */
    public static File getExternalDir(Context context) {
        AppMethodBeat.i(2052200038);
        File files = context.getExternalFilesDir(getDirName(context));
        // getExternalFilesDir returns null when shared storage is not available. In that case the
        // fallback builds the path external storage / package name / dirName.
        if (files == null) {
            File sdDir = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
            files = new File(sdDir, getDirName(context));
        }

        // A plain file sitting at the directory path is deleted first so that mkdirs can create
        // the directory there.
        if (files.exists() && !files.isDirectory()) {
            files.delete();
        }
        files.mkdirs();
        AppMethodBeat.o(2052200038);
        return files;
    }

    /**
     * 获取外部存储空间大小
     */

    public static long getAvailableExternalMemorySize() {
        AppMethodBeat.i(4490543);
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            long killAllSize = availableBlocks * blockSize;
            AppMethodBeat.o(4490543);
            return killAllSize;
        } else {
            AppMethodBeat.o(4490543);
            // -1 means external storage is not mounted, which keeps it apart from a real free size
            // of 0.
            return -1;
        }
    }
}
