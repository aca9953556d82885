/*
 * Renders a chat-card custom message. The payload JSON is parsed into
 * CustomMsgBean<CustomMsgItem>, and a card layout is inflated into the cleared content container
 * at 242 dp wide. The card is filled from the first item whose imIds list contains the logged-in
 * user: the title, a list of text lines, an image grid and actions. An area-1 action makes the
 * whole card clickable, and the other actions become one button or a two-button row. Action clicks
 * go to holderListener with the message; image clicks only report an event.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter.ChatCardContentAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardActionButton;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardTwoActionButton;
import com.wellaria.zenverex.im.utils.BuriedReporter;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.SizeUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are reassigned on every bind by initVariableViews, so they always refer to the
 * most recently inflated card.
 */
public class CustomChatCardHolder extends AbsCustomMsgHolder {
    private NineGridView imgNineGridView;
    private RecyclerView recyclerView;
    private TextView titleTv;
    private RelativeLayout actionLl;
    private View chatCardLl;
    /**
     * Cleared before each item's actions are scanned; holds the area-1 action found, or null.
     */
    CustomMsgAction wholeCardAction = null;

    public CustomChatCardHolder(Context mContext) {
        super(mContext);
    }

    /**
     * Must run before any field below is used; the lookups search only inside the freshly inflated
     * card view.
     */
    public void initVariableViews(View rootView) {
        AppMethodBeat.i(500980650);
        titleTv = rootView.findViewById(R.id.chat_card_title_tv);
        recyclerView = rootView.findViewById(R.id.chat_card_content_rv);
        imgNineGridView = rootView.findViewById(R.id.chat_card_img_nine_grid_view);
        actionLl = rootView.findViewById(R.id.chat_card_action_ll);
        chatCardLl = rootView.findViewById(R.id.chat_card_ll);
        AppMethodBeat.o(500980650);
    }

    @Override
    public void onBindHolderView(View rootView, ViewGroup rootMsgContent, MessageInfo msg) throws JsonSyntaxException {
        AppMethodBeat.i(1996968331);
        // If parsing throws, the exception leaves here after onBindView has already hidden the
        // chat layout and before the container is cleared or shown again.
        String jsonStr = parseCustomMsgData(msg);
        CustomMsgBean<CustomMsgItem> customMsgBean = (CustomMsgBean<CustomMsgItem>) GsonUtils.fromJson(jsonStr, new TypeToken<CustomMsgBean<CustomMsgItem>>() {
        }.getType());

        ViewGroup contentContainer = getChatMsgContent(rootView);
        View contentView = mInflater.inflate(R.layout.im_message_content_custom_chat_card, contentContainer, false);
        // This writes the width straight into the container's existing layout params: 242 dp
        // converted to pixels.
        contentContainer.getLayoutParams().width = SizeUtils.dp2px(242);
        contentContainer.addView(contentView, 0);

        initVariableViews(contentView);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ChatCardContentAdapter adapter = new ChatCardContentAdapter(mContext);
        recyclerView.setAdapter(adapter);

        // With the layout frozen, the list ignores scrolling and touch events; its rows still come
        // from adapter.setList below.
        recyclerView.setLayoutFrozen(true);


        if (customMsgBean != null && customMsgBean.getCustomMsgExt() != null) {
            List<CustomMsgItem> customMsgItems = customMsgBean.getCustomMsgExt().getCustomMsgItems();
            if (customMsgItems != null) {
                for (CustomMsgItem customMsgItem : customMsgItems) {
                    List<String> imUserIds = customMsgItem.getImIds();
                    // Only the first matching item is shown. For example, with items whose imIds
                    // are ["a"] and ["b","c"] and login user "c", the first is skipped and the
                    // second is rendered.
                    if (imUserIds != null && imUserIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                        titleTv.setText(customMsgItem.getTitle());
                        List<String> text = customMsgItem.getText();
                        // A null or empty text list hides the list entirely instead of showing an
                        // empty one.
                        if (text != null && text.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.setList(text);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                        List<String> images = customMsgItem.getImages();
                        if (images != null && images.size() > 0) {
                            imgNineGridView.setVisibility(View.VISIBLE);
                            List<ImageInfo> imageInfoList = new ArrayList<>();
                            // Each URL serves as both the thumbnail and the large image.
                            for (String imageUrl : images) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setBigImageUrl(imageUrl);
                                imageInfo.setThumbnailUrl(imageUrl);
                                imageInfoList.add(imageInfo);
                            }
                            // An image tap only reports click event type 2 for the message; it
                            // never reaches holderListener.
                            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(mContext, imageInfoList, new NineGridViewClickAdapter.ImageClickListener() {
                                @Override
                                public void onImageClick() {
                                    AppMethodBeat.i(1079580942);
                                    V2TIMMessage v2TIMMessage = msg.getTimMessage();
                                    if (v2TIMMessage != null) {
                                        BuriedReporter.reportChatCardClickEvent(v2TIMMessage, 2, null);
                                    }
                                    AppMethodBeat.o(1079580942);
                                }
                            });
                            imgNineGridView.setAdapter(nineGridViewClickAdapter);
                        } else {
                            imgNineGridView.setVisibility(View.GONE);
                        }

                        List<CustomMsgAction> customMsgActions = customMsgItem.getActions();
                        if (customMsgActions != null && customMsgActions.size() > 0) {
                            List<CustomMsgAction> oneActions = new ArrayList<>();
                            // Reset here so an area-1 action from an earlier bind cannot carry
                            // over into this card.
                            wholeCardAction = null;
                            // Actions are split by area. For areas [2, 1, 3], wholeCardAction
                            // becomes the area-1 action and oneActions holds the two others in
                            // order; with several area-1 actions, the last one wins.
                            for (CustomMsgAction customMsgAction : customMsgActions) {
                                // area 1 applies to the whole card, the rest become buttons
                                if (customMsgAction.getArea() == 1) {
                                    wholeCardAction = customMsgAction;
                                } else {
                                    oneActions.add(customMsgAction);
                                }
                            }

                            if (wholeCardAction != null) {
                                // The final local pins this bind's action for the listener, even
                                // if the field is reassigned by a later bind.
                                final CustomMsgAction cardAction = wholeCardAction;
                                chatCardLl.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        AppMethodBeat.i(1818010133);
                                        if (holderListener != null) {
                                            // Uses the action captured when this card was bound.
                                            holderListener.onActionClick(msg, cardAction.getParam(), cardAction.getArea());
                                        }
                                        AppMethodBeat.o(1818010133);
                                    }
                                });
                            } else {
                                // Clears a card click listener left over from a previous bind of
                                // the same view.
                                chatCardLl.setOnClickListener(null);
                            }
                            if (oneActions.size() > 0) {
                                actionLl.setVisibility(View.VISIBLE);
                                // One button action gets a single button; two or more go to the
                                // two-button view.
                                if (oneActions.size() == 1) {
                                    MsgCardActionButton actionButton = new MsgCardActionButton(mContext, oneActions.get(0));
                                    actionButton.setActionClickListener((object, area) -> {
                                        AppMethodBeat.i(4606467);
                                        if (holderListener != null) {
                                            holderListener.onActionClick(msg, object, area);
                                        }
                                        AppMethodBeat.o(4606467);
                                    });
                                    actionLl.addView(actionButton);
                                } else if (oneActions.size() >= 2) {
                                    // subList(0, 2) passes only the first two actions. With three
                                    // non-area-1 actions, the third is never shown.
                                    MsgCardTwoActionButton msgCardTwoActionButton = new MsgCardTwoActionButton(mContext, oneActions.subList(0, 2));
                                    msgCardTwoActionButton.setActionClickListener((object, area) -> {
                                        AppMethodBeat.i(4792364);
                                        if (holderListener != null) {
                                            holderListener.onActionClick(msg, object, area);
                                        }
                                        AppMethodBeat.o(4792364);
                                    });
                                    actionLl.addView(msgCardTwoActionButton);
                                }
                            } else {
                                // Reached when every action was area 1: the card is clickable but
                                // there is no button row.
                                actionLl.setVisibility(View.GONE);
                            }
                        } else {
                            // No actions at all: the button row is hidden and the card gets no
                            // click handler.
                            actionLl.setVisibility(View.GONE);
                            chatCardLl.setOnClickListener(null);
                        }
                        // o is called before the early return so that this exit and the
                        // fall-through exit both close the i call made at entry.
                        AppMethodBeat.o(1996968331);
                        return;
                    }
                }

            }
        }

        // Reached when the bean, its extension or its item list is null, or when no item lists the
        // login user; the inflated card then keeps its layout defaults.
        AppMethodBeat.o(1996968331);
    }
}
