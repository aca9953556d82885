/*
 * Fills the inner part of a MessageContentHolder row. getVariableLayout names the inner layout,
 * initVariableViews looks up its image view, and layoutVariableViews binds each message to it. The
 * adapter is stored here because openPreview walks it at tap time to build the preview list.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.component.photoview.PreviewInfo;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;
import com.wellaria.zenverex.im.tuikit.component.preview.PhotoViewListActivity;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageListAdapter;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;

/**
 * Row of an image or video message (types 32 and 64): the picture, or the video's snapshot, from
 * the message's local path, in the bubble without its background. A tap on a picture opens the
 * preview over the pictures of the chat's image messages, at this one.
 */
public class MessageImageHolder extends MessageContentHolder {

    private ImageView contentImage;

    /**
     * Setting the adapter in the constructor means mAdapter is present even before the row is
     * first bound.
     */
    public MessageImageHolder(Context context, View itemView, MessageListAdapter adapter) {
        super(context, itemView);
        setAdapter(adapter);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.im_message_content_image;
    }

    @Override
    public void initVariableViews() {
        contentImage = rootView.findViewById(R.id.content_image_iv);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Resource 0 removes the bubble background. This runs on every bind, so a recycled row
        // never keeps an older background.
        msgContentFrame.setBackgroundResource(0);
        String path = msg.getDataPath();
        if (!TextUtils.isEmpty(path)) {
            GlideEngine.getInstance().loadCornerImage(contentImage, path, 12f);
        } else {
            // Clearing the image stops a recycled row from showing the previous message's picture
            // when this message has no path.
            contentImage.setImageDrawable(null);
        }
        if (msg.getMsgType() == MessageInfoUtil.MSG_TYPE_IMAGE && msg.getTimMessage() != null) {
            contentImage.setOnClickListener(v -> openPreview(msg));
        } else {
            // The listener is cleared for videos and for messages without a cloud message, because
            // a recycled row may still hold the listener of an earlier image.
            contentImage.setOnClickListener(null);
        }
    }

    /**
     * Walks positions 1 to getItemCount()-1, skipping the header at 0, and keeps each image
     * message that has a cloud message. The message is matched by identity. Example: with [image
     * A, text, image B], tapping B gives previews [A, B] and index 1. If msg is not found, index
     * stays 0.
     */
    private void openPreview(MessageInfo msg) {
        ArrayList<PreviewInfo> previews = new ArrayList<>();
        int index = 0;
        for (int position = 1; position < mAdapter.getItemCount(); position++) {
            MessageInfo item = mAdapter.getItem(position);
            if (item == null || item.getMsgType() != MessageInfoUtil.MSG_TYPE_IMAGE || item.getTimMessage() == null) {
                continue;
            }
            if (item == msg) {
                index = previews.size();
            }
            previews.add(PreviewInfo.convert(item.getTimMessage()));
        }
        PhotoViewListActivity.start(mContext, index, previews, contentImage);
    }
}
