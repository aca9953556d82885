/*
 * Exercises ClipPhotoActivity in four cases: a gallery pick of the wrong kind, a restore with a
 * kept picture path, a restore before any picture was chosen, and a full clip and upload. Test
 * pictures are 300 by 300 bitmaps written as JPEG into the app's files folder. The restore tests
 * swap the default uncaught exception handler for one that stores the crash in a one-slot array.
 * They poll, then put the old handler back. The upload test seeds the local server with a user and
 * its token, then fetches the avatar URL the server kept. signOut removes the saved token after
 * every test.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.utils.ImageUtil;
import com.wellaria.zenverex.utils.SharedUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The old avatar cropper (eclient/ClipPhotoActivity), which the old personal page's "from the
 * album" choice opens (type 2): it asks the gallery for a picture, and a picked file that is no
 * png or jpg is refused and closes it; a picked jpg, clipped, is uploaded and kept as the account's
 * avatar.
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

        // The gallery is asked with startActivityForResult, which the shadow records, and the
        // screen stays open meanwhile.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertFalse(activity.isFinishing());
        // The picked file's name ends in .gif; the screen refuses it with a toast and finishes.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.gif")));

        assertEquals("选择图片文件不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aScreenRestoredWithItsPictureShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        File kept = new File(app.getFilesDir(), "kept.jpg");
        try (FileOutputStream out = new FileOutputStream(kept)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Bundle state = new Bundle();
        // The screen restores its picture from this key in the saved state.
        state.putString("ImageFilePath", kept.getPath());
        // One slot in an array, because a lambda cannot assign a local variable.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Catches a crash on any thread, which would otherwise not fail the test.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        ClipPhotoActivity activity;
        // The restore's compression waits on ImageUtil's lock until the screen is shown.
        synchronized (ImageUtil.class) {
            activity = Robolectric.buildActivity(ClipPhotoActivity.class, new Intent(app, ClipPhotoActivity.class)).setup(state).get();
        }
        // Stops early on a crash or once the zoom view has a drawable, polling up to 200 times at
        // 25 ms.
        for (int i = 0; i < 200 && crash[0] == null && activity.mClipImageLayout.zoomImageView.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Put back before the assertions, so a failing assertion still leaves the old handler in
        // place.
        Thread.setDefaultUncaughtExceptionHandler(handler);

        assertNull(crash[0]);
        assertNotNull(activity.mClipImageLayout.zoomImageView.getDrawable());
    }

    @Test
    public void aScreenRestoredBeforeAnyPictureWasChosenClosesWithoutACrash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        Bundle state = new Bundle();
        // The state is saved by a screen on which no picture was chosen.
        Robolectric.buildActivity(ClipPhotoActivity.class, new Intent(app, ClipPhotoActivity.class)).setup().saveInstanceState(state);
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        ClipPhotoActivity activity = Robolectric.buildActivity(ClipPhotoActivity.class, new Intent(app, ClipPhotoActivity.class)).setup(state).get();
        // Ends on a crash or once the screen is finishing.
        for (int i = 0; i < 200 && crash[0] == null && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        Thread.setDefaultUncaughtExceptionHandler(handler);

        assertNull(crash[0]);
        assertTrue(activity.isFinishing());
    }

    /** The old layer keeps its preferences in one object across tests: sign out. */
    @After
    public void signOut() {
        // commit writes at once, so the next test starts with no saved token.
        SharedUtil.getEditor(RuntimeEnvironment.getApplication()).remove(ApiUtils.TOKEN).commit();
    }

    @Test
    public void aClippedPictureIsUploadedAndKeptAsTheAvatar() throws Exception {
        // A device whose storage is mounted (Robolectric's is "removed"): EFileWRHelper.getSdCardPath
        // then makes and answers the app's picture folder (.000/image); else it answers none.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Started after the storage state is set and before the user is added.
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13800000019");
        user.addProperty("token", "token-of-the-old-avatar");
        synchronized (server) {
            server.records("user").add(user);
        }
        // The same token as the seeded user's, so the server can match the upload to that user.
        ApiUtils.saveToken(app, "token-of-the-old-avatar");
        File picked = new File(app.getFilesDir(), "picked.jpg");
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ClipPhotoActivity activity = Robolectric.buildActivity(ClipPhotoActivity.class,
                new Intent(app, ClipPhotoActivity.class).putExtra("type", 2)).setup().get();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A file URI of a jpg, the accepted kind, unlike the gif in the first test.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The completion control starts the clip and upload, and the screen finishes once they are
        // done.
        activity.tv_comnplete.performClick();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }

        // The server's request log is the failure message, so a wrong toast shows what was sent.
        assertEquals(server.log().toString(), "头像更新成功", ShadowToast.getTextOfLatestToast());
        String avatar;
        synchronized (server) {
            // The server sets avatar_pic_url on the same user object that the test added.
            avatar = user.get("avatar_pic_url").getAsString();
        }
        try (InputStream kept = new URL(avatar).openStream()) {
            byte[] jpeg = kept.readAllBytes();
            // A JPEG starts with the bytes FF D8, so this checks that the kept file is an image of
            // that kind.
            assertTrue(jpeg.length > 2 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        }
    }
}
