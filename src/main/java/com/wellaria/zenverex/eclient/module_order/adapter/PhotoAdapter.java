/*
 * RecyclerView adapter that shows picked media as rounded thumbnails. When showAddButton is set,
 * it adds a trailing add cell while fewer than maxCount items are held. bindItem chooses between
 * the add cell and a media cell. For a media cell it picks the file to display, wires the delete,
 * item and retry clicks, and sets an overlay from the media's type: 1 has no overlay, 2 shows a
 * retry button, 3 shows progress, and any other type shows only the gray layer. Callers supply the
 * list and the listeners through the setters, and the delete handler changes the list in place.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import com.luck.picture.lib.tools.DateUtils;

import com.wellaria.zenverex.eclient.R;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.picselstyle.GlideRoundTransform;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.RoundProgressBar;
import com.luck.picture.lib.eclient.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.click.FastClickDispatcher;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.config.PictureMimeType;

public class PhotoAdapter extends RecyclerView.Adapter {

    public AddClickListener addClickListener;
    public LayoutInflater inflater;
    /**
     * setList stores the caller's list reference, so removals made by the delete button also
     * change the caller's list.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    /**
     * Cap on media items; once the list reaches it, getItemCount drops the add cell.
     */
    public int maxCount = 9;
    public DeleteListener deleteListener;
    public UploadListener uploadListener;
    /**
     * Also decides whether media cells show their delete icon.
     */
    public boolean showAddButton = false;

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView, deleteView;
        public TextView durationView;
        public RoundProgressBar progressBar;
        public RelativeLayout grayLayer;
        public ConstraintLayout progressLayout, refreshLayout;
        public TextView progressText;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(4438655);
            // Tags the item view with its holder so code holding only the view can reach the
            // holder.
            itemView.setTag(this);
            thumbnailView = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
            progressBar = itemView.findViewById(R.id.progress_pr);
            grayLayer = itemView.findViewById(R.id.gray_rl);
            progressLayout = itemView.findViewById(R.id.progress_cl);
            progressText = itemView.findViewById(R.id.progress_tv);
            refreshLayout = itemView.findViewById(R.id.refresh_cl);
            AppMethodBeat.o(4438655);
        }
    }

    public PhotoAdapter(Context context, AddClickListener addClickListener, boolean showAddButton) {
        AppMethodBeat.i(4844558);
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
        this.showAddButton = showAddButton;
        AppMethodBeat.o(4844558);
    }

    /**
     * The add cell and media cells share one layout, so each branch explicitly sets every view it
     * depends on.
     */
    public void bindItem(PhotoViewHolder holder, int position) {
        AppMethodBeat.i(905614503);
        // Type 1 comes only from getItemViewType, when showAddButton is on and position equals the
        // list size.
        if (getItemViewType(position) == 1) {
            holder.thumbnailView.setImageResource(R.drawable.ic_add_elec_photo);
            holder.thumbnailView.setOnClickListener(v -> {
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                AppMethodBeat.i(4816527);
                addClickListener.onAdd();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4816527);
            });
            // INVISIBLE rather than GONE keeps the add cell the same size as the media cells.
            holder.deleteView.setVisibility(View.INVISIBLE);
            holder.grayLayer.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.GONE);

        } else {
            if(showAddButton){
                holder.deleteView.setVisibility(View.VISIBLE);
            }else {
                holder.deleteView.setVisibility(View.INVISIBLE);
            }
            final LocalMedia media = mediaList.get(position);
            // A null entry or empty path returns after setting only the delete icon, so no image
            // or listeners are bound for it.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                AppMethodBeat.o(905614503);
                return;
            }
            int chooseModel = media.getChooseModel();
            // The path chosen here is also captured by the retry listener, so a retry uploads the
            // same file that is displayed.
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // cropped only
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // compressed, possibly after cropping: the compressed file wins
                path = media.getCompressPath();
            } else {
                // original
                path = media.getPath();
            }

            // Only types 1 and 2 can be deleted. The index is read at click time because earlier
            // removals may have shifted this cell since it was bound.
            holder.deleteView.setOnClickListener(v -> {
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                AppMethodBeat.i(4789722);
                if(media.getType()==1||media.getType()==2){
                    final int position1 = holder.getAdapterPosition();
                    if (position1 != RecyclerView.NO_POSITION && mediaList.size() > position1) {
                        mediaList.remove(position1);
                        // deleteListener must be set before a delete click. It receives the
                        // removed index and the media's getSignTamp value.
                        deleteListener.onDeleted(position1, media.getSignTamp());
                        notifyItemRemoved(position1);
                        // A full grid had no add cell; the removal brings it back at the end.
                        if (showAddButton && mediaList.size() == maxCount - 1) {
                            // Example: with maxCount 9 and nine items, removing one leaves 8, so
                            // the add cell is announced at index 8.
                            notifyItemInserted(mediaList.size());
                        }
                        // Rebinds the cells from the removed index onward so they capture their
                        // new positions and media.
                        notifyItemRangeChanged(position1, mediaList.size());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4789722);
            });

            // Diagnostic logs of the original, cropped, compressed, Android Q and original-mode
            // paths, each written only when that variant exists.
            Log.i("PictureSelector", "\u539f\u56fe\u5730\u5740::" + media.getPath());

            if (media.isCut()) {
                Log.i("PictureSelector", "\u88c1\u526a\u5730\u5740::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i("PictureSelector", "\u538b\u7f29\u5730\u5740::" + media.getCompressPath());
                // Integer division by 1024 reports whole kilobytes, so a 2,560-byte file logs as
                // 2.
                Log.i("PictureSelector", "\u538b\u7f29\u540e\u6587\u4ef6\u5927\u5c0f::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i("PictureSelector", "Android Q\u7279\u6709\u5730\u5740::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i("PictureSelector", "\u662f\u5426\u5f00\u542f\u539f\u56fe\u529f\u80fd::true");
                Log.i("PictureSelector", "\u5f00\u542f\u539f\u56fe\u529f\u80fd\u540e\u5730\u5740::" + media.getOriginalPath());
            }
            long duration = media.getDuration();
            // The duration label shows only for video MIME types, but audio forces it visible
            // below. Non-audio items get the video icon even when the label is hidden.
            holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio,
                        0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video,
                        0, 0, 0);
            }
            holder.durationView.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.thumbnailView.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                HllLog.e("path:----");
                // content paths that were neither cropped nor compressed are loaded as a Uri
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()
                                ? Uri.parse(path) : path)
                        .centerCrop()
                        .transform(new GlideRoundTransform(8))
                        .placeholder(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.thumbnailView);
            }
            // Item clicks are wired only if a listener was set before binding, and only type 1
            // media report them, using the position read at click time.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    ArgusHookContractOwner.hookViewOnClickLambda(v);
                    AppMethodBeat.i(4500158);
                    if(media.getType()==1){
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(v, adapterPosition);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(4500158);
                });
            }


            HllLog.e("position:"+position+"---type:"+media.getType());

            // The media type decides the overlay: 1 clears it, 2 shows the retry button, 3 shows
            // progress, and any other value shows the gray layer alone.
            if(media.getType()==1){
                holder.grayLayer.setVisibility(View.GONE);
            }else if(media.getType()==2){
                holder.grayLayer.setVisibility(View.VISIBLE);
                holder.progressLayout.setVisibility(View.GONE);
                holder.refreshLayout.setVisibility(View.VISIBLE);
            }else if(media.getType()==3){
                holder.grayLayer.setVisibility(View.VISIBLE);
                holder.progressLayout.setVisibility(View.VISIBLE);
                holder.refreshLayout.setVisibility(View.GONE);
            }else{

                holder.grayLayer.setVisibility(View.VISIBLE);
                holder.progressLayout.setVisibility(View.GONE);
                holder.refreshLayout.setVisibility(View.GONE);
            }

            // Retry swaps the retry button for the progress view and submits a one-element list
            // holding the displayed path and the signTamp id. uploadListener must be set before
            // this click.
            holder.refreshLayout.setOnClickListener(new FastListener() {
                @Override
                public void fastClick(View v) {
                    AppMethodBeat.i(2036848864);
                    // Only the views change here. The LocalMedia type is left as it was, so the
                    // next bind draws the overlay from whatever type the caller has set by then.
                    holder.refreshLayout.setVisibility(View.GONE);
                    holder.progressLayout.setVisibility(View.VISIBLE);

                    List<PhotoInfo> list = new ArrayList<>();
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPath(path);
                    photoInfo.setId(media.getSignTamp());
                    list.add(photoInfo);
                    uploadListener.submit(list);
                    AppMethodBeat.o(2036848864);
                }

                @Override
                public void onClick(View v) {
                    FastClickDispatcher.dispatchClick(this, v);
                }
            });
        }
        AppMethodBeat.o(905614503);
    }

    /**
     * viewType is ignored, so both cell kinds inflate the same layout and holder.
     */
    public PhotoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(4342137);
        View itemView = inflater.inflate(R.layout.pic_filter_image, parent, false);
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(itemView);
        AppMethodBeat.o(4342137);
        return photoViewHolder;
    }

    /**
     * Returns the live list, not a copy, or a new empty list if the field is null.
     */
    public List<LocalMedia> getData() {
        AppMethodBeat.i(4812594);
        List<LocalMedia> data = mediaList == null ? new ArrayList<>() : mediaList;
        AppMethodBeat.o(4812594);
        return data;
    }

    /**
     * Example with maxCount 9: five items give 6 cells (five plus the add cell), nine items give
     * 9, and with showAddButton off the count is always the list size.
     */
    @Override
    public int getItemCount() {
        AppMethodBeat.i(4595405);
        int itemCount;
        if (!showAddButton) {
            itemCount = mediaList.size();
            AppMethodBeat.o(4595405);
            return itemCount;
        } else if (mediaList.size() < maxCount) {
            itemCount = mediaList.size() + 1;
            AppMethodBeat.o(4595405);
            return itemCount;
        } else {
            itemCount = mediaList.size();
            AppMethodBeat.o(4595405);
            return itemCount;
        }
    }


    /**
     * The slot just after the last media item. It exists only when getItemCount added the add
     * cell.
     */
    public final boolean isAddItem(int position) {
        AppMethodBeat.i(4479652);
        boolean addItem = position == mediaList.size();
        AppMethodBeat.o(4479652);
        return addItem;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(1993410855);
        if (!showAddButton) {
            AppMethodBeat.o(1993410855);
            return 2;
        } else if (isAddItem(position)) {
            AppMethodBeat.o(1993410855);
            return 1;
        } else {
            AppMethodBeat.o(1993410855);
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4866359);
        // The cast holds because onCreateViewHolder only ever returns PhotoViewHolder.
        bindItem((PhotoViewHolder) holder, position);
        AppMethodBeat.o(4866359);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(4506981);
        PhotoViewHolder createItemViewHolder = createItemViewHolder(parent, viewType);
        AppMethodBeat.o(4506981);
        return createItemViewHolder;
    }

    public interface AddClickListener {
        void onAdd();
    }

    public interface DeleteListener {
        /**
         * tag receives the removed adapter index, and id receives the media's signTamp.
         */
        void onDeleted(int tag, String id);
    }

    /**
     * Receives a list of PhotoInfo entries to upload. The retry button always sends a single
     * entry.
     */
    public interface UploadListener {
        void submit(List<PhotoInfo> list);
    }

    /**
     * Replaces the backing list without notifying the RecyclerView, so the caller must trigger any
     * refresh.
     */
    public void setList(List<LocalMedia> list) {
        AppMethodBeat.i(4866171);
        HllLog.e("list:"+list.size());
        mediaList = list;
        AppMethodBeat.o(4866171);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Takes effect on the next getItemCount call. No change notification is sent.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }
}
