/*
 * Binds configuration entries to rows of a list: a name, an icon from a URL or a local drawable, a
 * red dot, an optional tip and a divider. convert casts each item to ConfigItem and hands it to
 * bindConfigItem, so the data list must hold only ConfigItem objects.
 */
package com.wellaria.zenverex.eclient.module_setting.adapter;

import app.resource3.ViewIds;
import app.resource3.DrawableResIds;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.entity.ConfigItem;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class MineConfigItemAdapter extends BaseQuickAdapter {

    public MineConfigItemAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object data) {
        AppMethodBeat.i(4824005);
        bindConfigItem(helper, (ConfigItem) data);
        AppMethodBeat.o(4824005);
    }

    public void bindConfigItem(@NonNull BaseViewHolder helper, ConfigItem item) {
        AppMethodBeat.i(1433884376);
        helper.setText(ViewIds.tv_name, item.getBizName());

        ImageView ivIcon = helper.itemView.findViewById(ViewIds.iv_icon);
        // An empty URL falls back to the local drawable id. An id of zero or below leaves the icon
        // as it was.
        if (EStringUtil.isEmpty(item.getIconImageUrl())) {
            if (item.getLocalImage() > 0) {
                ivIcon.setImageDrawable(mContext.getDrawable(item.getLocalImage()));
            }
        } else {
            // The same neutral shape shows while the image loads and again if the load fails.
            int placeHolderImage = DrawableResIds.shape_bg_f5f7fa_0dp;
            Glide.with(mContext).load(item.getIconImageUrl()).apply(new RequestOptions()
                    .placeholder(placeHolderImage)
                    .error(placeHolderImage)
            ).into(ivIcon);
        }

        ImageView ivRedPoint = helper.itemView.findViewById(ViewIds.iv_red_point);
        // The null checks on the red dot and the divider let layouts without those views still
        // bind.
        if (ivRedPoint != null) {
            ivRedPoint.setVisibility(item.isShowRedPoint() ? View.VISIBLE : View.GONE);
        }

        helper.setText(ViewIds.tv_tips, item.getTipsText());
        // The tip text is set even when empty; the view is then hidden.
        helper.setVisible(ViewIds.tv_tips, !EStringUtil.isEmpty(item.getTipsText()));

        View viewLine = helper.getView(ViewIds.view_line);
        if (viewLine != null) {
            // The divider shows on even layout positions: positions 0 and 2 show it, 1 and 3 hide
            // it.
            viewLine.setVisibility(helper.getLayoutPosition() % 2 == 0 ? View.VISIBLE : View.GONE);
        }
        AppMethodBeat.o(1433884376);
    }
}
