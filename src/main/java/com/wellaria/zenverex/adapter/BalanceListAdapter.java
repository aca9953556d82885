/*
 * Shows either recharge records or wallet balance changes in one list. The isRecharge flag set at
 * construction picks which list getCount, getItem and getView read. Amounts arrive in fen, are
 * converted to yuan, formatted and suffixed with "元". addData appends to both lists and setData
 * replaces both, and each then redraws the list.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.model.RechargeFlowModel;
import com.wellaria.zenverex.model.WalletFlowModel;
import com.wellaria.zenverex.utils.Converter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BalanceListAdapter extends BaseAdapter {

    private List<WalletFlowModel> walletFlows;
    private List<RechargeFlowModel> rechargeFlows;
    private Context context;
    /**
     * Fixed for the adapter's lifetime; decides which of the two lists backs every row.
     */
    private boolean isRecharge;

    public BalanceListAdapter(Context context, boolean isRecharge, List<WalletFlowModel> walletFlows, List<RechargeFlowModel> rechargeFlowModelList) {
        this.context = context;
        this.walletFlows = walletFlows;
        this.rechargeFlows = rechargeFlowModelList;
        this.isRecharge = isRecharge;
    }

    public int getCount() {
        return isRecharge ? rechargeFlows.size() : walletFlows.size();
    }

    public Object getItem(int i) {
        return isRecharge ? rechargeFlows.get(i) : walletFlows.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_balance, null);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_recharge_amount = (TextView) convertView.findViewById(R.id.tv_recharge_amount);
            holder.tv_total_amount = (TextView) convertView.findViewById(R.id.tv_total_amount);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Recharge rows colour the amount orange and show the credited total. Wallet rows hide the
        // total line.
        if (isRecharge) {
            RechargeFlowModel model = (RechargeFlowModel) getItem(position);
            holder.tv_desc.setText(model.getRecharge_type_desc());
            holder.tv_time.setText(model.getCreate_time());
            // The "+" is added only when the fen amount is above zero, so zero and negative
            // amounts get no added sign.
            holder.tv_recharge_amount.setText((model.getRecharge_amount_fen() > 0 ? "+" : "") + Converter.priceFormat(Converter.fen2Yuan(model.getRecharge_amount_fen())) + "元");
            holder.tv_recharge_amount.setTextColor(context.getResources().getColor(R.color.color_f67c2c));
            // The second line wraps the total amount in "(实际到账…元)", which means "actually credited
            // … yuan".
            holder.tv_total_amount.setText("(实际到账" + Converter.priceFormat(Converter.fen2Yuan(model.getTotal_amount_fen())) + "元)");
            holder.tv_total_amount.setVisibility(View.VISIBLE);
        } else {
            WalletFlowModel model = (WalletFlowModel) getItem(position);
            holder.tv_desc.setText(model.getFlow_type_desc());
            holder.tv_time.setText(model.getCreate_time());
            holder.tv_recharge_amount.setText((model.getBalance_change_fen() > 0 ? "+" : "") + Converter.priceFormat(Converter.fen2Yuan(model.getBalance_change_fen())) + "元");
            holder.tv_total_amount.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Appends in place to the lists already held, so they must be mutable and non-null. Both
     * argument lists are appended whichever mode the adapter shows.
     */
    public void addData(List<WalletFlowModel> walletFlowList, List<RechargeFlowModel> rechargeFlowModelList) {
        walletFlows.addAll(walletFlowList);
        rechargeFlows.addAll(rechargeFlowModelList);
        notifyDataSetChanged();
    }

    /**
     * Replaces both list references with the given lists, not copies.
     */
    public void setData(List<WalletFlowModel> walletFlowList, List<RechargeFlowModel> rechargeFlowModelList) {
        this.walletFlows = walletFlowList;
        this.rechargeFlows = rechargeFlowModelList;
        notifyDataSetChanged();
    }

    /**
     * Builds a new formatter on each call, with the pattern "yyyy-MM-dd HH:mm" and Locale.CHINA.
     */
    private SimpleDateFormat genSimpleDateFormat() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return sdf;
    }

    class Holder {
        protected TextView tv_desc;
        protected TextView tv_time;
        protected TextView tv_recharge_amount;
        protected TextView tv_total_amount;
    }

}
