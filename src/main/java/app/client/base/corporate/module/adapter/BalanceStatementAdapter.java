/*
 * The adapter is fixed to one of two lists by isCredit when it is built, and every method reads
 * only that list. updateData replaces that list and asks the list view to redraw; getCount and
 * getItem then read the new contents. getView reuses the view it is given when there is one and
 * sets every field each time, so a recycled row shows nothing left over from its earlier row.
 */
package app.client.base.corporate.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.CreditFlowModel;
import com.wellaria.zenverex.model.WalletFlowModel;

import java.util.List;

/**
 * The rows of the balance statement's tab (module_corporate BalanceStatementFragment): the wallet's
 * flow, or with isCredit the credit account's flow. Each row shows the description, the time and
 * the signed change in yuan.
 */
public class BalanceStatementAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Chosen once and never changed, so the same adapter always shows the same kind of flow.
     */
    private final boolean isCredit;
    private List<WalletFlowModel> walletFlows;
    private List<CreditFlowModel> creditFlows;

    /**
     * Both lists are kept but only the active one is read; getCount calls size() on it, so that
     * list must be non-null by the first layout.
     */
    public BalanceStatementAdapter(Context context, boolean isCredit, List<WalletFlowModel> walletFlows, List<CreditFlowModel> creditFlows) {
        this.context = context;
        this.isCredit = isCredit;
        this.walletFlows = walletFlows;
        this.creditFlows = creditFlows;
    }

    /** Takes the list of this adapter's kind; the other one (null from the callers) is ignored. */
    public void updateData(List<WalletFlowModel> walletFlows, List<CreditFlowModel> creditFlows) {
        if (isCredit) {
            this.creditFlows = creditFlows;
        } else {
            this.walletFlows = walletFlows;
        }
        // Makes the list view call getCount and getView again with the replaced list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return isCredit ? creditFlows.size() : walletFlows.size();
    }

    @Override
    public Object getItem(int position) {
        return isCredit ? creditFlows.get(position) : walletFlows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids move when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when there is no view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_balance, null);
        }
        // The amount gets a "+" only when the change is above zero, so zero gets no sign; the fen
        // value goes through fen2Yuan and priceFormat before "元" is added.
        WalletFlowModel flow = (WalletFlowModel) getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_desc)).setText(flow.getFlow_type_desc());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(flow.getCreate_time());
        ((TextView) convertView.findViewById(R.id.tv_recharge_amount)).setText((flow.getBalance_change_fen() > 0 ? "+" : "")
                + EConverterUtil.priceFormat(EConverterUtil.fen2Yuan(flow.getBalance_change_fen())) + "元");
        // Hidden on every row, because this list shows no running total.
        convertView.findViewById(R.id.tv_total_amount).setVisibility(View.GONE);
        return convertView;
    }
}
