/*
 * Backs a single-choice industry list. getView shows each MineIndustryBean's name and marks the
 * row selected from the bean's own flag. selectItem rewrites those flags and redraws the list.
 * Selection state lives only in the beans, so the list passed to the constructor is what records
 * the choice.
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

import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineIndustryBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * 选择行业adapter
 */
public class MineIndustryAdapter extends BaseAdapter {

    private List<MineIndustryBean> industries;
    Context context;

    public MineIndustryAdapter(Context context, List<MineIndustryBean> industries) {
        this.context = context;
        this.industries = industries;
    }

    public void selectItem(int position) {
        AppMethodBeat.i(4799785);
        for (int i = 0; i < industries.size(); i++) {
            MineIndustryBean bean = industries.get(i);
            // Tapping the selected row again clears it, and every other row is always cleared, so
            // at most one stays selected. Example: with row 0 selected, selectItem(1) leaves only
            // row 1. An out-of-range position clears all rows.
            if (position == i) {
                bean.setSelect(!bean.isSelect());
            } else {
                bean.setSelect(false);
            }
        }
        notifyDataSetChanged();
        AppMethodBeat.o(4799785);
    }

    public MineIndustryBean getIndustry(int position) {
        AppMethodBeat.i(2060607298);
        MineIndustryBean bean = industries.get(position);
        AppMethodBeat.o(2060607298);
        return bean;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(1816867063);
        int size = industries.size();
        AppMethodBeat.o(1816867063);
        return size;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever rows are added or removed.
        return position;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4504955);
        MineIndustryBean bean = getIndustry(position);
        AppMethodBeat.o(4504955);
        return bean;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(1104659135);
        IndustryViewHolder holder;
        if (convertView == null) {
            holder = new IndustryViewHolder();
            // Inflating with no parent drops the root's layout_ attributes. The holder stored as
            // the tag lets recycled rows skip findViewById.
            convertView = LayoutInflater.from(context).inflate(LayoutIds.mine_role_item, null);
            holder.contentView = (TextView) convertView.findViewById(ViewIds.content);
            convertView.setTag(holder);
        } else {
            holder = (IndustryViewHolder) convertView.getTag();
        }
        holder.contentView.setText(industries.get(position).getIndustryName());
        // Both text and selected state are set on every bind, so a recycled row never keeps
        // another row's state.
        holder.contentView.setSelected(industries.get(position).isSelect());
        AppMethodBeat.o(1104659135);
        return convertView;
    }

    public class IndustryViewHolder {
        private TextView contentView;
    }
}
