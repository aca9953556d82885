/*
 * Shows a list of strings as RecyclerView rows. Each row inflates extrapay_item and shows one
 * string in its tv_name text view. onCreateViewHolder builds an ExtraPayViewHolder, which also
 * sets a click on the name that shows its text as a short toast. onBindViewHolder then fills that
 * view from the items list by position. The list is stored by reference, so whoever changes it
 * must tell the adapter.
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

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

public class ExtraPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null by the time the RecyclerView asks for the count, because getItemCount reads
     * its size directly.
     */
    public ArrayList<String> items;
    public Context context;

    public ExtraPayAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Each AppMethodBeat.i in this class is paired with an o call with the same number before
        // the method returns.
        AppMethodBeat.i(4839648);
        int size = items.size();
        AppMethodBeat.o(4839648);
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(1317571885);
        ((ExtraPayViewHolder) holder).nameView.setText(items.get(position));
        AppMethodBeat.o(1317571885);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4811281);
        // attachToRoot is false because RecyclerView adds the row itself. The parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.extrapay_item, parent, false);
        ExtraPayViewHolder viewHold = new ExtraPayViewHolder(view);
        AppMethodBeat.o(4811281);
        return viewHold;
    }


    public class ExtraPayViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ExtraPayViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(4571016);
            nameView = itemView.findViewById(ViewIds.tv_name);
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(4495272);
                    // Reads the text at click time, so the toast shows whatever string the last
                    // bind put there.
                    HllToast.showShortToast(nameView.getText().toString());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(4495272);
                }
            });
            AppMethodBeat.o(4571016);
        }
    }

}
