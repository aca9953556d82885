/*
 * Covers the order remark page in two ways: opened directly with a saved remark and two photos,
 * and opened from the order detail of a waiting order kept on the local API server. The first test
 * grants the kept user photo rights through a risk_auth record, waits for the page's auth request
 * in the server log, then deletes a photo from the grid. The second walks from the detail's remark
 * entry to the page, edits the text, uploads a generated JPEG and confirms, then waits for the
 * detail to show the new remark. The second test's await advances the looper clock so that the
 * detail's polling keeps running.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.ellenia.wp.poll.HDLXManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PollJob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The order remark page (/order/NewRemarkActivity) as the order screens open it with a saved remark and photos, and from the order detail. */
@RunWith(RobolectricTestRunner.class)
public class NewRemarkActivityTest {

    @Test
    public void showsTheSavedRemarkAndPhotosAndDropsADeletedPhotoFromWhatIsSaved() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        // The user's right to add photos, which the page asks for the kept user (an earlier test may keep one).
        JsonObject auth = JsonParser.parseString("{\"updateAuth\":1}").getAsJsonObject();
        // The record is keyed by whatever USER_ID the key-value store holds, empty if none, so it
        // matches the user the page asks about.
        auth.addProperty("user_id", KVManager.getDefaultKV().get("USER_ID", ""));
        synchronized (server) {
            server.records("risk_auth").add(auth);
        }
        RemarkInfoBean remark = new RemarkInfoBean();
        remark.setRemark("小心轻放");
        remark.setPhotoList(new ArrayList<>(Arrays.asList("a.jpg", "b.jpg")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewRemarkActivity.class)
                .putExtra("intent_remark_str", remark)
                .putExtra("intent_remark_show_pic", true);
        // Notes the log's length so that only requests made by this page are searched below.
        int asked = server.log().size();
        NewRemarkActivity screen = Robolectric.buildActivity(NewRemarkActivity.class, intent).setup().get();
        // Waits for the server log to show the auth request answered with code 0.
        for (int i = 0; i < 200 && !server.log(asked).contains("POST order_risk_auth -> 0"); i++) {
            Thread.sleep(25);
        }
        // The answer's callback is posted after the request is logged, so a short sleep then an
        // idle lets it reach the page.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        synchronized (server) {
            server.records("risk_auth").remove(auth);
        }

        assertEquals("小心轻放", screen.other_tips.getText().toString());
        assertEquals(View.VISIBLE, screen.selectPicLl.getVisibility());
        RecyclerView grid = screen.recyclerView;
        // The grid has no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition needs them.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Two photos and the add tile.
        assertEquals(3, grid.getAdapter().getItemCount());

        // Deletes the first photo, a.jpg.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.iv_del).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("b.jpg"), screen.picAdapter.getPaths());
        // One photo left plus the add tile: 2.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /** The order detail's remark entry (an order waiting for a driver): the new remark is kept on the order and the refreshed detail shows it. */
    @Test
    public void aRemarkChangedFromTheOrderDetailIsShownThere() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Sets the router's static context field to the application so that the route navigation
        // below can start activities without a foreground activity.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        new MapJob().init(app);
        // The start's poll job: the detail's pairing view polls through it.
        new PollJob().init(app);
        // Status 0 is the waiting order the detail's pairing view shows, with its remark 放门口 and
        // two stops.
        JsonObject order = JsonParser.parseString("{\"order_uuid\":\"remark-1\",\"order_display_id\":\"R5001\",\"order_status\":0,"
                + "\"remark\":\"放门口\",\"order_remark_tag\":[],\"price_info\":{},\"wait_reply_operate_items\":[{\"type\":3}],"
                + "\"addr_info\":[{\"name\":\"东门仓库\",\"addr\":\"朝阳区东门路1号\"},{\"name\":\"西街门店\",\"addr\":\"海淀区西街2号\"}]}").getAsJsonObject();
        synchronized (server) {
            server.records("order").add(order);
        }
        RouteNavigator.getInstance().build("/order/OrderDetailActivity").withString("intent_order_uuid", "remark-1").navigation();
        ActivityController<OrderDetailActivity> shown = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ActivityController<NewRemarkActivity> editor = null;
        try {
            OrderDetailActivity detail = shown.get();
            // The pairing view is created only once the order has loaded, so the wait checks it
            // for null before reading its text.
            await(() -> detail.unifyPairView != null && "放门口".equals(detail.unifyPairView.remarkText.getText().toString()));
            // The server log is the failure message, so a missing view comes with the requests
            // that were made.
            assertTrue(server.log().toString(), detail.unifyPairView != null);
            assertEquals("放门口", detail.unifyPairView.remarkText.getText().toString());

            // The click only records an intent; the page is built from it next.
            detail.unifyPairView.remarkLayout.performClick();
            editor = Robolectric.buildActivity(NewRemarkActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            NewRemarkActivity screen = editor.get();
            assertEquals("放门口", screen.other_tips.getText().toString());
            screen.other_tips.setText("小心轻放");
            // A photo that the picker hands the page is uploaded and saved with the remark.
            File photo = File.createTempFile("remark", ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Calls the page's upload step directly with the file path, in place of the photo
            // picker's result.
            screen.uploadPics(Arrays.asList(photo.getPath()));
            // Confirming before the upload finishes would save the remark without the photo's url.
            await(() -> screen.uploadDone);
            screen.mConfirm.performClick();
            // The detail prefixes the remark with a photo count, so the wait matches its end.
            await(() -> detail.unifyPairView.remarkText.getText().toString().endsWith("小心轻放"));

            assertTrue(screen.isFinishing());
            // One photo: the text reads 含1张照片, a bar, then the remark.
            assertEquals(server.log().toString(), "含1张照片|小心轻放", detail.unifyPairView.remarkText.getText().toString());
            // The order now keeps the uploaded photo's url under the server's uploads path.
            assertTrue(order.toString(), order.getAsJsonArray("goods_pic_urls").toString().contains(LocalApiServer.UPLOADS));
        } finally {
            // Closed: the detail listens for refreshes on the event bus; the start's poll stops.
            if (editor != null) {
                // The editor is destroyed before the detail, which listens on the event bus until
                // it is destroyed.
                editor.pause().stop().destroy();
            }
            shown.pause().stop().destroy();
            // Poll tasks are cleared before the manager stops, so none carries over into the next
            // test.
            HDLXManager.getInstance().clearAllPollTask();
            HDLXManager.getInstance().stop();
            synchronized (server) {
                server.records("order").remove(order);
            }
        }
    }

    /** Waits for the answers, the page's clock going on (the detail polls a waiting order every five seconds). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each of up to 200 rounds moves the main looper's clock 100 ms, about 20 seconds in all,
        // while sleeping 25 ms of real time for the server's answers.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
    }
}
