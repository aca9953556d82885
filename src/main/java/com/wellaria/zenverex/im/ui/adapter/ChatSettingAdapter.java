/*
 * Renders a flat list of setting rows built from ChatSettingUiItem, with group-title rows and
 * setting rows using separate layouts chosen by item type. For a setting row, convert fills the
 * title and then, in order, the optional content line, the theme-dependent trailing control, and
 * an order card that only some items carry. Header gravity and paddings are set again on each
 * bind, so a recycled view never keeps another row's values. Switch rows register a child click,
 * so the host receives toggles through the adapter's child-click listener.
 */
package com.wellaria.zenverex.im.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.ChatSettingDetail;
import com.wellaria.zenverex.im.utils.DisplayUtils;
import com.wellaria.zenverex.im.utils.Utils;

import java.util.List;

public class ChatSettingAdapter extends BaseMultiItemQuickAdapter<ChatSettingUiItem, BaseViewHolder> {

    private static final float FIRST_GROUP_TITLE_TOP_PADDING_DP = 16f;
    private static final float NEXT_GROUP_TITLE_TOP_PADDING_DP = 4f;

    public ChatSettingAdapter(@Nullable List<ChatSettingUiItem> data) {
        super(data);
        // Title rows and setting rows are told apart only by getItemType, so these constants must
        // match what ChatSettingUiItem's factories assign.
        addItemType(ChatSettingUiItem.TYPE_GROUP_TITLE, R.layout.im_item_chat_setting_group_title);
        addItemType(ChatSettingUiItem.TYPE_SETTING_ITEM, R.layout.im_item_chat_setting);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatSettingUiItem item) {
        if (item.getItemType() == ChatSettingUiItem.TYPE_GROUP_TITLE) {
            helper.setText(R.id.tv_group_title, item.getGroupTitle());
            applyGroupTitlePadding(helper);
            return;
        }
        ChatSettingDetail detail = item.getDetail();
        // A setting row with no detail is left as its layout or its recycled state left it.
        if (detail == null) {
            return;
        }
        helper.setText(R.id.tv_title, detail.getTitle());
        bindContent(helper, detail);
        bindTheme(helper, detail);
        bindOrderCard(helper, item);
    }

    private void applyGroupTitlePadding(@NonNull BaseViewHolder helper) {
        // Position 0 counts as the first title and gets 16dp. Position -1, for a holder not yet
        // attached, also counts as first. Later titles get 4dp.
        boolean isFirstGroupTitle = helper.getAdapterPosition() <= 0;
        int topPadding = DisplayUtils.dp2px(helper.itemView.getContext(),
                isFirstGroupTitle ? FIRST_GROUP_TITLE_TOP_PADDING_DP : NEXT_GROUP_TITLE_TOP_PADDING_DP);
        View itemView = helper.itemView;
        // Only the top padding changes. Start, end and bottom are kept, and nothing is set when
        // the top already matches.
        if (itemView.getPaddingTop() == topPadding) {
            return;
        }
        itemView.setPaddingRelative(itemView.getPaddingStart(), topPadding, itemView.getPaddingEnd(), itemView.getPaddingBottom());
    }

    private void applyHeaderGravity(BaseViewHolder helper, boolean rightTextTheme) {
        LinearLayout llHeader = helper.getView(R.id.ll_setting_header);
        LinearLayout llTitleContainer = helper.getView(R.id.ll_setting_title_container);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);

        // Right-text rows align the header to the top and push the arrow down by 3dp. Other themes
        // center vertically with no arrow offset, so a recycled view is reset either way.
        int gravity = rightTextTheme ? Gravity.TOP : Gravity.CENTER_VERTICAL;
        llHeader.setGravity(gravity);
        llTitleContainer.setGravity(gravity);

        // The cast requires the arrow's parent to be a LinearLayout.
        LinearLayout.LayoutParams arrowLayoutParams = (LinearLayout.LayoutParams) ivArrow.getLayoutParams();
        arrowLayoutParams.topMargin = rightTextTheme ? DisplayUtils.dp2px(Utils.getContext(), 3f) : 0;
    }

    private void bindContent(BaseViewHolder helper, ChatSettingDetail detail) {
        boolean hasContent = !TextUtils.isEmpty(detail.getContent());
        // setGone shows the view when its flag is true and sets it to GONE otherwise, so null or
        // empty content removes the line from the layout.
        helper.setGone(R.id.tv_content, hasContent);
        if (hasContent) {
            helper.setText(R.id.tv_content, detail.getContent());
        }
    }

    private void bindOrderCard(BaseViewHolder helper, ChatSettingUiItem item) {
        // The card is shown only when the item carries an order address with a non-empty start,
        // which also guarantees that orderAddress below is non-null.
        boolean visible = item.shouldShowOrderCard();
        helper.setGone(R.id.ll_proxy_bargining_order_card, visible);
        if (!visible) {
            return;
        }
        ChatSettingOrderAddressUiData orderAddress = item.getOrderAddress();
        helper.setText(R.id.tv_order_start, orderAddress.getStartAddress());
        // The connector line, end icon and end text appear or vanish together, keyed on a
        // non-empty end address.
        helper.setGone(R.id.iv_order_line, orderAddress.hasEndAddress());
        helper.setGone(R.id.iv_order_end, orderAddress.hasEndAddress());
        helper.setGone(R.id.tv_order_end, orderAddress.hasEndAddress());
        if (orderAddress.hasEndAddress()) {
            helper.setText(R.id.tv_order_end, orderAddress.getEndAddress());
        }
    }

    private void bindTheme(BaseViewHolder helper, ChatSettingDetail detail) {
        // Theme 1 shows only the arrow, 2 only the switch, and 3 the right-hand text plus the
        // arrow. Any other value hides all three. These numbers match the THEME_ constants in
        // ChatSettingUiItem.
        boolean isSwitchTheme = detail.getTheme() == 2;
        boolean isRightTextTheme = detail.getTheme() == 3;
        boolean isArrowVisible = detail.getTheme() == 1 || isRightTextTheme;
        applyHeaderGravity(helper, isRightTextTheme);
        helper.setGone(R.id.switch_setting, isSwitchTheme);
        helper.setGone(R.id.iv_arrow, isArrowVisible);
        helper.setGone(R.id.tv_right_text, isRightTextTheme);
        if (isSwitchTheme) {
            // The checked state comes from detail.isActive on each bind, so the switch shows the
            // data and not a previous row's toggle.
            helper.setChecked(R.id.switch_setting, detail.isActive());
            helper.addOnClickListener(R.id.switch_setting);
        }
        if (isRightTextTheme) {
            helper.setText(R.id.tv_right_text, detail.getDisplayRightText());
        }
    }
}
