/*
 * Shows order remarks as text rows using the view holder pattern. A new row is inflated and its
 * views are looked up once, the holder rides in the view tag, and later binds only set the remark
 * text. The list is held by reference and must not be null, since getCount reads its size
 * directly.
 */
package app.model;

import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.module_distribution.entity.OrderRemark;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class OrderRemarkAdapter extends BaseAdapter {

    public List<OrderRemark> remarks;
    public Context context;


    public OrderRemarkAdapter(Context context, List<OrderRemark> remarks){
        this.context = context;
        this.remarks = remarks;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4841838);
        int size = remarks.size();
        AppMethodBeat.o(4841838);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(1496197900);
        Object item = remarks.get(position);
        AppMethodBeat.o(1496197900);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4567977);
        RemarkViewHolder viewHolder = null;
        if (convertView == null){
            viewHolder = new RemarkViewHolder();
            // Inflated with no parent, so the layout root's own layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.distribution_item_remark, null);
            viewHolder.content = convertView.findViewById(ViewIds.tv_content);
            viewHolder.line = convertView.findViewById(ViewIds.view_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RemarkViewHolder) convertView.getTag();
        }
        viewHolder.content.setText(remarks.get(position).getOrderRemark());
        AppMethodBeat.o(4567977);
        return convertView;
    }

    /**
     * The line view is looked up, but no bind step writes to it.
     */
    public class RemarkViewHolder {
        public TextView content;
        public View line;
    }
}
