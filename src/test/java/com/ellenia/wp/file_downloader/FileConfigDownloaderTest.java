package com.ellenia.wp.file_downloader;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ellenia.wp.file_downloader.db.FileConfigBuffer;
import com.ellenia.wp.library.DownloadManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The file-config downloader's batches: files asked for while a batch is downloading start at once
 * when urgent, and wait for the batch when not.
 */
@RunWith(RobolectricTestRunner.class)
public class FileConfigDownloaderTest {

    private static FileConfigBuffer file(String type, int urgentStatus) {
        return new FileConfigBuffer("http://127.0.0.1:1/" + type + ".zip", "", "md5-" + type, "",
                "id-" + type, type, 1, 0, 10L, 0L, urgentStatus, 0, 0L, "", "");
    }

    @Test
    public void theNormalFilesOfAMixedCallWaitForTheRunningBatch() {
        Application app = RuntimeEnvironment.getApplication();
        // Requests wait until the test ends, so no download result reaches a later test's main
        // looper; the downloads are cancelled before they are let go.
        CountDownLatch testOver = new CountDownLatch(1);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            try {
                testOver.await();
            } catch (InterruptedException ignored) {
            }
            throw new IOException("test over");
        }).build();
        FileConfigDownloader downloader = new FileConfigDownloader(null, client, app, null);
        FileConfigRequest request = new FileConfigRequest(new FileConfigRequest.Builder(null).priority(false).from("app"));
        List<FileConfigBuffer> first = new ArrayList<>();
        first.add(file("city_map", 0));
        downloader.handleDownload(request, first);

        List<FileConfigBuffer> second = new ArrayList<>();
        second.add(file("price_rules", 1));
        second.add(file("vehicle_icons", 0));
        downloader.handleDownload(request, second);

        assertTrue(downloader.isDownloadingByFileType("price_rules"));
        assertTrue(downloader.isDownloadingByFileType("vehicle_icons"));
        DownloadManager.getInstance().cancelDownload("http://127.0.0.1:1/city_map.zip");
        DownloadManager.getInstance().cancelDownload("http://127.0.0.1:1/price_rules.zip");
        testOver.countDown();
    }
}
