/*
 * Drives the add-extra-cost page against the local API server, in two ways. The first test opens
 * the page through the router with a bundle shaped like the React order detail's, types a fee,
 * waits for the tax estimate, attaches an uploaded photo and confirms; it then reads the bill the
 * server stored on a bare order record. The other three tests share addFromTheDetail, which stores
 * an order whose driver bill waits for the user, opens its detail and from there the page, and
 * confirms a 50 yuan fee; they then check one of three outcomes depending on pay type and
 * approval. The fields hold what those tests share with the @After method, which closes the opened
 * screens in reverse order, stops the poll and drops the records.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;

import com.ellenia.wp.poll.HDLXManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PollJob;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The add-extra-cost page (/order/AddExtraCostActivity) as the React order detail's "order/add_extra_fee" opens it, and as the order detail's bill buttons do. */
@RunWith(RobolectricTestRunner.class)
public class AddExtraCostActivityTest {

    /**
     * Polls up to 200 times, 25 ms apart, running the main looper each time, and fails if the
     * condition still does not hold after about five seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void anEnteredFeeIsEstimatedWithTheCityTaxAndItsConfirmSendsTheBillOnTheOrder() throws Exception {
        // The records added below are removed again at the end of the test, since a record left on
        // the server could be seen by later tests.
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The shared records are changed only while holding the server's monitor, and every block
        // in this class does the same.
        synchronized (server) {
            // A 6% tax rate for city 1001, the city of the order sent below.
            server.records("bill_tax").add(JsonParser.parseString("{\"city_id\":1001,\"tax_rate\":6}").getAsJsonObject());
        }
        // As RNNavigatorManager sends it: the order detail (nothing unpaid yet) and its flags.
        OrderDetailInfo order = EGsonUtil.getEmptyGson().fromJson(
                "{\"order_uuid\":\"extra-1\",\"city_id\":1001,\"order_vehicle_id\":7,\"approval_info\":{},\"to_pay_info\":{},\"price_info\":{}}",
                OrderDetailInfo.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_order_detail", order);
        bundle.putBoolean("intent_mature_car_order", false);
        bundle.putBoolean("intent_aviation_order", false);
        bundle.putInt("intent_balance_fen", 0);
        // Routing only records the start; the started intent is then taken from the application
        // and the page is built from it by hand.
        RouteNavigator.getInstance().build("/order/AddExtraCostActivity").with(bundle).navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        AddExtraCostActivity screen = Robolectric.buildActivity(AddExtraCostActivity.class, opened).setup().get();

        // The estimate runs off the typed amount, so the total changes without any button being
        // pressed.
        screen.et_input_money.setText("25");
        // 25 yuan and 6% of it as tax.
        await(() -> "26.5".equals(screen.tv_unpaid_total.getText().toString()));

        // The tax line shows 1.5 yuan, 6% of 25.
        assertEquals("含税费1.5元", screen.tv_unpaid_tax.getText().toString());
        assertEquals("确认并支付", screen.hll_btn_extra_confirm.getText().toString());

        // A bare order record; confirming adds user_bills to it, which the wait below detects.
        JsonObject kept = JsonParser.parseString("{\"order_uuid\":\"extra-1\"}").getAsJsonObject();
        synchronized (server) {
            server.records("order").add(kept);
        }
        // A photo that the picker hands the page's photo row is uploaded and sent with the bill.
        java.io.File photo = java.io.File.createTempFile("bill", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The page's photo helper is a private field and is read by reflection.
        com.wellaria.zenverex.eclient.module_order.customview.OrderPhotoUploader photos = ReflectionHelpers.getField(screen, "costImageHelper");
        com.luck.picture.lib.eclient.entity.LocalMedia media = new com.luck.picture.lib.eclient.entity.LocalMedia();
        media.setPath(photo.getPath());
        // Calls the picker's result callback directly with one local image, as if the user had
        // picked it for the first photo slot.
        photos.new PhotoSelectResultCallback(photos.uploadView, 0).onResult(List.of(media));
        // One network URL means the photo has been uploaded.
        await(() -> photos.getNetUrls().length == 1);
        screen.hll_btn_extra_confirm.performClick();
        await(() -> kept.has("user_bills"));
        // The records are removed here, since this test never sets the order field that the @After
        // method cleans.
        synchronized (server) {
            server.records("order").remove(kept);
            server.records("bill_tax").clear();
        }
        // The first item of the first bill stored on the order.
        JsonObject bill = kept.getAsJsonArray("user_bills").get(0).getAsJsonObject().getAsJsonArray("bill_items").get(0).getAsJsonObject();
        // 25 yuan is 2500 fen.
        assertEquals(2500, bill.get("amount_fen").getAsInt());
        // 6% of 2500 fen is 150 fen.
        assertEquals(150, bill.get("tax_fen").getAsInt());
        // The image URL must point into the server's uploads, which shows the uploaded photo and
        // not the local path was sent.
        assertTrue(bill.toString(), bill.getAsJsonArray("img_urls").get(0).getAsString().contains(LocalApiServer.UPLOADS));
    }

    /**
     * Shared by addFromTheDetail, the tests and closeAndDrop; order stays null in the first test,
     * which closeAndDrop checks.
     */
    private LocalApiServer server;
    private JsonObject order;
    /**
     * Controllers of every screen opened through open, in opening order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private OrderDetailActivity detail;

    /**
     * Keeps an order whose driver's bill waits for the user (status 13) and the city's 6% tax, opens its
     * detail as the order list does, and its "添加额外费用" the page, where the user adds 50 yuan (53 with its tax).
     */
    private AddExtraCostActivity addFromTheDetail(int payType, int needApproval) throws Exception {
        // The order stored below is removed by closeAndDrop.
        server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Sets the application as the context of the router's internal class by reflection, before
        // the map and poll jobs run.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        new MapJob().init(app);
        // Starts the poll that closeAndDrop later clears and stops.
        new PollJob().init(app);
        // The uuid is "bill-" plus pay type and approval flag, for example "bill-21", so each test
        // stores its own order.
        order = JsonParser.parseString("{\"order_uuid\":\"bill-" + payType + needApproval + "\",\"order_status\":13,\"city_id\":1001,"
                + "\"match_making_strategy\":\"USER_ADD_EXTRA_BILL\",\"order_pay_type\":" + payType + ",\"to_pay_info\":{\"toPayType\":2},"
                + "\"approval_info\":{\"need_approval\":" + needApproval + "},\"price_info\":{\"paid_total_fen\":10000,\"total\":10000},"
                + "\"addr_info\":[{\"name\":\"东门仓库\"},{\"name\":\"西街门店\"}]}").getAsJsonObject();
        synchronized (server) {
            server.records("order").add(order);
            server.records("bill_tax").add(JsonParser.parseString("{\"city_id\":1001,\"tax_rate\":6}").getAsJsonObject());
        }
        // Routed with no context; the started intent is taken from the application next.
        RouteNavigator.getInstance().build("/order/OrderDetailActivity").withString("intent_order_uuid", order.get("order_uuid").getAsString()).navigation();
        detail = open(OrderDetailActivity.class, Shadows.shadowOf(app).getNextStartedActivity());
        // The detail loads the order asynchronously, and the bill buttons only appear once it has.
        await(() -> detail.mUserSendBillBtnView.getVisibility() == View.VISIBLE);
        // This button opens the add-extra-cost page as a new started activity.
        detail.mUserSendBillBtnView.findViewById(ViewIds.btn_cost_question_for_approve).performClick();
        AddExtraCostActivity screen = open(AddExtraCostActivity.class, Shadows.shadowOf(app).getNextStartedActivity());
        screen.et_input_money.setText("50");
        // 50 yuan plus 6% tax, 3 yuan, makes 53.
        await(() -> "53".equals(screen.tv_unpaid_total.getText().toString()));
        screen.hll_btn_extra_confirm.performClick();
        return screen;
    }

    /**
     * Builds the screen from the intent and keeps its controller, so closeAndDrop can close it.
     */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screens are closed (the detail listens for refreshes on the event bus), the start's poll stopped and the records dropped. */
    @After
    public void closeAndDrop() {
        // Closes the screens newest first, so the add page goes before the detail it was opened
        // from.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // Only the tests that went through addFromTheDetail started the poll and stored these
        // records.
        if (order != null) {
            HDLXManager.getInstance().clearAllPollTask();
            HDLXManager.getInstance().stop();
            synchronized (server) {
                server.records("order").remove(order);
                server.records("bill_tax").clear();
                // Drops the payments made for this order, matched by their b_order_no.
                server.records("pay_order").removeIf(p -> order.get("order_uuid").equals(p.get("b_order_no")));
            }
        }
    }

    /** An order paid by its company afterwards (pay type 1, withheld later): the bill is kept unpaid, and the detail shows it. */
    @Test
    public void anExtraCostOnAnOrderPaidLaterIsShownUnpaidOnTheDetail() throws Exception {
        // Pay type 1 with no approval needed.
        AddExtraCostActivity screen = addFromTheDetail(1, 0);
        // Waits until the page is closing and the detail's unpaid total shows the 53 yuan.
        await(() -> screen.isFinishing() && detail.costDetailView.unpaidTotalText.getText().toString().startsWith("53"));

        assertEquals(View.VISIBLE, detail.costDetailView.unpaidLayout.getVisibility());
    }

    /** Any other order pays the bill now: confirm_bill's payment of 53 yuan opens the cashier. */
    @Test
    public void anExtraCostOnAnOrderPaidNowOpensTheCashierForItWithItsTax() throws Exception {
        // Pay type 2 with no approval needed.
        AddExtraCostActivity screen = addFromTheDetail(2, 0);
        // Waits only until the page has started some activity; the next line takes it.
        await(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);

        Intent cashier = Shadows.shadowOf(screen).getNextStartedActivity();
        // The started activity is the pay kit's cashier.
        assertEquals("com.wellaria.zenverex.hllpaykit.ui.activity.CheckCounterActivity", cashier.getComponent().getClassName());
        JsonObject payment;
        synchronized (server) {
            // The payment that the server stored for this order.
            payment = server.records("pay_order").stream().filter(p -> order.get("order_uuid").equals(p.get("b_order_no"))).findFirst().get();
        }
        // The cashier gets the token of that stored payment.
        assertEquals(payment.get("pay_token").getAsString(), cashier.getStringExtra("pay_token"));
        // 5300 fen, the 53 yuan including tax.
        assertEquals(5300, payment.get("amount_fen").getAsInt());
    }

    /** An order whose bills need approval: the bill goes to approval, and the detail offers to withdraw it. */
    @Test
    public void anExtraCostNeedingApprovalIsSentForItAndTheDetailOffersToWithdrawIt() throws Exception {
        // Pay type 2 with approval needed.
        AddExtraCostActivity screen = addFromTheDetail(2, 1);
        // The detail's right-hand bill button, whose text shows the approval state.
        TextView right = detail.mUserSendBillBtnView.findViewById(ViewIds.btn_submit_pay_for_approve);
        // Waits until the page is closing and the button offers to withdraw.
        await(() -> screen.isFinishing() && "撤回申请".equals(right.getText().toString()));

        // The approval holds 5000 fen, the 50 yuan before tax.
        assertEquals(5000, order.getAsJsonObject("approval_info").getAsJsonArray("userAddBillApprovalDetail")
                .get(0).getAsJsonObject().get("amount_fen").getAsInt());
        // 撤回申请 withdraws it: the detail offers its bill again.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Clicking the same button now withdraws the approval.
        right.performClick();
        // Once withdrawn, the button offers the bill for confirmation again.
        await(() -> "确认账单".equals(right.getText().toString()));
        // The server marks the withdrawal on the order with approvalStatus 3.
        assertEquals(3, order.getAsJsonObject("approval_info").get("approvalStatus").getAsInt());
    }
}
