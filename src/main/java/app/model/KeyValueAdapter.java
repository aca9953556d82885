/*
 * Binds key/value rows into a data-bound list and adds a tip icon that opens a popup. onBindItem
 * casts the generic binding and item, then hands them to bindKeyValue. bindKeyValue fills the row
 * and, only when the shared textColor is non-zero, recolours the value text. The tip icon is shown
 * and given a click listener only when the item has tips.
 */
package app.model;

import app.binding.KeyValueItemBinding;

import app.popup.TipPopupWindow;

import app.resources2.LayoutRes2;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.distribution.KeyAndValue;
import com.wellaria.zenverex.common.mvvm.adapter.BaseBindAdapter;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class KeyValueAdapter extends BaseBindAdapter {

    /**
     * Zero means "keep the layout's colour". A colour set through setTextColor reaches only rows
     * bound after the call.
     */
    public int textColor = 0;

    public KeyValueAdapter(Context context, ObservableArrayList items) {
        super(context, items);
    }

    @Override
    public int getLayoutItemId(int i) {
        return LayoutRes2.item_key_and_value;
    }

    public void bindKeyValue(KeyValueItemBinding binding, KeyAndValue item, int position) {
        AppMethodBeat.i(4373950);
        binding.setKeyValue(item);
        if (textColor != 0) {
            binding.valueText.setTextColor(textColor);
        }

        // Visibility and listener follow the same emptiness test, so a visible icon always has a
        // listener that opens this item's tips.
        binding.icon.setVisibility(EStringUtil.isEmpty(item.getTips()) ? View.GONE : View.VISIBLE);
        if (!EStringUtil.isEmpty(item.getTips())) {
            binding.icon.setOnClickListener(v -> {
                ArgusHookContractOwner.hookViewOnClickLambda(v);
                showTips(binding, item, v);
            });
        }
        AppMethodBeat.o(4373950);
    }

    @Override
    public void onBindItem(ViewDataBinding binding, Object item, int position) {
        AppMethodBeat.i(776655364);
        // The casts assume every row comes from item_key_and_value and every item is a
        // KeyAndValue; anything else throws ClassCastException.
        bindKeyValue((KeyValueItemBinding) binding, (KeyAndValue) item, position);
        AppMethodBeat.o(776655364);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @SensorsDataInstrumented
    public static void showTips(KeyValueItemBinding binding, KeyAndValue item, View v) {
        AppMethodBeat.i(4794878);
        TipPopupWindow.builder(binding.icon)
                .setTips(item.getTips()).setCancelable(true).build()
                .showAsDropDown(binding.keyText);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4794878);
    }

}
