/*
 * A bottom sheet that lists car detail items in a three-column grid. The constructor only stores
 * the activity and the list. The views are looked up and filled in show, after super.show has run,
 * using the superclass's convertView. The specifications block is hidden for an empty list. The
 * close button dismisses the sheet and reports the click to the analytics helper.
 */
package app.dialog;

import app.resources2.StyleIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import app.model.CarDetailAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.BottomView;
import com.wellaria.zenverex.eclient.module_distribution.entity.CarDetailVehicleItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;

public class CarDetailSheet extends BottomView {
    public final Context context;
    /**
     * Read on every show call, so replacing or changing this list before showing changes what the
     * grid displays.
     */
    public ArrayList<CarDetailVehicleItem.CarDetail> carDetails;
    public CarDetailSheet(@NonNull Activity activity, ArrayList<CarDetailVehicleItem.CarDetail> carDetails) {
        super(activity, StyleIds.BottomViewTheme_Defalut, LayoutRes2.distribution_dialog_order_form_car_detail);
        this.context = activity;
        this.carDetails = carDetails;
    }

    @Override
    public void show(boolean isCancelable) {
        AppMethodBeat.i(4574697);
        super.show(isCancelable);
        RecyclerView rvCarSpecifications = convertView.findViewById(ViewIds.rv_car_specifications);
        RelativeLayout rlCarSpecifications = convertView.findViewById(ViewIds.rl_car_specifications);
        // carDetails must be non-null here. A size of 0 hides the whole specifications block,
        // while a size of 4 shows it.
        if (carDetails.size() == 0){
            rlCarSpecifications.setVisibility(View.GONE);
        }else {
            rlCarSpecifications.setVisibility(View.VISIBLE);
        }
        // Each call to show sets a fresh click listener and a fresh adapter, so showing again
        // rebinds whatever carDetails holds at that moment.
        convertView.findViewById(ViewIds.btn_car_close).setOnClickListener(this::onCloseClick);
        // Three columns, so seven items lay out in rows of 3, 3 and 1.
        rvCarSpecifications.setLayoutManager(new GridLayoutManager(context, 3));
        CarDetailAdapter carDetailAdapter = new CarDetailAdapter(context, carDetails);
        rvCarSpecifications.setAdapter(carDetailAdapter);
        AppMethodBeat.o(4574697);
    }

    private void onCloseClick(View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        // The click is passed to the hook first, then handled.
        dismissOnClick(v);
    }

    @SensorsDataInstrumented
    private void dismissOnClick(View v) {
        AppMethodBeat.i(1014063399);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1014063399);
    }
}
