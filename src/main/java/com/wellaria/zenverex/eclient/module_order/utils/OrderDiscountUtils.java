/*
 * Turns a list of discount details into labels on a LabelsView and colours each label by its
 * discount key, and picks an order task icon from a task type string. Label text is added in one
 * pass and styled in a second, with the label position taken from the detail's index. Styling
 * therefore depends on the labels having been set in the same order as the details.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import app.resources.ColorResources;
import app.resources.DrawableIds;

import android.content.Context;
import android.widget.ImageView;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.entity.DiscountDetail;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class OrderDiscountUtils {
    /**
     * @param discountDetailList 优惠卷数据
     * @param tvLabel            控件
     * @param discountList       需要展示的文案
     */
    public static void applyDiscountLabels(Context context, List<DiscountDetail> discountDetailList, LabelsView tvLabel, List<String> discountList) {
        AppMethodBeat.i(804520901);
        // A null detail list or null view ends the call with no changes; the paired o call runs
        // before each return so every i call has its matching o with the same id.
        if (discountDetailList == null || tvLabel == null) {
            AppMethodBeat.o(804520901);
            return;
        }
        // A null list is replaced so names can still be collected. A non-null list from the caller
        // is appended to, not cleared, so its existing entries come first. Labels line up with
        // details by index only when that list starts empty.
        if (discountList == null) {
            discountList = new ArrayList<>();
        }
        // Display names are added in detail order, so label i shows detail i when the list started
        // empty; a null name is added as it is.
        for (DiscountDetail discountDetail : discountDetailList) {
            discountList.add(discountDetail.getDisplayName());
        }
        tvLabel.setIndicator(true);
        tvLabel.setLabels(discountList);
        // Second pass: the label position is the detail's index. For example, a third detail with
        // key coupon gets the orange stroke and text colour at position 2.
        for (int i = 0; i < discountDetailList.size(); i++) {
            DiscountDetail discountDetail = discountDetailList.get(i);
            // Details with an empty key, and keys not listed in the switch, keep the LabelsView's
            // default look.
            if (EStringUtil.isEmpty(discountDetail.getDiscountKey())) {
                continue;
            }
            switch (discountDetail.getDiscountKey()) {
                case "festival_discount":
                    tvLabel.setLabelBackgroundDrawableByPosition(context.getDrawable(DrawableIds.bg_long_distance_coupon), i);
                    tvLabel.setLabelTextColorForByPosition(context.getColor(ColorResources.white), i);
                    break;
                case "new_customer_discount":
                    tvLabel.setLabelBackgroundDrawableByPosition(context.getDrawable(DrawableIds.bg_new_user_coupon), i);
                    tvLabel.setLabelTextColorForByPosition(context.getColor(ColorResources.white), i);
                    break;
                case "govt_subsidy_coupon":
                    tvLabel.setLabelBackgroundDrawableByPosition(context.getDrawable(DrawableIds.shape_stroke_00b259_2dp), i);
                    tvLabel.setLabelTextColorForByPosition(context.getColor(ColorResources.color_00B259), i);
                    break;
                // All five coupon-style keys share one orange stroke background and one orange
                // text colour.
                case "total_coupon":
                case "layered_discount":
                case "platform_coupon":
                case "coupon":
                case "gift_card_discount":
                    tvLabel.setLabelBackgroundDrawableByPosition(context.getDrawable(DrawableIds.shape_ff6600_stroke_2dp), i);
                    tvLabel.setLabelTextColorForByPosition(context.getColor(ColorResources.color_ff6600), i);
                    break;
            }
        }
        AppMethodBeat.o(804520901);
    }

    /**
     * Sets the task icon from taskType. A null or unknown type falls to the default icon, which
     * COMBINED_AWARD also uses. A null view does nothing, and context must be non-null.
     */
    public static void applyTaskIcon(Context context, ImageView imageView, String taskType) {
        AppMethodBeat.i(1244397497);
        if (imageView == null) {
            AppMethodBeat.o(1244397497);
            return;
        }
        // Comparing against the constant first makes a null taskType give false instead of
        // throwing.
        if ("PLATFORM_DISCOUNT".equals(taskType) || "COUPON".equals(taskType)) {
            //砍价
            imageView.setImageDrawable(context.getDrawable(DrawableIds.ic_order_task_knock));
        } else if ("ENTERPRISE_SCORE".equals(taskType)) {
            //积分
            imageView.setImageDrawable(context.getDrawable(DrawableIds.ic_order_task_integral));
        } else if ("COMBINED_AWARD".equals(taskType)) {
            //任务
            imageView.setImageDrawable(context.getDrawable(DrawableIds.ic_order_task_default));
        } else {
            //默认任务
            imageView.setImageDrawable(context.getDrawable(DrawableIds.ic_order_task_default));
        }
        AppMethodBeat.o(1244397497);
    }

}
