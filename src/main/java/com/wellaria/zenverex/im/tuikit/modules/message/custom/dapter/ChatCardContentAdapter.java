/*
 * Recycler adapter that shows each plain string as one row of a chat card. It inflates the card
 * content item layout and puts the string into the holder's text view. The list and inflater are
 * inherited from AbsChatCardContentAdapter, and setList replaces the contents and redraws every
 * row.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.R;

import java.util.ArrayList;
import java.util.List;

public class ChatCardContentAdapter extends AbsChatCardContentAdapter<String> {

    public ChatCardContentAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.im_message_adapter_chat_card_content_item, parent, false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String cardText = mList.get(position);
        holder.chatCardContentTv.setText(cardText);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Creates the list if it is still null, then clears it and copies the elements, so the
     * caller's list object is not kept. A null argument throws in addAll.
     */
    public void setList(List<String> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        this.mList.clear();
        this.mList.addAll(list);
        // A full refresh, since any number of rows may have changed.
        notifyDataSetChanged();
    }
}
