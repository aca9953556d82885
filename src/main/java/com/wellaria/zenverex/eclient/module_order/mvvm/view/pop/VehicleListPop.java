/*
 * Shows a bottom-anchored popup listing vehicle types in a vertical RecyclerView backed by
 * VehicleAdapter, using a separate list that holds the same VehicleItem objects as the caller's
 * list. The constructor sets the popup's size and background, builds a VehicleIntroducePop, then
 * initView wires the close and confirm clicks, item selection and adapter callbacks. Selection
 * lives on the items themselves via setSelected, so single selection is kept by clearing every
 * item before marking one. setupConfirmButton is an optional later step that restyles the confirm
 * button, adds a confirm handler that resets requirement checks and reports analytics, and
 * installs an item handler that switches without dismissing. showPopupWindow refreshes the rows
 * and scrolls to the selection on each show.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import app.rx.view.click.RouterFactory;
import app.client.core.common.track.OrderEventKeys;
import app.client.core.common.util.DisplayUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import app.client.core.common.util.ScreenUtil;
import app.corporate.res.ColorIds;
import app.corporate.res.DrawableResources;
import app.corporate.res.LayoutIds;
import app.client.core.order.module.StringResources;
import app.corporate.res.ViewIds;
import app.client.core.order.module.adapter.VehicleAdapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class VehicleListPop extends BasePopupWindow {

    public Context context;
    public VehicleAdapter adapter;
    public ConfirmListener confirmListener;
    /**
     * The popup's own list; its entries are the caller's objects, so selection and checked flags
     * changed here are also seen by the caller and by the introduce popup.
     */
    public ObservableArrayList<VehicleItem> vehicles = new ObservableArrayList<>();
    public RecyclerView recyclerView;
    public ImageView closeImage;
    public Button confirmButton;
    public VehicleIntroducePop introducePop;
    /**
     * Set by the adapter's markPendingSelection callback and cleared at construction and on every
     * showPopupWindow; read through isPendingSelection.
     */
    public boolean pendingSelection;

    public VehicleListPop(Context context, List<VehicleItem> vehicles) {
        super(context);
        AppMethodBeat.i(4831079);
        this.context = context;
        this.vehicles.clear();
        this.vehicles.addAll(vehicles);
        setContentView(LayoutIds.pop_vehicle_list);
        // Height bounds: at least half the screen height, at most the display height minus 44dp;
        // e.g. a 2000px display at 3x density caps the popup at 2000 - 132 = 1868px.
        setMinHeight((int) (ScreenUtil.getScreenHeight(context) * 0.5));
        setMaxHeight(DisplayUtil.getDisplayHeight(context) - DisplayUtil.dp2px(context, 44.0F));
        setBackground(new ColorDrawable(context.getResources().getColor(ColorIds.color_BF0f1229)));
        setPopupGravity(Gravity.BOTTOM);
        //未操作选择
        pendingSelection = false;
        // Built from the constructor argument, since the parameter shadows the field, so the
        // introduce popup gets the caller's list rather than this popup's copy; both lists contain
        // the same item objects.
        introducePop = new VehicleIntroducePop(context, vehicles);
        // initView must follow setContentView, because it looks up views inside the layout set
        // above.
        initView();
        AppMethodBeat.o(4831079);
    }
    /**
     * Needs confirmButton and adapter, so it can only run after construction, when initView has
     * created them. The economic-version flag, read from the default key-value store with false as
     * default, picks the button's background drawable.
     */
    public void setupConfirmButton() {
        AppMethodBeat.i(1916883191);
        confirmButton.setTextColor(context.getColor(ColorIds.white));
        confirmButton.setText(context.getString(StringResources.confirm));
        boolean isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", false);
        confirmButton.setBackground(context.getDrawable(isEconomic ? DrawableResources.shape_economic_main_8dp : DrawableResources.shape_main_8dp));
        adapter.setSelectable(true);

        // Added alongside the dismiss-only subscription from initView. Unselected vehicles have
        // their requirement checks reset; the selected one is reported as a confirm (type 1). Then
        // the listener, if set, runs and the popup closes.
        RouterFactory.clicks(confirmButton).subscribe(unit -> {
            AppMethodBeat.i(4622569);
            for (VehicleItem vehicle : vehicles) {
                if (!vehicle.getIsSelected()) {
                    // Unselected vehicles keep only the van, flatbed and high-rail body types checked
                    for (VehicleStdItem std : vehicle.getVehicle_std_item()) {
                        String name = std.getName();
                        std.setIsChecked(name.contains("厢式") || name.contains("平板") || name.contains("高栏") ? 1 : 0);
                    }
                }else {
                    reportSelection(vehicle,1);
                }
            }
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
            AppMethodBeat.o(4622569);
        });

        // Tapping an unselected row records the index of the last selected row, clears every flag,
        // selects the tapped row and redraws only those two rows. Example: with row 1 selected,
        // tapping row 3 gives selectPosition 1, so rows 3 and 1 are redrawn. With nothing
        // selected, selectPosition stays 0 and row 0 is redrawn. Tapping the selected row does
        // nothing.
        adapter.setOnItemClickListener((view, position) -> {
            AppMethodBeat.i(1043654286);
            if (!vehicles.get(position).getIsSelected()) {
                int selectPosition = 0;
                Iterator<VehicleItem> iterator = vehicles.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    VehicleItem next = iterator.next();
                    if (next.getIsSelected()) {
                        selectPosition = index;
                    }
                    next.setSelected(false);
                    index++;
                }
                vehicles.get(position).setSelected(true);
                adapter.notifyItemChanged(position);
                adapter.notifyItemChanged(selectPosition);
                // Reported after the flags change, so the switch event (type 0) describes the
                // newly selected vehicle.
                reportSelection(vehicles.get(position),0);
            }
            AppMethodBeat.o(1043654286);
        });
        AppMethodBeat.o(1916883191);
    }

    /**
     * Static accessor the adapter callback uses to reach introducePop.
     */
    public static VehicleIntroducePop getIntroducePop(VehicleListPop vehicleListPop) {
        return vehicleListPop.introducePop;
    }

    public final void initView() {
        AppMethodBeat.i(4601716);
        closeImage = (ImageView) findViewById(ViewIds.iv_close);
        confirmButton = (Button) findViewById(ViewIds.btn_close);
        recyclerView = (RecyclerView) findViewById(ViewIds.rv_vehicle_list);
        RouterFactory.clicks(closeImage).subscribe(unit -> {
            AppMethodBeat.i(1796828639);
            dismiss();
            AppMethodBeat.o(1796828639);
        });
        RouterFactory.clicks(confirmButton).subscribe(unit -> {
            AppMethodBeat.i(1229090732);
            dismiss();
            AppMethodBeat.o(1229090732);
        });
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new VehicleAdapter(context, vehicles);
        recyclerView.setAdapter(adapter);
        // Default item handler: choosing an unselected row clears every flag, marks that row and
        // closes the popup at once; no analytics are sent here.
        adapter.setOnItemClickListener((view, position) -> {
            AppMethodBeat.i(4845723);
            if (!vehicles.get(position).getIsSelected()) {
                Iterator<VehicleItem> iterator = vehicles.iterator();
                while (iterator.hasNext()) {
                    VehicleItem next = iterator.next();
                    next.setSelected(false);
                }
                vehicles.get(position).setSelected(true);
                dismiss();
            }
            AppMethodBeat.o(4845723);
        });
        // showIntroduce opens the introduce popup at the page matching the tapped row's position;
        // markPendingSelection only records that a selection is pending.
        adapter.setCallback(new VehicleAdapter.Callback() {
            @Override
            public void showIntroduce(int position) {
                AppMethodBeat.i(4808241);
                getIntroducePop(VehicleListPop.this).selectPage(position);
                getIntroducePop(VehicleListPop.this).showPopupWindow();
                AppMethodBeat.o(4808241);
            }

            @Override
            public void markPendingSelection() {
                AppMethodBeat.i(159908246);
                pendingSelection = true;
                AppMethodBeat.o(159908246);
            }
        });
        AppMethodBeat.o(4601716);
    }

    /**
     * Slides out downward and, in onCreateShowAnimation, in from the bottom, matching the BOTTOM
     * gravity set in the constructor.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4856823);
        Animation toDismiss = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
        AppMethodBeat.o(4856823);
        return toDismiss;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(4854012);
        Animation toShow = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        AppMethodBeat.o(4854012);
        return toShow;
    }

    @Override
    public void showPopupWindow() {
        AppMethodBeat.i(229080706);
        // The adapter is created in initView; the null check skips the refresh if this runs before
        // then. Every show redraws all rows, since flags on the shared items may have changed
        // while hidden, then scrolls to the selection.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            scrollToSelected();
        }
        // Cleared before showing, so isPendingSelection reflects only actions taken during this
        // showing.
        pendingSelection = false;
        super.showPopupWindow();
        AppMethodBeat.o(229080706);
    }

    /**
     * Scrolls to the first selected item only; does nothing when the list is empty or no item is
     * selected.
     */
    public final void scrollToSelected() {
        AppMethodBeat.i(4579653);
        if (EKUtil.listNotEmpty(vehicles)) {
            for (int i = 0; i < vehicles.size(); i++) {
                if (vehicles.get(i).getIsSelected()) {
                    recyclerView.smoothScrollToPosition(i);
                    break;
                }
            }
        }
        AppMethodBeat.o(4579653);
    }

    public boolean isPendingSelection() {
        return pendingSelection;
    }

    /**
     * operationType 0 sends the switch event with an operation_type field; 1 sends the confirm
     * event with a button_name field; any other value adds neither field and is sent as a switch
     * event.
     */
    public final void reportSelection(VehicleItem vehicleItem,int operationType ) {
        AppMethodBeat.i(828781712);
        StringBuilder sb = new StringBuilder();
        // Only the checked requirement names are collected; with none checked the requirement
        // is sent as an empty string.
        for (VehicleStdItem item : vehicleItem.getVehicle_std_item()) {
            if (item.getIsChecked() == 1) {
                sb.append(item.getName()).append(",");
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        if(operationType == 0){
            params.put("operation_type", "点选切换车型");
        }else if(operationType==1){
            params.put("button_name", "确定");
        }
        params.put("select_vehicle_name", vehicleItem.getName());
        params.put("select_vehicle_id", vehicleItem.getOrder_vehicle_id());
        // Drops the trailing comma: checked names A and B build "A,B," and are sent as "A,B".
        params.put("select_vehicle_requirement", sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
        ESensorsDataUtil.reportSensorsData(operationType == 1 ? OrderEventKeys.VEHICLE_LIST_CONFIRM_CLICK : OrderEventKeys.VEHICLE_LIST_SWITCH_CLICK, params);
        AppMethodBeat.o(828781712);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {

        void onConfirm();
    }
}
