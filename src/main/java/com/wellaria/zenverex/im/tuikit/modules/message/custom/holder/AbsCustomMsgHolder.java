/*
 * Base for custom chat-message holders. onBindView hides the right_group_layout view, resets the
 * message content view to zero side margins, 8 dp vertical margins and no background, and then
 * hands off to the subclass's onBindHolderView. Inside that call a subclass gets its container
 * from getChatMsgContent, which depends on chatLayout having been found by hideChatLayout.
 * parseCustomMsgData turns the message's custom element bytes into a string for JSON parsing.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomHolderContract;
import com.wellaria.zenverex.im.utils.SizeUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;

public abstract class AbsCustomMsgHolder {
    protected CustomHolderContract.HolderListener holderListener;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected View chatLayout;

    public AbsCustomMsgHolder(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public abstract void onBindHolderView(View rootView, ViewGroup rootMsgContent, MessageInfo msg) throws JsonSyntaxException;

    public void setHolderListener(CustomHolderContract.HolderListener holderListener) {
        this.holderListener = holderListener;
    }

    /**
     * The order matters: chatLayout must be looked up and hidden before the subclass runs, because
     * getChatMsgContent throws while chatLayout is still null.
     */
    public void onBindView(View rootView, ViewGroup rootMsgContent, MessageInfo msg) throws JsonSyntaxException {
        hideChatLayout(rootView);
        setMsgContentLayoutParams(rootMsgContent);
        onBindHolderView(rootView, rootMsgContent, msg);
    }

    private void hideChatLayout(View rootView) {
        chatLayout = rootView.findViewById(R.id.right_group_layout);
        chatLayout.setVisibility(View.GONE);
    }

    private void setMsgContentLayoutParams(View rootMsgContent) {
        // The cast assumes the content view sits in a RelativeLayout; any other parent's layout
        // params throw ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootMsgContent.getLayoutParams();
        int margin = SizeUtils.dp2px(8);
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.topMargin = margin;
        params.bottomMargin = margin;
        // Resource id 0 removes whatever background the content view had.
        rootMsgContent.setBackgroundResource(0);
    }

    public ViewGroup getChatMsgContent(View view){
        // Thrown only when this is called before onBindView has run once on this holder.
        if (chatLayout == null) {
            throw new IllegalArgumentException("chatLayout == null");
        }
        ViewGroup contentContainer = view.findViewById(R.id.msg_content_fl);
        // Drops any views that an earlier bind added to this container, so the holder's new
        // content is the only child.
        contentContainer.removeAllViews();
        chatLayout.setVisibility(View.VISIBLE);
        return contentContainer;
    }

    public String parseCustomMsgData(MessageInfo msg) throws JsonSyntaxException {
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        byte[] data = customElem.getData();
        // new String(byte[]) decodes with the platform default charset.
        String jsonStr = new String(data);
        return jsonStr;
    }
}
