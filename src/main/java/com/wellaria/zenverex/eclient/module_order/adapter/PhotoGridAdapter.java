/*
 * Shows a grid of image paths as rounded thumbnails loaded with Glide. Tapping one opens
 * PictureSelector's external preview at that index and then tells an optional OnItemClickListener.
 * The constructor builds a LocalMedia list in the same order as paths, so a row position indexes
 * both lists. onCreateViewHolder and onBindViewHolder hand off to createImageViewHolder and
 * bindImage, and getItemCount follows paths.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import com.luck.picture.lib.PictureSelector;

import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import app.resources2.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.picselstyle.GlideEngine;
import com.wellaria.zenverex.common.picselstyle.GlideRoundTransform;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter {

    public final List<String> paths;
    public final Activity activity;
    /**
     * Built once in the constructor with one entry per path in the same order, and passed whole to
     * the preview together with the tapped index.
     */
    public final List<LocalMedia> media;

    public PhotoGridAdapter(List<String> paths, Activity activity) {
        AppMethodBeat.i(4383372);
        this.paths = paths;
        this.activity = activity;
        this.media = new ArrayList<>();
        for (String item : paths) {
            LocalMedia m = new LocalMedia();
            m.setPath(item);
            m.setCut(false);
            m.setCompressed(false);
            m.setOriginal(false);
            media.add(m);
        }
        AppMethodBeat.o(4383372);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4828017);
        ImageViewHolder holder = createImageViewHolder(parent, viewType);
        AppMethodBeat.o(4828017);
        return holder;
    }

    @NonNull
    public ImageViewHolder createImageViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4795527);
        View view = LayoutInflater.from(activity).inflate(LayoutRes2.view_load_goods_item, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        AppMethodBeat.o(4795527);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4493161);
        bindImage((ImageViewHolder) holder, position);
        AppMethodBeat.o(4493161);
    }


    /**
     * A row with an empty path gets no image and no click; any other row loads the thumbnail and
     * wires up the preview.
     */
    public void bindImage(@NonNull ImageViewHolder holder, int position) {
        AppMethodBeat.i(645791145);

        String path = paths.get(position);

        if (!EStringUtil.isEmpty(path)) {
            Glide.with(activity)
                    .load(path)
                    .centerCrop()
                    .transform(new GlideRoundTransform(4))
                    .placeholder(DrawableIds.img_placeholder)
                    .into(holder.image);

            holder.image.setOnClickListener(new View.OnClickListener() {
                // The click first goes to ArgusHookContractOwner.hookViewOnClick and ends with
                // SensorsDataAutoTrackHelper.trackViewOnClick, with the preview and the listener
                // call between them.
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(1056191301);
                    // position is the row index captured at bind time and is used as the preview's
                    // start index into media.
                    PictureSelector.create(activity)
                            .themeStyle(StyleRes2.picture_default_style)
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                            .openExternalPreview(position, media);
                    // The listener is optional; without one, a tap only opens the preview.
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(1056191301);
                }
            });
        } else {
            // Holders here are recycled, so an empty-path row must clear any pending Glide load
            // and the old click listener, or it would show and open another row's image.
            Glide.with(activity).clear(holder.image);
            holder.image.setOnClickListener(null);
        }
        AppMethodBeat.o(645791145);
    }


    @Override
    public int getItemCount() {
        AppMethodBeat.i(4481849);
        int size = paths.size();
        AppMethodBeat.o(4481849);
        return size;
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(137450417);
            image = itemView.findViewById(ViewIds.img_iv);
            AppMethodBeat.o(137450417);
        }
    }

    /**
     * Set through setListener and read on each tap, so it may be set or replaced after rows are
     * bound.
     */
    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
