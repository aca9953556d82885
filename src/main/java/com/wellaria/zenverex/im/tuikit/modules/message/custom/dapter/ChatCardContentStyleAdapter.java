/*
 * Adapter for styled chat-card lines. MsgTextStyleUtil turns each CustomMsgStyleText's text and
 * styles into a coloured span, and taps on those spans go to the SpanClick given at construction.
 * There is no onCreateViewHolder override here, so the row view comes from the base class.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.util.MsgTextStyleUtil;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleText;

public class ChatCardContentStyleAdapter extends AbsChatCardContentAdapter<CustomMsgStyleText> {

    public ChatCardContentStyleAdapter(Context context, MsgTextStyleUtil.SpanClick spanClick) {
        super(context);

        this.spanClick = spanClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CustomMsgStyleText cardText = mList.get(position);
        holder.chatCardContentTv.setText(MsgTextStyleUtil.getColorSpan(cardText.getText(), cardText.getStyles(), spanClick));
        // Clickable spans only receive taps when the text view uses LinkMovementMethod; without it
        // spanClick never fires.
        holder.chatCardContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private MsgTextStyleUtil.SpanClick spanClick;
}
