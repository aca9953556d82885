/*
 * Binds each vehicle in an observable list to a selectable card, filling the data-binding
 * variable, a background picked from the economic-version flag in the default key-value store, a
 * Glide image and size, volume and load rows that hide when their text is empty. When requirements
 * are shown and the item is selected with standard items, a nested flow-laid list shows them
 * through VehicleRequireAdapter. Tapping a chip toggles its checked flag on the shared item, with
 * a rollback when a box, flatbed or high-rail choice is required and none would remain. Introduce
 * taps and checked-state changes go to the optional ItemChildClickListener.
 */
package com.wellaria.zenverex.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.constant.VehicleTypeConstKt;
import com.wellaria.zenverex.common.customview.FlowLayoutManager;
import com.wellaria.zenverex.common.customview.SpaceItemDecoration;
import com.wellaria.zenverex.common.databinding.ItemVehicleSelectBinding;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.mvvm.adapter.BaseBindAdapter;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class VehicleListAdapter extends BaseBindAdapter<VehicleItem, ItemVehicleSelectBinding> {
    private boolean isShowRequire;//是否显示车型要求
    /**
     * May stay null; every call site checks it before use, so the adapter works without a
     * listener.
     */
    public ItemChildClickListener mListener;

    public VehicleListAdapter(Context mContext, ObservableArrayList<VehicleItem> mData) {
        super(mContext, mData);
    }

    @Override
    public int getLayoutItemId(int i) {
        return R.layout.item_vehicle_select;
    }

    /**
     * Returns true only when the item needs at least one requirement and some non-null standard
     * item with short name 厢式, 平板 or 高栏 has isChecked == 1. For example, [厢式 unchecked, 高栏
     * checked] gives true. When the item has no such need it returns false, so callers must check
     * isNeedLeastOneRequire first, as the chip click handler does.
     */
    private boolean vehicleRequireClick(VehicleItem vehicleItem){
        AppMethodBeat.i(1623023);
        if (vehicleItem.isNeedLeastOneRequire()){
            for (VehicleStdItem child : vehicleItem.getVehicle_std_item()) {
                if (child == null) {
                    continue;
                }
                String shortName = child.getShortName();
                if (("厢式".equals(shortName) || "平板".equals(shortName) || "高栏".equals(shortName))) {
                    if (child.getIsChecked() == 1) {
                        // Every exit calls AppMethodBeat.o with the same id as the entry call,
                        // keeping the pair balanced.
                        AppMethodBeat.o(1623023);
                        return true;
                    }
                }
            }
            AppMethodBeat.o(1623023);
            return false;
        }
        AppMethodBeat.o(1623023);
        return false;
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Redraws every row because onBindItem reads the flag to decide whether the requirement list
     * is shown.
     */
    public void setShowRequire(boolean isShowRequire) {
        AppMethodBeat.i(2122070440);
        this.isShowRequire = isShowRequire;
        notifyDataSetChanged();
        AppMethodBeat.o(2122070440);
    }

    @Override
    public void onBindItem(ItemVehicleSelectBinding binding, VehicleItem item, int position) {
        AppMethodBeat.i(4474770);
        binding.setVehicleItem(item);

        // The lambda captures the position passed to this bind, so the listener gets the row index
        // as of the last bind.
        binding.tvVehicleIntroduce.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            AppMethodBeat.i(14540300);
            if (mListener!=null){
                mListener.introduceClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(14540300);
        });

        // Read on every bind with a default of false, so a missing key gives the standard colors.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            binding.clRoot.setBackgroundResource(item.getIsSelected() ? R.drawable.shape_white_stroke_2dp_main_economic_8dp :
                R.drawable.shape_ffffff_radius_8);
            binding.ivVehicleSeleted.setImageTintList(AppCompatResources.getColorStateList(context, R.color.color_economic_main));
        } else {
            binding.clRoot.setBackgroundResource(item.getIsSelected() ? R.drawable.shape_white_stroke_2dp_main_8dp :
                R.drawable.shape_ffffff_radius_8);
        }

        Glide.with(context)
            .load(item.getImage_url_high_light())
            .apply(new RequestOptions()
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder))
            .into(binding.ivVehicle);
        // All three must hold: the flag, a non-empty standard item list and a selected row;
        // unselected rows never show chips.
        if (isShowRequire && item.getVehicle_std_item().size() > 0 && item.getIsSelected()) {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.rvVehicleRequire.setVisibility(View.VISIBLE);

            // A new layout manager is set on each bind and replaces the previous one on the
            // recycled view.
            binding.rvVehicleRequire.setLayoutManager(new FlowLayoutManager(5, 100,null));
            // Only added when none exists, so rebinding a recycled row does not stack spacing
            // decorations.
            if (binding.rvVehicleRequire.getItemDecorationCount() == 0) {
                binding.rvVehicleRequire.addItemDecoration(new SpaceItemDecoration(100,
                        EDisplayUtil.dp2px(context, 8.0F), EDisplayUtil.dp2px(context, 8.0F), false));
            }
            // The nested adapter gets the item's own list, so toggling a chip changes the
            // VehicleItem directly.
            VehicleRequireAdapter vehicleRequireAdapter = new VehicleRequireAdapter(R.layout.item_home_vehicle_require_label, item.getVehicle_std_item());
            vehicleRequireAdapter.setFixedWidth(true);
            binding.rvVehicleRequire.setAdapter(vehicleRequireAdapter);

            vehicleRequireAdapter.setOnItemClickListener((adapter, view, p) -> {
                AppMethodBeat.i(2083956588);
                if (item.getVehicle_std_item().size() > p) {
                    VehicleStdItem vehicleStdItem = item.getVehicle_std_item().get(p);
                    // Flips between 0 and 1: 0 becomes 1, 1 becomes 0.
                    vehicleStdItem.setIsChecked(1 - vehicleStdItem.getIsChecked());
                    // Checked after the flip. If only 平板 was checked and the user unchecks it,
                    // vehicleRequireClick returns false, the toast shows and the flag is flipped
                    // back to 1. The chip is not redrawn then, because its value ends up
                    // unchanged.
                    if (item.isNeedLeastOneRequire() && !vehicleRequireClick(item)) {
                        HllToast.showAlertToast("请至少选择一个（厢式/平板/高栏）车型规格");
                        vehicleStdItem.setIsChecked(1 - vehicleStdItem.getIsChecked());
                    }else{
                        adapter.notifyItemChanged(p);
                    }
                    // Called in both branches, including after a rollback.
                    if (mListener != null) {
                        mListener.dataChange();
                    }
                }
                AppMethodBeat.o(2083956588);
            });
        } else {
            // INVISIBLE keeps the divider's space in the layout, while GONE removes the list
            // entirely.
            binding.viewLine.setVisibility(View.INVISIBLE);
            binding.rvVehicleRequire.setVisibility(View.GONE);
        }

        // 尺寸为空或四轮小货车时，不显示车辆尺寸
        boolean isHideSize = EStringUtil.isEmpty(item.getVehicleSizeDes().getTxt_size())
            || VehicleTypeConstKt.isFourWheelSmallGoods(item.getVehicle_type());
        binding.tvVehicleSize.setVisibility(isHideSize ? View.GONE : View.VISIBLE);
        binding.tvVehicleSizeContent.setVisibility(isHideSize ? View.GONE : View.VISIBLE);

        // Each label hides together with its content view when its text is empty, the same way for
        // volume and load.
        binding.tvVehicleVolume.setVisibility(EStringUtil.isEmpty(item.getVehicleSizeDes().getTxt_volume()) ? View.GONE : View.VISIBLE);
        binding.tvVehicleVolumeContent.setVisibility(EStringUtil.isEmpty(item.getVehicleSizeDes().getTxt_volume()) ? View.GONE : View.VISIBLE);
        binding.tvVehicleLoad.setVisibility(EStringUtil.isEmpty(item.getVehicleSizeDes().getTxt_load()) ? View.GONE : View.VISIBLE);
        binding.tvVehicleLoadContent.setVisibility(EStringUtil.isEmpty(item.getVehicleSizeDes().getTxt_load()) ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(4474770);
    }

    public interface ItemChildClickListener {
        void introduceClick(int position);
        void dataChange();
    }
}
