/*
 * Binds a list of plain strings to recommendation rows, each showing its text and an arrow. On
 * each bind, convert sets the content and then adjusts the row's bottom margin so that every row
 * except the last gets an 8dp gap below it.
 */
package com.wellaria.zenverex.im.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.utils.DisplayUtils;

public class AiConsultRecommendationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private static final float ITEM_BOTTOM_MARGIN_DP = 8f;

    public AiConsultRecommendationAdapter() {
        super(R.layout.im_item_ai_consult_recommendation);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        // A null item is shown as empty text instead of being passed to the view.
        holder.setText(R.id.tv_ai_consult_recommendation, item != null ? item : "");
        holder.setVisible(R.id.iv_ai_consult_recommendation_arrow, true);
        applyItemBottomMargin(holder);
    }

    private void applyItemBottomMargin(@NonNull BaseViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        int position = holder.getAdapterPosition();
        int lastPosition = getData().size() - 1;
        // Only rows before the last get the gap. With three items, positions 0 and 1 get 8dp and
        // position 2 gets 0. An unbound holder, whose position is -1, also gets 0.
        int bottomMargin = position >= 0 && position < lastPosition
                ? DisplayUtils.dp2px(holder.itemView.getContext(), ITEM_BOTTOM_MARGIN_DP) : 0;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Skipping an unchanged margin avoids asking for a new layout pass on every rebind.
        if (marginLayoutParams.bottomMargin == bottomMargin) {
            return;
        }
        marginLayoutParams.bottomMargin = bottomMargin;
        holder.itemView.setLayoutParams(marginLayoutParams);
    }
}
