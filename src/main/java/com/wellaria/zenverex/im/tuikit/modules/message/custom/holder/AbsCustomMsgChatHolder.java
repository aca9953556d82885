/*
 * Lets a custom message be shown through a full chat message holder. initRootView hides the time
 * label and removes the margins and background of the content frame. onBindHolderView inflates a
 * standard message item and lets the subclass build the MessageContentHolder for it. It then wires
 * in the adapter and item listener, fixes the frame width, lays out the message and inserts the
 * result at the top of the parent.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomHolderContract;
import com.wellaria.zenverex.im.utils.SizeUtils;

public abstract class AbsCustomMsgChatHolder extends AbsCustomMsgHolder {

    public AbsCustomMsgChatHolder(Context context) {
        super(context);
    }

    /**
     * A null root is ignored, and each looked-up view may be absent. The cast on the content frame
     * assumes its parent is a RelativeLayout. Setting background resource 0 clears any background.
     */
    public void initRootView(View rootView) {
        if (rootView == null) {
            return;
        }
        View v = rootView.findViewById(R.id.chat_time_tv);
        if (v != null) {
            v.setVisibility(View.GONE);
        }
        v = rootView.findViewById(R.id.msg_content_fl);
        if (v != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.topMargin = 0;
            params.bottomMargin = 0;
            v.setBackgroundResource(0);
        }
    }

    /**
     * Subclasses return a holder built around the freshly inflated root view, using the
     * holderListener field inherited from the base class.
     */
    public abstract MessageContentHolder createMessageContentHolder(Context context, View root,
                                                                    CustomHolderContract.HolderListener holderListener);

    @Override
    public void onBindHolderView(View rootView, RecyclerView.Adapter adapter, ViewGroup parent,
                                 MessageInfo message, int position, MessageLayout.OnItemListener onItemListener)
            throws JsonSyntaxException {
        // Inflated with attachToRoot false, so the view is added by hand at the end.
        View v = mInflater.inflate(R.layout.im_message_item_content, parent, false);
        MessageContentHolder messageContentHolder = createMessageContentHolder(mContext, v, holderListener);
        messageContentHolder.setAdapter(adapter);
        messageContentHolder.setOnItemListener(onItemListener);
        // The cast assumes the content frame sits in a LinearLayout. Its width is fixed at 242dp,
        // converted to pixels for the device.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageContentHolder.msgContentFrame.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(242.0F);
        // Layout runs before the view is attached. Index 0 then places it ahead of any children
        // the parent already holds.
        messageContentHolder.layoutViews(message, position);


        parent.addView(v, 0);
    }

}
