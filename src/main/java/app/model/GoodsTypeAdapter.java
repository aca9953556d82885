/*
 * Goods type rows in one card with single-choice selection. getView rebinds the model and chooses
 * a rounded-top, rounded-bottom or plain background by position. It also sets a row click that
 * flips the tapped item's selection after clearing all others, then redraws. The plain background
 * is captured from the first inflated row that has one.
 */
package app.model;

import app.binding.GoodsTypeSelectBinding;

import app.resources2.DrawableIds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.eclient.module_distribution.entity.GoodsTypeModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class GoodsTypeAdapter extends BindingListAdapter<GoodsTypeModel>{

    private Drawable.ConstantState defaultBackground;

    public GoodsTypeAdapter(Context context, List<GoodsTypeModel> items, int layoutId, int variableId) {
        super(context, items, layoutId, variableId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4471636);
        GoodsTypeSelectBinding itemBinding;
        if (convertView == null){
            itemBinding = GoodsTypeSelectBinding.inflate(LayoutInflater.from(context));
            Drawable inflatedBackground = itemBinding.rootLayout.getBackground();
            // Saved as a constant state so that each middle row gets a new drawable from it.
            if (defaultBackground == null && inflatedBackground != null) {
                defaultBackground = inflatedBackground.getConstantState();
            }
        } else {
            itemBinding = (GoodsTypeSelectBinding) DataBindingUtil.getBinding(convertView);
        }

        itemBinding.setVariable(variableId, items.get(position));

        GoodsTypeModel model = items.get(position);
        // Restored because a recycled view may have been the last row, whose divider is hidden.
        itemBinding.dividerView.setVisibility(View.VISIBLE);
        // The first-row test comes first, so a single item gets the top-rounded shape and keeps
        // its divider. With two items, row 0 is top-rounded and row 1 bottom-rounded.
        if (position == 0){
            itemBinding.rootLayout.setBackground(context.getDrawable(DrawableIds.distribution_shape_white_top_radius_8dp));
        } else if (position == items.size() - 1){
            itemBinding.rootLayout.setBackground(context.getDrawable(DrawableIds.distribution_shape_white_bottom_radius_8dp));
            itemBinding.dividerView.setVisibility(View.INVISIBLE);
        } else {
            itemBinding.rootLayout.setBackground(defaultBackground != null ? defaultBackground.newDrawable() : null);
        }
        itemBinding.rootLayout.setOnClickListener(v -> onItemClick(model, v));

        View root = itemBinding.getRoot();
        AppMethodBeat.o(4471636);
        return root;
    }
    public final void onItemClick(GoodsTypeModel model, View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        toggleSelection(model, v);
    }


    @SensorsDataInstrumented
    private void toggleSelection(GoodsTypeModel model, View v){
        AppMethodBeat.i(992881898);
        boolean state;
        // Computed before clearSelection resets this model too. Tapping the selected item leaves
        // none selected, and tapping another moves the selection to it.
        state = !model.isSelected();
        clearSelection();
        model.setSelected(state);
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(992881898);
    }

    public final void clearSelection(){
        AppMethodBeat.i(419570640);
        for (GoodsTypeModel model : items) {
            model.setSelected(false);
        }
        AppMethodBeat.o(419570640);
    }
}
