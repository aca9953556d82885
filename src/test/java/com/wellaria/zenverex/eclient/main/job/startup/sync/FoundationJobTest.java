/*
 * Checks that FoundationJob connects Foundation to the app's own key-value store and order city.
 * After ZenverexUtils.init and the job's init, Foundation's user data reads the user id, token and
 * business city from KVManager and ESharedUtil each time it is asked. A store that Foundation
 * opens keeps bytes exactly as written.
 */
package com.wellaria.zenverex.eclient.main.job.startup.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.basic.data.WPFUserData;
import com.ellenia.wp.foundation.storage.WPFMMKV;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start-up job that hands the company's libraries (Foundation) the app's user and city. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FoundationJobTest {

    @Test
    public void foundationReadsTheCurrentUserAndOrderCityOfTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        new FoundationJob().init(app);

        // Stored after init: the callbacks read the store on each call.
        KVManager.getDefaultKV().put("USER_ID", "u-1001");
        KVManager.getDefaultKV().put("TOKEN", "token-1");
        ESharedUtil.setOrderCity("深圳");

        WPFUserData data = Foundation.getWPFUserData();
        assertEquals("u-1001", data.getUserId());
        assertEquals("token-1", data.getToken());
        // The order city kept as 深圳 is read back as 深圳市, so the data object derives the name
        // rather than returning the stored text.
        assertEquals("深圳市", data.getBizCityName());

        // A name already ending in 州 comes back unchanged, and the same data object shows the new
        // city without being fetched again.
        ESharedUtil.setOrderCity("延边朝鲜族自治州");
        assertEquals("延边朝鲜族自治州", data.getBizCityName());
    }

    /** Foundation's store gives back the bytes that it kept, whatever they are. */
    @Test
    public void foundationsStoreGivesBackTheKeptBytes() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        new FoundationJob().init(app);
        // Values above 0x7f become negative Java bytes, so the round trip also covers signed
        // values.
        byte[] kept = {(byte) 0x89, 'P', 'N', 'G', (byte) 0xff, '\n'};
        WPFMMKV store = Foundation.mmkvWithID("foundation_job_test", false);
        store.encodeBytes("header", kept);
        assertArrayEquals(kept, store.decodeBytes("header", null));
    }
}
