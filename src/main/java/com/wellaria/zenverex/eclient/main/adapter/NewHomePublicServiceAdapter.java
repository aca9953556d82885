/*
 * Binds home-screen public-service entries, one FixedPosition per row, and handles their clicks.
 * bindService fills the name, icon and tip, attaches a PublicServiceClickListener and reports an
 * exposure event on every bind, so a row bound again after scrolling reports again. The private
 * navigateService can be reached only through the static handleServiceClick. It routes by business
 * type to a web view, a gated distribution page or generic navigation, then reports a click
 * through the same reportService used for exposure.
 */
package com.wellaria.zenverex.eclient.main.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources4.DrawableIds;
import app.resources4.LayoutRes2;
import app.resources4.ViewIds;

import activity.ui.PublicServiceClickListener;

public class NewHomePublicServiceAdapter extends BaseQuickAdapter {
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        AppMethodBeat.i(4840968);
        bindService(holder, (FixedPosition) item);
        AppMethodBeat.o(4840968);
    }


    public NewHomePublicServiceAdapter(@Nullable List data) {
        super(LayoutRes2.item_list_home_public_service, data);
    }

    public void bindService(@NonNull BaseViewHolder holder, FixedPosition fixedPosition) {
        AppMethodBeat.i(4324080);
        holder.setText(ViewIds.tv_name, fixedPosition.getBizName());
        // Unlike the fixed-position adapter, this one always loads the icon from its URL and has
        // no local-icon case.
        RequestBuilder<Drawable> request_builder = Glide.with(mContext).load(fixedPosition.getIconImageUrl());
        request_builder.apply(new RequestOptions().placeholder(DrawableIds.ic_fixed_position_placeholder)
                        .error(DrawableIds.ic_fixed_position_placeholder))
                .into((ImageView) holder.itemView.findViewById(ViewIds.iv_icon));
        // Tip handling matches NewHomeFixedPositionAdapter: comma-separated text rotates in the
        // carousel, single text goes to tv_tips, and an empty tip hides both.
        if (!EStringUtil.isEmpty(fixedPosition.getTipsText())) {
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

        holder.getView(ViewIds.root).setOnClickListener(new PublicServiceClickListener(this, fixedPosition));
        reportService("ep_homepage_entrance_expo", fixedPosition);
        AppMethodBeat.o(4324080);
    }

    private void navigateService(FixedPosition fixedPosition, View view) {
        AppMethodBeat.i(1144777381);
        if (fixedPosition.getBizType() == 3) {
            // bizType 3 opens a web view with the adjusted URL, the stored TOKEN (empty when
            // absent) and the device id.
            Bundle bundle = new Bundle();
            String skipUrl = fixedPosition.getSkipPath();
            skipUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(mContext, skipUrl);
            skipUrl = ENeedAbandonedUtil.ltlH5UrladdBaseParams(mContext, skipUrl);
            bundle.putString("url", skipUrl);
            bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
            bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId());
            ESkipUtil.jumpToWebView(mContext, bundle);
        } else if (fixedPosition.getBizType() == 7) {
            try {
                // bizType 7 is gated by is_distribution_open, read from the per-user store rather
                // than the default one and defaulting to false. While the flag is false, only the
                // entry's toast text is shown.
                Boolean isOpened = KVManager.getUserKV().get("is_distribution_open", Boolean.FALSE);
                if (!isOpened) {
                    HllToast.showShortToast(fixedPosition.getToastText());
                } else {
                    String skipUrl = fixedPosition.getSkipPath();
                    // Without a '?' in the path, '?bizName=' and the UTF-8-encoded name are
                    // appended, so 'page' with name 'A B' becomes 'page?bizName=A+B'. With a '?',
                    // 'bizName=' and the name follow the existing text directly. An empty path
                    // passes through unchanged.
                    if (!EStringUtil.isEmpty(skipUrl) && !skipUrl.contains("?")) {
                        skipUrl = skipUrl + "?bizName=" +
                                URLEncoder.encode(fixedPosition.getBizName(), "UTF-8");
                    } else if (!EStringUtil.isEmpty(skipUrl))  {
                        skipUrl = skipUrl + "bizName=" +
                                URLEncoder.encode(fixedPosition.getBizName(), "UTF-8");
                    }
                    ESkipUtil.navigation(mContext, fixedPosition.getSkipType(), skipUrl);
                }
            } catch (Exception e) {
                HllLog.e("生鲜错误：" + e);
            }
        } else {
            // All other business types navigate with the entry's own skip type and path,
            // unchanged.
            ESkipUtil.navigation(mContext, fixedPosition.getSkipType(), fixedPosition.getSkipPath());
        }
        // This runs after every branch, including the toast-only and failed cases, so a click
        // event does not mean that navigation happened.
        reportService("ep_homepage_entrance_click", fixedPosition);
        AppMethodBeat.o(1144777381);
    }

    /**
     * Exposure and click events share these properties and differ only in event name. poi_rank is
     * the entry's sort value, not its row position.
     */
    public final void reportService(String reportName, FixedPosition fixedPosition) {
        AppMethodBeat.i(4812602);
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("module_name", fixedPosition.getBizName());
        eventProperties.put("poi_rank", fixedPosition.getSort());
        eventProperties.put("module_id", fixedPosition.getId());
        eventProperties.put("process_type", "新流程");
        // The role label comes from ZenverexUtils, unlike the inline mapping in the banner adapter.
        eventProperties.put("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role", "", String.class)));
        ESensorsDataUtil.reportSensorsData(reportName, eventProperties);
        AppMethodBeat.o(4812602);
    }


    /**
     * Splits the same way as NewHomeFixedPositionAdapter.splitTips: every comma splits, trailing
     * empty parts are dropped, and text without a comma becomes one element.
     */
    public final ArrayList splitTips(String tipsText) {
        AppMethodBeat.i(4457869);
        ArrayList tips = new ArrayList();
        if (tipsText.contains(",")) {
            String[] split = tipsText.split(",");
            for (int i = 0; i < split.length; i++) {
                tips.add(split[i]);
            }
        } else {
            tips.add(tipsText);
        }

        AppMethodBeat.o(4457869);
        return tips;
    }

    /**
     * Carousel item callback that shows the item's string form in tv_content.
     */
    public static void bindTipText(Object data, View view, int position) {
        AppMethodBeat.i(4477122);
        ((TextView) view.findViewById(ViewIds.tv_content)).setText(data.toString());
        AppMethodBeat.o(4477122);
    }

    // Called by the click listener of the item's root view.
    public static void handleServiceClick(NewHomePublicServiceAdapter adapter, FixedPosition fixedPosition, View view) {
        // Gives the listener access to the private navigateService, which both navigates and
        // reports the click.
        adapter.navigateService(fixedPosition, view);
    }

}
