/*
 * Shows a list of WayBillBean entries in a RecyclerView, one row per bill with its bill number and
 * a divider below it. onCreateViewHolder hands off to createHolder, which inflates the row and
 * looks up its views once. onBindViewHolder casts the holder back and hands off to bindBill, which
 * reads the bill at that position from the shared bills list.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.WayBillBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class ReceiptBillAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference as passed in, and read live by getItemCount and bindBill, so a caller that
     * changes the list must notify the adapter.
     */
    public final List<WayBillBean> bills;
    public final Context context;

    public ReceiptBillAdapter(List<WayBillBean> bills, Context context) {
        this.bills = bills;
        this.context = context;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(1656934);
        ReceiptViewHolder holder = createHolder(parent, viewType);
        AppMethodBeat.o(1656934);
        return holder;

    }

    @NonNull
    public ReceiptViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4862232);
        // attachToRoot is false, so the parent's layout params apply while RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.view_receipt_dialog_item, parent, false);
        ReceiptViewHolder holder = new ReceiptViewHolder(view);
        AppMethodBeat.o(4862232);
        return holder;
    }

    public class ReceiptViewHolder extends RecyclerView.ViewHolder {

        public TextView billNumView;
        public View lineView;

        public ReceiptViewHolder(View root) {
            super(root);
            AppMethodBeat.i(4527521);
            billNumView = root.findViewById(ViewIds.content);
            lineView = root.findViewById(ViewIds.line);
            AppMethodBeat.o(4527521);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(1000957736);

        // The cast holds because createHolder is the only place this adapter builds holders.
        bindBill((ReceiptViewHolder) holder,position);
        AppMethodBeat.o(1000957736);
    }

    public void bindBill(@NonNull ReceiptViewHolder holder,int position) {
        AppMethodBeat.i(1918624103);

        holder.billNumView.setText(bills.get(position).getBillNum());
        // The divider is hidden only on the last row, and the else branch must set it back to
        // visible because a holder recycled from the last row would otherwise keep it hidden. With
        // three bills, positions 0 and 1 show it and position 2 hides it.
        if(position==(bills.size()-1)){
            holder.lineView.setVisibility(View.GONE);

        }else{
            holder.lineView.setVisibility(View.VISIBLE);

        }
        AppMethodBeat.o(1918624103);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(1331580460);
        int size = bills.size();
        AppMethodBeat.o(1331580460);
        return size;
    }
}
