/*
 * Drives the goods form end to end with real touch events. The receipt is opened through the React
 * navigator link and its manual-add entry starts the form. Each field is tapped, checked for
 * focus, label and hint, then typed into. Submit is tried once before the number is filled and
 * once after all six fields are. tap routes events through the window root, so hit-testing,
 * scrolling and focus behave as for a finger, unlike performClick. texts then reads the receipt's
 * visible texts to confirm the goods reached its list.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.resources.ViewIds;

import com.wellaria.zenverex.common.react.manager.RNNavigatorManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The receipt's 手动添加 opens the goods form (/order/ElectronicAddGoodsActivity); its submit
 * needs a code, name and number, and hands the goods back to the receipt's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicAddGoodsActivityTest {

    /** A finger's tap on the middle of the view (scrolled onto the screen first), handed to its window's root. */
    private static void tap(View view) {
        // Scroll first: a field below the visible area has window coordinates off the screen, and
        // a touch sent there would reach no view.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Lets the scroll run before the view's new position is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is taken in window coordinates, the ones the root view dispatches by; a view
        // at (0, 800) sized 1000 by 100 is tapped at (500, 850).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, stay a tap and not a move or long press, so
        // the view gets focus and its click handling.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The view's click is posted on UP rather than run at once, so the looper must run before
        // the caller checks what the tap did.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Walks the tree depth first and collects the text of every shown TextView, EditText included,
     * in child order. It returns the same list it was given, so calls can be chained.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        // The loop's own condition carries the ViewGroup check, so for a leaf view it simply runs
        // zero times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void goodsTypedByFingerIntoEveryFieldStandOnTheReceipt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ARouterJob().init(app);
        // ARouter keeps the Application of its first init; a navigation without a context starts from it.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // as the React order page's order/electronic_receipt link opens the receipt
        String order = "{\"order_display_id\":\"A3002\",\"order_status\":2,"
                + "\"addr_info\":[{\"name\":\"北京仓库\"},{\"name\":\"天津门店\"}]}";
        RNNavigatorManager.INSTANCE.openUrlWithMap(app, "hlleuser://com.zenverex.eclient/native/pageVCJump/order/electronic_receipt",
                Collections.singletonMap("orderDetail", order));
        // The navigator starts the receipt through the application, so its intent is taken from
        // the application's started-activity queue and the activity is built from that intent.
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        ElectronicReceiptActivity receipt = Robolectric.buildActivity(ElectronicReceiptActivity.class, opened).setup().get();
        tap(receipt.findViewById(ViewIds.tv_manually_add));

        // The manual-add tap starts the form the same way, so its intent comes from the same
        // queue, and its class name confirms which screen was asked for.
        opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ElectronicAddGoodsActivity.class.getName(), opened.getComponent().getClassName());
        ElectronicAddGoodsActivity form = Robolectric.buildActivity(ElectronicAddGoodsActivity.class, opened).setup().get();
        // Runs work the form posted during setup before its title is read; a back arrow with width
        // above 0 shows the layout was measured.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("添加货物明细", ((TextView) form.findViewById(ViewIds.tv_select_title)).getText().toString());
        assertTrue(form.findViewById(ViewIds.iv_back).getWidth() > 0);
        // each field, under its label, is tapped (scrolled to first where it stands below the window) and typed into
        int[][] fields = {{ViewIds.tv_goods_id, ViewIds.et_goods_id}, {ViewIds.tv_goods_name, ViewIds.et_goods_name},
                {ViewIds.tv_goods_num, ViewIds.et_goods_num}, {ViewIds.tv_goods_size, ViewIds.et_goods_size},
                {ViewIds.tv_goods_weight, ViewIds.et_goods_weight}, {ViewIds.tv_goods_volumn, ViewIds.et_goods_volumn}};
        String[] labels = {"货物编号", "货物名称", "货物数量", "货物规格", "货物重量", "货物体积"};
        String[] typed = {"G-7", "钢材", "3", "2x1x1", "12.5", "2"};
        for (int i = 0; i < fields.length; i++) {
            EditText field = form.findViewById(fields[i][1]);
            // Before the third field is touched, the code and name are filled but the number is
            // still empty, so submit must leave the form open.
            if (i == 2) {
                // without a number the goods aren't taken
                tap(form.findViewById(ViewIds.btn_submit));
                assertFalse(form.isFinishing());
            }
            tap(field);
            // The label doubles as the assertion message, so a failure names the field that did
            // not take focus from its tap.
            assertTrue(labels[i], field.isFocused());
            assertEquals(labels[i], ((TextView) form.findViewById(fields[i][0])).getText().toString());
            // Each field's label must be visible and each field must carry a non-empty hint.
            assertTrue(form.findViewById(fields[i][0]).isShown() && field.getHint().length() > 0);
            // The text goes in after the tap, as typing would, into the field that now has focus.
            field.setText(typed[i]);
        }
        tap(form.findViewById(ViewIds.btn_submit));
        // With all six fields filled, submit finishes the form and its result reaches the
        // still-running receipt.
        assertTrue(form.isFinishing());

        // the receipt lists the goods with each of their values, and their sum
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<String> shown = texts(receipt.getWindow().getDecorView(), new ArrayList<>());
        // Number, size, weight and volume appear with prefixes and units added by the receipt, for
        // example 12.5 as 重量：12.5KG, while the code and name appear exactly as typed.
        for (String text : new String[]{"G-7", "钢材", "数量：3", "规格：2x1x1", "重量：12.5KG", "体积：2M³"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // Once goods are listed, the manual-add entry is no longer shown.
        assertFalse(receipt.findViewById(ViewIds.tv_manually_add).isShown());
    }
}
