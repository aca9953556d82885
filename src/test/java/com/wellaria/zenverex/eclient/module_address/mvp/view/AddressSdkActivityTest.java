package com.wellaria.zenverex.eclient.module_address.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eapp.address.SearchAddressAdapter;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.MapJob;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.mb.eapp.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The address book, opened by its route as the mine tab opens it, lists the usual addresses that
 * the API keeps, newest first, and a search narrows them to those whose name holds the keyword, a long
 * press deletes one;
 * its add menu's sync brings in the addresses of the user's personal-version account; a tapped
 * address is edited and saved on the book's edit page, whose name field searches the map's places;
 * a place searched for and tapped on the book's add page and on the home's stop page is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressSdkActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String name(ListView list, int row) {
        return ((AddrInfo) list.getAdapter().getItem(row)).getName();
    }

    private static LocalApiServer start(Application app) throws Exception {
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // ARouter keeps the Application of the test that first started it, and starts a screen that
        // is asked for without a context (navigation()) from that one: point it at this test's.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        new MapJob().init(app);
        return server;
    }

    private static AddressSdkActivity open(Application app, boolean selectAddressV3) {
        RouteNavigator.getInstance().build("/eMapAddress/AddressSdkActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withBoolean("select_address_v3", selectAddressV3).navigation(app);
        return Robolectric.buildActivity(AddressSdkActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theSyncBringsInThePersonalVersionsAddresses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = start(app);
        synchronized (server) {
            server.records("usual_address").clear();
            server.records("usual_address").add(JsonParser.parseString("{\"id\":911,\"name\":\"门店\",\"addr\":\"长安街 8 号\",\"lat_lon\":{\"lat\":39.91,\"lon\":116.41}}").getAsJsonObject());
            server.records("xb_common_addr").add(JsonParser.parseString("{\"name\":\"门店\",\"addr\":\"长安街 8 号\",\"lat_lon\":{\"lat\":39.91,\"lon\":116.41}}").getAsJsonObject());
            server.records("xb_common_addr").add(JsonParser.parseString("{\"name\":\"冷链仓\",\"addr\":\"物流园 3 号\",\"lat_lon\":{\"lat\":39.8,\"lon\":116.5}}").getAsJsonObject());
        }
        AddressSdkActivity screen = open(app, false);
        ListView list = screen.findViewById(R.id.list_commonaddress);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        screen.findViewById(R.id.btn_add_common_address).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_import_uapp_history).performClick();
        await(() -> list.getAdapter().getCount() == 2);
        assertEquals("冷链仓", name(list, 0));
    }

    /** With the address-selection switch on (the mine tab passes it), a tapped address opens in the book's edit page. */
    @Test
    public void aTappedAddressIsEditedOnTheBooksEditPageAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = start(app);
        JsonObject kept = JsonParser.parseString("{\"id\":921,\"name\":\"二号仓\",\"addr\":\"工业大道 2 号\",\"city\":\"北京\","
                + "\"lat_lon\":{\"lat\":39.9,\"lon\":116.4}}").getAsJsonObject();
        synchronized (server) {
            server.records("usual_address").clear();
            server.records("usual_address").add(kept);
        }
        // As on a device, the screens open only when declared.
        shadowOf(app).checkActivities(true);
        ListView list = open(app, true).findViewById(R.id.list_commonaddress);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        AddAddressBookSdkActivity edit = Robolectric.buildActivity(AddAddressBookSdkActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("编辑地址", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        // The form is the list's header.
        View form = ((SearchAddressAdapter) ((RecyclerView) edit.findViewById(R.id.recycler)).getAdapter()).headerView;
        assertEquals("二号仓", ((TextView) form.findViewById(R.id.et_poi_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_user_name)).setText("王五");
        edit.findViewById(R.id.tv_submit).performClick();
        await(edit::isFinishing);
        assertEquals("王五", kept.get("contacts_name").getAsString());
        shadowOf(app).checkActivities(false);
    }

    /** On the book's edit page, 删除 and its confirmation delete the address: the page closes and the book no longer keeps it. */
    @Test
    public void anAddressDeletedOnTheBooksEditPageLeavesTheBook() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = start(app);
        synchronized (server) {
            server.records("usual_address").clear();
            server.records("usual_address").add(JsonParser.parseString("{\"id\":941,\"name\":\"四号仓\",\"addr\":\"工业大道 4 号\",\"city\":\"北京\","
                    + "\"lat_lon\":{\"lat\":39.9,\"lon\":116.4}}").getAsJsonObject());
        }
        ListView list = open(app, true).findViewById(R.id.list_commonaddress);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AddAddressBookSdkActivity edit = Robolectric.buildActivity(AddAddressBookSdkActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        edit.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.wellaria.zenverex.common.R.id.two_button_dialog_ok).performClick();
        await(edit::isFinishing);
        synchronized (server) {
            assertTrue(server.records("usual_address").isEmpty());
        }
    }

    @Test
    public void theEditPagesNameFieldListsTheMapsPlaces() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = start(app);
        JsonObject place = JsonParser.parseString("{\"name\":\"朝阳冷库\",\"address\":\"朝阳路 9 号\",\"city\":\"北京市\","
                + "\"uid\":\"p-931\",\"location\":{\"lat\":39.92,\"lon\":116.45},\"wgs84_location\":{\"lat\":39.92,\"lon\":116.44}}").getAsJsonObject();
        synchronized (server) {
            server.records("usual_address").clear();
            server.records("usual_address").add(JsonParser.parseString("{\"id\":931,\"name\":\"三号仓\",\"addr\":\"工业大道 3 号\",\"city\":\"北京\","
                    + "\"lat_lon\":{\"lat\":39.9,\"lon\":116.4}}").getAsJsonObject());
            server.records("poi").add(place);
        }
        ListView list = open(app, true).findViewById(R.id.list_commonaddress);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AddAddressBookSdkActivity edit = Robolectric.buildActivity(AddAddressBookSdkActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View form = ((SearchAddressAdapter) ((RecyclerView) edit.findViewById(R.id.recycler)).getAdapter()).headerView;

        EditText name = form.findViewById(R.id.et_poi_name);
        name.requestFocus();
        name.setText("冷库");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        RecyclerView places = form.findViewById(R.id.recycler_search_poi);
        try {
            await(() -> places.getAdapter() != null && places.getAdapter().getItemCount() == 1);
        } finally {
            synchronized (server) {
                server.records("poi").remove(place);
            }
        }
    }

    /** A finger's tap on the middle of the view (scrolled onto the screen first), handed to its window's root as Android hands it on. */
    private static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** On an add page: the name field is tapped and typed in, and the first place that the search lists is tapped where it shows. */
    private static void pickSearchedPlace(View form, String keyword) throws InterruptedException {
        EditText name = form.findViewById(R.id.et_poi_name);
        tap(name);
        name.setText(keyword);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        RecyclerView places = form.findViewById(R.id.recycler_search_poi);
        await(() -> places.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View row = places.getChildAt(0);
        assertTrue(row != null && row.getGlobalVisibleRect(new Rect()));
        tap(row);
    }

    /**
     * The book's 添加 → 新增地址 (after a word with no place) and the home's stop page (with 存入地址簿) each keep a
     * place searched for and tapped.
     */
    @Test
    public void aPlaceSearchedAndTappedOnTheAddPagesIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = start(app);
        JsonObject place = JsonParser.parseString("{\"name\":\"朝阳冷库\",\"address\":\"朝阳路 9 号\",\"city\":\"北京市\","
                + "\"uid\":\"p-951\",\"location\":{\"lat\":39.92,\"lon\":116.45},\"wgs84_location\":{\"lat\":39.92,\"lon\":116.44}}").getAsJsonObject();
        synchronized (server) {
            server.records("usual_address").clear();
            server.records("poi").add(place);
        }
        PrefsHelper.get("phone.prefs").putBoolean2("has_show_add_address_guide", false);
        // The add pages search in the order city, which an earlier test of a whole run may have moved.
        ESharedUtil.setOrderCity("北京");
        try {
            open(app, true).findViewById(R.id.btn_add_common_address).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_address).performClick();
            AddAddressBookSdkActivity add = Robolectric.buildActivity(AddAddressBookSdkActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // A new user's first add page shows its guide, closed on 我知道了.
            await(() -> add.findViewById(R.id.tv_done) != null);
            tap(add.findViewById(R.id.tv_done));
            View addForm = ((SearchAddressAdapter) ((RecyclerView) add.findViewById(R.id.recycler)).getAdapter()).headerView;
            // A word with no place first: the panel says so, and a tap on its white part, over the hidden form's
            // contact field, changes nothing beneath (the name field keeps its focus and word).
            EditText name = addForm.findViewById(R.id.et_poi_name);
            tap(name);
            name.setText("无此地");
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            View none = addForm.findViewById(R.id.ll_search_empty);
            await(() -> none.getGlobalVisibleRect(new Rect()));
            tap(addForm.findViewById(R.id.et_user_name));
            assertTrue(none.getGlobalVisibleRect(new Rect()) && "无此地".equals(name.getText().toString()));
            pickSearchedPlace(addForm, "冷库");
            tap(add.findViewById(R.id.tv_submit));
            await(add::isFinishing);

            RouteNavigator.getInstance().build("/eMapSelect/PickAddAddressSdkActivity").withInt("CHECK_POINT", 1).navigation(app);
            AddAddressSdkActivity stop = Robolectric.buildActivity(AddAddressSdkActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            View form = ((SearchAddressAdapter) ((RecyclerView) stop.findViewById(R.id.recycler)).getAdapter()).headerView;
            pickSearchedPlace(form, "冷库");
            tap(form.findViewById(R.id.switch_button_save));
            tap(stop.findViewById(R.id.tv_submit));
            await(stop::isFinishing);
        } finally {
            synchronized (server) {
                server.records("poi").remove(place);
            }
        }
        synchronized (server) {
            assertEquals(2, server.records("usual_address").stream().filter(kept -> "朝阳冷库".equals(kept.get("name").getAsString())).count());
        }
    }

    @Test
    public void theAddressBookListsAndSearchesTheKeptAddresses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalApiServer server = start(app);
        synchronized (server) {
            server.records("usual_address").clear();
            server.records("usual_address").add(JsonParser.parseString("{\"id\":901,\"name\":\"一号仓库\",\"addr\":\"工业大道 1 号\",\"lat_lon\":{\"lat\":39.9,\"lon\":116.4}}").getAsJsonObject());
            server.records("usual_address").add(JsonParser.parseString("{\"id\":902,\"name\":\"门店\",\"addr\":\"长安街 8 号\",\"lat_lon\":{\"lat\":39.91,\"lon\":116.41}}").getAsJsonObject());
        }

        AddressSdkActivity screen = open(app, false);

        ListView list = screen.findViewById(R.id.list_commonaddress);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("门店", name(list, 0));
        assertEquals("一号仓库", name(list, 1));

        ((EditText) screen.findViewById(R.id.et_address_book_search)).setText("仓库");
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals("一号仓库", name(list, 0));

        // A long press on the row, its 删除 and the dialog's: the address goes from the book and the list.
        list.getChildAt(0).performLongClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_save_address).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.map_sdk_addr_list_dialog_tv_delete).performClick();
        await(() -> list.getCount() == 0);
        assertEquals(1, server.records("usual_address").size());
    }
}
