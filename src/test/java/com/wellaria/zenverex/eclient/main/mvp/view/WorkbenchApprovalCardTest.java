package com.wellaria.zenverex.eclient.main.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EmetaManager;
import com.wellaria.zenverex.eclient.main.mvvm.view.WorkbenchFragment;

import java.util.function.BooleanSupplier;

import app.workbench.WorkbenchController;
import app.workbench.WorkbenchView;
import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The workbench's approval card: a tap on the card opens the approval, agreeing to an order whose price changed asks
 * again with the new price, and 不同意 rejects it, tells so and reloads the card; the month card's 本月企业支出 opens
 * the company's spending report.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchApprovalCardTest {

    @Test
    public void agreeingToAChangedPriceAsksAgainAndDisagreeingRejectsAndReloads() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        JsonObject approves = JsonParser.parseString("{\"orderApprove\":1}").getAsJsonObject();
        // An order awaiting approval whose price went from 100 to 120 yuan since it was placed.
        JsonObject approval = JsonParser.parseString("{\"approval_order_id\":\"ap-wb\",\"approval_process_type\":2,"
                + "\"approval_status\":1,\"show_button\":1,\"place_order_amount\":10000,\"final_price\":12000,"
                + "\"promoter_name\":\"王五\",\"addr_info\":[]}").getAsJsonObject();
        synchronized (server) {
            server.records("ep_special_config").add(approves);
            server.records("approval_order").add(approval);
        }
        try {
            HomeActivity activity = HomeActivityTest.startSignedIn();
            EmetaManager.getInstance().initEmeta(RuntimeEnvironment.getApplication());
            KVManager.getDefaultKV().put("role", "1");
            activity.tab_workbench.performClick();
            ShadowLooper.idleMainLooper();
            WorkbenchController card = ((WorkbenchFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(activity.workbenchFragmentTag)).approvalHelper;
            // The card's buttons show before the approvals are answered; the answer binds them to the kept approval.
            await(() -> "王五".contentEquals(card.binding.tvApprovalName.getText())
                    && card.binding.ldbtnAgree.getVisibility() == View.VISIBLE);
            // The router opens pages from the application it was started with: this test's.
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
                    RuntimeEnvironment.getApplication());
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // A tap on the card, where it shows the promoter, opens the approval.
            tap(card.binding.tvApprovalName);
            assertEquals("ap-wb", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                    .getStringExtra("approval_order_id"));
            WorkbenchView month = ((WorkbenchFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(activity.workbenchFragmentTag)).economicHelper;
            // A tap on the month card's 本月企业支出, where it shows, opens the report.
            await(() -> month.binding.clickExpenditure.hasOnClickListeners());
            tap(month.binding.companyExpenditureLabel);
            Intent report = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(report.toUri(0), Uri.decode(report.toUri(0)).contains("h5/report_ep_expense"));

            card.binding.ldbtnAgree.performClick();
            await(() -> latestPopup().findViewById(com.wellaria.zenverex.common.R.id.okBtn) != null);
            View asked = latestPopup();
            assertEquals("订单价格已变更为120元", ((TextView) asked.findViewById(com.wellaria.zenverex.common.R.id.title)).getText().toString());
            asked.findViewById(com.wellaria.zenverex.common.R.id.cancelBtn).performClick();

            assertEquals("不同意", card.binding.ldbtnDisagree.getText().toString());
            card.binding.ldbtnDisagree.performClick();
            ShadowLooper.idleMainLooper();
            latestPopup().findViewById(com.wellaria.zenverex.common.R.id.disagree).performClick();
            await(() -> card.binding.tvNoApproval.getVisibility() == View.VISIBLE);

            assertEquals("已驳回", ShadowToast.getTextOfLatestToast());
            assertEquals(4, approval.get("approval_status").getAsInt());
        } finally {
            KVManager.getDefaultKV().put("role", "");
            synchronized (server) {
                server.records("ep_special_config").remove(approves);
                server.records("approval_order").remove(approval);
            }
        }
    }

    /** A finger's tap on the middle of the view, scrolled onto the screen, handed to its window's root as Android hands it on. */
    private static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static View latestPopup() {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? new View(RuntimeEnvironment.getApplication()) : popup.getContentView();
    }

    /** Answers come back from the API on other threads, behind earlier screens' requests. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int wait = 0; wait < 600 && !done.getAsBoolean(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
