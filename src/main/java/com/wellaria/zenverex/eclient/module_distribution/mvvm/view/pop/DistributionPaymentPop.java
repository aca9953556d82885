package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaymentBean;

import java.util.List;

/**
 * Written for the build from its caller (DistributionOrderConfirmActivity), as no file held it: the
 * order confirm page's pay ways (the view model's payment list), one row each
 * (item_distribution_payment: its name, a mark on the chosen one). A tap chooses the row and closes
 * the popup; the page reads the choice, getSelectedPayment, when it is dismissed.
 */
public class DistributionPaymentPop extends BasePopupWindow {
    private final List<PaymentBean> payments;
    private PaymentBean selectedPayment;

    public DistributionPaymentPop(Context context, List<PaymentBean> payments) {
        super(context);
        this.payments = payments;
        setContentView(R.layout.distribution_pop_payment);
        setPopupGravity(Gravity.BOTTOM);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_payment);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new PaymentAdapter());
    }

    public PaymentBean getSelectedPayment() {
        return selectedPayment;
    }

    private void onPaymentClick(PaymentBean payment) {
        selectedPayment = payment;
        dismiss();
    }

    private class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distribution_payment, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PaymentBean payment = payments.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_payment_name)).setText(payment.getName());
            holder.itemView.findViewById(R.id.iv_payment_selected).setSelected(payment == selectedPayment);
            holder.itemView.setOnClickListener(v -> onPaymentClick(payment));
        }

        @Override
        public int getItemCount() {
            return payments == null ? 0 : payments.size();
        }
    }
}
