/*
 * Renders chat messages that carry a custom payload and routes clicks on the rendered cards back
 * out to listeners. layoutViews saves the message and position, clears the content containers,
 * then calls handlerMsgUI. handlerMsgUI parses the custom element's JSON and delegates rendering
 * to one of two factories, chosen by a UI flag, or to a fallback holder. Rendered parts place
 * their views through addMessageItemView or addMessageContentView and report clicks through the
 * HolderListener methods. Those methods forward to actionListener or customMsgClickListener,
 * adding data taken from the message's cloud custom data, and record click events.
 * addMessageContentView reuses the message and position saved by layoutViews, so layoutViews must
 * run first.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.bean.SimpleOrderInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.CloudCustomComponentBizBean;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.CloudCustomDataBean;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomHolderContract;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgAction;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.AbsCustomMsgHolder;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.CustomMsgHolderFactory;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.holder.msgtype.CustomMsgTypeFactory;
import com.wellaria.zenverex.im.utils.BuriedReporter;
import com.wellaria.zenverex.im.utils.CustomMsgClickListener;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.UseNewUiManager;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup, CustomHolderContract.HolderListener {

    private boolean isShowMutiSelect = false;

    private TextView msgBodyText;
    private Context mContext;
    private MessageInfo mMessageInfo;
    private int mPosition;
    private CustomMsgClickListener customMsgClickListener;
    private ChatActionListener actionListener;

    /**
     * Fixed at construction; appendCommonParam sends it as to_chat_im_id when it is not empty.
     */
    private String toChatImId;

    public MessageCustomHolder(Context context, View itemView, ChatActionListener mActionListener, String toChatImId) {
        super(context, itemView);
        mContext = context;
        this.actionListener = mActionListener;
        this.toChatImId = toChatImId;
    }

    /**
     * 增加公共参数
     *
     * @param info        消息
     * @param actionParam 行为参数
     */
    private void appendCommonParam(MessageInfo info, JsonObject actionParam) {
        // Changes actionParam in place. Both keys are added only when the cloud custom data yields
        // a component bean, so to_chat_im_id is left out when there is no bean even if toChatImId
        // is set. For example, a msgId of "m1" with toChatImId "u1" adds "server_msg_id":"m1" and
        // "to_chat_im_id":"u1".
        AppMethodBeat.i(4843648);
        if (actionParam == null) {
            AppMethodBeat.o(4843648);
            return;
        }

        CloudCustomComponentBizBean componentBizBean = getCloudCustomComponentBizBean(info);
        if (componentBizBean != null) {
            String serverMsgId = componentBizBean.getMsgId();
            if (!TextUtils.isEmpty(serverMsgId)) {
                actionParam.addProperty("server_msg_id", serverMsgId);
            }

            if (!TextUtils.isEmpty(toChatImId)) {
                actionParam.addProperty("to_chat_im_id", toChatImId);
            }
        }
        AppMethodBeat.o(4843648);
    }

    @Nullable
    private CloudCustomComponentBizBean getCloudCustomComponentBizBean(MessageInfo info) {
        // Returns null when there is no TIM message, when the cloud custom data is empty, when
        // parsing throws (the stack trace is printed and the exception swallowed), or when no
        // component bean is present. Each caller runs a fresh parse.
        AppMethodBeat.i(4588223);
        if (info.getTimMessage() != null) {
            String cloudCustomData = info.getTimMessage().getCloudCustomData();
            if (!TextUtils.isEmpty(cloudCustomData)) {
                try {
                    CloudCustomDataBean cloudCustomDataBean = GsonUtils.fromJson(cloudCustomData, CloudCustomDataBean.class);
                    if (cloudCustomDataBean != null) {
                        CloudCustomComponentBizBean componentBizBean = cloudCustomDataBean.getComponentBizBean();
                        if (componentBizBean != null) {
                            AppMethodBeat.o(4588223);
                            return componentBizBean;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        AppMethodBeat.o(4588223);
        return null;
    }

    public void setShowMutiSelect(boolean showMutiSelect) {
        isShowMutiSelect = showMutiSelect;
    }

    public void setCustomMsgClickListener(CustomMsgClickListener customMsgClickListener) {
        this.customMsgClickListener = customMsgClickListener;
    }


    private void hideAll() {
        AppMethodBeat.i(4560097);
        // Hides every direct child of the root, not just custom content. The cast requires the
        // item's root view to be a RelativeLayout.
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
        AppMethodBeat.o(4560097);
    }

    @Override
    public void layoutVariableViews(MessageInfo message, int position) {

    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {

    }

    @Override
    public void layoutViews(MessageInfo mMessageInfo, int mPosition) {
        AppMethodBeat.i(4591283);
        // Saved before the base layout runs because addMessageContentView later calls
        // super.layoutViews again with these same values.
        this.mMessageInfo = mMessageInfo;
        this.mPosition = mPosition;
        super.layoutViews(mMessageInfo, mPosition);

        // The bottom container is optional in the layout, hence the null check. It is emptied and
        // hidden so content from a previously bound message does not stay on a recycled holder;
        // fl_custom_msg has no check and must exist.
        FrameLayout customMsgContentContainer = (FrameLayout) rootView.findViewById(R.id.msg_bottom_content_fl);
        if (customMsgContentContainer != null) {
            customMsgContentContainer.removeAllViews();
            customMsgContentContainer.setVisibility(View.GONE);
        }
        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.fl_custom_msg);
        frameLayout.removeAllViews();
        handlerMsgUI(mContext, rootView, frameLayout, mMessageInfo);

        AppMethodBeat.o(4591283);
    }

    public void handlerMsgUI(Context context, View msgRootView, ViewGroup parent, MessageInfo msg) {
        AppMethodBeat.i(4447494);
        // Only type 100002 with a non-null custom element is parsed. Every other message drops to
        // the fallback at the end.
        if (msg.getMsgType() == 100002) {
            V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
            if (customElem != null) {
                // The payload bytes are decoded with the platform default charset.
                String content = new String(customElem.getData());
                try {
                    HllChatLogUtil.printLogOffline("V2TIMCustomElem content= " + content);
                    JsonObject customElementJson = JsonParser.parseString(content).getAsJsonObject();
                    // msg_type is required for either factory; activate_version is optional and
                    // defaults to -1.
                    if (customElementJson.has("msg_type")) {
                        int msgType = customElementJson.get("msg_type").getAsInt();
                        int activateVersion = -1;
                        if (customElementJson.has("activate_version")) {
                            activateVersion = customElementJson.get("activate_version").getAsInt();
                        }
                        // The new-UI path returns after matchMsgType whatever it matched. The old
                        // path returns only when the factory produced a holder, otherwise it falls
                        // through to the fallback.
                        if (UseNewUiManager.INSTANCE.getUseNewUi()) {
                            CustomMsgTypeFactory.INSTANCE.matchMsgType(context,msgRootView,parent,msgType,content,msg,activateVersion,this);
                            AppMethodBeat.o(4447494);
                            return;
                        } else {
                            AbsCustomMsgHolder holder = CustomMsgHolderFactory.create(context, msgType,activateVersion);
                            if (holder != null) {
                                holder.setHolderListener(this);
                                holder.onBindView(msgRootView, parent, msg);
                                AppMethodBeat.o(4447494);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i("bin", "V2TIMCustomElem JsonSyntaxException=" + e.getMessage());
                }
            }
        }

        // Type -1 and version -1 select the fallback holder, created from the parent's context
        // rather than the context argument. The chained call needs create to return non-null for
        // these values.
        CustomMsgHolderFactory.create(parent.getContext(), -1,-1)
                .onBindView(msgRootView, parent, msg);
        AppMethodBeat.o(4447494);
    }

    @Override
    public void addMessageItemView(View msgItemView) {
        AppMethodBeat.i(4445673);
        // Every root child is hidden and then this view is appended. Removing it first means a
        // view that is already a child of this root is moved to the end rather than added twice.
        hideAll();
        if (msgItemView != null) {
            ((RelativeLayout) rootView).removeView(msgItemView);
            ((RelativeLayout) rootView).addView(msgItemView);
        }
        AppMethodBeat.o(4445673);
    }

    @Override
    public void addMessageContentView(View contentView) {
        AppMethodBeat.i(935811141);
        hideAll();
        // After hideAll, the base layout is rebuilt from the message and position saved by
        // layoutViews.
        super.layoutViews(mMessageInfo, mPosition);
        if (contentView != null) {

            // Earlier children of the content frame are hidden, not removed, and the new view is
            // appended last.
            for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }

            msgContentFrame.removeView(contentView);
            msgContentFrame.addView(contentView);
        }

        AppMethodBeat.o(935811141);
    }

    @Override
    public void onActionClick(MessageInfo msg, JsonObject actionJson, int position) {

        AppMethodBeat.i(4785700);


        if (actionJson != null) {
            // A chat_setting event goes only to customMsgClickListener and returns early, without
            // calling actionListener or reporting a click. If that listener is null, the click
            // does nothing.
            if (actionJson.has("event") && "chat_setting".equals(actionJson.get("event").getAsString())) {
                if (customMsgClickListener != null) {
                    customMsgClickListener.openChatSetting(actionJson);
                }
                AppMethodBeat.o(4785700);
                return;
            }
        }

        // Every other click needs actionListener. The JSON gains the common parameters before it
        // is serialized, a null actionJson is sent as an empty string, and the report uses the
        // message's button name.
        if (actionListener != null) {
            appendCommonParam(msg, actionJson);
            actionListener.onActionCall(mContext, actionJson != null ? actionJson.toString() : "");

            if (msg != null) {
                BuriedReporter.reportChatCardClickEvent(msg.getTimMessage(), position, msg.getButtonName());
            }
        }
        AppMethodBeat.o(4785700);
    }

    @Override
    public void onPrivacyNumberClick(String title, String actionJsonStr, int position) {
        // The raw action string is forwarded unchanged before any parsing. A report is sent only
        // when "data", itself a JSON string, holds both keys; for example, data
        // "{\"order_uuid\":\"a\",\"order_status\":2}" reports "a" and 2. Parse failures are
        // swallowed after the action has already gone out.
        AppMethodBeat.i(4832881);
        if (actionListener == null) {
            AppMethodBeat.o(4832881);
            return;
        }

        actionListener.onActionCall(mContext, actionJsonStr);
        try {
            JsonObject eventObject = GsonUtils.fromJson(actionJsonStr, JsonObject.class);
            if (eventObject.has("data")) {
                JsonObject parameters = GsonUtils.fromJson(eventObject.get("data").getAsString(), JsonObject.class);
                if (parameters.has("order_uuid") && parameters.has("order_status")) {
                    BuriedReporter.reportPrivacyNumberClick(title, parameters.get("order_uuid").getAsString(), parameters.get("order_status").getAsInt(), position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4832881);
    }

    @Override
    public void triggerActionFromCustomMsg(final MessageInfo msg, String actionSource) {
        AppMethodBeat.i(4597404);
        // Nothing happens without customMsgClickListener. The action is forwarded only when a
        // component bean is found, but the click report still runs without one and always uses
        // position 0.
        if (customMsgClickListener != null) {
            CloudCustomComponentBizBean cloudCustomComponentBizBean = getCloudCustomComponentBizBean(msg);
            if (cloudCustomComponentBizBean != null) {
                customMsgClickListener.triggerActionFromCustomMsg(cloudCustomComponentBizBean.getMsgId(), actionSource);
            }

            if (msg != null) {
                BuriedReporter.reportChatCardClickEvent(msg.getTimMessage(), 0, actionSource);
            }
        }
        AppMethodBeat.o(4597404);
    }

    @Override
    public void selectAppointTime(final MessageInfo msg, CustomMsgAction action) {
        AppMethodBeat.i(1942186435);
        // Same pattern as triggerActionFromCustomMsg, but the whole bean and the action are handed
        // over. The report reads action's name, so action must not be null.
        if (customMsgClickListener != null) {
            CloudCustomComponentBizBean cloudCustomComponentBizBean = getCloudCustomComponentBizBean(msg);
            if (cloudCustomComponentBizBean != null) {
                customMsgClickListener.selectAppointTime(cloudCustomComponentBizBean, action);
            }

            if (msg != null) {
                BuriedReporter.reportChatCardClickEvent(msg.getTimMessage(), 0, action.getName());
            }
        }
        AppMethodBeat.o(1942186435);
    }

    @Override
    public void enterGroupChat(String groupId) {
        AppMethodBeat.i(985439970);
        // Forwarded as is when a listener is set, with no click report; createGroupChat below
        // behaves the same way.
        if (customMsgClickListener != null) {
            customMsgClickListener.enterGroupChat(groupId);
        }
        AppMethodBeat.o(985439970);
    }

    @Override
    public void createGroupChat(SimpleOrderInfo orderInfo) {
        AppMethodBeat.i(4850875);
        if (customMsgClickListener != null) {
            customMsgClickListener.createGroupChat(orderInfo);
        }
        AppMethodBeat.o(4850875);
    }
}
