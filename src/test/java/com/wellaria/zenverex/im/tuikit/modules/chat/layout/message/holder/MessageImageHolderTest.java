/*
 * Follows a picked picture through the one-to-one chat into the full-screen preview. The shared
 * helper logs in, writes a small JPEG to the cache, opens C2CChatActivity for a peer and hands the
 * file to the chat fragment as a picker result. It then clicks the shown picture, captures the
 * intent this starts and builds PhotoViewListActivity from it. The helper also stores the tapped
 * PreviewInfo in the preview field, which the tests read afterwards, so it must run before that
 * field is used.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.component.photoview.PreviewInfo;
import com.wellaria.zenverex.im.tuikit.component.preview.PhotoViewListActivity;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.ui.activity.C2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * A picture in the one-to-one chat: the user picks one (the picker's answer reaches the chat), it
 * is sent and shown in the list, and a tap on it opens the full-screen preview of that picture.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageImageHolderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by the helper to the msg_data entry selected by msg_index; null until the helper has
     * run.
     */
    private PreviewInfo preview;

    /** Sends a picked picture in a one-to-one chat, taps it there and opens the preview it starts. */
    private PhotoViewListActivity openThePreviewOfASentPicture(File picture) throws Exception {
        EUserIMManager.INSTANCE.init(20);
        V2TIMManager.getInstance().login("my-im-id", "sig", null);
        // An 8 by 8 bitmap compressed at quality 90 makes the file a small but decodable JPEG.
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId("peer-im-id");
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        FragmentActivity chat = Robolectric.buildActivity(C2CChatActivity.class,
                new Intent(app, C2CChatActivity.class).putExtra("chatInfo", chatInfo)).setup().get();
        // Idles the main looper so the chat's fragment is attached before it is looked up by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment chatFragment = chat.getSupportFragmentManager().findFragmentByTag("ChatFragmentTAG");
        // Delivers the picture's file Uri to the chat fragment as a successful activity result,
        // the way a picker would return it.
        chatFragment.onActivityResult(1011, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        View shown = chat.findViewById(R.id.content_image_iv);
        assertNotNull("the sent picture is in the chat", shown);
        shown.performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoViewListActivity.class.getName(), started.getComponent().getClassName());
        // msg_index picks the tapped picture out of the msg_data list; if that extra were absent,
        // the default -1 would make get throw.
        preview = (PreviewInfo) started.getParcelableArrayListExtra("msg_data").get(started.getIntExtra("msg_index", -1));
        // The preview screen is built from the captured intent, so it receives the same extras the
        // chat sent.
        PhotoViewListActivity screen = Robolectric.buildActivity(PhotoViewListActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void tappingASentPictureOpensItsPreview() throws Exception {
        File picture = new File(app.getCacheDir(), "picked.jpg");
        PhotoViewListActivity screen = openThePreviewOfASentPicture(picture);

        ViewPager pager = screen.findViewById(R.id.photo_view_pager);
        // Only one picture was sent, so the pager holds a single page.
        assertEquals(1, pager.getAdapter().getCount());
        // the page is the sent file, the sender's own original, and it shows it
        assertTrue(preview.isOriginal());
        assertEquals(picture.getAbsolutePath(), preview.getPreviewPath());
        ImageView photo = screen.findViewById(R.id.photo_view);
        // Waits up to 100 rounds of 50 ms, about five seconds, for the image to load, idling the
        // main looper between tries.
        for (int i = 0; i < 100 && photo.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(photo.getDrawable());
    }

    @Test
    public void thePreviewTellsWhichPictureOfHowManyItShows() throws Exception {
        PhotoViewListActivity screen = openThePreviewOfASentPicture(new File(app.getCacheDir(), "counted.jpg"));

        ViewPager pager = screen.findViewById(R.id.photo_view_pager);
        // The counter must show the one-based position and the page count, for example 1/1 with
        // the single page here.
        assertEquals((pager.getCurrentItem() + 1) + "/" + pager.getAdapter().getCount(),
                ((TextView) screen.findViewById(R.id.index_tv)).getText().toString());
    }
}
