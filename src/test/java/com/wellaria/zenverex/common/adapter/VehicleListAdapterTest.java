/*
 * Robolectric test that makes one vehicle row through VehicleListAdapter the way a RecyclerView
 * would, by calling onCreateViewHolder and onBindViewHolder directly. It then reads the row's
 * views through their data binding. The vehicle is parsed from JSON with an empty size text and a
 * filled load, so the row has to hide the size line and show the load line.
 */
package com.wellaria.zenverex.common.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.wellaria.zenverex.common.databinding.ItemVehicleSelectBinding;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The vehicle list's rows (VehicleListPop) are data-binding layouts of the common module: the row
 * is made by DataBindingUtil through common's DataBinderMapperImpl and shows the vehicle, hiding
 * the size that the vehicle lacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleListAdapterTest {

    @Test
    public void aVehicleRowIsMadeThroughTheCommonMapper() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // txt_size is present as an empty string, not missing, and that is enough for the size
        // line to be GONE.
        VehicleItem van = new Gson().fromJson("{\"name\":\"小面包车\",\"vehicleSizeDes\":"
                + "{\"txt_size\":\"\",\"txt_load\":\"500\",\"txt_load_unit\":\"公斤\"}}", VehicleItem.class);
        ObservableArrayList<VehicleItem> items = new ObservableArrayList<>();
        items.add(van);
        VehicleListAdapter adapter = new VehicleListAdapter(app, items);
        RecyclerView list = new RecyclerView(app);
        // The RecyclerView serves only as the parent for the created row; it is never given the
        // adapter.
        list.setLayoutManager(new LinearLayoutManager(app));

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);

        // getBinding returns the binding already attached to the row's root, so these are the
        // views that the adapter bound, not newly inflated ones.
        ItemVehicleSelectBinding binding = DataBindingUtil.getBinding(row.itemView);
        assertEquals("小面包车", binding.tvVehicleName.getText().toString());
        assertEquals(View.GONE, binding.tvVehicleSizeContent.getVisibility());
        assertEquals(View.VISIBLE, binding.tvVehicleLoadContent.getVisibility());
        // This label does not come from the JSON, so the row shows it without any field of the
        // vehicle.
        assertEquals("车型介绍", binding.tvVehicleIntroduce.getText().toString());
    }
}
