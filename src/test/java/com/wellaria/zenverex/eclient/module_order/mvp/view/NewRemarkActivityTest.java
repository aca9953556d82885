package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.wellaria.zenverex.common.entity.RemarkInfoBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The order remark page (/order/NewRemarkActivity) as the order screens open it with a saved remark and photos. */
@RunWith(RobolectricTestRunner.class)
public class NewRemarkActivityTest {

    @Test
    public void showsTheSavedRemarkAndPhotosAndDropsADeletedPhotoFromWhatIsSaved() {
        RemarkInfoBean remark = new RemarkInfoBean();
        remark.setRemark("小心轻放");
        remark.setPhotoList(new ArrayList<>(Arrays.asList("a.jpg", "b.jpg")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewRemarkActivity.class)
                .putExtra("intent_remark_str", remark)
                .putExtra("intent_remark_show_pic", true);
        NewRemarkActivity screen = Robolectric.buildActivity(NewRemarkActivity.class, intent).setup().get();

        assertEquals("小心轻放", screen.other_tips.getText().toString());
        assertEquals(View.VISIBLE, screen.selectPicLl.getVisibility());
        RecyclerView grid = screen.recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Two photos and the add tile.
        assertEquals(3, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.iv_del).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("b.jpg"), screen.picAdapter.getPaths());
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
