/*
 * Shows a bottom popup listing extra requirement items with checkboxes, keeps the checked ones in
 * selectedItems keyed by item type, and on confirm hands that map to a SelectionCallback and sends
 * a tracking event. The constructor preselects items whose type already exists in the presenter's
 * specReqMap, then builds the list in initUi and wires clicks in initListener. That order matters
 * because the item-check listener is attached only if initUi created an adapter. The adapter
 * receives the same selectedItems map that updateSelection edits.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import order.databinding.PopMoreListBindingBase;

import app.resources.ColorResources;
import app.resources.LayoutRes2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.adapter.LightMoreListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import order.confirm.tracking.OrderTracker;

/**
 * 订单确认页更多选项弹窗 Pop
 */
public class LightMoreListPop extends BasePopupWindow {
    public static String TAG = "LightMoreListPop";
    public final PopMoreListBindingBase binding;
    public final OrderConfirm2ndPresenter presenter;
    /**
     * Filled by copying the constructor argument's elements; the adapter callback uses this list
     * to look up items by position.
     */
    public List<SpecReqItem> specItems = new ArrayList<>();
    public LightMoreListAdapter adapter;
    /**
     * Maps item type to "" + name, so items sharing a type overwrite each other and a null name is
     * stored as the text null.
     */
    public final Map<Integer, String> selectedItems = new ArrayMap<>();
    public SelectionCallback listener;

    public LightMoreListPop(Context context, OrderConfirm2ndPresenter presenter, List<SpecReqItem> specReqItems) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(LayoutRes2.pop_more_list_view, null);
        binding = PopMoreListBindingBase.bindDefault(inflate);
        this.presenter = presenter;
        specItems.addAll(specReqItems);

        setContentView(inflate);
        setBackground(new ColorDrawable(context.getResources().getColor(ColorResources.color_BF0f1229)));
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(false);

        //赋默认值
        for (SpecReqItem item : specReqItems) {
            // presenter may be null, in which case nothing is preselected.
            if (null != presenter && presenter.specReqMap.containsKey(item.getType())) {
                selectedItems.put(item.getType(), "" + item.getName());
            }
        }
        initUi();
        initListener();
    }

    public final void initListener() {
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The adapter is null when specItems was empty, because initUi then creates none; the list
        // then has no item callbacks.
        if (adapter != null) {
            adapter.setListener(new LightMoreListAdapter.OnItemCheckedListener() {
                @Override
                public void onItemChecked(int position, boolean isChecked) {
                    HllLog.iOnline(TAG, "点击了：" + specItems.get(position).getName() + "-" + isChecked);
                    // position is used directly as an index into specItems, the same list handed
                    // to the adapter.
                    updateSelection(isChecked, specItems.get(position));
                }
            });
        }

        binding.button.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                // The live selectedItems map itself is passed, not a copy. Without a listener
                // nothing is reported, but the popup still dismisses.
                if (listener != null && selectedItems != null) {
                    StringBuilder builder = new StringBuilder();
                    for (Integer key : selectedItems.keySet()) {
                        HllLog.iOnline(TAG, "选择了：" + selectedItems.get(key));
                        builder.append(selectedItems.get(key)).append("/");
                    }
                    listener.onSelected(selectedItems);
                    // Each value is followed by a slash, so selections A and B give A/B/ and the
                    // report gets A/B; a single empty name gives just "/" of length 1, which skips
                    // the report.
                    if (builder.length() > 1) {
                        OrderTracker.reportAdditionalNeedsPopup("更多", builder.substring(0, builder.lastIndexOf("/")));
                    }
                }
                dismiss();
            }
        });
    }

    public void setListener(SelectionCallback listener) {
        this.listener = listener;
    }

    public final void initUi() {
        if (!specItems.isEmpty() && selectedItems != null) {
            adapter = new LightMoreListAdapter(getContext(), specItems, selectedItems);
            binding.moreList.setAdapter(adapter);

            // Adds a zero-height footer that cannot be selected, and turns off the divider drawn
            // above it.
            View footerView = new View(getContext());
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            footerView.setLayoutParams(params);
            binding.moreList.addFooterView(footerView, null, false);
            binding.moreList.setFooterDividersEnabled(false);
        }
    }

    /**
     * Checking stores the item under its type, replacing any earlier item of that type; unchecking
     * removes the type's entry, whichever item of that type was stored.
     */
    public void updateSelection(boolean isChecked, SpecReqItem item) {
        if (isChecked){
            selectedItems.put(item.getType(), "" + item.getName());
        }else {
            if (selectedItems.containsKey(item.getType())) {
                selectedItems.remove(item.getType());
            }
        }
    }

    // 添加接口回调用于通知选择结果
    public interface SelectionCallback {
        /**
         * Receives the same map instance the popup keeps editing, keyed by item type.
         */
        void onSelected(Map<Integer, String> selection);
    }

}
