/*
 * On API 28 and later, gives each non-main process its own WebView data directory suffix, then
 * probes the WebView lock file that applies. handleWebViewDir builds the candidate lock paths,
 * picks an existing one and passes it to tryLockOrRecreateFile, which only probes the lock and,
 * when it cannot be taken or the probe fails, deletes the file and asks createFile to recreate it
 * empty. Failures are logged and swallowed, so callers see no exception.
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
import java.util.Iterator;
import java.util.Set;

/**
 * 网络视图文件夹后缀工具类
 */

public class WebDataDirSuffixUtils {
    public static void handleWebViewDir(Context context) {
        AppMethodBeat.i(4456926, "com.wellaria.zenverex.uniweb.web.utils.WebDataDirSuffixUtils.handleWebViewDir");

        // Below API 28 Application.getProcessName and WebView.setDataDirectorySuffix do not exist,
        // so nothing is done.
        if (Build.VERSION.SDK_INT < 28) {
            AppMethodBeat.o(4456926, "com.wellaria.zenverex.uniweb.web.utils.WebDataDirSuffixUtils.handleWebViewDir (Landroid.content.Context;)V");
            return;
        }

        try {
            Set<String> webViewLockPath = new HashSet();
            String dataAbsolutePath = context.getDataDir().getAbsolutePath();
            String realWebViewDir = File.separator + "app_webview";
            String hwWebviewDir = File.separator + "app_hws_webview";
            String lockFile = File.separator + "webview_data.lock";

            String curProcessName = Application.getProcessName();
            if (!TextUtils.equals(context.getPackageName(), curProcessName)) {
                if (TextUtils.isEmpty(curProcessName)) {
                    curProcessName = context.getPackageName();
                }
                WebLogger.INSTANCE.offline("不同进程设置suffix: " + curProcessName);
                // The suffix has to be set before the process first uses WebView; it turns the
                // data folder into app_webview_ plus the process name, which is why the lock path
                // below carries the same suffix.
                WebView.setDataDirectorySuffix(curProcessName);
                String dirSuffix = "_" + curProcessName;
                webViewLockPath.add(dataAbsolutePath + realWebViewDir + dirSuffix + lockFile);
                if (HwsWebViewUtils.isSupported()) {
                    webViewLockPath.add(dataAbsolutePath + hwWebviewDir + dirSuffix + lockFile);
                }
            } else {
                // In the main process no suffix is set, so both the plain folders and the _package
                // variants are candidates.
                String dirSuffix = "_" + curProcessName;
                webViewLockPath.add(dataAbsolutePath + realWebViewDir + lockFile);
                webViewLockPath.add(dataAbsolutePath + realWebViewDir + dirSuffix + lockFile);
                if (HwsWebViewUtils.isSupported()) {
                    webViewLockPath.add(dataAbsolutePath + hwWebviewDir + lockFile);
                    webViewLockPath.add(dataAbsolutePath + hwWebviewDir + dirSuffix + lockFile);
                }
            }

            // HashSet iteration order is not insertion order, so when several candidates exist,
            // which one is probed depends on hashing.
            Iterator iterator = webViewLockPath.iterator();

            // 只处理第一个存在的锁文件
            while(iterator.hasNext()) {
                String path = (String)iterator.next();
                File lockFile1 = new File(path);
                if (lockFile1.exists()) {
                    tryLockOrRecreateFile(lockFile1);
                    break;
                }
            }
        } catch (Exception e) {
            WebLogger.INSTANCE.offline("handleWebViewDir异常: " + e.getMessage());
            e.printStackTrace();
        }
        AppMethodBeat.o(4456926, "com.wellaria.zenverex.uniweb.web.utils.WebDataDirSuffixUtils.handleWebViewDir (Landroid.content.Context;)V");
    }

    @TargetApi(28)
    public static void tryLockOrRecreateFile(File lockFile) {
        AppMethodBeat.i(193366665, "com.wellaria.zenverex.uniweb.web.utils.WebDataDirSuffixUtils.tryLockOrRecreateFile");

        RandomAccessFile randomAccessFile = null;
        try {
            WebLogger.INSTANCE.offline("文件锁相关: " + lockFile.getAbsolutePath());
            // Mode rw creates the file if it is missing; tryLock returns null when another process
            // holds the lock, and an acquired lock is released at once, so this is only a probe.
            randomAccessFile = new RandomAccessFile(lockFile, "rw");
            FileChannel channel = randomAccessFile.getChannel();
            FileLock fileLock = channel.tryLock();
            if (fileLock != null) {
                fileLock.close();
            } else {
                // The lock is held elsewhere: delete the file and recreate it only if the delete
                // succeeded, otherwise leave it as is.
                createFile(lockFile, lockFile.delete());
            }
        } catch (Exception e) {
            e.printStackTrace();
            WebLogger.INSTANCE.offline("文件锁相关异常: " + e.getMessage());
            // Also reached when this JVM already holds an overlapping lock, since tryLock then
            // throws OverlappingFileLockException.
            boolean deleted = false;
            if (lockFile.exists()) {
                deleted = lockFile.delete();
            }

            createFile(lockFile, deleted);
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        AppMethodBeat.o(193366665, "com.wellaria.zenverex.uniweb.web.utils.WebDataDirSuffixUtils.tryLockOrRecreateFile (Ljava.io.File;)V");
    }

    public static void createFile(File file, boolean deleted) {
        AppMethodBeat.i(4469593, "com.wellaria.zenverex.uniweb.web.utils.WebDataDirSuffixUtils.createFile");
        // A false flag means the old file could not be removed, so it is left untouched; an
        // existing file is never overwritten.
        if (deleted) {
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
            } catch (Exception e) {
                WebLogger.INSTANCE.offline("文件锁相关createFile异常: " + e.getMessage());
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(4469593, "com.wellaria.zenverex.uniweb.web.utils.WebDataDirSuffixUtils.createFile (Ljava.io.File;Z)V");
    }
}
