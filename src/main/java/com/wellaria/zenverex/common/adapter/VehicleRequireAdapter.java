/*
 * Renders vehicle standard items as label chips whose text, color, background and text style
 * depend on isChecked == 1, with economic-version variants chosen from the default key-value
 * store. An optional fixed width sizes each chip by its text length.
 */
package com.wellaria.zenverex.common.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.VehicleStdItemDisplayUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class VehicleRequireAdapter extends BaseQuickAdapter<VehicleStdItem, BaseViewHolder> {

    /**
     * Read on each convert, so it must be set before rows are bound; VehicleListAdapter sets it
     * right after construction.
     */
    private boolean isFixedWidth;

    public VehicleRequireAdapter(int layoutResId, @Nullable List<VehicleStdItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VehicleStdItem item) {
        AppMethodBeat.i(609943396);
        int requireId = R.id.tv_vehicle_require;
        TextView textView = helper.getView(requireId);
        String txt = VehicleStdItemDisplayUtil.getVehicleStdItemContent(item);
        textView.setText(txt);
        // Nested choice: unchecked always gets color_454c66, and checked gets the economic or
        // normal main color from the flag.
        textView.setTextColor(mContext.getResources().getColor(
            item.getIsChecked() == 1 ? KVManager.getDefaultKV().get("is_app_economic_version", false) ?
                R.color.color_economic_main : R.color.color_main : R.color.color_454c66));
        helper.setBackgroundRes(requireId,
            item.getIsChecked() == 1 ? KVManager.getDefaultKV().get("is_app_economic_version", false) ?
                R.drawable.shape_economic_vehicle_require_selected : R.drawable.shape_vehicle_require_selected : R.drawable.shape_vehicle_require_un
        );
        textView.setTextAppearance(item.getIsChecked() == 1 ? R.style.txt_bold : R.style.txt_normal);


        if (isFixedWidth) {
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            // Spaces are ignored when counting. A label of five non-space characters gets 120dp,
            // and one of four or fewer gets 56dp.
            params.width = EAppUtil.dp2px(mContext, txt.replace(" ", "").length() > 4 ? 120.0F : 56.0F);
            textView.setLayoutParams(params);
        }
        AppMethodBeat.o(609943396);
    }

    public void setFixedWidth(boolean fixedWidth) {
        isFixedWidth = fixedWidth;
    }
}
