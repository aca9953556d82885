/*
 * Base RecyclerView adapter for a chat card's content lines. It keeps its own item list, builds
 * every row from one text layout and caches that row's TextView. A concrete subclass must supply
 * getItemCount and onBindViewHolder, which decide how an item of type T fills the text.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.im.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of a chat card, one text row each (im_message_adapter_chat_card_content_item unless a
 * subclass makes its own rows); setList replaces them.
 */
public abstract class AbsChatCardContentAdapter<T> extends RecyclerView.Adapter<AbsChatCardContentAdapter.ViewHolder> {
    protected final Context mContext;
    protected final LayoutInflater mInflater;
    protected List<T> mList = new ArrayList<>();

    public AbsChatCardContentAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.im_message_adapter_chat_card_content_item, parent, false));
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list don't
     * reach the rows. A null list empties it, and a nulled mList (protected, not final) is rebuilt
     * first.
     */
    public void setList(List<T> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView chatCardContentTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            chatCardContentTv = itemView.findViewById(R.id.chat_card_content_tv);
        }
    }
}
