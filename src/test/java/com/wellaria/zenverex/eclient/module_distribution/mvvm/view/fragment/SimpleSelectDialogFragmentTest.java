/*
 * Shows a SimpleSelectDialogFragment subclass through an activity's fragment manager and checks
 * loading, row taps, a null page, closing, and which views the binding's title and empty-text
 * fields hold. GoodsTypeDialog starts its first load from initView and answers each request
 * synchronously from its rows field. With zero rows it sends JSON null as data instead of an
 * array, and it counts onListUpdated calls. The first test changes rows and taps rows between
 * loads, waiting with await for the count each load should give; the second only inspects views.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.model.BindingListAdapter;
import app.model.GoodsTypeAdapter;
import app.resources2.ItemTypeIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_distribution.entity.GoodsTypeModel;

import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The distribution module's select dialog (on its base, BaseSelectDialogFragment, and the layout
 * dialog_fragment_select_list): nothing in the program subclasses it, so a dialog of goods types
 * stands in for its pages ("data"). Shown, it lists the page, hands on a tapped row, and a page of
 * JSON null shows its empty state; its close icon dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleSelectDialogFragmentTest {

    public static class GoodsTypeDialog extends SimpleSelectDialogFragment<GoodsTypeModel> {
        /**
         * Rows in each response; 0 switches the response to a JSON null data value.
         */
        int rows = 3;
        /**
         * Times onListUpdated ran; the first load alone is expected to make it 1.
         */
        int updates;
        GoodsTypeModel picked;

        @Override
        public BindingListAdapter<GoodsTypeModel> createAdapter() {
            return new GoodsTypeAdapter(getActivity(), items, LayoutRes2.item_list_select_goods_type, ItemTypeIds.model);
        }

        @Override
        public void initView(View view) {
            super.initView(view);
            // The super call comes first, so whatever the base class sets up in initView is in
            // place before the first page is requested.
            loadData(false);
        }

        @Override
        public void onListUpdated() {
            updates++;
        }

        @Override
        public void onItemSelected(GoodsTypeModel selectModel) {
            picked = selectModel;
        }

        @Override
        public Observable<HttpResult<JsonObject>> createRequest() {
            JsonObject body = new JsonObject();
            if (rows == 0) {
                // JsonNull rather than an empty array, so the empty state is reached through a
                // null data value.
                body.add("data", JsonNull.INSTANCE);
            } else {
                JsonArray data = new JsonArray();
                for (int i = 0; i < rows; i++) {
                    JsonObject type = new JsonObject();
                    // Codes and descriptions count from 1: row index 1 gets code 2 and 类型2.
                    type.addProperty("code", i + 1);
                    type.addProperty("desc", "类型" + (i + 1));
                    data.add(type);
                }
                body.add("data", data);
            }
            HttpResult<JsonObject> result = new HttpResult<>();
            result.setData(body);
            return Observable.just(result);
        }

        @Override
        public Class<GoodsTypeModel> getItemClass() {
            return GoodsTypeModel.class;
        }
    }

    /**
     * At most 200 rounds of draining the main looper and sleeping 25 ms, about five seconds, after
     * which the condition must hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsPicksShowsEmptyAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoodsTypeDialog dialog = new GoodsTypeDialog();
        dialog.show(host.getSupportFragmentManager(), "GoodsTypeDialog");
        // show only schedules its transaction; running pending transactions now adds the dialog
        // and creates its view before polling starts.
        host.getSupportFragmentManager().executePendingTransactions();

        await(() -> dialog.adapter.getCount() == 3);
        assertEquals(1, dialog.updates);
        assertFalse(dialog.hasMore);
        assertEquals(View.GONE, dialog.binding.emptyLayout.getVisibility());
        assertTrue(dialog.binding.listView.getAdapter() != null);

        // Position 2 is row index 1 once the header is counted, which is the row described 类型2.
        dialog.binding.listView.performItemClick(new View(host), 2, 2);
        assertEquals("类型2", dialog.picked.getDesc());
        // the footer row (count + 1) is no row
        dialog.picked = null;
        // Clears picked and lastClickTime so nothing left from the first tap decides the outcome;
        // a picked that is still null afterwards means the footer tap selected nothing.
        dialog.lastClickTime = 0;
        dialog.binding.listView.performItemClick(new View(host), 4, 4);
        assertNull(dialog.picked);

        dialog.rows = 0;
        // Fires the refresh listener directly with rows now 0, so the reload returns JSON null
        // data.
        dialog.binding.listView.getRefresh().onRefresh();
        await(() -> dialog.adapter.getCount() == 0);
        assertEquals(View.VISIBLE, dialog.binding.emptyLayout.getVisibility());

        dialog.binding.closeButton.performClick();
        // Dismissal is itself a fragment transaction, so it has to run before isAdded can report
        // false.
        host.getSupportFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void titleAndEmptyTextAreTheirViews() {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoodsTypeDialog dialog = new GoodsTypeDialog();
        dialog.show(host.getSupportFragmentManager(), "GoodsTypeDialog");
        host.getSupportFragmentManager().executePendingTransactions();

        // Checks that the binding's title and empty-text fields are the views with these ids; only
        // views are read, so the test does not wait for the load.
        assertEquals(ViewIds.tv_select_title, dialog.binding.titleText.getId());
        assertEquals(ViewIds.tv_default, dialog.binding.emptyText.getId());
    }
}
