/*
 * Shows value-added service entries in a multi-type list, binding the title, picture, count,
 * subtitle and divider, and reporting analytics and navigating on tap. Each item's view type
 * selects one of five registered layouts. That type, together with the layout position, decides
 * the divider and which row sends the extra exposure and click events. Each bind attaches a click
 * listener that goes through onServiceClick to reportServiceClick.
 */
package com.wellaria.zenverex.eclient.module_setting.adapter;

import app.resource3.LayoutIds;
import app.resource3.ViewIds;
import app.resource3.DrawableResIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.MineConfigItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

public class MineIncrementAdapter extends BaseMultiItemQuickAdapter {

    public MineIncrementAdapter(@Nullable List data) {
        super(data);
        AppMethodBeat.i(4595424);
        // Types 2 and 4 share one layout, and an item whose type is outside 0 to 4 has no layout
        // registered here.
        addItemType(0, LayoutIds.item_mine_added_services_2);
        addItemType(1, LayoutIds.item_mine_added_services);
        addItemType(2, LayoutIds.item_mine_added_services_1);
        addItemType(3, LayoutIds.item_mine_added_services_3);
        addItemType(4, LayoutIds.item_mine_added_services_1);
        AppMethodBeat.o(4595424);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object data) {
        AppMethodBeat.i(4448324);
        // Because of this cast, the list must hold only IncrementServices items.
        bindIncrementService(helper, (MineConfigItem.IncrementServices) data);
        AppMethodBeat.o(4448324);
    }

    public void bindIncrementService(@NonNull BaseViewHolder helper, MineConfigItem.IncrementServices data) {
        AppMethodBeat.i(1452953434);
        helper.setText(ViewIds.tv_name, data.getTitle());

        ImageView ivIcon = helper.itemView.findViewById(ViewIds.iv_icon);
        // The placeholder also stands in when the picture fails to load; unlike the config item
        // adapter, there is no local image fallback.
        int placeHolderImage = DrawableResIds.shape_bg_f5f7fa_0dp;
        Glide.with(mContext).load(data.getPictureUrl()).apply(new RequestOptions()
                .placeholder(placeHolderImage)
                .error(placeHolderImage)
        ).into(ivIcon);

        TextView tvNum = helper.getView(ViewIds.tv_num);
        // Not every layout has the count view, so a null view is skipped.
        if (tvNum != null) {
            tvNum.setText(data.getQuantity());
        }

        helper.setText(ViewIds.tv_desc, data.getSubtitle());
        // The flag is true only for a non-empty subtitle, so an empty subtitle removes the view
        // from the layout.
        helper.setGone(ViewIds.tv_desc, !EStringUtil.isEmpty(data.getSubtitle()));

        View viewLine = helper.getView(ViewIds.view_line);
        if (viewLine != null) {
            // Types 1 and 3 show the divider on even positions. Type 4 shows it only at positions
            // 2 and 3, so position 5 hides it. All other types hide it.
            if (data.getItemType() == 1 || data.getItemType() == 3) {
                viewLine.setVisibility(helper.getLayoutPosition() % 2 == 0 ? View.VISIBLE : View.GONE);
            } else if (data.getItemType() == 4) {
                viewLine.setVisibility(helper.getLayoutPosition() == 2 || helper.getLayoutPosition() == 3 ? View.VISIBLE : View.GONE);
            } else {
                viewLine.setVisibility(View.GONE);
            }
        }

        // This runs on every bind of that row, so scrolling the row back into view reports the
        // exposure again.
        if (data.getItemType() == 3 && helper.getLayoutPosition() == 1) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("page_name", "我的");
            map.put("module_name", "月结账户");
            ESensorsDataUtil.reportSensorsData("epnew_mypage_expo", map);
        }
        // A new listener on each bind captures this row's data and holder, and the position is
        // read again when the click happens.
        helper.itemView.setOnClickListener(v -> onServiceClick(data, helper, v));
        AppMethodBeat.o(1452953434);
    }

    public final void onServiceClick(MineConfigItem.IncrementServices data, BaseViewHolder helper, View v) {
        // The view is passed to the hook before the reporting and navigation run.
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        reportServiceClick(data, helper, v);
    }

    @SensorsDataInstrumented
    private void reportServiceClick(MineConfigItem.IncrementServices data, BaseViewHolder helper, View v) {
        AppMethodBeat.i(774394513);
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_name", data.getTitle());
        // The role is read from the default key-value store with an empty default, and it is
        // converted before it is reported.
        map.put("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role", "", String.class)));
        ESensorsDataUtil.reportSensorsData("ep_mypage_module_click", map);
        // Navigation starts before the extra click event is sent, so both happen on the same tap.
        ESkipUtil.navigation(mContext, data.getJumpType(), data.getJumpLink());
        if (data.getItemType() == 3 && helper.getLayoutPosition() == 1) {
            HashMap<String, Object> map2 = new HashMap<>();
            map2.put("page_name", "我的");
            map2.put("module_name", "月结账户");
            ESensorsDataUtil.reportSensorsData("epnew_mypage_click", map2);
        }
        // The click on the view is tracked after the reporting and navigation above have run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(774394513);
    }
}
