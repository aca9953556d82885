/*
 * On Android 9 and later, gives each non-main process its own WebView data-directory suffix and
 * clears a WebView data-directory lock file that another process holds. clearWebViewDirs builds
 * the candidate lock-file paths under the app data directory, adds app_hws_webview variants when
 * WebViewFlags enables them, and passes the first one that exists to deleteLockedFile.
 * deleteLockedFile probes the file with tryLock. If another process holds the lock, it deletes the
 * file and recreates it through createFileIfNeeded. Errors at each level are logged and swallowed.
 */
package app.webview;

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
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Set;

/**
 * WebView目录清理工具类
 */
public class WebViewDirCleaner {

    /**
     * 清理WebView数据目录
     *
     * @param context 上下文对象
     */
    public static void clearWebViewDirs(Context context) {
        AppMethodBeat.i(4456926);
        // Application.getProcessName and WebView.setDataDirectorySuffix exist only from API 28, so
        // older devices return without touching any files.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            AppMethodBeat.o(4456926);
            return;
        }
        try {
            Set<String> webViewDirs = new HashSet<>();
            String baseDir = context.getDataDir().getAbsolutePath();
            String webViewDirName = File.separator + "app_webview";
            String webViewDirLockName = File.separator + "webview_data.lock";
            String hwsWebViewDirName = File.separator + "app_hws_webview";

            String currentProcessName;
            String processName = Application.getProcessName();
            // A process name that differs from the package name marks a secondary process. A null
            // or empty name also enters this branch and then falls back to the package name as its
            // suffix.
            if (!TextUtils.equals(context.getPackageName(), processName)) {
                if (TextUtils.isEmpty(processName)) {
                    processName = context.getPackageName();
                }
                currentProcessName = processName;
                WebLogger.INSTANCE.offline("\u4e0d\u540c\u8fdb\u7a0b\u8bbe\u7f6esuffix: " + currentProcessName);
                // setDataDirectorySuffix must run before the process first uses WebView. Calling
                // it later throws IllegalStateException, which the outer catch only logs.
                WebView.setDataDirectorySuffix(currentProcessName);
                String dirSuffix = "_" + currentProcessName;
                // Example: process "pkg:remote" gives baseDir +
                // "/app_webview_pkg:remote/webview_data.lock".
                webViewDirs.add(baseDir + webViewDirName + dirSuffix + webViewDirLockName);
                if (WebViewFlags.hasHwsWebViewForSubProcess()) {
                    webViewDirs.add(baseDir + hwsWebViewDirName + dirSuffix + webViewDirLockName);
                }
            } else {
                currentProcessName = processName;
                String dirSuffix = "_" + currentProcessName;
                // The main process checks both the plain directory and the directory with its own
                // process-name suffix.
                webViewDirs.add(baseDir + webViewDirName + webViewDirLockName);
                webViewDirs.add(baseDir + webViewDirName + dirSuffix + webViewDirLockName);
                if (WebViewFlags.hasHwsWebViewForMainProcess()) {
                    webViewDirs.add(baseDir + hwsWebViewDirName + webViewDirLockName);
                    webViewDirs.add(baseDir + hwsWebViewDirName + dirSuffix + webViewDirLockName);
                }
            }
            // 只处理第一个存在的锁文件
            for (String webViewDir : webViewDirs) {
                File file = new File(webViewDir);
                if (file.exists()) {
                    deleteLockedFile(file);
                    break;
                }
            }
        } catch (Exception e) {
            WebLogger.INSTANCE.offline("handleWebViewDir\u5f02\u5e38: " + e.getMessage());
            e.printStackTrace();
        }
        AppMethodBeat.o(4456926);
    }

    /**
     * 删除锁定的文件
     *
     * @param lockFile 锁定的文件对象
     */
    @TargetApi(28)
    public static void deleteLockedFile(File lockFile) {
        AppMethodBeat.i(4782585);
        RandomAccessFile raf = null;
        try {
            WebLogger.INSTANCE.offline("\u6587\u4ef6\u9501\u76f8\u5173: " + lockFile.getAbsolutePath());
            raf = new RandomAccessFile(lockFile, "rw");
            FileChannel channel = raf.getChannel();
            // tryLock returns null when another process holds an overlapping lock. If this call
            // gets the lock, no other process holds it, so the lock is released at once and the
            // file is kept.
            FileLock fileLock = channel.tryLock();
            if (fileLock != null) {
                fileLock.close();
            } else {
                // The file is recreated empty only if it was actually deleted. If deletion failed,
                // nothing more is done.
                boolean deleteResult = lockFile.delete();
                createFileIfNeeded(lockFile, deleteResult);
            }
        } catch (Exception e) {
            // Any failure while opening or locking lands here, including
            // OverlappingFileLockException when this JVM already holds the lock. The file is then
            // deleted if present and recreated only after a successful delete.
            e.printStackTrace();
            WebLogger.INSTANCE.offline("\u6587\u4ef6\u9501\u76f8\u5173\u5f02\u5e38: " + e.getMessage());
            boolean deleteResult = false;
            if (lockFile.exists()) {
                deleteResult = lockFile.delete();
            }
            createFileIfNeeded(lockFile, deleteResult);
        } finally {
            if (raf != null) {
                try {
                    // Closing the RandomAccessFile also closes its channel, which releases any
                    // lock still held through it.
                    raf.close();
                } catch (Exception ignored) {
                }
            }
        }
        AppMethodBeat.o(4782585);
    }

    /**
     * 根据删除结果决定是否创建文件
     *
     * @param file 文件对象
     * @param shouldCreate 是否应该创建文件
     */
    public static void createFileIfNeeded(File file, boolean shouldCreate) {
        AppMethodBeat.i(4469593);
        // Only when shouldCreate is true is the file created, and an existing file is left
        // untouched. The boolean result of createNewFile is ignored.
        if (shouldCreate) {
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
            } catch (Exception e) {
                WebLogger.INSTANCE.offline("\u6587\u4ef6\u9501\u76f8\u5173createFile\u5f02\u5e38: " + e.getMessage());
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(4469593);
    }
}
