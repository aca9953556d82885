/*
 * Route list rows where each item has a selection icon and a right-hand area. Tapping the icon
 * toggles a single-choice selection across all items and tells the inherited listener. Tapping the
 * right area opens the route's detail screen by its line number. getView reuses the binding of a
 * recycled view, rebinds the model and resets both click handlers. Each handler passes the view
 * through a public hook method and then an analytics-instrumented private method.
 */
package app.model;

import app.binding.CooperativeRouteItemBinding;

import app.resources2.AnimResIds;
import app.resources2.ColorResources;

import router.RouteNavigator;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class CooperativeRouteAdapter extends BindingListAdapter<CooperativeRouteModel>{

    public CooperativeRouteAdapter(Context context, List<CooperativeRouteModel> items, int layoutId, int variableId) {
        super(context, items, layoutId, variableId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(1682566694);
        CooperativeRouteItemBinding itemBinding;
        if (convertView == null){
            // Inflated without a parent, so layoutId and parent from the base class are not used
            // here.
            itemBinding = CooperativeRouteItemBinding.inflate(LayoutInflater.from(context));
        } else {
            itemBinding = (CooperativeRouteItemBinding) DataBindingUtil.getBinding(convertView);
        }

        itemBinding.setVariable(variableId, items.get(position));

        CooperativeRouteModel model = items.get(position);
        // Handlers are set on every bind; otherwise a recycled row would keep handlers that
        // capture the model and position it showed before.
        itemBinding.selectIcon.setOnClickListener(v -> onToggleClick(model, v));
        itemBinding.rightView.setOnClickListener(v -> onRouteClick(position, v));

        // Economic version uses its own tint for the end drawable
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE)){
            itemBinding.endText.setCompoundDrawableTintList(AppCompatResources.getColorStateList(context, ColorResources.color_economic_main));
        }
        View root = itemBinding.getRoot();
        AppMethodBeat.o(1682566694);
        return root;
    }

    public final void onRouteClick(int position, View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        openRouteAt(position, v);
    }

    @SensorsDataInstrumented
    private void openRouteAt(int position, View v){
        AppMethodBeat.i(1945950037);
        // Looks up the item at click time by the position captured when the row was bound.
        openRouteDetail(items.get(position).getLineNo());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1945950037);
    }

    public void openRouteDetail(String lineNo){
        AppMethodBeat.i(613937222);
        // Navigates to the route detail path with the line number as "lineNo";
        // FLAG_ACTIVITY_CLEAR_TOP and the bottom-in transition apply to the started screen.
        RouteNavigator.getInstance()
                .build("/distribution/CooperativeRouteDetailActivity")
                .withString("lineNo", lineNo)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withTransition(AnimResIds.sb__bottom_in, AnimResIds.bottom_silent)
                .navigation(context);
        AppMethodBeat.o(613937222);
    }

    public final void onToggleClick(CooperativeRouteModel model, View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        toggleSelection(model, v);
    }

    @SensorsDataInstrumented
    private void toggleSelection(CooperativeRouteModel model, View v){
        AppMethodBeat.i(1256708758);
        boolean state;
        // Worked case: A is selected and B is tapped, so state is true, all items are cleared and
        // B is set. Tapping B again gives state false and leaves every item unselected, so at most
        // one item is ever selected.
        state = !model.isSelected();
        // The listener hears the new state before the list is cleared and redrawn.
        if (listener != null) {
            listener.onSelected(state);
        }
        clearSelection();
        model.setSelected(state);
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1256708758);
    }

    /**
     * Needs a non-null list and leaves the redraw to the caller.
     */
    public final void clearSelection(){
        AppMethodBeat.i(1521771278);
        for (CooperativeRouteModel model : items) {
            model.setSelected(false);
        }
        AppMethodBeat.o(1521771278);
    }
}
