/*
 * Shows a RecyclerView row for each vehicle spec, with its image and a checkbox labelled with its
 * name. Each item's checked state lives on its SpecsImg as 1 or 0. Each click rescans the whole
 * list. Unchecking the last checked item is undone and a toast is shown. Any other click posts the
 * current checked items on the event bus under "event_checked_vehicle_name_list". Holders are
 * created non-recyclable, and the image is resized only when the list holds a single item.
 */
package app.distribution.vehicle.select;

import common.display.DisplayUtils;
import common.toast.ToastUtils;
import app.distribution.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.eclient.module_distribution.entity.SpecsImg;
import com.wellaria.zenverex.euser.module_memdiskcache.MDCacheManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

public class VehicleSelectAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is held by reference, and checked flags are written directly onto its
     * items.
     */
    public final List<SpecsImg> specsImgs;
    /**
     * Rebuilt on each click with one zero entry per unchecked item. Only its size is used,
     * compared with the list size.
     */
    public ArrayList<Integer> selected = new ArrayList<>();
    public final Context context;

    public VehicleSelectAdapter(Context context, List<SpecsImg> specsImgs) {
        AppMethodBeat.i(4827842);
        this.context = context;
        this.specsImgs = specsImgs;
        AppMethodBeat.o(4827842);
    }

    @SensorsDataInstrumented
    private void onVehicleChecked(SpecsImg specsImg, VehicleViewHolder holder, View v) {
        AppMethodBeat.i(4442651);
        // Only a CheckBox click changes state. Other views just reach the tracking call at the
        // end.
        if(v instanceof CheckBox){
            selected.clear();
            // The clicked item's flag is stored before the scan, so the scan counts its new state.
            specsImg.setIsChecked(holder.checkBox.isChecked()?1:0);
            ArrayList<SpecsImg> checkedSpecs = new ArrayList<>();
            for(int i = 0 ;i < getItemCount();i++){
                SpecsImg vehicleSpecs = specsImgs.get(i);
                if(vehicleSpecs.getIsChecked()==0){
                    selected.add(vehicleSpecs.getIsChecked());
                }else{
                    checkedSpecs.add(vehicleSpecs);
                }
            }

            // at least one vehicle must stay selected
            if(selected.size() == specsImgs.size()){
                // Restores both the view and the model, so the checkbox and its item agree again.
                holder.checkBox.setChecked(true);
                specsImg.setIsChecked(1);
                ToastUtils.show(context,context.getString(R.string.distribution_order_str_select_car_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // The tracking call and the exit call run before the early return, keeping them
                // paired just as on the normal path.
                AppMethodBeat.o(4442651);
                return;
            }
            // The posted list holds every checked item in list order, the clicked one included
            // when it is checked.
            EventBus.getDefault().post(checkedSpecs, "event_checked_vehicle_name_list");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4442651);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(1652676);
        // Delegates to a public factory that also marks the holder non-recyclable.
        VehicleViewHolder vehicleViewHolder = createVehicleViewHolder(parent, viewType);
        AppMethodBeat.o(1652676);
        return vehicleViewHolder;
    }

    @NotNull
    public VehicleViewHolder createVehicleViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(1635407031);
        View view = LayoutInflater.from(context).inflate(R.layout.item_distribution_tab_vehicle, parent, false);
        VehicleViewHolder viewHolder = new VehicleViewHolder(view);
        // RecyclerView will not recycle this holder.
        viewHolder.setIsRecyclable(false);
        AppMethodBeat.o(1635407031);
        return viewHolder;
    }

    public void bindItem(@NonNull VehicleViewHolder holder, int position) {
        AppMethodBeat.i(715609831);
        SpecsImg specsImg = specsImgs.get(position);
        String imageUrl = specsImg.getImageUrl();  //获取车型详情地址
        String carName = specsImg.getImageName();  //获取车型名称

        // The checkbox is hidden when either the image URL or the name is empty, but the image is
        // still requested.
        if(TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(carName)) {
            holder.checkBox.setVisibility(View.GONE);
        }else{
            holder.checkBox.setVisibility(View.VISIBLE);
        }

        //加载图片
        Glide.with(context).load(imageUrl)
                .apply(new RequestOptions().placeholder(R.drawable.loading_banner).error(R.drawable.loading_banner))
                .into(holder.imageView);


        //动态设置imageview的大小
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // Applies only when the list holds exactly one item. A single item named "厢式" gets 152x120
        // dp, and any other single item gets 197x85 dp. With more than one item, the layout params
        // are set back unchanged.
        if (specsImgs.size() == 1) {
            //厢式
            layoutParams.width = DisplayUtils.dp2px(context, "厢式".equals(carName) ? 152f : 197f);
            layoutParams.height = DisplayUtils.dp2px(context, "厢式".equals(carName) ? 120f : 85f);
        }
        holder.imageView.setLayoutParams(layoutParams);

        // setCompoundDrawables draws nothing unless the drawable has bounds, so it is given a
        // fixed 40x40 pixel box here.
        Drawable drawable= context.getResources().getDrawable(R.drawable.distribution_mycheck_checkbox_selection);
        drawable.setBounds(0,0,40,40);
        holder.checkBox.setCompoundDrawables(drawable,null,null,null);

        holder.checkBox.setText(carName);
        // Any nonzero flag counts as checked.
        holder.checkBox.setChecked(specsImg.getIsChecked() != 0);

        // The lambda captures this bind's item and holder, so the click acts on the item bound
        // here.
        holder.checkBox.setOnClickListener(v -> {
            AppMethodBeat.i(1735017735);
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onVehicleChecked(specsImg, holder, v);
            AppMethodBeat.o(1735017735);
            });
        // Reads a cached flag that defaults to false. Only when it is true does the checkbox
        // drawable get a color-selector tint.
        boolean isEconomic = MDCacheManager.INSTANCE.get("is_app_economic_version", Boolean.valueOf(false));
        if(isEconomic) {
                holder.checkBox.setCompoundDrawableTintList(AppCompatResources.getColorStateList(context,R.color.color_selector_1fafcc_d8deeb));
        }

        AppMethodBeat.o(715609831);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(4355440);
        // A null list reports zero items, so nothing is bound.
        int size = specsImgs == null ? 0 : specsImgs.size();
        AppMethodBeat.o(4355440);
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AppMethodBeat.i(4335825);
        // The cast holds because onCreateViewHolder creates only VehicleViewHolder instances.
        bindItem((VehicleViewHolder) viewHolder, position);
        AppMethodBeat.o(4335825);
    }

    /**
     * Looks up the checkbox and image view once, when the holder is built.
     */
    public static class VehicleViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;
        public ImageView imageView;

        public VehicleViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(4793944);
            checkBox = itemView.findViewById(R.id.distribution_cb_vehicle);
            imageView = itemView.findViewById(R.id.distribution_img_vehicle);
            AppMethodBeat.o(4793944);
        }

    }
}
