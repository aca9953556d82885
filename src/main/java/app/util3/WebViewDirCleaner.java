/*
 * On API 28 and above, finds a WebView data-directory lock file under the app's data directory and
 * deals with a lock left behind. clearWebViewData gives non-main processes their own WebView data
 * directory suffix. It then builds candidate lock-file paths and passes the first existing one to
 * deleteLockedFile. deleteLockedFile tries to take an exclusive lock. If another holder blocks it,
 * or an error occurs, the file is deleted and createFileIfNeeded recreates it empty.
 */
package app.util3;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Set;

public class WebViewDirCleaner {
    @TargetApi(Build.VERSION_CODES.P)
    public static void deleteLockedFile(File lockedFile) {
        AppMethodBeat.i(4782585);
        try {
            WebLogger.INSTANCE.offline("文件锁相关: " + lockedFile.getAbsolutePath());
            // Try-with-resources closes the file and its channel on every path, including after
            // the lock is released.
            try (RandomAccessFile randomAccessFile = new RandomAccessFile(lockedFile, "rw")) {
                // tryLock returns null when another process holds an overlapping lock. It throws
                // instead if this process already holds one, which leads to the catch block.
                FileLock fileLock = randomAccessFile
                        .getChannel()
                        .tryLock();

                if (fileLock != null) {
                    // Getting the lock means no other process holds it, so it is released and the
                    // file is left in place.
                    fileLock.close();
                } else {
                    // 删除文件
                    boolean isDelete = lockedFile.delete();
                    // 创建文件
                    createFileIfNeeded(lockedFile, isDelete);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            WebLogger.INSTANCE.offline("文件锁相关异常: " + e.getMessage());
            // On any error, the file is deleted if present. It is recreated only when that
            // deletion succeeded.
            boolean isDelete = false;
            if (lockedFile.exists()) {
                isDelete = lockedFile.delete();
            }
            createFileIfNeeded(lockedFile, isDelete);
        }
        AppMethodBeat.o(4782585);
    }

    public static void createFileIfNeeded(File lockedFile, boolean isDelete) {
        AppMethodBeat.i(4469593);
        try {
            // Recreating only after a successful delete keeps a file that could not be removed
            // untouched. createNewFile does nothing if the file already exists.
            if (isDelete && !lockedFile.exists()) {
                lockedFile.createNewFile();
            }

        } catch (Exception e) {
            WebLogger.INSTANCE.offline("文件锁相关createFile异常: " + e.getMessage());
            e.printStackTrace();
        }
        AppMethodBeat.o(4469593);
    }

    public static void clearWebViewData(Context context) {
        AppMethodBeat.i(4456926);
        // 同个应用下区分不同进程的WebView数据目录
        if (Build.VERSION.SDK_INT < 28) {
            AppMethodBeat.o(4456926);
            return;
        }
        try {
            Set<String> dirSet = new HashSet<>();
            String dirPrefix = context.getDataDir().getAbsolutePath();
            String commonWebViewSubDir = File.separator + "app_webview";
            String commonHuaweiWebViewSubDir = File.separator + "app_hws_webview";
            String commonLockedFileInDir = File.separator + "webview_data.lock";
            String processName = Application.getProcessName();

            // A process name different from the package name marks a secondary process. An empty
            // name falls back to the package name as the suffix.
            if (!TextUtils.equals(context.getPackageName(), processName)) {
                if (TextUtils.isEmpty(processName)) {
                    processName = context.getPackageName();
                }
                WebLogger.INSTANCE.offline("不同进程设置suffix: " + processName);
                // The suffix has to be set before the process creates its first WebView. Otherwise
                // the call has no effect on directories that WebView already uses.
                WebView.setDataDirectorySuffix(processName);
                String processInDirName = "_" + processName;
                dirSet.add(dirPrefix + commonWebViewSubDir + processInDirName + commonLockedFileInDir);
                // Secondary processes add the Huawei-specific directory only for the Huawei brand.
                // The main process checks Huawei or Honor.
                if (DeviceBrand.isHuawei()) {
                    dirSet.add(dirPrefix + commonHuaweiWebViewSubDir + processInDirName + commonLockedFileInDir);
                }
            } else {
                // For the main process, both the unsuffixed path and a path suffixed with its own
                // process name are tried.
                String processInDirName = "_" + processName;
                // lock文件在不带进程名后缀的目录中
                dirSet.add(dirPrefix + commonWebViewSubDir + commonLockedFileInDir);
                // lock文件在带进程名后缀的目录中
                dirSet.add(dirPrefix + commonWebViewSubDir + processInDirName + commonLockedFileInDir);
                // 华为/荣耀设备的WebView目录
                if (DeviceBrand.isHuaweiOrHonor()) {
                    dirSet.add(dirPrefix + commonHuaweiWebViewSubDir + commonLockedFileInDir);
                    dirSet.add(dirPrefix + commonHuaweiWebViewSubDir + processInDirName + commonLockedFileInDir);
                }
            }

            // 只处理第一个存在的lock文件
            for (String dirPath : dirSet) {
                File file = new File(dirPath);
                if (file.exists()) {
                    deleteLockedFile(file);
                    break;
                }
            }
        } catch (Exception e) {
            WebLogger.INSTANCE.offline("handleWebViewDir异常: " + e.getMessage());
            e.printStackTrace();
        }
        AppMethodBeat.o(4456926);
    }
}
