/*
 * Renders a styled card message in the chat list. The custom element's bytes are parsed as JSON
 * and mapped to a CustomMsgBean of styled items, and the first item whose imIds contain the
 * logged-in user drives the view. For that item, layoutVariableViews fills the title, the text
 * rows, the image grid and the action area in turn. It hides the whole root view when no item
 * matches or the payload lacks its ext or item list. Clicks on title spans, content spans, the
 * card or a button all go to the HolderListener given at construction, together with the message
 * and the action's JSON parameters.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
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
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.util.MsgTextStyleUtil;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomHolderContract;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgBean;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleItem;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleText;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter.AbsChatCardContentAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter.ChatCardContentStyleAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleActionButton;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.view.MsgCardStyleMultipleActionButton;
import com.wellaria.zenverex.im.utils.BuriedReporter;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MessageChatCardStyleHolder extends MessageContentHolder {

    private TextView titleTv;
    private RecyclerView recyclerView;
    private NineGridView imgNineGridView;
    private RelativeLayout actionLl;
    private View chatCardLl;
    private ImageView modeImg;
    /**
     * Receives every click from this card; when it is null, each click handler below does nothing.
     */
    private CustomHolderContract.HolderListener holderListener;


    /**
     * The root view is made visible here and whenever a card is bound. layoutVariableViews hides it when the payload has
     * nothing to show for this user.
     */
    public MessageChatCardStyleHolder(Context context, View itemView, CustomHolderContract.HolderListener holderListener) {
        super(context, itemView);
        AppMethodBeat.i(1802057380);
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
        this.holderListener = holderListener;
        AppMethodBeat.o(1802057380);
    }

    @Override
    public void initVariableViews() {
        AppMethodBeat.i(4511622);
        titleTv = rootView.findViewById(R.id.chat_card_title_tv);
        recyclerView = rootView.findViewById(R.id.chat_card_content_rv);
        imgNineGridView = rootView.findViewById(R.id.chat_card_img_nine_grid_view);
        actionLl = rootView.findViewById(R.id.chat_card_action_ll);
        chatCardLl = rootView.findViewById(R.id.chat_card_ll);
        modeImg = rootView.findViewById(R.id.chat_card_mode_img);
        AppMethodBeat.o(4511622);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        AppMethodBeat.i(4569056);
        // The payload is parsed to a JsonObject first and then mapped to the generic bean; the
        // TypeToken keeps the CustomMsgStyleItem element type that erasure would otherwise drop.
        CustomMsgBean<CustomMsgStyleItem> customMsgBean = GsonUtils.fromJson(parseJsonData(msg), new TypeToken<CustomMsgBean<CustomMsgStyleItem>>() {
        }.getType());
        // A missing bean or ext hides the row instead of showing an empty card; a missing item
        // list and an item list with no match for this user do the same below.
        if (customMsgBean == null || customMsgBean.getCustomMsgExt() == null) {
            if (rootView != null) {
                rootView.setVisibility(View.GONE);
            }
            AppMethodBeat.o(4569056);
            return;
        }
        List<CustomMsgStyleItem> customMsgItems = customMsgBean.getCustomMsgExt().getCustomMsgItems();
        if (customMsgItems == null) {
            if (rootView != null) {
                rootView.setVisibility(View.GONE);
            }
            AppMethodBeat.o(4569056);
            return;
        }

        // Only the item addressed to the logged-in user is shown
        for (CustomMsgStyleItem item : customMsgItems) {
            List<String> imIds = item.getImIds();
            // The login user is read on every bind. For example, with imIds [a, b] and login b
            // this item is shown, and the return below means later items are never checked.
            if (imIds != null && imIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                // Visibility is restored here because a recycled holder may have been hidden by an
                // earlier message.
                if (rootView != null) {
                    rootView.setVisibility(View.VISIBLE);
                }
                setTitle(msg, item);
                setContent(item, msg);
                setImage(msg, item);
                setAction(msg, item);
                AppMethodBeat.o(4569056);
                return;
            }
        }
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }

        AppMethodBeat.o(4569056);
    }

    /**
     * Holds the area-1 action of the last bound item. The card's click listener reads this field
     * when tapped instead of capturing a copy, so setAction resets it to null on every call.
     */
    CustomMsgAction wholeCardAction = null;

    private void setAction(final MessageInfo msg, CustomMsgStyleItem item) {
        AppMethodBeat.i(505641715);
        List<CustomMsgAction> actions = item.getActions();
        wholeCardAction = null;
        // With no actions there are no buttons and no card click; the listener is cleared so a
        // recycled view does not keep an earlier card's handler.
        if (actions == null || actions.size() <= 0) {
            actionLl.setVisibility(View.GONE);
            chatCardLl.setOnClickListener(null);
        } else {
            List<CustomMsgAction> actionList = new ArrayList<>();
            // Area 1 means a click on the whole card; the rest become buttons
            for (CustomMsgAction action : actions) {
                // If several actions have area 1, the last one wins, because each overwrites
                // wholeCardAction.
                if (action.getArea() == 1) {
                    wholeCardAction = action;
                } else {
                    actionList.add(action);
                }
            }
            if (wholeCardAction != null) {
                chatCardLl.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        AppMethodBeat.i(4764021);
                        if (holderListener != null) {
                            JsonObject jsonObject = wholeCardAction.getParam();
                            // The area passed here is always 1, since only area-1 actions are
                            // stored in wholeCardAction.
                            holderListener.onActionClick(msg, jsonObject, wholeCardAction.getArea());
                        }
                        AppMethodBeat.o(4764021);
                    }
                });
            } else {
                chatCardLl.setOnClickListener(null);
            }
            if (actionList.size() > 0) {
                actionLl.setVisibility(View.VISIBLE);
                // Buttons from the previous bind are removed before new ones are added, so the row
                // holds only this item's buttons.
                actionLl.removeAllViews();
                // One action gets the single-button view. Two or more use the two-button view with
                // only the first two, so three button actions show actions 1 and 2 and drop the
                // third.
                if (actionList.size() == 1) {
                    MsgCardStyleActionButton actionButton = new MsgCardStyleActionButton(mContext, actionList.get(0));
                    actionButton.setActionClickListener((object, area) -> {
                        AppMethodBeat.i(4496189);
                        if (holderListener != null) {
                            holderListener.onActionClick(msg, object, area);
                        }
                        AppMethodBeat.o(4496189);
                    });
                    actionLl.addView(actionButton);
                } else if (actionList.size() >= 2) {
                    // The item's gravity is passed to the two-button view along with the pair of
                    // actions.
                    MsgCardStyleMultipleActionButton actionButton = new MsgCardStyleMultipleActionButton(mContext, actionList.subList(0, 2), item.getGravity());
                    actionButton.setActionClickListener((object, area) -> {
                        AppMethodBeat.i(1683791831);
                        if (holderListener != null) {
                            holderListener.onActionClick(msg, object, area);
                        }
                        AppMethodBeat.o(1683791831);
                    });
                    actionLl.addView(actionButton);
                }

            } else {
                // Only a card-wide action was given, so the button row is hidden while the card
                // itself stays clickable.
                actionLl.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(505641715);
    }


    private void setContent(CustomMsgStyleItem item, MessageInfo messageInfo) {
        AppMethodBeat.i(4809560);
        // A new layout manager and adapter are created on every bind, so no rows from an earlier
        // message carry over.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        AbsChatCardContentAdapter<CustomMsgStyleText> adapter = new ChatCardContentStyleAdapter(mContext, new MsgTextStyleUtil.SpanClick() {
            @Override
            public void onClickSpan(JsonObject jsonObject) {
                AppMethodBeat.i(2015580815);
                if (holderListener != null) {
                    // Span clicks in content rows report area 0, unlike the card's area-1 click.
                    holderListener.onActionClick(messageInfo, jsonObject, 0);
                }
                AppMethodBeat.o(2015580815);
            }
        });
        recyclerView.setAdapter(adapter);
        // Freezing stops the inner list from scrolling, so the rows behave as part of the card.
        recyclerView.setLayoutFrozen(true);
        List<CustomMsgStyleText> content = item.getContent();
        // Null or empty content hides the list entirely.
        if (content != null && content.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setList(content);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4809560);
    }


    private void setImage(final MessageInfo msg, CustomMsgStyleItem item) {
        AppMethodBeat.i(4542221);
        List<String> images = item.getImages();
        if (images != null && images.size() > 0) {
            imgNineGridView.setVisibility(View.VISIBLE);
            List<ImageInfo> imageInfo = new ArrayList<>();
            // Each URL is used as both thumbnail and full image, so the grid and the preview load
            // the same address.
            for (String img : images) {
                ImageInfo imageInfo1 = new ImageInfo();
                imageInfo1.setBigImageUrl(img);
                imageInfo1.setThumbnailUrl(img);
                imageInfo.add(imageInfo1);
            }
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mContext, imageInfo, new NineGridViewClickAdapter.ImageClickListener() {
                @Override
                public void onImageClick() {
                    AppMethodBeat.i(738035215);
                    V2TIMMessage v2TIMMessage = msg.getTimMessage();
                    // A tap on an image reports a card click event with code 2, but only when the
                    // SDK message exists.
                    if (v2TIMMessage != null)
                        BuriedReporter.reportChatCardClickEvent(v2TIMMessage, 2);
                    AppMethodBeat.o(738035215);
                }
            });
            imgNineGridView.setAdapter(adapter);
        } else {
            imgNineGridView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4542221);
    }

    private void setTitle(final MessageInfo msg, CustomMsgStyleItem item) {
        AppMethodBeat.i(699792741);
        // With no title extension this method changes nothing: title text and mode icon are not
        // touched.
        if (item.getTitleExtend() != null) {
            // Mode 1 shows the warning icon; any other mode hides it.
            if (item.getTitleExtend().getMode() == 1) {
                modeImg.setVisibility(View.VISIBLE);
                modeImg.setImageResource(R.drawable.im_chat_card_mode_warn);
            } else {
                modeImg.setVisibility(View.GONE);
            }
            // LinkMovementMethod is set so the clickable spans built by getColorSpan receive taps.
            titleTv.setMovementMethod(LinkMovementMethod.getInstance());
            titleTv.setText(MsgTextStyleUtil.getColorSpan(item.getTitleExtend().getText(), item.getTitleExtend().getStyles(), new MsgTextStyleUtil.SpanClick() {
                @Override
                public void onClickSpan(JsonObject jsonObject) {
                    AppMethodBeat.i(4614580);
                    if (holderListener != null) {
                        holderListener.onActionClick(msg, jsonObject, 0);
                    }
                    AppMethodBeat.o(4614580);
                }
            }));
        }
        AppMethodBeat.o(699792741);
    }

    /**
     * Reads the custom element's bytes, decodes them with the platform default charset and parses
     * them into a JsonObject. The message must carry an SDK message with a custom element.
     */
    public JsonObject parseJsonData(MessageInfo msg) throws JsonSyntaxException {
        AppMethodBeat.i(280769545);
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        JsonObject jsonObject = GsonUtils.fromJson(new String(customElem.getData()), JsonObject.class);
        AppMethodBeat.o(280769545);
        return jsonObject;
    }


    @Override
    public int getVariableLayout() {
        return R.layout.im_message_content_custom_chat_style_card;
    }

}
