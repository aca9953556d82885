/*
 * Renders a system notice card as a white rounded panel. It parses the message's custom JSON into
 * style items and keeps only items whose id list contains the logged-in IM user. For each such
 * item it fills the title row, the styled content list and the action area of one inflated layout,
 * in that order. Every clickable part (a styled span, a button or the whole card) reports through
 * holderListener.onActionClick with the message, the click payload and an area code, and span
 * clicks always pass 0.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.util.MsgTextStyleUtil;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleItem;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleText;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter.ChatCardContentStyleAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleActionButton;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleMultipleActionButton;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//新推送消息样式
public class CustomSystemCardNoticeStyleHolder extends AbsCustomMsgHolder {

    public CustomSystemCardNoticeStyleHolder(Context context) {
        super(context);
    }

    /**
     * The layout is inflated up front and added to the container at the end whatever the parse
     * finds, so an empty card layout is still shown when no item matches the current user.
     */
    @Override
    public void onBindHolderView(View baseViewRoot, ViewGroup container, final MessageInfo messageInfo) throws JsonSyntaxException {
        String data = parseCustomMsgData(messageInfo);
        container.setBackgroundResource(R.drawable.im_shape_rounded_white_nostroke_8dp);
        View contentView = mInflater.inflate(R.layout.im_message_content_custom_system_style_notice, container, false);

        Type type = new TypeToken<CustomMsgBean<CustomMsgStyleItem>>() {
        }.getType();
        CustomMsgBean<CustomMsgStyleItem> customBean = GsonUtils.fromJson(data, type);
        // Each level of the parsed bean is null-checked because the payload may lack the ext block
        // or the item list; an empty list goes straight to adding the bare layout.
        if (null != customBean && customBean.getCustomMsgExt() != null && customBean.getCustomMsgExt().getCustomMsgItems() != null
                && customBean.getCustomMsgExt().getCustomMsgItems().size() > 0) {
            List<CustomMsgStyleItem> msgItems = customBean.getCustomMsgExt().getCustomMsgItems();
            for (CustomMsgStyleItem item : msgItems) {
                List<String> imIds = item.getImIds();
                // Items target single recipients: an item applies only if its id list holds the id
                // the IM SDK reports for the logged-in user, and items with a null list are
                // skipped. Each matching item is bound onto the same content view.
                if (imIds != null && imIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                    //首先设置标题
                    setTitle(messageInfo, item, contentView);
                    //设置正文
                    setContent(messageInfo, item, contentView);
                    //最后设置按钮
                    setAction(messageInfo, item, contentView);
                }
            }
        }

        // Index 0 places the card ahead of any children the container already holds.
        container.addView(contentView, 0);
    }

    /**
     * Holds the whole-card action of the item being bound. The card click listener captures it at bind time.
     */
    CustomMsgAction wholeCardAction = null;

    /**
     * Splits the item's actions by area: area 1 becomes the whole-card click and any other area
     * becomes a visible button. For example, areas [0, 1, 0, 0, 0] give one card action and four
     * buttons, of which only the first three are shown. With a null or empty action list the
     * button row is hidden.
     */
    private void setAction(final MessageInfo messageInfo, CustomMsgStyleItem item, View contentView) {
        RelativeLayout actionLl = contentView.findViewById(R.id.chat_card_action_ll);
        List<CustomMsgAction> actions = item.getActions();

        //处理按钮点击事件
        if (actions != null && actions.size() > 0) {
            List<CustomMsgAction> normalActions = new ArrayList<>();
            // Reset before scanning so a card action from an earlier bound item does not carry
            // over; if several actions have area 1, the loop keeps the last one.
            wholeCardAction = null;
            for (CustomMsgAction action : actions) {
                if (action.getArea() == 1) {//整卡点击
                    wholeCardAction = action;
                } else {
                    normalActions.add(action);
                }
            }

            //设置整卡点击
            if (wholeCardAction != null) {
                // Copied into a final local so the listener keeps this action even if the field is
                // reassigned by a later bind.
                final CustomMsgAction cardAction = wholeCardAction;
                contentView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (holderListener != null) {
                            holderListener.onActionClick(messageInfo, cardAction.getParam(), cardAction.getArea());
                        }
                    }
                });
            } else {
                // Clearing the listener leaves the card unclickable when no area-1 action exists.
                contentView.setOnClickListener(null);
            }

            //设置按钮
            if (normalActions.size() > 0) {
                actionLl.setVisibility(View.VISIBLE);
                //最多展示3个按钮
                if (normalActions.size() == 1) {
                    // A single button uses the single-button view. Two or more buttons use the
                    // multiple-button view, fed a sublist in the original order and capped at
                    // three.
                    MsgCardStyleActionButton actionButton = new MsgCardStyleActionButton(mContext, normalActions.get(0));
                    actionButton.setActionClickListener((obj, area) -> {
                        if (holderListener != null) {
                            holderListener.onActionClick(messageInfo, obj, area);
                        }
                    });
                    actionLl.addView(actionButton);
                } else if (normalActions.size() == 2) {
                    MsgCardStyleMultipleActionButton actionButton = new MsgCardStyleMultipleActionButton(mContext, normalActions.subList(0, 2), 19, 4, 2);
                    actionButton.setActionClickListener((obj, area) -> {
                        if (holderListener != null) {
                            holderListener.onActionClick(messageInfo, obj, area);
                        }
                    });
                    actionLl.addView(actionButton);
                } else if (normalActions.size() >= 3) {
                    //按照顺序，取前3个
                    MsgCardStyleMultipleActionButton actionButton = new MsgCardStyleMultipleActionButton(mContext, normalActions.subList(0, 3), 19, 4, 2);
                    actionButton.setActionClickListener((obj, area) -> {
                        if (holderListener != null) {
                            holderListener.onActionClick(messageInfo, obj, area);
                        }
                    });
                    actionLl.addView(actionButton);
                }
            } else {
                // Only a card-level action was present, so the button row is hidden while the card
                // click stays active.
                actionLl.setVisibility(View.GONE);
            }

        } else {
            actionLl.setVisibility(View.GONE);
            actionLl.setOnClickListener(null);
        }
    }


    /**
     * Builds a vertical list of styled text lines, and each span click is forwarded with area 0.
     * The adapter is attached before the content check, so a null or empty content list leaves the
     * list attached but hidden.
     */
    private void setContent(final MessageInfo messageInfo, CustomMsgStyleItem item, View contentView) {
        List<CustomMsgStyleText> content = item.getContent();
        RecyclerView contentRecyclerView = contentView.findViewById(R.id.chat_card_content_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        contentRecyclerView.setLayoutManager(layoutManager);
        ChatCardContentStyleAdapter adapter = new ChatCardContentStyleAdapter(mContext, new MsgTextStyleUtil.SpanClick() {
            @Override
            public void onClickSpan(JsonObject jsonObject) {
                if (holderListener != null) {
                    holderListener.onActionClick(messageInfo, jsonObject, 0);
                }
            }
        });

        contentRecyclerView.setAdapter(adapter);
        // Frozen so the nested list does not scroll on its own inside the chat row.
        contentRecyclerView.setLayoutFrozen(true);
        if (content != null && content.size() > 0) {
            contentRecyclerView.setVisibility(View.VISIBLE);
            adapter.setList(content);
        } else {
            contentRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the title row only when the item has a title extension with non-empty text; otherwise
     * the title text, mode icon and row are all hidden.
     */
    private void setTitle(MessageInfo messageInfo, CustomMsgStyleItem item, View contentView) {
        TextView titleTv = contentView.findViewById(R.id.chat_card_title_tv);
        // LinkMovementMethod is needed for clickable spans in the title to receive taps.
        titleTv.setMovementMethod(LinkMovementMethod.getInstance());
        View titleLayout = contentView.findViewById(R.id.title_layout);
        ImageView chatCardModeImg = contentView.findViewById(R.id.chat_card_mode_img);
        if (item.getTitleExtend() != null && !TextUtils.isEmpty(item.getTitleExtend().getText())) {
            //初始化标题样式
            titleTv.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
            // Mode 1 shows the warning icon; any other mode hides it.
            if (item.getTitleExtend().getMode() == 1) { //1 为警告样式
                chatCardModeImg.setVisibility(View.VISIBLE);
                chatCardModeImg.setImageResource(R.drawable.im_chat_card_mode_warn);
            } else {
                chatCardModeImg.setVisibility(View.GONE);
            }
            // getColorSpan applies the item's style ranges to the title text and routes span
            // clicks to the listener with area 0.
            CharSequence titleSpanned = MsgTextStyleUtil.getColorSpan(item.getTitleExtend().getText(), item.getTitleExtend().getStyles(), new MsgTextStyleUtil.SpanClick() {
                @Override
                public void onClickSpan(JsonObject jsonObject) {
                    if (holderListener != null) {
                        holderListener.onActionClick(messageInfo, jsonObject, 0);
                    }
                }
            });
            titleTv.setText(titleSpanned);
        } else {
            //初始化标题样式
            titleTv.setVisibility(View.GONE);
            chatCardModeImg.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
        }

    }
}
