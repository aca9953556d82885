/*
 * Shows departments in a ListView, one row per department with its Chinese name. Rows are inflated
 * from item_list_division and reuse a DepartmentViewHolder kept in the view's tag, so the name is
 * the only thing set per row. Unlike DepartLowerAdapter, these rows set no click handler.
 */
package corporate.adapter;

import app.drawable.LayoutRes2;
import app.drawable.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class DepartmentAdapter extends BaseAdapter {

    public Context context;
    /**
     * Must be non-null. getCount and getView read it on every call, so the list is not copied.
     */
    public List<DepartModel> departments;

    public DepartmentAdapter(Context context, List<DepartModel> departments) {
        this.context = context;
        this.departments = departments;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(1924151082);
        int size = departments.size();
        AppMethodBeat.o(1924151082);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4586456);
        Object item = departments.get(position);
        AppMethodBeat.o(4586456);
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than the department.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4503405);
        DepartmentViewHolder viewHolder;
        View view = convertView;
        // A new row stores its holder as the tag, and a recycled row reads it back. The cast
        // relies on every recycled view coming from this method.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(LayoutRes2.item_list_division, null);
            viewHolder = new DepartmentViewHolder(view);
            view.setTag(viewHolder);
        } else
            viewHolder = (DepartmentViewHolder) view.getTag();
        // position comes from the ListView and lies in 0..getCount()-1.
        DepartModel item = departments.get(position);
        viewHolder.nameView.setText(item.getName_cn());

        AppMethodBeat.o(4503405);
        return view;
    }

    public class DepartmentViewHolder {
        public TextView nameView;

        public DepartmentViewHolder(View view) {
            AppMethodBeat.i(4624688);
            nameView = view.findViewById(ViewIds.tv_division_name);
            AppMethodBeat.o(4624688);
        }
    }
}
