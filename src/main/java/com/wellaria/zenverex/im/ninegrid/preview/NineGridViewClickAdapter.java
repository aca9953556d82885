package com.wellaria.zenverex.im.ninegrid.preview;

import android.content.Context;

import com.wellaria.zenverex.im.ninegrid.ImageInfo;
import com.wellaria.zenverex.im.ninegrid.NineGridView;
import com.wellaria.zenverex.im.ninegrid.NineGridViewAdapter;

import java.util.List;

/**
 * The pictures of a chat card's grid; a tap on any of them is handed to the card's listener.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {
    private final ImageClickListener imageClickListener;

    public interface ImageClickListener {
        void onImageClick();
    }

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo, ImageClickListener imageClickListener) {
        super(context, imageInfo);
        this.imageClickListener = imageClickListener;
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        if (imageClickListener != null) {
            imageClickListener.onImageClick();
        }
    }
}
