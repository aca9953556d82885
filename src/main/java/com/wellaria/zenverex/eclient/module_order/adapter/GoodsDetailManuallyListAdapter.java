/*
 * Lists goods that were entered by hand. Each row shows the goods code, the name and a set of spec
 * labels. convert delegates to bindGoodsItem. That method fills in the texts, builds the label
 * strings with buildGoodsSpecList, passes them to the row's LabelsView, and registers edit and
 * delete child clicks for the host screen.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ElecTronicGoodsDetailBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailManuallyListAdapter extends BaseQuickAdapter<ElecTronicGoodsDetailBean, BaseViewHolder> {

    public GoodsDetailManuallyListAdapter(@Nullable List<ElecTronicGoodsDetailBean> data) {
        super(LayoutRes2.item_goods_detail_manually_add, data);
    }

    public void bindGoodsItem(@NonNull BaseViewHolder helper,ElecTronicGoodsDetailBean item) {
        AppMethodBeat.i(356042735);
        helper.setText(ViewIds.tv_goods_id, item.getGoods_code());
        helper.setText(ViewIds.tv_goods_name, item.getGoods_name());
        LabelsView goods_spec_labels = helper.itemView.findViewById(ViewIds.goods_spec_labels);
        goods_spec_labels.setLabels(buildGoodsSpecList(item));
        helper.addOnClickListener(ViewIds.btn_editor);
        helper.addOnClickListener(ViewIds.btn_delete);
        AppMethodBeat.o(356042735);
    }

    /**
     * Always returns four labels in a fixed order: quantity, spec, weight and volume. A value that
     * EStringUtil.isEmpty reports as empty is shown as "-". For example, weight "12.5" with an
     * empty volume gives "重量：12.5KG" and "体积：-".
     */
    public final List<String> buildGoodsSpecList(ElecTronicGoodsDetailBean item) {
        AppMethodBeat.i(1390958293);
        List<String> list = new ArrayList<>();
        // Quantity has no empty check, so it shows whatever getGoods_num returns.
        list.add("数量："+item.getGoods_num());
        // A non-empty spec is cut with subStrByLen to a length of 25 before it is labelled.
        list.add("规格："+(EStringUtil.isEmpty(item.getGoods_size())?"-":EStringUtil.subStrByLen(item.getGoods_size(),25)));
        list.add("重量："+(EStringUtil.isEmpty(item.getGoods_weight())?"-":item.getGoods_weight()+"KG"));
        list.add("体积："+(EStringUtil.isEmpty(item.getGoods_volume())?"-":item.getGoods_volume() + "M³"));
        AppMethodBeat.o(1390958293);
        return list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ElecTronicGoodsDetailBean elecTronicGoodsDetailBean) {
        AppMethodBeat.i(4508113);
        bindGoodsItem(baseViewHolder,elecTronicGoodsDetailBean);
        AppMethodBeat.o(4508113);
    }
}
