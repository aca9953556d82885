/*
 * Renders a custom chat-card message in a chat list row. The message's custom payload bytes are
 * parsed into JSON and then into a typed bean. The first item addressed to the logged-in user is
 * shown as a title, text lines, an image grid and action buttons. If the payload has no ext, no
 * item list, or no item for this user, the whole row is hidden. Because the holder is reused
 * across messages, every branch sets each view's visibility and click listener explicitly. Action
 * clicks are sent to the optional HolderListener, and image clicks are reported through
 * BuriedReporter.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.ninegrid.ImageInfo;
import com.wellaria.zenverex.im.ninegrid.NineGridView;
import com.wellaria.zenverex.im.ninegrid.preview.NineGridViewClickAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomHolderContract;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgItem;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter.ChatCardContentAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardActionButton;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardTwoActionButton;
import com.wellaria.zenverex.im.utils.BuriedReporter;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MessageChatCardHolder extends MessageContentHolder {

    private TextView titleTv;
    private RecyclerView recyclerView;
    private NineGridView imgNineGridView;
    private RelativeLayout actionLl;
    private View chatCardLl;

    /**
     * Receives card and button action clicks. It may be null, and every click path checks for that
     * before calling it.
     */
    private CustomHolderContract.HolderListener holderListener;

    /**
     * Action whose area equals 1 from the last bind. The whole-card click handler reads this field
     * at click time, so it always uses the action from the most recent bind of this holder.
     */
    CustomMsgAction wholeCardAction = null;

    /**
     * Starts with the row visible. layoutVariableViews may later hide it when no item applies to
     * the current user.
     */
    public MessageChatCardHolder(Context context, View itemView, CustomHolderContract.HolderListener holderListener) {
        super(context, itemView);
        AppMethodBeat.i(4495490);
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
        this.holderListener = holderListener;
        AppMethodBeat.o(4495490);
    }

    /**
     * layoutVariableViews reads all five of these fields, so these lookups must have run before
     * any bind.
     */
    @Override
    public void initVariableViews() {
        AppMethodBeat.i(1760428110);
        titleTv = rootView.findViewById(R.id.chat_card_title_tv);
        recyclerView = rootView.findViewById(R.id.chat_card_content_rv);
        imgNineGridView = rootView.findViewById(R.id.chat_card_img_nine_grid_view);
        actionLl = rootView.findViewById(R.id.chat_card_action_ll);
        chatCardLl = rootView.findViewById(R.id.chat_card_ll);
        AppMethodBeat.o(1760428110);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int i) {
        AppMethodBeat.i(4482009);
        // A new layout manager and adapter are created on every bind, so text from a previously
        // bound message never carries over.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ChatCardContentAdapter chatCardContentAdapter = new ChatCardContentAdapter(mContext);
        recyclerView.setAdapter(chatCardContentAdapter);
        // Freezing the layout makes the nested list ignore scrolling and touch, so the card's text
        // lines stay fixed inside the chat list.
        recyclerView.setLayoutFrozen(true);

        // Parses the raw custom bytes into JSON first, then maps the JSON onto the generic bean
        // type built from the TypeToken just below.
        JsonObject data = parseJsonData(msg);
        Type type = new TypeToken<CustomMsgBean<CustomMsgItem>>() {
        }.getType();
        CustomMsgBean<CustomMsgItem> customMsgBean = GsonUtils.fromJson(data, type);

        // A payload that does not map to a bean, or that has no ext section, hides the row instead
        // of showing an empty card.
        if (customMsgBean == null || customMsgBean.getCustomMsgExt() == null) {
            if (rootView != null) {
                rootView.setVisibility(View.GONE);
            }
            AppMethodBeat.o(4482009);
            return;
        }
        List<CustomMsgItem> customMsgItems = customMsgBean.getCustomMsgExt().getCustomMsgItems();
        if (customMsgItems == null) {
            if (rootView != null) {
                rootView.setVisibility(View.GONE);
            }
            AppMethodBeat.o(4482009);
            return;
        }
        // Only the first item whose imIds contain the current login user is rendered, and the loop
        // then returns. Example: with items A (imIds [u1]) and B (imIds [u2]) and u2 logged in,
        // only B is shown.
        for (CustomMsgItem customMsgItem : customMsgItems) {
            List<String> imIds = customMsgItem.getImIds();
            // An item with no imIds list is never shown to anyone.
            if (imIds == null || !imIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                continue;
            }
            if (rootView != null) {
                rootView.setVisibility(View.VISIBLE);
            }
            titleTv.setText(customMsgItem.getTitle());
            List<String> text = customMsgItem.getText();
            // Text lines are shown only when the item has at least one.
            if (text != null && text.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                chatCardContentAdapter.setList(text);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            List<String> images = customMsgItem.getImages();
            if (images != null && images.size() > 0) {
                imgNineGridView.setVisibility(View.VISIBLE);
                List<ImageInfo> imageInfo = new ArrayList<>();
                // Each URL serves as both the thumbnail and the full image, so the preview loads
                // the same address.
                for (String url : images) {
                    ImageInfo info = new ImageInfo();
                    info.setBigImageUrl(url);
                    info.setThumbnailUrl(url);
                    imageInfo.add(info);
                }
                // An image click only reports a card click event, passing 2, for the message. It
                // does not fire an action.
                NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(mContext, imageInfo, new NineGridViewClickAdapter.ImageClickListener() {
                    @Override
                    public void onImageClick() {
                        AppMethodBeat.i(4574292);
                        V2TIMMessage timMessage = msg.getTimMessage();
                        if (null != timMessage) {
                            // 卡片点击上报
                            BuriedReporter.reportChatCardClickEvent(timMessage, 2);
                        }
                        AppMethodBeat.o(4574292);
                    }
                });
                imgNineGridView.setAdapter(nineGridViewClickAdapter);
            } else {
                imgNineGridView.setVisibility(View.GONE);
            }
            // Actions are split into two groups: the whole-card action, area 1, and the buttons
            // shown on the right side.
            List<CustomMsgAction> actions = customMsgItem.getActions();
            if (actions != null && actions.size() > 0) {
                List<CustomMsgAction> actionRightList = new ArrayList<>();
                // Reset on each bind so an action from a previously bound message cannot remain
                // active.
                wholeCardAction = null;
                for (CustomMsgAction action : actions) {
                    // If several actions have area 1, the last one wins.
                    if (action.getArea() == 1) {
                        wholeCardAction = action;
                    } else {
                        actionRightList.add(action);
                    }
                }
                if (wholeCardAction != null) {
                    chatCardLl.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            AppMethodBeat.i(4349786);
                            if (holderListener != null) {
                                JsonObject param = wholeCardAction.getParam();
                                holderListener.onActionClick(msg, param, wholeCardAction.getArea());
                            }
                            AppMethodBeat.o(4349786);
                        }
                    });
                } else {
                    // Clears any card click left over from a previously bound message.
                    chatCardLl.setOnClickListener(null);
                }

                // The container is emptied before new buttons are added, because a reused holder
                // would otherwise keep the old ones.
                if (actionRightList.size() > 0) {
                    actionLl.setVisibility(View.VISIBLE);
                    actionLl.removeAllViews();

                    // One right-side action gets the single-button view. Two or more actions use
                    // the two-button view, and actions beyond the second are not displayed.
                    if (actionRightList.size() == 1) {
                        //右侧按钮为1个 单独布局
                        MsgCardActionButton actionButton = new MsgCardActionButton(mContext, actionRightList.get(0));
                        actionButton.setActionClickListener((object, area) -> {
                            AppMethodBeat.i(4766205);
                            if (holderListener != null) {
                                holderListener.onActionClick(msg, object, area);
                            }
                            AppMethodBeat.o(4766205);
                        });
                        actionLl.addView(actionButton);
                    } else if (actionRightList.size() >= 2) {
                        //右侧按钮为2个及以上 取前两个布局
                        MsgCardTwoActionButton actionButton = new MsgCardTwoActionButton(mContext, actionRightList.subList(0, 2));
                        actionButton.setActionClickListener((object, area) -> {
                            AppMethodBeat.i(4824667);
                            if (holderListener != null) {
                                holderListener.onActionClick(msg, object, area);
                            }
                            AppMethodBeat.o(4824667);
                        });
                        actionLl.addView(actionButton);
                    }
                } else {
                    actionLl.setVisibility(View.GONE);
                }
            } else {
                // With no actions at all, both the button area and the whole-card click are
                // cleared.
                actionLl.setVisibility(View.GONE);
                chatCardLl.setOnClickListener(null);
            }
            // Returns right after the first matching item, so the hide step below runs only when
            // no item matches.
            AppMethodBeat.o(4482009);
            return;
        }
        // Reached when the item list exists but no item lists the current user, so the row is
        // hidden.
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }

        AppMethodBeat.o(4482009);
    }

    /**
     * 自定义消息 提交数据为JsonObject
     *
     * @param messageInfo message 对象
     * @return JsonObject
     * @throws JsonSyntaxException exp
     */
    public JsonObject parseJsonData(MessageInfo messageInfo) throws JsonSyntaxException {
        // Decodes the custom element's bytes with the platform default charset before Gson parses
        // them. Malformed JSON surfaces as the declared JsonSyntaxException.
        AppMethodBeat.i(4467662);
        V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
        String text = new String(customElem.getData());
        JsonObject customJson = GsonUtils.fromJson(text, JsonObject.class);
        AppMethodBeat.o(4467662);
        return customJson;
    }

    @Override
    public int getVariableLayout() {
        // Layout inflated by the base holder for the variable content area. initVariableViews then
        // finds the card's views inside it.
        return R.layout.im_message_content_custom_chat_card;
    }
}
