/*
 * Fetches a URL with OkHttp on a new named thread for each call and streams the body into the
 * target file in 8 KB chunks. Every download goes through the singleton and its one shared client.
 * A non-2xx response or a missing body becomes an IOException, so it ends in onDownloadFailed like
 * any other error.
 */
package shared.core.base.common.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file to a given place, on a thread of its own, and tells the listener the progress
 * and the outcome there (the document viewer, OpenFileActivity, fetches a remote document so).
 */
public final class FileDownloader {

    private static final FileDownloader INSTANCE = new FileDownloader();

    private final OkHttpClient client = new OkHttpClient();

    private FileDownloader() {
    }

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, File target, OnDownloadListener listener) {
        // The listener's callbacks run on this worker thread, not on the caller's thread.
        new Thread(() -> {
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                // contentLength is -1 when the server sends no length, and the total > 0 test
                // below then skips progress entirely.
                long total = body.contentLength();
                long done = 0;
                byte[] chunk = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    for (int n; (n = in.read(chunk)) != -1; ) {
                        out.write(chunk, 0, n);
                        done += n;
                        if (total > 0) {
                            // The multiplication happens in long before the division, so 4096
                            // bytes done of 10000 gives 40.
                            listener.onProgress((int) (done * 100 / total));
                        }
                    }
                }
                listener.onDownloadSuccess(target);
            } catch (Exception e) {
                listener.onDownloadFailed(e);
            }
        }, "FileDownloader").start();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloadFailed(Exception exception);

        void onProgress(int percent);
    }
}
