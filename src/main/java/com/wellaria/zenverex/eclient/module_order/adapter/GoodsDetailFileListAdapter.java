/*
 * Renders a list of goods-detail file attachments with BaseQuickAdapter. The base adapter calls
 * convert for each row, and convert delegates to bindFileItem. That method fills in the file name
 * and a readable size from EFileWRHelper.formatFileSize. The delete button and the file area are
 * registered as child clicks, so the host screen handles them through the adapter's child-click
 * listener and uses the row position to find the GoodsFileBean.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.helpers.EFileWRHelper;
import com.wellaria.zenverex.eclient.module_order.bean.GoodsFileBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class GoodsDetailFileListAdapter extends BaseQuickAdapter<GoodsFileBean, BaseViewHolder> {

    public GoodsDetailFileListAdapter(@Nullable List<GoodsFileBean> data) {
        // The base adapter inflates this row layout for each item in data.
        super(LayoutRes2.item_goods_detail_file, data);
    }

    public void bindFileItem(@NonNull BaseViewHolder helper,GoodsFileBean item) {
        AppMethodBeat.i(682330719);
        helper.setText(ViewIds.tv_file_name, item.getFileName());
        helper.setText(ViewIds.tv_file_size, EFileWRHelper.formatFileSize(item.getFileSize()));
        helper.addOnClickListener(ViewIds.btn_delete);
        helper.addOnClickListener(ViewIds.fl_file);
        AppMethodBeat.o(682330719);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GoodsFileBean goodsFileBean) {
        AppMethodBeat.i(4852178);
        bindFileItem(baseViewHolder,goodsFileBean);
        AppMethodBeat.o(4852178);
    }
}
