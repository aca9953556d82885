/*
 * Wraps a chat SDK message whose first element is text, either a received one or a new one to
 * send, and shows its text on the sender's side of a chat row.
 */
package com.wellaria.zenverex.im.chat.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.wellaria.zenverex.im.chat.adapter.ChatAdapter;

/**
 * A text message of the old chat screen; one that it sends carries its order's uuid.
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * Builds a one-element message; the order uuid rides along as the message's custom string.
     */
    public TextMessage(CharSequence text, String orderUuid) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text.toString());
        message.addElement(elem);
        message.setCustomStr(orderUuid);
    }

    /**
     * Assumes element 0 is a text element, as the second constructor makes it.
     */
    public String getText() {
        return ((TIMTextElem) message.getElement(0)).getText();
    }

    @Override
    protected void showContent(ChatAdapter.ViewHolder holder, Context context) {
        // The side is chosen by isSelf, and that side's picture is hidden.
        TextView text = isSelf() ? holder.rightText : holder.leftText;
        text.setVisibility(View.VISIBLE);
        text.setText(getText());
        (isSelf() ? holder.rightImage : holder.leftImage).setVisibility(View.GONE);
    }
}
