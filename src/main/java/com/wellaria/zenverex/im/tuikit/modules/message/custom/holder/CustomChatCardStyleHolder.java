/*
 * Renders the styled variant of the chat card. The card layout is inflated into the cleared
 * content container at 242 dp wide, and then the payload is parsed into
 * CustomMsgBean<CustomMsgStyleItem>. For the first item whose imIds contains the logged-in user,
 * setTitle, setContent, setImage and setAction fill the card in turn; each one uses view fields
 * set by initVariableViews. Taps on styled spans in the title or content lines are forwarded to
 * holderListener with area 0. Action buttons and the whole-card action forward their own param and
 * area.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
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
import com.wellaria.zenverex.im.ninegrid.ImageInfo;
import com.wellaria.zenverex.im.ninegrid.NineGridView;
import com.wellaria.zenverex.im.ninegrid.preview.NineGridViewClickAdapter;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.util.MsgTextStyleUtil;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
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
import com.wellaria.zenverex.im.utils.SizeUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Has the same fields as the plain card plus modeImg, the icon beside the title. All view fields
 * are rebound to the newly inflated card on every bind.
 */
public class CustomChatCardStyleHolder extends AbsCustomMsgHolder {
    private NineGridView imgNineGridView;
    private RecyclerView recyclerView;
    private TextView titleTv;
    private RelativeLayout actionLl;
    private View chatCardLl;
    private ImageView modeImg;
    CustomMsgAction wholeCardAction = null;

    public CustomChatCardStyleHolder(Context mContext) {
        super(mContext);
    }

    /**
     * Must run before the set* helpers, because every one of them uses these fields.
     */
    public void initVariableViews(View rootView) {
        AppMethodBeat.i(175256356);
        titleTv = rootView.findViewById(R.id.chat_card_title_tv);
        recyclerView = rootView.findViewById(R.id.chat_card_content_rv);
        imgNineGridView = rootView.findViewById(R.id.chat_card_img_nine_grid_view);
        actionLl = rootView.findViewById(R.id.chat_card_action_ll);
        chatCardLl = rootView.findViewById(R.id.chat_card_ll);
        modeImg = rootView.findViewById(R.id.chat_card_mode_img);
        AppMethodBeat.o(175256356);
    }

    @Override
    public void onBindHolderView(View rootView, ViewGroup rootMsgContent, MessageInfo msg) throws JsonSyntaxException {
        AppMethodBeat.i(4808022);
        // The container is cleared, shown and given the empty card before the JSON is parsed, so a
        // JsonSyntaxException from the parse leaves a visible, unfilled card.
        String jsonStr = parseCustomMsgData(msg);
        ViewGroup contentContainer = getChatMsgContent(rootView);
        View contentView = mInflater.inflate(R.layout.im_message_content_custom_chat_style_card, contentContainer, false);
        contentContainer.getLayoutParams().width = SizeUtils.dp2px(242);
        contentContainer.addView(contentView, 0);

        initVariableViews(contentView);

        CustomMsgBean<CustomMsgStyleItem> customMsgBean = (CustomMsgBean<CustomMsgStyleItem>) GsonUtils.fromJson(jsonStr, new TypeToken<CustomMsgBean<CustomMsgStyleItem>>() {
        }.getType());

        if (customMsgBean != null && customMsgBean.getCustomMsgExt() != null) {

            List<CustomMsgStyleItem> customMsgItems = customMsgBean.getCustomMsgExt().getCustomMsgItems();
            if (customMsgItems != null) {
                for (CustomMsgStyleItem customMsgItem : customMsgItems) {
                    List<String> imUserIds = customMsgItem.getImIds();
                    // Only the first item listing the login user is drawn. For example, with items
                    // whose imIds are ["a"] and ["b"] and login user "b", only the second item is
                    // rendered.
                    if (imUserIds != null && imUserIds.contains(V2TIMManager.getInstance().getLoginUser())) {
                        setTitle(msg, customMsgItem);
                        setContent(customMsgItem, msg);
                        setImage(msg, customMsgItem);
                        setAction(msg, customMsgItem);

                        // Closes the entry i call before the early return, the same as on the
                        // fall-through path below.
                        AppMethodBeat.o(4808022);
                        return;
                    }
                }
            }
        }

        // Reached when nothing matched or a level of the parsed data was null; the card keeps its
        // inflated defaults.
        AppMethodBeat.o(4808022);
    }

    /**
     * Area-1 actions make the whole card tappable; the others become buttons, at most two. Several
     * area-1 actions: the last wins. wholeCardAction is a field, cleared at the start of each
     * bind of this holder.
     */
    private void setAction(MessageInfo msg, CustomMsgStyleItem customMsgItem) {
        AppMethodBeat.i(640762486);
        wholeCardAction = null;
        List<CustomMsgAction> customMsgActions = customMsgItem.getActions();
        if (customMsgActions != null && customMsgActions.size() > 0) {
            List<CustomMsgAction> oneActions = new ArrayList<>();
            // Actions with areas [2, 1, 3] give wholeCardAction = the area-1 action and oneActions
            // = the area-2 and area-3 actions, in that order.
            for (CustomMsgAction customMsgAction : customMsgActions) {
                // area 1 applies to the whole card, the rest become buttons
                if (customMsgAction.getArea() == 1) {
                    wholeCardAction = customMsgAction;
                } else {
                    oneActions.add(customMsgAction);
                }
            }

            if (wholeCardAction != null) {
                // A final copy keeps the listener tied to this bind's action, even if
                // wholeCardAction is reassigned later.
                final CustomMsgAction cardAction = wholeCardAction;
                chatCardLl.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        AppMethodBeat.i(4837662);
                        if (holderListener != null) {
                            holderListener.onActionClick(msg, cardAction.getParam(), cardAction.getArea());
                        }
                        AppMethodBeat.o(4837662);
                    }
                });
            } else {
                // Removes a card click listener left from a previous bind when this item has no
                // area-1 action.
                chatCardLl.setOnClickListener(null);
            }
            if (oneActions.size() > 0) {
                actionLl.setVisibility(View.VISIBLE);
                if (oneActions.size() == 1) {
                    MsgCardStyleActionButton actionButton = new MsgCardStyleActionButton(mContext, oneActions.get(0));
                    actionButton.setActionClickListener((object, area) -> {
                        AppMethodBeat.i(780588025);
                        if (holderListener != null) {
                            holderListener.onActionClick(msg, object, area);
                        }
                        AppMethodBeat.o(780588025);
                    });
                    actionLl.addView(actionButton);
                } else if (oneActions.size() >= 2) {
                    // Only the first two button actions are passed, along with the item's gravity,
                    // so any further actions are not shown.
                    MsgCardStyleMultipleActionButton msgCardTwoActionButton = new MsgCardStyleMultipleActionButton(mContext, oneActions.subList(0, 2), customMsgItem.getGravity());
                    msgCardTwoActionButton.setActionClickListener((object, area) -> {
                        AppMethodBeat.i(4336282);
                        if (holderListener != null) {
                            holderListener.onActionClick(msg, object, area);
                        }
                        AppMethodBeat.o(4336282);
                    });
                    actionLl.addView(msgCardTwoActionButton);
                }
            } else {
                // Every action was area 1, so only the card itself responds to taps.
                actionLl.setVisibility(View.GONE);
            }
        } else {
            // With no actions, the button row is hidden and any earlier card click listener is
            // removed.
            actionLl.setVisibility(View.GONE);
            chatCardLl.setOnClickListener(null);
        }

        AppMethodBeat.o(640762486);
    }

    /**
     * Builds the image grid from the item's URLs, using each URL as both thumbnail and large
     * image. A null or empty list hides the grid, and a tap only reports click event type 2
     * without calling holderListener.
     */
    private void setImage(MessageInfo msg, CustomMsgStyleItem customMsgItem) {
        AppMethodBeat.i(382721664);
        List<String> images = customMsgItem.getImages();
        if (images != null && images.size() > 0) {
            imgNineGridView.setVisibility(View.VISIBLE);
            List<ImageInfo> imageInfoList = new ArrayList<>();
            for (String imageUrl : images) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(imageUrl);
                imageInfo.setThumbnailUrl(imageUrl);
                imageInfoList.add(imageInfo);
            }
            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(mContext, imageInfoList, new NineGridViewClickAdapter.ImageClickListener() {
                @Override
                public void onImageClick() {
                    AppMethodBeat.i(4499793);
                    V2TIMMessage v2TIMMessage = msg.getTimMessage();
                    if (v2TIMMessage != null) {
                        BuriedReporter.reportChatCardClickEvent(v2TIMMessage, 2, null);
                    }
                    AppMethodBeat.o(4499793);
                }
            });
            imgNineGridView.setAdapter(nineGridViewClickAdapter);
        } else {
            imgNineGridView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(382721664);
    }

    /**
     * A new layout manager and adapter are created on every bind, so no content list state carries
     * over. Span taps inside the content lines are forwarded as param with area 0.
     */
    private void setContent(CustomMsgStyleItem customMsgItem, MessageInfo msg) {
        AppMethodBeat.i(4791326);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        AbsChatCardContentAdapter<CustomMsgStyleText> adapter = new ChatCardContentStyleAdapter(mContext, new MsgTextStyleUtil.SpanClick() {
            @Override
            public void onClickSpan(JsonObject param) {
                AppMethodBeat.i(4592852);
                if (holderListener != null) {
                    holderListener.onActionClick(msg, param, 0);
                }
                AppMethodBeat.o(4592852);
            }
        });
        recyclerView.setAdapter(adapter);

        // The frozen list ignores scrolling and touch events; its rows are still set through
        // adapter.setList below.
        recyclerView.setLayoutFrozen(true);

        List<CustomMsgStyleText> text = customMsgItem.getContent();
        // A null or empty content list hides the list.
        if (text != null && text.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setList(text);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4791326);
    }

    /**
     * Does nothing when titleExtend is null, so the title text and mode icon keep whatever the
     * inflated layout shows.
     */
    private void setTitle(MessageInfo msg, CustomMsgStyleItem customMsgItem) {
        AppMethodBeat.i(1672000298);
        if (customMsgItem.getTitleExtend() != null) {
            // Mode 1 shows the warning icon; any other mode hides the icon.
            if (customMsgItem.getTitleExtend().getMode() == 1) {
                modeImg.setVisibility(View.VISIBLE);
                modeImg.setImageResource(R.drawable.im_chat_card_mode_warn);
            } else {
                modeImg.setVisibility(View.GONE);
            }
            // LinkMovementMethod is needed for clickable spans in the title to receive taps.
            titleTv.setMovementMethod(LinkMovementMethod.getInstance());
            // The title is built by getColorSpan from the text and style list, and span taps
            // forward their param with area 0.
            titleTv.setText(MsgTextStyleUtil.getColorSpan(customMsgItem.getTitleExtend().getText(),
                    customMsgItem.getTitleExtend().getStyles(), new MsgTextStyleUtil.SpanClick() {
                        @Override
                        public void onClickSpan(JsonObject param) {
                            AppMethodBeat.i(4491997);
                            if (holderListener != null) {
                                holderListener.onActionClick(msg, param, 0);
                            }
                            AppMethodBeat.o(4491997);
                        }
                    }));
        }
        AppMethodBeat.o(1672000298);
    }
}
