/*
 * Opens the use-car reason page against the local API server. The first test checks that, with the
 * company's setting requiring a reason, confirming stays disabled until text is typed. It then
 * checks that a confirmed reason is stored on the server after the page closes and is listed first
 * the next time the page opens. The second test opens the page with no setting in its intent and
 * checks that typing still enables confirming.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.NewCauseInfo;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The use-car reason page (/order/CauseActivity): a typed reason is kept and offered next time. */
@RunWith(RobolectricTestRunner.class)
public class CauseActivityTest {

    /**
     * Polls up to 200 times, 25 ms apart, and then runs the main looper once more so work posted
     * as the condition came true is also done; unlike the other tests' helpers, it does not fail
     * on a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each call builds a new page from a new intent, so the second visit loads its history afresh.
     */
    private static CauseActivity open() {
        // The company's setting as the order page passes it: a reason must be typed.
        NewCauseInfo required = new NewCauseInfo();
        required.setIs_reason_must(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CauseActivity.class)
                .putExtra("intent_cause_cause", required);
        return Robolectric.buildActivity(CauseActivity.class, intent).setup().get();
    }

    @Test
    public void aConfirmedReasonIsSavedAndListedOnTheNextVisit() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // The start's jobs set up the foundation and network logging before any request.
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        // Earlier records on the server are counted, so the new reason is the entry at this index.
        int before = server.records("reason").size();

        CauseActivity first = open();
        // Waits for the page's request for its reason list, so it has finished setting up before
        // the button is checked.
        await(() -> server.log().stream().anyMatch(l -> l.startsWith("GET reason/lists")));
        // With nothing typed, confirming is disabled.
        assertFalse(first.btnConfirm.isEnabled());
        first.etInput.setText("搬运办公设备");
        assertTrue(first.btnConfirm.isEnabled());
        first.btnConfirm.performClick();
        // The page starts closing on the click itself, before the save has answered.
        assertTrue(first.isFinishing());
        // The reason reaches the server after the page is already closing.
        await(() -> server.records("reason").size() > before);
        assertEquals("搬运办公设备", server.records("reason").get(before).get("reason").getAsString());

        CauseActivity second = open();
        // The history adapter exists only once the list has been loaded.
        await(() -> second.historyAdapter != null);
        // The reason saved on the first visit is the first entry offered.
        assertEquals("搬运办公设备", ((CauseInfo) second.historyAdapter.getItem(0)).getReason());
    }

    @Test
    public void withoutTheCompanysSettingATypedReasonCanBeConfirmed() throws Exception {
        LocalApiServer.start();
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        // The intent has no setting extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CauseActivity.class);
        CauseActivity page = Robolectric.buildActivity(CauseActivity.class, intent).setup().get();
        // Even without the setting, confirming starts out disabled until text is typed.
        assertFalse(page.btnConfirm.isEnabled());
        page.etInput.setText("搬运办公设备");
        assertTrue(page.btnConfirm.isEnabled());
    }
}
