/*
 * Binds home-page public-service entries to list rows. Each row shows the entry's title,
 * description and icon. A tap follows the entry's jump type and URL and records a statistics event
 * named by its title.
 */
package com.wellaria.zenverex.eclient.main.adapter;

import shared.image.loader.request.Descriptor;
import shared.image.loader.ImageLoader;
import shared.client.base.route.jump.JumpHelper;
import shared.client.base.module.home.statistics.SubjectStatistics;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.entity.HomeConfigBean;
import com.wellaria.zenverex.eclient.main.R;

public class NewHomeBusinessAdapter extends BaseQuickAdapter<HomeConfigBean.PublicService, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeConfigBean.PublicService item) {
        holder.setText(R.id.tv_content, item.getSubjectInfo());
        holder.setText(R.id.tv_sub, item.getSubjectDesc());
        // The same placeholder shows while the icon loads and stays if loading fails.
        ImageLoader.with(mContext).load(item.getPictureUrl()).apply(new Descriptor().placeholder(R.drawable.ic_fixed_position_placeholder).error(R.drawable.ic_fixed_position_placeholder)).into((ImageView) holder.itemView.findViewById(R.id.iv_icon));
        // Rows are reused, so each bind replaces the click listener, and the lambda captures this
        // bind's item.
        holder.getView(R.id.root).setOnClickListener(v -> {
            JumpHelper.jump(mContext, item.getJumpType(), item.getJumpUrl());
            SubjectStatistics.track(item.getSubjectInfo());
        });
    }

    protected NewHomeBusinessAdapter() {
        super(0);
    }
}
