// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library): the SDK-internal message centre, of which the app calls the download
// of a message's element. The stand-in's media stay on this device, and their urls are file urls
// ("file://" and the sender's path): a download copies that file to the save path, reporting the
// progress and then the end, or fails (6004) when the file is not there.
package com.tencent.imsdk.message;

import com.tencent.imsdk.common.IMCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MessageCenter {
    private static final int ERR_FILE_NOT_FOUND = 6004;
    private static final MessageCenter INSTANCE = new MessageCenter();

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    public void downloadMessageElement(DownloadParam param, IMCallback<DownloadProgressInfo> progress, IMCallback completion) {
        String url = param.getDownloadUrl();
        File source = url == null ? null : new File(url.startsWith("file://") ? url.substring("file://".length()) : url);
        if (source == null || !source.isFile() || param.getFileSavePath() == null) {
            completion.fail(ERR_FILE_NOT_FOUND, "file not found: " + url);
            return;
        }
        File target = new File(param.getFileSavePath());
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        long total = source.length();
        long done = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (progress != null) {
                    progress.success(new DownloadProgressInfo(done, total));
                }
            }
        } catch (IOException e) {
            completion.fail(ERR_FILE_NOT_FOUND, String.valueOf(e.getMessage()));
            return;
        }
        completion.success(null);
    }
}
