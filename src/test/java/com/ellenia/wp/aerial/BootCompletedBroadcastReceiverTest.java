package com.ellenia.wp.aerial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A boot drops the NTP time cached before it, through the manifest's boot receiver. The cache is
 * read through the app's own static client, which may hold an earlier test's preferences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BootCompletedBroadcastReceiverTest {

    @Test
    public void bootClearsTheCachedTime() {
        Application app = RuntimeEnvironment.getApplication();
        DiskCacheClient cache = NtpTimeFeacher.DISK_CACHE_CLIENT;
        cache.init(app);
        cache.cacheTrueTimeInfo(new SntpClient() {
            @Override
            public long getCachedSntpTime() {
                return 1_700_000_000_000L;
            }

            @Override
            public long getCachedDeviceUptime() {
                return 42L;
            }
        });
        assertEquals(1_700_000_000_000L, cache.getCachedSntpTimeForce());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0L, cache.getCachedSntpTimeForce());
        assertEquals(0L, cache.getCachedDeviceUptimeForce());
    }
}
