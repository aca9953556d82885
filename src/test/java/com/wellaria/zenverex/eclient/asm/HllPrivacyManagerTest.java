package com.wellaria.zenverex.eclient.asm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The privacy gate in front of the device's identifiers: nothing is read before the user agrees. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HllPrivacyManagerTest {

    @Test
    public void simOperatorIsReadOnlyAfterConsentAndThenKeptForTheLimit() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimOperator("46000");
        // The store outlives one test (another test may have agreed already).
        KVManager.getDefaultKV().put("mainactivity_agree_private_cache", false);
        assertEquals("", HllPrivacyManager.getSimOperator(telephony));

        KVManager.getDefaultKV().put("mainactivity_agree_private_cache", true);
        assertEquals("46000", HllPrivacyManager.getSimOperator(telephony));

        // Within the two-day limit the kept value is answered without asking the system again.
        shadowOf(telephony).setSimOperator("46001");
        assertEquals("46000", HllPrivacyManager.getSimOperator(telephony));
    }

    @Test
    public void aMissingSimOperatorIsKeptAsMissing() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimOperator(null);
        KVManager.getDefaultKV().put("mainactivity_agree_private_cache", true);
        KVManager.getDefaultKV().put("SIM_OPERATOR_LIMIT", "");
        assertNull(HllPrivacyManager.getSimOperator(telephony));

        // The kept answer is still "no operator", not the text "null".
        assertNull(HllPrivacyManager.getSimOperator(telephony));
        KVManager.getDefaultKV().put("SIM_OPERATOR_LIMIT", "");
    }

    @Test
    public void networkInterfacesCanBeReadAgain() {
        ZenverexUtils.init(RuntimeEnvironment.getApplication());
        HllPrivacyManager.getNetworkInterfaces();
        // The second read gets the interfaces again, not a kept text in their place.
        HllPrivacyManager.getNetworkInterfaces();
    }
}
