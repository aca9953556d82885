/*
 * Shows files being uploaded, one row per GoodsFileBean, and picks the row's look from the bean's
 * type code. convert delegates to bindUploadItem, which shows or hides the progress bar, the retry
 * frame, the error text and the percentage text. While a transfer is running or has failed, the
 * secondary text shows the upload speed; once it is done, the text shows the formatted file size.
 * Delete, file and retry taps are exposed as child clicks for the host screen.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.ColorResources;
import app.resources.StringResourceIds;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.helpers.EFileWRHelper;
import com.wellaria.zenverex.eclient.module_order.bean.GoodsFileBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.RoundRectProgressBar;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

public class GoodsDetailFileUploadAdapter extends BaseQuickAdapter<GoodsFileBean, BaseViewHolder> {
    public GoodsDetailFileUploadAdapter(@Nullable ArrayList<GoodsFileBean> data) {
        super(LayoutRes2.item_file_upload, data);
    }

    @SuppressLint("StringFormatInvalid")
    public void bindUploadItem(@NonNull BaseViewHolder helper,GoodsFileBean item) {
        AppMethodBeat.i(4780949);
        helper.setText(ViewIds.tv_file_name, item.getFileName());
        RoundRectProgressBar rpb = helper.itemView.findViewById(ViewIds.progress_bar);
        // 3：上传中，2：上传失败，1：上传完成
        if(item.getType() == 3){
            rpb.setVisibility(View.VISIBLE);
            helper.setGone(ViewIds.fl_reload,false);
            helper.setGone(ViewIds.tv_file_upload_error,false);
            helper.setGone(ViewIds.tv_complete_schedule,true);
            rpb.setProgressColor(mContext.getResources().getColor(ColorResources.color_3377FF));
            rpb.setProgress(item.getUploadProgress());
            helper.setText(ViewIds.tv_file_size, item.getUploadSpeed());
            // For example, progress 45 gives the completed string followed by "45%".
            helper.setText(ViewIds.tv_complete_schedule, mContext.getString(StringResourceIds.order_str_completed)+item.getUploadProgress()+"%");
        }else if(item.getType() == 2){
            rpb.setVisibility(View.VISIBLE);
            helper.setGone(ViewIds.fl_reload,true);
            helper.setGone(ViewIds.tv_file_upload_error,true);
            helper.setGone(ViewIds.tv_complete_schedule,false);
            helper.addOnClickListener(ViewIds.fl_reload);
            helper.setText(ViewIds.tv_file_size, item.getUploadSpeed());
            // The failed branch does not set a progress value, so the bar keeps whatever value the
            // holder last had and is only recoloured red. The retry frame and the error text
            // become visible.
            rpb.setProgressColor(mContext.getResources().getColor(ColorResources.red_F23041));
        }else if(item.getType() == 1){
            rpb.setVisibility(View.GONE);
            helper.setGone(ViewIds.fl_reload,false);
            helper.setGone(ViewIds.tv_file_upload_error,false);
            helper.setGone(ViewIds.tv_complete_schedule,false);
            // Once the upload is finished, the speed text is replaced by the file size run through
            // formatFileSize.
            helper.setText(ViewIds.tv_file_size, EFileWRHelper.formatFileSize(item.getFileSize()));
        }

        // These registrations run for every type, so fl_reload is wired even when it is hidden;
        // the call in the failed branch repeats it.
        helper.addOnClickListener(ViewIds.iv_delete);
        helper.addOnClickListener(ViewIds.fl_file);
        helper.addOnClickListener(ViewIds.fl_reload);
        AppMethodBeat.o(4780949);
    }



    @Override
    @SuppressLint("StringFormatInvalid")
    public void convert(@NonNull BaseViewHolder baseViewHolder, GoodsFileBean goodsFileBean) {
        AppMethodBeat.i(1674683);
        bindUploadItem(baseViewHolder,goodsFileBean);
        AppMethodBeat.o(1674683);
    }



}
