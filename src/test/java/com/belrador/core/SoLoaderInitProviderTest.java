/*
 * Queries the provider's authority through the content resolver, which reaches the
 * manifest-declared provider. After that, SoLoader must report itself initialised. The query's
 * cursor is never used.
 */
package com.belrador.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The manifest's provider sets SoLoader up when the system creates it, before any React code runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoLoaderInitProviderTest {

    @Test
    public void creatingTheManifestsProviderSetsUpSoLoader() {
        Application app = RuntimeEnvironment.getApplication();
        app.getContentResolver().query(Uri.parse("content://com.wellaria.zenverex.eclient.soloader-init"),
                null, null, null, null);

        // SoLoader.init is never called in this test, so only the provider can have set this flag.
        assertTrue(SoLoader.isInitialized());
    }
}
