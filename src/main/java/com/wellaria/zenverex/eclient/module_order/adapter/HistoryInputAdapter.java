/*
 * Shows previously entered text entries, one string per row of the history layout. convert only
 * writes the string into the row's text view. No child clicks are registered, so choosing an entry
 * relies on the base adapter's item-click listener.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class HistoryInputAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HistoryInputAdapter(@Nullable List<String> data) {
        super(LayoutRes2.item_history_input, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        AppMethodBeat.i(4800744);
        helper.setText(ViewIds.tv_history_cause,item);
        AppMethodBeat.o(4800744);
    }
}
