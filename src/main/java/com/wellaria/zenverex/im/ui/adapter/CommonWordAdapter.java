/*
 * Shows each CommonWord's text in tv_content and registers R.id.root as a child click target, so
 * taps reach the adapter's child-click listener rather than the item click listener.
 */
package com.wellaria.zenverex.im.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class CommonWordAdapter extends BaseQuickAdapter<CommonWord, BaseViewHolder> {
    public CommonWordAdapter(@Nullable List<CommonWord> data) {
        super(R.layout.im_layout_common_words, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommonWord item) {
        // The AppMethodBeat i and o calls bracket the body with the same numeric id.
        AppMethodBeat.i(4453787);
        helper.setText(R.id.tv_content, item.getWord());
        helper.addOnClickListener(R.id.root);
        AppMethodBeat.o(4453787);
    }
}
