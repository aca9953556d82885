package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.adapter.SuperSearchResultAdapter;
import com.wellaria.zenverex.common.BundleConstant;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.model.SearchItem;

import localapi.LocalApiServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The old usual routes (eclient/AddressActivity), which the old home screen's address row opens:
 * it lists the routes that the API keeps, its add button opens the route form
 * (eclient/ConsignDetailActivity), which for a kept route fills in its place and contact, opens the
 * old place picker (eclient/PickLocationActivity) at that place, which lists the kept search history, whose confirm shows on its panel and whose search finds
 * a kept place by its keyword, and keeps the changed route; the picker's 定位 moves the map to the phone's place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressActivityTest {

    private static final String ROUTE = "{\"id\":5,\"addr_info\":{\"name\":\"科技园\",\"addr\":\"南山区1号\",\"house_number\":\"3楼\","
            + "\"contacts_name\":\"李四\",\"contacts_phone_no\":\"13800000033\",\"lat_lon\":{\"lat\":22.54,\"lon\":113.95}}}";

    /** A finger's tap on the middle of the view, handed to its window's root as Android hands it on. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theKeptRoutesAreListedAndAChangedOneIsKept() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("common_route").add(JsonParser.parseString(ROUTE).getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, new Intent(app, AddressActivity.class)).setup().get();
        ListView routes = list.findViewById(R.id.routeList);
        for (int wait = 0; wait < 100 && routes.getAdapter() == null; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, routes.getAdapter().getCount());
        assertEquals(View.VISIBLE, routes.getVisibility());
        list.findViewById(R.id.add_route).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(ConsignDetailActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(ConsignDetailActivity.ADDRESS_SOURCE, add.getIntExtra(ConsignDetailActivity.FORM_SOURCE, 0));
        // The add button and the new form's fields read.
        assertEquals("添加常用地址", ((TextView) list.findViewById(R.id.add_route)).getText().toString());
        ConsignDetailActivity blank = Robolectric.buildActivity(ConsignDetailActivity.class, add).setup().get();
        assertEquals("联系人姓名", ((EditText) blank.findViewById(R.id.edt_name)).getHint().toString());
        assertEquals("联系电话", ((EditText) blank.findViewById(R.id.edt_phone)).getHint().toString());
        assertEquals("楼层及门牌号（选填）", ((EditText) blank.findViewById(R.id.edt_floor)).getHint().toString());

        // The list's edit choice opens the form with the route.
        ConsignDetailActivity form = Robolectric.buildActivity(ConsignDetailActivity.class,
                new Intent(app, ConsignDetailActivity.class).putExtra("addr_info", ROUTE)).setup().get();
        assertEquals("科技园", ((TextView) form.findViewById(R.id.tv_place)).getText().toString());
        assertEquals("李四", ((EditText) form.findViewById(R.id.edt_name)).getText().toString());
        // The place row, tapped where it shows the place, opens the picker; the picker's confirm shows on its panel.
        tap(form.findViewById(R.id.tv_place));
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(PickLocationActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra(BundleConstant.INTENT_HIDDEN_TOP, false));
        assertEquals("南山区1号", pick.getStringExtra("address"));
        // A start point that a newer picker kept in the search history: the picker, opening, lists it and tells of no error.
        JsonObject past = JsonParser.parseString("{\"id\":61,\"type\":\"2\",\"addr_info\":{\"name\":\"前海仓\",\"addr\":\"前海路1号\","
                + "\"city_name\":\"深圳市\",\"lat_lon\":{\"lat\":22.53,\"lon\":113.9}}}").getAsJsonObject();
        server.records("search_history").add(past);
        PickLocationActivity picker = Robolectric.buildActivity(PickLocationActivity.class, pick).setup().get();
        ShadowLooper.idleMainLooper();
        for (int wait = 0; wait < 100 && ((List<?>) ReflectionHelpers.getField(picker, "historyItems")).isEmpty(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        server.records("search_history").remove(past);
        List<SearchItem> history = ReflectionHelpers.getField(picker, "historyItems");
        assertTrue(history.stream().anyMatch(item -> "前海仓".equals(item.getName()) && "前海路1号".equals(item.getAddress())));
        assertFalse(ShadowToast.showedToast("网络错误"));
        assertTrue(picker.btnConfirm.isShown() && picker.btnConfirm.getHeight() > 0);
        assertEquals(picker.llConfirm, picker.btnConfirm.getParent());
        // The map takes the room under the search bar; a search lays the shade over it and lists the kept place that
        // the keyword finds, and a tap on the shade ends the search.
        assertTrue(picker.aMapView.getHeight() > 0);
        JsonObject place = JsonParser.parseString("{\"name\":\"科技园大厦\",\"address\":\"南山区科苑路8号\",\"city\":\"深圳市\","
                + "\"location\":{\"lat\":22.54,\"lon\":113.95}}").getAsJsonObject();
        server.records("poi").add(place);
        ((EditText) picker.searchView.getChildAt(1)).setText("科技园");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        for (int wait = 0; wait < 100 && picker.listResult.getCount() == 0; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(picker.listResult.isShown() && ((SuperSearchResultAdapter) picker.listResult.getAdapter()).getAdapterData()
                .stream().anyMatch(found -> "科技园大厦".equals(found.getName())));
        server.records("poi").remove(place);
        assertEquals(picker.aMapView.getHeight(), picker.shade.getHeight());
        tap(picker.shade);
        assertEquals(View.GONE, picker.shade.getVisibility());
        // 定位 moves the map to the phone's place.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "22.60,114.05");
        try {
            tap(picker.flLocateMe);
        } finally {
            System.clearProperty(LocationClient.LOCATION_PROPERTY);
        }
        assertEquals(22.60, picker.aMapView.getMap().getMapStatus().target.latitude, 0.01);
        // Without the contacts permission, the contact row first tells why it asks for it.
        TextView contacts = (TextView) ((ViewGroup) form.findViewById(R.id.contact_layout)).getChildAt(0);
        assertEquals("选择联系人", contacts.getText().toString());
        tap(contacts);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.okBtn).performClick();
        assertFalse(tip.isShowing());

        ((EditText) form.findViewById(R.id.edt_floor)).setText("5楼");
        form.findViewById(R.id.btn_confirm).performClick();
        for (int wait = 0; wait < 100 && !form.isFinishing(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(form.isFinishing());
        JsonObject kept = server.records("common_route").get(0).getAsJsonObject("addr_info");
        assertEquals("5楼", kept.get("house_number").getAsString());
        assertEquals("科技园", kept.get("name").getAsString());
    }
}
