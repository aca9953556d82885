/*
 * Drives the order detail screen under Robolectric against a LocalApiServer. Each test seeds JSON
 * order records, opens the detail the way a list row or a route navigation does, taps labels, and
 * then checks what the server kept, logged or refused, and which intents, dialogs, popups and
 * toasts followed. keepAnOrder starts the server before each test, runs the app's startup jobs by
 * hand and leaves one paid order, U3001; stopThePoll stops the poll and destroys every activity
 * that open recorded, newest first. Screens load their data on other threads, so await polls the
 * main looper until a condition holds, and the tests then assert that condition again. Views are
 * found by their exact shown text through shownText and tap, or by the activity's fields and view
 * ids, and several tests undo the KV keys and records they added in finally blocks.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellenia.wp.poll.HDLXManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EmetaManager;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.eclient.CancelOrderActivity;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.bean.OrderListUiBean;
import com.wellaria.zenverex.eclient.module_order.customview.BubbleView;
import com.wellaria.zenverex.eclient.module_order.customview.PhoneNumberDialog;
import com.wellaria.zenverex.eclient.module_order.customview.PrivacyNumberDialog;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PollJob;
import com.wellaria.zenverex.im.ImLoginStateController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import router.RouteNavigator;

/**
 * The order detail (/order/OrderDetailActivity) as a row of the order list opens it: the kept order's number, state and stops,
 * and its share config; its pay button, the driver card's call (and calling number), chat, rating and contact change, its
 * changed-time window, and a waiting order's driver offers, tip, find-car bar, long-distance banner and cargo page; a pickup
 * code's share bubble and share dialog on the driver card, and a mature-car order's payment and price popups (its new price kept).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Started in keepAnOrder. Its records(name) lists hold the data the screens load, and the
     * tests read those same objects later to see what the server changed in place.
     */
    private LocalApiServer server;

    /**
     * Runs at most 200 rounds, each an idle of the main looper plus a 25 ms sleep, so about 5 s in
     * all, letting replies from other threads arrive and post back. It returns quietly when time
     * runs out rather than failing, which is why callers usually assert the same condition again
     * afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // One more idle even after success, so tasks posted by whatever made the condition true
        // run before the caller's next check.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds one entry of an order's addr_info array holding only a name and an address, as used
     * for the two stops of the seeded order.
     */
    private static JsonObject stop(String name, String addr) {
        JsonObject stop = new JsonObject();
        stop.addProperty("name", name);
        stop.addProperty("addr", addr);
        return stop;
    }

    /**
     * Walks the tree depth first in child order and collects the text of each TextView that
     * isShown, which needs the view and all its ancestors visible and attached. The list is
     * returned so it can go straight into assertion messages.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        // Only containers recurse. Hidden subtrees are still walked, but isShown keeps their texts
        // out. Button labels are TextViews, so they count too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * Returns the first shown TextView, depth first, whose whole text equals the string, or null
     * if there is none. A partial match doesn't count, so "去支付 125元" never matches "去支付 143元", and
     * waiting on a label waits for that exact label.
     */
    private static View shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a view that is not a container ends
        // the search at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The window of the shown dialog that shows the text (another dialog of the page may have shown after it), else null. */
    private static View shownDialog(String text) {
        // Dialogs are searched in ShadowDialog.getShownDialogs order, and both the showing flag
        // and the text must hold, so a dismissed dialog with the same label is passed over.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && shownText(d.getWindow().getDecorView(), text) != null)
                .map(d -> d.getWindow().getDecorView()).findFirst().orElse(null);
    }

    /** A tap on a shown text: the first view from it up that takes the click. */
    private static void tap(View screen, String text) {
        // Fails, listing the page's shown texts, when the label is missing or has zero height,
        // because a view that was never laid out can't stand for a real tap.
        View target = shownText(screen, text);
        assertTrue(text + " is not shown in " + texts(screen, new ArrayList<>()), target != null && target.getHeight() > 0);
        // Climbs from the label to the first clickable view at or above it, so a label inside a
        // row or button container clicks that container. Some view on that path must be clickable.
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Runs the click's posted work before returning, so callers can look for the resulting
        // dialog or popup right away.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Before each test it starts the server and brings up the app's startup jobs on the test's
     * Application, since no launcher activity runs them here. It then seeds the one paid order
     * that the first test opens from the list.
     */
    @Before
    public void keepAnOrder() throws Exception {
        server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // ARouter keeps the Application of the first test that started it: its navigations without a context start from there.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // The start's map job (after the privacy consent): the detail's order map needs it.
        new MapJob().init(app);
        // and its poll job: the detail's pair card counts on it.
        new PollJob().init(app);
        // The seeded order has status 7 and a paid total of 8800 fen. The first test expects its
        // detail to show 货物运输中，请耐心等待 and both stop names.
        JsonObject order = new JsonObject();
        order.addProperty("order_uuid", "U3001");
        order.addProperty("order_display_id", "A3001");
        order.addProperty("order_status", 7);
        order.addProperty("order_time", "2026-12-03 08:00:00");
        JsonArray stops = new JsonArray();
        stops.add(stop("东门仓库", "北京市朝阳区东门路1号"));
        stops.add(stop("西街门店", "北京市海淀区西街2号"));
        order.add("addr_info", stops);
        JsonObject paid = new JsonObject();
        paid.addProperty("paid_total_fen", 8800);
        order.add("price_info", paid);
        // Clearing first leaves this as the only order record before each test adds its own.
        server.records("order").clear();
        server.records("order").add(order);
    }

    /**
     * Holds the controller of each activity a test opened, in opening order, so stopThePoll can
     * take them down from the newest.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Builds the activity from the intent, which is null for a bare host activity. setup creates,
     * starts, resumes and shows it, so its views are laid out before the test reads them. The
     * controller is kept for teardown.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The poll that the start's job began (the detail's pair card counts on it) stops with the test, and
     * the screens close (the detail listens for refreshes on the event bus, which later tests post).
     */
    @After
    public void stopThePoll() {
        // The poll tasks are cleared before the poll manager itself is stopped.
        HDLXManager.getInstance().clearAllPollTask();
        HDLXManager.getInstance().stop();
        // Goes in reverse order, so a detail opened from a list host is destroyed before that
        // host.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    /**
     * Opens the detail the way a list row does: the orders tab is hosted in a bare
     * FragmentActivity, the row's listener is called directly, and the intent it started is passed
     * to open.
     */
    @Test
    public void aRowOfTheOrderListOpensTheDetailWithTheOrdersStateAndStops() throws Exception {
        // A notice for a payee on arrival is kept: the detail of an order past waiting doesn't ask for it on opening.
        JsonObject notice = new JsonObject();
        notice.addProperty("noticeText", "请收货人到付运费");
        server.records("arrival_pay_text").add(notice);
        FragmentActivity home = open(FragmentActivity.class, null);
        // navigation() returns the route's fragment instance, which is cast through Fragment to
        // the tab's class.
        OrderFragment tab = (OrderFragment) (Fragment) RouteNavigator.getInstance().build("/order/OrderFragment").navigation();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Waits until the tab's inner list fragment exists and lists at least the seeded order.
        await(() -> tab.myOrderFragment != null && tab.myOrderFragment.orderList.size() > 0);
        OrderListFragment list = tab.myOrderFragment;

        // Calls the adapter's listener as a row tap would, without laying out the list. The row
        // starts the detail by intent, which the Application's shadow records.
        list.orderListAdapter.mListener.onOrderItemClick(list.orderList.get(0), 0);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The row sends the display id A3001, not U3001, under the intent_order_uuid extra.
        assertEquals("A3001", opened.getStringExtra("intent_order_uuid"));

        // The log's length before the detail opens. server.log(asked) is read below as the
        // requests made from this point on.
        int asked = server.log().size();
        OrderDetailActivity detail = open(OrderDetailActivity.class, opened);
        await(() -> detail.orderDetailInfo != null);

        assertTrue(server.log().toString(), server.log().contains("GET order_detail -> 0"));
        // A paid order's driver card is drawn once its safety switch is answered, before the share config is asked
        // (the share dialog's activity; none kept).
        await(() -> server.log(asked).contains("POST share_activity_config -> 0"));
        // Read once the share config request has been logged, which is when the driver card has
        // been drawn.
        List<String> shown = texts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("A3001"));
        assertTrue(shown.toString(), shown.contains("货物运输中，请耐心等待"));
        // Stop names may show with more text around them, so these checks use contains rather than
        // exact matches.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("东门仓库")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("西街门店")));
        assertTrue(server.log().toString(), server.log(asked).contains("POST share_activity_config -> 0"));
        // No toast reports the share config request as unknown to the server.
        assertFalse(ShadowToast.showedToast("no such request: share_activity_config"));
        // No notice is asked for: no sheet to hand it on, no failure toasted.
        server.records("arrival_pay_text").remove(notice);
        assertFalse(server.log(asked).toString(), server.log(asked).contains("POST arrival_pay_text -> 0"));
        // getLatestPopupWindow gives null if no popup was ever shown. Either that or a popup that
        // has closed passes.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet == null || !sheet.isShowing());
        assertFalse(ShadowToast.showedToast("获取通知链接失败"));
        // The card's 收货人 of the order under way notifies its consignee.
        tap(detail.getWindow().getDecorView(), "收货人");
        // Waits for the toast confirming the notice, then checks that the server kept a
        // consignee_notice for the order's uuid, U3001.
        await(() -> ShadowToast.showedToast("已通知收货人"));
        assertTrue(server.records("consignee_notice").stream().anyMatch(n -> "U3001".equals(n.get("order_uuid").getAsString())));
    }

    /**
     * The mature-car flow: first the payment popup for the driver's price, then the price popup,
     * whose kept value the detail and the list then show with the fee added.
     */
    @Test
    public void aMatureOrderFromTheOrderListOffersItsPaymentAndItsPrice() throws Exception {
        // A mature-car order (its row's type 6) whose driver has priced it (13): it owes 125元.
        server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"U3011\",\"order_display_id\":\"A3011\",\"orderType\":6,"
                + "\"order_status\":13,\"addr_info\":[],\"price_info\":{\"unpaid_total_fen\":12500,\"pay_driver_fen\":12500},"
                + "\"price_limit\":{\"min\":10000,\"max\":20000},\"premium_coefficient\":10}").getAsJsonObject());
        FragmentActivity home = open(FragmentActivity.class, null);
        OrderFragment tab = (OrderFragment) (Fragment) RouteNavigator.getInstance().build("/order/OrderFragment").navigation();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Waits for the mature row by its display id, since the seeded order is listed too.
        await(() -> tab.myOrderFragment != null && tab.myOrderFragment.orderList.stream().anyMatch(o -> "A3011".equals(o.getOrderId())));
        OrderListFragment list = tab.myOrderFragment;
        // The row is looked up by display id, and its index goes to the listener with it, as the
        // adapter would pass them.
        OrderListUiBean row = list.orderList.stream().filter(o -> "A3011".equals(o.getOrderId())).findFirst().get();

        list.orderListAdapter.mListener.onOrderItemClick(row, list.orderList.indexOf(row));
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The unpaid 12500 fen reads as 125元 on the pay button. That exact label is the sign the
        // detail has finished drawing.
        await(() -> shownText(detail.getWindow().getDecorView(), "去支付 125元") != null);
        assertTrue(detail.orderDetailInfo.isMature());

        // Its pay button offers the mature payment, its 修改价格 the price, from the driver's.
        tap(detail.getWindow().getDecorView(), "去支付 125元");
        // The payment popup shows after the tap. The wait checks that the latest popup carries the
        // 立即支付 label with the same 125元.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shownText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "立即支付 125元") != null);
        PopupWindow payment = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Its price's unit and its wallet line say what they are, and its close shows.
        assertTrue(texts(payment.getContentView(), new ArrayList<>()).containsAll(List.of("元", "企业钱包")));
        // The popup's iv_back is its close view. It must have an image, be shown and be laid out
        // with a width before it is clicked.
        ImageView close = payment.getContentView().findViewById(R.id.iv_back);
        assertTrue(close.getDrawable() != null && close.isShown() && close.getWidth() > 0);
        close.performClick();
        // Dismissal may be posted rather than done at once, so it is awaited.
        await(() -> !payment.isShowing());
        tap(detail.getWindow().getDecorView(), "修改价格");
        // Waits for a popup other than the closed payment popup to be showing, so the popup read
        // next is the price one.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != payment
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View price = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The price field starts at the driver's price, 12500 fen shown as 125.
        assertEquals("125", ((TextView) price.findViewById(R.id.etMaturePrice)).getText().toString());
        assertTrue(texts(price, new ArrayList<>()).containsAll(List.of("请输入价格", "元")));
        assertTrue(((ImageView) price.findViewById(R.id.iv_back)).getDrawable() != null);
        // Its clear icon shows and empties the price.
        ImageView clear = price.findViewById(R.id.iv_delete);
        assertTrue(clear.getDrawable() != null && clear.isShown() && clear.getWidth() > 0);
        clear.performClick();
        // The clear icon empties the field at once, with no reply to wait for.
        assertEquals("", ((TextView) price.findViewById(R.id.etMaturePrice)).getText().toString());
        // A new price in range, typed on its keyboard, is kept: the detail owes it with its 10% service fee.
        for (String key : List.of("1", "3", "0", "确定")) {
            tap(price, key);
        }
        // The reloaded detail adds the premium_coefficient of 10 as a percent, so 130 × 1.10 = 143
        // and the button reads 去支付 143元.
        await(() -> shownText(detail.getWindow().getDecorView(), "去支付 143元") != null);
        assertTrue(shownText(detail.getWindow().getDecorView(), "去支付 143元") != null);
        // The server keeps the driver's part without the fee: 130元 stored as 13000 fen in
        // pay_driver_fen.
        assertEquals(13000, server.records("order").stream().filter(o -> "U3011".equals(o.get("order_uuid").getAsString())).findFirst().get()
                .getAsJsonObject("price_info").get("pay_driver_fen").getAsInt());
        // The orders tab, opened again, lists it at the new price.
        OrderFragment again = (OrderFragment) (Fragment) RouteNavigator.getInstance().build("/order/OrderFragment").navigation();
        // A second bare host for the new tab. Like the other hosts, it is destroyed in
        // stopThePoll.
        open(FragmentActivity.class, null).getSupportFragmentManager().beginTransaction().add(android.R.id.content, again).commitNow();
        await(() -> again.myOrderFragment != null && again.myOrderFragment.orderList.stream().anyMatch(o -> "A3011".equals(o.getOrderId())));
        // The row's price string is 143, the amount with the fee, which matches the detail's
        // button.
        assertEquals("143", again.myOrderFragment.orderList.stream().filter(o -> "A3011".equals(o.getOrderId())).findFirst().get().getOrderPrice());
    }

    /**
     * Checks that the share bubble points at the share entry and that the share dialog copies the
     * order's link. The finally block removes bubble_pickup_code_show_count_ and META_CACHE, which
     * this run writes.
     */
    @Test
    public void aPickupCodeOnTheDriverCardIsPointedOutByTheShareBubble() throws Exception {
        try {
            // Status 1 with a driver and a pickup code flagged 1. Waiting for 分享行程 waits for the
            // driver card's share entry to be drawn.
            OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3010\",\"order_display_id\":\"A3010\",\"order_status\":1,\"addr_info\":[],"
                    + "\"driver_info\":{\"name\":\"孙师傅\",\"driverFid\":\"fid-3010\"},"
                    + "\"pickup_receiving_code_info\":{\"pickup_receiving_code\":\"6688\",\"pickup_receiving_code_flag\":1}}", "分享行程");
            // The bubble appears later than the card, so it gets its own wait on its shown flag.
            await(() -> detail.driverInfoView.pickupCodeBubble != null && detail.driverInfoView.pickupCodeBubble.shown);
            assertTrue(texts(detail.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(t -> t.contains("6688")));
            BubbleView bubble = detail.driverInfoView.pickupCodeBubble.bubbleView;
            assertTrue(bubble.isShown() && bubble.getWidth() > 0 && bubble.getHeight() > 0);
            // bubble.text is the BubbleView's own field, not the text of a TextView.
            assertEquals("可将取货码或收货码分享给他人", bubble.text);
            // It points at the share entry's icon, just over it.
            View label = shownText(detail.getWindow().getDecorView(), "分享行程");
            // The icon is looked up in the label's parent, so it belongs to the same share entry.
            View icon = ((View) label.getParent()).findViewById(R.id.tips_iv);
            int[] at = new int[2];
            int[] entry = new int[2];
            int[] word = new int[2];
            // All three positions are in window coordinates, so they compare in one frame.
            bubble.getLocationInWindow(at);
            icon.getLocationInWindow(entry);
            label.getLocationInWindow(word);
            // It leaves the entry's label, under the icon, readable.
            assertTrue(at[1] + bubble.getHeight() <= word[1] && label.getHeight() > 0);
            // The bubble's bottom must sit at or above the icon's top, but less than one icon
            // height above it. For an icon at y 1000 with height 48, the bottom must fall between
            // 953 and 1000.
            assertTrue(at[1] + bubble.getHeight() <= entry[1] && at[1] + bubble.getHeight() > entry[1] - icon.getHeight());
            // The icon's centre must lie inside the bubble's span. For an icon at x 300 with width
            // 40, the centre 320 must be between the bubble's left and right edges.
            assertTrue(at[0] <= entry[0] + icon.getWidth() / 2 && entry[0] + icon.getWidth() / 2 <= at[0] + bubble.getWidth());

            // 分享行程 opens the share dialog with the order's share link (the meta's, as the start keeps it), which it copies.
            EmetaManager.getInstance().initEmeta(RuntimeEnvironment.getApplication());
            tap(detail.getWindow().getDecorView(), "分享行程");
            // The share dialog is the latest dialog, and its 复制链接 puts the link on the clipboard.
            await(() -> ShadowDialog.getLatestDialog() != null && shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接") != null);
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接");
            // Reads the link from the first item of the system clipboard's primary clip.
            String link = ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
            JsonObject kept = server.records("order").stream().filter(o -> "U3010".equals(o.get("order_uuid").getAsString())).findFirst().get();
            // The link carries the share_random_str that the server stored on the order record,
            // followed by more query parameters, hence the trailing &.
            assertTrue(link, link.contains("/h5/order_share_new?uuid=" + kept.get("share_random_str").getAsString() + "&"));
        } finally {
            // Runs even when an assertion fails, so no bubble count or cached meta is left behind.
            KVManager.getDefaultKV().remove("bubble_pickup_code_show_count_");
            KVManager.getDefaultKV().remove("META_CACHE");
        }
    }

    /**
     * A finished one-price order that owes a 500 fen tip. Its pay button starts ExtraPayActivity
     * with the uuid and the tip amount.
     */
    @Test
    public void thePayButtonOfAnOrderThatOwesAnExtraCostOpensItsPayment() throws Exception {
        // A one-price order whose driver is done (10) and that owes a tip.
        JsonObject order = new JsonObject();
        order.addProperty("order_uuid", "U3002");
        order.addProperty("order_display_id", "A3002");
        order.addProperty("order_status", 10);
        order.addProperty("hit_one_price", 1);
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("title", "小费");
        unpaid.addProperty("amount", 500);
        JsonArray items = new JsonArray();
        items.add(unpaid);
        JsonObject price = new JsonObject();
        price.addProperty("unpaid_total_fen", 500);
        price.add("unpaid", items);
        order.add("price_info", price);
        order.add("addr_info", new JsonArray());
        server.records("order").add(order);
        // With no context given, the navigation starts the detail from the Application, whose
        // shadow hands over the intent.
        RouteNavigator.getInstance().build("/order/OrderDetailActivity").withString("intent_order_uuid", "U3002").navigation();
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Pay is pressed only after both the order and the wallet detail have loaded.
        await(() -> detail.orderDetailInfo != null && detail.hasWalletDetail);

        assertTrue(detail.btn_submit_pay.isShown());
        // The button is clicked through its field rather than by its label.
        detail.btn_submit_pay.performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExtraPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("U3002", pay.getStringExtra("order_uuid"));
        // The unpaid tip item's 500 fen travels as tip_fen, and the 0 default shows if the extra
        // is absent.
        assertEquals(500, pay.getIntExtra("tip_fen", 0));
    }

    /**
     * Bills confirmed from the detail, owing nothing: 确认账单 of an order whose user may add to its bill (13) and 确认完成 of a
     * mature-car order (as its row opens it) each complete the order.
     */
    @Test
    public void aBillConfirmedFromTheDetailCompletesTheOrder() throws Exception {
        // Status 13 under USER_ADD_EXTRA_BILL with 0 unpaid shows 确认账单, which is the text waited
        // for.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3012\",\"order_display_id\":\"A3012\",\"order_status\":13,"
                + "\"match_making_strategy\":\"USER_ADD_EXTRA_BILL\",\"addr_info\":[],\"price_info\":{\"unpaid_total_fen\":0}}", "确认账单");
        tap(detail.getWindow().getDecorView(), "确认账单");
        JsonObject bill = server.records("order").stream().filter(o -> "U3012".equals(o.get("order_uuid").getAsString())).findFirst().get();
        // The server changes this same record object, so the wait watches its status go from 13 to
        // 2.
        await(() -> bill.get("order_status").getAsInt() == 2);
        assertEquals(server.log().toString(), 2, bill.get("order_status").getAsInt());

        JsonObject mature = JsonParser.parseString("{\"order_uuid\":\"U3013\",\"order_display_id\":\"A3013\",\"orderType\":6,"
                + "\"order_status\":13,\"addr_info\":[],\"price_info\":{\"unpaid_total_fen\":0}}").getAsJsonObject();
        server.records("order").add(mature);
        // The mature flag goes in as an intent extra, the way the mature row sends it.
        RouteNavigator.getInstance().build("/order/OrderDetailActivity").withString("intent_order_uuid", "U3013")
                .withBoolean("intent_mature_car_order", true).navigation();
        OrderDetailActivity matureDetail = open(OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        await(() -> shownText(matureDetail.getWindow().getDecorView(), "确认完成") != null);
        tap(matureDetail.getWindow().getDecorView(), "确认完成");
        // The completion is seen on the record object that was added above, as the server changes
        // it in place.
        await(() -> mature.get("order_status").getAsInt() == 2);
        assertEquals(server.log().toString(), 2, mature.get("order_status").getAsInt());
    }

    /** Keeps the order and opens its detail as the order list's row does, once it shows the text. */
    private OrderDetailActivity openKept(String order, String shows) throws Exception {
        // The parsed object itself is stored, so later reads of server.records see the server's
        // changes to it.
        JsonObject kept = JsonParser.parseString(order).getAsJsonObject();
        server.records("order").add(kept);
        // Navigates by the record's order_uuid. With no context, the start lands on the
        // Application.
        RouteNavigator.getInstance().build("/order/OrderDetailActivity").withString("intent_order_uuid", kept.get("order_uuid").getAsString()).navigation();
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The text is the caller's sign that the page has loaded far enough. A match anywhere in
        // the window counts.
        await(() -> shownText(detail.getWindow().getDecorView(), shows) != null);
        return detail;
    }

    /** An order that its driver has taken (1), called by a privacy number, as the order list's row opens it. */
    private OrderDetailActivity openTheTakenOrder() throws Exception {
        // The card shows its labels at once; the driver's name once the order is bound.
        return openKept("{\"order_uuid\":\"U3003\",\"order_display_id\":\"A3003\",\"order_status\":1,\"user_tel\":\"13800138001\","
                + "\"im_enable\":1,\"local_phone_no\":\"13800138001\",\"call_to\":\"17000000001\",\"call_to_type\":2,"
                + "\"addr_info\":[{\"addr\":\"东门仓库\"},{\"addr\":\"西街门店\"}],"
                + "\"driver_info\":{\"name\":\"张师傅\",\"driverFid\":\"fid-3003\",\"tel\":\"13900139001\"}}", "张师傅");
    }

    /**
     * Signs a user in and logs in to IM, then checks the call path through the privacy number and
     * that the chat entry queries the chat API.
     */
    @Test
    public void theDriverCardCallsTheDriverByItsPrivacyNumberAndOpensTheChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The chat API knows the signed-in user's chat account; the IM login that HomeActivity starts.
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-detail");
        KVManager.getDefaultKV().put("userTel", "13800138001");
        JsonObject user = JsonParser.parseString("{\"phone_no\":\"13800138001\",\"token\":\"token-of-the-detail\"}").getAsJsonObject();
        JsonObject self = JsonParser.parseString("{\"phone\":\"13800138001\",\"bizType\":\"e\",\"accountId\":\"a-3003\","
                + "\"imId\":\"e_13800138001\",\"sign\":\"sig\",\"name\":\"王经理\"}").getAsJsonObject();
        synchronized (server) {
            server.records("user").add(user);
            server.records("im_account").add(self);
        }
        try {
            // IM is set up and logged in before the detail opens, and the login state is awaited
            // before going on.
            EUserIMManager.INSTANCE.init(20);
            EUserIMManager.INSTANCE.login();
            await(ImLoginStateController::isImLogin);
            OrderDetailActivity detail = openTheTakenOrder();

            // 打电话 asks for the number to call (the privacy number) and offers it, from the user's own phone.
            tap(detail.getWindow().getDecorView(), "打电话");
            // The call first asks the server for the contact phone, so the dialog shows only after
            // that reply.
            await(() -> ShadowDialog.getLatestDialog() instanceof PrivacyNumberDialog);
            assertTrue(server.log().contains("POST order_contact_phone -> 0"));
            PrivacyNumberDialog privacy = (PrivacyNumberDialog) ShadowDialog.getLatestDialog();
            // The dialog shows local_phone_no, the user's own phone, as the number the call comes
            // from.
            assertEquals("13800138001", privacy.displayNumberText.getText().toString());
            tap(privacy.getWindow().getDecorView(), "呼叫");
            Intent dial = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The dial goes to call_to rather than to the driver's tel, and it only opens the
            // dialler (ACTION_DIAL).
            assertEquals("tel:17000000001", dial.getDataString());

            // 发消息 opens the chat: it asks the chat API for the driver's chat account by the driver's phone,
            // which it sends RSA-encrypted (only the real server reads it; the stand-in refuses).
            int asked = server.log().size();
            tap(detail.getWindow().getDecorView(), "发消息");
            // Only the request's start is checked: a path beginning with account.queryTargetInfo,
            // whatever the reply.
            await(() -> server.log(asked).stream().anyMatch(l -> l.startsWith("POST account.queryTargetInfo")));
            assertTrue(server.log(asked).toString(),
                    server.log(asked).stream().anyMatch(l -> l.startsWith("POST account.queryTargetInfo")));
        } finally {
            // Removes the token and both records even when an assertion fails, so later tests
            // don't carry this user.
            KVManager.getDefaultKV().remove("TOKEN");
            synchronized (server) {
                server.records("user").remove(user);
                server.records("im_account").remove(self);
            }
        }
    }

    /** On a phone's screen the detail's panel peeks above the bottom, with a taken order's driver card in it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theDetailsPanelPeeksWithTheDriverCardAboveTheBottomOfAPhonesScreen() throws Exception {
        // At 360 by 760 dp, the decor view's height is the screen bottom that the positions are
        // compared against.
        OrderDetailActivity detail = openTheTakenOrder();
        int bottom = detail.getWindow().getDecorView().getHeight();
        int[] panel = new int[2];
        int[] card = new int[2];
        // Positions are read inside the wait, so the arrays hold the latest layout when it ends.
        // The card's top must be on screen and above the bottom.
        await(() -> {
            detail.scrollView.getLocationOnScreen(panel);
            detail.driverInfoView.getLocationOnScreen(card);
            return card[1] > 0 && card[1] < bottom;
        });
        // The message prints the panel top, the card top and the bottom. The panel must also start
        // above the bottom.
        assertTrue(panel[1] + " " + card[1] + " of " + bottom, panel[1] < bottom && card[1] > 0 && card[1] < bottom);
    }

    /** 取消订单 on the driver card of a taken big-vehicle order opens the cancel screen, which cancels it for a chosen reason. */
    @Test
    public void aTakenBigVehicleOrderIsCancelledFromItsDriverCardForAChosenReason() throws Exception {
        // A cancel reason with id 7 and type 3. It is removed by that id at the end.
        server.records("cancel_reason").add(JsonParser.parseString("{\"id\":7,\"title\":\"司机迟到\",\"type\":3}").getAsJsonObject());
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3020\",\"order_display_id\":\"A3020\",\"order_status\":1,\"vehicle_attr\":1,"
                + "\"addr_info\":[],\"driver_info\":{\"name\":\"李师傅\",\"driverFid\":\"fid-3020\",\"tel\":\"13900139020\"}}", "李师傅");
        // Searches only inside the driver card, so the card's own 取消订单 is the one tapped.
        tap(detail.driverInfoView, "取消订单");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), opened.getComponent().getClassName());
        CancelOrderActivity cancel = open(CancelOrderActivity.class, opened);
        // The cancel screen loads its reasons after it opens. Its list has an adapter once they
        // arrive.
        await(() -> cancel.cancelListView.getAdapter() != null);
        for (int i = 0; i < cancel.cancelListView.getAdapter().getCount(); i++) {
            // getView with no convertView builds each row, and the radio whose text is 司机迟到 is
            // clicked.
            TextView reason = cancel.cancelListView.getAdapter().getView(i, null, cancel.cancelListView).findViewById(R.id.cancel_radio);
            if ("司机迟到".contentEquals(reason.getText())) {
                reason.performClick();
            }
        }
        cancel.btnConfirm.performClick();
        JsonObject order = server.records("order").stream().filter(o -> "U3020".equals(o.get("order_uuid").getAsString())).findFirst().get();
        // The dialog shown after confirming is the sign the cancel reply arrived. The record is
        // checked after it.
        await(() -> ShadowDialog.getLatestDialog() instanceof TwoButtonDialog);

        // The server stored status 3 and the reason's title on the order record.
        assertEquals(3, order.get("order_status").getAsInt());
        assertEquals("司机迟到", order.get("cancel_reason").getAsString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Removes the reason record by its id so that later tests don't list it.
        server.records("cancel_reason").removeIf(reason -> reason.get("id").getAsInt() == 7);
    }

    @Test
    public void theChangedTimeWindowOpensFromItsBarAndFoldsAway() throws Exception {
        // Status 5 in update_use_car_time, with a titleMsg that labels the bar. Tapping the bar
        // opens the window.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3006\",\"order_display_id\":\"A3006\",\"order_status\":1,"
                + "\"addr_info\":[],\"driver_info\":{\"name\":\"钱师傅\",\"driverFid\":\"fid-3006\"},\"update_use_car_time\":{\"status\":5,"
                + "\"titleMsg\":\"司机已同意修改用车时间\",\"updateUserCarPopup\":[{\"main_title\":\"用车时间已改\",\"status\":5}]}}", "司机已同意修改用车时间");

        tap(detail.getWindow().getDecorView(), "司机已同意修改用车时间");
        // The window is the latest popup right after the tap, with no wait needed.
        PopupWindow times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(times.isShowing());
        tap(times.getContentView(), "收起");
        // 收起 dismisses the window during the tap itself.
        assertFalse(times.isShowing());
    }

    @Test
    public void theCargoEntryOfAWaitingOrderOpensTheCargoPageWithItsParametersInTheQuery() throws Exception {
        // The meta that the start keeps (emeta.json): the cargo page's address.
        EmetaManager.getInstance().initEmeta(RuntimeEnvironment.getApplication());
        // A waiting order (status 0) with an operate item of type 6 titled 修改货物信息, whose tap opens
        // the cargo page.
        server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"U3007\",\"order_display_id\":\"A3007\",\"order_status\":0,"
                + "\"addr_info\":[],\"price_info\":{\"total\":12000},\"wait_reply_operate_items\":[{\"type\":6,\"title\":\"修改货物信息\"}]}").getAsJsonObject());
        try {
            RouteNavigator.getInstance().build("/order/OrderDetailActivity").withString("intent_order_uuid", "U3007").navigation();
            OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            await(() -> shownText(detail.getWindow().getDecorView(), "修改货物信息") != null);

            tap(detail.getWindow().getDecorView(), "修改货物信息");
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The page's address may come as the intent's data or as a url extra, and whichever is
            // set is parsed.
            Uri url = Uri.parse(page.getData() != null ? page.getDataString() : page.getStringExtra("url"));
            // Only the end of the path is checked, so the host taken from the meta doesn't matter
            // here.
            assertTrue(url.toString(), url.getPath().endsWith("/h5/ep_goods_info"));
            assertEquals("SAMECITY_FREIGHT", url.getQueryParameter("business_type"));
            assertEquals("order-detail", url.getQueryParameter("from_page"));
        } finally {
            // Drops the meta that initEmeta cached, even when an assertion fails.
            KVManager.getDefaultKV().remove("META_CACHE");
        }
    }

    @Test
    public void changingTheOutgoingNumberOfAPrivacyCallKeepsItAndCalls() throws Exception {
        // The taken order's call_to is still the number dialled after the outgoing number changes.
        OrderDetailActivity detail = openTheTakenOrder();
        tap(detail.getWindow().getDecorView(), "打电话");
        await(() -> ShadowDialog.getLatestDialog() instanceof PrivacyNumberDialog);
        PrivacyNumberDialog privacy = (PrivacyNumberDialog) ShadowDialog.getLatestDialog();

        // 更换呼出号码 opens the number dialog during the tap itself.
        tap(privacy.getWindow().getDecorView(), "更换呼出号码");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhoneNumberDialog);
        PhoneNumberDialog change = (PhoneNumberDialog) ShadowDialog.getLatestDialog();
        assertTrue(change.isShowing());
        // A number that is no mobile number is refused, and the dialog stays.
        change.phoneEdit.setText("12345");
        // "12345" is no mobile number, so 确定 leaves the dialog open.
        tap(change.getWindow().getDecorView(), "确定");
        assertTrue(change.isShowing());
        // A mobile number is kept for the order, and the privacy number is dialled.
        change.phoneEdit.setText("13700137002");
        // The log's length before the valid change. The detail's reload is looked for from here
        // on.
        int asked = server.log().size();
        tap(change.getWindow().getDecorView(), "确定");
        // A valid number closes the dialog on the tap itself, before any reply.
        assertFalse(change.isShowing());
        await(() -> server.log(asked).contains("GET order_detail -> 0"));
        // The dial still goes to the privacy number from call_to.
        assertEquals("tel:17000000001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The reloaded detail's next call (a second later: the card takes no quicker taps) offers it.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        tap(detail.getWindow().getDecorView(), "打电话");
        // The new dialog must differ from the first, which still shows the old number.
        await(() -> ShadowDialog.getLatestDialog() != privacy && ShadowDialog.getLatestDialog() instanceof PrivacyNumberDialog);
        // The reloaded order offers the changed number as the one the call comes from.
        assertEquals("13700137002", ((PrivacyNumberDialog) ShadowDialog.getLatestDialog()).displayNumberText.getText().toString());
    }

    @Test
    public void theContactPopupKeepsAChangedStopContact() throws Exception {
        // Lets the detail show the contact change entry. The key is removed in finally.
        KVManager.getDefaultKV().put("is_order_detail_show_contact_modify", true);
        try {
            OrderDetailActivity detail = openTheTakenOrder();
            // 修改订单 opens a sheet popup, and its clickContact row is clicked directly.
            tap(detail.getWindow().getDecorView(), "修改订单");
            // The sheet's contact row (a view over its texts).
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.clickContact).performClick();
            // contactPopWindow is set once the contacts have loaded and the popup opens.
            await(() -> detail.contactPopWindow != null);
            View contacts = detail.contactPopWindow.getContentView();
            // The order contact and the two stops; the unloading stop's phone is the last row's.
            ViewGroup rows = contacts.findViewById(R.id.rvContact);
            // There are three rows: the order contact first, then one for each stop. Row 2 is the
            // second stop, addr_info[1], which is the unloading stop.
            await(() -> rows.getChildCount() == 3);
            ((TextView) rows.getChildAt(2).findViewById(R.id.et_phone)).setText("13700137003");
            tap(contacts, "确定");
            // The request to the contactsUpdate path is the sign that the change was sent.
            await(() -> server.log().contains("POST /eocCoreSoa/order/contactsUpdate -> 0"));
            JsonObject kept = server.records("order").stream().filter(o -> "U3003".equals(o.get("order_uuid").getAsString())).findFirst().get();
            // The phone is kept as contact_phone_no of the second stop.
            assertEquals("13700137003", kept.getAsJsonArray("addr_info").get(1).getAsJsonObject().get("contact_phone_no").getAsString());
        } finally {
            KVManager.getDefaultKV().remove("is_order_detail_show_contact_modify");
        }
    }

    @Test
    public void theFindCarBarAsksForAManualSearch() throws Exception {
        // A waiting order whose manually_match_info has a count time of 0 and the tips text that
        // labels the bar.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3006\",\"order_id\":\"3006\",\"order_status\":0,\"addr_info\":[],\"price_info\":{},"
                + "\"manually_match_info\":{\"find_car_by_manual_count_time\":0,\"tips_text\":\"人工帮您找车\"}}", "人工帮您找车");
        tap(detail.getWindow().getDecorView(), "人工帮您找车");
        // The confirm dialog is found by its text, because another dialog of the page may be the
        // latest one.
        await(() -> shownDialog("确认找车") != null);
        tap(shownDialog("确认找车"), "确认找车");
        await(() -> server.log().contains("POST /eocSoa/manually/match/trigger/task -> 0"));
        // The server kept a manual match task for the order's uuid.
        assertTrue(server.records("manual_match_task").stream().anyMatch(t -> "U3006".equals(t.get("order_uuid").getAsString())));
    }

    @Test
    public void theLongDistanceBannerOffersTheKeptDispatchService() throws Exception {
        // The long-distance offer for U3007: 5000 fen both without and with tax, and the confirm
        // button's label.
        server.records("ld_dispatch_service").add(JsonParser.parseString("{\"order_uuid\":\"U3007\",\"title\":\"长途专线服务\","
                + "\"trialCalculate\":{\"amountFen\":5000,\"amountWithTaxFen\":5000},\"operationBtn\":{\"confirm\":\"确定使用该服务\"}}").getAsJsonObject());
        // hit_strategy 1 with banner_text, where that banner text is what is waited for.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3007\",\"order_status\":0,\"addr_info\":[],\"price_info\":{},"
                + "\"ld_dispatch_service_config\":{\"banner_text\":\"试试长途专线\",\"hit_strategy\":1}}", "试试长途专线");
        tap(detail.getWindow().getDecorView(), "试试长途专线");
        // longDistanceWindow is set when the offer has loaded and its window has opened.
        await(() -> detail.longDistanceWindow != null);
        List<String> shown = texts(detail.longDistanceWindow.getContentView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("长途专线服务") && shown.contains("确定使用该服务"));
        // its button takes the service for the order, whose reloaded detail no longer offers it
        tap(detail.longDistanceWindow.getContentView(), "确定使用该服务");
        // openKept appended this order, so it is the last record.
        JsonObject kept = server.records("order").get(server.records("order").size() - 1);
        // Waits both for the server's kept amount and for the reloaded detail to drop the banner.
        await(() -> kept.has("ld_dispatch_amount_fen") && shownText(detail.getWindow().getDecorView(), "试试长途专线") == null);
        // The offer's 5000 fen is kept as ld_dispatch_amount_fen.
        assertEquals(5000, kept.get("ld_dispatch_amount_fen").getAsLong());
    }

    @Test
    public void aTipIsAddedFromTheWaitingPanel() throws Exception {
        // Tip options of 10 and 20 for vehicle_attr 0 with add_price_type 1.
        server.records("add_price_config").add(JsonParser.parseString("{\"vehicle_attr\":0,\"add_price_type\":1,\"list\":[\"10\",\"20\"]}").getAsJsonObject());
        // The city's tips are taxed at 6%.
        JsonObject rate = JsonParser.parseString("{\"city_id\":1001,\"tax_rate\":6}").getAsJsonObject();
        // A 6% tax rate for city 1001. It is removed in finally.
        server.records("bill_tax").add(rate);
        try {
            // A waiting order priced 5000 fen, whose operate item of type 0 shows 加小费.
            OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3008\",\"order_status\":0,\"city_id\":1001,\"addr_info\":[],"
                    + "\"price_info\":{\"total\":5000,\"unpaid\":[]},\"wait_reply_operate_items\":[{\"type\":0}]}", "加小费");
            // itemList holds the tip options once they have loaded. The sheet lists them.
            await(() -> detail.itemList != null && detail.itemList.contains("20"));
            tap(detail.getWindow().getDecorView(), "加小费");
            View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // Picks the 20元 option on the tip sheet.
            tap(sheet, "20元");
            // Its price is asked for; the button takes it once answered.
            await(() -> sheet.findViewById(R.id.btn_add_tip).isEnabled());
            sheet.findViewById(R.id.btn_add_tip).performClick();
            // The confirm dialog is read right after the click and then idled, so its texts are
            // laid out.
            View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ShadowLooper.idleMainLooper();
            tap(confirm, "确认");
            // The add_tips log line marks the first tip as kept.
            await(() -> server.log().contains("GET add_tips -> 0"));
            JsonObject kept = server.records("order").stream().filter(o -> "U3008".equals(o.get("order_uuid").getAsString())).findFirst().get();
            // The first unpaid item is the tip. This same object is read again after the second
            // tip.
            JsonObject tip = kept.getAsJsonObject("price_info").getAsJsonArray("unpaid").get(0).getAsJsonObject();
            assertEquals(5, tip.get("type").getAsInt());
            // 20元 is 2000 fen, and 6% of it is 120 fen of tax.
            assertEquals(2000, tip.get("valueFen").getAsInt());
            assertEquals(120, tip.get("taxFen").getAsInt());

            // A second tip, once the detail shows the first: 10元 more is offered and kept with the fee of its own amount.
            await(() -> shownText(detail.getWindow().getDecorView(), "已加20元") != null);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            tap(detail.getWindow().getDecorView(), "加小费");
            View second = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // Picks 10元 this time.
            tap(second, "10元");
            await(() -> second.findViewById(R.id.btn_add_tip).isEnabled());
            second.findViewById(R.id.btn_add_tip).performClick();
            View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ShadowLooper.idleMainLooper();
            // The second confirm dialog's shown texts. Its tax line is 1.2 + 0.6 = 1.8元 for both
            // tips.
            List<String> offered = texts(again, new ArrayList<>());
            // The order's total is its price with every tip and its tax: 50 + 21.2 + 10.6.
            assertTrue(offered.toString(), offered.stream().anyMatch(t -> t.contains("本次加小费10元，共加小费31.8元") && t.contains("费1.8元")
                    && t.contains("订单总金额为81.8元")));
            tap(again, "确认");
            // Counts add_tips lines and waits for the second one.
            await(() -> server.log().stream().filter("GET add_tips -> 0"::equals).count() == 2);
            // The same item object now holds both tips: 2000 + 1000 = 3000 fen and 120 + 60 = 180
            // fen of tax. So the server added to that item in place.
            assertEquals(3000, tip.get("valueFen").getAsInt());
            assertEquals(180, tip.get("taxFen").getAsInt());
        } finally {
            // Drops the tax rate even when an assertion fails.
            server.records("bill_tax").remove(rate);
        }
    }

    @Test
    public void agreeingToADriversOfferGivesTheWaitingOrderToThatDriver() throws Exception {
        // A waiting order priced 12000 fen and flagged to query driver quotations.
        server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"U3004\",\"order_display_id\":\"A3004\",\"order_status\":0,"
                + "\"flag_map\":{\"query_driver_quotation_list_flag\":1},\"addr_info\":[],\"price_info\":{\"total\":12000}}").getAsJsonObject());
        // Drops any quotation for U3004 left in the records, so this driver's offer is the only
        // one for the order.
        server.records("driver_quotation").removeIf(q -> "U3004".equals(q.get("order_no").getAsString()));
        // The driver's offer of 13500 fen.
        server.records("driver_quotation").add(JsonParser.parseString("{\"order_no\":\"U3004\",\"driver_fid\":\"fid-3004\",\"offer_price_fen\":13500,"
                + "\"driver_info\":{\"driver_name\":\"李师傅\",\"physics_vehicle_name\":\"小面包车\"}}").getAsJsonObject());
        RouteNavigator.getInstance().build("/order/OrderDetailActivity").withString("intent_order_uuid", "U3004").navigation();
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The waiting order's offers section lists the driver's offer; the driver card, with no order yet, keeps the share config.
        await(() -> shownText(detail.getWindow().getDecorView(), "李师傅") != null && detail.driverInfoView.shareConfig != null);
        assertTrue(detail.driverInfoView.shareConfig != null);

        // 同意 is the offer's agree button. It opens a confirm dialog, found by its 同意加价 text.
        tap(detail.getWindow().getDecorView(), "同意");
        await(() -> shownDialog("同意加价") != null);
        tap(shownDialog("同意加价"), "同意加价");
        // The agreement is answered (the log shows it) before the page reads the answer.
        await(() -> "已同意司机报价".equals(ShadowToast.getTextOfLatestToast()));
        // The agree request was logged.
        assertTrue(server.log().contains("POST /eocCoreSoa/bargain/agree -> 0"));
        JsonObject kept = server.records("order").stream().filter(o -> "U3004".equals(o.get("order_uuid").getAsString())).findFirst().get();
        // The server gave the order to the offering driver: status 1, with the offer's driver_fid
        // kept as driverFid.
        assertEquals(1, kept.get("order_status").getAsInt());
        assertEquals("fid-3004", kept.getAsJsonObject("driver_info").get("driverFid").getAsString());
        // The detail reloads: the order is the driver's, whose card can call him.
        await(() -> shownText(detail.getWindow().getDecorView(), "打电话") != null);
        // The driver's name is shown again in the reloaded card.
        assertTrue(texts(detail.getWindow().getDecorView(), new ArrayList<>()).contains("李师傅"));
    }

    @Test
    public void aWaitingOrderThatAllowsCarpoolSaysSoOnItsRow() throws Exception {
        // The safety reminder is keyed by order_id 3096, not by the uuid.
        server.records("security_reminder").add(JsonParser.parseString("{\"order_uuid\":\"3096\",\"security_detail\":[{\"title\":\"安全提醒\",\"content\":\"请核对司机车牌\"}]}").getAsJsonObject());
        // notify_driver_num 3 is the count the call line shows, and 允许司机拼车 is the text waited for.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3006\",\"order_display_id\":\"A3006\",\"order_id\":\"3096\",\"order_status\":0,\"addr_info\":[],"
                + "\"safeCenter\":{\"riskScene\":1},\"notify_driver_num\":3,"
                + "\"price_info\":{\"total\":12000},\"wait_reply_operate_items\":[{\"type\":7}],\"user_allow_carpool_info\":{\"user_allow_carpool\":1}}", "允许司机拼车");
        // It shows the drivers called for it and its safety tip, as kept.
        await(() -> shownText(detail.getWindow().getDecorView(), "已呼叫3位司机") != null && shownText(detail.getWindow().getDecorView(), "请核对司机车牌") != null);
        // The count is also read from the tv_call_driver field, not only found on screen.
        assertEquals(server.log().toString(), "已呼叫3位司机", detail.tv_call_driver.getText().toString());
        // The tip's content is searched inside securityTipsView alone.
        assertTrue(server.log().toString(), texts(detail.securityTipsView, new ArrayList<>()).contains("请核对司机车牌"));
    }

    @Test
    public void theDriverOfACompletedOrderIsRatedFromItsCard() throws Exception {
        // A completed order with can_rate 1 and no user rating yet, which shows 立即评价.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3005\",\"order_display_id\":\"A3005\",\"order_status\":2,"
                + "\"can_rate\":1,\"rating_by_user\":0,\"addr_info\":[],\"driver_info\":{\"name\":\"赵师傅\",\"driverFid\":\"fid-3005\"}}", "立即评价");

        tap(detail.getWindow().getDecorView(), "立即评价");
        PopupWindow rating = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RatingBar) rating.getContentView().findViewById(R.id.rating_bar)).setRating(5);
        ((TextView) rating.getContentView().findViewById(R.id.edit_rate)).setText("准时送达");
        // Five stars and a remark are set directly on the popup's views, then submitted by its
        // label.
        tap(rating.getContentView(), "提交评价");
        await(() -> server.log().contains("POST user_rating -> 0"));
        // The comment record ties together the order, the driver's fid and the rating of 5.
        assertTrue(server.records("driver_comment").stream().anyMatch(c -> "U3005".equals(c.get("order_uuid").getAsString())
                && "fid-3005".equals(c.get("driver_fid").getAsString()) && c.get("rating").getAsDouble() == 5));
        // The reloaded card no longer offers a rating.
        await(() -> shownText(detail.getWindow().getDecorView(), "立即评价") == null);
        // The reloaded card has no 立即评价.
        assertEquals(null, shownText(detail.getWindow().getDecorView(), "立即评价"));
    }

    @Test
    public void theDriverCardUnfavoursAndBlocksItsDriver() throws Exception {
        // Signs in a user whose phone owns the favourite record for this driver.
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-fleet");
        JsonObject user = JsonParser.parseString("{\"phone_no\":\"13800138069\",\"token\":\"token-of-the-fleet\"}").getAsJsonObject();
        JsonObject favourite = JsonParser.parseString("{\"owner\":\"13800138069\",\"driverFid\":\"fid-3013\"}").getAsJsonObject();
        synchronized (server) {
            server.records("user").add(user);
            server.records("fleet_driver").add(favourite);
        }
        try {
            // isFavorite 1 shows 取消收藏, and can_add_ban 1 allows blocking.
            OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3013\",\"order_status\":2,\"can_add_ban\":1,\"addr_info\":[],"
                    + "\"driver_info\":{\"name\":\"周师傅\",\"driverFid\":\"fid-3013\",\"isFavorite\":1}}", "取消收藏");
            tap(detail.getWindow().getDecorView(), "取消收藏");
            // After unfavouring, the card switches to 收藏司机.
            await(() -> shownText(detail.getWindow().getDecorView(), "收藏司机") != null);
            // A second passes on the looper clock before the next card tap, as in the number
            // change test.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            tap(detail.getWindow().getDecorView(), "拉黑司机");
            // The block's confirm dialog is the latest dialog.
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认拉黑");
            await(() -> shownText(detail.getWindow().getDecorView(), "取消拉黑") != null);
            assertTrue(shownText(detail.getWindow().getDecorView(), "收藏司机") != null);
            // The favourite record is gone and a ban record for the driver's fid exists.
            assertFalse(server.records("fleet_driver").contains(favourite));
            assertTrue(server.records("fleet_ban").stream().anyMatch(b -> "fid-3013".equals(b.get("driverFid").getAsString())));
        } finally {
            // Removes the token and the user even when an assertion fails.
            KVManager.getDefaultKV().remove("TOKEN");
            server.records("user").remove(user);
        }
    }

    @Test
    public void anOrderPaidOnArrivalOpensItsCashier() throws Exception {
        // Pay on arrival: order_pay_type 1 with toPayType 2 and 6600 fen unpaid.
        server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"U3015\",\"order_status\":13,\"order_pay_type\":1,"
                + "\"to_pay_info\":{\"toPayType\":2},\"addr_info\":[],\"price_info\":{\"unpaid_total_fen\":6600,\"total\":6600}}").getAsJsonObject());
        RouteNavigator.getInstance().build("/order/OrderDetailActivity").withString("intent_order_uuid", "U3015").navigation();
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        await(() -> detail.orderDetailInfo != null && detail.hasWalletDetail);
        detail.btn_submit_pay.performClick();
        // The cashier is started from the detail, so the activity's shadow is watched rather than
        // the Application's.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(detail).getNextStartedActivity();
        // Compared by class name, as that class is not imported here.
        assertEquals("com.wellaria.zenverex.hllpaykit.ui.activity.CheckCounterActivity", cashier.getComponent().getClassName());
        // The server's pay order holds the token handed to the cashier and the same 6600 fen.
        assertTrue(server.records("pay_order").stream().anyMatch(p -> "U3015".equals(p.get("b_order_no").getAsString())
                && p.get("pay_token").getAsString().equals(cashier.getStringExtra("pay_token")) && p.get("amount_fen").getAsInt() == 6600));
    }

    @Test
    public void anUnmannedVehiclesStepIsTakenFromItsButton() throws Exception {
        // vehicle_type 6 with a single DEPART button, which shows 发车.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3016\",\"order_status\":1,\"vehicle_type\":6,\"addr_info\":[],"
                + "\"driverless_vehicle_info\":{\"driverless_vehicle_operation\":{\"buttons\":[\"DEPART\"]}}}", "发车");
        tap(detail.getWindow().getDecorView(), "发车");
        JsonObject kept = server.records("order").stream().filter(o -> "U3016".equals(o.get("order_uuid").getAsString())).findFirst().get();
        // The button goes away once the reload finds no buttons left.
        await(() -> shownText(detail.getWindow().getDecorView(), "发车") == null);
        assertTrue(server.log().contains("POST /eocSoa/driverless/operation -> 0"));
        // The server emptied the buttons list after the step.
        assertEquals(0, kept.getAsJsonObject("driverless_vehicle_info").getAsJsonObject("driverless_vehicle_operation").getAsJsonArray("buttons").size());
    }

    /** 确认发车 is checked, opens its confirm dialog and, confirmed there, takes the departure. */
    @Test
    public void anUnmannedVehiclesConfirmButtonOpensItsDialogAndTakesTheStep() throws Exception {
        // CONFIRM_DEPART shows 确认发车, which asks for confirmation first.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3079\",\"order_status\":1,\"vehicle_type\":6,\"addr_info\":[],"
                + "\"driverless_vehicle_info\":{\"driverless_vehicle_operation\":{\"buttons\":[\"CONFIRM_DEPART\"]}}}", "确认发车");
        tap(detail.getWindow().getDecorView(), "确认发车");
        await(() -> ShadowDialog.getLatestDialog() != null && shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认无人车发车？") != null);
        // The dialog's own 确认发车 takes the step.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认发车");
        JsonObject kept = server.records("order").stream().filter(o -> "U3079".equals(o.get("order_uuid").getAsString())).findFirst().get();
        await(() -> shownText(detail.getWindow().getDecorView(), "确认发车") == null);
        assertEquals(0, kept.getAsJsonObject("driverless_vehicle_info").getAsJsonObject("driverless_vehicle_operation").getAsJsonArray("buttons").size());
    }

    @Test
    public void theReceivedOrdersListWhatIReceiveAndOpenItsDetail() throws Exception {
        // Signs in as the consignee, whose phone matches the second stop's contact_phone_no.
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-consignee");
        JsonObject user = JsonParser.parseString("{\"phone_no\":\"13800138070\",\"token\":\"token-of-the-consignee\"}").getAsJsonObject();
        server.records("user").add(user);
        server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"U3017\",\"order_display_id\":\"A3017\",\"order_status\":1,"
                + "\"addr_info\":[{\"name\":\"东门仓库\"},{\"name\":\"收货门店\",\"contact_phone_no\":\"13800138070\"}]}").getAsJsonObject());
        try {
            FragmentActivity home = open(FragmentActivity.class, null);
            OrderFragment tab = (OrderFragment) (Fragment) RouteNavigator.getInstance().build("/order/OrderFragment").navigation();
            home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            // More than one row: the seeded order and U3017.
            await(() -> tab.myOrderFragment != null && tab.myOrderFragment.orderList.size() > 1);
            OrderListFragment list = tab.myOrderFragment;
            // Opens the order type filter. Its popup fills its list on later looper turns.
            list.clickOrderOptionType.performClick();
            ViewGroup options = list.orderTypePop.rvOrderType;
            // Runs up to 100 turns of 20 ms on the looper clock until the options list has two
            // entries.
            for (int i = 0; i < 100 && options.getChildCount() < 2; i++) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            // The second option narrows the list to the one order received.
            options.getChildAt(1).performClick();
            await(() -> list.orderList.size() == 1);
            assertEquals("A3017", list.orderList.get(0).getOrderId());
            list.orderListAdapter.mListener.onOrderItemClick(list.orderList.get(0), 0);
            // The row's start is awaited here rather than read at once.
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            await(() -> detail.orderDetailInfo != null);
            assertEquals("U3017", detail.orderDetailInfo.getOrderUuid());
            // The consignee's detail path was used.
            assertTrue(server.log().contains("POST /eocCoreSoa/order/detail/consignee -> 0"));
        } finally {
            KVManager.getDefaultKV().remove("TOKEN");
            server.records("user").remove(user);
        }
    }

    @Test
    public void theWaitFeeCardCountsAndTheRemarkPicturesShow() throws Exception {
        // Wait fee for U3018: 600 s free, 900 s waited, 300 s over and a 500 fen fee.
        server.records("waiting_fee").add(JsonParser.parseString("{\"order_uuid\":\"U3018\",\"waiting_fee_config\":{\"free_wait_time\":600},"
                + "\"waiting_fee_detail\":{\"waiting_time\":900,\"exceed_time\":300,\"waiting_fee\":500}}").getAsJsonObject());
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3018\",\"order_status\":1,\"is_waiting_fee\":1,\"addr_info\":[],"
                + "\"goods_pic_urls\":[\"http://localhost/upload/goods.jpg\"],\"driver_info\":{\"name\":\"郑师傅\",\"driverFid\":\"fid-3018\"}}", "郑师傅");
        // goods_pic_urls makes the address view's image list visible.
        await(() -> detail.orderInfoAddressView.imageRecycler.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.orderInfoAddressView.imageRecycler.getVisibility());
        // The push that the driver's waiting starts (as the push service posts it).
        org.simple.eventbus.EventBus.getDefault().post("U3018", "action_order_wait_fee_start");
        // 900 s is 15 minutes waited, 300 s is 5 minutes over the free 10, and 500 fen is 5元.
        await(() -> shownText(detail.getWindow().getDecorView(), "司机已等待15分钟，超出免费等待5分钟，产生等待费5元") != null);
        assertTrue(shownText(detail.getWindow().getDecorView(), "司机已等待15分钟，超出免费等待5分钟，产生等待费5元") != null);
    }

    @Test
    public void theFeeCardsRemarkTellsTheWaitedAndTheExceededTime() throws Exception {
        // The same fee figures as above, kept for U3019.
        server.records("waiting_fee").add(JsonParser.parseString("{\"order_uuid\":\"U3019\",\"waiting_fee_config\":{\"free_wait_time\":600},"
                + "\"waiting_fee_detail\":{\"waiting_time\":900,\"exceed_time\":300,\"waiting_fee\":500}}").getAsJsonObject());
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3019\",\"order_status\":1,\"is_waiting_fee\":1,\"addr_info\":[],"
                + "\"driver_info\":{\"name\":\"郑师傅\",\"driverFid\":\"fid-3019\"}}", "郑师傅");
        // Posts the wait start for U3019 on the event bus under the action tag.
        org.simple.eventbus.EventBus.getDefault().post("U3019", "action_order_wait_fee_start");
        // waitFeeItem exists once the fee detail has loaded.
        await(() -> detail.costDetailView.waitFeeItem != null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        TextView remark = detail.costDetailView.remarkText;
        // 900 s reads 15分0秒 and 300 s reads 5分0秒. A missing remark view compares as null.
        assertEquals("已等待15分0秒，超时5分0秒", remark == null ? null : remark.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aWaitingOrderAndAMatureOneAreCancelledFromTheirDetail() throws Exception {
        // A plain waiting order (status 0) whose page shows 取消订单.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3012\",\"order_status\":0,\"addr_info\":[],\"price_info\":{\"total\":12000}}", "取消订单");
        // The label stays once the page has laid out its panel.
        ShadowLooper.idleMainLooper();
        tap(detail.getWindow().getDecorView(), "取消订单");
        // The cancel confirm dialog. Its own 取消订单 is awaited until laid out with height.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> shownText(dialog, "取消订单") != null && shownText(dialog, "取消订单").getHeight() > 0);
        tap(dialog, "取消订单");
        JsonObject kept = server.records("order").stream().filter(o -> "U3012".equals(o.get("order_uuid").getAsString())).findFirst().get();
        // Both the server record and the detail's loaded order must read status 3.
        await(() -> kept.get("order_status").getAsInt() == 3 && detail.orderDetailInfo.getOrderStatus() == 3);
        assertEquals(3, detail.orderDetailInfo.getOrderStatus());
        // A mature-car order under way, from its card's 取消订单.
        server.records("order").add(JsonParser.parseString("{\"order_uuid\":\"U3020\",\"orderType\":6,\"order_status\":1,\"addr_info\":[],"
                + "\"price_info\":{},\"driver_info\":{\"name\":\"冯师傅\",\"driverFid\":\"fid-3020\"}}").getAsJsonObject());
        // Opened with the mature flag, the way its row sends it.
        RouteNavigator.getInstance().build("/order/OrderDetailActivity").withString("intent_order_uuid", "U3020").withBoolean("intent_mature_car_order", true).navigation();
        OrderDetailActivity mature = open(OrderDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        await(() -> shownText(mature.getWindow().getDecorView(), "取消订单") != null);
        tap(mature.getWindow().getDecorView(), "取消订单");
        // The mature cancel is confirmed in a popup, not a dialog.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        await(() -> shownText(popup, "取消订单") != null && shownText(popup, "取消订单").getHeight() > 0);
        tap(popup, "取消订单");
        JsonObject matureKept = server.records("order").stream().filter(o -> "U3020".equals(o.get("order_uuid").getAsString())).findFirst().get();
        await(() -> matureKept.get("order_status").getAsInt() == 3);
        // The mature cancel went through the /eocApi path.
        assertTrue(server.log().contains("POST /eocApi -> 0"));
        assertEquals(3, matureKept.get("order_status").getAsInt());
    }

    @Test
    public void aNegotiatedOrdersRaiseIsKept() throws Exception {
        // The same tip options as in the tip test.
        server.records("add_price_config").add(JsonParser.parseString("{\"vehicle_attr\":0,\"add_price_type\":1,\"list\":[\"10\",\"20\"]}").getAsJsonObject());
        // add_price_type 2 with a type 0 item titled 我要加价, which is the negotiated raise entry.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3019\",\"order_status\":0,\"add_price_type\":2,\"addr_info\":[],"
                + "\"price_info\":{\"total\":5000,\"unpaid\":[]},\"wait_reply_operate_items\":[{\"type\":0,\"title\":\"我要加价\"}]}", "我要加价");
        await(() -> detail.itemList != null && detail.itemList.contains("20"));
        tap(detail.getWindow().getDecorView(), "我要加价");
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        await(() -> shownText(sheet, "20元") != null);
        tap(sheet, "20元");
        await(() -> sheet.findViewById(R.id.btn_add_tip).isEnabled());
        sheet.findViewById(R.id.btn_add_tip).performClick();
        ShadowLooper.idleMainLooper();
        // A confirm dialog may or may not follow the button. Its 确认 is tapped only if shown.
        if (ShadowDialog.getLatestDialog() != null && shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认") != null) {
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        }
        JsonObject kept = server.records("order").stream().filter(o -> "U3019".equals(o.get("order_uuid").getAsString())).findFirst().get();
        await(() -> server.log().contains("POST /eocCoreSoa/bargain/add/price -> 0"));
        // 5000 fen plus the 20元 raise of 2000 fen gives 7000 fen as the total.
        assertEquals(7000, kept.getAsJsonObject("price_info").get("total").getAsInt());
    }

    /** The raise of a negotiated order, refused, is told and leaves no loading over the detail. */
    @Test
    public void aNegotiatedOrdersRefusedRaiseLeavesNoLoadingShown() throws Exception {
        server.records("add_price_config").add(JsonParser.parseString("{\"vehicle_attr\":0,\"add_price_type\":1,\"list\":[\"10\",\"20\"]}").getAsJsonObject());
        // Reads the server's current handler for the raise path through its handler method, to
        // restore it in finally.
        LocalApiServer.Handler raise = ReflectionHelpers.callInstanceMethod(server, "handler",
                ReflectionHelpers.ClassParameter.from(String.class, "/eocCoreSoa/bargain/add/price"));
        // Each raise request now fails with code 20001 and the message the detail should toast.
        server.on("/eocCoreSoa/bargain/add/price", (call, s) -> {
            throw new LocalApiServer.Refusal(20001, "加价失败，请稍后再试");
        });
        try {
            OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3029\",\"order_status\":0,\"add_price_type\":2,\"addr_info\":[],"
                    + "\"price_info\":{\"total\":5000,\"unpaid\":[]},\"wait_reply_operate_items\":[{\"type\":0,\"title\":\"我要加价\"}]}", "我要加价");
            await(() -> detail.itemList != null && detail.itemList.contains("20"));
            tap(detail.getWindow().getDecorView(), "我要加价");
            View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            await(() -> shownText(sheet, "20元") != null);
            tap(sheet, "20元");
            await(() -> sheet.findViewById(R.id.btn_add_tip).isEnabled());
            sheet.findViewById(R.id.btn_add_tip).performClick();
            ShadowLooper.idleMainLooper();
            if (ShadowDialog.getLatestDialog() != null && shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认") != null) {
                tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
            }
            await(() -> "加价失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));

            // The refusal's message is the latest toast.
            assertEquals("加价失败，请稍后再试", ShadowToast.getTextOfLatestToast());
            // No HllLibProgressDialog among the shown dialogs is still showing.
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof HllLibProgressDialog && d.isShowing()));
        } finally {
            // Restores the saved handler for the tests that follow.
            server.on("/eocCoreSoa/bargain/add/price", raise);
        }
    }

    @Test
    public void aPendingTimeChangeIsRevokedAndANewTimeKept() throws Exception {
        // A booked order with the time switch on and a pending change (status 1, 等待司机确认), which is
        // revoked first.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U3014\",\"order_status\":1,\"is_subscribe\":1,\"appoint_use_car_switch\":1,"
                + "\"order_time\":\"2027-06-01 10:00:00\",\"addr_info\":[],\"driver_info\":{\"name\":\"吴师傅\","
                + "\"driverFid\":\"fid-3014\"},\"update_use_car_time\":{\"status\":1,\"time\":4102444800,\"titleMsg\":\"等待司机确认\","
                + "\"updateUserCarPopup\":[{\"main_title\":\"用车时间待改\",\"status\":1}]}}", "吴师傅");
        // The time bar is found by its view id.
        View bar = detail.findViewById(app.resources.ViewIds.user_car_time_cl);
        await(() -> bar.isShown());
        bar.performClick();
        View times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Each popup here gets 100 ms of looper time and a wait for its button's height, so the
        // tap lands on a laid-out view.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        await(() -> shownText(times, "撤销修改") != null && shownText(times, "撤销修改").getHeight() > 0);
        // The window's 撤销修改 opens a confirm popup with its own 撤销修改.
        tap(times, "撤销修改");
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        await(() -> shownText(confirm, "撤销修改") != null && shownText(confirm, "撤销修改").getHeight() > 0);
        tap(confirm, "撤销修改");
        JsonObject kept = server.records("order").stream().filter(o -> "U3014".equals(o.get("order_uuid").getAsString())).findFirst().get();
        // Revoking removes update_use_car_time from the record and hides the bar.
        await(() -> !kept.has("update_use_car_time") && !bar.isShown());
        assertFalse(kept.has("update_use_car_time"));
        // A new time, from the card's 修改用车时间 (under 更多), 已联系 and the picker's submit, is kept.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // 更多 opens a popup that holds 修改用车时间.
        tap(detail.getWindow().getDecorView(), "更多");
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        await(() -> shownText(more, "修改用车时间") != null && shownText(more, "修改用车时间").getHeight() > 0);
        tap(more, "修改用车时间");
        // 修改用车时间 opens a dialog, and its 已联系 opens the picker.
        View connect = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        await(() -> shownText(connect, "已联系") != null && shownText(connect, "已联系").getHeight() > 0);
        tap(connect, "已联系");
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The picker's confirm is clicked by id, keeping the time it offers first.
        picker.findViewById(app.resources.ViewIds.bottomconfirm).performClick();
        await(() -> server.log().contains("POST modify_use_car_time -> 0"));
        // The kept order_time differs from the original.
        assertFalse("2027-06-01 10:00:00".equals(kept.get("order_time").getAsString()));
    }

    /** A gray order's new time, from the same picker, waits for its driver: the detail shows it, its window the new time, and 撤销修改 drops it. */
    @Test
    public void aGrayOrdersNewTimeIsKeptPendingUntilItIsRevoked() throws Exception {
        // is_gray_hit_update_use_car_time 1 makes the new time a pending change.
        OrderDetailActivity detail = openKept("{\"order_uuid\":\"U7802\",\"order_status\":1,\"is_subscribe\":1,\"appoint_use_car_switch\":1,"
                + "\"is_gray_hit_update_use_car_time\":1,\"order_time\":\"2027-06-01 10:00:00\",\"addr_info\":[],"
                + "\"driver_info\":{\"name\":\"郑师傅\",\"driverFid\":\"fid-7802\"}}", "郑师傅");
        tap(detail.getWindow().getDecorView(), "更多");
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        await(() -> shownText(more, "修改用车时间") != null && shownText(more, "修改用车时间").getHeight() > 0);
        tap(more, "修改用车时间");
        // Checked first (order_use_cartime_update_check), the picker opens.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(app.resources.ViewIds.bottomconfirm) != null);
        // The picker popup, read once its confirm view exists.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        picker.findViewById(app.resources.ViewIds.bottomconfirm).performClick();
        JsonObject kept = server.records("order").stream().filter(o -> "U7802".equals(o.get("order_uuid").getAsString())).findFirst().get();
        View bar = detail.findViewById(app.resources.ViewIds.user_car_time_cl);
        // The record gains update_use_car_time and the bar shows.
        await(() -> kept.has("update_use_car_time") && bar.isShown());
        assertTrue(server.log().toString(), kept.has("update_use_car_time") && bar.isShown());
        // order_time stays as it was while the change is pending.
        assertEquals("2027-06-01 10:00:00", kept.get("order_time").getAsString());

        bar.performClick();
        View times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        await(() -> shownText(times, "撤销修改") != null && shownText(times, "撤销修改").getHeight() > 0);
        // Its window shows the new time that was chosen, under its title.
        String chosen = "新用车时间 " + java.time.LocalDateTime.ofEpochSecond(kept.getAsJsonObject("update_use_car_time").get("time").getAsLong(), 0,
                java.time.ZoneOffset.ofHours(8)).format(java.time.format.DateTimeFormatter.ofPattern("MM月dd日 HH:mm"));
        // The expected line formats the kept epoch seconds at UTC+8 as MM月dd日 HH:mm after 新用车时间
        // and a space, and the window must show exactly that.
        assertTrue(chosen, shownText(times, chosen) != null);
        tap(times, "撤销修改");
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        await(() -> shownText(confirm, "撤销修改") != null && shownText(confirm, "撤销修改").getHeight() > 0);
        tap(confirm, "撤销修改");
        // Revoking removes the pending change and hides the bar again.
        await(() -> !kept.has("update_use_car_time") && !bar.isShown());
        // The detail keeps the order's gray flag for the app's later time changes.
        KVManager.getDefaultKV().remove("is_gary_user_car");
        assertFalse(kept.has("update_use_car_time"));
    }
}
