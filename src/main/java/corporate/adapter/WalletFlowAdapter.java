/*
 * Renders wallet balance flows in a ListView. Each row shows the flow's description, its creation
 * time with dashes changed to slashes, and the signed balance change converted from fen to yuan
 * with a unit suffix. The first row shows a top spacer and the last row hides its divider line.
 * updateFlows swaps in a new list and refreshes. Rows reuse a WalletFlowViewHolder kept in the
 * tag.
 */
package corporate.adapter;

import app.drawable.LayoutRes2;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.CreditFlowModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.WalletFlowModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class WalletFlowAdapter extends BaseAdapter {

    public Context context;
    public List<WalletFlowModel> flows;

    public WalletFlowAdapter(Context context, List<WalletFlowModel> flows) {
        this.context = context;
        this.flows = flows;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void updateFlows(List<WalletFlowModel> flows, List<CreditFlowModel> creditFlows) {
        AppMethodBeat.i(4478133);
        this.flows = flows;
        notifyDataSetChanged();
        AppMethodBeat.o(4478133);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4624655);
        int size = flows.size();
        AppMethodBeat.o(4624655);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4484236);
        Object item = flows.get(position);
        AppMethodBeat.o(4484236);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(684168873);
        WalletFlowViewHolder holder;
        View view;
        // A fresh row has its holder fields looked up once and stored as the tag. A recycled row
        // reads the holder back and reuses the same view.
        if (convertView == null) {
            holder = new WalletFlowViewHolder();
            view = LayoutInflater.from(context).inflate(LayoutRes2.item_list_balance, null);
            holder.descView = view.findViewById(ViewIds.tv_desc);
            holder.timeView = view.findViewById(ViewIds.tv_time);
            holder.amountView = view.findViewById(ViewIds.tv_recharge_amount);
            holder.totalAmountView = view.findViewById(ViewIds.tv_total_amount);
            holder.topView = view.findViewById(ViewIds.view_top);
            holder.lineView = view.findViewById(ViewIds.view_line);
            view.setTag(holder);
        } else {
            holder = (WalletFlowViewHolder) convertView.getTag();
            view = convertView;
        }
        WalletFlowModel flow = (WalletFlowModel) getItem(position);
        holder.descView.setText(flow.getFlow_type_desc());
        // Every dash becomes a slash, so a value of the form YYYY-MM-DD shows as YYYY/MM/DD.
        holder.timeView.setText(flow.getCreate_time().replace("-", "/"));
        // A "+" is prefixed only when the change is above zero, so zero shows unsigned and
        // negative values keep whatever sign the formatted text carries. Example: 1250 fen goes
        // through fen2Yuan and priceFormat, gets a "+" in front and the yuan unit string after.
        holder.amountView.setText((flow.getBalance_change_fen() >0?"+":"")+EConverterUtil.priceFormat(EConverterUtil.fen2Yuan(flow.getBalance_change_fen())) + context.getString(StringResourceIds.corporate_str_unit_yuan));
        // The total-amount field is always hidden in this list.
        holder.totalAmountView.setVisibility(View.GONE);
        // Both states are set on every call, because a recycled row may carry the other one. With
        // 3 rows, the spacer shows only at 0 and the divider is invisible only at 2. INVISIBLE
        // still keeps the divider's space.
        holder.topView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.lineView.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        AppMethodBeat.o(684168873);
        return view;
    }

    /**
     * Plain field holder that getView fills once per inflated row.
     */
    public class WalletFlowViewHolder {
        public TextView descView;
        public TextView timeView;
        public TextView amountView;
        public TextView totalAmountView;
        public View topView;
        public View lineView;

    }
}
