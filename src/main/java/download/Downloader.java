/*
 * Declares a file download contract whose callback gets either the saved file and a cache flag, or
 * a failure.
 */
package download;

import java.io.File;

public interface Downloader {

    interface DownloadCallback2 {
        void onSuccess(File file, boolean isCache);

        void onFailure(Throwable t);
    }

    void download(String fileUrl, String savePath, String saveName, DownloadCallback2 callback);
}
