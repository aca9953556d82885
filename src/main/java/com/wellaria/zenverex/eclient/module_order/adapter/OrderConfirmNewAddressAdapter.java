/*
 * Binds each AddressInfo row of a draggable address list. The row's point icon comes from its
 * role: return stop, first stop, unloading stop or via stop. Its name, detail and contact text
 * fall back or hide when fields are empty. The delete and drag controls depend on position and the
 * return flag. The role of each row is worked out from its position and the two flags on each
 * bind, so both flags must be set before the rows are drawn.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EStringUtil;

import java.util.List;

/**
 * The confirm page's address list (AddressBarHelper): loading, via and unloading stops and the
 * driver's return stop, each with its point icon, name, detail and contact; stops but the first
 * and the return can be deleted, and stops can be dragged by their handle when dragging is shown.
 */
public class OrderConfirmNewAddressAdapter extends BaseItemDraggableAdapter<AddressInfo, BaseViewHolder> {

    /**
     * Shows drag handles; changed through setShowDrag, which redraws all rows.
     */
    public boolean showDrag;
    /**
     * Tells convert that the last row is the return stop, which moves the unloading stop one place
     * up.
     */
    public boolean hasReturnSchedule;

    public OrderConfirmNewAddressAdapter(List<AddressInfo> data) {
        super(LayoutRes2.item_order_confirm_new_address, data);
    }

    public void setShowDrag(boolean showDrag) {
        this.showDrag = showDrag;
        // Rebinds every row so the drag handles appear or vanish at once.
        notifyDataSetChanged();
    }

    /** With a return stop the unloading stop is the one before the last. */
    public void setHasReturnSchedule(boolean hasReturnSchedule) {
        // Unlike setShowDrag this does not redraw; the new value takes effect when rows are next
        // bound.
        this.hasReturnSchedule = hasReturnSchedule;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressInfo addressInfo) {
        // The role of a row depends on its layout position, so a drag or delete that moves rows
        // changes their icons on the next bind.
        int position = helper.getLayoutPosition();
        // Read from the default KV store on each bind; when the key is absent the standard icons
        // are used.
        boolean economic = KVManager.getDefaultKV().get("is_app_economic_version", false);
        Drawable drawable;
        // Checked before position, so a return stop keeps its back icon wherever it sits.
        if (addressInfo.isReturnSchedule()) {
            drawable = mContext.getDrawable(economic ? DrawableIds.ic_address_back_economic : DrawableIds.ic_address_back);
        } else if (position == 0) {
            drawable = mContext.getDrawable(economic ? DrawableIds.ic_address_loading_economic : DrawableIds.ic_address_loading);
        } else if (position == getData().size() - (hasReturnSchedule ? 2 : 1)) {
            drawable = mContext.getDrawable(DrawableIds.ic_address_unload);
        } else {
            drawable = mContext.getDrawable(DrawableIds.ic_address_via);
        }
        ImageView ivPoint = helper.getView(ViewIds.ivPoint);
        ivPoint.setImageDrawable(drawable);

        // The name falls back to the address when empty; the detail adds the house number after a
        // space when there is one.
        String name = EStringUtil.isEmpty(addressInfo.getName()) ? addressInfo.getAddr() : addressInfo.getName();
        helper.setText(ViewIds.tvAddress, name);
        String detail = EStringUtil.isEmpty(addressInfo.getHouse_number())
                ? addressInfo.getAddr() : addressInfo.getAddr() + " " + addressInfo.getHouse_number();
        String contact = EStringUtil.concat(addressInfo.getContact_name(), addressInfo.getContact_phone_no());
        helper.setText(ViewIds.tvAddressDetail, detail);
        helper.setText(ViewIds.tvContactAndPhone, contact);
        // setGone shows a view when its flag is true, so empty detail or contact lines are hidden.
        helper.setGone(ViewIds.tvAddressDetail, !EStringUtil.isEmpty(detail));
        helper.setGone(ViewIds.tvContactAndPhone, !EStringUtil.isEmpty(contact));
        // These child views send child-click events, which the page uses to edit or delete the
        // stop.
        helper.addOnClickListener(ViewIds.tvAddress, ViewIds.tvAddressDetail, ViewIds.tvContactAndPhone, ViewIds.ivDelete);

        // The delete button is shown for every row but the first and the return stop.
        helper.setGone(ViewIds.ivDelete, position != 0 && !addressInfo.isReturnSchedule());
        // The drag handle is shown only while dragging is on, and never on the return stop.
        helper.setGone(ViewIds.viewDrag, showDrag && !addressInfo.isReturnSchedule());
    }
}
