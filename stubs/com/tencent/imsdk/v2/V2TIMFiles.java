// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
// Local media of this stand-in: a file "downloads" by being copied from where the sender kept it.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

final class V2TIMFiles {
    static final int ERR_FILE_NOT_FOUND = 6004;

    private V2TIMFiles() {
    }

    static void copy(String from, String to, V2TIMDownloadCallback callback) {
        File source = from == null ? null : new File(from);
        if (source == null || !source.isFile()) {
            if (callback != null) {
                callback.onError(ERR_FILE_NOT_FOUND, "file not found: " + from);
            }
            return;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(ERR_FILE_NOT_FOUND, String.valueOf(e.getMessage()));
            }
            return;
        }
        if (callback != null) {
            callback.onProgress(new V2TIMElem.V2ProgressInfo(source.length(), source.length()));
            callback.onSuccess();
        }
    }
}
