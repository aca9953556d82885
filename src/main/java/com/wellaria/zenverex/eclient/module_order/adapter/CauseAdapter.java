/*
 * Adapts a list of CauseInfo entries for a list-style view, showing each entry's reason text in an
 * item_remark row. getView reuses convertView and keeps the text view in a CauseViewHolder
 * attached as the view's tag.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class CauseAdapter extends BaseAdapter {

    public Context context;
    public List<CauseInfo> causes;


    public CauseAdapter(Context context, List<CauseInfo> causes) {
        this.context = context;
        this.causes = causes;
    }


    @Override
    public int getCount() {
        AppMethodBeat.i(4466631);
        int size = causes.size();
        AppMethodBeat.o(4466631);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4472696);
        Object item = causes.get(position);
        AppMethodBeat.o(4472696);
        return item;
    }

    /**
     * The row position doubles as its id, so ids are not stable when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4862523);
        CauseViewHolder causeViewHolder;
        CauseInfo causeInfo = causes.get(position);

        // A new row is inflated only when there is no view to reuse. A reused view already carries
        // its holder in its tag, which saves the findViewById lookup.
        if (convertView == null) {
            causeViewHolder = new CauseViewHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_remark, null);
            causeViewHolder.content = convertView.findViewById(ViewIds.tv_content);
            convertView.setTag(causeViewHolder);
        } else {
            causeViewHolder = (CauseViewHolder) convertView.getTag();
        }


        causeViewHolder.content.setText(causeInfo.getReason());

        AppMethodBeat.o(4862523);
        return convertView;
    }

    public class CauseViewHolder {
        public TextView content;

    }
}
