package com.wellaria.zenverex.eclient.module_order.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.eclient.entity.LocalMedia;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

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
 * The receipt page's photo grid (module_order/adapter/PhotoAdapter) with its add cell: a full grid
 * shows no add cell; deleting a photo brings it back, and the grid is told of each cell it loses and
 * gains, so that it holds as many cells as the adapter has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoAdapterTest {

    @Test
    public void deletingFromAFullGridBringsBackTheAddCellAndTellsTheGridSo() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        activity.setContentView(grid);
        PhotoAdapter adapter = new PhotoAdapter(activity, () -> { }, true);
        List<LocalMedia> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LocalMedia photo = new LocalMedia();
            photo.setPath("/sdcard/receipt" + i + ".jpg");
            photo.setSignTamp("photo-" + i);
            photo.setType(1);
            photos.add(photo);
        }
        adapter.setList(photos);
        adapter.setMaxCount(3);
        adapter.setDeleteListener((position, id) -> { });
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

        ((PhotoAdapter.PhotoViewHolder) grid.findViewHolderForAdapterPosition(0)).deleteView.performClick();
        ShadowLooper.idleMainLooper();

        // two photos and the add cell, and the grid was told of as many
        assertEquals(3, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), told[0]);
    }
}
