package com.wellaria.zenverex.eclient.module_order.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The remark page's picture grid (module_order/adapter/GridImageAdapter) with its add tile: a full
 * grid shows no add tile; deleting a picture brings it back, and the grid is told of each tile it
 * loses and gains, so that it holds as many tiles as the adapter has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridImageAdapterTest {

    @Test
    public void deletingFromAFullGridBringsBackTheAddTileAndTellsTheGridSo() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        activity.setContentView(grid);
        GridImageAdapter adapter = new GridImageAdapter(activity, () -> { }, true);
        List<LocalMedia> pictures = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LocalMedia picture = new LocalMedia();
            picture.setPath("/sdcard/remark" + i + ".jpg");
            pictures.add(picture);
        }
        adapter.setList(pictures);
        adapter.setSelectMax(3);
        adapter.setItemStatueChangeListener((position, path) -> { });
        grid.setAdapter(adapter);
        ShadowLooper.idleMainLooper();
        assertEquals(3, adapter.getItemCount());
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }
        });

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        ShadowLooper.idleMainLooper();

        // two pictures and the add tile, and the grid was told of as many
        assertEquals(3, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), told[0]);
    }
}
