/*
 * Checks the electronic receipt page, given an OrderDetailInfo parsed from order JSON as its
 * intent extra. The first test covers the form filled from the order's first and last stops. Three
 * cover submits: a phone pop that refuses a malformed number, a picked PDF uploaded, trimmed to
 * one file and sent with the receipt, and an upload whose first request fails before its retry.
 * The last checks a phone put in at once. Server tests start LocalApiServer, init the foundation,
 * Argus and ARouter jobs, touch its JSON records under its lock, and poll the main looper with
 * short sleeps.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_order.customview.LimitEditText;

import localapi.LocalApiServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The electronic receipt page (/order/ElectronicReceiptActivity) as the React order page's
 * order/electronic_receipt link opens it: the order as JSON, read into the receipt form.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicReceiptActivityTest {

    @Test
    public void fillsTheReceiptFromTheOrdersFirstAndLastStop() {
        new ARouterJob().init(RuntimeEnvironment.getApplication());
        String order = "{\"order_display_id\":\"A3001\",\"order_status\":2,\"loaded_time\":\"2026-12-15 10:00\","
                + "\"addr_info\":[{\"name\":\"北京仓库\",\"contact_name\":\"张三\"},{\"name\":\"途经点\"},"
                + "{\"name\":\"天津门店\",\"contact_name\":\"李四\"}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicReceiptActivity.class)
                .putExtra("intent_order_detail", EGsonUtil.getEmptyGson().fromJson(order, OrderDetailInfo.class));
        // The order's stop list has three entries; the middle one must be ignored, so the
        // consignor fields take the first stop and the consignee fields the last.
        ElectronicReceiptActivity screen = Robolectric.buildActivity(ElectronicReceiptActivity.class, intent).setup().get();

        assertEquals("A3001", ((TextView) screen.findViewById(ViewIds.tv_order_no_content)).getText().toString());
        assertEquals("订单已完成", ((TextView) screen.findViewById(ViewIds.tv_order_status)).getText().toString());
        assertEquals("张三", ((LimitEditText) screen.findViewById(ViewIds.let_consignor)).getContent());
        assertEquals("北京仓库", ((LimitEditText) screen.findViewById(ViewIds.let_delivery_address)).getContent());
        // 李四 and 天津门店 come from the third stop, not the second, which shows the last stop is used
        // rather than the next one.
        assertEquals("李四", ((LimitEditText) screen.findViewById(ViewIds.let_consignee)).getContent());
        assertEquals("天津门店", ((LimitEditText) screen.findViewById(ViewIds.let_receiving_address)).getContent());
        assertTrue(screen.findViewById(ViewIds.let_consignor).isShown());
        // the page, its sections and each of its nine boxes read what they are for
        assertEquals("电子回单", ((TextView) screen.findViewById(ViewIds.tv_select_title)).getText().toString());
        assertEquals("订单号", ((TextView) screen.findViewById(ViewIds.tv_order_no)).getText().toString());
        assertEquals("货物明细", ((TextView) screen.findViewById(ViewIds.tv_goods_detail)).getText().toString());
        assertEquals("备注", ((TextView) screen.findViewById(ViewIds.tv_remark)).getText().toString());
        assertTrue(((TextView) screen.findViewById(ViewIds.tv_tips)).length() > 0);
        assertFalse(screen.findViewById(ViewIds.remark_tips).isShown());
        List<String> boxes = new ArrayList<>();
        // The nine boxes are listed in the order of the expected list below; reordering one list
        // without the other breaks the comparison.
        for (int id : new int[]{ViewIds.let_invoice_no, ViewIds.let_consignor, ViewIds.let_delivery_company, ViewIds.let_delivery_phone,
                ViewIds.let_delivery_address, ViewIds.let_consignee, ViewIds.let_receiving_company, ViewIds.let_receiving_phone,
                ViewIds.let_receiving_address}) {
            LimitEditText box = screen.findViewById(id);
            // Each box's first child is its label, and its inner EditText carries the hint; both
            // are joined with a bar so a single list compares label and hint together.
            boxes.add(((TextView) box.getChildAt(0)).getText() + "|" + box.getEditText().getHint());
        }
        assertEquals(Arrays.asList("运单号|添加运单号", "发货人|请输入发货人", "发货公司|请输入发货公司", "发货人电话|请输入发货人电话",
                "发货地址|请输入发货地址", "收货人|请输入收货人", "收货公司|请输入收货公司", "收货人电话|请输入收货人电话",
                "收货地址|请输入收货地址"), boxes);
        // the back arrow leaves the page
        screen.findViewById(ViewIds.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSubmitWithTheSignersPhoneKeepsTheReceiptOnTheOrder() throws Exception {
        // The order record is what the page's submit writes into; the test seeds it under
        // order_uuid receipt-1, the same uuid the page's order carries.
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        new ARouterJob().init(RuntimeEnvironment.getApplication());
        JsonObject kept = JsonParser.parseString("{\"order_uuid\":\"receipt-1\",\"order_display_id\":\"A3002\"}").getAsJsonObject();
        // The server's threads read and write these records, so the test changes them only while
        // holding the server's lock.
        synchronized (server) {
            server.records("order").add(kept);
        }
        String order = "{\"order_uuid\":\"receipt-1\",\"order_display_id\":\"A3002\",\"order_status\":2,"
                + "\"addr_info\":[{\"name\":\"北京仓库\"},{\"name\":\"天津门店\"}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicReceiptActivity.class)
                .putExtra("intent_order_detail", EGsonUtil.getEmptyGson().fromJson(order, OrderDetailInfo.class));
        ElectronicReceiptActivity screen = Robolectric.buildActivity(ElectronicReceiptActivity.class, intent).setup().get();

        TextView submit = screen.findViewById(ViewIds.btn_submit);
        // Lets the page finish its posted setup so the submit button is laid out and has a height.
        ShadowLooper.idleMainLooper();
        assertEquals("提交", submit.getText().toString());
        assertTrue(submit.isShown() && submit.getHeight() > 0);
        // Submit opens the signer's phone pop, which the following lines reach through the page's
        // signForPhonePop field.
        submit.performClick();
        // a number that is no phone number is refused, with the tip that says so
        screen.signForPhonePop.phoneEdit.setText("12345");
        screen.signForPhonePop.submitButton.performClick();
        assertEquals(View.VISIBLE, screen.signForPhonePop.tipsText.getVisibility());
        assertEquals("请输入正确的手机号", screen.signForPhonePop.tipsText.getText().toString());
        // The phone is set in the grouped form the pop itself shows, and dismissing the pop is
        // what sends the receipt with it.
        screen.signForPhonePop.inputPhone = "138 0013 8000";
        screen.signForPhonePop.dismiss();
        // Up to 200 rounds of 25 ms, about 5 seconds, waiting for the server to write a receipt
        // into the record; the looper runs each round so replies posted to the main thread are
        // handled.
        for (int i = 0; i < 200 && !kept.has("receipt"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // The record is taken out again so later tests that seed orders don't find it.
        synchronized (server) {
            server.records("order").remove(kept);
        }
        JsonObject receipt = kept.getAsJsonArray("receipt").get(0).getAsJsonObject();
        // The stored phone has its spaces removed: 138 0013 8000 is kept as 13800138000.
        assertEquals("13800138000", receipt.get("receipt_phone").getAsString());
    }

    @Test
    public void aPickedPdfUploadsAndTheReceiptIsSubmittedWithIt() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        new ARouterJob().init(RuntimeEnvironment.getApplication());
        JsonObject kept = JsonParser.parseString("{\"order_uuid\":\"receipt-3\",\"order_display_id\":\"A3003\"}").getAsJsonObject();
        synchronized (server) {
            server.records("order").add(kept);
        }
        String order = "{\"order_display_id\":\"A3003\",\"order_status\":2,\"addr_info\":[{\"name\":\"北京仓库\"},{\"name\":\"天津门店\"}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicReceiptActivity.class)
                .putExtra("intent_order_detail", EGsonUtil.getEmptyGson().fromJson(order, OrderDetailInfo.class));
        ElectronicReceiptActivity screen = Robolectric.buildActivity(ElectronicReceiptActivity.class, intent).setup().get();
        // 文件上传 opens the upload window; the picker hands back a PDF (twice), which the window sends at once
        TextView entry = screen.findViewById(ViewIds.tv_file_upload);
        assertEquals("文件上传", entry.getText().toString());
        ((View) entry.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        // The upload window is the latest popup the application opened; the test keeps it to reach
        // its buttons and rows.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        File pdf = new File(screen.getCacheDir(), "receipt.pdf");
        byte[] bytes = {'%', 'P', 'D', 'F', '-', '1', '.', '4', '\n', '%', (byte) 0xE2, (byte) 0xE3, (byte) 0xCF, (byte) 0xD3, '\n'};
        // The PDF is written into the page's cache directory so that a file URI can point at it.
        Files.write(pdf.toPath(), bytes);
        // Handing back the picker result twice gives the window two rows for the same file, so the
        // delete below has a second row to remove.
        screen.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        screen.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // the window's 提交 turns on once every file is uploaded; each row then shows its size, no progress or error
        View done = window.getContentView().findViewById(ViewIds.btn_submit);
        RecyclerView rows = window.getContentView().findViewById(ViewIds.recyclerview);
        // Up to 200 rounds of 25 ms for 提交 to turn on, which happens only once every row's upload
        // has finished.
        for (int i = 0; i < 200 && !done.isEnabled(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Popup content is not laid out by the test run, so the list is measured and laid out by
        // hand; without it getChildAt returns no rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(0);
        // The file's 15 bytes show as 15.00B.
        assertEquals("15.00B", ((TextView) row.findViewById(ViewIds.tv_file_size)).getText().toString());
        assertFalse(row.findViewById(ViewIds.tv_file_upload_error).isShown() || row.findViewById(ViewIds.progress_bar).isShown());
        // the second one's delete, confirmed, takes it out of the window
        rows.getChildAt(1).findViewById(ViewIds.iv_delete).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(ViewIds.btn_delete).performClick();
        // The two rows become one after the confirmed delete.
        assertEquals(1, rows.getAdapter().getItemCount());
        // the window's 提交 hands the file to the page, whose 提交 with the signer's phone sends the receipt
        done.performClick();
        ShadowLooper.idleMainLooper();
        // the page lists the file in place of its three entries
        assertEquals(View.GONE, ((View) entry.getParent()).getVisibility());
        // The file list and the 添加 entry are found among the children of the section three parents
        // above the upload label, by type and by text.
        ViewGroup section = (ViewGroup) entry.getParent().getParent().getParent();
        RecyclerView listed = null;
        TextView add = null;
        for (int i = 0; i < section.getChildCount(); i++) {
            if (section.getChildAt(i) instanceof RecyclerView) {
                listed = (RecyclerView) section.getChildAt(i);
            } else if (section.getChildAt(i) instanceof TextView
                    && "添加".equals(((TextView) section.getChildAt(i)).getText().toString())) {
                add = (TextView) section.getChildAt(i);
            }
        }
        // its 添加 opens the upload window again for another file
        assertTrue(add.isShown() && !window.isShowing());
        add.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(window.isShowing());
        assertTrue(listed.isShown());
        // The page's list is laid out by hand as well, so its first row can be read.
        listed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        listed.layout(0, 0, 1080, 1920);
        assertEquals("receipt.pdf", ((TextView) listed.getChildAt(0).findViewById(ViewIds.tv_file_name)).getText().toString());
        // The page's submit opens the phone pop, and setting the phone then dismissing the pop
        // sends the receipt with the one uploaded file.
        screen.findViewById(ViewIds.btn_submit).performClick();
        screen.signForPhonePop.inputPhone = "13800138000";
        screen.signForPhonePop.dismiss();
        for (int i = 0; i < 200 && !kept.has("receipt"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        synchronized (server) {
            server.records("order").remove(kept);
        }
        JsonArray files = kept.getAsJsonArray("receipt").get(0).getAsJsonObject()
                .getAsJsonObject("receipt_detail").getAsJsonArray("receipt_file_info_list");
        // Only one file entry is kept, which shows the deleted duplicate was not sent.
        assertEquals(1, files.size());
        JsonObject file = files.get(0).getAsJsonObject();
        assertEquals("receipt.pdf", file.get("file_name").getAsString());
        // The stored URL is fetched, and its bytes must equal the ones written, so the upload
        // carried the file unchanged.
        try (InputStream in = new URL(file.get("url").getAsString()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void anUploadWhoseConnectionDropsIsSentWholeByItsRetry() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        new ARouterJob().init(RuntimeEnvironment.getApplication());
        // the first upload's connection drops before an answer; the retry is answered as the stand-in answers it
        LocalApiServer.Handler upload = ReflectionHelpers.callInstanceMethod(server, "handler",
                ReflectionHelpers.ClassParameter.from(String.class, "order_receipt/upload_file"));
        AtomicInteger calls = new AtomicInteger();
        List<String> sent = new CopyOnWriteArrayList<>();
        server.on("order_receipt/upload_file", (call, s) -> {
            // Only the first call throws, before anything is recorded, so sent holds only what the
            // retry carried.
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("connection dropped");
            }
            // The file part is recorded as the server read it, then the call is passed to the
            // fetched handler so the client gets its usual answer.
            sent.add(call.param("file"));
            return upload.handle(call, s);
        });
        try {
            String order = "{\"order_display_id\":\"A3005\",\"order_status\":2,\"addr_info\":[{\"name\":\"北京仓库\"},{\"name\":\"天津门店\"}]}";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicReceiptActivity.class)
                    .putExtra("intent_order_detail", EGsonUtil.getEmptyGson().fromJson(order, OrderDetailInfo.class));
            ElectronicReceiptActivity screen = Robolectric.buildActivity(ElectronicReceiptActivity.class, intent).setup().get();
            ((View) screen.findViewById(ViewIds.tv_file_upload).getParent()).performClick();
            ShadowLooper.idleMainLooper();
            PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            File pdf = new File(screen.getCacheDir(), "retry.pdf");
            byte[] bytes = {'%', 'P', 'D', 'F', '-', '1', '.', '4', '\n', '%', '%', 'E', 'O', 'F', '\n'};
            Files.write(pdf.toPath(), bytes);
            screen.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
            View done = window.getContentView().findViewById(ViewIds.btn_submit);
            // Up to 400 rounds of 25 ms, about 10 seconds, to leave time for the failed attempt
            // and its retry.
            for (int i = 0; i < 400 && !done.isEnabled(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            // the retry sent the whole file, and the window's 提交 turned on for it
            assertEquals(Arrays.asList(new String(bytes, StandardCharsets.ISO_8859_1)), sent);
            assertTrue(done.isEnabled());
        } finally {
            // The fetched handler is restored even when an assertion fails, so the throwing
            // wrapper can't reach later tests.
            server.on("order_receipt/upload_file", upload);
        }
    }

    @Test
    public void aWholePhoneNumberPutInAtOnceIsTakenBySubmit() throws Exception {
        LocalApiServer.start();
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        new ARouterJob().init(RuntimeEnvironment.getApplication());
        String order = "{\"order_display_id\":\"A3004\",\"order_status\":2,\"addr_info\":[{\"name\":\"北京仓库\"},{\"name\":\"天津门店\"}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicReceiptActivity.class)
                .putExtra("intent_order_detail", EGsonUtil.getEmptyGson().fromJson(order, OrderDetailInfo.class));
        ElectronicReceiptActivity screen = Robolectric.buildActivity(ElectronicReceiptActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Submit opens the phone pop before any phone is set.
        screen.findViewById(ViewIds.btn_submit).performClick();
        // the eleven digits, put in at once, show in groups and the pop's 提交 takes them without the format tip
        screen.signForPhonePop.phoneEdit.setText("13800138000");
        // Eleven digits set in one go are shown in groups of 3, 4 and 4.
        assertEquals("138 0013 8000", screen.signForPhonePop.phoneEdit.getText().toString());
        screen.signForPhonePop.submitButton.performClick();
        assertEquals(View.GONE, screen.signForPhonePop.tipsText.getVisibility());
        // The pop keeps the grouped text as inputPhone, the same form the other tests set before
        // dismissing.
        assertEquals("138 0013 8000", screen.signForPhonePop.inputPhone);
    }
}
