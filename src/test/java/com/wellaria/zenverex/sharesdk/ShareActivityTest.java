package com.wellaria.zenverex.sharesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.sharesdk.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing a link to QQ: the safety tip comes first; going on opens the share screen, which hands
 * the link to QQ's SDK, shows its answer (here QQ is not installed) and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareActivityTest {

    @Test
    public void aLinkToQqPassesTheSafetyTipThenShowsQqsAnswerAndCloses() {
        ShareUtils.getInstance().registerShareGlobalCallBack(null);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ShareInfo info = new ShareInfo();
        info.setLink("http://localhost:8080/journey");
        info.setShareTitle("journey");
        info.setShareContent("my order's journey");

        ShareActivity.startShareActivity(page, ShareEnum.QQ, info, "wx-app", "qq-app");
        // As on a device, the screen must be declared to open.
        shadowOf(page.getApplication()).checkActivities(true);
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tvContinue).performClick();
        } finally {
            shadowOf(page.getApplication()).checkActivities(false);
        }

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), opened.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("QQ is not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }
}
