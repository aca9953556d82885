/*
 * Deletes whatever lies at the offline package path and logs the result. Success and failure are
 * both logged at error level. Any exception is caught, printed and logged, so it does not reach
 * the caller.
 */
package webview.offline;

import com.ellenia.enhancements.webview.log.EnhWebLog;
import com.ellenia.offline.webview.utils.PathUtils;
import com.ellenia.offline.webview.utils.FileUtils2;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

/**
 * 离线资源管理工具类
 */
public class OfflineDataUtil {

    /**
     * 删除离线资源
     */
    public static void deleteOfflinePackage() {
        AppMethodBeat.i(4441378);
        try {
            String path = PathUtils.getOfflinePackagePath();
            if (FileUtils2.deleteFile(new File(path))) {
                EnhWebLog.e("OffWebDataUtil", "deleting the offline package succeeded.");
            } else {
                EnhWebLog.e("OffWebDataUtil", "deleting the offline package failed.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            EnhWebLog.e("OffWebDataUtil", e);
        }
        AppMethodBeat.o(4441378);
    }
}
