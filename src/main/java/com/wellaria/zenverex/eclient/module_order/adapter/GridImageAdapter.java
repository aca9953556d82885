/*
 * A RecyclerView adapter that shows a grid of chosen media thumbnails. When isShowCloseBtnAndMore
 * is set, each thumbnail gets a delete icon, and one extra add tile follows the last item while
 * fewer than selectMax items are held. getItemCount and getItemViewType both test that flag to
 * decide whether the add tile exists. Binding picks which file path to show, then wires the add,
 * delete and item clicks to the listeners set from outside. Removals go through the same notify
 * steps in delete() and in the delete icon's handler, so both keep the add tile's row in step.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.common.picselstyle.GlideRoundTransform;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @description：多功能适配器 主要用于显示图像，拍照按钮等
 */

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Tag used for every log line written while binding.
     */
    public final static String TAG = "PictureSelector";
    private LayoutInflater mInflater;
    /**
     * Holds the caller's own list once setList is called, since the reference is stored and not
     * copied.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * 选择最大图片数
     */
    private int selectMax = 9;

    private OnItemClickListener mItemClickListener;
    private OnItemDeleteListener mItemStatueChange;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * A single flag turns on both the trailing add tile and the per-item delete icon.
     */
    private boolean isShowCloseBtnAndMore = false;

    /**
     * View type for the add tile. It is returned only for the position just past the last media
     * item.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, boolean isShowCloseBtnAndMore) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.isShowCloseBtnAndMore = isShowCloseBtnAndMore;
    }

    /**
     * 删除item
     *
     * @param position
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // A full grid had no add tile; the removal brings it back at the end.
                if (isShowCloseBtnAndMore && list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                // Rebinds the rows from the removed position onward, so their content and captured
                // paths match the shifted list.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            // Any exception from the list or the notify calls is printed and not rethrown.
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Sends no notify call, so the caller must refresh the adapter after replacing the list.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<LocalMedia>() : list;
    }

    /**
     * Unlike delete(), this only changes the data and sends no notify call, so the caller must
     * refresh the view.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        if (!isShowCloseBtnAndMore) {
            return list.size();
        }

        // Worked example with selectMax 9: with 3 items this returns 4 rows, the last being the
        // add tile. With 9 items it returns 9 rows and the add tile is gone.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (!isShowCloseBtnAndMore) {
            return TYPE_PICTURE;
        }

        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout, and the type only changes how a row is bound.
        View view = mInflater.inflate(R.layout.pic_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView.findViewById(R.id.fiv);
            mIvDel = (ImageView) itemView.findViewById(R.id.iv_del);
            tvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }

    private boolean isShowAddItem(int position) {
        // Both branches give list.size(), so the add tile is the position right after the last
        // item. With 3 items that is position 3.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.ic_addphoto);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClickLambda(v);
                    mOnAddPicClickListener.onAddPicClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Hides the delete icon, because a recycled view may still show it from an earlier
            // picture row.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            if (isShowCloseBtnAndMore)
                holder.mIvDel.setVisibility(View.VISIBLE);
            else
                holder.mIvDel.setVisibility(View.INVISIBLE);

            LocalMedia media = list.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                // Returns before any path, listener or image is set for this row.
                return;
            }
            int mimeType = media.getChooseModel();
            final String path;
            // Picks which file to show. Cut but not compressed uses the cut path. Anything
            // compressed uses the compressed path, so cut and compressed also lands there.
            // Otherwise the original path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            holder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClickLambda(v);
                    // Reads the holder's position when the click happens, not the bound position,
                    // because earlier deletions may have shifted this row.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {
                        list.remove(adapterPosition);
                        // The item is already gone from the list when the listener runs. The path
                        // passed is the one captured at bind time.
                        mItemStatueChange.onItemDelete(adapterPosition, path);
                        notifyItemRemoved(adapterPosition);
                        if (isShowCloseBtnAndMore && list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        notifyItemRangeChanged(adapterPosition, list.size());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            Log.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Size is shown in whole kilobytes by integer division, so 2600 bytes logs as 2k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }
            long duration = media.getDuration();
            // Shows the duration label only for video mime types. The audio branch below then
            // forces it visible as well.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            // Duration text is set on every row, even where the label stays hidden.
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .transform(new GlideRoundTransform(6))
                        .placeholder(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }


            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The click handler is attached only if a listener exists at bind time, so a
                // listener set later affects only rows bound after that.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArgusHookContractOwner.hookViewOnClickLambda(v);
                        int adapterPosition = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(v, adapterPosition);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemStatueChangeListener(OnItemDeleteListener listener) {
        this.mItemStatueChange = listener;
    }

    /**
     * 设置选择监听
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int position, String path);
    }
}
