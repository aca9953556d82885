/*
 * Binds the parts shared by every chat message row: avatar, AI badge, sender name, sending
 * spinner, read or failed label, bubble background and the side the bubble sits on. It then hands
 * off to layoutVariableViews for the content of each message type. The constructor looks up the
 * common views by id. layoutViews first lets MessageEmptyHolder set the time label, then resets
 * and configures the common views for the current message, because a recycled holder may last have
 * shown a message from the other side or with another status. Subclasses supply the inner layout
 * and implement layoutVariableViews, which runs last and can override what was set here.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.UIParaConfig;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;
import com.wellaria.zenverex.im.tuikit.config.TUIKitConfigs;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.SizeUtils;
import com.wellaria.zenverex.im.utils.ThemeResUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 消息界面的自定义消息界面基类，可以自行继承来定义整个消息区域
 * 如常见的带有头像，昵称和发送状态，还有一个气泡区域的消息界面的基类。
 */
public abstract class MessageContentHolder extends MessageEmptyHolder {

    /**
     * Assigned only after the MessageEmptyHolder constructor returns, so it is still null while
     * initVariableViews runs during construction; layoutViews uses it to resolve the themed bubble
     * backgrounds.
     */
    protected Context mContext;
    public ImageView leftUserIcon;
    public ImageView rightUserIcon;
    public View leftUserIconContainer;
    public View rightUserIconContainer;
    public ImageView leftAiAvatarBadge;
    public ImageView rightAiAvatarBadge;
    public TextView usernameText;
    public LinearLayout msgContentLinear;

    public ImageView statusImage;
    public ProgressBar sendingProgress;
    public TextView isReadText;
    public TextView unreadAudioText;

    /**
     * Only read and written through getHolderDownloader and setHoldDownloader; nothing else in
     * this class uses it.
     */
    private HolderDownloader mHolderDownloader;

    public MessageContentHolder(Context context,View itemView) {
        super(itemView);
        mContext=context;
        rootView = itemView;
        leftUserIcon = rootView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = rootView.findViewById(R.id.right_user_icon_view);
        leftUserIconContainer = rootView.findViewById(R.id.left_user_icon_container);
        rightUserIconContainer = rootView.findViewById(R.id.right_user_icon_container);
        leftAiAvatarBadge = rootView.findViewById(R.id.left_ai_avatar_badge);
        rightAiAvatarBadge = rootView.findViewById(R.id.right_ai_avatar_badge);
        usernameText = rootView.findViewById(R.id.user_name_tv);
        msgContentLinear = rootView.findViewById(R.id.msg_content_ll);
        statusImage = rootView.findViewById(R.id.message_status_iv);
        sendingProgress = rootView.findViewById(R.id.message_sending_pb);
        isReadText = rootView.findViewById(R.id.is_read_tv);
        unreadAudioText = rootView.findViewById(R.id.audio_unread);
    }

    /**
     * Resizes the icon to properties.getAvatarSize() and grows its container around it, with a
     * minimum size, so the badge has room. For example, at density 3 with a 120x120 px avatar, the
     * width is max(114, 120+12) = 132 and the height is max(120, 120+18) = 138. The caller must
     * ensure the size array has two entries.
     */
    private void updateAvatarSize(ImageView icon, View container) {
        int[] avatarSize = properties.getAvatarSize();
        int width = avatarSize[0];
        int height = avatarSize[1];
        
        // 更新头像图标尺寸
        ViewGroup.LayoutParams iconParams = icon.getLayoutParams();
        iconParams.width = width;
        iconParams.height = height;
        icon.setLayoutParams(iconParams);
        
        // 更新容器尺寸，为角标留出空间
        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        // 容器宽度 = 头像宽度 + 4dp，最小38dp
        containerParams.width = Math.max(SizeUtils.dp2px(38f), width + SizeUtils.dp2px(4f));
        // 容器高度 = 头像高度 + 6dp，最小40dp
        containerParams.height = Math.max(SizeUtils.dp2px(40f), height + SizeUtils.dp2px(6f));
        container.setLayoutParams(containerParams);
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        // 头像设置
        int defaultFace;
        // Declared as Object so it can hold either the value from the message or properties or, as
        // the fallback, the boxed drawable id from UIParaConfig; loadFace receives whichever one
        // was chosen.
        Object faceUrl = null;

        // In group chats the face comes from the message only when it carries a TIM message. A
        // non-zero group head from UIParaConfig replaces the built-in group icon as the
        // placeholder.
        if(msg.isGroup()){
            defaultFace = R.drawable.im_group_default_icon;
            if(msg.getTimMessage()!=null)
                faceUrl = msg.getFaceUrl();

            if(UIParaConfig.getInstance().getDefaultGroupHead() != 0)
                defaultFace = UIParaConfig.getInstance().getDefaultGroupHead();

        }else if(msg.isSelf()) {
            // A null head from properties falls back to the configured head; the same configured
            // head is also used as the placeholder drawable.
            faceUrl = properties.getMySelfHead();


            if(faceUrl == null){
                faceUrl = UIParaConfig.getInstance().getMyHead();
            }

            defaultFace = UIParaConfig.getInstance().getMyHead();

        } else {
            faceUrl = properties.getOtherHead();


            if(faceUrl == null){
                faceUrl = UIParaConfig.getInstance().getToChatHead();
            }

            defaultFace = UIParaConfig.getInstance().getToChatHead();

        }

        // The right badge is hidden on every bind. The left badge appears only on other people's
        // messages, and only when AiProxyAvatarBadgeHelper approves.
        boolean shouldShowAiAvatarBadge = shouldShowAiAvatarBadge(msg);
        rightAiAvatarBadge.setVisibility(View.GONE);
        // Both containers are set explicitly because the same holder may be rebound to a message
        // from the other side, and exactly one avatar should show.
        if (msg.isSelf()) {
            leftUserIconContainer.setVisibility(View.GONE);
            rightUserIconContainer.setVisibility(View.VISIBLE);
            leftAiAvatarBadge.setVisibility(View.GONE);
            GlideEngine.getInstance().loadFace(rightUserIcon, faceUrl, defaultFace);
        } else {
            leftUserIconContainer.setVisibility(View.VISIBLE);
            rightUserIconContainer.setVisibility(View.GONE);
            leftAiAvatarBadge.setVisibility(shouldShowAiAvatarBadge ? View.VISIBLE : View.GONE);
            GlideEngine.getInstance().loadFace(leftUserIcon, faceUrl, defaultFace);
        }

        // 头像大小设置 - 动态调整容器和头像尺寸
        if (properties.getAvatarSize() != null && properties.getAvatarSize().length == 2) {
            updateAvatarSize(leftUserIcon, leftUserIconContainer);
            updateAvatarSize(rightUserIcon, rightUserIconContainer);
        }

        // 用户名设置
        if(msg.isGroup()){
            if(msg.isSelf()){
                // Role 10 gets the "队长" label on the user's own group messages; any other role
                // hides the name.
                if(ImOrderManagerImpl.getInstance().getUserRole() == 10) {
                    // 队长添加标识
                    usernameText.setVisibility(View.VISIBLE);
                    usernameText.setText("队长");
                }
                else {
                    usernameText.setVisibility(View.GONE);
                }
            }
            else {
                usernameText.setVisibility(View.VISIBLE);
                usernameText.setText(msg.getDisPlayString());
            }
        }
        else {
            // 单聊名称显示
            if (msg.isSelf()) {
                // A property value of 0 hides the name; any other value is passed to setVisibility
                // unchanged.
                if (properties.getRightNameVisibility() == 0) {
                    usernameText.setVisibility(View.GONE);
                } else {
                    usernameText.setVisibility(properties.getRightNameVisibility());
                }
            } else {
                if (properties.getLeftNameVisibility() == 0) {
                    usernameText.setVisibility(View.GONE);
                } else {
                    usernameText.setVisibility(properties.getLeftNameVisibility());
                }
            }
            // This single-chat path reads the TIM message without a null check, so the message
            // must carry one. The name falls back from remark to nickname to sender ID; for
            // example, an empty remark with the nickname "A" shows "A".
            V2TIMMessage v2TIMMessage = msg.getTimMessage();
            if (!TextUtils.isEmpty(v2TIMMessage.getFriendRemark())) {//备注
                usernameText.setText(v2TIMMessage.getFriendRemark());
            } else if (!TextUtils.isEmpty(v2TIMMessage.getNickName())) {//昵称
                usernameText.setText(v2TIMMessage.getNickName());
            } else {
                usernameText.setText(v2TIMMessage.getSender());//ID
            }
        }

        // Zero means unset, so the name keeps its current color or size.
        if (properties.getNameFontColor() != 0) {
            usernameText.setTextColor(properties.getNameFontColor());
        }
        if (properties.getNameFontSize() != 0) {
            usernameText.setTextSize(properties.getNameFontSize());
        }

        // 消息状态设置：3 发送失败，2 发送成功
        if (msg.isSelf()) {
            // The spinner shows only for own messages that are not failed (3), not sent (2) and
            // not read by the peer; for example, status 1 with no read receipt shows it.
            if (msg.getStatus() == 3 || msg.getStatus() == 2 || msg.isPeerRead()) {
                sendingProgress.setVisibility(View.GONE);
            } else {
                sendingProgress.setVisibility(View.VISIBLE);
            }
        } else {
            sendingProgress.setVisibility(View.GONE);
        }

        // 消息气泡的背景设置
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();

        if (msg.isSelf()) {
            // The bubble drawable comes from a theme attribute resolved against mContext, so each
            // theme can give a different background.
            msgContentFrame.setBackgroundResource(ThemeResUtils.getThemeResId(mContext, R.attr.attr_im_bg_bubble_myself));
        } else {
            msgContentFrame.setBackgroundResource(ThemeResUtils.getThemeResId(mContext, R.attr.attr_im_bg_bubble_other));
        }

        // 点击事件设置
        // 长按事件监听
        if (onItemListener != null) {
            // Returning true consumes the long press, so no click fires after it.
            msgContentFrame.setOnLongClickListener(v -> {
                onItemListener.onMessageLongClick(v, position, msg);
                return true;
            });

            // 左头像点击
            leftUserIcon.setOnClickListener(v -> {
                // The hook runs before the callback and the analytics tracking runs after it; the
                // right icon uses the same order.
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                onItemListener.onUserLeftIconClick(v, position, msg);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // 右头像点击
            rightUserIcon.setOnClickListener(v -> {
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                onItemListener.onUserRightIconClick(v, position, msg);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

        // 发送失败的消息，点击时弹出与长按相同的操作菜单
        if (msg.getStatus() == 3) {
            // The click listener is set even when onItemListener is null, and it checks the
            // listener again at click time.
            statusImage.setVisibility(View.GONE);
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(4470972);
                    if (onItemListener != null) {
                        onItemListener.onMessageLongClick(msgContentFrame, position, msg);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(4470972);
                }
            });
        } else {
            // Clearing is needed because a recycled holder may still carry the failed-message
            // listener from an earlier bind.
            msgContentFrame.setOnClickListener(null);
            statusImage.setVisibility(View.GONE);
        }


        if (msg.isSelf()) {
            // Removing the frame before adding it avoids adding a view that already has a parent.
            // Own messages place the bubble after its siblings in msgContentLinear; other people's
            // messages place it at index 0, before them.
            msgContentLinear.removeView(msgContentFrame);
            msgContentLinear.addView(msgContentFrame);
        } else {
            msgContentLinear.removeView(msgContentFrame);
            msgContentLinear.addView(msgContentFrame, 0);
        }


        if (rightGroupLayout != null) {
            rightGroupLayout.setVisibility(View.VISIBLE);
        }
        msgContentLinear.setVisibility(View.VISIBLE);

        // The label is reset first so that only the branch that matches the current message turns
        // it on again.
        isReadText.setVisibility(View.GONE);
        isReadText.setOnClickListener(null);
        //默认已读文字颜色
        isReadText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black_25_percent));

        //是否显示已读未读
        if (TUIKitConfigs.getConfigs().getGeneralConfig().isShowRead()) {
            //自己发的，已发送成功的则显示已读未读
            if (msg.isSelf() && 2 == msg.getStatus()) {
                // For example, a sent message read by the peer shows has_read in 25% black, and an
                // unread one shows unread in 45% black; group chats then hide the label anyway.
                isReadText.setVisibility(View.VISIBLE);
                if (msg.isPeerRead()) {
                    isReadText.setText(R.string.has_read);
                    isReadText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black_25_percent));
                } else {
                    isReadText.setText(R.string.unread);
                    isReadText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black_45_percent));
                }

                if(msg.isGroup()){
                    isReadText.setVisibility(View.GONE);
                }
                //正在发送，不显示已读未读
            } else if (msg.isSelf() && 1 == msg.getStatus()) {
                isReadText.setVisibility(View.GONE);
                //自己发的，发送失败则显示发送失败
            } else if (msg.isSelf()
                    && 3 ==
                    msg.getStatus()) {
                statusImage.setVisibility(View.GONE);
                isReadText.setVisibility(View.VISIBLE);
                // Assumes isReadText sits inside a LinearLayout; the bottom gravity aligns the
                // failure text with the bottom of the bubble.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) isReadText.getLayoutParams();
                layoutParams.gravity = Gravity.BOTTOM;
                isReadText.setLayoutParams(layoutParams);
                isReadText.setText(R.string.send_faied);
                isReadText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.read_send_failed));
                // NoDoubleClickListener filters rapid repeated taps, so one tap asks the item
                // listener for a single resend.
                isReadText.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        AppMethodBeat.i(4775148);
                        if (onItemListener != null) {
                            onItemListener.onResendMsgClick(msgContentFrame, position, msg);
                        }
                        AppMethodBeat.o(4775148);
                    }
                });
            } else {
                isReadText.setVisibility(View.GONE);
            }
        }

        unreadAudioText.setVisibility(View.GONE);

        // Called last, so anything the subclass sets, such as the bubble background or click
        // listener, overrides the settings made above.
        layoutVariableViews(msg, position);
    }

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    public HolderDownloader getHolderDownloader() {
        return mHolderDownloader;
    }

    public void setHoldDownloader(HolderDownloader holderDownloader) {
        mHolderDownloader = holderDownloader;
    }

    /**
     * Delegates the decision to AiProxyAvatarBadgeHelper.
     */
    private boolean shouldShowAiAvatarBadge(MessageInfo msg) {
        return AiProxyAvatarBadgeHelper.shouldShowAiAvatarBadge(msg);
    }

}
