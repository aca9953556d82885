/*
 * Builds the address part from its own layout and ties its list to the view model. The adapter
 * created here is stored on the view model and reads the same tempAddressInfo map that this class
 * edits. The map is keyed 0..size-1, with key 0 as the start. Every edit (clear, add, delete,
 * drag) keeps the keys contiguous, refreshes the add row and notifies the adapter. Delete and drag
 * also go through stopsChanged, which saves the form and prices the order again. A row tap opens
 * the picker with that row's key.
 */
package app.base.core.order.module.home.view.part;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESdkModelConverterUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_address.mvp.view.PickLocationSdkActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.dragview.ItemDragHelperCallBack;
import com.wellaria.zenverex.eclient.module_order.mvp.view.dragview.NewAddressSelectAdapter;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderHomeActivityViewModel;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;

/**
 * The order home's address part: the start and the stops of the view model's tempAddressInfo in
 * a drag-sorted list (NewAddressSelectAdapter), a row to add a stop, and the tip shown when the
 * start's city is not open. A tapped row opens the place picker; its answer comes back to the
 * service part (ClickHandler.onEvent).
 */
public class AddressView extends ViewHelper {
    public final Activity activity;
    public final OrderHomeActivityViewModel viewModel;
    public final RecyclerView addressList;
    public final TextView addAddressView;
    public final TextView cityClosedView;
    /**
     * Shared by the list and the adapter; a drag starts only through it, from a long press on a
     * row's right button.
     */
    public final ItemTouchHelper itemTouchHelper;

    public AddressView(Activity activity, OrderHomeActivityViewModel viewModel) {
        super(activity);
        this.activity = activity;
        this.viewModel = viewModel;
        // Inflated with no parent, so the root has no layout params until the page adds it.
        mRootView = LayoutInflater.from(activity).inflate(R.layout.order_home_part_address, null);
        addressList = mRootView.findViewById(R.id.rv_order_home_address);
        addAddressView = mRootView.findViewById(R.id.tv_order_home_add_address);
        cityClosedView = mRootView.findViewById(R.id.tv_order_home_city_closed);

        addressList.setLayoutManager(new LinearLayoutManager(activity));
        itemTouchHelper = new ItemTouchHelper(new ItemDragHelperCallBack());
        itemTouchHelper.attachToRecyclerView(addressList);
        // The adapter is kept on the view model, so other parts reach the same instance; it must
        // exist before clearAddress below notifies it.
        viewModel.addressSelectAdapter = new NewAddressSelectAdapter(activity, itemTouchHelper, viewModel.tempAddressInfo);
        viewModel.addressSelectAdapter.setOnItemListener(new AddressListener());
        addressList.setAdapter(viewModel.addressSelectAdapter);

        addAddressView.setOnClickListener(v -> addStop());
        // Sets up an empty start and one empty stop, which also sets the add row's state.
        clearAddress();
    }

    /** Shown when the start's city has no vehicles to order (the view model's pricing check). */
    public void showDefaultOpenCity(boolean isDefaultCity) {
        cityClosedView.setVisibility(isDefaultCity ? View.VISIBLE : View.GONE);
    }

    /** Back to an empty start and one empty stop. */
    public void clearAddress() {
        // Any map with more rows is cut back to key 0 (the start) and key 1 (the first stop).
        viewModel.tempAddressInfo.clear();
        viewModel.tempAddressInfo.put(0, new AddressInfo());
        viewModel.tempAddressInfo.put(1, new AddressInfo());
        updateAddEnabled();
        viewModel.addressSelectAdapter.notifyDataSetChanged();
    }

    /** Keys stay contiguous: the new stop takes key size(). No stop past maxStation. */
    private void addStop() {
        // The start does not count as a stop, so stops are size-1. With maxStation 2 and keys
        // 0..2, 3-1 >= 2, so nothing is added and the row shows as disabled.
        if (viewModel.tempAddressInfo.size() - 1 >= viewModel.maxStation) {
            updateAddEnabled();
            return;
        }
        // Adding at key size() keeps the keys contiguous: with keys 0..1, the new stop gets key 2.
        viewModel.tempAddressInfo.put(viewModel.tempAddressInfo.size(), new AddressInfo());
        updateAddEnabled();
        viewModel.addressSelectAdapter.notifyDataSetChanged();
    }

    private void updateAddEnabled() {
        // Enabled while another stop fits; the row's text switches between the two strings along
        // with it.
        boolean enable = viewModel.tempAddressInfo.size() - 1 < viewModel.maxStation;
        addAddressView.setEnabled(enable);
        addAddressView.setText(enable ? R.string.order_str_224 : R.string.order_str_225);
    }

    /** The place picker for row index; FROM_PAGE 0 marks the answer as this page's. */
    private void toPickLocation(int index) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showAppendPopup", true);
        bundle.putInt("CHECK_POINT", index);
        bundle.putInt("FROM_PAGE", 0);
        // An isTruck value of 1 marks a big truck for the picker.
        bundle.putBoolean("isBigTruck", viewModel.isTruck == 1);
        bundle.putString("vehicle_select_name", viewModel.vehicleName);
        // The vehicle name goes under both keys.
        bundle.putString("order_vehicle_name", viewModel.vehicleName);
        bundle.putInt("vehicle_select_id", viewModel.vehicleId);
        bundle.putInt("business_type", 0);
        // A row that already has a named place sends it as STOP, converted and serialized with the
        // shared Gson. An empty row, or a conversion that gives null, sends no STOP.
        AddressInfo item = viewModel.tempAddressInfo.get(index);
        if (item != null && !EStringUtil.isEmpty(item.getName())) {
            Stop stop = ESdkModelConverterUtil.convertAddressInfoToStop(item);
            if (stop != null) {
                bundle.putString("STOP", EGsonUtil.getGson().toJson(stop));
            }
        }
        HllLog.iOnline("下单首页 地址选择 fromIndex=" + index);
        Intent intent = new Intent(activity, PickLocationSdkActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /** After the stops changed: confirm data of other stops is dropped, and the order is priced again. */
    private void stopsChanged(String from) {
        // Order matters here. orderForm is read back from ESharedUtil after the check, so later
        // steps use the stored form. isPriceCal is cleared before the form is saved, and
        // placeOrder runs last, with from naming what changed.
        viewModel.judgeClearConfrimData(viewModel.tempAddressInfo, viewModel.orderForm);
        viewModel.orderForm = ESharedUtil.getOrderForm();
        viewModel.isPriceCal = false;
        viewModel.saveOrderInfo();
        viewModel.placeOrder(from);
    }

    private class AddressListener implements NewAddressSelectAdapter.OnItemListener {
        @Override
        public void onLeftBtnClicked(View left) {
            // A second tap within a second is ignored.
            long now = System.currentTimeMillis();
            // A clock set back gives a negative gap, and a gap of exactly 0 is not above 0, so
            // neither counts as a repeat.
            if (now - viewModel.lastClickAddressTime < 1000 && now - viewModel.lastClickAddressTime > 0) {
                return;
            }
            viewModel.lastClickAddressTime = now;
            // The row's tag is read as its index, which is the tempAddressInfo key passed to the
            // picker.
            toPickLocation((Integer) left.getTag());
        }

        @Override
        public void onRightBtnClicked(View right) {
            HllLog.iOnline("点击了拖动按钮");
        }

        @Override
        public void onRightBtnLongClicked(RecyclerView.ViewHolder viewHolder) {
            // isDraging stays set on the view model until onItemFinish clears it.
            viewModel.isDraging = true;
            viewModel.addressSelectAdapter.startEditMode(addressList);
            itemTouchHelper.startDrag(viewHolder);
        }

        @Override
        public void onItemFinish() {
            viewModel.isDraging = false;
            // The vibrator may be null, so every use of it is guarded.
            if (viewModel.vibrator != null) {
                viewModel.vibrator.cancel();
            }
            viewModel.addressSelectAdapter.stopEditMode(addressList);
            // The current-position mark stays only while the start is still the located place.
            AddressInfo start = viewModel.tempAddressInfo.get(0);
            // The name and the address must both match the located place; any null along the way
            // gives no mark.
            viewModel.addressSelectAdapter.setShowCurrentPosition(viewModel.hllLocation != null
                    && start != null
                    && viewModel.hllLocation.getPoiName() != null
                    && viewModel.hllLocation.getPoiName().equals(start.getName())
                    && viewModel.hllLocation.getAddress() != null
                    && viewModel.hllLocation.getAddress().equals(start.getAddr()));
            viewModel.addressSelectAdapter.notifyDataSetChanged();
            // The reorder goes through the same save-and-reprice path as a delete.
            stopsChanged("地址顺序调整");
        }

        @Override
        public void onItemSelected() {
            if (viewModel.vibrator != null) {
                // A 200 ms buzz when a dragged row is picked up.
                viewModel.vibrator.vibrate(200);
            }
        }

        @Override
        public void onItemDelete(int position) {
            if (viewModel.tempAddressInfo.containsKey(position)) {
                // The later stops move up one key each, so the keys stay 0..size-1.
                int last = viewModel.tempAddressInfo.size() - 1;
                // Example: with keys 0..3 and position 1, last is 3; keys 1 and 2 take the rows
                // from keys 2 and 3, and key 3 is removed.
                for (int index = position; index < last; index++) {
                    viewModel.tempAddressInfo.put(index, viewModel.tempAddressInfo.get(index + 1));
                }
                viewModel.tempAddressInfo.remove(last);
                // Once a stop is gone, any porterage choice in the form is reset to none.
                viewModel.orderForm.setPorterage_type(0);
                viewModel.orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
                viewModel.orderForm.setPorterageOriginData(null);
            }
            // Runs even when position was not a key, so the add row and the pricing refresh either
            // way.
            updateAddEnabled();
            stopsChanged(" 删除地址");
            viewModel.addressSelectAdapter.notifyDataSetChanged();
        }
    }
}
