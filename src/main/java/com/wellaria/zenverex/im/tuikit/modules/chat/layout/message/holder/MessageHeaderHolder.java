/*
 * Header row shown at the top of the message list while older messages load; it has no message
 * content. setLoadingStatus records the flag, and the next layoutViews call turns it into the
 * row's size and visibility, so the flag must be set before the row is rebound.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 头部加载更多消息的动画，IMSDK先拉取本地消息，然后才请求服务器获取更多消息。所以这个动画时间一般比较短
 **/
public class MessageHeaderHolder extends MessageBaseHolder {

    private boolean mLoading;

    @Override
    public void layoutViews(MessageInfo msg, int position) {

        AppMethodBeat.i(4824827);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        if (mLoading){
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            rootView.setVisibility(View.VISIBLE);
        }else {
            // A size of zero plus GONE makes the row take no space in the RecyclerView.
            params.height = 0;
            params.width = 0;
            rootView.setVisibility(View.GONE);
        }
        rootView.setLayoutParams(params);
        AppMethodBeat.o(4824827);
    }

    public MessageHeaderHolder(View itemView) {
        super(itemView);

    }

    public void setLoadingStatus(boolean status){
        mLoading = status;
    }
}
