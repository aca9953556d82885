/*
 * Binds each workbench service entry into a row built from one fixed item layout. The untyped item
 * is cast to WorkbenchBean, then its title, title colour and icon are set. The title colour comes
 * from a colour list captured from the first bound row and kept, so a row that was greyed and
 * later reused can get its layout colour back.
 */
package com.wellaria.zenverex.eclient.main.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.eclient.main.mvvm.entity.WorkbenchBean;

import java.util.List;

import resources.LayoutRes2;
import app.resources4.ViewIds;

public class WorkbenchServiceAdapter extends BaseQuickAdapter {
    /**
     * Captured once and shared by every row, so a reused row that was greyed can return to the
     * layout's own colours.
     */
    private ColorStateList defaultTitleColors;

    public WorkbenchServiceAdapter(@Nullable List data) {
        super(LayoutRes2.item_workbench_more_service, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // Any item that is not a WorkbenchBean throws ClassCastException here.
        WorkbenchBean serviceItem=(WorkbenchBean)o;
        bindServiceItem(baseViewHolder, serviceItem);
    }

    public void bindServiceItem(@NonNull BaseViewHolder baseViewHolder, WorkbenchBean serviceItem) {
        baseViewHolder.setText(ViewIds.tvTitle, serviceItem.getTitle());
        TextView titleView = baseViewHolder.getView(ViewIds.tvTitle);
        // The capture runs before any colour is set in this call, so the very first row records
        // the layout colours, not the grey override.
        if (defaultTitleColors == null) {
            defaultTitleColors = titleView.getTextColors();
        }
        // Only a status above zero greys the title. Zero or a negative status restores the
        // layout's original title colour.
        if (serviceItem.getStatus() > 0) {
            baseViewHolder.setTextColor(ViewIds.tvTitle, Color.parseColor("#8990a3"));
        } else {
            titleView.setTextColor(defaultTitleColors);
        }
        // getIconId must name a drawable resource that the adapter's context can load.
        baseViewHolder.setImageDrawable(ViewIds.ivIcon, mContext.getDrawable(serviceItem.getIconId()));
    }
}
