/*
 * Styles vehicle category tabs, one VehicleItem per row, by selection and by whether the item is a
 * 'more' category. It also reads the economic-version flag from the default store, which picks the
 * economic or standard main colour and indicator shape.
 */
package com.wellaria.zenverex.eclient.main.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import app.resources4.ColorResourceIds;
import app.resources4.DrawableIds;
import app.resources4.LayoutRes2;
import app.resources4.ViewIds;

public class VehicleTabAdapter extends BaseQuickAdapter {
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        AppMethodBeat.i(863238491);
        bindTab(holder, (VehicleItem) item);
        AppMethodBeat.o(863238491);

    }


    public VehicleTabAdapter(@Nullable List data) {
        super(LayoutRes2.item_home_vehicle_tab, data);
    }

    public void bindTab(@NonNull BaseViewHolder holder, VehicleItem item) {
        AppMethodBeat.i(378206550);
        TextView tvVehicleTab = (TextView) holder.getView(ViewIds.tvVehicleTab);
        tvVehicleTab.setText(item.getName());
        // Selected tabs take the main colour chosen by the flag. Unselected tabs always use
        // color_0f1229.
        tvVehicleTab.setTextColor(mContext.getResources().getColor(item.getIsSelected() ?
                KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE) ?
                        ColorResourceIds.color_economic_main : ColorResourceIds.color_main : ColorResourceIds.color_0f1229));
        tvVehicleTab.setTypeface(Typeface.defaultFromStyle(item.getIsSelected() ? Typeface.BOLD : Typeface.NORMAL));
        // The indicator shows only for a selected normal category, so a selected 'more' tab is
        // bold but has no indicator.
        holder.setVisible(ViewIds.viewIndicator, item.getIsSelected() && item.isNormalCategory());
        holder.setBackgroundRes(ViewIds.viewIndicator,
                KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE) ?
                        DrawableIds.shape_economic_main_8dp : DrawableIds.shape_main_8dp);
        tvVehicleTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, item.isMoreCategory() ? 12 : 14);
        // The two calls take the 'more' flag with opposite signs, so tvVehicleTotal and
        // tvVehicleTab always end in opposite states.
        holder.setGone(ViewIds.tvVehicleTotal, item.isMoreCategory());
        holder.setGone(ViewIds.tvVehicleTab, !item.isMoreCategory());
        // 'More' tabs get 12 dip text and a stroke background. Other tabs get 14 dip and resource
        // 0, which clears a background left by a recycled 'more' tab.
        holder.setBackgroundRes(ViewIds.tvVehicleTab, item.isMoreCategory() ?
                DrawableIds.shape_stroke_c5ccdb_2dp : 0);
        AppMethodBeat.o(378206550);
    }
}
