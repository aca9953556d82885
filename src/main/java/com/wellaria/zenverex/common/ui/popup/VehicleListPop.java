/*
 * Shows a bottom popup listing vehicle items in a RecyclerView and lets the user pick one. The
 * picked item's index and the names of its checked requirement items are snapshotted in
 * mSelectedIndex and mVehicleStdItemNames. onDismiss restores that snapshot, so edits made without
 * selecting or confirming are rolled back. A VehicleIntroducePop built from the same items shows
 * details for a tapped row. setVehicleRequire switches to a confirm mode, where a tap only moves
 * the selection and the button commits it, notifies the listener and re-snapshots.
 */
package com.wellaria.zenverex.common.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.adapter.VehicleListAdapter;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.rx.view.RxView;

public class VehicleListPop extends BasePopupWindow {

    /**
     * Fired only by the confirm handler installed in setVehicleRequire.
     */
    public interface OnVehicleSelectedListener {
        void onVehicleSelected();
    }

    private Context mContext;
    /**
     * Holds a new list with the caller's item objects, so selection and check changes made here
     * are visible to the caller and to the introduce popup.
     */
    private ObservableArrayList<VehicleItem> mVehicleItems = new ObservableArrayList<>();
    private ImageView mCloseIV;
    private Button mCloseBtn;
    private RecyclerView mRecyclerView;
    private VehicleListAdapter mAdapter;
    private VehicleIntroducePop mVehicleIntroducePop;
    private OnVehicleSelectedListener mListener;

    /**
     * Cleared on every show and set when the adapter reports dataChange, so it tells whether the
     * data was edited since the popup last opened.
     */
    private boolean isRequireChange;

    /**
     * The rollback target: this index plus the checked requirement names below.
     */
    private int mSelectedIndex = 0;
    private List<String> mVehicleStdItemNames = new ArrayList<>();

    public VehicleListPop(Context context, List<VehicleItem> vehicleItems) {
        super(context);
        mContext = context;
        mVehicleItems.clear();
        mVehicleItems.addAll(vehicleItems);
        setContentView(R.layout.pop_vehicle_list);
        // The minimum height is half the screen, and the maximum is the screen height minus 44dp.
        setMinHeight((int) (EAppUtil.getScreenHeight(mContext) * 0.5));
        setMaxHeight(EDisplayUtil.screenHeight(context)-EDisplayUtil.dp2px(context,44.0F));
        setBackground(new ColorDrawable(mContext.getResources().getColor(R.color.color_BF0f1229)));
        setPopupGravity(Gravity.BOTTOM);
        isRequireChange = false;
        // Built from the same list, so a row position here is also a valid page index there.
        mVehicleIntroducePop = new VehicleIntroducePop(mContext, vehicleItems);
        initView();
        // The snapshot is taken after construction, so the caller's initial selection is what the
        // first dismiss restores.
        rememberSelected();
    }

    private void initView(){
        mCloseIV = (ImageView) findViewById(R.id.iv_close);
        mCloseBtn = (Button) findViewById(R.id.btn_close);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_vehicle_list);

        RxView.clicks(mCloseIV).subscribe(event -> {
            dismiss();
        });

        RxView.clicks(mCloseBtn).subscribe(event -> {
            dismiss();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new VehicleListAdapter(mContext, mVehicleItems);
        mRecyclerView.setAdapter(mAdapter);
        // A default-mode tap on an unselected row makes it the only selected item, snapshots it
        // and dismisses. A tap on the already selected row does nothing.
        mAdapter.setItemClickListener((view, position) -> {
            if (!mVehicleItems.get(position).getIsSelected()) {
                for (VehicleItem vehicleItem :
                        mVehicleItems) {
                    vehicleItem.setSelected(false);
                }
                mVehicleItems.get(position).setSelected(true);
                rememberSelected();
                dismiss();
            }
        });
        mAdapter.setItemChildClickListener(new VehicleListAdapter.ItemChildClickListener() {
            @Override
            public void introduceClick(int position) {
                mVehicleIntroducePop.setCurrentIndex(position);
                mVehicleIntroducePop.showPopupWindow();
            }

            @Override
            public void dataChange() {
                isRequireChange = true;
            }
        });
    }

    /**
     * Snapshots the first selected item. If none is selected, mSelectedIndex keeps its old value
     * and the name list stays empty.
     */
    private void rememberSelected(){
        mVehicleStdItemNames.clear();
        for (int i = 0; i < mVehicleItems.size(); i++) {
            if (mVehicleItems.get(i).getIsSelected()) {
                mSelectedIndex = i;
                for (VehicleStdItem vehicleStdItem :
                        mVehicleItems.get(i).getVehicle_std_item()) {
                    // Only items whose flag is 1 count as checked; any other value is ignored.
                    if (vehicleStdItem.getIsChecked() == 1) {
                        mVehicleStdItemNames.add(vehicleStdItem.getName());
                    }
                }
                break;
            }
        }
    }

    /**
     * Resets an item's requirement checks to the defaults: 1 when the name contains any of the
     * three listed fragments, otherwise 0.
     */
    private void vehicleStdRecover(VehicleItem vehicleItem) {
        for (VehicleStdItem vehicleStdItem :
                vehicleItem.getVehicle_std_item()) {
            String name = vehicleStdItem.getName();
            vehicleStdItem.setIsChecked(name.contains("厢式") || name.contains("平板") || name.contains("高栏") ? 1 : 0);
        }
    }

    /**
     * Deselects every item and restores the default checks, then reselects the item at
     * mSelectedIndex and sets its checks to match the snapshot names. For example, with snapshot
     * index 2 and names [A], if the user checked B on item 2 and dismissed, item 2 ends with A at
     * 1 and B at 0.
     */
    private void dataRollback(){
        for (int i = 0; i < mVehicleItems.size(); i++) {
            mVehicleItems.get(i).setSelected(false);
            vehicleStdRecover(mVehicleItems.get(i));
            if (mSelectedIndex == i) {
                mVehicleItems.get(i).setSelected(true);
                for (VehicleStdItem vehicleStdItem :
                        mVehicleItems.get(i).getVehicle_std_item()) {
                    // Clearing first means a name missing from the snapshot ends unchecked, even
                    // if its default would be 1.
                    vehicleStdItem.setIsChecked(0);
                    String name = vehicleStdItem.getName();
                    for (String vehicleStdItemName :
                            mVehicleStdItemNames) {
                        if (vehicleStdItemName.equals(name)) {
                            vehicleStdItem.setIsChecked(1);
                        }
                    }
                }
            }
        }
    }

    private void reportSensorsVehicle(VehicleItem vehicleItem, int from){//0:点选切换车型;1:确定
        // Joins the names of the checked requirement items, each followed by a comma.
        StringBuilder std = new StringBuilder();
        for (VehicleStdItem vehicleStdItem :
                vehicleItem.getVehicle_std_item()) {
            if (vehicleStdItem.getIsChecked() == 1) {
                std.append(vehicleStdItem.getName());
                std.append(",");
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        // Any from value other than 0 or 1 adds neither key and is reported with the popup action.
        if (from == 0) {
            params.put("operation_type", "点选切换车型");
        } else if (from == 1) {
            params.put("button_name", "确定");
        }
        params.put("select_vehicle_name", vehicleItem.getName());
        params.put("select_vehicle_id", vehicleItem.getOrder_vehicle_id());
        // Drops the trailing comma, so "A,B," becomes "A,B"; if nothing was checked, an empty
        // string is sent.
        params.put("select_vehicle_requirement", std.length() > 0 ? std.substring(0, std.length() - 1) : "");
        ESensorsDataUtil.reportSensorsData(from == 1 ? SensorsDataAction.NEW_CONFIRM_CHANGEVEHICLE_CONFIRM_CLICK : SensorsDataAction.NEW_CONFIRM_CHANGEVEHICLE_POPUN, params);
    }

    /**
     * Scrolls to the first selected row; nothing happens if the list is empty or no row is
     * selected.
     */
    private void scrollToSelectedPosition(){
        if(EKUtil.listNotEmpty(mVehicleItems)) {
            for (int i = 0; i < mVehicleItems.size(); i++) {
                if (mVehicleItems.get(i).getIsSelected()) {
                    mRecyclerView.smoothScrollToPosition(i);
                    break;
                }
            }
        }

    }

    public boolean getRequireChange() {
        return isRequireChange;
    }

    public void setOnVehicleSelectedListener(OnVehicleSelectedListener listener){
        mListener = listener;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs on every dismiss. The confirm paths snapshot before dismissing, so in those cases
        // the rollback reapplies the state just chosen.
        dataRollback();
    }

    @Override
    public void showPopupWindow() {
        // The rollback changes items without notifying the adapter, so the rows are rebound here
        // before showing.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            scrollToSelectedPosition();
        }
        isRequireChange = false;
        super.showPopupWindow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    /**
     * Call this only after construction, because it uses mCloseBtn and mAdapter, which initView
     * sets. It restyles the close button as a confirm button and adds its own click handling.
     */
    public void setVehicleRequire() {
        mCloseBtn.setTextColor(mContext.getColor(R.color.white));
        mCloseBtn.setText(mContext.getString(R.string.confirm));
        mCloseBtn.setBackground(mContext.getDrawable(KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue() ? R.drawable.shape_economic_main_8dp : R.drawable.shape_main_8dp));
        mAdapter.setShowRequire(true);
        // The confirm handler resets the requirement checks of every unselected item to the
        // defaults and reports the selected item with from 1. It then notifies the listener and
        // snapshots before dismissing, so the dismiss rollback keeps the confirmed state.
        RxView.clicks(mCloseBtn).subscribe(event -> {
            for (VehicleItem vehicleItem :
                    mVehicleItems) {
                if (!vehicleItem.getIsSelected()) {
                    for (VehicleStdItem vehicleStdItem :
                            vehicleItem.getVehicle_std_item()) {
                        String name = vehicleStdItem.getName();
                        vehicleStdItem.setIsChecked(name.contains("厢式") || name.contains("平板") || name.contains("高栏") ? 1 : 0);
                    }
                } else {
                    reportSensorsVehicle(vehicleItem, 1);
                }
            }
            if (mListener != null) {
                mListener.onVehicleSelected();
            }
            rememberSelected();
            dismiss();
        });
        // Replaces the default tap handling, so a tap now moves the selection without dismissing.
        mAdapter.setItemClickListener((view, position) -> {
            if (!mVehicleItems.get(position).getIsSelected()) {
                // If no row was selected, lastSelectIndex stays 0, so row 0 is rebound needlessly
                // but harmlessly.
                int lastSelectIndex = 0;
                int index = 0;
                for (VehicleItem vehicleItem :
                        mVehicleItems) {
                    if (vehicleItem.getIsSelected()) {
                        lastSelectIndex = index;
                    }
                    vehicleItem.setSelected(false);
                    index++;
                }
                mVehicleItems.get(position).setSelected(true);
                // Only the new row and the old row are rebound, not the whole list.
                mAdapter.notifyItemChanged(position);
                mAdapter.notifyItemChanged(lastSelectIndex);
                reportSensorsVehicle(mVehicleItems.get(position), 0);
            }
        });

    }
}
