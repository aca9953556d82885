package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The privacy consent that MainActivity asks for: one dialog at a time; agreeing stores the consent
 * and calls back, declining calls back without storing it, and either lets a later call show a new dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyDialogHelperTest {

    /** The kept values outlive the test, and the program's start asks for consent only when none is kept. */
    @After
    public void forgetTheConsent() {
        KVManager.getDefaultKV().remove("mainactivity_agree_private_cache");
    }

    @Test
    public void agreeStoresConsentAndDeclineDoesNot() {
        List<String> calls = new ArrayList<>();
        PrivacyDialogHelper.PrivacyCallback callback = new PrivacyDialogHelper.PrivacyCallback() {
            @Override
            public void clickOk() {
                calls.add("ok");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        // As BaseApplication does when the program starts.
        ZenverexUtils.init(RuntimeEnvironment.getApplication());
        PrivacyDialogHelper helper = new PrivacyDialogHelper(RuntimeEnvironment.getApplication());
        helper.showPrivacyDialog(callback);
        PrivacyDialog first = helper.dialog;
        assertTrue(first.dialog.isShowing());
        helper.showPrivacyDialog(callback);
        assertSame(first, helper.dialog);

        first.cancelButton.performClick();
        assertNull(helper.dialog);
        assertEquals(Boolean.FALSE, KVManager.getDefaultKV().get("mainactivity_agree_private_cache", Boolean.FALSE, boolean.class));

        helper.showPrivacyDialog(callback);
        assertNotSame(first, helper.dialog);
        helper.dialog.okButton.performClick();
        assertNull(helper.dialog);
        assertEquals(Boolean.TRUE, KVManager.getDefaultKV().get("mainactivity_agree_private_cache", Boolean.FALSE, boolean.class));
        assertEquals("[cancel, ok]", calls.toString());
    }
}
