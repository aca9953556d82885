/*
 * Adapter for styled custom message content rows, inflated from the black_45 content item layout.
 * Each CustomMsgStyleText becomes a coloured, clickable span through MsgTextStyleUtil, and span
 * taps go to the SpanClick passed in the constructor.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder.util.MsgTextStyleUtil;
import com.wellaria.zenverex.im.tuikit.modules.message.custom.bean.CustomMsgStyleText;

public class CustomMsgContentStyleAdapter extends AbsChatCardContentAdapter<CustomMsgStyleText> {

    public CustomMsgContentStyleAdapter(Context context, MsgTextStyleUtil.SpanClick spanClick) {
        super(context);

        this.spanClick = spanClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.im_message_adapter_chat_card_content_item_black_45, parent, false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CustomMsgStyleText cardText = mList.get(position);
        // Builds the span from the line's text and its style list, wiring taps to spanClick.
        holder.chatCardContentTv.setText(MsgTextStyleUtil.getColorSpan(cardText.getText(), cardText.getStyles(), spanClick));
        // Without LinkMovementMethod the clickable spans ignore touches and spanClick never runs.
        holder.chatCardContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Set only by the constructor and shared by every bound row; a null listener is passed
     * straight on to MsgTextStyleUtil.
     */
    private MsgTextStyleUtil.SpanClick spanClick;
}
