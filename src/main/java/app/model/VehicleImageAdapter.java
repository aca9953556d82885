/*
 * Shows vehicle spec images in a RecyclerView, each with a checkbox named after the spec. The
 * checked state lives in each SpecsImg's isChecked flag, on the list the caller passes in. A
 * checkbox click updates that flag, then rescans every image. It either reverts the click when it
 * would leave nothing checked, or posts the checked SpecsImg objects on EventBus with the tag
 * event_checked_vehicle_name_list.
 */
package app.model;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes2;
import app.resources2.StringResIds;
import app.resources2.ViewIds;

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
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.SpecsImg;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

public class VehicleImageAdapter extends RecyclerView.Adapter {
    /**
     * Rebuilt on every click with one entry per unchecked image; only its size is read.
     */
    public ArrayList<Integer> checkedItems = new ArrayList<Integer>();
    public final List<SpecsImg> images;

    public final Context context;

    public VehicleImageAdapter(Context context, List<SpecsImg> imgs) {
        AppMethodBeat.i(1948030857);
        this.context = context;
        this.images = imgs;
        AppMethodBeat.o(1948030857);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AppMethodBeat.i(1652676);
        VehicleViewHolder holder = inflateViewHolder(viewGroup, viewType);
        AppMethodBeat.o(1652676);
        return holder;
    }

    @NotNull
    public VehicleViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AppMethodBeat.i(4552418);
        View mItemView = LayoutInflater.from(context).inflate(LayoutRes2.item_distribution_tab_vehicle, viewGroup, false);
        VehicleViewHolder holder = new VehicleViewHolder(mItemView);
        // Holders are marked non-recyclable, so RecyclerView does not reuse a holder for another
        // position.
        holder.setIsRecyclable(false);
        AppMethodBeat.o(4552418);
        return holder;
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(4355440);
        // A null image list counts as zero items.
        int count = images == null ? 0 : images.size();
        AppMethodBeat.o(4355440);
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        AppMethodBeat.i(4335825);
        bindImage((VehicleViewHolder) holder, i);
        AppMethodBeat.o(4335825);
    }

    public void bindImage(@NonNull VehicleViewHolder holder, int i) {
        AppMethodBeat.i(715609831);
        SpecsImg specsImg = images.get(i);
        String url = specsImg.getImageUrl();
        String name = specsImg.getImageName();
        // An image without a URL or a name gets no checkbox, such as the single standard image
        // VehiclePagerAdapter builds with an empty name.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(DrawableIds.loading_banner)
                .error(DrawableIds.loading_banner)).into(holder.imageView);

        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // The size is fixed only when there is one image: 152x120 dp for the "厢式" name and 197x85
        // dp otherwise. With several images the layout's own params are kept.
        if (images.size() == 1) {
            layoutParams.width = EDisplayUtil.dp2px(context, "厢式".equals(name) ? 152.0F : 197.0F);
            layoutParams.height = EDisplayUtil.dp2px(context, "厢式".equals(name) ? 120.0F : 85.0F);
        }
        holder.imageView.setLayoutParams(layoutParams);

        Drawable nav_up = context.getResources().getDrawable(DrawableIds.distribution_mycheck_checkbox_selection);
        // setCompoundDrawables draws a drawable only at its bounds, so the 40x40 pixel box must be
        // set first.
        nav_up.setBounds(0, 0, 40, 40);
        holder.checkBox.setCompoundDrawables(nav_up, null, null, null);

        holder.checkBox.setText(name);
        // Any non-zero flag counts as checked.
        holder.checkBox.setChecked(specsImg.getIsChecked() != 0);
        holder.checkBox.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onCheckChanged(specsImg, holder, v);
        });

        // The tint is applied only when the stored economic-version flag is true; otherwise the
        // drawable keeps its own colours.
        if(KVManager.getDefaultKV().get("is_app_economic_version",false)){
            holder.checkBox.setCompoundDrawableTintList(AppCompatResources.getColorStateList(context,ColorResources.color_selector_1fafcc_d8deeb));
        }
        AppMethodBeat.o(715609831);
    }

    @SensorsDataInstrumented
    private void onCheckChanged(SpecsImg specsImg, VehicleViewHolder holder, View v) {
        AppMethodBeat.i(4442651);
        // The CheckBox has already toggled itself before its click listener runs, so isChecked()
        // here gives the new state.
        if (v instanceof CheckBox) {
            checkedItems.clear();
            specsImg.setIsChecked(holder.checkBox.isChecked() ? 1 : 0);
            ArrayList<SpecsImg> tempList = new ArrayList<>();
            // This splits the images: each unchecked one adds an entry to checkedItems, and each
            // checked one goes into tempList for the event.
            for (int i = 0; i < getItemCount(); i++) {
                SpecsImg specs = images.get(i);
                if (specs.getIsChecked() == 0) {
                    checkedItems.add(specs.getIsChecked());
                }else{
                    tempList.add(specs);
                }
            }

            // at least one vehicle type must stay selected
            if (checkedItems.size() == images.size()) {
                // Example: with 3 images, two already unchecked, unchecking the third makes the
                // size 3, equal to 3. The box and flag revert to checked and a toast is shown.
                // Returning here skips the event but still tracks the click.
                holder.checkBox.setChecked(true);
                specsImg.setIsChecked(1);
                HllToast.showAlertToast(context.getString(StringResIds.distribution_order_str_select_car_error));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4442651);
                return;
            }
            // Subscribers receive the checked SpecsImg objects themselves, in list order.
            EventBus.getDefault().post(tempList, "event_checked_vehicle_name_list");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4442651);
    }

    public static class VehicleViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView imageView;

        public VehicleViewHolder(@NonNull View itemView) {
            super(itemView);
            AppMethodBeat.i(4793944);
            checkBox = itemView.findViewById(ViewIds.distribution_cb_vehicle);
            imageView = itemView.findViewById(ViewIds.distribution_img_vehicle);
            AppMethodBeat.o(4793944);
        }
    }
}
