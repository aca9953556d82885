package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.wellaria.zenverex.common.utils.ZenverexUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The old avatar cropper (eclient/ClipPhotoActivity), which the old personal page's "from the
 * album" choice opens (type 2): it asks the gallery for a picture, and a picked file that is no
 * png or jpg is refused and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClipPhotoActivityTest {

    @Test
    public void itAsksTheGalleryAndRefusesAPictureOfAnotherKind() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        ClipPhotoActivity activity = Robolectric.buildActivity(ClipPhotoActivity.class,
                new Intent(app, ClipPhotoActivity.class).putExtra("type", 2)).setup().get();

        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.gif")));

        assertEquals("选择图片文件不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
