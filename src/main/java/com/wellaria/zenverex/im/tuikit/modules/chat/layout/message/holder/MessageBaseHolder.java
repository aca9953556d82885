/*
 * Base view holder for chat message rows, plus a factory that turns an adapter view type into a
 * concrete holder. The factory inflates a loading header layout for -99, a tips layout for 256 to
 * 275, and one shared content layout for every other type. For that other type it picks a holder
 * by switch, then asks registered chat controller listeners, then falls back to a text holder.
 * After creation it attaches the adapter and the downloader when the holder is of the matching
 * subtype. Subclasses bind a message to their views in layoutViews.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.ChatActionListener;
import com.wellaria.zenverex.im.tuikit.base.IBaseViewHolder;
import com.wellaria.zenverex.im.tuikit.base.TUIChatControllerListener;
import com.wellaria.zenverex.im.tuikit.base.TUIKitListenerManager;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageLayoutUI;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageListAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Iterator;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder implements IBaseViewHolder {

    protected View rootView;
    protected MessageLayout.OnItemListener onItemListener;
    public MessageListAdapter mAdapter;
    /**
     * Taken from the shared Properties singleton when each holder is created.
     */
    public MessageLayoutUI.Properties properties = MessageLayoutUI.Properties.getInstance();

    /**
     * Called with the message and its adapter position to fill this row's views.
     */
    public abstract void layoutViews(MessageInfo msg, int position);

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    /**
     * The cast throws ClassCastException for any adapter that is not a MessageListAdapter.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = (MessageListAdapter) adapter;
    }

    public void setOnItemListener(MessageLayout.OnItemListener listener) {
        onItemListener = listener;
    }

    public static class Factory {

        /**
         * The header and tips branches return early, so neither gets a downloader and the header
         * also gets no adapter.
         */
        public static RecyclerView.ViewHolder getInstance(Context context, ViewGroup parent, MessageListAdapter adapter, int type, HolderDownloader downloader, ChatActionListener chatActionListener, String customActionFaceJson) {
            AppMethodBeat.i(4507362);
            RecyclerView.ViewHolder baseHolder = null;
            LayoutInflater inflater = LayoutInflater.from(context);
            // -99: loading header; 256..275: tip messages
            if (type == -99) {
                View view = inflater.inflate(R.layout.im_loading_progress_bar, parent, false);
                MessageHeaderHolder headerHolder = new MessageHeaderHolder(view);
                AppMethodBeat.o(4507362);
                return headerHolder;
            } else if (256 <= type && 275 >= type) {
                View tipsView = inflater.inflate(R.layout.im_message_item_tips, parent, false);
                MessageTipsHolder tipsHolder = new MessageTipsHolder(tipsView);
                tipsHolder.setAdapter(adapter);
                AppMethodBeat.o(4507362);
                return tipsHolder;
            }
            // Inflated for every remaining type, even when a controller listener builds its own
            // holder; it is then used only by the text fallback.
            View view = inflater.inflate(R.layout.im_message_item_content, parent, false);
            switch (type) {
                case 48: // audio
                    baseHolder = new MessageAudioHolder(context, view);
                    break;
                case 32: // image
                case 64: // video
                    // Images and videos share one holder class, which also receives the adapter in
                    // its constructor.
                    baseHolder = new MessageImageHolder(context, view, adapter);
                    break;
                case 96: // location
                    baseHolder = new MessageLocationHolder(context, view);
                    break;
                case 0: // text
                    baseHolder = new MessageTextHolder(context, view);
                    break;
                case 100002: // custom
                    baseHolder = new MessageCustomHolder(context, view, chatActionListener, customActionFaceJson);
                    break;
                default:
                    // Listeners are tried in iteration order, and the first one that returns a
                    // RecyclerView.ViewHolder wins; null or non-ViewHolder results are skipped.
                    Iterator<TUIChatControllerListener> iterator = TUIKitListenerManager.getInstance().getTUIChatListeners().iterator();

                    while (iterator.hasNext()) {
                        TUIChatControllerListener controller = iterator.next();
                        IBaseViewHolder viewHolder = controller.createCommonViewHolder(parent, type);
                        if (viewHolder instanceof RecyclerView.ViewHolder) {
                            baseHolder = (RecyclerView.ViewHolder) viewHolder;
                            break;
                        }
                    }
                    break;
            }
            // Unknown types with no listener match, such as 200, render as text holders on the
            // content layout.
            if (baseHolder == null) {
                baseHolder = new MessageTextHolder(context, view);
            }
            // Attached by type check, so a holder built by a controller listener also gets the
            // adapter if it extends this class.
            if (baseHolder instanceof MessageEmptyHolder) {
                ((MessageEmptyHolder) baseHolder).setAdapter(adapter);
            }
            // The downloader is attached as given; holders handed the same instance share its
            // UUID-keyed callback maps.
            if (baseHolder instanceof MessageContentHolder) {
                ((MessageContentHolder) baseHolder).setHoldDownloader(downloader);
            }
            AppMethodBeat.o(4507362);
            return baseHolder;
        }
    }
}
