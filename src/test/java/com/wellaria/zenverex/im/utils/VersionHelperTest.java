/*
 * Logs into the IM SDK as a user and, when a version is given, stores it as the "version" custom
 * field of that user's own profile. It then reads the profile back with getUsersInfo and passes it
 * to VersionHelper.getToChatIMSdkVersion, after which toChatIsLowVersion gives the answer. The
 * static VersionHelper.isGroup flag and the SDK login are shared state, so they are reset around
 * every test.
 */
package com.wellaria.zenverex.im.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Whether the chat partner runs an old chat version (and gets old-style messages): read from the
 * "version" the partner's app stored in its chat profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VersionHelperTest {

    @Before
    @After
    public void tearDown() {
        VersionHelper.isGroup = false;
        V2TIMManager.getInstance().logout(null);
    }

    /**
     * found[0] is read right after getUsersInfo returns, so this relies on onSuccess having run by
     * then; if it has not, or onError ran, the method returns null.
     */
    private static V2TIMUserFullInfo profileOf(String userId, String version) {
        V2TIMManager.getInstance().login(userId, "sig", null);
        // A null version writes no custom info at all, which differs from the text "null" used in
        // the second test.
        if (version != null) {
            V2TIMUserFullInfo self = new V2TIMUserFullInfo();
            HashMap<String, byte[]> custom = new HashMap<>();
            custom.put("version", version.getBytes());
            self.setCustomInfo(custom);
            // The cast selects the setSelfInfo overload that takes a V2TIMCallback.
            V2TIMManager.getInstance().setSelfInfo(self, (V2TIMCallback) null);
        }
        final V2TIMUserFullInfo[] found = new V2TIMUserFullInfo[1];
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                found[0] = infos.get(0);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return found[0];
    }

    @Test
    public void partnerWithCurrentVersionIsNotLow() {
        VersionHelper.getToChatIMSdkVersion(profileOf("driver_24", "24"));
        assertFalse(VersionHelper.toChatIsLowVersion());
    }

    @Test
    public void partnerWithoutOrWithNullVersionIsLow() {
        VersionHelper.getToChatIMSdkVersion(profileOf("driver_old", null));
        assertTrue(VersionHelper.toChatIsLowVersion());
        // The literal string "null" as the stored version counts as low, just like a profile
        // without the field.
        VersionHelper.getToChatIMSdkVersion(profileOf("driver_null", "null"));
        assertTrue(VersionHelper.toChatIsLowVersion());
    }

    @Test
    public void groupChatIsNeverLow() {
        VersionHelper.getToChatIMSdkVersion(profileOf("driver_old2", null));
        // isGroup is set after the profile was read as low, and it still makes the answer not low.
        VersionHelper.isGroup = true;
        assertFalse(VersionHelper.toChatIsLowVersion());
    }
}
