package com.wellaria.zenverex.uniweb.jsbridge.common.upload;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The web upload's body with progress: each write, as a retry or a redirect makes, sends the whole
 * file to its own connection and reports its progress from 0 up to the file's size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgressMultipartBodyTest {

    @Test
    public void aSecondWriteSendsTheWholeBodyToItsOwnSink() throws Exception {
        final List<long[]> reports = new ArrayList<>();
        RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), "photo-bytes");
        ProgressMultipartBody body = new ProgressMultipartBody(file, (total, sent) -> {
            reports.add(new long[]{total, sent});
            return Unit.INSTANCE;
        });

        body.writeTo(new Buffer());
        Buffer retry = new Buffer();
        body.writeTo(retry);

        assertEquals("photo-bytes", retry.readUtf8());
        long[] last = reports.get(reports.size() - 1);
        assertEquals(11L, last[0]);
        assertEquals(11L, last[1]);
    }
}
