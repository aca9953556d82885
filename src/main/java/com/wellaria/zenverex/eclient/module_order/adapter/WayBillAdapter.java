/*
 * Shows a RecyclerView list of editable waybill numbers that are read from and written back to a
 * shared list of WayBillBean objects. Each row's EditText gets a text watcher only while it has
 * focus, so typed text updates that row's bean and then calls onDataChanged. Focus changes also
 * choose which icon shows: delete clears the field's text, and dev removes the row from the list
 * and rebinds every row. setListener must be called before the first bind, because binding calls
 * the callback without a null check.
 */
package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.WayBillBean;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderWayBillActivity;

import java.util.List;

import app.click.FastClickDispatcher;

public class WayBillAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, changed in place by edits and removals; getItemCount reads its size, so
     * the row count follows it.
     */
    public final List<WayBillBean> wayBills;
    public WayBillCallback listener;
    public final Context context;

    /**
     * Set to true by any typed edit in a focused field, any clear click or any row removal.
     */
    public boolean dataChanging = false;

    public WayBillAdapter(List<WayBillBean> wayBills, Context context) {
        this.wayBills = wayBills;
        this.context = context;
    }

    @NonNull
    public WayBillViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.view_way_bill_item, parent, false);
        return new WayBillViewHolder(view);
    }

    public class WayBillViewHolder extends RecyclerView.ViewHolder{
        public EditText numEditText;
        public ImageView devIcon, deleteIcon;
        public View lineView;
        /**
         * The watcher from the last bind is kept so a rebind of this recycled holder can detach it
         * before new text is set.
         */
        public TextWatcher watcher;

        public WayBillViewHolder(View itemView) {
            super(itemView);
            numEditText = itemView.findViewById(ViewIds.num_et);
            deleteIcon = itemView.findViewById(ViewIds.del_iv);
            devIcon = itemView.findViewById(ViewIds.dev_iv);
            lineView = itemView.findViewById(ViewIds.line);
        }
    }

    public void bindViewHolder(@NonNull WayBillViewHolder holder, int position) {
        //绑定内容
        if (holder.watcher != null) {
            // Without this, the old watcher would write the new row's text into the bean at the
            // old row's position.
            holder.numEditText.removeTextChangedListener(holder.watcher);
        }
        holder.numEditText.setText(wayBills.get(position).getBillNum());
        holder.numEditText.setSelection(holder.numEditText.getText().length());
        // With one entry the dev icon is hidden, so the last remaining waybill cannot be removed
        // through it.
        holder.devIcon.setVisibility(wayBills.size()>1?View.VISIBLE:View.GONE);
        holder.deleteIcon.setVisibility(View.GONE);
        // Called on every bind, so the callback hears the current size each time a row is shown.
        listener.onCountChanged(wayBills.size());
        // The row at index maxBillCount - 1 is the last slot allowed, so it drops its divider
        // line.
        if (position == OrderWayBillActivity.maxBillCount - 1) {
            holder.lineView.setVisibility(View.GONE);
        }else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        // Attached only while the field has focus, so text set during binding is not written back
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (holder.numEditText.hasFocus()) {
                    dataChanging = true;
                    HllLog.e("onBindViewHolder:");
                    // An empty field hides both icons whatever the list size; a non-empty one
                    // shows only the delete icon.
                    if (EStringUtil.isEmpty(s.toString())) {
                        if (wayBills.size() > 1) {
                            holder.devIcon.setVisibility(View.GONE);
                            holder.deleteIcon.setVisibility(View.GONE);
                        }else {
                            holder.devIcon.setVisibility(View.GONE);
                            holder.deleteIcon.setVisibility(View.GONE);
                        }
                    }else {
                        holder.devIcon.setVisibility(View.GONE);
                        holder.deleteIcon.setVisibility(View.VISIBLE);
                    }
                    // position is captured at bind time, so this relies on a full rebind after any
                    // removal to keep indices right.
                    wayBills.get(position).setBillNum(s.toString());
                    listener.onDataChanged();
                }
            }
        };

        holder.watcher = watcher;
        // A row that already has focus gets no new focus event, so its watcher is attached here
        // instead.
        if (holder.numEditText.hasFocus()) {
            holder.numEditText.addTextChangedListener(watcher);
        }

        holder.numEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                HllLog.e("onFocusChange:" + hasFocus + ",position:" + position);
                // On gaining focus the watcher is attached, and the delete icon shows only if
                // there is text.
                if (hasFocus) {
                    holder.numEditText.addTextChangedListener(watcher);
                    if (wayBills.size() > 1) {
                        if (!EStringUtil.isEmpty(holder.numEditText.getText().toString())) {
                            holder.devIcon.setVisibility(View.GONE);
                            holder.deleteIcon.setVisibility(View.VISIBLE);
                        }else {
                            holder.devIcon.setVisibility(View.GONE);
                            holder.deleteIcon.setVisibility(View.GONE);
                        }
                    }else {
                        if (!EStringUtil.isEmpty(holder.numEditText.getText().toString())) {
                            holder.devIcon.setVisibility(View.GONE);
                            holder.deleteIcon.setVisibility(View.VISIBLE);
                        }else {
                            holder.devIcon.setVisibility(View.GONE);
                            holder.deleteIcon.setVisibility(View.GONE);
                        }
                    }
                }else {
                    // On losing focus the watcher is detached, and the dev icon comes back only
                    // when more than one entry exists.
                    holder.numEditText.removeTextChangedListener(watcher);
                    if (wayBills.size() > 1) {
                        holder.devIcon.setVisibility(View.VISIBLE);
                        holder.deleteIcon.setVisibility(View.GONE);
                    }else {
                        holder.devIcon.setVisibility(View.GONE);
                        holder.deleteIcon.setVisibility(View.GONE);
                    }
                }
            }
        });

        holder.devIcon.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                dataChanging = true;
                // notifyDataSetChanged rebinds every row, so the positions captured in later rows'
                // listeners shift down by one.
                wayBills.remove(position);
                notifyDataSetChanged();
                listener.onDataChanged();
            }

            @Override
            public void onClick(View v) {
                FastClickDispatcher.dispatchClick(this, v);
            }
        });

        holder.deleteIcon.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                dataChanging = true;
                // If the field still has focus, the attached watcher stores the empty string in
                // the bean and hides both icons.
                holder.numEditText.setText("");
            }

            @Override
            public void onClick(View v) {
                FastClickDispatcher.dispatchClick(this, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wayBills.size();
    }

    public void setListener(WayBillCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from inflateViewHolder, so the cast to WayBillViewHolder holds.
        bindViewHolder((WayBillViewHolder) viewHolder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * onCountChanged gets the list size on each bind; onDataChanged follows each stored edit and
     * each removal.
     */
    public interface WayBillCallback{
        void onCountChanged(int count);
        void onDataChanged();
    }
}
