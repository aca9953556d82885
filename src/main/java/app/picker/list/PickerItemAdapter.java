/*
 * Supplies the rows of an Android list of PickerItem entries. setItems swaps in a new list and
 * tells attached views to redraw, and getCount and getItem treat a null list as empty. getView
 * reuses recycled rows through a ViewHolder kept in each row's tag. It then fills in the text,
 * shows or removes the icon, and hides the divider on the last row.
 */
package app.picker.list;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import java.util.List;

import app.keyboard.res.IdRes2;
import app.keyboard.res.LayoutRes2;

/**
 * adapter for the picker item list.
 */
public class PickerItemAdapter extends BaseAdapter {
    public Context context;
    public List<PickerItem> items;

    public PickerItemAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PickerItem> items) {
        this.items = items;
        // Without this call, a list that is already showing keeps its old rows and count.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the list is replaced.
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Rows are inflated only when there is no recycled view to reuse, and each new row
            // gets its holder on the next lines.
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_item_picker, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Any recycled view came from the branch above, so its tag always holds a ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PickerItem pickerItem = items.get(position);
        viewHolder.textView.setText(pickerItem.text);
        viewHolder.iconView.setVisibility(pickerItem.iconVisible ? View.VISIBLE : View.GONE);
        // With three items, only position 2 hides its divider, so no line is drawn below the final
        // row.
        viewHolder.dividerView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public class ViewHolder {
        public TextView textView;
        public ImageView iconView;
        public View dividerView;

        public ViewHolder(View view) {
            textView = view.findViewById(IdRes2.tv_picker_item);
            iconView = view.findViewById(IdRes2.iv_picker);
            dividerView = view.findViewById(IdRes2.view_divide);
        }
    }
}
