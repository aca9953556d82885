package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import order.databinding.OrderApprovalBaseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import router.RouteNavigator;

/**
 * The approval page (/order/OrderApprovalActivity), opened by approval_order_id as the approval
 * centre's rows and the home's approval cards open it: the applicant sees the request from
 * order.approve.detail, and the urge button reminds the approver once (order.approve.urgent).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderApprovalActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    private static JsonObject stop(String name) {
        JsonObject stop = new JsonObject();
        stop.addProperty("name", name);
        stop.addProperty("addr", "北京市朝阳区" + name);
        return stop;
    }

    /** A waiting car request of 56 yuan by 王小二, seen by role (1 the applicant, 2 the approver). */
    private static JsonObject request(String id, int role) {
        JsonObject approval = new JsonObject();
        approval.addProperty("approval_order_id", id);
        approval.addProperty("approval_process_type", 2);
        approval.addProperty("approval_status", 1);
        approval.addProperty("curr_approval_check_role", role);
        approval.addProperty("curr_approver_name", "李经理");
        approval.addProperty("promoter_name", "王小二");
        approval.addProperty("order_reason", "送样品");
        approval.add("order_reason_label", new JsonArray());
        approval.addProperty("place_order_amount", 5600);
        approval.addProperty("approval_pay_type", 3);
        approval.addProperty("is_urgent", 0);
        approval.addProperty("order_time", System.currentTimeMillis() / 1000 + 7200);
        approval.addProperty("created_time", System.currentTimeMillis() / 1000 - 60);
        JsonArray stops = new JsonArray();
        stops.add(stop("东门仓库"));
        stops.add(stop("西门门店"));
        approval.add("addr_info", stops);
        return approval;
    }

    /** Keeps the request and opens its page by its route, as the approval centre's rows do. */
    private static OrderApprovalBaseBinding open(JsonObject approval) throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        server.records("approval_order").clear();
        server.records("approval_order").add(approval);

        Bundle bundle = new Bundle();
        bundle.putString("approval_order_id", approval.get("approval_order_id").getAsString());
        RouteNavigator.getInstance().build("/order/OrderApprovalActivity").with(bundle).navigation(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderApprovalActivity.class.getName(), opened.getComponent().getClassName());
        OrderApprovalActivity activity = Robolectric.buildActivity(OrderApprovalActivity.class, opened).setup().get();
        OrderApprovalBaseBinding binding = ReflectionHelpers.getField(activity, "mBinding");
        await(() -> binding.tvValueTwo.getText().length() > 0);
        return binding;
    }

    @Test
    public void theApplicantSeesTheRequestAndUrgesItOnce() throws Exception {
        JsonObject approval = request("ap-41", 1);
        OrderApprovalBaseBinding binding = open(approval);

        assertEquals("王小二的用车申请", binding.tvValueTwo.getText().toString());
        assertEquals("东门仓库", binding.tvTextOne.getText().toString());
        assertEquals("西门门店", binding.tvLabelOne.getText().toString());
        assertEquals("送样品", binding.tvNoteSeven.getText().toString());
        assertEquals("企业钱包", binding.tvNoteSix.getText().toString());
        assertEquals("催办", binding.btnApprove.getText().toString());
        assertTrue(binding.btnApprove.isEnabled());

        binding.btnApprove.performClick();
        await(() -> !binding.btnApprove.isEnabled());

        assertEquals(1, approval.get("is_urgent").getAsInt());
        assertEquals("已催办", binding.btnApprove.getText().toString());
        assertFalse(binding.btnApprove.isEnabled());
    }

    /**
     * The applicant's revoke asks in a popup (on the application context that the manifest's
     * BasePopupInitializer sets up before the Application starts); confirming it revokes the request
     * (order.approve.cancel), closes the popup, tells so in another and shows the request revoked.
     */
    @Test
    public void theApplicantRevokesTheRequestAndThePopupCloses() throws Exception {
        JsonObject approval = request("ap-43", 1);
        OrderApprovalBaseBinding binding = open(approval);

        assertEquals("撤销", binding.tvSubmit.getText().toString());
        binding.tvSubmit.performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(com.wellaria.zenverex.eclient.R.id.okBtn).performClick();
        await(() -> "已撤销".contentEquals(binding.tvNoteFour.getText()));

        assertEquals(3, approval.get("approval_status").getAsInt());
        assertFalse(popup.isShowing());
        // the page tells that it is revoked, in its own popup, and shows the request revoked
        PopupWindow told = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(told.isShowing());
        assertEquals("已撤销申请", ((TextView) told.getContentView().findViewById(com.wellaria.zenverex.eclient.R.id.content)).getText().toString());
        assertEquals("已撤销", binding.tvNoteFour.getText().toString());
    }

    /**
     * The approver's page is drawn from the price check (order.approve.calculate); with the price
     * unchanged, agreeing passes the request (order.approve.front.pass) and the page shows it passed.
     */
    @Test
    public void theApproverAgreesAndTheRequestPasses() throws Exception {
        JsonObject approval = request("ap-42", 2);
        OrderApprovalBaseBinding binding = open(approval);

        assertEquals("同意", binding.btnApprove.getText().toString());
        assertEquals("不同意", binding.tvSubmit.getText().toString());

        binding.btnApprove.performClick();
        await(() -> approval.get("approval_status").getAsInt() == 2);
        await(() -> "同意用车".contentEquals(binding.tvNoteFour.getText()));

        assertEquals(2, approval.get("approval_status").getAsInt());
        assertEquals("同意用车", binding.tvNoteFour.getText().toString());
    }
}
