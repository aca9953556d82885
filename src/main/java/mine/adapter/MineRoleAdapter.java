/*
 * Backs a single-choice role list showing each MineRoleBean's short name, with the selected flag
 * kept in the beans themselves. selectItem rewrites the flags and redraws, and getRole reads a
 * bean back by position.
 */
package mine.adapter;

import app.resource3.LayoutIds;
import app.resource3.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineRoleBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * 选择身份adapter
 */
public class MineRoleAdapter extends BaseAdapter {

    private List<MineRoleBean> roles;
    Context context;

    public MineRoleAdapter(Context context, List<MineRoleBean> roles) {
        this.context = context;
        this.roles = roles;
    }

    public void selectItem(int position) {
        AppMethodBeat.i(4471401);
        for (int i = 0; i < roles.size(); i++) {
            MineRoleBean bean = roles.get(i);
            if (position == i) {
                // Toggling means a second tap on the selected row leaves no role selected, and all
                // other rows are always cleared. Example: with rows A (selected) and B,
                // selectItem(0) leaves none selected and selectItem(1) leaves only B.
                bean.setSelect(!bean.isSelect());
            } else {
                bean.setSelect(false);
            }
        }
        notifyDataSetChanged();
        AppMethodBeat.o(4471401);
    }

    public MineRoleBean getRole(int position) {
        AppMethodBeat.i(4470990);
        MineRoleBean bean = roles.get(position);
        AppMethodBeat.o(4470990);
        return bean;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(698645668);
        int size = roles.size();
        AppMethodBeat.o(698645668);
        return size;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so they are not stable across data changes.
        return position;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4788875);
        MineRoleBean bean = getRole(position);
        AppMethodBeat.o(4788875);
        return bean;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4858295);
        RoleViewHolder holder;
        if (convertView == null) {
            holder = new RoleViewHolder();
            // Shares the mine_role_item layout with the industry list. The tag keeps the holder so
            // recycled rows reuse the found TextView.
            convertView = LayoutInflater.from(context).inflate(LayoutIds.mine_role_item, null);
            holder.contentView = (TextView) convertView.findViewById(ViewIds.content);
            convertView.setTag(holder);
        } else {
            holder = (RoleViewHolder) convertView.getTag();
        }
        holder.contentView.setText(roles.get(position).getRoleShortName());
        // Set on every bind because the row may be recycled from one with a different selection.
        holder.contentView.setSelected(roles.get(position).isSelect());
        AppMethodBeat.o(4858295);
        return convertView;
    }

    public class RoleViewHolder {
        private TextView contentView;
    }
}
