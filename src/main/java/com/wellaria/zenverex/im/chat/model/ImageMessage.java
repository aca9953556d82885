package com.wellaria.zenverex.im.chat.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.TIMImageElem;
import com.tencent.TIMMessage;
import com.wellaria.zenverex.im.chat.adapter.ChatAdapter;

import java.io.File;

/**
 * A picture message of the old chat screen; one that it sends carries its order's uuid.
 */
public class ImageMessage extends Message {

    public ImageMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * isOri: the picture is sent as it is, not made smaller; the chat keeps the file that it is
     * given either way, so the screen makes a big picture smaller before it comes here.
     */
    public ImageMessage(String path, boolean isOri, String orderUuid) {
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        message.addElement(elem);
        message.setCustomStr(orderUuid);
    }

    public String getPath() {
        return ((TIMImageElem) message.getElement(0)).getPath();
    }

    @Override
    protected void showContent(ChatAdapter.ViewHolder holder, Context context) {
        ImageView image = isSelf() ? holder.rightImage : holder.leftImage;
        image.setVisibility(View.VISIBLE);
        String path = getPath();
        if (path != null && !path.isEmpty()) {
            Glide.with(context).load(new File(path)).into(image);
        }
        (isSelf() ? holder.rightText : holder.leftText).setVisibility(View.GONE);
    }
}
