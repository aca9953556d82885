/*
 * Checks that HolderDownloader delivers an SDK download result to the right caller when that
 * caller starts a new download from inside its own error callback. The sound element is subclassed
 * so that downloadSound only stores each callback it is given, which lets the test answer the
 * requests later and in a chosen order.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import static org.junit.Assert.assertEquals;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat's media downloads: each download's result reaches the callback registered last for its
 * element.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HolderDownloaderTest {

    @Test
    public void aDownloadRetriedFromItsErrorHandlerReportsTheRetrysResult() {
        // the SDK answers later, as the chat service does over the network
        List<V2TIMDownloadCallback> sdk = new ArrayList<>();
        V2TIMSoundElem sound = new V2TIMSoundElem("/sender/voice.m4a", 3) {
            @Override
            public void downloadSound(String path, V2TIMDownloadCallback callback) {
                sdk.add(callback);
            }
        };
        HolderDownloader downloader = new HolderDownloader();
        List<String> heard = new ArrayList<>();
        V2TIMDownloadCallback retry = new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
            }

            @Override
            public void onSuccess() {
                heard.add("retry done");
            }

            @Override
            public void onError(int code, String desc) {
                heard.add("retry failed");
            }
        };
        // The first download's error handler re-enters downloadSound for the same element and
        // path, so a second callback is appended to sdk while the first is still being answered.
        downloader.downloadSound(sound, "/cache/voice.m4a", new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                downloader.downloadSound(sound, "/cache/voice.m4a", retry);
            }
        });

        // Failing the first request runs the handler above, so after this line sdk holds two
        // callbacks; the error code and text are only passed through.
        sdk.get(0).onError(6014, "network timeout");
        sdk.get(1).onSuccess();

        // Exactly one entry is expected: the retry hears its own success and nothing from the
        // failed first request.
        assertEquals(Collections.singletonList("retry done"), heard);
    }
}
