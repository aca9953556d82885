/*
 * Shows each string of the list as the text of tv_content in the item_vehicle_reference row
 * layout.
 */
package com.wellaria.zenverex.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class VehicleReferenceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VehicleReferenceAdapter(@Nullable List<String> data) {
        super(R.layout.item_vehicle_reference, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        AppMethodBeat.i(1652219591);
        helper.setText(R.id.tv_content, item);
        AppMethodBeat.o(1652219591);
    }
}
