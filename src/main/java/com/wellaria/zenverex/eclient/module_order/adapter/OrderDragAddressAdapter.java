/*
 * Binds AddressInfo entries into a draggable list of route stops. The first row gets the
 * loading-point icon, the last row the unloading icon, and every row in between the via-point
 * icon. Rows with no address name show placeholder text in grey and hide their detail lines. The
 * showCurrentPosition flag, set through its setter, affects only the first row.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.shared.core.common.util.DensityUtils;
import app.corporate.res.LayoutIds;
import app.corporate.res.ViewIds;
import app.corporate.res.DrawableResources;
import app.corporate.res.ColorIds;
import app.shared.core.order.res.StringResources;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class OrderDragAddressAdapter extends BaseItemDraggableAdapter {

    /**
     * Read only when binding position 0, to decide whether the current-position label is shown.
     */
    public boolean showCurrentPosition;

    public OrderDragAddressAdapter(@Nullable List data) {
        super(LayoutIds.item_address_drag_pop, data);
    }

    /**
     * Row type comes from the adapter position, so rows are rebound with new icons, margins and
     * placeholders after items move. A single-item list has position 0 as both first and last, and
     * the first-row branch wins.
     */
    public void bindAddressItem(@NonNull BaseViewHolder helper, AddressInfo address){
        AppMethodBeat.i(358516517);
        ImageView imageView = helper.itemView.findViewById(ViewIds.iv_point);
        // New layout params are built on every bind because recycled views can move between the
        // first row and the others.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Sides are 16dp and the bottom is 12dp, while the top is 12dp only for the first row, so
        // the list's spacing is not doubled between rows.
        params.setMargins(DensityUtils.dp2px(mContext, 16f),
                DensityUtils.dp2px(mContext, helper.getAdapterPosition() == 0 ? 12f : 0f),
                DensityUtils.dp2px(mContext, 16f),
                DensityUtils.dp2px(mContext, 12f));
        helper.itemView.setLayoutParams(params);
        Drawable drawable = null;
        if (helper.getAdapterPosition() == 0){
            drawable = mContext.getResources().getDrawable(DrawableResources.ic_address_loading);

            if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.valueOf(false))) {
                // Only the first-row icon gets the economic-version tint; the other icons are left
                // as loaded.
                drawable.setTint(mContext.getColor(ColorIds.color_economic_main));
            }

            // The current-position label is shown only when the flag is on and the first address
            // has a non-empty name.
            helper.setGone(ViewIds.tv_current, showCurrentPosition && address != null && !EStringUtil.isEmpty(address.getName()));
        }else if (helper.getAdapterPosition() == getData().size() - 1){
            drawable = mContext.getResources().getDrawable(DrawableResources.ic_address_unload);
        }else {
            drawable = mContext.getResources().getDrawable(DrawableResources.ic_address_via);
        }
        imageView.setImageDrawable(drawable);
        // A null address or an empty name counts as unfilled, so the grey placeholder for the
        // row's role is shown instead.
        if(address == null || EStringUtil.isEmpty(address.getName())){
            if (helper.getAdapterPosition() == 0){
                helper.setText(ViewIds.tv_top, mContext.getString(StringResources.order_str_222));
            }else if (helper.getAdapterPosition() == getData().size() - 1){
                helper.setText(ViewIds.tv_top, mContext.getString(StringResources.order_str_223));
            }else {
                helper.setText(ViewIds.tv_top, mContext.getString(StringResources.order_approach_point));
            }
            helper.setTextColor(ViewIds.tv_top, Color.parseColor("#8990A3"));
            helper.setGone(ViewIds.tv_middle, false);
            helper.setGone(ViewIds.tv_middle1, false);
            helper.setGone(ViewIds.tv_bottom, false);
        }else {
            helper.setText(ViewIds.tv_top, address.getName());
            helper.setTextColor(ViewIds.tv_top, Color.parseColor("#0F1229"));
            String deliverNameAndTel = EStringUtil.concat(address.getContact_name(), address.getContact_phone_no());
            helper.setText(ViewIds.tv_middle, address.getAddr());
            helper.setText(ViewIds.tv_middle1, address.getHouse_number());
            helper.setText(ViewIds.tv_bottom, deliverNameAndTel);
            helper.setGone(ViewIds.tv_middle, !EStringUtil.isEmpty(address.getAddr()));
            helper.setGone(ViewIds.tv_middle1, !EStringUtil.isEmpty(address.getHouse_number()));
            helper.setGone(ViewIds.tv_bottom, !EStringUtil.isEmpty(deliverNameAndTel));
        }
        AppMethodBeat.o(358516517);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        AppMethodBeat.i(517829396);
        bindAddressItem(helper, (AddressInfo) item);
        AppMethodBeat.o(517829396);
    }

    public void setShowCurrentPosition(boolean show) {
        showCurrentPosition = show;
    }
}
