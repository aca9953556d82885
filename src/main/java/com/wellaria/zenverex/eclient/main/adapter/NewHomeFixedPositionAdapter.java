/*
 * Binds home-screen fixed-position entries, one FixedPosition per row, to a name, an optional
 * remote icon and an optional tip. A tip that contains a comma is split by splitTips and rotated
 * in a CarouselView, whose item views bindTipText fills. A tip without a comma goes to a plain
 * text view.
 */
package com.wellaria.zenverex.eclient.main.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.customview.CarouselView;
import com.wellaria.zenverex.common.entity.HomeConfigBean.FixedPosition;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import app.resources4.DrawableIds;
import app.resources4.LayoutRes2;
import app.resources4.ViewIds;

public class NewHomeFixedPositionAdapter extends BaseQuickAdapter {
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        AppMethodBeat.i(736964204);
        bindFixedPosition(holder, (FixedPosition) item);
        AppMethodBeat.o(736964204);
    }


    public NewHomeFixedPositionAdapter(@Nullable List data) {
        super(LayoutRes2.item_list_home_common, data);
    }

    public void bindFixedPosition(@NonNull BaseViewHolder holder, FixedPosition fixedPosition) {
        AppMethodBeat.i(1504629597);
        holder.setText(ViewIds.tv_name, fixedPosition.getBizName());
        // Local-icon entries skip the Glide load, so the icon view stays as the layout or an
        // earlier bind left it.
        if (!fixedPosition.isLocalIcon()) {
            RequestBuilder<Drawable> request_builder = Glide.with(mContext).load(fixedPosition.getIconImageUrl());
            request_builder.apply(new RequestOptions().placeholder(DrawableIds.ic_fixed_position_placeholder)
                            .error(DrawableIds.ic_fixed_position_placeholder))
                    .into((ImageView) holder.itemView.findViewById(ViewIds.iv_icon));
        }
        // Each branch sets both tv_tips and cv_tips, so a recycled row never keeps the other
        // mode's view. An empty tip hides both.
        if (!EStringUtil.isEmpty(fixedPosition.getTipsText())) {
            // A comma anywhere in the tip picks carousel mode. For example, 'New,Hot' rotates two
            // texts with 1500 passed as the second argument, while 'New' stays static.
            if (fixedPosition.getTipsText().contains(",")) {
                holder.setVisible(ViewIds.tv_tips, false);
                holder.setVisible(ViewIds.cv_tips, true);
                CarouselView carouselView = (CarouselView) holder.itemView.findViewById(ViewIds.cv_tips);
                carouselView.addView(LayoutRes2.item_list_home_common_txt);
                carouselView.setOnItemChangeListener((item, view, po) -> {
                    bindTipText(item, view, po);
                });
                carouselView.upDataListAndView(splitTips(fixedPosition.getTipsText()),
                        1500);
            } else {
                holder.setVisible(ViewIds.tv_tips, true);
                holder.setVisible(ViewIds.cv_tips, false);
                holder.setText(ViewIds.tv_tips, fixedPosition.getTipsText());
            }
        } else {
            holder.setVisible(ViewIds.tv_tips, false);
            holder.setVisible(ViewIds.cv_tips, false);
        }
        AppMethodBeat.o(1504629597);
    }

    /**
     * Uses String.split, which drops trailing empty parts but keeps leading and inner ones, so
     * 'a,,b,' gives [a, , b]. Text without a comma becomes a one-element list. The caller only
     * reaches this method after calling contains on the same text.
     */
    public final ArrayList splitTips(String tipsText) {
        AppMethodBeat.i(4617829);
        ArrayList tips = new ArrayList();
        if (tipsText.contains(",")) {
            String[] split = tipsText.split(",");
            for (int i = 0; i < split.length; i++) {
                tips.add(split[i]);
            }
        } else {
            tips.add(tipsText);
        }

        AppMethodBeat.o(4617829);
        return tips;
    }

    /**
     * Carousel callback that writes the item's string form into the tv_content view of the
     * carousel item layout.
     */
    public static void bindTipText(Object data, View view, int position) {
        AppMethodBeat.i(421904922);
        ((TextView) view.findViewById(ViewIds.tv_content)).setText(data.toString());
        AppMethodBeat.o(421904922);
    }


}
