/*
 * Drives a SimpleListFragment subclass inside a Robolectric activity and checks its paging, row
 * taps and pull-to-refresh. GoodsTypeList answers each request with a synchronous Observable built
 * from its current page and rows fields, and records every requested page in asked. The test
 * changes rows between loads and polls with await until the adapter reaches the expected count,
 * draining the main looper between checks.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.model.BindingListAdapter;
import app.model.GoodsTypeAdapter;
import app.resources2.ItemTypeIds;
import app.resources2.LayoutRes2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_distribution.entity.GoodsTypeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The distribution module's paged list fragment: nothing in the program subclasses it, so a list
 * of goods types stands in for its pages ("total" and "data", pageSize rows a page). A full first
 * page leaves more to load, a row's tap hands on the row under it (positions count the list's pull
 * header), and a pull-down reloads the first page in place of the rows, a short one ending the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleListFragmentTest {

    public static class GoodsTypeList extends SimpleListFragment<GoodsTypeModel> {
        /**
         * Every page number passed to createRequest, in call order; a reload that asks for the
         * same page again adds it a second time.
         */
        final List<Integer> asked = new ArrayList<>();
        /**
         * Rows built per response; the test lowers it to 13 before refreshing, so the reloaded
         * page comes back shorter than the first.
         */
        int rows = 20;
        GoodsTypeModel picked;

        @Override
        public BindingListAdapter<GoodsTypeModel> createAdapter() {
            return new GoodsTypeAdapter(getActivity(), items, LayoutRes2.item_list_select_goods_type, ItemTypeIds.model);
        }

        @Override
        public void onItemSelected(GoodsTypeModel itemAt) {
            picked = itemAt;
        }

        @Override
        public Observable<HttpResult<JsonObject>> createRequest() {
            // Reads page before building the rows, so each code carries it: page 1, row 2 gives 1
            // * 100 + 2 = 102.
            asked.add(page);
            JsonArray data = new JsonArray();
            for (int i = 0; i < rows; i++) {
                JsonObject type = new JsonObject();
                type.addProperty("code", page * 100 + i);
                type.addProperty("desc", "类型" + page + "-" + i);
                data.add(type);
            }
            JsonObject body = new JsonObject();
            // The total stays 25 whatever rows is; the test expects it copied into list.total.
            body.addProperty("total", 25);
            body.add("data", data);
            HttpResult<JsonObject> result = new HttpResult<>();
            result.setData(body);
            // Observable.just emits the result as soon as it is subscribed, with no network
            // involved.
            return Observable.just(result);
        }

        @Override
        public Class<GoodsTypeModel> getItemClass() {
            return GoodsTypeModel.class;
        }
    }

    /**
     * Polls at most 200 times, draining the main looper and sleeping 25 ms each round, so it waits
     * about five seconds before the final assertion fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pagesTapsAndReloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoodsTypeList list = new GoodsTypeList();
        // commitNow attaches the fragment synchronously, so it is added before await starts
        // polling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        await(() -> list.adapter.getCount() == 20);
        assertEquals(25, list.total);
        assertTrue(list.hasMore);
        assertEquals(View.VISIBLE, list.binding.listView.getVisibility());
        assertEquals(View.GONE, list.binding.emptyLayout.getVisibility());

        // Position 3 is row index 2 once the header takes position 0, and the builder above gives
        // that row code 102.
        list.binding.listView.performItemClick(new View(host), 3, 3);
        assertEquals(102, list.picked.getCode());

        list.rows = 13;
        // Calls the refresh listener directly, as a pull-down would.
        list.binding.listView.getRefresh().onRefresh();
        await(() -> list.adapter.getCount() == 13);
        // Page 1 twice: the refresh asks for the first page again instead of the next one.
        assertEquals(List.of(1, 1), list.asked);
        assertFalse(list.hasMore);
        // Row 0 coming from the 13-row response shows the rows were replaced, not appended after
        // the earlier 20.
        assertEquals("类型1-0", list.adapter.getItem(0).getDesc());
    }
}
