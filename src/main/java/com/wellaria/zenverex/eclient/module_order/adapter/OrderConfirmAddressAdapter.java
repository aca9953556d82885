/*
 * Binds AddressInfo stops on an order confirmation screen through BaseQuickAdapter. Each row gets
 * a tinted point icon, an ellipsized address name, an optional detail hint and contact line, and
 * child click listeners. convert casts each item and calls bindAddress, which asks getPointColor
 * for the tint. Both read the editable and hasReturn fields, which the caller sets before binding.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.ColorResources;
import app.resources.ViewIds;

import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderConfirmAddressAdapter extends BaseQuickAdapter {
    public boolean editable;
    public boolean hasReturn;

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object dataObj) {
        AppMethodBeat.i(4785369);
        bindAddress(helper, (AddressInfo) dataObj);
        AppMethodBeat.o(4785369);
    }

    public void bindAddress(@NonNull BaseViewHolder holder, AddressInfo addressInfo) {
        AppMethodBeat.i(4555548);
        if (addressInfo == null) {
            AppMethodBeat.o(4555548);
            return;
        }
        ImageView ivPoint = holder.getView(ViewIds.ivPoint);
        ivPoint.setImageTintList(AppCompatResources.getColorStateList(mContext, getPointColor(addressInfo, holder.getLayoutPosition())));

        TextView tvAddress = holder.getView(ViewIds.tvAddress);
        TextView tvAddressReplace = holder.getView(ViewIds.tvAddressReplace);

        String name = EStringUtil.isEmpty(addressInfo.getName())
                ? addressInfo.getAddr()
                : addressInfo.getName();
        // The hidden replacement view gets the name plus "..." and the return marker for return
        // stops. INVISIBLE keeps its space in the layout without drawing it, and both views go to
        // ellipsizeTextWithArrow.
        tvAddressReplace.setText(name + (addressInfo.isReturnSchedule() ? "...返" : "..."));
        tvAddressReplace.setVisibility(View.INVISIBLE);
        OrderParamUtil.ellipsizeTextWithArrow(mContext, tvAddress, tvAddressReplace, name, editable, addressInfo.isReturnSchedule());

        // The hint is non-empty only for a stop lacking a detail address, so the detail line shows
        // only then, whatever editable is.
        String hint = addressInfo.isNoDetailAddr() ? "请填写详细地址" : "";
        String contactInfo = EStringUtil.concat(addressInfo.getContact_name(), addressInfo.getContact_phone_no());

        if (editable || addressInfo.isNoDetailAddr()) {
            holder.setText(ViewIds.tvAddressDetail, hint);
            holder.setText(ViewIds.tvContact, contactInfo);
        }
        holder.setGone(ViewIds.tvAddressDetail, (editable || addressInfo.isNoDetailAddr()) && !EStringUtil.isEmpty(hint));
        holder.setTextColor(ViewIds.tvAddressDetail, Color.parseColor(addressInfo.isNoDetailAddr() ? "#F23041" : "#8990a3"));
        holder.setGone(ViewIds.tvContact, editable && !EStringUtil.isEmpty(contactInfo));

        holder.addOnClickListener(ViewIds.tvAddress, ViewIds.tvAddressDetail, ViewIds.tvContact);
        AppMethodBeat.o(4555548);
    }

    /**
     * The first row and any return stop get the main color, or its economic variant when the KV
     * flag is set. The last unloading row gets color_ff6600, and every other row gets
     * color_495387. Example: with four rows and hasReturn true, lastIndex is 2, so row 2 gets
     * color_ff6600 and row 3, the return stop, gets the main color.
     */
    public final int getPointColor(AddressInfo info, int position) {
        AppMethodBeat.i(4814835);
        int lastIndex = hasReturn ? 2 : 1;
        if (position == 0 || (info != null && info.isReturnSchedule())) {
            int color = KVManager.getDefaultKV().get("is_app_economic_version", false)
                    ? ColorResources.color_economic_main
                    : ColorResources.color_main;
            AppMethodBeat.o(4814835);
            return color;
        }
        // The size check keeps short lists off this branch: with two rows and hasReturn true, 2 >
        // 2 fails and no row gets color_ff6600.
        if (mData.size() > lastIndex && position == (mData.size() - lastIndex)) {
            AppMethodBeat.o(4814835);
            return ColorResources.color_ff6600;
        }
        AppMethodBeat.o(4814835);
        return ColorResources.color_495387;
    }

    protected OrderConfirmAddressAdapter() {
        super(0);
    }
}
