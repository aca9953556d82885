/*
 * Runs a real RecyclerView with a LinearLayoutManager through the same steps against two adapters.
 * It submits three addresses parsed by Gson, clicks the third row, then submits a copy of the same
 * list and checks that the mark returns to the first row. icon forces a measure and layout before
 * every look, because view holders exist only after layout. After the second submit the test
 * polls, idling the main looper, until the first row shows its icon, since the new list may take
 * effect only after queued work runs.
 */
package com.wellaria.zenverex.eapp.address;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.wellaria.zenverex.mb.euselectpoi.bean.SmartAddressInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The add-address pages' choice lists: only the selected row shows its icon. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectAddressAdapterTest {

    /**
     * Lays the list out at an exact 1000 by 2000 so that rows 0 to 2 have holders. It then reads
     * the icon's visibility from whichever of the two holder types the adapter made.
     */
    private static int icon(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder instanceof SelectAddressNewAdapter.AddressNewViewHolder
                ? ((SelectAddressNewAdapter.AddressNewViewHolder) holder).iconView.getVisibility()
                : ((SelectAddressAdapter.AddressViewHolder) holder).iconView.getVisibility();
    }

    @Test
    public void aListSubmittedAgainMarksItsFirstRowOnly() throws Exception {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        SelectAddressAdapter adapter = new SelectAddressAdapter();
        list.setAdapter(adapter);
        List<SmartAddressInfo.AddressInfo> addresses = new ArrayList<>();
        for (String uid : new String[]{"a", "b", "c"}) {
            addresses.add(new Gson().fromJson("{\"uid\":\"" + uid + "\",\"name\":\"" + uid + "\"}", SmartAddressInfo.AddressInfo.class));
        }
        adapter.submitList(addresses);
        // Called only for its layout, so that the holder for position 2 exists before the click
        // below.
        icon(list, 0);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.VISIBLE, icon(list, 2));

        // A new ArrayList with the same elements: the list instance differs while its contents are
        // identical.
        adapter.submitList(new ArrayList<>(addresses));
        // Tries at most 200 times with 25 ms sleeps, about five seconds, and stops as soon as row
        // 0 shows its icon.
        for (int i = 0; i < 200 && icon(list, 0) != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(View.VISIBLE, icon(list, 0));
        // The row clicked before the resubmit must lose its icon.
        assertEquals(View.GONE, icon(list, 2));
    }

    @Test
    public void theNewListSubmittedAgainMarksItsFirstRowOnly() throws Exception {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // The same steps as the test above, with the holder type that icon checks first.
        SelectAddressNewAdapter adapter = new SelectAddressNewAdapter();
        list.setAdapter(adapter);
        List<SmartAddressInfo.AddressInfo> addresses = new ArrayList<>();
        for (String uid : new String[]{"a", "b", "c"}) {
            addresses.add(new Gson().fromJson("{\"uid\":\"" + uid + "\",\"name\":\"" + uid + "\"}", SmartAddressInfo.AddressInfo.class));
        }
        adapter.submitList(addresses);
        icon(list, 0);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.VISIBLE, icon(list, 2));

        adapter.submitList(new ArrayList<>(addresses));
        for (int i = 0; i < 200 && icon(list, 0) != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(View.VISIBLE, icon(list, 0));
        assertEquals(View.GONE, icon(list, 2));
    }
}
