/*
 * Builds a notice card with a title, a list of text lines, an image grid and up to two action
 * buttons, from the card item addressed to the logged-in user. The message data is parsed into
 * CustomMsgItem entries. Each entry whose imIds contain the V2TIMManager login user fills the
 * views of one freshly inflated layout, which is then inserted as the first child of contentView.
 * Actions are split by area: an area-1 action makes the whole card clickable, and the others
 * become buttons in the action row. Card and button clicks go to the inherited holderListener
 * together with the message, while image taps are reported through BuriedReporter.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.ninegrid.ImageInfo;
import com.wellaria.zenverex.im.ninegrid.NineGridView;
import com.wellaria.zenverex.im.ninegrid.preview.NineGridViewClickAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter.ContentTextListAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardActionButton;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardTwoActionButton;
import com.wellaria.zenverex.im.utils.BuriedReporter;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CustomSystemCardNoticeButtonHolder extends AbsCustomMsgHolder {
    /**
     * The card click callback captures its value at bind time. It is cleared before each item's
     * actions are scanned and set when an action has area 1.
     */
    CustomMsgAction wholeCardAction = null;

    public CustomSystemCardNoticeButtonHolder(Context context) {
        super(context);
    }

    @Override
    public void onBindHolderView(final View holderView, ViewGroup contentView, final MessageInfo messageInfo) throws JsonSyntaxException {
        AppMethodBeat.i(1446380268);
        final String data = parseCustomMsgData(messageInfo);
        // The rounded white background is set on the shared contentView, not on the inflated card.
        contentView.setBackgroundResource(R.drawable.im_shape_rounded_white_nostroke_8dp);
        // The layout is inflated without attaching, so it is filled first and added to contentView
        // only once, at the end. A new layout on each bind means no view state from an earlier
        // bind is reused.
        View actionNoticeView = mInflater.inflate(R.layout.im_message_content_custom_system_notice_button, contentView, false);
        TextView titleTV = actionNoticeView.findViewById(R.id.chat_card_title_tv);
        RecyclerView contentRV = actionNoticeView.findViewById(R.id.rv_content);
        // With nested scrolling off, the inner text list does not take part in nested scrolls with
        // its scrolling parents.
        contentRV.setNestedScrollingEnabled(false);
        NineGridView nineGridViewLayout = actionNoticeView.findViewById(R.id.chat_card_img_nine_grid_view);

        RelativeLayout actionRootLL = actionNoticeView.findViewById(R.id.chat_card_action_ll);


        CustomMsgBean<CustomMsgItem> customMsgBean = GsonUtils.fromJson(
                data,
                new TypeToken<CustomMsgBean<CustomMsgItem>>() {
                }.getType());

        // If parsing yields no bean, no ext, or no items, the card is still added below, with
        // nothing filled in.
        if (customMsgBean != null && customMsgBean.getCustomMsgExt() != null) {
            List<CustomMsgItem> customMsgItems = customMsgBean.getCustomMsgExt().getCustomMsgItems();
            if (customMsgItems != null && customMsgItems.size() > 0) {
                // The loop has no break, so every item listing the user is bound in turn onto the
                // same views, and the last one's title, texts, images and actions remain. Example:
                // two matching items titled A then B leave B shown.
                for (CustomMsgItem customMsgItem : customMsgItems) {
                    List<String> imIds = customMsgItem.getImIds();
                    String currentLoginUser = V2TIMManager.getInstance().getLoginUser();
                    if (imIds != null && imIds.contains(currentLoginUser)) {
                        titleTV.setText(customMsgItem.getTitle());
                        List<String> textList = customMsgItem.getText();
                        // A null list and an empty list both hide the text list. A non-empty list
                        // gets a new ContentTextListAdapter on each bind, using the notice-button
                        // row layout, with the strings as its data.
                        if (textList != null) {
                            if (textList.size() > 0) {
                                contentRV.setVisibility(View.VISIBLE);
                                ContentTextListAdapter contentTextListAdapter = new ContentTextListAdapter(R.layout.im_item_message_content_custom_system_style_notice_button);
                                contentRV.setAdapter(contentTextListAdapter);
                                contentTextListAdapter.setNewData(textList);
                            } else {
                                contentRV.setVisibility(View.GONE);
                            }
                        } else {
                            contentRV.setVisibility(View.GONE);
                        }
                        List<String> imageList = customMsgItem.getImages();
                        // Each URL is set as both the thumbnail and the big image URL of its
                        // ImageInfo, so one address serves both sizes. A null or empty image list
                        // hides the grid.
                        if (imageList != null && imageList.size() > 0) {
                            nineGridViewLayout.setVisibility(View.VISIBLE);
                            List<ImageInfo> imageInfoList = new ArrayList<>();
                            for (String url : imageList) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setBigImageUrl(url);
                                imageInfo.setThumbnailUrl(url);
                                imageInfoList.add(imageInfo);
                            }
                            // The tap callback reports a chat card click event through
                            // BuriedReporter only when the message carries a V2TIMMessage.
                            // holderListener is not called from it.
                            nineGridViewLayout.setAdapter(new NineGridViewClickAdapter(mContext, imageInfoList, new NineGridViewClickAdapter.ImageClickListener() {
                                @Override
                                public void onImageClick() {
                                    AppMethodBeat.i(4526101);
                                    V2TIMMessage timMessage = messageInfo.getTimMessage();
                                    if (timMessage != null) {
                                        BuriedReporter.reportChatCardClickEvent(timMessage, 2, null);
                                    }
                                    AppMethodBeat.o(4526101);
                                }
                            }));
                        } else {
                            nineGridViewLayout.setVisibility(View.GONE);
                        }
                        List<CustomMsgAction> actionList = customMsgItem.getActions();
                        if (actionList != null && actionList.size() > 0) {
                            List<CustomMsgAction> textActions = new ArrayList<>();
                            wholeCardAction = null;
                            // Each area-1 action overwrites wholeCardAction, so the last one wins.
                            // Every other action goes to textActions in list order. Example: areas
                            // [2, 1, 3, 1] make the fourth action the card action and the first
                            // and third the buttons.
                            for (CustomMsgAction action : actionList) {
                                if (action.getArea() == 1) {
                                    wholeCardAction = action;
                                } else {
                                    textActions.add(action);
                                }
                            }
                            if (wholeCardAction != null) {
                                final CustomMsgAction cardAction = wholeCardAction;
                                actionNoticeView.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        AppMethodBeat.i(4477251);
                                        if (holderListener != null) {
                                            // The card click passes the area-1 action's own param
                                            // and area. holderListener is read when the click
                                            // happens, so a listener set after binding is still
                                            // used.
                                            JsonObject param = cardAction.getParam();
                                            holderListener.onActionClick(messageInfo, param, cardAction.getArea());
                                        }
                                        AppMethodBeat.o(4477251);
                                    }
                                });
                            } else {
                                // Drops any click listener left on the card.
                                actionNoticeView.setOnClickListener(null);
                            }
                            // Only non-card actions show the row. If every action has area 1, the
                            // row is hidden while the card itself stays clickable.
                            if (textActions.size() > 0) {
                                actionRootLL.removeAllViews();
                                actionRootLL.setVisibility(View.VISIBLE);
                                if (textActions.size() == 1) {
                                    MsgCardActionButton textView = new MsgCardActionButton(mContext, textActions.get(0));
                                    // The lambda forwards the jsonObject and area that the button
                                    // supplies, together with the message, to holderListener if
                                    // one is set at click time.
                                    textView.setActionClickListener((jsonObject, area) -> {
                                        AppMethodBeat.i(1488071977);
                                        if (holderListener != null) {
                                            holderListener.onActionClick(messageInfo, jsonObject, area);
                                        }
                                        AppMethodBeat.o(1488071977);
                                    });
                                    // The button is appended to the action row, which was emptied
                                    // above.
                                    actionRootLL.addView(textView);
                                } else if (textActions.size() >= 2) {
                                    // With two or more button actions, only the first two go into
                                    // a MsgCardTwoActionButton. Example: three button actions show
                                    // the first two, and the third has no view.
                                    MsgCardTwoActionButton twoActionButton = new MsgCardTwoActionButton(mContext, textActions.subList(0, 2), 8, 0);
                                    twoActionButton.setActionClickListener((jsonObject, area) -> {
                                        AppMethodBeat.i(1760991409);
                                        if (holderListener != null) {
                                            holderListener.onActionClick(messageInfo, jsonObject, area);
                                        }
                                        AppMethodBeat.o(1760991409);
                                    });
                                    actionRootLL.addView(twoActionButton);
                                }
                            } else {
                                actionRootLL.setVisibility(View.GONE);
                            }
                        } else {
                            // Without actions, the row is hidden and its own listener cleared. The
                            // card view's click listener is not set in this branch.
                            actionRootLL.setVisibility(View.GONE);
                            actionRootLL.setOnClickListener(null);
                        }
                    }
                }
            }
        }

        // Index 0 places the card before any children contentView already holds. This runs even
        // when no item matched the user.
        contentView.addView(actionNoticeView, 0);
        AppMethodBeat.o(1446380268);
    }


}
