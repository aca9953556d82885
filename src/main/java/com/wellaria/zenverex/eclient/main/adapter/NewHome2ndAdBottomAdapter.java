/*
 * Shows home-screen bottom banners, one LaunchModule per row, whose JSON module content is parsed
 * into a ModuleContent that supplies the title, subtitle and image. bindBanner also attaches a
 * BottomAdClickListener that holds the adapter, module, holder and parsed content. The private
 * navigateBanner can be reached only through the static handleBannerClick, and it reports the
 * click before navigating.
 */
package com.wellaria.zenverex.eclient.main.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.wellaria.zenverex.common.entity.HomeContentBean.LaunchModule;
import com.wellaria.zenverex.common.entity.HomeContentBean.ModuleContent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

import app.resources4.DrawableIds;
import app.resources4.LayoutRes2;
import app.resources4.ViewIds;

import activity.ui.BottomAdClickListener;

public class NewHome2ndAdBottomAdapter extends BaseQuickAdapter {
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        AppMethodBeat.i(1969661874);
        // The cast needs every data item to be a LaunchModule. It sits outside bindBanner's try
        // block, so a wrong item type throws here.
        bindBanner(holder, (LaunchModule) item);
        AppMethodBeat.o(1969661874);
    }


    public NewHome2ndAdBottomAdapter(@Nullable List data) {
        super(LayoutRes2.item_list_home_2nd_ad_bottom, data);
    }

    public void bindBanner(@NonNull BaseViewHolder holder, LaunchModule module) {
        AppMethodBeat.i(1162149895);
        try {
            // Gson returns null for null input, so missing or malformed content ends in an
            // exception that is caught below. The remaining steps, including attaching the click
            // listener, are then skipped for that row.
            ModuleContent content = new Gson().fromJson(module.getModuleContent(), ModuleContent.class);
            holder.setText(ViewIds.tvName, EStringUtil.subStrByLen(content.getBannerTitle(), 10));
            holder.setText(ViewIds.tvSub, EStringUtil.subStrByLen(content.getBannerDesc(), 12));
            RequestBuilder<Drawable> request_builder = Glide.with(mContext).load(content.getMainImage());
            request_builder.apply(new RequestOptions().placeholder(DrawableIds.ic_fixed_position_placeholder)
                            .error(DrawableIds.ic_fixed_position_placeholder))
                    .into((ImageView) holder.itemView.findViewById(ViewIds.ivIcon));
            // The holder is kept so that the click can read the row's layout position at click
            // time and use it as the report rank.
            holder.getView(ViewIds.root).setOnClickListener(new BottomAdClickListener(this, module, holder, content));
        } catch (Exception e) {
            HllLog.e("convert:" + e);
        }
        AppMethodBeat.o(1162149895);
    }

    private void navigateBanner(LaunchModule module, @NonNull BaseViewHolder holder, ModuleContent content, View view) {
        AppMethodBeat.i(2086382720);
        reportBannerClick(module.getModuleId(), holder.getLayoutPosition());
        // Page type defaults to 0. urlType 200 takes the content's pageCode and urlType 300 forces
        // 1, so urlType 300 opens the launch URL with type 1 whatever the content holds.
        int type = 0;
        if (module.getUrlType() == 200) {
            type = content.getPageCode();
        } else if (module.getUrlType() == 300) {
            type = 1;
        }
        ESkipUtil.navigation(mContext, type, module.getLaunchUrl());
        AppMethodBeat.o(2086382720);
    }

    public void reportBannerClick(int id, int rank) {
        AppMethodBeat.i(4500717);
        HashMap<String, Object> eventProperties = new HashMap<>();

        eventProperties.put("module_name", "首页活动banner");
        // Role values '1', '2' and '3' each map to a fixed label. Any other value, including the
        // empty default when no role is stored, maps to the last label.
        eventProperties.put("user_role", "1".equals(KVManager.getDefaultKV().get("role", "")) ? "超管" : "2".equals(KVManager.getDefaultKV().get("role", "")) ? "普通员工" : "3".equals(KVManager.getDefaultKV().get("role", "")) ? "管理员" : "个体");
        eventProperties.put("process_type", "新流程");
        eventProperties.put("ad_id", id);
        eventProperties.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        eventProperties.put("rank", rank);

        ESensorsDataUtil.reportSensorsData("ep_homepage_act_banner_click", eventProperties);
        AppMethodBeat.o(4500717);
    }

    // Called by the click listener of the banner's root view.
    public static void handleBannerClick(NewHome2ndAdBottomAdapter adapter, LaunchModule module,
            BaseViewHolder holder, ModuleContent content, View view) {
        // Passes the listener's arguments to navigateBanner unchanged.
        adapter.navigateBanner(module, holder, content, view);
    }
}
