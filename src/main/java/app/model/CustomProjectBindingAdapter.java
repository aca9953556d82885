/*
 * Project list rows drawn as one rounded card. getView picks a background by the row's place in
 * the list and hides the divider under the last row. The layout's plain background is read once
 * from the first inflated row and cloned for middle rows. Tapping the icon toggles a single-choice
 * selection over all items, and tapping the row opens the project detail screen with the item
 * number and name.
 */
package app.model;

import app.binding.CustomProjectListItemBinding;

import app.resources2.DrawableIds;

import router.RouteNavigator;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.eclient.module_distribution.entity.CustomProjectModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class CustomProjectBindingAdapter extends BindingListAdapter<CustomProjectModel>{

    /**
     * Set after the first inflation even when that background was null, so the read is never
     * retried.
     */
    private boolean rowBackgroundRead;
    /**
     * Stored as a constant state rather than a Drawable, so each middle row gets its own instance
     * from newDrawable instead of sharing one.
     */
    private Drawable.ConstantState rowBackground;

    public CustomProjectBindingAdapter(Context context, List<CustomProjectModel> items, int layoutId, int variableId) {
        super(context, items, layoutId, variableId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4613605);
        CustomProjectListItemBinding itemBinding;
        if (convertView == null){
            itemBinding = CustomProjectListItemBinding.inflate(LayoutInflater.from(context));
            if (!rowBackgroundRead) {
                Drawable background = itemBinding.root.getBackground();
                rowBackground = background == null ? null : background.getConstantState();
                rowBackgroundRead = true;
            }
        } else {
            itemBinding = (CustomProjectListItemBinding) DataBindingUtil.getBinding(convertView);
        }
        itemBinding.setVariable(variableId, items.get(position));

        CustomProjectModel model = items.get(position);
        // Reset first because a recycled view may come from the last row, where the divider was
        // hidden.
        itemBinding.divider.setVisibility(View.VISIBLE);
        // With three items, row 0 gets the top-rounded shape, row 1 the saved plain background,
        // and row 2 the bottom-rounded shape with no divider. A lone item gets the fully rounded
        // shape.
        if (items.size() == 1) {
            itemBinding.root.setBackground(context.getDrawable(DrawableIds.shape_ffffff_radius_8));
        } else {
            if (position == 0){
                itemBinding.root.setBackground(context.getDrawable(DrawableIds.distribution_shape_white_top_radius_8dp));
            } else if (position == items.size() - 1) {
                itemBinding.root.setBackground(context.getDrawable(DrawableIds.distribution_shape_white_bottom_radius_8dp));
                itemBinding.divider.setVisibility(View.INVISIBLE);
            } else {
                itemBinding.root.setBackground(rowBackground == null ? null : rowBackground.newDrawable());
            }
        }

        itemBinding.icon.setOnClickListener(v -> onSelectClick(model, v));
        itemBinding.root.setOnClickListener(v -> onDetailClick(model, v));

        View root = itemBinding.getRoot();
        AppMethodBeat.o(4613605);
        return root;
    }

    public final void onSelectClick(CustomProjectModel model, View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        toggleSelection(model, v);
    }

    @SensorsDataInstrumented
    private void toggleSelection(CustomProjectModel model, View v){
        AppMethodBeat.i(4458801);
        // Read before clearSelection, which also resets this model. Flipping afterwards would
        // always select it, so tapping the selected item could never deselect it.
        boolean wasSelected = model.isSelected();
        clearSelection();
        model.setSelected(!wasSelected);
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4458801);
    }

    public final void clearSelection(){
        AppMethodBeat.i(4809741);
        for (CustomProjectModel model : items) {
            model.setSelected(false);
        }
        AppMethodBeat.o(4809741);
    }

    @SensorsDataInstrumented
    public static void openDetail(CustomProjectModel model, View v){
        AppMethodBeat.i(4629619);
        RouteNavigator.getInstance()
                .build("/distribution/CustomProjectDetailActivity")
                .withLong("itemNO", model.getItemNo())
                .withString("itemName",model.getItemName())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4629619);
    }

    public static void onDetailClick(CustomProjectModel model, View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        openDetail(model, v);
    }
}
