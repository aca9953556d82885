/*
 * Binds AddressInfo stops in a drag-to-reorder list. Each row gets a point icon picked by position
 * and return status, the address name, a detail line built from address and house number, and a
 * contact line. Its delete and drag handles show or hide according to the editable flag. convert
 * casts each item and calls bindAddress, and hasReturn, set through setHasReturn, decides which
 * row counts as the last unloading stop.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.DrawableIds;
import app.resources.ViewIds;

import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderConfirmDragAddressAdapter extends BaseItemDraggableAdapter {

    public boolean editable;
    public boolean hasReturn;

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object dataObj) {
        AppMethodBeat.i(4501096);
        bindAddress(helper, (AddressInfo) dataObj);
        AppMethodBeat.o(4501096);
    }

    public void bindAddress(@NonNull BaseViewHolder holder, AddressInfo addressInfo) {
        AppMethodBeat.i(4809099);
        ImageView ivPoint = holder.itemView.findViewById(ViewIds.ivPoint);

        // Example with four rows and hasReturn true: row 0 gets the loading icon, row 1 the via
        // icon, and row 2 equals 4 - 2 and gets the unload icon. Row 3, a return stop, is then
        // switched to the back icon.
        Drawable drawable;
        if (holder.getLayoutPosition() == 0) {
            drawable = mContext.getDrawable(DrawableIds.ic_address_loading);
            if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
                drawable = mContext.getDrawable(DrawableIds.ic_address_loading_economic);
            }
        } else if (holder.getLayoutPosition() == getData().size() - (hasReturn ? 2 : 1)) {
            drawable = mContext.getDrawable(DrawableIds.ic_address_unload);
        } else {
            drawable = mContext.getDrawable(DrawableIds.ic_address_via);
        }
        if (addressInfo.isReturnSchedule()) {
            drawable = mContext.getDrawable(DrawableIds.ic_address_back);
            if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
                drawable = mContext.getDrawable(DrawableIds.ic_address_back_economic);
            }
        }
        ivPoint.setImageDrawable(drawable);

        TextView tvAddress = holder.getView(ViewIds.tvAddress);
        String name = EStringUtil.isEmpty(addressInfo.getName())
                ? addressInfo.getAddr()
                : addressInfo.getName();
        tvAddress.setText(name + "...");
        OrderParamUtil.ellipsizeTextWithArrow(mContext, tvAddress, tvAddress, name, true, addressInfo.isReturnSchedule());

        // Address and house number are joined by a space and trimmed, so a missing part leaves no
        // stray space. An empty address with house number "12" gives "12".
        String detail = ((EStringUtil.isEmpty(addressInfo.getAddr()) ? "" : addressInfo.getAddr()) + " "
                + (EStringUtil.isEmpty(addressInfo.getHouse_number()) ? "" : addressInfo.getHouse_number())).trim();
        String contactInfo = EStringUtil.concat(addressInfo.getContact_name(), addressInfo.getContact_phone_no());
        holder.setText(ViewIds.tvAddressDetail, detail);
        holder.setText(ViewIds.tvContact, contactInfo);
        holder.setGone(ViewIds.tvAddressDetail, !EStringUtil.isEmpty(detail));
        holder.setGone(ViewIds.tvContact, !EStringUtil.isEmpty(contactInfo));

        holder.addOnClickListener(ViewIds.tvAddress, ViewIds.tvAddressDetail, ViewIds.tvContact, ViewIds.ivDelete);

        // In edit mode the delete handle is made invisible, keeping its space, on the first row
        // and on return stops, and the drag handle only on return stops. Otherwise delete is
        // removed from the layout, and drag still shows on non-return rows.
        if (editable) {
            holder.setVisible(ViewIds.ivDelete, holder.getLayoutPosition() != 0 && !addressInfo.isReturnSchedule());
            holder.setVisible(ViewIds.ivDrag, !addressInfo.isReturnSchedule());
        } else {
            holder.setGone(ViewIds.ivDelete, false);
            holder.setGone(ViewIds.ivDrag, !addressInfo.isReturnSchedule());
        }
        AppMethodBeat.o(4809099);
    }

    public void setHasReturn(boolean hasReturn) {
        this.hasReturn = hasReturn;
    }

    protected OrderConfirmDragAddressAdapter() {
        super(null);
    }
}
