/*
 * On Android P and later, picks the WebView data lock file for the current process and clears a
 * lock held elsewhere. clearStaleWebViewDirs builds candidate lock paths under the app data
 * directory, gives non-main processes their own suffixed data directory, and hands the first
 * existing path to releaseLockFile. That method probes the lock with tryLock. If the lock is held
 * or the probe fails, it deletes the file and has createFileIfNeeded recreate it empty.
 */
package app.webview.dir;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Set;

/**
 * WebView目录处理
 */
public class WebViewDirCleaner {

    public static void clearStaleWebViewDirs(Context context) {
        AppMethodBeat.i(4456926);
        // Data directory suffixes and Application.getProcessName exist only from API 28, so older
        // versions skip all the work.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            AppMethodBeat.o(4456926);
            return;
        }
        try {
            Set<String> waitCheckDirSet = new HashSet<>();
            String rootPath = context.getDataDir().getAbsolutePath();
            String webviewDirSuffix = File.separator + "app_webview";
            String hwsWebviewDirSuffix = File.separator + "app_hws_webview";
            String lockFileSuffix = File.separator + "webview_data.lock";
            String processName = Application.getProcessName();
            if (!TextUtils.equals(context.getPackageName(), processName)) {
                if (TextUtils.isEmpty(processName)) {
                    //进程名为空时使用包名
                    processName = context.getPackageName();
                }

                WebLogger.INSTANCE.offline("不同进程设置suffix: " + processName);
                //不同进程和主进程webviewData目录隔离
                WebView.setDataDirectorySuffix(processName);
                String processSuffix = "_" + processName;
                // For example, process "pkg:web" gives
                // <dataDir>/app_webview_pkg:web/webview_data.lock.
                waitCheckDirSet.add(rootPath + webviewDirSuffix + processSuffix + lockFileSuffix);

                if (WebViewConfig.isHwsWebViewEnabled()) {
                    waitCheckDirSet.add(rootPath + hwsWebviewDirSuffix + processSuffix + lockFileSuffix);
                }
            } else {
                String processSuffix = "_" + processName;
                // The main process checks both the unsuffixed directory and one suffixed with its
                // own process name.
                waitCheckDirSet.add(rootPath + webviewDirSuffix + lockFileSuffix);
                waitCheckDirSet.add(rootPath + webviewDirSuffix + processSuffix + lockFileSuffix);

                if (WebViewConfig.isHwsWebViewEnabledInMain()) {
                    //主进程hws目录
                    waitCheckDirSet.add(rootPath + hwsWebviewDirSuffix + lockFileSuffix);
                    waitCheckDirSet.add(rootPath + hwsWebviewDirSuffix + processSuffix + lockFileSuffix);
                }
            }

            // HashSet order is unspecified, so when several candidates exist, which one gets
            // handled is not fixed.
            for (String path : waitCheckDirSet) {
                File webViewDataDir = new File(path);
                if (webViewDataDir.exists()) {
                    //只处理第一个存在的锁文件
                    releaseLockFile(webViewDataDir);
                    break;
                }
            }
        } catch (Exception e) {
            WebLogger.INSTANCE.offline("handleWebViewDir异常: " + e.getMessage());
            e.printStackTrace();
        }

        AppMethodBeat.o(4456926);
    }

    /**
     * 释放文件锁
     */
    @TargetApi(Build.VERSION_CODES.P)
    public static void releaseLockFile(File webViewDataDir) {
        AppMethodBeat.i(4782585);
        RandomAccessFile lockFile = null;
        try {
            WebLogger.INSTANCE.offline("文件锁相关: " + webViewDataDir.getAbsolutePath());
            lockFile = new RandomAccessFile(webViewDataDir, "rw");
            // tryLock returns null when another process holds the lock. A lock already held inside
            // this same process throws OverlappingFileLockException instead, and that lands in the
            // catch below.
            FileLock fileLock = lockFile.getChannel().tryLock();
            if (fileLock == null) {
                //锁被其他进程占用，删除锁文件
                createFileIfNeeded(webViewDataDir, webViewDataDir.delete());
            } else {
                //无锁占用，释放锁
                fileLock.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            WebLogger.INSTANCE.offline("文件锁相关异常: " + e.getMessage());
            boolean isDelete = false;
            // Deletion is tried only if the file exists, and recreation follows only a successful
            // delete.
            if (webViewDataDir.exists()) {
                isDelete = webViewDataDir.delete();
            }
            createFileIfNeeded(webViewDataDir, isDelete);
        } finally {
            if (lockFile != null) {
                try {
                    // Closing the file also releases any lock still held through its channel.
                    lockFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        AppMethodBeat.o(4782585);
    }

    public static void createFileIfNeeded(File webViewDataDir, boolean isDelete) {
        AppMethodBeat.i(4469593);
        try {
            // A failed delete leaves the old file in place and nothing is created. The exists
            // check skips creation if the file is already back.
            if (isDelete) {
                if (!webViewDataDir.exists()) {
                    //删除成功后重新创建锁文件
                    webViewDataDir.createNewFile();
                }
            }
        } catch (Exception e) {
            WebLogger.INSTANCE.offline("文件锁相关createFile异常: " + e.getMessage());
            e.printStackTrace();
        }
        AppMethodBeat.o(4469593);
    }
}
