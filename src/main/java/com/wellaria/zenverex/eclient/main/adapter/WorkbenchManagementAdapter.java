/*
 * Binds workbench rows, one WorkbenchBean per row, to an icon, a title, an optional subtitle,
 * price and option, plus two one-off hints. Each bind reads the economic-version,
 * rn_has_click_balance, has_show_transfer_admin_pop and role values from the default store. The
 * adapter's only state is the subtitle's original colours, captured once so that later binds can
 * undo the warning colour.
 */
package com.wellaria.zenverex.eclient.main.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.eclient.main.mvvm.entity.WorkbenchBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import app.resources4.DrawableIds;
import app.resources4.LayoutRes2;
import app.resources4.ViewIds;

public class WorkbenchManagementAdapter extends BaseQuickAdapter{
    private ColorStateList mTitleSubDefaultColors;

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        AppMethodBeat.i(4463531);
        bindWorkbench(holder, (WorkbenchBean) item);
        AppMethodBeat.o(4463531);
    }


    public WorkbenchManagementAdapter(@Nullable List data) {
        super(LayoutRes2.item_workbench_management, data);
    }

    public void bindWorkbench(@NonNull BaseViewHolder holder, WorkbenchBean workbenchBean) {
        AppMethodBeat.i(806882364);
        holder.setImageDrawable(ViewIds.ivIcon, mContext.getDrawable(workbenchBean.getIconId()));
        holder.setText(ViewIds.tvTitle, workbenchBean.getTitle());
        holder.setText(ViewIds.tvTitleSub,  workbenchBean.getTitleSub());
        // Price must be non-null. Its last character is styled, or its last two when it contains
        // '万元'. For example, '100元' (length 4) gives the range 3 to 4 and '5万元' (length 3) gives 1
        // to 3, with 14 passed as the size.
        int priceStartIndex = workbenchBean.getPrice().length();
        if (priceStartIndex > 0) {
            holder.setText(ViewIds.tvPrice, ETextUtil.getStyleVerticalCenterStr(mContext,
                    workbenchBean.getPrice(), priceStartIndex - (workbenchBean.getPrice().contains("万元")?2:1),
                    priceStartIndex, 14));
        }
        holder.setText(ViewIds.tvOption,  workbenchBean.getOption());
        TextView tvTitleSub = holder.getView(ViewIds.tvTitleSub);
        // These colours are captured before this adapter changes any colour, so they are the
        // layout's originals. Resetting to them below keeps a recycled row from holding the
        // warning colour.
        if (mTitleSubDefaultColors == null) {
            mTitleSubDefaultColors = tvTitleSub.getTextColors();
        }
        if (workbenchBean.getStatus() > 0) {
            holder.setTextColor(ViewIds.tvTitleSub, Color.parseColor("#E07F00"));
        } else {
            tvTitleSub.setTextColor(mTitleSubDefaultColors);
        }

        // Each optional view follows whether its text is non-empty, and the arrow follows the
        // option text.
        holder.setGone(ViewIds.tvTitleSub, !EStringUtil.isEmpty(workbenchBean.getTitleSub()));
        holder.setGone(ViewIds.tvPrice, !EStringUtil.isEmpty(workbenchBean.getPrice()));
        holder.setGone(ViewIds.tvOption, !EStringUtil.isEmpty(workbenchBean.getOption()));
        holder.setGone(ViewIds.ivArrowRight, !EStringUtil.isEmpty(workbenchBean.getOption()));

        // Applied only when the flag is on; otherwise the option colour and arrow are not touched
        // here.
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE)) {
            holder.setTextColor(ViewIds.tvOption, Color.parseColor("#009BCB"));
            holder.setImageDrawable(ViewIds.ivArrowRight, mContext.getDrawable(DrawableIds.icon_arrow_right_economic));
        }

        // Only a right icon id above zero is loaded as a drawable; an id of zero or less sets no
        // image.
        if (workbenchBean.getRightIconId() > 0) {
            holder.setVisible(ViewIds.ivRightIcon, true);
            holder.setImageDrawable(ViewIds.ivRightIcon, mContext.getDrawable(workbenchBean.getRightIconId()));
        } else {
            holder.setGone(ViewIds.ivRightIcon, false);
        }

        boolean hasShowBalanceTips = KVManager.getDefaultKV().get("rn_has_click_balance",
                Boolean.FALSE);
        /*
         * 企业钱包入口信息提示
         */
        boolean showBalanceWarnTips = "企业钱包".equals(workbenchBean.getTitle())
                &&!EStringUtil.isEmpty(workbenchBean.getBalanceWarnTipsText())&& !hasShowBalanceTips;
        // Shown only on the row titled with the wallet literal, when that row has hint text and
        // rn_has_click_balance is still false.
        if (showBalanceWarnTips) {
            holder.setVisible(ViewIds.tv_balance_warn_tips, true);
            holder.setText(ViewIds.tv_balance_warn_tips,
                    workbenchBean.getBalanceWarnTipsText());
        } else {
            holder.setGone(ViewIds.tv_balance_warn_tips, false);
        }

        /*
         * 超级转让功能
         */
        boolean isSuperUser = "1".equals(KVManager.getDefaultKV().get("role", ""));

        // Needs rn_has_click_balance already true, role '1', the matching title and the transfer
        // popup flag still false. It therefore never shows while the balance hint's flag condition
        // holds.
        boolean showTransferAdmin = hasShowBalanceTips && isSuperUser &&
                "员工管理".equals(workbenchBean.getTitle())
                && !KVManager.getDefaultKV().get("has_show_transfer_admin_pop", Boolean.FALSE);
        if (showTransferAdmin) {
            holder.setVisible(ViewIds.tv_transfer_admin_tips, true);
            holder.setText(ViewIds.tv_transfer_admin_tips, "支持超管转让");
        } else {
            holder.setGone(ViewIds.tv_transfer_admin_tips, false);
        }
        AppMethodBeat.o(806882364);
    }
}
