/*
 * Shows each dialog option's name in a single-text row, with a null name shown as empty. It
 * registers the row root so that taps reach the adapter's child-click listener.
 */
package com.wellaria.zenverex.im.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.ui.dialog.ItemDialog;

import java.util.List;

public class DialogItemAdapter extends BaseQuickAdapter<ItemDialog.Item, BaseViewHolder> {
    public DialogItemAdapter(@Nullable List<ItemDialog.Item> data) {
        super(R.layout.im_layout_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemDialog.Item item) {
        helper.setText(R.id.tv_content, item.getItemName() == null ? "" : item.getItemName());
        helper.addOnClickListener(R.id.root);
    }
}
