/*
 * Displays uploaded goods photos from their network path. convert delegates to bindPhotoItem,
 * which loads each image with Glide into the row's ImageView. The photo and the delete icon are
 * registered as child clicks, so the host screen can preview or remove the item by its position.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.ColorResources;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.picselstyle.GlideRoundTransform;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfoTamp;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class GoodsDetailPhotoListAdapter extends BaseQuickAdapter<PhotoInfoTamp, BaseViewHolder> {

    public GoodsDetailPhotoListAdapter(@Nullable List<PhotoInfoTamp> data) {
        super(LayoutRes2.item_goods_detail_photo, data);
    }

    public void bindPhotoItem(@NonNull BaseViewHolder helper,PhotoInfoTamp item) {
        AppMethodBeat.i(4797250);
        // Glide is bound to the adapter's context. The request asks for centre-crop and the
        // GlideRoundTransform(6) transformation and shows white while loading.
        // DiskCacheStrategy.ALL caches both the source data and the transformed result on disk, so
        // binding the same path again can be served from cache.
        Glide.with(mContext)
                .load(item.getNetPath())
                .centerCrop()
                .transform(new GlideRoundTransform(6))
                .placeholder(ColorResources.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.itemView.findViewById(ViewIds.iv_photo));
        // Both ids are registered on every bind, so each recycled holder is wired for its current
        // row.
        helper.addOnClickListener(ViewIds.iv_photo);
        helper.addOnClickListener(ViewIds.iv_del);
        AppMethodBeat.o(4797250);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PhotoInfoTamp goodsFileBean) {
        AppMethodBeat.i(583182653);
        bindPhotoItem(baseViewHolder,goodsFileBean);
        AppMethodBeat.o(583182653);
    }
}
