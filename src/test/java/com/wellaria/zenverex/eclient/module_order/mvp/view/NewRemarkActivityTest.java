package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.ArrayList;
import java.util.Arrays;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The order remark page (/order/NewRemarkActivity) as the order screens open it with a saved remark and photos. */
@RunWith(RobolectricTestRunner.class)
public class NewRemarkActivityTest {

    @Test
    public void showsTheSavedRemarkAndPhotosAndDropsADeletedPhotoFromWhatIsSaved() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        // The user's right to add photos, which the page asks for the kept user (an earlier test may keep one).
        JsonObject auth = JsonParser.parseString("{\"updateAuth\":1}").getAsJsonObject();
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
        int asked = server.log().size();
        NewRemarkActivity screen = Robolectric.buildActivity(NewRemarkActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && !server.log().subList(asked, server.log().size()).contains("POST order_risk_auth -> 0"); i++) {
            Thread.sleep(25);
        }
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        synchronized (server) {
            server.records("risk_auth").remove(auth);
        }

        assertEquals("小心轻放", screen.other_tips.getText().toString());
        assertEquals(View.VISIBLE, screen.selectPicLl.getVisibility());
        RecyclerView grid = screen.recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Two photos and the add tile.
        assertEquals(3, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.iv_del).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("b.jpg"), screen.picAdapter.getPaths());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void theSubmitFromTheOrderDetailKeepsTheRemarkOnTheOrder() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        JsonObject order = JsonParser.parseString("{\"order_uuid\":\"remark-1\"}").getAsJsonObject();
        synchronized (server) {
            server.records("order").add(order);
        }
        RemarkInfoBean remark = new RemarkInfoBean();
        remark.setRemark("放门口");
        remark.setOrderUuid("remark-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewRemarkActivity.class)
                .putExtra("intent_remark_str", remark)
                .putExtra("intent_remark_from_new_detail", true);
        NewRemarkActivity screen = Robolectric.buildActivity(NewRemarkActivity.class, intent).setup().get();

        screen.mConfirm.performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        synchronized (server) {
            server.records("order").remove(order);
        }
        assertEquals(server.log().toString(), "放门口", order.get("new_remark").getAsString());
        assertTrue(screen.isFinishing());
    }
}
