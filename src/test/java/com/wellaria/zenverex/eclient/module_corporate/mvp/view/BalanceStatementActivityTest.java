/*
 * Opens the balance statement through the skip utility with code 12 and builds the screen from the
 * started intent. The server's wallet flow is seeded with exactly two records. The test expects a
 * single tab, finds its fragment among the attached ones and waits for its data to load. It checks
 * the row count and the first row's formatted amount. The flow helper builds one record with a
 * description, a time and a change in fen.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The balance statement, opened as the skip code 12 opens it, lists the wallet's flow, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceStatementActivityTest {

    /**
     * Up to 200 rounds of idling and 25 ms sleeps, about 5 s, then asserts the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static JsonObject flow(String desc, String time, long fen) {
        JsonObject flow = new JsonObject();
        flow.addProperty("flow_type_desc", desc);
        flow.addProperty("create_time", time);
        flow.addProperty("balance_change_fen", fen);
        return flow;
    }

    @Test
    public void listsTheWalletFlow() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        synchronized (server) {
            // Cleared first so the list holds exactly the two records added here.
            server.records("wallet_flow").clear();
            server.records("wallet_flow").add(flow("充值", "2026-12-01 09:00", 50000));
            server.records("wallet_flow").add(flow("订单支付", "2026-12-02 10:30", -12550));
        }

        // Code 12 with an empty extra starts the statement screen; the intent it starts is taken
        // on the next line.
        ESkipUtil.navigation(app, 12, "");
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        BalanceStatementActivity statement = Robolectric.buildActivity(BalanceStatementActivity.class, opened).setup().get();
        // The pager holds exactly one page.
        assertEquals(1, statement.pager.getAdapter().getCount());
        // The fragment is found by type among those the activity has attached, not by tag or
        // position.
        BalanceStatementFragment tab = (BalanceStatementFragment) statement.getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof BalanceStatementFragment).findFirst().get();
        // The fragment sets isDataLoaded once the flow has come back from the server.
        await(() -> tab.isDataLoaded);

        // Two rows, one for each seeded record.
        assertEquals(2, tab.adapter.getCount());
        TextView amount = tab.adapter.getView(0, null, tab.listView).findViewById(com.wellaria.zenverex.eclient.R.id.tv_recharge_amount);
        // Row 0 is the second record, whose create_time is the later one, so the newest comes
        // first. Its -12550 fen, divided by 100, shows as -125.50 with the 元 suffix.
        assertEquals("-125.50元", amount.getText().toString());
    }
}
