/*
 * RecyclerView adapter that shows car detail entries, one inflated row per entry with two text
 * views. onCreateViewHolder and onBindViewHolder only delegate to createDetailViewHolder and
 * bindDetail, which do the real work. The holder looks up its views once, so binding just writes
 * text. The details list is held by reference, and a null list counts as empty.
 */
package app.model;

import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.eclient.module_distribution.entity.CarDetailVehicleItem;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CarDetailAdapter extends RecyclerView.Adapter{

    public final Context context;
    public ArrayList<CarDetailVehicleItem.CarDetail> details;

    public CarDetailAdapter(Context context,ArrayList<CarDetailVehicleItem.CarDetail> details) {
        this.context = context;
        this.details = details;
    }


    @SuppressLint("SetTextI18n")
    public void bindDetail(@NonNull CarDetailViewHolder holder, int position){
        AppMethodBeat.i(318297100);
        CarDetailVehicleItem.CarDetail detail = details.get(position);
        holder.value.setText(detail.getName());
        holder.name.setText(detail.getTitle());
        AppMethodBeat.o(318297100);
    }

    @NotNull
    public CarDetailViewHolder createDetailViewHolder(@NonNull ViewGroup parent, int viewType){
        AppMethodBeat.i(4767794);
        // Inflated with the parent for layout params but not attached (false), because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.item_distribution_model_specification, parent, false);
        CarDetailViewHolder viewHolder = new CarDetailViewHolder(view);
        AppMethodBeat.o(4767794);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(4830082);
        // Zero when no list was given, so the constructor can take null.
        int count = details == null ? 0 : details.size();
        AppMethodBeat.o(4830082);
        return count;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(4477616);
        // The cast holds because onCreateViewHolder always creates a CarDetailViewHolder.
        bindDetail((CarDetailViewHolder) holder,position);
        AppMethodBeat.o(4477616);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(1297490415);
        CarDetailViewHolder viewHolder = createDetailViewHolder(parent,viewType);
        AppMethodBeat.o(1297490415);
        return viewHolder;
    }

    /**
     * Caches the row's views so findViewById runs once per inflated row rather than on each bind;
     * container is looked up but bindDetail does not write to it.
     */
    public static class CarDetailViewHolder extends RecyclerView.ViewHolder{

        public LinearLayoutCompat container;
        public TextView name;
        public TextView value;

        public CarDetailViewHolder(View view) {
            super(view);
            AppMethodBeat.i(4824390);
            container = view.findViewById(ViewIds.ll_model_specification);
            name = view.findViewById(ViewIds.name_model_specification);
            value = view.findViewById(ViewIds.value_model_specification);
            AppMethodBeat.o(4824390);
        }

    }
}
